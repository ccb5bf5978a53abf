/*
 * Wires RecommenadGoodsActivity's views to the layout. It fills three fields: the back icon, the
 * toolbar title and the list. The back icon also gets a click handler, while the outer back view
 * gets only a click handler; both route to onViewClicked through debouncing listeners. unbind
 * clears the fields and removes both listeners.
 */
package com.quaverio.zxt.module.home.activity;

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

public class RecommenadGoodsActivity_ViewBinding implements Unbinder {
  private RecommenadGoodsActivity target;

  private View view2131296410;

  private View view2131296989;

  @UiThread
  public RecommenadGoodsActivity_ViewBinding(RecommenadGoodsActivity target) {
    // Searches from the window's decor view, so the whole window's ids can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommenadGoodsActivity_ViewBinding(final RecommenadGoodsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack' and method 'onViewClicked'");
    // The same view serves as both field and click target. castView checks that it really is an
    // ImageView.
    target.commonIvToolBarBack = Utils.castView(view, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack'", ImageView.class);
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Required lookups throw if the id is missing or the type is wrong, so the layout must contain
    // all three views.
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // This back view has no field and is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.rel_iv_tool_bar_back, "method 'onViewClicked'");
    view2131296989 = view;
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
    RecommenadGoodsActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonIvToolBarBack = null;
    target.commonTvToolBarTitle = null;
    target.recyclerview = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer call into it after unbind.
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
  }
}
