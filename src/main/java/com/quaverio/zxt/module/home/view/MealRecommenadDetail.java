/*
 * Declares the success, message-only failure and login-failure callbacks for a MealDetailBean
 * result.
 */
package com.quaverio.zxt.module.home.view;

import com.quaverio.zxt.module.base.view.IBaseView;
import com.quaverio.zxt.module.home.bean.MealDetailBean;

public interface MealRecommenadDetail extends IBaseView {
    void MealDetailSuccess(MealDetailBean bean);
    void MealDetailFailed(String message);
    void MyFailedLogin();
}
