/*
 * Requests WiFi management data for a code through ZXTService and passes the resulting
 * WifiManagerBean or error message to an IWifiDetectionHistoryView. Every callback branch returns
 * early when isViewAttached is false, so nothing reaches a detached view.
 */
package com.quaverio.zxt.module.wifitool.presenter;

import com.quaverio.zxt.common.http.MKCallback;
import com.quaverio.zxt.common.http.ZXTService;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.home.bean.WifiManagerBean;
import com.quaverio.zxt.module.wifitool.view.IWifiDetectionHistoryView;

public class WifiDetectionHistoryPresenter extends BasePresenter<IWifiDetectionHistoryView> {

    //获取wifi管理信息
    public void getWifiManager(String code) {
        // onFail reports only the message to the view and ignores the WifiManagerBean it receives.
        // Login and null failures go to the view's shared onFailLogin and onFailnull handlers.
        ZXTService.getInstance().WifiManagerRequest(TAG, code, new MKCallback<WifiManagerBean>() {

            @Override
            public void onSuccess(WifiManagerBean loginDetalBean) {
                if (!isViewAttached()) {
                    return;
                }
                mView.WifiManagerRequestDetaleSuccess(loginDetalBean);
            }

            @Override
            public void onFail(String message, WifiManagerBean errorDescription) {
                if (!isViewAttached()) {
                    return;
                }
                mView.WifiManagerRequestDetaleFailed(message);
            }

            @Override
            public void onFailLogin() {
                if (!isViewAttached()) {
                    return;
                }
                mView.onFailLogin();
            }

            @Override
            public void onFailnull(String message) {
                if (!isViewAttached()) {
                    return;
                }
                mView.onFailnull(message);
            }
        });
    }

}
