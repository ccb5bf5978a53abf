/*
 * Shows a screen of exchange coupons laid out three per row, built from two string-array
 * resources. initData creates the dialog, sets the title and loads the amounts and instruction
 * texts into moneyList and instructions. It then sets up the grid and attaches the adapter. Both
 * back controls close the screen.
 */
package com.quaverio.zxt.module.recharge.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.dialog.BaseDialog;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.recharge.adapter.ExchangeCouponsAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 兑换抵用券
 */
public class ExchangeCouponsActivity extends BaseActivity {

    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private String mEdStr = "";
    private String moneyStr = "";
    private String mPhoneContacts = "";
    private String payway = "";
    private ExchangeCouponsAdapter mExchangeCouponsAdapter;

    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, ExchangeCouponsActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public void initData() {
        mdialog = new BaseDialog(this);
        commonTvToolBarTitle.setText("兑换抵用券");
        Resources res = getResources();
        String[] coupons = res.getStringArray(R.array.coupons);
        String[] coupons_instructions = res.getStringArray(R.array.coupons_instructions);
        // Arrays.asList gives fixed-size lists backed by the resource arrays, so adding or
        // removing items later throws UnsupportedOperationException.
        moneyList = Arrays.asList(coupons);
        instructions = Arrays.asList(coupons_instructions);
        // The layout manager is installed before the adapter is attached so the RecyclerView can
        // lay out items as soon as it has data.
        initGridLayout();
        setListData();
    }

    private void initGridLayout() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(gridLayoutManager);
    }

    /**
     * The first call builds the adapter from the current lists and attaches it; later calls only
     * ask the existing adapter to redraw and pass it no new lists.
     */
    public void setListData() {
        if (mExchangeCouponsAdapter == null) {
            mExchangeCouponsAdapter = new ExchangeCouponsAdapter(this, instructions, moneyList);
            recyclerview.setAdapter(mExchangeCouponsAdapter);
        } else {
            mExchangeCouponsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Filled in initData before setListData reads them.
     */
    List<String> moneyList;
    List<String> instructions;
    public BaseDialog mdialog;

    /**
     * The back icon and its surrounding layout both finish the activity; any other id falls
     * through with no action.
     */
    @OnClick({R.id.rel_iv_tool_bar_back, R.id.common_iv_tool_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_iv_tool_bar_back:
            case R.id.rel_iv_tool_bar_back:
                finish();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_coupons;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns null, so this screen runs without a presenter.
        return null;
    }
}
