/*
 * Declares callbacks a screen adds to IBaseView: for each of two requests, a success method that
 * takes the reply bean and a failure method that takes a message, plus MyFailedLogin.
 */
package com.quaverio.zxt.module.user.view;

import com.quaverio.zxt.module.base.bean.BasePOJO;
import com.quaverio.zxt.module.base.view.IBaseView;
import com.quaverio.zxt.module.updatemanager.UpdateAppBean;

public interface ILogoutView extends IBaseView {
    void logoutSuccess(BasePOJO data);

    void logoutFailed(String msg);

    void getFlightcheckUpSuccess(UpdateAppBean data);

    void getFlightcheckUpFailed(String msg);

    void MyFailedLogin();
}
