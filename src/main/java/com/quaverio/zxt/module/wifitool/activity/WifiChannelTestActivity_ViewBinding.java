/*
 * Wires WifiChannelTestActivity's ButterKnife bindings: finds the title TextView and the two back
 * views in the given root, stores the title in the activity field and routes clicks on both back
 * views to onViewClicked. unbind undoes this once; a second call throws IllegalStateException
 * because target has been cleared.
 */
package com.quaverio.zxt.module.wifitool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;

public class WifiChannelTestActivity_ViewBinding implements Unbinder {
  private WifiChannelTestActivity target;

  private View commonIvToolBarBack;

  private View relIvToolBarBack;

  @UiThread
  public WifiChannelTestActivity_ViewBinding(WifiChannelTestActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiChannelTestActivity_ViewBinding(final WifiChannelTestActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is not found in
    // source.
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "method 'onViewClicked'");
    commonIvToolBarBack = view;
    // The debouncing listener ignores rapid repeat clicks before passing the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_iv_tool_bar_back, "method 'onViewClicked'");
    relIvToolBarBack = view;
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
    WifiChannelTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views are released, so a repeated unbind fails at the null
    // check above.
    this.target = null;

    target.commonTvToolBarTitle = null;

    // Removing the listeners and dropping the views keeps these bindings from holding on to the
    // activity.
    commonIvToolBarBack.setOnClickListener(null);
    commonIvToolBarBack = null;
    relIvToolBarBack.setOnClickListener(null);
    relIvToolBarBack = null;
  }
}
