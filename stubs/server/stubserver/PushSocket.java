// Part of the server stand-in (stubserver.StubServer): the websocket the app's
// JWebSocketClientService talks to. Messages are JSON objects with a "type" (format below).
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/*
 * The message format is the one written at the top of the app's JWebSocketClientService:
 * client -> server {"type":"LOGIN_REQ","token":".."} (who is connected) and
 * {"type":"SET_READ_FLAG_REQ","msg_id":"..","read_flag":"1"} and {"type":"OFFLINE_MSG_REQ"} (the
 * chat was opened: its unread answers count as read, answered with the state); server -> client,
 * after LOGIN_REQ and whenever they change, {"type":"SYSTEM_MSG_RSP","msgs":[{msg_id, read_flag, title, content,
 * time}]} and {"type":"OFFLINE_MSG_RSP","count":N} (unread answers of the chat agent),
 * plus {"type":"PUSH_NEWS","title","content","time"} and {"type":"IM_MSG","content","time"} as
 * they come.
 */
final class PushSocket extends WebSocketServer {
    private final StubServer server;
    private final Backend backend;
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception startError;
    /** News waiting for users who are not connected: phone -> messages. */
    private final Map<String, List<JsonObject>> pendingNews = new HashMap<>();

    PushSocket(StubServer server, Backend backend, InetSocketAddress address) {
        super(address);
        this.server = server;
        this.backend = backend;
        setReuseAddr(true);
        setDaemon(true);
    }

    void startAndWait() throws IOException {
        start();
        try {
            if (!started.await(10, TimeUnit.SECONDS)) {
                throw new IOException("websocket did not start on " + getAddress());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        if (startError != null) {
            throw new IOException("websocket could not listen on " + getAddress() + ": " + startError, startError);
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            startError = ex;
            started.countDown();
        } else {
            server.console("websocket error: " + ex);
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject m;
        try {
            m = new JsonParser().parse(message).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String type = m.has("type") ? m.get("type").getAsString() : "";
        if (type.equals("SET_READ_FLAG_REQ")) {
            boolean changed;
            synchronized (backend) {
                Backend.User u = userOf(conn);
                changed = u != null && m.has("msg_id")
                        && backend.setRead(u, m.get("msg_id").getAsString(), m.has("read_flag") ? m.get("read_flag").getAsString() : "1");
            }
            if (changed) {
                sendStateToAll();
            }
        } else if (type.equals("OFFLINE_MSG_REQ")) {
            Backend.User u;
            synchronized (backend) {
                u = userOf(conn);
                if (u != null) {
                    backend.chatRead(u);
                }
            }
            if (u != null) {
                sendStateToAll();
            }
        } else if (type.equals("LOGIN_REQ") && m.has("token")) {
            identify(conn, m.get("token").getAsString());
        }
    }

    private Backend.User userOf(WebSocket conn) {
        String token = conn.getAttachment();
        return backend.userOfToken(token);
    }

    private void identify(WebSocket conn, String token) {
        if (token == null || token.isEmpty()) {
            return;
        }
        conn.setAttachment(token);
        List<JsonObject> news;
        synchronized (backend) {
            Backend.User u = userOf(conn);
            news = u == null ? null : pendingNews.remove(u.phone);
        }
        sendState(conn);
        if (news != null) {
            news.forEach(n -> send(conn, n));
        }
    }

    private void send(WebSocket conn, JsonObject m) {
        if (conn.isOpen()) {
            conn.send(Http.GSON.toJson(m));
        }
    }

    /** The client's system messages and its unread chat count. */
    void sendState(WebSocket conn) {
        JsonObject sys;
        JsonObject offline = new JsonObject();
        synchronized (backend) {
            Backend.User u = userOf(conn);
            if (u == null) {
                return;
            }
            sys = backend.systemMessagesOf(u);
            offline.addProperty("count", backend.unreadChat(u));
        }
        sys.addProperty("type", "SYSTEM_MSG_RSP");
        offline.addProperty("type", "OFFLINE_MSG_RSP");
        send(conn, sys);
        send(conn, offline);
    }

    void sendStateToAll() {
        for (WebSocket conn : getConnections()) {
            sendState(conn);
        }
    }

    void pushNews(String title, String content) {
        JsonObject n = new JsonObject();
        n.addProperty("type", "PUSH_NEWS");
        n.addProperty("title", title);
        n.addProperty("content", content);
        n.addProperty("time", LocalDateTime.now().format(Backend.TIME));
        Set<String> reached = new LinkedHashSet<>();
        for (WebSocket conn : getConnections()) {
            send(conn, n);
            synchronized (backend) {
                Backend.User u = userOf(conn);
                if (u != null) {
                    reached.add(u.phone);
                }
            }
        }
        synchronized (backend) {
            for (String phone : backend.users.keySet()) {
                if (!reached.contains(phone)) {
                    pendingNews.computeIfAbsent(phone, k -> new ArrayList<>()).add(n);
                }
            }
        }
    }

    void pushChat(String content) {
        JsonObject im = new JsonObject();
        im.addProperty("type", "IM_MSG");
        im.addProperty("content", content);
        im.addProperty("time", LocalDateTime.now().format(Backend.TIME));
        synchronized (backend) {
            Set<String> names = new LinkedHashSet<>();
            for (Backend.User u : backend.users.values()) {
                names.add(Backend.chatKey(u));
            }
            for (String name : names) {
                backend.addChat(name, "agent", content);
            }
        }
        for (WebSocket conn : getConnections()) {
            boolean known;
            synchronized (backend) {
                known = userOf(conn) != null;
            }
            if (known) {
                send(conn, im);
                sendState(conn);
            }
        }
    }
}
