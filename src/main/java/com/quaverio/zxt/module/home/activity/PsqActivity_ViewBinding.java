/*
 * Wires PsqActivity's views to the layout. The constructor finds the list view and routes clicks
 * on both back views to onViewClicked through debouncing listeners. It keeps those views so unbind
 * can detach the listeners and clear the target's field.
 */
package com.quaverio.zxt.module.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;

public class PsqActivity_ViewBinding implements Unbinder {
  private PsqActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View view2131296989;

  private View view2131296410;

  @UiThread
  public PsqActivity_ViewBinding(PsqActivity target) {
    // Uses the window's decor view as the root, so any id in the whole window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PsqActivity_ViewBinding(final PsqActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookup throws if the id is missing or the view has the wrong type,
    // so the layout must contain this RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rel_iv_tool_bar_back, "method 'onViewClicked'");
    view2131296989 = view;
    // Butter Knife's debouncing listener ignores repeat clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "method 'onViewClicked'");
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PsqActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    view2131296989.setOnClickListener(null);
    view2131296989 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
  }
}
