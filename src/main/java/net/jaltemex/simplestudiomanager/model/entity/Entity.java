/*
 * Maps the reply of any endpoint onto one class: code and message, plus whatever optional keys a
 * given endpoint returns. Keys an endpoint leaves out stay null or zero. The upload keys describe
 * a stored file, require_set and maxpic go with the order form, and mInfos or orderzhuangdanlist
 * list the leads or orders behind a 1055 or 1044 reply. Sent parameters can be put into hashMap
 * and the whole Entity passed on, which works because HashMap, ArrayList and every nested type
 * here are Serializable.
 */
package net.jaltemex.simplestudiomanager.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The common reply envelope: every response carries code and message at the top level, and the
 * write and upload endpoints add a few result keys beside them. Serializable so a 1044/1055 reply
 * can be handed to the follow-up screen together with the parameters that were sent (hashMap).
 */
public class Entity implements Serializable {
    /**
     * An int, so a reply without code reads as 0.
     */
    private int code;
    private String message;
    // upload.php
    private String savepath, name;
    /**
     * size is a long and width and height are ints, and all three read 0 whenever the reply leaves
     * them out.
     */
    private long size;
    private int width, height;
    private int maxpic;
    private Require_set require_set;
    /**
     * Per-endpoint extras: an absent key leaves isallow at 0 and the strings null, so test the
     * strings for null before use.
     */
    private int isallow;
    private String last_id, creditsid, return_message, isforcerelate;
    private ArrayList<Infos> mInfos;
    private ArrayList<Orderzhuangdanlist> orderzhuangdanlist;
    /**
     * Stays null until setHashMap is called, and getHashMap has no empty-map fallback.
     */
    private HashMap<String, String> hashMap;

    /**
     * The only constructor. An Entity built here has just code and message, with every other field
     * null or zero.
     */
    public Entity(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getSavepath() {
        return savepath;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getMaxpic() {
        return maxpic;
    }

    public Require_set getRequire_set() {
        return require_set;
    }

    public int getIsallow() {
        return isallow;
    }

    public String getLast_id() {
        return last_id;
    }

    public String getCreditsid() {
        return creditsid;
    }

    public String getReturn_message() {
        return return_message;
    }

    public String getIsforcerelate() {
        return isforcerelate;
    }

    /**
     * Returns null, not an empty list, when the reply has no leads; getOrderzhuangdanlist behaves
     * the same way.
     */
    public ArrayList<Infos> getmInfos() {
        return mInfos;
    }

    public ArrayList<Orderzhuangdanlist> getOrderzhuangdanlist() {
        return orderzhuangdanlist;
    }

    /**
     * The parameters of the request that got this reply, kept so they can be sent again.
     */
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    public void setHashMap(HashMap<String, String> hashMap) {
        this.hashMap = hashMap;
    }

    /**
     * Flags (1 = required) for the ID-card and address fields of the order form.
     */
    public static class Require_set implements Serializable {
        /**
         * ints, so a flag missing from the reply reads 0, not 1.
         */
        private int require_address1, require_address2, require_mcardnumber, require_wcardnumber;

        public int getRequire_address1() {
            return require_address1;
        }

        public int getRequire_address2() {
            return require_address2;
        }

        public int getRequire_mcardnumber() {
            return require_mcardnumber;
        }

        public int getRequire_wcardnumber() {
            return require_wcardnumber;
        }
    }

    /**
     * A customer lead (客资) that a new order may be linked to (code 1055).
     */
    public static class Infos implements Serializable {
        private String orderid, mname, mphone, wname, wphone, origin_parentname, origin_name,
                intentionlevel_name, creatermember, createtime, invitename, invitetime,
                booksuccessname, bookertime, status_name, intoshopdate, prefix, number,
                retentionmoney, validdate, lastMessageTime;
        // Set on the client when the row is picked.
        private boolean check;

        public String getOrderid() {
            return orderid;
        }

        public String getMname() {
            return mname;
        }

        public String getMphone() {
            return mphone;
        }

        public String getWname() {
            return wname;
        }

        public String getWphone() {
            return wphone;
        }

        public String getOrigin_parentname() {
            // The origin names, prefix and number fall back to "", so they can be joined into one
            // label without printing null. The other getters can return null.
            return origin_parentname == null ? "" : origin_parentname;
        }

        public String getOrigin_name() {
            return origin_name == null ? "" : origin_name;
        }

        public String getIntentionlevel_name() {
            return intentionlevel_name;
        }

        public String getCreatermember() {
            return creatermember;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getInvitename() {
            return invitename;
        }

        public String getInvitetime() {
            return invitetime;
        }

        public String getBooksuccessname() {
            return booksuccessname;
        }

        public String getBookertime() {
            return bookertime;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getIntoshopdate() {
            return intoshopdate;
        }

        public String getPrefix() {
            return prefix == null ? "" : prefix;
        }

        public String getNumber() {
            return number == null ? "" : number;
        }

        public String getRetentionmoney() {
            return retentionmoney;
        }

        public String getValiddate() {
            return validdate;
        }

        public String getLastMessageTime() {
            return lastMessageTime;
        }

        /**
         * Reads the client-side pick mark, which defaults to false until setCheck changes it.
         */
        public boolean getIsCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    /**
     * An existing order that looks like a duplicate of the one being created (code 1044).
     */
    public static class Orderzhuangdanlist implements Serializable {
        /**
         * Every field is text as sent, including order_price and booksuccessdate, and none has a
         * null fallback.
         */
        private String orderpayforkey, booksuccessdate, mname, mphone, wname, wphone, originName,
                customtypename, s1_name, s2_name, order_price, invitename, server, booksuccessname;

        public String getOrderpayforkey() {
            return orderpayforkey;
        }

        public String getBooksuccessdate() {
            return booksuccessdate;
        }

        public String getMname() {
            return mname;
        }

        public String getMphone() {
            return mphone;
        }

        public String getWname() {
            return wname;
        }

        public String getWphone() {
            return wphone;
        }

        public String getOriginName() {
            return originName;
        }

        public String getCustomtypename() {
            return customtypename;
        }

        public String getS1_name() {
            return s1_name;
        }

        public String getS2_name() {
            return s2_name;
        }

        public String getOrder_price() {
            return order_price;
        }

        public String getInvitename() {
            return invitename;
        }

        public String getServer() {
            return server;
        }

        public String getBooksuccessname() {
            return booksuccessname;
        }
    }
}
