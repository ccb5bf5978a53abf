/*
 * Walks registration from the login screen's register link to the home screen. The register screen
 * requests an SMS code. A confirm with empty passwords is refused by the server. A confirm with a
 * wrong code is refused without leaving the screen. The right code then opens home. Success is
 * checked by the home screen opening, the success toast, and the phone and a non-empty token
 * stored in prefs.
 */
package com.quaverio.zxt.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.module.home.activity.HomeActivity;
import com.quaverio.zxt.module.login.ui.LoginActivity;
import com.quaverio.zxt.module.login.ui.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** L9 register from the login screen. */
public class RegisterTest extends LoginTestBase {

    @Test
    public void registerFromTheLoginScreen() {
        String phone = "13000000401";
        LoginActivity login = startAtLogin();
        click(login.findViewById(R.id.register));
        // The intent the click produced is launched by hand, which is how these tests move between
        // screens.
        Intent intent = nextStarted(login);
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        RegisterActivity register = launch(RegisterActivity.class, intent);
        assertEquals("注册", ((TextView) register.findViewById(R.id.common_tv_tool_bar_title)).getText().toString());

        type(register, R.id.et_account, phone);
        click(register.findViewById(R.id.tv_getauthcode));
        waitFor("the SMS code", () -> server.lastSmsCode(phone) != null);
        // Read once here and reused below for both the wrong guess and the correct entry.
        String code = server.lastSmsCode(phone);
        // Confirmed with the password fields untouched: the request goes, the server's refusal shows.
        click(register.findViewById(R.id.btn_ok));
        waitFor("the empty-password refusal", () -> "请输入密码".equals(ShadowToast.getTextOfLatestToast()));
        type(register, R.id.et_pass, "pw0401");
        type(register, R.id.et_affirmpass, "pw0401");
        // Differs from the real code for sure: 111111 if the server issued 000000, else 000000.
        type(register, R.id.et_authcode, code.equals("000000") ? "111111" : "000000");
        click(register.findViewById(R.id.btn_ok));
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the wrong code the register screen stays put and starts nothing.
        assertNull(nextStarted(register));

        type(register, R.id.et_authcode, code);
        click(register.findViewById(R.id.btn_ok));
        Intent next = waitForNext(register, "the home screen");
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The success toast is read right after home opens, before anything else can replace it.
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(phone, PrefsUtil.getData("phone"));
        assertFalse(PrefsUtil.getData("token").isEmpty());
    }
}
