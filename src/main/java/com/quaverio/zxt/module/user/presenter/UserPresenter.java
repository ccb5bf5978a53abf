/*
 * Runs two IUserView requests through ZXTService: uploading a File and fetching user info. Each
 * callback forwards to a matching view method. Success goes to UpdateFeilSuccess or MySuccess, and
 * failures with text go to UpdateFeilFailed or MyFailed. Login failures go to MyFailedLogin.
 * Success and onFail are skipped when the view is no longer attached.
 */
package com.quaverio.zxt.module.user.presenter;

import com.quaverio.zxt.common.http.MKCallback;
import com.quaverio.zxt.common.http.ZXTService;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.home.bean.UserInfoBean;
import com.quaverio.zxt.module.user.bean.UpdateFeilBean;
import com.quaverio.zxt.module.user.view.IUserView;

import java.io.File;

public class UserPresenter extends BasePresenter<IUserView> {
        /**
         * 上传文件
         */
        public void getUpdateFile(File head) {
            // head is passed to getUpdataFeil as given, and the reply is typed as UpdateFeilBean.
            ZXTService.getInstance().getUpdataFeil(TAG, head, new MKCallback<UpdateFeilBean>() {
                @Override
                public void onSuccess(UpdateFeilBean data) {
                    if (!isViewAttached()) return;
                    mView.UpdateFeilSuccess(data);
                }

                @Override
                public void onFailLogin() {
                    // A login failure goes straight to the view's MyFailedLogin, the same handler
                    // that MyRequest uses.
                    mView.MyFailedLogin();
                }

                @Override
                public void onFail(String message, UpdateFeilBean bean) {
                    if (!isViewAttached()) return;
                    mView.UpdateFeilFailed(message);
                }

                @Override
                public void onFailnull(String e) {
                    mView.UpdateFeilFailed(e);
                }
            });
        }
    /**
     * 用户信息
     */
    public void MyRequest() {
        // Sends no arguments beyond TAG, and the reply is typed as UserInfoBean before it reaches
        // MySuccess.
        ZXTService.getInstance().getUserInfo(TAG, new MKCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                if (!isViewAttached()) return;
                mView.MySuccess(data);
            }

            @Override
            public void onFail(String message, UserInfoBean bean) {
                if (!isViewAttached()) return;
                mView.MyFailed(message);
            }

            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }

            @Override
            public void onFailnull(String e) {
                // The text from onFailnull is shown through MyFailed, like an ordinary failure.
                mView.MyFailed(e);
            }
        });

    }







}
