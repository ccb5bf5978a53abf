/*
 * Sends two requests through the shared ZXTService instance, each tagged with the presenter's TAG,
 * and passes each callback outcome to the attached ILogoutView. Logout results go to
 * logoutSuccess, logoutFailed or MyFailedLogin. Update-check results go to getFlightcheckUpSuccess
 * or getFlightcheckUpFailed, and the login and null failures of the update check are dropped.
 */
package com.quaverio.zxt.module.user.presenter;

import com.quaverio.zxt.common.http.MKCallback;
import com.quaverio.zxt.common.http.ZXTService;
import com.quaverio.zxt.module.base.bean.BasePOJO;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.updatemanager.UpdateAppBean;
import com.quaverio.zxt.module.user.view.ILogoutView;

public class LogoutPresenter extends BasePresenter<ILogoutView> {
    /**
     * 退出登录
     */
    public void getlogout() {
        ZXTService.getInstance().getLogout(TAG, new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO data) {
                // Results can arrive after the view has detached, so in that case success and
                // ordinary failure are dropped instead of touching mView.
                if (!isViewAttached()) return;
                mView.logoutSuccess(data);
            }

            @Override
            public void onFail(String message, BasePOJO bean) {
                if (!isViewAttached()) return;
                mView.logoutFailed(message);
            }

            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }

            @Override
            public void onFailnull(String e) {
                // The error text from onFailnull is reported through the same logoutFailed path as
                // an ordinary failure.
                mView.logoutFailed(e);
            }
        });
    }
    /**
     * 检查更新
     */
    public void checkUpgrade() {
        ZXTService.getInstance().checkUp(TAG, new MKCallback<UpdateAppBean>() {
            @Override
            public void onSuccess(UpdateAppBean data) {
                if (!isViewAttached()) return;
                mView.getFlightcheckUpSuccess(data);
            }

            @Override
            public void onFail(String message, UpdateAppBean bean) {
                mView.getFlightcheckUpFailed(message);
            }

            // Left empty, so a login failure during the update check shows nothing on screen.
            @Override
            public void onFailLogin() {

            }

            @Override
            public void onFailnull(String e) {

            }
        });
    }
}
