/*
 * Binds SettingActivity's layout views to its fields and wires its clicks, as ButterKnife expects
 * of an Unbinder. The constructor looks up each view under the source root and stores it on the
 * activity. Each clickable view gets a debouncing listener that forwards to the activity's single
 * onViewClicked, and the view is kept in a private field here. unbind must be called once, after
 * binding, to null the activity's fields and remove those listeners.
 */
package com.quaverio.zxt.module.user.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private SettingActivity target;

  /**
   * Each of these keeps a view that got a click listener, so unbind can remove that listener
   * later; the title and tvBlack5, which get no listener, are not kept here.
   */
  private View toolBarBackView;
  private View usecarLimitView;
  private View rlUsecarLimitView;
  private View cacheView;
  private View rlCacheView;
  private View versionsView;
  private View black6View;
  private View rlVersionsView;
  private View rlQuitView;
  private View relToolBarBackView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so it can only find views once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming this description, if the id is absent
    // from the source; castView throws if the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack' and method 'onViewClicked'");
    target.commonIvToolBarBack = Utils.castView(view, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack'", ImageView.class);
    toolBarBackView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled. Every clickable view here forwards to the same onViewClicked, which has to tell
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The title and tvBlack5 are only looked up and cast, with no listener, so no private view
    // field is kept for them.
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_usecar_limit, "field 'tvUsecarLimit' and method 'onViewClicked'");
    target.tvUsecarLimit = Utils.castView(view, R.id.tv_usecar_limit, "field 'tvUsecarLimit'", TextView.class);
    usecarLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_usecar_limit, "field 'rlUsecarLimit' and method 'onViewClicked'");
    target.rlUsecarLimit = Utils.castView(view, R.id.rl_usecar_limit, "field 'rlUsecarLimit'", RelativeLayout.class);
    rlUsecarLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cache, "field 'tvCache' and method 'onViewClicked'");
    target.tvCache = Utils.castView(view, R.id.tv_cache, "field 'tvCache'", TextView.class);
    cacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvBlack5 = Utils.findRequiredViewAsType(source, R.id.tv_black5, "field 'tvBlack5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cache, "field 'rlCache' and method 'onViewClicked'");
    target.rlCache = Utils.castView(view, R.id.rl_cache, "field 'rlCache'", RelativeLayout.class);
    rlCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_versions, "field 'tvVersions' and method 'onViewClicked'");
    target.tvVersions = Utils.castView(view, R.id.tv_versions, "field 'tvVersions'", TextView.class);
    versionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_black6, "field 'tvBlack6' and method 'onViewClicked'");
    target.tvBlack6 = Utils.castView(view, R.id.tv_black6, "field 'tvBlack6'", TextView.class);
    black6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_versions, "field 'rlVersions' and method 'onViewClicked'");
    target.rlVersions = Utils.castView(view, R.id.rl_versions, "field 'rlVersions'", RelativeLayout.class);
    rlVersionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_quit, "field 'rlQuit' and method 'onViewClicked'");
    target.rlQuit = Utils.castView(view, R.id.rl_quit, "field 'rlQuit'", RelativeLayout.class);
    rlQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This back container gets a click handler but no activity field, so unbind only clears its
    // listener.
    view = Utils.findRequiredView(source, R.id.rel_iv_tool_bar_back, "method 'onViewClicked'");
    relToolBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // target is cleared before anything else, so a second call throws here instead of reaching
    // views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's references lets these views be collected along with their hierarchy.
    target.commonIvToolBarBack = null;
    target.commonTvToolBarTitle = null;
    target.tvUsecarLimit = null;
    target.rlUsecarLimit = null;
    target.tvCache = null;
    target.tvBlack5 = null;
    target.rlCache = null;
    target.tvVersions = null;
    target.tvBlack6 = null;
    target.rlVersions = null;
    target.rlQuit = null;

    // Each listener captures the activity, so removing the listeners drops the views' hold on it.
    toolBarBackView.setOnClickListener(null);
    toolBarBackView = null;
    usecarLimitView.setOnClickListener(null);
    usecarLimitView = null;
    rlUsecarLimitView.setOnClickListener(null);
    rlUsecarLimitView = null;
    cacheView.setOnClickListener(null);
    cacheView = null;
    rlCacheView.setOnClickListener(null);
    rlCacheView = null;
    versionsView.setOnClickListener(null);
    versionsView = null;
    black6View.setOnClickListener(null);
    black6View = null;
    rlVersionsView.setOnClickListener(null);
    rlVersionsView = null;
    rlQuitView.setOnClickListener(null);
    rlQuitView = null;
    relToolBarBackView.setOnClickListener(null);
    relToolBarBackView = null;
  }
}
