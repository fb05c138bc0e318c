/*
 * Holds a message-receipt response: a code, a message, a count string and a list of recipients,
 * each with a name and a read flag.
 */
package net.jaltemex.simplestudiomanager.model.entity;

import java.util.ArrayList;

/**
 * 消息接收
 */
public class MessageReceiveCount {
    private int code;
    private String message;
    private String count;
    private ArrayList<Recipient> list;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getCount() {
        return count;
    }

    /**
     * Returns the stored list, which is null when none was set.
     */
    public ArrayList<Recipient> getList() {
        return list;
    }

    public static class Recipient{
        private String receivename;
        private String isread;

        public String getReceivename() {
            return receivename;
        }

        public String getIsread() {
            return isread;
        }
    }
}
