/*
 * Connects an OfficeReportFragment to the views inside a layout, using the ButterKnife helper
 * classes. The constructor takes a root view and looks up each child view by resource id, casts it
 * to the expected widget type, and stores it in a field of the fragment. For 23 of those views it
 * also installs a click listener that passes the tapped view to the fragment's onViewClicked, and
 * keeps its own reference to each of them. unbind() undoes all of this and may run only once after
 * the constructor, because it nulls the stored target and throws if that target is already null.
 */
package com.quaverio.zxt.module.wifitool.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;
import com.dreamer.ratioprogresslibrary.RoundProgressBar;

/**
 * Holds the fragment being populated plus one private reference for each view that got a click
 * listener, so unbind() can still reach those views after it has nulled the fragment's own fields.
 */
public class OfficeReportFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value here means the bindings were
   * already released, and unbind() checks it to refuse a second call.
   */
  private OfficeReportFragment target;

  /**
   * Keeps the report_complete_btn view whose listener must be removed in unbind(); each
   * view2131... field below plays the same role for one clickable view and is assigned only in the
   * constructor.
   */
  private View view2131297005;

  /**
   * Keeps the intellect_room_amount text view so its click listener can be cleared later.
   */
  private View view2131296761;

  private View view2131296739;

  private View view2131296750;

  private View view2131296753;

  private View view2131296754;

  private View view2131296755;

  private View view2131296756;

  private View view2131296757;

  private View view2131296758;

  private View view2131296740;

  /**
   * Keeps the tv_velocity text view; unlike the neighbouring fields it belongs to a text view, not
   * to one of the intellect layouts.
   */
  private View view2131297415;

  private View view2131296741;

  private View view2131296742;

  private View view2131296743;

  private View view2131296744;

  private View view2131296745;

  private View view2131296746;

  private View view2131296747;

  private View view2131296748;

  private View view2131296749;

  private View view2131296751;

  private View view2131296752;

  /**
   * Must run on the main thread. source is the root of the inflated layout, and every lookup
   * searches its subtree. If any id is absent or its view has a different type, the ButterKnife
   * Utils calls throw IllegalStateException with the quoted description in the message, so binding
   * stops partway and only the fields assigned before the failure are set.
   */
  @UiThread
  public OfficeReportFragment_ViewBinding(final OfficeReportFragment target, View source) {
    // Stored first so the object is tied to this fragment before any lookup can throw; unbind()
    // later reads it back from here.
    this.target = target;

    // Reused for every view that needs both a field and a listener, so the same View instance is
    // cast into the fragment field, kept in a private field, and given the listener.
    View view;
    // Lookup and cast are split into two calls here because the uncast View is needed for the
    // listener; the description names both the field and the method so a failure message points at
    // both uses.
    view = Utils.findRequiredView(source, R.id.report_complete_btn, "field 'reportCompleteBtn' and method 'onViewClicked'");
    target.reportCompleteBtn = Utils.castView(view, R.id.report_complete_btn, "field 'reportCompleteBtn'", TextView.class);
    // This private copy outlives the fragment's field, which unbind() nulls before it clears
    // listeners.
    view2131297005 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag among all its instances and
    // re-enables it by posting to the view after a click runs, so a second tap on any debounced
    // view before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view reports to this same method with the tapped view, so the fragment
        // has to tell the views apart itself, for example by comparing v's id.
        target.onViewClicked(v);
      }
    });
    // Views that need no click handling use findRequiredViewAsType, which does the lookup and the
    // cast in one step and keeps no private reference.
    target.tvCountText = Utils.findRequiredViewAsType(source, R.id.tv_count_text, "field 'tvCountText'", TextView.class);
    // The room amount text is clickable as well as displayed, so it follows the two-step lookup
    // with a listener.
    view = Utils.findRequiredView(source, R.id.intellect_room_amount, "field 'intellectRoomAmount' and method 'onViewClicked'");
    target.intellectRoomAmount = Utils.castView(view, R.id.intellect_room_amount, "field 'intellectRoomAmount'", TextView.class);
    view2131296761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound from the id roundProgressBar2 even though the field is named roundProgressBar; any
    // layout change must keep that id and the RoundProgressBar type.
    target.roundProgressBar = Utils.findRequiredViewAsType(source, R.id.roundProgressBar2, "field 'roundProgressBar'", RoundProgressBar.class);
    // intellect1 through intellect8 are LinearLayouts bound one after another by the same pattern:
    // lookup, cast, keep a private reference, attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.intellect1, "field 'intellect1' and method 'onViewClicked'");
    target.intellect1 = Utils.castView(view, R.id.intellect1, "field 'intellect1'", LinearLayout.class);
    view2131296739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.intellect2, "field 'intellect2' and method 'onViewClicked'");
    target.intellect2 = Utils.castView(view, R.id.intellect2, "field 'intellect2'", LinearLayout.class);
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.intellect3, "field 'intellect3' and method 'onViewClicked'");
    target.intellect3 = Utils.castView(view, R.id.intellect3, "field 'intellect3'", LinearLayout.class);
    view2131296753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.intellect4, "field 'intellect4' and method 'onViewClicked'");
    target.intellect4 = Utils.castView(view, R.id.intellect4, "field 'intellect4'", LinearLayout.class);
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.intellect5, "field 'intellect5' and method 'onViewClicked'");
    target.intellect5 = Utils.castView(view, R.id.intellect5, "field 'intellect5'", LinearLayout.class);
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.intellect6, "field 'intellect6' and method 'onViewClicked'");
    target.intellect6 = Utils.castView(view, R.id.intellect6, "field 'intellect6'", LinearLayout.class);
    view2131296756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.intellect7, "field 'intellect7' and method 'onViewClicked'");
    target.intellect7 = Utils.castView(view, R.id.intellect7, "field 'intellect7'", LinearLayout.class);
    view2131296757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.intellect8, "field 'intellect8' and method 'onViewClicked'");
    target.intellect8 = Utils.castView(view, R.id.intellect8, "field 'intellect8'", LinearLayout.class);
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // intellect10 uses the same pattern and the id intellect10; its text and image views are bound
    // right after it and again at img_intellect10 further down.
    view = Utils.findRequiredView(source, R.id.intellect10, "field 'intellect10' and method 'onViewClicked'");
    target.intellect10 = Utils.castView(view, R.id.intellect10, "field 'intellect10'", LinearLayout.class);
    view2131296740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views for the intellect10 row, the explanation text and the list; a missing id
    // here still aborts the whole binding.
    target.tvIntellect10 = Utils.findRequiredViewAsType(source, R.id.tv_intellect10, "field 'tvIntellect10'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    // The RecyclerView is only located here; its adapter and layout manager have to be set by the
    // fragment after binding.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    // The detection animation view is bound as a plain ImageView; starting or stopping any
    // animation is left to the fragment.
    target.detectionAnim = Utils.findRequiredViewAsType(source, R.id.detection_anim, "field 'detectionAnim'", ImageView.class);
    // tv_velocity is the only clickable view between the intellect10 block and the intellect11
    // block, and its clicks also go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_velocity, "field 'tvVelocity' and method 'onViewClicked'");
    target.tvVelocity = Utils.castView(view, R.id.tv_velocity, "field 'tvVelocity'", TextView.class);
    view2131297415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // imgintellect10 (lower-case i, id imgintellect10) is a different field and a different id
    // from imgIntellect10 (id img_intellect10) bound later; both exist on the fragment and must
    // not be mixed up when editing.
    target.imgintellect10 = Utils.findRequiredViewAsType(source, R.id.imgintellect10, "field 'imgintellect10'", ImageView.class);
    target.imgintellect11 = Utils.findRequiredViewAsType(source, R.id.imgintellect11, "field 'imgintellect11'", ImageView.class);
    target.tvIntellect11 = Utils.findRequiredViewAsType(source, R.id.tv_intellect11, "field 'tvIntellect11'", TextView.class);
    // From intellect11 to intellect21 each row binds an image, then a text view, then the
    // clickable LinearLayout with its listener, always in that order.
    view = Utils.findRequiredView(source, R.id.intellect11, "field 'intellect11' and method 'onViewClicked'");
    target.intellect11 = Utils.castView(view, R.id.intellect11, "field 'intellect11'", LinearLayout.class);
    // Each row's layout gets its own private field so unbind() can remove its listener one by one.
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Row 12 repeats the row 11 steps with its own ids; rows 13 to 21 below follow the same three
    // steps.
    target.imgintellect12 = Utils.findRequiredViewAsType(source, R.id.imgintellect12, "field 'imgintellect12'", ImageView.class);
    target.tvIntellect12 = Utils.findRequiredViewAsType(source, R.id.tv_intellect12, "field 'tvIntellect12'", TextView.class);
    view = Utils.findRequiredView(source, R.id.intellect12, "field 'intellect12' and method 'onViewClicked'");
    target.intellect12 = Utils.castView(view, R.id.intellect12, "field 'intellect12'", LinearLayout.class);
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgintellect13 = Utils.findRequiredViewAsType(source, R.id.imgintellect13, "field 'imgintellect13'", ImageView.class);
    target.tvIntellect13 = Utils.findRequiredViewAsType(source, R.id.tv_intellect13, "field 'tvIntellect13'", TextView.class);
    view = Utils.findRequiredView(source, R.id.intellect13, "field 'intellect13' and method 'onViewClicked'");
    target.intellect13 = Utils.castView(view, R.id.intellect13, "field 'intellect13'", LinearLayout.class);
    view2131296743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // As in every row, the image and text views come first and have no listener; only the
    // intellect14 layout reacts to taps.
    target.imgintellect14 = Utils.findRequiredViewAsType(source, R.id.imgintellect14, "field 'imgintellect14'", ImageView.class);
    target.tvIntellect14 = Utils.findRequiredViewAsType(source, R.id.tv_intellect14, "field 'tvIntellect14'", TextView.class);
    view = Utils.findRequiredView(source, R.id.intellect14, "field 'intellect14' and method 'onViewClicked'");
    target.intellect14 = Utils.castView(view, R.id.intellect14, "field 'intellect14'", LinearLayout.class);
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgintellect15 = Utils.findRequiredViewAsType(source, R.id.imgintellect15, "field 'imgintellect15'", ImageView.class);
    target.tvIntellect15 = Utils.findRequiredViewAsType(source, R.id.tv_intellect15, "field 'tvIntellect15'", TextView.class);
    view = Utils.findRequiredView(source, R.id.intellect15, "field 'intellect15' and method 'onViewClicked'");
    target.intellect15 = Utils.castView(view, R.id.intellect15, "field 'intellect15'", LinearLayout.class);
    view2131296745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Row 16 keeps the layout's private reference in view2131296746, the field whose listener
    // unbind() clears near its end.
    target.imgintellect16 = Utils.findRequiredViewAsType(source, R.id.imgintellect16, "field 'imgintellect16'", ImageView.class);
    target.tvIntellect16 = Utils.findRequiredViewAsType(source, R.id.tv_intellect16, "field 'tvIntellect16'", TextView.class);
    view = Utils.findRequiredView(source, R.id.intellect16, "field 'intellect16' and method 'onViewClicked'");
    target.intellect16 = Utils.castView(view, R.id.intellect16, "field 'intellect16'", LinearLayout.class);
    view2131296746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgintellect17 = Utils.findRequiredViewAsType(source, R.id.imgintellect17, "field 'imgintellect17'", ImageView.class);
    target.tvIntellect17 = Utils.findRequiredViewAsType(source, R.id.tv_intellect17, "field 'tvIntellect17'", TextView.class);
    view = Utils.findRequiredView(source, R.id.intellect17, "field 'intellect17' and method 'onViewClicked'");
    target.intellect17 = Utils.castView(view, R.id.intellect17, "field 'intellect17'", LinearLayout.class);
    view2131296747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Rows 18 to 21 end the clickable block; after row 21 only display views are bound.
    target.imgintellect18 = Utils.findRequiredViewAsType(source, R.id.imgintellect18, "field 'imgintellect18'", ImageView.class);
    target.tvIntellect18 = Utils.findRequiredViewAsType(source, R.id.tv_intellect18, "field 'tvIntellect18'", TextView.class);
    view = Utils.findRequiredView(source, R.id.intellect18, "field 'intellect18' and method 'onViewClicked'");
    target.intellect18 = Utils.castView(view, R.id.intellect18, "field 'intellect18'", LinearLayout.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgintellect19 = Utils.findRequiredViewAsType(source, R.id.imgintellect19, "field 'imgintellect19'", ImageView.class);
    target.tvIntellect19 = Utils.findRequiredViewAsType(source, R.id.tv_intellect19, "field 'tvIntellect19'", TextView.class);
    view = Utils.findRequiredView(source, R.id.intellect19, "field 'intellect19' and method 'onViewClicked'");
    target.intellect19 = Utils.castView(view, R.id.intellect19, "field 'intellect19'", LinearLayout.class);
    view2131296749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgintellect20 = Utils.findRequiredViewAsType(source, R.id.imgintellect20, "field 'imgintellect20'", ImageView.class);
    target.tvIntellect20 = Utils.findRequiredViewAsType(source, R.id.tv_intellect20, "field 'tvIntellect20'", TextView.class);
    view = Utils.findRequiredView(source, R.id.intellect20, "field 'intellect20' and method 'onViewClicked'");
    target.intellect20 = Utils.castView(view, R.id.intellect20, "field 'intellect20'", LinearLayout.class);
    view2131296751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last clickable row; its layout is stored in view2131296752, the last reference unbind()
    // releases.
    target.imgintellect21 = Utils.findRequiredViewAsType(source, R.id.imgintellect21, "field 'imgintellect21'", ImageView.class);
    target.tvIntellect21 = Utils.findRequiredViewAsType(source, R.id.tv_intellect21, "field 'tvIntellect21'", TextView.class);
    view = Utils.findRequiredView(source, R.id.intellect21, "field 'intellect21' and method 'onViewClicked'");
    target.intellect21 = Utils.castView(view, R.id.intellect21, "field 'intellect21'", LinearLayout.class);
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A second set of images, imgIntellect1 to imgIntellect21, uses the img_intellect ids; for
    // rows 10 to 21 these sit beside the imgintellect fields bound earlier from ids without the
    // underscore.
    target.imgIntellect1 = Utils.findRequiredViewAsType(source, R.id.img_intellect1, "field 'imgIntellect1'", ImageView.class);
    target.imgIntellect2 = Utils.findRequiredViewAsType(source, R.id.img_intellect2, "field 'imgIntellect2'", ImageView.class);
    target.imgIntellect3 = Utils.findRequiredViewAsType(source, R.id.img_intellect3, "field 'imgIntellect3'", ImageView.class);
    target.imgIntellect4 = Utils.findRequiredViewAsType(source, R.id.img_intellect4, "field 'imgIntellect4'", ImageView.class);
    target.imgIntellect5 = Utils.findRequiredViewAsType(source, R.id.img_intellect5, "field 'imgIntellect5'", ImageView.class);
    target.imgIntellect6 = Utils.findRequiredViewAsType(source, R.id.img_intellect6, "field 'imgIntellect6'", ImageView.class);
    target.imgIntellect7 = Utils.findRequiredViewAsType(source, R.id.img_intellect7, "field 'imgIntellect7'", ImageView.class);
    target.imgIntellect8 = Utils.findRequiredViewAsType(source, R.id.img_intellect8, "field 'imgIntellect8'", ImageView.class);
    target.imgIntellect10 = Utils.findRequiredViewAsType(source, R.id.img_intellect10, "field 'imgIntellect10'", ImageView.class);
    target.imgIntellect11 = Utils.findRequiredViewAsType(source, R.id.img_intellect11, "field 'imgIntellect11'", ImageView.class);
    target.imgIntellect12 = Utils.findRequiredViewAsType(source, R.id.img_intellect12, "field 'imgIntellect12'", ImageView.class);
    target.imgIntellect13 = Utils.findRequiredViewAsType(source, R.id.img_intellect13, "field 'imgIntellect13'", ImageView.class);
    target.imgIntellect14 = Utils.findRequiredViewAsType(source, R.id.img_intellect14, "field 'imgIntellect14'", ImageView.class);
    target.imgIntellect15 = Utils.findRequiredViewAsType(source, R.id.img_intellect15, "field 'imgIntellect15'", ImageView.class);
    target.imgIntellect16 = Utils.findRequiredViewAsType(source, R.id.img_intellect16, "field 'imgIntellect16'", ImageView.class);
    target.imgIntellect17 = Utils.findRequiredViewAsType(source, R.id.img_intellect17, "field 'imgIntellect17'", ImageView.class);
    target.imgIntellect18 = Utils.findRequiredViewAsType(source, R.id.img_intellect18, "field 'imgIntellect18'", ImageView.class);
    target.imgIntellect19 = Utils.findRequiredViewAsType(source, R.id.img_intellect19, "field 'imgIntellect19'", ImageView.class);
    target.imgIntellect20 = Utils.findRequiredViewAsType(source, R.id.img_intellect20, "field 'imgIntellect20'", ImageView.class);
    target.imgIntellect21 = Utils.findRequiredViewAsType(source, R.id.img_intellect21, "field 'imgIntellect21'", ImageView.class);
    // RelativeLayouts for rows 11 to 21 are looked up without listeners; the fragment decides what
    // to do with them, such as showing or hiding a row.
    target.ralIntellect11 = Utils.findRequiredViewAsType(source, R.id.ral_intellect11, "field 'ralIntellect11'", RelativeLayout.class);
    target.ralIntellect12 = Utils.findRequiredViewAsType(source, R.id.ral_intellect12, "field 'ralIntellect12'", RelativeLayout.class);
    target.ralIntellect13 = Utils.findRequiredViewAsType(source, R.id.ral_intellect13, "field 'ralIntellect13'", RelativeLayout.class);
    target.ralIntellect14 = Utils.findRequiredViewAsType(source, R.id.ral_intellect14, "field 'ralIntellect14'", RelativeLayout.class);
    target.ralIntellect15 = Utils.findRequiredViewAsType(source, R.id.ral_intellect15, "field 'ralIntellect15'", RelativeLayout.class);
    target.ralIntellect16 = Utils.findRequiredViewAsType(source, R.id.ral_intellect16, "field 'ralIntellect16'", RelativeLayout.class);
    target.ralIntellect17 = Utils.findRequiredViewAsType(source, R.id.ral_intellect17, "field 'ralIntellect17'", RelativeLayout.class);
    target.ralIntellect18 = Utils.findRequiredViewAsType(source, R.id.ral_intellect18, "field 'ralIntellect18'", RelativeLayout.class);
    target.ralIntellect19 = Utils.findRequiredViewAsType(source, R.id.ral_intellect19, "field 'ralIntellect19'", RelativeLayout.class);
    target.ralIntellect20 = Utils.findRequiredViewAsType(source, R.id.ral_intellect20, "field 'ralIntellect20'", RelativeLayout.class);
    target.ralIntellect21 = Utils.findRequiredViewAsType(source, R.id.ral_intellect21, "field 'ralIntellect21'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the fragment's fields can still be reached after this.target is
    // cleared two lines below.
    OfficeReportFragment target = this.target;
    // A second call fails at once: after the first unbind() target is null, so calling it again
    // throws IllegalStateException instead of running the clearing steps twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so even if a later step throws, the object already counts as
    // unbound.
    this.target = null;

    // Every view field on the fragment is nulled, in the order it was bound, so after unbind the
    // fragment keeps no reference to the old view tree; code that reads these fields afterwards
    // will see null.
    target.reportCompleteBtn = null;
    target.tvCountText = null;
    target.intellectRoomAmount = null;
    target.roundProgressBar = null;
    target.intellect1 = null;
    target.intellect2 = null;
    target.intellect3 = null;
    target.intellect4 = null;
    target.intellect5 = null;
    target.intellect6 = null;
    target.intellect7 = null;
    target.intellect8 = null;
    target.intellect10 = null;
    target.tvIntellect10 = null;
    target.tvExplain = null;
    target.recycle = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.detectionAnim = null;
    target.tvVelocity = null;
    // Both the imgintellect and imgIntellect families are cleared, matching the two separate
    // lookups in the constructor.
    target.imgintellect10 = null;
    target.imgintellect11 = null;
    target.tvIntellect11 = null;
    target.intellect11 = null;
    target.imgintellect12 = null;
    target.tvIntellect12 = null;
    target.intellect12 = null;
    target.imgintellect13 = null;
    target.tvIntellect13 = null;
    target.intellect13 = null;
    target.imgintellect14 = null;
    target.tvIntellect14 = null;
    target.intellect14 = null;
    target.imgintellect15 = null;
    target.tvIntellect15 = null;
    target.intellect15 = null;
    target.imgintellect16 = null;
    target.tvIntellect16 = null;
    target.intellect16 = null;
    target.imgintellect17 = null;
    target.tvIntellect17 = null;
    target.intellect17 = null;
    target.imgintellect18 = null;
    target.tvIntellect18 = null;
    target.intellect18 = null;
    target.imgintellect19 = null;
    target.tvIntellect19 = null;
    target.intellect19 = null;
    target.imgintellect20 = null;
    target.tvIntellect20 = null;
    target.intellect20 = null;
    target.imgintellect21 = null;
    target.tvIntellect21 = null;
    target.intellect21 = null;
    target.imgIntellect1 = null;
    target.imgIntellect2 = null;
    target.imgIntellect3 = null;
    target.imgIntellect4 = null;
    target.imgIntellect5 = null;
    target.imgIntellect6 = null;
    target.imgIntellect7 = null;
    target.imgIntellect8 = null;
    target.imgIntellect10 = null;
    target.imgIntellect11 = null;
    target.imgIntellect12 = null;
    target.imgIntellect13 = null;
    target.imgIntellect14 = null;
    target.imgIntellect15 = null;
    target.imgIntellect16 = null;
    target.imgIntellect17 = null;
    target.imgIntellect18 = null;
    target.imgIntellect19 = null;
    target.imgIntellect20 = null;
    target.imgIntellect21 = null;
    // The RelativeLayout fields are cleared last among the fragment fields; no listener is
    // attached to them, so nothing else needs undoing for them.
    target.ralIntellect11 = null;
    target.ralIntellect12 = null;
    target.ralIntellect13 = null;
    target.ralIntellect14 = null;
    target.ralIntellect15 = null;
    target.ralIntellect16 = null;
    target.ralIntellect17 = null;
    target.ralIntellect18 = null;
    target.ralIntellect19 = null;
    target.ralIntellect20 = null;
    target.ralIntellect21 = null;

    // Each listener holds the final target parameter, so removing it stops the views from keeping
    // the fragment reachable; the private reference is then dropped too.
    view2131297005.setOnClickListener(null);
    view2131297005 = null;
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
    view2131296757.setOnClickListener(null);
    view2131296757 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    // The intellect10 layout and tv_velocity are released here in the same order they were bound
    // in the constructor.
    view2131296740.setOnClickListener(null);
    view2131296740 = null;
    view2131297415.setOnClickListener(null);
    view2131297415 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
    view2131296743.setOnClickListener(null);
    view2131296743 = null;
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
    view2131296745.setOnClickListener(null);
    view2131296745 = null;
    view2131296746.setOnClickListener(null);
    view2131296746 = null;
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296749.setOnClickListener(null);
    view2131296749 = null;
    view2131296751.setOnClickListener(null);
    view2131296751 = null;
    // The last clickable view; once it is cleared, this object holds no references to views or to
    // the fragment.
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
  }
}
