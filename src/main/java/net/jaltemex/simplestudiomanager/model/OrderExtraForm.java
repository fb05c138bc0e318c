/*
 * Holds a numeric code, a message and two lists of BuildOrder option types, read only through
 * getters; no setter or constructor here assigns the fields.
 */
package net.jaltemex.simplestudiomanager.model;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;

public class OrderExtraForm {

    private int code;
    private String message;
    private ArrayList<BuildOrder.CustomType> customtype;
    private ArrayList<BuildOrder.Origin> origin;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<BuildOrder.CustomType> getCustomtype() {
        // When the field is null a new empty list is returned on each call and is not stored, so
        // items added to that returned list are lost. The same holds for getOrigin.
        return customtype == null ? new ArrayList<BuildOrder.CustomType>() : customtype;
    }

    public ArrayList<BuildOrder.Origin> getOrigin() {
        return origin == null ? new ArrayList<BuildOrder.Origin>() : origin;
    }
}
