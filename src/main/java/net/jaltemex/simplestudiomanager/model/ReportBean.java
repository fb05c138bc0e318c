/*
 * Wraps a code, a message, a handle and one Creditses record, with every value held as a String;
 * all String getters map null to "", while getCreditses returns its field as stored.
 */
package net.jaltemex.simplestudiomanager.model;

public class ReportBean {

    /**
     * A String here, unlike the int code of other response models in this package, so compare it
     * as text with equals, not with == or numeric checks.
     */
    private String code;
    private String message;
    private String handle;
    private Creditses creditses;

    public String getHandle() {
        return handle == null ? "" : handle;
    }

    /**
     * Null when no creditses record was supplied; check it before reading its fields.
     */
    public Creditses getCreditses() {
        return creditses;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    /**
     * Each getter returns "" for a null field, so every value can be shown or concatenated without
     * checks; values such as sudetime and remindertime stay unparsed text.
     */
    public static class Creditses {

        private String cimquestiontypename;
        private String cimimportancename;
        private String remindertime;
        private String sudemanagername;
        private String sudetime;
        private String sudeoption;
        private String baobeiaddtime;
        private String baobeirnename;
        private String orderpayforkey;
        private String prosudetitle;
        private String id;

        public String getSudetime() {
            return sudetime == null ? "" : sudetime;
        }

        public String getSudeoption() {
            return sudeoption == null ? "" : sudeoption;
        }

        public String getSudemanagername() {
            return sudemanagername == null ? "" : sudemanagername;
        }

        public String getRemindertime() {
            return remindertime == null ? "" : remindertime;
        }

        public String getCimimportancename() {
            return cimimportancename == null ? "" : cimimportancename;
        }

        public String getCimquestiontypename() {
            return cimquestiontypename == null ? "" : cimquestiontypename;
        }

        public String getBaobeiaddtime() {
            return baobeiaddtime == null ? "" : baobeiaddtime;
        }

        public String getBaobeirnename() {
            return baobeirnename == null ? "" : baobeirnename;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getOrderpayforkey() {
            return orderpayforkey == null ? "" : orderpayforkey;
        }

        public String getProsudetitle() {
            return prosudetitle == null ? "" : prosudetitle;
        }
    }
}
