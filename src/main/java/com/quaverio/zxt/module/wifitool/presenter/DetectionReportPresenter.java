/*
 * Saves a detection report by sending a RequestBody built by the caller through ZXTService, then
 * relays the outcome to an IDetectionReportView. Every callback checks isViewAttached before it
 * calls the view, so responses that arrive after the view detaches are discarded. Login and null
 * failures use the view's shared handlers.
 */
package com.quaverio.zxt.module.wifitool.presenter;

import com.quaverio.zxt.common.http.MKCallback;
import com.quaverio.zxt.common.http.ZXTService;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.wifitool.bean.SaveBean;
import com.quaverio.zxt.module.wifitool.view.IDetectionReportView;

import okhttp3.RequestBody;

public class DetectionReportPresenter extends BasePresenter<IDetectionReportView> {

    //保存检测报告
    public void SaveReportDetaleRequest(RequestBody code) {
        // The body is passed through unchanged, so the caller decides its content and media type.
        // On failure only the message reaches the view, and the SaveBean argument is dropped.
        ZXTService.getInstance().SaveReportDetaleRequest(TAG, code, new MKCallback<SaveBean>() {

            @Override
            public void onSuccess(SaveBean loginDetalBean) {
                if (!isViewAttached()) {
                    return;
                }
                mView.SaveReportDetaleSuccess(loginDetalBean);
            }

            @Override
            public void onFail(String message, SaveBean errorDescription) {
                if (!isViewAttached()) {
                    return;
                }
                mView.SaveReportDetaleFailed(message);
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
