/*
 * Models the filter screen as a three-level tree: a category holds its options, and an option
 * holds its date inputs. The selection is stored as flags on the options and as picked dates on
 * the inputs. A category's selected state is not stored; it is computed from its options on each
 * call. Each of the three types writes its fields to a Parcel and reads them back in the same
 * order through a protected Parcel constructor that its CREATOR calls, so the whole tree can be
 * passed between screens in one piece.
 */
package net.jaltemex.simplestudiomanager.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One filter category of the customer filter screen (筛选): its options (SelectParent), each
 * optionally with date inputs (Select). show marks the category on display, multiple lets its
 * options be picked together. A category counts as selected when any of its options is.
 * Parcelable so the filter state can be handed back to the filter screen.
 */
public class SelectBean implements Parcelable {
    private String name;
    private List<SelectParent> selectList;
    private boolean show;
    private boolean multiple;

    public SelectBean(String name, List<SelectParent> selectList) {
        // Defaults to hidden and single-choice.
        this(name, selectList, false, false);
    }

    public SelectBean(String name, List<SelectParent> selectList, boolean show, boolean multiple) {
        this.name = name;
        // A null list is replaced by an empty one, so isSelected and writeToParcel can iterate
        // without a null check.
        this.selectList = selectList == null ? new ArrayList<>() : selectList;
        this.show = show;
        this.multiple = multiple;
    }

    public String getName() {
        return name;
    }

    public List<SelectParent> getSelectList() {
        // Returns the live list, so changes made through it change this category.
        return selectList;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public boolean isSelected() {
        // Stops at the first selected option. For options A (unselected) and B (selected) it
        // returns true at B; an empty list gives false.
        for (SelectParent parent : selectList) {
            if (parent.isSelected()) return true;
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order name, list, show, multiple must match the read order in the Parcel
        // constructor. Swapping two writes would read values into the wrong fields.
        dest.writeString(name);
        dest.writeTypedList(selectList);
        // Each flag travels as a byte, 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte(show ? (byte) 1 : (byte) 0);
        dest.writeByte(multiple ? (byte) 1 : (byte) 0);
    }

    protected SelectBean(Parcel in) {
        name = in.readString();
        // Rebuilds each option through SelectParent.CREATOR, so the options come back as new
        // objects with their selected flags kept.
        selectList = in.createTypedArrayList(SelectParent.CREATOR);
        show = in.readByte() != 0;
        multiple = in.readByte() != 0;
    }

    /**
     * Parcelable needs this public static CREATOR field; without it, reading a category back from
     * a Parcel fails.
     */
    public static final Creator<SelectBean> CREATOR = new Creator<SelectBean>() {
        @Override
        public SelectBean createFromParcel(Parcel source) {
            return new SelectBean(source);
        }

        @Override
        public SelectBean[] newArray(int size) {
            return new SelectBean[size];
        }
    };

    /**
     * One option; id is the value sent for it. childList holds its date inputs, if any.
     */
    public static class SelectParent implements Parcelable {
        private String name;
        private String id;
        private List<Select> childList;
        private boolean selected;

        public SelectParent(String name, List<Select> childList) {
            this(name, childList, null);
        }

        public SelectParent(String name, List<Select> childList, String id) {
            this.name = name;
            this.childList = childList == null ? new ArrayList<>() : childList;
            // selected is not a constructor argument, so every new option starts unselected.
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public List<Select> getChildList() {
            return childList;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written in the order name, id, childList, selected, which the Parcel constructor
            // below reads back in the same order.
            dest.writeString(name);
            dest.writeString(id);
            dest.writeTypedList(childList);
            dest.writeByte(selected ? (byte) 1 : (byte) 0);
        }

        protected SelectParent(Parcel in) {
            name = in.readString();
            id = in.readString();
            childList = in.createTypedArrayList(Select.CREATOR);
            selected = in.readByte() != 0;
        }

        public static final Creator<SelectParent> CREATOR = new Creator<SelectParent>() {
            @Override
            public SelectParent createFromParcel(Parcel source) {
                return new SelectParent(source);
            }

            @Override
            public SelectParent[] newArray(int size) {
                return new SelectParent[size];
            }
        };
    }

    /**
     * A date input of an option ("起始日期"/"终止日期"); value is the picked date.
     */
    public static class Select implements Parcelable {
        private String name;
        private String value;

        /**
         * value stays null until setValue stores a picked date.
         */
        public Select(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            // writeString accepts null, so an unpicked date comes back as null.
            dest.writeString(value);
        }

        protected Select(Parcel in) {
            name = in.readString();
            value = in.readString();
        }

        public static final Creator<Select> CREATOR = new Creator<Select>() {
            @Override
            public Select createFromParcel(Parcel source) {
                return new Select(source);
            }

            @Override
            public Select[] newArray(int size) {
                return new Select[size];
            }
        };
    }
}
