/*
 * Binds the annotated fields of WifiCheckPsqAdapter.MyViewHolder to the views of one row, and
 * clears them again, following ButterKnife's binding pattern. The constructor runs when the holder
 * calls ButterKnife.bind(this, view). unbind reverses it once.
 */
package com.quaverio.zxt.module.wifitool.adapter;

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

public class WifiCheckPsqAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private WifiCheckPsqAdapter.MyViewHolder target;

    @UiThread
    public WifiCheckPsqAdapter$MyViewHolder_ViewBinding(WifiCheckPsqAdapter.MyViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is of another
        // class; the quoted text names the field in that error.
        target.cbBroad = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'cbBroad'", CheckBox.class);
        target.cbBroad1 = Utils.findRequiredViewAsType(source, R.id.checkBox1, "field 'cbBroad1'", CheckBox.class);
        target.mrl_check = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'mrl_check'", RelativeLayout.class);
        // lin_radio is looked up as a RelativeLayout, so the layout must declare it as one or as a
        // subclass.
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
        // Reading and nulling target before clearing fields makes a second unbind throw rather
        // than run again. Afterwards the holder's fields are null and must not be used.
        WifiCheckPsqAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
