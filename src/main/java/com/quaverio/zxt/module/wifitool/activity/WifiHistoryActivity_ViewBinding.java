/*
 * Binds WifiHistoryActivity's toolbar title and history list to its fields and sends clicks on the
 * two toolbar back views to onViewClicked. The back views are kept in private fields only so that
 * unbind can remove their listeners. unbind clears the fields and listeners and is meant to run
 * once; calling it again throws IllegalStateException.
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

public class WifiHistoryActivity_ViewBinding implements Unbinder {
  private WifiHistoryActivity target;

  private View view2131296410;

  private View view2131296989;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set as the
   * activity's content.
   */
  @UiThread
  public WifiHistoryActivity_ViewBinding(WifiHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiHistoryActivity_ViewBinding(final WifiHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another class. The quoted text names the field in that error.
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    target.histortrecyc = Utils.findRequiredViewAsType(source, R.id.histortrecyc, "field 'histortrecyc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "method 'onViewClicked'");
    view2131296410 = view;
    // Each debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled. It forwards the tapped view so onViewClicked can switch on its id.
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
   * The target is taken and nulled first, so a second unbind fails the null check and throws
   * rather than clearing again.
   */
  @Override
  @CallSuper
  public void unbind() {
    WifiHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTvToolBarTitle = null;
    target.histortrecyc = null;

    // Detaching the listeners releases the references they hold to the activity; the stored views
    // are then nulled.
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
  }
}
