/*
 * Assigns the seven view fields of a MealCalculatorAdapter row holder by id lookups in the row
 * view, and nulls them on unbind. An id missing from the row layout, or bound to a different
 * widget type, makes the constructor throw. unbind may run only once; a second call throws.
 */
package com.quaverio.zxt.module.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;

public class MealCalculatorAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MealCalculatorAdapter.MyViewHolder target;

  @UiThread
  public MealCalculatorAdapter$MyViewHolder_ViewBinding(MealCalculatorAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvBtnFlux = Utils.findRequiredViewAsType(source, R.id.tv_btn_flux, "field 'tvBtnFlux'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.reason1 = Utils.findRequiredViewAsType(source, R.id.reason1, "field 'reason1'", TextView.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.price1, "field 'price1'", TextView.class);
    target.onflow1 = Utils.findRequiredViewAsType(source, R.id.onflow1, "field 'onflow1'", TextView.class);
    target.exclusiveflow1 = Utils.findRequiredViewAsType(source, R.id.exclusiveflow1, "field 'exclusiveflow1'", TextView.class);
    // rlFlux is looked up as a FrameLayout, matching its declared type in the holder; it is the
    // row area that takes clicks.
    target.rlFlux = Utils.findRequiredViewAsType(source, R.id.fl_flux, "field 'rlFlux'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MealCalculatorAdapter.MyViewHolder target = this.target;
    // Reads the target into a local first, so the fields can still be nulled after the stored
    // reference is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtnFlux = null;
    target.name = null;
    target.reason1 = null;
    target.price1 = null;
    target.onflow1 = null;
    target.exclusiveflow1 = null;
    target.rlFlux = null;
  }
}
