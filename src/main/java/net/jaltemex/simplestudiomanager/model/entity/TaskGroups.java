/*
 * Holds the reply that lists the task groups an order can be given, along with the reply's code
 * and message; each group has an id, a name and a select marker.
 */
package net.jaltemex.simplestudiomanager.model.entity;

import java.util.ArrayList;

/**
 * Photo-selection task groups an order can be given (OrderManager/settaskgroup); the order's group
 * has select = "selected".
 */
public class TaskGroups {
    private int code;
    private String message;
    private ArrayList<TaskGroup> taskgroups;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<TaskGroup> getTaskgroups() {
        // A missing list gives a new empty list on each call, and that list is not stored here, so
        // anything added to it is lost.
        return taskgroups == null ? new ArrayList<>() : taskgroups;
    }

    public static class TaskGroup {
        private String id, name, select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSelect() {
            return select;
        }

        /**
         * Returns only the name, so a list or spinner that draws items through toString shows the
         * group's name; a null name gives null.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
