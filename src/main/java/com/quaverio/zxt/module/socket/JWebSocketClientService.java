package com.quaverio.zxt.module.socket;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.quaverio.zxt.DlhrApp;
import com.quaverio.zxt.R;
import com.quaverio.zxt.common.http.MKClient;
import com.quaverio.zxt.common.pay.Constants;
import com.quaverio.zxt.common.util.AppUtils;
import com.quaverio.zxt.common.util.PrefsUtil;
import com.quaverio.zxt.module.base.bean.EventBusItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the websocket to MKClient.SOCKET_URL open while the app runs (a foreground service,
 * started and bound by LoginActivity) and hands what the server sends on to DlhrApp and to the
 * notifications of AppUtils.
 *
 * Protocol: text frames, each one JSON object with a "type" field.
 * Client to server:
 *   {"type":"LOGIN_REQ","token":"<prefs token>"}  who is connected: sent when the socket opens
 *       and again whenever the stored token changes (sign-in); nothing is sent without a token
 *   {"type":"SET_READ_FLAG_REQ", "msg_id":"17","read_flag":"1"}  marks a system message read
 *       (MessageActivityListActivity through sendMsg)
 *   {"type":"OFFLINE_MSG_REQ"}  the user has opened the customer-service chat, so its unread
 *       messages count as read (sent on the EventBus code REQUEST_TO_SEND, which MessageFragment
 *       and MyFragment post after zeroing DlhrApp's OFFLINE_MSG_REQ); the server answers with
 *       OFFLINE_MSG_RSP
 * Server to client (after LOGIN_REQ, and again whenever they change):
 *   {"type":"SYSTEM_MSG_RSP","msgs":[{"msg_id":"17","read_flag":0,"title":"..","content":"..","time":"2024-05-01 10:00:00"}, ...]}
 *       the user's system messages in display order (read_flag 0 = unread)
 *       -> DlhrApp.setSocketYsyBean, setREAD_FLAG_REQ(number of messages with read_flag 0)
 *   {"type":"OFFLINE_MSG_RSP","count":3}  unread customer-service chat messages
 *       -> DlhrApp.setOFFLINE_MSG_REQ(count)
 *   {"type":"PUSH_NEWS","title":"..","content":"..","time":".."}
 *       -> AppUtils.checkLockAndShowNotification1 (opens PushNewsActivity)
 *   {"type":"IM_MSG","content":"..","time":".."}  a new chat message
 *       -> AppUtils.checkLockAndShowNotificationIm (opens the chat)
 *   Every message is also kept as DlhrApp.setmSocketBean; other types are ignored.
 * Heartbeat: the client pings every HEART_BEAT_RATE seconds and drops a connection that stays
 * silent; the service checks at the same rate, reconnects a closed socket (each attempt bounded
 * by CONNECT_TIMEOUT) and sends LOGIN_REQ when the token has changed.
 */
public class JWebSocketClientService extends Service {

    private static final String TAG = "JWebSocketClientService";
    public static final String TYPE_LOGIN = "LOGIN_REQ";
    public static final String TYPE_SYSTEM_MSG = "SYSTEM_MSG_RSP";
    public static final String TYPE_OFFLINE_MSG = "OFFLINE_MSG_RSP";
    public static final String TYPE_OFFLINE_MSG_REQ = "OFFLINE_MSG_REQ";
    public static final String TYPE_PUSH_NEWS = "PUSH_NEWS";
    public static final String TYPE_IM_MSG = "IM_MSG";
    private static final int HEART_BEAT_RATE = 5;
    private static final int CONNECT_TIMEOUT = 5000;
    private static final int NOTIFICATION_ID = 1001;
    private static final String CHANNEL_ID = "zxt_socket";

    public JWebSocketClient client;
    private final JWebSocketClientBinder mBinder = new JWebSocketClientBinder();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Gson mGson = new Gson();
    private ScheduledExecutorService mHeartBeat;
    // the token last sent in LOGIN_REQ on the open connection
    private volatile String mLoginToken;

    public class JWebSocketClientBinder extends Binder {
        public JWebSocketClientService getService() {
            return JWebSocketClientService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        initSocketClient();
        mHeartBeat = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "socket-heartbeat");
                thread.setDaemon(true);
                return thread;
            }
        });
        mHeartBeat.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                heartBeat();
            }
        }, HEART_BEAT_RATE, HEART_BEAT_RATE, TimeUnit.SECONDS);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, buildNotification());
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    private void initSocketClient() {
        client = new JWebSocketClient(URI.create(MKClient.SOCKET_URL), CONNECT_TIMEOUT) {
            @Override
            public void onOpen(ServerHandshake handshakedata) {
                super.onOpen(handshakedata);
                mLoginToken = null;
                login();
            }

            @Override
            public void onMessage(final String message) {
                super.onMessage(message);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        handleMessage(message);
                    }
                });
            }
        };
        client.setConnectionLostTimeout(HEART_BEAT_RATE);
        client.connect();
    }

    private void heartBeat() {
        JWebSocketClient socket = client;
        if (socket == null) {
            return;
        }
        if (socket.isClosed()) {
            try {
                Log.i(TAG, "reconnecting " + MKClient.SOCKET_URL);
                socket.reconnectBlocking();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } else if (socket.isOpen()) {
            login();
        }
    }

    // tells the server who is connected, once per token
    private synchronized void login() {
        String token = PrefsUtil.getData(PrefsUtil.TOKEN);
        if (token.isEmpty() || token.equals(mLoginToken)) {
            return;
        }
        JsonObject login = new JsonObject();
        login.addProperty("type", TYPE_LOGIN);
        login.addProperty("token", token);
        sendMsg(login.toString());
        mLoginToken = token;
    }

    public void sendMsg(String msg) {
        if (client != null && client.isOpen()) {
            client.send(msg);
        } else {
            Log.w(TAG, "not connected, dropped: " + msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusItem item) {
        switch (item.getEventType()) {
            case Constants.REQUEST_TO_SEND:
                JsonObject request = new JsonObject();
                request.addProperty("type", TYPE_OFFLINE_MSG_REQ);
                sendMsg(request.toString());
                break;
        }
    }

    private void handleMessage(String message) {
        SocketBean socketBean;
        try {
            socketBean = mGson.fromJson(message, SocketBean.class);
            if (socketBean == null || socketBean.getType() == null) {
                return;
            }
            DlhrApp app = DlhrApp.getInstance();
            app.setmSocketBean(socketBean);
            switch (socketBean.getType()) {
                case TYPE_SYSTEM_MSG:
                    SocketYsyBean ysyBean = mGson.fromJson(message, SocketYsyBean.class);
                    int unread = 0;
                    if (ysyBean.getMsgs() != null) {
                        for (SocketYsyBean.MsgsBean msg : ysyBean.getMsgs()) {
                            if (msg.getRead_flag() == 0) {
                                unread++;
                            }
                        }
                    }
                    app.setSocketYsyBean(ysyBean);
                    app.setREAD_FLAG_REQ(unread);
                    break;
                case TYPE_OFFLINE_MSG:
                    app.setOFFLINE_MSG_REQ(socketBean.getCount());
                    break;
                case TYPE_PUSH_NEWS:
                    AppUtils.checkLockAndShowNotification1(this, mGson.fromJson(message, SocketPushBean.class));
                    break;
                case TYPE_IM_MSG:
                    AppUtils.checkLockAndShowNotificationIm(this, mGson.fromJson(message, SocketIMBean.class));
                    break;
                default:
                    Log.w(TAG, "unknown message type: " + socketBean.getType());
            }
        } catch (JsonParseException e) {
            Log.w(TAG, "not a message: " + message, e);
        }
    }

    private Notification buildNotification() {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "消息服务", NotificationManager.IMPORTANCE_LOW);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.logoo)
                .setContentTitle("智享通")
                .setContentText("消息服务运行中")
                .setOngoing(true)
                .build();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mHeartBeat != null) {
            mHeartBeat.shutdownNow();
        }
        if (client != null) {
            client.close();
            client = null;
        }
        stopForeground(true);
        super.onDestroy();
    }
}
