/*
 * Sends the login screen's network requests and relays each response to an ILoginView. Every
 * public method makes one call on the ZXTService singleton, passing the inherited TAG, its own
 * arguments unchanged and an anonymous MKCallback. That callback maps four outcomes onto view
 * methods: success with a bean, failure with a message and bean, failure with only a message, and
 * a login failure. No state is kept here beyond the view reference and TAG held by BasePresenter.
 */
package com.quaverio.zxt.module.login.presenter;

import com.quaverio.zxt.common.http.MKCallback;
import com.quaverio.zxt.common.http.ZXTService;
import com.quaverio.zxt.module.base.bean.BasePOJO;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.login.bean.LoginBean;
import com.quaverio.zxt.module.login.bean.LoginZFBBean;
import com.quaverio.zxt.module.login.bean.ZFBInfoBean;
import com.quaverio.zxt.module.login.view.ILoginView;

/**
 * The type parameter fixes mView as an ILoginView, so every callback below calls login-screen
 * methods directly.
 */
public class LoginPresenter extends BasePresenter<ILoginView> {
    // 发送验证码
    public void getPhoneCode(String phone, String IMEI, String IMSI, String MAC, String Model) {
        // Success goes to getPhoneCodeSuccess and a bean-carrying failure goes to getLoginFailed.
        // getrestPwd and getregin use the same three view methods, so the view must tell these
        // requests apart itself if it needs to.
        ZXTService.getInstance().getAuthCode(TAG, phone, IMEI, IMSI, MAC, Model, new MKCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean bean) {
                // Skips the view once it is detached, so a response arriving after the screen is
                // gone updates nothing. Every onSuccess and onFail handler in this class begins
                // with the same guard.
                if (!isViewAttached()) {
                    return;
                }
                mView.getPhoneCodeSuccess(bean);
            }

            @Override
            public void onFail(String errorMsg, LoginBean bean) {
                if (!isViewAttached()) {
                    return;
                }
                // Both the server message and the bean are passed on, unlike getJudgeWX, whose
                // bean-carrying failure gives the view only the bean.
                mView.getLoginFailed(errorMsg, bean);
            }
            @Override
            public void onFailnull(String errorMsg) {
                mView.getPhoneCodeFailed(errorMsg);
            }
            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }
        });
    }

    public void getJudgeWX(String unionId, String IMEI, String IMSI, String MAC) {
        // Sends unionId with IMEI, IMSI and MAC but no Model. Each outcome has its own view
        // method, and the bean-carrying failure forwards only the bean, dropping errorMsg.
        ZXTService.getInstance().getjudgeWX(TAG, unionId, IMEI, IMSI, MAC, new MKCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean bean) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getJudgeWXSuccess(bean);
            }

            @Override
            public void onFail(String errorMsg, LoginBean bean) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getJudgeWXFailed(bean);
            }
            @Override
            public void onFailnull(String errorMsg) {
                mView.getJudgeWXFailedStr(errorMsg);
            }
            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }
        });
    }

    public void getrestPwd(String phone, String IMEI, String IMSI, String MAC, String pwd) {
        // Passes phone, the device identifiers and pwd in that order. Results reuse getPhoneCode's
        // view methods, so a success here also reaches getPhoneCodeSuccess.
        ZXTService.getInstance().getrestPwd(TAG, phone, IMEI, IMSI, MAC, pwd, new MKCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean bean) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getPhoneCodeSuccess(bean);
            }

            @Override
            public void onFail(String errorMsg, LoginBean bean) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getLoginFailed(errorMsg, bean);
            }
            @Override
            public void onFailnull(String errorMsg) {
                mView.getPhoneCodeFailed(errorMsg);
            }
            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }

        });
    }

    public void getregin(String phone, String pwd2, String IMEI, String IMSI, String code) {
        // Arguments are forwarded in the order phone, pwd2, IMEI, IMSI, code, with no MAC or
        // Model, so that order must match the service method's parameters. Since all are Strings,
        // a swapped pair would still compile.
        ZXTService.getInstance().getregin(TAG, phone, pwd2, IMEI, IMSI, code, new MKCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean bean) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getPhoneCodeSuccess(bean);
            }

            @Override
            public void onFail(String errorMsg, LoginBean bean) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getLoginFailed(errorMsg, bean);
            }

            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }

            @Override
            public void onFailnull(String errorMsg) {
                mView.getPhoneCodeFailed(errorMsg);
            }
        });
    }

    public void getsendMessage(String phone, String IMEI, String IMSI, String MAC, String Model) {
        // Success goes to getAuthCodeSuccess. Both failure kinds end in getAuthCodeFailed with
        // only the message, so a bean sent with a failure never reaches the view.
        ZXTService.getInstance().getsendMessage(TAG, phone, IMEI, IMSI, MAC, Model, new MKCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean bean) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getAuthCodeSuccess(bean);
            }

            @Override
            public void onFail(String errorMsg, LoginBean bean) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getAuthCodeFailed(errorMsg);
            }
            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }

            @Override
            public void onFailnull(String errorMsg) {
                mView.getAuthCodeFailed(errorMsg);
            }
        });
    }

    // 绑定
    public void BangdingWX(String phone, String IMEI, String IMSI, String MAC, String UnionId,String ava,String name) {
        // Sends phone, the device identifiers, UnionId, ava and name in one request. A failure
        // with a bean reaches WXBangdingFailed without errorMsg, and a message-only failure
        // reaches WXBangdingFailedString.
        ZXTService.getInstance().bingdwx(TAG, phone, IMEI, IMSI, MAC, UnionId,ava,name, new MKCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean bean) {
                if (!isViewAttached()) {
                    return;
                }
                mView.WXBangdingSuccess(bean);
            }

            @Override
            public void onFail(String errorMsg, LoginBean bean) {
                if (!isViewAttached()) {
                    return;
                }
                mView.WXBangdingFailed(bean);
            }
            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }

            @Override
            public void onFailnull(String errorMsg) {
                mView.WXBangdingFailedString(errorMsg);
            }
        });
    }

    public void ZFBparameter() {
        // Takes no arguments and expects a LoginZFBBean. It is the only request here whose login
        // failure goes to a request-specific view method, zfbparameterLogin, instead of
        // MyFailedLogin.
        ZXTService.getInstance().zfbparameter(TAG, new MKCallback<LoginZFBBean>() {
            @Override
            public void onSuccess(LoginZFBBean bean) {
                if (!isViewAttached()) {
                    return;
                }
                mView.zfbparameterSuccess(bean);
            }

            @Override
            public void onFail(String errorMsg, LoginZFBBean bean) {
                if (!isViewAttached()) {
                    return;
                }
                mView.zfbparameterFailed(bean);
            }
            @Override
            public void onFailLogin() {
                mView.zfbparameterLogin();
            }

            @Override
            public void onFailnull(String errorMsg) {
                mView.zfbparameterFailedString(errorMsg);
            }
        });
    }

    public void alipayUserInfo(String authCode) {
        // Forwards authCode and expects a ZFBInfoBean. As with getsendMessage, both failure kinds
        // collapse into alipayUserInfoFailed with just the message.
        ZXTService.getInstance().alipayUserInfo(TAG, authCode, new MKCallback<ZFBInfoBean>() {
            @Override
            public void onSuccess(ZFBInfoBean bean) {
                if (!isViewAttached()) {
                    return;
                }
                mView.alipayUserInfoSuccess(bean);
            }

            @Override
            public void onFail(String errorMsg, ZFBInfoBean bean) {
                if (!isViewAttached()) {
                    return;
                }
                mView.alipayUserInfoFailed(errorMsg);
            }
            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }

            @Override
            public void onFailnull(String errorMsg) {
                mView.alipayUserInfoFailed(errorMsg);
            }
        });
    }

    public void TokenRequest() {
        // Requests a token with no arguments and reads the result only as a BasePOJO. Success and
        // bean-carrying failure therefore hand the view the base response object itself.
        ZXTService.getInstance().getToken(TAG, new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.TokenSuccess(pojo);
            }
            @Override
            public void onFail(String errorMsg, BasePOJO pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.TokenFailed(errorMsg, pojo);
            }
            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }

            @Override
            public void onFailnull(String errorMsg) {
                mView.TokenFailedString(errorMsg);
            }
        });
    }
}
