/*
 * Binds WIFINetCompareActivity's layout views into its fields and routes clicks on four views to
 * its onViewClicked, then undoes all of it in unbind. The constructor looks up each id under the
 * source view, and each required lookup throws if the view is absent or of the wrong type, with
 * the quoted description in the message. The four clickable views are also kept in fields here so
 * that unbind can detach their listeners. Binding must happen once the layout is in place, and
 * unbind may be called only once.
 */
package com.quaverio.zxt.module.wifitool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;

public class WIFINetCompareActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private WIFINetCompareActivity target;

  private View view2131296451;

  private View view2131297004;

  private View view2131296410;

  private View view2131296989;

  @UiThread
  public WIFINetCompareActivity_ViewBinding(WIFINetCompareActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WIFINetCompareActivity_ViewBinding(final WIFINetCompareActivity target, View source) {
    this.target = target;

    View view;
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.wifiRoomCount = Utils.findRequiredViewAsType(source, R.id.wifi_room_count, "field 'wifiRoomCount'", TextView.class);
    target.wifiRoomState = Utils.findRequiredViewAsType(source, R.id.wifi_room_state, "field 'wifiRoomState'", TextView.class);
    target.wifiTextFacility = Utils.findRequiredViewAsType(source, R.id.wifi_text_facility, "field 'wifiTextFacility'", TextView.class);
    // detactionBrn is both a field and a click source, so it is looked up untyped once, cast for
    // the field, and the same View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.detaction_brn, "field 'detactionBrn' and method 'onViewClicked'");
    target.detactionBrn = Utils.castView(view, R.id.detaction_brn, "field 'detactionBrn'", Button.class);
    view2131296451 = view;
    // The debouncing listener suppresses repeated clicks in quick succession; all four listeners
    // forward to the one onViewClicked, which tells the sources apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_btn, "field 'reportBtn' and method 'onViewClicked'");
    target.reportBtn = Utils.castView(view, R.id.report_btn, "field 'reportBtn'", Button.class);
    view2131297004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.money1 = Utils.findRequiredViewAsType(source, R.id.money1, "field 'money1'", TextView.class);
    target.number1 = Utils.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
    target.money2 = Utils.findRequiredViewAsType(source, R.id.money2, "field 'money2'", TextView.class);
    target.number2 = Utils.findRequiredViewAsType(source, R.id.number2, "field 'number2'", TextView.class);
    target.money3 = Utils.findRequiredViewAsType(source, R.id.money3, "field 'money3'", TextView.class);
    target.number3 = Utils.findRequiredViewAsType(source, R.id.number3, "field 'number3'", TextView.class);
    target.money4 = Utils.findRequiredViewAsType(source, R.id.money4, "field 'money4'", TextView.class);
    target.number4 = Utils.findRequiredViewAsType(source, R.id.number4, "field 'number4'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", TextView.class);
    target.include1 = Utils.findRequiredViewAsType(source, R.id.include1, "field 'include1'", LinearLayout.class);
    target.include2 = Utils.findRequiredViewAsType(source, R.id.include2, "field 'include2'", LinearLayout.class);
    // The two back views are only click sources, so no activity field is assigned for them; only
    // the View is kept.
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "method 'onViewClicked'");
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_iv_tool_bar_back, "method 'onViewClicked'");
    view2131296989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WIFINetCompareActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity no longer holds references to its views once
    // unbound.
    target.commonTvToolBarTitle = null;
    target.recycle = null;
    target.wifiRoomCount = null;
    target.wifiRoomState = null;
    target.wifiTextFacility = null;
    target.detactionBrn = null;
    target.reportBtn = null;
    target.money1 = null;
    target.number1 = null;
    target.money2 = null;
    target.number2 = null;
    target.money3 = null;
    target.number3 = null;
    target.money4 = null;
    target.number4 = null;
    target.total = null;
    target.integral = null;
    target.include1 = null;
    target.include2 = null;

    // Each listener is removed before its saved view is dropped; the anonymous listeners capture
    // target, so leaving them set would keep the activity reachable from the views.
    view2131296451.setOnClickListener(null);
    view2131296451 = null;
    view2131297004.setOnClickListener(null);
    view2131297004 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
  }
}
