/*
 * Carries the system-message list of a socket reply, one MsgsBean per message. Both classes are
 * Serializable, so the whole list can be passed through an Intent or Bundle.
 */
package com.quaverio.zxt.module.socket;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The system messages of the user (socket message SYSTEM_MSG_RSP).
 */
public class SocketYsyBean implements Serializable {

    /**
     * Starts as an empty list, but a reply with "msgs": null can still leave it null, which is why
     * the service checks before counting.
     */
    private List<MsgsBean> msgs = new ArrayList<>();

    public List<MsgsBean> getMsgs() {
        return msgs;
    }

    public static class MsgsBean implements Serializable {
        private String msg_id;
        private int read_flag;
        private String title;
        private String content;
        private String time;

        public String getMsg_id() {
            return msg_id;
        }

        public int getRead_flag() {
            return read_flag;
        }

        /**
         * The only setter in the file, so read state is the one thing that can change on a parsed
         * message.
         */
        public void setRead_flag(int read_flag) {
            this.read_flag = read_flag;
        }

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
}
