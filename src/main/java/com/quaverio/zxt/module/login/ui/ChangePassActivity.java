/*
 * Lets the user set a new login password by entering an account, a verification code and the new
 * password twice. Four text-change callbacks copy each input into a string field, and the two
 * clicks read those fields: the get-code label asks the presenter to send a message for the
 * account, and the confirm button sends the account, the code and both passwords, encrypted with
 * DESUtils, to the presenter's reset call. The presenter answers through the ILoginView callbacks.
 * A successful code request starts a 60-second countdown on the get-code label, driven by a
 * one-thread scheduler that onDestroy shuts down.
 */
package com.quaverio.zxt.module.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.ToastUtil;
import com.quaverio.zxt.module.base.bean.BasePOJO;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.login.bean.LoginBean;
import com.quaverio.zxt.module.login.bean.LoginZFBBean;
import com.quaverio.zxt.module.login.bean.ZFBInfoBean;
import com.quaverio.zxt.module.login.presenter.LoginPresenter;
import com.quaverio.zxt.module.login.view.ILoginView;
import com.lib.utillib.DESUtils;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 描述：修改登录密码界面
 */

public class ChangePassActivity extends BaseActivity<LoginPresenter> implements ILoginView {
    @BindView(R.id.common_iv_tool_bar_back)
    ImageView commonIvToolBarBack;
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.tv_accountmessage)
    TextView tvAccountmessage;
    @BindView(R.id.et_account)
    MaterialEditText etAccount;
    @BindView(R.id.tv_authcodemessage)
    TextView tvAuthcodemessage;
    @BindView(R.id.et_authcode)
    MaterialEditText etAuthcode;
    @BindView(R.id.tv_getauthcode)
    TextView tvGetauthcode;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.et_pass)
    MaterialEditText etPass;
    @BindView(R.id.tv_affirmpass)
    TextView tvAffirmpass;
    @BindView(R.id.et_affirmpass)
    MaterialEditText etAffirmpass;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * Countdown scheduler: each waitTime call shuts down the previous one and creates a new one,
     * and onDestroy shuts down whatever is left.
     */
    private ScheduledExecutorService mWaitService;
    /**
     * Latest text of the four inputs, rewritten on every change by the text callbacks below; each
     * stays null until its field first changes and is passed to the presenter as it is.
     */
    private String et_account;
    private String et_authcode;
    private String et_pass;
    private String et_affirmpass;
    /**
     * Seconds left in the countdown; only the UI-thread tick changes it, and it is put back to 60
     * when the countdown starts or ends.
     */
    private int mWaitTime = 60;
    /**
     * Set from the launching intent in initData and later compared in getPhoneCodeSuccess to
     * choose where the screen goes next.
     */
    String title = "";

    /**
     * Puts the title under the key "title", which initData reads back and shows in the toolbar.
     */
    public static void runActivity(Activity activity, String title) {
        Intent In = new Intent(activity, ChangePassActivity.class);
        In.putExtra("title", title);
        activity.startActivity(In);
    }

    @Override
    protected LoginPresenter getPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changepass;
    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("title");
        commonTvToolBarTitle.setText(title);
    }


    /**
     * Both back ids close the screen; the other two clicks hand the current field values to the
     * presenter.
     */
    @OnClick({R.id.rel_iv_tool_bar_back, R.id.tv_getauthcode, R.id.common_iv_tool_bar_back, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_iv_tool_bar_back:
            case R.id.common_iv_tool_bar_back:
                finish();
                break;
            case R.id.tv_getauthcode:
                // Only the account is filled in here; the presenter gets empty strings for the
                // other four arguments.
                mPresenter.getsendMessage("",et_account,"","","");
                break;
            case R.id.btn_ok:
                // Account and code go unchanged, while both passwords pass through
                // DESUtils.encrypt first; the "phone" argument is a fixed literal.
                mPresenter.getrestPwd("phone",et_account,et_authcode, DESUtils.encrypt(et_pass),DESUtils.encrypt(et_affirmpass));
                break;
        }
    }

    /**
     * 等待60s获取验证码
     */
    private void waitTime() {
        // Disabling first stops a second request while the countdown restarts or runs.
        tvGetauthcode.setEnabled(false);
        // Stopping the old scheduler keeps two timers from both decrementing mWaitTime.
        if (mWaitService != null) {
            mWaitService.shutdownNow();
        }
        mWaitTime = 60;
        mWaitService = Executors.newScheduledThreadPool(1);
        // Zero initial delay and a one-second delay give these ticks: tick 1 at once shows 59,
        // tick n shows 60 - n, and tick 60, about 59 seconds later, reaches 0 and ends the
        // countdown.
        mWaitService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                // Views may only be touched on the main thread, so the decrement happens there too
                // and mWaitTime is never changed from the pool thread.
                ChangePassActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mWaitTime--;
                        // At zero the label gets its colour, text and enabled state back, and
                        // shutdown stops further ticks.
                        if (mWaitTime == 0) {
                            mWaitTime = 60;
                            tvGetauthcode.setTextColor(ContextCompat.getColor(ChangePassActivity.this, R.color.themecolor));
                            tvGetauthcode.setText(getString(R.string.get_authcode));
                            tvGetauthcode.setEnabled(true);
                            mWaitService.shutdown();
                        } else {
                            tvGetauthcode.setTextColor(ContextCompat.getColor(ChangePassActivity.this, R.color.hex_7d7d7d));
                            tvGetauthcode.setText(String.format(getString(R.string.residue_time), String.valueOf(mWaitTime)));
                        }
                    }
                });
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown when the screen is destroyed so it schedules no more label updates.
        if (mWaitService != null) {
            mWaitService.shutdownNow();
        }
        super.onDestroy();
    }

    /**
     * 获取验证码失败返回
     *
     * @param meg
     */
    @Override
    public void getAuthCodeFailed(String meg) {
        // Re-enables the label so the user can ask again.
        tvGetauthcode.setEnabled(true);
        ToastUtil.showLongToastCenter(meg);
    }

    /**
     * 获取验证码成功返回
     *
     * @param bean
     */
    @Override
    public void getAuthCodeSuccess(LoginBean bean) {
        // Enabling first means the label stays usable when the request is rejected; on success
        // waitTime disables it again at once.
        tvGetauthcode.setEnabled(true);
        if (bean.isSuccess()) {
            waitTime();
        } else {
            ToastUtil.showLongToastCenter(bean.getMsg());
        }
    }

    @Override
    public void getLoginFailed(String meg, LoginBean bean) {
        // Only the bean's message is shown; meg is ignored, and nothing is shown when bean is
        // null.
        if (bean != null) {
            ToastUtil.showLongToastCenter(bean.getMsg());
        }
    }

    @Override
    public void WXBangdingFailed(LoginBean bean) {

    }

    @Override
    public void WXBangdingFailedString(String meg) {

    }

    @Override
    public void WXBangdingSuccess(LoginBean bean) {

    }

    @Override
    public void MyFailedLogin() {//检查到未登录状态并跳转到登录页面
        LoginActivity.runActivity(this);
    }

    @Override
    public void TokenFailed(String meg, BasePOJO bean) {

    }

    @Override
    public void TokenFailedString(String meg) {

    }

    @Override
    public void TokenSuccess(BasePOJO basePOJO) {

    }

    @Override
    public void getJudgeWXFailedStr(String meg) {

    }

    @Override
    public void getJudgeWXFailed(LoginBean bean) {

    }

    @Override
    public void getJudgeWXSuccess(LoginBean bean) {

    }

    /**
     * Each text callback stores String.valueOf of the whole current text; the position and count
     * arguments are not used.
     */
    @OnTextChanged(value = R.id.et_account, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onAccountChange(CharSequence sequence, int i, int i1, int i2) {
        et_account = String.valueOf(sequence);
    }

    @OnTextChanged(value = R.id.et_authcode, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onAuthcodeChange(CharSequence sequence, int i, int i1, int i2) {
        et_authcode = String.valueOf(sequence);
    }

    /**
     * Bound to et_pass despite its name; it stores the new password.
     */
    @OnTextChanged(value = R.id.et_pass, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onAccountPhone(CharSequence sequence, int i, int i1, int i2) {
        et_pass = String.valueOf(sequence);
    }

    @OnTextChanged(value = R.id.et_affirmpass, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onPass(CharSequence sequence, int i, int i1, int i2) {
        et_affirmpass = String.valueOf(sequence);
    }

    @Override
    public void getPhoneCodeFailed(String meg) {
        ToastUtil.showLongToastCenter(meg);
    }

    @Override
    public void getPhoneCodeSuccess(LoginBean bean) {
        // When the title equals the literal 找回密码, the login screen is opened; for any other title
        // the screen just closes.
        if (title.equals("找回密码")){
            LoginActivity.runActivity(ChangePassActivity.this);
        }else {
            finish();
        }
    }

    @Override
    public void zfbparameterFailed(LoginZFBBean bean) {
        
    }

    @Override
    public void zfbparameterFailedString(String meg) {

    }

    @Override
    public void zfbparameterSuccess(LoginZFBBean bean) {

    }

    @Override
    public void alipayUserInfoFailed(String meg) {

    }

    @Override
    public void alipayUserInfoSuccess(ZFBInfoBean bean) {

    }

    @Override
    public void zfbparameterLogin() {

    }
}
