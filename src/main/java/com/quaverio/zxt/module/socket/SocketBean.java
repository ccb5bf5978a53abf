package com.quaverio.zxt.module.socket;

/**
 * The envelope of every message from the socket server (see JWebSocketClientService): its type,
 * and for OFFLINE_MSG_RSP the number of unread chat messages.
 */
public class SocketBean {

    private String type;
    private int count;

    public String getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
}
