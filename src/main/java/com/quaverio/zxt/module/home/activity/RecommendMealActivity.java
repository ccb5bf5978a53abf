/*
 * Hub screen that sets its toolbar title and routes taps. The two back views finish it, and four
 * other views each open another screen: a message list opened with the app's stored socket bean,
 * MealCalculatorNewActivity, MealRecommenadSecondActivity and FluxInquireActivity.
 */
package com.quaverio.zxt.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.DlhrApp;
import com.quaverio.zxt.R;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.message.activity.MessageActivityListActivity;

public class RecommendMealActivity extends BaseActivity {

    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;

    /**
     * Accepts any Context and passes no extras.
     */
    public static void runActivity(Context mContext) {
        Intent intent = new Intent(mContext, RecommendMealActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meal_recommend_new;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        commonTvToolBarTitle.setText("套餐推荐");
    }

    @OnClick({R.id.common_iv_tool_bar_back, R.id.rl_meal_calculator, R.id.rel_iv_tool_bar_back,
            R.id.common_tv_tool_fragment, R.id.rl_meal_margin, R.id.rl_meal_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_iv_tool_bar_back:
            case R.id.rel_iv_tool_bar_back:
                finish();
                break;
            case R.id.common_tv_tool_fragment:
                // Passes whatever bean the app singleton holds at the moment of the tap.
                MessageActivityListActivity.runActivity(this, DlhrApp.getInstance().getSocketYsyBean());
                break;
            case R.id.rl_meal_calculator:
                MealCalculatorNewActivity.runActivity(this);
                break;
            case R.id.rl_meal_recommend:
                MealRecommenadSecondActivity.runActivity(this);
                break;
            case R.id.rl_meal_margin:
                FluxInquireActivity.runActivity(this);
                break;
        }
    }
}
