/*
 * Connects a PushNewsActivity to its layout. It fills the activity's four text view fields with
 * required, type-checked lookups and routes clicks on both toolbar back views to onViewClicked.
 * The back views get no activity fields and are held here only so unbind can detach their
 * listeners. unbind clears the fields and listeners and throws if run twice.
 */
package com.quaverio.zxt.module.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;

public class PushNewsActivity_ViewBinding implements Unbinder {
  private PushNewsActivity target;

  private View commonIvToolBarBackView;
  private View relIvToolBarBackView;

  @UiThread
  public PushNewsActivity_ViewBinding(PushNewsActivity target) {
    // The decor view is the lookup root, so the activity's content view must be set before this
    // runs; any missing id fails right away.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushNewsActivity_ViewBinding(final PushNewsActivity target, View source) {
    this.target = target;

    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    target.systemmessgetitke = Utils.findRequiredViewAsType(source, R.id.systemmessgetitke, "field 'systemmessgetitke'", TextView.class);
    target.systemtime = Utils.findRequiredViewAsType(source, R.id.systemtime, "field 'systemtime'", TextView.class);
    target.systemmessagecontent = Utils.findRequiredViewAsType(source, R.id.systemmessagecontent, "field 'systemmessagecontent'", TextView.class);
    View view;
    // The layout must contain this id even though the activity binds no field to it, or the lookup
    // throws.
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "method 'onViewClicked'");
    commonIvToolBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    PushNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTvToolBarTitle = null;
    target.systemmessgetitke = null;
    target.systemtime = null;
    target.systemmessagecontent = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    commonIvToolBarBackView.setOnClickListener(null);
    commonIvToolBarBackView = null;
    relIvToolBarBackView.setOnClickListener(null);
    relIvToolBarBackView = null;
  }
}
