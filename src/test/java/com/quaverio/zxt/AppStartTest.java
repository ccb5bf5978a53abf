package com.quaverio.zxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quaverio.zxt.module.login.ui.LoginActivity;
import com.quaverio.zxt.module.splash.SplashActivity;

import org.junit.Test;

public class AppStartTest extends AppTestBase {

    @Test
    public void launcherReachesTheLoginScreen() {
        assertTrue(context() instanceof DlhrApp);
        SplashActivity splash = launch(SplashActivity.class);
        // With no stored token the server refuses the exchange and the splash hands on to login.
        waitFor("the splash to open the next screen", () -> shadowNext(splash) != null);
        Intent next = pending;
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = launch(LoginActivity.class, next);
        assertNotNull(login.findViewById(R.id.btn_login));
    }

    private Intent pending;

    private Intent shadowNext(SplashActivity splash) {
        if (pending == null) {
            pending = nextStarted(splash);
        }
        return pending;
    }
}
