package com.quaverio.zxt.module.login;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.RuntimeEnvironment;

/**
 * The WeChat app's side of a sign-in, which is not rebuilt here: once installed
 * (AppTestBase.installWeChat) it takes the SDK's request and answers the app's
 * wxapi.WXEntryActivity through the SDK's own channel, as for a user who agrees.
 */
final class WeChatHost {
    static final String PACKAGE = "com.tencent.mm";

    private WeChatHost() {
    }

    /** The sign-in request the SDK sent to WeChat, or null. */
    static SendAuth.Req request(Intent sent) {
        if (sent == null || sent.getComponent() == null || !PACKAGE.equals(sent.getComponent().getPackageName())) {
            return null;
        }
        return new SendAuth.Req(sent.getExtras());
    }

    /** WeChat's answer to the request: the user agreed and this authorization code is handed back. */
    static Intent agree(SendAuth.Req req, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = req.state;
        resp.errCode = 0;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Context app = RuntimeEnvironment.getApplication();
        Context wechat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return PACKAGE;
            }
        };
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        MMessageActV2.send(wechat, args);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
