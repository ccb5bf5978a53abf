/*
 * Shows the detection history for one id passed in the launching Intent. initData reads that id,
 * prepares the list and asks the presenter for the records, showing a dialog that either presenter
 * callback dismisses. On success the records fill the RecyclerView. Each record's download speed
 * and signal intensity are also turned into scores through WIFIUtil, summed, and averaged into the
 * mean text. Either toolbar back view finishes the activity.
 */
package com.quaverio.zxt.module.wifitool.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.home.bean.WifiManagerBean;
import com.quaverio.zxt.module.wifitool.adapter.WifiDetectiondapter;
import com.quaverio.zxt.module.wifitool.presenter.WifiDetectionHistoryPresenter;
import com.quaverio.zxt.module.wifitool.utils.CustomLinearLayoutManager;
import com.quaverio.zxt.module.wifitool.utils.WIFIUtil;
import com.quaverio.zxt.module.wifitool.view.IWifiDetectionHistoryView;
import com.lib.utillib.Utils;

public class WifiDetectionHistoryActivity extends BaseActivity<WifiDetectionHistoryPresenter> implements IWifiDetectionHistoryView {


    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.detectionrecyc)
    RecyclerView detectionrecyc;
    WifiDetectiondapter mWifiDetectiondapter;
    @BindView(R.id.detection_calculate_mean)
    TextView detectionCalculateMean;
    /**
     * Running sum of per-record scores. It starts at 0 and is only added to in the success
     * callback; the mean text shows this sum divided by the record count.
     */
    double detectionCalculateMeanStr=0;
    /**
     * Record id read from the "id" extra in initData and passed unchanged to the presenter
     * request.
     */
    public String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_detection_histort;
    }

    @Override
    protected WifiDetectionHistoryPresenter getPresenter() {
        return new WifiDetectionHistoryPresenter();
    }

    /**
     * The "id" extra key written here must match the key that initData reads back.
     */
    public static void runActivity(Context context,String id) {
        Intent intent = new Intent(context, WifiDetectionHistoryActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onFailnull(String tag) {

    }

    @Override
    public void initData() {
        commonTvToolBarTitle.setText("检测历史");
        // getStringExtra returns null when the activity was started without this extra, and that
        // null is passed to the presenter as is.
        id = getIntent().getStringExtra("id");
        CustomLinearLayoutManager mLayoutManager = new CustomLinearLayoutManager(this);
        mLayoutManager.setScrollEnabled(true);
        detectionrecyc.setLayoutManager(mLayoutManager);
        // Turning off nested scrolling stops the list from dispatching nested scroll events to an
        // enclosing scrolling parent.
        detectionrecyc.setNestedScrollingEnabled(false);
        // The dialog is shown before the request, and both WifiManagerRequestDetale callbacks
        // dismiss it whatever the outcome.
        showDialog();
        mPresenter.getWifiManager(id);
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

    @Override
    public void onFailLogin() {

    }

    @Override
    public void WifiManagerRequestDetaleFailed(String flag) {
        // On failure only the dialog is dismissed; the list and the mean text keep whatever they
        // showed before.
        dismissDialog();
    }

    @Override
    public void WifiManagerRequestDetaleSuccess(WifiManagerBean wifiManagerBean) {
        dismissDialog();
        // When data is null, nothing is shown and the mean is left untouched.
        if (wifiManagerBean.getData()!=null){
            mWifiDetectiondapter = new WifiDetectiondapter(WifiDetectionHistoryActivity.this, wifiManagerBean.getData().getDetailedList());
            detectionrecyc.setAdapter(mWifiDetectiondapter);
            for (int i = 0; i <wifiManagerBean.getData().getDetailedList().size() ; i++) {
                // For each record, downSpeed is parsed as a double, formatted and scored by
                // WifirxbState, and signalIntensity is parsed as an int and scored by
                // checkWifiState; both scores are added. Example: scores of 40 and 30 grow the sum
                // by 70. A non-numeric string makes parseDouble or parseInt throw
                // NumberFormatException out of this callback.
                detectionCalculateMeanStr =detectionCalculateMeanStr+ WIFIUtil.WifirxbState(Utils.formathomeDouble(Double.parseDouble(wifiManagerBean.getData().getDetailedList().get(i).getDownSpeed()))) + WIFIUtil.checkWifiState(Integer.parseInt(wifiManagerBean.getData().getDetailedList().get(i).getSignalIntensity()));
            }
            // This is floating-point division, so it only runs for a non-empty list, since an empty
            // list would give 0.0 / 0 = NaN. Example: a sum of 150 over 3 records shows 50.
            if (wifiManagerBean.getData().getDetailedList().size() > 0) {
                detectionCalculateMean.setText(Utils.formattoDouble(detectionCalculateMeanStr / wifiManagerBean.getData().getDetailedList().size()));
            }
        }

    }
}
