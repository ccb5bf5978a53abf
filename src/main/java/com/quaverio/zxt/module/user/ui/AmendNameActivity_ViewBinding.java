/*
 * Connects AmendNameActivity to its layout. It finds the back image, the title, the edit field and
 * the buttons, and assigns the annotated fields. It forwards debounced clicks of three controls to
 * onViewClicked and routes the field's text changes to onAccountChange. unbind detaches every
 * listener and nulls the references, and a second call throws.
 */
package com.quaverio.zxt.module.user.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;

public class AmendNameActivity_ViewBinding implements Unbinder {
  private AmendNameActivity target;

  private View relIvToolBarBackView;
  private View btnLoginView;
  private View commonIvToolBarBackView;

  /**
   * Kept so unbind can remove exactly this watcher from the field and leave any other watchers
   * attached.
   */
  private TextWatcher edittextTextWatcher;
  /**
   * The edit field held as a plain View, cast to TextView when the watcher is added and again when
   * it is removed.
   */
  private View edittextView;

  @UiThread
  public AmendNameActivity_ViewBinding(AmendNameActivity target) {
    // Searches the activity's decor view, so the layout must already be set; a missing id makes
    // the required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AmendNameActivity_ViewBinding(final AmendNameActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a bound field and a click target, so it is looked up once and then cast to
    // ImageView, which raises a clear error if the id points at another view type.
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack' and method 'onViewClicked'");
    target.commonIvToolBarBack = Utils.castView(view, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack'", ImageView.class);
    commonIvToolBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edittext, "field 'edittext' and method 'onAccountChange'");
    target.edittext = Utils.castView(view, R.id.edittext, "field 'edittext'", EditText.class);
    edittextView = view;
    // Only onTextChanged forwards, which matches the TEXT_CHANGED callback chosen on the activity;
    // the before and after hooks do nothing.
    edittextTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // The arguments pass through unchanged: the current text, the start of the change, how
        // many characters were replaced and how many were inserted.
        target.onAccountChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edittextTextWatcher);
    view = Utils.findRequiredView(source, R.id.rel_iv_tool_bar_back, "method 'onViewClicked'");
    relIvToolBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_login has no field on the activity, so only its view is kept here so that unbind can
    // reach it.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    btnLoginView = view;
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
    AmendNameActivity target = this.target;
    // Clearing target at the start makes unbind one-shot, and a second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonIvToolBarBack = null;
    target.commonTvToolBarTitle = null;
    target.edittext = null;

    commonIvToolBarBackView.setOnClickListener(null);
    commonIvToolBarBackView = null;
    ((TextView) edittextView).removeTextChangedListener(edittextTextWatcher);
    edittextTextWatcher = null;
    edittextView = null;
    relIvToolBarBackView.setOnClickListener(null);
    relIvToolBarBackView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
