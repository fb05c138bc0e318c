/*
 * Holds one credit record with every field as a string. Most getters turn null into an empty
 * string, but getId, getCreditslast and getCreditschange return the field as is and can yield
 * null. Numeric amounts such as credits stay text, so callers must parse them. An absent credits
 * value reads as an empty string, on which a number parse throws.
 */
package net.jaltemex.simplestudiomanager.model;

public class Credit {

    /**
     * id : 10434
     * orderkey : 2017070601815
     * cardnumber :
     * name :
     * phone :
     * marrydate : 0000-00-00
     * birthday : 2017-07-05
     * credits : 36
     * credittype_str : 团单补拍积分
     * logtime : 2017-07-06 17:27:28
     * creditslast : 23.00
     * ordername1 : 团单补拍
     * ordername2:欢乐马戏场
     * descr :
     * operator :
     * creditschange: 10
     */

    private String id;
    private String orderkey;
    private String cardnumber;
    private String name;
    private String phone;
    private String marrydate;
    private String birthday;
    private String credits;
    private String credittype_str;
    private String logtime;
    private String creditslast;
    private String ordername1;
    private String ordername2;
    private String descr;
    private String operator;
    /**
     * Read through getSex, whose name drops the _str suffix.
     */
    private String sex_str;
    private String creditschange;

    public String getId() {
        return id;
    }

    public String getCardnumber() {
        return cardnumber == null ? "" : cardnumber;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getCredits() {
        return credits == null ? "" : credits;
    }

    public String getSex() {
        return sex_str == null ? "" : sex_str;
    }


    public String getMarrydate() {
        return marrydate == null ? "" : marrydate;
    }

    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public String getOrderkey() {
        return orderkey == null ? "" : orderkey;
    }

    public String getDescr() {
        return descr == null ? "" : descr;
    }


    public String getCredittype_str() {
        return credittype_str == null ? "" : credittype_str;
    }


    public String getLogtime() {
        return logtime == null ? "" : logtime;
    }

    /**
     * Returns creditslast raw, so an absent value stays null and a caller formatting it must check
     * first; getCreditschange behaves the same.
     */
    public String getCreditslast() {
        return creditslast;
    }

    public String getCreditschange() {
        return creditschange;
    }

    public String getOrdername1() {
        return ordername1 == null ? "" : ordername1;
    }

    public String getOrdername2() {
        return ordername2 == null ? "" : ordername2;
    }

    public String getOperator() {
        return operator == null ? "" : operator;
    }
}
