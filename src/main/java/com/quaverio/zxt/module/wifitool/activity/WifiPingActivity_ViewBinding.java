/*
 * Wires WifiPingActivity's annotated fields and click handler to the inflated views, and undoes
 * that wiring in unbind. The constructor looks up each id and casts the view to the field's type,
 * then assigns it into the activity. It gives each of the 13 clickable views a debounced listener
 * that forwards to onViewClicked. Those 13 views are also kept in this object's own fields,
 * including four (both back buttons, gj and rl_gj) that have no field in the activity, so unbind
 * can detach their listeners later. unbind may run once; afterwards neither object holds the
 * other's views.
 */
package com.quaverio.zxt.module.wifitool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;

public class WifiPingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private WifiPingActivity target;

    /**
     * Clickable views remembered only so unbind can remove their listeners; each is non-null from
     * the end of the constructor until unbind.
     */
    private View rlEpicfamesView;
    private View rlPlaystationView;
    private View rlSteamView;
    private View rlMyWorldView;
    private View rlDyView;
    private View rlYkView;
    private View rlAqyView;
    private View rlWxView;
    private View rlQqView;
    private View commonIvToolBarBackView;
    private View relIvToolBarBackView;
    private View gjView;
    private View rlGjView;

    @UiThread
    public WifiPingActivity_ViewBinding(WifiPingActivity target) {
        // Searches the window's decor view, so the content view must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WifiPingActivity_ViewBinding(final WifiPingActivity target, View source) {
        this.target = target;

        // view is reused for each clickable lookup, so the same instance is both cast into the
        // target field and stored in this object.
        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
        // id is absent from source. It also fails when the view is not of the given class.
        target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
        target.epicfames = Utils.findRequiredViewAsType(source, R.id.epicfames, "field 'epicfames'", TextView.class);
        // A view that is both a field and a click target is looked up once and then cast, so the
        // instance that gets the listener is the one stored in rlEpicfames.
        view = Utils.findRequiredView(source, R.id.rl_epicfames, "field 'rlEpicfames' and method 'onViewClicked'");
        target.rlEpicfames = Utils.castView(view, R.id.rl_epicfames, "field 'rlEpicfames'", RelativeLayout.class);
        rlEpicfamesView = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until the main
        // thread has processed the current one, so a quick double tap opens one screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view itself, letting onViewClicked switch on its id and read
                // its tag.
                target.onViewClicked(p0);
            }
        });
        // The same find, cast, store and listen steps repeat for each remaining host row, with
        // only the ids and fields changing.
        target.playstation = Utils.findRequiredViewAsType(source, R.id.playstation, "field 'playstation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_playstation, "field 'rlPlaystation' and method 'onViewClicked'");
        target.rlPlaystation = Utils.castView(view, R.id.rl_playstation, "field 'rlPlaystation'", RelativeLayout.class);
        rlPlaystationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.steam = Utils.findRequiredViewAsType(source, R.id.steam, "field 'steam'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_steam, "field 'rlSteam' and method 'onViewClicked'");
        target.rlSteam = Utils.castView(view, R.id.rl_steam, "field 'rlSteam'", RelativeLayout.class);
        rlSteamView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.myWorld = Utils.findRequiredViewAsType(source, R.id.my_world, "field 'myWorld'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_my_world, "field 'rlMyWorld' and method 'onViewClicked'");
        target.rlMyWorld = Utils.castView(view, R.id.rl_my_world, "field 'rlMyWorld'", RelativeLayout.class);
        rlMyWorldView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.dy = Utils.findRequiredViewAsType(source, R.id.dy, "field 'dy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_dy, "field 'rlDy' and method 'onViewClicked'");
        target.rlDy = Utils.castView(view, R.id.rl_dy, "field 'rlDy'", RelativeLayout.class);
        rlDyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.yk = Utils.findRequiredViewAsType(source, R.id.yk, "field 'yk'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_yk, "field 'rlYk' and method 'onViewClicked'");
        target.rlYk = Utils.castView(view, R.id.rl_yk, "field 'rlYk'", RelativeLayout.class);
        rlYkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.aqy = Utils.findRequiredViewAsType(source, R.id.aqy, "field 'aqy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_aqy, "field 'rlAqy' and method 'onViewClicked'");
        target.rlAqy = Utils.castView(view, R.id.rl_aqy, "field 'rlAqy'", RelativeLayout.class);
        rlAqyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.wx = Utils.findRequiredViewAsType(source, R.id.wx, "field 'wx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_wx, "field 'rlWx' and method 'onViewClicked'");
        target.rlWx = Utils.castView(view, R.id.rl_wx, "field 'rlWx'", RelativeLayout.class);
        rlWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.qq = Utils.findRequiredViewAsType(source, R.id.qq, "field 'qq'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_qq, "field 'rlQq' and method 'onViewClicked'");
        target.rlQq = Utils.castView(view, R.id.rl_qq, "field 'rlQq'", RelativeLayout.class);
        rlQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The toolbar back views and the two tool entries are click targets only: they are found,
        // stored here and given listeners, but no activity field receives them.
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
        // gj and rl_gj are different ids and reach different branches of onViewClicked.
        view = Utils.findRequiredView(source, R.id.gj, "method 'onViewClicked'");
        gjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_gj, "method 'onViewClicked'");
        rlGjView = view;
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
        // target is copied to a local before the field is cleared, so the activity's fields can
        // still be nulled below.
        WifiPingActivity target = this.target;
        // A second call finds target null and throws, so each binding is unbound at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields lets the views be collected even if the activity object lives
        // on; reading them after unbind gives null.
        target.commonTvToolBarTitle = null;
        target.epicfames = null;
        target.rlEpicfames = null;
        target.playstation = null;
        target.rlPlaystation = null;
        target.steam = null;
        target.rlSteam = null;
        target.myWorld = null;
        target.rlMyWorld = null;
        target.dy = null;
        target.rlDy = null;
        target.yk = null;
        target.rlYk = null;
        target.aqy = null;
        target.rlAqy = null;
        target.wx = null;
        target.rlWx = null;
        target.qq = null;
        target.rlQq = null;

        // These fields are non-null here because the constructor returned only after setting all
        // 13. Each listener is removed before its reference is dropped, so a view that outlives
        // the binding stops calling into the activity.
        rlEpicfamesView.setOnClickListener(null);
        rlEpicfamesView = null;
        rlPlaystationView.setOnClickListener(null);
        rlPlaystationView = null;
        rlSteamView.setOnClickListener(null);
        rlSteamView = null;
        rlMyWorldView.setOnClickListener(null);
        rlMyWorldView = null;
        rlDyView.setOnClickListener(null);
        rlDyView = null;
        rlYkView.setOnClickListener(null);
        rlYkView = null;
        rlAqyView.setOnClickListener(null);
        rlAqyView = null;
        rlWxView.setOnClickListener(null);
        rlWxView = null;
        rlQqView.setOnClickListener(null);
        rlQqView = null;
        commonIvToolBarBackView.setOnClickListener(null);
        commonIvToolBarBackView = null;
        relIvToolBarBackView.setOnClickListener(null);
        relIvToolBarBackView = null;
        gjView.setOnClickListener(null);
        gjView = null;
        rlGjView.setOnClickListener(null);
        rlGjView = null;
    }
}
