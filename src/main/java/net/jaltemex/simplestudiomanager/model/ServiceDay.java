package net.jaltemex.simplestudiomanager.model;

/**
 * A number of shooting days (拍摄天数) a package offers; toString gives the name for the pick list.
 */
public class ServiceDay {
    private String id, name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
