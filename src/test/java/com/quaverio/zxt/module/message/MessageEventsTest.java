package com.quaverio.zxt.module.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.quaverio.zxt.AppTestBase;
import com.quaverio.zxt.DlhrApp;
import com.quaverio.zxt.R;
import com.quaverio.zxt.module.home.activity.HomeActivity;
import com.quaverio.zxt.module.home.fragment.MessageFragment;
import com.quaverio.zxt.module.message.activity.MessageActivityListActivity;
import com.quaverio.zxt.module.message.activity.PushNewsActivity;
import com.quaverio.zxt.module.socket.JWebSocketClientService;

import org.junit.Test;

/**
 * S1: the EventBus codes the screens post reach their subscribers: an opened push news shows the
 * message tab (REQUEST_TO_TAB), a read system message refreshes the tab's count
 * (MESSAGR_TAB_READ), an opened chat tells the server its answers are read (REQUEST_TO_SEND).
 */
public class MessageEventsTest extends AppTestBase {

    @Test
    public void openedPushNewsShowsTheMessageTab() {
        HomeActivity home = SystemMessageTest.home("13690000001");
        DlhrApp app = DlhrApp.getInstance();
        waitFor("the socket to know the user", () -> app.getSocketYsyBean() != null);
        String title = "新闻 " + System.nanoTime();
        server.pushNews(title, "内容");
        waitFor("the news notification", () -> title.equals(PushTest.text(PushTest.shown(), Notification.EXTRA_TITLE)));
        assertEquals(null, home.getSupportFragmentManager().findFragmentByTag(MessageFragment.CONTENT));

        // The news screen covers home, whose state is saved as on a device.
        new Instrumentation().callActivityOnSaveInstanceState(home, new Bundle());
        launch(PushNewsActivity.class, shadowOf(PushTest.shown().contentIntent).getSavedIntent());
        idle();
        Fragment message = home.getSupportFragmentManager().findFragmentByTag(MessageFragment.CONTENT);
        assertTrue(message != null && message.isAdded() && !message.isDetached());
        assertEquals(0xFF2A7DE1, ((TextView) home.findViewById(R.id.tab_message)).getCurrentTextColor());
    }

    @Test
    public void readSystemMessageRefreshesTheTabCount() {
        HomeActivity home = SystemMessageTest.home("13690000002");
        String title = "通知 " + System.nanoTime();
        server.pushSystemMessage(title, "内容");
        DlhrApp app = DlhrApp.getInstance();
        waitFor("the system message", () -> SystemMessageTest.find(app.getSocketYsyBean(), title) != null);
        click(home.findViewById(R.id.tab_message));
        TextView badge = home.findViewById(R.id.systembadgermessage);
        int unread = app.getREAD_FLAG_REQ();
        assertEquals(String.valueOf(unread), badge.getText().toString());

        // The list covers the tab; the tap counts the message read and the tab shows it at once.
        click(home.findViewById(R.id.rel_syste));
        MessageActivityListActivity list = launch(MessageActivityListActivity.class, SystemMessageTest.opened(home, MessageActivityListActivity.class));
        click(SystemMessageTest.row(list.findViewById(R.id.recyclermessage), title).findViewById(R.id.rel));
        if (unread > 1) {
            assertEquals(String.valueOf(unread - 1), badge.getText().toString());
        } else {
            assertEquals(View.GONE, badge.getVisibility());
        }
    }

    @Test
    public void openedChatTellsTheServerItIsRead() {
        HomeActivity home = SystemMessageTest.home("13690000003");
        DlhrApp app = DlhrApp.getInstance();
        waitFor("the socket to know the user", () -> app.getSocketYsyBean() != null);
        server.pushChat("您好 " + System.nanoTime());
        waitFor("the unread chat count", () -> app.getOFFLINE_MSG_REQ() > 0);

        click(home.findViewById(R.id.tab_message));
        click(home.findViewById(R.id.rel_message));
        // The server counts the chat read and sends its count again: none.
        waitFor("the server's count of unread chat", () -> app.getmSocketBean() != null
                && JWebSocketClientService.TYPE_OFFLINE_MSG.equals(app.getmSocketBean().getType())
                && app.getmSocketBean().getCount() == 0);
        assertEquals(0, app.getOFFLINE_MSG_REQ());
    }
}
