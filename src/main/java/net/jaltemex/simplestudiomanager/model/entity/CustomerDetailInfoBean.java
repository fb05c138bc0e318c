/*
 * Holds one customer-detail response as plain data: a code and message, one Info record with well
 * over two hundred fields, a set of flag strings, and lists of nested entries for messages,
 * contacts, check results, cancel types and allocation records. Instances pass between Android
 * components through Parcel. Each Parcelable type writes its fields in a fixed order in
 * writeToParcel, a protected constructor reads them back in that same order, and a static CREATOR
 * connects the two. The outer writeToParcel hands Info to writeParcelable and the lists to
 * writeTypedList, so one call flattens the whole tree. Some getters turn a null field into an
 * empty string and others return the raw value, so callers must know which kind they are calling.
 */
package net.jaltemex.simplestudiomanager.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Root of the parcelled tree. Its own writeToParcel and parcel constructor decide which of these
 * fields are carried, and the nested types flatten and rebuild themselves inside that stream.
 */
public class CustomerDetailInfoBean implements Parcelable{

    /**
     * Response code and message. Their getters return them unchanged, so either may be null.
     * Unlike the flag strings below, they get no empty-string substitution.
     */
    private String code;
    private String message;
    /**
     * The single nested record. It is written with writeParcelable, so a null info is sent as a
     * null marker and arrives as null, and callers of getInfo must allow for that.
     */
    private Info info;
    /**
     * Kept as text like every other scalar here. Nothing in this class parses it, so any numeric
     * use must convert it and handle null and non-numeric values itself.
     */
    private String count;

    /**
     * Flag strings whose getters replace null with an empty string. A caller can call equals or
     * isEmpty on the result without first checking for null.
     */
    private String is_add_button;
    private String is_edit_button;
    private String isedit_retention;
    private String status;
    private String isedit_inviteuid;
    /**
     * The isedit and edit_name fields from here down share names with fields inside Info. They are
     * separate storage: nothing in this class copies between the outer copy and the Info copy, and
     * each copy has its own place in its own parcel stream.
     */
    private String isedit_booksuccessid;
    private String booksuccessid_edit_name;
    private String isedit_intoshopdate;
    private String intoshopdate_edit_name;
    private String isedit_order;
    private String inviteuid_edit_name;

    /**
     * Lists of nested records. Their getters return the list object itself, so a caller that adds
     * or removes entries changes this bean's state. A list that was never assigned stays null.
     */
    private List<CustomerMessage> customermessage;
    private List<ContactInfo> contact_info;
    /**
     * The outer check-result list. It is a different field from the checkResult list held inside
     * Info, and this class never copies between the two.
     */
    private List<MyStatus> checkResult;
    /**
     * Entries of a type that does not implement Parcelable, so this list can take no part in
     * writeToParcel.
     */
    private List<Canceltypeinfo> canceltypeinfo;
    /**
     * The field has the same name as the nested Allocates class. Any code in this class that means
     * the type in an expression has to qualify it.
     */
    private List<Allocates> Allocates;

    /**
     * Returns the held list, which is null until something assigns it. There is no setter for this
     * list.
     */
    public List<CustomerDetailInfoBean.Canceltypeinfo> getCanceltypeinfo() {
        return canceltypeinfo;
    }

    /**
     * Maps null to an empty string. For example, when the field was never set,
     * getIsedit_retention().equals(x) is false instead of throwing a NullPointerException.
     */
    public String getIsedit_retention() {
        return isedit_retention==null?"":isedit_retention;
    }

    /**
     * Returns the outer list as held, possibly null. Info.getCheckResult reads a separate list.
     */
    public List<CustomerDetailInfoBean.MyStatus> getCheckResult() {
        return checkResult;
    }

    /**
     * Reads the outer field, not the one with the same name in Info, and maps null to an empty
     * string. The same holds for the isedit and edit_name getters that follow.
     */
    public String getIsedit_inviteuid() {
        return isedit_inviteuid==null?"":isedit_inviteuid;
    }

    public String getIsedit_booksuccessid() {
        return isedit_booksuccessid==null?"":isedit_booksuccessid;
    }

    /**
     * Like its neighbours, it never returns null. An unset or parcel-null value comes back as an
     * empty string.
     */
    public String getBooksuccessid_edit_name() {
        return booksuccessid_edit_name==null?"":booksuccessid_edit_name;
    }

    /**
     * One of the outer flags that the parcel constructor fills. A round trip that carried null
     * here still yields an empty string from this getter.
     */
    public String getIsedit_intoshopdate() {
        return isedit_intoshopdate==null?"":isedit_intoshopdate;
    }

    public String getIntoshopdate_edit_name() {
        return intoshopdate_edit_name==null?"":intoshopdate_edit_name;
    }

    /**
     * Outer copy of isedit_order. Info.getIsedit_order reads Info's own field and may return
     * something different.
     */
    public String getIsedit_order() {
        return isedit_order==null?"":isedit_order;
    }

    public String getInviteuid_edit_name() {
        return inviteuid_edit_name==null?"":inviteuid_edit_name;
    }

    /**
     * Returns the live list or null. After a parcel round trip the list is a new list built by
     * createTypedArrayList, not the sender's object.
     */
    public List<CustomerDetailInfoBean.Allocates> getAllocates() {
        return Allocates;
    }

    /**
     * Replaces the whole list reference. The parameter name is lower case, so this assignment
     * targets the field named Allocates without needing a this qualifier.
     */
    public void setAllocates(List<CustomerDetailInfoBean.Allocates> allocates) {
        Allocates = allocates;
    }
    /**
     * Four-string status entry. Every getter maps null to an empty string. Its only constructor
     * reads a Parcel, so within this file an instance is created only through CREATOR.
     */
    public static class MyStatus implements Parcelable{
        /**
         * The fields have package access, so code in this package can assign them directly without
         * going through the setters.
         */
        String title;
        String status;
        String url;
        String type;

        /**
         * Maps null to an empty string. This pattern is shared by all four getters of this type.
         */
        public String getTitle() {
            return title==null?"":title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url==null?"":url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getType() {
            return type==null?"":type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * The status field has a getter but no setter. It is filled by the parcel constructor or
         * by direct package-level assignment.
         */
        public String getStatus() {
            return status==null?"":status;
        }

        /**
         * Zero tells the framework that the flattened form holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.status);
            dest.writeString(this.title);
            dest.writeString(this.url);
            dest.writeString(this.type);
        }

        /**
         * Each readString takes the next slot in the order used by writeToParcel. A slot written
         * from null reads back as null, which the getters then show as an empty string.
         */
        protected MyStatus(Parcel in) {
            this.status = in.readString();
            this.title = in.readString();
            this.url = in.readString();
            this.type = in.readString();
        }

        /**
         * Android finds this public static field by name when it rebuilds a MyStatus. Info's
         * parcel constructor also passes it to createTypedArrayList.
         */
        public static final Creator<MyStatus> CREATOR = new Creator<MyStatus>() {
            @Override
            public MyStatus createFromParcel(Parcel source) {
                return new MyStatus(source);
            }

            @Override
            public MyStatus[] newArray(int size) {
                return new MyStatus[size];
            }
        };
    }
    /**
     * Title and creation-time pair. Unlike MyStatus, its getters return null as is. It has a
     * public no-argument constructor besides the parcel one.
     */
    public static class Allocates implements Parcelable{

        /**
         * Package-access fields. The setters and the parcel constructor are the only writers
         * inside this file.
         */
        String title;
        String createtime_str;

        /**
         * Returns the raw title, which may be null when the record was built with the no-argument
         * constructor.
         */
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the raw text with no parsing or formatting applied, possibly null.
         */
        public String getCreatetime_str() {
            return createtime_str;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        /**
         * No file descriptors are written, so the content mask is zero.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.createtime_str);
        }

        /**
         * Leaves both fields null until the setters run.
         */
        public Allocates() {
        }

        /**
         * Reads title and then createtime_str, mirroring writeToParcel. Swapping either side alone
         * would exchange the two values.
         */
        protected Allocates(Parcel in) {
            this.title = in.readString();
            this.createtime_str = in.readString();
        }

        /**
         * The framework looks up this field by name. The outer parcel constructor passes it to
         * createTypedArrayList to rebuild the Allocates list.
         */
        public static final Creator<Allocates> CREATOR = new Creator<Allocates>() {
            @Override
            public Allocates createFromParcel(Parcel source) {
                return new Allocates(source);
            }

            @Override
            public Allocates[] newArray(int size) {
                return new Allocates[size];
            }
        };

        /**
         * Builds a debug string. String concatenation prints a null field as the word null, so for
         * title "A" and no time the result is Allocates{title='A', createtime_str='null'}.
         */
        @Override
        public String toString() {
            return "Allocates{" +
                    "title='" + title + '\'' +
                    ", createtime_str='" + createtime_str + '\'' +
                    '}';
        }
    }

    /**
     * Id and name pair that is not Parcelable and has no setters or declared constructor. The
     * fields are private, so nothing in this file assigns them, and the implicit constructor
     * leaves both null.
     */
    public static class Canceltypeinfo{
        private String id;
        private String name;

        /**
         * Returns the raw name. An unset name therefore gives null here, while getName gives an
         * empty string, and any code that displays the object through toString sees that
         * difference.
         */
        @Override
        public String toString() {
            return name;
        }

        /**
         * Maps a null id to an empty string, so comparisons on the result do not throw.
         */
        public String getId() {
            return id==null?"":id;
        }

        /**
         * Empty-string form of the name. This is the null-free way to read it, unlike toString.
         */
        public String getName() {
            return name==null?"":name;
        }
    }

    /**
     * Maps null to an empty string like the other outer flag getters. The field is not among those
     * written by writeToParcel.
     */
    public String getIs_add_button() {
        return is_add_button==null?"":is_add_button;
    }

    /**
     * Outer status string, separate from MyStatus.status and from Info.status_str. Null comes back
     * as an empty string.
     */
    public String getStatus() {
        return status==null?"":status;
    }

    /**
     * Null-safe read of the edit-button flag. An unset value yields an empty string.
     */
    public String getIs_edit_button() {
        return is_edit_button==null?"":is_edit_button;
    }

    /**
     * Returns code as stored, so it may be null, unlike the flag getters above.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the raw message, possibly null. It is the second slot of the outer parcel stream.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the Info instance itself. Changes made through its setters are seen by everyone
     * holding this bean.
     */
    public Info getInfo() {
        return info;
    }

    /**
     * Replaces the whole record. Passing null is allowed and is carried through the parcel as
     * null.
     */
    public void setInfo(Info info) {
        this.info = info;
    }

    /**
     * Raw text, possibly null. The class does no numeric conversion.
     */
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Returns the live list or null. After unparcelling it is the list rebuilt with
     * CustomerMessage.CREATOR.
     */
    public List<CustomerDetailInfoBean.CustomerMessage> getCustomermessage() {
        return customermessage;
    }

    /**
     * Stores the reference given. Later changes to that list by the caller show up here.
     */
    public void setCustomermessage(List<CustomerDetailInfoBean.CustomerMessage> customermessage) {
        this.customermessage = customermessage;
    }

    /**
     * Returns the list of ContactInfo records, not the single contact_info string held by
     * CustomerMessage.
     */
    public List<ContactInfo> getContact_info() {
        return contact_info;
    }

    /**
     * Replaces the list reference. A null value is written by writeTypedList as a null marker and
     * read back as null.
     */
    public void setContact_info(List<ContactInfo> contact_info) {
        this.contact_info = contact_info;
    }

    /**
     * Id and name pair that, unlike Canceltypeinfo, is Parcelable. It has no setters, so its
     * public constructor leaves both fields null, and the parcel constructor is the only place in
     * this file that fills them.
     */
    public static class ContactInfo implements Parcelable{

        /**
         * Private fields with getters only, so their values come from the parcel constructor in
         * this file.
         */
        private String id;
        private String name;

        /**
         * Returns the raw name, which can be null, while getName would give an empty string.
         */
        @Override
        public String toString() {
            return name;
        }

        /**
         * Empty string when the id is null.
         */
        public String getId() {
            return id==null?"":id;
        }

        public String getName() {
            return name==null?"":name;
        }

        /**
         * No file descriptors in the flattened form.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
        }

        /**
         * Leaves id and name null. Their getters then return empty strings and toString returns
         * null.
         */
        public ContactInfo() {
        }

        /**
         * Reads id then name, mirroring writeToParcel.
         */
        protected ContactInfo(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
        }

        /**
         * Passed by the outer parcel constructor to createTypedArrayList to rebuild the
         * contact_info list.
         */
        public static final Creator<ContactInfo> CREATOR = new Creator<ContactInfo>() {
            @Override
            public ContactInfo createFromParcel(Parcel source) {
                return new ContactInfo(source);
            }

            @Override
            public ContactInfo[] newArray(int size) {
                return new ContactInfo[size];
            }
        };
    }

    /**
     * Flat record made of two booleans, one int, one MyStatus list and strings for everything
     * else. Its parcel format is purely positional: writeToParcel emits every field in one long
     * sequence and the constructor reads the same sequence. Adding, removing or reordering a field
     * therefore means changing both methods at the same position. For example, dropping wqq from
     * the writer alone would put wwx's value into wqq on the reading side and shift every later
     * field by one slot.
     */
    public static class Info implements Parcelable{
        /**
         * Primitive booleans default to false when never set. Each travels as one byte in the
         * parcel.
         */
        private boolean isallot;
        private boolean isturn;
        private String creatermember;
        /**
         * Primitive int, so it defaults to 0 and can never be null. It is the only value in the
         * stream written with writeInt.
         */
        private int isshowzhuanorder;
        /**
         * These repeat field names from the outer class but are separate storage with their own
         * getters and parcel slots.
         */
        private String isedit_inviteuid;
        private String isedit_booksuccessid;
        private String booksuccessid_edit_name;
        private String isedit_intoshopdate;
        private String intoshopdate_edit_name;
        private String isedit_order;
        private String inviteuid_edit_name;
        /**
         * The getters for this group, through cityidname, map null to an empty string, and none of
         * these fields has a setter.
         */
        private String booksuccessname;
        /**
         * The names differ only by letter case from targetcityparentid and targetcityid further
         * down. Java treats them as distinct fields, each with its own getter and parcel slot.
         */
        private String targetCityParent;
        private String origin_parentidname;
        private String targetCityParentId;
        private String targetCityId;
        private String jieshaocreditsidname;
        private String provinceidname;
        private String cityidname;
        /**
         * This group of is_ strings has plain getters and setters that return null unchanged.
         */
        private String is_bookeruid;
        private String is_bookerdid;
        private String is_creatermemberid;
        private String is_createdepartmentid;
        private String is_inviteuid;
        private String is_invitedepartmentid;
        /**
         * Plain string pairs. The getters return whatever was set, including null.
         */
        private String bookeruidname;
        private String invitename;
        private String bookeruid;



        /**
         * Plain fields with getters and setters. None of them substitutes an empty string.
         */
        private String target_order_name;
        private String target_order;
        private String service_charge;
        /**
         * Differs from intentionlevel only by case. They are two fields, with getIntentionLevel
         * and getIntentionlevel reading different values and each written in its own parcel slot.
         */
        private String intentionLevel;
        private String retentions2_name;
        /**
         * retention_price, retentionmoney, validdate, prefix and number have null-to-empty getters
         * and no setters. retentions2_name shares that pattern.
         */
        private String retention_price;
        private String retentionmoney;
        private String validdate;
        private String prefix;
        private String number;
        /**
         * From here through s1name the fields are plain strings with matching getter and setter
         * pairs. Their getters return null unchanged, except for the few noted where they are
         * read.
         */
        private String orderid;
        private String wname;
        private String wphone;
        private String wqq;
        private String wwx;
        private String mname;
        private String mphone;
        private String mqq;
        private String mwx;
        private String wheight;
        private String wweight;
        private String wshoesize;
        private String wbirthday;
        private String mheight;
        private String mweight;
        private String mshoesize;
        private String mbirthday;
        private String packageroot;
        private String packagechild;
        private String photosite;
        private String advancepayment;
        private String finalpayment;
        private String customsourceroot;
        private String customsourcechild;
        private String selfdriving;
        private String selfsite;
        private String marrydate;
        private String taobao;
        private String zhifubao;
        private String wweibo;
        private String mweibo;
        private String mmail;
        private String wmail;
        private String beizhu1;
        private String beizhu2;
        private String createdepartmentid;
        private String creatermemberid;
        private String currentdepartmentid;
        private String currentmemberid;
        private String booksuccdepartmentid;
        private String booksuccessid;
        private String booksuccessdate;
        private String s1;
        private String s2;
        private String giftid;
        private String s1_name;
        private String s2_name;
        private String order_price;
        private String orderkey;
        private String cameramandid;
        private String cameramandid2;
        private String dresserid;
        private String dresserid2;
        private String dutydetailid;
        private String origin_parentid;
        private String origin_id;
        private String cid;
        private String tiaoxiuid;
        private String shejiid;
        private String diaoduid;
        private String createtime;
        private String isdelete;
        private String orderpayforkey;
        private String orderstatus;
        private String bookdressdate;
        private String bookdressdayareaid;
        private String selectphotodate;
        private String selectphotoareaid;
        private String twosales;
        private String twosaleshavemoneygoods;
        private String twosaleshavemoneyphoto;
        private String isself;
        private String place;
        private String tiaoxiuid2;
        private String selectphotouid;
        private String finishphotodate;
        private String tiaoxiutime;
        private String tiaoxiutime2;
        private String shejitime;
        private String selectphototime;
        private String photodate;
        private String photodate2;
        private String photodayareaid;
        private String ifsign;
        private String ifsigntime;
        private String isapply;
        private String isdeal;
        private String levelright;
        private String isreplace;
        private String isems;
        private String isexport;
        private String authorizeid;
        private String authorize_price;
        private String cameraman;
        private String photolevel;
        private String isread;
        private String readphototime;
        private String tiaoseid;
        private String tiaoxiuzhijianid;
        private String chupianzhijianid;
        private String tiaosetime;
        private String tiaoxiuzhijiantime;
        private String chupianzhijiantime;
        private String allpayfor;
        private String ordergroup;
        private String arriveareaid;
        private String taskgroupid;
        private String provinceid;
        private String cityid;
        private String seokeywordid;
        private String bookcard;
        private String isdistribute;
        private String invitedepartmentid;
        private String inviteuid;
        private String customtype;
        private String customarrivetime1;
        private String customarrivetime2;
        private String payuid;
        private String realitypatuid;
        private String realitypatdate;
        private String getphotouid;
        private String getphotodate;
        private String getphotoareaid;
        private String urgentdate;
        private String urgentdateareaid;
        private String isremark;
        private String isremark1;
        private String isremark2;
        private String isremark3;
        private String isurgentselectphoto;
        private String comparedate;
        private String printshopid;
        private String printshopuid;
        private String printshoptime;
        private String pirnttime;
        private String isexportgood;
        private String isabc;
        private String realitypatgroupid;
        private String authorizedescr;
        private String isupgrade;
        private String zhuandanguid;
        private String zhuandangtime;
        private String setzhuandangtime;
        private String settiaosetime;
        private String settiaoxiutime;
        private String settiaoxiutime1;
        private String settiaoxiuzhijiantime;
        private String setshejitime;
        private String setchupianzhijiantime;
        private String orderpicpath;
        private String orderdescr;
        private String serviceid;
        private String servicedepartmentid;
        private String orderbakpicpath;
        private String gotodigitalid;
        private String gotodigitaltime;
        private String isinvalid;
        private String finishgetphotodate;
        private String isrefund;
        private String checktruing;
        private String introducerid;
        private String introducerdid;
        private String countstatus;
        private String selectphotodatelock;
        private String islock;
        private String islockselectphotodate;
        private String isnoticegetphoto;
        private String camerfinishedtime;
        private String camer2finishedtime;
        private String dresserfinishedtime;
        private String dresser2finishedtime;
        private String iscustomerinfo;
        private String photocompletetime;
        private String twosalesdebt;
        private String iscounttwosales;
        private String isautoorder;
        private String sijiid;
        private String paishediaoduid;
        private String lifushiid;
        private String lifushifinishedtime;
        private String nomarrydate;
        private String kanbanfinishtime;
        private String kanjingxiufinishtime;
        private String isbalance;
        private String balancetime;
        private String isrefundtime;
        private String kanbanuid;
        private String kanjingxiuuid;
        private String creditsid;
        private String jieshaocreditsid;
        private String targetcityparentid;
        private String targetcityid;
        private String intentionlevel;
        /**
         * Plain pair read and written through its own getter and setter. It gets no empty-string
         * mapping.
         */
        private String infoserver;
        private String infoserverdepartmentid;
        /**
         * Paired in name with infoRemark just below. getInforemark returns this field raw, while
         * getInfoRemark reads the other field and maps null to an empty string.
         */
        private String inforemark;
        /**
         * A separate field from inforemark despite the similar name. It has a getter but no
         * setter.
         */
        private String infoRemark;
        private String infoisinvalid;
        private String changeservertime1;
        private String changeservertime2;
        private String lastmessage;
        /**
         * Distinct from lastMessageTime further down. Each has its own getter, setter and parcel
         * slot.
         */
        private String lastmessagetime;
        private String lastmessageoperator;
        private String customerstatus1;
        private String customerstatus2;
        private String address1;
        private String address2;
        private String intoshop;
        private String intoshopdate;
        private String wedding_demand;
        private String dealtperson;
        private String signnumber;
        private String dealt_dealtperson;
        private String allowChangeServer;
        private String allowToOrder;
        /**
         * Separate from marrydate. Neither getter formats or converts the other, and both may
         * return null.
         */
        private String marrydate_str;
        private String origin;
        private String targetCity;
        private String intentionLevel_str;
        private String introducername;
        /**
         * Distinct from seokeywordid. Only this one has a null-to-empty getter, and it has no
         * setter.
         */
        private String seokeyword;
        private String infoservername;
        private String rolename;
        private String departmentname;
        private String booksuccessdatename;
        private String dealtpersonname;
        private String s1name;
        /**
         * Its getter maps null to an empty string, unlike most fields in this block.
         */
        private String transactionprice;


        /**
         * Written with writeTypedList and rebuilt with createTypedArrayList(MyStatus.CREATOR), so
         * the elements must be MyStatus instances. A null list is carried as null.
         */
        private List<MyStatus> checkResult;
        /**
         * Camel-case twin of lastmessagetime. The two are written in different parcel slots.
         */
        private String lastMessageTime;
        /**
         * Plain string with getter and setter. It is separate from the outer status field.
         */
        private String status_str;
        /**
         * Its getter maps null to an empty string. It has no setter and is the last value in the
         * Info parcel stream.
         */
        private String cityid2name;
        /**
         * The accessor is named isallot rather than getIsallot. It returns false when the field
         * was never set.
         */
        public boolean isallot() {
            return isallot;
        }

        public void setIsallot(boolean isallot) {
            this.isallot = isallot;
        }

        /**
         * Returns false when unset. The value is carried as a single byte in the parcel.
         */
        public boolean isturn() {
            return isturn;
        }

        public void setIsturn(boolean isturn) {
            this.isturn = isturn;
        }

        /**
         * No setter exists. Inside this class the value comes only from the parcel constructor and
         * otherwise stays 0.
         */
        public int getIsshowzhuanorder() {
            return isshowzhuanorder;
        }

        /**
         * Returns the raw text. It is separate from creatermemberid and from is_creatermemberid.
         */
        public String getCreatermember() {
            return creatermember;
        }

        public void setCreatermember(String creatermember) {
            this.creatermember = creatermember;
        }

        /**
         * Info's own copy, not the outer one. Null comes back as an empty string.
         */
        public String getInviteuid_edit_name() {
            return inviteuid_edit_name==null?"":inviteuid_edit_name;
        }

        /**
         * Reads Info's field of this name and maps null to an empty string. It is independent of
         * the outer getter with the same name.
         */
        public String getIsedit_inviteuid() {
            return isedit_inviteuid==null?"":isedit_inviteuid;
        }

        public String getIsedit_booksuccessid() {
            return isedit_booksuccessid==null?"":isedit_booksuccessid;
        }

        public String getBooksuccessid_edit_name() {
            return booksuccessid_edit_name==null?"":booksuccessid_edit_name;
        }

        public String getIsedit_intoshopdate() {
            return isedit_intoshopdate==null?"":isedit_intoshopdate;
        }

        public String getIntoshopdate_edit_name() {
            return intoshopdate_edit_name==null?"":intoshopdate_edit_name;
        }

        public String getIsedit_order() {
            return isedit_order==null?"":isedit_order;
        }

        /**
         * Null-safe read of jieshaocreditsidname. getJieshaocredname returns the same result.
         */
        public String getJieshaocreditsidname() {
            return jieshaocreditsidname==null?"":jieshaocreditsidname;
        }

        /**
         * Empty string when unset. There is no setter.
         */
        public String getBooksuccessname() {
            return booksuccessname==null?"":booksuccessname;
        }

        public String getProvinceidname() {
            return provinceidname==null?"":provinceidname;
        }

        public String getCityidname() {
            return cityidname==null?"":cityidname;
        }

        /**
         * Maps null to an empty string. It is separate from targetCity and from the lower-case id
         * fields.
         */
        public String getTargetCityParent() {
            return targetCityParent==null?"":targetCityParent;
        }

        public String getOrigin_parentidname() {
            return origin_parentidname==null?"":origin_parentidname;
        }

        /**
         * Reads targetCityParentId, not targetcityparentid. Only this camel-case one maps null to
         * an empty string.
         */
        public String getTargetCityParentId() {
            return targetCityParentId==null?"":targetCityParentId;
        }

        /**
         * Reads targetCityId with null mapped to an empty string. getTargetcityid reads the
         * lower-case field raw.
         */
        public String getTargetCityId() {
            return targetCityId==null?"":targetCityId;
        }

        /**
         * Reads the same field as getJieshaocreditsidname and gives an identical result for every
         * value, including the empty string for null.
         */
        public String getJieshaocredname() {
            return jieshaocreditsidname==null?"":jieshaocreditsidname;
        }

        /**
         * Null-safe and has no setter. The value arrives only through the parcel constructor
         * within this class.
         */
        public String getRetention_price() {
            return retention_price==null?"":retention_price;
        }

        /**
         * Maps null to an empty string.
         */
        public String getRetentions2_name() {
            return retentions2_name==null?"":retentions2_name;
        }

        /**
         * Returns the camel-case field raw, possibly null.
         */
        public String getIntentionLevel() {
            return intentionLevel;
        }

        /**
         * Writes only the camel-case field. intentionlevel is left unchanged.
         */
        public void setIntentionLevel(String intentionLevel) {
            this.intentionLevel = intentionLevel;
        }

        public String getService_charge() {
            return service_charge;
        }

        public void setService_charge(String service_charge) {
            this.service_charge = service_charge;
        }

        public String getTarget_order_name() {
            return target_order_name;
        }

        public void setTarget_order_name(String target_order_name) {
            this.target_order_name = target_order_name;
        }

        public String getTarget_order() {
            return target_order;
        }

        public void setTarget_order(String target_order) {
            this.target_order = target_order;
        }

        /**
         * Plain accessor pair. The value can be null.
         */
        public String getBookeruidname() {
            return bookeruidname;
        }

        public void setBookeruidname(String bookeruidname) {
            this.bookeruidname = bookeruidname;
        }

        public String getInvitename() {
            return invitename;
        }

        public void setInvitename(String invitename) {
            this.invitename = invitename;
        }

        /**
         * Separate from is_bookeruid and bookeruidname. All three are plain strings.
         */
        public String getBookeruid() {
            return bookeruid;
        }

        public void setBookeruid(String bookeruid) {
            this.bookeruid = bookeruid;
        }

        /**
         * Returns the raw value, with no empty-string mapping unlike the isedit getters.
         */
        public String getIs_bookeruid() {
            return is_bookeruid;
        }

        public void setIs_bookeruid(String is_bookeruid) {
            this.is_bookeruid = is_bookeruid;
        }

        public String getIs_bookerdid() {
            return is_bookerdid;
        }

        public void setIs_bookerdid(String is_bookerdid) {
            this.is_bookerdid = is_bookerdid;
        }

        public String getIs_creatermemberid() {
            return is_creatermemberid;
        }

        public void setIs_creatermemberid(String is_creatermemberid) {
            this.is_creatermemberid = is_creatermemberid;
        }

        public String getIs_createdepartmentid() {
            return is_createdepartmentid;
        }

        public void setIs_createdepartmentid(String is_createdepartmentid) {
            this.is_createdepartmentid = is_createdepartmentid;
        }

        public String getIs_inviteuid() {
            return is_inviteuid;
        }

        public void setIs_inviteuid(String is_inviteuid) {
            this.is_inviteuid = is_inviteuid;
        }

        public String getIs_invitedepartmentid() {
            return is_invitedepartmentid;
        }

        public void setIs_invitedepartmentid(String is_invitedepartmentid) {
            this.is_invitedepartmentid = is_invitedepartmentid;
        }

        /**
         * This getter and the next three map null to an empty string and have no setters.
         */
        public String getRetentionmoney() {
            return retentionmoney==null?"":retentionmoney;
        }

        public String getValiddate() {
            return validdate==null?"":validdate;
        }

        public String getPrefix() {
            return prefix==null?"":prefix;
        }

        public String getNumber() {
            return number==null?"":number;
        }

        /**
         * Reads infoRemark, not inforemark, and is the only one of the pair to map null to an
         * empty string.
         */
        public String getInfoRemark() {
            return infoRemark == null ? "" : infoRemark;
        }

        /**
         * Null-safe getter with no setter. seokeywordid is a separate field with its own plain
         * accessors.
         */
        public String getSeokeyword() {
            return seokeyword == null ? "" : seokeyword;
        }

        /**
         * Maps null to an empty string. The field has no setter.
         */
        public String getCityid2name() {
            return cityid2name==null?"":cityid2name;
        }

        /**
         * Start of the plain accessor pairs. Each returns its field unchanged, so a value absent
         * from the source stays null.
         */
        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        /**
         * Returns the raw value, which may be null.
         */
        public String getWname() {
            return wname;
        }

        public void setWname(String wname) {
            this.wname = wname;
        }

        public String getWphone() {
            return wphone;
        }

        public void setWphone(String wphone) {
            this.wphone = wphone;
        }

        public String getWqq() {
            return wqq;
        }

        public void setWqq(String wqq) {
            this.wqq = wqq;
        }

        public String getWwx() {
            return wwx;
        }

        public void setWwx(String wwx) {
            this.wwx = wwx;
        }

        public String getMname() {
            return mname;
        }

        public void setMname(String mname) {
            this.mname = mname;
        }

        public String getMphone() {
            return mphone;
        }

        public void setMphone(String mphone) {
            this.mphone = mphone;
        }

        public String getMqq() {
            return mqq;
        }

        public void setMqq(String mqq) {
            this.mqq = mqq;
        }

        public String getMwx() {
            return mwx;
        }

        public void setMwx(String mwx) {
            this.mwx = mwx;
        }

        public String getWheight() {
            return wheight;
        }

        public void setWheight(String wheight) {
            this.wheight = wheight;
        }

        public String getWweight() {
            return wweight;
        }

        public void setWweight(String wweight) {
            this.wweight = wweight;
        }

        public String getWshoesize() {
            return wshoesize;
        }

        public void setWshoesize(String wshoesize) {
            this.wshoesize = wshoesize;
        }

        public String getWbirthday() {
            return wbirthday;
        }

        public void setWbirthday(String wbirthday) {
            this.wbirthday = wbirthday;
        }

        public String getMheight() {
            return mheight;
        }

        public void setMheight(String mheight) {
            this.mheight = mheight;
        }

        public String getMweight() {
            return mweight;
        }

        public void setMweight(String mweight) {
            this.mweight = mweight;
        }

        public String getMshoesize() {
            return mshoesize;
        }

        public void setMshoesize(String mshoesize) {
            this.mshoesize = mshoesize;
        }

        public String getMbirthday() {
            return mbirthday;
        }

        public void setMbirthday(String mbirthday) {
            this.mbirthday = mbirthday;
        }

        public String getPackageroot() {
            return packageroot;
        }

        public void setPackageroot(String packageroot) {
            this.packageroot = packageroot;
        }

        public String getPackagechild() {
            return packagechild;
        }

        public void setPackagechild(String packagechild) {
            this.packagechild = packagechild;
        }

        public String getPhotosite() {
            return photosite;
        }

        public void setPhotosite(String photosite) {
            this.photosite = photosite;
        }

        public String getAdvancepayment() {
            return advancepayment;
        }

        public void setAdvancepayment(String advancepayment) {
            this.advancepayment = advancepayment;
        }

        public String getFinalpayment() {
            return finalpayment;
        }

        public void setFinalpayment(String finalpayment) {
            this.finalpayment = finalpayment;
        }

        public String getCustomsourceroot() {
            return customsourceroot;
        }

        public void setCustomsourceroot(String customsourceroot) {
            this.customsourceroot = customsourceroot;
        }

        public String getCustomsourcechild() {
            return customsourcechild;
        }

        public void setCustomsourcechild(String customsourcechild) {
            this.customsourcechild = customsourcechild;
        }

        public String getSelfdriving() {
            return selfdriving;
        }

        public void setSelfdriving(String selfdriving) {
            this.selfdriving = selfdriving;
        }

        public String getSelfsite() {
            return selfsite;
        }

        public void setSelfsite(String selfsite) {
            this.selfsite = selfsite;
        }

        /**
         * Raw value, separate from marrydate_str and nomarrydate.
         */
        public String getMarrydate() {
            return marrydate;
        }

        public void setMarrydate(String marrydate) {
            this.marrydate = marrydate;
        }

        public String getTaobao() {
            return taobao;
        }

        public void setTaobao(String taobao) {
            this.taobao = taobao;
        }

        public String getZhifubao() {
            return zhifubao;
        }

        public void setZhifubao(String zhifubao) {
            this.zhifubao = zhifubao;
        }

        public String getWweibo() {
            return wweibo;
        }

        public void setWweibo(String wweibo) {
            this.wweibo = wweibo;
        }

        public String getMweibo() {
            return mweibo;
        }

        public void setMweibo(String mweibo) {
            this.mweibo = mweibo;
        }

        public String getMmail() {
            return mmail;
        }

        public void setMmail(String mmail) {
            this.mmail = mmail;
        }

        public String getWmail() {
            return wmail;
        }

        public void setWmail(String wmail) {
            this.wmail = wmail;
        }

        public String getBeizhu1() {
            return beizhu1;
        }

        public void setBeizhu1(String beizhu1) {
            this.beizhu1 = beizhu1;
        }

        public String getBeizhu2() {
            return beizhu2;
        }

        public void setBeizhu2(String beizhu2) {
            this.beizhu2 = beizhu2;
        }

        public String getCreatedepartmentid() {
            return createdepartmentid;
        }

        public void setCreatedepartmentid(String createdepartmentid) {
            this.createdepartmentid = createdepartmentid;
        }

        /**
         * Separate from creatermember and is_creatermemberid.
         */
        public String getCreatermemberid() {
            return creatermemberid;
        }

        public void setCreatermemberid(String creatermemberid) {
            this.creatermemberid = creatermemberid;
        }

        public String getCurrentdepartmentid() {
            return currentdepartmentid;
        }

        public void setCurrentdepartmentid(String currentdepartmentid) {
            this.currentdepartmentid = currentdepartmentid;
        }

        public String getCurrentmemberid() {
            return currentmemberid;
        }

        public void setCurrentmemberid(String currentmemberid) {
            this.currentmemberid = currentmemberid;
        }

        public String getBooksuccdepartmentid() {
            return booksuccdepartmentid;
        }

        public void setBooksuccdepartmentid(String booksuccdepartmentid) {
            this.booksuccdepartmentid = booksuccdepartmentid;
        }

        /**
         * Plain read of booksuccessid. booksuccessname and booksuccessid_edit_name are separate
         * fields.
         */
        public String getBooksuccessid() {
            return booksuccessid;
        }

        public void setBooksuccessid(String booksuccessid) {
            this.booksuccessid = booksuccessid;
        }

        public String getBooksuccessdate() {
            return booksuccessdate;
        }

        public void setBooksuccessdate(String booksuccessdate) {
            this.booksuccessdate = booksuccessdate;
        }

        public String getS1() {
            return s1;
        }

        public void setS1(String s1) {
            this.s1 = s1;
        }

        public String getS2() {
            return s2;
        }

        public void setS2(String s2) {
            this.s2 = s2;
        }

        public String getGiftid() {
            return giftid;
        }

        public void setGiftid(String giftid) {
            this.giftid = giftid;
        }

        public String getS1_name() {
            return s1_name;
        }

        public void setS1_name(String s1_name) {
            this.s1_name = s1_name;
        }

        public String getS2_name() {
            return s2_name;
        }

        public void setS2_name(String s2_name) {
            this.s2_name = s2_name;
        }

        public String getOrder_price() {
            return order_price;
        }

        public void setOrder_price(String order_price) {
            this.order_price = order_price;
        }

        public String getOrderkey() {
            return orderkey;
        }

        public void setOrderkey(String orderkey) {
            this.orderkey = orderkey;
        }

        public String getCameramandid() {
            return cameramandid;
        }

        public void setCameramandid(String cameramandid) {
            this.cameramandid = cameramandid;
        }

        public String getCameramandid2() {
            return cameramandid2;
        }

        public void setCameramandid2(String cameramandid2) {
            this.cameramandid2 = cameramandid2;
        }

        public String getDresserid() {
            return dresserid;
        }

        public void setDresserid(String dresserid) {
            this.dresserid = dresserid;
        }

        public String getDresserid2() {
            return dresserid2;
        }

        public void setDresserid2(String dresserid2) {
            this.dresserid2 = dresserid2;
        }

        public String getDutydetailid() {
            return dutydetailid;
        }

        public void setDutydetailid(String dutydetailid) {
            this.dutydetailid = dutydetailid;
        }

        public String getOrigin_parentid() {
            return origin_parentid;
        }

        public void setOrigin_parentid(String origin_parentid) {
            this.origin_parentid = origin_parentid;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getTiaoxiuid() {
            return tiaoxiuid;
        }

        public void setTiaoxiuid(String tiaoxiuid) {
            this.tiaoxiuid = tiaoxiuid;
        }

        public String getShejiid() {
            return shejiid;
        }

        public void setShejiid(String shejiid) {
            this.shejiid = shejiid;
        }

        public String getDiaoduid() {
            return diaoduid;
        }

        public void setDiaoduid(String diaoduid) {
            this.diaoduid = diaoduid;
        }

        /**
         * Raw creation-time text. Nothing in this class parses it.
         */
        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getIsdelete() {
            return isdelete;
        }

        public void setIsdelete(String isdelete) {
            this.isdelete = isdelete;
        }

        public String getOrderpayforkey() {
            return orderpayforkey;
        }

        public void setOrderpayforkey(String orderpayforkey) {
            this.orderpayforkey = orderpayforkey;
        }

        public String getOrderstatus() {
            return orderstatus;
        }

        public void setOrderstatus(String orderstatus) {
            this.orderstatus = orderstatus;
        }

        public String getBookdressdate() {
            return bookdressdate;
        }

        public void setBookdressdate(String bookdressdate) {
            this.bookdressdate = bookdressdate;
        }

        public String getBookdressdayareaid() {
            return bookdressdayareaid;
        }

        public void setBookdressdayareaid(String bookdressdayareaid) {
            this.bookdressdayareaid = bookdressdayareaid;
        }

        public String getSelectphotodate() {
            return selectphotodate;
        }

        public void setSelectphotodate(String selectphotodate) {
            this.selectphotodate = selectphotodate;
        }

        public String getSelectphotoareaid() {
            return selectphotoareaid;
        }

        public void setSelectphotoareaid(String selectphotoareaid) {
            this.selectphotoareaid = selectphotoareaid;
        }

        public String getTwosales() {
            return twosales;
        }

        public void setTwosales(String twosales) {
            this.twosales = twosales;
        }

        public String getTwosaleshavemoneygoods() {
            return twosaleshavemoneygoods;
        }

        public void setTwosaleshavemoneygoods(String twosaleshavemoneygoods) {
            this.twosaleshavemoneygoods = twosaleshavemoneygoods;
        }

        public String getTwosaleshavemoneyphoto() {
            return twosaleshavemoneyphoto;
        }

        public void setTwosaleshavemoneyphoto(String twosaleshavemoneyphoto) {
            this.twosaleshavemoneyphoto = twosaleshavemoneyphoto;
        }

        public String getIsself() {
            return isself;
        }

        public void setIsself(String isself) {
            this.isself = isself;
        }

        public String getPlace() {
            return place;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public String getTiaoxiuid2() {
            return tiaoxiuid2;
        }

        public void setTiaoxiuid2(String tiaoxiuid2) {
            this.tiaoxiuid2 = tiaoxiuid2;
        }

        public String getSelectphotouid() {
            return selectphotouid;
        }

        public void setSelectphotouid(String selectphotouid) {
            this.selectphotouid = selectphotouid;
        }

        public String getFinishphotodate() {
            return finishphotodate;
        }

        public void setFinishphotodate(String finishphotodate) {
            this.finishphotodate = finishphotodate;
        }

        public String getTiaoxiutime() {
            return tiaoxiutime;
        }

        public void setTiaoxiutime(String tiaoxiutime) {
            this.tiaoxiutime = tiaoxiutime;
        }

        public String getTiaoxiutime2() {
            return tiaoxiutime2;
        }

        public void setTiaoxiutime2(String tiaoxiutime2) {
            this.tiaoxiutime2 = tiaoxiutime2;
        }

        public String getShejitime() {
            return shejitime;
        }

        public void setShejitime(String shejitime) {
            this.shejitime = shejitime;
        }

        public String getSelectphototime() {
            return selectphototime;
        }

        public void setSelectphototime(String selectphototime) {
            this.selectphototime = selectphototime;
        }

        public String getPhotodate() {
            return photodate;
        }

        public void setPhotodate(String photodate) {
            this.photodate = photodate;
        }

        public String getPhotodate2() {
            return photodate2;
        }

        public void setPhotodate2(String photodate2) {
            this.photodate2 = photodate2;
        }

        public String getPhotodayareaid() {
            return photodayareaid;
        }

        public void setPhotodayareaid(String photodayareaid) {
            this.photodayareaid = photodayareaid;
        }

        public String getIfsign() {
            return ifsign;
        }

        public void setIfsign(String ifsign) {
            this.ifsign = ifsign;
        }

        public String getIfsigntime() {
            return ifsigntime;
        }

        public void setIfsigntime(String ifsigntime) {
            this.ifsigntime = ifsigntime;
        }

        public String getIsapply() {
            return isapply;
        }

        public void setIsapply(String isapply) {
            this.isapply = isapply;
        }

        public String getIsdeal() {
            return isdeal;
        }

        public void setIsdeal(String isdeal) {
            this.isdeal = isdeal;
        }

        public String getLevelright() {
            return levelright;
        }

        public void setLevelright(String levelright) {
            this.levelright = levelright;
        }

        public String getIsreplace() {
            return isreplace;
        }

        public void setIsreplace(String isreplace) {
            this.isreplace = isreplace;
        }

        public String getIsems() {
            return isems;
        }

        public void setIsems(String isems) {
            this.isems = isems;
        }

        public String getIsexport() {
            return isexport;
        }

        public void setIsexport(String isexport) {
            this.isexport = isexport;
        }

        public String getAuthorizeid() {
            return authorizeid;
        }

        public void setAuthorizeid(String authorizeid) {
            this.authorizeid = authorizeid;
        }

        public String getAuthorize_price() {
            return authorize_price;
        }

        public void setAuthorize_price(String authorize_price) {
            this.authorize_price = authorize_price;
        }

        public String getCameraman() {
            return cameraman;
        }

        public void setCameraman(String cameraman) {
            this.cameraman = cameraman;
        }

        public String getPhotolevel() {
            return photolevel;
        }

        public void setPhotolevel(String photolevel) {
            this.photolevel = photolevel;
        }

        public String getIsread() {
            return isread;
        }

        public void setIsread(String isread) {
            this.isread = isread;
        }

        public String getReadphototime() {
            return readphototime;
        }

        public void setReadphototime(String readphototime) {
            this.readphototime = readphototime;
        }

        public String getTiaoseid() {
            return tiaoseid;
        }

        public void setTiaoseid(String tiaoseid) {
            this.tiaoseid = tiaoseid;
        }

        public String getTiaoxiuzhijianid() {
            return tiaoxiuzhijianid;
        }

        public void setTiaoxiuzhijianid(String tiaoxiuzhijianid) {
            this.tiaoxiuzhijianid = tiaoxiuzhijianid;
        }

        public String getChupianzhijianid() {
            return chupianzhijianid;
        }

        public void setChupianzhijianid(String chupianzhijianid) {
            this.chupianzhijianid = chupianzhijianid;
        }

        public String getTiaosetime() {
            return tiaosetime;
        }

        public void setTiaosetime(String tiaosetime) {
            this.tiaosetime = tiaosetime;
        }

        public String getTiaoxiuzhijiantime() {
            return tiaoxiuzhijiantime;
        }

        public void setTiaoxiuzhijiantime(String tiaoxiuzhijiantime) {
            this.tiaoxiuzhijiantime = tiaoxiuzhijiantime;
        }

        public String getChupianzhijiantime() {
            return chupianzhijiantime;
        }

        public void setChupianzhijiantime(String chupianzhijiantime) {
            this.chupianzhijiantime = chupianzhijiantime;
        }

        public String getAllpayfor() {
            return allpayfor;
        }

        public void setAllpayfor(String allpayfor) {
            this.allpayfor = allpayfor;
        }

        public String getOrdergroup() {
            return ordergroup;
        }

        public void setOrdergroup(String ordergroup) {
            this.ordergroup = ordergroup;
        }

        public String getArriveareaid() {
            return arriveareaid;
        }

        public void setArriveareaid(String arriveareaid) {
            this.arriveareaid = arriveareaid;
        }

        public String getTaskgroupid() {
            return taskgroupid;
        }

        public void setTaskgroupid(String taskgroupid) {
            this.taskgroupid = taskgroupid;
        }

        public String getProvinceid() {
            return provinceid;
        }

        public void setProvinceid(String provinceid) {
            this.provinceid = provinceid;
        }

        public String getCityid() {
            return cityid;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public String getSeokeywordid() {
            return seokeywordid;
        }

        public void setSeokeywordid(String seokeywordid) {
            this.seokeywordid = seokeywordid;
        }

        public String getBookcard() {
            return bookcard;
        }

        public void setBookcard(String bookcard) {
            this.bookcard = bookcard;
        }

        public String getIsdistribute() {
            return isdistribute;
        }

        public void setIsdistribute(String isdistribute) {
            this.isdistribute = isdistribute;
        }

        public String getInvitedepartmentid() {
            return invitedepartmentid;
        }

        public void setInvitedepartmentid(String invitedepartmentid) {
            this.invitedepartmentid = invitedepartmentid;
        }

        public String getInviteuid() {
            return inviteuid;
        }

        public void setInviteuid(String inviteuid) {
            this.inviteuid = inviteuid;
        }

        public String getCustomtype() {
            return customtype;
        }

        public void setCustomtype(String customtype) {
            this.customtype = customtype;
        }

        public String getCustomarrivetime1() {
            return customarrivetime1;
        }

        public void setCustomarrivetime1(String customarrivetime1) {
            this.customarrivetime1 = customarrivetime1;
        }

        public String getCustomarrivetime2() {
            return customarrivetime2;
        }

        public void setCustomarrivetime2(String customarrivetime2) {
            this.customarrivetime2 = customarrivetime2;
        }

        public String getPayuid() {
            return payuid;
        }

        public void setPayuid(String payuid) {
            this.payuid = payuid;
        }

        public String getRealitypatuid() {
            return realitypatuid;
        }

        public void setRealitypatuid(String realitypatuid) {
            this.realitypatuid = realitypatuid;
        }

        public String getRealitypatdate() {
            return realitypatdate;
        }

        public void setRealitypatdate(String realitypatdate) {
            this.realitypatdate = realitypatdate;
        }

        public String getGetphotouid() {
            return getphotouid;
        }

        public void setGetphotouid(String getphotouid) {
            this.getphotouid = getphotouid;
        }

        public String getGetphotodate() {
            return getphotodate;
        }

        public void setGetphotodate(String getphotodate) {
            this.getphotodate = getphotodate;
        }

        public String getGetphotoareaid() {
            return getphotoareaid;
        }

        public void setGetphotoareaid(String getphotoareaid) {
            this.getphotoareaid = getphotoareaid;
        }

        public String getUrgentdate() {
            return urgentdate;
        }

        public void setUrgentdate(String urgentdate) {
            this.urgentdate = urgentdate;
        }

        public String getUrgentdateareaid() {
            return urgentdateareaid;
        }

        public void setUrgentdateareaid(String urgentdateareaid) {
            this.urgentdateareaid = urgentdateareaid;
        }

        public String getIsremark() {
            return isremark;
        }

        public void setIsremark(String isremark) {
            this.isremark = isremark;
        }

        public String getIsremark1() {
            return isremark1;
        }

        public void setIsremark1(String isremark1) {
            this.isremark1 = isremark1;
        }

        public String getIsremark2() {
            return isremark2;
        }

        public void setIsremark2(String isremark2) {
            this.isremark2 = isremark2;
        }

        public String getIsremark3() {
            return isremark3;
        }

        public void setIsremark3(String isremark3) {
            this.isremark3 = isremark3;
        }

        public String getIsurgentselectphoto() {
            return isurgentselectphoto;
        }

        public void setIsurgentselectphoto(String isurgentselectphoto) {
            this.isurgentselectphoto = isurgentselectphoto;
        }

        public String getComparedate() {
            return comparedate;
        }

        public void setComparedate(String comparedate) {
            this.comparedate = comparedate;
        }

        public String getPrintshopid() {
            return printshopid;
        }

        public void setPrintshopid(String printshopid) {
            this.printshopid = printshopid;
        }

        public String getPrintshopuid() {
            return printshopuid;
        }

        public void setPrintshopuid(String printshopuid) {
            this.printshopuid = printshopuid;
        }

        public String getPrintshoptime() {
            return printshoptime;
        }

        public void setPrintshoptime(String printshoptime) {
            this.printshoptime = printshoptime;
        }

        public String getPirnttime() {
            return pirnttime;
        }

        public void setPirnttime(String pirnttime) {
            this.pirnttime = pirnttime;
        }

        public String getIsexportgood() {
            return isexportgood;
        }

        public void setIsexportgood(String isexportgood) {
            this.isexportgood = isexportgood;
        }

        public String getIsabc() {
            return isabc;
        }

        public void setIsabc(String isabc) {
            this.isabc = isabc;
        }

        public String getRealitypatgroupid() {
            return realitypatgroupid;
        }

        public void setRealitypatgroupid(String realitypatgroupid) {
            this.realitypatgroupid = realitypatgroupid;
        }

        public String getAuthorizedescr() {
            return authorizedescr;
        }

        public void setAuthorizedescr(String authorizedescr) {
            this.authorizedescr = authorizedescr;
        }

        public String getIsupgrade() {
            return isupgrade;
        }

        public void setIsupgrade(String isupgrade) {
            this.isupgrade = isupgrade;
        }

        public String getZhuandanguid() {
            return zhuandanguid;
        }

        public void setZhuandanguid(String zhuandanguid) {
            this.zhuandanguid = zhuandanguid;
        }

        public String getZhuandangtime() {
            return zhuandangtime;
        }

        public void setZhuandangtime(String zhuandangtime) {
            this.zhuandangtime = zhuandangtime;
        }

        public String getSetzhuandangtime() {
            return setzhuandangtime;
        }

        public void setSetzhuandangtime(String setzhuandangtime) {
            this.setzhuandangtime = setzhuandangtime;
        }

        public String getSettiaosetime() {
            return settiaosetime;
        }

        public void setSettiaosetime(String settiaosetime) {
            this.settiaosetime = settiaosetime;
        }

        public String getSettiaoxiutime() {
            return settiaoxiutime;
        }

        public void setSettiaoxiutime(String settiaoxiutime) {
            this.settiaoxiutime = settiaoxiutime;
        }

        public String getSettiaoxiutime1() {
            return settiaoxiutime1;
        }

        public void setSettiaoxiutime1(String settiaoxiutime1) {
            this.settiaoxiutime1 = settiaoxiutime1;
        }

        public String getSettiaoxiuzhijiantime() {
            return settiaoxiuzhijiantime;
        }

        public void setSettiaoxiuzhijiantime(String settiaoxiuzhijiantime) {
            this.settiaoxiuzhijiantime = settiaoxiuzhijiantime;
        }

        public String getSetshejitime() {
            return setshejitime;
        }

        public void setSetshejitime(String setshejitime) {
            this.setshejitime = setshejitime;
        }

        public String getSetchupianzhijiantime() {
            return setchupianzhijiantime;
        }

        public void setSetchupianzhijiantime(String setchupianzhijiantime) {
            this.setchupianzhijiantime = setchupianzhijiantime;
        }

        public String getOrderpicpath() {
            return orderpicpath;
        }

        public void setOrderpicpath(String orderpicpath) {
            this.orderpicpath = orderpicpath;
        }

        public String getOrderdescr() {
            return orderdescr;
        }

        public void setOrderdescr(String orderdescr) {
            this.orderdescr = orderdescr;
        }

        public String getServiceid() {
            return serviceid;
        }

        public void setServiceid(String serviceid) {
            this.serviceid = serviceid;
        }

        public String getServicedepartmentid() {
            return servicedepartmentid;
        }

        public void setServicedepartmentid(String servicedepartmentid) {
            this.servicedepartmentid = servicedepartmentid;
        }

        public String getOrderbakpicpath() {
            return orderbakpicpath;
        }

        public void setOrderbakpicpath(String orderbakpicpath) {
            this.orderbakpicpath = orderbakpicpath;
        }

        public String getGotodigitalid() {
            return gotodigitalid;
        }

        public void setGotodigitalid(String gotodigitalid) {
            this.gotodigitalid = gotodigitalid;
        }

        public String getGotodigitaltime() {
            return gotodigitaltime;
        }

        public void setGotodigitaltime(String gotodigitaltime) {
            this.gotodigitaltime = gotodigitaltime;
        }

        public String getIsinvalid() {
            return isinvalid;
        }

        public void setIsinvalid(String isinvalid) {
            this.isinvalid = isinvalid;
        }

        public String getFinishgetphotodate() {
            return finishgetphotodate;
        }

        public void setFinishgetphotodate(String finishgetphotodate) {
            this.finishgetphotodate = finishgetphotodate;
        }

        public String getIsrefund() {
            return isrefund;
        }

        public void setIsrefund(String isrefund) {
            this.isrefund = isrefund;
        }

        public String getChecktruing() {
            return checktruing;
        }

        public void setChecktruing(String checktruing) {
            this.checktruing = checktruing;
        }

        public String getIntroducerid() {
            return introducerid;
        }

        public void setIntroducerid(String introducerid) {
            this.introducerid = introducerid;
        }

        public String getIntroducerdid() {
            return introducerdid;
        }

        public void setIntroducerdid(String introducerdid) {
            this.introducerdid = introducerdid;
        }

        public String getCountstatus() {
            return countstatus;
        }

        public void setCountstatus(String countstatus) {
            this.countstatus = countstatus;
        }

        public String getSelectphotodatelock() {
            return selectphotodatelock;
        }

        public void setSelectphotodatelock(String selectphotodatelock) {
            this.selectphotodatelock = selectphotodatelock;
        }

        public String getIslock() {
            return islock;
        }

        public void setIslock(String islock) {
            this.islock = islock;
        }

        public String getIslockselectphotodate() {
            return islockselectphotodate;
        }

        public void setIslockselectphotodate(String islockselectphotodate) {
            this.islockselectphotodate = islockselectphotodate;
        }

        public String getIsnoticegetphoto() {
            return isnoticegetphoto;
        }

        public void setIsnoticegetphoto(String isnoticegetphoto) {
            this.isnoticegetphoto = isnoticegetphoto;
        }

        public String getCamerfinishedtime() {
            return camerfinishedtime;
        }

        public void setCamerfinishedtime(String camerfinishedtime) {
            this.camerfinishedtime = camerfinishedtime;
        }

        public String getCamer2finishedtime() {
            return camer2finishedtime;
        }

        public void setCamer2finishedtime(String camer2finishedtime) {
            this.camer2finishedtime = camer2finishedtime;
        }

        public String getDresserfinishedtime() {
            return dresserfinishedtime;
        }

        public void setDresserfinishedtime(String dresserfinishedtime) {
            this.dresserfinishedtime = dresserfinishedtime;
        }

        public String getDresser2finishedtime() {
            return dresser2finishedtime;
        }

        public void setDresser2finishedtime(String dresser2finishedtime) {
            this.dresser2finishedtime = dresser2finishedtime;
        }

        public String getIscustomerinfo() {
            return iscustomerinfo;
        }

        public void setIscustomerinfo(String iscustomerinfo) {
            this.iscustomerinfo = iscustomerinfo;
        }

        public String getPhotocompletetime() {
            return photocompletetime;
        }

        public void setPhotocompletetime(String photocompletetime) {
            this.photocompletetime = photocompletetime;
        }

        public String getTwosalesdebt() {
            return twosalesdebt;
        }

        public void setTwosalesdebt(String twosalesdebt) {
            this.twosalesdebt = twosalesdebt;
        }

        public String getIscounttwosales() {
            return iscounttwosales;
        }

        public void setIscounttwosales(String iscounttwosales) {
            this.iscounttwosales = iscounttwosales;
        }

        public String getIsautoorder() {
            return isautoorder;
        }

        public void setIsautoorder(String isautoorder) {
            this.isautoorder = isautoorder;
        }

        public String getSijiid() {
            return sijiid;
        }

        public void setSijiid(String sijiid) {
            this.sijiid = sijiid;
        }

        public String getPaishediaoduid() {
            return paishediaoduid;
        }

        public void setPaishediaoduid(String paishediaoduid) {
            this.paishediaoduid = paishediaoduid;
        }

        public String getLifushiid() {
            return lifushiid;
        }

        public void setLifushiid(String lifushiid) {
            this.lifushiid = lifushiid;
        }

        public String getLifushifinishedtime() {
            return lifushifinishedtime;
        }

        public void setLifushifinishedtime(String lifushifinishedtime) {
            this.lifushifinishedtime = lifushifinishedtime;
        }

        public String getNomarrydate() {
            return nomarrydate;
        }

        public void setNomarrydate(String nomarrydate) {
            this.nomarrydate = nomarrydate;
        }

        public String getKanbanfinishtime() {
            return kanbanfinishtime;
        }

        public void setKanbanfinishtime(String kanbanfinishtime) {
            this.kanbanfinishtime = kanbanfinishtime;
        }

        public String getKanjingxiufinishtime() {
            return kanjingxiufinishtime;
        }

        public void setKanjingxiufinishtime(String kanjingxiufinishtime) {
            this.kanjingxiufinishtime = kanjingxiufinishtime;
        }

        public String getIsbalance() {
            return isbalance;
        }

        public void setIsbalance(String isbalance) {
            this.isbalance = isbalance;
        }

        public String getBalancetime() {
            return balancetime;
        }

        public void setBalancetime(String balancetime) {
            this.balancetime = balancetime;
        }

        public String getIsrefundtime() {
            return isrefundtime;
        }

        public void setIsrefundtime(String isrefundtime) {
            this.isrefundtime = isrefundtime;
        }

        public String getKanbanuid() {
            return kanbanuid;
        }

        public void setKanbanuid(String kanbanuid) {
            this.kanbanuid = kanbanuid;
        }

        public String getKanjingxiuuid() {
            return kanjingxiuuid;
        }

        public void setKanjingxiuuid(String kanjingxiuuid) {
            this.kanjingxiuuid = kanjingxiuuid;
        }

        public String getCreditsid() {
            return creditsid;
        }

        public void setCreditsid(String creditsid) {
            this.creditsid = creditsid;
        }

        public String getJieshaocreditsid() {
            return jieshaocreditsid;
        }

        public void setJieshaocreditsid(String jieshaocreditsid) {
            this.jieshaocreditsid = jieshaocreditsid;
        }

        /**
         * Lower-case twin of targetCityParentId. It returns null unchanged, unlike
         * getTargetCityParentId.
         */
        public String getTargetcityparentid() {
            return targetcityparentid;
        }

        public void setTargetcityparentid(String targetcityparentid) {
            this.targetcityparentid = targetcityparentid;
        }

        /**
         * Returns the lower-case field raw. getTargetCityId reads the other field.
         */
        public String getTargetcityid() {
            return targetcityid;
        }

        public void setTargetcityid(String targetcityid) {
            this.targetcityid = targetcityid;
        }

        /**
         * Lower-case twin of intentionLevel. It reads and writes only this field.
         */
        public String getIntentionlevel() {
            return intentionlevel;
        }

        public void setIntentionlevel(String intentionlevel) {
            this.intentionlevel = intentionlevel;
        }

        public String getInfoserver() {
            return infoserver;
        }

        public void setInfoserver(String infoserver) {
            this.infoserver = infoserver;
        }

        public String getInfoserverdepartmentid() {
            return infoserverdepartmentid;
        }

        public void setInfoserverdepartmentid(String infoserverdepartmentid) {
            this.infoserverdepartmentid = infoserverdepartmentid;
        }

        /**
         * Raw value of inforemark, possibly null. getInfoRemark reads infoRemark instead.
         */
        public String getInforemark() {
            return inforemark;
        }

        public void setInforemark(String inforemark) {
            this.inforemark = inforemark;
        }

        public String getInfoisinvalid() {
            return infoisinvalid;
        }

        public void setInfoisinvalid(String infoisinvalid) {
            this.infoisinvalid = infoisinvalid;
        }

        public String getChangeservertime1() {
            return changeservertime1;
        }

        public void setChangeservertime1(String changeservertime1) {
            this.changeservertime1 = changeservertime1;
        }

        public String getChangeservertime2() {
            return changeservertime2;
        }

        public void setChangeservertime2(String changeservertime2) {
            this.changeservertime2 = changeservertime2;
        }

        public String getLastmessage() {
            return lastmessage;
        }

        public void setLastmessage(String lastmessage) {
            this.lastmessage = lastmessage;
        }

        /**
         * Reads lastmessagetime. getLastMessageTime reads the camel-case field.
         */
        public String getLastmessagetime() {
            return lastmessagetime;
        }

        public void setLastmessagetime(String lastmessagetime) {
            this.lastmessagetime = lastmessagetime;
        }

        public String getLastmessageoperator() {
            return lastmessageoperator;
        }

        public void setLastmessageoperator(String lastmessageoperator) {
            this.lastmessageoperator = lastmessageoperator;
        }

        public String getCustomerstatus1() {
            return customerstatus1;
        }

        public void setCustomerstatus1(String customerstatus1) {
            this.customerstatus1 = customerstatus1;
        }

        public String getCustomerstatus2() {
            return customerstatus2;
        }

        public void setCustomerstatus2(String customerstatus2) {
            this.customerstatus2 = customerstatus2;
        }

        public String getAddress1() {
            return address1;
        }

        public void setAddress1(String address1) {
            this.address1 = address1;
        }

        public String getAddress2() {
            return address2;
        }

        public void setAddress2(String address2) {
            this.address2 = address2;
        }

        public String getIntoshop() {
            return intoshop;
        }

        public void setIntoshop(String intoshop) {
            this.intoshop = intoshop;
        }

        public String getIntoshopdate() {
            return intoshopdate;
        }

        public void setIntoshopdate(String intoshopdate) {
            this.intoshopdate = intoshopdate;
        }

        public String getWedding_demand() {
            return wedding_demand;
        }

        public void setWedding_demand(String wedding_demand) {
            this.wedding_demand = wedding_demand;
        }

        public String getDealtperson() {
            return dealtperson;
        }

        public void setDealtperson(String dealtperson) {
            this.dealtperson = dealtperson;
        }

        public String getSignnumber() {
            return signnumber;
        }

        public void setSignnumber(String signnumber) {
            this.signnumber = signnumber;
        }

        public String getDealt_dealtperson() {
            return dealt_dealtperson;
        }

        public void setDealt_dealtperson(String dealt_dealtperson) {
            this.dealt_dealtperson = dealt_dealtperson;
        }

        public String getAllowChangeServer() {
            return allowChangeServer;
        }

        public void setAllowChangeServer(String allowChangeServer) {
            this.allowChangeServer = allowChangeServer;
        }

        public String getAllowToOrder() {
            return allowToOrder;
        }

        public void setAllowToOrder(String allowToOrder) {
            this.allowToOrder = allowToOrder;
        }

        /**
         * Returns the stored text unchanged. It has no link to marrydate.
         */
        public String getMarrydate_str() {
            return marrydate_str;
        }

        public void setMarrydate_str(String marrydate_str) {
            this.marrydate_str = marrydate_str;
        }

        /**
         * One of the few getters in this block that maps null to an empty string.
         */
        public String getOrigin() {
            return origin==null?"":origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        /**
         * Maps null to an empty string. The setter stores whatever it is given, including null.
         */
        public String getTargetCity() {
            return targetCity==null?"":targetCity;
        }

        public void setTargetCity(String targetCity) {
            this.targetCity = targetCity;
        }

        /**
         * Plain string, separate from both intentionLevel and intentionlevel.
         */
        public String getIntentionLevel_str() {
            return intentionLevel_str;
        }

        public void setIntentionLevel_str(String intentionLevel_str) {
            this.intentionLevel_str = intentionLevel_str;
        }

        public String getIntroducername() {
            return introducername;
        }

        public void setIntroducername(String introducername) {
            this.introducername = introducername;
        }

        public String getInfoservername() {
            return infoservername;
        }

        public void setInfoservername(String infoservername) {
            this.infoservername = infoservername;
        }

        public String getRolename() {
            return rolename;
        }

        public void setRolename(String rolename) {
            this.rolename = rolename;
        }

        public String getDepartmentname() {
            return departmentname;
        }

        public void setDepartmentname(String departmentname) {
            this.departmentname = departmentname;
        }

        public String getBooksuccessdatename() {
            return booksuccessdatename;
        }

        public void setBooksuccessdatename(String booksuccessdatename) {
            this.booksuccessdatename = booksuccessdatename;
        }

        public String getDealtpersonname() {
            return dealtpersonname;
        }

        public void setDealtpersonname(String dealtpersonname) {
            this.dealtpersonname = dealtpersonname;
        }

        public String getS1name() {
            return s1name;
        }

        public void setS1name(String s1name) {
            this.s1name = s1name;
        }

        /**
         * Maps null to an empty string. The setter stores the raw value.
         */
        public String getTransactionprice() {
            return transactionprice==null?"":transactionprice;
        }

        public void setTransactionprice(String transactionprice) {
            this.transactionprice = transactionprice;
        }

        /**
         * Returns Info's own list, not the outer checkResult.
         */
        public List<MyStatus> getCheckResult() {
            return checkResult;
        }

        /**
         * Replaces the reference. Every element must be a MyStatus for writeTypedList to flatten
         * it.
         */
        public void setCheckResult(List<MyStatus> checkResult) {
            this.checkResult = checkResult;
        }

        /**
         * Reads the camel-case field, not lastmessagetime.
         */
        public String getLastMessageTime() {
            return lastMessageTime;
        }

        public void setLastMessageTime(String lastMessageTime) {
            this.lastMessageTime = lastMessageTime;
        }

        /**
         * Raw value, possibly null.
         */
        public String getStatus_str() {
            return status_str;
        }

        public void setStatus_str(String status_str) {
            this.status_str = status_str;
        }


        /**
         * Leaves every reference field null, both booleans false and isshowzhuanorder 0.
         */
        public Info() {}

        /**
         * No file descriptors are written, so zero.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Emits every field in one fixed sequence. The two booleans come first as bytes, then
         * creatermember, the int, about two hundred and seventy strings, the MyStatus list, and
         * three final strings. The parcel constructor must read in exactly this order, because a
         * Parcel records no field names.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // true is written as 1 and false as 0. For example, isallot true and isturn false give
            // bytes 1 then 0.
            dest.writeByte(this.isallot ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isturn ? (byte) 1 : (byte) 0);
            dest.writeString(this.creatermember);
            // Four-byte int slot between creatermember and isedit_inviteuid. The reader must call
            // readInt at the same point.
            dest.writeInt(this.isshowzhuanorder);
            dest.writeString(this.isedit_inviteuid);
            dest.writeString(this.isedit_booksuccessid);
            dest.writeString(this.booksuccessid_edit_name);
            dest.writeString(this.isedit_intoshopdate);
            dest.writeString(this.intoshopdate_edit_name);
            dest.writeString(this.isedit_order);
            dest.writeString(this.inviteuid_edit_name);
            dest.writeString(this.booksuccessname);
            dest.writeString(this.targetCityParent);
            dest.writeString(this.origin_parentidname);
            dest.writeString(this.targetCityParentId);
            dest.writeString(this.targetCityId);
            dest.writeString(this.jieshaocreditsidname);
            dest.writeString(this.provinceidname);
            dest.writeString(this.cityidname);
            dest.writeString(this.is_bookeruid);
            dest.writeString(this.is_bookerdid);
            dest.writeString(this.is_creatermemberid);
            dest.writeString(this.is_createdepartmentid);
            dest.writeString(this.is_inviteuid);
            dest.writeString(this.is_invitedepartmentid);
            dest.writeString(this.bookeruidname);
            dest.writeString(this.invitename);
            dest.writeString(this.bookeruid);
            dest.writeString(this.target_order_name);
            dest.writeString(this.target_order);
            dest.writeString(this.service_charge);
            // Slot for the camel-case intentionLevel. The lower-case intentionlevel has its own
            // slot much later.
            dest.writeString(this.intentionLevel);
            dest.writeString(this.retentions2_name);
            dest.writeString(this.retention_price);
            dest.writeString(this.retentionmoney);
            dest.writeString(this.validdate);
            dest.writeString(this.prefix);
            dest.writeString(this.number);
            dest.writeString(this.orderid);
            dest.writeString(this.wname);
            dest.writeString(this.wphone);
            dest.writeString(this.wqq);
            dest.writeString(this.wwx);
            dest.writeString(this.mname);
            dest.writeString(this.mphone);
            dest.writeString(this.mqq);
            dest.writeString(this.mwx);
            dest.writeString(this.wheight);
            dest.writeString(this.wweight);
            dest.writeString(this.wshoesize);
            dest.writeString(this.wbirthday);
            dest.writeString(this.mheight);
            dest.writeString(this.mweight);
            dest.writeString(this.mshoesize);
            dest.writeString(this.mbirthday);
            dest.writeString(this.packageroot);
            dest.writeString(this.packagechild);
            dest.writeString(this.photosite);
            dest.writeString(this.advancepayment);
            dest.writeString(this.finalpayment);
            dest.writeString(this.customsourceroot);
            dest.writeString(this.customsourcechild);
            dest.writeString(this.selfdriving);
            dest.writeString(this.selfsite);
            dest.writeString(this.marrydate);
            dest.writeString(this.taobao);
            dest.writeString(this.zhifubao);
            dest.writeString(this.wweibo);
            dest.writeString(this.mweibo);
            dest.writeString(this.mmail);
            dest.writeString(this.wmail);
            dest.writeString(this.beizhu1);
            dest.writeString(this.beizhu2);
            dest.writeString(this.createdepartmentid);
            dest.writeString(this.creatermemberid);
            dest.writeString(this.currentdepartmentid);
            dest.writeString(this.currentmemberid);
            dest.writeString(this.booksuccdepartmentid);
            dest.writeString(this.booksuccessid);
            dest.writeString(this.booksuccessdate);
            dest.writeString(this.s1);
            dest.writeString(this.s2);
            dest.writeString(this.giftid);
            dest.writeString(this.s1_name);
            dest.writeString(this.s2_name);
            dest.writeString(this.order_price);
            dest.writeString(this.orderkey);
            dest.writeString(this.cameramandid);
            dest.writeString(this.cameramandid2);
            dest.writeString(this.dresserid);
            dest.writeString(this.dresserid2);
            dest.writeString(this.dutydetailid);
            dest.writeString(this.origin_parentid);
            dest.writeString(this.origin_id);
            dest.writeString(this.cid);
            dest.writeString(this.tiaoxiuid);
            dest.writeString(this.shejiid);
            dest.writeString(this.diaoduid);
            dest.writeString(this.createtime);
            dest.writeString(this.isdelete);
            dest.writeString(this.orderpayforkey);
            dest.writeString(this.orderstatus);
            dest.writeString(this.bookdressdate);
            dest.writeString(this.bookdressdayareaid);
            dest.writeString(this.selectphotodate);
            dest.writeString(this.selectphotoareaid);
            dest.writeString(this.twosales);
            dest.writeString(this.twosaleshavemoneygoods);
            dest.writeString(this.twosaleshavemoneyphoto);
            dest.writeString(this.isself);
            dest.writeString(this.place);
            dest.writeString(this.tiaoxiuid2);
            dest.writeString(this.selectphotouid);
            dest.writeString(this.finishphotodate);
            dest.writeString(this.tiaoxiutime);
            dest.writeString(this.tiaoxiutime2);
            dest.writeString(this.shejitime);
            dest.writeString(this.selectphototime);
            dest.writeString(this.photodate);
            dest.writeString(this.photodate2);
            dest.writeString(this.photodayareaid);
            dest.writeString(this.ifsign);
            dest.writeString(this.ifsigntime);
            dest.writeString(this.isapply);
            dest.writeString(this.isdeal);
            dest.writeString(this.levelright);
            dest.writeString(this.isreplace);
            dest.writeString(this.isems);
            dest.writeString(this.isexport);
            dest.writeString(this.authorizeid);
            dest.writeString(this.authorize_price);
            dest.writeString(this.cameraman);
            dest.writeString(this.photolevel);
            dest.writeString(this.isread);
            dest.writeString(this.readphototime);
            dest.writeString(this.tiaoseid);
            dest.writeString(this.tiaoxiuzhijianid);
            dest.writeString(this.chupianzhijianid);
            dest.writeString(this.tiaosetime);
            dest.writeString(this.tiaoxiuzhijiantime);
            dest.writeString(this.chupianzhijiantime);
            dest.writeString(this.allpayfor);
            dest.writeString(this.ordergroup);
            dest.writeString(this.arriveareaid);
            dest.writeString(this.taskgroupid);
            dest.writeString(this.provinceid);
            dest.writeString(this.cityid);
            dest.writeString(this.seokeywordid);
            dest.writeString(this.bookcard);
            dest.writeString(this.isdistribute);
            dest.writeString(this.invitedepartmentid);
            dest.writeString(this.inviteuid);
            dest.writeString(this.customtype);
            dest.writeString(this.customarrivetime1);
            dest.writeString(this.customarrivetime2);
            dest.writeString(this.payuid);
            dest.writeString(this.realitypatuid);
            dest.writeString(this.realitypatdate);
            dest.writeString(this.getphotouid);
            dest.writeString(this.getphotodate);
            dest.writeString(this.getphotoareaid);
            dest.writeString(this.urgentdate);
            dest.writeString(this.urgentdateareaid);
            dest.writeString(this.isremark);
            dest.writeString(this.isremark1);
            dest.writeString(this.isremark2);
            dest.writeString(this.isremark3);
            dest.writeString(this.isurgentselectphoto);
            dest.writeString(this.comparedate);
            dest.writeString(this.printshopid);
            dest.writeString(this.printshopuid);
            dest.writeString(this.printshoptime);
            dest.writeString(this.pirnttime);
            dest.writeString(this.isexportgood);
            dest.writeString(this.isabc);
            dest.writeString(this.realitypatgroupid);
            dest.writeString(this.authorizedescr);
            dest.writeString(this.isupgrade);
            dest.writeString(this.zhuandanguid);
            dest.writeString(this.zhuandangtime);
            dest.writeString(this.setzhuandangtime);
            dest.writeString(this.settiaosetime);
            dest.writeString(this.settiaoxiutime);
            dest.writeString(this.settiaoxiutime1);
            dest.writeString(this.settiaoxiuzhijiantime);
            dest.writeString(this.setshejitime);
            dest.writeString(this.setchupianzhijiantime);
            dest.writeString(this.orderpicpath);
            dest.writeString(this.orderdescr);
            dest.writeString(this.serviceid);
            dest.writeString(this.servicedepartmentid);
            dest.writeString(this.orderbakpicpath);
            dest.writeString(this.gotodigitalid);
            dest.writeString(this.gotodigitaltime);
            dest.writeString(this.isinvalid);
            dest.writeString(this.finishgetphotodate);
            dest.writeString(this.isrefund);
            dest.writeString(this.checktruing);
            dest.writeString(this.introducerid);
            dest.writeString(this.introducerdid);
            dest.writeString(this.countstatus);
            dest.writeString(this.selectphotodatelock);
            dest.writeString(this.islock);
            dest.writeString(this.islockselectphotodate);
            dest.writeString(this.isnoticegetphoto);
            dest.writeString(this.camerfinishedtime);
            dest.writeString(this.camer2finishedtime);
            dest.writeString(this.dresserfinishedtime);
            dest.writeString(this.dresser2finishedtime);
            dest.writeString(this.iscustomerinfo);
            dest.writeString(this.photocompletetime);
            dest.writeString(this.twosalesdebt);
            dest.writeString(this.iscounttwosales);
            dest.writeString(this.isautoorder);
            dest.writeString(this.sijiid);
            dest.writeString(this.paishediaoduid);
            dest.writeString(this.lifushiid);
            dest.writeString(this.lifushifinishedtime);
            dest.writeString(this.nomarrydate);
            dest.writeString(this.kanbanfinishtime);
            dest.writeString(this.kanjingxiufinishtime);
            dest.writeString(this.isbalance);
            dest.writeString(this.balancetime);
            dest.writeString(this.isrefundtime);
            dest.writeString(this.kanbanuid);
            dest.writeString(this.kanjingxiuuid);
            dest.writeString(this.creditsid);
            dest.writeString(this.jieshaocreditsid);
            dest.writeString(this.targetcityparentid);
            dest.writeString(this.targetcityid);
            dest.writeString(this.intentionlevel);
            dest.writeString(this.infoserver);
            dest.writeString(this.infoserverdepartmentid);
            dest.writeString(this.inforemark);
            // infoRemark follows inforemark directly. Both must keep these adjacent positions on
            // the reading side.
            dest.writeString(this.infoRemark);
            dest.writeString(this.infoisinvalid);
            dest.writeString(this.changeservertime1);
            dest.writeString(this.changeservertime2);
            dest.writeString(this.lastmessage);
            dest.writeString(this.lastmessagetime);
            dest.writeString(this.lastmessageoperator);
            dest.writeString(this.customerstatus1);
            dest.writeString(this.customerstatus2);
            dest.writeString(this.address1);
            dest.writeString(this.address2);
            dest.writeString(this.intoshop);
            dest.writeString(this.intoshopdate);
            dest.writeString(this.wedding_demand);
            dest.writeString(this.dealtperson);
            dest.writeString(this.signnumber);
            dest.writeString(this.dealt_dealtperson);
            dest.writeString(this.allowChangeServer);
            dest.writeString(this.allowToOrder);
            dest.writeString(this.marrydate_str);
            dest.writeString(this.origin);
            dest.writeString(this.targetCity);
            dest.writeString(this.intentionLevel_str);
            dest.writeString(this.introducername);
            dest.writeString(this.seokeyword);
            dest.writeString(this.infoservername);
            dest.writeString(this.rolename);
            dest.writeString(this.departmentname);
            dest.writeString(this.booksuccessdatename);
            dest.writeString(this.dealtpersonname);
            dest.writeString(this.s1name);
            dest.writeString(this.transactionprice);
            // Writes the list length, then each element's own output, or a null marker for a null
            // list. It sits between transactionprice and lastMessageTime, so the reader must
            // rebuild it at that same point.
            dest.writeTypedList(this.checkResult);
            // The strings after the list must be read after createTypedArrayList, or they would be
            // taken from the list's bytes.
            dest.writeString(this.lastMessageTime);
            dest.writeString(this.status_str);
            // Last slot of Info. Anything appended to the writer must also be appended to the
            // constructor after cityid2name.
            dest.writeString(this.cityid2name);
        }

        /**
         * Mirror of writeToParcel, reading one slot per field in the same order. A missing or
         * extra read shifts every following field and can also throw or misread the typed list
         * further on.
         */
        protected Info(Parcel in) {
            // Any non-zero byte counts as true. The writer only produces 0 or 1.
            this.isallot = in.readByte() != 0;
            this.isturn = in.readByte() != 0;
            this.creatermember = in.readString();
            // Reads the int slot written second after the two bytes and the creatermember string.
            this.isshowzhuanorder = in.readInt();
            this.isedit_inviteuid = in.readString();
            this.isedit_booksuccessid = in.readString();
            this.booksuccessid_edit_name = in.readString();
            this.isedit_intoshopdate = in.readString();
            this.intoshopdate_edit_name = in.readString();
            this.isedit_order = in.readString();
            this.inviteuid_edit_name = in.readString();
            this.booksuccessname = in.readString();
            this.targetCityParent = in.readString();
            this.origin_parentidname = in.readString();
            this.targetCityParentId = in.readString();
            this.targetCityId = in.readString();
            this.jieshaocreditsidname = in.readString();
            this.provinceidname = in.readString();
            this.cityidname = in.readString();
            this.is_bookeruid = in.readString();
            this.is_bookerdid = in.readString();
            this.is_creatermemberid = in.readString();
            this.is_createdepartmentid = in.readString();
            this.is_inviteuid = in.readString();
            this.is_invitedepartmentid = in.readString();
            this.bookeruidname = in.readString();
            this.invitename = in.readString();
            this.bookeruid = in.readString();
            this.target_order_name = in.readString();
            this.target_order = in.readString();
            this.service_charge = in.readString();
            // The camel-case field, in the same position it has in writeToParcel.
            this.intentionLevel = in.readString();
            this.retentions2_name = in.readString();
            this.retention_price = in.readString();
            this.retentionmoney = in.readString();
            this.validdate = in.readString();
            this.prefix = in.readString();
            this.number = in.readString();
            this.orderid = in.readString();
            this.wname = in.readString();
            this.wphone = in.readString();
            this.wqq = in.readString();
            this.wwx = in.readString();
            this.mname = in.readString();
            this.mphone = in.readString();
            this.mqq = in.readString();
            this.mwx = in.readString();
            this.wheight = in.readString();
            this.wweight = in.readString();
            this.wshoesize = in.readString();
            this.wbirthday = in.readString();
            this.mheight = in.readString();
            this.mweight = in.readString();
            this.mshoesize = in.readString();
            this.mbirthday = in.readString();
            this.packageroot = in.readString();
            this.packagechild = in.readString();
            this.photosite = in.readString();
            this.advancepayment = in.readString();
            this.finalpayment = in.readString();
            this.customsourceroot = in.readString();
            this.customsourcechild = in.readString();
            this.selfdriving = in.readString();
            this.selfsite = in.readString();
            this.marrydate = in.readString();
            this.taobao = in.readString();
            this.zhifubao = in.readString();
            this.wweibo = in.readString();
            this.mweibo = in.readString();
            this.mmail = in.readString();
            this.wmail = in.readString();
            this.beizhu1 = in.readString();
            this.beizhu2 = in.readString();
            this.createdepartmentid = in.readString();
            this.creatermemberid = in.readString();
            this.currentdepartmentid = in.readString();
            this.currentmemberid = in.readString();
            this.booksuccdepartmentid = in.readString();
            this.booksuccessid = in.readString();
            this.booksuccessdate = in.readString();
            this.s1 = in.readString();
            this.s2 = in.readString();
            this.giftid = in.readString();
            this.s1_name = in.readString();
            this.s2_name = in.readString();
            this.order_price = in.readString();
            this.orderkey = in.readString();
            this.cameramandid = in.readString();
            this.cameramandid2 = in.readString();
            this.dresserid = in.readString();
            this.dresserid2 = in.readString();
            this.dutydetailid = in.readString();
            this.origin_parentid = in.readString();
            this.origin_id = in.readString();
            this.cid = in.readString();
            this.tiaoxiuid = in.readString();
            this.shejiid = in.readString();
            this.diaoduid = in.readString();
            this.createtime = in.readString();
            this.isdelete = in.readString();
            this.orderpayforkey = in.readString();
            this.orderstatus = in.readString();
            this.bookdressdate = in.readString();
            this.bookdressdayareaid = in.readString();
            this.selectphotodate = in.readString();
            this.selectphotoareaid = in.readString();
            this.twosales = in.readString();
            this.twosaleshavemoneygoods = in.readString();
            this.twosaleshavemoneyphoto = in.readString();
            this.isself = in.readString();
            this.place = in.readString();
            this.tiaoxiuid2 = in.readString();
            this.selectphotouid = in.readString();
            this.finishphotodate = in.readString();
            this.tiaoxiutime = in.readString();
            this.tiaoxiutime2 = in.readString();
            this.shejitime = in.readString();
            this.selectphototime = in.readString();
            this.photodate = in.readString();
            this.photodate2 = in.readString();
            this.photodayareaid = in.readString();
            this.ifsign = in.readString();
            this.ifsigntime = in.readString();
            this.isapply = in.readString();
            this.isdeal = in.readString();
            this.levelright = in.readString();
            this.isreplace = in.readString();
            this.isems = in.readString();
            this.isexport = in.readString();
            this.authorizeid = in.readString();
            this.authorize_price = in.readString();
            this.cameraman = in.readString();
            this.photolevel = in.readString();
            this.isread = in.readString();
            this.readphototime = in.readString();
            this.tiaoseid = in.readString();
            this.tiaoxiuzhijianid = in.readString();
            this.chupianzhijianid = in.readString();
            this.tiaosetime = in.readString();
            this.tiaoxiuzhijiantime = in.readString();
            this.chupianzhijiantime = in.readString();
            this.allpayfor = in.readString();
            this.ordergroup = in.readString();
            this.arriveareaid = in.readString();
            this.taskgroupid = in.readString();
            this.provinceid = in.readString();
            this.cityid = in.readString();
            this.seokeywordid = in.readString();
            this.bookcard = in.readString();
            this.isdistribute = in.readString();
            this.invitedepartmentid = in.readString();
            this.inviteuid = in.readString();
            this.customtype = in.readString();
            this.customarrivetime1 = in.readString();
            this.customarrivetime2 = in.readString();
            this.payuid = in.readString();
            this.realitypatuid = in.readString();
            this.realitypatdate = in.readString();
            this.getphotouid = in.readString();
            this.getphotodate = in.readString();
            this.getphotoareaid = in.readString();
            this.urgentdate = in.readString();
            this.urgentdateareaid = in.readString();
            this.isremark = in.readString();
            this.isremark1 = in.readString();
            this.isremark2 = in.readString();
            this.isremark3 = in.readString();
            this.isurgentselectphoto = in.readString();
            this.comparedate = in.readString();
            this.printshopid = in.readString();
            this.printshopuid = in.readString();
            this.printshoptime = in.readString();
            this.pirnttime = in.readString();
            this.isexportgood = in.readString();
            this.isabc = in.readString();
            this.realitypatgroupid = in.readString();
            this.authorizedescr = in.readString();
            this.isupgrade = in.readString();
            this.zhuandanguid = in.readString();
            this.zhuandangtime = in.readString();
            this.setzhuandangtime = in.readString();
            this.settiaosetime = in.readString();
            this.settiaoxiutime = in.readString();
            this.settiaoxiutime1 = in.readString();
            this.settiaoxiuzhijiantime = in.readString();
            this.setshejitime = in.readString();
            this.setchupianzhijiantime = in.readString();
            this.orderpicpath = in.readString();
            this.orderdescr = in.readString();
            this.serviceid = in.readString();
            this.servicedepartmentid = in.readString();
            this.orderbakpicpath = in.readString();
            this.gotodigitalid = in.readString();
            this.gotodigitaltime = in.readString();
            this.isinvalid = in.readString();
            this.finishgetphotodate = in.readString();
            this.isrefund = in.readString();
            this.checktruing = in.readString();
            this.introducerid = in.readString();
            this.introducerdid = in.readString();
            this.countstatus = in.readString();
            this.selectphotodatelock = in.readString();
            this.islock = in.readString();
            this.islockselectphotodate = in.readString();
            this.isnoticegetphoto = in.readString();
            this.camerfinishedtime = in.readString();
            this.camer2finishedtime = in.readString();
            this.dresserfinishedtime = in.readString();
            this.dresser2finishedtime = in.readString();
            this.iscustomerinfo = in.readString();
            this.photocompletetime = in.readString();
            this.twosalesdebt = in.readString();
            this.iscounttwosales = in.readString();
            this.isautoorder = in.readString();
            this.sijiid = in.readString();
            this.paishediaoduid = in.readString();
            this.lifushiid = in.readString();
            this.lifushifinishedtime = in.readString();
            this.nomarrydate = in.readString();
            this.kanbanfinishtime = in.readString();
            this.kanjingxiufinishtime = in.readString();
            this.isbalance = in.readString();
            this.balancetime = in.readString();
            this.isrefundtime = in.readString();
            this.kanbanuid = in.readString();
            this.kanjingxiuuid = in.readString();
            this.creditsid = in.readString();
            this.jieshaocreditsid = in.readString();
            this.targetcityparentid = in.readString();
            this.targetcityid = in.readString();
            this.intentionlevel = in.readString();
            this.infoserver = in.readString();
            this.infoserverdepartmentid = in.readString();
            this.inforemark = in.readString();
            // infoRemark is read right after inforemark, matching the writer.
            this.infoRemark = in.readString();
            this.infoisinvalid = in.readString();
            this.changeservertime1 = in.readString();
            this.changeservertime2 = in.readString();
            this.lastmessage = in.readString();
            this.lastmessagetime = in.readString();
            this.lastmessageoperator = in.readString();
            this.customerstatus1 = in.readString();
            this.customerstatus2 = in.readString();
            this.address1 = in.readString();
            this.address2 = in.readString();
            this.intoshop = in.readString();
            this.intoshopdate = in.readString();
            this.wedding_demand = in.readString();
            this.dealtperson = in.readString();
            this.signnumber = in.readString();
            this.dealt_dealtperson = in.readString();
            this.allowChangeServer = in.readString();
            this.allowToOrder = in.readString();
            this.marrydate_str = in.readString();
            this.origin = in.readString();
            this.targetCity = in.readString();
            this.intentionLevel_str = in.readString();
            this.introducername = in.readString();
            this.seokeyword = in.readString();
            this.infoservername = in.readString();
            this.rolename = in.readString();
            this.departmentname = in.readString();
            this.booksuccessdatename = in.readString();
            this.dealtpersonname = in.readString();
            this.s1name = in.readString();
            this.transactionprice = in.readString();
            // Rebuilds a new list from MyStatus.CREATOR. A null marker in the stream gives null
            // instead of an empty list.
            this.checkResult = in.createTypedArrayList(MyStatus.CREATOR);
            this.lastMessageTime = in.readString();
            this.status_str = in.readString();
            // Final read. It must stay the last statement to match the writer.
            this.cityid2name = in.readString();
        }

        /**
         * Looked up by the framework through Info's class when the outer bean calls
         * readParcelable.
         */
        public static final Creator<Info> CREATOR = new Creator<Info>() {
            @Override
            public Info createFromParcel(Parcel source) {
                return new Info(source);
            }

            @Override
            public Info[] newArray(int size) {
                return new Info[size];
            }
        };
    }

    /**
     * Message record of thirteen strings written and read in declaration order. It is Parcelable,
     * and message is the only field with a setter.
     */
    public static class CustomerMessage implements Parcelable{

        /**
         * Package-access fields. Code in this package can set them directly; within this class
         * only the parcel constructor and setMessage do.
         */
        String departmentid;
        String department;
        String createtime_hour;
        String operator;
        String shopid;
        String remindtime;

        String createtime;
        String id;
        String orderid;
        /**
         * A single string here, unlike the outer contact_info list of ContactInfo records.
         */
        String contact_info;
        String message;
        String contact_infoname;
        String createtime_year;

        /**
         * Returns the raw value, possibly null. None of this type's getters substitutes an empty
         * string.
         */
        public String getDepartmentid() {
            return departmentid;
        }

        public String getDepartment() {
            return department;
        }

        public String getCreatetime_hour() {
            return createtime_hour;
        }

        public String getOperator() {
            return operator;
        }

        public String getShopid() {
            return shopid;
        }

        public String getRemindtime() {
            return remindtime;
        }

        public String getId() {
            return id;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getContact_info() {
            return contact_info;
        }

        public String getMessage() {
            return message;
        }

        public String getContact_infoname() {
            return contact_infoname;
        }

        public String getCreatetime_year() {
            return createtime_year;
        }

        /**
         * The only setter on this type. It replaces the text in place, so holders of this object
         * see the change.
         */
        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Leaves all thirteen fields null.
         */
        public CustomerMessage() {}

        /**
         * Zero because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.departmentid);
            dest.writeString(this.department);
            dest.writeString(this.createtime_hour);
            dest.writeString(this.operator);
            dest.writeString(this.shopid);
            dest.writeString(this.remindtime);
            dest.writeString(this.createtime);
            dest.writeString(this.id);
            dest.writeString(this.orderid);
            dest.writeString(this.contact_info);
            dest.writeString(this.message);
            dest.writeString(this.contact_infoname);
            dest.writeString(this.createtime_year);
        }

        /**
         * Reads the thirteen slots in the writer's order. A mismatch would move, for example, the
         * message text into a neighbouring field.
         */
        protected CustomerMessage(Parcel in) {
            this.departmentid = in.readString();
            this.department = in.readString();
            this.createtime_hour = in.readString();
            this.operator = in.readString();
            this.shopid = in.readString();
            this.remindtime = in.readString();
            this.createtime = in.readString();
            this.id = in.readString();
            this.orderid = in.readString();
            this.contact_info = in.readString();
            this.message = in.readString();
            this.contact_infoname = in.readString();
            this.createtime_year = in.readString();
        }

        /**
         * The outer parcel constructor passes this to createTypedArrayList to rebuild
         * customermessage.
         */
        public static final Creator<CustomerMessage> CREATOR = new Creator<CustomerMessage>() {
            @Override
            public CustomerMessage createFromParcel(Parcel source) {
                return new CustomerMessage(source);
            }

            @Override
            public CustomerMessage[] newArray(int size) {
                return new CustomerMessage[size];
            }
        };
    }

    /**
     * Leaves every field null. The flag getters then return empty strings and the list getters
     * return null.
     */
    public CustomerDetailInfoBean() {
    }

    /**
     * No file descriptors anywhere in the tree, so zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The outer stream is code, message, info, count, the three parcelable lists, then seven
     * isedit and edit_name strings. Only fields written here take part, so a field added to the
     * class reaches the receiving side only once it is written here and read at the same position
     * in the parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.message);
        // Writes Info's class name followed by Info's own writeToParcel output, or a null marker
        // when info is null. The flags are passed through to it.
        dest.writeParcelable(this.info, flags);
        dest.writeString(this.count);
        // Each list is written as its length and then its elements, or as a null marker. The order
        // customermessage, contact_info, Allocates must match the reads.
        dest.writeTypedList(this.customermessage);
        dest.writeTypedList(this.contact_info);
        // Uses the field named Allocates. Its elements are flattened through
        // Allocates.writeToParcel.
        dest.writeTypedList(this.Allocates);
        // These seven strings follow the lists and are read back in the same order at the end of
        // the parcel constructor.
        dest.writeString(this.isedit_inviteuid);
        dest.writeString(this.isedit_booksuccessid);
        dest.writeString(this.booksuccessid_edit_name);
        dest.writeString(this.isedit_intoshopdate);
        dest.writeString(this.intoshopdate_edit_name);
        dest.writeString(this.isedit_order);
        dest.writeString(this.inviteuid_edit_name);
    }

    /**
     * Reads the outer stream in the writer's order. Info is rebuilt in third position and the
     * three lists follow count.
     */
    protected CustomerDetailInfoBean(Parcel in) {
        this.code = in.readString();
        this.message = in.readString();
        // Info's class loader lets the parcel resolve the class name that writeParcelable stored.
        // This read must follow message and come before count to line up with the writer.
        this.info = in.readParcelable(Info.class.getClassLoader());
        this.count = in.readString();
        // Builds a new ArrayList from CustomerMessage.CREATOR, or gives null when the writer
        // recorded a null list.
        this.customermessage = in.createTypedArrayList(CustomerMessage.CREATOR);
        this.contact_info = in.createTypedArrayList(ContactInfo.CREATOR);
        // qualified: the field named Allocates hides the nested class of the same name
        this.Allocates = in.createTypedArrayList(((CustomerDetailInfoBean.Allocates) null).CREATOR);
        // The seven outer edit strings are read last, in the same order they were written.
        this.isedit_inviteuid = in.readString();
        this.isedit_booksuccessid = in.readString();
        this.booksuccessid_edit_name = in.readString();
        this.isedit_intoshopdate = in.readString();
        this.intoshopdate_edit_name = in.readString();
        this.isedit_order = in.readString();
        this.inviteuid_edit_name = in.readString();
    }

    /**
     * The framework finds this field by name to unparcel the root bean. createFromParcel starts
     * reading at the current parcel position.
     */
    public static final Creator<CustomerDetailInfoBean> CREATOR = new Creator<CustomerDetailInfoBean>() {
        @Override
        public CustomerDetailInfoBean createFromParcel(Parcel source) {
            return new CustomerDetailInfoBean(source);
        }

        @Override
        public CustomerDetailInfoBean[] newArray(int size) {
            return new CustomerDetailInfoBean[size];
        }
    };
}
