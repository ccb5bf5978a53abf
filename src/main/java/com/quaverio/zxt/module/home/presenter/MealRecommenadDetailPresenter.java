/*
 * Loads the details of one data package by pkgId and forwards the bean or error message to a
 * MealRecommenadDetail view.
 */
package com.quaverio.zxt.module.home.presenter;

import com.quaverio.zxt.common.http.MKCallback;
import com.quaverio.zxt.common.http.ZXTService;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.home.bean.MealDetailBean;
import com.quaverio.zxt.module.home.view.MealRecommenadDetail;

public class MealRecommenadDetailPresenter extends BasePresenter<MealRecommenadDetail> {

    /**
     * 流量套餐详情
     */
    public void MealDetailRequest(String pkgId) {
        // The lookup is keyed by pkgId rather than an order id. onFail and onFailnull both end in
        // MealDetailFailed with the message, and only onFail first checks that the view is
        // attached.
        ZXTService.getInstance().getMealDetail(TAG, pkgId,new MKCallback<MealDetailBean>() {
            @Override
            public void onSuccess(MealDetailBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.MealDetailSuccess(pojo);
            }

            @Override
            public void onFail(String msg,MealDetailBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.MealDetailFailed(msg);
            }

            @Override
            public void onFailnull(String msg) {
                mView.MealDetailFailed(msg);
            }

            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }
        });
    }
}
