/*
 * Connects RecommendMealActivity's title field and its six click targets for ButterKnife. The
 * title view is assigned to the activity's field. Each click target is found under source, given a
 * debouncing listener that forwards to onViewClicked, and kept in a private field, since none of
 * them has a field on the activity. unbind then clears the title field and detaches all six
 * listeners.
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

public class RecommendMealActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set to null by unbind so that a second call throws IllegalStateException.
   */
  private RecommendMealActivity target;

  /**
   * These references are held only so unbind can remove their listeners later.
   */
  private View relIvToolBarBackView;
  private View commonTvToolFragmentView;
  private View commonIvToolBarBackView;
  private View rlMealMarginView;
  private View rlMealCalculatorView;
  private View rlMealRecommendView;

  @UiThread
  public RecommendMealActivity_ViewBinding(RecommendMealActivity target) {
    // Searches from the window's decor view, so this must run after the activity's layout is set,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendMealActivity_ViewBinding(final RecommendMealActivity target, View source) {
    this.target = target;

    View view;
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    // Each lookup is required. A missing id raises an exception whose message includes the quoted
    // description naming onViewClicked.
    view = Utils.findRequiredView(source, R.id.rel_iv_tool_bar_back, "method 'onViewClicked'");
    relIvToolBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_tv_tool_fragment, "method 'onViewClicked'");
    commonTvToolFragmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "method 'onViewClicked'");
    commonIvToolBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_meal_margin, "method 'onViewClicked'");
    rlMealMarginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_meal_calculator, "method 'onViewClicked'");
    rlMealCalculatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_meal_recommend, "method 'onViewClicked'");
    rlMealRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first, then the title field, then detaches each listener. Each listener captures
   * the activity, so detaching them releases the views' hold on it.
   */
  @Override
  @CallSuper
  public void unbind() {
    RecommendMealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTvToolBarTitle = null;

    relIvToolBarBackView.setOnClickListener(null);
    relIvToolBarBackView = null;
    commonTvToolFragmentView.setOnClickListener(null);
    commonTvToolFragmentView = null;
    commonIvToolBarBackView.setOnClickListener(null);
    commonIvToolBarBackView = null;
    rlMealMarginView.setOnClickListener(null);
    rlMealMarginView = null;
    rlMealCalculatorView.setOnClickListener(null);
    rlMealCalculatorView = null;
    rlMealRecommendView.setOnClickListener(null);
    rlMealRecommendView = null;
  }
}
