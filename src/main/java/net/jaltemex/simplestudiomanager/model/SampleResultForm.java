/*
 * Carries the result of an order form load: a status code and message, the order's scheduling and
 * delivery details, its goods list and the selectable photo pickup slots. Fields are public and
 * mostly preset to "", so unset values read as empty strings rather than null.
 */
package net.jaltemex.simplestudiomanager.model;

import java.io.Serializable;
import java.util.List;

import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;

public class SampleResultForm implements Serializable {
    public Order order;
    public int code;
    public String message;
    /**
     * Goods entries reuse the nested CommodityReplace type of BuildOrder instead of a local class.
     */
    public List<BuildOrder.PackageType.PackageModel.CommodityReplace> ordergoods;
    public List<GetphotoareaRes> getphotoarea_res;


    public static class GetphotoareaRes implements Serializable {



        public String id = "";

        public String title = "";

        public String starttime = "";

        public String startmin = "";

        public String shopid = "";

        public String isdelete = "";

        public String securitynumber = "";

        public String orderby = "";

        public String opentime = "";

        /**
         * This is the only constructor and it takes a title; every other field keeps its ""
         * default until assigned.
         */
        public GetphotoareaRes(String title) {
              this.title=title;
        }

        @Override
        public String toString() {
            // Renders the slot as hour and minute with Chinese unit characters: starttime "10" and
            // startmin "30" give "10点30分". The title is not included.
            return starttime + "点" + startmin + "分";
        }
    }


    public static class Order implements Serializable {

        //见板区域ID
        public String kanbanareaid;

        //见板区域名称
        public String kanbanarea_str;

        //取照日期
        public String getphotodate = "";

        /**
         * kanbanareaid and kanbanarea_str have no initializer, unlike the other Order fields, so
         * these getters supply "" for null.
         */
        public String getKanbanarea_str() {
            return kanbanarea_str == null ? "" : kanbanarea_str;
        }

        public String getKanbanareaid() {
            return kanbanareaid == null ? "" : kanbanareaid;
        }

        //取照区域ID
        public String getphotoareaid = "";

        //取照区域名称
        public String getphotoarea_str = "";

        //加急日期
        public String urgentdate = "";

        //加急区域ID
        public String urgentdateareaid = "";

        //加急区域名称
        public String urgentdatearea_str = "";

        public String CompareDate = "";

        public String checktruing = "";

        //是否开启两次销售
        public String twosales = "";

        public String isems = "";

        public String address = "";

        public String postcode = "";

        public String phone = "";

        public String consignee = "";

        public String morephotonumber = "";

        public String extranumber = "";

        public String lastpic = "";

        public String lastrepairpic = "";

        public String orderdescr = "";

    }


}
