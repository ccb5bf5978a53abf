/*
 * Runs a one-shot network diagnosis when the screen opens and colours a three-step chain to show
 * how far the connection gets. Whether Wi‑Fi is connected decides the first connector and icon.
 * Only when it is connected does a ping check decide the second connector and the last icon, and
 * the connected network's SSID is shown. Nothing refreshes the result after initData.
 */
package com.quaverio.zxt.module.wifitool.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.wifitool.utils.NetPingManager;
import com.quaverio.zxt.module.wifitool.utils.NetUtils;
import com.quaverio.zxt.module.wifitool.utils.WIFIUtil;

public class WIFIDiagnoseActivity extends BaseActivity {

    @BindView(R.id.common_iv_tool_bar_back)
    ImageView commonIvToolBarBack;
    @BindView(R.id.rel_iv_tool_bar_back)
    RelativeLayout relIvToolBarBack;
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.common_tv_tool_bar_rightbtn)
    ImageView commonTvToolBarRightbtn;
    @BindView(R.id.view_color_1)
    View viewColor1;
    @BindView(R.id.view_color_2)
    View viewColor2;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.failure_img1)
    ImageView failure_img1;
    @BindView(R.id.failure_img2)
    ImageView failure_img2;
    @BindView(R.id.tv_diagnose)
    TextView tv_diagnose;

    public static void runActivity(Context context) {
        Intent intent = new Intent(context, WIFIDiagnoseActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_diagnose;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        commonTvToolBarTitle.setText("网络诊断");
        // Connected case: the view1 colour marks a passed link. The ping result then picks either
        // view1 plus the yes icon, or view2 plus the failure marker and the diagnose_t icon for
        // the second link.
        if (WIFIUtil.isWifiConnect(this)) {
            viewColor1.setBackgroundColor(getResources().getColor(R.color.view1));
            if (NetPingManager.isWifiPing()) {
                viewColor2.setBackgroundColor(getResources().getColor(R.color.view1));
                img3.setBackgroundDrawable(getResources().getDrawable(R.mipmap.diagnose_yes));
            } else {
                failure_img2.setVisibility(View.VISIBLE);
                viewColor2.setBackgroundColor(getResources().getColor(R.color.view2));
                img3.setBackgroundDrawable(getResources().getDrawable(R.mipmap.diagnose_t));
            }
            // Written only in the connected case, so when disconnected this text view keeps
            // whatever the layout gives it.
            tv_diagnose.setText(NetUtils.getConnectWifiSsid(this));
        } else {
            // Not connected: the ping is skipped and both links and both later icons show the
            // failed state. img1 is left unchanged in both branches.
            failure_img1.setVisibility(View.VISIBLE);
            failure_img2.setVisibility(View.VISIBLE);
            img2.setBackgroundDrawable(getResources().getDrawable(R.mipmap.diagnose_t));
            img3.setBackgroundDrawable(getResources().getDrawable(R.mipmap.diagnose_t));
            viewColor1.setBackgroundColor(getResources().getColor(R.color.view2));
            viewColor2.setBackgroundColor(getResources().getColor(R.color.view2));
        }
    }

    /**
     * Bound to the two back controls and eight rows. Only the back controls act, by finishing the
     * activity; the row cases return without doing anything.
     */
    @OnClick({R.id.common_iv_tool_bar_back, R.id.rel_iv_tool_bar_back, R.id.rel_1, R.id.rel_2, R.id.rel_3, R.id.rel_4, R.id.rel_5, R.id.rel_6, R.id.rel_7, R.id.rel_8})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_iv_tool_bar_back:
            case R.id.rel_iv_tool_bar_back:
                finish();
                break;
            case R.id.rel_1:

                break;
            case R.id.rel_2:

                break;
            case R.id.rel_3:

                break;
            case R.id.rel_4:

                break;
            case R.id.rel_5:

                break;
            case R.id.rel_6:

                break;
            case R.id.rel_7:

                break;
            case R.id.rel_8:

                break;
        }
    }
}
