/*
 * Holds an int code, a message and a result list of CommentType id-name pairs. getResult stores an
 * empty list on the first null, so later calls share that list.
 */
package net.jaltemex.simplestudiomanager.model;

import java.util.ArrayList;

public class CommentTypeCommon {

    int code;
    String message;
    ArrayList<CommentType> result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<CommentType> getResult() {
        if (result == null) {
            result = new ArrayList<>();
        }
        return result;
    }

    public static class CommentType {

        String id;
        String name;

        /**
         * Lets callers build an entry directly; the no-arg constructor below leaves both fields
         * null.
         */
        public CommentType(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public CommentType() {
        }

        public String getId() {
            return id;
        }


        public String getName() {
            return name;
        }
    }

}
