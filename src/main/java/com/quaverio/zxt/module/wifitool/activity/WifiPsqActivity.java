/*
 * Shows a questionnaire one question at a time and then opens WIFINetCompareActivity. initData
 * reads the size and room extras, and initView looks up the views and parses the bundled
 * questionsjson asset with Gson. initDB then shows the first question, with its options in a
 * three-column grid. Each call to adapter() moves the shared index corrent forward and refreshes
 * the progress views, title, details and options; a call made on the last question opens the
 * compare screen with the same size and room values. initDB uses both the @BindView fields and the
 * findViewById fields, so both must be set before it runs.
 */
package com.quaverio.zxt.module.wifitool.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.GlideUtils;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.home.presenter.CheckPsqPresenter;
import com.quaverio.zxt.module.wifitool.adapter.WifiCheckPsqAdapter;
import com.quaverio.zxt.module.wifitool.bean.QuestionsJsonBean;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WifiPsqActivity extends BaseActivity {

    private TextView tv_title;
    
   @BindView(R.id.recyclerview)
   RecyclerView       recyclerview;
    Map<String, String>             content;
    WifiCheckPsqAdapter             mCheckPsqAdapter;
    public  QuestionsJsonBean.DataBean mQuestionsPsq;
    private TextView                pspTitle;
    private TextView                pspContent;
    @BindView(R.id.singular)
    TextView       singular;
    @BindView(R.id.sum)
    TextView sum;
    /**
     * Number of questions read from the asset, fixed once initDB runs.
     */
    private int                     count;
    /**
     * Zero-based index of the question on screen, kept between 0 and count - 1.
     */
    private int                     corrent;
    @BindView(R.id.view1)
    View           view1;
    @BindView(R.id.view2)
    View           view2;
    @BindView(R.id.view3)
    View           view3;
    @BindView(R.id.view4)
    View           view4;
    List<QuestionsJsonBean.DataBean> list;
    @BindView(R.id.wifi_psq_img)
    ImageView     wifiPsqImg;
    /**
     * Value of the "room" extra, passed on unchanged to WIFINetCompareActivity.
     */
    public String RoomminNameStr;
    private TextView common_tv_tool_bar_title;
    private ImageView common_iv_tool_bar_back;

    @Override
    protected CheckPsqPresenter getPresenter() {
        return new CheckPsqPresenter();
    }

    public String Taskid = "";

    private void initLayout() {
        // The options grid has three columns, and nested scrolling is turned off for it.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerview.setNestedScrollingEnabled(false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_psq;
    }


    public int roomSize;

    @Override
    public void initData() {
        // A missing "size" extra becomes 0.
        roomSize = getIntent().getIntExtra("size", 0);
        RoomminNameStr = getIntent().getStringExtra("room");
        initView();
    }

    /**
     * The extra keys written here must match the ones initData reads.
     */
    public static void runActivity(Activity activity, int size, String room) {
        Intent intent = new Intent(activity, WifiPsqActivity.class);
        intent.putExtra("size", size);
        intent.putExtra("room", room);
        activity.startActivity(intent);
    }


    /**
     * Does the same as the branch of adapter() taken after the last question.
     */
    public void SubmitRequest() {
        WIFINetCompareActivity.runActivity(this, roomSize,RoomminNameStr);
    }

    private void initView() {
        initLayout();
        content = new HashMap<>();
        tv_title = (TextView) findViewById(R.id.tv_title);
        common_tv_tool_bar_title = (TextView) findViewById(R.id.common_tv_tool_bar_title);
        pspTitle = (TextView) findViewById(R.id.psp_title);
        pspContent = (TextView) findViewById(R.id.psp_content);
        common_tv_tool_bar_title.setText("问卷调查");
        common_iv_tool_bar_back = (ImageView) findViewById(R.id.common_iv_tool_bar_back);

        // Runs after the findViewById lookups above because initDB writes to those views.
        AssetsJson();

    }

    //读取json数据
    private void AssetsJson() {
        try {
            // readLine drops line breaks, so the asset is joined into one string before parsing.
            InputStreamReader isr = new InputStreamReader(getAssets().open("questionsjson"), "UTF-8");
            BufferedReader br = new BufferedReader(isr);
            String line;
            StringBuilder builder = new StringBuilder();
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
            isr.close();
            br.close();
            String json = builder.toString();
            QuestionsJsonBean bean=new Gson().fromJson(json,QuestionsJsonBean.class);
            initDB(bean.getData());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Expects at least one question, because list.get(0) throws on an empty list.
     */
    private void initDB( List<QuestionsJsonBean.DataBean>  mQuestionsPsqDB) {
        list=mQuestionsPsqDB;
        count = list.size();
        corrent = 0;
        // The label is 1-based while corrent starts at 0.
        singular.setText(1 + "");
        sum.setText(count + "");
        mQuestionsPsq = list.get(0);
        tv_title.setText(mQuestionsPsq.getQuestionText());

        view1.setVisibility(View.VISIBLE);
        mCheckPsqAdapter = new WifiCheckPsqAdapter(this, mQuestionsPsq.getOptions());
        recyclerview.setAdapter(mCheckPsqAdapter);
        pspTitle.setText(mQuestionsPsq.getQuestionTitle());
        // Turns each literal two-character backslash-n in the details into a real line break, so
        // "a\\nb" shows on two lines.
        String string = mQuestionsPsq.getQuestionDetails().replace("\\n", "\n");
        pspContent.setText(string);
        // This replaces the click listener the binding set on the same back view; both paths call
        // finish().
        common_iv_tool_bar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.rel_iv_tool_bar_back, R.id.common_iv_tool_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_iv_tool_bar_back:
            case R.id.common_iv_tool_bar_back:
                finish();
                break;
        }
    }


    public void adapter() {
        // With count = 4, three calls move corrent 0→1→2→3. On the fourth call 3 < 3 is false, so
        // the compare screen opens instead.
        if (corrent < count - 1) {
            corrent = corrent + 1;
            mQuestionsPsq = list.get(corrent);
            // Indexes 1 to 3 each show one more progress segment, set the label to corrent + 1 and
            // change the image. Above 3 no branch matches, so the label and segments keep their
            // last values.
            if (corrent == 1) {
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                singular.setText("" + 2);
                wifiPsqImg.setVisibility(View.GONE);
            } else if (corrent == 2) {
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                view3.setVisibility(View.VISIBLE);
                wifiPsqImg.setVisibility(View.VISIBLE);
                GlideUtils.loadCircleImageLocal(this,R.mipmap.wiif_img3,wifiPsqImg);
                singular.setText("" + 3);
            } else if (corrent == 3) {
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                view3.setVisibility(View.VISIBLE);
                view4.setVisibility(View.VISIBLE);
                wifiPsqImg.setVisibility(View.VISIBLE);
                singular.setText("" + 4);
                GlideUtils.loadCircleImageLocal(this,R.mipmap.wiif_img4,wifiPsqImg);
            }
            pspTitle.setText(mQuestionsPsq.getQuestionTitle());
            pspContent.setText(mQuestionsPsq.getQuestionDetails().replace("\\n", "\n"));
            tv_title.setText(mQuestionsPsq.getQuestionText());
            // The existing adapter is reused with the new options. A new one is made only if none
            // was set.
            if (mCheckPsqAdapter != null) {
                mCheckPsqAdapter.setData(mQuestionsPsq.getOptions());
                mCheckPsqAdapter.notifyDataSetChanged();
            } else {
                mCheckPsqAdapter = new WifiCheckPsqAdapter(this, mQuestionsPsq.getOptions());
                recyclerview.setAdapter(mCheckPsqAdapter);
            }
        } else {
            WIFINetCompareActivity.runActivity(this, roomSize,RoomminNameStr);
        }
    }

}
