/*
 * Requests PSQ data from ZXTService and passes each result to an ICheckPsqView. Every public
 * method makes one service call with TAG and an MKCallback. Its onSuccess and onFail return early
 * unless isViewAttached() is true, then hand the bean or message to the view. Its onFailLogin
 * calls MyFailedLogin. QuestionsPsqRequest and CheckPsqRequest both report through CheckPsqSuccess
 * and CheckPsqFailed with different bean types, so the view must accept both types there. The
 * methods share no state beyond the view and TAG held by BasePresenter.
 */
package com.quaverio.zxt.module.home.presenter;

import com.quaverio.zxt.common.http.MKCallback;
import com.quaverio.zxt.common.http.ZXTService;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.home.bean.CheckPsqBean;
import com.quaverio.zxt.module.home.bean.FluxInquireSaveBean;
import com.quaverio.zxt.module.home.bean.QuestionsPsqBean;
import com.quaverio.zxt.module.home.view.ICheckPsqView;
import com.quaverio.zxt.module.task.bean.FinishedBean;

public class CheckPsqPresenter extends BasePresenter<ICheckPsqView> {
    /**
     * PSQ问题查询
     */
    public void QuestionsPsqRequest() {
        // Asks for the question list without an order id, unlike the other three requests in this
        // class.
        ZXTService.getInstance().getQuestionsPsq(TAG, new MKCallback<QuestionsPsqBean>() {
            @Override
            public void onSuccess(QuestionsPsqBean pojo) {
                // The attachment check keeps the callback from touching mView when
                // isViewAttached() reports false, for example after the view has gone away while
                // the request was pending.
                if (!isViewAttached()) {
                    return;
                }
                mView.CheckPsqSuccess(pojo);
            }

            @Override
            public void onFail(String msg, QuestionsPsqBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                // The message is dropped here; the view sees only the returned bean, so any error
                // text has to be read from it.
                mView.CheckPsqFailed(pojo);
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
     * PSQ提交
     */
    public void SubmitRequest(String orderId, String questionList, String orderRemarks) {
        // Submits answers for one order, passing questionList and orderRemarks unchanged as
        // strings. The reply is typed FluxInquireSaveBean, the same type FluxInquirePresenter's
        // save request uses.
        ZXTService.getInstance().getsubmitPsq(TAG, orderId, questionList, orderRemarks, new MKCallback<FluxInquireSaveBean>() {

            @Override
            public void onSuccess(FluxInquireSaveBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.SubmitPsqSuccess(pojo);
            }

            @Override
            public void onFail(String msg, FluxInquireSaveBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                // Unlike the query methods in this class, failures here reach the view as the
                // message string, so onFail and onFailnull both end in SubmitPsqFailed.
                mView.SubmitPsqFailed(msg);
            }

            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }

            @Override
            public void onFailnull(String msg) {
                mView.SubmitPsqFailed(msg);
            }
        });
    }


    /**
     * 完成任务回调
     */
    public void finishedRequest(String orderId) {
        // Sends the finish call for one order id; both failure callbacks forward the message to
        // FinishedFailed.
        ZXTService.getInstance().getfinished(TAG, orderId, new MKCallback<FinishedBean>() {
            @Override
            public void onSuccess(FinishedBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.Finisheduccess(pojo);
            }

            @Override
            public void onFail(String msg, FinishedBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.FinishedFailed(msg);
            }

            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }

            @Override
            public void onFailnull(String msg) {
                // This is the only onFailnull in the class that checks attachment before calling
                // the view.
                if (!isViewAttached()) {
                    return;
                }
                mView.FinishedFailed(msg);
            }
        });
    }

    /**
     * PSQ查询
     * CheckPsqBean
     */
    public void CheckPsqRequest(String orderId) {
        // Loads the PSQ for one order. Results reach the same CheckPsqSuccess and CheckPsqFailed
        // view methods as QuestionsPsqRequest, so the view tells the two apart by bean type.
        ZXTService.getInstance().getCheckPsq(TAG, orderId, new MKCallback<CheckPsqBean>() {
            @Override
            public void onSuccess(CheckPsqBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.CheckPsqSuccess(pojo);
            }

            @Override
            public void onFail(String msg, CheckPsqBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.CheckPsqFailed(pojo);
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
}
