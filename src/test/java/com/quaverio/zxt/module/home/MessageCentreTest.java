/*
 * Checks the unread badges on the personal tab and the message tab after the server pushes one
 * system message and one chat message. The app object holds both counts: system messages in
 * READ_FLAG_REQ and chat in OFFLINE_MSG_REQ. Each badge must show its matching count as text.
 * Opening a message row then clears or keeps its count.
 */
package com.quaverio.zxt.module.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quaverio.zxt.AppTestBase;
import com.quaverio.zxt.DlhrApp;
import com.quaverio.zxt.R;
import com.quaverio.zxt.module.home.activity.HomeActivity;
import com.quaverio.zxt.module.message.activity.KFIMActivity;
import com.quaverio.zxt.module.message.activity.MessageActivityListActivity;
import com.quaverio.zxt.module.socket.SocketYsyBean;

import org.junit.Test;

/** H13: the message tab, and the chat badge of the personal centre (H12). */
public class MessageCentreTest extends AppTestBase {

    @Test
    public void badgesCountTheUnreadAndTheRowsOpenTheMessages() {
        HomeActivity home = home("13100000032");
        DlhrApp app = DlhrApp.getInstance();
        // The pushes are sent only once the app holds the message-service bean, and the test waits
        // until both counts are above zero.
        waitFor("the message service to know the user", () -> app.getSocketYsyBean() != null);
        server.pushSystemMessage("系统维护通知", "今晚停机维护");
        server.pushChat("您好，请问有什么可以帮您？");
        waitFor("the unread counts", () -> app.getREAD_FLAG_REQ() > 0 && app.getOFFLINE_MSG_REQ() > 0);

        click(home.findViewById(R.id.tab_my));
        TextView chatBadge = home.findViewById(R.id.tv_kefu);
        assertEquals(View.VISIBLE, chatBadge.getVisibility());
        // The chat badge of the personal centre shows the chat count as plain text.
        assertEquals(String.valueOf(app.getOFFLINE_MSG_REQ()), chatBadge.getText().toString());

        click(home.findViewById(R.id.tab_message));
        TextView chat = home.findViewById(R.id.badgermessage);
        TextView system = home.findViewById(R.id.systembadgermessage);
        assertEquals(String.valueOf(app.getOFFLINE_MSG_REQ()), chat.getText().toString());
        assertEquals(View.VISIBLE, chat.getVisibility());
        assertEquals(String.valueOf(app.getREAD_FLAG_REQ()), system.getText().toString());
        assertEquals(View.VISIBLE, system.getVisibility());

        click(home.findViewById(R.id.rel_syste));
        Intent list = started(home, MessageActivityListActivity.class);
        // The system row passes the messages to the list as the serializable extra "data", and the
        // first of them is the pushed notice.
        SocketYsyBean messages = (SocketYsyBean) list.getSerializableExtra("data");
        assertEquals("系统维护通知", messages.getMsgs().get(0).getTitle());

        click(home.findViewById(R.id.rel_message));
        started(home, KFIMActivity.class);
        // Opening the chat resets the chat count to zero. Going to home and back to the message
        // tab redraws the badges: the chat badge is gone, while the system badge stays.
        assertEquals(0, app.getOFFLINE_MSG_REQ());
        click(home.findViewById(R.id.tab_home));
        click(home.findViewById(R.id.tab_message));
        assertEquals(View.GONE, home.findViewById(R.id.badgermessage).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.systembadgermessage).getVisibility());
    }
}
