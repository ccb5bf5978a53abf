/*
 * Connects ChangePassActivity's annotated fields and handlers to the views of its layout, and
 * later undoes that link. The constructor finds each required view by id under the source view,
 * casts it to the field's type and stores it in the activity. Clicks on four views pass through a
 * DebouncingOnClickListener to onViewClicked, and the four edit fields each get a TextWatcher that
 * forwards onTextChanged to the matching activity method. Each view that gets a listener, and each
 * watcher, is also kept here, so unbind can detach exactly those listeners, clear the activity's
 * fields, and refuse a second call.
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

public class ChangePassActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private ChangePassActivity target;

    /**
     * Views that received a listener; they are kept only so unbind can detach those listeners
     * again.
     */
    private View view2131296410;
    private View view2131296592;
    /**
     * Each watcher is kept because removeTextChangedListener must be given the same instance that
     * was added.
     */
    private TextWatcher view2131296592TextWatcher;
    private View view2131296594;
    private TextWatcher view2131296594TextWatcher;
    private View view2131297305;
    private View view2131296595;
    private TextWatcher view2131296595TextWatcher;
    private View view2131296593;
    private TextWatcher view2131296593TextWatcher;
    private View view2131296364;
    private View view2131296989;

    @UiThread
    public ChangePassActivity_ViewBinding(ChangePassActivity target) {
        // Searches the whole window from its decor view, so the layout must already be in place; a
        // required view that cannot be found makes the lookup fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePassActivity_ViewBinding(final ChangePassActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method and appears in the error if the view
        // is missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack' and method 'onViewClicked'");
        target.commonIvToolBarBack = Utils.castView(view, R.id.common_iv_tool_bar_back, "field 'commonIvToolBarBack'", ImageView.class);
        view2131296410 = view;
        // The debouncing listener drops a click that follows too closely after another before
        // forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without listeners are found and cast in one step and are not kept here, since
        // unbind has nothing to detach from them.
        target.commonTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_tool_bar_title, "field 'commonTvToolBarTitle'", TextView.class);
        target.tvAccountmessage = Utils.findRequiredViewAsType(source, R.id.tv_accountmessage, "field 'tvAccountmessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_account, "field 'etAccount' and method 'onAccountChange'");
        target.etAccount = Utils.castView(view, R.id.et_account, "field 'etAccount'", MaterialEditText.class);
        view2131296592 = view;
        // Only onTextChanged forwards to the activity; the before and after hooks do nothing.
        view2131296592TextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(view2131296592TextWatcher);
        target.tvAuthcodemessage = Utils.findRequiredViewAsType(source, R.id.tv_authcodemessage, "field 'tvAuthcodemessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_authcode, "field 'etAuthcode' and method 'onAuthcodeChange'");
        target.etAuthcode = Utils.castView(view, R.id.et_authcode, "field 'etAuthcode'", MaterialEditText.class);
        view2131296594 = view;
        view2131296594TextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(view2131296594TextWatcher);
        // The get-code label is both stored in a field and routed to onViewClicked, so the
        // countdown can toggle the same view that takes the click.
        view = Utils.findRequiredView(source, R.id.tv_getauthcode, "field 'tvGetauthcode' and method 'onViewClicked'");
        target.tvGetauthcode = Utils.castView(view, R.id.tv_getauthcode, "field 'tvGetauthcode'", TextView.class);
        view2131297305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_pass, "field 'etPass' and method 'onAccountPhone'");
        target.etPass = Utils.castView(view, R.id.et_pass, "field 'etPass'", MaterialEditText.class);
        view2131296595 = view;
        view2131296595TextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(view2131296595TextWatcher);
        target.tvAffirmpass = Utils.findRequiredViewAsType(source, R.id.tv_affirmpass, "field 'tvAffirmpass'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_affirmpass, "field 'etAffirmpass' and method 'onPass'");
        target.etAffirmpass = Utils.castView(view, R.id.et_affirmpass, "field 'etAffirmpass'", MaterialEditText.class);
        view2131296593 = view;
        view2131296593TextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(view2131296593TextWatcher);
        target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
        // The confirm button is likewise both a field and a click source for onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        view2131296364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This back container only gets a click handler; the activity has no field for it, so
        // nothing is assigned to the target.
        view = Utils.findRequiredView(source, R.id.rel_iv_tool_bar_back, "method 'onViewClicked'");
        view2131296989 = view;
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
        ChangePassActivity target = this.target;
        // A second unbind throws instead of failing on the fields cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the teardown so this instance no longer refers to the
        // activity.
        this.target = null;

        // Nulling the view fields leaves the activity holding no view references after unbind.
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

        // Each listener is detached from the exact view it was added to, and each watcher is
        // removed by the same instance, before the stored references are dropped.
        view2131296410.setOnClickListener(null);
        view2131296410 = null;
        ((TextView) view2131296592).removeTextChangedListener(view2131296592TextWatcher);
        view2131296592TextWatcher = null;
        view2131296592 = null;
        ((TextView) view2131296594).removeTextChangedListener(view2131296594TextWatcher);
        view2131296594TextWatcher = null;
        view2131296594 = null;
        view2131297305.setOnClickListener(null);
        view2131297305 = null;
        ((TextView) view2131296595).removeTextChangedListener(view2131296595TextWatcher);
        view2131296595TextWatcher = null;
        view2131296595 = null;
        ((TextView) view2131296593).removeTextChangedListener(view2131296593TextWatcher);
        view2131296593TextWatcher = null;
        view2131296593 = null;
        view2131296364.setOnClickListener(null);
        view2131296364 = null;
        view2131296989.setOnClickListener(null);
        view2131296989 = null;
    }
}
