/*
 * Event payload object whose constructors each fill one group of fields, leaving the others null.
 * A receiver reads the getter that matches the constructor the sender used: path, shop info, a
 * search bean, a customer list, search and select lists, or an order id with its order. Only path
 * can be changed after construction.
 */
package net.jaltemex.simplestudiomanager.customer.view;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.model.SettingPatchBackBean;
import net.jaltemex.simplestudiomanager.model.entity.CustomereListEntity;
import net.jaltemex.simplestudiomanager.model.entity.MyModel;
import net.jaltemex.simplestudiomanager.model.entity.SearchBean;
import net.jaltemex.simplestudiomanager.model.entity.SelectBean;

public class MyEventBus {
    /**
     * Set only by the customer-list constructor; the list is held by reference, not copied.
     */
    public ArrayList<CustomereListEntity> mCustomereListEntityList;
    ArrayList<SearchBean> serchList;
    ArrayList<SelectBean> selectList;
    MyModel.InfoBean shopOuter;
    SearchBean mSearchBean;
    private String orderid;
    private SettingPatchBackBean.OrderBean orderBean;
    private String path;

    public MyEventBus(String path) {
        this.path = path;
    }

    /**
     * Returns an empty string instead of null, so callers can use the result without a null check.
     */
    public String getPath() {
        return path == null ? "" : path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public MyEventBus(MyModel.InfoBean shopOuter) {
        this.shopOuter = shopOuter;
    }

    public MyEventBus(SearchBean mSearchBean) {
        this.mSearchBean = mSearchBean;
    }

    public MyEventBus(ArrayList<CustomereListEntity> customereListEntityList) {
        mCustomereListEntityList = customereListEntityList;
    }
    /**
     * Non-null only when the two-list constructor was used.
     */
    public ArrayList<SelectBean> getSelectList() {
        return selectList;
    }

    public MyModel.InfoBean getShopOuter() {
        return shopOuter;
    }

    public SearchBean getSearchBean() {
        return mSearchBean;
    }


    public ArrayList<SearchBean> getSerchList() {
        return serchList;
    }

    public ArrayList<CustomereListEntity> getCustomereListEntityList() {
        return mCustomereListEntityList;
    }

    /**
     * Both lists are stored as given, in the same event.
     */
    public MyEventBus(ArrayList<SearchBean> serchList, ArrayList<SelectBean> selectList) {
        this.serchList = serchList;
        this.selectList = selectList;
    }


    /**
     * Pairs an order id with its order object; the other payload fields stay null.
     */
    public MyEventBus(String orderid, SettingPatchBackBean.OrderBean orderBean) {
        this.orderid = orderid;
        this.orderBean = orderBean;
    }

    public SettingPatchBackBean.OrderBean getOrderBean() {
        return orderBean;
    }

    public String getOrderid() {
        return orderid;
    }
}
