/*
 * Binds RecommenadSecondAdapter.MyViewHolder's eleven view fields to the views of one inflated
 * row, and clears them again. The constructor looks up each view by id in source and casts it to
 * the field's type, and unbind then nulls every field. One instance serves one holder. unbind may
 * run only once, because the first call drops the target reference that a second call checks for.
 */
package com.quaverio.zxt.module.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;
import com.haozhang.lib.SlantedTextView;

public class RecommenadSecondAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecommenadSecondAdapter.MyViewHolder target;

  @UiThread
  public RecommenadSecondAdapter$MyViewHolder_ViewBinding(RecommenadSecondAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or if the view has another type; the
    // quoted text names the field in that error message.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
    target.tvBalance1 = Utils.findRequiredViewAsType(source, R.id.tv_balance1, "field 'tvBalance1'", TextView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
    target.tvBalance2 = Utils.findRequiredViewAsType(source, R.id.tv_balance2, "field 'tvBalance2'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.recommenad_total, "field 'total'", TextView.class);
    target.fare = Utils.findRequiredViewAsType(source, R.id.recommenad_fare, "field 'fare'", TextView.class);
    // The view at recommenad_sell must be a SlantedTextView, because the adapter chains its
    // slanted-label setters on this field.
    target.sell = Utils.findRequiredViewAsType(source, R.id.recommenad_sell, "field 'sell'", SlantedTextView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.sellno = Utils.findRequiredViewAsType(source, R.id.sellno, "field 'sellno'", RelativeLayout.class);
    target.sellyes = Utils.findRequiredViewAsType(source, R.id.sellyes, "field 'sellyes'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommenadSecondAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated call fail the check above.
    this.target = null;

    target.name = null;
    target.name1 = null;
    target.tvBalance1 = null;
    target.name2 = null;
    target.tvBalance2 = null;
    target.total = null;
    target.fare = null;
    target.sell = null;
    target.lin = null;
    target.sellno = null;
    target.sellyes = null;
  }
}
