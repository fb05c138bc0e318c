package net.jaltemex.simplestudiomanager.model.entity;

import java.util.ArrayList;

/**
 * Reply of the lead assignment posts (Cim/changeServerPost, changeAllServerPost ...). code is a
 * String, as in the other customer-module beans; ordersinfo2 lists the reassigned leads with their
 * new status.
 */
public class ResponseInfo {
    private String code;
    private String message;
    private ArrayList<Ordersinfo2> ordersinfo2;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public ArrayList<Ordersinfo2> getOrdersinfo2() {
        return ordersinfo2 == null ? new ArrayList<>() : ordersinfo2;
    }

    public static class Ordersinfo2 {
        private String orderid, status_str;

        public String getOrderid() {
            return orderid;
        }

        public String getStatus_str() {
            return status_str;
        }
    }
}
