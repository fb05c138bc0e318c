/*
 * Holds a set of summary, ranking and score figures, all as Strings with plain getters that pass
 * null through unchanged. There are no setters or constructor, and the fields are package-private,
 * so other classes in this package can assign them directly.
 */
package net.jaltemex.simplestudiomanager.model;

public class Performance {
    /*业绩汇总*/
    String ordernumber;
    String counttime;
    String ordermoney;
    /**
     * Values such as totals, averages and kpi are Strings, so arithmetic needs parsing, and
     * Integer.parseInt or Double.parseDouble throws on null or on non-numeric text.
     */
    String ordermoneyavg;
    String orderpaiming;
    String huikenumber;
    String huikeprice;
    String huikepaiming;
    String fuwutotal;
    String fuwuavg;
    String fuwupaiming;
    String taidutotal;
    String taiduavg;
    String taidupaiming;
    String jinengtotal;
    String jinengavg;
    String jinengpaiming;
    String kpi;
    String lastpaiming;
    String lastscore;
    String lastavg;
    /**
     * id has a getter like the rest, but Performance does not override equals or hashCode, so two
     * instances with the same id are still different objects to collections.
     */
    String id;
    /*质量评分*/
    String manyiavg;/*客满意*/
    String manyipaiming;
    String photorateavg;/*出片率*/
    String photoratepaiming;

    /**
     * Like every getter here, returns the stored value even when null, unlike the getters of other
     * models in this package that turn null into "".
     */
    public String getLastscore() {
        return lastscore;
    }

    public String getOrdermoney() {
        return ordermoney;
    }

    public String getOrdermoneyavg() {
        return ordermoneyavg;
    }

    public String getOrderpaiming() {
        return orderpaiming;
    }

    public String getFuwutotal() {
        return fuwutotal;
    }

    public String getFuwuavg() {
        return fuwuavg;
    }

    public String getFuwupaiming() {
        return fuwupaiming;
    }

    public String getKpi() {
        return kpi;
    }

    public String getId() {
        return id;
    }

    public String getPhotorateavg() {
        return photorateavg;
    }

    public String getLastpaiming() {
        return lastpaiming;
    }

    public String getPhotoratepaiming() {
        return photoratepaiming;
    }

    public String getHuikenumber() {
        return huikenumber;
    }

    public String getHuikeprice() {
        return huikeprice;
    }

    public String getHuikepaiming() {
        return huikepaiming;
    }

    public String getTaidutotal() {
        return taidutotal;
    }

    public String getTaiduavg() {
        return taiduavg;
    }

    public String getTaidupaiming() {
        return taidupaiming;
    }

    public String getJinengtotal() {
        return jinengtotal;
    }

    public String getJinengavg() {
        return jinengavg;
    }

    public String getJinengpaiming() {
        return jinengpaiming;
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    public String getCounttime() {
        return counttime;
    }

    public String getManyipaiming() {
        return manyipaiming;
    }

    public String getManyiavg() {
        return manyiavg;
    }

    public String getLastavg() {
        return lastavg;
    }
}
