/*
 * Read-only top-level type entry holding an int id and a name.
 */
package net.jaltemex.simplestudiomanager.model;

//{"id":"11","toptypename":"金日记"}
public class TopType {
    String toptypename;
    int id;

    public int getId() {
        return id;
    }

    public String getToptypename() {
        return toptypename;
    }
}
