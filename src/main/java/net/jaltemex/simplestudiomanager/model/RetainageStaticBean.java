/*
 * Holds a block of summary counts and totals, each kept as a string, together with a code and a
 * message. Every count getter turns null into "", while getMessage and getCode return the raw
 * value, so only those two can yield null.
 */
package net.jaltemex.simplestudiomanager.model;

public class RetainageStaticBean {
    /**
     * Counts are strings, not numbers, so a caller doing arithmetic must parse them and handle the
     * "" that a missing value reads as. For example, getAdditionalCount2() on an unset field gives
     * "", and Integer.parseInt("") throws NumberFormatException.
     */
    private String additionalCount2;
    private String message;
    private String booksuccessCount;
    private String additionalCount3;
    private String norderL;
    private String additionalCount4;
    private String additionalCount5;
    private String additionalCount;
    private String norder;
    /**
     * code is a String here, unlike the int code of other beans, so checks against a status must
     * compare text.
     */
    private String code;
    private String orderPriceSum;
    private String isinvalidCount2;

    public String getAdditionalCount2() {
        return additionalCount2 == null ? "" : additionalCount2;
    }

    /**
     * Setters store values unchanged, including null; the getters apply the "" default on read.
     */
    public void setAdditionalCount2(String additionalCount2) {
        this.additionalCount2 = additionalCount2;
    }

    /**
     * There is no null default here, so an absent message stays null.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getBooksuccessCount() {
        return booksuccessCount == null ? "" : booksuccessCount;
    }

    public void setBooksuccessCount(String booksuccessCount) {
        this.booksuccessCount = booksuccessCount;
    }

    public String getAdditionalCount3() {
        return additionalCount3 == null ? "" : additionalCount3;
    }

    public void setAdditionalCount3(String additionalCount3) {
        this.additionalCount3 = additionalCount3;
    }

    public String getNorderL() {
        return norderL == null ? "" : norderL;
    }

    public void setNorderL(String norderL) {
        this.norderL = norderL;
    }

    public String getAdditionalCount4() {
        return additionalCount4 == null ? "" : additionalCount4;
    }

    public void setAdditionalCount4(String additionalCount4) {
        this.additionalCount4 = additionalCount4;
    }

    public String getAdditionalCount5() {
        return additionalCount5 == null ? "" : additionalCount5;
    }

    public void setAdditionalCount5(String additionalCount5) {
        this.additionalCount5 = additionalCount5;
    }

    public String getAdditionalCount() {
        return additionalCount == null ? "" : additionalCount;
    }

    public void setAdditionalCount(String additionalCount) {
        this.additionalCount = additionalCount;
    }

    public String getNorder() {
        return norder == null ? "" : norder;
    }

    public void setNorder(String norder) {
        this.norder = norder;
    }

    public String getOrderPriceSum() {
        return orderPriceSum == null ? "" : orderPriceSum;
    }

    public void setOrderPriceSum(String orderPriceSum) {
        this.orderPriceSum = orderPriceSum;
    }

    /**
     * Returned without a null default, so a missing code gives null, and calling code.equals(...)
     * on it would throw.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIsinvalidCount2() {
        return isinvalidCount2 == null ? "" : isinvalidCount2;
    }

    public void setIsinvalidCount2(String isinvalidCount2) {
        this.isinvalidCount2 = isinvalidCount2;
    }
}
