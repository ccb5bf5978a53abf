/*
 * Passes each WeChat intent, the first and any later one, to the shared Constants.wx_api. The
 * screen closes at once when there is no API object or the intent is not handled. Otherwise the
 * API calls onReq or onResp, and each of those closes the screen too.
 */
package com.quaverio.zxt.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quaverio.zxt.common.pay.Constants;
import com.quaverio.zxt.module.base.bean.EventBusItem;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's callback screen (it must live in <package>.wxapi): a granted sign-in posts its code as
 * EventBusItem WX_LOGIN_INFO for LoginActivity; then the screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the first intent after a new one
        // arrives.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (Constants.wx_api == null || !Constants.wx_api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful sign-in reply posts its code; refused or cancelled sign-ins and other
        // reply types just close.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new EventBusItem<>(Constants.WX_LOGIN_INFO, ((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
