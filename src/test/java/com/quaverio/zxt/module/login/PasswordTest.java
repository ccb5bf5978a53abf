package com.quaverio.zxt.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.login.ui.ChangePassActivity;
import com.quaverio.zxt.module.login.ui.LoginActivity;
import com.quaverio.zxt.module.splash.GuideActivity;
import com.quaverio.zxt.module.user.ui.UserSettingAct;

import org.junit.Test;

/** L10 reset the password from the login screen, change it from the user settings. */
public class PasswordTest extends LoginTestBase {

    /** Fills ChangePassActivity with the SMS code the server sent and the new password twice. */
    private static void newPassword(ChangePassActivity screen, String phone, String password) {
        type(screen, R.id.et_account, phone);
        click(screen.findViewById(R.id.tv_getauthcode));
        waitFor("the SMS code", () -> server.lastSmsCode(phone) != null);
        type(screen, R.id.et_authcode, server.lastSmsCode(phone));
        type(screen, R.id.et_pass, password);
        type(screen, R.id.et_affirmpass, password);
        click(screen.findViewById(R.id.btn_ok));
    }

    private static void logInWithPassword(LoginActivity login, String phone, String password) {
        click(login.findViewById(R.id.btn_pass));
        click(login.findViewById(R.id.user_privacy_cb));
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pass, password);
        click(login.findViewById(R.id.btn_login));
        assertEquals(GuideActivity.class.getName(), opened(login, "the guide").getComponent().getClassName());
    }

    @Test
    public void resetThePasswordFromTheLoginScreen() {
        String phone = "13000000501";
        signUp(phone, "old0501");
        forgetToken();
        LoginActivity login = startAtLogin();
        click(login.findViewById(R.id.retrievepass));
        Intent intent = nextStarted(login);
        ChangePassActivity reset = launch(ChangePassActivity.class, intent);
        assertEquals("找回密码", ((TextView) reset.findViewById(R.id.common_tv_tool_bar_title)).getText().toString());
        newPassword(reset, phone, "new0501");
        Intent back = opened(reset, "the login screen");
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());

        logInWithPassword(launch(LoginActivity.class, back), phone, "new0501");
    }

    @Test
    public void changeThePasswordFromTheSettings() {
        String phone = "13000000502";
        signUp(phone, "old0502");
        UserSettingAct settings = launch(UserSettingAct.class);
        click(settings.findViewById(R.id.rl_password));
        ChangePassActivity change = launch(ChangePassActivity.class, nextStarted(settings));
        assertEquals("修改密码", ((TextView) change.findViewById(R.id.common_tv_tool_bar_title)).getText().toString());
        newPassword(change, phone, "new0502");
        waitFor("the screen to close", change::isFinishing);

        forgetToken();
        logInWithPassword(startAtLogin(), phone, "new0502");
    }
}
