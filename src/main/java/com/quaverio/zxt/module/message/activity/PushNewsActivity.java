/*
 * Shows a pushed message's title, content and time from the launching intent, in the same layout
 * as the message details screen, and closes with result code 1000 from either toolbar back view.
 */
package com.quaverio.zxt.module.message.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.base.bean.EventBusItem;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.socket.SocketPushBean;

import org.greenrobot.eventbus.EventBus;

public class PushNewsActivity extends BaseActivity {
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.systemmessgetitke)
    TextView systemmessgetitke;
    @BindView(R.id.systemtime)
    TextView systemtime;
    @BindView(R.id.systemmessagecontent)
    TextView systemmessagecontent;
    SocketPushBean mData;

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
        // Posts an EventBusItem wrapping 1334234 on the default bus before reading the intent, so
        // subscribers are notified even if the extra lookup below then throws.
        EventBus.getDefault().post(new EventBusItem<>(1334234));
        commonTvToolBarTitle.setText("消息详情");
        // Unlike the details screen, the extra key here is "content" and the expected type is
        // SocketPushBean; a missing extra leaves mData null and the next line throws.
        mData = (SocketPushBean) this.getIntent().getSerializableExtra("content");
        systemmessgetitke.setText(mData.getTitle());
        systemmessagecontent.setText(mData.getContent());
        systemtime.setText(mData.getTime());
    }


    @OnClick({R.id.common_iv_tool_bar_back, R.id.rel_iv_tool_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_iv_tool_bar_back:
            case R.id.rel_iv_tool_bar_back:
                setResult(1000, new Intent());
                this.finish();
                break;
        }
    }
}
