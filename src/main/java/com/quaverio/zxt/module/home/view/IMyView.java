/*
 * Declares callbacks for home info and for user info. The home-info methods have the same
 * signatures as IHomeView's, so one class can implement both. A user-info failure passes the
 * UserInfoBean, while MyFailedStr carries a message-only failure.
 */
package com.quaverio.zxt.module.home.view;

import com.quaverio.zxt.module.base.view.IBaseView;
import com.quaverio.zxt.module.home.bean.HomeCoinBean;
import com.quaverio.zxt.module.home.bean.UserInfoBean;

public interface IMyView extends IBaseView {
    void HomeinfoSuccess(HomeCoinBean bean);
    void HomeinfoFailed(String str,HomeCoinBean bean);
    void HomeinfoFailedString(String string);
    void MyFailedStr(String message);
    void  MyFailedLogin();

    void  MySuccess(UserInfoBean bean);
    void  MyFailed(UserInfoBean bean);

}
