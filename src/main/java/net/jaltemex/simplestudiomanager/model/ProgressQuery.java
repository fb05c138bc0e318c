/*
 * Carries a code, a message and one OrderPersonEntity, which holds many String fields, most of
 * them paired with a matching time field. Getters of the outer class and most of OrderPersonEntity
 * return fields as stored, so null passes through; only getBookdressdate, getBookdressdatearea and
 * getLifushi map null to "". Many time fields come as a base field and a twin suffixed _2, each
 * with its own getter and no link between them in this code. Schedule is independent of the other
 * types here and turns every null into "" on read.
 */
package net.jaltemex.simplestudiomanager.model;

public class ProgressQuery {

    private int code;
    private OrderPersonEntity orderperson;
    private String message;

    public int getCode() {
        return code;
    }

    /**
     * Returns null when no orderperson was supplied; callers must check it before reading any
     * field.
     */
    public OrderPersonEntity getOrderperson() {
        return orderperson;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Fields without the private modifier, such as bookdressdate, tiaose and the FinishedTime
     * group, are package-private, so code in this package can set them directly; the private ones
     * can only be read through getters.
     */
    public static class OrderPersonEntity {

        /**
         * Package-private like bookdressdatearea, and one of the few fields whose getter turns
         * null into "".
         */
        String bookdressdate;
        private String camer;
        private String camer2;
        private String dress;
        private String dress2;
        private String booker;
        private String bookerdate;
        private String realitypatuid;
        private String realitypatdate;
        private String inviter;
        private String printshop;
        private String printshoptime;
        private String zhuandang;
        private String zhuandangtime;
        private String selectphoto;
        private String selectphototime;
        private String tiaoxiu;
        private String tiaoxiutime;
        private String tiaoxiu2;
        private String tiaoxiutime2;
        private String tiaoxiuzhijian;
        private String tiaoxiuzhijiantime;
        private String sheji;
        private String shejitime;
        private String getphoto;
        private String finishgetphotodate;
        private String lifushi;
        String bookdressdatearea;
        /**
         * Each _2 field is stored and returned separately from its base field, for example
         * realitypatdate and realitypatdate_2; nothing here copies, compares or falls back from
         * one to the other.
         */
        private String realitypatdate_2;
        private String zhuandangtime_2;
        private String selectphototime_2;
        private String tiaoxiuzhijiantime_2;
        private String shejitime_2;
        private String bookerdate_2;
        private String finishgetphotodate_2;
        private String printshoptime_2;
        private String tiaoxiutime_2;
        private String tiaoxiutime2_2;
        String tiaose;
        String tiaosetime;
        String tiaosetime_2;
        /**
         * Eight finished-time fields: camer, camer2, dresser and dresser2 each have a base and a
         * _2 variant, all package-private and returned raw.
         */
        String camerFinishedTime;
        String camer2FinishedTime;
        String dresserFinishedTime;
        String dresser2FinishedTime;
        String camerFinishedTime_2;
        String camer2FinishedTime_2;
        String dresserFinishedTime_2;
        String dresser2FinishedTime_2;
        /**
         * chupianzhijian and its two time fields follow the same pattern as tiaose:
         * package-private, no setters, and getters that return null unchanged.
         */
        String chupianzhijian;
        String chupianzhijiantime;
        String chupianzhijiantime_2;

        /**
         * Returns "" for null; with getBookdressdate and getLifushi these are the only null-safe
         * getters in OrderPersonEntity, so code that reads these three without checks cannot be
         * copied to the others.
         */
        public String getBookdressdatearea() {
            return bookdressdatearea == null ? "" : bookdressdatearea;
        }

        public String getBookdressdate() {
            return bookdressdate == null ? "" : bookdressdate;
        }

        public String getLifushi() {
            return lifushi == null ? "" : lifushi;
        }

        /**
         * Returns the field as stored, null included; compare with Objects.equals or check for
         * null before calling String methods on the result.
         */
        public String getTiaose() {
            return tiaose;
        }

        public String getTiaosetime() {
            return tiaosetime;
        }

        public String getTiaosetime_2() {
            return tiaosetime_2;
        }

        public String getChupianzhijian() {
            return chupianzhijian;
        }

        public String getChupianzhijiantime() {
            return chupianzhijiantime;
        }

        public String getChupianzhijiantime_2() {
            return chupianzhijiantime_2;
        }

        public String getInviter() {
            return inviter;
        }

        public String getBooker() {
            return booker;
        }

        public String getBookerdate() {
            return bookerdate;
        }

        public String getRealitypatuid() {
            return realitypatuid;
        }

        public String getRealitypatdate() {
            return realitypatdate;
        }

        public String getCamer() {
            return camer;
        }

        public String getCamer2() {
            return camer2;
        }

        public String getDress() {
            return dress;
        }

        public String getDress2() {
            return dress2;
        }

        public String getSelectphoto() {
            return selectphoto;
        }

        public String getSelectphototime() {
            return selectphototime;
        }

        public String getZhuandang() {
            return zhuandang;
        }

        public String getZhuandangtime() {
            return zhuandangtime;
        }

        public String getTiaoxiu() {
            return tiaoxiu;
        }

        public String getTiaoxiutime() {
            return tiaoxiutime;
        }

        public String getTiaoxiu2() {
            return tiaoxiu2;
        }

        public String getTiaoxiutime2() {
            return tiaoxiutime2;
        }

        public String getSheji() {
            return sheji;
        }

        public String getShejitime() {
            return shejitime;
        }

        public String getTiaoxiuzhijian() {
            return tiaoxiuzhijian;
        }

        public String getTiaoxiuzhijiantime() {
            return tiaoxiuzhijiantime;
        }

        public String getPrintshop() {
            return printshop;
        }

        public String getPrintshoptime() {
            return printshoptime;
        }

        public String getGetphoto() {
            return getphoto;
        }

        public String getFinishgetphotodate() {
            return finishgetphotodate;
        }

        /**
         * Read from bookerdate_2 only; a null or empty value here says nothing about bookerdate.
         */
        public String getBookerdate_2() {
            return bookerdate_2;
        }

        public String getRealitypatdate_2() {
            return realitypatdate_2;
        }

        public String getSelectphototime_2() {
            return selectphototime_2;
        }

        public String getZhuandangtime_2() {
            return zhuandangtime_2;
        }

        public String getTiaoxiutime_2() {
            return tiaoxiutime_2;
        }

        public String getTiaoxiutime2_2() {
            return tiaoxiutime2_2;
        }

        public String getShejitime_2() {
            return shejitime_2;
        }

        public String getTiaoxiuzhijiantime_2() {
            return tiaoxiuzhijiantime_2;
        }

        public String getPrintshoptime_2() {
            return printshoptime_2;
        }

        public String getFinishgetphotodate_2() {
            return finishgetphotodate_2;
        }

        public String getCamerFinishedTime() {
            return camerFinishedTime;
        }

        public String getCamer2FinishedTime() {
            return camer2FinishedTime;
        }

        public String getDresserFinishedTime() {
            return dresserFinishedTime;
        }

        public String getDresser2FinishedTime() {
            return dresser2FinishedTime;
        }

        public String getCamerFinishedTime_2() {
            return camerFinishedTime_2;
        }

        public String getCamer2FinishedTime_2() {
            return camer2FinishedTime_2;
        }

        public String getDresserFinishedTime_2() {
            return dresserFinishedTime_2;
        }

        public String getDresser2FinishedTime_2() {
            return dresser2FinishedTime_2;
        }
    }

    /**
     * The only type in this file with a constructor; it stores the four arguments as given, nulls
     * included, and each getter turns null into "" on read, so a Schedule made with nulls still
     * shows as empty text.
     */
    public static class Schedule {
        /**
         * Package-private, so same-package code can change a Schedule after construction; the
         * getters still guard against null.
         */
        String name;
        String person;
        String date;
        String time;

        /**
         * Argument order is name, person, date, time; all four are Strings, so swapping two
         * compiles without error and silently mixes up the fields.
         */
        public Schedule(String name, String person, String date, String time) {
            this.name = name;
            this.person = person;
            this.date = date;
            this.time = time;
        }

        public String getDate() {
            return date == null ? "" : date;
        }

        public String getTime() {
            return time == null ? "" : time;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getPerson() {
            return person == null ? "" : person;
        }
    }
}
