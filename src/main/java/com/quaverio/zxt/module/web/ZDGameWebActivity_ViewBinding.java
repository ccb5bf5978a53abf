/*
 * Wires a ZDGameWebActivity to its layout. The constructor looks up six views under a root view,
 * stores them in the activity's fields, and sends clicks on the two back controls to the
 * activity's onViewClicked; unbind undoes all of it. The constructor must run after the activity's
 * content view is set. Each lookup is required, and ButterKnife's Utils throws an
 * IllegalStateException quoting the description string when an id is absent or the view has the
 * wrong type. unbind may be called once: it nulls the fields and detaches both listeners.
 */
package com.quaverio.zxt.module.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;
import com.view.viewlib.ProgressWebView;

public class ZDGameWebActivity_ViewBinding implements Unbinder {
  private ZDGameWebActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity field holds the same view, cast to
   * ImageView.
   */
  private View commonIvToolBarBackView;

  private View relIvToolBarBackView;

  @UiThread
  public ZDGameWebActivity_ViewBinding(ZDGameWebActivity target) {
    // With no root given, lookups search the whole window from the decor view down.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZDGameWebActivity_ViewBinding(final ZDGameWebActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", ProgressWebView.class);
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack' and method 'onViewClicked'");
    target.commonIvToolBarBack = Utils.castView(view, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack'", ImageView.class);
    commonIvToolBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    target.commonTvToolBarRightbtn = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_rightbtn, "field 'commonTvToolBarRightbtn'", ImageView.class);
    target.badger = Utils.findRequiredViewAsType(source, R.id.badger, "field 'badger'", TextView.class);
    target.commonTvToolFragment = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_fragment, "field 'commonTvToolFragment'", FrameLayout.class);
    // The activity has no field for this view, only a click handler, so the view is kept solely in
    // relIvToolBarBackView.
    view = Utils.findRequiredView(source, R.id.rel_iv_tool_bar_back, "method 'onViewClicked'");
    relIvToolBarBackView = view;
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
    ZDGameWebActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.commonIvToolBarBack = null;
    target.commonTvToolBarTitle = null;
    target.commonTvToolBarRightbtn = null;
    target.badger = null;
    target.commonTvToolFragment = null;

    commonIvToolBarBackView.setOnClickListener(null);
    commonIvToolBarBackView = null;
    relIvToolBarBackView.setOnClickListener(null);
    relIvToolBarBackView = null;
  }
}
