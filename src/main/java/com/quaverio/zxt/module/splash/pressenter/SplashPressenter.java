/*
 * Requests a token through the shared ZXTService and hands the outcome to the attached splash
 * view. Each callback is dropped when no view is attached. Only a successful response reaches
 * TokenSuccess. Server failures reach TokenFailed with their code and data, and login or
 * empty-response failures reach it with both set to null.
 */
package com.quaverio.zxt.module.splash.pressenter;

import com.quaverio.zxt.common.http.MKCallback;
import com.quaverio.zxt.common.http.ZXTService;
import com.quaverio.zxt.module.base.bean.BasePOJO;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.splash.view.ISplasView;

public class SplashPressenter extends BasePresenter<ISplasView> {

    public void TokenRequest() {


        // The request is asynchronous and tagged with the presenter's TAG, so this method returns
        // before any callback runs.
        ZXTService.getInstance().getToken(TAG, new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO data) {
                // The response can arrive after the view has detached, so every callback checks
                // first that a view is still attached.
                if (!isViewAttached())
                    return;

                mView.TokenSuccess(data);
            }

            @Override
            public void onFail(String code, BasePOJO data) {
                if (!isViewAttached())
                    return;
                mView.TokenFailed(code, data);
            }

            // Login failures and empty-response failures are reported through TokenFailed, so the
            // view only ever hears TokenSuccess or TokenFailed.
            @Override
            public void onFailLogin() {
                if (!isViewAttached())
                    return;
                mView.TokenFailed(null, null);
            }

            @Override
            public void onFailnull(String message) {
                if (!isViewAttached())
                    return;
                mView.TokenFailed(null, null);
            }
        });


    }
}
