/*
 * Holds a goods-list response: a code, a list of replaceable commodities, paging defaults, a
 * result count and the goods types.
 */
package net.jaltemex.simplestudiomanager.model.entity;

import java.util.ArrayList;

/**
 * 商品信息
 */
public class Good {

    /**
     * code : 100
     * message : 获取商品列表信息成功
     * goods : [{}]
     * pagedefault : {}
     * result_count : 4
     * goodtypes : [{}]
     */

    private int code;
    private ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> goods;
    private OrderForm.PageDefault pagedefault;
    private int result_count;
    private ArrayList<GoodType> goodtypes;

    public int getCode() {
        return code;
    }
    public ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> getGoods() {
        // A null list is replaced once and kept in the field, so items a caller adds to the
        // returned list stay in this object.
        if (goods==null) goods = new ArrayList<>();
        return goods;
    }
    public OrderForm.PageDefault getPageDefault() {
        return pagedefault;
    }

    public ArrayList<GoodType> getGoodtypes() {
        // A null list gives a new empty list on each call without storing it, so additions to that
        // list are not kept.
        return goodtypes==null ? new ArrayList<GoodType>():goodtypes;
    }

    public int getResult_count() {
        return result_count;
    }

    /**
     * Holds only id, listorder and name, all as strings.
     */
    public static class GoodType {
        /**
         * parentid : 1
         * Exclusiveclauseid : 1,2,3,4,5,6,7,8,9,10
         * parentidname : 婚礼
         * isdelete : 0
         * name : 单机位
         * id : 17
         * listorder : 0
         * isshow : 1
         * cid : 
         */

        String id;
        String listorder;
        String name;

        public String getId() {
            return id;
        }

        public String getListorder() {
            return listorder;
        }

        public String getName() {
            return name;
        }
    }
}
