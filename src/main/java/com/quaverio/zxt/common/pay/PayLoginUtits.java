package com.quaverio.zxt.common.pay;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.AuthTask;
import com.quaverio.zxt.module.base.bean.EventBusItem;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * WeChat sign-in, binding and sharing through Constants.wx_api, and the Alipay sign-in. The
 * WeChat code comes back through wxapi.WXEntryActivity (EventBusItem WX_LOGIN_INFO), the Alipay
 * auth code from ZFBLogin (EventBusItem ZFB_LOGIN_INFO).
 */
public class PayLoginUtits {

    private static final String TAG = "PayLoginUtits";
    private static final String SHARE_URL = "http://app.example/";
    private static final String SHARE_TITLE = "智享通";
    private static final String SHARE_DESCRIPTION = "网络测速、信号检测与套餐推荐";
    private static volatile PayLoginUtits sInstance;

    private PayLoginUtits() {
    }

    public static PayLoginUtits getInstance() {
        if (sInstance == null) {
            synchronized (PayLoginUtits.class) {
                if (sInstance == null) {
                    sInstance = new PayLoginUtits();
                }
            }
        }
        return sInstance;
    }

    public void wxLogin() {
        sendAuth("zxt_wx_login");
    }

    public void wxBing() {
        sendAuth("zxt_wx_bind");
    }

    private void sendAuth(String state) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        Constants.wx_api.sendReq(req);
    }

    public void shareWechat() {
        shareWebpage(SendMessageToWX.Req.WXSceneSession);
    }

    public void shareWechat_circle() {
        shareWebpage(SendMessageToWX.Req.WXSceneTimeline);
    }

    private void shareWebpage(int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = SHARE_URL;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = SHARE_TITLE;
        msg.description = SHARE_DESCRIPTION;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        Constants.wx_api.sendReq(req);
    }

    /**
     * Runs the Alipay auth with the sign-in info from the server on a background thread; on
     * success ("9000" with an auth_code) the code is posted on the EventBus.
     */
    public void ZFBLogin(final String authInfo, final Activity activity) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new AuthTask(activity).authV2(authInfo, true);
                String authCode = null;
                if (result != null && "9000".equals(result.get("resultStatus"))) {
                    authCode = valueOf(result.get("result"), "auth_code");
                }
                if (TextUtils.isEmpty(authCode)) {
                    Log.w(TAG, "alipay auth failed: " + result);
                    return;
                }
                EventBus.getDefault().post(new EventBusItem<>(Constants.ZFB_LOGIN_INFO, authCode));
            }
        }).start();
    }

    // the value of key in a "k1=v1&k2=v2" result string
    private static String valueOf(String result, String key) {
        if (result == null) {
            return null;
        }
        for (String pair : result.split("&")) {
            if (pair.startsWith(key + "=")) {
                return pair.substring(key.length() + 1);
            }
        }
        return null;
    }
}
