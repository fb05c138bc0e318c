/*
 * Holds a customer-order lookup response: a status code, a message and one Info record of contact,
 * staff and status fields. The top-level fields and every Info field are public, so they can be
 * filled directly. Every getter except getInfo turns null into an empty string, so display code
 * can use the values without null checks.
 */
package net.jaltemex.simplestudiomanager.model.entity;

/**
 * 创建信息原始数据
 */
public class CustomerInfoBean {

    /**
     * code : 100
     * message : 获取订单信息成功
     * info : {}
     */

    public String code;
    public String message;
    public Info info;

    /**
     * Null becomes "", so calling getCode().equals("100") does not throw when no code arrived.
     */
    public String getCode() {
        return code == null?"":code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    /**
     * Unlike the string getters, this returns null when no info object was set.
     */
    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public static class Info {
        /**
         * orderid : 290
         * intoshop : 否
         * createtime : 2016-03-28 15:19:10
         * status_str : 已签单
         */
        public String orderid;// 订单ID
        public String wname;// 联系人名字
        public String wphone;// 联系人电话
        public String mname;// 爱人的名字
        public String mphone;//爱人的电话
        public String intoshop;//是否到店
        public String createtime;//创建时间
        public String booksuccessname;//成交顾问
        public String creatermember;//创建人
        public String infoservername;//接待客服
        public String invitename;//邀约客服
        public String status_str;//客资状态
        /**
         * Both button flags are strings, not booleans, and an absent flag comes back as "" from
         * its getter.
         */
        public String is_add_button;//追加按钮是否显示
        public String is_edit_button;//编辑按钮是否显示

        public String getOrderid() {
            return orderid == null ? "" : orderid;
        }

        public String getWname() {
            return wname == null ? "" : wname;
        }

        public String getWphone() {
            return wphone == null ? "" : wphone;
        }

        public String getMname() {
            return mname == null ? "" : mname;
        }

        public String getMphone() {
            return mphone == null ? "" : mphone;
        }

        public String getCreatetime() {
            return createtime == null ? "" : createtime;
        }

        public String getBooksuccessname() {
            return booksuccessname == null ? "" : booksuccessname;
        }

        public String getCreatermember() {
            return creatermember == null ? "" : creatermember;
        }

        public String getInfoservername() {
            return infoservername == null ? "" : infoservername;
        }

        public String getInvitename() {
            return invitename == null ? "" : invitename;
        }

        public String getStatus_str() {
            return status_str == null ? "" : status_str;
        }

        public String getIntoshop() {
            return intoshop == null ? "" : intoshop;
        }

        public String getIs_add_button() {
            return is_add_button == null ? "" : is_add_button;
        }

        public String getIs_edit_button() {
            return is_edit_button == null ? "" : is_edit_button;
        }
    }
}
