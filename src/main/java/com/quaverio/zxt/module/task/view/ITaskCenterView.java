/*
 * Callbacks that a task center screen implements so results of its requests can be handed back to
 * it. Each request has a success method that takes a parsed bean and a failure method. The failure
 * methods take a message string, except TaskCenterFailed, which gets the bean. MyFailedLogin
 * handles login errors.
 */
package com.quaverio.zxt.module.task.view;

import com.quaverio.zxt.module.base.view.IBaseView;
import com.quaverio.zxt.module.home.bean.HomeCoinBean;
import com.quaverio.zxt.module.task.bean.FinishedBean;
import com.quaverio.zxt.module.task.bean.ProgressdBean;
import com.quaverio.zxt.module.task.bean.RebateflowInfoBean;
import com.quaverio.zxt.module.task.bean.RebateflowSaveBean;

public interface ITaskCenterView extends IBaseView {
    void MyFailedLogin();//登录错误统一处理方法

    void TaskCenterSuccess(HomeCoinBean homeCoinBean);

    void TaskCenterFailed(HomeCoinBean homeCoinBean);

    void Progressduccess(ProgressdBean progressdBean);

    void ProgressdFailed(String baseCallModel);

    void Finisheduccess(FinishedBean finishedBean);

    void FinishedFailed(String baseCallModel);

    void RebateflowSaveSuccess(RebateflowSaveBean rebateflowSaveBean );

    void RebateflowSaveFailed(String baseCallModel);
    void RebateflowInfoSuccess(RebateflowInfoBean rebateflowInfoBean );

    void RebateflowInfoFailed(String baseCallModel);
}
