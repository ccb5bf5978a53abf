/*
 * Binds WifiDetectionHistoryActivity's toolbar title, record list and mean text to its fields. It
 * also sends clicks on the two toolbar back views to onViewClicked, which finishes the activity.
 * The two back views are kept in private fields so unbind can remove their listeners. unbind may
 * run once; a second call throws IllegalStateException.
 */
package com.quaverio.zxt.module.wifitool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;

public class WifiDetectionHistoryActivity_ViewBinding implements Unbinder {
  private WifiDetectionHistoryActivity target;

  private View view2131296410;

  private View view2131296989;

  /**
   * Searches the whole window through its decor view, so the activity's layout must already be set
   * as content.
   */
  @UiThread
  public WifiDetectionHistoryActivity_ViewBinding(WifiDetectionHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiDetectionHistoryActivity_ViewBinding(final WifiDetectionHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if its id is missing or the view is not of the
    // given class. The quoted text names the field in that message.
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    target.detectionrecyc = Utils.findRequiredViewAsType(source, R.id.detectionrecyc, "field 'detectionrecyc'", RecyclerView.class);
    target.detectionCalculateMean = Utils.findRequiredViewAsType(source, R.id.detection_calculate_mean, "field 'detectionCalculateMean'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "method 'onViewClicked'");
    view2131296410 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled, and passes the tapped view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_iv_tool_bar_back, "method 'onViewClicked'");
    view2131296989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * this.target is nulled before anything is cleared, so a repeated call fails the null check
   * instead of detaching listeners twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    WifiDetectionHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTvToolBarTitle = null;
    target.detectionrecyc = null;
    target.detectionCalculateMean = null;

    // Removing the listeners releases the anonymous listeners that still reference the activity.
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
  }
}
