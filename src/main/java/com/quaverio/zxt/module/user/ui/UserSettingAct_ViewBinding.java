/*
 * The constructor finds each view by its R.id and assigns the ten fields UserSettingAct exposes.
 * It then attaches a click listener to each of the fifteen clickable views, keeping every one in
 * its own field. All fifteen listeners call the same onViewClicked(View) with the clicked view, so
 * UserSettingAct tells the clicks apart by the view's id. unbind() uses those fields to detach the
 * listeners and clear the activity's fields.
 */
package com.quaverio.zxt.module.user.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;

/**
 * Binds the views of UserSettingAct and sends the clicks of the 15 ids in its @OnClick list to
 * onViewClicked(View). The list gives the ids as numbers; res/values/public.xml pins each R.id
 * named here to that number. unbind() reverses all of it.
 */
public class UserSettingAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null here means the bindings are already
   * gone.
   */
  private UserSettingAct target;

  /**
   * Each viewNNN field keeps one clickable view only so unbind() can remove its listener. The
   * number in each name matches the id assigned to it in the constructor.
   */
  private View view2131296410;

  private View view2131296650;

  private View view2131297369;

  private View view2131297042;

  private View view2131297053;

  private View view2131296812;

  private View view2131297399;

  private View view2131297212;

  private View view2131297378;

  private View view2131296989;

  private View view2131297039;

  private View view2131297419;

  private View view2131297065;

  private View view2131297350;

  private View view2131297033;

  @UiThread
  public UserSettingAct_ViewBinding(UserSettingAct target) {
    // Searches the window's decor view, so the activity's content view must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSettingAct_ViewBinding(final UserSettingAct target, View source) {
    // Stored first so unbind() can later reach the activity.
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method when the id is
    // missing from the layout. castView throws when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack' and method 'onViewClicked'");
    target.commonIvToolBarBack = Utils.castView(view, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack'", ImageView.class);
    view2131296410 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been let
    // through on the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Not clickable, so it is assigned directly and gets no listener field.
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_view, "field 'headView' and method 'onViewClicked'");
    target.headView = Utils.castView(view, R.id.head_view, "field 'headView'", ImageView.class);
    view2131296650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onViewClicked'");
    target.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view2131297369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_password, "field 'rlPassword' and method 'onViewClicked'");
    target.rlPassword = Utils.castView(view, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    view2131297053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onViewClicked'");
    target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view2131297399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.texximg, "field 'texximg' and method 'onViewClicked'");
    target.texximg = Utils.castView(view, R.id.texximg, "field 'texximg'", TextView.class);
    view2131297212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_password, "field 'tvPassword' and method 'onViewClicked'");
    target.tvPassword = Utils.castView(view, R.id.tv_password, "field 'tvPassword'", TextView.class);
    view2131297378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the views have no field in UserSettingAct, only a click. Their ids are still
    // required, so the layout must contain all six.
    view = Utils.findRequiredView(source, R.id.rel_iv_tool_bar_back, "method 'onViewClicked'");
    view2131296989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nickname, "method 'onViewClicked'");
    view2131297039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weixin, "method 'onViewClicked'");
    view2131297419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weixin, "method 'onViewClicked'");
    view2131297065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mail, "method 'onViewClicked'");
    view2131297350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mail, "method 'onViewClicked'");
    view2131297033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run at most once, after which the activity's view fields are null and no view calls back
   * into it.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserSettingAct target = this.target;
    // Clearing target before the rest makes a second call fail here instead of touching
    // already-released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the ten view fields so the activity no longer points at its views after unbinding.
    target.commonIvToolBarBack = null;
    target.commonTvToolBarTitle = null;
    target.headView = null;
    target.tvNickname = null;
    target.rlPassword = null;
    target.rlSex = null;
    target.llHead = null;
    target.tvSex = null;
    target.texximg = null;
    target.tvPassword = null;

    // Detaching each listener removes the only reference from the view back to the activity, then
    // the kept view itself is dropped.
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
    view2131297369.setOnClickListener(null);
    view2131297369 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
    view2131297053.setOnClickListener(null);
    view2131297053 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131297399.setOnClickListener(null);
    view2131297399 = null;
    view2131297212.setOnClickListener(null);
    view2131297212 = null;
    view2131297378.setOnClickListener(null);
    view2131297378 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
    view2131297039.setOnClickListener(null);
    view2131297039 = null;
    view2131297419.setOnClickListener(null);
    view2131297419 = null;
    view2131297065.setOnClickListener(null);
    view2131297065 = null;
    view2131297350.setOnClickListener(null);
    view2131297350 = null;
    view2131297033.setOnClickListener(null);
    view2131297033 = null;
  }
}
