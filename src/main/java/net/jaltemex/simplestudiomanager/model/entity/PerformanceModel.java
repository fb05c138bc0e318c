/*
 * Models a paged reply: a Page with a page number and period text, a count, a code, a message and
 * a list of Info entries. Every figure, including rates such as 0.00% and amounts, is kept as
 * text, so no arithmetic or rounding happens here. String getters return "" for null, except
 * getChengJiaoLv, which returns "0". getPage and getInfo return null when that part is missing.
 */
package net.jaltemex.simplestudiomanager.model.entity;

import java.util.List;

/**
 * 日销售明细
 */
public class PerformanceModel {

    /**
     * page : {"page":1,"pagetime":"2016.05","pagenumber":"共22页2016.05月份数据"}
     * info : [{"youXiaoKeZi":"0","xinZengKeZi":"1","youXiaoLv":"0.00%","beiFenPeiKeZi0":"1","invalid":"0","keDanJunJia":"0.00","name":"业务员","zongChengJiaoJinE":"0.00","chengJiaoLv":"0.00%","beiFenPeiKeZi":"0","RetentionLv":"0.00%","departmentname":"业务二部","Retention":"0","id":"50","departmentid":"6","undetermined":"1","jinDianKeZi":"0","jinDianLv":"0.00%","chengJiaoKeZi":"0"},{"youXiaoKeZi":"0","xinZengKeZi":"0","youXiaoLv":"0.00%","beiFenPeiKeZi0":"0","invalid":"0","keDanJunJia":"0.00","name":"照相","zongChengJiaoJinE":"0.00","chengJiaoLv":"0.00%","beiFenPeiKeZi":"0","RetentionLv":"0.00%","departmentname":"业务二部","Retention":"0","id":"58","departmentid":"6","undetermined":"0","jinDianKeZi":"0","jinDianLv":"0.00%","chengJiaoKeZi":"0"},{"youXiaoKeZi":"0","xinZengKeZi":"0","youXiaoLv":"0.00%","beiFenPeiKeZi0":"0","invalid":"0","keDanJunJia":"0.00","name":"account4","zongChengJiaoJinE":"0.00","chengJiaoLv":"0.00%","beiFenPeiKeZi":"0","RetentionLv":"0.00%","departmentname":"业务两部","Retention":"0","id":"64","departmentid":"6","undetermined":"0","jinDianKeZi":"0","jinDianLv":"0.00%","chengJiaoKeZi":"0"}]
     * code : 0000
     * count : 62
     * message :
     */

    public Page page;
    /**
     * code is text, so a value such as 0000 keeps its leading zeros; compare it as a string, not
     * as a number.
     */
    public String code;
    /**
     * count is text too; parse it before using it as a number, for example "62" to 62.
     */
    public String count;
    public String message;
    /**
     * May be null; getInfo returns it without a default, so callers must check before iterating.
     */
    public List<Info> info;

    public Page getPage() {
        return page;
    }

    public List<Info> getInfo() {
        return info;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getCount() {
        return count == null ? "" : count;
    }

    public static class Info {
        /**
         * youXiaoKeZi : 0
         * xinZengKeZi : 1
         * youXiaoLv : 0.00%
         * beiFenPeiKeZi0 : 1
         * invalid : 0
         * keDanJunJia : 0.00
         * name : 业务员
         * zongChengJiaoJinE : 0.00
         * chengJiaoLv : 0.00%
         * beiFenPeiKeZi : 0
         * RetentionLv : 0.00%
         * departmentname : 业务二部
         * Retention : 0
         * id : 50
         * departmentid : 6
         * undetermined : 1
         * jinDianKeZi : 0
         * jinDianLv : 0.00%
         * chengJiaoKeZi : 0
         */


        public String youXiaoKeZi;
        public String xinZengKeZi;
        public String youXiaoLv;
        public String beiFenPeiKeZi0;
        /**
         * invalid, RetentionLv, Retention and undetermined are private while the other fields are
         * public, so outside code can read these four only through their getters.
         */
        private String invalid;
        public String keDanJunJia;
        public String name;
        public String zongChengJiaoJinE;
        public String chengJiaoLv;
        public String beiFenPeiKeZi;
        /**
         * RetentionLv and Retention keep the capitalized form of the keys in the sample above,
         * unlike the camel-case fields around them.
         */
        private String RetentionLv;
        public String departmentname;
        private String Retention;
        public String id;
        public String departmentid;
        private String undetermined;
        public String jinDianKeZi;
        public String jinDianLv;
        public String chengJiaoKeZi;

        public String getYouXiaoKeZi() {
            return youXiaoKeZi == null ? "" : youXiaoKeZi;
        }

        public String getYouXiaoLv() {
            return youXiaoLv == null ? "" : youXiaoLv;
        }

        public String getInvalid() {
            return invalid == null ? "" : invalid;
        }

        public String getUndetermined() {
            return undetermined == null ? "" : undetermined;
        }

        public String getRetentionLv() {
            return RetentionLv == null ? "" : RetentionLv;
        }

        public String getRetention() {
            return Retention == null ? "" : Retention;
        }

        public String getJinDianLv() {
            return jinDianLv == null ? "" : jinDianLv;
        }

        public String getJinDianKeZi() {
            return jinDianKeZi == null ? "" : jinDianKeZi;
        }

        public String getXinZengKeZi() {
            return xinZengKeZi == null ? "" : xinZengKeZi;
        }

        public String getChengJiaoKeZi() {
            return chengJiaoKeZi == null ? "" : chengJiaoKeZi;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getKeDanJunJia() {
            return keDanJunJia == null ? "" : keDanJunJia;
        }

        public String getBeiFenPeiKeZi0() {
            return beiFenPeiKeZi0 == null ? "" : beiFenPeiKeZi0;
        }

        public String getDepartmentid() {
            return departmentid == null ? "" : departmentid;
        }

        public String getZongChengJiaoJinE() {
            return zongChengJiaoJinE == null ? "" : zongChengJiaoJinE;
        }

        public String getChengJiaoLv() {
            // Unlike every other getter here, null maps to "0" rather than "", so code that shows
            // or parses this rate gets a number-like value. A value that arrives as "" is still
            // returned as "".
            return chengJiaoLv == null ? "0" : chengJiaoLv;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getBeiFenPeiKeZi() {
            return beiFenPeiKeZi == null ? "" : beiFenPeiKeZi;
        }

        public String getDepartmentname() {
            return departmentname == null ? "" : departmentname;
        }
    }

    /**
     * page is an int, so a missing value reads as 0, while pagetime and pagenumber are text and
     * default to "".
     */
    public static class Page {
        /**
         * page : 1
         * pagetime : 2016.05
         * pagenumber : 共22页2016.05月份数据
         */

        public int page;
        public String pagetime;
        public String pagenumber;

        public String getPagenumber() {
            return pagenumber == null ? "" : pagenumber;
        }

        public int getPage() {
            return page;
        }

        public String getPagetime() {
            return pagetime == null ? "" : pagetime;
        }
    }
}
