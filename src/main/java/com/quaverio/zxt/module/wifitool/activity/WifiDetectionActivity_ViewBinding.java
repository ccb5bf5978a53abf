/*
 * Binds the views of WifiDetectionActivity's layout to 20 of its fields and sends clicks on 8
 * views to its single onViewClicked method, using Butter Knife's lookup helpers. The constructor
 * does all lookups and listener registration in one pass. Each clickable view is also kept in a
 * private field of this class, so that unbind can later detach its listener. unbind is meant to
 * run once: it clears the activity's view fields and every listener, and a second call throws
 * IllegalStateException.
 */
package com.quaverio.zxt.module.wifitool.activity;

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
import com.dreamer.ratioprogresslibrary.CBProgressBar;

import lecho.lib.hellocharts.view.LineChartView;

public class WifiDetectionActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it stays set until unbind, where null marks the bindings as already
   * cleared.
   */
  private WifiDetectionActivity target;

  /**
   * Each private View field here holds a clickable view only so that unbind can remove its
   * listener; the activity itself never reads these.
   */
  private View view2131297184;

  private View view2131296410;

  private View view2131296989;

  private View view2131296662;

  private View view2131296452;

  private View view2131296453;

  private View view2131296454;

  private View view2131296455;

  /**
   * Uses the window's decor view as the lookup root, so views anywhere in the activity's window
   * are found, but only after the layout has been set as content.
   */
  @UiThread
  public WifiDetectionActivity_ViewBinding(WifiDetectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired* call throws IllegalStateException when the id is absent under source or the
   * view is not of the requested class. The quoted string names the field or method in that error
   * message.
   */
  @UiThread
  public WifiDetectionActivity_ViewBinding(final WifiDetectionActivity target, View source) {
    this.target = target;

    View view;
    target.detectionAnimation = Utils.findRequiredViewAsType(source, R.id.detection_animation, "field 'detectionAnimation'", ImageView.class);
    target.detectionAnimationRel = Utils.findRequiredViewAsType(source, R.id.detection_animation_rel, "field 'detectionAnimationRel'", RelativeLayout.class);
    // tcjsq is both a field and a click target. It is looked up once as a plain View, cast to
    // TextView for the field, and the same reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.tcjsq, "field 'tcjsq' and method 'onViewClicked'");
    target.tcjsq = Utils.castView(view, R.id.tcjsq, "field 'tcjsq'", TextView.class);
    view2131297184 = view;
    // Butter Knife's debouncing listener drops a repeat tap that arrives before the previous one
    // has been handled. It then hands the clicked view to onViewClicked, where all 8 views share
    // one method and can be told apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.exceed = Utils.findRequiredViewAsType(source, R.id.exceed, "field 'exceed'", TextView.class);
    target.detectionDownload = Utils.findRequiredViewAsType(source, R.id.detection_download, "field 'detectionDownload'", TextView.class);
    target.detectionSpeed = Utils.findRequiredViewAsType(source, R.id.detection_speed, "field 'detectionSpeed'", TextView.class);
    target.detectionUploading = Utils.findRequiredViewAsType(source, R.id.detection_uploading, "field 'detectionUploading'", TextView.class);
    target.detectionDelay = Utils.findRequiredViewAsType(source, R.id.detection_delay, "field 'detectionDelay'", TextView.class);
    target.detectionShake = Utils.findRequiredViewAsType(source, R.id.detection_shake, "field 'detectionShake'", TextView.class);
    target.detectionAnim = Utils.findRequiredViewAsType(source, R.id.detection_anim, "field 'detectionAnim'", ImageView.class);
    target.detectionPacket = Utils.findRequiredViewAsType(source, R.id.detection_packet, "field 'detectionPacket'", TextView.class);
    target.detectionTc = Utils.findRequiredViewAsType(source, R.id.detection_tc, "field 'detectionTc'", TextView.class);
    target.detectionWifi = Utils.findRequiredViewAsType(source, R.id.detection_wifi, "field 'detectionWifi'", RelativeLayout.class);
    target.detection_line = Utils.findRequiredViewAsType(source, R.id.detection_line, "field 'detection_line'", LinearLayout.class);
    target.detectionStudybenline = Utils.findRequiredViewAsType(source, R.id.detection_studybenline, "field 'detectionStudybenline'", LineChartView.class);
    target.flowProgress1 = Utils.findRequiredViewAsType(source, R.id.flow_progress1, "field 'flowProgress1'", CBProgressBar.class);
    target.flowProgress2 = Utils.findRequiredViewAsType(source, R.id.flow_progress2, "field 'flowProgress2'", CBProgressBar.class);
    target.flowProgress3 = Utils.findRequiredViewAsType(source, R.id.flow_progress3, "field 'flowProgress3'", CBProgressBar.class);
    target.flowProgress4 = Utils.findRequiredViewAsType(source, R.id.flow_progress4, "field 'flowProgress4'", CBProgressBar.class);
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    // The back views, the history button and the four detectio_below views are bound only for
    // clicks, so the activity gets no field for them and no type cast is needed.
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "method 'onViewClicked'");
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_iv_tool_bar_back, "method 'onViewClicked'");
    view2131296989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_btn, "method 'onViewClicked'");
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four detectio_below views get identical listeners; any difference in behaviour comes
    // only from the id that onViewClicked receives.
    view = Utils.findRequiredView(source, R.id.detectio_below_1, "method 'onViewClicked'");
    view2131296452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detectio_below_2, "method 'onViewClicked'");
    view2131296453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detectio_below_3, "method 'onViewClicked'");
    view2131296454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detectio_below_4, "method 'onViewClicked'");
    view2131296455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is copied to a local and this.target is nulled before anything is cleared. A second
   * call therefore hits the null check and throws instead of clearing the same views twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    WifiDetectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views. Any code that reads them
    // after unbinding gets null.
    target.detectionAnimation = null;
    target.detectionAnimationRel = null;
    target.tcjsq = null;
    target.exceed = null;
    target.detectionDownload = null;
    target.detectionSpeed = null;
    target.detectionUploading = null;
    target.detectionDelay = null;
    target.detectionShake = null;
    target.detectionAnim = null;
    target.detectionPacket = null;
    target.detectionTc = null;
    target.detectionWifi = null;
    target.detection_line = null;
    target.detectionStudybenline = null;
    target.flowProgress1 = null;
    target.flowProgress2 = null;
    target.flowProgress3 = null;
    target.flowProgress4 = null;
    target.commonTvToolBarTitle = null;

    // Removing each listener detaches the anonymous listener, which holds a reference to the
    // activity, from the view. The stored field is then nulled as well.
    view2131297184.setOnClickListener(null);
    view2131297184 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296452.setOnClickListener(null);
    view2131296452 = null;
    view2131296453.setOnClickListener(null);
    view2131296453 = null;
    view2131296454.setOnClickListener(null);
    view2131296454 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
  }
}
