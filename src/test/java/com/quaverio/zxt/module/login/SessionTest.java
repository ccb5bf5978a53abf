package com.quaverio.zxt.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quaverio.zxt.DlhrApp;
import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.module.login.ui.LoginActivity;
import com.quaverio.zxt.module.splash.GuideActivity;

import org.junit.Test;

/** L5 resume with a stored token; the launcher hands a refused one (as no token) on to login. */
public class SessionTest extends LoginTestBase {

    @Test
    public void aStoredTokenResumesTheSession() {
        signUp("13000000301", "pw0301");
        Intent next = startApp();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        // The login screen, opened with a token stored, exchanges it and goes straight on.
        LoginActivity login = launch(LoginActivity.class, new Intent(context(), LoginActivity.class));
        assertEquals(GuideActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void aRefusedTokenLeadsToTheLoginScreenAndStaysThere() {
        assertTrue(context() instanceof DlhrApp);
        PrefsUtil.saveData("token", "not-a-token-of-the-server");
        Intent next = startApp();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = launch(LoginActivity.class, next);
        assertNotNull(login.findViewById(R.id.btn_login));
        assertNull(nextStarted(login));
    }
}
