/*
 * Wires MyFragment's inflated layout into the fragment. The constructor looks up twenty-nine views
 * by resource id and stores each in a field of the target. For the twenty-one clickable ones it
 * also keeps its own reference and installs a listener that forwards to target.onViewClicked.
 * Every clickable view shares that one handler, so the fragment must tell them apart by the View
 * it receives. unbind() clears the fragment's fields first, then detaches and forgets each
 * listener, and throws on a second call.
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

/**
 * Connects the views of MyFragment's layout to the fragment's fields and sends the clicks of
 * twenty-one of them to target.onViewClicked. unbind() undoes both steps. Each instance binds one
 * view tree once and can be unbound once.
 */
public class MyFragment_ViewBinding implements Unbinder {

    /**
     * The fragment whose fields are filled. It is non-null from construction until the first
     * unbind(), which uses null here as its marker that bindings are already cleared.
     */
    private MyFragment target;

    /**
     * One reference per clickable view. unbind() nulls the fragment's own fields before detaching
     * listeners, so these are what it still holds to reach the views. A constructor that returns
     * normally sets all twenty-one, which lets unbind() dereference them without null checks.
     */
    private View imHeadViewRef;
    private View imSetmealViewRef;
    private View tvSetmealViewRef;
    private View tvSetmealBlackViewRef;
    private View rlSetmealViewRef;
    private View imTaskcenterViewRef;
    private View tvTaskcenterViewRef;
    private View tvTaskcenterBlackViewRef;
    private View rlTaskcenterViewRef;
    private View imFluxInquireViewRef;
    private View tvFluxInquireViewRef;
    private View tvFluxInquireBlackViewRef;
    private View rlFluxInquireViewRef;
    private View imKefuViewRef;
    private View tvKefuViewRef;
    private View tvKefuBlackViewRef;
    private View rlKefuViewRef;
    private View commonTvToolBarRightbtnViewRef;
    private View tvBalanceViewRef;
    private View tvGoldViewRef;
    private View tvSilverViewRef;

    /**
     * If an id is missing from source, findRequiredView throws IllegalStateException with the
     * description string in its message. A view of the wrong class makes castView throw likewise.
     * Either way the constructor stops midway: earlier target fields stay assigned and listeners
     * already set stay attached, and no binding object is returned to unbind them.
     */
    @UiThread
    public MyFragment_ViewBinding(MyFragment target, View source) {
        // Stored first. unbind() later reads it both as the object whose fields to clear and as
        // the guard against a second call.
        this.target = target;

        // A plain field binding with no listener. findRequiredViewAsType does lookup and cast in
        // one call, so no ViewRef field is needed.
        target.rel_iv_tool_bar_back = Utils.findRequiredViewAsType(source, R.id.rel_iv_tool_bar_back, "field 'rel_iv_tool_bar_back'", RelativeLayout.class);
        // viewSource is reused for every clickable view below. The description names both the
        // field and the method, so a missing-view error identifies both bindings.
        View viewSource = Utils.findRequiredView(source, R.id.im_head, "field 'imHead' and method 'onViewClicked'");
        target.imHead = Utils.castView(viewSource, R.id.im_head, "field 'imHead'", ImageView.class);
        // Kept so unbind() can still reach this view after target.imHead has been set to null.
        imHeadViewRef = viewSource;
        // DebouncingOnClickListener routes clicks into doClick. In ButterKnife it drops a click
        // that arrives before the previous accepted one has been re-enabled by a main-thread post,
        // and that gate is shared by all such listeners. So two of these views tapped in the same
        // frame produce one call.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // target here is the constructor parameter captured by the anonymous class, not
                // this.target. Nulling this.target in unbind() therefore does not stop forwarding;
                // only removing the listener does.
                target.onViewClicked(clickedView);
            }
        });
        // gold and silver below are bound without listeners, unlike tv_gold and tv_silver further
        // on, so taps on them never reach onViewClicked through this class.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.gold = Utils.findRequiredViewAsType(source, R.id.gold, "field 'gold'", TextView.class);
        target.silver = Utils.findRequiredViewAsType(source, R.id.silver, "field 'silver'", TextView.class);
        // Each clickable view from here on repeats four steps: find, cast into the fragment field,
        // remember in its ViewRef field, and attach a forwarding listener.
        viewSource = Utils.findRequiredView(source, R.id.tv_balance, "field 'tvBalance' and method 'onViewClicked'");
        target.tvBalance = Utils.castView(viewSource, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        tvBalanceViewRef = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Bound to the field tv_gold, distinct from the listener-less gold above; both ids must
        // exist in the layout.
        viewSource = Utils.findRequiredView(source, R.id.tv_gold, "field 'tv_gold' and method 'onViewClicked'");
        target.tv_gold = Utils.castView(viewSource, R.id.tv_gold, "field 'tv_gold'", TextView.class);
        tvGoldViewRef = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        viewSource = Utils.findRequiredView(source, R.id.tv_silver, "field 'tv_silver' and method 'onViewClicked'");
        target.tv_silver = Utils.castView(viewSource, R.id.tv_silver, "field 'tv_silver'", TextView.class);
        tvSilverViewRef = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The setmeal group binds an image, a text, a "black" text and the enclosing
        // RelativeLayout, each with its own listener. The taskcenter, flux inquire and kefu groups
        // that follow do the same. Setting a listener makes a view clickable, so a tap on one of
        // these children is consumed by that child. The layout's own listener fires only for taps
        // on its area outside them.
        viewSource = Utils.findRequiredView(source, R.id.im_setmeal, "field 'imSetmeal' and method 'onViewClicked'");
        target.imSetmeal = Utils.castView(viewSource, R.id.im_setmeal, "field 'imSetmeal'", ImageView.class);
        imSetmealViewRef = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        viewSource = Utils.findRequiredView(source, R.id.tv_setmeal, "field 'tvSetmeal' and method 'onViewClicked'");
        target.tvSetmeal = Utils.castView(viewSource, R.id.tv_setmeal, "field 'tvSetmeal'", TextView.class);
        tvSetmealViewRef = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        viewSource = Utils.findRequiredView(source, R.id.tv_setmeal_black, "field 'tvSetmealBlack' and method 'onViewClicked'");
        target.tvSetmealBlack = Utils.castView(viewSource, R.id.tv_setmeal_black, "field 'tvSetmealBlack'", TextView.class);
        tvSetmealBlackViewRef = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // castView requires the view at rl_setmeal to be a RelativeLayout or subclass; otherwise
        // construction throws.
        viewSource = Utils.findRequiredView(source, R.id.rl_setmeal, "field 'rlSetmeal' and method 'onViewClicked'");
        target.rlSetmeal = Utils.castView(viewSource, R.id.rl_setmeal, "field 'rlSetmeal'", RelativeLayout.class);
        rlSetmealViewRef = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Same four-view pattern for taskcenter. onViewClicked receives whichever of the four was
        // tapped, so any shared handling must accept all four ids.
        viewSource = Utils.findRequiredView(source, R.id.im_taskcenter, "field 'imTaskcenter' and method 'onViewClicked'");
        target.imTaskcenter = Utils.castView(viewSource, R.id.im_taskcenter, "field 'imTaskcenter'", ImageView.class);
        imTaskcenterViewRef = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        viewSource = Utils.findRequiredView(source, R.id.tv_taskcenter, "field 'tvTaskcenter' and method 'onViewClicked'");
        target.tvTaskcenter = Utils.castView(viewSource, R.id.tv_taskcenter, "field 'tvTaskcenter'", TextView.class);
        tvTaskcenterViewRef = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        viewSource = Utils.findRequiredView(source, R.id.tv_taskcenter_black, "field 'tvTaskcenterBlack' and method 'onViewClicked'");
        target.tvTaskcenterBlack = Utils.castView(viewSource, R.id.tv_taskcenter_black, "field 'tvTaskcenterBlack'", TextView.class);
        tvTaskcenterBlackViewRef = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        viewSource = Utils.findRequiredView(source, R.id.rl_taskcenter, "field 'rlTaskcenter' and method 'onViewClicked'");
        target.rlTaskcenter = Utils.castView(viewSource, R.id.rl_taskcenter, "field 'rlTaskcenter'", RelativeLayout.class);
        rlTaskcenterViewRef = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Same pattern for flux inquire, again with the RelativeLayout as the last of the group.
        viewSource = Utils.findRequiredView(source, R.id.im_flux_inquire, "field 'imFluxInquire' and method 'onViewClicked'");
        target.imFluxInquire = Utils.castView(viewSource, R.id.im_flux_inquire, "field 'imFluxInquire'", ImageView.class);
        imFluxInquireViewRef = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        viewSource = Utils.findRequiredView(source, R.id.tv_flux_inquire, "field 'tvFluxInquire' and method 'onViewClicked'");
        target.tvFluxInquire = Utils.castView(viewSource, R.id.tv_flux_inquire, "field 'tvFluxInquire'", TextView.class);
        tvFluxInquireViewRef = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        viewSource = Utils.findRequiredView(source, R.id.tv_flux_inquire_black, "field 'tvFluxInquireBlack' and method 'onViewClicked'");
        target.tvFluxInquireBlack = Utils.castView(viewSource, R.id.tv_flux_inquire_black, "field 'tvFluxInquireBlack'", TextView.class);
        tvFluxInquireBlackViewRef = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        viewSource = Utils.findRequiredView(source, R.id.rl_flux_inquire, "field 'rlFluxInquire' and method 'onViewClicked'");
        target.rlFluxInquire = Utils.castView(viewSource, R.id.rl_flux_inquire, "field 'rlFluxInquire'", RelativeLayout.class);
        rlFluxInquireViewRef = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Same pattern for kefu, the last of the four groups.
        viewSource = Utils.findRequiredView(source, R.id.im_kefu, "field 'imKefu' and method 'onViewClicked'");
        target.imKefu = Utils.castView(viewSource, R.id.im_kefu, "field 'imKefu'", ImageView.class);
        imKefuViewRef = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        viewSource = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
        target.tvKefu = Utils.castView(viewSource, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
        tvKefuViewRef = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        viewSource = Utils.findRequiredView(source, R.id.tv_kefu_black, "field 'tvKefuBlack' and method 'onViewClicked'");
        target.tvKefuBlack = Utils.castView(viewSource, R.id.tv_kefu_black, "field 'tvKefuBlack'", TextView.class);
        tvKefuBlackViewRef = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        viewSource = Utils.findRequiredView(source, R.id.rl_kefu, "field 'rlKefu' and method 'onViewClicked'");
        target.rlKefu = Utils.castView(viewSource, R.id.rl_kefu, "field 'rlKefu'", RelativeLayout.class);
        rlKefuViewRef = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The toolbar back and title views are bound without listeners; this class attaches no
        // click handling to them.
        target.commonIvToolBarBack = Utils.findRequiredViewAsType(source, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack'", ImageView.class);
        target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
        viewSource = Utils.findRequiredView(source, R.id.common_tv_tool_bar_rightbtn, "field 'commonTvToolBarRightbtn' and method 'onViewClicked'");
        // The view at common_tv_tool_bar_rightbtn is cast to ImageView, so the layout must declare
        // an ImageView or subclass there, or construction throws.
        target.commonTvToolBarRightbtn = Utils.castView(viewSource, R.id.common_tv_tool_bar_rightbtn, "field 'commonTvToolBarRightbtn'", ImageView.class);
        commonTvToolBarRightbtnViewRef = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // badger and commonTvToolFragment end the constructor as plain bindings. Once it returns,
        // all twenty-nine target fields and twenty-one ViewRef fields are non-null.
        target.badger = Utils.findRequiredViewAsType(source, R.id.badger, "field 'badger'", TextView.class);
        target.commonTvToolFragment = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_fragment, "field 'commonTvToolFragment'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Read into a local so the field can be nulled at once while the fragment stays reachable
        // for clearing its fields below.
        MyFragment target = this.target;
        // Only the first call passes. A second call finds null and throws, so each binding must be
        // unbound exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before any other clearing, so a second call throws at the guard rather than
        // running the clearing steps again.
        this.target = null;

        // Clears the same twenty-nine fields the constructor set. Fragment code that reads them
        // after unbinding then sees null instead of a view from a discarded layout.
        target.rel_iv_tool_bar_back = null;
        target.imHead = null;
        target.tvName = null;
        target.tvBalance = null;
        target.gold = null;
        target.silver = null;
        target.tv_gold = null;
        target.tv_silver = null;
        target.imSetmeal = null;
        target.tvSetmeal = null;
        target.tvSetmealBlack = null;
        target.rlSetmeal = null;
        target.imTaskcenter = null;
        target.tvTaskcenter = null;
        target.tvTaskcenterBlack = null;
        target.rlTaskcenter = null;
        target.imFluxInquire = null;
        target.tvFluxInquire = null;
        target.tvFluxInquireBlack = null;
        target.rlFluxInquire = null;
        target.imKefu = null;
        target.tvKefu = null;
        target.tvKefuBlack = null;
        target.rlKefu = null;
        target.commonIvToolBarBack = null;
        target.commonTvToolBarTitle = null;
        target.commonTvToolBarRightbtn = null;
        target.badger = null;
        target.commonTvToolFragment = null;

        // Removing the listener ends this view's hold on the fragment, which the anonymous
        // listener keeps through its captured parameter. Nulling the ViewRef then drops this
        // binding's hold on the view. Within each pair the field must be read before it is nulled,
        // or the next call would fail on null.
        imHeadViewRef.setOnClickListener(null);
        imHeadViewRef = null;
        imSetmealViewRef.setOnClickListener(null);
        imSetmealViewRef = null;
        tvSetmealViewRef.setOnClickListener(null);
        tvSetmealViewRef = null;
        tvSetmealBlackViewRef.setOnClickListener(null);
        tvSetmealBlackViewRef = null;
        rlSetmealViewRef.setOnClickListener(null);
        rlSetmealViewRef = null;
        imTaskcenterViewRef.setOnClickListener(null);
        imTaskcenterViewRef = null;
        tvTaskcenterViewRef.setOnClickListener(null);
        tvTaskcenterViewRef = null;
        tvTaskcenterBlackViewRef.setOnClickListener(null);
        tvTaskcenterBlackViewRef = null;
        rlTaskcenterViewRef.setOnClickListener(null);
        rlTaskcenterViewRef = null;
        imFluxInquireViewRef.setOnClickListener(null);
        imFluxInquireViewRef = null;
        tvFluxInquireViewRef.setOnClickListener(null);
        tvFluxInquireViewRef = null;
        tvFluxInquireBlackViewRef.setOnClickListener(null);
        tvFluxInquireBlackViewRef = null;
        rlFluxInquireViewRef.setOnClickListener(null);
        rlFluxInquireViewRef = null;
        imKefuViewRef.setOnClickListener(null);
        imKefuViewRef = null;
        tvKefuViewRef.setOnClickListener(null);
        tvKefuViewRef = null;
        tvKefuBlackViewRef.setOnClickListener(null);
        tvKefuBlackViewRef = null;
        rlKefuViewRef.setOnClickListener(null);
        rlKefuViewRef = null;
        commonTvToolBarRightbtnViewRef.setOnClickListener(null);
        commonTvToolBarRightbtnViewRef = null;
        // tvBalance, tv_gold and tv_silver are cleared last although they were bound early. The
        // order across pairs has no effect, since each pair touches only its own view.
        tvBalanceViewRef.setOnClickListener(null);
        tvBalanceViewRef = null;
        tvGoldViewRef.setOnClickListener(null);
        tvGoldViewRef = null;
        // After this last pair, every field this binding set is null, and the views no longer call
        // into the fragment.
        tvSilverViewRef.setOnClickListener(null);
        tvSilverViewRef = null;
    }
}
