/*
 * Drives the login screen, which offers phone plus SMS code, phone plus password, and third-party
 * sign-in through WeChat and Alipay; each path goes through the presenter and ends in the
 * ILoginView callbacks below. On a successful login, profile fields are saved to PrefsUtil and
 * GuideActivity is started. A third-party account with no linked phone opens a phone-binding
 * dialog; its code request and submit loop back through getsendMessage, getJudgeWX and BangdingWX.
 * On startup the activity also starts and binds the websocket service and exposes the connected
 * client through static fields. A consent dialog blocks first use until its agree button stores a
 * flag.
 */
package com.quaverio.zxt.module.login.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.dialog.BaseDialog;
import com.quaverio.zxt.common.pay.PayLoginUtits;
import com.quaverio.zxt.common.util.AppUtils;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.common.util.ToastUtil;
import com.quaverio.zxt.module.base.bean.BasePOJO;
import com.quaverio.zxt.module.base.bean.EventBusItem;
import com.quaverio.zxt.module.base.ui.BaseActivity;
import com.quaverio.zxt.module.login.bean.LoginBean;
import com.quaverio.zxt.module.login.bean.LoginZFBBean;
import com.quaverio.zxt.module.login.bean.ZFBInfoBean;
import com.quaverio.zxt.module.login.presenter.LoginPresenter;
import com.quaverio.zxt.module.login.view.ILoginView;
import com.quaverio.zxt.module.socket.JWebSocketClient;
import com.quaverio.zxt.module.socket.JWebSocketClientService;
import com.quaverio.zxt.module.splash.GuideActivity;
import com.quaverio.zxt.module.web.ZDGameWebActivity;
import com.lib.utillib.DESUtils;
import com.lib.utillib.Utils;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The presenter comes from getPresenter and is reached as mPresenter. The results of each
 * presenter request arrive through the ILoginView methods overridden here.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements ILoginView {
    @BindView(R.id.rl_code_login)
    RelativeLayout rlCodeLogin;
    @BindView(R.id.buele)
    RelativeLayout buele;
    @BindView(R.id.rl_pass_login)
    RelativeLayout rlPassLogin;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_account)
    EditText mAccountEt;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.tv_getauthcode)
    TextView mGetAuthcodeTv;
    @BindView(R.id.et_authcode)
    EditText mAuthcodeEt;
    @BindView(R.id.btn_code)
    TextView btnCode;
    @BindView(R.id.btn_pass)
    TextView btnPass;
    @BindView(R.id.btn_login)
    Button mLoginBtn;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_zfb)
    ImageView ivZfb;
    @BindView(R.id.register)
    TextView register;
    @BindView(R.id.retrievepass)
    TextView retrievepass;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_user_privacy)
    TextView tvUserPrivacy;
    @BindView(R.id.user_privacy_cb)
    CheckBox userPrivacyCb;
    /**
     * Phone-binding dialog built by cachegFailurego. It is replaced each time that method runs,
     * and getAuthCodeSuccess checks whether it is showing to pick which send-code view counts
     * down.
     */
    private BaseDialog mBaseDialog;

    private Context mContext;
    /**
     * Phone number for SMS login and for the binding dialog. Starting it as an empty string keeps
     * Utils.isEmpty and length checks from meeting null before any text is typed.
     */
    private String mAccount = "";
    private String mAuthcode;
    private String mPassPhone;
    private String mPass;
    /**
     * Executor behind the current code countdown. It is created anew by each waitTime call and
     * shut down in onDestroy.
     */
    private ScheduledExecutorService mWaitService;

    /**
     * Login mode: "1" for SMS code, "2" for password. btnCodeok sets "1" during initData, so login
     * takes the code branch until the password tab is picked.
     */
    private String codePassTag = "";
    /**
     * Seconds left on the send-code countdown. It is shared by the main and dialog send-code views
     * and reset to 60 when a countdown ends.
     */
    private int mWaitTime = 60;
    public static final int REQ_CODE_CONTACT = 1;
    public static final int SUCCESS = 1111;
    /**
     * These three are filled by serviceConnection once binding completes and stay null until then.
     * They are static, so they outlive this activity instance.
     */
    public static JWebSocketClient client;
    public static JWebSocketClientService.JWebSocketClientBinder binder;
    public static JWebSocketClientService jWebSClientService;


    /**
     * FLAG_ACTIVITY_NEW_TASK is added so the activity starts in a new task when none is running;
     * otherwise it goes into the existing task for this activity.
     */
    public static void runActivity(Activity context) {

        Intent intent = new Intent(context, LoginActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_new;
    }

    @Override
    protected LoginPresenter getPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void initData() {
        // The order matters: ButterKnife.bind must run before btnCodeok and before the underline
        // calls, which touch bound views. Binding starts only after the service is started, so the
        // service keeps running past unbind.
        mContext = this;
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        startJWebSClientService();
        bindService();
        falg = false;
        // On API 21 and up, the content is laid out under the status bar, and the status bar is
        // made transparent so the login background shows through.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();

            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);

            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        /*
         * 当手机存有token时判断是否登录过期
         * */
        if (!PrefsUtil.getData("token").equals("")) {
            // A stored token means a user has logged in before. The screen asks the presenter to
            // check it and goes straight to GuideActivity without waiting for the result; the
            // token callbacks below do nothing.
            mPresenter.TokenRequest();
            GuideActivity.runActivity(LoginActivity.this);
            falg = true;
        }

        // An empty "first_save_protocol" value means consent was never given. The agree button in
        // createDialog stores "agreed", so the dialog is skipped on later launches.
        if (PrefsUtil.getData("first_save_protocol").equals("")) {
            createDialog();
        }

        // setFlags replaces all paint flags with the underline flag alone, rather than adding it
        // to the existing ones.
        tvUserAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvUserPrivacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);


        btnCodeok();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusItem item) {
        switch (item.getEventType()) {
            case 2:
                mLogininfoStr = "wechat";
                String s = (String) item.getEventObj();
                getAccessToken(s);

                break;
            case 3:
                mLogininfoStr = "alipay";
                String Sting = (String) item.getEventObj();
                mPresenter.alipayUserInfo(Sting);
                break;
        }
    }

    /**
     * 用授权码换取access_token。
     */
    private void getAccessToken(String code) {
        // The loading dialog shown here is only dismissed by the later binding or judge callbacks,
        // not by this request chain.
        showDialog();
        StringBuffer loginAccessTokenUrl = new StringBuffer();
        loginAccessTokenUrl.append("https://api.weixin.qq.com/sns/oauth2/access_token")
                .append("?appid=YOUR_WECHAT_APP_ID")
                .append("&secret=YOUR_WECHAT_APP_SECRET")
                .append("&code=")
                .append(code)
                .append("&grant_type=authorization_code");
        Log.d("urlurl", "https://api.weixin.qq.com/sns/oauth2/access_token");
        OkHttpClient okHttpClient = new OkHttpClient();

        Request request = new Request.Builder()
                .url(loginAccessTokenUrl.toString())
                .get()
                .build();
        Call call = okHttpClient.newCall(request);
        // enqueue runs both callbacks on an OkHttp worker thread. Parsing here only stores the
        // token and openId and starts the next request; the UI work happens later through handler.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("fan12", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String s = response.body().string();
                Log.d("fan12", "onResponse: " + response.code());
                JSONObject json = null;
                try {
                    json = new JSONObject(s);
                    // getString throws JSONException when a key is absent, for example on an error
                    // reply. The exception is only printed, so the chain stops and getUserInfo is
                    // never called.
                    access = json.getString("access_token");
                    openId = json.getString("openid");
                    getUserInfo(access, openId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 获取用户个人信息
     *
     * @param access_token 获取access_token时候的授权码
     * @param openId       获取access_token时候的openId
     */
    private void getUserInfo(String access_token, String openId) {
        String getUserInfoUrl = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token +
                "&openid=" + openId;
        OkHttpClient okHttpClient = new OkHttpClient();

        Request request = new Request.Builder()
                .url(getUserInfoUrl)
                .build();
        Call call = okHttpClient.newCall(request);
        // The body is read on the worker thread and passed raw to handler as a SUCCESS message.
        // JSON parsing and the presenter call then happen on the main thread.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("fan12", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message message = new Message();
                String infos = response.body().string();
                message.what = SUCCESS;
                message.obj = infos;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Profile fields filled from the user-info reply in handler. getJudgeWXSuccess reuses them
     * when binding is retried after the phone dialog.
     */
    String gender;
    String openid;
    String nickname;
    String unionid;
    String profileImageUrl;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread. Messages with any other what value are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SUCCESS) {
                String info = (String) msg.obj;
                try {
                    JSONObject jsonObject = new JSONObject(info);
                    // Every key must be present. If one is missing, the JSONException skips
                    // BangdingWX entirely. BdPhone is still "" unless the binding dialog was
                    // submitted earlier.
                    gender = jsonObject.getString("sex");
                    openid = jsonObject.getString("openid");
                    nickname = jsonObject.getString("nickname");
                    unionid = jsonObject.getString("unionid");
                    profileImageUrl = jsonObject.getString("headimgurl");
                    mPresenter.BangdingWX("wechat", openid, unionid, nickname, gender, profileImageUrl, BdPhone);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * openId, with a capital I, comes from the token reply and is what WXBangdingSuccess passes to
     * the binding dialog. openid, lowercase and declared above, comes from the user-info reply.
     */
    String access = null;
    String openId = null;

    /**
     * These watchers keep the fields current as the user types. getAuthcode and login still read
     * the EditTexts again before using them.
     */
    @OnTextChanged(value = R.id.et_account, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onAccountChange(CharSequence s, int start, int before, int count) {
        mAccount = String.valueOf(s);
    }

    @OnTextChanged(value = R.id.et_authcode, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onAuthcodeChange(CharSequence s, int start, int before, int count) {
        mAuthcode = String.valueOf(s);
    }

    @OnTextChanged(value = R.id.et_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onAccountPhone(CharSequence s, int start, int before, int count) {
        mPassPhone = String.valueOf(s);
    }

    @OnTextChanged(value = R.id.et_pass, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onPass(CharSequence s, int start, int before, int count) {
        mPass = String.valueOf(s);
    }

    /*
     * 获取验证码
     * */
    @OnClick(R.id.tv_getauthcode)
    void getAuthcode() {
        // The checks run in order: empty number, length other than 11 characters (only the length
        // is checked, not the characters), then the consent checkbox. The first one that fails
        // shows its toast and stops the request.
        mAccount = String.valueOf(mAccountEt.getText());
        if (Utils.isEmpty(mAccount)) {
            ToastUtil.showLongToastCenter(getString(R.string.tip_nophonenumber));
            return;
        }
        if (mAccount.length() != 11) {
            ToastUtil.showLongToastCenter(getString(R.string.tip_phonenumber_error));
            return;
        }
        if (!isAgreeProtocol()) {
            // buele is the container that is shaken to point the user at the unchecked consent
            // box.
            buele.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_translate_checkbox));
            ToastUtil.showShortToastCenter("请勾选同意《用户协议》后才可以登录!");
            return;
        }
        // The reply arrives in getAuthCodeSuccess or getAuthCodeFailed. The countdown starts only
        // there, after the code has been sent successfully.
        mPresenter.getsendMessage("phone", mAccount, "", "", "");
    }

    /*
     *快速登录
     */
    @OnClick(R.id.btn_login)
    void login() {
        // In code mode, the phone, the code and consent are all required. In password mode, the
        // phone and consent are checked, and the password is DES-encrypted through DESUtils before
        // getPhoneCode sends it in the fourth argument. Both modes end in getPhoneCodeSuccess or
        // one of the failure callbacks, which dismiss the loading dialog.
        if (codePassTag.equals("1")) {
            mAccount = String.valueOf(mAccountEt.getText());
            mAuthcode = String.valueOf(mAuthcodeEt.getText());
            if (Utils.isEmpty(mAccount)) {
                ToastUtil.showLongToastCenter(getString(R.string.tip_nophonenumber));
                return;
            }
            if (mAccount.length() != 11) {
                ToastUtil.showLongToastCenter(getString(R.string.tip_phonenumber_error));
                return;
            }
            if (Utils.isEmpty(mAuthcode)) {
                ToastUtil.showLongToastCenter(getString(R.string.tip_authcode_error));
                return;
            }
            if (!isAgreeProtocol()) {
                buele.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_translate_checkbox));
                ToastUtil.showShortToastCenter("请勾选同意《用户协议》后才可以登录!");
                return;
            }
            codePassTag = "1";
            showDialog();
            mPresenter.getPhoneCode("phone", mAccount, mAuthcode, "", "");
        } else {
            mPassPhone = String.valueOf(etPhone.getText());
            mPass = String.valueOf(etPass.getText());
            if (Utils.isEmpty(mPassPhone)) {
                ToastUtil.showLongToastCenter(getString(R.string.tip_nophonenumber));
                return;
            }
            if (mPassPhone.length() != 11) {
                ToastUtil.showLongToastCenter(getString(R.string.tip_phonenumber_error));
                return;
            }
            if (!isAgreeProtocol()) {
                buele.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_translate_checkbox));
                ToastUtil.showShortToastCenter("请勾选同意《用户协议》后才可以登录!");
                return;
            }

            codePassTag = "2";
            showDialog();
            mPresenter.getPhoneCode("phone", mPassPhone, "", DESUtils.encrypt(mPass), "");
        }
    }

    /**
     * Shows the SMS-code form and hides the password form, highlighting the code tab with the
     * login1/login2 backgrounds. btnpassok below does the mirror image, so codePassTag always
     * matches the visible form.
     */
    private void btnCodeok() {


        codePassTag = "1";
        btnCode.setBackgroundDrawable(getResources().getDrawable(R.mipmap.login1));
        btnPass.setBackgroundDrawable(getResources().getDrawable(R.mipmap.login2));
        btnCode.setTextColor(getResources().getColor(R.color.all_white));
        btnPass.setTextColor(getResources().getColor(R.color.loginbg));
        rlCodeLogin.setVisibility(View.VISIBLE);
        rlPassLogin.setVisibility(View.GONE);


    }

    // 切换到密码登录
    private void btnpassok() {
        codePassTag = "2";
        btnCode.setTextColor(getResources().getColor(R.color.loginbg));
        btnPass.setTextColor(getResources().getColor(R.color.all_white));
        rlCodeLogin.setVisibility(View.GONE);
        rlPassLogin.setVisibility(View.VISIBLE);
        btnCode.setBackgroundDrawable(getResources().getDrawable(R.mipmap.login11));
        btnPass.setBackgroundDrawable(getResources().getDrawable(R.mipmap.login22));


    }


    @Override
    public void getAuthCodeFailed(String msg) {
        ToastUtil.showLongToastCenter(msg);
    }

    @Override
    public void getAuthCodeSuccess(LoginBean loginBean) {
        // The view is re-enabled first, but waitTime disables it again right away when the send
        // succeeded. If the bind dialog is open, its send button (mBdcode) counts down instead of
        // the main one.
        mGetAuthcodeTv.setEnabled(true);
        if (loginBean.isSuccess()) {

            if (mBaseDialog != null && mBaseDialog.isShowing()) {
                waitTime(mBdcode);
            } else {
                waitTime(mGetAuthcodeTv);
            }


        } else {
            ToastUtil.showLongToastCenter(loginBean.getMsg());
        }
    }

    @Override
    public void getPhoneCodeFailed(String msg) {
        ToastUtil.showLongToastCenter(msg);
        dismissDialog();
    }

    @Override
    public void getPhoneCodeSuccess(LoginBean loginBean) {
        // Nothing is stored and no navigation happens when getData() is null. The user stays on
        // this screen with the dialog closed.
        dismissDialog();
        if (loginBean.getData() != null) {
            PrefsUtil.saveData("imagePath", loginBean.getData().getImagePath());
            PrefsUtil.saveData("realName", loginBean.getData().getRealName());
            PrefsUtil.saveData("email", loginBean.getData().getEmail());
            PrefsUtil.saveData("phone", loginBean.getData().getPhone());
            GuideActivity.runActivity(LoginActivity.this);
            falg = true;
        }
    }

    @Override
    public void getLoginFailed(String msg, LoginBean loginBean) {
        if (loginBean != null) {
            ToastUtil.showLongToastCenter(loginBean.getMsg());
        }
        dismissDialog();
    }


    /**
     * The token check started in initData reports here. These callbacks leave the screen as it is,
     * since GuideActivity was already started.
     */
    @Override
    public void MyFailedLogin() {
    }

    @Override
    public void TokenFailed(String msg, BasePOJO basePOJO) {
    }

    @Override
    public void TokenFailedString(String msg) {
    }

    @Override
    public void TokenSuccess(BasePOJO basePOJO) {
    }

    /**
     * One handler serves the tab buttons, both third-party entries, and the links. The WeChat and
     * Alipay entries are both gated by the consent checkbox, like the phone logins.
     */
    @OnClick({R.id.btn_code, R.id.btn_pass, R.id.iv_wx, R.id.iv_zfb, R.id.register,
            R.id.retrievepass, R.id.tv_user_agreement, R.id.tv_user_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_code:
                btnCodeok();
                break;
            case R.id.btn_pass:
                btnpassok();
                break;
            case R.id.iv_wx:
                if (!isAgreeProtocol()) {
                    buele.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_translate_checkbox));
                    ToastUtil.showShortToastCenter("请勾选同意《用户协议》后才可以登录!");
                    return;
                }
                // The WeChat SDK login starts only if the client is installed. Its authorization
                // code comes back as EventBus type 2 into onEvent.
                if (AppUtils.isWeixinAvilible(this)) {
                    PayLoginUtits.getInstance().wxLogin();
                } else {
                    ToastUtil.showShortToastCenter("请安装微信客户端!");
                }
                break;
            case R.id.iv_zfb:
                if (!isAgreeProtocol()) {
                    buele.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_translate_checkbox));
                    ToastUtil.showShortToastCenter("请勾选同意《用户协议》后才可以登录!");
                    return;
                }
                // Fetches the Alipay sign-in parameters. zfbparameterSuccess then hands them to
                // PayLoginUtits.ZFBLogin.
                mPresenter.ZFBparameter();

                break;
            // Registration and password recovery open their own activities. The two links open the
            // agreement and privacy pages in ZDGameWebActivity.
            case R.id.register:
                //去注册页面
                RegisterActivity.runActivity(LoginActivity.this);
                break;
            case R.id.retrievepass:
                //找回密码页面
                ChangePassActivity.runActivity(LoginActivity.this, "找回密码");
                break;
            case R.id.tv_user_agreement:
                //用户协议
                ZDGameWebActivity.runActivity(LoginActivity.this, "http://app.example/userAgreement.html", "用户协议");
                break;
            case R.id.tv_user_privacy:
                //用户隐私
                ZDGameWebActivity.runActivity(LoginActivity.this, "http://app.example/userPrivacy.html", "用户隐私政策");
                break;
        }
    }

    private boolean isAgreeProtocol() {
        return userPrivacyCb.isChecked();
    }

    /**
     * "wechat" or "alipay", set by onEvent. It picks which id getJudgeWXSuccess binds with and is
     * passed to BangdingWX as the type.
     */
    String mLogininfoStr = "";
    String zfbUser_ID = "";

    /**
     * Runs after the binding dialog's phone and code are accepted. It retries the bind with
     * BdPhone now filled: the WeChat branch uses openid from the user-info reply, and any other
     * value of mLogininfoStr uses zfbUser_ID.
     */
    @Override
    public void getJudgeWXSuccess(LoginBean loginBean) {
        if (mLogininfoStr.equals("wechat")) {
            mPresenter.BangdingWX(mLogininfoStr, openid, unionid, nickname, gender, profileImageUrl, BdPhone);
        } else {
            mPresenter.BangdingWX(mLogininfoStr, zfbUser_ID, unionid, nickname, gender, profileImageUrl, BdPhone);
        }
    }

    @Override
    public void getJudgeWXFailed(LoginBean loginBean) {
        dismissDialog();

    }

    @Override
    public void getJudgeWXFailedStr(String msg) {
        dismissDialog();
    }

    @Override
    public void WXBangdingFailed(LoginBean loginBean) {
        dismissDialog();
    }

    @Override
    public void WXBangdingSuccess(LoginBean loginBean) {
        dismissDialog();
        if (loginBean != null) {
            if (loginBean.getData().banding) {
                PrefsUtil.saveData("imagePath", loginBean.getData().getImagePath());
                PrefsUtil.saveData("realName", loginBean.getData().getRealName());
                PrefsUtil.saveData("email", loginBean.getData().getEmail());
                PrefsUtil.saveData("phone", loginBean.getData().getPhone());
                GuideActivity.runActivity(LoginActivity.this);
                falg = true;
            } else {
                cachegFailurego(this, "wechat", openId);
            }

        }
    }

    @Override
    public void WXBangdingFailedString(String msg) {
        dismissDialog();
    }


    @Override
    public void zfbparameterSuccess(LoginZFBBean loginZFBBean) {
        if (loginZFBBean != null) {
            // Only the data part of the response goes to the Alipay login helper. A null bean does
            // nothing.
            PayLoginUtits.getInstance().ZFBLogin(loginZFBBean.getData(), this);
        }
    }

    @Override
    public void zfbparameterFailed(LoginZFBBean loginZFBBean) {

    }

    @Override
    public void zfbparameterFailedString(String msg) {

    }

    @Override
    public void zfbparameterLogin() {

    }

    @Override
    public void alipayUserInfoSuccess(ZFBInfoBean zfbInfoBean) {
        // The Alipay user id is kept in zfbUser_ID for getJudgeWXSuccess. An empty phone opens the
        // binding dialog for type "alipay". Otherwise the account is bound directly, with the
        // WeChat profile fields passed unchanged.
        zfbUser_ID = zfbInfoBean.getData().getUser_id();
        if (zfbInfoBean.getData().getPhone().equals("")) {
            cachegFailurego(this, "alipay", zfbInfoBean.getData().getUser_id());
        } else {
            mPresenter.BangdingWX(mLogininfoStr, zfbUser_ID, unionid, nickname, gender, profileImageUrl, BdPhone);
        }
    }

    @Override
    public void alipayUserInfoFailed(String msg) {

    }

    /**
     * Back calls removeALLActivity. Every key, back included, returns false, reporting the event
     * as not handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回结束程序
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            removeALLActivity();
        }
        return false;
    }

    private void waitTime(final TextView textView) {
        // The view is disabled for the whole countdown. Each tick is posted to the UI thread, so
        // mWaitTime and the view are only touched there.
        textView.setEnabled(false);
        mWaitService = Executors.newScheduledThreadPool(1);
        // With an initial delay of 0 and a 1-second delay between runs, starting from 60: the
        // first tick shows 59 at once, and about 58 seconds later it shows 1. The next tick hits
        // 0, which resets the count to 60, restores the "get code" text and color, re-enables the
        // view, and shuts the executor down.
        mWaitService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mWaitTime--;
                        if (mWaitTime == 0) {
                            mWaitTime = 60;
                            textView.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.themecolor));
                            textView.setText(getString(R.string.get_authcode));
                            textView.setEnabled(true);
                            mWaitService.shutdown();
                        } else {
                            textView.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.hex_7d7d7d));
                            textView.setText(String.format(getString(R.string.residue_time), String.valueOf(mWaitTime)));
                        }
                    }
                });
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // serviceConnection is unbound and EventBus is unregistered to undo the work of initData.
        // shutdownNow stops any running countdown so it doesn't keep posting to a destroyed
        // activity.
        unbindService(serviceConnection);
        EventBus.getDefault().unregister(this);
        if (mWaitService != null) {
            mWaitService.shutdownNow();
        }
    }

    /*
     * 绑定服务
     * */
    private void bindService() {
        // BIND_AUTO_CREATE creates the service if needed. serviceConnection receives the binder
        // asynchronously, after onCreate returns.
        Intent bindIntent = new Intent(mContext, JWebSocketClientService.class);
        bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    /*
     * 启动服务
     * */
    private void startJWebSClientService() {
        Intent intent = new Intent(mContext, JWebSocketClientService.class);
        // From API 26, a background app has to start the service with startForegroundService, and
        // the platform then expects the service to call startForeground soon afterward.
        if (Build.VERSION.SDK_INT >= 26) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }

    }

    /*
     * 服务的生命周期监听
     * */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("MainActivity", "服务与活动成功绑定");
            binder = (JWebSocketClientService.JWebSocketClientBinder) service;
            jWebSClientService = binder.getService();
            client = jWebSClientService.client;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("MainActivity", "服务与活动成功断开");
        }
    };
    private BaseDialog dialog1;
    private TextView zf_tv_ts1;
    private TextView tvmessage1;
    private TextView tvcancel1;
    private TextView tvok1;
    private ImageView zf_img1;
    /**
     * Phone number typed in the binding dialog. It is "" until the dialog's login button sets it,
     * and is sent with every later BangdingWX call.
     */
    String BdPhone = "";
    EditText mBdedhone;
    EditText mBdedcode;
    TextView mBdcode;

    /**
     * type and id identify the third-party account to link ("wechat"/openId or "alipay"/user id).
     * Any earlier dialog is dismissed first so only one is ever open.
     */
    public void cachegFailurego(Context context, final String type, final String id) {

        if (mBaseDialog != null) mBaseDialog.dismiss();
        mBaseDialog = new BaseDialog(context);
        mBaseDialog.config(R.layout.dialog_bangding_phone, false);
        // mBdcode is the dialog's send-code view. getAuthCodeSuccess runs the countdown on it when
        // this dialog is showing.
        mBdcode = mBaseDialog.findViewById(R.id.tv_bd_qd);
        mBdedhone = mBaseDialog.findViewById(R.id.ed_bd_phone);
        mBdedcode = mBaseDialog.findViewById(R.id.ed_bd_code);
        mBaseDialog.findViewById(R.id.c).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBaseDialog.dismiss();
            }
        });
        // It uses the same empty and 11-character checks as the main screen, but without the
        // consent check. It stores the number in mAccount.
        mBaseDialog.findViewById(R.id.tv_bd_qd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAccount = String.valueOf(mBdedhone.getText().toString());
                if (Utils.isEmpty(mAccount)) {
                    ToastUtil.showLongToastCenter(getString(R.string.tip_nophonenumber));
                    return;
                }
                if (mAccount.length() != 11) {
                    ToastUtil.showLongToastCenter(getString(R.string.tip_phonenumber_error));
                    return;
                }
                mPresenter.getsendMessage("phone", mAccount, "", "", "");
            }
        });
        mBaseDialog.findViewById(R.id.btn_bd_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // BdPhone is stored before the dialog is dismissed so the BangdingWX retry in
                // getJudgeWXSuccess can send it. The phone and code are not validated here.
                BdPhone = mBdedhone.getText().toString();
                mBaseDialog.dismiss();
                mPresenter.getJudgeWX(type, id, mBdedhone.getText().toString(), mBdedcode.getText().toString());
            }
        });
        mBaseDialog.show();


    }

    /*
     *
     * 创建dialog
     */
    public void createDialog() {
        // Builds the first-run consent dialog. It is not cancelable, so only its two buttons close
        // it.
        if (dialog1 != null)
            dialog1.dismiss();
        dialog1 = new BaseDialog(this);
        dialog1.config(R.layout.dialog_choose_wallet_login, false);
        zf_tv_ts1 = dialog1.findViewById(R.id.zf_tv_ts);
        tvmessage1 = dialog1.findViewById(R.id.zf_tv_message);
        tvmessage1.setTextColor(ContextCompat.getColor(this, R.color.hex_828282));
        tvcancel1 = dialog1.findViewById(R.id.zf_tv_cancel);
        tvok1 = dialog1.findViewById(R.id.zf_tv_ok);
        tvok1.setVisibility(View.VISIBLE);
        tvcancel1.setTextColor(ContextCompat.getColor(this, R.color.hex_828282));
        zf_tv_ts1.setVisibility(View.VISIBLE);
        zf_tv_ts1.setTextSize(20);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // This scrolling method is later replaced by LinkMovementMethod, which extends
        // ScrollingMovementMethod. The text still scrolls, and its spans become clickable.
        tvmessage1.setMovementMethod(ScrollingMovementMethod.getInstance());

        builder.append("本个人信息保护指引将通过《用户协议》与《隐私政策》帮助您了解我们如何收集、处理个人信息。" + "\n" +
                "1、我们可能会申请系统设备权限，收集国际移动设备识别码，以及收集其他设备信息：" + "\n" +
                "（1）网络设备信息、日志信息等，用于识别设备，进行信息推送和安全风控。" + "\n" +
                "（2）申请存储权限，用于下载和缓存相关文件。" + "\n" +
                "（3）申请定位信息，用于识别用户所在区域，提供该区域的服务。" + "\n" +
                "2、上述权限以及摄像头、麦克风、相册（存储）、GPS等权限君不悔默认或强制开启收集信息。你有权拒绝开启，拒绝授权不会影响APP提供基本功能服务。" + "\n" +
                "3、为实现信息分享、第三方登录、参加活动、综合统计分析等目的的所必需，我们可能会调用剪切板并使用与功能相关的最小必要信息（口令、链接、统计参数等）。");
        // The offsets are character indices into the message. 12 to 18 covers 《用户协议》 (indices 12
        // to 17), and 19 to 25 covers 《隐私政策》 (indices 19 to 24). Any edit before them must shift
        // these numbers.
        builder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                ZDGameWebActivity.runActivity(LoginActivity.this, "http://app.example/userAgreement.html", "用户协议");
                            }
                        }
                , 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                ZDGameWebActivity.runActivity(LoginActivity.this, "http://app.example/userPrivacy.html", "用户隐私政策");
                            }
                        }
                , 19, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //使协议链接可以点击
        tvmessage1.setMovementMethod(LinkMovementMethod.getInstance());
        //把已改变的SpannableStringBuilder给TextView
        tvmessage1.setText(builder);
        // The exit button finishes the activity without storing consent, so the dialog appears
        // again on the next launch.
        tvcancel1.setText("退出APP");

        tvok1.setText("同意并继续");
        tvcancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });
        tvok1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                // Saving "agreed" makes the check in initData skip this dialog from now on.
                PrefsUtil.saveData("first_save_protocol", "agreed");
            }
        });

        dialog1.setCancelable(false);
        dialog1.show();
    }
}
