/*
 * Holds attendance results as four lists of AttendanceEmployee (infoontime, infolate, infooutside,
 * infonotsign) with an int code and a message. Each list getter stores an empty list the first
 * time it finds null, so later calls and caller additions share that one list. The outer class is
 * not Serializable, though its element type is.
 */
package net.jaltemex.simplestudiomanager.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AttendanceCount {
    int code;
    String message;
    ArrayList<AttendanceEmployee> infoontime, infolate, infooutside, infonotsign;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }


    public ArrayList<AttendanceEmployee> getInfoontime() {
        if (infoontime==null){
            infoontime=new ArrayList<>();
        }
        return infoontime;
    }


    public ArrayList<AttendanceEmployee> getInfolate() {
        if (infolate==null){
            infolate=new ArrayList<>();
        }
        return infolate;
    }


    public ArrayList<AttendanceEmployee> getInfooutside() {
        if (infooutside==null){
            infooutside=new ArrayList<>();
        }
        return infooutside;
    }


    public ArrayList<AttendanceEmployee> getInfonotsign() {
        if (infonotsign==null){
            infonotsign=new ArrayList<>();
        }
        return infonotsign;
    }

    /**
     * The getters differ in null handling. getUsername stores an empty string, and getId and
     * getImgsrc substitute a value without storing it. The rest return their fields as they are,
     * possibly null.
     */
    public static class AttendanceEmployee implements Serializable {
        String username;
        private String id;
        String datetime;
        String typename;
        String departmentname;
        String address;
        String typecon;
        /**
         * An int, so an absent typeid reads as 0, the same as a sent 0.
         */
        int typeid;
        String imageurl;
        private String imgsrc;


        public String getUsername() {
            if (username==null){
                username="";
            }
            return username;
        }

        /**
         * Falls back to "000" for both a null and an empty id: with id null or "" the result is
         * "000", while an id of "88" comes back as "88".
         */
        public String getId() {
            return id == null ? "000" : id.isEmpty() ? "000" : id;
        }

        public String getImgsrc() {
            return imgsrc == null ? "" : imgsrc;
        }

        public String getTypecon() {
            return typecon;
        }

        public String getDepartmentname() {
            return departmentname;
        }

        public int getTypeid() {
            return typeid;
        }

        public String getImageurl() {
            return imageurl;
        }

        public String getAddress() {
            return address;
        }

        public String getDatetime() {
            return datetime;
        }

        public String getTypename() {
            return typename;
        }

    }
}
