/*
 * Connects the fragment's annotated fields to views in its inflated layout, and routes clicks on
 * the button and the three toggle labels to the fragment's onViewClicked. The constructor looks up
 * each view by id, failing if a view is missing or of the wrong type. It also keeps the four
 * clickable views so that unbind can detach their listeners. unbind clears the fragment's fields
 * and listeners and can run only once, because a second call throws.
 */
package com.quaverio.zxt.module.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class MealRecommenadSecondFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run. unbind uses this to detect a repeated call.
   */
  private MealRecommenadSecondFragment target;

  private View tvBtnView;
  private View balanceRefreshView;
  private View fluxRefreshView;
  private View callRefreshView;

  @UiThread
  public MealRecommenadSecondFragment_ViewBinding(final MealRecommenadSecondFragment target,
      View source) {
    this.target = target;

    View view;
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    target.edBalance = Utils.findRequiredViewAsType(source, R.id.ed_balance, "field 'edBalance'", MaterialEditText.class);
    target.edFlux = Utils.findRequiredViewAsType(source, R.id.ed_flux, "field 'edFlux'", MaterialEditText.class);
    target.edCall = Utils.findRequiredViewAsType(source, R.id.ed_call, "field 'edCall'", MaterialEditText.class);
    // The view is looked up and cast in two steps, because the uncast view is also kept for
    // removing its listener later.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance_refresh, "field 'tvBalanceRefresh' and method 'onViewClicked'");
    target.tvBalanceRefresh = Utils.castView(view, R.id.tv_balance_refresh, "field 'tvBalanceRefresh'", TextView.class);
    balanceRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_flux_refresh, "field 'tvFluxRefresh' and method 'onViewClicked'");
    target.tvFluxRefresh = Utils.castView(view, R.id.tv_flux_refresh, "field 'tvFluxRefresh'", TextView.class);
    fluxRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_refresh, "field 'tvCallRefresh' and method 'onViewClicked'");
    target.tvCallRefresh = Utils.castView(view, R.id.tv_call_refresh, "field 'tvCallRefresh'", TextView.class);
    callRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MealRecommenadSecondFragment target = this.target;
    // A second unbind finds the target already cleared and fails instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTvToolBarTitle = null;
    target.edBalance = null;
    target.edFlux = null;
    target.edCall = null;
    target.tvBtn = null;
    target.tvBalanceRefresh = null;
    target.tvFluxRefresh = null;
    target.tvCallRefresh = null;

    // Each listener holds the fragment, so it is detached before the view reference is dropped.
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    balanceRefreshView.setOnClickListener(null);
    balanceRefreshView = null;
    fluxRefreshView.setOnClickListener(null);
    fluxRefreshView = null;
    callRefreshView.setOnClickListener(null);
    callRefreshView = null;
  }
}
