/*
 * Loads home coin info for an order and checks for an app upgrade, forwarding results to an
 * IHomeView. Each request hands ZXTService TAG and an MKCallback. The success paths update the
 * view only while isViewAttached() is true.
 */
package com.quaverio.zxt.module.home.presenter;

import com.quaverio.zxt.common.http.MKCallback;
import com.quaverio.zxt.common.http.ZXTService;
import com.quaverio.zxt.module.base.presenter.BasePresenter;
import com.quaverio.zxt.module.home.bean.HomeCoinBean;
import com.quaverio.zxt.module.home.view.IHomeView;
import com.quaverio.zxt.module.updatemanager.UpdateAppBean;

public class HomePresenter extends BasePresenter<IHomeView> {

    /**
     * onFail passes both the message and the bean to HomeinfoFailed, while onFailnull passes the
     * message alone to HomeinfoFailedString, so the view has two separate failure handlers for
     * this request.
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

    /**
     * App升级
     */

    public void checkUpgrade() {
        // The upgrade check sends no order id. Only onSuccess and onFail update the view, through
        // the getFlightcheckUp methods, and only onSuccess checks attachment first.
        ZXTService.getInstance().checkUp(TAG, new MKCallback<UpdateAppBean>() {

            @Override
            public void onSuccess(UpdateAppBean pojo) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getFlightcheckUpSuccess(pojo);
            }

            @Override
            public void onFail(String msg, UpdateAppBean pojo) {
                mView.getFlightcheckUpFailed(msg);
            }

            @Override
            public void onFailnull(String msg) {

            }

            @Override
            public void onFailLogin() {

            }

        });
    }


}
