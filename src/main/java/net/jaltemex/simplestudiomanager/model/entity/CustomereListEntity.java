/*
 * Holds one customer row for a list: the order id, two names, the creator, the status, three staff
 * names, and whether the customer came to the shop. Every getter turns a null field into "", so a
 * row built with the one-argument or empty constructor can be shown without null checks.
 */
package net.jaltemex.simplestudiomanager.model.entity;

/**
 * 创建客户的实体类
 */
public class CustomereListEntity {
    String orderid;//O单号
    String mname;//新郎的名字
    String wname;//新娘的名字
    String creatermember;//创建人员
    String status_str;//客资状态
    String infoservername;//接待客服
    String invitename;//邀约客服
    String booksuccessname;//成交顾问
    String Intoshop;//是否到店
    /**
     * Takes its nine arguments in field order. mname comes before wname, so swapping the two
     * arguments fills the wrong name fields.
     */
    public CustomereListEntity(String orderid, String mname, String wname, String creatermember, String status_str, String infoservername, String invitename, String booksuccessname, String Intoshop) {
        this.orderid = orderid;
        this.mname = mname;
        this.wname = wname;
        this.creatermember = creatermember;
        this.status_str = status_str;
        this.infoservername = infoservername;
        this.invitename = invitename;
        this.booksuccessname = booksuccessname;
        this.Intoshop = Intoshop;
    }
    public CustomereListEntity() {
    }

    /**
     * Sets only the order id, so every other getter returns "" until its setter is called.
     */
    public CustomereListEntity(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderid() {
        return orderid==null?"":orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getMname() {
        return mname==null?"":mname;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    public String getWname() {
        return wname==null?"":wname;
    }

    public void setWname(String wname) {
        this.wname = wname;
    }

    public String getCreatermember() {
        return creatermember==null?"":creatermember;
    }

    public void setCreatermember(String creatermember) {
        this.creatermember = creatermember;
    }

    public String getStatus_str() {
        return status_str==null?"":status_str;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }

    public String getInfoservername() {
        return infoservername==null?"":infoservername;
    }

    public void setInfoservername(String infoservername) {
        this.infoservername = infoservername;
    }

    public String getInvitename() {
        return invitename==null?"":invitename;
    }

    public void setInvitename(String invitename) {
        this.invitename = invitename;
    }

    public String getBooksuccessname() {
        return booksuccessname==null?"":booksuccessname;
    }

    public void setBooksuccessname(String booksuccessname) {
        this.booksuccessname = booksuccessname;
    }

    public void setIntoshop(String Intoshop) {
        this.Intoshop = Intoshop;
    }

    /**
     * Returns "" rather than null when the shop-visit flag was never set.
     */
    public String getIntoshop() {
        return Intoshop==null?"":Intoshop;
    }
}
