/*
 * Holds an attendance arrangement response: an int code, a message and a list of Arrange entries.
 * Each entry has a week, a datetime and five strings named early, noon, evening, night and normal,
 * read through plain getters that may return null.
 */
package net.jaltemex.simplestudiomanager.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 考勤排班
 */

public class AttendanceArrange implements Serializable {
    int code;
    String message;
    ArrayList<Arrange> info;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Stores the new empty list on the first call that finds info null, so later calls return that
     * same list and additions to it are kept.
     */
    public ArrayList<Arrange> getInfo() {
        if (info == null) {
            info = new ArrayList<>();
        }
        return info;
    }

    public static class Arrange implements Serializable {
        String week;
        String datetime;
        String early;
        String noon;
        String evening;
        String night;
        String normal;

        public String getWeek() {
            return week;
        }

        public String getDatetime() {
            return datetime;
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
    }

}
