/*
 * Carries one person's record as eighteen String fields and lets it pass between Android
 * components as a Parcelable. The public constructor sets only name and id; the other fields stay
 * null unless a setter or the Parcel constructor fills them. writeToParcel and the protected
 * Parcel constructor must stay in step: CREATOR calls that constructor, which reads the strings
 * back in exactly the order they were written.
 */
package net.jaltemex.simplestudiomanager.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Employee implements Parcelable {
    private String id;
    private String departmentid;
    private String phone;
    private String sex;
    private String email;
    private String birthday;
    private String name;
    private String number;
    private String shopid;
    private String sortLetters;
    private String contactsnumber;
    private String departmentName;
    private String groupid;
    private String address;
    private String username;
    private String select;
    private String imgsrc;
    private String uuid;

    /**
     * Every field except name and id starts null, so getters without a null fallback, such as
     * getPhone, return null for an object built here.
     */
    public Employee(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public void setImgsrc(String imgsrc) {
        this.imgsrc = imgsrc;
    }

    /**
     * Returns an empty string when imgsrc is null; getBirthday and getShopid follow the same rule,
     * while the other getters return their field as stored.
     */
    public String getImgsrc() {
        return imgsrc == null ? "" : imgsrc;
    }

    public String getUuid() {
        return uuid;
    }

    public String getSelect() {
        return select;
    }

    public String getId() {
        return id;
    }

    public String getDepartmentid() {
        return departmentid;
    }

    public String getPhone() {
        return phone;
    }

    public String getSex() {
        return sex;
    }

    public String getEmail() {
        return email;
    }

    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public String getShopid() {
        return shopid == null ? "" : shopid;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getContactsnumber() {
        return contactsnumber;
    }

    public void setContactsnumber(String contactsnumber) {
        this.contactsnumber = contactsnumber;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getAddress() {
        return address;
    }

    public String getUsername() {
        return username;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return getName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all eighteen fields in declaration order. writeString accepts null and readString
        // gives it back as null, so unset fields survive the round trip. A new field must go at
        // the same position here and in the Parcel constructor, or every later field is read into
        // the wrong slot.
        dest.writeString(this.id);
        dest.writeString(this.departmentid);
        dest.writeString(this.phone);
        dest.writeString(this.sex);
        dest.writeString(this.email);
        dest.writeString(this.birthday);
        dest.writeString(this.name);
        dest.writeString(this.number);
        dest.writeString(this.shopid);
        dest.writeString(this.sortLetters);
        dest.writeString(this.contactsnumber);
        dest.writeString(this.departmentName);
        dest.writeString(this.groupid);
        dest.writeString(this.address);
        dest.writeString(this.username);
        dest.writeString(this.select);
        dest.writeString(this.imgsrc);
        dest.writeString(this.uuid);
    }

    /**
     * Reads in the same order writeToParcel writes; for example, the seventh string read lands in
     * name because name is the seventh written.
     */
    protected Employee(Parcel in) {
        this.id = in.readString();
        this.departmentid = in.readString();
        this.phone = in.readString();
        this.sex = in.readString();
        this.email = in.readString();
        this.birthday = in.readString();
        this.name = in.readString();
        this.number = in.readString();
        this.shopid = in.readString();
        this.sortLetters = in.readString();
        this.contactsnumber = in.readString();
        this.departmentName = in.readString();
        this.groupid = in.readString();
        this.address = in.readString();
        this.username = in.readString();
        this.select = in.readString();
        this.imgsrc = in.readString();
        this.uuid = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild Employee objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<Employee> CREATOR = new Parcelable.Creator<Employee>() {
        @Override
        public Employee createFromParcel(Parcel source) {
            return new Employee(source);
        }

        @Override
        public Employee[] newArray(int size) {
            return new Employee[size];
        }
    };
}
