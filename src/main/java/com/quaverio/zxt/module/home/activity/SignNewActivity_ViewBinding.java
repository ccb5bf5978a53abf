/*
 * Connects SignNewActivity's fields to views by id and sends taps on thirteen views to its
 * onViewClicked. The constructor finds each view under the given root, assigns the typed fields,
 * and, for each clickable view, keeps a reference in a view field and installs a
 * DebouncingOnClickListener. unbind reverses this: it clears the target's fields, detaches each
 * stored listener and drops the references. It may run only once per binding.
 */
package com.quaverio.zxt.module.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;
import com.garsaria.superbanner.SuperBanner;

public class SignNewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private SignNewActivity target;

  /**
   * Keeps the view bound for common_iv_tool_bar_back so unbind can remove its listener. Each view
   * field below does the same for one clickable view, in the order the views are bound.
   */
  private View view2131296410;

  private View view2131296989;

  private View view2131296433;

  private View view2131296434;

  private View view2131296435;

  private View view2131296436;

  private View view2131296437;

  private View view2131296438;

  private View view2131296439;

  private View view2131296547;

  private View view2131297002;

  private View view2131296997;

  private View view2131296993;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window content.
   */
  @UiThread
  public SignNewActivity_ViewBinding(SignNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignNewActivity_ViewBinding(final SignNewActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a failed lookup reports
    // everything that needed the view.
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack' and method 'onViewClicked'");
    target.commonIvToolBarBack = Utils.castView(view, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack'", ImageView.class);
    view2131296410 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. A tap on any
    // bound view is dropped until a main-thread post re-enables the flag after the previous tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_iv_tool_bar_back, "field 'relIvToolBarBack' and method 'onViewClicked'");
    target.relIvToolBarBack = Utils.castView(view, R.id.rel_iv_tool_bar_back, "field 'relIvToolBarBack'", RelativeLayout.class);
    view2131296989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one call, with no stored reference,
    // because unbind has no listener to remove from them.
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    target.commonTvToolBarRightbtn = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_rightbtn, "field 'commonTvToolBarRightbtn'", ImageView.class);
    target.badger = Utils.findRequiredViewAsType(source, R.id.badger, "field 'badger'", TextView.class);
    target.commonTvToolFragment = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_fragment, "field 'commonTvToolFragment'", FrameLayout.class);
    target.integralCount = Utils.findRequiredViewAsType(source, R.id.integral_count, "field 'integralCount'", TextView.class);
    target.signState = Utils.findRequiredViewAsType(source, R.id.sign_state, "field 'signState'", TextView.class);
    target.signDay = Utils.findRequiredViewAsType(source, R.id.sign_day, "field 'signDay'", TextView.class);
    target.signTvOk = Utils.findRequiredViewAsType(source, R.id.sign_tv_ok, "field 'signTvOk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day1, "field 'day1' and method 'onViewClicked'");
    target.day1 = Utils.castView(view, R.id.day1, "field 'day1'", RelativeLayout.class);
    view2131296433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.day2, "field 'day2' and method 'onViewClicked'");
    target.day2 = Utils.castView(view, R.id.day2, "field 'day2'", RelativeLayout.class);
    view2131296434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.day3, "field 'day3' and method 'onViewClicked'");
    target.day3 = Utils.castView(view, R.id.day3, "field 'day3'", RelativeLayout.class);
    view2131296435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.day4, "field 'day4' and method 'onViewClicked'");
    target.day4 = Utils.castView(view, R.id.day4, "field 'day4'", RelativeLayout.class);
    view2131296436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.day5, "field 'day5' and method 'onViewClicked'");
    target.day5 = Utils.castView(view, R.id.day5, "field 'day5'", RelativeLayout.class);
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.day6, "field 'day6' and method 'onViewClicked'");
    target.day6 = Utils.castView(view, R.id.day6, "field 'day6'", RelativeLayout.class);
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // aa is bound between day6 and day7 and gets no listener.
    target.aa = Utils.findRequiredViewAsType(source, R.id.aa, "field 'aa'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day7, "field 'day7' and method 'onViewClicked'");
    target.day7 = Utils.castView(view, R.id.day7, "field 'day7'", RelativeLayout.class);
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", TextView.class);
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Binds the banner and the indicator container that the activity's show1 configures.
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", SuperBanner.class);
    target.indicatorLy = Utils.findRequiredViewAsType(source, R.id.indicator_ly, "field 'indicatorLy'", LinearLayout.class);
    target.netDetection = Utils.findRequiredViewAsType(source, R.id.net_detection, "field 'netDetection'", TextView.class);
    target.netDetectionBut = Utils.findRequiredViewAsType(source, R.id.net_detection_but, "field 'netDetectionBut'", TextView.class);
    target.shareDetection = Utils.findRequiredViewAsType(source, R.id.share_detection, "field 'shareDetection'", TextView.class);
    target.shareDetectionBtn = Utils.findRequiredViewAsType(source, R.id.share_detection_btn, "field 'shareDetectionBtn'", TextView.class);
    target.survey = Utils.findRequiredViewAsType(source, R.id.survey, "field 'survey'", TextView.class);
    target.surveyBut = Utils.findRequiredViewAsType(source, R.id.survey_but, "field 'surveyBut'", TextView.class);
    // rel_wifi, rel_share and rel_psq have no field on the activity. The lookup only serves to
    // attach the click listener and to keep the view for unbind.
    view = Utils.findRequiredView(source, R.id.rel_wifi, "method 'onViewClicked'");
    view2131297002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_share, "method 'onViewClicked'");
    view2131296997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_psq, "method 'onViewClicked'");
    view2131296993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignNewActivity target = this.target;
    // A second call finds target already null and throws, so each binding is unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a call that fails partway still counts as unbound on
    // the next try.
    this.target = null;

    // Drops the activity's references to every bound view, including the clickable ones set in the
    // constructor.
    target.commonIvToolBarBack = null;
    target.relIvToolBarBack = null;
    target.commonTvToolBarTitle = null;
    target.commonTvToolBarRightbtn = null;
    target.badger = null;
    target.commonTvToolFragment = null;
    target.integralCount = null;
    target.signState = null;
    target.signDay = null;
    target.signTvOk = null;
    target.day1 = null;
    target.day2 = null;
    target.day3 = null;
    target.day4 = null;
    target.day5 = null;
    target.day6 = null;
    target.aa = null;
    target.day7 = null;
    target.more = null;
    target.viewPager2 = null;
    target.indicatorLy = null;
    target.netDetection = null;
    target.netDetectionBut = null;
    target.shareDetection = null;
    target.shareDetectionBtn = null;
    target.survey = null;
    target.surveyBut = null;

    // Removing each listener ends the hold that the anonymous listener, which captured target,
    // keeps from the view back to the activity. Then the stored view reference is dropped.
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131297002.setOnClickListener(null);
    view2131297002 = null;
    view2131296997.setOnClickListener(null);
    view2131296997 = null;
    view2131296993.setOnClickListener(null);
    view2131296993 = null;
  }
}
