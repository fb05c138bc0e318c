/*
 * Holds a status code, a count and a message alongside booking date and time-slot strings, lists
 * of dresses, areas, types, time slots and people, and a single Dress and Order, with nested value
 * types for the list elements. No constructor or method here writes most fields, so they stay null
 * or 0 until they are filled from outside the class. Most String getters turn null into an empty
 * string and most list getters turn null into a new empty list, so callers can read without null
 * checks.
 */
package net.jaltemex.simplestudiomanager.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;

public class DressForm {
    int code, result_count;
    List<Person> selectdress;
    String bookdressdate, bookdressdayareaid, bookdressdayareaidname, lifushiid;
    List<Dress> dresses;
    Dress dress;
    /**
     * dressarea and dresstypes share the DressArea element type and read through separate getters.
     */
    List<DressArea> dressarea, dresstypes;
    Order order;
    List<DayArea> dayareas;
    OrderForm.PageDefault pagedefault;
    String message;

    public String getBookdressdayareaidname() {
        return bookdressdayareaidname == null ? "" : bookdressdayareaidname;
    }

    /**
     * The only setter on the outer class; getBookdressdayareaidname turns a null set here back
     * into an empty string.
     */
    public void setBookdressdayareaidname(String bookdressdayareaidname) {
        this.bookdressdayareaidname = bookdressdayareaidname;
    }

    public int getCode() {
        return code;
    }

    public int getResult_count() {
        return result_count;
    }

    public String getMessage() {
        return message;
    }

    public String getBookdressdate() {
        return bookdressdate == null ? "" : bookdressdate;
    }

    public String getBookdressdayareaid() {
        return bookdressdayareaid == null ? "" : bookdressdayareaid;
    }

    public List<DayArea> getDayareas() {
        // The new list returned for a null field is not stored, so items added to it are lost and
        // the next call returns another empty list; the other list getters here behave the same
        // way.
        return dayareas == null ? new ArrayList<>() : dayareas;
    }

    public String getLifushiid() {
        return lifushiid == null ? "" : lifushiid;
    }

    public List<Person> getSelectdress() {
        return selectdress == null ? new ArrayList<>() : selectdress;
    }

    /**
     * Returned as stored, so null is possible, as with getOrder, getDress and getMessage.
     */
    public OrderForm.PageDefault getPageDefault() {
        return pagedefault;
    }

    public List<Dress> getDresses() {
        return dresses == null ? new ArrayList<>() : dresses;
    }

    public List<DressArea> getDresstypes() {
        return dresstypes == null ? new ArrayList<>() : dresstypes;
    }

    public List<DressArea> getDressarea() {
        return dressarea == null ? new ArrayList<>() : dressarea;
    }

    public Order getOrder() {
        return order;
    }

    public Dress getDress() {
        return dress;
    }

    /**
     * toString gives the name, or an empty string when it is null, so the object can be shown
     * directly wherever its text form is used.
     */
    public static class Person {
        String name, id;

        public String getId() {
            return id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        @Override
        public String toString() {
            return getName();
        }
    }

    /**
     * toString joins the two getters: starttime 9 and startmin 30 give 9点30分. A null starttime
     * with a null startmin gives just 0分, because the minute getter falls back to 0分 while the
     * hour getter falls back to an empty string.
     */
    public static class DayArea {
        String id, starttime, startmin;

        public String getId() {
            return id;
        }

        public String getStarttime() {
            return starttime == null ? "" : starttime + "点";
        }

        public String getStartmin() {
            return startmin == null ? "0分" : startmin + "分";
        }

        @Override
        public String toString() {
            return getStarttime() + getStartmin();
        }
    }

    /**
     * Serializable, and its thumb and photo fields hold Image, which is Serializable too; without
     * that, serializing a Dress with a thumb set would throw NotSerializableException.
     */
    public static class Dress implements Serializable {
        String id, dressid, status_str, name, number, factorynumber;
        Image thumb;
        List<Image> photo;
        String areaname, typename;
        int allow;

        /**
         * Reads areaname, not a field named dressarea; getDresstype likewise reads typename.
         */
        public String getDressarea() {
            return areaname == null ? "" : areaname;
        }

        public String getDresstype() {
            return typename == null ? "" : typename;
        }

        public String getFactorynumber() {
            return factorynumber == null ? "" : factorynumber;
        }

        public String getId() {
            return id;
        }

        public String getDressid() {
            return dressid;
        }

        public String getStatus_str() {
            return status_str == null ? "" : status_str;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getNumber() {
            return number == null ? "" : number;
        }

        public Image getThumb() {
            return thumb;
        }

        /**
         * Unlike the String getters, returns the list as stored, which may be null.
         */
        public List<Image> getPhoto() {
            return photo;
        }

        public int getAllow() {
            return allow;
        }

        /**
         * allow is the only Dress field with a setter.
         */
        public void setAllow(int allow) {
            this.allow = allow;
        }
    }

    public static class Image implements Serializable {
        String url, alt;
        int width, height;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public String getAlt() {
            return alt == null ? "" : alt;
        }
    }

    public static class DressArea {
        String id, name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return getName();
        }
    }
}
