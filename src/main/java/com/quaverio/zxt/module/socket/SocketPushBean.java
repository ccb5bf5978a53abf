package com.quaverio.zxt.module.socket;

import java.io.Serializable;

/**
 * A pushed news item (socket message PUSH_NEWS), shown as a notification and in
 * PushNewsActivity.
 */
public class SocketPushBean implements Serializable {

    private String title;
    private String content;
    private String time;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
