/*
 * Connects the seven view fields of a MealRecommenadSecondAllAdapter.MyViewHolder to views under a
 * root view, and later clears them. The constructor finds and casts each view once. unbind nulls
 * the fields and the held target.
 */
package com.quaverio.zxt.module.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;
import com.haozhang.lib.SlantedTextView;

public class MealRecommenadSecondAllAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MealRecommenadSecondAllAdapter.MyViewHolder target;

  @UiThread
  public MealRecommenadSecondAllAdapter$MyViewHolder_ViewBinding(
      MealRecommenadSecondAllAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sellno = Utils.findRequiredViewAsType(source, R.id.sellno, "field 'sellno'", RelativeLayout.class);
    target.sellyes = Utils.findRequiredViewAsType(source, R.id.sellyes, "field 'sellyes'", RelativeLayout.class);
    // Field names and ids differ here: total uses recommenad_total, fare uses recommenad_fare and
    // sell uses recommenad_sell.
    target.total = Utils.findRequiredViewAsType(source, R.id.recommenad_total, "field 'total'", TextView.class);
    target.tv_look = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tv_look'", TextView.class);
    target.fare = Utils.findRequiredViewAsType(source, R.id.recommenad_fare, "field 'fare'", TextView.class);
    target.sell = Utils.findRequiredViewAsType(source, R.id.recommenad_sell, "field 'sell'", SlantedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MealRecommenadSecondAllAdapter.MyViewHolder target = this.target;
    // The held target is cleared first, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.sellno = null;
    target.sellyes = null;
    target.total = null;
    target.tv_look = null;
    target.fare = null;
    target.sell = null;
  }
}
