/*
 * Pairs two int values, describe and icon, with an optional list of child entries that carry the
 * same two ints. The no-argument and two-argument constructors leave childModules null, and
 * getChildModules returns it as stored, so callers must check for null or call setChildModules
 * first.
 */
package net.jaltemex.simplestudiomanager.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeModule {
    int describe, icon;

    ArrayList<ChildModule> childModules;

    public HomeModule() {
    }

    public HomeModule(int describe, int icon) {
        this.describe = describe;
        this.icon = icon;
    }

    public HomeModule(int describe, int icon, ArrayList<ChildModule> childModules) {
        this.describe = describe;
        this.icon = icon;
        this.childModules = childModules;
    }

    public int getDescribe() {
        return describe;
    }

    public int getIcon() {
        return icon;
    }

    public void setChildModules(ArrayList<ChildModule> childModules) {
        this.childModules = childModules;
    }

    public ArrayList<ChildModule> getChildModules() {
        return childModules;
    }

    /**
     * Serializable, unlike the outer HomeModule; describe has a setter, icon does not.
     */
    public static class ChildModule implements Serializable {
        int describe, icon;

        public ChildModule() {
        }

        public ChildModule(int describe, int icon) {
            this.describe = describe;
            this.icon = icon;
        }

        public int getDescribe() {
            return describe;
        }

        public void setDescribe(int describe) {
            this.describe = describe;
        }

        public int getIcon() {
            return icon;
        }
    }
}
