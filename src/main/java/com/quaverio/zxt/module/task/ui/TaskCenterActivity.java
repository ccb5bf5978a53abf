/*
 * Builds the task-center screen, which shows the user's gold and silver balances, a five-point
 * progress bar and four task cards (sign-in, daily survey, flow rebate, recommend SMS). Each
 * onResume sends three presenter requests keyed by the stored "phone" value, and their success
 * callbacks fill the balances, the task cards and the step bar. The rebate button sends an info
 * request instead of opening a screen. Its result opens either a confirmation dialog or a notice
 * dialog, and confirming sends a save request whose success re-runs onResume so every section is
 * fetched again. The dialogs and the last rebate info response are kept in fields shared across
 * these callbacks.
 */
package com.quaverio.zxt.module.task.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyachi.stepview.HorizontalStepView;
import com.baoyachi.stepview.bean.StepBean;
import com.quaverio.zxt.R;
import com.quaverio.zxt.common.dialog.BaseDialog;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.common.util.ToastUtil;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.home.activity.PsqActivity;
import com.quaverio.zxt.module.home.activity.SignNewActivity;
import com.quaverio.zxt.module.home.bean.HomeCoinBean;
import com.quaverio.zxt.module.login.ui.LoginActivity;
import com.quaverio.zxt.module.task.bean.FinishedBean;
import com.quaverio.zxt.module.task.bean.ProgressdBean;
import com.quaverio.zxt.module.task.bean.RebateflowInfoBean;
import com.quaverio.zxt.module.task.bean.RebateflowSaveBean;
import com.quaverio.zxt.module.task.presenter.TaskCenterPresenter;
import com.quaverio.zxt.module.task.view.ITaskCenterView;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 任务中心
 */

public class TaskCenterActivity extends BaseActivity<TaskCenterPresenter>
        implements ITaskCenterView {

    @BindView(R.id.common_iv_tool_bar_back)
    ImageView commonIvToolBarBack;
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.gold)
    TextView gold;
    @BindView(R.id.silver)
    TextView silver;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.step_view2)
    HorizontalStepView stepView;
    @BindView(R.id.tv_accumulative_user)
    TextView tvAccumulativeUser;
    @BindView(R.id.sign_img)
    ImageView signImg;
    @BindView(R.id.sign_title)
    TextView signTitle;
    @BindView(R.id.sign_content)
    TextView signContent;
    @BindView(R.id.sign_but)
    TextView signBut;
    @BindView(R.id.survey_img)
    ImageView surveyImg;
    @BindView(R.id.survey_title)
    TextView surveyTitle;
    @BindView(R.id.survey_content)
    TextView surveyContent;
    @BindView(R.id.survey_but)
    TextView surveyBut;
    @BindView(R.id.rebate_img)
    ImageView rebateImg;
    @BindView(R.id.rebate_title)
    TextView rebateTitle;
    @BindView(R.id.rebate_content)
    TextView rebateContent;
    @BindView(R.id.rebate_but)
    TextView rebateBut;
    @BindView(R.id.recommend_message_img)
    ImageView recommendMessageImg;
    @BindView(R.id.recommend_message_title)
    TextView recommendMessageTitle;
    @BindView(R.id.recommend_message_content)
    TextView recommendMessageContent;
    @BindView(R.id.recommend_message_but)
    TextView recommendMessageBut;
    /**
     * These four views are not bound by ButterKnife; createmBaseDialog looks them up in the rebate
     * dialog's layout and reassigns them each time it builds a new dialog.
     */
    TextView tv_flow;
    TextView tv_silver;
    TextView tv_cancel;
    TextView tv_confirm;


    /**
     * First created in initData, then replaced by a fresh instance each time createmBaseDialog
     * runs.
     */
    BaseDialog mBaseDialog;
    /**
     * Set only when a rebate info response carries non-null data; createmBaseDialog reads its data
     * without a null check, so it must be set before that method is called.
     */
    RebateflowInfoBean mRebateflowInfoBean;
    /**
     * Notice dialog shown when rebate info comes back without data; recreated on each such
     * response.
     */
    BaseDialog mInfoDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_center;
    }

    /**
     * Static launcher so callers need not build the Intent themselves.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, TaskCenterActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected TaskCenterPresenter getPresenter() {
        return new TaskCenterPresenter();
    }

    /**
     * The loading dialog opened here is closed by dismissDialog in the balance and task-list
     * callbacks; the network requests themselves are started in onResume, which runs after this.
     */
    @Override
    public void initData() {
        commonTvToolBarTitle.setText("任务中心");
        mBaseDialog = new BaseDialog(TaskCenterActivity.this);
        showDialog();
    }

    /**
     * Requests run on every resume, not only on creation, so returning from the sign-in or survey
     * screen refreshes the balances, cards and progress bar. RebateflowSaveSuccess also calls this
     * method directly for the same refresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.TaskCenterRequest(PrefsUtil.getData("phone"));
        mPresenter.finishedRequest(PrefsUtil.getData("phone"));
        mPresenter.progressRequest(PrefsUtil.getData("phone"));

    }

    //创建setpView	//baoyachi.stepview(指引条)
    private void showSetpView(ProgressdBean.DataBean data) {
        // The progress text must start with an integer followed by '%'; for "40%", substring(0, 2)
        // gives "40", parsed to 40.
        String d = data.getTaskProgress();
        String key = "%";
        int result = Integer.parseInt(d.substring(0, d.indexOf(key)));
        List<StepBean> stepsBeanList = new ArrayList<>();
        StepBean stepBean1;
        StepBean stepBean2;
        StepBean stepBean3;
        StepBean stepBean4;
        StepBean stepBean5;
        // Each bucket keeps the fixed labels 0/25/50/75/100 but replaces the first boundary at or
        // above the value with the value itself, and marks every point up to it with state 1. For
        // example, 40 falls in (25, 50] and yields labels 0, 25, 40, 75, 100 with states 1, 1, 1,
        // 0, 0. A value of 0, a negative value or one above 100 takes the last branch, with every
        // state 0.
        if (result <= 25 && result > 0) {
            stepBean1 = new StepBean("0", 1);
            stepBean2 = new StepBean("" + result, 1);
            stepBean3 = new StepBean("50", 0);
            stepBean4 = new StepBean("75", 0);
            stepBean5 = new StepBean("100", 0);
        } else if (result <= 50 && result > 25) {
            stepBean1 = new StepBean("0", 1);
            stepBean2 = new StepBean("25", 1);
            stepBean3 = new StepBean("" + result, 1);
            stepBean4 = new StepBean("75", 0);
            stepBean5 = new StepBean("100", 0);
        } else if (result <= 75 && result > 50) {
            stepBean1 = new StepBean("0", 1);
            stepBean2 = new StepBean("25", 1);
            stepBean3 = new StepBean("50", 1);
            stepBean4 = new StepBean("" + result, 1);
            stepBean5 = new StepBean("100", 0);
        } else if (result <= 100 && result > 75) {
            stepBean1 = new StepBean("0", 1);
            stepBean2 = new StepBean("25", 1);
            stepBean3 = new StepBean("50", 1);
            stepBean4 = new StepBean("75", 1);
            stepBean5 = new StepBean("" + result, 1);
        } else {
            stepBean1 = new StepBean("0", 0);
            stepBean2 = new StepBean("25", 0);
            stepBean3 = new StepBean("50", 0);
            stepBean4 = new StepBean("75", 0);
            stepBean5 = new StepBean("100", 0);
        }
        stepsBeanList.add(stepBean1);
        stepsBeanList.add(stepBean2);
        stepsBeanList.add(stepBean3);
        stepsBeanList.add(stepBean4);
        stepsBeanList.add(stepBean5);

        List<StepBean> list = new ArrayList<>();
        list.addAll(stepsBeanList);
        // Every line and text colour uses the same resource, so completed and uncompleted points
        // differ on screen only by the ok and attention icons.
        stepView.setStepViewTexts(list).setTextSize(11)//设置StepsViewIndicator显示文字大小
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this, R.color.colorCirclebg))//设置stepsViewIndicator已经通过的线的颜色
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this, R.color.colorCirclebg))//设置StepsViewIndicator未通过线的颜色
                .setStepViewComplectedTextColor(ContextCompat.getColor(this, R.color.colorCirclebg))//设置StepsView text完成的颜色
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(this, R.color.colorCirclebg))//设置StepsViewText未完成的颜色
                .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(this, R.mipmap.ok))//设置StepsViewIndicator CompleteIcon
                .setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(this, R.mipmap.attention));//设置StepsViewIndicator AttentionIcon
    }



    /**
     * The two back ids both close the screen. The rebate button opens nothing directly; it asks
     * the presenter for rebate info, and the dialog appears later from RebateflowInfoSuccess.
     */
    @OnClick({R.id.common_iv_tool_bar_back, R.id.sign_but,R.id.survey_but,R.id.rel_iv_tool_bar_back,R.id.rebate_but,R.id.recommend_message_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_iv_tool_bar_back:
            case R.id.common_iv_tool_bar_back:
                finish();
                break;
            case R.id.sign_but:
                //签到
                SignNewActivity.runActivity(this);
                break;
            case R.id.survey_but:
                //每日问卷
                PsqActivity.runActivity(this);
                break;
            case R.id.rebate_but:
                mPresenter.RebateflowInfoRequest(PrefsUtil.getData("phone"));
                break;
            case R.id.recommend_message_but:
                //推荐短信
                ToastUtil.showShortToastCenter("暂无此功能");
                break;
        }
    }

    /**
     * When the response has no data, both balances show "0 " instead of staying at their previous
     * text.
     */
    @Override
    public void TaskCenterSuccess(HomeCoinBean bean) {
        dismissDialog();
        if (bean.getData() != null) {
            gold.setText(bean.getData().getGoldCoin() + "");//金币
            silver.setText(bean.getData().getSilverCoin() + "");//银币
        } else {
            gold.setText("0 ");
            silver.setText("0 ");
        }
    }

    @Override
    public void MyFailedLogin() {

    }

    /**
     * Only code 10000 is acted on: the stored token is removed, the server message is toasted and
     * the login screen opens. Any other code, or a null bean, just closes the loading dialog.
     */
    @Override
    public void TaskCenterFailed(HomeCoinBean bean) {
        dismissDialog();
        if (bean != null) {
            if (bean.getCode() == 10000) {
                PrefsUtil.remove("token");

                ToastUtil.showShortToastCenter(bean.getMsg());
                LoginActivity.runActivity(this);
            }
        }
    }

    /**
     * k starts at the total number of tasks and drops by one for every card-type task whose status
     * is not "0", so it counts unfinished tasks plus any task whose type matches no card. For
     * example, five tasks with sign-in and survey done give "剩余任务:  3个". A null data list leaves
     * every card and the counter untouched.
     */
    @Override
    public void Finisheduccess(FinishedBean bean) {
        dismissDialog();
        if (bean.getData() != null) {
            int k = bean.getData().size();//任务个数
            // Each card takes the fields of the last matching task in the list, so if two tasks
            // share a card (types "0" and "1" both map to the survey card), the later one
            // overwrites the earlier one's text and button. The decrement still applies to both.
            for (int i = 0; bean.getData().size() > i; i++) {
                //签到
                if (bean.getData().get(i).getTaskType().equals("3")) {
                    // Reward type "0" is labelled silver coins and "1" gold coins; any other
                    // value, including an unexpected one, is labelled points.
                    if (bean.getData().get(i).getRewardType().equals("0")) {
                        signContent.setText("完成此任务可获得" + bean.getData().get(i).getRewardCount() + "银币");//奖励内容
                    } else if (bean.getData().get(i).getRewardType().equals("1")) {
                        signContent.setText("完成此任务可获得" + bean.getData().get(i).getRewardCount() + "金币");//奖励内容
                    } else {
                        signContent.setText("完成此任务可获得" + bean.getData().get(i).getRewardCount() + "积分");//奖励内容
                    }
                    signTitle.setText(bean.getData().get(i).getTaskName());//事件标题
                    // Status "0" means not yet done: the button stays red and enabled. Any other
                    // status greys out and disables it, which also blocks its click handler.
                    if (bean.getData().get(i).getStatus().equals("0")) {
                        signBut.setText("去签到");//事件按钮
                        signBut.setBackgroundResource(R.drawable.shape_darkred);//按钮背景颜色
                        signBut.setEnabled(true);
                    } else {
                        signBut.setText("已签到");//事件按钮
                        signBut.setBackgroundResource(R.drawable.shape_grey);//按钮背景颜色
                        signBut.setEnabled(false);
                        k = k - 1;
                    }
                }

                //每日问卷
                if (bean.getData().get(i).getTaskType().equals("0") ||
                        bean.getData().get(i).getTaskType().equals("1")) {
                    if (bean.getData().get(i).getRewardType().equals("0")) {
                        surveyContent.setText("完成此任务可获得" + bean.getData().get(i).getRewardCount() + "银币");//奖励内容
                    } else if (bean.getData().get(i).getRewardType().equals("1")) {
                        surveyContent.setText("完成此任务可获得" + bean.getData().get(i).getRewardCount() + "金币");//奖励内容
                    } else {
                        surveyContent.setText("完成此任务可获得" + bean.getData().get(i).getRewardCount() + "积分");//奖励内容
                    }
                    surveyTitle.setText(bean.getData().get(i).getTaskName());//事件标题
                    if (bean.getData().get(i).getStatus().equals("0")) {
                        surveyBut.setText("去完成");//事件按钮
                        surveyBut.setBackgroundResource(R.drawable.shape_darkred);//按钮背景颜色
                        surveyBut.setEnabled(true);
                    } else {
                        surveyBut.setText("已完成");//事件按钮
                        surveyBut.setBackgroundResource(R.drawable.shape_grey);//按钮背景颜色
                        surveyBut.setEnabled(false);
                        k = k - 1;
                    }
                }

                //流量返利
                if (bean.getData().get(i).getTaskType().equals("4")) {
                    if (bean.getData().get(i).getRewardType().equals("0")) {
                        rebateContent.setText("完成此任务可获得" + bean.getData().get(i).getRewardCount() + "银币");//奖励内容
                    } else if (bean.getData().get(i).getRewardType().equals("1")) {
                        rebateContent.setText("完成此任务可获得" + bean.getData().get(i).getRewardCount() + "金币");//奖励内容
                    } else {
                        rebateContent.setText("完成此任务可获得" + bean.getData().get(i).getRewardCount() + "积分");//奖励内容
                    }
                    rebateTitle.setText(bean.getData().get(i).getTaskName());//事件标题
                    if (bean.getData().get(i).getStatus().equals("0")) {
                        rebateBut.setText("去完成");//事件按钮
                        rebateBut.setBackgroundResource(R.drawable.shape_darkred);//按钮背景颜色
                        rebateBut.setEnabled(true);
                    } else {
                        rebateBut.setText("已完成");//事件按钮
                        rebateBut.setBackgroundResource(R.drawable.shape_grey);//按钮背景颜色
                        rebateBut.setEnabled(false);
                        k = k - 1;
                    }
                }

                //推荐短信
                if (bean.getData().get(i).getTaskType().equals("2")) {
                    if (bean.getData().get(i).getRewardType().equals("0")) {
                        recommendMessageContent.setText("完成此任务可获得" + bean.getData().get(i).getRewardCount() + "银币");//奖励内容
                    } else if (bean.getData().get(i).getRewardType().equals("1")) {
                        recommendMessageContent.setText("完成此任务可获得" + bean.getData().get(i).getRewardCount() + "金币");//奖励内容
                    } else {
                        recommendMessageContent.setText("完成此任务可获得" + bean.getData().get(i).getRewardCount() + "积分");//奖励内容
                    }
                    recommendMessageTitle.setText(bean.getData().get(i).getTaskName());//事件标题
                    if (bean.getData().get(i).getStatus().equals("0")) {
                        recommendMessageBut.setText("去完成");//事件按钮
                        recommendMessageBut.setBackgroundResource(R.drawable.shape_darkred);//按钮背景颜色
                        recommendMessageBut.setEnabled(true);
                    } else {
                        recommendMessageBut.setText("已完成");//事件按钮
                        recommendMessageBut.setBackgroundResource(R.drawable.shape_grey);//按钮背景颜色
                        recommendMessageBut.setEnabled(false);
                        k = k - 1;
                    }
                }
            }
            tvAccumulativeUser.setText("剩余任务:  " + k + "个");
        }
    }

    @Override
    public void FinishedFailed(String msg) {

    }

    /**
     * Unlike the balance and task-list callbacks, this one does not call dismissDialog; it passes
     * the data straight to the step bar.
     */
    @Override
    public void Progressduccess(ProgressdBean bean) {
        showSetpView(bean.getData());
    }

    @Override
    public void ProgressdFailed(String msg) {

    }

    /**
     * Non-null data is stored before building the dialog because createmBaseDialog reads it from
     * the field rather than from a parameter.
     */
    @Override
    public void RebateflowInfoSuccess(RebateflowInfoBean response) {
        if (response.getData() != null) {
            mRebateflowInfoBean = response;
            createmBaseDialog();
        } else {
            RebateflowInfoDialog();
        }
    }

    /**
     * Any previous notice dialog is closed before a new one replaces the field, so repeated taps
     * leave only one on screen. Both buttons only dismiss; neither sends a request. The message
     * asks the user to refresh flow data on the balance-query screen first.
     */
    public void RebateflowInfoDialog() {
        if (mInfoDialog != null) {
            mInfoDialog.dismiss();
        }
        mInfoDialog = new BaseDialog(this);
        mInfoDialog.config(R.layout.dialog_rebateflow_info_null, false);
        TextView mTextView = mInfoDialog.findViewById(R.id.zf_tv_message);
        mTextView.setText("您还未刷新流量数据，请在“余量查询”界面刷新流量数据后，领取流量达标返利，谢谢。");
        mInfoDialog.findViewById(R.id.zf_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mInfoDialog.dismiss();

            }
        });
        mInfoDialog.findViewById(R.id.zf_tv_ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                mInfoDialog.dismiss();

            }
        });
        mInfoDialog.show();
    }

    /**
     * A failed info request shows neither dialog, so the rebate button appears to do nothing.
     */
    @Override
    public void RebateflowInfoFailed(String msg) {


    }

    /**
     * Calling onResume directly re-sends all three requests, so the coin balances, the rebate
     * card's state and the progress bar reflect the saved rebate.
     */
    @Override
    public void RebateflowSaveSuccess(RebateflowSaveBean response) {
        ToastUtil.showLongToastCenter(response.getMsg());
        this.onResume();
    }

    @Override
    public void RebateflowSaveFailed(String msg) {

    }

    private void createmBaseDialog() {
        // A new dialog replaces the previous mBaseDialog on every tap of the rebate button, and the
        // previous one is closed first.
        if (mBaseDialog != null) {
            mBaseDialog.dismiss();
        }
        mBaseDialog = new BaseDialog(TaskCenterActivity.this);
        mBaseDialog.config(R.layout.dialog_rebateflow_info, false);

        tv_flow = mBaseDialog.findViewById(R.id.tv_flow);
        tv_silver = mBaseDialog.findViewById(R.id.tv_silver);
        tv_cancel = mBaseDialog.findViewById(R.id.tv_cancel);
        tv_confirm = mBaseDialog.findViewById(R.id.tv_confirm);


        // A null or empty flow value is shown as "0 GB", and a null or empty coin value as "0", so
        // the dialog never shows a blank amount.
        if (mRebateflowInfoBean.getData().getRebateFlow() != null && !mRebateflowInfoBean.getData().getRebateFlow().equals("")) {
            tv_flow.setText(mRebateflowInfoBean.getData().getRebateFlow());
        } else {
            tv_flow.setText("0 GB");
        }

        if (mRebateflowInfoBean.getData().getRebateCoin() != null && !mRebateflowInfoBean.getData().getRebateCoin().equals("")) {
            tv_silver.setText(mRebateflowInfoBean.getData().getRebateCoin());

        } else {
            tv_silver.setText("0");

        }

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mBaseDialog.dismiss();
            }
        });
        // The save request is sent before the dialog closes; its outcome arrives later in
        // RebateflowSaveSuccess or RebateflowSaveFailed, not in this listener.
        tv_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                mPresenter.RebateflowSaveRequest(PrefsUtil.getData("phone"));
                mBaseDialog.dismiss();
            }
        });

        mBaseDialog.show();
    }

}
