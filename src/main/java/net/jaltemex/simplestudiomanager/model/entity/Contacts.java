package net.jaltemex.simplestudiomanager.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The shop's contact book: departments with their employees. The same data as
 * model.Department/model.Employee (which are Parcelable); this Serializable form is the one kept in
 * User and used by the older employee pickers.
 */
public class Contacts {

    public static class Department implements Serializable {
        private String name;
        private ArrayList<Employee> employee;

        public String getName() {
            return name;
        }

        public ArrayList<Employee> getEmployee() {
            if (employee == null) employee = new ArrayList<>();
            return employee;
        }

        /**
         * An employee; sortLetters is the index letter the contact list is grouped by.
         */
        public static class Employee implements Serializable {
            private String id, name, phone, contactsnumber, departmentName, sortLetters;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getContactsnumber() {
                return contactsnumber;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public String getSortLetters() {
                return sortLetters;
            }
        }
    }
}
