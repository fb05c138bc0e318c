/*
 * Wraps a code, a message and one ExtraMark order record; every getter returns its field as
 * stored, so absent values come back as null and an unset code as 0.
 */
package net.jaltemex.simplestudiomanager.model;

public class PhotographyControlForm {

    private int code;
    private String message;
    private ExtraMark order;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ExtraMark getOrder() {
        return order;
    }

    /**
     * Only private fields and getters with no null default, and no constructor or setter here
     * assigns them, so each caller must handle null itself before using a value.
     */
    public static class ExtraMark {

        private String booksuccessdate;
        private String cameraman;
        private String mname;
        private String mphone;
        private String orderpayforkey;
        private String s2_name;
        private String wname;
        private String wphone;

        public String getOrderpayforkey() {
            return orderpayforkey;
        }

        public String getBooksuccessdate() {
            return booksuccessdate;
        }

        public String getS2_name() {
            return s2_name;
        }

        public String getMname() {
            return mname;
        }

        public String getMphone() {
            return mphone;
        }

        public String getWname() {
            return wname;
        }

        public String getWphone() {
            return wphone;
        }

        public String getCameraman() {
            return cameraman;
        }
    }


}
