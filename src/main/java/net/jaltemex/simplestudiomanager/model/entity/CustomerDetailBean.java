/*
 * Carries a customer-order statistics response: summary counts, costs and prices as strings, plus
 * a tree list of TreeBean rows that each hold per-item counts and ratios. Both the outer bean and
 * TreeBean are Serializable and Parcelable, so they can go through Java serialization or be
 * written to a Parcel. On the parcel path, writeToParcel and the matching Parcel constructor must
 * keep the same field order and types. The outer bean writes its tree with writeList, which in
 * turn calls each TreeBean's writeToParcel. A few TreeBean getters replace null with "0" or "",
 * while the rest return fields as stored.
 */
package net.jaltemex.simplestudiomanager.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//客户详情
public class CustomerDetailBean implements Serializable ,Parcelable {
    /**
     * additionalCount : 2
     * averagePrice : 1802.95
     * booksuccessCost : 0.35
     * booksuccessCount : 2
     * code : 100
     * count1 : 0
     * count2 : 3
     * count3 : 0
     * count4 : 1
     * infoCost : 0.12
     * isinvalidCount : 0
     * isinvalidCount2 : 0
     * isinvalidCount3 : 0
     * marketingCosts : 0.47
     * message : 客户订单信息查询成功
     * orderPriceSum : 5408.85
     * tree : [{}]
     */
    private String additionalCount;// 追加单数
    private String averagePrice;//平均售价
    private String booksuccessCost;//  订单完成总价
    private String booksuccessCount;// 订单完成单数
    /**
     * code and message are the response status; the sample above shows code 100 with its text
     * message.
     */
    private String code;
    private String count1; //接单
    private String count2;//谈单
    private String count3;// 追加
    private String count4;// 签单
    private String infoCost;// 信息费
    private String isinvalidCount;//  已经成交
    private String isinvalidCount2;//  未成交
    private String isinvalidCount3;//  已经预约
    private String marketingCosts;// 营销花费
    private String message;
    private String orderPriceSum;// 签单总价
    /**
     * Rows of the breakdown. This is null until set, but after a parcel round trip a null tree
     * comes back as an empty list, because the Parcel constructor always allocates one.
     */
    private List<TreeBean> tree;
    /**
     * These three fields have getters but no setters in this class, and the Parcel constructor is
     * the only code here that assigns them.
     */
    private String isinvalidCount7;//待定：
    private String isinvalidCount8;//：转保留进
    private String ismine;//是否是自己的客源：

    /**
     * Returns the raw field, so it is null when the value never arrived.
     */
    public String getIsmine() {
        return ismine;
    }

    public String getAdditionalCount() {
        return additionalCount;
    }

    public String getIsinvalidCount7() {
        return isinvalidCount7;
    }

    public String getIsinvalidCount8() {
        return isinvalidCount8;
    }

    /**
     * Setters store the given string without checks. Values like averagePrice stay as text, e.g.
     * "1802.95" in the sample, and must be parsed before any arithmetic.
     */
    public void setAdditionalCount(String additionalCount) {
        this.additionalCount = additionalCount;
    }

    public String getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
    }

    public String getBooksuccessCost() {
        return booksuccessCost;
    }

    public void setBooksuccessCost(String booksuccessCost) {
        this.booksuccessCost = booksuccessCost;
    }

    public String getBooksuccessCount() {
        return booksuccessCount;
    }

    public void setBooksuccessCount(String booksuccessCount) {
        this.booksuccessCount = booksuccessCount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * count1 to count4 are separate numbered fields, and each getter returns the raw string, or
     * null when unset.
     */
    public String getCount1() {
        return count1;
    }

    public void setCount1(String count1) {
        this.count1 = count1;
    }

    public String getCount2() {
        return count2;
    }

    public void setCount2(String count2) {
        this.count2 = count2;
    }

    public String getCount3() {
        return count3;
    }

    public void setCount3(String count3) {
        this.count3 = count3;
    }

    public String getCount4() {
        return count4;
    }

    public void setCount4(String count4) {
        this.count4 = count4;
    }

    public String getInfoCost() {
        return infoCost;
    }

    public void setInfoCost(String infoCost) {
        this.infoCost = infoCost;
    }

    /**
     * The isinvalidCount getters pass a null through to callers, unlike the defaults some TreeBean
     * getters apply.
     */
    public String getIsinvalidCount() {
        return isinvalidCount;
    }

    public void setIsinvalidCount(String isinvalidCount) {
        this.isinvalidCount = isinvalidCount;
    }

    public String getIsinvalidCount2() {
        return isinvalidCount2;
    }

    public void setIsinvalidCount2(String isinvalidCount2) {
        this.isinvalidCount2 = isinvalidCount2;
    }

    public String getIsinvalidCount3() {
        return isinvalidCount3;
    }

    public void setIsinvalidCount3(String isinvalidCount3) {
        this.isinvalidCount3 = isinvalidCount3;
    }

    public String getMarketingCosts() {
        return marketingCosts;
    }

    public void setMarketingCosts(String marketingCosts) {
        this.marketingCosts = marketingCosts;
    }

    /**
     * Returns the raw message, or null if none was given.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * orderPriceSum is text such as "5408.85" in the sample, and converting it is left to the
     * caller.
     */
    public String getOrderPriceSum() {
        return orderPriceSum;
    }

    public void setOrderPriceSum(String orderPriceSum) {
        this.orderPriceSum = orderPriceSum;
    }

    /**
     * Returns the list itself, so a caller that adds or removes rows changes this bean.
     */
    public List<TreeBean> getTree() {
        return tree;
    }

    /**
     * Keeps the given reference, so later changes to the caller's list show up here and in the
     * next writeToParcel.
     */
    public void setTree(List<TreeBean> tree) {
        this.tree = tree;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // isinvalidCount7, isinvalidCount8 and ismine are written last, after the tree list.
        dest.writeString(this.additionalCount);
        // Each write here has a read at the same position in the Parcel constructor, because a
        // Parcel stores values without names. Adding a field means inserting it at the same spot
        // in both places.
        dest.writeString(this.averagePrice);
        dest.writeString(this.booksuccessCost);
        dest.writeString(this.booksuccessCount);
        dest.writeString(this.code);
        dest.writeString(this.count1);
        dest.writeString(this.count2);
        dest.writeString(this.count3);
        dest.writeString(this.count4);
        dest.writeString(this.infoCost);
        dest.writeString(this.isinvalidCount);
        dest.writeString(this.isinvalidCount2);
        dest.writeString(this.isinvalidCount3);
        dest.writeString(this.marketingCosts);
        dest.writeString(this.message);
        dest.writeString(this.orderPriceSum);
        // writeList stores the size, or -1 for a null list, then writes each element with
        // writeValue. For a Parcelable, writeValue records the class name and calls
        // TreeBean.writeToParcel.
        dest.writeList(this.tree);
        // Written after the list, so the reader reaches these only once the whole tree has been
        // read back.
        dest.writeString(this.isinvalidCount7);
        dest.writeString(this.isinvalidCount8);
        dest.writeString(this.ismine);
    }

    /**
     * Builds an empty bean in which every field starts as null.
     */
    public CustomerDetailBean() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. Reading one out of place shifts
     * every later field; for example, swapping the first two reads would put averagePrice into
     * additionalCount and the reverse.
     */
    protected CustomerDetailBean(Parcel in) {
        this.additionalCount = in.readString();
        this.averagePrice = in.readString();
        this.booksuccessCost = in.readString();
        this.booksuccessCount = in.readString();
        // code is read as a string even though the sample shows a number such as 100.
        this.code = in.readString();
        this.count1 = in.readString();
        this.count2 = in.readString();
        this.count3 = in.readString();
        this.count4 = in.readString();
        this.infoCost = in.readString();
        this.isinvalidCount = in.readString();
        this.isinvalidCount2 = in.readString();
        this.isinvalidCount3 = in.readString();
        this.marketingCosts = in.readString();
        this.message = in.readString();
        this.orderPriceSum = in.readString();
        // A new list is made first because readList appends into an existing list. When the writer
        // stored -1 for a null tree, nothing is added and tree stays empty rather than null.
        this.tree = new ArrayList<>();
        // The TreeBean class loader lets the Parcel resolve the class name stored with each
        // element and find TreeBean.CREATOR.
        in.readList(this.tree, TreeBean.class.getClassLoader());
        // These last three reads depend on readList consuming exactly the bytes the tree used. A
        // TreeBean whose reader and writer disagree would corrupt them.
        this.isinvalidCount7 = in.readString();
        this.isinvalidCount8 = in.readString();
        this.ismine = in.readString();
    }

    /**
     * The Parcelable machinery looks up this public static field by name to rebuild a bean, and
     * createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Creator<CustomerDetailBean> CREATOR = new Creator<CustomerDetailBean>() {
        @Override
        public CustomerDetailBean createFromParcel(Parcel source) {
            return new CustomerDetailBean(source);
        }

        @Override
        public CustomerDetailBean[] newArray(int size) {
            return new CustomerDetailBean[size];
        }
    };

    /**
     * PingJunKeZi : 2764
     * b : 0
     * chengJiaoShuLiang : 1
     * chengjiaoshuliangzhanbi99 : 0
     * cid : 0
     * count : 1
     * g : 76
     * have_cost : 0
     * id : 19
     * isdelete : 0
     * isshow : 1
     * keDanJunJia : 4146
     * listorder : 0
     * parentid : 1
     * parentidname : 员工
     * pingJunChengjiao : 28
     * r : 1
     * wuXiaoKeZi : 0
     * wuxiaokezizhanbi99 : 0.00
     * xinJianKeZi : 0
     * xinkezizhanbi99 : 0.00
     * yingXiaoHuaFei : 3666.9500000000
     * yingxiaohuafeizhanbi99 : 0.00
     * yuYueHuaFei : 478.000000
     * yuyuejinezhanbi99 : 0.00
     * zouDanKeZi : 0
     * zoudankezizhanbi99 : 0.0000
     * jinDianKeZi : 0
     * jindiankezizhanbi99 : 0.00
     */
    public static class TreeBean implements Serializable, Parcelable {
        /**
         * One row of the breakdown tree. Counts, amounts and ratios are kept as strings, so
         * arithmetic needs parsing, while four fields are ints that default to 0 when no value is
         * given.
         */
        private String PingJunKeZi;
        private int b;
        private String chengJiaoShuLiang;
        private String chengjiaoshuliangzhanbi99;
        private String cid;
        /**
         * count is an int, so an absent value reads as 0, unlike the string fields, which read as
         * null.
         */
        private int count;
        private int g;
        private String have_cost;
        private String id;
        private String isdelete;
        private String isshow;
        private String keDanJunJia;
        private String listorder;
        /**
         * name has no sample value above, but it is parcelled like the others, between listorder
         * and parentid.
         */
        private String name;
        private String parentid;
        private String parentidname;
        private String pingJunChengjiao;
        private int r;
        private String wuXiaoKeZi;
        private String wuxiaokezizhanbi99;
        private String xinJianKeZi;
        private String xinkezizhanbi99;
        private String yingXiaoHuaFei;
        private String yingxiaohuafeizhanbi99;
        private String yuYueHuaFei;
        private String yuyuejinezhanbi99;
        private String zouDanKeZi;
        private String zoudankezizhanbi99;
        private String jinDianKeZi;
        private String jindiankezizhanbi99;
        private String zhuanbaoliujinKeZi;//  转保留进 的客资
        private String daidingKeZi;//  待定的客资
        private String daidingkezizhanbi99;// 待定客资比
        private String zhuanbaoliujinkezizhanbi99;// 转保留进客资比
        /**
         * Null becomes "0", so an absent count shows as zero; getDaidingKeZi below does the same.
         */
        public String getZhuanbaoliujinKeZi() {
            return zhuanbaoliujinKeZi==null?"0":zhuanbaoliujinKeZi;
        }
        public String getDaidingKeZi() {
            return daidingKeZi==null?"0":daidingKeZi;
        }
        /**
         * The two ratio getters return "" for null instead of "0", so a missing ratio shows blank.
         */
        public String getDaidingkezizhanbi99() {
            return daidingkezizhanbi99==null?"":daidingkezizhanbi99;
        }
        public String getZhuanbaoliujinkezizhanbi99() {
            return zhuanbaoliujinkezizhanbi99==null?"":zhuanbaoliujinkezizhanbi99;
        }

        /**
         * From here on the String getters return fields as stored, so they may return null.
         */
        public String getJindiankezizhanbi99() {
            return jindiankezizhanbi99;
        }

        public void setJindiankezizhanbi99(String jindiankezizhanbi99) {
            this.jindiankezizhanbi99 = jindiankezizhanbi99;
        }

        public String getJinDianKeZi() {
            return jinDianKeZi;
        }

        public void setJinDianKeZi(String jinDianKeZi) {
            this.jinDianKeZi = jinDianKeZi;
        }

        public String getPingJunKeZi() {
            return PingJunKeZi;
        }

        public void setPingJunKeZi(String PingJunKeZi) {
            this.PingJunKeZi = PingJunKeZi;
        }

        public int getB() {
            return b;
        }

        public void setB(int b) {
            this.b = b;
        }

        public String getChengJiaoShuLiang() {
            return chengJiaoShuLiang;
        }

        public void setChengJiaoShuLiang(String chengJiaoShuLiang) {
            this.chengJiaoShuLiang = chengJiaoShuLiang;
        }

        public String getChengjiaoshuliangzhanbi99() {
            return chengjiaoshuliangzhanbi99;
        }

        public void setChengjiaoshuliangzhanbi99(String chengjiaoshuliangzhanbi99) {
            this.chengjiaoshuliangzhanbi99 = chengjiaoshuliangzhanbi99;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getG() {
            return g;
        }

        public void setG(int g) {
            this.g = g;
        }

        public String getHave_cost() {
            return have_cost;
        }

        public void setHave_cost(String have_cost) {
            this.have_cost = have_cost;
        }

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

        public String getIsshow() {
            return isshow;
        }

        public void setIsshow(String isshow) {
            this.isshow = isshow;
        }

        public String getKeDanJunJia() {
            return keDanJunJia;
        }

        public void setKeDanJunJia(String keDanJunJia) {
            this.keDanJunJia = keDanJunJia;
        }

        public String getListorder() {
            return listorder;
        }

        public void setListorder(String listorder) {
            this.listorder = listorder;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getParentid() {
            return parentid;
        }

        public void setParentid(String parentid) {
            this.parentid = parentid;
        }

        public String getParentidname() {
            return parentidname;
        }

        public void setParentidname(String parentidname) {
            this.parentidname = parentidname;
        }

        public String getPingJunChengjiao() {
            return pingJunChengjiao;
        }

        public void setPingJunChengjiao(String pingJunChengjiao) {
            this.pingJunChengjiao = pingJunChengjiao;
        }

        public int getR() {
            return r;
        }

        public void setR(int r) {
            this.r = r;
        }

        public String getWuXiaoKeZi() {
            return wuXiaoKeZi;
        }

        public void setWuXiaoKeZi(String wuXiaoKeZi) {
            this.wuXiaoKeZi = wuXiaoKeZi;
        }

        public String getWuxiaokezizhanbi99() {
            return wuxiaokezizhanbi99;
        }

        public void setWuxiaokezizhanbi99(String wuxiaokezizhanbi99) {
            this.wuxiaokezizhanbi99 = wuxiaokezizhanbi99;
        }

        public String getXinJianKeZi() {
            return xinJianKeZi;
        }

        public void setXinJianKeZi(String xinJianKeZi) {
            this.xinJianKeZi = xinJianKeZi;
        }

        public String getXinkezizhanbi99() {
            return xinkezizhanbi99;
        }

        public void setXinkezizhanbi99(String xinkezizhanbi99) {
            this.xinkezizhanbi99 = xinkezizhanbi99;
        }

        public String getYingXiaoHuaFei() {
            return yingXiaoHuaFei;
        }

        public void setYingXiaoHuaFei(String yingXiaoHuaFei) {
            this.yingXiaoHuaFei = yingXiaoHuaFei;
        }

        public String getYingxiaohuafeizhanbi99() {
            return yingxiaohuafeizhanbi99;
        }

        public void setYingxiaohuafeizhanbi99(String yingxiaohuafeizhanbi99) {
            this.yingxiaohuafeizhanbi99 = yingxiaohuafeizhanbi99;
        }

        public String getYuYueHuaFei() {
            return yuYueHuaFei;
        }

        public void setYuYueHuaFei(String yuYueHuaFei) {
            this.yuYueHuaFei = yuYueHuaFei;
        }

        public String getYuyuejinezhanbi99() {
            return yuyuejinezhanbi99;
        }

        public void setYuyuejinezhanbi99(String yuyuejinezhanbi99) {
            this.yuyuejinezhanbi99 = yuyuejinezhanbi99;
        }

        public String getZouDanKeZi() {
            return zouDanKeZi;
        }

        public void setZouDanKeZi(String zouDanKeZi) {
            this.zouDanKeZi = zouDanKeZi;
        }

        public String getZoudankezizhanbi99() {
            return zoudankezizhanbi99;
        }

        public void setZoudankezizhanbi99(String zoudankezizhanbi99) {
            this.zoudankezizhanbi99 = zoudankezizhanbi99;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // zhuanbaoliujinKeZi, daidingKeZi and their two ratio fields are parcelled last; if
            // null, their getters fall back to "0" or "".
            dest.writeString(this.PingJunKeZi);
            // Strings and ints are mixed, and the Parcel constructor must read each position with
            // the matching type. For instance, this second value is an int, and reading it with
            // readString would misalign every later field.
            dest.writeInt(this.b);
            dest.writeString(this.chengJiaoShuLiang);
            dest.writeString(this.chengjiaoshuliangzhanbi99);
            dest.writeString(this.cid);
            // The int fields use writeInt, so they never carry null, and an absent value is
            // written as 0.
            dest.writeInt(this.count);
            dest.writeInt(this.g);
            dest.writeString(this.have_cost);
            dest.writeString(this.id);
            dest.writeString(this.isdelete);
            dest.writeString(this.isshow);
            dest.writeString(this.keDanJunJia);
            dest.writeString(this.listorder);
            dest.writeString(this.name);
            dest.writeString(this.parentid);
            dest.writeString(this.parentidname);
            dest.writeString(this.pingJunChengjiao);
            dest.writeInt(this.r);
            dest.writeString(this.wuXiaoKeZi);
            dest.writeString(this.wuxiaokezizhanbi99);
            dest.writeString(this.xinJianKeZi);
            dest.writeString(this.xinkezizhanbi99);
            dest.writeString(this.yingXiaoHuaFei);
            dest.writeString(this.yingxiaohuafeizhanbi99);
            dest.writeString(this.yuYueHuaFei);
            dest.writeString(this.yuyuejinezhanbi99);
            dest.writeString(this.zouDanKeZi);
            dest.writeString(this.zoudankezizhanbi99);
            dest.writeString(this.jinDianKeZi);
            dest.writeString(this.jindiankezizhanbi99);
            // The last four fields follow jindiankezizhanbi99 here and in the reader, so new
            // fields belong after them in both places.
            dest.writeString(this.zhuanbaoliujinKeZi);
            dest.writeString(this.daidingKeZi);
            dest.writeString(this.daidingkezizhanbi99);
            dest.writeString(this.zhuanbaoliujinkezizhanbi99);
        }

        /**
         * Builds an empty row with null strings and zero ints.
         */
        public TreeBean() {
        }

        /**
         * Mirrors writeToParcel read for read, with readInt at the four int positions.
         */
        protected TreeBean(Parcel in) {
            this.PingJunKeZi = in.readString();
            this.b = in.readInt();
            this.chengJiaoShuLiang = in.readString();
            this.chengjiaoshuliangzhanbi99 = in.readString();
            this.cid = in.readString();
            this.count = in.readInt();
            this.g = in.readInt();
            this.have_cost = in.readString();
            this.id = in.readString();
            this.isdelete = in.readString();
            this.isshow = in.readString();
            this.keDanJunJia = in.readString();
            this.listorder = in.readString();
            this.name = in.readString();
            this.parentid = in.readString();
            this.parentidname = in.readString();
            this.pingJunChengjiao = in.readString();
            this.r = in.readInt();
            this.wuXiaoKeZi = in.readString();
            this.wuxiaokezizhanbi99 = in.readString();
            this.xinJianKeZi = in.readString();
            this.xinkezizhanbi99 = in.readString();
            this.yingXiaoHuaFei = in.readString();
            this.yingxiaohuafeizhanbi99 = in.readString();
            this.yuYueHuaFei = in.readString();
            this.yuyuejinezhanbi99 = in.readString();
            this.zouDanKeZi = in.readString();
            this.zoudankezizhanbi99 = in.readString();
            this.jinDianKeZi = in.readString();
            this.jindiankezizhanbi99 = in.readString();
            // If these were written as null, readString returns null, and the getters then supply
            // "0" or "".
            this.zhuanbaoliujinKeZi = in.readString();
            this.daidingKeZi = in.readString();
            this.daidingkezizhanbi99 = in.readString();
            this.zhuanbaoliujinkezizhanbi99 = in.readString();
        }

        /**
         * readList finds this through the class loader passed in the outer constructor, and
         * createFromParcel delegates to the protected constructor.
         */
        public static final Creator<TreeBean> CREATOR = new Creator<TreeBean>() {
            @Override
            public TreeBean createFromParcel(Parcel source) {
                return new TreeBean(source);
            }

            @Override
            public TreeBean[] newArray(int size) {
                return new TreeBean[size];
            }
        };
    }
}
