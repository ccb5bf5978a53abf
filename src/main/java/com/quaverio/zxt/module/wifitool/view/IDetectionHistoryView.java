package com.quaverio.zxt.module.wifitool.view;

import com.quaverio.zxt.module.base.view.IBaseView;
import com.quaverio.zxt.module.wifitool.bean.SaveBean;
import com.quaverio.zxt.module.wifitool.bean.WifiReginsBean;

/**
 * The cloud detection history: the list of saved reports and the reply to deleting one
 * (IntellectDetectionReportDetale*).
 */
public interface IDetectionHistoryView extends IBaseView {
    void WifiReginsDetaleSuccess(WifiReginsBean bean);
    void WifiReginsDetaleFailed(String message);
    void IntellectDetectionReportDetaleSuccess(SaveBean bean);
    void IntellectDetectionReportDetaleFailed(String message);
    void onFailLogin();
    void onFailnull(String message);
}
