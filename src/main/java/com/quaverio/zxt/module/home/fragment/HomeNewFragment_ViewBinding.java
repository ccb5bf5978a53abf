/*
 * Connects the views of a HomeNewFragment layout to that fragment and routes their clicks to it.
 * The constructor looks up each required view by id in source and stores typed views in the
 * target's fields. For clickable views it also installs a listener that forwards to
 * target.onViewClicked and keeps the view in a field here. unbind must be called once; it clears
 * every target field set here and removes each listener. The views kept here exist only so that
 * this last step can reach them.
 */
package com.quaverio.zxt.module.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.capton.colorfulprogressbar.SectorProgressView;
import com.quaverio.zxt.R;
import com.dreamer.ratioprogresslibrary.CBProgressBar;

public class HomeNewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null here to detect a second call.
   */
  private HomeNewFragment target;

  /**
   * Views kept only so unbind can detach their click listeners; some, such as
   * networkDetectionView, have no matching field on the target.
   */
  private View testLinView;

  private View detectionBtnView;

  private View networkDetectionRelView;

  private View tvPhoneView;

  private View networkDetectionView;

  private View channelAnalysisView;

  private View channelAnalysisRelView;

  private View pingzhiView;

  private View pingzhiRelView;

  private View networkDiagnosisView;

  private View networkDiagnosisRelView;

  private View relHomeBotTool1View;

  private View relHomeBotTool2View;

  private View relHomeBotTool3View;

  private View relHomeBotTool4View;

  /**
   * Must run on the UI thread with source already inflated. findRequiredView and
   * findRequiredViewAsType throw IllegalStateException quoting the description string when an id
   * is missing, and castView throws when the view is not of the stated class.
   */
  @UiThread
  public HomeNewFragment_ViewBinding(final HomeNewFragment target, View source) {
    this.target = target;

    target.im_voucher = Utils.findRequiredViewAsType(source, R.id.im_voucher, "field 'im_voucher'", ImageView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    // Field names and ids do not line up one to one: tvScore takes R.id.tv_score while tv_score
    // takes R.id.text_score. When changing the layout, check the id, not the field name.
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'tv_score'", TextView.class);
    // One local variable is reused for every clickable view; each view is copied into its own
    // field before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.test_lin, "field 'testlin' and method 'onViewClicked'");
    target.testlin = Utils.castView(view, R.id.test_lin, "field 'testlin'", RelativeLayout.class);
    testLinView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the main thread. A second click that arrives before that post runs, on this or
    // any other bound view, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked with the clicked view, so the fragment has
        // to tell the sources apart, for example by p0.getId().
        target.onViewClicked(p0);
      }
    });
    target.wifitypeRel = Utils.findRequiredViewAsType(source, R.id.wifityperel, "field 'wifitypeRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.detection_btn, "field 'detectionBtn' and method 'onViewClicked'");
    target.detectionBtn = Utils.castView(view, R.id.detection_btn, "field 'detectionBtn'", RelativeLayout.class);
    detectionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mHorizontalScrollView'", HorizontalScrollView.class);
    target.mHSRel = Utils.findRequiredViewAsType(source, R.id.scrollviewrel, "field 'mHSRel'", RelativeLayout.class);
    target.mColorfulProgressbar = Utils.findRequiredViewAsType(source, R.id.colorful1, "field 'mColorfulProgressbar'", CBProgressBar.class);
    view = Utils.findRequiredView(source, R.id.network_detection_rel, "field 'network_detection_rel' and method 'onViewClicked'");
    target.network_detection_rel = Utils.castView(view, R.id.network_detection_rel, "field 'network_detection_rel'", RelativeLayout.class);
    networkDetectionRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", TextView.class);
    target.uploading = Utils.findRequiredViewAsType(source, R.id.uploading, "field 'uploading'", TextView.class);
    target.speed = Utils.findRequiredViewAsType(source, R.id.speed, "field 'speed'", TextView.class);
    target.broadband = Utils.findRequiredViewAsType(source, R.id.broadband, "field 'broadband'", TextView.class);
    target.tcjsq = Utils.findRequiredViewAsType(source, R.id.tcjsq, "field 'tcjsq'", TextView.class);
    target.wifitype = Utils.findRequiredViewAsType(source, R.id.wifitype, "field 'wifitype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", ImageView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mCircleProgress is a SectorProgressView from another library, so the view with id cp_loading
    // in the layout must be of that class or binding fails here.
    target.mCircleProgress = Utils.findRequiredViewAsType(source, R.id.cp_loading, "field 'mCircleProgress'", SectorProgressView.class);
    // From here on, views are bound for clicks only and never stored on the target.
    view = Utils.findRequiredView(source, R.id.network_detection, "method 'onViewClicked'");
    networkDetectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.channel_analysis, "method 'onViewClicked'");
    channelAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.channel_analysis_rel, "method 'onViewClicked'");
    channelAnalysisRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pingzhi, "method 'onViewClicked'");
    pingzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pingzhi_rel, "method 'onViewClicked'");
    pingzhiRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.network_diagnosis, "method 'onViewClicked'");
    networkDiagnosisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.network_diagnosis_rel, "method 'onViewClicked'");
    networkDiagnosisRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four bottom tool entries follow the same pattern, with one id and one kept view each.
    view = Utils.findRequiredView(source, R.id.rel_home_bot_tool1, "method 'onViewClicked'");
    relHomeBotTool1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_home_bot_tool2, "method 'onViewClicked'");
    relHomeBotTool2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_home_bot_tool3, "method 'onViewClicked'");
    relHomeBotTool3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_home_bot_tool4, "method 'onViewClicked'");
    relHomeBotTool4View = view;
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
    // Copied to a local so the field can be nulled at once while the fields below are still
    // reached through it.
    HomeNewFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field set in the constructor, so the fragment no longer refers to this
    // layout's views.
    target.im_voucher = null;
    target.tvScore = null;
    target.tv_score = null;
    target.testlin = null;
    target.wifitypeRel = null;
    target.detectionBtn = null;
    target.mHorizontalScrollView = null;
    target.mHSRel = null;
    target.mColorfulProgressbar = null;
    target.network_detection_rel = null;
    target.download = null;
    target.uploading = null;
    target.speed = null;
    target.broadband = null;
    target.tcjsq = null;
    target.wifitype = null;
    target.tvPhone = null;
    target.mCircleProgress = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners hold
    // target, so leaving them on the views would keep the fragment reachable through them.
    testLinView.setOnClickListener(null);
    testLinView = null;
    detectionBtnView.setOnClickListener(null);
    detectionBtnView = null;
    networkDetectionRelView.setOnClickListener(null);
    networkDetectionRelView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    networkDetectionView.setOnClickListener(null);
    networkDetectionView = null;
    channelAnalysisView.setOnClickListener(null);
    channelAnalysisView = null;
    channelAnalysisRelView.setOnClickListener(null);
    channelAnalysisRelView = null;
    pingzhiView.setOnClickListener(null);
    pingzhiView = null;
    pingzhiRelView.setOnClickListener(null);
    pingzhiRelView = null;
    networkDiagnosisView.setOnClickListener(null);
    networkDiagnosisView = null;
    networkDiagnosisRelView.setOnClickListener(null);
    networkDiagnosisRelView = null;
    relHomeBotTool1View.setOnClickListener(null);
    relHomeBotTool1View = null;
    relHomeBotTool2View.setOnClickListener(null);
    relHomeBotTool2View = null;
    relHomeBotTool3View.setOnClickListener(null);
    relHomeBotTool3View = null;
    relHomeBotTool4View.setOnClickListener(null);
    relHomeBotTool4View = null;
  }
}
