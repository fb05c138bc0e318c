/*
 * Models a JSON payload as plain Java objects: a top-level holder with text fields for a code, a
 * count and a message, one InfoBean record, lists of ContactInfoBean and AllocatesBean entries, an
 * untyped checkResult list and a Page block. The only behaviour beyond storing values sits in the
 * getters. Many InfoBean getters turn a null field into an empty string, and getMarrydate also
 * hides the text "0", so callers can use those results without a null check. Setters store what
 * they are given unchanged, so a null set through one of those setters still comes back as "". The
 * only link between the types is containment: the top-level object holds references to the nested
 * objects and lists, and there is no shared state and no call order to respect. Every class
 * implements Serializable so the whole tree can go through Java object serialization, and the Gson
 * annotation on AllocatesBean ties one field to a JSON key that cannot be a Java identifier.
 */
package net.jaltemex.simplestudiomanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder whose fields are filled by whatever builds it, either through the setters or by
 * a reflective reader such as Gson, which writes fields directly. There is no constructor logic
 * and no validation, so any field may be null after parsing when its key is missing from the
 * input. No serialVersionUID is declared, so the JVM derives one from the class shape, and adding,
 * removing or retyping fields changes that value for anything stored in serialized form.
 */
public class RetainageDetail implements Serializable {

    /**
     * Under Gson's default naming the JSON key is the field name exactly, so this list is filled
     * from the key contact_info and renaming the field would leave it null on parse.
     */
    private List<ContactInfoBean> contact_info;
    /**
     * Held as text rather than a number, so comparisons have to be string comparisons, and any
     * arithmetic needs a parse first, which throws on null or an empty string.
     */
    private String code;
    /**
     * Also text, even though a count reads like a number. Gson's string adapter accepts a JSON
     * number token as text, so an input of 12 arrives here as "12".
     */
    private String count;
    /**
     * Single nested record, not a list. When the key is absent it stays null, and calling
     * getInfo().getMname() would then throw before the null-safe getter inside InfoBean is
     * reached.
     */
    private InfoBean info;
    private String message;
    /**
     * The capital A is significant: with field-name mapping the JSON key must be Allocates with
     * that exact case, and a lowercase allocates key would leave this list null.
     */
    private List<AllocatesBean> Allocates;
    /**
     * The wildcard gives a reader such as Gson no element type to target, so elements come back in
     * its generic JSON representations rather than as a model class. Java serialization of this
     * object also needs the runtime list and its elements to be Serializable.
     */
    private List<?> checkResult;
    /**
     * This field has a getter but no setter, so outside this class only a reflective reader such
     * as Gson can fill it.
     */
    private Page page;

    /**
     * Returns the stored reference, which is null when the input had no page key. Guard the result
     * before reading the public fields on Page.
     */
    public Page getPage() {
        return page;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the list object itself, not a copy, so adding to or removing from the result changes
     * what this holder contains. The result may be null when the key was absent.
     */
    public List<AllocatesBean> getAllocates() {
        return Allocates;
    }

    /**
     * Stores the given reference as is. Null is accepted, and a later change to the caller's list
     * is visible through getAllocates.
     */
    public void setAllocates(List<AllocatesBean> Allocates) {
        this.Allocates = Allocates;
    }

    /**
     * The wildcard type lets callers read elements only as Object, so they must check types and
     * cast; no element type is enforced at this point.
     */
    public List<?> getCheckResult() {
        return checkResult;
    }

    /**
     * Accepts a list of any element type. With Java serialization, a list holding non-Serializable
     * elements makes writing the whole holder fail.
     */
    public void setCheckResult(List<?> checkResult) {
        this.checkResult = checkResult;
    }

    /**
     * The underscore form of the name matches the field, so this accessor pair lines up with the
     * JSON key contact_info rather than with usual Java naming.
     */
    public List<ContactInfoBean> getContact_info() {
        return contact_info;
    }

    public void setContact_info(List<ContactInfoBean> contact_info) {
        this.contact_info = contact_info;
    }

    /**
     * One contact entry with a numeric id and a text name. Unlike most ids in this document, the
     * id is a primitive int, so it is never null.
     */
    public static class ContactInfoBean implements Serializable {

        /**
         * When the key is absent or JSON null, Gson leaves a primitive at its default, so this
         * reads as 0. A quoted numeric string such as "7" still parses to 7, but non-numeric text
         * makes parsing throw.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the raw field. Unlike many InfoBean getters, this one gives null rather than ""
         * when no name was set.
         */
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Flat record made only of text fields and plain accessors. The id here is a String, unlike
     * the int id in ContactInfoBean, so the two cannot be compared without converting one of them.
     */
    public static class AllocatesBean implements Serializable {

        /**
         * Gson matches fields by name, not by where they are declared, so this field sitting ahead
         * of the others has no effect on parsing.
         */
        private String preallocated_name;
        /**
         * The JSON key class is a Java keyword and cannot be a field name, so the annotation maps
         * that key onto classX. Removing the annotation would make Gson look for a classX key
         * instead and leave this field null.
         */
        @SerializedName("class")
        private String classX;
        /**
         * createtime and createtime_str are stored independently, and nothing here derives one
         * from the other, so a setter call changes only its own field.
         */
        private String createtime;
        private String createtime_str;
        private String departmentid;
        private String id;
        private String operator;
        private String operator_name;
        private String orderid;
        /**
         * The field starts with a lowercase p followed by a capital, so with Gson the JSON key
         * must be pDepartmentid in exactly that case.
         */
        private String pDepartmentid;
        private String preallocatedUid;
        private String shopid;
        private String title;

        /**
         * The accessor name follows the Java field, not the JSON key, so code reading this value
         * calls getClassX even though the input key is class.
         */
        public String getClassX() {
            return classX;
        }

        public void setClassX(String classX) {
            this.classX = classX;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public String getDepartmentid() {
            return departmentid;
        }

        public void setDepartmentid(String departmentid) {
            this.departmentid = departmentid;
        }

        /**
         * Text id, with null possible when it is absent; there is no numeric parsing on this path.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getOperator_name() {
            return operator_name;
        }

        public void setOperator_name(String operator_name) {
            this.operator_name = operator_name;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        /**
         * Bean introspection keeps two leading capitals as they are, so a tool that names
         * properties from this getter sees PDepartmentid, while Gson, which reads the field, uses
         * pDepartmentid. Keep both names in mind when mapping this value by name.
         */
        public String getPDepartmentid() {
            return pDepartmentid;
        }

        public void setPDepartmentid(String pDepartmentid) {
            this.pDepartmentid = pDepartmentid;
        }

        public String getPreallocatedUid() {
            return preallocatedUid;
        }

        public void setPreallocatedUid(String preallocatedUid) {
            this.preallocatedUid = preallocatedUid;
        }

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the raw field, so a missing key shows up as null here. The nested types differ
         * on this point: many InfoBean getters substitute "".
         */
        public String getPreallocated_name() {
            return preallocated_name;
        }

        public void setPreallocated_name(String preallocated_name) {
            this.preallocated_name = preallocated_name;
        }
    }

    /**
     * Large flat record of mostly text fields plus a handful of int fields. Its getters follow two
     * patterns: some return the raw field, others return "" in place of null. Several name fields
     * declared further down have getters but no setters, so only reflective parsing fills them.
     * When changing a getter, check which pattern it follows, because callers of a null-safe
     * getter may rely on never seeing null.
     */
    public static class InfoBean implements Serializable {

        /**
         * The eight int fields run from here to is_inviteuid. Each reads as 0 when its key is
         * absent or null, so 0 cannot be told apart from a missing value.
         */
        private int allowChangeServer;
        private int allowToOrder;
        private int is_bookerdid;
        private int is_bookeruid;
        private int is_createdepartmentid;
        private int is_creatermemberid;
        private int is_invitedepartmentid;
        private int is_inviteuid;
        /**
         * Unlike the is_ ints above, this and the other is-prefixed flags further down are text.
         * Tests on them must compare strings, such as "1".equals(...), because a JSON number 1
         * arrives as the text "1".
         */
        private String isCustomerInfo;
        private String address1;
        private String address2;
        private String advancepayment;
        private String allpayfor;
        private String authorizeid;
        private String balancetime;
        private String bookertime;
        private String booksuccessdate;
        private String booksuccessdatename;
        private String camer2FinishedTime;
        private String camerFinishedTime;
        private String cameramandid;
        private String cameramandid2;
        private String cancelordertime;
        private String cancelorderuid;
        private String checktruing;
        private String chupianzhijiantime;
        private String cityid;
        private String cityid2;
        private String countstatus;
        private String createdepartmentid;
        private String creatermember;
        private String creatermemberid;
        private String createtime;
        private String creditsid;
        private String currentmemberid;
        private String customarrivetime1;
        private String customarrivetime2;
        private String customerStatus1;
        private String customerStatus2;
        private String customsourcechild;
        private String customsourceroot;
        private String customtype;
        private String diaoduid;
        private String dresser2FinishedTime;
        private String dresserFinishedTime;
        private String dresserid;
        private String dresserid2;
        private String dutydetailid;
        private String finalpayment;
        private String finishgetphotodate;
        private String finishphotodate;
        private String getphotoareaid;
        private String getphotodate;
        private String getphotouid;
        private String gotodigitalid;
        private String ifsign;
        private String ifsigntime;
        private String infoIsinvalid;
        private String infoRemark;
        private String infoServer;
        private String infoServerDepartmentId;
        private String infoservername;
        private String intentionLevel;
        private String intentionLevel_str;
        private String intentionlevelid;
        private String intoshop;
        private String intoshopdate;
        private String introducerdid;
        private String introducerid;
        private String introducername;
        private String invitedepartmentid;
        private String invitename;
        private String invitetime;
        private String inviteuid;
        /**
         * From here to isurgentselectphoto the flags are all Strings with raw getters. A null
         * check is needed before calling equals on the field value, or the comparison should be
         * written the other way round, with the literal first.
         */
        private String isabc;
        private String isapply;
        private String isautoorder;
        private String isbalance;
        private String iscounttwosales;
        private String isdeal;
        private String isdelete;
        private String isdistribute;
        private String isems;
        private String isexport;
        private String isexportgood;
        private String isinvalid;
        private String islock;
        private String islockselectphotodate;
        private String isnoticegetphoto;
        private String isread;
        private String isrefund;
        private String isrefundtime;
        private String isremark;
        private String isremark1;
        private String isremark2;
        private String isremark3;
        private String isreplace;
        private String isself;
        private String isupgrade;
        private String isurgentselectphoto;
        private String jieshaocreditsid;
        private String jieshaocreditsidname;
        private String kanbanfinishtime;
        private String kanbanuid;
        private String kanjingxiufinishtime;
        private String kanjingxiuuid;
        private String lastMessageOperator;
        private String lastMessageTime;
        private String levelright;
        private String lifushiFinishedtime;
        private String lifushiid;
        private String marrydate;
        private String marrydate_str;
        private String mbirthday;
        private String mname;
        private String mphone;
        private String mqq;
        private String mwx;
        private String nomarrydate;
        /**
         * The getter for this field substitutes "" for null, which makes it safe to concatenate or
         * display directly.
         */
        private String number;
        private String operationtime;
        private String operationuid;
        /**
         * Price held as text. getOrder_price replaces null with "", so callers parsing it as a
         * number still have to handle the empty string.
         */
        private String order_price;
        private String orderid;
        private String orderpayforkey;
        private String orderpersonid;
        private String orderstatus;
        private String origin;
        private String origin_id;
        private String origin_parentid;
        private String origin_parentidname;
        private String packagechild;
        private String packageroot;
        private String paishediaoduid;
        private String payuid;
        private String photocompletetime;
        private String photodate;
        private String photodate2;
        private String photolevel;
        private String photosite;
        private String prefix;
        private String printshopid;
        private String printshoptime;
        private String printshopuid;
        private String provinceid;
        private String readphototime;
        private String realitypatdate;
        private String realitypatuid;
        private String remarks;
        private String retentionmoney;
        private String retentionsource;
        private String retentionstatus;
        /**
         * Stored as text. Its getter returns the raw value, while the separate s1_name field has a
         * null-safe getter.
         */
        private String s1;
        private String selectphotoareaid;
        private String selectphotodate;
        private String selectphotodatelock;
        private String selectphototime;
        private String selectphotouid;
        private String selfdriving;
        private String seokeyword;
        private String seokeywordid;
        private String servicedepartmentid;
        private String serviceid;
        private String setchupianzhijiantime;
        private String setshejitime;
        private String settiaosetime;
        private String settiaoxiutime;
        private String settiaoxiutime1;
        private String settiaoxiuzhijiantime;
        private String setzhuandangtime;
        private String shejiid;
        private String shejitime;
        private String shopid;
        private String sijiid;
        private String status_str;
        private String successsource;
        private String targetCity;
        private String targetCityId;
        private String targetCityParent;
        private String targetCityParentId;
        private String taskgroupid;
        private String tiaoseid;
        private String tiaosetime;
        private String tiaoxiuid;
        private String tiaoxiuid2;
        private String tiaoxiutime;
        private String tiaoxiutime2;
        private String tiaoxiuzhijiantime;
        private String transactionprice;
        private String twosales;
        private String twosalesdebt;
        private String twosaleshavemoneygoods;
        private String urgentdate;
        private String urgentdateareaid;
        private String validdate;
        private String wbirthday;
        private String wname;
        private String wphone;
        private String wqq;
        private String wwx;
        private String zhuandangtime;
        private String zhuandanguid;

        /**
         * Declared apart from the main field block and given only a null-safe getter with no
         * setter, so it is set only by reflective parsing.
         */
        private String provinceidname;

        /**
         * Returns "" when the field is null. getJieshaocredname further down reads the same field,
         * so the two always return the same value.
         */
        public String getJieshaocreditsidname() {
            return jieshaocreditsidname == null ? "" : jieshaocreditsidname;
        }

        /**
         * Reads a field declared a few lines below. Java allows that forward reference inside a
         * method body, and the field has no setter.
         */
        public String getBooksuccessid() {
            return booksuccessid == null ? "" : booksuccessid;
        }

        /**
         * Null-safe read of a field that has no setter, so it changes only through parsing or
         * reflection.
         */
        public String getRetention_price() {
            return retention_price == null ? "" : retention_price;
        }

        /**
         * Null-safe read of a field that has no setter; a missing key gives "".
         */
        public String getRetentions2_name() {
            return retentions2_name == null ? "" : retentions2_name;
        }

        /**
         * Null-safe read of a field that has no setter. Nothing here ties it to s1_name beyond the
         * shared naming pattern.
         */
        public String getS2_name() {
            return s2_name == null ? "" : s2_name;
        }

        /**
         * Null-safe read of a field without a setter. This field is separate from
         * booksuccessdatename, which has both a setter and a raw getter.
         */
        public String getBooksuccessname() {
            return booksuccessname == null ? "" : booksuccessname;
        }

        /**
         * These five fields are read only through the null-safe getters just above. There are no
         * setters, so tests or code that build an InfoBean by hand cannot set them without
         * reflection.
         */
        private String booksuccessid;
        private String retention_price;
        private String retentions2_name;
        private String s2_name;
        private String booksuccessname;

        /**
         * Converts a missing address to "", so a caller joining address1 and address2 gets no
         * literal "null" text in the result.
         */
        public String getAddress1() {
            return address1 == null ? "" : address1;
        }

        /**
         * Null-safe read of provinceidname. The id field provinceid has a raw getter, so the id
         * may be null while this name comes back as "".
         */
        public String getProvinceidname() {
            return provinceidname == null ? "" : provinceidname;
        }

        /**
         * Returns "" for null, whereas getTargetCityParentId returns its field raw, so a pair read
         * together can come back as "" and null.
         */
        public String getTargetCityParent() {
            return targetCityParent == null ? "" : targetCityParent;
        }

        public String getTargetCity() {
            return targetCity == null ? "" : targetCity;
        }

        /**
         * Null-safe read of a field without a setter. The id cityid2 has a raw getter.
         */
        public String getCityid2name() {
            return cityid2name == null ? "" : cityid2name;
        }

        public String getCityidname() {
            return cityidname == null ? "" : cityidname;
        }

        /**
         * Name fields with no setter, read only through the null-safe getters above.
         */
        private String cityid2name;
        private String cityidname;

        /**
         * Stores the value unchanged, including null. getAddress1 then hides a null as "", so a
         * round trip of null through the pair gives "".
         */
        public void setAddress1(String address1) {
            this.address1 = address1;
        }

        /**
         * Same null-to-empty rule as getAddress1, so both address parts are safe to concatenate.
         */
        public String getAddress2() {
            return address2 == null ? "" : address2;
        }

        public void setAddress2(String address2) {
            this.address2 = address2;
        }

        /**
         * Raw getter: returns null when unset. Money-like values in this class come back as text
         * and are not parsed here.
         */
        public String getAdvancepayment() {
            return advancepayment;
        }

        public void setAdvancepayment(String advancepayment) {
            this.advancepayment = advancepayment;
        }

        /**
         * Primitive result, so 0 comes back when the input had no value for this key.
         */
        public int getAllowChangeServer() {
            return allowChangeServer;
        }

        public void setAllowChangeServer(int allowChangeServer) {
            this.allowChangeServer = allowChangeServer;
        }

        public int getAllowToOrder() {
            return allowToOrder;
        }

        public void setAllowToOrder(int allowToOrder) {
            this.allowToOrder = allowToOrder;
        }

        public String getAllpayfor() {
            return allpayfor;
        }

        public void setAllpayfor(String allpayfor) {
            this.allpayfor = allpayfor;
        }

        public String getAuthorizeid() {
            return authorizeid;
        }

        public void setAuthorizeid(String authorizeid) {
            this.authorizeid = authorizeid;
        }

        public String getBalancetime() {
            return balancetime;
        }

        public void setBalancetime(String balancetime) {
            this.balancetime = balancetime;
        }

        public String getBookertime() {
            return bookertime;
        }

        public void setBookertime(String bookertime) {
            this.bookertime = bookertime;
        }

        /**
         * Null-safe, while getBooksuccessdatename just below returns its field raw. A null check
         * is still needed on the name but not on the date.
         */
        public String getBooksuccessdate() {
            return booksuccessdate == null ? "" : booksuccessdate;
        }

        public void setBooksuccessdate(String booksuccessdate) {
            this.booksuccessdate = booksuccessdate;
        }

        /**
         * Returns null when unset. This differs from getBooksuccessname, which reads a different
         * field and substitutes "".
         */
        public String getBooksuccessdatename() {
            return booksuccessdatename;
        }

        public void setBooksuccessdatename(String booksuccessdatename) {
            this.booksuccessdatename = booksuccessdatename;
        }

        public String getCamer2FinishedTime() {
            return camer2FinishedTime;
        }

        public void setCamer2FinishedTime(String camer2FinishedTime) {
            this.camer2FinishedTime = camer2FinishedTime;
        }

        public String getCamerFinishedTime() {
            return camerFinishedTime;
        }

        public void setCamerFinishedTime(String camerFinishedTime) {
            this.camerFinishedTime = camerFinishedTime;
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

        /**
         * Returns "" when the time is unset, so a blank result and a missing value look the same
         * to callers.
         */
        public String getCancelordertime() {
            return cancelordertime == null ? "" : cancelordertime;
        }

        public void setCancelordertime(String cancelordertime) {
            this.cancelordertime = cancelordertime;
        }

        /**
         * Null-safe like getCancelordertime, so the pair can be shown together without null
         * checks.
         */
        public String getCancelorderuid() {
            return cancelorderuid == null ? "" : cancelorderuid;
        }

        public void setCancelorderuid(String cancelorderuid) {
            this.cancelorderuid = cancelorderuid;
        }

        public String getChecktruing() {
            return checktruing;
        }

        public void setChecktruing(String checktruing) {
            this.checktruing = checktruing;
        }

        public String getChupianzhijiantime() {
            return chupianzhijiantime;
        }

        public void setChupianzhijiantime(String chupianzhijiantime) {
            this.chupianzhijiantime = chupianzhijiantime;
        }

        public String getCityid() {
            return cityid;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public String getCityid2() {
            return cityid2;
        }

        public void setCityid2(String cityid2) {
            this.cityid2 = cityid2;
        }

        public String getCountstatus() {
            return countstatus;
        }

        public void setCountstatus(String countstatus) {
            this.countstatus = countstatus;
        }

        public String getCreatedepartmentid() {
            return createdepartmentid;
        }

        public void setCreatedepartmentid(String createdepartmentid) {
            this.createdepartmentid = createdepartmentid;
        }

        /**
         * Null-safe read. The matching id, creatermemberid, has a raw getter and may be null.
         */
        public String getCreatermember() {
            return creatermember == null ? "" : creatermember;
        }

        public void setCreatermember(String creatermember) {
            this.creatermember = creatermember;
        }

        public String getCreatermemberid() {
            return creatermemberid;
        }

        public void setCreatermemberid(String creatermemberid) {
            this.creatermemberid = creatermemberid;
        }

        /**
         * This field is separate from the createtime field in AllocatesBean, and setting one has
         * no effect on the other.
         */
        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCreditsid() {
            return creditsid;
        }

        public void setCreditsid(String creditsid) {
            this.creditsid = creditsid;
        }

        public String getCurrentmemberid() {
            return currentmemberid;
        }

        public void setCurrentmemberid(String currentmemberid) {
            this.currentmemberid = currentmemberid;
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

        public String getCustomerStatus1() {
            return customerStatus1;
        }

        public void setCustomerStatus1(String customerStatus1) {
            this.customerStatus1 = customerStatus1;
        }

        public String getCustomerStatus2() {
            return customerStatus2;
        }

        public void setCustomerStatus2(String customerStatus2) {
            this.customerStatus2 = customerStatus2;
        }

        public String getCustomsourcechild() {
            return customsourcechild;
        }

        public void setCustomsourcechild(String customsourcechild) {
            this.customsourcechild = customsourcechild;
        }

        public String getCustomsourceroot() {
            return customsourceroot;
        }

        public void setCustomsourceroot(String customsourceroot) {
            this.customsourceroot = customsourceroot;
        }

        public String getCustomtype() {
            return customtype;
        }

        public void setCustomtype(String customtype) {
            this.customtype = customtype;
        }

        public String getDiaoduid() {
            return diaoduid;
        }

        public void setDiaoduid(String diaoduid) {
            this.diaoduid = diaoduid;
        }

        public String getDresser2FinishedTime() {
            return dresser2FinishedTime;
        }

        public void setDresser2FinishedTime(String dresser2FinishedTime) {
            this.dresser2FinishedTime = dresser2FinishedTime;
        }

        public String getDresserFinishedTime() {
            return dresserFinishedTime;
        }

        public void setDresserFinishedTime(String dresserFinishedTime) {
            this.dresserFinishedTime = dresserFinishedTime;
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

        public String getFinalpayment() {
            return finalpayment;
        }

        public void setFinalpayment(String finalpayment) {
            this.finalpayment = finalpayment;
        }

        public String getFinishgetphotodate() {
            return finishgetphotodate;
        }

        public void setFinishgetphotodate(String finishgetphotodate) {
            this.finishgetphotodate = finishgetphotodate;
        }

        public String getFinishphotodate() {
            return finishphotodate;
        }

        public void setFinishphotodate(String finishphotodate) {
            this.finishphotodate = finishphotodate;
        }

        public String getGetphotoareaid() {
            return getphotoareaid;
        }

        public void setGetphotoareaid(String getphotoareaid) {
            this.getphotoareaid = getphotoareaid;
        }

        public String getGetphotodate() {
            return getphotodate;
        }

        public void setGetphotodate(String getphotodate) {
            this.getphotodate = getphotodate;
        }

        public String getGetphotouid() {
            return getphotouid;
        }

        public void setGetphotouid(String getphotouid) {
            this.getphotouid = getphotouid;
        }

        public String getGotodigitalid() {
            return gotodigitalid;
        }

        public void setGotodigitalid(String gotodigitalid) {
            this.gotodigitalid = gotodigitalid;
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

        public String getInfoIsinvalid() {
            return infoIsinvalid;
        }

        public void setInfoIsinvalid(String infoIsinvalid) {
            this.infoIsinvalid = infoIsinvalid;
        }

        /**
         * Returns "" for a missing remark. The isremark fields further down are separate values
         * with raw getters.
         */
        public String getInfoRemark() {
            return infoRemark == null ? "" : infoRemark;
        }

        public void setInfoRemark(String infoRemark) {
            this.infoRemark = infoRemark;
        }

        public String getInfoServer() {
            return infoServer;
        }

        public void setInfoServer(String infoServer) {
            this.infoServer = infoServer;
        }

        public String getInfoServerDepartmentId() {
            return infoServerDepartmentId;
        }

        public void setInfoServerDepartmentId(String infoServerDepartmentId) {
            this.infoServerDepartmentId = infoServerDepartmentId;
        }

        public String getInfoservername() {
            return infoservername;
        }

        public void setInfoservername(String infoservername) {
            this.infoservername = infoservername;
        }

        public String getIntentionLevel() {
            return intentionLevel;
        }

        public void setIntentionLevel(String intentionLevel) {
            this.intentionLevel = intentionLevel;
        }

        public String getIntentionLevel_str() {
            return intentionLevel_str;
        }

        public void setIntentionLevel_str(String intentionLevel_str) {
            this.intentionLevel_str = intentionLevel_str;
        }

        public String getIntentionlevelid() {
            return intentionlevelid;
        }

        public void setIntentionlevelid(String intentionlevelid) {
            this.intentionlevelid = intentionlevelid;
        }

        public String getIntoshop() {
            return intoshop;
        }

        public void setIntoshop(String intoshop) {
            this.intoshop = intoshop;
        }

        /**
         * Null-safe, while intoshop has a raw getter, so only the date half of that pair is
         * guarded.
         */
        public String getIntoshopdate() {
            return intoshopdate == null ? "" : intoshopdate;
        }

        public void setIntoshopdate(String intoshopdate) {
            this.intoshopdate = intoshopdate;
        }

        public String getIntroducerdid() {
            return introducerdid;
        }

        public void setIntroducerdid(String introducerdid) {
            this.introducerdid = introducerdid;
        }

        public String getIntroducerid() {
            return introducerid;
        }

        public void setIntroducerid(String introducerid) {
            this.introducerid = introducerid;
        }

        public String getInvitedepartmentid() {
            return invitedepartmentid;
        }

        public void setInvitedepartmentid(String invitedepartmentid) {
            this.invitedepartmentid = invitedepartmentid;
        }

        /**
         * Null-safe read. The blank line inside the body has no effect.
         */
        public String getInvitename() {
            return invitename == null ? "" : invitename;

        }

        /**
         * Reads jieshaocreditsidname, the same field as getJieshaocreditsidname, with the same
         * null-to-empty rule, so either call gives the same result.
         */
        public String getJieshaocredname() {
            return jieshaocreditsidname == null ? "" : jieshaocreditsidname;
        }

        /**
         * Null-safe read of introducername. Unlike introducerid and introducerdid, this field has
         * no setter in the class.
         */
        public String getIntroducername() {
            return introducername == null ? "" : introducername;
        }

        /**
         * Plain store. getInvitename masks null, but getInvitetime and getInviteuid do not.
         */
        public void setInvitename(String invitename) {
            this.invitename = invitename;
        }

        public String getInvitetime() {
            return invitetime;
        }

        public void setInvitetime(String invitetime) {
            this.invitetime = invitetime;
        }

        public String getInviteuid() {
            return inviteuid;
        }

        public void setInviteuid(String inviteuid) {
            this.inviteuid = inviteuid;
        }

        public String getIsCustomerInfo() {
            return isCustomerInfo;
        }

        public void setIsCustomerInfo(String isCustomerInfo) {
            this.isCustomerInfo = isCustomerInfo;
        }

        /**
         * One of the int flags: the default 0 stands in for a missing key, and any nonzero number
         * from the input passes through unchanged.
         */
        public int getIs_bookerdid() {
            return is_bookerdid;
        }

        public void setIs_bookerdid(int is_bookerdid) {
            this.is_bookerdid = is_bookerdid;
        }

        public int getIs_bookeruid() {
            return is_bookeruid;
        }

        public void setIs_bookeruid(int is_bookeruid) {
            this.is_bookeruid = is_bookeruid;
        }

        public int getIs_createdepartmentid() {
            return is_createdepartmentid;
        }

        public void setIs_createdepartmentid(int is_createdepartmentid) {
            this.is_createdepartmentid = is_createdepartmentid;
        }

        public int getIs_creatermemberid() {
            return is_creatermemberid;
        }

        public void setIs_creatermemberid(int is_creatermemberid) {
            this.is_creatermemberid = is_creatermemberid;
        }

        public int getIs_invitedepartmentid() {
            return is_invitedepartmentid;
        }

        public void setIs_invitedepartmentid(int is_invitedepartmentid) {
            this.is_invitedepartmentid = is_invitedepartmentid;
        }

        public int getIs_inviteuid() {
            return is_inviteuid;
        }

        public void setIs_inviteuid(int is_inviteuid) {
            this.is_inviteuid = is_inviteuid;
        }

        /**
         * Raw text getter. A check against a flag value should use the literal first, as in
         * "1".equals(getIsabc()), so a null field yields false instead of a NullPointerException.
         */
        public String getIsabc() {
            return isabc;
        }

        public void setIsabc(String isabc) {
            this.isabc = isabc;
        }

        public String getIsapply() {
            return isapply;
        }

        public void setIsapply(String isapply) {
            this.isapply = isapply;
        }

        public String getIsautoorder() {
            return isautoorder;
        }

        public void setIsautoorder(String isautoorder) {
            this.isautoorder = isautoorder;
        }

        public String getIsbalance() {
            return isbalance;
        }

        public void setIsbalance(String isbalance) {
            this.isbalance = isbalance;
        }

        public String getIscounttwosales() {
            return iscounttwosales;
        }

        public void setIscounttwosales(String iscounttwosales) {
            this.iscounttwosales = iscounttwosales;
        }

        public String getIsdeal() {
            return isdeal;
        }

        public void setIsdeal(String isdeal) {
            this.isdeal = isdeal;
        }

        /**
         * Text flag with a raw getter. Gson turns a JSON true into the text "true", so the exact
         * form depends on how the input encodes it.
         */
        public String getIsdelete() {
            return isdelete;
        }

        public void setIsdelete(String isdelete) {
            this.isdelete = isdelete;
        }

        public String getIsdistribute() {
            return isdistribute;
        }

        public void setIsdistribute(String isdistribute) {
            this.isdistribute = isdistribute;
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

        public String getIsexportgood() {
            return isexportgood;
        }

        public void setIsexportgood(String isexportgood) {
            this.isexportgood = isexportgood;
        }

        public String getIsinvalid() {
            return isinvalid;
        }

        public void setIsinvalid(String isinvalid) {
            this.isinvalid = isinvalid;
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

        public String getIsread() {
            return isread;
        }

        public void setIsread(String isread) {
            this.isread = isread;
        }

        public String getIsrefund() {
            return isrefund;
        }

        public void setIsrefund(String isrefund) {
            this.isrefund = isrefund;
        }

        public String getIsrefundtime() {
            return isrefundtime;
        }

        public void setIsrefundtime(String isrefundtime) {
            this.isrefundtime = isrefundtime;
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

        public String getIsreplace() {
            return isreplace;
        }

        public void setIsreplace(String isreplace) {
            this.isreplace = isreplace;
        }

        public String getIsself() {
            return isself;
        }

        public void setIsself(String isself) {
            this.isself = isself;
        }

        public String getIsupgrade() {
            return isupgrade;
        }

        public void setIsupgrade(String isupgrade) {
            this.isupgrade = isupgrade;
        }

        public String getIsurgentselectphoto() {
            return isurgentselectphoto;
        }

        public void setIsurgentselectphoto(String isurgentselectphoto) {
            this.isurgentselectphoto = isurgentselectphoto;
        }

        public String getJieshaocreditsid() {
            return jieshaocreditsid;
        }

        public void setJieshaocreditsid(String jieshaocreditsid) {
            this.jieshaocreditsid = jieshaocreditsid;
        }

        public String getKanbanfinishtime() {
            return kanbanfinishtime;
        }

        public void setKanbanfinishtime(String kanbanfinishtime) {
            this.kanbanfinishtime = kanbanfinishtime;
        }

        public String getKanbanuid() {
            return kanbanuid;
        }

        public void setKanbanuid(String kanbanuid) {
            this.kanbanuid = kanbanuid;
        }

        public String getKanjingxiufinishtime() {
            return kanjingxiufinishtime;
        }

        public void setKanjingxiufinishtime(String kanjingxiufinishtime) {
            this.kanjingxiufinishtime = kanjingxiufinishtime;
        }

        public String getKanjingxiuuid() {
            return kanjingxiuuid;
        }

        public void setKanjingxiuuid(String kanjingxiuuid) {
            this.kanjingxiuuid = kanjingxiuuid;
        }

        public String getLastMessageOperator() {
            return lastMessageOperator;
        }

        public void setLastMessageOperator(String lastMessageOperator) {
            this.lastMessageOperator = lastMessageOperator;
        }

        public String getLastMessageTime() {
            return lastMessageTime;
        }

        public void setLastMessageTime(String lastMessageTime) {
            this.lastMessageTime = lastMessageTime;
        }

        public String getLevelright() {
            return levelright;
        }

        public void setLevelright(String levelright) {
            this.levelright = levelright;
        }

        public String getLifushiFinishedtime() {
            return lifushiFinishedtime;
        }

        public void setLifushiFinishedtime(String lifushiFinishedtime) {
            this.lifushiFinishedtime = lifushiFinishedtime;
        }

        public String getLifushiid() {
            return lifushiid;
        }

        public void setLifushiid(String lifushiid) {
            this.lifushiid = lifushiid;
        }

        /**
         * The only getter that filters a value besides null: both null and the exact text "0"
         * become "". For example, "0" gives "", " 0" with a space is returned as is, and "5" is
         * returned unchanged.
         */
        public String getMarrydate() {
            return marrydate != null && !"0".equals(marrydate) ? marrydate : "";
        }

        public void setMarrydate(String marrydate) {
            this.marrydate = marrydate;
        }

        /**
         * Substitutes only for null. Unlike getMarrydate, the text "0" is passed through as is.
         */
        public String getMarrydate_str() {
            return marrydate_str == null ? "" : marrydate_str;
        }

        public void setMarrydate_str(String marrydate_str) {
            this.marrydate_str = marrydate_str;
        }

        /**
         * Null becomes "", but there is no "0" filter like the one on marrydate.
         */
        public String getMbirthday() {
            return mbirthday == null ? "" : mbirthday;
        }

        public void setMbirthday(String mbirthday) {
            this.mbirthday = mbirthday;
        }

        /**
         * The m-prefixed contact getters here, such as mname, mphone, mqq and mwx, substitute ""
         * for null, while mbirthday is handled in its own getter above.
         */
        public String getMname() {
            return mname == null ? "" : mname;
        }

        public void setMname(String mname) {
            this.mname = mname;
        }

        public String getMphone() {
            return mphone == null ? "" : mphone;
        }

        public void setMphone(String mphone) {
            this.mphone = mphone;
        }

        public String getMqq() {
            return mqq == null ? "" : mqq;
        }

        public void setMqq(String mqq) {
            this.mqq = mqq;
        }

        public String getMwx() {
            return mwx == null ? "" : mwx;
        }

        public void setMwx(String mwx) {
            this.mwx = mwx;
        }

        /**
         * Raw getter. It has no link to marrydate or its "0" filter.
         */
        public String getNomarrydate() {
            return nomarrydate;
        }

        public void setNomarrydate(String nomarrydate) {
            this.nomarrydate = nomarrydate;
        }

        /**
         * Null becomes "", which is convenient for display. A caller that needs to know whether
         * the value was missing cannot tell that from this getter.
         */
        public String getNumber() {
            return number == null ? "" : number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getOperationtime() {
            return operationtime;
        }

        public void setOperationtime(String operationtime) {
            this.operationtime = operationtime;
        }

        public String getOperationuid() {
            return operationuid;
        }

        public void setOperationuid(String operationuid) {
            this.operationuid = operationuid;
        }

        /**
         * Null-safe text price. Parsing "" as a number throws, so callers doing arithmetic must
         * check for blank first.
         */
        public String getOrder_price() {
            return order_price == null ? "" : order_price;
        }

        public void setOrder_price(String order_price) {
            this.order_price = order_price;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        /**
         * Null-safe read, separate from allpayfor and payuid, which return their fields raw.
         */
        public String getOrderpayforkey() {
            return orderpayforkey == null ? "" : orderpayforkey;
        }

        public void setOrderpayforkey(String orderpayforkey) {
            this.orderpayforkey = orderpayforkey;
        }

        public String getOrderpersonid() {
            return orderpersonid;
        }

        public void setOrderpersonid(String orderpersonid) {
            this.orderpersonid = orderpersonid;
        }

        public String getOrderstatus() {
            return orderstatus;
        }

        public void setOrderstatus(String orderstatus) {
            this.orderstatus = orderstatus;
        }

        /**
         * Null-safe. Origin_id just below has a raw getter, while origin_parentid and
         * origin_parentidname are null-safe.
         */
        public String getOrigin() {
            return origin == null ? "" : origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        public String getOrigin_parentid() {
            return origin_parentid == null ? "" : origin_parentid;
        }

        public void setOrigin_parentid(String origin_parentid) {
            this.origin_parentid = origin_parentid;
        }

        public String getOrigin_parentidname() {
            return origin_parentidname == null ? "" : origin_parentidname;
        }

        public void setOrigin_parentidname(String origin_parentidname) {
            this.origin_parentidname = origin_parentidname;
        }

        public String getPackagechild() {
            return packagechild;
        }

        public void setPackagechild(String packagechild) {
            this.packagechild = packagechild;
        }

        public String getPackageroot() {
            return packageroot;
        }

        public void setPackageroot(String packageroot) {
            this.packageroot = packageroot;
        }

        public String getPaishediaoduid() {
            return paishediaoduid;
        }

        public void setPaishediaoduid(String paishediaoduid) {
            this.paishediaoduid = paishediaoduid;
        }

        public String getPayuid() {
            return payuid;
        }

        public void setPayuid(String payuid) {
            this.payuid = payuid;
        }

        public String getPhotocompletetime() {
            return photocompletetime;
        }

        public void setPhotocompletetime(String photocompletetime) {
            this.photocompletetime = photocompletetime;
        }

        /**
         * Raw date text. The "0" filter from getMarrydate does not apply here, so "0" passes
         * through.
         */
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

        public String getPhotolevel() {
            return photolevel;
        }

        public void setPhotolevel(String photolevel) {
            this.photolevel = photolevel;
        }

        public String getPhotosite() {
            return photosite;
        }

        public void setPhotosite(String photosite) {
            this.photosite = photosite;
        }

        /**
         * Null-safe read, which avoids the text "null" appearing when this value is joined with
         * others.
         */
        public String getPrefix() {
            return prefix == null ? "" : prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public String getPrintshopid() {
            return printshopid;
        }

        public void setPrintshopid(String printshopid) {
            this.printshopid = printshopid;
        }

        public String getPrintshoptime() {
            return printshoptime;
        }

        public void setPrintshoptime(String printshoptime) {
            this.printshoptime = printshoptime;
        }

        public String getPrintshopuid() {
            return printshopuid;
        }

        public void setPrintshopuid(String printshopuid) {
            this.printshopuid = printshopuid;
        }

        public String getProvinceid() {
            return provinceid;
        }

        public void setProvinceid(String provinceid) {
            this.provinceid = provinceid;
        }

        public String getReadphototime() {
            return readphototime;
        }

        public void setReadphototime(String readphototime) {
            this.readphototime = readphototime;
        }

        public String getRealitypatdate() {
            return realitypatdate;
        }

        public void setRealitypatdate(String realitypatdate) {
            this.realitypatdate = realitypatdate;
        }

        public String getRealitypatuid() {
            return realitypatuid;
        }

        public void setRealitypatuid(String realitypatuid) {
            this.realitypatuid = realitypatuid;
        }

        /**
         * Returns "" for a missing value, so display code can use it without a guard.
         */
        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        /**
         * Amount held as text with a raw getter, so null is possible and no parsing or rounding
         * happens here.
         */
        public String getRetentionmoney() {
            return retentionmoney;
        }

        public void setRetentionmoney(String retentionmoney) {
            this.retentionmoney = retentionmoney;
        }

        public String getRetentionsource() {
            return retentionsource;
        }

        public void setRetentionsource(String retentionsource) {
            this.retentionsource = retentionsource;
        }

        /**
         * Null-safe read. The related name field sits in retentionstatusname, which has only a
         * getter.
         */
        public String getRetentionstatus() {
            return retentionstatus == null ? "" : retentionstatus;
        }

        /**
         * Reads a field declared just after this method. There is no setter, so its value comes
         * only from reflective parsing.
         */
        public String getRetentionstatusname() {
            return retentionstatusname == null ? "" : retentionstatusname;
        }

        private String retentionstatusname;

        public void setRetentionstatus(String retentionstatus) {
            this.retentionstatus = retentionstatus;
        }

        /**
         * Returns the raw field, so null is possible here.
         */
        public String getS1() {
            return s1;
        }

        public void setS1(String s1) {
            this.s1 = s1;
        }

        /**
         * Null-safe read, with a setter just below, unlike the other late-declared name fields.
         */
        public String getS1_name() {
            return s1_name == null ? "" : s1_name;
        }

        /**
         * The only late-declared name field with a setter, so a test can set it directly while the
         * others need reflection.
         */
        public void setS1_name(String s1_name) {
            this.s1_name = s1_name;
        }

        /**
         * Declared after its accessors, which Java allows. Gson still maps it by the field name
         * s1_name.
         */
        private String s1_name;

        public String getSelectphotoareaid() {
            return selectphotoareaid;
        }

        public void setSelectphotoareaid(String selectphotoareaid) {
            this.selectphotoareaid = selectphotoareaid;
        }

        public String getSelectphotodate() {
            return selectphotodate;
        }

        public void setSelectphotodate(String selectphotodate) {
            this.selectphotodate = selectphotodate;
        }

        public String getSelectphotodatelock() {
            return selectphotodatelock;
        }

        public void setSelectphotodatelock(String selectphotodatelock) {
            this.selectphotodatelock = selectphotodatelock;
        }

        public String getSelectphototime() {
            return selectphototime;
        }

        public void setSelectphototime(String selectphototime) {
            this.selectphototime = selectphototime;
        }

        public String getSelectphotouid() {
            return selectphotouid;
        }

        public void setSelectphotouid(String selectphotouid) {
            this.selectphotouid = selectphotouid;
        }

        public String getSelfdriving() {
            return selfdriving;
        }

        public void setSelfdriving(String selfdriving) {
            this.selfdriving = selfdriving;
        }

        /**
         * Null-safe, whereas seokeywordid just below returns its field raw.
         */
        public String getSeokeyword() {
            return seokeyword == null ? "" : seokeyword;
        }

        public void setSeokeyword(String seokeyword) {
            this.seokeyword = seokeyword;
        }

        public String getSeokeywordid() {
            return seokeywordid;
        }

        public void setSeokeywordid(String seokeywordid) {
            this.seokeywordid = seokeywordid;
        }

        public String getServicedepartmentid() {
            return servicedepartmentid;
        }

        public void setServicedepartmentid(String servicedepartmentid) {
            this.servicedepartmentid = servicedepartmentid;
        }

        public String getServiceid() {
            return serviceid;
        }

        public void setServiceid(String serviceid) {
            this.serviceid = serviceid;
        }

        public String getSetchupianzhijiantime() {
            return setchupianzhijiantime;
        }

        public void setSetchupianzhijiantime(String setchupianzhijiantime) {
            this.setchupianzhijiantime = setchupianzhijiantime;
        }

        public String getSetshejitime() {
            return setshejitime;
        }

        public void setSetshejitime(String setshejitime) {
            this.setshejitime = setshejitime;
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

        public String getSetzhuandangtime() {
            return setzhuandangtime;
        }

        public void setSetzhuandangtime(String setzhuandangtime) {
            this.setzhuandangtime = setzhuandangtime;
        }

        public String getShejiid() {
            return shejiid;
        }

        public void setShejiid(String shejiid) {
            this.shejiid = shejiid;
        }

        public String getShejitime() {
            return shejitime;
        }

        public void setShejitime(String shejitime) {
            this.shejitime = shejitime;
        }

        /**
         * A separate field from AllocatesBean's shopid. The two are never synchronised.
         */
        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getSijiid() {
            return sijiid;
        }

        public void setSijiid(String sijiid) {
            this.sijiid = sijiid;
        }

        /**
         * Raw getter: this status text may be null, unlike getRetentionstatus, which substitutes
         * "".
         */
        public String getStatus_str() {
            return status_str;
        }

        public void setStatus_str(String status_str) {
            this.status_str = status_str;
        }

        public String getSuccesssource() {
            return successsource;
        }

        public void setSuccesssource(String successsource) {
            this.successsource = successsource;
        }

        /**
         * Raw id getter, while its paired name getTargetCity is null-safe.
         */
        public String getTargetCityId() {
            return targetCityId;
        }

        public void setTargetCityId(String targetCityId) {
            this.targetCityId = targetCityId;
        }

        public String getTargetCityParentId() {
            return targetCityParentId;
        }

        public void setTargetCityParentId(String targetCityParentId) {
            this.targetCityParentId = targetCityParentId;
        }

        public String getTaskgroupid() {
            return taskgroupid;
        }

        public void setTaskgroupid(String taskgroupid) {
            this.taskgroupid = taskgroupid;
        }

        public String getTiaoseid() {
            return tiaoseid;
        }

        public void setTiaoseid(String tiaoseid) {
            this.tiaoseid = tiaoseid;
        }

        public String getTiaosetime() {
            return tiaosetime;
        }

        public void setTiaosetime(String tiaosetime) {
            this.tiaosetime = tiaosetime;
        }

        public String getTiaoxiuid() {
            return tiaoxiuid;
        }

        public void setTiaoxiuid(String tiaoxiuid) {
            this.tiaoxiuid = tiaoxiuid;
        }

        public String getTiaoxiuid2() {
            return tiaoxiuid2;
        }

        public void setTiaoxiuid2(String tiaoxiuid2) {
            this.tiaoxiuid2 = tiaoxiuid2;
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

        public String getTiaoxiuzhijiantime() {
            return tiaoxiuzhijiantime;
        }

        public void setTiaoxiuzhijiantime(String tiaoxiuzhijiantime) {
            this.tiaoxiuzhijiantime = tiaoxiuzhijiantime;
        }

        /**
         * Raw text amount, like order_price but without the null guard, so null comes back when
         * unset.
         */
        public String getTransactionprice() {
            return transactionprice;
        }

        public void setTransactionprice(String transactionprice) {
            this.transactionprice = transactionprice;
        }

        public String getTwosales() {
            return twosales;
        }

        public void setTwosales(String twosales) {
            this.twosales = twosales;
        }

        public String getTwosalesdebt() {
            return twosalesdebt;
        }

        public void setTwosalesdebt(String twosalesdebt) {
            this.twosalesdebt = twosalesdebt;
        }

        public String getTwosaleshavemoneygoods() {
            return twosaleshavemoneygoods;
        }

        public void setTwosaleshavemoneygoods(String twosaleshavemoneygoods) {
            this.twosaleshavemoneygoods = twosaleshavemoneygoods;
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

        /**
         * Substitutes "" for null, so an empty result may mean that no date was sent.
         */
        public String getValiddate() {
            return validdate == null ? "" : validdate;
        }

        public void setValiddate(String validdate) {
            this.validdate = validdate;
        }

        /**
         * Null-safe like getMbirthday, and without the "0" filter that getMarrydate applies.
         */
        public String getWbirthday() {
            return wbirthday == null ? "" : wbirthday;
        }

        public void setWbirthday(String wbirthday) {
            this.wbirthday = wbirthday;
        }

        /**
         * The w-prefixed contact getters here, for wname, wphone, wqq and wwx, mirror the
         * m-prefixed ones, each turning null into "".
         */
        public String getWname() {
            return wname == null ? "" : wname;
        }

        public void setWname(String wname) {
            this.wname = wname;
        }

        /**
         * Phone kept as text, so leading zeros and symbols are kept as received. A JSON number
         * input would lose any leading zero before it got here.
         */
        public String getWphone() {
            return wphone == null ? "" : wphone;
        }

        public void setWphone(String wphone) {
            this.wphone = wphone;
        }

        public String getWqq() {
            return wqq == null ? "" : wqq;
        }

        public void setWqq(String wqq) {
            this.wqq = wqq;
        }

        public String getWwx() {
            return wwx == null ? "" : wwx;
        }

        public void setWwx(String wwx) {
            this.wwx = wwx;
        }

        /**
         * Raw time text: unlike most name and contact fields here, null is returned as is.
         */
        public String getZhuandangtime() {
            return zhuandangtime;
        }

        public void setZhuandangtime(String zhuandangtime) {
            this.zhuandangtime = zhuandangtime;
        }

        public String getZhuandanguid() {
            return zhuandanguid;
        }

        /**
         * Last accessor of InfoBean. Like every setter here, it stores the reference with no
         * trimming or check.
         */
        public void setZhuandanguid(String zhuandanguid) {
            this.zhuandanguid = zhuandanguid;
        }
    }

    /**
     * Page data exposed both as public fields and through getters, with no setters. Code can write
     * the fields directly, and getPage is the only path from the top-level holder to this object.
     */
    public static class Page implements Serializable {
        /**
         * Text, even though it holds a page-related value. Compare as a string or parse it first.
         */
        public String pagenumber;
        /**
         * Primitive int, so an absent page key reads as 0. A quoted number from the input is
         * parsed, and non-numeric text makes parsing throw.
         */
        public int page;
        /**
         * Exposed as pagetime but read through getPageTime, whose capital T differs from the field
         * name. Gson maps by the field name pagetime.
         */
        public String pagetime;

        /**
         * Returns the int field directly, giving 0 when it was never set.
         */
        public int getPage() {
            return page;
        }

        /**
         * Returns the public field, so a direct write to pagenumber shows up here at once.
         */
        public String getPagenumber() {
            return pagenumber;
        }

        /**
         * The getter's name differs from the field's. Bean tools that name properties from getters
         * see pageTime, while Gson reads the field pagetime.
         */
        public String getPageTime() {
            return pagetime;
        }
    }
}
