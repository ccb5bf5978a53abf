/*
 * Declares result callbacks for home info and an update check. A home-info failure arrives either
 * as a message with its HomeCoinBean or as a message alone.
 */
package com.quaverio.zxt.module.home.view;

import com.quaverio.zxt.module.base.view.IBaseView;
import com.quaverio.zxt.module.home.bean.HomeCoinBean;
import com.quaverio.zxt.module.updatemanager.UpdateAppBean;

public interface IHomeView extends IBaseView {
    void HomeinfoSuccess(HomeCoinBean bean);
    void HomeinfoFailed(String str,HomeCoinBean bean);
    void HomeinfoFailedString(String string);
    void getFlightcheckUpSuccess(UpdateAppBean data);
    void getFlightcheckUpFailed(String message);
    void  MyFailedLogin();
}
