/*
 * Carries the full detail reply for one order: the Order itself (under order or data), grade
 * levels, a package, several lists of CommodityReplace goods, Mark notes, AuthorizeLog entries,
 * roles, repeatphotoes records, makeupphotos images and a Repairphotoprice record. Most collection
 * and object getters return a new empty value when the field is null, so callers can iterate
 * without null checks. That empty value is not stored, and anything added to it is lost.
 * getRepeatphotoes, getMakeupphotos, getRepairphotoprice and getRabc have no such default and can
 * return null. Java serialization of the whole tree works only if every field type, including
 * Order, ImageExtra and the BuildOrder types, is Serializable too.
 */
package net.jaltemex.simplestudiomanager.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.jaltemex.simplestudiomanager.model.ImageExtra;

//订单详情
public class OrderDetail implements Serializable {

    private ArrayList<AuthorizeLog> authorizelog;
    private int code;
    private String message;
    /**
     * order and data hold the same type. getOrder and getData read them separately with no
     * fallback from one to the other, so the caller must know which of the two the reply filled.
     */
    private Order order;
    private Order data;
    private ArrayList<BuildOrder.Grade> levels;
    private BuildOrder.PackageType.PackageModel orderpackage;
    private ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> ordergoods11;//客照收费
    private ArrayList<Mark> messages;
    private ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> ordergoods12;//国照收费
    private ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> ordergoods41;//艺术照收费
    /**
     * Kept as an array rather than a list; getRoles returns a new zero-length array when it is
     * null.
     */
    private String[] roles;
    /**
     * ordergoods and packagegoods share the CommodityReplace element type with the three
     * ordergoods lists above. Each getter returns its own field only, and nothing here merges the
     * lists.
     */
    private ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> ordergoods;
    private Repairphotoprice repairphotoprice;
    private ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> packagegoods;
    private List<OrderDetail.RepeatphotoesBean> repeatphotoes;
    /**
     * ishave_delgoods and ishave_addgoods are plain ints, so an absent value reads as 0.
     */
    int ishave_delgoods;
    private ArrayList<ImageExtra> makeupphotos;

    public ArrayList<ImageExtra> getMakeupphotos() {
        return makeupphotos;
    }

    public Repairphotoprice getRepairphotoprice() {
        return repairphotoprice;
    }

    /**
     * Has the same seven int amounts as the class of the same name in MyModel, but it is a
     * separate type that also implements Serializable, so the two are not interchangeable.
     */
    public static class Repairphotoprice implements Serializable {
        private int zhuandang;
        private int tiaose;
        private int tiaoxiu;
        private int tiaoxiu2;
        private int sheji;
        private int chupian;
        private int pinguan;

        public int getZhuandang() {
            return zhuandang;
        }

        public int getTiaose() {
            return tiaose;
        }

        public int getTiaoxiu() {
            return tiaoxiu;
        }

        public int getPinguan() {
            return pinguan;
        }

        public int getTiaoxiu2() {
            return tiaoxiu2;
        }

        public int getSheji() {
            return sheji;
        }

        public int getChupian() {
            return chupian;
        }
    }

    /**
     * A boxed Integer, so it stays null when absent and getRabc returns that null; unboxing it
     * into an int would throw NullPointerException, so check it first.
     */
    private Integer rabc;

    public Integer getRabc() {
        return rabc;
    }

    public int getIshave_delgoods() {
        return ishave_delgoods;
    }

    int ishave_addgoods;

    public int getIshave_addgoods() {
        return ishave_addgoods;
    }

    public List<OrderDetail.RepeatphotoesBean> getRepeatphotoes() {
        return repeatphotoes;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Order getOrder() {
        // When the field is null, each call builds a fresh Order. Edits to that returned object
        // are not kept, and two calls return different objects.
        return order == null ? new Order() : order;
    }

    public ArrayList<BuildOrder.Grade> getLevels() {
        // The empty list is new on every call and is never saved into levels.
        return levels == null ? new ArrayList<BuildOrder.Grade>() : levels;
    }

    public BuildOrder.PackageType.PackageModel getOrderpackage() {
        return orderpackage == null ? new BuildOrder.PackageType.PackageModel() : orderpackage;
    }

    public ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> getOrdergoods11() {
        return ordergoods11 == null ? new ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace>() : ordergoods11;
    }

    public ArrayList<AuthorizeLog> getAuthorizelog() {
        return authorizelog == null ? new ArrayList<AuthorizeLog>() : authorizelog;
    }

    public ArrayList<Mark> getMessages() {
        return messages == null ? new ArrayList<Mark>() : messages;
    }

    public ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> getOrdergoods12() {
        return ordergoods12 == null ? new ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace>() : ordergoods12;
    }

    public ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> getOrdergoods41() {
        return ordergoods41 == null ? new ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace>() : ordergoods41;
    }

    public String[] getRoles() {
        // A zero-length array, so a loop over the result simply runs zero times.
        return roles == null ? new String[]{} : roles;
    }

    public ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> getOrdergoods() {
        return ordergoods == null ? new ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace>() : ordergoods;
    }

    public ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> getPackagegoods() {
        return packagegoods == null ? new ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace>() : packagegoods;
    }

    public Order getData() {
        return data == null ? new Order() : data;
    }

    /**
     * creator, message and createtime are returned raw, with no "" default for null.
     */
    public static class Mark implements Serializable {

        /**
         * creator : 100张（不含样片）
         * message : checked
         * createtime : 2015-05-14 15:26:17
         */

        private String creator;
        private String message;
        private String createtime;

        public String getCreator() {
            return creator;
        }

        public String getMessage() {
            return message;
        }

        public String getCreatetime() {
            return createtime;
        }
    }

    /**
     * price is text, so callers needing a number must parse it and handle a failed parse.
     */
    public static class AuthorizeLog implements Serializable {
        /**
         * admin : 管理员超过折扣权限：原价906.0元，折扣125.3,最终价格780.7元,9折，超过权限
         * price : 780.7
         * message : demo
         * createtime : 2015-04-17 15:35:17
         */

        private String admin;
        private String price;
        private String message;
        private String createtime;

        public String getAdmin() {
            return admin;
        }

        public String getPrice() {
            return price;
        }

        public String getMessage() {
            return message;
        }

        public String getCreatetime() {
            return createtime;
        }
    }

    /**
     * Every field is a String, including ids, counts and times, so no number or date parsing
     * happens here. Getters differ: some turn null into "" (getCamer, getPhotodate), while
     * id-style getters such as getId, getOrderid, getCamerid and getDressid return null as-is.
     */
    public static class RepeatphotoesBean implements Serializable {
        private String id;
        private String shopid;
        private String createtime;
        private String typeid;
        private String arriveareaidinfo;
        private String orderpayforkey;
        private String logerid;
        private String loger;
        private String photodate;
        private String reason;
        private String cnum;
        private String camerid;
        private String camer;
        private String dressid;
        private String dress;
        private String dressid2;
        private String dress2;
        private String camerid2;
        private String camer2;
        private String typeidname;
        private String levelname;
        private String islast;
        private String finishphototime;
        private String orderid;
        private String edit;
        /**
         * photositeinfostr and photositeininfostr are two distinct fields with near-identical
         * names, and each has its own getter.
         */
        private String photositeinfostr;
        public String getPhotositeinfostr() {
            return photositeinfostr == null ? "" : photositeinfostr;
        }
        private String photositeininfostr;
        private String dresscount;

        public String getPhotositeininfostr() {
            return photositeininfostr == null ? "" : photositeininfostr;
        }

        public String getDresscount() {
            return dresscount == null ? "" : dresscount;
        }

        public String getCamer2x2() {
            return camer2x2 == null ? "" : camer2x2;
        }

        /**
         * camer2x2 and camerx2 have getters but no setters, unlike camer and camer2.
         */
        private String camer2x2;
        private String camerx2;

        public String getCamerx2() {
            return camerx2 == null ? "" : camerx2;
        }

        public String getArriveareaidinfo() {
            return arriveareaidinfo == null ? "" : arriveareaidinfo;
        }

        public String getLevelname() {
            return levelname == null ? "" : levelname;
        }

        public String getTypeidname() {
            return typeidname == null ? "" : typeidname;
        }

        public String getCnum() {
            return cnum == null ? "" : cnum;
        }

        public String getReason() {
            return reason == null ? "" : reason;
        }

        public void setReason(String reason) {
            // Setters only assign and do no conversion; a null set here still reads back as ""
            // through the defaulting getters such as getReason.
            this.reason = reason;
        }

        public String getDressid2() {
            // Returns the raw value, while getDress2 defaults to "" for null.
            return dressid2;
        }

        public void setDressid2(String dressid2) {
            this.dressid2 = dressid2;
        }

        public String getCamer2() {
            return camer2 == null ? "" : camer2;
        }

        public void setCamer2(String camer2) {
            this.camer2 = camer2;
        }

        public String getDressid() {
            return dressid;
        }

        public void setDressid(String dressid) {
            this.dressid = dressid;
        }

        public String getDress2() {
            return dress2 == null ? "" : dress2;
        }

        public void setDress2(String dress2) {
            this.dress2 = dress2;
        }

        public String getPhotodate() {
            return photodate == null ? "" : photodate;
        }

        public void setPhotodate(String photodate) {
            this.photodate = photodate;
        }

        public String getLogerid() {
            return logerid;
        }

        public void setLogerid(String logerid) {
            this.logerid = logerid;
        }

        public String getCreatetime() {
            return createtime == null ? "" : createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getCamerid() {
            return camerid;
        }

        public void setCamerid(String camerid) {
            this.camerid = camerid;
        }

        public String getOrderpayforkey() {
            return orderpayforkey;
        }

        public void setOrderpayforkey(String orderpayforkey) {
            this.orderpayforkey = orderpayforkey;
        }

        public String getIslast() {
            // islast is text, not a boolean, and is returned unchanged, including null.
            return islast;
        }

        public void setIslast(String islast) {
            this.islast = islast;
        }

        public String getDress() {
            return dress == null ? "" : dress;
        }

        public void setDress(String dress) {
            this.dress = dress;
        }

        public String getTypeid() {
            return typeid == null ? "" : typeid;
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        public String getLoger() {
            return loger == null ? "" : loger;
        }

        public void setLoger(String loger) {
            this.loger = loger;
        }

        public String getCamer() {
            return camer == null ? "" : camer;
        }

        public void setCamer(String camer) {
            this.camer = camer;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getCamerid2() {
            return camerid2;
        }

        public void setCamerid2(String camerid2) {
            this.camerid2 = camerid2;
        }

        public String getFinishphototime() {
            return finishphototime == null ? "" : finishphototime;
        }

        public void setFinishphototime(String finishphototime) {
            this.finishphototime = finishphototime;
        }

        public String getEdit() {
            // edit is returned raw, with no "" default.
            return edit;
        }

        public void setEdit(String edit) {
            this.edit = edit;
        }

    }
}
