/*
 * Binds KFIMActivity's WebView, toolbar views, badger and fragment container from a layout root to
 * its fields. Clicks on both toolbar back views go to onViewClicked through debounced listeners.
 * unbind may run only once: it clears those fields and removes both click listeners.
 */
package com.quaverio.zxt.module.message.activity;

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

public class KFIMActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws when it sees this.
   */
  private KFIMActivity target;

  /**
   * Held only so unbind can remove the click listener. rel_iv_tool_bar_back is stored here even
   * though the activity has no field for it.
   */
  private View commonIvToolBarBackView;
  private View relIvToolBarBackView;

  @UiThread
  public KFIMActivity_ViewBinding(KFIMActivity target) {
    // Searches the whole window, using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KFIMActivity_ViewBinding(final KFIMActivity target, View source) {
    this.target = target;

    View view;
    // If any of these ids is missing from the layout, findRequiredViewAsType throws with the
    // field's name in its message.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", ProgressWebView.class);
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack' and method 'onViewClicked'");
    target.commonIvToolBarBack = Utils.castView(view, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack'", ImageView.class);
    commonIvToolBarBackView = view;
    // Debounced: further clicks are ignored until the main thread re-enables them after this one
    // is handled.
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
    // Bound only as a click target, so unbind nulls no activity field for it.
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
    KFIMActivity target = this.target;
    // Stops the bindings from being released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.commonIvToolBarBack = null;
    target.commonTvToolBarTitle = null;
    target.commonTvToolBarRightbtn = null;
    target.badger = null;
    target.commonTvToolFragment = null;

    // The anonymous listeners hold the activity. Removing them drops those references.
    commonIvToolBarBackView.setOnClickListener(null);
    commonIvToolBarBackView = null;
    relIvToolBarBackView.setOnClickListener(null);
    relIvToolBarBackView = null;
  }
}
