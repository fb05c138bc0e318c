/*
 * Declares the Retrofit endpoints the app calls on its server. Each method sends a form-encoded
 * POST to index.php with g=Cgapiz and emits the parsed reply through an RxJava Observable. The
 * server handler is chosen by the m and a query parameters. The first nine methods take both as
 * arguments, sampleLock fixes m and takes a, and the rest hard-code both in the path. Every method
 * takes its body fields as a HashMap, so callers build the request parameters themselves, and
 * updateApp alone targets a different g value.
 */
package net.jaltemex.simplestudiomanager.config;

import java.util.HashMap;

import net.jaltemex.simplestudiomanager.model.Attendances;
import net.jaltemex.simplestudiomanager.model.CashierForm;
import net.jaltemex.simplestudiomanager.model.DressForm;
import net.jaltemex.simplestudiomanager.model.IntroduceForm;
import net.jaltemex.simplestudiomanager.model.OrderExtraForm;
import net.jaltemex.simplestudiomanager.model.OrderPackageForm;
import net.jaltemex.simplestudiomanager.model.PhotographyControlForm;
import net.jaltemex.simplestudiomanager.model.RegisterBean;
import net.jaltemex.simplestudiomanager.model.RetainageBean;
import net.jaltemex.simplestudiomanager.model.SampleResultForm;
import net.jaltemex.simplestudiomanager.model.ScheduleCommon;
import net.jaltemex.simplestudiomanager.model.SignEntity;
import net.jaltemex.simplestudiomanager.model.UserForm;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.model.entity.UpdateApp;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 网络框架接口
 */
public interface ApiService {
    /**
     * Relative path shared by every method except updateApp; because it already carries a query
     * string, Retrofit appends m and a after it with an ampersand, so m=x and a=y give
     * index.php?g=Cgapiz&m=x&a=y.
     */
    String ENDPOINT = "index.php?g=Cgapiz";

    /**
     * Generic form: the caller supplies module and action, so this one signature can reach any
     * handler whose reply fits a DressForm. The request is sent only when the Observable is
     * subscribed, and Retrofit rejects a null map or a null key or value inside it.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<DressForm> dressList(@Query("m") String m, @Query("a") String a, @FieldMap HashMap<String, String> map);

    /**
     * Same routing as dressList, but the reply is read as the bare Entity type, which every
     * submit- and post-named call in this interface returns.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<Entity> dressSubmit(@Query("m") String m, @Query("a") String a, @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<DressForm> dressPrefix(@Query("m") String m, @Query("a") String a, @FieldMap HashMap<String, String> map);

    /**
     * The reply is parsed as a DressForm, the same model used by dressList, dressPrefix and
     * dressDetail.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<DressForm> requestDate(@Query("m") String m, @Query("a") String a, @FieldMap HashMap<String, String> map);

    /**
     * orderList and scanGood share the OrderForm reply type; orderState uses the same routing but
     * returns only an Entity.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<OrderForm> orderList(@Query("m") String m, @Query("a") String a, @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<Entity> orderState(@Query("m") String m, @Query("a") String a, @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<OrderForm> scanGood(@Query("m") String m, @Query("a") String a, @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<ScheduleCommon> arrangeSchedule(@Query("m") String m, @Query("a") String a, @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<RetainageBean> retainageList(@Query("m") String m, @Query("a") String a, @FieldMap HashMap<String, String> map);

    /**
     * Module and action are fixed in the path, so only the form fields vary; the UserForm reply
     * type is also used by employeeList.
     */
    @FormUrlEncoded
    @POST(ENDPOINT + "&m=index&a=do_login")
    Observable<UserForm> login(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST(ENDPOINT + "&m=employee&a=changepassword")
    Observable<Entity> changePassWord(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST(ENDPOINT + "&m=employee&a=changemessage")
    Observable<Entity> editUserInfo(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST(ENDPOINT + "&m=employee&a=updateimgsrc")
    Observable<Entity> updateImage(@FieldMap HashMap<String, String> map);

    /**
     * Posts to the same version/sendcode action as loginOut, so the two calls differ only in the
     * fields the caller puts in the map.
     */
    @FormUrlEncoded
    @POST(ENDPOINT + "&m=version&a=sendcode")
    Observable<Entity> registerDevice(@FieldMap HashMap<String, String> params);

    /**
     * Uses g=publicapi instead of ENDPOINT, so this request goes to a different handler group than
     * every other call here.
     */
    @FormUrlEncoded
    @POST("index.php?g=publicapi&m=version&a=dgjsimple")
    Observable<UpdateApp> updateApp(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST(ENDPOINT + "&m=index&a=register")
    Observable<RegisterBean> registerToMain(@FieldMap HashMap<String, String> params);

    /**
     * The cashier calls come as a pair: this one returns a CashierForm, while cashierPost returns
     * a plain Entity.
     */
    @FormUrlEncoded
    @POST(ENDPOINT + "&m=payfor&a=index")
    Observable<CashierForm> cashierPrefix(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST(ENDPOINT + "&m=payfor&a=add_post")
    Observable<Entity> cashierPost(@FieldMap HashMap<String, String> params);

    /**
     * Unlike cashierPost, which uses the payfor module, this call posts to the zhifu module's
     * onlinepay action.
     */
    @FormUrlEncoded
    @POST(ENDPOINT + "&m=zhifu&a=onlinepay")
    Observable<Entity> cashierPostOnLine(@FieldMap HashMap<String, String> params);

    /**
     * attendancePrefix and attendanceList both parse into Attendances but hit different actions of
     * the attendance module.
     */
    @FormUrlEncoded
    @POST(ENDPOINT + "&m=attendance&a=myattendance")
    Observable<Attendances> attendancePrefix(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST(ENDPOINT + "&m=attendance&a=attendanceslist")
    Observable<Attendances> attendanceList(@FieldMap HashMap<String, String> params);

    /**
     * The reply is parsed into SignEntity rather than the plain Entity.
     */
    @FormUrlEncoded
    @POST(ENDPOINT + "&m=attendance&a=returndatetime")
    Observable<SignEntity> signState(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST(ENDPOINT + "&m=index&a=send_message")
    Observable<Entity> registerExp(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST(ENDPOINT + "&m=credits&a=getcredits")
    Observable<IntroduceForm> introducePersonPrefix(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST(ENDPOINT + "&m=Checksample&a=getphotodate_post")
    Observable<Entity> sampleResultSubmit(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST(ENDPOINT + "&m=Checksample&a=getselectphotoresult")
    Observable<SampleResultForm> sampleResult(@FieldMap HashMap<String, String> params);

    /**
     * Only the module is fixed here; the action comes from the a argument, so one method serves
     * several orderlist actions, the same module that upArticle uses.
     */
    @FormUrlEncoded
    @POST(ENDPOINT + "&m=orderlist")
    Observable<Entity> sampleLock(@Query("a") String a, @FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST(ENDPOINT + "&m=FullDress&a=getFullDressDetail")
    Observable<DressForm> dressDetail(@FieldMap HashMap<String, String> params);

    /**
     * Shares its path with registerDevice; only the map contents distinguish the two calls.
     */
    @FormUrlEncoded
    @POST(ENDPOINT + "&m=version&a=sendcode")
    Observable<Entity> loginOut(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST(ENDPOINT + "&m=orderlist&a=setgotodigital")
    Observable<Entity> upArticle(@FieldMap HashMap<String, String> params);//直接后期

    @FormUrlEncoded
    @POST(ENDPOINT + "&m=Checksample&a=seturgentdate_post")
    Observable<Entity> urgentProductSubmit(@FieldMap HashMap<String, String> params);//加急排单

    @FormUrlEncoded
    @POST(ENDPOINT + "&m=employee&a=get_employees")
    Observable<UserForm> employeeList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST(ENDPOINT + "&m=orderManager&a=getcameraman")
    Observable<PhotographyControlForm> extraMarkPrefix(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST(ENDPOINT + "&m=orderManager&a=changecameraman_post")
    Observable<Entity> extraMarkSubmit(@FieldMap HashMap<String, String> params);

    /**
     * extraOrderPrefix, orderPackagePrefix and createOrderSubmit all use the orderauto module,
     * each with a different action and reply type.
     */
    @FormUrlEncoded
    @POST(ENDPOINT + "&m=orderauto&a=getOrderInfo")
    Observable<OrderExtraForm> extraOrderPrefix(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST(ENDPOINT + "&m=orderauto&a=getPackageInfo")
    Observable<OrderPackageForm> orderPackagePrefix(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST(ENDPOINT + "&m=orderauto&a=addauto_post")
    Observable<Entity> createOrderSubmit(@FieldMap HashMap<String, String> params);

    /**
     * The reply is a BuildOrder from the model.entity package, while the matching upgrade_post
     * call below returns a plain Entity.
     */
    @FormUrlEncoded
    @POST(ENDPOINT + "&m=Orderupgrade&a=upgrade")
    Observable<BuildOrder> packageUpgradePrefix(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST(ENDPOINT + "&m=Orderupgrade&a=upgrade_post")
    Observable<Entity> packageUpgradeSubmitOrder(@FieldMap HashMap<String, String> params);
}
