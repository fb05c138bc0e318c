/*
 * Holds one calendar arrangement response: a text code and message, plus six lists. Five of the
 * lists are typed by classes nested here, and one is typed as OutPlace.ViewSpot. Every getter, on
 * the bean and on each nested class, swaps a missing value for an empty string or a new empty
 * list, so no getter returns null. The nested toString methods are the exception and return the
 * raw name field. Neither the bean nor its nested classes declare setters, so their fields are
 * only read through these getters.
 */
package net.jaltemex.simplestudiomanager.model;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.model.entity.OutPlace;

public class ArrangeCalendarBean {

    /**
     * code : 1
     * message : 读取成功
     * levels : [{"id":"19","name":"重要"},{"id":"20","name":"紧急"}]
     * isreplace : [{"id":"-1","name":"无要求"},{"id":"0","name":"不能"},{"id":"1","name":"能"}]
     * repeatphotoes : [{"reason":"欸是的哥哥","loger":"","createtime":"2017-10-17 18:56:52","photositeininfostr":"['58','61']","dresscount":"女装1","finishphototime":"2017-10-17 19:32:30","photodate":"2017-10-14","typeidname":"客片","id":"29820","orderid":"29818","orderpayforkey":"","camer":"3","cameridx2":"2","camerx2":"5","dress":"1","camer2x2":"4","camer2":"2","dress2":"2","remark":"拖稿","isreplace":"不能","arriveareaidinfo":"","levelname":"重要","photositeinfostr":"美丽人生外景1,美丽人生外景2"}]
     * repeattypes : [{"id":"6","name":"补拍","isdelete":"0","listorder":"0"},{"id":"7","name":"客拍","isdelete":"0","listorder":"0"},{"id":"37","name":"内部拍摄","isdelete":"0","listorder":"0"},{"id":"38","name":"商单","isdelete":"0","listorder":"0"},{"id":"40","name":"公关补拍","isdelete":"0","listorder":"0"}]
     * photositeins : [{"id":"80","typeid":"0","name":"日景外景","type":"外景","checked":"0"}]
     * photosites : [{"id":"21","name":"大教堂","checked":"0"},{"id":"22","name":"大手牵小手","checked":"0"}]
     */

    private String code;
    private String message;
    /**
     * Each list field stays null when its key is absent from the data; only the getters below
     * substitute an empty list, and they do so without writing it back.
     */
    private ArrayList<Levels> levels;
    private ArrayList<Isreplace> isreplace;
    private ArrayList<Repeatphotoes> repeatphotoes;
    private ArrayList<Repeattypes> repeattypes;
    /**
     * Its element type is OutPlace.ViewSpot, not the Photositeins class declared below, so this
     * list carries the fields of that type.
     */
    private ArrayList<OutPlace.ViewSpot> photositeins;
    private ArrayList<Photosites> photosites;

    /**
     * With levels null this returns a fresh list that is not stored, so items a caller adds to it
     * are lost and the next call returns another new empty list; the other five list getters work
     * the same way.
     */
    public ArrayList<Levels> getLevels() {
        return levels == null ? new ArrayList<>() : levels;
    }

    public ArrayList<Isreplace> getIsreplace() {
        return isreplace == null ? new ArrayList<>() : isreplace;
    }

    public ArrayList<Repeatphotoes> getRepeatphotoes() {
        return repeatphotoes == null ? new ArrayList<>() : repeatphotoes;
    }

    public ArrayList<Repeattypes> getRepeattypes() {
        return repeattypes == null ? new ArrayList<>() : repeattypes;
    }

    public ArrayList<OutPlace.ViewSpot> getPhotositeins() {
        return photositeins == null ? new ArrayList<>() : photositeins;
    }

    public ArrayList<Photosites> getPhotosites() {
        return photosites == null ? new ArrayList<>() : photosites;
    }

    /**
     * The code is text here, unlike the int code of other responses in this package, so callers
     * compare strings; an absent code becomes an empty string, which matches no non-empty code.
     */
    public String getCode() {
        return code == null ? "" : code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    /**
     * One levels entry: an id and a name, both strings that read as empty when absent.
     */
    public static class Levels {
        /**
         * id : 19
         * name : 重要
         */

        private String id;
        private String name;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        /**
         * Returns name unchanged, so an entry without a name prints as null while getName gives an
         * empty string; Isreplace, Repeattypes, Photositeins and Photosites behave the same way.
         */
        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Same id-and-name shape as Levels, kept as a separate type for the isreplace list; its ids
     * are strings too.
     */
    public static class Isreplace {
        /**
         * id : -1
         * name : 无要求
         */

        private String id;
        private String name;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * One repeatphotoes record. Every field is a String whatever it holds, so date and id-list
     * values arrive as text that callers parse themselves. Because each getter maps null to an
     * empty string, a missing key and one sent empty look alike.
     */
    public static class Repeatphotoes {
        /**
         * reason : 欸是的哥哥
         * loger :
         * createtime : 2017-10-17 18:56:52
         * photositeininfostr : ['58','61']
         * dresscount : 女装1
         * finishphototime : 2017-10-17 19:32:30
         * photodate : 2017-10-14
         * typeidname : 客片
         * id : 29820
         * orderid : 29818
         * orderpayforkey :
         * camer : 3
         * cameridx2 : 2
         * camerx2 : 5
         * dress : 1
         * camer2x2 : 4
         * camer2 : 2
         * dress2 : 2
         * remark : 拖稿
         * isreplace : 不能
         * arriveareaidinfo :
         * levelname : 重要
         * photositeinfostr : 美丽人生外景1,美丽人生外景2
         */

        private String reason;
        private String loger;
        private String createtime;
        /**
         * Kept as one string exactly as received; this class does not split it, nor
         * photositeinfostr, into separate entries.
         */
        private String photositeininfostr;
        private String dresscount;
        private String finishphototime;
        private String photodate;
        private String typeidname;
        private String id;
        private String orderid;
        private String orderpayforkey;
        private String camer;
        private String cameridx2;
        private String camerx2;
        private String dress;
        private String camer2x2;
        private String camer2;
        private String dress2;
        private String remark;
        /**
         * A single string per record, separate from the outer isreplace list of Isreplace options
         * that shares its name.
         */
        private String isreplace;
        private String arriveareaidinfo;
        private String levelname;
        private String photositeinfostr;

        public String getReason() {
            return reason == null ? "" : reason;
        }

        public String getLoger() {
            return loger == null ? "" : loger;
        }

        public String getCreatetime() {
            return createtime == null ? "" : createtime;
        }

        public String getPhotositeininfostr() {
            return photositeininfostr == null ? "" : photositeininfostr;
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

        public String getPhotositeinfostr() {
            return photositeinfostr == null ? "" : photositeinfostr;
        }
    }

    /**
     * isdelete and listorder are strings, so a caller that filters or sorts on them must convert
     * first; an absent value reads as an empty string, on which Integer.parseInt throws
     * NumberFormatException.
     */
    public static class Repeattypes {
        /**
         * id : 6
         * name : 补拍
         * isdelete : 0
         * listorder : 0
         */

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


        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Holds id, typeid, name, type and checked, all strings with empty-string defaults, and prints
     * as its name.
     */
    public static class Photositeins {
        /**
         * id : 80
         * typeid : 0
         * name : 日景外景
         * type : 外景
         * checked : 0
         */

        private String id;
        private String typeid;
        private String name;
        private String type;
        private String checked;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getTypeid() {
            return typeid == null ? "" : typeid;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getChecked() {
            return checked == null ? "" : checked;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * checked is a string rather than a boolean, so a test for a selected site compares text, and
     * an absent value reads as empty.
     */
    public static class Photosites {
        /**
         * id : 21
         * name : 大教堂
         * checked : 0
         */

        private String id;
        private String name;
        private String checked;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getChecked() {
            return checked == null ? "" : checked;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
