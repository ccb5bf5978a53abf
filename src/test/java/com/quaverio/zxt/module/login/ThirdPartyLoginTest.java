/*
 * Tests the WeChat and Alipay sign-ins from the login screen. Each ends in the bind-phone dialog,
 * where an SMS code from the test server ties the account to a phone. WeChat is played by
 * WeChatHost: request reads the SDK's outgoing intent, and agree returns an authorization code
 * built from the phone, which the test launches as WXEntryActivity. A second WeChat login with the
 * same code skips the dialog. The last test checks that the dialog's SMS button and the login
 * screen's own button each run their own countdown.
 */
package com.quaverio.zxt.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.module.login.ui.LoginActivity;
import com.quaverio.zxt.module.splash.GuideActivity;
import com.quaverio.zxt.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** L6 WeChat login, L7 Alipay login, both through L8's bind-phone dialog. */
public class ThirdPartyLoginTest extends LoginTestBase {

    @Test
    public void weChatLoginBindsAPhone() throws Exception {
        String phone = "13000000201";
        installWeChat();
        LoginActivity login = startAtLogin();
        // The two buttons show their art (with its word), not a bare colour.
        assertNotNull(((ImageView) login.findViewById(R.id.iv_wx)).getDrawable());
        assertNotNull(((ImageView) login.findViewById(R.id.iv_zfb)).getDrawable());
        click(login.findViewById(R.id.user_privacy_cb));
        click(login.findViewById(R.id.iv_wx));
        // The SDK reaches WeChat by starting an activity, so the request is read from the
        // application's next started activity. It is null when nothing went to WeChat.
        SendAuth.Req req = WeChatHost.request(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNotNull("the sign-in request to WeChat", req);
        // The requested scope is what lets the app ask for the user's profile, not just a login.
        assertEquals("snsapi_userinfo", req.scope);

        // The code embeds the phone, e.g. wxcode-13000000201, so the repeat login below presents
        // the same WeChat user.
        Intent answer = WeChatHost.agree(req, "wxcode-" + phone);
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        // WeChat's answer only reaches the app when WXEntryActivity runs, so the test launches it
        // itself.
        launch(WXEntryActivity.class, answer);
        Dialog bind = bindDialog();
        bindPhone(bind, phone);
        // The guide is awaited on the first login screen, the one that sent the WeChat request.
        Intent next = waitForNext(login, "the guide");
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(phone, PrefsUtil.getData("phone"));

        // The same WeChat user again, now bound: straight on, no dialog.
        forgetToken();
        // With the token gone, startApp's next screen is the login screen, launched directly here.
        LoginActivity again = launch(LoginActivity.class, startApp());
        click(again.findViewById(R.id.user_privacy_cb));
        click(again.findViewById(R.id.iv_wx));
        SendAuth.Req second = WeChatHost.request(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        launch(WXEntryActivity.class, WeChatHost.agree(second, "wxcode-" + phone));
        assertEquals(GuideActivity.class.getName(), waitForNext(again, "the guide").getComponent().getClassName());
        // The bound user gets a stored token without passing through the dialog.
        assertFalse(PrefsUtil.getData("token").isEmpty());
    }

    @Test
    public void weChatLoginNeedsConsentAndWeChat() {
        LoginActivity login = startAtLogin();
        click(login.findViewById(R.id.iv_wx));
        // Consent is checked first; without installWeChat the next click then reports the client
        // missing.
        assertEquals("请勾选同意《用户协议》后才可以登录!", ShadowToast.getTextOfLatestToast());
        click(login.findViewById(R.id.user_privacy_cb));
        click(login.findViewById(R.id.iv_wx));
        assertEquals("请安装微信客户端!", ShadowToast.getTextOfLatestToast());
        // No activity is started toward WeChat when the client is absent.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void alipayLoginBindsAPhone() {
        String phone = "13000000202";
        LoginActivity login = startAtLogin();
        // Alipay needs no simulated app: once consent is given the click leads straight to the
        // bind-phone dialog.
        click(login.findViewById(R.id.iv_zfb));
        assertEquals("请勾选同意《用户协议》后才可以登录!", ShadowToast.getTextOfLatestToast());
        click(login.findViewById(R.id.user_privacy_cb));
        click(login.findViewById(R.id.iv_zfb));
        Dialog bind = bindDialog();
        bindPhone(bind, phone);
        Intent next = waitForNext(login, "the guide");
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(phone, PrefsUtil.getData("phone"));
    }

    @Test
    public void eachSmsCountdownRunsOnTheButtonThatAskedForIt() {
        LoginActivity login = startAtLogin();
        click(login.findViewById(R.id.user_privacy_cb));
        click(login.findViewById(R.id.iv_zfb));
        Dialog bind = bindDialog();
        TextView dialogButton = bind.findViewById(R.id.tv_bd_qd);
        TextView loginButton = login.findViewById(R.id.tv_getauthcode);
        ((TextView) bind.findViewById(R.id.ed_bd_phone)).setText("13000000203");
        click(dialogButton);
        // Only the suffix is checked, as the exact second shown depends on timing.
        waitFor("the dialog's countdown", () -> dialogButton.getText().toString().endsWith("秒后重新获取"));
        assertFalse(dialogButton.isEnabled());
        // The login screen's own button stays enabled, so the dialog's countdown did not run on
        // it.
        assertTrue(loginButton.isEnabled());

        // The user closes the dialog and asks for a code on the login screen instead.
        click(bind.findViewById(R.id.c));
        // A second, different phone keeps this request apart from the dialog's.
        type(login, R.id.et_account, "13000000204");
        click(loginButton);
        waitFor("the login screen's countdown", () -> loginButton.getText().toString().endsWith("秒后重新获取"));
        assertFalse(loginButton.isEnabled());
    }

    /** The bind-phone dialog the login screen shows. */
    private static Dialog bindDialog() {
        // A one-element array lets the lambda hand the found dialog back out.
        Dialog[] found = new Dialog[1];
        waitFor("the bind-phone dialog", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Only a showing dialog that holds the bind button counts, so others such as
                // startAtLogin's consent dialog are passed over.
                if (d.isShowing() && d.findViewById(R.id.btn_bd_login) != null) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        // Set by the loop before waitFor returned, so it is not null here.
        return found[0];
    }

    /**
     * Sends the code from the dialog's own button, waits for the server's record, types it and
     * confirms. Where the app goes next is left to the caller.
     */
    private static void bindPhone(Dialog bind, String phone) {
        ((TextView) bind.findViewById(R.id.ed_bd_phone)).setText(phone);
        click(bind.findViewById(R.id.tv_bd_qd));
        waitFor("the SMS code", () -> server.lastSmsCode(phone) != null);
        ((TextView) bind.findViewById(R.id.ed_bd_code)).setText(server.lastSmsCode(phone));
        click(bind.findViewById(R.id.btn_bd_login));
    }
}
