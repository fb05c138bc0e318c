/*
 * Holds a coded reply (code and message) that carries either a list of messages or a single detail
 * message. It also holds the nested Message record, which is both read from that reply and stored
 * as a row of the local "message" table through ORMLite. Only fields marked as database fields are
 * stored, so a Message loaded back from the table has its other fields null or zero. Several
 * getters replace missing text with a default, so callers see "" or a fixed sender label rather
 * than null.
 */
package net.jaltemex.simplestudiomanager.model.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;

public class Messages {

    private int code;
    private String message;
    /**
     * Left null until asked for; getList then creates and keeps an empty list.
     */
    private ArrayList<Message> list;
    /**
     * Package-private with no setter here, so getDetail returns null whenever this field was never
     * filled.
     */
    Message detail;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Message> getList() {
        // The new list is stored in the field, so items a caller adds to the returned list stay
        // part of this object; after setList(null) the next call creates a fresh empty list again.
        if (list == null)
            list = new ArrayList<>();
        return list;
    }

    public Message getDetail() {
        return detail;
    }

    public void setList(ArrayList<Message> list) {
        this.list = list;
    }

    /**
     * ORMLite maps this class to the "message" table; only fields annotated with DatabaseField
     * become columns, and id, marked id = true, is the key column that identifies a row.
     */
    @DatabaseTable(tableName = "message")
    public static class Message implements Serializable {
        @DatabaseField(id = true)
        private int id;
        @DatabaseField
        private String messageid;
        @DatabaseField
        private String createtime;
        /**
         * receiveid, receivename and groupid have no DatabaseField, so they are not columns and
         * stay null on a Message read from the table.
         */
        private String receiveid;
        private String receivename;
        private String groupid;
        @DatabaseField
        private String sendername;
        @DatabaseField
        private String title;
        @DatabaseField
        private String content;
        /**
         * issystem and isread are not columns either, so their values exist only on objects built
         * from the reply, not on rows read back.
         */
        private String issystem;
        private String isread;
        @DatabaseField
        private int messagetype;
        @DatabaseField
        private String orderpayforkey;
        private String noticeid;
        private String senderid;
        private String shopid;
        String action;
        int remarktype;

        public void setAction(String action) {
            this.action = action;
        }

        private String senderdepartmentname;//发送人所属部门
        private String receivedepartmentname;//接收人所属部门

        public int getType() {
            return type;
        }

        int type;

        public int getRemarktype() {
            return remarktype;
        }

        public String getAction() {
            // A null action becomes "", so callers can compare or display it without a null check.
            return action == null ? "" : action;
        }

        public int getId() {
            return id;
        }

        public String getMessageid() {
            return messageid;
        }

        public String getNoticeid() {
            return noticeid ;
        }

        public String getSenderid() {
            return senderid;
        }

        public String getContent() {
            // content is stored as-is in its column; only this getter turns null into "".
            return content == null ? "" : content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getTitle() {
            return title;
        }

        public String getShopid() {
            return shopid;
        }

        public String getSendername() {
            // A null or empty sender falls back to the label 管理员. The field itself keeps the raw
            // value, so the table stores what was received and not the label.
            return sendername==null||sendername.isEmpty()?"管理员":sendername;
        }

        public String getIsread() {
            return isread;
        }

        public String getReceivename() {
            return receivename;
        }

        public String getReceiveid() {
            return receiveid;
        }

        public String getGroupid() {
            return groupid;
        }

        public String getIssystem() {
            return issystem;
        }

        public int getMessagetype() {
            return messagetype;
        }

        public String getOrderpayforkey() {
            return orderpayforkey;
        }

        public String getSenderdepartmentname() {
            return senderdepartmentname;
        }

        public String getReceivedepartmentname() {
            return receivedepartmentname;
        }

        @Override
        public String toString() {
            // Lists every field except action, remarktype and type.
            return "Message{" +
                    "id=" + id +
                    ", messageid='" + messageid + '\'' +
                    ", noticeid='" + noticeid + '\'' +
                    ", senderid='" + senderid + '\'' +
                    ", content='" + content + '\'' +
                    ", createtime='" + createtime + '\'' +
                    ", title='" + title + '\'' +
                    ", shopid='" + shopid + '\'' +
                    ", sendername='" + sendername + '\'' +
                    ", isread='" + isread + '\'' +
                    ", receivename='" + receivename + '\'' +
                    ", receiveid='" + receiveid + '\'' +
                    ", groupid='" + groupid + '\'' +
                    ", issystem='" + issystem + '\'' +
                    ", messagetype=" + messagetype +
                    ", orderpayforkey='" + orderpayforkey + '\'' +
                    ", senderdepartmentname='" + senderdepartmentname + '\'' +
                    ", receivedepartmentname='" + receivedepartmentname + '\'' +
                    '}';
        }
    }
}
