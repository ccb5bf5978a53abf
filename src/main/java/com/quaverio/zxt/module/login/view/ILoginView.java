/*
 * Declares the callbacks a login screen implements so that results can be reported back to it.
 * They come as success and failure pairs for token checks, getJudgeWX, WXBangding, auth codes,
 * zfbparameter, phone codes and alipayUserInfo, plus a login failure. A failure arrives as a
 * message string, a response bean, or both. MyFailedLogin and zfbparameterLogin take no arguments.
 */
package com.quaverio.zxt.module.login.view;

import com.quaverio.zxt.module.base.bean.BasePOJO;
import com.quaverio.zxt.module.base.view.IBaseView;
import com.quaverio.zxt.module.login.bean.LoginBean;
import com.quaverio.zxt.module.login.bean.LoginZFBBean;
import com.quaverio.zxt.module.login.bean.ZFBInfoBean;

public interface ILoginView extends IBaseView {
    void TokenSuccess(BasePOJO  info);

    void TokenFailed(String msg, BasePOJO info);

    void TokenFailedString(String msg);

    void MyFailedLogin();

    void getJudgeWXSuccess(LoginBean info);

    void getJudgeWXFailed(LoginBean info);

    void getJudgeWXFailedStr(String msg);

    void WXBangdingSuccess(LoginBean info);

    void WXBangdingFailed(LoginBean info);

    void WXBangdingFailedString(String msg);

    void getAuthCodeSuccess(LoginBean info);

    void getAuthCodeFailed(String msg);

    void getLoginFailed(String msg, LoginBean info);

    void zfbparameterLogin();

    void zfbparameterSuccess(LoginZFBBean info);

    void zfbparameterFailed(LoginZFBBean info);

    void zfbparameterFailedString(String msg);

    void getPhoneCodeSuccess(LoginBean info);

    void getPhoneCodeFailed(String msg);

    void alipayUserInfoSuccess(ZFBInfoBean info);

    void alipayUserInfoFailed(String msg);
}
