/*
 * Holds one structured result: a status code, a message, an isreplace flag, one order record and
 * two lists, all as plain get/set properties with no logic beyond storage. OrderBean carries the
 * order's attributes, nearly all as strings and the rest as untyped Object values, so nothing here
 * parses dates, amounts or flags. RepeatphotoesBean describes the entries of the repeatphotoes
 * list; ten of its getters turn a null field into an empty string, while the other eleven return
 * null as stored. RepeattypesBean describes the entries of the repeattypes list and renders as its
 * name through toString. No method depends on call order, and every field starts null until its
 * setter runs.
 */
package net.jaltemex.simplestudiomanager.model;

import java.util.List;

/**
 * Top-level holder for one order, the two lists and three string fields. It has only the implicit
 * no-argument constructor, so an instance is filled by calling setters, and anything not set reads
 * back as null, including both lists.
 */
public class SettingPatchBean {

    /**
     * Single nested order record. It stays null until setOrder runs, so getOrder().getOrderid() on
     * a fresh instance throws NullPointerException.
     */
    private OrderBean order;
    /**
     * Kept as text rather than a number, so a caller must compare it with equals. Using == checks
     * identity, and two strings with the same content can still compare unequal.
     */
    private String code;
    /**
     * Has no default: getMessage returns null, not an empty string, when nothing was set. The
     * defaulting getters in RepeatphotoesBean behave differently.
     */
    private String message;
    /**
     * Separate from OrderBean's own isreplace field. Setting this one leaves order.isreplace
     * untouched, so the two values can disagree.
     */
    private String isreplace;

    /**
     * Entries of type RepeatphotoesBean. The list object passed to the setter is the one stored
     * and later returned, with no copy and no replacement of null.
     */
    private List<RepeatphotoesBean> repeatphotoes;
    /**
     * Entries of type RepeattypesBean. It stays null until setRepeattypes runs, so a for-each loop
     * over getRepeattypes() on a fresh instance throws NullPointerException.
     */
    private List<RepeattypesBean> repeattypes;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the code text exactly as set. A check such as "1".equals(getCode()) is false both
     * when the code is unset and when it holds other text, so those two cases cannot be told apart
     * by that test alone.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the outer flag only. The order's own flag is read through getOrder().getIsreplace(),
     * which first needs order to be non-null.
     */
    public String getIsreplace() {
        return isreplace;
    }

    public void setIsreplace(String isreplace) {
        this.isreplace = isreplace;
    }

    /**
     * Returns the shared OrderBean reference. Calling setters on the returned object changes the
     * order held by this bean, because no copy is made.
     */
    public OrderBean getOrder() {
        return order;
    }

    /**
     * Stores the reference given. Later changes made to that same OrderBean through another
     * variable show up here too, because both variables point at one object.
     */
    public void setOrder(OrderBean order) {
        this.order = order;
    }


    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean's
     * content. It returns null if the list was never set.
     */
    public List<RepeatphotoesBean> getRepeatphotoes() {
        return repeatphotoes;
    }

    /**
     * Keeps the caller's list reference. Passing null clears the property, while passing an empty
     * list makes getRepeatphotoes return that empty list rather than null.
     */
    public void setRepeatphotoes(List<RepeatphotoesBean> repeatphotoes) {
        this.repeatphotoes = repeatphotoes;
    }

    /**
     * Hands out the live list. A caller that sorts it in place reorders the very list this bean
     * holds.
     */
    public List<RepeattypesBean> getRepeattypes() {
        return repeattypes;
    }

    /**
     * Replaces the whole list in one step. There is no add method, so adding a single entry goes
     * through getRepeattypes().add, which throws while the list is still null.
     */
    public void setRepeattypes(List<RepeattypesBean> repeattypes) {
        this.repeattypes = repeattypes;
    }

    /**
     * One order record kept as a flat set of properties, with a plain getter and setter per field
     * and no other behaviour. No getter here converts or defaults anything: each returns the
     * stored value, or null if it was never set. Values are kept as text even where a name
     * suggests a time, price or flag, so parsing and validation fall to the callers.
     */
    public static class OrderBean {
        /**
         * Fields typed Object accept any value. A reader must test the runtime type with
         * instanceof before casting, because a cast to the wrong type throws ClassCastException.
         */
        private Object ordergroup;
        /**
         * introducerid2, introducerid, introducerdid and introducerdid2 are four independent
         * fields, and nothing in this class keeps them in step.
         */
        private String introducerid2;
        /**
         * Held as a string whose format nothing checks. Ordering two such values by String
         * comparison matches time order only when both use the same fixed-width pattern; for
         * example, "2-1" sorts after "10-1".
         */
        private String booksuccessdate;
        private String realitypatuid;
        private Object orderpicpath;
        private String place;
        private String customsourceroot;
        private String customsourcechild;
        private String jieshaocreditsid;
        private String diaoduid;
        /**
         * s2_name and s2 are separate fields with separate accessors, and setting one leaves the
         * other unchanged. The same holds for s1_name and s1.
         */
        private String s2_name;
        private String photocompletetime;
        private String ifsign;
        private String selectphotodatelock;
        private String isdelete;
        private String islockselectphotodate;
        private String isgotodigital;
        private String cameramandid;
        private String setchupianzhijiantime;
        private String planphotodateid;
        /**
         * marrydate and nomarrydate are independent strings. Nothing here stops both from being
         * set at once or checks that either holds a valid date.
         */
        private String marrydate;
        private String levelright;
        private String printshoptime;
        private String realitypatdate;
        private Object selfsite;
        private Object wshoesize;
        private String introducerid;
        private String orderstatus;
        private String photosite;
        private String isrefundtime;
        private String finishphotodate;
        private String settiaoxiuzhijiantime;
        private String photodate;
        private String packageroot;
        private String wphone;
        private String chupianzhijiantime;
        private Object giftid;
        private String cameramansubstatus;
        private String receivetime;
        private String isurgentselectphoto;
        private String isremark4;
        private String isremark3;
        private String isremark2;
        private String isremark1;
        private String mbirthday;
        private Object mqq;
        private String nomarrydate;
        private String mmail;
        private Object mheight;
        private String lifushiid;
        private String urgentdate;
        private String tiaoxiuid;
        /**
         * Identifier of this record, kept as text. RepeatphotoesBean carries its own orderid
         * field, and nothing here checks that the two match.
         */
        private String orderid;
        private Object zhifubao;
        private String isems;
        private String getphotouid;
        private String isread;
        private Object bookdressdayareaid;
        private String countstatus;
        private String arriveareaid;
        private String finalpayment;
        private Object address1;
        private Object address2;
        /**
         * Amount kept as text, so the + operator joins rather than adds: "100" + "50" gives
         * "10050". Arithmetic needs parsing first.
         */
        private String order_price;
        private String photolevel;
        private String servicedepartmentid;
        private String taskgroupid;
        private String cimexport;
        private Object taobao;
        /**
         * With accessors named getIsCustomerInfo and setIsCustomerInfo, JavaBeans introspection
         * reports the property as isCustomerInfo. Because the type is String, the boolean
         * is-getter form does not apply.
         */
        private String isCustomerInfo;
        private Object orderbakpicpath;
        private Object bookcard;
        private String getphotodate;
        private String isdeal;
        private String isremark;
        private String isself;
        private String twosalesdebt;
        private String setshejitime;
        private String dresserid;
        private String isinvalid;
        private String isonlinecamer;
        private Object mweight;
        private Object wweight;
        private String shejitime;
        private String gotodigitalid;
        private String isgiveup;
        private String isdistribute;
        private String wwx;
        private Object photodayareaid;
        private String createtime;
        private String israiders;
        private Object twosaleshavemoneyphoto;
        private String iscaiwubiaozhu;
        private Object tiaoxiuzhijianid;
        private String isexportgood;
        private String isabc;
        private String shejiid;
        private String urgentdateareaid;
        private String mname;
        private String tiaoxiuzhijiantime;
        private String s2;
        private String balancetime;
        private String s1;
        private String invitedepartmentid;
        private String readphototime;
        private Object cityid;
        private String mweibo;
        private Object chupianzhijianid;
        private Object bookdressdate;
        private String inviteuid;
        private String settiaoxiutime;
        private String orderpayforkey;
        private String issystemremark1;
        private String issystemremark2;
        private String settiaosetime;
        private String issystemremark3;
        private String tiaoxiutime2;
        private String issystemremark4;
        private String isreplace;
        private Object gotodigitaltime;
        private String tiaoseid;
        private String lifushiFinishedtime;
        private String ifsigntime;
        private String zhuandanguid;
        private String getphotoareaid;
        private String shopid;
        private String wbirthday;
        private String dutydetailid;
        private String selectphototime;
        private Object wheight;
        private String currentmemberid;
        private String kanbanfinishtime;
        /**
         * Kept as a string like the other money fields, with no link enforced between it,
         * advancepayment and finalpayment.
         */
        private String allpayfor;
        private String printshopuid;
        private Object pirnttime;
        private Object provinceid;
        private String tiaosetime;
        private String creatermemberid;
        private String isexport;
        private String payuid;
        private String advancepayment;
        private String islock;
        private String booksuccdepartmentid2;
        private Object beizhu2;
        private Object beizhu1;
        private String booksuccessid;
        private String wname;
        private String serviceid;
        private Object authorizedescr;
        private String isdesigncamer;
        private String customtype;
        private String dresser2FinishedTime;
        private String selectphotodate;
        private String packagechild;
        private String camerFinishedTime;
        private String twosales;
        private String photodate2;
        private String createdepartmentid;
        private String selectphotouid;
        private String currentdepartmentid;
        private String isbalance;
        private String sijiid;
        private String mphone;
        private String customarrivetime1;
        private String customarrivetime2;
        private String dresserFinishedTime;
        private String iscounttwosales;
        private String cameraman;
        private String infoid;
        private String tiaoxiuid2;
        private String isnoticegetphoto;
        private String receiveid;
        private String kanbanuid;
        private String printshopid;
        private String finishgetphotodate;
        private String cameramandid2;
        private Object orderkey;
        private String sortphotouid;
        private String wmail;
        private Object wqq;
        private Object mshoesize;
        private String authorizeid;
        private String digitgroupid;
        private Object orderdescr;
        private String zhuandangtime;
        private String settiaoxiutime1;
        private Object seokeywordid;
        private String introducerdid2;
        private String s1_name;
        private String isapply;
        private String selectphotoareaid;
        private String mwx;
        private String introducerdid;
        private String dresserid2;
        private String camer2FinishedTime;
        private String creditsid;
        private String getphotouidtime;
        private String booksuccdepartmentid;
        private String kanjingxiuuid;
        private String origin_id;
        private String realitypatgroupid;
        private String kanjingxiu;
        private String finishtime;
        private String checktruing;
        private String selfdriving;
        private String twosaleshavemoneygoods;
        private String isdesigndress;
        private String paishediaoduid;
        private String origin_parentid;
        private String isautoorder;
        /**
         * The only field with a capitalised name. A binder that reads fields sees CompareDate,
         * while one that goes through the accessors sees compareDate under JavaBeans naming, so
         * the two disagree for this field.
         */
        private Object CompareDate;
        private String wweibo;
        private String isupgrade;
        private String tiaoxiutime;
        private String isrefund;
        /**
         * Underscore names such as authorize_price, order_price, origin_id and s1_name produce
         * accessors like getAuthorize_price. JavaBeans introspection therefore reports the
         * property as authorize_price, with the underscore kept.
         */
        private String authorize_price;
        private String setzhuandangtime;
        private String booksuccessid2;

        /**
         * authorize_price and setzhuandangtime are among the last fields declared, yet their
         * accessors come first. Member order in a class has no effect on behaviour.
         */
        public String getAuthorize_price() {
            return authorize_price;
        }

        public void setAuthorize_price(String authorize_price) {
            this.authorize_price = authorize_price;
        }

        public String getSetzhuandangtime() {
            return setzhuandangtime;
        }

        public void setSetzhuandangtime(String setzhuandangtime) {
            this.setzhuandangtime = setzhuandangtime;
        }

        /**
         * Returns ordergroup as an untyped Object. A caller needing text must check for null
         * before calling toString on it, or use String.valueOf, which yields "null" for a null
         * value.
         */
        public Object getOrdergroup() {
            return ordergroup;
        }

        public void setOrdergroup(Object ordergroup) {
            this.ordergroup = ordergroup;
        }

        public String getIntroducerid2() {
            return introducerid2;
        }

        public void setIntroducerid2(String introducerid2) {
            this.introducerid2 = introducerid2;
        }

        public String getBooksuccessdate() {
            return booksuccessdate;
        }

        public void setBooksuccessdate(String booksuccessdate) {
            this.booksuccessdate = booksuccessdate;
        }

        /**
         * Returns booksuccessid2, which shares no storage with booksuccessid. Setting one through
         * its setter never changes what the other getter returns.
         */
        public String getBooksuccessid2() {
            return booksuccessid2;
        }

        public void setBooksuccessid2(String booksuccessid2) {
            this.booksuccessid2 = booksuccessid2;
        }

        public String getRealitypatuid() {
            return realitypatuid;
        }

        public void setRealitypatuid(String realitypatuid) {
            this.realitypatuid = realitypatuid;
        }

        public Object getOrderpicpath() {
            return orderpicpath;
        }

        public void setOrderpicpath(Object orderpicpath) {
            this.orderpicpath = orderpicpath;
        }

        public String getPlace() {
            return place;
        }

        /**
         * Stores the text exactly as passed, with no trimming, so " A " and "A" stay different
         * values under equals.
         */
        public void setPlace(String place) {
            this.place = place;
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

        public String getJieshaocreditsid() {
            return jieshaocreditsid;
        }

        public void setJieshaocreditsid(String jieshaocreditsid) {
            this.jieshaocreditsid = jieshaocreditsid;
        }

        public String getDiaoduid() {
            return diaoduid;
        }

        public void setDiaoduid(String diaoduid) {
            this.diaoduid = diaoduid;
        }

        /**
         * The underscore in the accessor name mirrors the field s2_name. Renaming either the field
         * or the accessor changes the property name that reflection-based tools see.
         */
        public String getS2_name() {
            return s2_name;
        }

        public void setS2_name(String s2_name) {
            this.s2_name = s2_name;
        }

        public String getPhotocompletetime() {
            return photocompletetime;
        }

        public void setPhotocompletetime(String photocompletetime) {
            this.photocompletetime = photocompletetime;
        }

        /**
         * Flag kept as text rather than boolean. A null result means the flag was never set, and a
         * caller has to handle that separately from any set value.
         */
        public String getIfsign() {
            return ifsign;
        }

        public void setIfsign(String ifsign) {
            this.ifsign = ifsign;
        }

        public String getSelectphotodatelock() {
            return selectphotodatelock;
        }

        public void setSelectphotodatelock(String selectphotodatelock) {
            this.selectphotodatelock = selectphotodatelock;
        }

        /**
         * The order's isdelete is independent of the isdelete field on each RepeattypesBean entry.
         */
        public String getIsdelete() {
            return isdelete;
        }

        public void setIsdelete(String isdelete) {
            this.isdelete = isdelete;
        }

        public String getIslockselectphotodate() {
            return islockselectphotodate;
        }

        public void setIslockselectphotodate(String islockselectphotodate) {
            this.islockselectphotodate = islockselectphotodate;
        }

        public String getIsgotodigital() {
            return isgotodigital;
        }

        public void setIsgotodigital(String isgotodigital) {
            this.isgotodigital = isgotodigital;
        }

        /**
         * cameramandid and cameramandid2 are separate fields. Clearing one with a null setter call
         * leaves the other as it was.
         */
        public String getCameramandid() {
            return cameramandid;
        }

        public void setCameramandid(String cameramandid) {
            this.cameramandid = cameramandid;
        }

        public String getSetchupianzhijiantime() {
            return setchupianzhijiantime;
        }

        public void setSetchupianzhijiantime(String setchupianzhijiantime) {
            this.setchupianzhijiantime = setchupianzhijiantime;
        }

        public String getPlanphotodateid() {
            return planphotodateid;
        }

        public void setPlanphotodateid(String planphotodateid) {
            this.planphotodateid = planphotodateid;
        }

        /**
         * Returns the date text unparsed. Converting it with a date parser throws on null or on
         * text that does not fit the chosen pattern, so both cases need handling there.
         */
        public String getMarrydate() {
            return marrydate;
        }

        public void setMarrydate(String marrydate) {
            this.marrydate = marrydate;
        }

        public String getLevelright() {
            return levelright;
        }

        public void setLevelright(String levelright) {
            this.levelright = levelright;
        }

        public String getPrintshoptime() {
            return printshoptime;
        }

        public void setPrintshoptime(String printshoptime) {
            this.printshoptime = printshoptime;
        }

        public String getRealitypatdate() {
            return realitypatdate;
        }

        public void setRealitypatdate(String realitypatdate) {
            this.realitypatdate = realitypatdate;
        }

        /**
         * Typed Object, so code that expects a string must check the runtime type. A plain cast
         * throws ClassCastException when the stored value is, for example, a Double.
         */
        public Object getSelfsite() {
            return selfsite;
        }

        public void setSelfsite(Object selfsite) {
            this.selfsite = selfsite;
        }

        /**
         * wshoesize and mshoesize are both Object, unlike most neighbouring fields, so numeric use
         * needs an instanceof Number check before calling doubleValue.
         */
        public Object getWshoesize() {
            return wshoesize;
        }

        public void setWshoesize(Object wshoesize) {
            this.wshoesize = wshoesize;
        }

        public String getIntroducerid() {
            return introducerid;
        }

        public void setIntroducerid(String introducerid) {
            this.introducerid = introducerid;
        }

        public String getOrderstatus() {
            return orderstatus;
        }

        public void setOrderstatus(String orderstatus) {
            this.orderstatus = orderstatus;
        }

        public String getPhotosite() {
            return photosite;
        }

        public void setPhotosite(String photosite) {
            this.photosite = photosite;
        }

        public String getIsrefundtime() {
            return isrefundtime;
        }

        public void setIsrefundtime(String isrefundtime) {
            this.isrefundtime = isrefundtime;
        }

        public String getFinishphotodate() {
            return finishphotodate;
        }

        public void setFinishphotodate(String finishphotodate) {
            this.finishphotodate = finishphotodate;
        }

        public String getSettiaoxiuzhijiantime() {
            return settiaoxiuzhijiantime;
        }

        public void setSettiaoxiuzhijiantime(String settiaoxiuzhijiantime) {
            this.settiaoxiuzhijiantime = settiaoxiuzhijiantime;
        }

        public String getPhotodate() {
            return photodate;
        }

        public void setPhotodate(String photodate) {
            this.photodate = photodate;
        }

        public String getPackageroot() {
            return packageroot;
        }

        public void setPackageroot(String packageroot) {
            this.packageroot = packageroot;
        }

        /**
         * wphone and mphone are stored independently, without format or length checks; any string,
         * including the empty one, is accepted.
         */
        public String getWphone() {
            return wphone;
        }

        public void setWphone(String wphone) {
            this.wphone = wphone;
        }

        public String getChupianzhijiantime() {
            return chupianzhijiantime;
        }

        public void setChupianzhijiantime(String chupianzhijiantime) {
            this.chupianzhijiantime = chupianzhijiantime;
        }

        /**
         * Unlike most id fields here, giftid is typed Object. Comparing it with a String id
         * through equals is false unless the stored object is itself an equal String.
         */
        public Object getGiftid() {
            return giftid;
        }

        public void setGiftid(Object giftid) {
            this.giftid = giftid;
        }

        public String getCameramansubstatus() {
            return cameramansubstatus;
        }

        public void setCameramansubstatus(String cameramansubstatus) {
            this.cameramansubstatus = cameramansubstatus;
        }

        public String getReceivetime() {
            return receivetime;
        }

        public void setReceivetime(String receivetime) {
            this.receivetime = receivetime;
        }

        public String getIsurgentselectphoto() {
            return isurgentselectphoto;
        }

        public void setIsurgentselectphoto(String isurgentselectphoto) {
            this.isurgentselectphoto = isurgentselectphoto;
        }

        public String getIsremark4() {
            return isremark4;
        }

        public void setIsremark4(String isremark4) {
            this.isremark4 = isremark4;
        }

        public String getIsremark3() {
            return isremark3;
        }

        public void setIsremark3(String isremark3) {
            this.isremark3 = isremark3;
        }

        public String getIsremark2() {
            return isremark2;
        }

        public void setIsremark2(String isremark2) {
            this.isremark2 = isremark2;
        }

        public String getIsremark1() {
            return isremark1;
        }

        public void setIsremark1(String isremark1) {
            this.isremark1 = isremark1;
        }

        public String getMbirthday() {
            return mbirthday;
        }

        public void setMbirthday(String mbirthday) {
            this.mbirthday = mbirthday;
        }

        public Object getMqq() {
            return mqq;
        }

        public void setMqq(Object mqq) {
            this.mqq = mqq;
        }

        public String getNomarrydate() {
            return nomarrydate;
        }

        public void setNomarrydate(String nomarrydate) {
            this.nomarrydate = nomarrydate;
        }

        public String getMmail() {
            return mmail;
        }

        public void setMmail(String mmail) {
            this.mmail = mmail;
        }

        public Object getMheight() {
            return mheight;
        }

        public void setMheight(Object mheight) {
            this.mheight = mheight;
        }

        public String getLifushiid() {
            return lifushiid;
        }

        public void setLifushiid(String lifushiid) {
            this.lifushiid = lifushiid;
        }

        public String getUrgentdate() {
            return urgentdate;
        }

        public void setUrgentdate(String urgentdate) {
            this.urgentdate = urgentdate;
        }

        public String getTiaoxiuid() {
            return tiaoxiuid;
        }

        public void setTiaoxiuid(String tiaoxiuid) {
            this.tiaoxiuid = tiaoxiuid;
        }

        /**
         * Returns the order id text or null. There is no fallback, unlike the defaulting getters
         * in RepeatphotoesBean.
         */
        public String getOrderid() {
            return orderid;
        }

        /**
         * Accepts any value, including null and the empty string, without validation. Code that
         * keys records by this id must guard against both itself.
         */
        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public Object getZhifubao() {
            return zhifubao;
        }

        public void setZhifubao(Object zhifubao) {
            this.zhifubao = zhifubao;
        }

        public String getIsems() {
            return isems;
        }

        public void setIsems(String isems) {
            this.isems = isems;
        }

        public String getGetphotouid() {
            return getphotouid;
        }

        public void setGetphotouid(String getphotouid) {
            this.getphotouid = getphotouid;
        }

        public String getIsread() {
            return isread;
        }

        public void setIsread(String isread) {
            this.isread = isread;
        }

        public Object getBookdressdayareaid() {
            return bookdressdayareaid;
        }

        public void setBookdressdayareaid(Object bookdressdayareaid) {
            this.bookdressdayareaid = bookdressdayareaid;
        }

        public String getCountstatus() {
            return countstatus;
        }

        public void setCountstatus(String countstatus) {
            this.countstatus = countstatus;
        }

        public String getArriveareaid() {
            return arriveareaid;
        }

        public void setArriveareaid(String arriveareaid) {
            this.arriveareaid = arriveareaid;
        }

        /**
         * Amount as text, so a total needs parsing first: new BigDecimal("300").add(new
         * BigDecimal("700")) gives 1000, while "300" + "700" gives "300700".
         */
        public String getFinalpayment() {
            return finalpayment;
        }

        public void setFinalpayment(String finalpayment) {
            this.finalpayment = finalpayment;
        }

        public Object getAddress1() {
            return address1;
        }

        public void setAddress1(Object address1) {
            this.address1 = address1;
        }

        public Object getAddress2() {
            return address2;
        }

        public void setAddress2(Object address2) {
            this.address2 = address2;
        }

        /**
         * Returns the price text as stored. Passing it to new BigDecimal throws
         * NumberFormatException for empty or non-numeric text, and NullPointerException when it is
         * unset.
         */
        public String getOrder_price() {
            return order_price;
        }

        public void setOrder_price(String order_price) {
            this.order_price = order_price;
        }

        public String getPhotolevel() {
            return photolevel;
        }

        public void setPhotolevel(String photolevel) {
            this.photolevel = photolevel;
        }

        public String getServicedepartmentid() {
            return servicedepartmentid;
        }

        public void setServicedepartmentid(String servicedepartmentid) {
            this.servicedepartmentid = servicedepartmentid;
        }

        public String getTaskgroupid() {
            return taskgroupid;
        }

        public void setTaskgroupid(String taskgroupid) {
            this.taskgroupid = taskgroupid;
        }

        public String getCimexport() {
            return cimexport;
        }

        public void setCimexport(String cimexport) {
            this.cimexport = cimexport;
        }

        public Object getTaobao() {
            return taobao;
        }

        public void setTaobao(Object taobao) {
            this.taobao = taobao;
        }

        /**
         * Plain getter despite the is prefix in the field name. It returns the String as stored
         * and never evaluates it as a boolean.
         */
        public String getIsCustomerInfo() {
            return isCustomerInfo;
        }

        public void setIsCustomerInfo(String isCustomerInfo) {
            this.isCustomerInfo = isCustomerInfo;
        }

        public Object getOrderbakpicpath() {
            return orderbakpicpath;
        }

        public void setOrderbakpicpath(Object orderbakpicpath) {
            this.orderbakpicpath = orderbakpicpath;
        }

        public Object getBookcard() {
            return bookcard;
        }

        public void setBookcard(Object bookcard) {
            this.bookcard = bookcard;
        }

        public String getGetphotodate() {
            return getphotodate;
        }

        public void setGetphotodate(String getphotodate) {
            this.getphotodate = getphotodate;
        }

        public String getIsdeal() {
            return isdeal;
        }

        public void setIsdeal(String isdeal) {
            this.isdeal = isdeal;
        }

        public String getIsremark() {
            return isremark;
        }

        public void setIsremark(String isremark) {
            this.isremark = isremark;
        }

        public String getIsself() {
            return isself;
        }

        public void setIsself(String isself) {
            this.isself = isself;
        }

        public String getTwosalesdebt() {
            return twosalesdebt;
        }

        public void setTwosalesdebt(String twosalesdebt) {
            this.twosalesdebt = twosalesdebt;
        }

        public String getSetshejitime() {
            return setshejitime;
        }

        public void setSetshejitime(String setshejitime) {
            this.setshejitime = setshejitime;
        }

        public String getDresserid() {
            return dresserid;
        }

        public void setDresserid(String dresserid) {
            this.dresserid = dresserid;
        }

        public String getIsinvalid() {
            return isinvalid;
        }

        public void setIsinvalid(String isinvalid) {
            this.isinvalid = isinvalid;
        }

        public String getIsonlinecamer() {
            return isonlinecamer;
        }

        public void setIsonlinecamer(String isonlinecamer) {
            this.isonlinecamer = isonlinecamer;
        }

        public Object getMweight() {
            return mweight;
        }

        public void setMweight(Object mweight) {
            this.mweight = mweight;
        }

        public Object getWweight() {
            return wweight;
        }

        public void setWweight(Object wweight) {
            this.wweight = wweight;
        }

        public String getShejitime() {
            return shejitime;
        }

        public void setShejitime(String shejitime) {
            this.shejitime = shejitime;
        }

        public String getGotodigitalid() {
            return gotodigitalid;
        }

        public void setGotodigitalid(String gotodigitalid) {
            this.gotodigitalid = gotodigitalid;
        }

        public String getIsgiveup() {
            return isgiveup;
        }

        public void setIsgiveup(String isgiveup) {
            this.isgiveup = isgiveup;
        }

        public String getIsdistribute() {
            return isdistribute;
        }

        public void setIsdistribute(String isdistribute) {
            this.isdistribute = isdistribute;
        }

        public String getWwx() {
            return wwx;
        }

        public void setWwx(String wwx) {
            this.wwx = wwx;
        }

        public Object getPhotodayareaid() {
            return photodayareaid;
        }

        public void setPhotodayareaid(Object photodayareaid) {
            this.photodayareaid = photodayareaid;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getIsraiders() {
            return israiders;
        }

        public void setIsraiders(String israiders) {
            this.israiders = israiders;
        }

        public Object getTwosaleshavemoneyphoto() {
            return twosaleshavemoneyphoto;
        }

        public void setTwosaleshavemoneyphoto(Object twosaleshavemoneyphoto) {
            this.twosaleshavemoneyphoto = twosaleshavemoneyphoto;
        }

        public String getIscaiwubiaozhu() {
            return iscaiwubiaozhu;
        }

        public void setIscaiwubiaozhu(String iscaiwubiaozhu) {
            this.iscaiwubiaozhu = iscaiwubiaozhu;
        }

        public Object getTiaoxiuzhijianid() {
            return tiaoxiuzhijianid;
        }

        public void setTiaoxiuzhijianid(Object tiaoxiuzhijianid) {
            this.tiaoxiuzhijianid = tiaoxiuzhijianid;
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

        public String getShejiid() {
            return shejiid;
        }

        public void setShejiid(String shejiid) {
            this.shejiid = shejiid;
        }

        public String getUrgentdateareaid() {
            return urgentdateareaid;
        }

        public void setUrgentdateareaid(String urgentdateareaid) {
            this.urgentdateareaid = urgentdateareaid;
        }

        public String getMname() {
            return mname;
        }

        public void setMname(String mname) {
            this.mname = mname;
        }

        public String getTiaoxiuzhijiantime() {
            return tiaoxiuzhijiantime;
        }

        public void setTiaoxiuzhijiantime(String tiaoxiuzhijiantime) {
            this.tiaoxiuzhijiantime = tiaoxiuzhijiantime;
        }

        /**
         * Returns s2 only; s2_name has to be read through its own getter.
         */
        public String getS2() {
            return s2;
        }

        public void setS2(String s2) {
            this.s2 = s2;
        }

        public String getBalancetime() {
            return balancetime;
        }

        public void setBalancetime(String balancetime) {
            this.balancetime = balancetime;
        }

        public String getS1() {
            return s1;
        }

        public void setS1(String s1) {
            this.s1 = s1;
        }

        public String getInvitedepartmentid() {
            return invitedepartmentid;
        }

        public void setInvitedepartmentid(String invitedepartmentid) {
            this.invitedepartmentid = invitedepartmentid;
        }

        public String getReadphototime() {
            return readphototime;
        }

        public void setReadphototime(String readphototime) {
            this.readphototime = readphototime;
        }

        /**
         * cityid and provinceid are typed Object, so the two are not comparable as strings without
         * first checking their runtime types.
         */
        public Object getCityid() {
            return cityid;
        }

        public void setCityid(Object cityid) {
            this.cityid = cityid;
        }

        public String getMweibo() {
            return mweibo;
        }

        public void setMweibo(String mweibo) {
            this.mweibo = mweibo;
        }

        public Object getChupianzhijianid() {
            return chupianzhijianid;
        }

        public void setChupianzhijianid(Object chupianzhijianid) {
            this.chupianzhijianid = chupianzhijianid;
        }

        public Object getBookdressdate() {
            return bookdressdate;
        }

        public void setBookdressdate(Object bookdressdate) {
            this.bookdressdate = bookdressdate;
        }

        public String getInviteuid() {
            return inviteuid;
        }

        public void setInviteuid(String inviteuid) {
            this.inviteuid = inviteuid;
        }

        public String getSettiaoxiutime() {
            return settiaoxiutime;
        }

        public void setSettiaoxiutime(String settiaoxiutime) {
            this.settiaoxiutime = settiaoxiutime;
        }

        public String getOrderpayforkey() {
            return orderpayforkey;
        }

        public void setOrderpayforkey(String orderpayforkey) {
            this.orderpayforkey = orderpayforkey;
        }

        public String getIssystemremark1() {
            return issystemremark1;
        }

        public void setIssystemremark1(String issystemremark1) {
            this.issystemremark1 = issystemremark1;
        }

        public String getIssystemremark2() {
            return issystemremark2;
        }

        public void setIssystemremark2(String issystemremark2) {
            this.issystemremark2 = issystemremark2;
        }

        public String getSettiaosetime() {
            return settiaosetime;
        }

        public void setSettiaosetime(String settiaosetime) {
            this.settiaosetime = settiaosetime;
        }

        public String getIssystemremark3() {
            return issystemremark3;
        }

        public void setIssystemremark3(String issystemremark3) {
            this.issystemremark3 = issystemremark3;
        }

        public String getTiaoxiutime2() {
            return tiaoxiutime2;
        }

        public void setTiaoxiutime2(String tiaoxiutime2) {
            this.tiaoxiutime2 = tiaoxiutime2;
        }

        public String getIssystemremark4() {
            return issystemremark4;
        }

        public void setIssystemremark4(String issystemremark4) {
            this.issystemremark4 = issystemremark4;
        }

        /**
         * Returns the order-level flag, which is stored apart from SettingPatchBean's isreplace.
         */
        public String getIsreplace() {
            return isreplace;
        }

        public void setIsreplace(String isreplace) {
            this.isreplace = isreplace;
        }

        public Object getGotodigitaltime() {
            return gotodigitaltime;
        }

        public void setGotodigitaltime(Object gotodigitaltime) {
            this.gotodigitaltime = gotodigitaltime;
        }

        public String getTiaoseid() {
            return tiaoseid;
        }

        public void setTiaoseid(String tiaoseid) {
            this.tiaoseid = tiaoseid;
        }

        public String getLifushiFinishedtime() {
            return lifushiFinishedtime;
        }

        public void setLifushiFinishedtime(String lifushiFinishedtime) {
            this.lifushiFinishedtime = lifushiFinishedtime;
        }

        public String getIfsigntime() {
            return ifsigntime;
        }

        public void setIfsigntime(String ifsigntime) {
            this.ifsigntime = ifsigntime;
        }

        public String getZhuandanguid() {
            return zhuandanguid;
        }

        public void setZhuandanguid(String zhuandanguid) {
            this.zhuandanguid = zhuandanguid;
        }

        public String getGetphotoareaid() {
            return getphotoareaid;
        }

        public void setGetphotoareaid(String getphotoareaid) {
            this.getphotoareaid = getphotoareaid;
        }

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getWbirthday() {
            return wbirthday;
        }

        public void setWbirthday(String wbirthday) {
            this.wbirthday = wbirthday;
        }

        public String getDutydetailid() {
            return dutydetailid;
        }

        public void setDutydetailid(String dutydetailid) {
            this.dutydetailid = dutydetailid;
        }

        public String getSelectphototime() {
            return selectphototime;
        }

        public void setSelectphototime(String selectphototime) {
            this.selectphototime = selectphototime;
        }

        public Object getWheight() {
            return wheight;
        }

        public void setWheight(Object wheight) {
            this.wheight = wheight;
        }

        public String getCurrentmemberid() {
            return currentmemberid;
        }

        public void setCurrentmemberid(String currentmemberid) {
            this.currentmemberid = currentmemberid;
        }

        public String getKanbanfinishtime() {
            return kanbanfinishtime;
        }

        public void setKanbanfinishtime(String kanbanfinishtime) {
            this.kanbanfinishtime = kanbanfinishtime;
        }

        public String getAllpayfor() {
            return allpayfor;
        }

        public void setAllpayfor(String allpayfor) {
            this.allpayfor = allpayfor;
        }

        public String getPrintshopuid() {
            return printshopuid;
        }

        public void setPrintshopuid(String printshopuid) {
            this.printshopuid = printshopuid;
        }

        /**
         * Typed Object, unlike most time fields in this class, which are Strings. Callers
         * therefore cannot treat every time field the same way.
         */
        public Object getPirnttime() {
            return pirnttime;
        }

        public void setPirnttime(Object pirnttime) {
            this.pirnttime = pirnttime;
        }

        public Object getProvinceid() {
            return provinceid;
        }

        public void setProvinceid(Object provinceid) {
            this.provinceid = provinceid;
        }

        public String getTiaosetime() {
            return tiaosetime;
        }

        public void setTiaosetime(String tiaosetime) {
            this.tiaosetime = tiaosetime;
        }

        public String getCreatermemberid() {
            return creatermemberid;
        }

        public void setCreatermemberid(String creatermemberid) {
            this.creatermemberid = creatermemberid;
        }

        public String getIsexport() {
            return isexport;
        }

        public void setIsexport(String isexport) {
            this.isexport = isexport;
        }

        public String getPayuid() {
            return payuid;
        }

        public void setPayuid(String payuid) {
            this.payuid = payuid;
        }

        /**
         * Another amount held as text. Comparing two amounts with String.compareTo ranks "90"
         * above "100", so numeric order needs parsing.
         */
        public String getAdvancepayment() {
            return advancepayment;
        }

        public void setAdvancepayment(String advancepayment) {
            this.advancepayment = advancepayment;
        }

        public String getIslock() {
            return islock;
        }

        public void setIslock(String islock) {
            this.islock = islock;
        }

        public String getBooksuccdepartmentid2() {
            return booksuccdepartmentid2;
        }

        public void setBooksuccdepartmentid2(String booksuccdepartmentid2) {
            this.booksuccdepartmentid2 = booksuccdepartmentid2;
        }

        public Object getBeizhu2() {
            return beizhu2;
        }

        public void setBeizhu2(Object beizhu2) {
            this.beizhu2 = beizhu2;
        }

        /**
         * beizhu1 and beizhu2 are both Object and have no defaults, so either getter can return
         * null.
         */
        public Object getBeizhu1() {
            return beizhu1;
        }

        public void setBeizhu1(Object beizhu1) {
            this.beizhu1 = beizhu1;
        }

        public String getBooksuccessid() {
            return booksuccessid;
        }

        public void setBooksuccessid(String booksuccessid) {
            this.booksuccessid = booksuccessid;
        }

        public String getWname() {
            return wname;
        }

        public void setWname(String wname) {
            this.wname = wname;
        }

        public String getServiceid() {
            return serviceid;
        }

        public void setServiceid(String serviceid) {
            this.serviceid = serviceid;
        }

        public Object getAuthorizedescr() {
            return authorizedescr;
        }

        public void setAuthorizedescr(Object authorizedescr) {
            this.authorizedescr = authorizedescr;
        }

        public String getIsdesigncamer() {
            return isdesigncamer;
        }

        public void setIsdesigncamer(String isdesigncamer) {
            this.isdesigncamer = isdesigncamer;
        }

        public String getCustomtype() {
            return customtype;
        }

        public void setCustomtype(String customtype) {
            this.customtype = customtype;
        }

        public String getDresser2FinishedTime() {
            return dresser2FinishedTime;
        }

        public void setDresser2FinishedTime(String dresser2FinishedTime) {
            this.dresser2FinishedTime = dresser2FinishedTime;
        }

        public String getSelectphotodate() {
            return selectphotodate;
        }

        public void setSelectphotodate(String selectphotodate) {
            this.selectphotodate = selectphotodate;
        }

        public String getPackagechild() {
            return packagechild;
        }

        public void setPackagechild(String packagechild) {
            this.packagechild = packagechild;
        }

        public String getCamerFinishedTime() {
            return camerFinishedTime;
        }

        public void setCamerFinishedTime(String camerFinishedTime) {
            this.camerFinishedTime = camerFinishedTime;
        }

        public String getTwosales() {
            return twosales;
        }

        public void setTwosales(String twosales) {
            this.twosales = twosales;
        }

        public String getPhotodate2() {
            return photodate2;
        }

        public void setPhotodate2(String photodate2) {
            this.photodate2 = photodate2;
        }

        public String getCreatedepartmentid() {
            return createdepartmentid;
        }

        public void setCreatedepartmentid(String createdepartmentid) {
            this.createdepartmentid = createdepartmentid;
        }

        public String getSelectphotouid() {
            return selectphotouid;
        }

        public void setSelectphotouid(String selectphotouid) {
            this.selectphotouid = selectphotouid;
        }

        public String getCurrentdepartmentid() {
            return currentdepartmentid;
        }

        public void setCurrentdepartmentid(String currentdepartmentid) {
            this.currentdepartmentid = currentdepartmentid;
        }

        public String getIsbalance() {
            return isbalance;
        }

        public void setIsbalance(String isbalance) {
            this.isbalance = isbalance;
        }

        public String getSijiid() {
            return sijiid;
        }

        public void setSijiid(String sijiid) {
            this.sijiid = sijiid;
        }

        public String getMphone() {
            return mphone;
        }

        public void setMphone(String mphone) {
            this.mphone = mphone;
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

        public String getDresserFinishedTime() {
            return dresserFinishedTime;
        }

        public void setDresserFinishedTime(String dresserFinishedTime) {
            this.dresserFinishedTime = dresserFinishedTime;
        }

        public String getIscounttwosales() {
            return iscounttwosales;
        }

        public void setIscounttwosales(String iscounttwosales) {
            this.iscounttwosales = iscounttwosales;
        }

        public String getCameraman() {
            return cameraman;
        }

        public void setCameraman(String cameraman) {
            this.cameraman = cameraman;
        }

        public String getInfoid() {
            return infoid;
        }

        public void setInfoid(String infoid) {
            this.infoid = infoid;
        }

        public String getTiaoxiuid2() {
            return tiaoxiuid2;
        }

        public void setTiaoxiuid2(String tiaoxiuid2) {
            this.tiaoxiuid2 = tiaoxiuid2;
        }

        public String getIsnoticegetphoto() {
            return isnoticegetphoto;
        }

        public void setIsnoticegetphoto(String isnoticegetphoto) {
            this.isnoticegetphoto = isnoticegetphoto;
        }

        public String getReceiveid() {
            return receiveid;
        }

        public void setReceiveid(String receiveid) {
            this.receiveid = receiveid;
        }

        public String getKanbanuid() {
            return kanbanuid;
        }

        public void setKanbanuid(String kanbanuid) {
            this.kanbanuid = kanbanuid;
        }

        public String getPrintshopid() {
            return printshopid;
        }

        public void setPrintshopid(String printshopid) {
            this.printshopid = printshopid;
        }

        public String getFinishgetphotodate() {
            return finishgetphotodate;
        }

        public void setFinishgetphotodate(String finishgetphotodate) {
            this.finishgetphotodate = finishgetphotodate;
        }

        public String getCameramandid2() {
            return cameramandid2;
        }

        public void setCameramandid2(String cameramandid2) {
            this.cameramandid2 = cameramandid2;
        }

        /**
         * orderkey is typed Object while orderpayforkey is a String. The two keys are read and
         * compared differently.
         */
        public Object getOrderkey() {
            return orderkey;
        }

        public void setOrderkey(Object orderkey) {
            this.orderkey = orderkey;
        }

        public String getSortphotouid() {
            return sortphotouid;
        }

        public void setSortphotouid(String sortphotouid) {
            this.sortphotouid = sortphotouid;
        }

        public String getWmail() {
            return wmail;
        }

        public void setWmail(String wmail) {
            this.wmail = wmail;
        }

        public Object getWqq() {
            return wqq;
        }

        public void setWqq(Object wqq) {
            this.wqq = wqq;
        }

        public Object getMshoesize() {
            return mshoesize;
        }

        public void setMshoesize(Object mshoesize) {
            this.mshoesize = mshoesize;
        }

        public String getAuthorizeid() {
            return authorizeid;
        }

        public void setAuthorizeid(String authorizeid) {
            this.authorizeid = authorizeid;
        }

        public String getDigitgroupid() {
            return digitgroupid;
        }

        public void setDigitgroupid(String digitgroupid) {
            this.digitgroupid = digitgroupid;
        }

        public Object getOrderdescr() {
            return orderdescr;
        }

        public void setOrderdescr(Object orderdescr) {
            this.orderdescr = orderdescr;
        }

        public String getZhuandangtime() {
            return zhuandangtime;
        }

        public void setZhuandangtime(String zhuandangtime) {
            this.zhuandangtime = zhuandangtime;
        }

        public String getSettiaoxiutime1() {
            return settiaoxiutime1;
        }

        public void setSettiaoxiutime1(String settiaoxiutime1) {
            this.settiaoxiutime1 = settiaoxiutime1;
        }

        public Object getSeokeywordid() {
            return seokeywordid;
        }

        public void setSeokeywordid(Object seokeywordid) {
            this.seokeywordid = seokeywordid;
        }

        public String getIntroducerdid2() {
            return introducerdid2;
        }

        public void setIntroducerdid2(String introducerdid2) {
            this.introducerdid2 = introducerdid2;
        }

        public String getS1_name() {
            return s1_name;
        }

        public void setS1_name(String s1_name) {
            this.s1_name = s1_name;
        }

        public String getIsapply() {
            return isapply;
        }

        public void setIsapply(String isapply) {
            this.isapply = isapply;
        }

        public String getSelectphotoareaid() {
            return selectphotoareaid;
        }

        public void setSelectphotoareaid(String selectphotoareaid) {
            this.selectphotoareaid = selectphotoareaid;
        }

        public String getMwx() {
            return mwx;
        }

        public void setMwx(String mwx) {
            this.mwx = mwx;
        }

        /**
         * Returns introducerdid, which is distinct from introducerid, declared and accessed
         * separately above.
         */
        public String getIntroducerdid() {
            return introducerdid;
        }

        public void setIntroducerdid(String introducerdid) {
            this.introducerdid = introducerdid;
        }

        public String getDresserid2() {
            return dresserid2;
        }

        public void setDresserid2(String dresserid2) {
            this.dresserid2 = dresserid2;
        }

        public String getCamer2FinishedTime() {
            return camer2FinishedTime;
        }

        public void setCamer2FinishedTime(String camer2FinishedTime) {
            this.camer2FinishedTime = camer2FinishedTime;
        }

        public String getCreditsid() {
            return creditsid;
        }

        public void setCreditsid(String creditsid) {
            this.creditsid = creditsid;
        }

        public String getGetphotouidtime() {
            return getphotouidtime;
        }

        public void setGetphotouidtime(String getphotouidtime) {
            this.getphotouidtime = getphotouidtime;
        }

        public String getBooksuccdepartmentid() {
            return booksuccdepartmentid;
        }

        public void setBooksuccdepartmentid(String booksuccdepartmentid) {
            this.booksuccdepartmentid = booksuccdepartmentid;
        }

        public String getKanjingxiuuid() {
            return kanjingxiuuid;
        }

        public void setKanjingxiuuid(String kanjingxiuuid) {
            this.kanjingxiuuid = kanjingxiuuid;
        }

        /**
         * origin_id and origin_parentid are independent strings. Nothing here links a record to
         * its parent or checks that the parent exists.
         */
        public String getOrigin_id() {
            return origin_id;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        public String getRealitypatgroupid() {
            return realitypatgroupid;
        }

        public void setRealitypatgroupid(String realitypatgroupid) {
            this.realitypatgroupid = realitypatgroupid;
        }

        public String getKanjingxiu() {
            return kanjingxiu;
        }

        public void setKanjingxiu(String kanjingxiu) {
            this.kanjingxiu = kanjingxiu;
        }

        public String getFinishtime() {
            return finishtime;
        }

        public void setFinishtime(String finishtime) {
            this.finishtime = finishtime;
        }

        public String getChecktruing() {
            return checktruing;
        }

        public void setChecktruing(String checktruing) {
            this.checktruing = checktruing;
        }

        public String getSelfdriving() {
            return selfdriving;
        }

        public void setSelfdriving(String selfdriving) {
            this.selfdriving = selfdriving;
        }

        public String getTwosaleshavemoneygoods() {
            return twosaleshavemoneygoods;
        }

        public void setTwosaleshavemoneygoods(String twosaleshavemoneygoods) {
            this.twosaleshavemoneygoods = twosaleshavemoneygoods;
        }

        public String getIsdesigndress() {
            return isdesigndress;
        }

        public void setIsdesigndress(String isdesigndress) {
            this.isdesigndress = isdesigndress;
        }

        public String getPaishediaoduid() {
            return paishediaoduid;
        }

        public void setPaishediaoduid(String paishediaoduid) {
            this.paishediaoduid = paishediaoduid;
        }

        public String getOrigin_parentid() {
            return origin_parentid;
        }

        public void setOrigin_parentid(String origin_parentid) {
            this.origin_parentid = origin_parentid;
        }

        public String getIsautoorder() {
            return isautoorder;
        }

        public void setIsautoorder(String isautoorder) {
            this.isautoorder = isautoorder;
        }

        /**
         * The accessor name gives the lower-case property compareDate, although the field itself
         * starts with a capital letter.
         */
        public Object getCompareDate() {
            return CompareDate;
        }

        /**
         * The parameter shares the field's exact name, so the this. prefix is what makes the
         * assignment reach the field. Without it, the line would assign the parameter to itself.
         */
        public void setCompareDate(Object CompareDate) {
            this.CompareDate = CompareDate;
        }

        public String getWweibo() {
            return wweibo;
        }

        public void setWweibo(String wweibo) {
            this.wweibo = wweibo;
        }

        public String getIsupgrade() {
            return isupgrade;
        }

        public void setIsupgrade(String isupgrade) {
            this.isupgrade = isupgrade;
        }

        public String getTiaoxiutime() {
            return tiaoxiutime;
        }

        public void setTiaoxiutime(String tiaoxiutime) {
            this.tiaoxiutime = tiaoxiutime;
        }

        /**
         * isrefund and isrefundtime are separate fields. Setting the flag does not record a time,
         * and setting the time does not touch the flag.
         */
        public String getIsrefund() {
            return isrefund;
        }

        public void setIsrefund(String isrefund) {
            this.isrefund = isrefund;
        }
    }

    /**
     * One entry of the repeatphotoes list. Ten getters turn a null field into "" so display text
     * never reads null, while the id-like getters return null as stored. A caller must therefore
     * null-check the raw getters but can use the defaulting ones directly.
     */
    public static class RepeatphotoesBean {
        /**
         * The entry's own identifier. Its getter returns null when unset rather than the empty
         * string used by the text getters.
         */
        private String id;
        private String photodate;
        private String shopid;
        private String camerid;
        private String finishphototime;
        private String dress;
        private String dressid;
        private String dress2;
        private String dressid2;
        private String createtime;
        private String typeid;
        private String islast;
        private String logerid;
        private String camerid2;
        private String camer2;
        private String loger;
        private String camer;
        /**
         * Stored independently of OrderBean.orderid, and returned raw, so it may be null.
         */
        private String orderid;
        private String orderpayforkey;
        /**
         * Kept as text with no default. getEdit can return null, so a test such as
         * "1".equals(getEdit()) is the null-safe way to compare it.
         */
        private String edit;

        /**
         * Yields "" instead of null, so getReason().isEmpty() is safe on a fresh entry. It cannot
         * tell an unset reason from one set to "".
         */
        public String getReason() {
            return reason == null ? "" : reason;
        }

        /**
         * Stores null as given. The defaulting happens only when reading, so the field itself can
         * still hold null.
         */
        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * Declared after its accessors. This is legal in Java because instance fields are visible
         * throughout the class body regardless of position.
         */
        private String reason;

        /**
         * Returns dressid2 raw, unlike getDress2, which defaults to "". Code that uses the id must
         * null-check it.
         */
        public String getDressid2() {
            return dressid2;
        }

        public void setDressid2(String dressid2) {
            this.dressid2 = dressid2;
        }

        /**
         * Defaults to "". With camer "A" and camer2 unset, getCamer() + getCamer2() gives "A",
         * whereas joining the raw fields would give "Anull".
         */
        public String getCamer2() {
            return camer2 == null ? "" : camer2;
        }

        public void setCamer2(String camer2) {
            this.camer2 = camer2;
        }

        /**
         * Raw getter: an entry with a dress name but no dress id returns "" from getDress and null
         * from here.
         */
        public String getDressid() {
            return dressid;
        }

        public void setDressid(String dressid) {
            this.dressid = dressid;
        }

        /**
         * Null becomes "", so a length check on the result never throws NullPointerException.
         */
        public String getDress2() {
            return dress2 == null ? "" : dress2;
        }

        public void setDress2(String dress2) {
            this.dress2 = dress2;
        }

        /**
         * This entry's photodate, separate from OrderBean.photodate. An unset value reads back as
         * "".
         */
        public String getPhotodate() {
            return photodate == null ? "" : photodate;
        }

        /**
         * Stores null unchanged. After setPhotodate(null), getPhotodate() returns "", the same as
         * after setPhotodate("").
         */
        public void setPhotodate(String photodate) {
            this.photodate = photodate;
        }

        /**
         * Returns logerid as stored, which can be null, while getLoger on the same entry never
         * returns null.
         */
        public String getLogerid() {
            return logerid;
        }

        public void setLogerid(String logerid) {
            this.logerid = logerid;
        }

        /**
         * Defaults to "". A caller that parses the result must handle the empty string, because
         * parsing "" throws just as parsing bad text does.
         */
        public String getCreatetime() {
            return createtime == null ? "" : createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        /**
         * Returns the raw id. Two entries with null ids compare equal only through Objects.equals;
         * calling equals directly on a null id throws.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        /**
         * camerid and camerid2 are raw getters while camer and camer2 default to "". Ids and names
         * of the same entry therefore behave differently on null.
         */
        public String getCamerid() {
            return camerid;
        }

        public void setCamerid(String camerid) {
            this.camerid = camerid;
        }

        public String getOrderpayforkey() {
            return orderpayforkey;
        }

        public void setOrderpayforkey(String orderpayforkey) {
            this.orderpayforkey = orderpayforkey;
        }

        /**
         * Kept as a string with no default. A null here means the field was never set.
         */
        public String getIslast() {
            return islast;
        }

        public void setIslast(String islast) {
            this.islast = islast;
        }

        /**
         * Defaults to "", so getDress().equals(x) is safe without a null check, unlike
         * getDressid().equals(x).
         */
        public String getDress() {
            return dress == null ? "" : dress;
        }

        public void setDress(String dress) {
            this.dress = dress;
        }

        /**
         * Null becomes "". A test like getTypeid().isEmpty() covers both the unset and the empty
         * case in one call.
         */
        public String getTypeid() {
            return typeid == null ? "" : typeid;
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        /**
         * Returns "" for a missing value, so joining loger with other text never yields the word
         * null.
         */
        public String getLoger() {
            return loger == null ? "" : loger;
        }

        public void setLoger(String loger) {
            this.loger = loger;
        }

        /**
         * Defaults to "". A caller that needs to know whether the field was ever set cannot learn
         * it from this getter.
         */
        public String getCamer() {
            return camer == null ? "" : camer;
        }

        public void setCamer(String camer) {
            this.camer = camer;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        /**
         * Raw getter: returns null when unset, in contrast to getCamer2.
         */
        public String getCamerid2() {
            return camerid2;
        }

        public void setCamerid2(String camerid2) {
            this.camerid2 = camerid2;
        }

        /**
         * Returns "" rather than null. With finishphototime unset, getFinishphototime().length()
         * is 0 instead of throwing.
         */
        public String getFinishphototime() {
            return finishphototime == null ? "" : finishphototime;
        }

        public void setFinishphototime(String finishphototime) {
            this.finishphototime = finishphototime;
        }

        /**
         * No default here, so the result may be null, unlike the neighbouring text getters.
         */
        public String getEdit() {
            return edit;
        }

        /**
         * Stores any value, null included, with no check.
         */
        public void setEdit(String edit) {
            this.edit = edit;
        }
    }

    /**
     * One entry of the repeattypes list. Five string properties with plain accessors, plus a
     * toString that returns the name so the entry renders as that text.
     */
    public static class RepeattypesBean {
        private String id;
        /**
         * Kept as text. A filter that keeps entries whose isdelete matches some value must compare
         * with equals and handle null.
         */
        private String isdelete;
        private String shopid;
        /**
         * Held as text, so sorting by it with String comparison puts "10" before "9". Numeric
         * order needs Integer.parseInt first, which throws on null or non-numeric text.
         */
        private String listorder;
        private String name;

        /**
         * Returns the stored name unchanged. When name was never set, the result is null rather
         * than the default class-and-hash text.
         */
        @Override
        public String toString() {
            return name;
        }

        /**
         * Returns the raw id with no default.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsdelete() {
            return isdelete;
        }

        public void setIsdelete(String isdelete) {
            this.isdelete = isdelete;
        }

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        /**
         * Returns listorder as stored. See the field note above for why sorting on it needs
         * parsing.
         */
        public String getListorder() {
            return listorder;
        }

        public void setListorder(String listorder) {
            this.listorder = listorder;
        }

        /**
         * Same value that toString returns, so both yield null until setName runs.
         */
        public String getName() {
            return name;
        }

        /**
         * Also changes what toString returns, because toString reads this field directly.
         */
        public void setName(String name) {
            this.name = name;
        }
    }
}
