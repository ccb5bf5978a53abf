/*
 * Connects the package detail screen's layout to its activity. The constructor looks up each label
 * and value view and stores it in the activity's fields. It also gives the two toolbar back views
 * a listener that calls the activity's onViewClicked(View), and holds both back views here so
 * unbind can detach their listeners. The binding must be created after the layout is in place, and
 * unbind may be called only once.
 */
package com.quaverio.zxt.module.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;

public class MealRecommenadDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null after unbind, which is what lets a second unbind be detected.
   */
  private MealRecommenadDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the activity has no field for
   * either back view.
   */
  private View view2131296989;

  private View view2131296410;

  @UiThread
  public MealRecommenadDetailActivity_ViewBinding(MealRecommenadDetailActivity target) {
    // Searches from the window's decor view, so this depends on the activity's content view
    // already being set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * This form lets the caller choose the root view; the one-argument form passes the decor view.
   */
  @UiThread
  public MealRecommenadDetailActivity_ViewBinding(final MealRecommenadDetailActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup starts from source. A required view that is missing or is not a TextView throws
    // with the quoted field name in the message, so a layout edit that drops an id fails when the
    // screen opens.
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.reason1 = Utils.findRequiredViewAsType(source, R.id.reason1, "field 'reason1'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.price1, "field 'price1'", TextView.class);
    target.onflow = Utils.findRequiredViewAsType(source, R.id.onflow, "field 'onflow'", TextView.class);
    target.onflow1 = Utils.findRequiredViewAsType(source, R.id.onflow1, "field 'onflow1'", TextView.class);
    target.exclusiveflow = Utils.findRequiredViewAsType(source, R.id.exclusiveflow, "field 'exclusiveflow'", TextView.class);
    target.exclusiveflow1 = Utils.findRequiredViewAsType(source, R.id.exclusiveflow1, "field 'exclusiveflow1'", TextView.class);
    target.voice = Utils.findRequiredViewAsType(source, R.id.voice, "field 'voice'", TextView.class);
    target.voice1 = Utils.findRequiredViewAsType(source, R.id.voice1, "field 'voice1'", TextView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);
    target.sign1 = Utils.findRequiredViewAsType(source, R.id.sign1, "field 'sign1'", TextView.class);
    target.broadband = Utils.findRequiredViewAsType(source, R.id.broadband, "field 'broadband'", TextView.class);
    target.broadband1 = Utils.findRequiredViewAsType(source, R.id.broadband1, "field 'broadband1'", TextView.class);
    target.paracarmine = Utils.findRequiredViewAsType(source, R.id.paracarmine, "field 'paracarmine'", TextView.class);
    target.paracarmine1 = Utils.findRequiredViewAsType(source, R.id.paracarmine1, "field 'paracarmine1'", TextView.class);
    target.way = Utils.findRequiredViewAsType(source, R.id.way, "field 'way'", TextView.class);
    target.way1 = Utils.findRequiredViewAsType(source, R.id.way1, "field 'way1'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.describe1 = Utils.findRequiredViewAsType(source, R.id.describe1, "field 'describe1'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The back views are bound for clicks only. The debouncing listener drops a repeat tap that
    // arrives before the first one is handled, so a double tap makes one call to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rel_iv_tool_bar_back, "method 'onViewClicked'");
    view2131296989 = view;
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

  /**
   * Reverses the constructor: it throws if the bindings are already cleared, drops the target,
   * resets every bound field on the activity and removes both listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    MealRecommenadDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Uses the local copy because this.target is already null. After this the activity's view
    // fields are null, so any use of them after unbind fails.
    target.commonTvToolBarTitle = null;
    target.reason = null;
    target.reason1 = null;
    target.price = null;
    target.price1 = null;
    target.onflow = null;
    target.onflow1 = null;
    target.exclusiveflow = null;
    target.exclusiveflow1 = null;
    target.voice = null;
    target.voice1 = null;
    target.sign = null;
    target.sign1 = null;
    target.broadband = null;
    target.broadband1 = null;
    target.paracarmine = null;
    target.paracarmine1 = null;
    target.way = null;
    target.way1 = null;
    target.describe = null;
    target.describe1 = null;
    target.name = null;

    // The listener must be removed from the view, not just the reference dropped, because the
    // anonymous listener keeps the activity reachable from the view.
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
  }
}
