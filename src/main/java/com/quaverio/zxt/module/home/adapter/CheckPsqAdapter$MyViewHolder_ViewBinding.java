/*
 * Fills the ten view fields of a CheckPsqAdapter row holder from the row's root view, and clears
 * them again on unbind. Each lookup requires the view to exist with the stated class, so a row
 * layout that lacks one of these ids, or uses another widget type, makes the constructor throw.
 * The holder's constructor creates this binding through ButterKnife.bind.
 */
package com.quaverio.zxt.module.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;

public class CheckPsqAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CheckPsqAdapter.MyViewHolder target;

  @UiThread
  public CheckPsqAdapter$MyViewHolder_ViewBinding(CheckPsqAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Both the checkbox views and the radio views are bound on every row, whichever mode the
    // adapter later shows.
    target.cbBroad = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'cbBroad'", CheckBox.class);
    target.cbBroad1 = Utils.findRequiredViewAsType(source, R.id.checkBox1, "field 'cbBroad1'", CheckBox.class);
    target.mrl_check = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'mrl_check'", RelativeLayout.class);
    target.mlin_radio = Utils.findRequiredViewAsType(source, R.id.lin_radio, "field 'mlin_radio'", RelativeLayout.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    target.tv_radio1 = Utils.findRequiredViewAsType(source, R.id.tv_radio1, "field 'tv_radio1'", TextView.class);
    target.title_cb = Utils.findRequiredViewAsType(source, R.id.title_cb, "field 'title_cb'", TextView.class);
    target.title_ra = Utils.findRequiredViewAsType(source, R.id.title_ra, "field 'title_ra'", TextView.class);
    target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'mRadioButton'", RadioButton.class);
    target.mRadioButton1 = Utils.findRequiredViewAsType(source, R.id.radio11, "field 'mRadioButton1'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckPsqAdapter.MyViewHolder target = this.target;
    // The target is copied to a local so its fields can still be cleared after the stored
    // reference is reset; a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the holder no longer refers to the row's
    // views.
    target.cbBroad = null;
    target.cbBroad1 = null;
    target.mrl_check = null;
    target.mlin_radio = null;
    target.tvAnswer = null;
    target.tv_radio1 = null;
    target.title_cb = null;
    target.title_ra = null;
    target.mRadioButton = null;
    target.mRadioButton1 = null;
  }
}
