/*
 * Holds a reply carrying a message, a string status code and an OrderBean with the order's status,
 * arrival area, photo date slots and level. Every field has a plain getter and setter with no null
 * defaults. Absent values, such as the null arrivearea in the sample reply, therefore reach
 * callers as null.
 */
package net.jaltemex.simplestudiomanager.model;

import java.io.Serializable;

//  拍摄安排 --后面的回调
public class SettingPatchBackBean implements Serializable {
    /**
     * message : 请求成功
     * order : {"orderstatus":"待拍摄","arrivearea":null,"photodate":"10:00-13:00","photodate2":"","photolevel":"1","arriveareaid":""}
     * code : 200
     */

    private String message;
    private OrderBean order;
    /**
     * code is a String here, so a status check must compare text, for example
     * "200".equals(getCode()) for the sample's 200.
     */
    private String code;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * cameraman appears in the class but not in the sample reply above; when absent it stays null.
     */
    public static class OrderBean implements Serializable {
        /**
         * orderstatus : 待拍摄
         * arrivearea : null
         * photodate : 10:00-13:00
         * photodate2 :
         * photolevel : 1
         * arriveareaid :
         */

        private String cameraman;
        private String orderstatus;
        private String arrivearea;
        private String photodate;
        private String photodate2;
        private String photolevel;
        private String arriveareaid;

        public String getCameraman() {
            return cameraman;
        }

        public void setCameraman(String cameraman) {
            this.cameraman = cameraman;
        }

        public String getOrderstatus() {
            return orderstatus;
        }

        public void setOrderstatus(String orderstatus) {
            this.orderstatus = orderstatus;
        }

        /**
         * Declared to return Object although the field is a String, so callers must cast it or
         * call toString. The sample shows the value can be null.
         */
        public Object getArrivearea() {
            return arrivearea;
        }

        public void setArrivearea(String arrivearea) {
            this.arrivearea = arrivearea;
        }

        public String getPhotodate() {
            return photodate;
        }

        public void setPhotodate(String photodate) {
            this.photodate = photodate;
        }

        /**
         * photodate2 and arriveareaid come back empty in the sample, so callers should expect ""
         * as well as null.
         */
        public String getPhotodate2() {
            return photodate2;
        }

        public void setPhotodate2(String photodate2) {
            this.photodate2 = photodate2;
        }

        public String getPhotolevel() {
            return photolevel;
        }

        public void setPhotolevel(String photolevel) {
            this.photolevel = photolevel;
        }

        public String getArriveareaid() {
            return arriveareaid;
        }

        public void setArriveareaid(String arriveareaid) {
            this.arriveareaid = arriveareaid;
        }
    }
}
