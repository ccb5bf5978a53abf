/*
 * A screen with four buttons, each opening a different Wi-Fi tool activity. ButterKnife routes all
 * four clicks to onViewClicked, which picks the target screen by the clicked view's id.
 */
package com.quaverio.zxt.module.home.activity;

import android.view.View;

import butterknife.OnClick;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.wifitool.activity.SignalIntensityActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiChannelActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiHouseDetectionActivity;
import com.quaverio.zxt.module.wifitool.activity.WifiPingActivity;

public class WifiSettingActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_setting;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter backs this screen, since it only navigates to other activities.
        return null;
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.button2, R.id.button3, R.id.button4, R.id.button5})
    public void onViewClicked(View view) {
        // The clicked view's id selects the tool activity, and each branch passes this activity as
        // the context for the start call. An id outside the four matches no case and does nothing.
        switch (view.getId()) {
            case R.id.button2:
                WifiChannelActivity.runActivity(WifiSettingActivity.this);
                break;
            case R.id.button3:
                WifiHouseDetectionActivity.runActivity(WifiSettingActivity.this);
                break;
            case R.id.button4:
                WifiPingActivity.runActivity(WifiSettingActivity.this);
                break;
            case R.id.button5:
                SignalIntensityActivity.runActivity(WifiSettingActivity.this);
                break;
        }
    }
}
