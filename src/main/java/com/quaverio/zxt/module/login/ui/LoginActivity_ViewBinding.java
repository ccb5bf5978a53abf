/*
 * Connects a LoginActivity to its layout. The constructor looks up each required view by id under
 * a source view and stores it in the activity's field. It also attaches click or text listeners
 * that forward events into the activity's handler methods. Click listeners either pass the clicked
 * view, so the activity can tell views apart by id, or call a no-argument method; text watchers
 * forward only the onTextChanged arguments. The binding keeps its own reference to every view that
 * got a listener, so unbind can detach those listeners after clearing the activity's fields.
 */
package com.quaverio.zxt.module.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaverio.zxt.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to mark the binding as already
   * released.
   */
  private LoginActivity target;

  /**
   * Views that received a listener, kept so unbind can remove exactly those listeners; the paired
   * TextWatcher fields hold the watcher instances, since removeTextChangedListener needs the same
   * object that was added.
   */
  private View userAgreementView;
  private View userPrivacyView;
  private TextWatcher accountTextWatcher;
  private View accountView;
  private TextWatcher authcodeTextWatcher;
  private View authcodeView;
  private View getAuthcodeView;
  private View loginView;
  private View wxView;
  private View zfbView;
  private View retrievepassView;
  private View registerView;
  private View btnCodeView;
  private View btnPassView;
  private TextWatcher phoneTextWatcher;
  private View phoneView;
  private TextWatcher passTextWatcher;
  private View passView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for every lookup that also needs a listener, since the listener is attached to the
    // uncast view.
    View view;
    // Bound as a field only, with no listener, so unbind just nulls it.
    target.userPrivacyCb = Utils.findRequiredViewAsType(source, R.id.user_privacy_cb, "field 'userPrivacyCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    userAgreementView = view;
    // The debouncing listener drops repeat clicks that arrive before the first has been handled
    // and hands doClick the clicked view; several views below share target.onViewClicked, which
    // therefore has to branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_privacy, "field 'tvUserPrivacy' and method 'onViewClicked'");
    target.tvUserPrivacy = Utils.castView(view, R.id.tv_user_privacy, "field 'tvUserPrivacy'", TextView.class);
    userPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buele = Utils.findRequiredViewAsType(source, R.id.buele, "field 'buele'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_account, "field 'mAccountEt' and method 'onAccountChange'");
    target.mAccountEt = Utils.castView(view, R.id.et_account, "field 'mAccountEt'", EditText.class);
    accountView = view;
    // Only onTextChanged is forwarded, with the text, start, before and count arguments in that
    // order; the before and after hooks are deliberately empty.
    accountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAccountChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(accountTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_authcode, "field 'mAuthcodeEt' and method 'onAuthcodeChange'");
    target.mAuthcodeEt = Utils.castView(view, R.id.et_authcode, "field 'mAuthcodeEt'", EditText.class);
    authcodeView = view;
    authcodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAuthcodeChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(authcodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_getauthcode, "field 'mGetAuthcodeTv' and method 'getAuthcode'");
    target.mGetAuthcodeTv = Utils.castView(view, R.id.tv_getauthcode, "field 'mGetAuthcodeTv'", TextView.class);
    getAuthcodeView = view;
    // Unlike the views routed to onViewClicked, this view and the login button call no-argument
    // methods, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAuthcode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mLoginBtn' and method 'login'");
    target.mLoginBtn = Utils.castView(view, R.id.btn_login, "field 'mLoginBtn'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx, "field 'ivWx' and method 'onViewClicked'");
    target.ivWx = Utils.castView(view, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zfb, "field 'ivZfb' and method 'onViewClicked'");
    target.ivZfb = Utils.castView(view, R.id.iv_zfb, "field 'ivZfb'", ImageView.class);
    zfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.retrievepass, "field 'retrievepass' and method 'onViewClicked'");
    target.retrievepass = Utils.castView(view, R.id.retrievepass, "field 'retrievepass'", TextView.class);
    retrievepassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicked'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", TextView.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'btnPass' and method 'onViewClicked'");
    target.btnPass = Utils.castView(view, R.id.btn_pass, "field 'btnPass'", TextView.class);
    btnPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layout container bound for the activity's use only; it gets no listener.
    target.rlCodeLogin = Utils.findRequiredViewAsType(source, R.id.rl_code_login, "field 'rlCodeLogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onAccountPhone'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
    phoneView = view;
    // Forwards phone-field changes to onAccountPhone in the same way as the account watcher.
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAccountPhone(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_pass, "field 'etPass' and method 'onPass'");
    target.etPass = Utils.castView(view, R.id.et_pass, "field 'etPass'", EditText.class);
    passView = view;
    // Forwards password-field changes to onPass.
    passTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPass(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(passTextWatcher);
    target.rlPassLogin = Utils.findRequiredViewAsType(source, R.id.rl_pass_login, "field 'rlPassLogin'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Reading target and then nulling the field before any other step means a second call hits
    // this check and throws, instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the layout's views.
    target.userPrivacyCb = null;
    target.tvUserAgreement = null;
    target.tvUserPrivacy = null;
    target.buele = null;
    target.mAccountEt = null;
    target.mAuthcodeEt = null;
    target.mGetAuthcodeTv = null;
    target.mLoginBtn = null;
    target.ivWx = null;
    target.ivZfb = null;
    target.retrievepass = null;
    target.register = null;
    target.btnCode = null;
    target.btnPass = null;
    target.rlCodeLogin = null;
    target.etPhone = null;
    target.etPass = null;
    target.rlPassLogin = null;

    // Listeners are removed through the binding's own view references, because the activity's
    // fields were cleared above; each listener captured target, so one left attached would keep
    // the activity reachable from its view.
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    userPrivacyView.setOnClickListener(null);
    userPrivacyView = null;
    ((TextView) accountView).removeTextChangedListener(accountTextWatcher);
    accountTextWatcher = null;
    accountView = null;
    ((TextView) authcodeView).removeTextChangedListener(authcodeTextWatcher);
    authcodeTextWatcher = null;
    authcodeView = null;
    getAuthcodeView.setOnClickListener(null);
    getAuthcodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    zfbView.setOnClickListener(null);
    zfbView = null;
    retrievepassView.setOnClickListener(null);
    retrievepassView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnPassView.setOnClickListener(null);
    btnPassView = null;
    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;
    ((TextView) passView).removeTextChangedListener(passTextWatcher);
    passTextWatcher = null;
    passView = null;
  }
}
