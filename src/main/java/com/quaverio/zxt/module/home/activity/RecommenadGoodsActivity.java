/*
 * Shows a fixed list of five goods in a two-column grid, built from the parallel price and name
 * arrays. No presenter is used and no data is fetched. Tapping an item passes its position to the
 * adapter and redraws the grid. The toolbar's back views close the screen.
 */
package com.quaverio.zxt.module.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.home.adapter.RecommenadGoodsAdapter;
import com.lib.utillib.OnItemClickListener;

import java.util.Arrays;
import java.util.List;

public class RecommenadGoodsActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.common_iv_tool_bar_back)
    ImageView commonIvToolBarBack;
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;

    RecommenadGoodsAdapter mRecommenadGoodsAdapter;
    /**
     * Untyped lists built with Arrays.asList in initData. They are fixed-size views over the
     * arrays below.
     */
    List mPriceList;
    List tabTextList;
    private int[] mTabSelectors = {
            R.mipmap.good, R.mipmap.good,R.mipmap.good, R.mipmap.good,R.mipmap.good,

    };
    /**
     * Parallel to price: index i in both arrays describes the same item, and each holds five
     * entries.
     */
    private String[] tabText = {
             "红米Redmi 路由器AX6 3000M wifi6 mesh组网","红米Redmi 路由器AX6 3000M wifi6 mesh组网","红米Redmi 路由器AX6 3000M wifi6 mesh组网",
            "红米Redmi 路由器AX6 3000M wifi6 mesh组网","红米Redmi 路由器AX6 3000M wifi6 mesh组网",


    };

    private String[] price={
             "299.00","299.00","299.00","299.00","299.00",


    };

    public static void runActivity(Activity mActivity) {
        Intent mIntent = new Intent(mActivity, RecommenadGoodsActivity.class);
        mActivity.startActivity(mIntent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommenad_goods;
    }


    /**
     * No presenter, so this screen makes no requests.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }


    @Override
    public void initData() {
        commonTvToolBarTitle.setText("套餐商品");
        // The layout manager must be set before setListData attaches the adapter.
        initGridLayout();
        mPriceList = Arrays.asList(price);
        tabTextList = Arrays.asList(tabText);
        setListData();
    }

    private void initGridLayout() {
        // Two columns, so the five items fill three rows, with a single item in the last row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(manager);


    }


    /**
     * The first call creates and attaches the adapter; later calls only refresh it. The click
     * listener is set again on every call.
     */
    public void setListData(){
        if (mRecommenadGoodsAdapter==null){
            mRecommenadGoodsAdapter = new RecommenadGoodsAdapter(this, mPriceList, tabTextList);
            recyclerview.setAdapter(mRecommenadGoodsAdapter);
        }else {
            mRecommenadGoodsAdapter.notifyDataSetChanged();
        }

        mRecommenadGoodsAdapter.setOnItemClickLitener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Hands the tapped position to the adapter, then redraws all items so the change
                // shows.
                mRecommenadGoodsAdapter.setThisPosition(position);
                mRecommenadGoodsAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.rel_iv_tool_bar_back, R.id.common_iv_tool_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_iv_tool_bar_back:
            case R.id.rel_iv_tool_bar_back:
                finish();
                break;

        }
    }




}
