/*
 * Binds RegisterActivity's views from a layout root to its fields and routes their events back to
 * the activity. The constructor looks up each id and casts it to the field's type. For each view
 * that has an event, it also stores the view and its listener in this object's fields. Clicks on
 * four views go through debounced listeners to onViewClicked, and text changes in four edit fields
 * go to the activity's handlers. unbind may run only once: it clears the activity's fields and
 * uses the stored views and watchers to detach every listener the constructor attached.
 */
package com.quaverio.zxt.module.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private RegisterActivity target;

  /**
   * Each stored view is kept only so unbind can detach the listener attached to it. The stored
   * TextWatchers are kept because removeTextChangedListener needs the same instance that was
   * added.
   */
  private View commonIvToolBarBackView;
  private TextWatcher etAccountTextWatcher;
  private View etAccountView;
  private TextWatcher etAuthcodeTextWatcher;
  private View etAuthcodeView;
  private View tvGetauthcodeView;
  private TextWatcher etPassTextWatcher;
  private View etPassView;
  private TextWatcher etAffirmpassTextWatcher;
  private View etAffirmpassView;
  private View btnOkView;
  private View relIvToolBarBackView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // If the id is not in the tree, findRequiredView throws with a message that includes this
    // description. A layout missing any bound view therefore fails here rather than later.
    view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack' and method 'onViewClicked'");
    target.commonIvToolBarBack = Utils.castView(view, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack'", ImageView.class);
    commonIvToolBarBackView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has run the re-enable posted by this click, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
    target.tvAccountmessage = Utils.findRequiredViewAsType(source, R.id.tv_accountmessage, "field 'tvAccountmessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_account, "field 'etAccount' and method 'onAccountChange'");
    target.etAccount = Utils.castView(view, R.id.et_account, "field 'etAccount'", MaterialEditText.class);
    etAccountView = view;
    // Only onTextChanged forwards anything, passing the text, start, before count and count
    // unchanged; the before and after callbacks are empty.
    etAccountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAccountChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etAccountTextWatcher);
    target.tvAuthcodemessage = Utils.findRequiredViewAsType(source, R.id.tv_authcodemessage, "field 'tvAuthcodemessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_authcode, "field 'etAuthcode' and method 'onAuthcodeChange'");
    target.etAuthcode = Utils.castView(view, R.id.et_authcode, "field 'etAuthcode'", MaterialEditText.class);
    etAuthcodeView = view;
    etAuthcodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAuthcodeChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etAuthcodeTextWatcher);
    // All four click bindings call the same onViewClicked with the clicked view, and that view's
    // id is what tells them apart.
    view = Utils.findRequiredView(source, R.id.tv_getauthcode, "field 'tvGetauthcode' and method 'onViewClicked'");
    target.tvGetauthcode = Utils.castView(view, R.id.tv_getauthcode, "field 'tvGetauthcode'", TextView.class);
    tvGetauthcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_pass, "field 'etPass' and method 'onAccountPhone'");
    target.etPass = Utils.castView(view, R.id.et_pass, "field 'etPass'", MaterialEditText.class);
    etPassView = view;
    // Text changes in etPass are forwarded to onAccountPhone.
    etPassTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAccountPhone(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etPassTextWatcher);
    target.tvAffirmpass = Utils.findRequiredViewAsType(source, R.id.tv_affirmpass, "field 'tvAffirmpass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_affirmpass, "field 'etAffirmpass' and method 'onPass'");
    target.etAffirmpass = Utils.castView(view, R.id.et_affirmpass, "field 'etAffirmpass'", MaterialEditText.class);
    etAffirmpassView = view;
    // Text changes in etAffirmpass are forwarded to onPass.
    etAffirmpassTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPass(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etAffirmpassTextWatcher);
    target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rel_iv_tool_bar_back gets only a click binding and no activity field, so unbind clears no
    // target field for it.
    view = Utils.findRequiredView(source, R.id.rel_iv_tool_bar_back, "method 'onViewClicked'");
    relIvToolBarBackView = view;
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
    RegisterActivity target = this.target;
    // A second call finds target already null and throws, so the bindings are released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so this object counts as unbound from this point
    // on.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree.
    target.commonIvToolBarBack = null;
    target.commonTvToolBarTitle = null;
    target.tvAccountmessage = null;
    target.etAccount = null;
    target.tvAuthcodemessage = null;
    target.etAuthcode = null;
    target.tvGetauthcode = null;
    target.tvPass = null;
    target.etPass = null;
    target.tvAffirmpass = null;
    target.etAffirmpass = null;
    target.rlLogin = null;
    target.btnOk = null;

    // Each anonymous listener holds the activity. Detaching them stops the views from calling into
    // it after unbind.
    commonIvToolBarBackView.setOnClickListener(null);
    commonIvToolBarBackView = null;
    ((TextView) etAccountView).removeTextChangedListener(etAccountTextWatcher);
    etAccountTextWatcher = null;
    etAccountView = null;
    ((TextView) etAuthcodeView).removeTextChangedListener(etAuthcodeTextWatcher);
    etAuthcodeTextWatcher = null;
    etAuthcodeView = null;
    tvGetauthcodeView.setOnClickListener(null);
    tvGetauthcodeView = null;
    ((TextView) etPassView).removeTextChangedListener(etPassTextWatcher);
    etPassTextWatcher = null;
    etPassView = null;
    ((TextView) etAffirmpassView).removeTextChangedListener(etAffirmpassTextWatcher);
    etAffirmpassTextWatcher = null;
    etAffirmpassView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    relIvToolBarBackView.setOnClickListener(null);
    relIvToolBarBackView = null;
  }
}
