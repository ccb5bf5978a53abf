/*
 * Connects a MessageDetailsActivity to its layout. It finds the two toolbar back views, stores
 * them in the activity's fields and routes their clicks to onViewClicked, then fills the remaining
 * seven view fields with required, type-checked lookups. Each back view is also kept privately so
 * unbind can remove its listener after the activity's fields are cleared. Construction must follow
 * the activity's content view being set, and unbind may run only once.
 */
package com.quaverio.zxt.module.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;

public class MessageDetailsActivity_ViewBinding implements Unbinder {
  private MessageDetailsActivity target;

  private View commonIvToolBarBackView;
  private View relIvToolBarBackView;

  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailsActivity_ViewBinding(final MessageDetailsActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; castView then checks that the same view
    // is an ImageView and fails if it is not.
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack' and method 'onViewClicked'");
    target.commonIvToolBarBack = Utils.castView(view, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack'", ImageView.class);
    commonIvToolBarBackView = view;
    // The debouncing listener drops further clicks, on any debouncing listener, until a reset
    // posted to the main thread runs, so a quick double tap calls onViewClicked once.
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
    target.commonTvToolBarRightbtn = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_rightbtn, "field 'commonTvToolBarRightbtn'", ImageView.class);
    target.badger = Utils.findRequiredViewAsType(source, R.id.badger, "field 'badger'", TextView.class);
    target.commonTvToolFragment = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_fragment, "field 'commonTvToolFragment'", FrameLayout.class);
    target.systemmessgetitke = Utils.findRequiredViewAsType(source, R.id.systemmessgetitke, "field 'systemmessgetitke'", TextView.class);
    target.systemtime = Utils.findRequiredViewAsType(source, R.id.systemtime, "field 'systemtime'", TextView.class);
    target.systemmessagecontent = Utils.findRequiredViewAsType(source, R.id.systemmessagecontent, "field 'systemmessagecontent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    target.commonIvToolBarBack = null;
    target.relIvToolBarBack = null;
    target.commonTvToolBarTitle = null;
    target.commonTvToolBarRightbtn = null;
    target.badger = null;
    target.commonTvToolFragment = null;
    target.systemmessgetitke = null;
    target.systemtime = null;
    target.systemmessagecontent = null;

    // Listeners are removed after the fields are nulled but before the private references go,
    // since these fields are the only handle left to them.
    commonIvToolBarBackView.setOnClickListener(null);
    commonIvToolBarBackView = null;
    relIvToolBarBackView.setOnClickListener(null);
    relIvToolBarBackView = null;
  }
}
