/*
 * Carries one Order record together with the option lists that go with it, typed by BuildOrder,
 * InPlace, OutPlace and WomanDress nested types and by the nested classes declared here. Most
 * getters turn a null field into "" or a fresh empty list, so callers can iterate without null
 * checks. getOrder, getCode, getMessage, getLevels, getPackagetype, getPhotositeintypes and
 * getServicedays return their field as stored. The one outer setter is setMyphotositeins, so
 * myphotositeins is the only outer list that can be replaced after loading. Photositeins is the
 * one nested type with setters and a local boolean flag.
 */
package net.jaltemex.simplestudiomanager.model;

import java.io.Serializable;
import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.model.entity.InPlace;
import net.jaltemex.simplestudiomanager.model.entity.OutPlace;
import net.jaltemex.simplestudiomanager.model.entity.WomanDress;

public class OrderPackageForm {

    /**
     * Returned as-is by getOrder, so it is null when absent; unlike the lists it gets no empty
     * default.
     */
    private Order order;
    private ArrayList<Levelsdata> levelsdata;
    /**
     * Held as a String; getWomancout returns "" for null, so any numeric parse must handle the
     * empty string as well as non-numeric text.
     */
    private String womancout;
    /**
     * photositeins and myphotositeins both hold Photositeins entries, but only myphotositeins has
     * a setter and nothing here copies entries between them.
     */
    private ArrayList<Photositeins> photositeins;
    private ArrayList<Photositeins> myphotositeins;
    private ArrayList<Isreplace> isreplace;
    private ArrayList<Repeatphotoes> repeatphotoes;
    private ArrayList<Repeattypes> repeattypes;

    /**
     * An int that reads 0 when never assigned; message next to it has no null default in
     * getMessage.
     */
    private int code;
    private String message;
    private ArrayList<CameraLevel> camerlevels;
    private ArrayList<WomanDress.Dress> dressareas;
    /**
     * photositeintypes, levels, packagetype and servicedays have getters with no null default, so
     * code iterating them must check for null first.
     */
    private ArrayList<InPlace.InPlaceType> photositeintypes;
    private ArrayList<BuildOrder.Grade> levels;
    private ArrayList<OutPlace.ViewSpot> photosites;
    private ArrayList<BuildOrder.PackageType> packagetype;
    private ArrayList<ServiceDay> servicedays;

    public Order getOrder() {
        return order;
    }

    public ArrayList<Levelsdata> getLevelsdata() {
        return levelsdata == null ? new ArrayList<Levelsdata>() : levelsdata;
    }

    public String getWomancout() {
        return womancout == null ? "" : womancout;
    }

    /**
     * On null this returns a new empty list that is not kept in the field, so store a list with
     * setMyphotositeins before adding to it. Example: with the field null,
     * getMyphotositeins().add(x) followed by a second call still yields an empty list.
     */
    public ArrayList<Photositeins> getMyphotositeins() {
        return myphotositeins == null ? new ArrayList<Photositeins>() : myphotositeins;
    }

    /**
     * Stores the reference as given, null included; after setting null, getMyphotositeins falls
     * back to a fresh empty list again.
     */
    public void setMyphotositeins(ArrayList<Photositeins> myphotositeins) {
        this.myphotositeins = myphotositeins;
    }

    public ArrayList<Photositeins> getPhotositeins() {
        return photositeins == null ? new ArrayList<Photositeins>() : photositeins;
    }

    public ArrayList<Isreplace> getIsreplace() {
        return isreplace == null ? new ArrayList<Isreplace>() : isreplace;
    }

    public ArrayList<Repeatphotoes> getRepeatphotoes() {
        return repeatphotoes == null ? new ArrayList<Repeatphotoes>() : repeatphotoes;
    }

    public ArrayList<Repeattypes> getRepeattypes() {
        return repeattypes == null ? new ArrayList<Repeattypes>() : repeattypes;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<CameraLevel> getCamerlevels() {
        return camerlevels == null ? new ArrayList<CameraLevel>() : camerlevels;
    }

    public ArrayList<WomanDress.Dress> getDressareas() {
        return dressareas == null ? new ArrayList<WomanDress.Dress>() : dressareas;
    }

    /**
     * Returns null when the list was never filled, unlike the null-safe list getters around it.
     */
    public ArrayList<BuildOrder.Grade> getLevels() {
        return levels;
    }

    public ArrayList<BuildOrder.PackageType> getPackagetype() {
        return packagetype;
    }

    public ArrayList<InPlace.InPlaceType> getPhotositeintypes() {
        return photositeintypes;
    }

    public ArrayList<OutPlace.ViewSpot> getPhotosites() {
        return photosites == null ? new ArrayList<OutPlace.ViewSpot>() : photosites;
    }

    public ArrayList<ServiceDay> getServicedays() {
        return servicedays;
    }

    /**
     * Every getter maps a null field to "", so values can be shown or compared without null
     * checks; ids, dates and counts are all kept as Strings and need parsing before use as
     * numbers.
     */
    public static class Order {

        private String orderid;
        private String mname;
        private String mphone;
        private String wname;
        private String wphone;
        private String orderpayforkey;
        private String typeid;
        private String typeidname;
        private String photolevel;
        private String levelname;
        /**
         * dresscount, dresscount1 and dresscount2 are separate fields with their own getters; none
         * is derived from the others here.
         */
        private String dresscount;
        private String dresscount1;
        private String dresscount2;
        private String photodate;
        private String arriveareaid;
        private String arriveareaidinfo;
        private String reason;
        private String cnum;
        /**
         * isreplaceid, isreplacestr and isreplace are independent Strings; nothing in this class
         * keeps them consistent with each other or with the outer isreplace list.
         */
        private String isreplaceid;
        private String isreplacestr;
        private String isreplace;
        private String planphotos;

        public String getPlanphotos() {
            return planphotos == null ? "" : planphotos;
        }

        public String getDresscount1() {
            return dresscount1 == null ? "" : dresscount1;
        }

        public String getDresscount2() {
            return dresscount2 == null ? "" : dresscount2;
        }

        public String getCnum() {
            return cnum == null ? "" : cnum;
        }

        public String getOrderid() {
            return orderid == null ? "" : orderid;
        }

        public String getIsreplacestr() {
            return isreplacestr == null ? "" : isreplacestr;
        }

        public String getTypeid() {
            return typeid == null ? "" : typeid;
        }

        public String getTypeidname() {
            return typeidname == null ? "" : typeidname;
        }

        public String getPhotolevel() {
            return photolevel == null ? "" : photolevel;
        }

        public String getLevelname() {
            return levelname == null ? "" : levelname;
        }

        public String getDresscount() {
            return dresscount == null ? "" : dresscount;
        }

        public String getPhotodate() {
            return photodate == null ? "" : photodate;
        }

        public String getArriveareaid() {
            return arriveareaid == null ? "" : arriveareaid;
        }

        public String getArriveareaidinfo() {
            return arriveareaidinfo == null ? "" : arriveareaidinfo;
        }

        public String getReason() {
            return reason == null ? "" : reason;
        }

        public String getIsreplaceid() {
            return isreplaceid == null ? "" : isreplaceid;
        }

        public String getIsreplace() {
            return isreplace == null ? "" : isreplace;
        }

        public String getOrderpayforkey() {
            return orderpayforkey == null ? "" : orderpayforkey;
        }

        public String getWname() {
            return wname == null ? "" : wname;
        }

        public String getWphone() {
            return wphone == null ? "" : wphone;
        }

        public String getMname() {
            return mname == null ? "" : mname;
        }

        public String getMphone() {
            return mphone == null ? "" : mphone;
        }

    }

    /**
     * An id and name pair whose getters both default null to "".
     */
    public static class Levelsdata {
        private String id;
        private String name;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

    }

    /**
     * Every getter returns "" for null; the two site-info getters also return "" when the stored
     * value is a lone comma.
     */
    public static class Repeatphotoes {

        private String id;
        private String orderid;
        private String orderpayforkey;
        private String remark;
        private String camer;
        private String dress;
        private String cameridx2;
        private String camerx2;
        private String dresscount;
        private String photodate;
        private String finishphototime;
        private String dress2;
        private String camer2;
        private String typeidname;
        private String createtime;
        private String loger;
        private String reason;
        private String isreplace;
        /**
         * cnum and cnumx are stored and returned separately; neither getter looks at the other
         * field.
         */
        private String cnum;
        private String cnumx;
        private String dresscount1;
        private String dresscount2;
        private String camer2x2;
        private String arriveareaidinfo;
        private String photositeininfostr;
        private String levelname;
        private String photositeinfostr;

        public String getPlanphotos() {
            return planphotos == null ? "" : planphotos;
        }

        public String getDresscount1() {
            return dresscount1 == null ? "" : dresscount1;
        }

        public String getDresscount2() {
            return dresscount2 == null ? "" : dresscount2;
        }

        public String getCnumx() {
            return cnumx == null ? "" : cnumx;
        }

        public String getCnum() {
            return cnum == null ? "" : cnum;
        }

        public String getReason() {
            return reason == null ? "" : reason;
        }

        public String getLoger() {
            return loger == null ? "" : loger;
        }

        public String getCreatetime() {
            return createtime == null ? "" : createtime;
        }

        /**
         * Exactly "," is returned as "", the same as null; anything else, such as ",a" or "a,", is
         * returned unchanged.
         */
        public String getPhotositeininfostr() {
            return photositeininfostr == null || ",".equals(photositeininfostr) ? "" : photositeininfostr;
        }

        public String getDresscount() {
            return dresscount == null ? "" : dresscount;
        }

        public String getFinishphototime() {
            return finishphototime == null ? "" : finishphototime;
        }

        public String getPhotodate() {
            return photodate == null ? "" : photodate;
        }

        public String getTypeidname() {
            return typeidname == null ? "" : typeidname;
        }

        /**
         * Declared after the getter that reads it, which Java allows; getPlanphotos still maps
         * null to "".
         */
        private String planphotos;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getOrderid() {
            return orderid == null ? "" : orderid;
        }

        public String getOrderpayforkey() {
            return orderpayforkey == null ? "" : orderpayforkey;
        }

        public String getCamer() {
            return camer == null ? "" : camer;
        }

        public String getCameridx2() {
            return cameridx2 == null ? "" : cameridx2;
        }

        public String getCamerx2() {
            return camerx2 == null ? "" : camerx2;
        }

        public String getDress() {
            return dress == null ? "" : dress;
        }

        public String getCamer2x2() {
            return camer2x2 == null ? "" : camer2x2;
        }

        public String getCamer2() {
            return camer2 == null ? "" : camer2;
        }

        public String getDress2() {
            return dress2 == null ? "" : dress2;
        }

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public String getIsreplace() {
            return isreplace == null ? "" : isreplace;
        }

        public String getArriveareaidinfo() {
            return arriveareaidinfo == null ? "" : arriveareaidinfo;
        }

        public String getLevelname() {
            return levelname == null ? "" : levelname;
        }

        /**
         * Same lone-comma rule as getPhotositeininfostr, applied to the separate photositeinfostr
         * field.
         */
        public String getPhotositeinfostr() {
            return photositeinfostr == null || ",".equals(photositeinfostr) ? "" : photositeinfostr;
        }

    }

    /**
     * isdelete and listorder are only exposed as text; nothing in this class acts on either value.
     */
    public static class Repeattypes {

        private String id;
        private String name;
        private String isdelete;
        private String listorder;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getIsdelete() {
            return isdelete == null ? "" : isdelete;
        }

        public String getListorder() {
            return listorder == null ? "" : listorder;
        }

        /**
         * Returns the raw name, so it yields null where getName would give ""; this is the text
         * used wherever the object is converted to a String.
         */
        @Override
        public String toString() {
            return name;
        }
    }

    public static class Isreplace {
        private String id;
        private String name;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        /**
         * Like Repeattypes, returns the raw name rather than the null-safe getName value.
         */
        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * The only nested type with setters, so entries can be built or edited locally. As a static
     * nested class it has no reference to the outer form, so an entry can be serialized on its
     * own. With no serialVersionUID declared, the runtime derives one from the class shape, so
     * changing its fields changes that value.
     */
    public static class Photositeins implements Serializable {
        private String id;
        private String name;
        /**
         * check and checked2 are Strings with no link to the boolean checked; checked2 has no
         * setter at all.
         */
        private String check;
        private String siteoutname;
        private String checked2;
        private boolean checked;// 本地添加的字段判断是否已经被选中

        public String getChecked2() {
            return checked2 == null ? "" : checked2;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCheck(String check) {
            this.check = check;
        }

        public void setSiteoutname(String siteoutname) {
            this.siteoutname = siteoutname;
        }

        /**
         * Only the boolean changes; check and checked2 keep their text, so code reading getCheck
         * will not see this selection.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getCheck() {
            return check == null ? "" : check;
        }

        public String getSiteoutname() {
            return siteoutname == null ? "" : siteoutname;
        }

        /**
         * false until setChecked is called, since a boolean field defaults to false.
         */
        public boolean isChecked() {
            return checked;
        }

        /**
         * Returns the raw name, which may be null where getName returns "".
         */
        @Override
        public String toString() {
            return name;
        }

    }
}
