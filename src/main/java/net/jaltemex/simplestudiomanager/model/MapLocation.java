package net.jaltemex.simplestudiomanager.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A page of attendance sign-in places (attendance/signplacelist) and their total count.
 */
public class MapLocation {
    private ArrayList<Location> info;
    private int signplace_count;

    public ArrayList<Location> getInfo() {
        return info == null ? new ArrayList<>() : info;
    }

    public int getSignplace_count() {
        return signplace_count;
    }

    /**
     * A sign-in place; Serializable so it can be returned as an Intent extra.
     */
    public static class Location implements Serializable {
        private String id, address;

        public String getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }
    }
}
