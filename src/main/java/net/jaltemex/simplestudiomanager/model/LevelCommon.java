/*
 * Holds a status code, a message and a list of entries that each carry a name, an id, start hour
 * and minute strings and a count, all Serializable together. getLevelDuty returns a new empty list
 * when the field is null without storing it, so items added to that list are lost.
 */
package net.jaltemex.simplestudiomanager.model;

import java.io.Serializable;
import java.util.ArrayList;

public class LevelCommon implements Serializable {
    int code;
    String message;
    ArrayList<LevelDuty> levelDuty;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<LevelDuty> getLevelDuty() {
        return levelDuty == null ? new ArrayList<>() : levelDuty;
    }

    public static class LevelDuty implements Serializable {
        String levelName, id, starttime, startmin;
        int num;

        public String getStartmin() {
            return startmin;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStartmin(String startmin) {
            this.startmin = startmin;
        }

        /**
         * Stores the value as given; neither time getter here adds a fallback for null.
         */
        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getId() {
            return id;
        }

        public String getLevelName() {
            return levelName;
        }

        public int getNum() {
            return num;
        }
    }
}
