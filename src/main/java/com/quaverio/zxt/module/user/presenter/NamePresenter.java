/*
 * Sends a name-change request for a login name through ZXTService and hands the LoginBean result
 * or the failure text to the attached INameView; login failures go to MyFailedLogin.
 */
package com.quaverio.zxt.module.user.presenter;

import com.quaverio.zxt.common.http.MKCallback;
import com.quaverio.zxt.common.http.ZXTService;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.login.bean.LoginBean;
import com.quaverio.zxt.module.user.view.INameView;

public class NamePresenter extends BasePresenter<INameView> {
    /**
     * 修改用户名称
     */
    public void getUpdateName(String logieName,String name) {
        // logieName names the account and name is the new value, and both are passed to
        // getUpdatename unchanged with TAG tagging the request.
        ZXTService.getInstance().getUpdatename(TAG, logieName,name,new MKCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                if (!isViewAttached()) return;
                mView.getNameSuccess(data);
            }

            @Override
            public void onFail(String message, LoginBean bean) {
                if (!isViewAttached()) return;
                mView.getNameFailed(message);
            }

            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }

            @Override
            public void onFailnull(String e) {
                // A null-type failure is shown through the same getNameFailed handler as an
                // ordinary failure.
                mView.getNameFailed(e);
            }
        });
    }
}
