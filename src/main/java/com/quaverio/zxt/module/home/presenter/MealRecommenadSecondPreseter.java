/*
 * Serves a package recommendation screen and passes each outcome to an IMealRecommenadSecondView.
 * It loads MealRecommenadSecond data for an order, sends the MealRecommenadSeconddify request with
 * extra inputs, loads the order's PSQ, and submits questionnaire answers. Every method hands
 * ZXTService TAG, its inputs and an MKCallback. onSuccess and onFail return early unless
 * isViewAttached() is true, and onFailLogin calls MyFailedLogin. The four requests share only the
 * view and TAG from BasePresenter, so the view decides their order.
 */
package com.quaverio.zxt.module.home.presenter;

import com.quaverio.zxt.common.http.MKCallback;
import com.quaverio.zxt.common.http.ZXTService;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.home.bean.CheckPsqBean;
import com.quaverio.zxt.module.home.bean.MealCalculatorBean;
import com.quaverio.zxt.module.home.bean.MealRecommenadSecondBean;
import com.quaverio.zxt.module.home.view.IMealRecommenadSecondView;

public class MealRecommenadSecondPreseter extends BasePresenter<IMealRecommenadSecondView> {
    /**
     * Both failure callbacks forward the message to MealRecommenadSecondFailed, so the view cannot
     * tell which path fired.
     */
    public void MealRecommenadSecondRequest(String orderId) {
        ZXTService.getInstance().getMealRecommenadSecond(TAG, orderId, new MKCallback<MealRecommenadSecondBean>() {
            @Override
            public void onSuccess(MealRecommenadSecondBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.MealRecommenadSecondSuccess(pojo);
            }

            @Override
            public void onFail(String msg, MealRecommenadSecondBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.MealRecommenadSecondFailed(msg);
            }

            @Override
            public void onFailnull(String msg) {
                mView.MealRecommenadSecondFailed(msg);
            }

            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }
        });
    }


    /**
     * Sends pkgNumber as a String, whereas MealCalculatorPresenter passes its package count as an
     * int. The reply uses the same bean type as MealRecommenadSecondRequest but reaches the
     * separate Dify view methods.
     */
    public void MealRecommenadSeconddifyRequest(String orderId, String pkgNumber, String orderRemarks) {
        ZXTService.getInstance().getMealRecommenadSeconddify(TAG, orderId, pkgNumber, orderRemarks, new MKCallback<MealRecommenadSecondBean>() {
            @Override
            public void onSuccess(MealRecommenadSecondBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.MealRecommenadSecondDifySuccess(pojo);
            }

            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }

            @Override
            public void onFail(String msg, MealRecommenadSecondBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.MealRecommenadSecondDifyFailed(msg);
            }

            @Override
            public void onFailnull(String msg) {
                mView.MealRecommenadSecondDifyFailed(msg);
            }
        });
    }

    /**
     * PSQ查询
     * CheckPsqBean
     */
    public void CheckPsqRequest(String orderId) {
        // Makes the same service call and view calls as CheckPsqPresenter.CheckPsqRequest, so this
        // screen can load the PSQ through its own presenter.
        ZXTService.getInstance().getCheckPsq(TAG, orderId, new MKCallback<CheckPsqBean>() {
            @Override
            public void onSuccess(CheckPsqBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.CheckPsqSuccess(pojo);
            }

            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }


            @Override
            public void onFail(String msg, CheckPsqBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.CheckPsqFailed(pojo);
            }

            @Override
            public void onFailnull(String msg) {

            }
        });
    }


    /**
     * 流量套餐问卷提交
     */

    public void recommendRequest(String orderId, String questionListStr, String remark) {
        // Submits questionnaire answers and gets back a MealCalculatorBean, the type
        // MealCalculatorPresenter uses for its price result.
        ZXTService.getInstance().getRecommendString(TAG, orderId, questionListStr, remark, new MKCallback<MealCalculatorBean>() {
            @Override
            public void onSuccess(MealCalculatorBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.RecommenadSuccess(pojo);
            }

            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }

            @Override
            public void onFail(String msg, MealCalculatorBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                // onFail passes the message and bean to RecommenadFailed, while onFailnull below
                // passes only the message to Recommenad1Failed, so the two failure paths reach
                // different view methods.
                mView.RecommenadFailed(msg, pojo);
            }

            @Override
            public void onFailnull(String msg) {
                mView.Recommenad1Failed(msg);
            }
        });
    }
}
