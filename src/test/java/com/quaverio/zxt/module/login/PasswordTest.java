/*
 * Drives the two password paths end to end through the screens and the test server: a reset
 * reached from the login screen's retrieve link, and a change reached from the user settings. Each
 * test signs up a fresh phone. Each test is proven by logging in afterwards with the new password
 * only. The shared helper switches the login screen to its password form and expects the guide
 * screen.
 */
package com.quaverio.zxt.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.login.ui.ChangePassActivity;
import com.quaverio.zxt.module.login.ui.LoginActivity;
import com.quaverio.zxt.module.splash.GuideActivity;
import com.quaverio.zxt.module.user.ui.UserSettingAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** L10 reset the password from the login screen, change it from the user settings. */
public class PasswordTest extends LoginTestBase {

    /**
     * Ticks consent after choosing the password form, then fills phone and password. A refused
     * login fails the guide assertion here, not later in the test.
     */
    private static void logInWithPassword(LoginActivity login, String phone, String password) {
        click(login.findViewById(R.id.btn_pass));
        click(login.findViewById(R.id.user_privacy_cb));
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pass, password);
        click(login.findViewById(R.id.btn_login));
        assertEquals(GuideActivity.class.getName(), waitForNext(login, "the guide").getComponent().getClassName());
    }

    @Test
    public void resetThePasswordFromTheLoginScreen() {
        String phone = "13000000501";
        signUp(phone, "old0501");
        // A stored token would make the launcher resume the session, so startAtLogin could not
        // reach the login screen.
        forgetToken();
        LoginActivity login = startAtLogin();
        click(login.findViewById(R.id.retrievepass));
        Intent intent = nextStarted(login);
        ChangePassActivity reset = launch(ChangePassActivity.class, intent);
        assertEquals("找回密码", text(reset, R.id.common_tv_tool_bar_title));
        // Confirmed with the password fields untouched: the server's refusal shows.
        type(reset, R.id.et_account, phone);
        click(reset.findViewById(R.id.btn_ok));
        // The refusal comes back from the server, so the toast is polled with waitFor rather than
        // read at once.
        waitFor("the empty-password refusal", () -> "请输入新密码".equals(ShadowToast.getTextOfLatestToast()));
        fillAccountForm(reset, phone, "new0501");
        // A successful reset hands over to the login screen, which the last step logs into with
        // the new password.
        Intent back = waitForNext(reset, "the login screen");
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());

        logInWithPassword(launch(LoginActivity.class, back), phone, "new0501");
    }

    @Test
    public void changeThePasswordFromTheSettings() {
        String phone = "13000000502";
        signUp(phone, "old0502");
        UserSettingAct settings = launch(UserSettingAct.class);
        click(settings.findViewById(R.id.rl_password));
        // The same title travels as an extra and then shows in the toolbar, telling the change
        // screen from the reset.
        Intent intent = started(settings, ChangePassActivity.class);
        assertEquals("修改密码", intent.getStringExtra("title"));
        ChangePassActivity change = launch(ChangePassActivity.class, intent);
        assertEquals("修改密码", text(change, R.id.common_tv_tool_bar_title));
        fillAccountForm(change, phone, "new0502");
        // Unlike the reset, a change from the settings only closes its screen and opens nothing
        // next.
        waitFor("the screen to close", change::isFinishing);
        assertNull(nextStarted(change));

        // The change keeps the session's token, so it is dropped before going back through login.
        forgetToken();
        logInWithPassword(startAtLogin(), phone, "new0502");
    }
}
