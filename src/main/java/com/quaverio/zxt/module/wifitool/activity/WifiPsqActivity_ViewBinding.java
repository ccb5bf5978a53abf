/*
 * Connects WifiPsqActivity's annotated fields to views found under a source view and sends clicks
 * on the two back views to onViewClicked. unbind() undoes both. The one-argument constructor uses
 * the window's decor view as the source, so the activity's layout must already be set. A missing
 * id makes the findRequired calls throw, naming the field or method in the message.
 */
package com.quaverio.zxt.module.wifitool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;

public class WifiPsqActivity_ViewBinding implements Unbinder {
  private WifiPsqActivity target;

  /**
   * Keeps a clicked view so unbind() can remove its listener.
   */
  private View view2131296410;

  private View view2131296989;

  @UiThread
  public WifiPsqActivity_ViewBinding(WifiPsqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiPsqActivity_ViewBinding(final WifiPsqActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.singular = Utils.findRequiredViewAsType(source, R.id.singular, "field 'singular'", TextView.class);
    target.sum = Utils.findRequiredViewAsType(source, R.id.sum, "field 'sum'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.wifiPsqImg = Utils.findRequiredViewAsType(source, R.id.wifi_psq_img, "field 'wifiPsqImg'", ImageView.class);
    // The field names in the description strings are used only in the error message when the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.rel_iv_tool_bar_back, "method 'onViewClicked'");
    view2131296989 = view;
    // The DebouncingOnClickListener drops a repeat click that arrives straight after an accepted
    // one.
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
    WifiPsqActivity target = this.target;
    // target is cleared first, so a second unbind() call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.singular = null;
    target.sum = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.wifiPsqImg = null;

    // Removing the listeners drops their references to the activity held through target.
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
  }
}
