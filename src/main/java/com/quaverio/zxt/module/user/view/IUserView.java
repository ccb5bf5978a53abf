/*
 * Declares callbacks on top of IBaseView in two pairs: MySuccess and MyFailed for a UserInfoBean,
 * and UpdateFeilSuccess and UpdateFeilFailed for an UpdateFeilBean. Each failure receives text,
 * and MyFailedLogin takes nothing.
 */
package com.quaverio.zxt.module.user.view;

import com.quaverio.zxt.module.base.view.IBaseView;
import com.quaverio.zxt.module.home.bean.UserInfoBean;
import com.quaverio.zxt.module.user.bean.UpdateFeilBean;

public interface IUserView extends IBaseView {
    void MySuccess(UserInfoBean bean);

    void MyFailed(String str);

    void MyFailedLogin();

    void UpdateFeilSuccess(UpdateFeilBean bean);

    void UpdateFeilFailed(String str);
}
