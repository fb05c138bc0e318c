/*
 * Holds a reply with a String code and message, an id, a list of InfoBean entries and one
 * Repairphotoprice record of seven integer amounts. The String getters turn null into "", while
 * getCreditses and getRepairphotoprice return null when that part is absent.
 */
package net.jaltemex.simplestudiomanager.model.entity;

import java.util.ArrayList;

public class MyModel {
    public String code;
    public String message;
    public String creditsid;
    /**
     * Public and possibly null; getCreditses passes it through without a default, so callers must
     * check before iterating.
     */
    public ArrayList<InfoBean> creditses;
    private Repairphotoprice repairphotoprice;

    public Repairphotoprice getRepairphotoprice() {
        return repairphotoprice;
    }

    public String getCreditsid() {
        return creditsid == null ? "" : creditsid;
    }

    public ArrayList<InfoBean> getCreditses() {
        return creditses;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public static class InfoBean {

        public String phone;
        public String name;
        public String id;
        public String cardnumber;

        public String getSex() {
            return sex == null ? "" : sex;
        }

        String sex;

        /**
         * Only phone, name and id are set here; cardnumber and sex start null, and their getters
         * then return "".
         */
        public InfoBean(String phone, String name, String id) {
            this.phone = phone;
            this.name = name;
            this.id = id;
        }

        public String getCardnumber() {
            return cardnumber == null ? "" : cardnumber;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }
    }
    /**
     * All seven amounts are ints, so any amount that was never set reads as 0 rather than null.
     */
    public static class Repairphotoprice{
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
}
