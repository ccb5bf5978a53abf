/*
 * Handles check-in data for an order and passes each outcome to an ISignView. It fetches the
 * weekly sign status, saves a check-in, and loads recorded check-in data. All three methods send
 * TAG and the order id to ZXTService with an MKCallback. onSuccess and onFail return early unless
 * isViewAttached() is true, and onFailLogin calls MyFailedLogin. The calls share no state, so
 * refreshing the data after a save is up to the view.
 */
package com.quaverio.zxt.module.home.presenter;

import com.quaverio.zxt.common.http.MKCallback;
import com.quaverio.zxt.common.http.ZXTService;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.home.bean.SignBean;
import com.quaverio.zxt.module.home.bean.SignDataBean;
import com.quaverio.zxt.module.home.bean.SignInBean;
import com.quaverio.zxt.module.home.view.ISignView;

public class SignPresenter extends BasePresenter<ISignView> {

    /**
     * WeeksSign
     * SignBean
     */
    public void WeeksSignRequest(String orderId) {
        // On failure the view gets the bean through SignFailed and the message is dropped, unlike
        // the save and data requests below, which pass the message.
        ZXTService.getInstance().getSign(TAG, orderId, new MKCallback<SignBean>() {
            @Override
            public void onSuccess(SignBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.SignSuccess(pojo);
            }

            @Override
            public void onFail(String msg, SignBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.SignFailed(pojo);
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


    /**
     * 保存打卡信息
     * SignInBean
     */
    public void SaveSignRequest(String orderId) {
        // Records a check-in for the order. The reply is a SignInBean, a different type from the
        // SignBean of the weekly request.
        ZXTService.getInstance().getsaveSign(TAG, orderId, new MKCallback<SignInBean>() {
            @Override
            public void onSuccess(SignInBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.SignSaveSuccess(pojo);
            }

            @Override
            public void onFail(String msg, SignInBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.SignSaveFailed(msg);
            }

            @Override
            public void onFailnull(String msg) {
                mView.SignSaveFailed(msg);
            }

            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }
        });
    }


    /**
     * SignDates获取打卡数据
     * SignDataBean
     */
    public void SignDatesRequest(String orderId) {
        // Both failure callbacks send the message to SignDataFailed, so onFail and onFailnull look
        // the same to the view.
        ZXTService.getInstance().getdataSign(TAG, orderId, new MKCallback<SignDataBean>() {
            @Override
            public void onSuccess(SignDataBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.SignDataSuccess(pojo);
            }

            @Override
            public void onFail(String msg, SignDataBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.SignDataFailed(msg);
            }

            @Override
            public void onFailnull(String msg) {
                mView.SignDataFailed(msg);
            }

            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }
        });
    }
}
