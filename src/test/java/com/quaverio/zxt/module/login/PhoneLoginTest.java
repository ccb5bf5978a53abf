/*
 * Exercises the login screen's phone-based paths against the test server. These cover requesting
 * an SMS code and its per-second countdown, the checks made before any code is sent, and logging
 * in with phone and code or with phone and password. They also cover refusal of wrong credentials
 * and the back key. Each test uses its own phone number. Tests that need an existing account call
 * registered, which signs up and then drops the token so startAtLogin stops at the login screen.
 * Success is read from the next started screen being the guide and from the phone and token kept
 * in prefs.
 */
package com.quaverio.zxt.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.module.login.ui.LoginActivity;
import com.quaverio.zxt.module.splash.GuideActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** L2 SMS code, L3 log in by phone + code, L4 by phone + password, L12 back key. */
public class PhoneLoginTest extends LoginTestBase {

    /** A user who registered earlier and has since logged out (no token kept). */
    private static void registered(String phone, String password) {
        signUp(phone, password);
        // Without this, the stored token would let the launcher skip the login screen the tests
        // need.
        forgetToken();
    }

    @Test
    public void smsCodeStartsTheCountdown() throws InterruptedException {
        String phone = "13000000102";
        LoginActivity login = startAtLogin();
        click(login.findViewById(R.id.user_privacy_cb));
        type(login, R.id.et_account, phone);
        TextView get = login.findViewById(R.id.tv_getauthcode);
        click(get);
        // The label follows the timer, so it is polled. The first tick reads 59 seconds and the
        // next, checked below, 58.
        waitFor("the countdown", () -> get.getText().toString().equals("59秒后重新获取"));
        assertFalse(get.isEnabled());
        // A code recorded by the server shows the click sent a real request, not just a local
        // countdown.
        assertTrue(server.lastSmsCode(phone) != null);
        waitFor("the next second", () -> get.getText().toString().equals("58秒后重新获取"));
    }

    @Test
    public void smsCodeChecksPhoneAndConsent() {
        String phone = "13000000103";
        LoginActivity login = startAtLogin();
        TextView get = login.findViewById(R.id.tv_getauthcode);
        // Each check shows its toast at once with no wait, so it happens before any request. The
        // order is empty phone, then length, then consent.
        click(get);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Ten digits, one short of the eleven the screen requires.
        type(login, R.id.et_account, "1300000010");
        click(get);
        assertEquals("请输入正确的11位手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_account, phone);
        click(get);
        assertEquals("请勾选同意《用户协议》后才可以登录!", ShadowToast.getTextOfLatestToast());
        // No code was recorded, so none of the three refused clicks reached the server.
        assertNull(server.lastSmsCode(phone));
    }

    @Test
    public void logInWithPhoneAndSmsCode() {
        String phone = "13000000101";
        registered(phone, "pw0101");
        LoginActivity login = startAtLogin();
        click(login.findViewById(R.id.user_privacy_cb));
        type(login, R.id.et_account, phone);
        click(login.findViewById(R.id.tv_getauthcode));
        // The code is taken from the test server's record and typed in as the user would.
        waitFor("the SMS code", () -> server.lastSmsCode(phone) != null);
        type(login, R.id.et_authcode, server.lastSmsCode(phone));
        click(login.findViewById(R.id.btn_login));
        Intent next = waitForNext(login, "the guide");
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(phone, PrefsUtil.getData("phone"));
        // A non-empty token proves the login stored a session, not just the phone.
        assertFalse(PrefsUtil.getData("token").isEmpty());
    }

    @Test
    public void wrongOrMissingSmsCodeIsRefused() {
        String phone = "13000000104";
        registered(phone, "pw0104");
        LoginActivity login = startAtLogin();
        click(login.findViewById(R.id.user_privacy_cb));
        type(login, R.id.et_account, phone);
        click(login.findViewById(R.id.btn_login));
        // No code typed: refused locally, so the toast is read without waiting.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(login.findViewById(R.id.tv_getauthcode));
        waitFor("the SMS code", () -> server.lastSmsCode(phone) != null);
        String right = server.lastSmsCode(phone);
        // Picks a six-digit code sure to differ from the real one. If the server issued 000000 the
        // guess is 111111, else 000000.
        type(login, R.id.et_authcode, right.equals("000000") ? "111111" : "000000");
        click(login.findViewById(R.id.btn_login));
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted(login));
        // The refused login must leave no token behind.
        assertTrue(PrefsUtil.getData("token").isEmpty());
    }

    @Test
    public void logInWithPhoneAndPassword() {
        String phone = "13000000105";
        registered(phone, "pw0105");
        LoginActivity login = startAtLogin();
        // The password form uses its own fields, et_phone and et_pass, not the SMS form's
        // et_account.
        click(login.findViewById(R.id.btn_pass));
        click(login.findViewById(R.id.user_privacy_cb));
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pass, "wrong");
        click(login.findViewById(R.id.btn_login));
        waitFor("the refusal", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted(login));

        // The same screen accepts a second attempt after a server refusal.
        type(login, R.id.et_pass, "pw0105");
        click(login.findViewById(R.id.btn_login));
        Intent next = waitForNext(login, "the guide");
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(phone, PrefsUtil.getData("phone"));
    }

    @Test
    public void backKeyLeavesTheApp() {
        LoginActivity login = startAtLogin();
        // A single key-down event is enough to finish the login screen.
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(login.isFinishing());
    }
}
