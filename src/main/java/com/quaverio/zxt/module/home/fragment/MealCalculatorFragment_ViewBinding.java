/*
 * Connects MealCalculatorFragment's annotated fields and click handler to the views of an inflated
 * layout. The constructor finds each view in `source`, assigns it to the fragment and, for
 * clickable views, attaches a listener that forwards to onViewClicked. Each clickable view is also
 * kept in its own field so unbind can detach its listener later. unbind clears every fragment
 * field and every listener, and a second call on the same binding throws.
 */
package com.quaverio.zxt.module.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;

public class MealCalculatorFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null and uses that null to detect a repeated call.
   */
  private MealCalculatorFragment target;

  /**
   * One field per view that has a click listener, held only so unbind can remove it. The
   * rel_iv_tool_bar_back view is held only in this class, because the fragment has no field for
   * it.
   */
  private View view2131296410;

  private View view2131297348;

  private View view2131297375;

  private View view2131297379;

  private View view2131296843;

  private View view2131296844;

  private View view2131297188;

  private View view2131296383;

  private View view2131296384;

  private View view2131297269;

  private View view2131296989;

  @UiThread
  public MealCalculatorFragment_ViewBinding(final MealCalculatorFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that names the field and method if the id is absent
    // from `source`, so a layout missing any of these views cannot be bound. castView then checks
    // that the view is the declared type, here ImageView.
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack' and method 'onViewClicked'");
    target.commonIvToolBarBack = Utils.castView(view, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack'", ImageView.class);
    view2131296410 = view;
    // The debounce flag is shared by all such listeners: after one click, any further click on a
    // bound view is ignored until the main thread runs the re-enable that the listener posts, so
    // two quick taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step. No listener is attached and no extra
    // reference is kept, so unbind only has to null the fragment field.
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    target.commonTvToolBarRightbtn = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_rightbtn, "field 'commonTvToolBarRightbtn'", ImageView.class);
    target.badger = Utils.findRequiredViewAsType(source, R.id.badger, "field 'badger'", TextView.class);
    target.commonTvToolFragment = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_fragment, "field 'commonTvToolFragment'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view2131297348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_operator, "field 'tvOperator' and method 'onViewClicked'");
    target.tvOperator = Utils.castView(view, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    view2131297375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view2131297379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreflux, "field 'moreflux' and method 'onViewClicked'");
    target.moreflux = Utils.castView(view, R.id.moreflux, "field 'moreflux'", TextView.class);
    view2131296843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.morevoice, "field 'morevoice' and method 'onViewClicked'");
    target.morevoice = Utils.castView(view, R.id.morevoice, "field 'morevoice'", TextView.class);
    view2131296844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.telephoneless, "field 'telephoneless' and method 'onViewClicked'");
    target.telephoneless = Utils.castView(view, R.id.telephoneless, "field 'telephoneless'", TextView.class);
    view2131297188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views carry no listener either; their fields are cleared in unbind along with the
    // rest.
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.tvDosage = Utils.findRequiredViewAsType(source, R.id.tv_dosage, "field 'tvDosage'", TextView.class);
    target.sbDosage = Utils.findRequiredViewAsType(source, R.id.sb_dosage, "field 'sbDosage'", SeekBar.class);
    target.tvNumberDosage = Utils.findRequiredViewAsType(source, R.id.tv_number_dosage, "field 'tvNumberDosage'", TextView.class);
    target.dosage = Utils.findRequiredViewAsType(source, R.id.dosage, "field 'dosage'", TextView.class);
    target.tvFlux = Utils.findRequiredViewAsType(source, R.id.tv_flux, "field 'tvFlux'", TextView.class);
    target.sbFlux = Utils.findRequiredViewAsType(source, R.id.sb_flux, "field 'sbFlux'", SeekBar.class);
    target.tvNumberFlux = Utils.findRequiredViewAsType(source, R.id.tv_number_flux, "field 'tvNumberFlux'", TextView.class);
    target.flux = Utils.findRequiredViewAsType(source, R.id.flux, "field 'flux'", TextView.class);
    target.tvVoice = Utils.findRequiredViewAsType(source, R.id.tv_voice, "field 'tvVoice'", TextView.class);
    target.sbVoice = Utils.findRequiredViewAsType(source, R.id.sb_voice, "field 'sbVoice'", SeekBar.class);
    target.tvNumberVoice = Utils.findRequiredViewAsType(source, R.id.tv_number_voice, "field 'tvNumberVoice'", TextView.class);
    target.minute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'minute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_broad, "field 'cbBroad' and method 'onViewClicked'");
    target.cbBroad = Utils.castView(view, R.id.cb_broad, "field 'cbBroad'", ImageView.class);
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_card, "field 'cbCard' and method 'onViewClicked'");
    target.cbCard = Utils.castView(view, R.id.cb_card, "field 'cbCard'", ImageView.class);
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    view2131297269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here; the description names just the method because no fragment
    // field receives this view.
    view = Utils.findRequiredView(source, R.id.rel_iv_tool_bar_back, "method 'onViewClicked'");
    view2131296989 = view;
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
    MealCalculatorFragment target = this.target;
    // Throws IllegalStateException on a second call, because the first call has already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields removes the fragment's references to every bound view.
    target.commonIvToolBarBack = null;
    target.commonTvToolBarTitle = null;
    target.commonTvToolBarRightbtn = null;
    target.badger = null;
    target.commonTvToolFragment = null;
    target.tvLocation = null;
    target.tvOperator = null;
    target.tvPhone = null;
    target.moreflux = null;
    target.morevoice = null;
    target.telephoneless = null;
    target.lin = null;
    target.tvDosage = null;
    target.sbDosage = null;
    target.tvNumberDosage = null;
    target.dosage = null;
    target.tvFlux = null;
    target.sbFlux = null;
    target.tvNumberFlux = null;
    target.flux = null;
    target.tvVoice = null;
    target.sbVoice = null;
    target.tvNumberVoice = null;
    target.minute = null;
    target.cbBroad = null;
    target.cbCard = null;
    target.tvBtn = null;

    // Removing each listener drops the anonymous listener, which holds the fragment, from its
    // view; the view field is then nulled so this binding holds no views.
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131297348.setOnClickListener(null);
    view2131297348 = null;
    view2131297375.setOnClickListener(null);
    view2131297375 = null;
    view2131297379.setOnClickListener(null);
    view2131297379 = null;
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
    view2131296844.setOnClickListener(null);
    view2131296844 = null;
    view2131297188.setOnClickListener(null);
    view2131297188 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131297269.setOnClickListener(null);
    view2131297269 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
  }
}
