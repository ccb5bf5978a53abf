/*
 * Registration screen that collects an account, a verification code and two password entries, then
 * sends them through the LoginPresenter and reacts to its ILoginView callbacks. Text-change
 * handlers copy each field's current text into a String field, and the click handler reads those
 * fields when the confirm or code button is pressed. A successful code request starts a 60-second
 * countdown on a single-thread scheduled executor whose ticks are posted to the UI thread. The
 * executor is shut down when the countdown ends, when a new one starts, or when the activity is
 * destroyed.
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
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.common.util.ToastUtil;
import com.quaverio.zxt.module.base.bean.BasePOJO;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.home.activity.HomeActivity;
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
 * Description: 注册
 */
public class RegisterActivity extends BaseActivity<LoginPresenter> implements ILoginView {
    @BindView(R.id.common_iv_tool_bar_back)
    ImageView commonIvToolBarBack;
    @BindView(R.id.common_tv_tool_bar_title)
    TextView commonTvToolBarTitle;
    @BindView(R.id.et_account)
    MaterialEditText etAccount;
    @BindView(R.id.tv_accountmessage)
    TextView tvAccountmessage;
    @BindView(R.id.et_authcode)
    MaterialEditText etAuthcode;
    @BindView(R.id.tv_authcodemessage)
    TextView tvAuthcodemessage;
    @BindView(R.id.tv_getauthcode)
    TextView tvGetauthcode;
    @BindView(R.id.et_pass)
    MaterialEditText etPass;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.et_affirmpass)
    MaterialEditText etAffirmpass;
    @BindView(R.id.tv_affirmpass)
    TextView tvAffirmpass;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    /**
     * Created for each countdown by waitTime and shut down at zero, on restart, or in onDestroy;
     * null until the first countdown.
     */
    private ScheduledExecutorService mWaitService;
    /**
     * Seconds left in the countdown. It is changed only inside ticks that run on the UI thread,
     * and it is reset to 60 both when a countdown starts and when it ends.
     */
    private int mWaitTime = 60;

    /**
     * Latest text of each input, set by the text-change handlers below; each stays null until its
     * field first changes, and that null is what onViewClicked passes on.
     */
    private String et_account;
    private String et_authcode;
    private String et_pass;
    private String et_affirmpass;

    public static void runActivity(Activity activity) {
        // Opens this screen on top of the caller, with no extras.
        activity.startActivity(new Intent(activity, RegisterActivity.class));
    }

    @Override
    protected LoginPresenter getPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void initData() {
        commonTvToolBarTitle.setText("注册");
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no later tick posts work that touches this activity's views after
        // destroy.
        if (mWaitService != null) {
            mWaitService.shutdownNow();
        }
        super.onDestroy();
    }


    @OnTextChanged(value = R.id.et_account, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onAccountChange(CharSequence s, int start, int before, int count) {
        // String.valueOf takes a String snapshot of the CharSequence, so later edits to the field
        // do not change the stored value.
        et_account = String.valueOf(s);
    }

    @OnTextChanged(value = R.id.et_authcode, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onAuthcodeChange(CharSequence s, int start, int before, int count) {
        et_authcode = String.valueOf(s);
    }

    @OnTextChanged(value = R.id.et_pass, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onAccountPhone(CharSequence s, int start, int before, int count) {
        // Stores the et_pass field's text; onPass below stores the et_affirmpass field's text.
        et_pass = String.valueOf(s);
    }

    @OnTextChanged(value = R.id.et_affirmpass, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onPass(CharSequence s, int start, int before, int count) {
        et_affirmpass = String.valueOf(s);
    }


    @OnClick({R.id.btn_ok, R.id.common_iv_tool_bar_back, R.id.tv_getauthcode, R.id.rel_iv_tool_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // Sends the literal type with the account and code as typed, and runs both
                // password entries through DESUtils.encrypt first.
                mPresenter.getregin("phone", et_account, et_authcode, DESUtils.encrypt(et_pass),DESUtils.encrypt(et_affirmpass));
                break;
            case R.id.common_iv_tool_bar_back:
            // Both toolbar back ids close the screen the same way.
            case R.id.rel_iv_tool_bar_back:
                finish();
                break;
            case R.id.tv_getauthcode:
                // Only the typed account is supplied for the code request; the countdown does not
                // start here but in getAuthCodeSuccess, once the presenter reports success.
                mPresenter.getsendMessage("" ,et_account,"","","");

                break;
        }
    }

    /**
     * 验证码等待 60s
     */
    private void waitTime() {
        // Keeps the button disabled for the whole countdown and stops any earlier executor, so two
        // countdowns cannot update the same view.
        tvGetauthcode.setEnabled(false);
        if (mWaitService != null) {
            mWaitService.shutdownNow();
        }
        mWaitTime = 60;
        mWaitService = Executors.newScheduledThreadPool(1);
        // The first tick runs with zero delay and later ticks one second apart; each tick only
        // posts to the UI thread. Example: the first tick shows 59, and the 59th tick reaches 0
        // about 59 seconds later. It then restores the text, colour and enabled state and shuts
        // the executor down, which stops the periodic task.
        mWaitService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mWaitTime--;
                        if (mWaitTime == 0) {
                            mWaitTime = 60;
                            tvGetauthcode.setTextColor(ContextCompat
                                    .getColor(RegisterActivity.this, R.color.themecolor));
                            tvGetauthcode.setText(getString(R.string.get_authcode));
                            tvGetauthcode.setEnabled(true);
                            mWaitService.shutdown();
                        } else {
                            tvGetauthcode
                                    .setTextColor(ContextCompat
                                            .getColor(RegisterActivity.this,
                                                    R.color.hex_7d7d7d));
                            tvGetauthcode
                                    .setText(String.format(getString(R.string.residue_time),
                                            String.valueOf(mWaitTime)));
                        }
                    }
                });
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    @Override
    public void getPhoneCodeSuccess(LoginBean bean) {
        // A response with data is treated as logged in: profile fields go to preferences and the
        // home screen opens. Without data, the message is shown and the login screen opens
        // instead.
        if (bean.getData() != null) {
            PrefsUtil.saveData("imagePath", bean.getData().getImagePath());
            PrefsUtil.saveData("realName", bean.getData().getRealName());
            PrefsUtil.saveData("email", bean.getData().getEmail());
            PrefsUtil.saveData("phone", bean.getData().getPhone());
            HomeActivity.runActivity(this);
            ToastUtil.showShortToastCenter(bean.getMsg());
        } else {
            ToastUtil.showShortToastCenter(bean.getMsg());
            LoginActivity.runActivity(this);
        }
    }

    @Override
    public void getPhoneCodeFailed(String msg) {

    }

    @Override
    public void getAuthCodeSuccess(LoginBean bean) {
        // Re-enabled first so a rejected request leaves the button usable; on success, waitTime
        // disables it again for the countdown.
        tvGetauthcode.setEnabled(true);
        if (bean.isSuccess()) {
            waitTime();
        } else {
            ToastUtil.showLongToastCenter(bean.getMsg());
        }
    }

    @Override
    public void getAuthCodeFailed(String msg) {
        tvGetauthcode.setEnabled(true);
        ToastUtil.showLongToastCenter(msg);
    }

    @Override
    public void TokenSuccess(BasePOJO bean) {

    }

    @Override
    public void TokenFailedString(String msg) {

    }

    @Override
    public void TokenFailed(String msg, BasePOJO bean) {

    }

    @Override
    public void getLoginFailed(String msg, LoginBean bean) {
        // Only the response message is shown; with a null bean nothing is displayed.
        if (bean != null) {
            ToastUtil.showLongToastCenter(bean.getMsg());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void WXBangdingSuccess(LoginBean bean) {

    }

    @Override
    public void WXBangdingFailedString(String msg) {

    }

    @Override
    public void WXBangdingFailed(LoginBean bean) {

    }

    @Override
    public void getJudgeWXSuccess(LoginBean bean) {

    }

    @Override
    public void getJudgeWXFailedStr(String msg) {

    }

    @Override
    public void getJudgeWXFailed(LoginBean bean) {

    }

    @Override
    public void zfbparameterSuccess(LoginZFBBean bean) {

    }

    @Override
    public void zfbparameterFailedString(String msg) {

    }

    @Override
    public void zfbparameterFailed(LoginZFBBean bean) {

    }

    @Override
    public void zfbparameterLogin() {

    }

    @Override
    public void alipayUserInfoSuccess(ZFBInfoBean bean) {

    }

    @Override
    public void alipayUserInfoFailed(String msg) {

    }

    @Override
    public void MyFailedLogin() {
        // Sends the user to the login screen without finishing this one.
        LoginActivity.runActivity(this);
    }
}
