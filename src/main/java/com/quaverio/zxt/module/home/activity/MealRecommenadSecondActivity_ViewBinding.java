/*
 * Binds the activity's views and click handlers by resource id and releases them again. The
 * constructor looks up each required view, assigns the annotated fields and routes the clicks of
 * six views to onViewClicked. It keeps its own references to those clickable views so unbind can
 * detach their listeners. unbind may run only once per binding.
 */
package com.quaverio.zxt.module.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;

public class MealRecommenadSecondActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it; a null target marks the binding as already cleared.
   */
  private MealRecommenadSecondActivity target;

  private View commonIvToolBarBackView;

  private View commonTvToolFragmentView;

  private View tvBtnView;

  private View relIvToolBarBackView;

  private View tctjView;

  private View tcylView;

  @UiThread
  public MealRecommenadSecondActivity_ViewBinding(MealRecommenadSecondActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MealRecommenadSecondActivity_ViewBinding(final MealRecommenadSecondActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message thrown when the id is missing from
    // the layout, naming both the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack' and method 'onViewClicked'");
    target.commonIvToolBarBack = Utils.castView(view, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack'", ImageView.class);
    commonIvToolBarBackView = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // handled, so rapid taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    target.commonTvToolBarRightbtn = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_rightbtn, "field 'commonTvToolBarRightbtn'", ImageView.class);
    target.badger = Utils.findRequiredViewAsType(source, R.id.badger, "field 'badger'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_tv_tool_fragment, "field 'commonTvToolFragment' and method 'onViewClicked'");
    target.commonTvToolFragment = Utils.castView(view, R.id.common_tv_tool_fragment, "field 'commonTvToolFragment'", FrameLayout.class);
    commonTvToolFragmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edBalance = Utils.findRequiredViewAsType(source, R.id.ed_balance, "field 'edBalance'", EditText.class);
    target.edFlux = Utils.findRequiredViewAsType(source, R.id.ed_flux, "field 'edFlux'", EditText.class);
    target.edCall = Utils.findRequiredViewAsType(source, R.id.ed_call, "field 'edCall'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    // These three ids have no field, only a click listener, so their views are kept here solely so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.rel_iv_tool_bar_back, "method 'onViewClicked'");
    relIvToolBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tctj, "method 'onViewClicked'");
    tctjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tcyl, "method 'onViewClicked'");
    tcylView = view;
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
    MealRecommenadSecondActivity target = this.target;
    // A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields and the listeners below drops the references between the
    // views and the activity in both directions.
    target.commonIvToolBarBack = null;
    target.commonTvToolBarTitle = null;
    target.commonTvToolBarRightbtn = null;
    target.badger = null;
    target.commonTvToolFragment = null;
    target.edBalance = null;
    target.edFlux = null;
    target.edCall = null;
    target.tvBtn = null;
    target.recycle = null;

    commonIvToolBarBackView.setOnClickListener(null);
    commonIvToolBarBackView = null;
    commonTvToolFragmentView.setOnClickListener(null);
    commonTvToolFragmentView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    relIvToolBarBackView.setOnClickListener(null);
    relIvToolBarBackView = null;
    tctjView.setOnClickListener(null);
    tctjView = null;
    tcylView.setOnClickListener(null);
    tcylView = null;
  }
}
