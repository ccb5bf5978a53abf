/*
 * Runs a one-question-at-a-time questionnaire for the phone number kept in preferences. On start
 * it asks the presenter whether that phone has already answered and also fetches its finished
 * tasks. An "already answered" reply closes the screen; a "not answered" reply or a failed check
 * leads to the question load, whose callback fills the list and shows question 0 through
 * CheckPsqAdapter. The next button, or a call to adapter(), moves to the next question by updating
 * the shared index and progress string and refreshing the same adapter. SubmitRequest sends the
 * answers, and a successful reply closes the screen.
 */
package com.quaverio.zxt.module.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.common.util.ToastUtil;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.home.adapter.CheckPsqAdapter;
import com.quaverio.zxt.module.home.bean.CheckPsqBean;
import com.quaverio.zxt.module.home.bean.FluxInquireSaveBean;
import com.quaverio.zxt.module.home.bean.QuestionsPsqBean;
import com.quaverio.zxt.module.home.presenter.CheckPsqPresenter;
import com.quaverio.zxt.module.home.view.ICheckPsqView;
import com.quaverio.zxt.module.login.ui.LoginActivity;
import com.quaverio.zxt.module.task.bean.FinishedBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PsqActivity extends BaseActivity<CheckPsqPresenter> implements ICheckPsqView {


    /**
     * Filled by PsqActivity_ViewBinding; initLayout gives it a vertical LinearLayoutManager before
     * any adapter is attached.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private ImageView common_iv_tool_bar_back;
    private TextView common_tv_tool_bar_title;
    private TextView tv_title;
    /**
     * Questions from the last load. count is their size and corrent is the index of the one on
     * screen.
     */
    List<QuestionsPsqBean.DataBean> list;
    CheckPsqAdapter mCheckPsqAdapter;
    public QuestionsPsqBean.DataBean mQuestionsPsq;
    private Button btn_down;
    /**
     * corrent stays within 0..count-1 because it is only increased while it is below count-1.
     */
    private int count, corrent;
    /**
     * Starts as "0", and each step forward appends the new index as text. For example, two steps
     * give "012", and reaching index 10 appends "10". The adapter receives it with every build or
     * refresh.
     */
    public String correntStr = "0";
    Map<String, String> content;
    /**
     * Stays empty until Finisheduccess finds a task of type "0" or "1".
     */
    public String Taskid = "";


    @Override
    protected CheckPsqPresenter getPresenter() {
        return new CheckPsqPresenter();
    }

    private void initLayout() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);

    }

    @Override
    public void initData() {
        // Must run before the requests: it sets the list layout and finds tv_title and btn_down,
        // which initDB uses when the questions arrive.
        initView();
        // The already-answered check loads the questions when it lets the user on. The question
        // and task list callbacks both dismiss the dialog.
        showDialog();
        // Only the check above leads on to the question load; this request only fills Taskid.
        mPresenter.CheckPsqRequest(PrefsUtil.getData("phone"));
        mPresenter.finishedRequest(PrefsUtil.getData("phone"));

    }

    public static void runActivity(Activity mActivity) {
        Intent mIntent = new Intent(mActivity, PsqActivity.class);
        mActivity.startActivity(mIntent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_psq;
    }

    private void initView() {
        initLayout();
        content = new HashMap<>();
        tv_title = (TextView) findViewById(R.id.tv_title);
        common_tv_tool_bar_title = (TextView) this.findViewById(R.id.common_tv_tool_bar_title);
        common_tv_tool_bar_title.setText("问卷调查");
        common_iv_tool_bar_back = (ImageView) this.findViewById(R.id.common_iv_tool_bar_back);
        btn_down = (Button) this.findViewById(R.id.btn_down);

    }

    /**
     * A null or empty list leaves the questionnaire empty.
     */
    private void initDB(List<QuestionsPsqBean.DataBean> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        list = datas;
        count = list.size();
        corrent = 0;
        // Each load restarts at question 0. correntStr is not reset here, so it keeps anything
        // appended earlier.
        mQuestionsPsq = list.get(0);
        tv_title.setText(mQuestionsPsq.getQuestionText());
        // The adapter gets the total, the current index, the progress string, the multi-select
        // flag, the question id, its options and the next button.
        mCheckPsqAdapter = new CheckPsqAdapter(this, count, corrent, correntStr, mQuestionsPsq.getMultiSelect(), mQuestionsPsq.getId(), mQuestionsPsq.getOptions(), btn_down);
        recyclerview.setAdapter(mCheckPsqAdapter);

        // Does nothing on the last question. With count 3, clicks move the index 0→1→2, and a
        // third click is ignored.
        btn_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (corrent < count - 1) {
                    corrent = corrent + 1;
                    correntStr = correntStr + corrent;
                    mQuestionsPsq = list.get(corrent);
                    tv_title.setText(mQuestionsPsq.getQuestionText());
                    // Reuses the existing adapter through setData plus a full refresh, and builds
                    // a new one only if none exists.
                    if (mCheckPsqAdapter != null) {
                        mCheckPsqAdapter.setData(count, corrent, correntStr, mQuestionsPsq.getMultiSelect(), mQuestionsPsq.getId(), mQuestionsPsq.getOptions(), btn_down);
                        mCheckPsqAdapter.notifyDataSetChanged();
                    } else {
                        mCheckPsqAdapter = new CheckPsqAdapter(PsqActivity.this, count, corrent, correntStr, mQuestionsPsq.getMultiSelect(), mQuestionsPsq.getId(), mQuestionsPsq.getOptions(), btn_down);
                        recyclerview.setAdapter(mCheckPsqAdapter);
                    }
                }
            }
        });

        //返回
        common_iv_tool_bar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @OnClick({R.id.rel_iv_tool_bar_back, R.id.common_iv_tool_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_iv_tool_bar_back:
            case R.id.rel_iv_tool_bar_back:
                finish();
                break;

        }
    }

    /**
     * Performs the same step as the next button for callers outside this class. Before any
     * questions load, count is 0, so 0 < -1 fails and nothing happens.
     */
    public void adapter() {
        if (corrent < count - 1) {
            corrent = corrent + 1;
            correntStr = correntStr + corrent;
            mQuestionsPsq = list.get(corrent);
            tv_title.setText(mQuestionsPsq.getQuestionText());

            if (mCheckPsqAdapter != null) {
                mCheckPsqAdapter.setData(count, corrent, correntStr, mQuestionsPsq.getMultiSelect(), mQuestionsPsq.getId(), mQuestionsPsq.getOptions(), btn_down);
                mCheckPsqAdapter.notifyDataSetChanged();
            } else {
                mCheckPsqAdapter = new CheckPsqAdapter(this, count, corrent, correntStr, mQuestionsPsq.getMultiSelect(), mQuestionsPsq.getId(), mQuestionsPsq.getOptions(), btn_down);
                recyclerview.setAdapter(mCheckPsqAdapter);
            }
        }
    }

    /**
     * Adds the stored phone to the data and answers. The reply arrives at SubmitPsqSuccess or
     * SubmitPsqFailed.
     */
    public void SubmitRequest(String data, String answers) {
        mPresenter.SubmitRequest(data, PrefsUtil.getData("phone"), answers);
    }

    @Override
    public void CheckPsqSuccess(QuestionsPsqBean psqBean) {
        dismissDialog();
        // A null bean is ignored. A null or empty list is handled inside initDB.
        if (psqBean != null) {
            initDB(psqBean.getData());
        }
    }

    @Override
    public void Finisheduccess(FinishedBean psqBean) {
        dismissDialog();
        if (psqBean != null && psqBean.getData() != null) {
            // Every matching task overwrites Taskid, so the last one of type "0" or "1" in the
            // list wins.
            for (int i = 0; psqBean.getData().size() > i; i++) {

                if (psqBean.getData().get(i).getTaskType().equals("0") || psqBean.getData().get(i).getTaskType().equals("1")) {
                    Taskid = psqBean.getData().get(i).getId();
                }
            }
        }

    }

    @Override
    public void CheckPsqFailed(QuestionsPsqBean psqBean) {
        dismissDialog();
        // Only code 10000 clears the token and opens the login screen. Any other failure just
        // leaves the screen as it is.
        if (psqBean != null && psqBean.getCode() == 10000) {
            PrefsUtil.remove("token");
            ToastUtil.showShortToastCenter(psqBean.getMsg());
            LoginActivity.runActivity(PsqActivity.this);
        }
    }

    @Override
    public void MyFailedLogin() {

    }

    @Override
    public void SubmitPsqFailed(String psqBean) {
        ToastUtil.showLongToastCenter("提交失败");
    }

    @Override
    public void SubmitPsqSuccess(FluxInquireSaveBean psqBean) {
        ToastUtil.showLongToastCenter("提交成功");
        finish();
    }

    @Override
    public void CheckPsqSuccess(CheckPsqBean psqBean) {
        // true means this phone has already answered, so a toast is shown and the screen closes.
        // false loads the questions.
        if (psqBean.isData()) {
            ToastUtil.showShortToastCenter("您已填写过调查问卷，请勿重复填写!");
            PsqActivity.this.finish();
        } else {
            mPresenter.QuestionsPsqRequest();
        }

    }

    @Override
    public void CheckPsqFailed(CheckPsqBean psqBean) {
        // A failed check is treated like "not answered", so the questions still load.
        mPresenter.QuestionsPsqRequest();
    }

    @Override
    public void FinishedFailed(String FinishedFailed) {

    }
}
