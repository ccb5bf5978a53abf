/*
 * Binds the toolbar title into WifiChannelActivity and wires its two back views to onViewClicked
 * through debouncing listeners; unbind clears the title field and detaches those listeners. The
 * one-argument constructor searches the activity's whole decor view.
 */
package com.quaverio.zxt.module.wifitool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;

public class WifiChannelActivity_ViewBinding implements Unbinder {
  private WifiChannelActivity target;

  private View view2131296410;

  private View view2131296989;

  @UiThread
  public WifiChannelActivity_ViewBinding(WifiChannelActivity target) {
    // Needs the activity's window to exist; ids are looked up across the full window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiChannelActivity_ViewBinding(final WifiChannelActivity target, View source) {
    this.target = target;

    View view;
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    // The back views are click-only, so no activity field is set; the View is kept only so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "method 'onViewClicked'");
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_iv_tool_bar_back, "method 'onViewClicked'");
    view2131296989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiChannelActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTvToolBarTitle = null;

    // Listeners are cleared first because they capture target and would otherwise keep the
    // activity reachable from the views.
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
  }
}
