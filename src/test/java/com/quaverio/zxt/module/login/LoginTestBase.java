package com.quaverio.zxt.module.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.quaverio.zxt.AppTestBase;
import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.module.login.ui.LoginActivity;
import com.quaverio.zxt.module.splash.SplashActivity;

import org.robolectric.shadows.ShadowDialog;

/** The app's start as the login jobs take it: the launcher, then the login screen it opens. */
abstract class LoginTestBase extends AppTestBase {

    /** Starts the launcher and follows it to the screen it opens; returns that screen's intent. */
    static Intent startApp() {
        return waitForNext(launch(SplashActivity.class), "the launcher to open the next screen");
    }

    /** The app's start to the login screen, its first-run consent agreed. */
    static LoginActivity startAtLogin() {
        Intent next = startApp();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = launch(LoginActivity.class, next);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.zf_tv_ok));
        return login;
    }

    /** Drops the stored token once the app's requests have ended (a late reply would store it again). */
    static void forgetToken() {
        waitForRequests();
        PrefsUtil.remove("token");
    }
}
