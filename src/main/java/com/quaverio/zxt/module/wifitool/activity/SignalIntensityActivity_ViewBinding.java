/*
 * Wires SignalIntensityActivity to its layout. It fills the title field and routes clicks on both
 * toolbar back controls to onViewClicked, and unbind undoes all of it. The two click views are
 * kept in fields only so that unbind can detach their listeners.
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

public class SignalIntensityActivity_ViewBinding implements Unbinder {
  private SignalIntensityActivity target;

  private View commonIvToolBarBackView;
  private View relIvToolBarBackView;

  @UiThread
  public SignalIntensityActivity_ViewBinding(SignalIntensityActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignalIntensityActivity_ViewBinding(final SignalIntensityActivity target, View source) {
    this.target = target;

    View view;
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    // Fails at once if the layout lacks this id. The debouncing listener filters rapid repeat
    // clicks before forwarding to the activity.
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
    SignalIntensityActivity target = this.target;
    // A second call fails here because target was already set to null. Without this guard it would
    // dereference view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTvToolBarTitle = null;

    commonIvToolBarBackView.setOnClickListener(null);
    commonIvToolBarBackView = null;
    relIvToolBarBackView.setOnClickListener(null);
    relIvToolBarBackView = null;
  }
}
