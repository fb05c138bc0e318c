/*
 * Holds a login reply: status code and message, the user, a department list and the current
 * department, the menu modules, an image path, several integer flags and a login time. It
 * implements Parcelable so it can travel in Android Bundles and Intents. writeToParcel and the
 * protected Parcel constructor must handle the same fields in the same order, and the nested
 * Module does the same for its own fields. List and string getters substitute empty values for
 * null.
 */
package net.jaltemex.simplestudiomanager.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class UserForm implements Parcelable {

    /**
     * code : 200
     * message : 请求成功
     * androidMenu : [{"title":"订单处理","nav":["订单列表"]},{"title":"订单查询","nav":["已分区","待见板","待拍摄","已完成","已结算","已作废"]},{"title":"我的订单","nav":["待分区","分区异议","待见板","待拍摄","取消拍摄","待处理","已完成","加洗单","已结算","已作废"]},{"title":"个人中心","nav":["系统功能","系统设置","切换用户","修改密码","绑定微信","关于","用户反馈"]}]
     * department_array : {"column1":"","departmentid":"...","departmentname":"设计部","diyorder":0}
     */

    int code;
    String message;
    private int iscanscancode;
    private List<Department> list;
    private Employee user;
    private Department department_array;
    private List<Module> androidMenu;
    private String imgsrc;
    private int isstandon;
    private int isdiyon;
    /**
     * loginTime is not part of the sample reply; it is changed only through setLoginTime and is
     * carried through parceling.
     */
    private long loginTime;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Employee getUser() {
        return user;
    }

    public List<Department> getList() {
        // A null list gives a new empty list on each call, so additions to it are lost; use
        // setList to store one.
        return list == null ? new ArrayList<Department>() : list;
    }

    public void setList(List<Department> list) {
        this.list = list;
    }

    public Department getDepartment_array() {
        return department_array;
    }

    public List<Module> getAndroidMenu() {
        return androidMenu == null ? new ArrayList<Module>() : androidMenu;
    }

    public String getImgsrc() {
        return imgsrc == null ? "" : imgsrc;
    }

    public int getIsstandon() {
        return isstandon;
    }

    public int getIsdiyon() {
        return isdiyon;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public static class Module implements Parcelable {
        String title;
        String[] nav;
        int icon;
        int describe;

        /**
         * Three constructors fill different subsets: title with icon, describe with icon, or title
         * with nav. Fields not passed keep their defaults of null or 0.
         */
        public Module(String title, int icon) {
            this.title = title;
            this.icon = icon;
        }

        public Module(int describe, int icon) {
            this.describe = describe;
            this.icon = icon;
        }

        public Module(String title, String[] nav) {
            this.title = title;
            this.nav = nav;
        }

        public int getIcon() {
            return icon;
        }

        public int getDescribe() {
            return describe;
        }

        public String getTitle() {
            return title;
        }

        public String[] getNav() {
            // A null nav becomes an empty array, so callers can iterate without a check.
            return nav == null ? new String[]{} : nav;
        }

        public void setDescribe(int describe) {
            this.describe = describe;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            // writeStringArray accepts null and createStringArray reads it back as null, so a
            // Module without nav survives the round trip.
            dest.writeStringArray(this.nav);
            dest.writeInt(this.icon);
            dest.writeInt(this.describe);
        }

        protected Module(Parcel in) {
            this.title = in.readString();
            this.nav = in.createStringArray();
            this.icon = in.readInt();
            this.describe = in.readInt();
        }

        /**
         * Android locates this static CREATOR by name to rebuild Module instances, including
         * through createTypedArrayList in UserForm.
         */
        public static final Parcelable.Creator<Module> CREATOR = new Parcelable.Creator<Module>() {
            @Override
            public Module createFromParcel(Parcel source) {
                return new Module(source);
            }

            @Override
            public Module[] newArray(int size) {
                return new Module[size];
            }
        };
    }

    public int getIscanscancode() {
        return iscanscancode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in UserForm(Parcel). Adding, removing or
        // reordering a field on one side without the other misaligns every later read.
        dest.writeInt(this.code);
        dest.writeString(this.message);
        // writeTypedList writes a null list as a marker that createTypedArrayList reads back as
        // null, which getList then turns into an empty list.
        dest.writeTypedList(this.list);
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.department_array, flags);
        dest.writeInt(this.isstandon);
        dest.writeInt(this.isdiyon);
        dest.writeLong(this.loginTime);
        dest.writeString(this.imgsrc);
        dest.writeTypedList(this.androidMenu);
    }

    /**
     * Leaves all fields at their defaults, so a bare instance reports code 0 and empty lists from
     * the getters.
     */
    public UserForm() {
    }

    protected UserForm(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        this.list = in.createTypedArrayList(Department.CREATOR);
        // readParcelable needs a class loader that can find the Employee class, because
        // writeParcelable stored the concrete class name ahead of the data.
        this.user = in.readParcelable(Employee.class.getClassLoader());
        this.department_array = in.readParcelable(Department.class.getClassLoader());
        this.isstandon = in.readInt();
        this.isdiyon = in.readInt();
        this.loginTime = in.readLong();
        this.imgsrc = in.readString();
        this.androidMenu = in.createTypedArrayList(Module.CREATOR);
    }

    public static final Parcelable.Creator<UserForm> CREATOR = new Parcelable.Creator<UserForm>() {
        @Override
        public UserForm createFromParcel(Parcel source) {
            return new UserForm(source);
        }

        @Override
        public UserForm[] newArray(int size) {
            return new UserForm[size];
        }
    };
}
