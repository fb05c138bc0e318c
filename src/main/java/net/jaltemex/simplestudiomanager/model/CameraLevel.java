package net.jaltemex.simplestudiomanager.model;

/**
 * A photographer level (套系老师级别) of a package; toString gives the name for the pick list.
 */
public class CameraLevel {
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
