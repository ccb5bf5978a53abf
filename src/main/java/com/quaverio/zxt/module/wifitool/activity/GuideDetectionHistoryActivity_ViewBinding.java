/*
 * Connects GuideDetectionHistoryActivity to its views. Four fields are filled from required
 * lookups under a root view, and both back controls get debounced listeners that call
 * onViewClicked, which finishes the activity. A missing id or a wrong view type makes
 * ButterKnife's Utils throw an IllegalStateException naming the field. unbind nulls the target
 * first, so only the first call succeeds; it then clears the four fields and both listeners.
 */
package com.quaverio.zxt.module.wifitool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;

public class GuideDetectionHistoryActivity_ViewBinding implements Unbinder {
  private GuideDetectionHistoryActivity target;

  private View commonIvToolBarBackView;

  private View relIvToolBarBackView;

  @UiThread
  public GuideDetectionHistoryActivity_ViewBinding(GuideDetectionHistoryActivity target) {
    // Searches from the window's decor view, so setContentView must have run already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideDetectionHistoryActivity_ViewBinding(final GuideDetectionHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is looked up once, then both cast into the field and given the listener, so the
    // field and the listener share one view.
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack' and method 'onViewClicked'");
    target.commonIvToolBarBack = Utils.castView(view, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack'", ImageView.class);
    commonIvToolBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Only the RecyclerView is bound here; the activity sets its layout manager and adapter later.
    target.histortrecyc = Utils.findRequiredViewAsType(source, R.id.histortrecyc, "field 'histortrecyc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideDetectionHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonIvToolBarBack = null;
    target.relIvToolBarBack = null;
    target.commonTvToolBarTitle = null;
    target.histortrecyc = null;

    commonIvToolBarBackView.setOnClickListener(null);
    commonIvToolBarBackView = null;
    relIvToolBarBackView.setOnClickListener(null);
    relIvToolBarBackView = null;
  }
}
