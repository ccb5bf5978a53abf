/*
 * Connects an OfficeDetectionReportActivity to the views of its inflated layout and routes four of
 * those views' clicks to the activity. The constructor searches a root view for each id, casts the
 * match to the field's declared type and writes it straight into the activity's fields. It then
 * installs debounced click listeners on four views, and every one of them forwards to the same
 * onViewClicked method on the activity. Those four views are kept in this object's own fields only
 * so that unbind can detach their listeners. unbind clears everything, works once per instance,
 * and throws on a second call.
 */
package com.quaverio.zxt.module.wifitool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;

/**
 * Implements Unbinder, so whoever creates this object keeps it and calls unbind during teardown.
 * That clears the view references written into the activity and removes the listeners installed by
 * the constructor.
 */
public class OfficeDetectionReportActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is what marks
   * the bindings as already cleared.
   */
  private OfficeDetectionReportActivity target;

  /**
   * This field and the three below hold the four click targets. No other code in this class reads
   * them; unbind uses them to remove each listener and then nulls them.
   */
  private View commonIvToolBarBack;

  private View relIvToolBarBack;

  private View linDetection;

  private View reportCompleteBtn;

  /**
   * Convenience form that uses the activity's own window as the search root. It must run after the
   * activity's content view is set, or the required lookups below find nothing and throw.
   */
  @UiThread
  public OfficeDetectionReportActivity_ViewBinding(OfficeDetectionReportActivity target) {
    // The decor view is the top of the window's hierarchy, so every id in the content layout can
    // be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source, which may be any root containing the layout. Each lookup is
   * required: if an id is missing, or its view is not of the requested class, the call throws
   * instead of leaving a null field.
   */
  @UiThread
  public OfficeDetectionReportActivity_ViewBinding(final OfficeDetectionReportActivity target,
      View source) {
    // Stored first so unbind can reach the activity later; if any lookup below throws, the
    // constructor never completes.
    this.target = target;

    // Reused in turn for each of the four click targets near the end of the constructor.
    View view;
    // The quoted text only names the field in the exception message when the view cannot be found
    // or cast.
    target.detectionrecyc = Utils.findRequiredViewAsType(source, R.id.detectionrecyc, "field 'detectionrecyc'", RecyclerView.class);
    target.detectionrecyprogress = Utils.findRequiredViewAsType(source, R.id.detectionrecyprogress, "field 'detectionrecyprogress'", RecyclerView.class);
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    target.detectionCalculateMean = Utils.findRequiredViewAsType(source, R.id.detection_calculate_mean, "field 'detectionCalculateMean'", TextView.class);
    target.attenuation = Utils.findRequiredViewAsType(source, R.id.attenuation, "field 'attenuation'", TextView.class);
    target.detectionFj = Utils.findRequiredViewAsType(source, R.id.detection_fj, "field 'detectionFj'", TextView.class);
    target.chinaOperator = Utils.findRequiredViewAsType(source, R.id.china_operator, "field 'chinaOperator'", TextView.class);
    // Unlike its neighbours this one is taken as a RelativeLayout, so the field must be declared
    // with a type that can hold a RelativeLayout.
    target.attenuation_rel = Utils.findRequiredViewAsType(source, R.id.attenuation_rel, "field 'attenuation_rel'", RelativeLayout.class);
    // From here to the end of the red group, views come in pairs: a TextView and a RelativeLayout
    // for each index from 1 to 10.
    target.tvRedDetection1 = Utils.findRequiredViewAsType(source, R.id.tv_red_detection_1, "field 'tvRedDetection1'", TextView.class);
    target.detectionRedRel1 = Utils.findRequiredViewAsType(source, R.id.detection_red_rel_1, "field 'detectionRedRel1'", RelativeLayout.class);
    target.tvRedDetection2 = Utils.findRequiredViewAsType(source, R.id.tv_red_detection_2, "field 'tvRedDetection2'", TextView.class);
    target.detectionRelRed2 = Utils.findRequiredViewAsType(source, R.id.detection_rel_red_2, "field 'detectionRelRed2'", RelativeLayout.class);
    target.tvRedDetection3 = Utils.findRequiredViewAsType(source, R.id.tv_red_detection_3, "field 'tvRedDetection3'", TextView.class);
    target.detectionRelRed3 = Utils.findRequiredViewAsType(source, R.id.detection_rel_red_3, "field 'detectionRelRed3'", RelativeLayout.class);
    target.tvRedDetection4 = Utils.findRequiredViewAsType(source, R.id.tv_red_detection_4, "field 'tvRedDetection4'", TextView.class);
    target.detectionRelRed4 = Utils.findRequiredViewAsType(source, R.id.detection_rel_red_4, "field 'detectionRelRed4'", RelativeLayout.class);
    target.tvRedDetection5 = Utils.findRequiredViewAsType(source, R.id.tv_red_detection_5, "field 'tvRedDetection5'", TextView.class);
    target.detectionRelRed5 = Utils.findRequiredViewAsType(source, R.id.detection_rel_red_5, "field 'detectionRelRed5'", RelativeLayout.class);
    target.tvRedDetection6 = Utils.findRequiredViewAsType(source, R.id.tv_red_detection_6, "field 'tvRedDetection6'", TextView.class);
    target.detectionRelRed6 = Utils.findRequiredViewAsType(source, R.id.detection_rel_red_6, "field 'detectionRelRed6'", RelativeLayout.class);
    target.tvRedDetection7 = Utils.findRequiredViewAsType(source, R.id.tv_red_detection_7, "field 'tvRedDetection7'", TextView.class);
    target.detectionRelRed7 = Utils.findRequiredViewAsType(source, R.id.detection_rel_red_7, "field 'detectionRelRed7'", RelativeLayout.class);
    target.tvRedDetection8 = Utils.findRequiredViewAsType(source, R.id.tv_red_detection_8, "field 'tvRedDetection8'", TextView.class);
    target.detectionRelRed8 = Utils.findRequiredViewAsType(source, R.id.detection_rel_red_8, "field 'detectionRelRed8'", RelativeLayout.class);
    target.tvRedDetection9 = Utils.findRequiredViewAsType(source, R.id.tv_red_detection_9, "field 'tvRedDetection9'", TextView.class);
    target.detectionRelRed9 = Utils.findRequiredViewAsType(source, R.id.detection_rel_red_9, "field 'detectionRelRed9'", RelativeLayout.class);
    target.tvRedDetection10 = Utils.findRequiredViewAsType(source, R.id.tv_red_detection_10, "field 'tvRedDetection10'", TextView.class);
    target.detectionRelRed10 = Utils.findRequiredViewAsType(source, R.id.detection_rel_red_10, "field 'detectionRelRed10'", RelativeLayout.class);
    // The yellow group also uses TextView and RelativeLayout pairs from 1 to 10. Only index 1
    // follows the tv_yellow_detection naming; the rest use tv_detection_yellow, and the field
    // names match each id as written.
    target.tvYellowDetection1 = Utils.findRequiredViewAsType(source, R.id.tv_yellow_detection_1, "field 'tvYellowDetection1'", TextView.class);
    target.detectionRelYellow1 = Utils.findRequiredViewAsType(source, R.id.detection_rel_yellow_1, "field 'detectionRelYellow1'", RelativeLayout.class);
    target.tvDetectionYellow2 = Utils.findRequiredViewAsType(source, R.id.tv_detection_yellow_2, "field 'tvDetectionYellow2'", TextView.class);
    target.detectionRelYellow2 = Utils.findRequiredViewAsType(source, R.id.detection_rel_yellow_2, "field 'detectionRelYellow2'", RelativeLayout.class);
    target.tvDetectionYellow3 = Utils.findRequiredViewAsType(source, R.id.tv_detection_yellow_3, "field 'tvDetectionYellow3'", TextView.class);
    target.detectionRelYellow3 = Utils.findRequiredViewAsType(source, R.id.detection_rel_yellow_3, "field 'detectionRelYellow3'", RelativeLayout.class);
    target.tvDetectionYellow4 = Utils.findRequiredViewAsType(source, R.id.tv_detection_yellow_4, "field 'tvDetectionYellow4'", TextView.class);
    target.detectionRelYellow4 = Utils.findRequiredViewAsType(source, R.id.detection_rel_yellow_4, "field 'detectionRelYellow4'", RelativeLayout.class);
    target.tvDetectionYellow5 = Utils.findRequiredViewAsType(source, R.id.tv_detection_yellow_5, "field 'tvDetectionYellow5'", TextView.class);
    target.detectionRelYellow5 = Utils.findRequiredViewAsType(source, R.id.detection_rel_yellow_5, "field 'detectionRelYellow5'", RelativeLayout.class);
    target.tvDetectionYellow6 = Utils.findRequiredViewAsType(source, R.id.tv_detection_yellow_6, "field 'tvDetectionYellow6'", TextView.class);
    target.detectionRelYellow6 = Utils.findRequiredViewAsType(source, R.id.detection_rel_yellow_6, "field 'detectionRelYellow6'", RelativeLayout.class);
    target.tvDetectionYellow7 = Utils.findRequiredViewAsType(source, R.id.tv_detection_yellow_7, "field 'tvDetectionYellow7'", TextView.class);
    target.detectionRelYellow7 = Utils.findRequiredViewAsType(source, R.id.detection_rel_yellow_7, "field 'detectionRelYellow7'", RelativeLayout.class);
    target.tvDetectionYellow8 = Utils.findRequiredViewAsType(source, R.id.tv_detection_yellow_8, "field 'tvDetectionYellow8'", TextView.class);
    target.detectionRelYellow8 = Utils.findRequiredViewAsType(source, R.id.detection_rel_yellow_8, "field 'detectionRelYellow8'", RelativeLayout.class);
    // Index 10 is bound before index 9. Every lookup is independent, so the order has no effect on
    // the result.
    target.tvDetectionYellow10 = Utils.findRequiredViewAsType(source, R.id.tv_detection_yellow_10, "field 'tvDetectionYellow10'", TextView.class);
    target.detectionRelYellow10 = Utils.findRequiredViewAsType(source, R.id.detection_rel_yellow_10, "field 'detectionRelYellow10'", RelativeLayout.class);
    target.tvDetectionYellow9 = Utils.findRequiredViewAsType(source, R.id.tv_detection_yellow_9, "field 'tvDetectionYellow9'", TextView.class);
    target.detectionRelYellow9 = Utils.findRequiredViewAsType(source, R.id.detection_rel_yellow_9, "field 'detectionRelYellow9'", RelativeLayout.class);
    // The green group repeats the red pattern: ten TextView and RelativeLayout pairs, numbered 1
    // to 10.
    target.tvGreenDetection1 = Utils.findRequiredViewAsType(source, R.id.tv_green_detection_1, "field 'tvGreenDetection1'", TextView.class);
    target.detectionRelGreen1 = Utils.findRequiredViewAsType(source, R.id.detection_rel_green_1, "field 'detectionRelGreen1'", RelativeLayout.class);
    target.tvGreenDetection2 = Utils.findRequiredViewAsType(source, R.id.tv_green_detection_2, "field 'tvGreenDetection2'", TextView.class);
    target.detectionRelGreen2 = Utils.findRequiredViewAsType(source, R.id.detection_rel_green_2, "field 'detectionRelGreen2'", RelativeLayout.class);
    target.tvGreenDetection3 = Utils.findRequiredViewAsType(source, R.id.tv_green_detection_3, "field 'tvGreenDetection3'", TextView.class);
    target.detectionRelGreen3 = Utils.findRequiredViewAsType(source, R.id.detection_rel_green_3, "field 'detectionRelGreen3'", RelativeLayout.class);
    target.tvGreenDetection4 = Utils.findRequiredViewAsType(source, R.id.tv_green_detection_4, "field 'tvGreenDetection4'", TextView.class);
    target.detectionRelGreen4 = Utils.findRequiredViewAsType(source, R.id.detection_rel_green_4, "field 'detectionRelGreen4'", RelativeLayout.class);
    target.tvGreenDetection5 = Utils.findRequiredViewAsType(source, R.id.tv_green_detection_5, "field 'tvGreenDetection5'", TextView.class);
    target.detectionRelGreen5 = Utils.findRequiredViewAsType(source, R.id.detection_rel_green_5, "field 'detectionRelGreen5'", RelativeLayout.class);
    target.tvGreenDetection6 = Utils.findRequiredViewAsType(source, R.id.tv_green_detection_6, "field 'tvGreenDetection6'", TextView.class);
    target.detectionRelGreen6 = Utils.findRequiredViewAsType(source, R.id.detection_rel_green_6, "field 'detectionRelGreen6'", RelativeLayout.class);
    target.tvGreenDetection7 = Utils.findRequiredViewAsType(source, R.id.tv_green_detection_7, "field 'tvGreenDetection7'", TextView.class);
    target.detectionRelGreen7 = Utils.findRequiredViewAsType(source, R.id.detection_rel_green_7, "field 'detectionRelGreen7'", RelativeLayout.class);
    target.tvGreenDetection8 = Utils.findRequiredViewAsType(source, R.id.tv_green_detection_8, "field 'tvGreenDetection8'", TextView.class);
    target.detectionRelGreen8 = Utils.findRequiredViewAsType(source, R.id.detection_rel_green_8, "field 'detectionRelGreen8'", RelativeLayout.class);
    target.tvGreenDetection9 = Utils.findRequiredViewAsType(source, R.id.tv_green_detection_9, "field 'tvGreenDetection9'", TextView.class);
    target.detectionRelGreen9 = Utils.findRequiredViewAsType(source, R.id.detection_rel_green_9, "field 'detectionRelGreen9'", RelativeLayout.class);
    target.tvGreenDetection10 = Utils.findRequiredViewAsType(source, R.id.tv_green_detection_10, "field 'tvGreenDetection10'", TextView.class);
    target.detectionRelGreen10 = Utils.findRequiredViewAsType(source, R.id.detection_rel_green_10, "field 'detectionRelGreen10'", RelativeLayout.class);
    // The blue group has three views per index instead of two (two TextViews and a
    // RelativeLayout), and only indices 1 to 7 exist.
    target.detectionBlueText1 = Utils.findRequiredViewAsType(source, R.id.detection_blue_text_1, "field 'detectionBlueText1'", TextView.class);
    target.tvBlueDetection1 = Utils.findRequiredViewAsType(source, R.id.tv_blue_detection_1, "field 'tvBlueDetection1'", TextView.class);
    target.detectionBlueRel1 = Utils.findRequiredViewAsType(source, R.id.detection_blue_rel_1, "field 'detectionBlueRel1'", RelativeLayout.class);
    target.detectionBlueText2 = Utils.findRequiredViewAsType(source, R.id.detection_blue_text_2, "field 'detectionBlueText2'", TextView.class);
    target.tvBlueDetection2 = Utils.findRequiredViewAsType(source, R.id.tv_blue_detection_2, "field 'tvBlueDetection2'", TextView.class);
    target.detectionBlueRel2 = Utils.findRequiredViewAsType(source, R.id.detection_blue_rel_2, "field 'detectionBlueRel2'", RelativeLayout.class);
    target.detectionBlueText3 = Utils.findRequiredViewAsType(source, R.id.detection_blue_text_3, "field 'detectionBlueText3'", TextView.class);
    target.tvBlueDetection3 = Utils.findRequiredViewAsType(source, R.id.tv_blue_detection_3, "field 'tvBlueDetection3'", TextView.class);
    target.detectionBlueRel3 = Utils.findRequiredViewAsType(source, R.id.detection_blue_rel_3, "field 'detectionBlueRel3'", RelativeLayout.class);
    target.detectionBlueText4 = Utils.findRequiredViewAsType(source, R.id.detection_blue_text_4, "field 'detectionBlueText4'", TextView.class);
    target.tvBlueDetection4 = Utils.findRequiredViewAsType(source, R.id.tv_blue_detection_4, "field 'tvBlueDetection4'", TextView.class);
    target.detectionBlueRel4 = Utils.findRequiredViewAsType(source, R.id.detection_blue_rel_4, "field 'detectionBlueRel4'", RelativeLayout.class);
    target.detectionBlueText5 = Utils.findRequiredViewAsType(source, R.id.detection_blue_text_5, "field 'detectionBlueText5'", TextView.class);
    target.tvBlueDetection5 = Utils.findRequiredViewAsType(source, R.id.tv_blue_detection_5, "field 'tvBlueDetection5'", TextView.class);
    target.detectionBlueRel5 = Utils.findRequiredViewAsType(source, R.id.detection_blue_rel_5, "field 'detectionBlueRel5'", RelativeLayout.class);
    target.detectionBlueText6 = Utils.findRequiredViewAsType(source, R.id.detection_blue_text_6, "field 'detectionBlueText6'", TextView.class);
    target.tvBlueDetection6 = Utils.findRequiredViewAsType(source, R.id.tv_blue_detection_6, "field 'tvBlueDetection6'", TextView.class);
    target.detectionBlueRel6 = Utils.findRequiredViewAsType(source, R.id.detection_blue_rel_6, "field 'detectionBlueRel6'", RelativeLayout.class);
    target.detectionBlueText7 = Utils.findRequiredViewAsType(source, R.id.detection_blue_text_7, "field 'detectionBlueText7'", TextView.class);
    target.tvBlueDetection7 = Utils.findRequiredViewAsType(source, R.id.tv_blue_detection_7, "field 'tvBlueDetection7'", TextView.class);
    target.detectionBlueRel7 = Utils.findRequiredViewAsType(source, R.id.detection_blue_rel_7, "field 'detectionBlueRel7'", RelativeLayout.class);
    // The field keeps its capitalised name. Its id is net_intell_text, so the field name and the
    // id do not match letter for letter.
    target.Netintelltext = Utils.findRequiredViewAsType(source, R.id.net_intell_text, "field 'Netintelltext'", TextView.class);
    // Taken as a plain View with no cast, because a listener is all it needs. The quoted text
    // names the handler in the exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "method 'onViewClicked'");
    commonIvToolBarBack = view;
    // ButterKnife's debouncing listeners share one enabled flag that is re-armed by a post to the
    // main thread. A second click on this view, or on any other debounced view, that arrives
    // before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view through, so the one handler shared by all four listeners can
        // tell from the view it receives which control was pressed.
        target.onViewClicked(v);
      }
    });
    // Second click target, wired the same way and to the same handler as the first.
    view = Utils.findRequiredView(source, R.id.rel_iv_tool_bar_back, "method 'onViewClicked'");
    relIvToolBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Third click target. A missing lin_detection id makes construction fail, just as for the
    // fields above.
    view = Utils.findRequiredView(source, R.id.lin_detection, "method 'onViewClicked'");
    linDetection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fourth and last click target, again routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.report_complete_btn, "method 'onViewClicked'");
    reportCompleteBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up. Subclasses overriding it must call this version,
   * as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the activity's fields can still be reset
    // below.
    OfficeDetectionReportActivity target = this.target;
    // A second call, or a call after the first has completed, finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a repeat call is rejected even though this call is still
    // in progress.
    this.target = null;

    // Every field bound in the constructor is reset here. After unbind the activity's code sees
    // null in these fields, so any later access must check for it or it will throw.
    target.detectionrecyc = null;
    target.detectionrecyprogress = null;
    target.commonTvToolBarTitle = null;
    target.detectionCalculateMean = null;
    target.attenuation = null;
    target.detectionFj = null;
    target.chinaOperator = null;
    target.attenuation_rel = null;
    target.tvRedDetection1 = null;
    target.detectionRedRel1 = null;
    target.tvRedDetection2 = null;
    target.detectionRelRed2 = null;
    target.tvRedDetection3 = null;
    target.detectionRelRed3 = null;
    target.tvRedDetection4 = null;
    target.detectionRelRed4 = null;
    target.tvRedDetection5 = null;
    target.detectionRelRed5 = null;
    target.tvRedDetection6 = null;
    target.detectionRelRed6 = null;
    target.tvRedDetection7 = null;
    target.detectionRelRed7 = null;
    target.tvRedDetection8 = null;
    target.detectionRelRed8 = null;
    target.tvRedDetection9 = null;
    target.detectionRelRed9 = null;
    target.tvRedDetection10 = null;
    target.detectionRelRed10 = null;
    target.tvYellowDetection1 = null;
    target.detectionRelYellow1 = null;
    target.tvDetectionYellow2 = null;
    target.detectionRelYellow2 = null;
    target.tvDetectionYellow3 = null;
    target.detectionRelYellow3 = null;
    target.tvDetectionYellow4 = null;
    target.detectionRelYellow4 = null;
    target.tvDetectionYellow5 = null;
    target.detectionRelYellow5 = null;
    target.tvDetectionYellow6 = null;
    target.detectionRelYellow6 = null;
    target.tvDetectionYellow7 = null;
    target.detectionRelYellow7 = null;
    target.tvDetectionYellow8 = null;
    target.detectionRelYellow8 = null;
    // Kept in the same 10-before-9 order as the constructor. The order does not matter, since each
    // assignment stands alone.
    target.tvDetectionYellow10 = null;
    target.detectionRelYellow10 = null;
    target.tvDetectionYellow9 = null;
    target.detectionRelYellow9 = null;
    target.tvGreenDetection1 = null;
    target.detectionRelGreen1 = null;
    target.tvGreenDetection2 = null;
    target.detectionRelGreen2 = null;
    target.tvGreenDetection3 = null;
    target.detectionRelGreen3 = null;
    target.tvGreenDetection4 = null;
    target.detectionRelGreen4 = null;
    target.tvGreenDetection5 = null;
    target.detectionRelGreen5 = null;
    target.tvGreenDetection6 = null;
    target.detectionRelGreen6 = null;
    target.tvGreenDetection7 = null;
    target.detectionRelGreen7 = null;
    target.tvGreenDetection8 = null;
    target.detectionRelGreen8 = null;
    target.tvGreenDetection9 = null;
    target.detectionRelGreen9 = null;
    target.tvGreenDetection10 = null;
    target.detectionRelGreen10 = null;
    target.detectionBlueText1 = null;
    target.tvBlueDetection1 = null;
    target.detectionBlueRel1 = null;
    target.detectionBlueText2 = null;
    target.tvBlueDetection2 = null;
    target.detectionBlueRel2 = null;
    target.detectionBlueText3 = null;
    target.tvBlueDetection3 = null;
    target.detectionBlueRel3 = null;
    target.detectionBlueText4 = null;
    target.tvBlueDetection4 = null;
    target.detectionBlueRel4 = null;
    target.detectionBlueText5 = null;
    target.tvBlueDetection5 = null;
    target.detectionBlueRel5 = null;
    target.detectionBlueText6 = null;
    target.tvBlueDetection6 = null;
    target.detectionBlueRel6 = null;
    target.detectionBlueText7 = null;
    target.tvBlueDetection7 = null;
    target.detectionBlueRel7 = null;
    // This is the last activity field; below, the listeners are cleared.
    target.Netintelltext = null;

    // Each anonymous listener holds the activity, captured through the final target parameter.
    // Removing it means the view no longer keeps the activity reachable through its click
    // listener.
    commonIvToolBarBack.setOnClickListener(null);
    // The stored view is dropped once its listener is gone, so this object no longer refers to it.
    commonIvToolBarBack = null;
    relIvToolBarBack.setOnClickListener(null);
    relIvToolBarBack = null;
    // Same two steps for the third target: remove the listener, then drop the reference.
    linDetection.setOnClickListener(null);
    linDetection = null;
    // The last target is cleared the same way. After this, neither this object nor the activity's
    // bound fields reference any view.
    reportCompleteBtn.setOnClickListener(null);
    reportCompleteBtn = null;
  }
}
