/*
 * Declares callbacks for three results. A SignBean failure passes the bean, while SignDataBean and
 * SignInBean failures pass only a message. MyFailedLogin handles login failure.
 */
package com.quaverio.zxt.module.home.view;

import com.quaverio.zxt.module.base.view.IBaseView;
import com.quaverio.zxt.module.home.bean.SignBean;
import com.quaverio.zxt.module.home.bean.SignDataBean;
import com.quaverio.zxt.module.home.bean.SignInBean;

public interface ISignView extends IBaseView {
    void SignSuccess(SignBean bean);
    void SignFailed(SignBean bean);

    void SignDataSuccess( SignDataBean bean);
    void SignDataFailed( String s);
    void SignSaveSuccess(SignInBean bean);
    void SignSaveFailed(String s);
    void  MyFailedLogin();
}
