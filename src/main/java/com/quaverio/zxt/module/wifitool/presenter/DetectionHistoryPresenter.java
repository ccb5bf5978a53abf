/*
 * Sends two server requests through ZXTService, one for a detection report detail looked up by
 * code and one for the WiFi region list, and passes each MKCallback outcome to the attached
 * IDetectionHistoryView. Each request method gives the presenter's TAG and an anonymous callback.
 * Every callback checks isViewAttached first and drops the result when that check fails, so a view
 * that has gone away is never touched. Results and messages flow one way, from the service to the
 * view, and no state is kept here.
 */
package com.quaverio.zxt.module.wifitool.presenter;

import com.quaverio.zxt.common.http.MKCallback;
import com.quaverio.zxt.common.http.ZXTService;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.wifitool.bean.SaveBean;
import com.quaverio.zxt.module.wifitool.bean.WifiReginsBean;
import com.quaverio.zxt.module.wifitool.view.IDetectionHistoryView;

public class DetectionHistoryPresenter extends BasePresenter<IDetectionHistoryView> {

    //获取检测报告详情
    public void DetectionReportDetaleRequest(String code) {
        // The report detail comes back as a SaveBean, and success hands it straight to the view.
        // onFail passes on only the message and ignores the bean it receives.
        ZXTService.getInstance().DetectionReportDetaleRequest(TAG, code, new MKCallback<SaveBean>() {

            @Override
            public void onSuccess(SaveBean loginDetalBean) {
                if (!isViewAttached()) {
                    return;
                }
                mView.IntellectDetectionReportDetaleSuccess(loginDetalBean);
            }

            @Override
            public void onFail(String message, SaveBean errorDescription) {
                if (!isViewAttached()) {
                    return;
                }
                mView.IntellectDetectionReportDetaleFailed(message);
            }

            // Login and null failures go to the view's shared onFailLogin and onFailnull handlers,
            // not to report-specific ones.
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

    //获取wifi区域信息
    public void WifiReginsDetaleRequest() {
        // Takes no argument. The region list comes back as a WifiReginsBean and uses the same
        // attach guard and failure routing as the report request.
        ZXTService.getInstance().wifiReginsRequest(TAG, new MKCallback<WifiReginsBean>() {

            @Override
            public void onSuccess(WifiReginsBean wifiReginsBean) {
                if (!isViewAttached()) {
                    return;
                }
                mView.WifiReginsDetaleSuccess(wifiReginsBean);
            }

            @Override
            public void onFail(String message, WifiReginsBean wifiReginsBean) {
                if (!isViewAttached()) {
                    return;
                }
                mView.WifiReginsDetaleFailed(message);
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
