/*
 * Pings one host typed by the user and shows its delay in tvDelay. A click on ok_btn trims the
 * input; when the result is non-empty, it changes the button text and calls startPing. startPing
 * builds a NetPingManager whose listener colors and fills tvDelay on the UI thread, then starts
 * it. Only the latest manager is kept in net1, and releaseNet, run from onDestroy, releases that
 * one.
 */
package com.quaverio.zxt.module.wifitool.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.ToastUtil;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.wifitool.utils.NetPingManager;

public class WifiPingInputActivity extends BaseActivity {
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.ok_btn)
    TextView okBtn;
    @BindView(R.id.tv_delay)
    TextView tvDelay;
    /**
     * Overwritten by each startPing call; this reference is the one releaseNet releases.
     */
    NetPingManager net1;

    public static void runActivity(Context context) {
        context.startActivity(new Intent(context, WifiPingInputActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_ping_input;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        commonTvToolBarTitle.setText("Ping测试");
    }

    /**
     * Uses the same listener as WifiPingActivity.startPing: types 1, 2 and 3 pick a color, and the
     * text becomes the delay plus " ms", for example 120 gives "120 ms".
     */
    void startPing(String host, TextView tcxtview) {
        net1 =
                new NetPingManager(getApplicationContext(), host, new NetPingManager.IOnNetPingListener() {
                    @Override
                    public void onDelay(long delay, int type) {
                        // isDestroyed needs API 17, so on older devices no delay is ever shown
                        // here.
                        if (Build.VERSION.SDK_INT >= 17 && !isDestroyed() && !isFinishing()) {
                            if (tcxtview == null)
                                return;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    switch (type) {
                                        case 1:
                                            tcxtview.setTextColor(Color.parseColor("#A7FC3F"));
                                            break;
                                        case 2:
                                            tcxtview.setTextColor(Color.parseColor("#FFF34A"));
                                            break;
                                        case 3:
                                            tcxtview.setTextColor(Color.parseColor("#FF0000"));
                                            break;
                                    }
                                    tcxtview.setText(delay + " ms");
                                }
                            });
                        }
                    }

                    @Override
                    public void onError() {
                        // Only logged; tvDelay and the button text stay unchanged.
                        Log.i("tag", "无网络");
                    }
                });
        if (net1 != null)
            net1.getDelay();
    }

    /**
     * Does nothing when no ping was started, since net1 is then null.
     */
    void releaseNet() {
        if (net1 != null)
            net1.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseNet();
    }

    @OnClick({R.id.rel_iv_tool_bar_back, R.id.common_iv_tool_bar_back,
            R.id.ok_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_iv_tool_bar_back:
            case R.id.common_iv_tool_bar_back:
                finish();
                break;
            case R.id.ok_btn:
                // The empty check is done on the trimmed text. For example, "  " is trimmed
                // to "" and is treated as empty input.
                if (!etAccount.getText().toString().trim().equals("")) {
                    okBtn.setText("正在ping域名");
                    // The trimmed text is passed on as the host, so a name typed with surrounding
                    // spaces is pinged without them.
                    startPing(etAccount.getText().toString().trim(), tvDelay);
                } else {
                    ToastUtil.showShortToastCenter("请输入域名");
                }
                break;
        }
    }
}
