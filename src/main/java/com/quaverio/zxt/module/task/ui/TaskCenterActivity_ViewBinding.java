/*
 * Binds the view fields of TaskCenterActivity to the views in its layout and sends clicks on six
 * of those views to target.onViewClicked. The constructor looks up every view under a source view.
 * The lookups are required ones, which throw when an id is missing, so the layout must already be
 * inflated. Each clickable view is kept in one of the viewNNN fields. unbind() nulls every bound
 * field, removes each stored click listener and marks the binding cleared. A second call to
 * unbind() throws.
 */
package com.quaverio.zxt.module.task.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyachi.stepview.HorizontalStepView;
import com.quaverio.zxt.R;

/**
 * 任务中心
 */
public class TaskCenterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(). A null value here means the bindings are already cleared,
   * and unbind() checks for that.
   */
  private TaskCenterActivity target;

  /**
   * Each of these six viewNNN fields keeps one view that got a click listener, so that unbind()
   * can detach it later. Use the names as they stand.
   */
  private View view2131296410;

  private View view2131297118;

  private View view2131297164;

  private View view2131296951;

  private View view2131296959;

  private View view2131296989;

  /**
   * Passing the window's decor view makes every lookup search the activity's whole view tree, so
   * this constructor only works after the activity's content view is set.
   */
  @UiThread
  public TaskCenterActivity_ViewBinding(TaskCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskCenterActivity_ViewBinding(final TaskCenterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack' and method 'onViewClicked'");
    // castView checks that the view found above is an ImageView before it is assigned. The same
    // view object is also the one that gets the listener below.
    target.commonIvToolBarBack = Utils.castView(view, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack'", ImageView.class);
    view2131296410 = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable step runs, so a
    // quick burst of taps reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same onViewClicked(v). That method must tell the sources
        // apart by v's id, and a new clickable id needs a matching case there.
        target.onViewClicked(v);
      }
    });
    // Views that only need a field and no listener use findRequiredViewAsType, which does the
    // lookup and the type check in one call.
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvAccumulativeUser = Utils.findRequiredViewAsType(source, R.id.tv_accumulative_user, "field 'tvAccumulativeUser'", TextView.class);
    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view2, "field 'stepView'", HorizontalStepView.class);
    target.signImg = Utils.findRequiredViewAsType(source, R.id.sign_img, "field 'signImg'", ImageView.class);
    target.signTitle = Utils.findRequiredViewAsType(source, R.id.sign_title, "field 'signTitle'", TextView.class);
    target.signContent = Utils.findRequiredViewAsType(source, R.id.sign_content, "field 'signContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_but, "field 'signBut' and method 'onViewClicked'");
    target.signBut = Utils.castView(view, R.id.sign_but, "field 'signBut'", TextView.class);
    view2131297118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.surveyImg = Utils.findRequiredViewAsType(source, R.id.survey_img, "field 'surveyImg'", ImageView.class);
    target.surveyTitle = Utils.findRequiredViewAsType(source, R.id.survey_title, "field 'surveyTitle'", TextView.class);
    target.surveyContent = Utils.findRequiredViewAsType(source, R.id.survey_content, "field 'surveyContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.survey_but, "field 'surveyBut' and method 'onViewClicked'");
    target.surveyBut = Utils.castView(view, R.id.survey_but, "field 'surveyBut'", TextView.class);
    view2131297164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rebateImg = Utils.findRequiredViewAsType(source, R.id.rebate_img, "field 'rebateImg'", ImageView.class);
    target.rebateTitle = Utils.findRequiredViewAsType(source, R.id.rebate_title, "field 'rebateTitle'", TextView.class);
    target.rebateContent = Utils.findRequiredViewAsType(source, R.id.rebate_content, "field 'rebateContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rebate_but, "field 'rebateBut' and method 'onViewClicked'");
    target.rebateBut = Utils.castView(view, R.id.rebate_but, "field 'rebateBut'", TextView.class);
    view2131296951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recommendMessageImg = Utils.findRequiredViewAsType(source, R.id.recommend_message_img, "field 'recommendMessageImg'", ImageView.class);
    target.recommendMessageTitle = Utils.findRequiredViewAsType(source, R.id.recommend_message_title, "field 'recommendMessageTitle'", TextView.class);
    target.recommendMessageContent = Utils.findRequiredViewAsType(source, R.id.recommend_message_content, "field 'recommendMessageContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recommend_message_but, "field 'recommendMessageBut' and method 'onViewClicked'");
    target.recommendMessageBut = Utils.castView(view, R.id.recommend_message_but, "field 'recommendMessageBut'", TextView.class);
    view2131296959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gold = Utils.findRequiredViewAsType(source, R.id.gold, "field 'gold'", TextView.class);
    target.silver = Utils.findRequiredViewAsType(source, R.id.silver, "field 'silver'", TextView.class);
    // rel_iv_tool_bar_back is bound only for clicks, so no activity field is set for it, and
    // unbind() only detaches its listener.
    view = Utils.findRequiredView(source, R.id.rel_iv_tool_bar_back, "method 'onViewClicked'");
    view2131296989 = view;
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
    TaskCenterActivity target = this.target;
    // Calling unbind() twice fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the binding counts as cleared from this
    // point on.
    this.target = null;

    target.commonIvToolBarBack = null;
    target.commonTvToolBarTitle = null;
    target.tvExplain = null;
    target.tvAccumulativeUser = null;
    target.stepView = null;
    target.signImg = null;
    target.signTitle = null;
    target.signContent = null;
    target.signBut = null;
    target.surveyImg = null;
    target.surveyTitle = null;
    target.surveyContent = null;
    target.surveyBut = null;
    target.rebateImg = null;
    target.rebateTitle = null;
    target.rebateContent = null;
    target.rebateBut = null;
    target.recommendMessageImg = null;
    target.recommendMessageTitle = null;
    target.recommendMessageContent = null;
    target.recommendMessageBut = null;
    target.gold = null;
    target.silver = null;

    // Each anonymous listener holds the final target. Removing the listeners stops the views from
    // keeping the activity reachable after unbinding.
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131297118.setOnClickListener(null);
    view2131297118 = null;
    view2131297164.setOnClickListener(null);
    view2131297164 = null;
    view2131296951.setOnClickListener(null);
    view2131296951 = null;
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
  }
}
