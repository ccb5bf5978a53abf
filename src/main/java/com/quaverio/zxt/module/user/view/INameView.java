/*
 * Declares callbacks on top of IBaseView: getNameSuccess receives a LoginBean, getNameFailed
 * receives a message, and MyFailedLogin takes nothing.
 */
package com.quaverio.zxt.module.user.view;

import com.quaverio.zxt.module.base.view.IBaseView;
import com.quaverio.zxt.module.login.bean.LoginBean;

public interface INameView extends IBaseView {
    void getNameSuccess(LoginBean data);

    void getNameFailed(String msg);

    void MyFailedLogin();
}
