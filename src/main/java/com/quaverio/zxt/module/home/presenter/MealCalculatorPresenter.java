/*
 * Asks ZXTService to compute a price for a data package and returns the result to an
 * IMealCalculatorView. The view is updated on success or failure only while it is attached, and
 * onFailLogin calls MyFailedLogin.
 */
package com.quaverio.zxt.module.home.presenter;

import com.quaverio.zxt.common.http.MKCallback;
import com.quaverio.zxt.common.http.ZXTService;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.home.bean.MealCalculatorBean;
import com.quaverio.zxt.module.home.view.IMealCalculatorView;

public class MealCalculatorPresenter extends BasePresenter<IMealCalculatorView> {

    //流量套餐金额计算
    public void MealCalculatorRequest(String orderId, String language, String pkgId, String pkgType, int pkgNum) {
        // All five inputs go to the service unchanged, with pkgNum as an int. On failure the view
        // receives the bean through MealCalculatorFailed and the message is not passed on.
        ZXTService.getInstance().getMealCalculator(TAG, orderId, language, pkgId, pkgType, pkgNum, new MKCallback<MealCalculatorBean>() {
            @Override
            public void onSuccess(MealCalculatorBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.MealCalculatorSuccess(pojo);
            }

            @Override
            public void onFail(String msg, MealCalculatorBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.MealCalculatorFailed(pojo);
            }

            @Override
            public void onFailnull(String msg) {

            }

            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }
        });
    }
}
