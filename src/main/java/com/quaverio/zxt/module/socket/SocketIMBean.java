package com.quaverio.zxt.module.socket;

import java.io.Serializable;

/**
 * A new customer-service chat message (socket message IM_MSG), shown as a notification that
 * opens the chat.
 */
public class SocketIMBean implements Serializable {

    private String content;

    public String getContent() {
        return content;
    }
}
