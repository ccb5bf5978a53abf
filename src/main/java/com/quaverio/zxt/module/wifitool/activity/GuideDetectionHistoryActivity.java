/*
 * Lists history records fetched through DetectionHistoryPresenter and lets the user delete one
 * after a confirm dialog. initData shows a loading dialog and asks the presenter for the records.
 * WifiReginsDetaleSuccess closes that dialog, keeps the record list in realWifiList and builds the
 * adapter on it. intellectRoomAmountListDelete works from that same list, so the success callback
 * must have run first. A delete sends the record id to the presenter and removes the record
 * locally at once; IntellectDetectionReportDetaleSuccess only shows the returned message as a
 * toast.
 */
package com.quaverio.zxt.module.wifitool.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.dialog.BaseDialog;
import com.quaverio.zxt.common.util.ToastUtil;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.wifitool.adapter.GuideDetectionHistoryAdapter;
import com.quaverio.zxt.module.wifitool.bean.SaveBean;
import com.quaverio.zxt.module.wifitool.bean.WifiReginsBean;
import com.quaverio.zxt.module.wifitool.presenter.DetectionHistoryPresenter;
import com.quaverio.zxt.module.wifitool.view.IDetectionHistoryView;

import java.util.List;

public class GuideDetectionHistoryActivity extends BaseActivity<DetectionHistoryPresenter> implements IDetectionHistoryView {
    @BindView(R.id.common_iv_tool_bar_back)
    ImageView commonIvToolBarBack;
    @BindView(R.id.rel_iv_tool_bar_back)
    RelativeLayout relIvToolBarBack;
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;

    @BindView(R.id.histortrecyc)
    RecyclerView histortrecyc;
    GuideDetectionHistoryAdapter mGuideDetectionHistoryAdapter;
    public BaseDialog mDeleteBaseDialog;
    public static void runActivity(Context context) {
        Intent intent = new Intent(context, GuideDetectionHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected DetectionHistoryPresenter getPresenter() {
        return new DetectionHistoryPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_guide_detection_history;
    }

    @Override
    public void initData() {
        commonTvToolBarTitle.setText("检测历史");
        // The dialog stays up until WifiReginsDetaleSuccess or WifiReginsDetaleFailed dismisses
        // it; the other failure callbacks leave it shown.
        showDialog();
        histortrecyc.setLayoutManager(new LinearLayoutManager(GuideDetectionHistoryActivity.this));
        mPresenter.WifiReginsDetaleRequest();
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
    public void IntellectDetectionReportDetaleSuccess(SaveBean saveBean) {
        ToastUtil.showShortToast(saveBean.getData());
    }

    @Override
    public void IntellectDetectionReportDetaleFailed(String str) {

    }

    /**
     * Filled only by WifiReginsDetaleSuccess; it stays null until then, and each confirmed delete
     * then shrinks it in place.
     */
    List<WifiReginsBean.DataBean> realWifiList;
    @Override
    public void WifiReginsDetaleSuccess(WifiReginsBean wifiReginsBean) {
        dismissDialog();
        realWifiList = wifiReginsBean.getData();
        mGuideDetectionHistoryAdapter = new GuideDetectionHistoryAdapter(this, wifiReginsBean.getData());
        histortrecyc.setAdapter(mGuideDetectionHistoryAdapter);
    }

    @Override
    public void onFailLogin() {

    }

    @Override
    public void WifiReginsDetaleFailed(String str) {
        dismissDialog();

    }

    @Override
    public void onFailnull(String throwable) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * pos indexes realWifiList, so it must lie between 0 and size minus 1; with three records, pos
     * 2 deletes the last one.
     */
    public void intellectRoomAmountListDelete(Context context,int pos) {
        // Any dialog still open from an earlier call is closed before a new one replaces it, so
        // dialogs do not stack.
        if (null != mDeleteBaseDialog) {
            mDeleteBaseDialog.dismiss();
        }
        mDeleteBaseDialog = new BaseDialog(context);
        mDeleteBaseDialog.config(R.layout.dialog_choose, false);

        TextView zf_tv_message = mDeleteBaseDialog.findViewById(R.id.zf_tv_message);
        zf_tv_message.setText("您确定要删除当前记录吗?");
        mDeleteBaseDialog.findViewById(R.id.zf_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeleteBaseDialog.dismiss();
            }
        });

        mDeleteBaseDialog.findViewById(R.id.zf_tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeleteBaseDialog.dismiss();

                // With an empty list nothing is sent or removed, and the dialog is already closed.
                if (realWifiList.size()>0){
                    if (mGuideDetectionHistoryAdapter!=null){
                        // The request goes out by record id. The record is then removed from
                        // realWifiList, so setData hands the adapter the remaining entries.
                        mPresenter.DetectionReportDetaleRequest(realWifiList.get(pos).getId());
                        // The id is read before remove, since removal shifts later records down by
                        // one: deleting pos 1 of [a, b, c] leaves [a, c].
                        realWifiList.remove(pos);
                        mGuideDetectionHistoryAdapter.setData(realWifiList);
                    }else {
                        // Without an adapter, no request is sent and nothing is removed; the
                        // current list is only put on screen.
                        mGuideDetectionHistoryAdapter = new GuideDetectionHistoryAdapter(GuideDetectionHistoryActivity.this, realWifiList);
                        histortrecyc.setAdapter(mGuideDetectionHistoryAdapter);
                    }
                }
            }
        });

        mDeleteBaseDialog.show();
    }
}
