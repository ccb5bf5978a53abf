/*
 * Issues five independent requests through the shared ZXTService, each tagged with the presenter's
 * TAG and a caller-supplied id. Each request relays its result to its own success and failure
 * methods on the view. Success and server-failure results reach the view only while one is
 * attached. A login failure from any request goes to the shared MyFailedLogin callback. The
 * requests share no state, so they can be called in any order.
 */
package com.quaverio.zxt.module.task.presenter;

import com.quaverio.zxt.common.http.MKCallback;
import com.quaverio.zxt.common.http.ZXTService;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.home.bean.HomeCoinBean;
import com.quaverio.zxt.module.task.bean.FinishedBean;
import com.quaverio.zxt.module.task.bean.ProgressdBean;
import com.quaverio.zxt.module.task.bean.RebateflowInfoBean;
import com.quaverio.zxt.module.task.bean.RebateflowSaveBean;
import com.quaverio.zxt.module.task.view.ITaskCenterView;

public class TaskCenterPresenter extends BasePresenter<ITaskCenterView> {


    /**
     * Loads home coin info for the id; this asynchronous call returns at once and the result
     * arrives later through the callback.
     */
    public void TaskCenterRequest(String id) {
        ZXTService.getInstance().getHomeInfo(TAG, id, new MKCallback<HomeCoinBean>() {
            @Override
            public void onSuccess(HomeCoinBean data) {
                if (!isViewAttached())
                    return;

                mView.TaskCenterSuccess(data);

            }

            @Override
            public void onFail(String code, HomeCoinBean data) {
                if (!isViewAttached())
                    return;
                // Unlike the other requests here, a server failure passes the response bean rather
                // than the error code, so the view gets no code from this path.
                mView.TaskCenterFailed(data);
            }

            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }

            @Override
            public void onFailnull(String message) {

            }
        });
    }

    /**
     * Loads finished tasks for the id; on a server failure the view receives only the error code
     * and the response bean is discarded.
     */
    public void finishedRequest(String id) {
        ZXTService.getInstance().getfinished(TAG, id, new MKCallback<FinishedBean>() {
            @Override
            public void onSuccess(FinishedBean data) {
                if (!isViewAttached())
                    return;

                mView.Finisheduccess(data);

            }

            @Override
            public void onFail(String code, FinishedBean data) {
                if (!isViewAttached())
                    return;
                mView.FinishedFailed(code);
            }

            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }

            @Override
            public void onFailnull(String message) {

            }
        });
    }

    /**
     * Loads in-progress tasks for the id; both server failures and empty responses end in
     * ProgressdFailed, so the view always gets a string.
     */
    public void progressRequest(String id) {
        ZXTService.getInstance().getprogress(TAG, id, new MKCallback<ProgressdBean>() {
            @Override
            public void onSuccess(ProgressdBean data) {
                if (!isViewAttached())
                    return;

                mView.Progressduccess(data);

            }

            @Override
            public void onFail(String code, ProgressdBean data) {
                if (!isViewAttached())
                    return;
                mView.ProgressdFailed(code);
            }

            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }

            @Override
            public void onFailnull(String message) {
                // Here the string is the service's message rather than a server code, so the view
                // cannot tell the two failure kinds apart by type alone.
                mView.ProgressdFailed(message);
            }
        });
    }

    /**
     * Loads rebate flow info for the id; as in progressRequest, a server code and an
     * empty-response message both reach RebateflowInfoFailed as a string.
     */
    public void RebateflowInfoRequest(String id) {
        ZXTService.getInstance().getRebateflowInfo(TAG, id, new MKCallback<RebateflowInfoBean>() {
            @Override
            public void onSuccess(RebateflowInfoBean data) {
                if (!isViewAttached())
                    return;

                mView.RebateflowInfoSuccess(data);

            }

            @Override
            public void onFail(String code, RebateflowInfoBean data) {
                if (!isViewAttached())
                    return;
                mView.RebateflowInfoFailed(code);
            }

            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }

            @Override
            public void onFailnull(String message) {
                mView.RebateflowInfoFailed(message);
            }
        });
    }

    /**
     * Sends the rebate flow save request for the id; its failures follow the same code-or-message
     * pattern as the info request.
     */
    public void RebateflowSaveRequest(String id) {
        ZXTService.getInstance().getRebateflowSave(TAG, id, new MKCallback<RebateflowSaveBean>() {
            @Override
            public void onSuccess(RebateflowSaveBean data) {
                if (!isViewAttached())
                    return;

                mView.RebateflowSaveSuccess(data);

            }

            // The overrides appear in a different order here, which has no effect because each
            // callback is dispatched by method, not by position.
            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }

            @Override
            public void onFail(String code, RebateflowSaveBean data) {
                if (!isViewAttached())
                    return;
                mView.RebateflowSaveFailed(code);
            }

            @Override
            public void onFailnull(String message) {
                mView.RebateflowSaveFailed(message);
            }

        });
    }
}
