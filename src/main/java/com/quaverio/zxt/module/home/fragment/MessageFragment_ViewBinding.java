/*
 * Connects a MessageFragment to its inflated layout. The constructor looks up fifteen required
 * views by id and stores each one in a field of the fragment. It then attaches click listeners to
 * two row views, and both forward to the fragment's onViewClicked. Those two rows are kept in
 * fields so that unbind can detach their listeners. unbind may run only once, and afterwards every
 * bound view field of the fragment is null.
 */
package com.quaverio.zxt.module.home.fragment;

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

public class MessageFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null is how a second unbind call
     * is detected and rejected.
     */
    private MessageFragment target;

    /**
     * Holds the rel_message row so that unbind can remove the listener attached below.
     */
    private View view2131296991;
    /**
     * Holds the rel_syste row for the same reason as the field above.
     */
    private View view2131296998;

    @UiThread
    public MessageFragment_ViewBinding(final MessageFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception if the id is missing from source or the view has the
        // wrong class. The quoted text names the field in that error.
        target.commonIvToolBarBack = Utils.findRequiredViewAsType(source, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack'", ImageView.class);
        target.rel_iv_tool_bar_back = Utils.findRequiredViewAsType(source, R.id.rel_iv_tool_bar_back, "field 'rel_iv_tool_bar_back'", RelativeLayout.class);
        target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
        target.commonTvToolBarRightbtn = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_rightbtn, "field 'commonTvToolBarRightbtn'", ImageView.class);
        target.badger = Utils.findRequiredViewAsType(source, R.id.badger, "field 'badger'", TextView.class);
        target.commonTvToolFragment = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_fragment, "field 'commonTvToolFragment'", FrameLayout.class);
        target.imMesssge = Utils.findRequiredViewAsType(source, R.id.im_messsge, "field 'imMesssge'", ImageView.class);
        target.messgetitke = Utils.findRequiredViewAsType(source, R.id.messgetitke, "field 'messgetitke'", TextView.class);
        target.messagecontent = Utils.findRequiredViewAsType(source, R.id.messagecontent, "field 'messagecontent'", TextView.class);
        target.badgermessage = Utils.findRequiredViewAsType(source, R.id.badgermessage, "field 'badgermessage'", TextView.class);
        target.systemimMesssge = Utils.findRequiredViewAsType(source, R.id.systemim_messsge, "field 'systemimMesssge'", ImageView.class);
        target.systemrlIm = Utils.findRequiredViewAsType(source, R.id.systemrl_im, "field 'systemrlIm'", RelativeLayout.class);
        target.systemmessgetitke = Utils.findRequiredViewAsType(source, R.id.systemmessgetitke, "field 'systemmessgetitke'", TextView.class);
        target.systemmessagecontent = Utils.findRequiredViewAsType(source, R.id.systemmessagecontent, "field 'systemmessagecontent'", TextView.class);
        target.systembadgermessage = Utils.findRequiredViewAsType(source, R.id.systembadgermessage, "field 'systembadgermessage'", TextView.class);
        // Both rows forward the clicked view itself, so onViewClicked has to tell them apart by
        // the view's id.
        view = Utils.findRequiredView(source, R.id.rel_message, "method 'onViewClicked'");
        view2131296991 = view;
        // The debouncing listener ignores a click that follows another too closely, so a quick
        // double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_syste, "method 'onViewClicked'");
        view2131296998 = view;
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
        MessageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later call fails the guard above.
        this.target = null;

        target.commonIvToolBarBack = null;
        target.rel_iv_tool_bar_back = null;
        target.commonTvToolBarTitle = null;
        target.commonTvToolBarRightbtn = null;
        target.badger = null;
        target.commonTvToolFragment = null;
        target.imMesssge = null;
        target.messgetitke = null;
        target.messagecontent = null;
        target.badgermessage = null;
        target.systemimMesssge = null;
        target.systemrlIm = null;
        target.systemmessgetitke = null;
        target.systemmessagecontent = null;
        target.systembadgermessage = null;

        // The anonymous listeners capture the fragment. Detaching them stops the row views from
        // keeping it reachable.
        view2131296991.setOnClickListener(null);
        view2131296991 = null;
        view2131296998.setOnClickListener(null);
        view2131296998 = null;
    }
}
