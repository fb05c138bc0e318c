/*
 * Holds the data of one order as plain private fields and exposes them through getters and setters
 * that keep no state beyond those fields. Many getters do not return the stored value as is. They
 * turn null into an empty string, or turn null, empty or "0" into a placeholder text such as 未安排,
 * 暂未完成 or 未完成. Some treat the literal 点分 like an unset value, and some hand back a new empty list
 * or package object in place of null. Setters store what they are given without checks, so all
 * normalizing happens on read, and only getSetzhuandangtime writes a field while reading.
 */
package net.jaltemex.simplestudiomanager.model.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.model.Dress;

/**
 * Serializable, so every non-transient field is written out with the order, including the dress
 * list, the goods lists, the payment list and the package object. None of the instance fields here
 * is marked transient.
 */
public class Order implements Serializable {
    /**
     * These two static constants hold the same texts that the getters below spell out as literals:
     * 未安排 for staff, places and dates that are not arranged, and 暂未完成 for steps that are not
     * finished. Being static, they are not serialized with an order.
     */
    private static final String NotArrange = "未安排";
    private static final String NotComplete = "暂未完成";
    /**
     * Only setCompareDate writes this field, and only getCompareDate reads it. The getter turns
     * null into an empty string, so an order that never had a compare date reads as "".
     */
    private String CompareDate;        //比较相隔日期
    private String address1;
    private String address2;
    /**
     * Kept as an int flag with a plain getter and setter. An order that never had it assigned
     * reads as 0, because Java gives int fields that default.
     */
    private int allowSetGetphoto;//是否允许安排取件
    private String arrivearea;
    private String arriveareaid;
    private String authorizedescr;
    private String bookDressDayArea;
    private String bookdressdate;
    private String bookdressdate_area;
    private String bookdressdayarea;
    private String booksuccess;
    private String booksuccess2;
    private String booksuccess_name;
    private String booksuccessdate;
    private String booksuccessid;
    private String booksuccessid2;
    private String booksuccessname;
    private String booksuccessname2;
    private String camer;
    private String camer2;
    private String camer2FinishedTime;
    private String camer2x2;
    private String camer2x2FinishedTime;
    private String camerFinishedTime;
    private String cameraman;
    private String cameramand;
    private String cameramand2;
    private String cameramand2_name;
    private String cameramand2x2_name;
    private String cameramand_name;
    private String cameramandid;
    private String cameramandid2;
    private String cameramandx2_name;
    private String camerid;
    private String camerid2;
    private String camerid2x2;
    private String cameridx2;
    private String camerx2;
    private String camerx2FinishedTime;
    private String checktruing;
    private String chupianzhijian;
    private String chupianzhijiantime;
    private String cnum;
    private String creatermember;//创建人
    private String creatermemberid;
    private String createtime;
    private String customtypename;
    private String debt;
    private String diaodu;
    /**
     * This field and the other int flags, buttons and counters below default to 0 when never
     * assigned. Their getters return them unchanged, with no placeholder text.
     */
    private int display;
    private String dress;
    private String dress2;
    private String dress_count;
    private String dresscount;
    private String dresscount1;
    private String dresscount2;
    /**
     * getDressdetails never returns null. When this field is null it returns a new empty list that
     * is not stored back, so items a caller adds to that list are not kept in the order.
     */
    private ArrayList<Dress> dressdetails;
    private String dresser;
    private String dresser2;
    private String dresser2FinishedTime;
    private String dresser2_name;
    private String dresserFinishedTime;
    private String dresser_name;
    private String dresserid;
    private String dresserid2;
    private String dressid;
    private String dressid2;
    private String driverPlace;
    private String employeeid;
    private String employeename;
    private String ems_payfor;
    /**
     * Follows the same rule as ordergoods: the getter substitutes a fresh empty list for null, and
     * that substitute is not assigned to the field.
     */
    private ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> finalgoods_src;
    private String finishgetphotodate;
    private String finishphoto;
    private String finishphotodate;
    private String fullDressWorker;
    private String genpai_payfor;
    private String getphoto;
    private String getphotoarea;
    private String getphotoarea1;
    private String getphotoarea2;
    private String getphotoareaid;
    private String getphotodate;
    private String getphotodate_area;
    private String getphotodatearea;
    private String getphotouser;//取件人
    private String gotodigital;
    private String gotodigitalWorker;
    private String gotodigitaltime;
    private int highlight;//高亮状态
    private String id;//订单id
    private String imagecoll;
    private String introducer;
    private String introducerid;
    private String invite;
    private String invitename;
    private String inviter;
    private String inviteuid;
    private int isAllUrgent;
    private String isall;
    private int isallfinish;//是否所有事项完成
    private String iscamerid;
    private String iscameridx2;
    private String isdelete;
    private String isdep;
    private String isems;//是否邮寄
    private int isfinish;//是否已完成
    private int isgotodigital;
    private int ishaveright;
    private int islock;
    private String isreplace;
    private String isreplace_str;
    private String isreplacestr;
    private String isself;
    private String isurgentselectphoto;
    private String isusephotodetail;//是否启用选片详情
    private String jiaji_payfor;
    private String jieshao;
    private String kanbanWorker;
    private String kanbanarea;
    private String kanbanareaid;                        // 看样地点id
    private int kanbanfinishtime;
    private String kanbanfinishtime_str;
    private int kanjingxiufinishtime;
    private String levelName;
    private String lifu_payfor;
    private String lifushi;
    private String lifushiFinishedtime;
    private String m_nums;
    private String man;
    private String marrydate;//结婚日期
    private String mbirthday;
    private String mcardnumber;
    private String mmail;
    private String mname;
    private String mphone;
    private String mqq;
    private String mweibo;
    private String mwx;
    private int operatebutton;
    private String orderStatus;
    /**
     * Kept as text rather than a number. getOrder_price only guards against null, so a caller that
     * parses it must handle empty text itself.
     */
    private String order_price;//订单总价
    private ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> ordergoods;
    private String orderid;//订单编号
    private BuildOrder.PackageType.PackageModel orderpackage;
    private String orderpayforkey;
    private String origin;
    private String origin_parent;
    private String other_payfor;
    private String outdoor;
    private String packageDebt;
    private String packagelevelname;
    private String payfor_sum;
    private String payfor_sum2;
    /**
     * Payment entries for the order. getPayfors returns a new empty list when this is null,
     * without storing it, so adding to that result does not change the order.
     */
    private ArrayList<PayFore> payfors;
    private int photobutton;
    private String photodate;
    private String photodate2;
    private String photodayarea;
    private String photolevel;
    private String photolevelid;
    private String photolevelname;
    private String photonumber;//底片张数
    private String photos;
    private String place;
    private String placein;
    private String placeout;
    private String planphotos;//底片数
    private String printshoptime;
    private String printshopuser;
    private String qiankuan;
    private String qiankuan1;
    private String qiankuan2;
    /**
     * Boxed Integer, so it can be null. getRabc returns it unchanged, and unboxing that result
     * into an int throws NullPointerException when the field was never set.
     */
    private Integer rabc;
    private String reason;
    private String remarks_assign_cameraman;
    private String remarks_assign_dresser;
    private String repnum;
    private String reserveGetphotodate;
    private String reserveGetphotodate_area;
    private String s1_name;
    private String s2_name;
    private String selectPhotoWorker;
    private int selectbutton;
    /**
     * Plain boolean with no normalization. It is false until setSelected(true) is called.
     */
    private boolean selected;
    private String selectphoto;
    private int selectphoto_status;
    private String selectphoto_status_str;
    private String selectphotoarea;//选片地点
    private String selectphotodate;
    private String selectphotoname;
    private String selectphototime;
    private String selectphotouid;
    private int selectuidbutton;
    private String server;
    private String service;
    private String serviceLevel;
    private String serviceid;//服务分院id
    private String servicename;               // 服务分院名称
    private String setgetphotodate;
    private String setshejitime;
    private String settiaosetime;
    private String settiaoxiutime;
    private String settiaoxiutime1;
    private String settiaoxiutime2;
    private String setxuanyangtime;
    private String setzhuandangtime;
    private String sheji;
    private String shejitime;
    private int shotFinished;
    private int shotFinished2;
    private String siji;
    private String siji_name;
    private String siteout;
    private String status;
    private String taoxiqiankuan;
    private String taskgroup;
    private String tiaose;
    private String tiaosetime;
    private String tiaoxiu;
    private String tiaoxiu2;
    private String tiaoxiutime;
    private String tiaoxiutime2;
    private String tiaoxiuzhijian;
    private String tiaoxiuzhijianid;
    private String tiaoxiuzhijiantime;
    /**
     * Plain boolean read through isTogDriver. It is false until setTogDriver(true) is called.
     */
    private boolean togDriver;
    private String twoSalesDebt;
    private String twosales;
    private String typeidstr;
    private String urgentdate;
    private String urgentdate_area;
    private String urgentdatearea;
    private String vippagenumber;
    private String w_nums;
    private String waijingdi;
    private String wbirthday;
    private String wcardnumber;
    private String wmail;
    private String wname;
    private String woman;
    private String wphone;
    private String wqq;
    private String wweibo;
    private String wwx;
    private String xuanyang;
    private String xuanyangtime;
    private String zhuandang;
    private String zhuandangtime;
    /**
     * Starts as true, so a newly constructed order reports isAutoNumber() as true until
     * setAutoNumber(false) is called. On Java deserialization the stored value is restored instead
     * of this initializer running.
     */
    private boolean autoNumber = true;//是否自动编号

    /**
     * This is the null-to-empty pattern used by most text getters. A missing value reads as "", so
     * callers can display or concatenate it without a null check. An empty string already stored
     * in the field is returned as is.
     */
    public String getVippagenumber() {
        return vippagenumber == null ? "" : vippagenumber;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Integer getRabc() {
        return rabc;
    }

    public void setRabc(Integer rabc) {
        this.rabc = rabc;
    }

    /**
     * A missing id reads as "", so to callers an order with no id looks the same as one whose id
     * is the empty string.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public String getTypeidstr() {
        return typeidstr == null ? "" : typeidstr;
    }

    public String getSelectphotoname() {
        return selectphotoname == null ? "" : selectphotoname;
    }

    public String getPackagelevelname() {
        return packagelevelname == null ? "" : packagelevelname;
    }

    /**
     * Writes the int completion flag directly. getIsallfinish returns it unchanged, so any int
     * value, not only 0 or 1, is kept.
     */
    public void setIsallfinish(int isallfinish) {
        this.isallfinish = isallfinish;
    }

    public void setIsfinish(int isfinish) {
        this.isfinish = isfinish;
    }

    public String getCnum() {
        return cnum == null ? "" : cnum;
    }

    public String getRepnum() {
        return repnum == null ? "" : repnum;
    }

    /**
     * Only null becomes 暂未完成 here; an empty string is returned unchanged. getCamerFinishedTime
     * differs: it also maps empty text to the placeholder.
     */
    public String getCamerx2FinishedTime() {
        return camerx2FinishedTime == null ? "暂未完成" : camerx2FinishedTime;
    }

    public String getCamer2x2FinishedTime() {
        return camer2x2FinishedTime == null ? "暂未完成" : camer2x2FinishedTime;
    }

    public boolean isTogDriver() {
        return togDriver;
    }

    public void setTogDriver(boolean togDriver) {
        this.togDriver = togDriver;
    }

    public String getDriverPlace() {
        return driverPlace == null ? "" : driverPlace;
    }

    public void setDriverPlace(String driverPlace) {
        this.driverPlace = driverPlace;
    }

    public int getIsallfinish() {
        return isallfinish;
    }

    public String getIsdep() {
        return isdep == null ? "" : isdep;
    }

    public String getIsall() {
        return isall == null ? "" : isall;
    }

    public String getIsreplacestr() {
        return isreplacestr == null ? "" : isreplacestr;
    }

    public String getBooksuccessname2() {
        return booksuccessname2 == null ? "" : booksuccessname2;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public String getPlanphotos() {
        return planphotos == null ? "" : planphotos;
    }

    public String getDresscount1() {
        return dresscount1 == null ? "" : dresscount1;
    }

    public String getDresscount2() {
        return dresscount2 == null ? "" : dresscount2;
    }

    public String getPhotos() {
        return photos == null ? "" : photos;
    }

    public int getIshaveright() {
        return ishaveright;
    }

    public void setCamerid(String camerid) {
        this.camerid = camerid;
    }

    public void setCamerx2(String camerx2) {
        this.camerx2 = camerx2;
    }

    /**
     * TextUtils.isEmpty is true for both null and zero-length text, so null or "" reads as 未安排.
     * Any other text, including blank spaces, is returned as stored.
     */
    public String getCamerx2() {
        return camerx2 != null && !TextUtils.isEmpty(camerx2) ? camerx2 : "未安排";
    }

    public void setCamer2x2(String camer2x2) {
        this.camer2x2 = camer2x2;
    }

    public String getCamer2x2() {
        return camer2x2 != null && !TextUtils.isEmpty(camer2x2) ? camer2x2 : "未安排";
    }

    /**
     * Id getters like this one fall back to "", while the matching name and worker getters fall
     * back to 未安排. A caller that tests for an unassigned id should therefore compare with "".
     */
    public String getCamerid() {
        return camerid == null ? "" : camerid;
    }

    public String getCamerid2() {
        return camerid2 == null ? "" : camerid2;
    }

    public String getDressid() {
        return dressid == null ? "" : dressid;
    }

    public String getDressid2() {
        return dressid2 == null ? "" : dressid2;
    }

    public String getDress2() {
        return dress2 != null && !TextUtils.isEmpty(dress2) ? dress2 : "未安排";
    }

    public String getDress() {
        return dress != null && !TextUtils.isEmpty(dress) ? dress : "未安排";
    }

    public String getCamer2() {
        return camer2 != null && !TextUtils.isEmpty(camer2) ? camer2 : "未安排";
    }

    public void setDressid(String dressid) {
        this.dressid = dressid;
    }

    public void setDressid2(String dressid2) {
        this.dressid2 = dressid2;
    }

    public void setDress2(String dress2) {
        this.dress2 = dress2;
    }

    public void setDress(String dress) {
        this.dress = dress;
    }

    public void setCamer2(String camer2) {
        this.camer2 = camer2;
    }

    public void setCameramand2x2_name(String cameramand2x2_name) {
        this.cameramand2x2_name = cameramand2x2_name;
    }

    public void setCamerid2(String camerid2) {
        this.camerid2 = camerid2;
    }

    public void setCameramandx2_name(String cameramandx2_name) {
        this.cameramandx2_name = cameramandx2_name;
    }

    public String getKanbanareaid() {
        return kanbanareaid == null ? "" : kanbanareaid;
    }

    public void setKanbanareaid(String kanbanareaid) {
        this.kanbanareaid = kanbanareaid;
    }

    public void setKanbanarea(String kanbanarea) {
        this.kanbanarea = kanbanarea;
    }

    public void setCamerid2x2(String camerid2x2) {
        this.camerid2x2 = camerid2x2;
    }

    public void setCameridx2(String cameridx2) {
        this.cameridx2 = cameridx2;
    }

    /**
     * Only null is replaced by 未安排 here. A stored empty name is returned as "", so it does not
     * show the placeholder.
     */
    public String getCameramandx2_name() {
        return cameramandx2_name == null ? "未安排" : cameramandx2_name;
    }

    public String getCameramand2x2_name() {
        return cameramand2x2_name == null ? "未安排" : cameramand2x2_name;
    }

    public String getCameridx2() {
        return cameridx2 == null ? "" : cameridx2;
    }

    public String getCamerid2x2() {
        return camerid2x2 == null ? "" : camerid2x2;
    }

    public String getDresscount() {
        return dresscount == null ? "" : dresscount;
    }

    public String getReason() {
        return reason == null ? "" : reason;
    }

    public String getImagecoll() {
        return imagecoll == null ? "" : imagecoll;
    }

    public void setImagecoll(String imagecoll) {
        this.imagecoll = imagecoll;
    }

    /**
     * Null or exactly "0" reads as "", so a zero balance shows nothing. The check compares text,
     * so "0.00" or " 0" are returned unchanged. For example, "0" gives "" and "120" gives "120".
     */
    public String getTaoxiqiankuan() {
        return taoxiqiankuan == null || "0".equals(taoxiqiankuan) ? "" : taoxiqiankuan;
    }

    public String getIsurgentselectphoto() {
        return isurgentselectphoto == null ? "" : isurgentselectphoto;
    }

    public String getFinishphoto() {
        return finishphoto == null ? "" : finishphoto;
    }

    public String getServer() {
        return server == null ? "" : server;
    }

    public String getBooksuccessname() {
        return booksuccessname == null ? "" : booksuccessname;
    }

    public String getInvitename() {
        return invitename == null ? "" : invitename;
    }

    /**
     * Static, so it can be read without an order instance. The constant it reads is a non-null
     * literal, so the result is 未安排.
     */
    public static String getNotArrange() {
        return NotArrange == null ? "" : NotArrange;
    }

    public String getAddress1() {
        return address1 == null ? "" : address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2 == null ? "" : address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getIsusephotodetail() {
        return isusephotodetail == null ? "" : isusephotodetail;
    }

    public String getBooksuccess2() {
        return booksuccess2 == null ? "" : booksuccess2;
    }

    public String getBooksuccessid2() {
        return booksuccessid2 == null ? "" : booksuccessid2;
    }

    public String getServicename() {
        return servicename == null ? "" : servicename;
    }

    public int getIsAllUrgent() {
        return isAllUrgent;
    }

    public String getUrgentdatearea() {
        return urgentdatearea == null ? "" : urgentdatearea;
    }

    public String getGetphotodatearea() {
        return getphotodatearea == null ? "" : getphotodatearea;
    }

    /**
     * Returns the raw field, so null stays null. The same holds for the other getters in this
     * class that have no fallback, such as getSelectphoto_status_str, getReserveGetphotodate,
     * getService and getOrderStatus.
     */
    public String getCreatermember() {
        return creatermember;
    }

    public int getSelectphoto_status() {
        return selectphoto_status;
    }

    public String getSelectphoto_status_str() {
        return selectphoto_status_str;
    }

    public String getWoman() {
        return woman == null ? "" : woman;
    }

    public String getMan() {
        return man == null ? "" : man;
    }

    public String getOutdoor() {
        return outdoor == null ? "" : outdoor;
    }

    /**
     * Three cases give 未完成: null, empty, and the text "0", so a zero time reads as not finished.
     * This fallback differs from the 暂未完成 used by most other finish-time getters.
     */
    public String getLifushiFinishedtime() {
        return lifushiFinishedtime == null || lifushiFinishedtime.isEmpty() || "0".equals(lifushiFinishedtime) ? "未完成" : lifushiFinishedtime;
    }

    public String getReserveGetphotodate() {
        return reserveGetphotodate;
    }

    public String getIsreplace_str() {
        return isreplace_str == null ? "" : isreplace_str;
    }

    public String getPhotodayarea() {
        return photodayarea == null ? "" : photodayarea;
    }

    public String getSiji() {
        return siji == null ? "" : siji;
    }

    public String getDress_count() {
        return dress_count == null ? "" : dress_count;
    }

    public String getServiceLevel() {
        return serviceLevel == null ? "" : serviceLevel;
    }

    public String getBooksuccess_name() {
        return booksuccess_name == null ? "" : booksuccess_name;
    }

    public ArrayList<Dress> getDressdetails() {
        return dressdetails == null ? new ArrayList<>() : dressdetails;
    }

    public String getWaijingdi() {
        return waijingdi == null ? "" : waijingdi;
    }

    /**
     * Reports the numbering flag, which starts as true because of its initializer and changes only
     * through setAutoNumber.
     */
    public boolean isAutoNumber() {
        return autoNumber;
    }

    public void setAutoNumber(boolean autoNumber) {
        this.autoNumber = autoNumber;
    }

    /**
     * Stores the key as given, including null. getOrderpayforkey later turns null into "".
     */
    public void setOrderpayforkey(String orderpayforkey) {

        this.orderpayforkey = orderpayforkey;
    }

    public int getOperatebutton() {
        return operatebutton;
    }

    public int getSelectuidbutton() {
        return selectuidbutton;
    }

    public int getIsgotodigital() {
        return isgotodigital;
    }

    public int getSelectbutton() {
        return selectbutton;
    }

    public int getPhotobutton() {
        return photobutton;
    }

    public String getQiankuan1() {
        return qiankuan1;
    }

    public String getOrigin_parent() {
        return origin_parent;
    }

    public String getChecktruing() {

        return checktruing == null ? "" : checktruing;
    }

    /**
     * The worker getters of this kind map only null to 未安排. An empty stored name is returned as
     * "".
     */
    public String getGetphotouser() {
        return getphotouser == null ? "未安排" : getphotouser;
    }

    public String getDiaodu() {
        return diaodu == null ? "未安排" : diaodu;
    }

    /**
     * Both null and empty text become 暂未完成, so a step with no recorded time reads as not yet
     * finished.
     */
    public String getGotodigitaltime() {
        return gotodigitaltime == null || gotodigitaltime.isEmpty() ? "暂未完成" : gotodigitaltime;
    }

    public String getPrintshoptime() {
        return printshoptime == null || printshoptime.isEmpty() ? "暂未完成" : printshoptime;
    }

    public String getPrintshopuser() {
        return printshopuser == null ? "未安排" : printshopuser;
    }

    public String getGotodigital() {
        return gotodigital == null ? "未安排" : gotodigital;
    }
    /**
     * The payment amount getters from here through getOther_payfor return raw text. Each can be
     * null, so callers must guard before parsing or adding these amounts.
     */
    public String getGenpai_payfor() {
        return genpai_payfor;
    }
    public String getEms_payfor() {
        return ems_payfor;
    }
    public String getJiaji_payfor() {
        return jiaji_payfor;
    }
    public String getLifu_payfor(){
        return lifu_payfor;
    }
    public String getOther_payfor() {
        return other_payfor;
    }
    public ArrayList<PayFore> getPayfors() {
        return payfors == null ? new ArrayList<>() : payfors;
    }

    /**
     * Returns the raw area text, possibly null. By contrast, getBookdressdayarea maps null to "".
     */
    public String getBookdressdate_area() {
        return bookdressdate_area;
    }

    /**
     * Null, empty and "0" all give 未安排, so a zero date value reads as unscheduled. Any other
     * stored text is returned unchanged.
     */
    public String getBookdressdate() {
        return bookdressdate == null || bookdressdate.isEmpty() || "0".equals(bookdressdate) ? "未安排" : bookdressdate;
    }

    public void setBookdressdate(String bookdressdate) {
        this.bookdressdate = bookdressdate;
    }

    /**
     * The literal 点分 is treated like an unset value, so null, "" or 点分 each give 未安排. The
     * similarly named bookdressdayarea field is separate, and its getter only maps null to "".
     */
    public String getBookDressDayArea() {
        return bookDressDayArea == null || bookDressDayArea.isEmpty() || "点分".equals(bookDressDayArea)
                ? "未安排" : bookDressDayArea;
    }

    public void setBookDressDayArea(String bookDressDayArea) {
        this.bookDressDayArea = bookDressDayArea;
    }

    /**
     * Both null and empty text fall back to 未安排 here, unlike the worker getters that check only
     * null.
     */
    public String getFullDressWorker() {
        return fullDressWorker == null || fullDressWorker.isEmpty() ? "未安排" : fullDressWorker;
    }

    public String getKanbanarea() {
        return kanbanarea == null ? "" : kanbanarea;
    }

    public String getSiji_name() {
        return siji_name == null ? "" : siji_name;
    }

    public String getBookdressdayarea() {
        return bookdressdayarea == null ? "" : bookdressdayarea;
    }

    public String getGetphotodate_area() {
        return getphotodate_area;
    }

    public String getUrgentdate_area() {
        return urgentdate_area == null ? "" : urgentdate_area;
    }

    public String getReserveGetphotodate_area() {
        return reserveGetphotodate_area;
    }

    public void setChecktruing(String checktruing) {
        this.checktruing = checktruing;
    }

    public String getPayfor_sum2() {
        return payfor_sum2;
    }

    public String getPayfor_sum() {
        return payfor_sum;
    }

    /**
     * Null and empty both become 暂未完成. The x2 finish-time getters above check only null.
     */
    public String getCamerFinishedTime() {
        return camerFinishedTime == null || camerFinishedTime.isEmpty() ? "暂未完成" : camerFinishedTime;
    }

    public String getCamer2FinishedTime() {
        return camer2FinishedTime == null || camer2FinishedTime.isEmpty() ? "暂未完成" : camer2FinishedTime;
    }

    public String getDresserFinishedTime() {
        return dresserFinishedTime == null || dresserFinishedTime.isEmpty() ? "暂未完成" : dresserFinishedTime;
    }

    public String getDresser2FinishedTime() {
        return dresser2FinishedTime == null || dresser2FinishedTime.isEmpty() ? "暂未完成" : dresser2FinishedTime;
    }

    /**
     * Returns the stored list itself when present, so callers that modify it change the order.
     * When the field is null, the result is a new unstored empty list.
     */
    public ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> getOrdergoods() {
        return ordergoods == null ? new ArrayList<>() : ordergoods;
    }

    /**
     *  选片安排师
     * @return
     */
    public String getSelectPhotoWorker() {

        // An empty name also gives 未安排 here, in addition to null.
        return selectPhotoWorker == null||selectPhotoWorker.isEmpty() ? "未安排" : selectPhotoWorker;
    }

    public String getService() {
        return service;
    }

    public String getSelectphoto() {
        return selectphoto;
    }

    public String getSetgetphotodate() {
        return setgetphotodate;
    }

    /**
     * 取件安排
     */
    public String getGetphoto() {
        // Only null is replaced by 未安排. A stored empty string is returned as "".
        return getphoto == null ? "未安排" : getphoto;
    }

    public String getFinishgetphotodate() {
        return finishgetphotodate == null ? "" : finishgetphotodate;
    }

    public String getGotodigitalWorker() {
        // Starts from "" and takes the field only when it is non-null and non-empty. The result is
        // therefore "" for null or empty, and the stored text otherwise.
        String gotodigitalWorker = "";
        if (this.gotodigitalWorker == null || this.gotodigitalWorker.isEmpty()) {

        } else {
            gotodigitalWorker = this.gotodigitalWorker;
        }
        return gotodigitalWorker;
    }

    public ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> getFinalgoods_src() {
        // The stored goods list is returned when present. A null field yields a new empty list
        // that is not kept.
        return finalgoods_src == null ? new ArrayList<>() : finalgoods_src;
    }

    public String getPlaceout() {
        return placeout == null ? "" : placeout;
    }

    public String getPlacein() {
        return placein == null ? "" : placein;
    }

    public String getInvite() {
        return invite;
    }

    public String getEmployeeid() {
        return employeeid == null ? "" : employeeid;
    }

    public void setEmployeeid(String employeeid) {
        this.employeeid = employeeid;
    }

    public BuildOrder.PackageType.PackageModel getOrderpackage() {
        // A null package yields a new PackageModel from its no-argument constructor on each call.
        // That object is not stored, so two calls return different objects, and values set on
        // either are lost.
        return orderpackage == null ? new BuildOrder.PackageType.PackageModel() : orderpackage;
    }

    public String getEmployeename() {
        return employeename == null ? "未安排" : employeename;
    }

    public void setEmployeename(String employeename) {
        this.employeename = employeename;
    }

    public String getRemarks_assign_cameraman() {
        return remarks_assign_cameraman;
    }

    public String getRemarks_assign_dresser() {
        return remarks_assign_dresser;
    }

    /**
     * The name getters from here on map only null to 未安排. An empty stored name is returned as ""
     * and shows no placeholder.
     */
    public String getCameramand_name() {
        return cameramand_name == null ? "未安排" : cameramand_name;
    }

    public void setCameramand_name(String cameramand_name) {
        this.cameramand_name = cameramand_name;
    }

    public String getCameramand2_name() {
        return cameramand2_name == null ? "未安排" : cameramand2_name;
    }

    public void setCameramand2_name(String cameramand2_name) {
        this.cameramand2_name = cameramand2_name;
    }

    public String getDresser_name() {
        return dresser_name == null ? "未安排" : dresser_name;
    }

    public void setDresser_name(String dresser_name) {
        this.dresser_name = dresser_name;
    }

    public String getDresser2_name() {
        return dresser2_name == null ? "未安排" : dresser2_name;
    }

    /**
     * Returns "" for null, so a caller can compare the result with a string without a null check.
     */
    public String getIscamerid() {
        return iscamerid == null ? "" : iscamerid;
    }

    public String getIscameridx2() {
        return iscameridx2 == null ? "" : iscameridx2;
    }

    public int getShotFinished2() {
        return shotFinished2;
    }

    public void setDresser2_name(String dresser2_name) {
        this.dresser2_name = dresser2_name;
    }

    public int getDisplay() {
        return display;
    }

    public String getW_nums() {
        return w_nums;
    }

    public String getM_nums() {
        return m_nums;
    }

    public String getBooksuccess() {
        return booksuccess == null ? "" : booksuccess;
    }

    public String getMweibo() {
        return mweibo == null ? "" : mweibo;
    }

    public String getWweibo() {
        return wweibo == null ? "" : wweibo;
    }

    public String getWmail() {
        return wmail == null ? "" : wmail;
    }

    public String getMmail() {
        return mmail == null ? "" : mmail;
    }

    public String getQiankuan2() {
        return qiankuan2 == null ? "" : qiankuan2;
    }

    public String getQiankuan() {
        // Null reads as "0", so a missing balance shows as zero. getDebt, getPackageDebt,
        // getTaoxiqiankuan and getTwoSalesDebt do the reverse and turn "0" into "".
        return qiankuan == null ? "0" : qiankuan;
    }

    public int getShotFinished() {
        // Returns the int step flag as stored. It is 0 unless setShotFinished assigned another
        // value.
        return shotFinished;
    }
    public void setShotFinished(int shotFinished) {
        this.shotFinished = shotFinished;
    }

    public void setShotFinished2(int shotFinished2) {
        this.shotFinished2 = shotFinished2;
    }

    public String getServiceid() {
        return serviceid;
    }

    public int getIsfinish() {
        return isfinish;
    }

    public String getSelectphotoarea() {
        // Null or 点分 gives "", and an empty string is returned as "". Unlike getArrivearea, the
        // fallback here is an empty string, not 未安排.
        return selectphotoarea == null || "点分".equals(selectphotoarea) ? "" : selectphotoarea;
    }

    /**
     * Returns the raw text, possibly null, unlike getPlanphotos, which maps null to "".
     */
    public String getPhotonumber() {
        return photonumber;
    }

    public String getInviter() {
        return inviter == null ? "" : inviter;
    }

    public String getIntroducer() {
        return introducer == null ? "" : introducer;
    }

    public String getJieshao() {
        return jieshao == null ? "" : jieshao;
    }

    public String getIntroducerid() {
        return introducerid;
    }

    public String getSettiaosetime() {
        return settiaosetime == null ? "" : settiaosetime;
    }

    public String getSettiaoxiutime1() {
        return settiaoxiutime1 == null ? "" : settiaoxiutime1;
    }

    public String getSettiaoxiutime() {
        return settiaoxiutime == null ? "" : settiaoxiutime;
    }

    public String getSettiaoxiutime2() {
        return settiaoxiutime2 == null ? "" : settiaoxiutime2;
    }

    public String getZhuandang() {
        return zhuandang == null ? "未安排" : zhuandang;
    }

    // a null value is also replaced by "" in the field itself
    public String getSetzhuandangtime() {
        // After the first call, the field itself holds "", so later reads and any serialized copy
        // see "" rather than null.
        String s;
        if (setzhuandangtime == null) {
            s = "";
            setzhuandangtime = "";
        } else {
            s = setzhuandangtime;
        }
        return s;
    }

    public String getZhuandangtime() {
        return zhuandangtime == null ? "" : zhuandangtime;
    }

    public void setZhuandangtime(String zhuandangtime) {
        this.zhuandangtime = zhuandangtime;
    }

    public void setAuthorizedescr(String authorizedescr) {
        this.authorizedescr = authorizedescr;
    }

    public String getSetshejitime() {
        return setshejitime == null ? "" : setshejitime;
    }

    public String getSetxuanyangtime() {
        // Returns the raw field without the "" fallback that the neighbouring set...time getters
        // use.
        return setxuanyangtime;
    }

    public String getXuanyangtime() {
        return xuanyangtime == null ? "" : xuanyangtime;
    }

    public String getCamer() {
        return camer != null && !TextUtils.isEmpty(camer) ? camer : "未安排";
    }

    public String getTaskgroup() {
        return taskgroup == null ? "" : taskgroup;
    }

    public String getDresser2() {
        return dresser2 == null ? "未安排" : dresser2;
    }

    public String getLifushi() {
        return lifushi == null ? "未安排" : lifushi;
    }

    public String getCameramand2() {
        return cameramand2 == null ? "未安排" : cameramand2;
    }

    public String getCustomtypename() {
        return customtypename;
    }

    public String getAuthorizedescr() {
        return authorizedescr == null ? "" : authorizedescr;
    }

    public String getOrderpayforkey() {
        return orderpayforkey == null ? "" : orderpayforkey;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getWname() {
        return wname == null ? "" : wname;
    }

    public String getMname() {
        return mname == null ? "" : mname;
    }

    public String getWphone() {
        return wphone == null ? "" : wphone;
    }

    public String getMphone() {
        return mphone == null ? "" : mphone;
    }

    /**
     * Setters such as this one store the value unchanged, including null or empty text. A null set
     * here later reads back through the getter as "" or a placeholder.
     */
    public void setMphone(String mphone) {
        this.mphone = mphone;
    }

    public void setCamer(String camer) {
        this.camer = camer;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    public void setWwx(String wwx) {
        this.wwx = wwx;
    }

    public void setWphone(String wphone) {
        this.wphone = wphone;
    }

    public void setWname(String wname) {
        this.wname = wname;
    }

    public void setMwx(String mwx) {
        this.mwx = mwx;
    }

    public String getWqq() {
        return wqq == null ? "" : wqq;
    }

    public void setWqq(String wqq) {
        this.wqq = wqq;
    }

    public String getMqq() {
        return mqq == null ? "" : mqq;
    }

    public void setMqq(String mqq) {
        this.mqq = mqq;
    }

    public String getPhotodate() {
        // Null, empty and "0" all give 未安排, so a zero or missing date reads as unscheduled.
        return photodate == null || photodate.isEmpty() || "0".equals(photodate) ? "未安排" : photodate;
    }

    public void setPhotodate(String photodate) {
        this.photodate = photodate;
    }

    public String getFinishphotodate() {
        // Null, empty and "0" give 未完成, not the 暂未完成 used by the worker finish-time getters.
        return finishphotodate == null || finishphotodate.isEmpty() || "0".equals(finishphotodate) ? "未完成" : finishphotodate;
    }

    public String getS2_name() {
        return s2_name == null ? "" : s2_name;
    }

    public String getOrder_price() {
        return order_price == null ? "" : order_price;
    }

    public String getLevelName() {
        return levelName == null ? "" : levelName;
    }

    public String getPackageDebt() {
        // Null or exactly "0" reads as "", so a zero package balance is hidden. Other text, such
        // as "0.0", is returned as stored.
        return packageDebt == null || "0".equals(packageDebt) ? "" : packageDebt;
    }

    /**
     * Returns the int highlight state unchanged; it is 0 when never assigned.
     */
    public int getHighlight() {
        return highlight;
    }

    public String getOrderid() {
        return orderid == null ? "" : orderid;
    }

    public String getCreatetime() {
        return createtime == null ? "" : createtime;
    }

    public String getWwx() {
        return wwx == null ? "" : wwx;
    }

    public String getMwx() {
        return mwx == null ? "" : mwx;
    }

    public String getWbirthday() {
        return wbirthday == null ? "" : wbirthday;
    }

    public String getMbirthday() {
        return mbirthday == null ? "" : mbirthday;
    }

    public void setMmail(String mmail) {
        this.mmail = mmail;
    }

    public void setWmail(String wmail) {
        this.wmail = wmail;
    }

    public void setMbirthday(String mbirthday) {
        this.mbirthday = mbirthday;
    }

    public void setWbirthday(String wbirthday) {
        this.wbirthday = wbirthday;
    }

    public String getMarrydate() {
        return marrydate == null ? "" : marrydate;
    }

    public void setMarrydate(String marrydate) {
        this.marrydate = marrydate;
    }

    public void setWweibo(String wweibo) {
        this.wweibo = wweibo;
    }

    public void setMweibo(String mweibo) {
        this.mweibo = mweibo;
    }

    public String getCreatermemberid() {
        return creatermemberid;
    }

    public String getBooksuccessid() {
        return booksuccessid;
    }

    public String getBooksuccessdate() {
        return booksuccessdate == null ? "" : booksuccessdate;
    }

    public String getS1_name() {
        return s1_name == null ? "" : s1_name;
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

    public String getIsdelete() {
        return isdelete == null ? "" : isdelete;
    }

    public void setIsdelete(String isdelete) {
        this.isdelete = isdelete;
    }

    public void setCompareDate(String compareDate) {
        CompareDate = compareDate;
    }

    public String getSelectphotodate() {
        return selectphotodate == null || selectphotodate.isEmpty() || "0".equals(selectphotodate) ? "未安排" : selectphotodate;
    }

    public String getGetphotodate() {
        // Handles the same three cases as getPhotodate, but the fallback is "" instead of 未安排, so
        // an unset date here prints nothing.
        return getphotodate == null || getphotodate.isEmpty() || "0".equals(getphotodate) ? "" : getphotodate;
    }

    public void setGetphotoareaid(String getphotoareaid) {
        this.getphotoareaid = getphotoareaid;
    }

    public void setGetphotodate(String getphotodate) {
        this.getphotodate = getphotodate;
    }

    public int getAllowSetGetphoto() {
        // The int flag is returned as stored. It reads as 0 until setAllowSetGetphoto assigns it.
        return allowSetGetphoto;
    }

    public void setAllowSetGetphoto(int allowSetGetphoto) {
        this.allowSetGetphoto = allowSetGetphoto;
    }

    public String getGetphotoarea() {
        return getphotoarea == null ? "" : getphotoarea;
    }

    public void setGetphotoarea(String getphotoarea) {
        this.getphotoarea = getphotoarea;
    }

    public String getGetphotoareaid() {
        return getphotoareaid == null ? "" : getphotoareaid;
    }

    public String getGetphotoarea1() {
        return getphotoarea1 == null ? "" : getphotoarea1;
    }

    public String getGetphotoarea2() {
        return getphotoarea2;
    }

    public String getTwosales() {
        // Null reads as "0". A stored empty string is still returned as "", so numeric parsing of
        // the result must allow for it.
        return twosales == null ? "0" : twosales;
    }

    public String getDebt() {
        // Null or "0" gives "". For example, "0" reads as "", and "35" stays "35".
        return debt == null || "0".equals(debt) ? "" : debt;
    }

    public String getIsself() {
        return isself;
    }

    public String getPlace() {
        return place;
    }

    public String getUrgentdate() {
        // "0".equals(null) is false, so a null field goes to the inner check. Null and "0" both
        // read as "", and any other text is returned.
        return "0".equals(urgentdate) ? "" : (urgentdate == null ? "" : urgentdate);
    }

    public String getSelectphotouid() {
        // Starts from 未安排 and takes the field whenever it is non-null. An empty uid therefore
        // comes back as "", and only null gives the placeholder.
        String selectphotouid = "未安排";
        if (this.selectphotouid == null) {

        } else {
            selectphotouid = this.selectphotouid;
        }
        return selectphotouid;
    }

    public String getTiaoxiutime() {
        return tiaoxiutime == null ? "" : tiaoxiutime;
    }

    public void setTiaoxiutime(String tiaoxiutime) {
        this.tiaoxiutime = tiaoxiutime;
    }

    public String getTiaoxiutime2() {
        return tiaoxiutime2 == null ? "" : tiaoxiutime2;
    }

    public void setTiaoxiutime2(String tiaoxiutime2) {
        this.tiaoxiutime2 = tiaoxiutime2;
    }

    public String getShejitime() {
        return shejitime == null ? "" : shejitime;
    }

    public String getSelectphototime() {
        // Starts from 暂未完成 and takes the field only when it is non-null and non-empty. Null or
        // empty thus read as not yet finished.
        String selectphototime = "暂未完成";
        if (this.selectphototime == null || this.selectphototime.isEmpty()) {

        } else {
            selectphototime = this.selectphototime;
        }
        return selectphototime;
    }

    public String getPhotodate2() {
        // Unlike the other date getters, this returns null, not a placeholder, for null, empty or
        // "0" input. For example, "0" gives null, so callers must null-check before using the
        // result.
        return TextUtils.isEmpty(photodate2) || "0".equals(photodate2) ? null : photodate2;
    }

    public void setPhotodate2(String photodate2) {
        this.photodate2 = photodate2;
    }

    public String getPhotolevelid() {
        return photolevelid == null ? "" : photolevelid;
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

    public String getCameraman() {
        // Falls back to "", while getCameramand below falls back to 未安排 for the same null case.
        return cameraman == null ? "" : cameraman;
    }

    public void setCameraman(String cameraman) {
        this.cameraman = cameraman;
    }

    public String getPhotolevel() {
        return photolevel == null ? "" : photolevel;
    }

    public String getTiaoxiuzhijianid() {
        // This id getter falls back to 未安排 on null, not to "" as the other id getters do.
        return tiaoxiuzhijianid == null ? "未安排" : tiaoxiuzhijianid;
    }

    public String getTiaoxiuzhijian() {
        return tiaoxiuzhijian == null ? "未安排" : tiaoxiuzhijian;
    }

    public String getChupianzhijian() {
        return chupianzhijian == null ? "未安排" : chupianzhijian;
    }

    public String getTiaosetime() {
        return tiaosetime == null ? "" : tiaosetime;
    }

    public void setTiaosetime(String tiaosetime) {
        this.tiaosetime = tiaosetime;
    }

    public String getTiaoxiuzhijiantime() {
        return tiaoxiuzhijiantime == null ? "" : tiaoxiuzhijiantime;
    }

    public void setTiaoxiuzhijiantime(String tiaoxiuzhijiantime) {
        this.tiaoxiuzhijiantime = tiaoxiuzhijiantime;
    }

    public String getChupianzhijiantime() {
        return chupianzhijiantime == null ? "" : chupianzhijiantime;
    }

    public void setChupianzhijiantime(String chupianzhijiantime) {
        this.chupianzhijiantime = chupianzhijiantime;
    }

    public String getArriveareaid() {
        return arriveareaid == null ? "" : arriveareaid;
    }

    public String getInviteuid() {
        return inviteuid;
    }

    public String getCompareDate() {
        return CompareDate == null ? "" : CompareDate;
    }

    public int getIslock() {
        // Returns the int lock flag as stored, 0 when never assigned.
        return islock;
    }

    public String getTiaoxiu() {
        return tiaoxiu == null ? "未安排" : tiaoxiu;
    }

    public String getXuanyang() {
        return xuanyang == null ? "未安排" : xuanyang;
    }

    public String getArrivearea() {
        // Null and 点分 both give 未安排, while an empty string is returned as "". equals is only
        // called after the null check, so a null field cannot raise an exception here.
        return arrivearea == null ? "未安排" : ((arrivearea.equals("点分") ? "未安排" : arrivearea));
    }

    public String getDresser() {
        return dresser == null ? "未安排" : dresser;
    }

    public String getCameramand() {
        return cameramand == null ? "未安排" : cameramand;
    }

    public String getOrigin() {
        return origin;
    }

    public String getPhotolevelname() {
        return photolevelname;
    }

    public String getTiaose() {
        return tiaose == null ? "未安排" : tiaose;
    }

    public String getTiaoxiu2() {
        return tiaoxiu2 == null ? "未安排" : tiaoxiu2;
    }

    public String getSheji() {
        return sheji == null ? "未安排" : sheji;
    }

    public String getSiteout() {
        return siteout == null ? "" : siteout;
    }

    public String getKanbanWorker() {
        return kanbanWorker == null ? "" : kanbanWorker;
    }

    public String getTwoSalesDebt() {
        // Null or exactly "0" gives "". The null test comes first, so equals is never called on a
        // null field.
        return twoSalesDebt==null||twoSalesDebt.equals("0") ? "" : twoSalesDebt;

    }

    public int getKanbanfinishtime() {
        // The int and its _str companion are separate fields. setKanbanfinishtime changes only the
        // int, so getKanbanfinishtime_str keeps whatever text it held before.
        return kanbanfinishtime;
    }

    public void setKanbanfinishtime(int kanbanfinishtime) {
        this.kanbanfinishtime = kanbanfinishtime;
    }

    public String getKanbanfinishtime_str() {
        return kanbanfinishtime_str;
    }

    public int getKanjingxiufinishtime() {
        return kanjingxiufinishtime;
    }

    public void setKanjingxiufinishtime(int kanjingxiufinishtime) {
        this.kanjingxiufinishtime = kanjingxiufinishtime;
    }

    /**
     * Returns "" for null. The setter below stores the number as given, with no format check.
     */
    public String getMcardnumber() {
        return mcardnumber == null ? "" : mcardnumber;
    }

    public void setMcardnumber(String mcardnumber) {
        this.mcardnumber = mcardnumber;
    }

    public String getWcardnumber() {
        return wcardnumber == null ? "" : wcardnumber;
    }

    public void setWcardnumber(String wcardnumber) {
        this.wcardnumber = wcardnumber;
    }
}
