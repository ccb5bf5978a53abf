/*
 * Connects RechargeHistoryActivity to its views. The constructor looks up the list and the title
 * text by id, requiring each to exist with the expected type, and sends clicks on both back
 * controls to onViewClicked. The target and both clickable views are kept so unbind can reverse
 * everything. unbind may run only once: it nulls the activity's view fields and detaches both
 * listeners.
 */
package com.quaverio.zxt.module.recharge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;

public class RechargeHistoryActivity_ViewBinding implements Unbinder {
  private RechargeHistoryActivity target;

  private View view2131296989;

  private View view2131296410;

  @UiThread
  public RechargeHistoryActivity_ViewBinding(RechargeHistoryActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeHistoryActivity_ViewBinding(final RechargeHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerrecharge = Utils.findRequiredViewAsType(source, R.id.recyclerrecharge, "field 'recyclerrecharge'", RecyclerView.class);
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_iv_tool_bar_back, "method 'onViewClicked'");
    view2131296989 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "method 'onViewClicked'");
    view2131296410 = view;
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
    RechargeHistoryActivity target = this.target;
    // A second unbind throws instead of working on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerrecharge = null;
    target.commonTvToolBarTitle = null;

    // Detaching the listeners drops their reference to the activity, so these views no longer keep
    // it alive.
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
  }
}
