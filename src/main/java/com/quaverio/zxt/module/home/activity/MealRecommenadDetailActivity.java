/*
 * Shows a package's details in two passes. initData fills the labels from the package object
 * handed over by runActivity and then asks the presenter for the server's version. When that
 * answer holds data, MealDetailSuccess overwrites the same views. Only name and the views whose
 * names end in 1 are written, with units such as yuan, GB and minutes appended here.
 */
package com.quaverio.zxt.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.ToastUtil;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.home.bean.MealCalculatorBean;
import com.quaverio.zxt.module.home.bean.MealDetailBean;
import com.quaverio.zxt.module.home.presenter.MealRecommenadDetailPresenter;
import com.quaverio.zxt.module.home.view.MealRecommenadDetail;

/**
 * Shows one package from the MealCalculatorBean.DataBean passed in by runActivity, then the
 * server's detail of it (/package/detail).
 */
public class MealRecommenadDetailActivity extends BaseActivity<MealRecommenadDetailPresenter> implements MealRecommenadDetail {

  @BindView(R.id.common_tv_tool_bar_title)
  TextView commonTvToolBarTitle;
  @BindView(R.id.reason)
  TextView reason;
  @BindView(R.id.reason1)
  TextView reason1;
  @BindView(R.id.price)
  TextView price;
  @BindView(R.id.price1)
  TextView price1;
  @BindView(R.id.onflow)
  TextView onflow;
  @BindView(R.id.onflow1)
  TextView onflow1;
  @BindView(R.id.exclusiveflow)
  TextView exclusiveflow;
  @BindView(R.id.exclusiveflow1)
  TextView exclusiveflow1;
  @BindView(R.id.voice)
  TextView voice;
  @BindView(R.id.voice1)
  TextView voice1;
  @BindView(R.id.sign)
  TextView sign;
  @BindView(R.id.sign1)
  TextView sign1;
  @BindView(R.id.broadband)
  TextView broadband;
  @BindView(R.id.broadband1)
  TextView broadband1;
  @BindView(R.id.paracarmine)
  TextView paracarmine;
  @BindView(R.id.paracarmine1)
  TextView paracarmine1;
  @BindView(R.id.way)
  TextView way;
  @BindView(R.id.way1)
  TextView way1;
  @BindView(R.id.describe)
  TextView describe;
  @BindView(R.id.describe1)
  TextView describe1;
  @BindView(R.id.name)
  TextView name;
  /**
   * Package passed in the intent; initData uses it for the labels and for the id of the detail
   * request.
   */
  MealCalculatorBean.DataBean mData;

  /**
   * The extra key "data" must match the one read in initData; starting the activity without that
   * extra leaves mData null.
   */
  public static void runActivity(Context context, MealCalculatorBean.DataBean data) {
    Intent intent = new Intent(context, MealRecommenadDetailActivity.class);
    intent.putExtra("data", data);
    context.startActivity(intent);
  }

  @Override
  public void initData() {
    // Must be read before FillData and the request, because both dereference mData.
    mData = (MealCalculatorBean.DataBean) getIntent().getSerializableExtra("data");
    commonTvToolBarTitle.setText("套餐详情");
    FillData();
    // The request goes out after the local fill, so the screen shows the passed values until the
    // server answer replaces them.
    mPresenter.MealDetailRequest(mData.getId());
  }

  /**
   * Copies the passed package into the value views. In this bean the contract period is text, so
   * "0" shows 否 and any other value, such as "12", shows 是.
   */
  private void FillData() {
    name.setText(mData.getPackageName());
    reason1.setText(mData.getRecommend());
    price1.setText(mData.getGearValue() + "元");
    onflow1.setText(mData.getUniversalFlow() + "GB");
    exclusiveflow1.setText(mData.getDirectionalFlow() + "GB");
    voice1.setText(mData.getUniversalVoice() + "分钟");
    if (mData.getContractPeriod().equals("0")) {
      sign1.setText("否");
    } else {
      sign1.setText("是");
    }
    broadband1.setText(mData.getBroadbandBandwidth());
    paracarmine1.setText(mData.getSecondaryCardCount() + "个");
    way1.setText(mData.getHandlingMethod());
    describe1.setText(mData.getFeeDescription());
  }

  @OnClick({R.id.common_iv_tool_bar_back, R.id.rel_iv_tool_bar_back})
  public void onViewClicked(View view) {
    // Both toolbar back views close the screen in the same way; any other id is ignored.
    switch (view.getId()) {
      case R.id.common_iv_tool_bar_back:
        finish();
        break;
      case R.id.rel_iv_tool_bar_back:
        finish();
        break;
      default:
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_meal_recommenad_detail;
  }

  @Override
  protected MealRecommenadDetailPresenter getPresenter() {
    return new MealRecommenadDetailPresenter();
  }

  @Override
  public void MealDetailSuccess(MealDetailBean bean) {
    // A response without data returns early and keeps the values set by FillData. Here the
    // contract period is compared as a number, with 0 giving 否, and broadband is concatenated into
    // a String so setText receives text.
    MealDetailBean.DataBean data = bean.getData();
    if (data == null) {
      return;
    }
    name.setText(data.getPackageName());
    reason1.setText(data.getRecommend());
    price1.setText(data.getGearValue() + "元");
    onflow1.setText(data.getUniversalFlow() + "GB");
    exclusiveflow1.setText(data.getDirectionalFlow() + "GB");
    voice1.setText(data.getUniversalVoice() + "分钟");
    sign1.setText(data.getContractPeriod() == 0 ? "否" : "是");
    broadband1.setText(data.getBroadbandBandwidth() + "");
    paracarmine1.setText(data.getSecondaryCardCount() + "个");
    way1.setText(data.getHandlingMethod());
    describe1.setText(data.getFeeDescription());
  }

  @Override
  public void MealDetailFailed(String message) {
    // A failed detail request only shows its message in a toast; the labels already filled stay as
    // they are.
    ToastUtil.showShortToastCenter(message);
  }

  @Override
  public void MyFailedLogin() {

  }
}
