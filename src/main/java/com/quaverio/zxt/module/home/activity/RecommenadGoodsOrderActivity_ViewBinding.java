/*
 * Connects RecommenadGoodsOrderActivity's views and click handling for ButterKnife. The
 * two-argument constructor looks up each required view under source and assigns it to the
 * activity's package-visible field. For the nine clickable views it also installs a listener that
 * forwards to onViewClicked and keeps the view in a private field. unbind reverses all of this
 * exactly once: it nulls the activity's fields and detaches every listener.
 */
package com.quaverio.zxt.module.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;

public class RecommenadGoodsOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private RecommenadGoodsOrderActivity target;

  /**
   * These private references exist only so unbind can remove the click listeners.
   * relIvToolBarBackView has no matching field on the activity, so it is held only here.
   */
  private View commonIvToolBarBackView;
  private View btnSubView;
  private View btnAddView;
  private View btnSub2View;
  private View btnAdd2View;
  private View btnSub3View;
  private View btnAdd3View;
  private View affirmView;
  private View relIvToolBarBackView;

  @UiThread
  public RecommenadGoodsOrderActivity_ViewBinding(RecommenadGoodsOrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set. Otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommenadGoodsOrderActivity_ViewBinding(final RecommenadGoodsOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // Looks up and casts in one step. The quoted text names the field in the exception raised when
    // the view is missing or of the wrong type.
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
    target.textNumber2 = Utils.findRequiredViewAsType(source, R.id.text_number2, "field 'textNumber2'", TextView.class);
    target.textNumber3 = Utils.findRequiredViewAsType(source, R.id.text_number3, "field 'textNumber3'", TextView.class);
    // For views that are both a field and a click target, the view is found once as a plain View.
    // It is then cast for the field and reused for the listener, and the description names both
    // uses.
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack' and method 'onViewClicked'");
    target.commonIvToolBarBack = Utils.castView(view, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack'", ImageView.class);
    commonIvToolBarBackView = view;
    // The debouncing listener filters rapid repeated taps before forwarding the view to
    // onViewClicked, where the switch on its id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", TextView.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", TextView.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edBt1, edBt2 and edBt are bound only as fields and get no listener.
    target.edBt1 = Utils.findRequiredViewAsType(source, R.id.ed_bt1, "field 'edBt1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sub2, "field 'btnSub2' and method 'onViewClicked'");
    target.btnSub2 = Utils.castView(view, R.id.btn_sub2, "field 'btnSub2'", TextView.class);
    btnSub2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add2, "field 'btnAdd2' and method 'onViewClicked'");
    target.btnAdd2 = Utils.castView(view, R.id.btn_add2, "field 'btnAdd2'", TextView.class);
    btnAdd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edBt2 = Utils.findRequiredViewAsType(source, R.id.ed_bt2, "field 'edBt2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sub3, "field 'btnSub3' and method 'onViewClicked'");
    target.btnSub3 = Utils.castView(view, R.id.btn_sub3, "field 'btnSub3'", TextView.class);
    btnSub3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add3, "field 'btnAdd3' and method 'onViewClicked'");
    target.btnAdd3 = Utils.castView(view, R.id.btn_add3, "field 'btnAdd3'", TextView.class);
    btnAdd3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.money1 = Utils.findRequiredViewAsType(source, R.id.money1, "field 'money1'", TextView.class);
    target.edBt = Utils.findRequiredViewAsType(source, R.id.ed_bt, "field 'edBt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.affirm, "field 'affirm' and method 'onViewClicked'");
    target.affirm = Utils.castView(view, R.id.affirm, "field 'affirm'", TextView.class);
    affirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no field on the activity, so it is found only to attach the listener, and its
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.rel_iv_tool_bar_back, "method 'onViewClicked'");
    relIvToolBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The steps run in a fixed order. First target is cleared so a repeated call throws. Then the
   * activity's view fields are nulled. Finally each listener is detached and its holder released.
   */
  @Override
  @CallSuper
  public void unbind() {
    RecommenadGoodsOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTvToolBarTitle = null;
    target.textNumber = null;
    target.textNumber2 = null;
    target.textNumber3 = null;
    target.commonIvToolBarBack = null;
    target.btnSub = null;
    target.btnAdd = null;
    target.edBt1 = null;
    target.btnSub2 = null;
    target.btnAdd2 = null;
    target.edBt2 = null;
    target.btnSub3 = null;
    target.btnAdd3 = null;
    target.money1 = null;
    target.edBt = null;
    target.affirm = null;

    // Each listener captures the final target parameter, so removing it drops the view's last
    // reference back to the activity.
    commonIvToolBarBackView.setOnClickListener(null);
    commonIvToolBarBackView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnSub2View.setOnClickListener(null);
    btnSub2View = null;
    btnAdd2View.setOnClickListener(null);
    btnAdd2View = null;
    btnSub3View.setOnClickListener(null);
    btnSub3View = null;
    btnAdd3View.setOnClickListener(null);
    btnAdd3View = null;
    affirmView.setOnClickListener(null);
    affirmView = null;
    relIvToolBarBackView.setOnClickListener(null);
    relIvToolBarBackView = null;
  }
}
