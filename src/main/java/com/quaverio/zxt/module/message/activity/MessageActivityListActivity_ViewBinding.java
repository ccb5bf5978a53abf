/*
 * Connects a MessageActivityListActivity to its layout. It looks up the toolbar title text view
 * and the message RecyclerView into the activity's fields, and routes clicks on both toolbar back
 * views into the activity's onViewClicked. The constructor must run once the activity's content
 * view exists, because every lookup is required and fails when a view id is absent. unbind then
 * reverses each step and may be called only once.
 */
package com.quaverio.zxt.module.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;

public class MessageActivityListActivity_ViewBinding implements Unbinder {
  private MessageActivityListActivity target;

  private View relIvToolBarBackView;
  private View commonIvToolBarBackView;

  @UiThread
  public MessageActivityListActivity_ViewBinding(MessageActivityListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivityListActivity_ViewBinding(final MessageActivityListActivity target, View source) {
    this.target = target;

    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    target.recyclermessage = Utils.findRequiredViewAsType(source, R.id.recyclermessage, "field 'recyclermessage'", RecyclerView.class);
    View view;
    // Kept in a field only so unbind can detach the listener; the activity gets no field for this
    // view.
    view = Utils.findRequiredView(source, R.id.rel_iv_tool_bar_back, "method 'onViewClicked'");
    relIvToolBarBackView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivityListActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTvToolBarTitle = null;
    target.recyclermessage = null;

    relIvToolBarBackView.setOnClickListener(null);
    relIvToolBarBackView = null;
    commonIvToolBarBackView.setOnClickListener(null);
    commonIvToolBarBackView = null;
  }
}
