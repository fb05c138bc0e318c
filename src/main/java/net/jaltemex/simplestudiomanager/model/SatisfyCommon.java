/*
 * Read-only status reply with a code, a message, an int result array and two integer flags.
 */
package net.jaltemex.simplestudiomanager.model;

public class SatisfyCommon {
    /**
     * code : 200
     * message : 成功
     * result : [0,0,0,0]
     * shopRemarktype : 0
     * isallowcallphone : 1
     */

    int code;
    String message;
    int[] result;
    int shopRemarktype;
    int isallowcallphone;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the array itself, not a copy, so changes made by a caller alter this object; it is
     * null if never filled.
     */
    public int[] getResult() {
        return result;
    }

    public int getShopRemarktype() {
        return shopRemarktype;
    }

    public int getIsallowcallphone() {
        return isallowcallphone;
    }
}
