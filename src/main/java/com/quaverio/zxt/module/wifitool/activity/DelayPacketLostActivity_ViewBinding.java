/*
 * Binds DelayPacketLostActivity's widgets by id. The constructor fills eleven of the activity's
 * fields from views found under a root, and hooks both back controls to onViewClicked, which
 * finishes the activity for either id. Every lookup is required, so if the layout lacks one of
 * these ids, or holds a view of another type there, ButterKnife's Utils throws an
 * IllegalStateException naming the field. unbind reverses the work once: it clears the target
 * reference first, so a later call throws, then nulls each field and removes both click listeners.
 */
package com.quaverio.zxt.module.wifitool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;
import com.view.viewlib.ClockView;

public class DelayPacketLostActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private DelayPacketLostActivity target;

  private View commonIvToolBarBackView;

  private View relIvToolBarBackView;

  @UiThread
  public DelayPacketLostActivity_ViewBinding(DelayPacketLostActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelayPacketLostActivity_ViewBinding(final DelayPacketLostActivity target, View source) {
    this.target = target;

    View view;
    target.lostText = Utils.findRequiredViewAsType(source, R.id.lost, "field 'lostText'", TextView.class);
    target.sendPackage = Utils.findRequiredViewAsType(source, R.id.send_package, "field 'sendPackage'", TextView.class);
    target.takePackage = Utils.findRequiredViewAsType(source, R.id.take_package, "field 'takePackage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack' and method 'onViewClicked'");
    target.commonIvToolBarBack = Utils.castView(view, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack'", ImageView.class);
    commonIvToolBarBackView = view;
    // The debouncing listener ignores a repeat click that lands right after the first, so a quick
    // double tap calls onViewClicked, and thus finish, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found once and used twice: cast into the relIvToolBarBack field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.rel_iv_tool_bar_back, "field 'relIvToolBarBack' and method 'onViewClicked'");
    target.relIvToolBarBack = Utils.castView(view, R.id.rel_iv_tool_bar_back, "field 'relIvToolBarBack'", RelativeLayout.class);
    relIvToolBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    target.mDashboar = Utils.findRequiredViewAsType(source, R.id.dashboar, "field 'mDashboar'", ClockView.class);
    target.realms = Utils.findRequiredViewAsType(source, R.id.realms, "field 'realms'", TextView.class);
    target.average = Utils.findRequiredViewAsType(source, R.id.average, "field 'average'", TextView.class);
    target.maxNumText = Utils.findRequiredViewAsType(source, R.id.maxnum, "field 'maxNumText'", TextView.class);
    target.minNumText = Utils.findRequiredViewAsType(source, R.id.minnum, "field 'minNumText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelayPacketLostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lostText = null;
    target.sendPackage = null;
    target.takePackage = null;
    target.commonIvToolBarBack = null;
    target.relIvToolBarBack = null;
    target.commonTvToolBarTitle = null;
    target.mDashboar = null;
    target.realms = null;
    target.average = null;
    target.maxNumText = null;
    target.minNumText = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which capture the
    // activity.
    commonIvToolBarBackView.setOnClickListener(null);
    commonIvToolBarBackView = null;
    relIvToolBarBackView.setOnClickListener(null);
    relIvToolBarBackView = null;
  }
}
