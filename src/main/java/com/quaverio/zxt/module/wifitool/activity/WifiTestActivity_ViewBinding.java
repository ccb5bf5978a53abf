/*
 * Connects WifiTestActivity's tvUri field to the TextView with id tvUri, found in the window's
 * decor view or in a given source view. unbind() clears it again, and a second unbind() throws
 * because target is set to null on the first call.
 */
package com.quaverio.zxt.module.wifitool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;

public class WifiTestActivity_ViewBinding implements Unbinder {
  private WifiTestActivity target;

  @UiThread
  public WifiTestActivity_ViewBinding(WifiTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiTestActivity_ViewBinding(WifiTestActivity target, View source) {
    this.target = target;

    target.tvUri = Utils.findRequiredViewAsType(source, R.id.tvUri, "field 'tvUri'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUri = null;
  }
}
