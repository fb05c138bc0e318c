package net.jaltemex.simplestudiomanager.model;

/**
 * The server clock (attendance/returndatetime): info[0] is the date sent back with the sign-in
 * as nowdate, info[2] the label shown before it.
 */
public class SignEntity {
    private String[] info;

    public String[] getInfo() {
        return info;
    }
}
