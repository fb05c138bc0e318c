/*
 * Holds a paged list of Attendance entries with a code, a count, a message and five boolean flags.
 * Two PageDefault objects, page and pagedefault, are kept and read through separate getters;
 * either may be null. getAttendances returns info, or a fresh unstored empty list when info is
 * null. Each Attendance stores most values as strings and its coordinates and distance as doubles.
 * Its checked flag, unlike sischeck and xischeck, has a setter.
 */
package net.jaltemex.simplestudiomanager.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Attendances implements Serializable {

    /**
     * code : 1
     * message : 操作成功
     * info :
     */
    int code,count;
    /**
     * Each flag defaults to false when absent, and each is read by a getter named after its field.
     */
    boolean isattandce, ispartcount, isallcount, isattandce_department, isattandce_all;
    String message;
    ArrayList<Attendance> info;
    private PageDefault page;
    /**
     * Distinct from page above: getPageDefault reads this field and getPage reads page, so
     * swapping them changes which paging value callers see.
     */
    private PageDefault pagedefault;

    public PageDefault getPageDefault() {
        return pagedefault;
    }

    public PageDefault getPage() {
        return page;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Unlike getters elsewhere in this package that store the list, this one leaves info null, so
     * each call on a null info returns a new empty list.
     */
    public ArrayList<Attendance> getAttendances() {
        return info == null ? new ArrayList<>() : info;
    }

    public boolean isattandce() {
        return isattandce;
    }

    public boolean ispartcount() {
        return ispartcount;
    }

    public boolean isallcount() {
        return isallcount;
    }

    public boolean isattandce_department() {
        return isattandce_department;
    }

    public boolean isattandce_all() {
        return isattandce_all;
    }

    public int getCount() {
        return count;
    }

    /**
     * The two PageDefault fields are left out. info prints each Attendance in Object's default
     * class-and-hash form, since Attendance defines no toString.
     */
    @Override
    public String toString() {
        return "Attendances{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", isattandce=" + isattandce +
                ", ispartcount=" + ispartcount +
                ", isallcount=" + isallcount +
                ", isattandce_department=" + isattandce_department +
                ", isattandce_all=" + isattandce_all +
                ", info=" + info +
                ", count=" + count +
                '}';
    }

    /**
     * page is an int that reads 0 when absent; getPagetime turns a null pagetime into an empty
     * string.
     */
    public static class PageDefault implements Serializable {

        /**
         * page : 1
         * pagetime : 2017-12-14 16:05:25
         */

        private int page;
        private String pagetime;

        public int getPage() {
            return page;
        }


        public String getPagetime() {
            return pagetime == null ? "" : pagetime;
        }

    }

    public static class Attendance implements Serializable {

        /**
         * id : 195
         * starttime : 2017-12-13
         * endtime : 2017-12-19
         * type : 1
         * weeks : ["1","2","3","4","5","6","7"]
         * createtime : 2017-12-12 18:52:58
         * name : 办法
         * address :
         * latitude : 0.000000
         * longitude : 0.000000
         * distance : 0.0
         * roasterid : 100
         * sischeck : false
         * xischeck : false
         * clockintime : 08:30:00
         * xclockintime : 01:00:00
         * signplace_id : 0
         */

        boolean checked, sischeck, xischeck;
        String id;
        String starttime;
        String endtime;
        int type;
        /**
         * getWeeks returns this list as is, so it is null when absent, unlike getDelete, which
         * defaults to an empty string.
         */
        ArrayList<String> weeks;
        String createtime;
        String name;
        String address;
        /**
         * latitude, longitude and distance are doubles that read 0.0 when absent, so a zero
         * position cannot be told from a missing one.
         */
        double latitude;
        double longitude;
        double distance;
        String roasterid;
        String clockintime;
        String xclockintime;
        String signplace_id;
        String delete;

        public String getDelete() {
            return delete == null ? "" : delete;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * checked is the only Attendance field a caller can change through a method.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getId() {
            return id;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public int getType() {
            return type;
        }

        public ArrayList<String> getWeeks() {
            return weeks;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getDistance() {
            return distance;
        }

        public String getRoasterid() {
            return roasterid;
        }

        public boolean isSischeck() {
            return sischeck;
        }

        public boolean isXischeck() {
            return xischeck;
        }

        public String getClockintime() {
            return clockintime;
        }

        public String getXclockintime() {
            return xclockintime;
        }

        public String getSignplace_id() {
            return signplace_id;
        }

    }
}
