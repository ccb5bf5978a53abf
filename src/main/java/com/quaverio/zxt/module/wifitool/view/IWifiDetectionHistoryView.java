package com.quaverio.zxt.module.wifitool.view;

import com.quaverio.zxt.module.base.view.IBaseView;
import com.quaverio.zxt.module.home.bean.WifiManagerBean;

/**
 * The detail of one cloud detection report: its rooms.
 */
public interface IWifiDetectionHistoryView extends IBaseView {
    void WifiManagerRequestDetaleSuccess(WifiManagerBean bean);
    void WifiManagerRequestDetaleFailed(String message);
    void onFailLogin();
    void onFailnull(String message);
}
