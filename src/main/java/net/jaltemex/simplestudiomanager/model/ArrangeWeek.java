/*
 * Holds a weekly schedule response: an int code, a message, an isshow flag and a list of
 * departments, each carrying a list of EmployeeWeek rows. EmployeeWeek extends the nested
 * Department, so each row also has departmentid, name and its own list. Only the info and list
 * getters replace null with a new empty list; every other getter can return null, and getCode
 * reads 0 when the code is absent. Besides username, set in the constructor, the only EmployeeWeek
 * fields changed through methods are the five is fields.
 */
package net.jaltemex.simplestudiomanager.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ArrangeWeek implements Serializable {
    int code;
    String message;
    ArrayList<Department> info;
    /**
     * Read through isshow(), it defaults to false when absent.
     */
    boolean isshow;


    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * A new list is returned, but not stored, each time info is null, so additions to it are not
     * kept.
     */
    public ArrayList<Department> getInfo() {
        return info == null ? new ArrayList<>() : info;
    }

    public boolean isshow() {
        return isshow;
    }

    /**
     * Nested in ArrangeWeek, it is a different type from the top-level Parcelable Department in
     * this package, and it is not Serializable.
     */
    public static class Department {
        String departmentid;
        String name;
        ArrayList<EmployeeWeek> list;

        public String getDepartmentid() {
            return departmentid;
        }

        public String getName() {
            return name;
        }

        public ArrayList<EmployeeWeek> getList() {
            return list == null ? new ArrayList<>() : list;
        }
    }

    /**
     * Because it extends Department, each EmployeeWeek inherits the departmentid, name and list
     * fields; its toString leaves those inherited fields out.
     */
    public static class EmployeeWeek extends Department{


        /**
         * username :
         * id : 88
         * early : 1
         * noon :
         * evening :
         * night : 1
         * normal : 1
         * isearly : 0
         * isnoon : -1
         * isevening : -1
         * isnight :
         * isnormal :
         * earlyid : 77
         * noonid : 0
         * eveningid : 0
         * nightid : 0
         * normalid : 0
         */

        String username;
        String id;
        String early;
        String noon;
        String evening;
        String night;
        String normal;
        String isearly;
        String isnoon;
        String isevening;
        String isnight;
        String isnormal;
        String earlyid;
        String noonid;
        String eveningid;
        String nightid;
        String normalid;

        /**
         * Only username is set here; every other field starts as null.
         */
        public EmployeeWeek(String username) {
            this.username = username;
        }

        public String getEarly() {
            return early;
        }

        public String getNoon() {
            return noon;
        }

        public String getEvening() {
            return evening;
        }

        public String getNight() {
            return night;
        }

        public String getNormal() {
            return normal;
        }

        public String getUsername() {
            return username;
        }

        public String getId() {
            return id;
        }

        public String getIsearly() {
            return isearly;
        }

        public String getIsnoon() {
            return isnoon;
        }

        public String getIsevening() {
            return isevening;
        }

        public String getIsnight() {
            return isnight;
        }

        public String getIsnormal() {
            return isnormal;
        }

        /**
         * The five is setters overwrite a flag in place; the matching value fields such as noon
         * and id fields such as noonid have no setters.
         */
        public void setIsearly(String isearly) {
            this.isearly = isearly;
        }

        public void setIsnoon(String isnoon) {
            this.isnoon = isnoon;
        }

        public void setIsevening(String isevening) {
            this.isevening = isevening;
        }

        public void setIsnight(String isnight) {
            this.isnight = isnight;
        }

        public void setIsnormal(String isnormal) {
            this.isnormal = isnormal;
        }

        public String getEarlyid() {
            return earlyid;
        }

        public String getNoonid() {
            return noonid;
        }

        public String getEveningid() {
            return eveningid;
        }

        public String getNightid() {
            return nightid;
        }

        public String getNormalid() {
            return normalid;
        }

        @Override
        public String toString() {
            return "EmployeeWeek{" +
                    "username='" + username + '\'' +
                    ", id='" + id + '\'' +
                    ", early='" + early + '\'' +
                    ", noon='" + noon + '\'' +
                    ", evening='" + evening + '\'' +
                    ", night='" + night + '\'' +
                    ", normal='" + normal + '\'' +
                    ", isearly='" + isearly + '\'' +
                    ", isnoon='" + isnoon + '\'' +
                    ", isevening='" + isevening + '\'' +
                    ", isnight='" + isnight + '\'' +
                    ", isnormal='" + isnormal + '\'' +
                    ", earlyid='" + earlyid + '\'' +
                    ", noonid='" + noonid + '\'' +
                    ", eveningid='" + eveningid + '\'' +
                    ", nightid='" + nightid + '\'' +
                    ", normalid='" + normalid + '\'' +
                    '}';
        }
    }


}
