/*
 * Exposes one method per order-related server call, for order lists, order state, retainage,
 * schedules, package and extra-package orders, sample lock and pricing, dress items, registration
 * and logistics scanning. Each method fills the caller's parameter map through a helper inherited
 * from BasePresenter, passes it to the matching ApiService call, and hands the result to
 * toSubscribe with the caller's success and failure callbacks. Paged list calls (order, retainage
 * and dress lists) use appendPageHeader and the shorter toSubscribe overload. All other calls use
 * appendHeader and pass an extra boolean to toSubscribe. The methods keep no state of their own
 * beyond what BasePresenter holds.
 */
package net.jaltemex.simplestudiomanager.presenter;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.config.ApiService;
import net.jaltemex.simplestudiomanager.config.SpManager;
import net.jaltemex.simplestudiomanager.model.DressForm;
import net.jaltemex.simplestudiomanager.model.IntroduceForm;
import net.jaltemex.simplestudiomanager.model.OrderExtraForm;
import net.jaltemex.simplestudiomanager.model.OrderPackageForm;
import net.jaltemex.simplestudiomanager.model.PhotographyControlForm;
import net.jaltemex.simplestudiomanager.model.RegisterBean;
import net.jaltemex.simplestudiomanager.model.RetainageBean;
import net.jaltemex.simplestudiomanager.model.SampleResultForm;
import net.jaltemex.simplestudiomanager.model.ScheduleCommon;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.ui.Action;

/**
 * Presenter with no fields of its own; each method is a single pass-through to ApiService, so
 * adding an endpoint means adding one method in the same shape.
 */
public class OrderPresenter extends BasePresenter {

    /**
     * Built by Dagger through OrderPresenter_Factory, which supplies the activity, the API service
     * and the shared-preferences manager.
     */
    @Inject
    public OrderPresenter(RxAppCompatActivity activity, ApiService apiService, SpManager spManager) {
        super(activity, apiService, spManager);
    }

    /**
     * Paged list: the map goes through appendPageHeader, not appendHeader, and the shorter
     * toSubscribe overload is used, so no boolean is passed.
     */
    public void orderList(String control, String method, HashMap<String, String> map, Action<OrderForm> onNext, Action<String> onFail) {
        toSubscribe(apiService.orderList(control, method, appendPageHeader(map)), onNext, onFail);
    }

    /**
     * Same paged shape as orderList, but the server reply is parsed as RetainageBean.
     */
    public void retainageList(String control, String method, HashMap<String, String> map, Action<RetainageBean> onNext, Action<String> onFail) {
        toSubscribe(apiService.retainageList(control, method, appendPageHeader(map)), onNext, onFail);
    }
    /**
     * Fixes the trailing toSubscribe argument to true; use the overload that takes a flag to
     * choose it.
     */
    public void orderState(String control, String method, HashMap<String, String> map, Action<Entity> onNext, Action<String> onFail) {
        toSubscribe(apiService.orderState(control, method, appendHeader(map)), onNext, onFail, true);
    }
    public void upArticle(HashMap<String, String> map, Action<Entity> onNext, Action<String> onFail) {
        toSubscribe(apiService.upArticle(appendHeader(map)), onNext, onFail, true);
    }
    /**
     * Method name is lower case here, but it forwards to apiService.arrangeSchedule.
     */
    public void arrangeschedule(String control, String method, HashMap<String, String> map, Action<ScheduleCommon> onNext, Action<String> onFail) {
        toSubscribe(apiService.arrangeSchedule(control, method, appendHeader(map)), onNext, onFail, true);
    }

    public void packageUpgradePrefix(HashMap<String, String> map, Action<BuildOrder> onNext, Action<String> onFail) {
        toSubscribe(apiService.packageUpgradePrefix(appendHeader(map)), onNext, onFail, true);
    }

    /**
     * Passes false as the last toSubscribe argument, unlike the prefix call before it, which
     * passes true.
     */
    public void packageUpgradeSubmitOrder(HashMap<String, String> map, Action<Entity> onNext, Action<String> onFail){
        toSubscribe(apiService.packageUpgradeSubmitOrder(appendHeader(map)), onNext, onFail,false);
    }

    /**
     * Same request as the five-argument orderState, except that the caller picks the value passed
     * as the last toSubscribe argument.
     */
    public void orderState(String control, String method, HashMap<String, String> map, Action<Entity> onNext, Action<String> onFail, boolean flag) {
        toSubscribe(apiService.orderState(control, method, appendHeader(map)), onNext, onFail, flag);
    }
    //更新附加包订单
    public void extraOrderPrefix(HashMap<String, String> map, Action<OrderExtraForm> onNext, Action<String> onFail){
        toSubscribe(apiService.extraOrderPrefix(appendHeader(map)), onNext, onFail,true);
    }

    //选中附加套餐下单
    public void orderPackagePrefix(HashMap<String, String> map, Action<OrderPackageForm> onNext, Action<String> onFail){
        toSubscribe(apiService.orderPackagePrefix(appendHeader(map)), onNext, onFail,true);
    }

    //样片锁定
    public void sampleLock(String method ,HashMap<String, String> map, Action<Entity> onNext, Action<String> onFail){
        toSubscribe(apiService.sampleLock(method,appendHeader(map)), onNext, onFail,true);
    }

    //满额选配下单
    public void createOrderSubmit(HashMap<String, String> map, Action<Entity> onNext, Action<String> onFail){
        // Passes false as the last toSubscribe argument, as packageUpgradeSubmitOrder and scanGood
        // also do.
        toSubscribe(apiService.createOrderSubmit(appendHeader(map)), onNext, onFail,false);
    }

    //获取附加包加拍和加做片数据
    public void extraMarkPrefix(HashMap<String, String> map, Action<PhotographyControlForm> onNext, Action<String> onFail){
        toSubscribe(apiService.extraMarkPrefix(appendHeader(map)), onNext, onFail,true);
    }

    //附加包加拍和加做片——立即支付(余额抵扣和支付剩余费用)
    public void extraMarkSubmit(HashMap<String, String> map, Action<Entity> onNext, Action<String> onFail){
        toSubscribe(apiService.extraMarkSubmit(appendHeader(map)), onNext, onFail,true);
    }

    //样片加价
    public void sampleResult(HashMap<String, String> map, Action<SampleResultForm> onNext, Action<String> onFail){
        toSubscribe(apiService.sampleResult(appendHeader(map)), onNext, onFail,true);
    }

    //加速配置-立即支付(订单支付)
    public void urgentProductSubmit(HashMap<String, String> map, Action<Entity> onNext, Action<String> onFail){
        toSubscribe(apiService.urgentProductSubmit(appendHeader(map)), onNext, onFail,true);
    }
    //样片加价提交
    public void sampleResultSubmit(HashMap<String, String> map, Action<Entity> onNext, Action<String> onFail){
        toSubscribe(apiService.sampleResultSubmit(appendHeader(map)), onNext, onFail,true);
    }
    //获取介绍信息
    public void introducePersonPrefix(HashMap<String, String> map, Action<IntroduceForm> onNext , Action<String> onFail){
        toSubscribe(apiService.introducePersonPrefix(appendHeader(map)), onNext, onFail,true);
    }

    //获取我的装扮信息模块
    public void dressPrefix(String control,String method,HashMap<String, String> map, Action<DressForm> onNext,Action<String>onFail){
        toSubscribe(apiService.dressPrefix(control,method,appendHeader(map)), onNext, onFail,true);
    }
    //我的装扮信息提交(展示内容)
    public void dressSubmit(String control,String method,HashMap<String, String> map,Action<Entity> onNext,Action<String> onFail){
        toSubscribe(apiService.dressSubmit(control,method,appendHeader(map)), onNext, onFail,true);
    }
    /**
     * Replies are parsed as DressForm, the same type the dress prefix, list and detail calls use.
     */
    public void requestDate(String control,String method,HashMap<String, String> map,Action<DressForm> onNext,Action<String> onFail){
        toSubscribe(apiService.requestDate(control,method,appendHeader(map)), onNext, onFail,true);
    }

    /**
     * 装扮列表
     */
    public void dressList(String control,String method,HashMap<String, String> map,Action<DressForm> onNext,Action<String>onFail){
        // The only dress call that goes through appendPageHeader and the shorter toSubscribe
        // overload, which matches the other list methods.
        toSubscribe(apiService.dressList(control,method,appendPageHeader(map)), onNext, onFail);
    }

    public void dressDetail(HashMap<String, String> map, Action<DressForm> onNext , Action<String> onFail){
        toSubscribe(apiService.dressDetail(appendHeader(map)), onNext, onFail,true);
    }

    /**
     * 体验——娱乐项目登记
     */
    public void registerExp(HashMap<String, String> map, Action<Entity> onNext , Action<String> onFail){
        toSubscribe(apiService.registerExp(appendHeader(map)), onNext, onFail,true);
    }
    /**
     * Sends the same kind of map as registerExp, but the reply is parsed as RegisterBean rather
     * than Entity.
     */
    public void registerToMain(HashMap<String, String> map, Action<RegisterBean> onNext , Action<String> onFail){
        toSubscribe(apiService.registerToMain(appendHeader(map)), onNext, onFail,true);
    }


    /**
     * 订单详情-物流扫件
     */
    public void scanGood(String control, String method, HashMap<String, String> map, Action<OrderForm> onNext, Action<String> onFail) {
        // Returns an OrderForm, as orderList does, but builds the map with appendHeader, not
        // appendPageHeader.
        toSubscribe(apiService.scanGood(control, method, appendHeader(map)), onNext, onFail,false);
    }
}
