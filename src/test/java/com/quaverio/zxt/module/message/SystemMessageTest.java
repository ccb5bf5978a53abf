package com.quaverio.zxt.module.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quaverio.zxt.AppTestBase;
import com.quaverio.zxt.DlhrApp;
import com.quaverio.zxt.R;
import com.quaverio.zxt.module.home.activity.HomeActivity;
import com.quaverio.zxt.module.login.ui.LoginActivity;
import com.quaverio.zxt.module.message.activity.MessageActivityListActivity;
import com.quaverio.zxt.module.message.activity.MessageDetailsActivity;
import com.quaverio.zxt.module.socket.SocketYsyBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * S1 (system messages), S2, M2, M3, H13: the socket hands the server's system messages to the
 * app, the message tab lists them, a tap marks one read on the server and opens its details.
 */
public class SystemMessageTest extends AppTestBase {

    /** The app's start: the login screen (which starts and binds the socket service), then sign-up to home. */
    static HomeActivity homeFromLogin(String phone) {
        launch(LoginActivity.class);
        return home(phone);
    }

    static SocketYsyBean.MsgsBean find(SocketYsyBean bean, String title) {
        if (bean != null && bean.getMsgs() != null) {
            for (SocketYsyBean.MsgsBean m : bean.getMsgs()) {
                if (title.equals(m.getTitle())) {
                    return m;
                }
            }
        }
        return null;
    }

    static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.messgetitke)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void systemMessageIsListedMarkedReadAndShown() {
        HomeActivity home = homeFromLogin("13600000001");
        String title = "维护通知 " + System.nanoTime();
        server.pushSystemMessage(title, "今晚维护");
        DlhrApp app = DlhrApp.getInstance();
        waitFor("the system message", () -> find(app.getSocketYsyBean(), title) != null);
        int unread = 0;
        for (SocketYsyBean.MsgsBean m : app.getSocketYsyBean().getMsgs()) {
            unread += m.getRead_flag() == 0 ? 1 : 0;
        }
        assertEquals(unread, app.getREAD_FLAG_REQ());

        click(home.findViewById(R.id.tab_message));
        TextView tabCount = home.findViewById(R.id.systembadgermessage);
        assertEquals(String.valueOf(unread), tabCount.getText().toString());
        click(home.findViewById(R.id.rel_syste));
        MessageActivityListActivity list = open(home, MessageActivityListActivity.class);
        View row = row(list.findViewById(R.id.recyclermessage), title);
        View badge = row.findViewById(R.id.badger);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("今晚维护", ((TextView) row.findViewById(R.id.messagecontent)).getText().toString());
        // The whole time shows on one line.
        frame();
        TextView time = row.findViewById(R.id.message_time);
        assertEquals(find(app.getSocketYsyBean(), title).getTime(), time.getText().toString());
        assertEquals(1, time.getLineCount());
        assertTrue(time.getWidth() - time.getTotalPaddingLeft() - time.getTotalPaddingRight()
                >= time.getPaint().measureText(time.getText().toString()));

        // S2: the tap counts the message read here and on the server, which sends the list again.
        SocketYsyBean before = app.getSocketYsyBean();
        click(row.findViewById(R.id.rel));
        assertEquals(unread - 1, app.getREAD_FLAG_REQ());
        // The list covers the tab, which shows the new count at once (MESSAGR_TAB_READ).
        if (unread > 1) {
            assertEquals(String.valueOf(unread - 1), tabCount.getText().toString());
        } else {
            assertEquals(View.GONE, tabCount.getVisibility());
        }
        Intent detail = started(list, MessageDetailsActivity.class);
        waitFor("the server's list with the message read", () -> app.getSocketYsyBean() != before
                && find(app.getSocketYsyBean(), title).getRead_flag() == 1);
        assertEquals(unread - 1, app.getREAD_FLAG_REQ());

        MessageDetailsActivity details = launch(MessageDetailsActivity.class, detail);
        assertTrue(texts(details.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "消息详情", title, "今晚维护", find(before, title).getTime())));
        // The list redraws only on the details screen's result 1000.
        assertEquals(View.VISIBLE, badge.getVisibility());
        click(details.findViewById(R.id.rel_iv_tool_bar_back));
        assertTrue(details.isFinishing());
        shadowOf(list).receiveResult(detail, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        idle();
        assertEquals(View.GONE, row(list.findViewById(R.id.recyclermessage), title).findViewById(R.id.badger).getVisibility());
    }

    @Test
    public void messagesOpenedWhenTheServerHasSentNone() {
        // The socket is down: the server has sent no system messages.
        socketService.destroy();
        HomeActivity home = homeFromLogin("13600000002");
        assertNull(DlhrApp.getInstance().getSocketYsyBean());

        // The home page's menu opens the list with what the app holds: an empty list.
        click(home.findViewById(R.id.tv_phone));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pup_messgae));
        MessageActivityListActivity list = open(home, MessageActivityListActivity.class);
        assertEquals("消息", ((TextView) list.findViewById(R.id.common_tv_tool_bar_title)).getText().toString());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclermessage)).getAdapter().getItemCount());

        // The message tab shows no count and says so instead of opening the list.
        click(home.findViewById(R.id.tab_message));
        assertEquals("消息中心", text(home, R.id.common_tv_tool_bar_title));
        assertEquals(View.GONE, home.findViewById(R.id.badgermessage).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.systembadgermessage).getVisibility());
        click(home.findViewById(R.id.rel_syste));
        assertEquals("暂无消息", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(home));
    }
}
