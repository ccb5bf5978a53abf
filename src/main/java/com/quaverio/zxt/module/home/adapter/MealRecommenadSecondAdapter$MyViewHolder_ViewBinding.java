/*
 * Connects the nine view fields of a MealRecommenadSecondAdapter.MyViewHolder to views found by id
 * under a root view, and clears them again. The constructor looks up each id once and casts it to
 * the field's type. unbind drops the holder and nulls every field.
 */
package com.quaverio.zxt.module.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;

public class MealRecommenadSecondAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MealRecommenadSecondAdapter.MyViewHolder target;

  @UiThread
  public MealRecommenadSecondAdapter$MyViewHolder_ViewBinding(
      MealRecommenadSecondAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is not present under source or the view has a different type.
    // The quoted field name is used in that error message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvFlow = Utils.findRequiredViewAsType(source, R.id.tv_flow, "field 'tvFlow'", TextView.class);
    target.tvVoice = Utils.findRequiredViewAsType(source, R.id.tv_voice, "field 'tvVoice'", TextView.class);
    target.butDetails = Utils.findRequiredViewAsType(source, R.id.but_details, "field 'butDetails'", TextView.class);
    target.operators = Utils.findRequiredViewAsType(source, R.id.operators, "field 'operators'", TextView.class);
    target.relDetail = Utils.findRequiredViewAsType(source, R.id.rel_detail, "field 'relDetail'", RelativeLayout.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MealRecommenadSecondAdapter.MyViewHolder target = this.target;
    // Nulling this.target before the fields lets a second unbind call detect that the bindings are
    // gone, so it throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvExplain = null;
    target.tvPrice = null;
    target.tvFlow = null;
    target.tvVoice = null;
    target.butDetails = null;
    target.operators = null;
    target.relDetail = null;
    target.rel = null;
  }
}
