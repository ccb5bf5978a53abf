/*
 * Checks that opening the login screen starts the socket service, and that the service runs in the
 * foreground and is the instance the login screen holds. It also checks that after a dropped
 * connection the service reconnects and receives fresh state. The test drives the service itself
 * through the socketService controller, using the start intent the login screen asked for.
 */
package com.quaverio.zxt.module.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import com.quaverio.zxt.AppTestBase;
import com.quaverio.zxt.DlhrApp;
import com.quaverio.zxt.module.login.ui.LoginActivity;
import com.quaverio.zxt.module.socket.JWebSocketClientService;
import com.quaverio.zxt.module.socket.SocketYsyBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** S1: the login screen starts and binds the socket service, which keeps its connection. */
public class SocketServiceTest extends AppTestBase {

    @Test
    public void loginStartsTheServiceWhichKeepsItsConnection() {
        LoginActivity login = launch(LoginActivity.class);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(JWebSocketClientService.class.getName(), start.getComponent().getClassName());
        // Services do not run by themselves under the test framework, so the requested start is
        // replayed on the controller.
        socketService.withIntent(start).startCommand(0, 1);
        Notification running = shadowOf(socketService.get()).getLastForegroundNotification();
        assertNotNull(running);
        // The login screen holds this very service instance, not a copy.
        assertSame(socketService.get(), LoginActivity.jWebSClientService);

        signUp("13600000021", "abc123456");
        DlhrApp app = DlhrApp.getInstance();
        waitFor("the server's messages after sign-in", () -> app.getSocketYsyBean() != null);

        // The connection drops: the service connects again and the server sends the state anew.
        SocketYsyBean before = app.getSocketYsyBean();
        // Closing the client simulates a dropped connection. A new state object, compared by
        // identity, shows the service connected again.
        socketService.get().client.closeConnection(1006, "lost");
        waitFor("the messages after reconnecting", () -> app.getSocketYsyBean() != before);
        assertNotSame(before, app.getSocketYsyBean());
    }
}
