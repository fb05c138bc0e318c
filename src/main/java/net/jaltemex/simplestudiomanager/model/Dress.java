/*
 * Holds one dress entry with name, number, type name and area name, all strings. Each getter
 * returns an empty string for a missing field, so callers must parse number themselves.
 */
package net.jaltemex.simplestudiomanager.model;

import java.io.Serializable;

public class Dress implements Serializable {

    /**
     * name : 日记本
     * number : 0
     * typename : 首拍用
     * areaname : 服装A区
     */

    private String name;
    private String number;
    private String typename;
    private String areaname;

    public String getAreaname() {
        return areaname == null ? "" : areaname;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getTypename() {
        return typename == null ? "" : typename;
    }


    public String getNumber() {
        return number == null ? "" : number;
    }

}
