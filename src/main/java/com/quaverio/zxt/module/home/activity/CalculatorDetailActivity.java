/*
 * Receives a package list and a type string through the intent that runActivity builds, chooses
 * the title and adapter from the type, and makes both back controls call finish. It has no
 * presenter, so all its data comes from the intent.
 */
package com.quaverio.zxt.module.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.home.adapter.MealCalculatorAdapter;
import com.quaverio.zxt.module.home.adapter.MealRecommenadSecondAdapter;
import com.quaverio.zxt.module.home.bean.MealCalculatorBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the packages a calculator or recommendation query returned; a tap opens one package's
 * details. type "MealCalculator" shows them as numbered plan cards, any other type as
 * recommendation rows.
 */
public class CalculatorDetailActivity extends BaseActivity {

    RecyclerView recyclerview;
    TextView commonTvToolBarTitle;

    public static void runActivity(Activity activity, List<MealCalculatorBean.DataBean> data, String type) {
        Intent intent = new Intent(activity, CalculatorDetailActivity.class);
        // Copied into an ArrayList because putExtra needs a Serializable and List is only an
        // interface; every DataBean is serialized along with it.
        intent.putExtra("data", new ArrayList<>(data));
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData() {
        // Views are looked up here by hand because these fields carry no binding annotations.
        recyclerview = findViewById(R.id.recyclerview);
        commonTvToolBarTitle = findViewById(R.id.common_tv_tool_bar_title);
        // This unchecked cast relies on the extra being the ArrayList that runActivity stored.
        List<MealCalculatorBean.DataBean> data = (List<MealCalculatorBean.DataBean>) getIntent().getSerializableExtra("data");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Calling equals on the constant is null-safe, so a missing type falls through to the
        // recommendation list.
        if ("MealCalculator".equals(getIntent().getStringExtra("type"))) {
            commonTvToolBarTitle.setText("套餐计算器");
            recyclerview.setAdapter(new MealCalculatorAdapter(this, data));
        } else {
            commonTvToolBarTitle.setText("套餐推荐");
            recyclerview.setAdapter(new MealRecommenadSecondAdapter(this, data));
        }
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        };
        // Both the back icon and the layout around it close the screen.
        findViewById(R.id.common_iv_tool_bar_back).setOnClickListener(back);
        findViewById(R.id.rel_iv_tool_bar_back).setOnClickListener(back);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calculator_detail;
    }

    @Override
    protected BasePresenter getPresenter() {
        // With null, BaseActivity attaches no presenter.
        return null;
    }
}
