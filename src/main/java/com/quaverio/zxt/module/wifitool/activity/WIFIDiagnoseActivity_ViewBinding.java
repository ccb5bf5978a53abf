/*
 * Connects WIFIDiagnoseActivity to its layout by looking up every view the activity reads and
 * storing each in the activity's fields. It also installs click listeners that forward to
 * onViewClicked for the two back controls and the eight rows. Every lookup is required, so a
 * missing id or wrong view type fails during binding rather than later. unbind reverses both parts
 * and may be called only once.
 */
package com.quaverio.zxt.module.wifitool.activity;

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

public class WIFIDiagnoseActivity_ViewBinding implements Unbinder {
  private WIFIDiagnoseActivity target;

  /**
   * Local references to each clickable view, kept only so unbind can remove the listeners it
   * attached. The activity itself gets fields only for the views it reads.
   */
  private View commonIvToolBarBackView;
  private View relIvToolBarBackView;
  private View rel1View;
  private View rel2View;
  private View rel3View;
  private View rel4View;
  private View rel5View;
  private View rel6View;
  private View rel7View;
  private View rel8View;

  @UiThread
  public WIFIDiagnoseActivity_ViewBinding(WIFIDiagnoseActivity target) {
    // Defaults the search root to the decor view, which covers the whole window including the
    // toolbar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WIFIDiagnoseActivity_ViewBinding(final WIFIDiagnoseActivity target, View source) {
    // Held until unbind. The listeners capture target directly, so they keep calling into the
    // activity until they are removed.
    this.target = target;

    View view;
    // The back icon is both a field and a click target, so it is fetched once as a plain View and
    // then cast to ImageView. The description string names both uses for the failure message.
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack' and method 'onViewClicked'");
    target.commonIvToolBarBack = Utils.castView(view, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack'", ImageView.class);
    commonIvToolBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_iv_tool_bar_back, "field 'relIvToolBarBack' and method 'onViewClicked'");
    // castView checks the type, so changing this element in the layout to anything other than a
    // RelativeLayout breaks binding.
    target.relIvToolBarBack = Utils.castView(view, R.id.rel_iv_tool_bar_back, "field 'relIvToolBarBack'", RelativeLayout.class);
    relIvToolBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are fetched and type-checked in one step.
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    target.commonTvToolBarRightbtn = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_rightbtn, "field 'commonTvToolBarRightbtn'", ImageView.class);
    // The colour bars stay plain Views because the activity only changes their background.
    target.viewColor1 = Utils.findRequiredView(source, R.id.view_color_1, "field 'viewColor1'");
    target.viewColor2 = Utils.findRequiredView(source, R.id.view_color_2, "field 'viewColor2'");
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.failure_img1 = Utils.findRequiredViewAsType(source, R.id.failure_img1, "field 'failure_img1'", ImageView.class);
    target.failure_img2 = Utils.findRequiredViewAsType(source, R.id.failure_img2, "field 'failure_img2'", ImageView.class);
    target.tv_diagnose = Utils.findRequiredViewAsType(source, R.id.tv_diagnose, "field 'tv_diagnose'", TextView.class);
    // The eight rows get listeners but no activity field. Each forwards the tapped view, so
    // onViewClicked tells them apart by id.
    view = Utils.findRequiredView(source, R.id.rel_1, "method 'onViewClicked'");
    rel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_2, "method 'onViewClicked'");
    rel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_3, "method 'onViewClicked'");
    rel3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_4, "method 'onViewClicked'");
    rel4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_5, "method 'onViewClicked'");
    rel5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_6, "method 'onViewClicked'");
    rel6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_7, "method 'onViewClicked'");
    rel7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_8, "method 'onViewClicked'");
    rel8View = view;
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
    WIFIDiagnoseActivity target = this.target;
    // Guards against a second call, which would otherwise dereference the view fields that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields first drops its references to views of the layout being torn
    // down.
    target.commonIvToolBarBack = null;
    target.relIvToolBarBack = null;
    target.commonTvToolBarTitle = null;
    target.commonTvToolBarRightbtn = null;
    target.viewColor1 = null;
    target.viewColor2 = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.failure_img1 = null;
    target.failure_img2 = null;
    target.tv_diagnose = null;

    // Each listener holds the activity, so detaching it removes the link from view to activity
    // before the local reference is dropped.
    commonIvToolBarBackView.setOnClickListener(null);
    commonIvToolBarBackView = null;
    relIvToolBarBackView.setOnClickListener(null);
    relIvToolBarBackView = null;
    rel1View.setOnClickListener(null);
    rel1View = null;
    rel2View.setOnClickListener(null);
    rel2View = null;
    rel3View.setOnClickListener(null);
    rel3View = null;
    rel4View.setOnClickListener(null);
    rel4View = null;
    rel5View.setOnClickListener(null);
    rel5View = null;
    rel6View.setOnClickListener(null);
    rel6View = null;
    rel7View.setOnClickListener(null);
    rel7View = null;
    rel8View.setOnClickListener(null);
    rel8View = null;
  }
}
