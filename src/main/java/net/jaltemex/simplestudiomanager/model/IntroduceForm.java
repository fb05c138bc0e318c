package net.jaltemex.simplestudiomanager.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Members (积分会员) found by credits/getcredits, offered as the order's extra introducer.
 */
public class IntroduceForm {
    private ArrayList<Person> list;

    public ArrayList<Person> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * A member; checked marks the one picked for the order. Serializable so it can be passed as
     * an Intent extra and kept in OrderExtra.
     */
    public static class Person implements Serializable {
        private String id, name, phone, cardnumber, sex;
        private boolean checked;

        public Person(String id, String name, boolean checked) {
            this.id = id;
            this.name = name;
            this.checked = checked;
        }

        public Person(String id, String phone, String name, boolean checked) {
            this(id, name, checked);
            this.phone = phone;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getCardnumber() {
            return cardnumber;
        }

        public String getSex() {
            return sex == null ? "" : sex;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
