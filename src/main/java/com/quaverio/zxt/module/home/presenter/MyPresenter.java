/*
 * Feeds an IMyView with two results: the home coin info that HomePresenter also loads, and the
 * user info from getUserInfo. onSuccess and onFail touch the view only while isViewAttached() is
 * true, and onFailLogin calls MyFailedLogin in both requests.
 */
package com.quaverio.zxt.module.home.presenter;

import com.quaverio.zxt.common.http.MKCallback;
import com.quaverio.zxt.common.http.ZXTService;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.home.bean.HomeCoinBean;
import com.quaverio.zxt.module.home.bean.UserInfoBean;
import com.quaverio.zxt.module.home.view.IMyView;

public class MyPresenter extends BasePresenter<IMyView> {

    /**
     * Matches HomePresenter.HomeInfoRequest in its service call and callbacks, but is bound to
     * IMyView.
     */
    public void HomeInfoRequest(String orderId) {
       /*首页信息获取*/
        ZXTService.getInstance().getHomeInfo(TAG, orderId, new MKCallback<HomeCoinBean>() {
            @Override
            public void onSuccess(HomeCoinBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.HomeinfoSuccess(pojo);
            }

            @Override
            public void onFail(String msg, HomeCoinBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.HomeinfoFailed(msg,pojo);
            }

            @Override
            public void onFailnull(String msg) {
                mView.HomeinfoFailedString(msg);
            }

            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }
        });
    }
    /*
         * 获取用户信息
         * */
    public void MyRequest() {
        // No id is sent. onFail gives the view the bean through MyFailed, while onFailnull gives
        // it the message through MyFailedStr.
        ZXTService.getInstance().getUserInfo(TAG, new MKCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.MySuccess(pojo);
            }

            @Override
            public void onFail(String msg, UserInfoBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.MyFailed(pojo);
            }

            @Override
            public void onFailnull(String msg) {
                mView.MyFailedStr(msg);
            }

            @Override
            public void onFailLogin() {
                mView.MyFailedLogin();
            }
        });
    }
}
