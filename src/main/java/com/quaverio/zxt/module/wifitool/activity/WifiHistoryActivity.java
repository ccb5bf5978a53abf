/*
 * Lists every WifidbHistoryBean row stored through LitePal in a RecyclerView under a "历史" toolbar
 * title. The rows are read once in initData, so entries saved later appear only when the activity
 * is opened again. Either toolbar back view finishes it.
 */
package com.quaverio.zxt.module.wifitool.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.wifitool.adapter.WifiHistoryAdapter;
import com.quaverio.zxt.module.wifitool.bean.WifidbHistoryBean;

import java.util.List;

import org.litepal.crud.DataSupport;

public class WifiHistoryActivity extends BaseActivity  {
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.histortrecyc)
    RecyclerView histortrecyc;

    WifiHistoryAdapter mWifiHistoryAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_histort;
    }

    /**
     * This screen uses no presenter; its data comes straight from the local database in initData.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    public static void runActivity(Context context) {
        context.startActivity(new Intent(context, WifiHistoryActivity.class));
    }
    @Override
    public void initData() {
        commonTvToolBarTitle.setText("历史");
        // findAll with no conditions loads every row of the table at once on the calling thread,
        // in the order the database returns them.
        List<WifidbHistoryBean> alldata = DataSupport.findAll(WifidbHistoryBean.class);
        histortrecyc.setLayoutManager(new LinearLayoutManager(this));
        mWifiHistoryAdapter = new WifiHistoryAdapter(WifiHistoryActivity.this, alldata);
        histortrecyc.setAdapter(mWifiHistoryAdapter);
    }
    /**
     * Both back views finish the activity; clicks from any other id fall through the switch and do
     * nothing.
     */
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
