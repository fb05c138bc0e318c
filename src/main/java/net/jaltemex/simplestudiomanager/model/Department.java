/*
 * Holds a department's id, name, contact number, check flag and Employee list, and implements
 * Parcelable so it can pass between Android components. writeToParcel and the Parcel constructor
 * must handle the fields in the same order. CREATOR rebuilds instances through that constructor.
 */
package net.jaltemex.simplestudiomanager.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Department implements Parcelable {

    /**
     * Sets only name and the list; departmentid and contactsnumber stay null and ischeck stays
     * false.
     */
    public Department(String name, ArrayList<Employee> employees) {
        this.name = name;
        employee = employees;
    }

    private String departmentid;
    private String name;
    private String contactsnumber;
    private boolean ischeck;
    private ArrayList<Employee> employee;

    public String getDepartmentid() {
        return departmentid;
    }

    public String getName() {
        return name;
    }

    public String getContactsnumber() {
        return contactsnumber;
    }

    public boolean ischeck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * Replaces a null list with a stored empty list, including a null passed to setEmployee or the
     * constructor.
     */
    public ArrayList<Employee> getEmployee() {
        if (employee == null) {
            employee = new ArrayList<>();
        }
        return employee;
    }

    public void setEmployee(ArrayList<Employee> employee) {
        this.employee = employee;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.departmentid);
        dest.writeString(this.name);
        dest.writeString(this.contactsnumber);
        // The boolean travels as one byte, 1 or 0, and the read side treats any nonzero byte as
        // true.
        dest.writeByte(this.ischeck ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.employee);
    }

    /**
     * Reads departmentid, name, contactsnumber, the check byte and the list in exactly the order
     * writeToParcel wrote them; reordering either side shifts every later field.
     */
    protected Department(Parcel in) {
        this.departmentid = in.readString();
        this.name = in.readString();
        this.contactsnumber = in.readString();
        this.ischeck = in.readByte() != 0;
        // writeTypedList requires Employee to be Parcelable, and this side rebuilds the list
        // through Employee.CREATOR.
        this.employee = in.createTypedArrayList(Employee.CREATOR);
    }

    public static final Parcelable.Creator<Department> CREATOR = new Parcelable.Creator<Department>() {
        @Override
        public Department createFromParcel(Parcel source) {
            return new Department(source);
        }

        @Override
        public Department[] newArray(int size) {
            return new Department[size];
        }
    };
}
