/*
 * Checks the first-run consent dialog on the login screen and the agreement and privacy pages it
 * links to. Agreeing stores a preference flag that keeps the dialog away on later starts.
 * Cancelling finishes the login screen without storing the flag. Both pages open in the same web
 * activity, from the consent's links and from the login screen's own links. assertPage checks the
 * target class, the title and the URL the WebView loaded.
 */
package com.quaverio.zxt.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.quaverio.zxt.R;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.module.login.ui.LoginActivity;
import com.quaverio.zxt.module.web.ZDGameWebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** L1 first-run consent, L11 agreement and privacy pages. */
public class ConsentAndPagesTest extends LoginTestBase {

    @Test
    public void consentIsAskedOnceAndAgreeingKeepsIt() {
        Intent toLogin = startApp();
        LoginActivity login = launch(LoginActivity.class, toLogin);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        assertEquals("退出APP", ((TextView) consent.findViewById(R.id.zf_tv_cancel)).getText().toString());
        assertEquals("同意并继续", ((TextView) consent.findViewById(R.id.zf_tv_ok)).getText().toString());
        click(consent.findViewById(R.id.zf_tv_ok));
        assertFalse(consent.isShowing());
        assertFalse(login.isFinishing());
        assertEquals("agreed", PrefsUtil.getData("first_save_protocol"));

        // Counting shown dialogs before and after a second start shows no new consent appeared,
        // since the count would otherwise grow by one.
        int shown = ShadowDialog.getShownDialogs().size();
        launch(LoginActivity.class, startApp());
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void leavingTheConsentLeavesTheApp() {
        LoginActivity login = launch(LoginActivity.class, startApp());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.zf_tv_cancel));
        // Cancelling finishes the login activity itself, which is how the app is left.
        assertTrue(login.isFinishing());
        assertEquals("", PrefsUtil.getData("first_save_protocol"));
    }

    @Test
    public void agreementAndPrivacyPagesOpenFromTheConsentAndTheLoginScreen() {
        LoginActivity login = launch(LoginActivity.class, startApp());
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.zf_tv_message);
        Spanned text = (Spanned) message.getText();
        // The message holds two clickable spans in text order: the first opens the agreement, the
        // second the privacy page. Each onClick starts the web activity from the login screen.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(message);
        assertPage(nextStarted(login), "http://app.example/userAgreement.html", "用户协议");
        links[1].onClick(message);
        assertPage(nextStarted(login), "http://app.example/userPrivacy.html", "用户隐私政策");

        // The consent is accepted first, so the login screen's own links are tapped with no dialog
        // over them.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.zf_tv_ok));
        click(login.findViewById(R.id.tv_user_agreement));
        assertPage(nextStarted(login), "http://app.example/userAgreement.html", "用户协议");
        click(login.findViewById(R.id.tv_user_privacy));
        ZDGameWebActivity page = assertPage(nextStarted(login), "http://app.example/userPrivacy.html", "用户隐私政策");
        click(page.findViewById(R.id.common_iv_tool_bar_back));
        assertTrue(page.isFinishing());
    }

    private static ZDGameWebActivity assertPage(Intent intent, String url, String title) {
        // The component's class name is checked before launching, so a wrong target fails on its
        // name rather than on a missing view.
        assertEquals(ZDGameWebActivity.class.getName(), intent.getComponent().getClassName());
        ZDGameWebActivity page = launch(ZDGameWebActivity.class, intent);
        assertEquals(title, ((TextView) page.findViewById(R.id.common_tv_tool_bar_title)).getText().toString());
        assertEquals(url, shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        return page;
    }
}
