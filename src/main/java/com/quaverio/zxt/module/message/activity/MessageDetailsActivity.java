/*
 * Shows one message's title, content and time, read from the launching intent, and closes with a
 * result when either toolbar back view is tapped. Its view fields are set by the matching binding
 * class, and it supplies no presenter.
 */
package com.quaverio.zxt.module.message.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.socket.SocketYsyBean;

public class MessageDetailsActivity extends BaseActivity {
    @BindView(R.id.rel_iv_tool_bar_back)
    RelativeLayout relIvToolBarBack;
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.common_tv_tool_bar_rightbtn)
    ImageView commonTvToolBarRightbtn;
    @BindView(R.id.badger)
    TextView badger;
    @BindView(R.id.common_tv_tool_fragment)
    FrameLayout commonTvToolFragment;
    @BindView(R.id.systemmessgetitke)
    TextView systemmessgetitke;
    @BindView(R.id.systemtime)
    TextView systemtime;
    @BindView(R.id.systemmessagecontent)
    TextView systemmessagecontent;
    @BindView(R.id.common_iv_tool_bar_back)
    ImageView commonIvToolBarBack;
    SocketYsyBean.MsgsBean mData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_details;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        commonTvToolBarTitle.setText("消息详情");
        // The intent must carry a "data" extra of this message type. Without it mData is null and
        // the next line throws, and a different Serializable type fails the cast.
        mData = (SocketYsyBean.MsgsBean) this.getIntent().getSerializableExtra("data");
        systemmessgetitke.setText(mData.getTitle());
        systemmessagecontent.setText(mData.getContent());
        systemtime.setText(mData.getTime());

    }


    @OnClick({R.id.common_iv_tool_bar_back, R.id.rel_iv_tool_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_iv_tool_bar_back:
            case R.id.rel_iv_tool_bar_back:
                // Both back views end the same way, with result code 1000 and an empty intent, so
                // the caller sees the same result whichever one was tapped.
                setResult(1000, new Intent());
                this.finish();
                break;
        }
    }
}
