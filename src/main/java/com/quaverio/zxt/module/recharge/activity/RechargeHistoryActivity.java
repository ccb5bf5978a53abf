/*
 * Displays a recharge history list read from a JSON file bundled in the app's assets. initData
 * sets the title and installs a vertical linear layout. gsonassets then reads the asset named
 * recharge line by line, parses it with Gson into RechangeHistoryBean and passes its
 * invoiced-order list to a new adapter. Read failures are only printed, which leaves the list
 * without an adapter. Both back controls finish the screen.
 */
package com.quaverio.zxt.module.recharge.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.recharge.adapter.RechangeHistoryAdapter;
import com.quaverio.zxt.module.recharge.bean.RechangeHistoryBean;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * 充值历史
 */
public class RechargeHistoryActivity extends BaseActivity {

    @BindView(R.id.recyclerrecharge)
    RecyclerView recyclerrecharge;
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;

    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, RechargeHistoryActivity.class);
        activity.startActivity(intent);
    }

    private void initLayout() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerrecharge.setLayoutManager(linearLayoutManager);
    }


    @Override
    public void initData() {
        commonTvToolBarTitle.setText("充值历史");
        initLayout();
        gsonassets();
    }

    private void gsonassets() {
        try {
            AssetManager am = getAssets();
            // Decoding explicitly as UTF-8 keeps non-ASCII text intact whatever the device's
            // default charset is.
            InputStreamReader isr = new InputStreamReader(am.open("recharge"),"UTF-8");
            BufferedReader br = new BufferedReader(isr);
            StringBuilder builder=new StringBuilder();
            String line;
            // readLine strips line breaks, so the lines are joined with none; JSON needs no
            // whitespace between tokens.
            while ((line=br.readLine())!=null)
            {
                builder.append(line);
            }
            isr.close();
            br.close();
            String log=builder.toString();
            Gson gson=new Gson();
            // Gson returns null for empty input, and getData is called on the result without a
            // check, so an empty asset ends in a NullPointerException that neither catch clause
            // covers.
            RechangeHistoryBean rechangeHistoryBean= gson.fromJson(log,RechangeHistoryBean.class);
            setListData(rechangeHistoryBean.getData().getInvoicedOrderVOList());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new adapter on each call and replaces whatever adapter the RecyclerView had.
     */
    private void setListData(List<RechangeHistoryBean.DataBean.InvoicedOrderVOListBean> invoicedOrderVOList) {
        mRechangeHistoryAdapter = new RechangeHistoryAdapter(this, invoicedOrderVOList);
        recyclerrecharge.setAdapter(mRechangeHistoryAdapter);
    }

    RechangeHistoryAdapter mRechangeHistoryAdapter;

    @OnClick({R.id.rel_iv_tool_bar_back, R.id.common_iv_tool_bar_back})
    public void onViewClicked(View view) {
        // The back icon and its surrounding layout both finish the activity; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.common_iv_tool_bar_back:
            case R.id.rel_iv_tool_bar_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_history;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns null, so this screen runs without a presenter.
        return null;
    }
}
