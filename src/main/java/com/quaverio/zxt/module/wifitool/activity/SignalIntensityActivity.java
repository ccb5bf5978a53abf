/*
 * Polls the current Wi‑Fi link once a second and shows its RSSI both as a raw number and as one of
 * four strength labels. initData starts the loop by posting message 0 to the handler. Each handled
 * message posts itself again, and onDestroy clears the queue to end the loop. The connection check
 * runs before every reading, so a dropped link switches the label to the no-network text while the
 * last number stays on screen.
 */
package com.quaverio.zxt.module.wifitool.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseActivity;

public class SignalIntensityActivity extends BaseActivity {

    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    /**
     * Receives the strength label, even though it is looked up by the R.id.image id.
     */
    private TextView mView;
    private TextView wifiTx;

    public static void runActivity(Context context) {
        Intent intent = new Intent(context, SignalIntensityActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_signa_intensit;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        commonTvToolBarTitle.setText("WIFI信号强度测试");
        wifiTx = (TextView) findViewById(R.id.wifi);
        mView = (TextView) findViewById(R.id.image);
        // The first reading comes one second after setup, not at once.
        mHandler4.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * 处理一些分发事件
     */
    private Handler mHandler4 = new Handler() {
        // Created on the main thread while the activity is built, so messages run there and may
        // touch views. Message 0 reads the signal and then schedules itself again, which forms the
        // one-second loop.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    checkWifiState();
                    sendEmptyMessageDelayed(0, 1000);//1秒刷新一次UI
                    break;
                default:
                    break;
            }
        }
    };

    public void checkWifiState() {
        if (isWifiConnect()) {
            WifiManager wifiManager = (WifiManager) this.getSystemService(Context.WIFI_SERVICE);
            int rssi = wifiManager.getConnectionInfo().getRssi();
            // Bands: above -50 is strongest, -70 exclusive to -50 inclusive is strong, then down
            // to -80 is weak and down to -100 is faint, so -65 gives the strong label. A value of
            // -100 or lower, or 0 and higher, matches no band and leaves the previous label.
            if (rssi > -50 && rssi < 0) {//最强
                mView.setText("最强");
            } else if (rssi > -70 && rssi <= -50) {//较强
                mView.setText("较强");
            } else if (rssi > -80 && rssi <= -70) {//较弱
                mView.setText("较弱");
            } else if (rssi > -100 && rssi <= -80) {//微弱
                mView.setText("微弱");
            }
            wifiTx.setText(rssi + "");
        } else {
            mView.setText("无网络");
        }
    }

    public boolean isWifiConnect() {
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiNetworkInfo.isConnected();
    }

    @Override
    protected void onDestroy() {
        // Removing all pending messages first stops the self-rescheduling loop. Without it the
        // handler would keep reading Wi‑Fi and writing to views of a destroyed activity.
        mHandler4.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @OnClick({R.id.common_iv_tool_bar_back, R.id.rel_iv_tool_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_iv_tool_bar_back:
            case R.id.rel_iv_tool_bar_back:
                finish();
                break;
        }
    }
}
