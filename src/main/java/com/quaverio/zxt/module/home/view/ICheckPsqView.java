/*
 * Declares the result callbacks for one screen. CheckPsqSuccess and CheckPsqFailed are each
 * overloaded for CheckPsqBean and QuestionsPsqBean, so the compile-time type of the argument picks
 * the method. Submit and finish results have their own pairs.
 */
package com.quaverio.zxt.module.home.view;

import com.quaverio.zxt.module.base.view.IBaseView;
import com.quaverio.zxt.module.home.bean.CheckPsqBean;
import com.quaverio.zxt.module.home.bean.FluxInquireSaveBean;
import com.quaverio.zxt.module.home.bean.QuestionsPsqBean;
import com.quaverio.zxt.module.task.bean.FinishedBean;

public interface ICheckPsqView extends IBaseView {
    void CheckPsqSuccess(CheckPsqBean bean);
    void CheckPsqSuccess(QuestionsPsqBean bean);
    void CheckPsqFailed(CheckPsqBean bean);
    void CheckPsqFailed(QuestionsPsqBean bean);
    void SubmitPsqSuccess(FluxInquireSaveBean bean);
    void SubmitPsqFailed(String s);
    void Finisheduccess(FinishedBean bean);
    void FinishedFailed(String message);
    void MyFailedLogin();
    }
