/*
 * Binds a MealCalculatorActivity to its views. The constructor looks up each required view by id
 * in a source view, casts it into the matching field on the target, and gives each clickable view
 * a debouncing listener that forwards the click to target.onViewClicked. Each clickable view is
 * also kept in a private field so that unbind can detach its listener later. Construction must
 * come before unbind, and unbind works only once: it nulls every bound field on the target and
 * every kept view, and a second call throws IllegalStateException.
 */
package com.quaverio.zxt.module.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.repo.BubbleSeekBar;

public class MealCalculatorActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. Unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private MealCalculatorActivity target;

  /**
   * Each View field below holds one clickable view whose listener was set in the constructor, so
   * unbind can clear that listener without looking the view up again.
   */
  private View view2131296410;

  private View view2131296416;

  private View view2131297348;

  private View view2131297375;

  private View view2131297379;

  private View view2131296843;

  private View view2131296844;

  private View view2131297188;

  private View view2131296383;

  private View view2131296384;

  private View view2131297269;

  private View view2131297186;

  private View view2131297185;

  private View view2131296989;

  /**
   * Binds against the window's decor view, so every id is searched across the whole window
   * hierarchy. Call this only after the activity's content view is set, or the required lookups
   * find nothing and binding fails.
   */
  @UiThread
  public MealCalculatorActivity_ViewBinding(MealCalculatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order against source. The first missing or wrongly typed view stops
   * binding with an exception, which leaves earlier fields set and later fields untouched.
   */
  @UiThread
  public MealCalculatorActivity_ViewBinding(MealCalculatorActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener. The view is found once, cast
    // into its field, kept for unbind, then given its listener.
    View view;
    // The description string is used only in the error raised when the id is absent, so a missing
    // view can be traced to the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack' and method 'onViewClicked'");
    target.commonIvToolBarBack = Utils.castView(view, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack'", ImageView.class);
    view2131296410 = view;
    // A DebouncingOnClickListener drops a rapid repeat click, so a fast double tap reaches
    // onViewClicked once. doClick passes the clicked view so the target can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call. They need no kept reference,
    // because unbind only has to null the target field.
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    target.commonTvToolBarRightbtn = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_rightbtn, "field 'commonTvToolBarRightbtn'", ImageView.class);
    target.badger = Utils.findRequiredViewAsType(source, R.id.badger, "field 'badger'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_tv_tool_fragment, "field 'commonTvToolFragment' and method 'onViewClicked'");
    target.commonTvToolFragment = Utils.castView(view, R.id.common_tv_tool_fragment, "field 'commonTvToolFragment'", FrameLayout.class);
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.common_layout_swipe_refresh = Utils.findRequiredViewAsType(source, R.id.common_layout_swipe_refresh, "field 'common_layout_swipe_refresh'", SmartRefreshLayout.class);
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
    target.bb = Utils.findRequiredViewAsType(source, R.id.bb, "field 'bb'", RelativeLayout.class);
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
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    // Dosage, flux and voice each bind a label, a BubbleSeekBar and a number text. No listener is
    // attached to these seek bars here, so any reaction to sliding them has to be set up
    // elsewhere.
    target.tvDosage = Utils.findRequiredViewAsType(source, R.id.tv_dosage, "field 'tvDosage'", TextView.class);
    target.sbDosage = Utils.findRequiredViewAsType(source, R.id.sb_dosage, "field 'sbDosage'", BubbleSeekBar.class);
    target.tvNumberDosage = Utils.findRequiredViewAsType(source, R.id.tv_number_dosage, "field 'tvNumberDosage'", TextView.class);
    target.dosage = Utils.findRequiredViewAsType(source, R.id.dosage, "field 'dosage'", TextView.class);
    target.tvFlux = Utils.findRequiredViewAsType(source, R.id.tv_flux, "field 'tvFlux'", TextView.class);
    target.sbFlux = Utils.findRequiredViewAsType(source, R.id.sb_flux, "field 'sbFlux'", BubbleSeekBar.class);
    target.tvNumberFlux = Utils.findRequiredViewAsType(source, R.id.tv_number_flux, "field 'tvNumberFlux'", TextView.class);
    target.flux = Utils.findRequiredViewAsType(source, R.id.flux, "field 'flux'", TextView.class);
    target.tvVoice = Utils.findRequiredViewAsType(source, R.id.tv_voice, "field 'tvVoice'", TextView.class);
    target.sbVoice = Utils.findRequiredViewAsType(source, R.id.sb_voice, "field 'sbVoice'", BubbleSeekBar.class);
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
    target.cc = Utils.findRequiredViewAsType(source, R.id.cc, "field 'cc'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    view2131297269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tcyl, "field 'tcyl' and method 'onViewClicked'");
    target.tcyl = Utils.castView(view, R.id.tcyl, "field 'tcyl'", TextView.class);
    view2131297186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tctj, "field 'tctj' and method 'onViewClicked'");
    target.tctj = Utils.castView(view, R.id.tctj, "field 'tctj'", TextView.class);
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is bound here. No field on the target receives this view, so after binding
    // it is reachable only through view2131296989, which unbind needs in order to clear the
    // listener.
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
    // Reading into a local before clearing this.target makes unbind one-shot. The first call nulls
    // the field, and any later call reaches the throw.
    MealCalculatorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references into the view tree. Code on the target that
    // reads these fields after unbind sees null and must guard against it.
    target.commonIvToolBarBack = null;
    target.commonTvToolBarTitle = null;
    target.commonTvToolBarRightbtn = null;
    target.badger = null;
    target.commonTvToolFragment = null;
    target.common_layout_swipe_refresh = null;
    target.tvLocation = null;
    target.tvOperator = null;
    target.tvPhone = null;
    target.bb = null;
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
    target.cc = null;
    target.tvBtn = null;
    target.recycle = null;
    target.tcyl = null;
    target.tctj = null;

    // Each listener is removed before its view reference is dropped. Every anonymous listener
    // captures target, so a view that outlives this binding would otherwise keep the activity
    // reachable through its listener.
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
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
    view2131297186.setOnClickListener(null);
    view2131297186 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
  }
}
