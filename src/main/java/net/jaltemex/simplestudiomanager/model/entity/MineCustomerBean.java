package net.jaltemex.simplestudiomanager.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A page of customer leads (客资: Cim/myCimIndex, depInfoIndex, allInfoIndex ...), with the paging
 * cursor page{page,pagetime}, the total count and the option lists the lead screens reuse from
 * the cached copy (employees, allemployees, origins, targetOrders). code is a String here, as in
 * the other customer-module beans. String getters turn null into "".
 */
public class MineCustomerBean implements Serializable {
    private String code;
    private String message;
    private ArrayList<Info> info;
    private String count;
    private OrderForm.PageDefault page;
    private String changeServer, changeServer_1;
    private ArrayList<Employees> employees;
    private ArrayList<AllEmployees> allemployees;
    private ArrayList<Origins> origins;
    private ArrayList<TargetOrders> targetOrders;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    /**
     * May be null when the reply has no info list.
     */
    public ArrayList<Info> getInfo() {
        return info;
    }

    /**
     * May be null.
     */
    public String getCount() {
        return count;
    }

    public OrderForm.PageDefault getPage() {
        return page;
    }

    /**
     * Present (non-null) when the user may reassign the inviter of the department's leads.
     */
    public String getChangeServer() {
        return changeServer;
    }

    /**
     * Present (non-null) when the user may reassign the booker of the department's leads.
     */
    public String getChangeServer_1() {
        return changeServer_1;
    }

    public ArrayList<Employees> getEmployees() {
        return employees;
    }

    public ArrayList<AllEmployees> getAllemployees() {
        return allemployees;
    }

    public ArrayList<Origins> getOrigins() {
        return origins;
    }

    public ArrayList<TargetOrders> getTargetOrders() {
        return targetOrders;
    }

    /**
     * One lead row. isSelect, molde and from are set on the client (batch pick, the screen it was
     * opened from) and travel with the row to the detail screen.
     */
    public static class Info implements Serializable {
        private String orderid, createtime, mname, wname, mphone, wphone, creatermember,
                status_str, infoservername, invitename, booksuccessname, is_add_button,
                is_edit_button, intoshop, remindtime, message, inviteuidname, bookeruidname;
        private int ifsign;
        private boolean isSelect;
        private int molde;
        private boolean from;

        public String getOrderid() {
            return orderid == null ? "" : orderid;
        }

        public String getCreatetime() {
            return createtime == null ? "" : createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getMname() {
            return mname == null ? "" : mname;
        }

        public void setMname(String mname) {
            this.mname = mname;
        }

        public String getWname() {
            return wname == null ? "" : wname;
        }

        public void setWname(String wname) {
            this.wname = wname;
        }

        public String getMphone() {
            return mphone == null ? "" : mphone;
        }

        public void setMphone(String mphone) {
            this.mphone = mphone;
        }

        public String getWphone() {
            return wphone == null ? "" : wphone;
        }

        public void setWphone(String wphone) {
            this.wphone = wphone;
        }

        public String getCreatermember() {
            return creatermember == null ? "" : creatermember;
        }

        public void setCreatermember(String creatermember) {
            this.creatermember = creatermember;
        }

        public String getStatus_str() {
            return status_str == null ? "" : status_str;
        }

        public void setStatus_str(String status_str) {
            this.status_str = status_str;
        }

        public String getInfoservername() {
            return infoservername == null ? "" : infoservername;
        }

        public void setInfoservername(String infoservername) {
            this.infoservername = infoservername;
        }

        public String getInvitename() {
            return invitename == null ? "" : invitename;
        }

        public void setInvitename(String invitename) {
            this.invitename = invitename;
        }

        public String getBooksuccessname() {
            return booksuccessname == null ? "" : booksuccessname;
        }

        public void setBooksuccessname(String booksuccessname) {
            this.booksuccessname = booksuccessname;
        }

        /**
         * "1" shows the follow-up (动态) button.
         */
        public String getIs_add_button() {
            return is_add_button == null ? "" : is_add_button;
        }

        public void setIs_add_button(String is_add_button) {
            this.is_add_button = is_add_button;
        }

        /**
         * "1" shows the edit button.
         */
        public String getIs_edit_button() {
            return is_edit_button == null ? "" : is_edit_button;
        }

        public void setIs_edit_button(String is_edit_button) {
            this.is_edit_button = is_edit_button;
        }

        /**
         * "2" when the customer has been in the shop.
         */
        public String getIntoshop() {
            return intoshop == null ? "" : intoshop;
        }

        public void setIntoshop(String intoshop) {
            this.intoshop = intoshop;
        }

        public String getRemindtime() {
            return remindtime == null ? "" : remindtime;
        }

        public String getMessage() {
            return message == null ? "" : message;
        }

        public String getInviteuidname() {
            return inviteuidname == null ? "" : inviteuidname;
        }

        public String getBookeruidname() {
            return bookeruidname == null ? "" : bookeruidname;
        }

        /**
         * 1 while the lead is being assigned.
         */
        public int getIfsign() {
            return ifsign;
        }

        public boolean getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        public int getMolde() {
            return molde;
        }

        public void setMolde(int molde) {
            this.molde = molde;
        }

        public void setFrom(boolean from) {
            this.from = from;
        }
    }

    /**
     * An employee leads can be assigned to.
     */
    public static class Employees implements Serializable {
        private String id, name, departmentname;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDepartmentname() {
            return departmentname;
        }
    }

    /**
     * Any employee of the shop (the deal maker of a lead turned into an order).
     */
    public static class AllEmployees extends Employees {
    }

    /**
     * A lead origin (客资来源).
     */
    public static class Origins implements Serializable {
        private String id, name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * A package (目标套系) a lead can be turned into.
     */
    public static class TargetOrders implements Serializable {
        private String id, name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
