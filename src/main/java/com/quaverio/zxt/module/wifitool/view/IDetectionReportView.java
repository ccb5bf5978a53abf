package com.quaverio.zxt.module.wifitool.view;

import com.quaverio.zxt.module.base.view.IBaseView;
import com.quaverio.zxt.module.wifitool.bean.SaveBean;

/**
 * The detection report screens: the reply to uploading a report.
 */
public interface IDetectionReportView extends IBaseView {
    void SaveReportDetaleSuccess(SaveBean bean);
    void SaveReportDetaleFailed(String message);
    void onFailLogin();
    void onFailnull(String message);
}
