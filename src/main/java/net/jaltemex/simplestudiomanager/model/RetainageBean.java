/*
 * Models a paged list response: a status code, message, count string, paging info and a list of
 * Info records, each carrying order, operator, phone and name fields plus two button flags.
 * Nothing in these classes assigns the private fields, so their values can only arrive from
 * outside. The getters shield callers from nulls by substituting "0", "" or an empty list.
 */
package net.jaltemex.simplestudiomanager.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RetainageBean implements Serializable {
    private int code;
    private ArrayList<Info> info;
    private String count;
    private String message;
    private Page page;

    public int getCode() {
        return code;
    }

    public String getCount() {
        // A missing count reads as "0" rather than null, so it can be shown or parsed without a
        // null check.
        return count == null ? "0" : count;
    }

    public String getMessage() {
        return message;
    }

    public Page getPage() {
        return page;
    }

    public ArrayList<Info> getInfo() {
        // When info is null, a fresh empty list is returned on each call, so items added to it are
        // not kept in this bean.
        return info == null ? new ArrayList<Info>() : info;
    }

    /**
     * Paging details are public fields read through getters with no null defaults, so pagenumber
     * and pagetime may be null.
     */
    public static class Page implements Serializable {
        public int page;//当前第几页
        public String pagenumber;//每页行数
        public String pagetime;

        public int getPage() {
            return page;
        }

        public String getPagenumber() {
            return pagenumber;
        }

        public String getPageTime() {
            return pagetime;
        }
    }


    public static class Info implements Serializable {
        private String orderid;              //订单ID
        private String operationtime;        //操作时间
        private String operationuid;         //操作人ID
        private String mphone;
        private String mname;
        private String wphone;
        private String retentionstatus;
        private String wname;
        private String prefix;               //前缀
        private String number;               //序号
        private String is_edit_button;
        private String is_turn_button;

        /**
         * Unlike every other Info getter, orderid is returned as is and may be null.
         */
        public String getOrderid() {
            return orderid;
        }

        public String getOperationtime() {
            return operationtime == null ? "" : operationtime;
        }

        public String getOperationuid() {
            return operationuid == null ? "" : operationuid;
        }

        public String getMphone() {
            return mphone == null ? "" : mphone;
        }

        public String getMname() {
            return mname == null ? "" : mname;
        }

        public String getWphone() {
            return wphone == null ? "" : wphone;
        }

        public String getRetentionstatus() {
            return retentionstatus == null ? "" : retentionstatus;
        }

        public String getWname() {
            return wname == null ? "" : wname;
        }

        public String getPrefix() {
            return prefix == null ? "" : prefix;
        }

        public String getNumber() {
            return number == null ? "" : number;
        }

        public String getIs_edit_button() {
            return is_edit_button == null ? "" : is_edit_button;
        }

        public String getIs_turn_button() {
            return is_turn_button == null ? "" : is_turn_button;
        }
    }


}
