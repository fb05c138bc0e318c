/*
 * Holds one record as seven text fields, each read through a getter that returns "" instead of
 * null. The fields are package-private, so code in the same package can set them directly.
 */
package net.jaltemex.simplestudiomanager.model.entity;

public class PayFore {

    /**
     * content : 4
     * paytypename :
     * payfor : 2016-03-16 12:00
     * createtime : 2016-05-12 10:27:13
     * typename : 拍摄用
     * paybyname : 2016-05-12 10:27:13
     */

    String content;
    String paytypename;
    String payfor;
    String createtime;
    String typename;
    String paybyname;
    /**
     * createor has no sample in the comment above; it is read the same way as the other fields.
     */
    String createor;

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getPaytypename() {
        return paytypename == null ? "" : paytypename;
    }

    public String getPayfor() {
        return payfor == null ? "" : payfor;
    }

    public String getCreatetime() {
        return createtime == null ? "" : createtime;
    }

    public String getTypename() {
        return typename == null ? "" : typename;
    }

    public String getPaybyname() {
        return paybyname == null ? "" : paybyname;
    }

    public String getCreateor() {
        return createor == null ? "" : createor;
    }
}
