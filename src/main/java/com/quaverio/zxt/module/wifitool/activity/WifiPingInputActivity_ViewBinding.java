/*
 * Connects WifiPingInputActivity's four view fields and its click handler to the inflated views,
 * and disconnects them in unbind. ok_btn is both a field and a click target, so it is found once,
 * cast into okBtn and given a debounced listener. The two toolbar back views only get listeners.
 * All three clickable views are kept here so unbind can clear their listeners, and a second unbind
 * throws.
 */
package com.quaverio.zxt.module.wifitool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;

public class WifiPingInputActivity_ViewBinding implements Unbinder {
    private WifiPingInputActivity target;

    private View okBtnView;
    private View commonIvToolBarBackView;
    private View relIvToolBarBackView;

    @UiThread
    public WifiPingInputActivity_ViewBinding(WifiPingInputActivity target) {
        // Searches the window's decor view, so the content view must already be set; a missing id
        // makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WifiPingInputActivity_ViewBinding(final WifiPingInputActivity target, View source) {
        this.target = target;

        View view;
        target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        // The description names both the field and the method, so an error for a missing ok_btn
        // points at both uses.
        view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'onViewClicked'");
        target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", TextView.class);
        okBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvDelay is a plain field with no listener, so it is not remembered in this object.
        target.tvDelay = Utils.findRequiredViewAsType(source, R.id.tv_delay, "field 'tvDelay'", TextView.class);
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
        WifiPingInputActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTvToolBarTitle = null;
        target.etAccount = null;
        target.okBtn = null;
        target.tvDelay = null;

        // Removing listeners stops a retained view from forwarding clicks to an activity whose
        // view fields are now null.
        okBtnView.setOnClickListener(null);
        okBtnView = null;
        commonIvToolBarBackView.setOnClickListener(null);
        commonIvToolBarBackView = null;
        relIvToolBarBackView.setOnClickListener(null);
        relIvToolBarBackView = null;
    }
}
