/*
 * Fetches flux query data for an order and saves the answers given for it, forwarding each result
 * to an IFluxInquireView. Both methods pass TAG and the order id to ZXTService with an MKCallback.
 * Its onSuccess and onFail run their view calls only while isViewAttached() is true, and
 * onFailLogin calls MyFailedLogin in both.
 */
package com.quaverio.zxt.module.home.presenter;

import com.quaverio.zxt.common.http.MKCallback;
import com.quaverio.zxt.common.http.ZXTService;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.home.bean.FluxInquireBean;
import com.quaverio.zxt.module.home.bean.FluxInquireSaveBean;
import com.quaverio.zxt.module.home.view.IFluxInquireView;

public class FluxInquirePresenter extends BasePresenter<IFluxInquireView> {

    /**
     * 流量查询
     * FluxInquireBean
     */
    public void FluxInquireRequest(String orderId) {
        // Query failures split two ways. onFail hands the returned bean to FluxInquireFailedpojo,
        // while onFailnull passes only the message to FluxInquireFailed.
        ZXTService.getInstance().getFluxInquire(TAG, orderId, new MKCallback<FluxInquireBean>() {
            @Override
            public void onSuccess(FluxInquireBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.FluxInquireSuccess(pojo);
            }

            @Override
            public void onFailnull(String msg) {
                mView.FluxInquireFailed(msg);
            }

            @Override
            public void onFail(String msg, FluxInquireBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.FluxInquireFailedpojo(pojo);
            }

            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }
        });
    }

    /**
     * 流量查询结果保存
     * FluxInquireSaveBean
     */
    public void FluxInquireSaveRequest(String orderId, String questionList,String orderRemarks) {
        // Saves the answers for one order, passing questionList and orderRemarks as given. Both
        // failure paths end in FluxInquireSaveFailed with the message, and only onFail checks
        // attachment first.
        ZXTService.getInstance().getFluxInquireSave(TAG, orderId, questionList,orderRemarks, new MKCallback<FluxInquireSaveBean>() {
            @Override
            public void onSuccess(FluxInquireSaveBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.FluxInquireSaveSuccess(pojo);
            }

            @Override
            public void onFailnull(String msg) {
                mView.FluxInquireSaveFailed(msg);
            }

            @Override
            public void onFail(String msg, FluxInquireSaveBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.FluxInquireSaveFailed(msg);
            }

            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }
        });
    }
}
