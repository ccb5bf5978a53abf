/*
 * Checks what the app does with server pushes sent over the socket once a user has signed up and
 * reached home. A news push and a chat push each post notification 1, and tapping it opens the
 * news screen or the customer-chat screen. The news test also covers waking a locked screen and
 * home switching to its message tab. The chat test covers the unread chat count, its reset when
 * the chat opens, and the server's fresh count. It also covers the chat web view's link handling,
 * back key and close bridge.
 */
package com.quaverio.zxt.module.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.quaverio.zxt.AppTestBase;
import com.quaverio.zxt.DlhrApp;
import com.quaverio.zxt.R;
import com.quaverio.zxt.common.http.MKClient;
import com.quaverio.zxt.module.home.activity.HomeActivity;
import com.quaverio.zxt.module.home.fragment.MessageFragment;
import com.quaverio.zxt.module.message.activity.KFIMActivity;
import com.quaverio.zxt.module.message.activity.PushNewsActivity;
import com.quaverio.zxt.module.socket.JWebSocketClientService;

import org.junit.Test;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * S1 (push news and chat notices) with A4's notifications, M4 push details and M1 the chat; the
 * EventBus codes these screens post reach home (REQUEST_TO_TAB) and the server (REQUEST_TO_SEND).
 */
public class PushTest extends AppTestBase {

    /**
     * Both kinds of push post under id 1, so this returns the latest one, or null before any is
     * posted.
     */
    static Notification shown() {
        NotificationManager nm = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getNotification(1);
    }

    static String text(Notification n, String key) {
        // Tolerates a null notification so waitFor can poll early. A missing extra comes back as
        // the text "null" rather than throwing.
        return n == null ? null : String.valueOf(n.extras.getCharSequence(key));
    }

    @Test
    public void pushNewsNotificationOpensTheNews() {
        HomeActivity home = SystemMessageTest.homeFromLogin("13600000011");
        DlhrApp app = DlhrApp.getInstance();
        // Waiting for the socket's first state makes sure the connection is up before the server
        // pushes.
        waitFor("the socket to know the user", () -> app.getSocketYsyBean() != null);
        // The phone is locked with its screen off: the news wakes the screen for a moment.
        shadowOf((KeyguardManager) context().getSystemService(Context.KEYGUARD_SERVICE)).setinRestrictedInputMode(true);
        // Together these put the device locked with its screen off, the case where the news should
        // wake it.
        shadowOf((PowerManager) context().getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        // The nanoTime suffix makes the title unique, so only this push can satisfy the wait.
        String title = "流量优惠 " + System.nanoTime();
        server.pushNews(title, "本月加送1G");
        waitFor("the news notification", () -> title.equals(text(shown(), Notification.EXTRA_TITLE)));
        assertEquals("本月加送1G", text(shown(), Notification.EXTRA_TEXT));
        PowerManager.WakeLock wake = ShadowPowerManager.getLatestWakeLock();
        assertEquals("bright", shadowOf(wake).getTag());
        // The lock tagged bright was taken and already released by the time the notice shows, so
        // the screen lit only briefly.
        assertFalse(wake.isHeld());
        // Before the tap, home has not yet created its message tab.
        assertNull(home.getSupportFragmentManager().findFragmentByTag(MessageFragment.CONTENT));

        // The news screen covers home, whose state is saved as on a device; it shows home's
        // message tab (REQUEST_TO_TAB).
        new Instrumentation().callActivityOnSaveInstanceState(home, new Bundle());
        // The notification's PendingIntent is unwrapped to its saved intent, which the test
        // launches as the tap would.
        Intent tap = shadowOf(shown().contentIntent).getSavedIntent();
        assertEquals(PushNewsActivity.class.getName(), tap.getComponent().getClassName());
        PushNewsActivity news = launch(PushNewsActivity.class, tap);
        // Lets the posted event reach home before its fragments are inspected.
        idle();
        Fragment message = home.getSupportFragmentManager().findFragmentByTag(MessageFragment.CONTENT);
        assertTrue(message != null && message.isAdded() && !message.isDetached());
        // The message tab's label takes its selected colour.
        assertEquals(0xFF2A7DE1, ((TextView) home.findViewById(R.id.tab_message)).getCurrentTextColor());
        assertTrue(texts(news.getWindow().getDecorView()).containsAll(Arrays.asList("消息详情", title, "本月加送1G")));
        // The news screen fills in a time as well as the title and text.
        assertTrue(((TextView) news.findViewById(R.id.systemtime)).getText().length() > 0);
    }

    @Test
    public void chatNoticeOpensTheChatPage() throws Exception {
        HomeActivity home = SystemMessageTest.homeFromLogin("13600000012");
        DlhrApp app = DlhrApp.getInstance();
        waitFor("the socket to know the user", () -> app.getSocketYsyBean() != null);
        String content = "您好，问题已处理 " + System.nanoTime();
        server.pushChat(content);
        waitFor("the chat notification", () -> content.equals(text(shown(), Notification.EXTRA_TEXT)));
        // The chat also raises the app's unread chat count, read below against the tab badge.
        waitFor("the unread chat count", () -> app.getOFFLINE_MSG_REQ() > 0);

        // The message tab shows the count; opening the chat from there clears it.
        click(home.findViewById(R.id.tab_message));
        assertEquals(String.valueOf(app.getOFFLINE_MSG_REQ()), ((TextView) home.findViewById(R.id.badgermessage)).getText().toString());
        click(home.findViewById(R.id.rel_message));
        // The chat page URL, with an empty name parameter, expected as the extra handed to the
        // chat screen.
        String url = MKClient.KF_URL_PAY + "imuser.html?name=";
        assertEquals(url, started(home, KFIMActivity.class).getStringExtra(KFIMActivity.EXTRA_URL));
        // The count clears locally at once, before any reply from the server.
        assertEquals(0, app.getOFFLINE_MSG_REQ());
        // The server counts the chat read (REQUEST_TO_SEND) and sends its count again: none.
        waitFor("the server's count of unread chat", () -> app.getmSocketBean() != null
                && JWebSocketClientService.TYPE_OFFLINE_MSG.equals(app.getmSocketBean().getType())
                && app.getmSocketBean().getCount() == 0);
        // The server's reply leaves the local count at zero.
        assertEquals(0, app.getOFFLINE_MSG_REQ());

        Intent tap = shadowOf(shown().contentIntent).getSavedIntent();
        assertEquals(KFIMActivity.class.getName(), tap.getComponent().getClassName());
        KFIMActivity chat = launch(KFIMActivity.class, tap);
        WebView web = chat.findViewById(R.id.webview);
        ShadowWebView page = shadowOf(web);
        // The chat screen loads the same URL the message tab passed it.
        assertEquals(url, page.getLastLoadedUrl());
        assertEquals("客服中心", ((TextView) chat.findViewById(R.id.common_tv_tool_bar_title)).getText().toString());

        // A web link opens in the view (the engine keeps both pages); another scheme goes to the system.
        page.pushEntryToHistory(url);
        // False leaves the load to the web view. The history entries are pushed by hand because
        // the shadow web view does not navigate.
        assertEquals(false, page.getWebViewClient().shouldOverrideUrlLoading(web, MKClient.KF_URL_PAY + "help.html"));
        page.pushEntryToHistory(MKClient.KF_URL_PAY + "help.html");
        assertEquals(MKClient.KF_URL_PAY + "help.html", page.getLastLoadedUrl());
        // A tel link is handled by the app, which hands it to the system as a view intent.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web, "tel:10010"));
        Intent dial = nextStarted(chat);
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:10010", dial.getDataString());
        // Back walks back to the chat first.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With two history entries, back is consumed by one goBack and the screen stays open.
        assertTrue(chat.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(chat.isFinishing());

        // The page's close button calls the bridge, which ends the screen.
        Object bridge = page.getJavascriptInterface("mClickBack");
        // The bridge is reached by reflection; setAccessible lets close be called even if its
        // class is not public.
        Method close = bridge.getClass().getMethod("close");
        close.setAccessible(true);
        close.invoke(bridge);
        assertTrue(chat.isFinishing());
    }
}
