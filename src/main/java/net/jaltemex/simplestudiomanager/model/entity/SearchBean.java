/*
 * Holds one search row with a left label, right hint and right text, an id and a selected flag. It
 * implements Android's Parcelable so it can be written to and rebuilt from a Parcel. writeToParcel
 * and the Parcel constructor must handle the five fields in the same order, or the rebuilt object
 * gets values in the wrong fields.
 */
package net.jaltemex.simplestudiomanager.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 搜索实体类
 */

public class SearchBean implements Parcelable {
    String leftText;
    String id;
    boolean isSelect;
    String rightHint;
    String rightText;

    /**
     * Sets label, hint and id; rightText stays null until setRightText is called.
     */
    public SearchBean(String leftText, String hint, String id) {
        this.leftText = leftText;
        this.rightHint = hint;
        this.id = id;
    }

    /**
     * Sets only id and rightText, leaving leftText and rightHint null.
     */
    public SearchBean(String id, String rightText) {
        this.id = id;
        this.rightText = rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public String getLeftText() {
        return leftText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getRightHint() {
        return rightHint;
    }

    public String getRightText() {
        return rightText;
    }

    public String getID() {
        return id;
    }

    @Override
    public String toString() {
        return "SearchBean{" +
                "leftText='" + leftText + '\'' +
                ", id='" + id + '\'' +
                ", isSelect=" + isSelect +
                ", rightHint='" + rightHint + '\'' +
                ", rightText='" + rightText + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.leftText);
        dest.writeString(this.id);
        // The boolean goes into the Parcel as one byte, 1 or 0, and the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.rightHint);
        dest.writeString(this.rightText);
    }

    /**
     * Parcelable needs this public static CREATOR; newArray only sizes the array, and its slots
     * stay null.
     */
    public static final Parcelable.Creator<SearchBean> CREATOR = new Parcelable.Creator<SearchBean>() {
        @Override
        public SearchBean createFromParcel(Parcel source) {
            return new SearchBean(source);
        }

        @Override
        public SearchBean[] newArray(int size) {
            return new SearchBean[size];
        }
    };

    protected SearchBean(Parcel in) {
        this.leftText = in.readString();
        this.id = in.readString();
        this.isSelect = in.readByte() != 0;
        this.rightHint = in.readString();
        this.rightText = in.readString();
    }
}
