/*
 * Lets the user arrange or edit a shoot for one order, and lists the order's existing shoots.
 * onCreate reads the Order extra and wires the clicks; then requestNetWork posts the order id and,
 * on success, keeps the form in mResponse, fills InnerAdapter's rows and pre-fills the controls
 * through setData. The three popup pickers store the chosen id in each label's tag. Date, time,
 * indoor and outdoor choices come back through onActivityResult into photodate, phototime,
 * arriveareaid, mResponseone and orderExtra. submitData then reads those tags and fields to post
 * either an edit ("0") or a row's delete ("1"), and reloads afterwards; every request fills the
 * same mParams map.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photoarea;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obvazo.recyclerview.DragRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.customer.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.model.OrderExtra;
import net.jaltemex.simplestudiomanager.model.OrderPackageForm;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OutPlace;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.authorize.EditThisActivity;
import net.jaltemex.simplestudiomanager.ui.activity.authorize.InPlaceNewActivity;
import net.jaltemex.simplestudiomanager.ui.activity.authorize.OutPlaceActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photography.ArrangeScheduleActivity;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.widget.SinglePopupWindow;

import okhttp3.Call;
import okhttp3.Response;

import rx.Observable;

/**
 * 拍摄安排。
 */

public class PhotoScheduleActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Extra keys used both to send to OutPlaceActivity and to read its result in onActivityResult,
     * so both sides must use the same strings.
     */
    public static final String TOG_DRAVER = "TOG_DRAVER";
    public static final String DRAVER_PLACE = "DRAVER_PLACE";
    /**
     * Key for the place list sent to, and read back from, both place screens. The indoor branch of
     * onClick passes the same text as a literal.
     */
    public static final String ARRAYS = "ARRAYS";
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.rootView)
    NestedScrollView mRootView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @Bind(R.id.tv_photo_number)
    TextView mTvPhotoNumber;
    @Bind(R.id.tv_order_create_date)
    TextView mTvOrderCreateDate;
    @Bind(R.id.women_name)
    TextView mWomenName;
    @Bind(R.id.women_phone)
    TextView mWomenPhone;
    @Bind(R.id.man_name)
    TextView mManName;
    @Bind(R.id.man_phone)
    TextView mManPhone;
    @Bind(R.id.tv_1)
    TextView mTv1;
    @Bind(R.id.rl_order_config)
    RelativeLayout mRlOrderConfig;
    @Bind(R.id.tv_2)
    TextView mTv2;
    @Bind(R.id.tv_photo_type)
    TextView mTvPhotoType;
    @Bind(R.id.rl_photo_type)
    RelativeLayout mRlPhotoType;
    @Bind(R.id.tv_3)
    TextView mTv3;
    @Bind(R.id.rl_photo_grade)
    RelativeLayout mRlPhotoGrade;
    @Bind(R.id.tv_4)
    TextView mTv4;
    @Bind(R.id.et_dress_number)
    EditText mEtDressNumber;
    @Bind(R.id.tv_5)
    TextView mTv5;
    @Bind(R.id.photo_date)
    TextView mPhotoDate;
    @Bind(R.id.rl_photo_date)
    RelativeLayout mRlPhotoDate;
    @Bind(R.id.tv_6)
    TextView mTv6;
    @Bind(R.id.rl_photo_time)
    RelativeLayout mRlPhotoTime;
    @Bind(R.id.input_remark)
    EditText mInputRemark;
    @Bind(R.id.tv_7)
    TextView mTv7;
    @Bind(R.id.rl_indoor)
    LinearLayout mRlIndoor;
    @Bind(R.id.tv_8)
    TextView mTv8;
    @Bind(R.id.rl_outdoor)
    LinearLayout mRlOutdoor;
    @Bind(R.id.btn_submit)
    Button mBtnSubmit;

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.order_config)
    TextView mOrderConfig;
    @Bind(R.id.photo_class)
    TextView mPhotoClass;
    @Bind(R.id.tv_in_place)
    TextView mTvInPlace;
    @Bind(R.id.tv_in_come_shop_time)
    TextView mTvInComeShopTime;
    /**
     * Index of the current choice in its popup list, passed to showPopup as the starting position.
     * It is set on each pick and by indexPosistion in setData, and is 0 until then.
     */
    private int mOrderAttributePosition;
    private int mPhotoTypePosition;
    private int mPhotoGradePosition;
    /**
     * Latest form returned with code 1. It starts as an empty form and is replaced only in
     * requestNetWork's success branch; the popups and place screens read their option lists from
     * it.
     */
    private OrderPackageForm mResponse = new OrderPackageForm();
    /**
     * Used only to hold the indoor site list the user is editing: first the server defaults from
     * setData, then the list returned by InPlaceNewActivity.
     */
    private OrderPackageForm mResponseone = new OrderPackageForm();
    /**
     * Used only to hold the outdoor view spots: the server defaults from setData, then the list
     * returned by OutPlaceActivity.
     */
    private OrderExtra orderExtra = new OrderExtra();
    @Bind(R.id.et_indoor_number)
    EditText mEtIndoorNumber;
    @Bind(R.id.et_outdoor_number)
    EditText mEtOutdoorNumber;

    private InnerAdapter innerAdapter;
    /**
     * The order's id from the Order extra. requestNetWork sends it as "id", and the submit button
     * edits the shoot with it.
     */
    private String id;
    /**
     * Optional extra that requestNetWork sends only when it is present.
     */
    private String type;
    private Order mOrder;
    //请求码
    private static final int REQ_ARRANGE_SCHEDULE = 222;
    /**
     * Schedule choices. They start as placeholder text and are replaced by setData or by a
     * schedule result. Both are handed to ArrangeScheduleActivity, and submitData refuses to post
     * when photodate is empty.
     */
    private String photodate = "未安排";
    private String phototime = "未安排";
    @Bind(R.id.tv_out_place)
    TextView mTvOutPlace;
    @Bind(R.id.et_plan_photo_number)
    EditText mEtPlanPhotoNumber;
    /**
     * Id of the arrival slot. An empty value means the key is left out of the edit request.
     */
    private String arriveareaid = "";
    //请求码
    private static final int REQ_CONTROL = 333;
    //请求码
    private static final int RESOK = 111;
    //请求码
    private static final int REQ_OUT_PLACE = 555;
    /**
     * Each screen launched for a result has its own code, so that onActivityResult can route the
     * result to the right case.
     */
    private static final int REQ_WOMAN_DRESS = 444;
    private static final int REQ_IN_PLACE = 666;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The order matters: views are bound before initView uses them, and initView reads mOrder
        // and id before initData and requestNetWork read them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_schedule);
        ButterKnife.bind(this);
        initToolBar(mToolbar, "安排/修改本次拍照");
        initView();
        initData();
        requestNetWork();
    }

    private void initView() {
        // The activity needs an ORDER extra holding an Order; without it, getId throws
        // NullPointerException and the screen never opens.
        mOrder = (Order) getIntent().getSerializableExtra("ORDER");
        id = mOrder.getId();
        type = getIntent().getStringExtra("type");
        mRlOrderConfig.setOnClickListener(this);
        mRlPhotoType.setOnClickListener(this);
        mRlPhotoGrade.setOnClickListener(this);
        mRlPhotoDate.setOnClickListener(this);
        mRlIndoor.setOnClickListener(this);
        mRlOutdoor.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        mRlPhotoTime.setOnClickListener(this);
        innerAdapter = new InnerAdapter();
        mRecyclerView.setAdapter(innerAdapter);
        // While a pull-to-refresh is running, the control stays disabled until one of
        // requestNetWork's callbacks turns it back on, so a second pull cannot start an
        // overlapping load.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            //禁用刷新控件，以免重复刷新
            mSwipeRefreshLayout.setEnabled(false);
            //显示下拉刷新
            mSwipeRefreshLayout.setRefreshing(true);
            requestNetWork();
        });
    }

    private void initData() {
        //订单创建时间
        mTvOrderCreateDate.setText(mOrder.getIsreplace());
    }

    @Override
    public void onClick(View v) {
        // Routes each registered row or button to its action by view id; unregistered ids fall
        // through and nothing happens.
        switch (v.getId()) {
            case R.id.btn_submit:
                // The submit button always sends an edit ("0") for the order's id. The edit branch
                // reads orderid from mOrder, so the empty third argument is not used.
                submitData("0", id, "");
                break;
            case R.id.rl_order_config:
                // Picking an option closes the popup, remembers its index, shows the option's name
                // and stores its id in the label's tag; submitData later sends that tag as
                // "isreplace". For example, picking position 2 shows get(2)'s name and tags
                // get(2)'s id.
                new SinglePopupWindow<>((singleWindow, position) -> {
                    singleWindow.dismiss();
                    mOrderAttributePosition = position;
                    mOrderConfig.setText(mResponse.getIsreplace().get(position).getName());
                    mOrderConfig.setTag(mResponse.getIsreplace().get(position).getId());
                }, "订单属性", mContext, mResponse.getIsreplace())
                        .showPopup(mRootView, mOrderAttributePosition);
                break;
            case R.id.rl_photo_type:
                new SinglePopupWindow<>((singleWindow, position) -> {
                    singleWindow.dismiss();
                    mPhotoTypePosition = position;
                    mTvPhotoType.setText(mResponse.getRepeattypes().get(position).getName());
                    mTvPhotoType.setTag(mResponse.getRepeattypes().get(position).getId());
                }, "拍摄类别", mContext, mResponse.getRepeattypes())
                        .showPopup(mRootView, mPhotoTypePosition);
                break;
            case R.id.rl_photo_grade:
                new SinglePopupWindow<>((singleWindow, position) -> {
                    singleWindow.dismiss();
                    mPhotoGradePosition = position;
                    mPhotoClass.setText(mResponse.getLevels().get(position).getName());
                    mPhotoClass.setTag(mResponse.getLevels().get(position).getId());
                }, "拍摄等级", mContext, mResponse.getLevels())
                        .showPopup(mRootView, mPhotoGradePosition);
                break;
            case R.id.rl_photo_date:
                // The date and time rows both open the same schedule screen with the same extras.
                // Both need the photo level id in mPhotoClass's tag, which setData or a grade pick
                // sets; until then a toast is shown and the break skips the launch.
                Intent intent = new Intent(mContext, ArrangeScheduleActivity.class);
                if (mPhotoClass.getTag() == null) {
                    ToastUtil.showMessage("请选择拍摄等级");
                    break;
                }
                intent.putExtra("photolevelid", mPhotoClass.getTag().toString());
                intent.putExtra("photodate", photodate);
                intent.putExtra("phototime", phototime);
                intent.putExtra("ORDER", mOrder);
                intent.putExtra("Activity", "安排档期");
                startActivityForResult(intent, REQ_ARRANGE_SCHEDULE);
                break;
            case R.id.rl_indoor:
                Intent inPlaceIntent = new Intent(mContext, InPlaceNewActivity.class);
                // Sends the user's current indoor list when it has items, so earlier picks are
                // kept; otherwise it sends the server's full list from mResponse.
                inPlaceIntent.putExtra("ARRAYS", mResponseone.getMyphotositeins().isEmpty() ? mResponse.getPhotositeins() : mResponseone.getMyphotositeins());
                startActivityForResult(inPlaceIntent, REQ_IN_PLACE);
                break;
            case R.id.rl_outdoor:
                Intent intent1 = new Intent(mContext, OutPlaceActivity.class);
                intent1.putExtra(TOG_DRAVER, mOrder.isTogDriver());
                intent1.putExtra(DRAVER_PLACE, mOrder.getDriverPlace());
                intent1.putExtra("type", "0");
                // Sends the outdoor spots chosen so far when there are any, otherwise the server's
                // list, along with the order's self-drive flag and place.
                intent1.putExtra(ARRAYS, orderExtra.getViewSpots().isEmpty() ? mResponse.getPhotosites() : orderExtra.getViewSpots());
                startActivityForResult(intent1, REQ_OUT_PLACE);
                break;
            case R.id.rl_photo_time:
                Intent intent3 = new Intent(mContext, ArrangeScheduleActivity.class);
                if (mPhotoClass.getTag() == null) {
                    ToastUtil.showMessage("请选择拍摄等级");
                    break;
                }
                intent3.putExtra("photolevelid", mPhotoClass.getTag().toString());
                intent3.putExtra("photodate", photodate);
                intent3.putExtra("phototime", phototime);
                intent3.putExtra("ORDER", mOrder);
                intent3.putExtra("Activity", "安排档期");
                startActivityForResult(intent3, REQ_ARRANGE_SCHEDULE);
                break;
        }
    }

    //提交安排修改拍照方案
    private void submitData(String type, String id, String orderid) {
        // Type "0" posts an edit built from the screen's current state; type "1" posts a delete
        // for the list row given by id and orderid. The dialog started here is dismissed on every
        // exit path: the early return and both callbacks.
        showLoadingProgressDialog();
        String url = "";
        switch (type) {
            case "0":
                //添加
                url = "https://erp.studio.example/index.php?g=Cgapiz&m=Orderlist&a=editrepeat_post";
                mParams.put("id", id);
                mParams.put("orderid", mOrder.getOrderid());
                // Optional fields are put into mParams only when the user or setData supplied
                // them: trimmed text that is not empty, or a tag that is not null.
                if (!TextUtils.isEmpty(mEtDressNumber.getText().toString().trim())) {
                    mParams.put("dresscount", mEtDressNumber.getText().toString().trim());
                }
                if (mTvPhotoType.getTag() != null) {
                    mParams.put("typeid", mTvPhotoType.getTag().toString());

                }
                if (mOrderConfig.getTag() != null) {
                    mParams.put("isreplace", mOrderConfig.getTag().toString());

                }
                if (mPhotoClass.getTag() != null) {
                    mParams.put("photolevel", mPhotoClass.getTag().toString());

                }
                // TextUtils.isEmpty treats null as empty, so a null photodate, such as one taken
                // from setData or a schedule result, stops the submit with a toast and closes the
                // dialog before any request is made.
                if (!TextUtils.isEmpty(photodate)) {
                    mParams.put("photodate", photodate);
                } else {
                    ToastUtil.showMessage("请选择拍照日期");
                    dismissProgressDialog();
                    return;
                }
                if (!TextUtils.isEmpty(arriveareaid)) {
                    mParams.put("arriveareaid", arriveareaid);
                }
                if (!TextUtils.isEmpty(mInputRemark.getText().toString().trim())) {
                    mParams.put("reason", mInputRemark.getText().toString().trim());
                }

                // Joins the ids of the checked indoor sites, each followed by a comma; for
                // example, checked ids 3 and 7 give "3,7,". With no scheduler, Observable.from
                // emits synchronously on subscribe, so the buffer is complete before the check
                // below. When nothing is checked the buffer stays empty and "sitinid" is not put.
                final StringBuffer stringBuffer = new StringBuffer();
                Observable.from(mResponseone.getMyphotositeins())
                        .filter(OrderPackageForm.Photositeins::isChecked)
                        .subscribe(viewSpot -> stringBuffer.append(viewSpot.getId() + ","));
                if (!TextUtils.isEmpty(stringBuffer.toString())) {
                    mParams.put("sitinid", stringBuffer.toString());
                    System.out.println("jsonimArray======" + stringBuffer.toString());

                }
                // Same join for the checked outdoor spots, sent as "sitoutid".
                final StringBuffer stringBufferone = new StringBuffer();
                Observable.from(orderExtra.getViewSpots())
                        .filter(OutPlace.ViewSpot::isChecked)
                        .subscribe(viewSpot -> stringBufferone.append(viewSpot.getId() + ","));
                if (!TextUtils.isEmpty(stringBufferone.toString())) {
                    mParams.put("sitoutid", stringBufferone.toString());
                    System.out.println("jsonoutArray======" + stringBufferone.toString());

                }

                break;
            case "1":
                //删除
                url = "https://erp.studio.example/index.php?g=Cgapiz&m=Orderlist&a=setrepeat_delete";
                mParams.put("id", id);
                mParams.put("orderid", orderid);
                break;
        }
        // Both types use the same request and callbacks; only the url and parameters set above
        // differ.
        OkHttpUtils.post().url(url)
                .params(mParams)
                .build()
                .execute(new Callback<Entity>() {
                    @Override
                    public Entity parseNetworkResponse(Response response, int id) throws Exception {
                        return new Gson().fromJson(response.body().string(), Entity.class);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressDialog();
                        ToastUtil.showMessage("网络异常，请稍后重试");
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(Entity response, int id) {
                        dismissProgressDialog();
                        ToastUtil.showMessage(response.getMessage());
                        // Code 1 means success. The schedule fields go back to their placeholders,
                        // and arriveareaid and the remark are cleared, so the next edit starts
                        // blank. requestNetWork runs on any response, so the list and controls
                        // reload from the server either way.
                        if (response.getCode() == 1) {
                            photodate = "未安排";
                            phototime = "未安排";
                            arriveareaid = "";
                            mPhotoDate.setText(photodate);
                            mInputRemark.setText("");
                            mTvInComeShopTime.setText(phototime);
                        }
                        requestNetWork();
                    }
                });
    }

    //获取下拉数据
    private void requestNetWork() {
        // Both callbacks dismiss the dialog and re-enable the refresh control, which undoes what
        // the refresh listener did before calling here.
        showLoadingProgressDialog();
        if (id != null) {
            mParams.put("id", id);
        }
        if (type != null) {
            mParams.put("type", type);
        }
        OkHttpUtils.post().url("https://erp.studio.example/index.php?g=Cgapiz&m=Orderlist&a=editrepeat")
                .params(mParams)
                .build()
                .execute(new Callback<OrderPackageForm>() {
                    @Override
                    public OrderPackageForm parseNetworkResponse(Response response, int id) throws Exception {
                        return new Gson().fromJson(response.body().string(), OrderPackageForm.class);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressDialog();
                        mSwipeRefreshLayout.setEnabled(true);
                        mSwipeRefreshLayout.setRefreshing(false);
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(OrderPackageForm response, int id) {
                        dismissProgressDialog();
                        mSwipeRefreshLayout.setEnabled(true);
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Only a response with code 1 replaces mResponse and the views; any other
                        // code leaves the screen as it was.
                        if (response != null && 1 == response.getCode()) {
                            mResponse = response;
                            // Loads the shoot rows into the adapter before setData pre-fills the
                            // form from the same response.
                            innerAdapter.refresh(response.getRepeatphotoes());
                            setData(response);

                        }
                    }

                });

    }

    /**
     * The names and phones come from the Order extra, and the rest from the server's order.
     * Setting each tag, position and field here lets an unchanged submit resend the current ids
     * and values, and makes each popup open at the current choice.
     */
    private void setData(OrderPackageForm response) {
        mWomenName.setText(mOrder.getWname());
        mWomenPhone.setText(mOrder.getWphone());
        mManName.setText(mOrder.getMname());
        mManPhone.setText(mOrder.getMphone());
        mTvOrderNumber.setText("订单号:" + response.getOrder().getOrderpayforkey());
        mTvPhotoNumber.setText("第" + response.getOrder().getCnum() + "次拍摄");
        mOrderConfig.setText(response.getOrder().getIsreplacestr());
        mOrderConfig.setTag(response.getOrder().getIsreplaceid());
        mOrderAttributePosition = indexPosistion(response, response.getOrder().getIsreplaceid(), "1");
        mTvPhotoType.setText(response.getOrder().getTypeidname());
        mTvPhotoType.setTag(response.getOrder().getTypeid());
        mPhotoTypePosition = indexPosistion(response, response.getOrder().getTypeid(), "0");
        mPhotoClass.setText(response.getOrder().getLevelname());
        mPhotoClass.setTag(response.getOrder().getPhotolevel());
        mPhotoGradePosition = indexPosistion(response, response.getOrder().getPhotolevel(), "2");
        mEtIndoorNumber.setText(response.getOrder().getDresscount1());
        mEtOutdoorNumber.setText(response.getOrder().getDresscount2());
        mEtPlanPhotoNumber.setText(response.getOrder().getPlanphotos());
        mEtDressNumber.setText(response.getOrder().getDresscount());
        mPhotoDate.setText(response.getOrder().getPhotodate());
        mTvInComeShopTime.setText(response.getOrder().getArriveareaidinfo());
        // Taken from the server so that an unchanged submit sends the current slot and date.
        // phototime is not set here, so it keeps its earlier value.
        arriveareaid = response.getOrder().getArriveareaid();
        photodate = response.getOrder().getPhotodate();
        mInputRemark.setText(response.getOrder().getReason());

        //室内

        final StringBuffer stringBuffer = new StringBuffer();
        final StringBuffer stringBufferout = new StringBuffer();
        //默认勾选是的选项
        for (int i = 0; i < response.getPhotositeins().size(); i++) {
            if ("checked".equals(response.getPhotositeins().get(i).getChecked2())) {
                response.getPhotositeins().get(i).setChecked(true);
                stringBuffer.append(response.getPhotositeins().get(i).getName() + ",");
            } else {
                response.getPhotositeins().get(i).setChecked(false);
            }
        }
        mResponseone.setMyphotositeins(response.getPhotositeins());
        mTvInPlace.setText(stringBuffer.toString());

        //默认勾选是的选项
        for (int i = 0; i < response.getPhotosites().size(); i++) {
            if ("checked".equals(response.getPhotosites().get(i).getChecked2())) {
                response.getPhotosites().get(i).setChecked(true);
                stringBufferout.append(response.getPhotosites().get(i).getName() + ",");
            } else {
                response.getPhotosites().get(i).setChecked(false);
            }
        }
        orderExtra.setViewSpots(response.getPhotosites());
        mTvOutPlace.setText(stringBufferout.toString());

    }

    /**
     * Type "0" searches repeattypes, "1" searches isreplace and "2" searches levels. The method
     * returns the index of the last item whose id equals typeidname, or 0 when nothing matches,
     * the type is unknown or response is null. For example, ids ["5","8","9"] with "8" give 1, and
     * with "4" give 0.
     */
    private int indexPosistion(OrderPackageForm response, String typeidname, String type) {
        int num = 0;
        if (response != null)
            if ("0".equals(type)) {
                for (int j = 0; j < response.getRepeattypes().size(); j++) {
                    if (typeidname.equals(response.getRepeattypes().get(j).getId())) {
                        num = j;
                        System.out.println("position===" + num);
                    }

                }
            } else if ("1".equals(type)) {
                for (int j = 0; j < response.getIsreplace().size(); j++) {
                    if (response.getIsreplace().get(j).getId().equals(typeidname)) {
                        num = j;
                    }

                }
            } else if ("2".equals(type)) {
                for (int j = 0; j < response.getLevels().size(); j++) {
                    if (response.getLevels().get(j).getId().equals(typeidname)) {
                        num = j;
                    }

                }
            }
        return num;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each case acts only on RESULT_OK, except REQ_CONTROL, which reloads for any result code.
        // The RESULT_OK branches read extras from data without a null check.
        switch (requestCode) {
            case REQ_ARRANGE_SCHEDULE://安排档期成功
                switch (resultCode) {
                    case RESULT_OK:
                        photodate = data.getStringExtra("photodate");
                        phototime = data.getStringExtra("phototime");
                        // The schedule screen returns the arrival slot id under the key
                        // "mArriveareaId". submitData sends it only when it is not empty.
                        arriveareaid = data.getStringExtra("mArriveareaId");
                        mPhotoDate.setText(photodate);
                        mTvInComeShopTime.setText(phototime);
                        break;
                }
                break;
            case REQ_CONTROL://编辑返回后刷新
                requestNetWork();
                break;
            case REQ_OUT_PLACE:
                switch (resultCode) {
                    case RESULT_OK:
                        // The returned list replaces the spots held in orderExtra, so submitData
                        // sends the ids checked on the place screen.
                        ArrayList<OutPlace.ViewSpot> viewSpots = (ArrayList<OutPlace.ViewSpot>) data.getSerializableExtra(ARRAYS);
                        orderExtra.getViewSpots().clear();
                        orderExtra.setViewSpots(viewSpots);

                        // If the flag extra is missing, it reads as false, and the label then
                        // lists the checked spots.
                        mOrder.setTogDriver(data.getBooleanExtra(TOG_DRAVER, false));
                        mOrder.setDriverPlace(data.getStringExtra(DRAVER_PLACE));

                        if (mOrder.isTogDriver()) {
                            // In self-drive mode, the label shows the driver place followed by a
                            // suffix, or empty text when the place is null.
                            mTvOutPlace.setText(mOrder.getDriverPlace() == null ? "" : mOrder.getDriverPlace() + "(自驾)");
                        } else {
                            mTvOutPlace.setText("");
                            // Otherwise the label is cleared, then each checked spot's name is
                            // appended with a tab after it.
                            Observable.from(viewSpots)
                                    .filter(OutPlace.ViewSpot::isChecked)
                                    .subscribe(viewSpot -> {
                                        mTvOutPlace.append(viewSpot.getName() + "\t");
                                    });
                        }
                        break;
                }
                break;

            case REQ_IN_PLACE:
                switch (resultCode) {
                    case RESULT_OK:
                        // The returned indoor list replaces mResponseone's list, and the label is
                        // rebuilt from the checked names, each followed by a tab.
                        ArrayList<OrderPackageForm.Photositeins> placeTypes = (ArrayList<OrderPackageForm.Photositeins>) data.getSerializableExtra(ARRAYS);
                        mResponseone.getMyphotositeins().clear();
                        mResponseone.setMyphotositeins(placeTypes);
                        mTvInPlace.setText("");
                        Observable.from(placeTypes)
                                .filter(OrderPackageForm.Photositeins::isChecked)
                                .subscribe(viewSpot -> {
                                    mTvInPlace.append(viewSpot.getName() + "\t");
                                });
                        break;
                }
                break;
        }
    }

    /**
     * Shows the shoot rows held in the base adapter's mTList, which requestNetWork fills through
     * refresh after each successful load.
     */
    public class InnerAdapter extends BaseAdapter<OrderPackageForm.Repeatphotoes> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the parent does not supply layout params for the
            // row's root view.
            View view = View.inflate(parent.getContext(), R.layout.item_plan_calendar, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bindPosition(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_time)
            TextView mTvTime;
            @Bind(R.id.tv_photo_type)
            TextView mTvPhotoType;
            @Bind(R.id.tv_photo_grade)
            TextView mTvPhotoGrade;
            @Bind(R.id.tv_photo_date)
            TextView mTvPhotoDate;
            @Bind(R.id.tv_in_come_shop_time)
            TextView mTvInComeShopTime;
            @Bind(R.id.tv_photo_man)
            TextView mTvPhotoMan;
            @Bind(R.id.tv_photo_assisant)
            TextView mTvPhotoAssisant;
            @Bind(R.id.tv_dresser)
            TextView mTvDresser;
            @Bind(R.id.tv_dresser_ass)
            TextView mTvDresserAss;
            @Bind(R.id.tv_photo_man_two)
            TextView mTvPhotoManTwo;
            @Bind(R.id.textView16)
            TextView mTextView16;
            @Bind(R.id.tv_photo_ass_two)
            TextView mTvPhotoAssTwo;
            @Bind(R.id.tv_photo_finish)
            TextView mTvPhotoFinish;
            @Bind(R.id.tv_full_dress_number)
            TextView mTvFullDressNumber;
            @Bind(R.id.tv_indoor)
            TextView mTvIndoor;
            @Bind(R.id.tv_outdoor)
            TextView mTvOutdoor;
            @Bind(R.id.tv_photo_remark)
            TextView mTvPhotoRemark;
            @Bind(R.id.tv_operator)
            TextView mTvOperator;
            @Bind(R.id.tv_operator_time)
            TextView mTvOperatorTime;
            @Bind(R.id.btn_edit)
            Button mBtnEdit;
            @Bind(R.id.btn_cancel)
            Button mBtnCancel;
            @Bind(R.id.ll_option)
            LinearLayout mLlOption;
            @Bind(R.id.tv_indoor_number)
            TextView mTvIndoorNumber;
            @Bind(R.id.tv_outdoor_number)
            TextView mTvOutdoorNumber;
            @Bind(R.id.tv_plan_number)
            TextView mTvPlanNumber;


            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Fills every label from the row at this position and hides the option row on each
             * bind. Rows are recycled, so every field and listener is set again here so that
             * nothing from an earlier row stays.
             */
            public void bindPosition(int position) {


                OrderPackageForm.Repeatphotoes repeatphotoes = mTList.get(position);
                mLlOption.setVisibility(View.GONE);
                mTvTime.setText("第" + repeatphotoes.getCnumx() + "次拍摄");
                mTvPhotoType.setText("拍摄类别:" + repeatphotoes.getTypeidname());
                mTvPhotoGrade.setText("拍摄等级:" + repeatphotoes.getLevelname());
                mTvPhotoDate.setText("拍摄日期:" + repeatphotoes.getPhotodate());
                mTvInComeShopTime.setText("到店时间:" + repeatphotoes.getArriveareaidinfo());
                mTvPhotoMan.setText("摄影师:" + repeatphotoes.getCamer());
                mTvPhotoAssisant.setText(repeatphotoes.getCamer2());
                mTvDresser.setText("化妆师:" + repeatphotoes.getDress());
                mTvDresserAss.setText(repeatphotoes.getDress2());
                mTvPhotoManTwo.setText("摄影师二:" + repeatphotoes.getCamerx2());
                mTvPhotoAssTwo.setText(repeatphotoes.getCamer2x2());
                mTvPhotoFinish.setText("拍摄完成:" + repeatphotoes.getFinishphototime());
                mTvFullDressNumber.setText(repeatphotoes.getDresscount());
                mTvPhotoRemark.setText("摄控备注:" + repeatphotoes.getReason());
                mTvIndoor.setText(repeatphotoes.getPhotositeininfostr());
                mTvOutdoor.setText(repeatphotoes.getPhotositeinfostr());
                mTvOperator.setText("操作人:" + repeatphotoes.getLoger());
                mTvOperatorTime.setText(repeatphotoes.getCreatetime());
                mTvIndoorNumber.setText(repeatphotoes.getDresscount1());
                mTvOutdoorNumber.setText(repeatphotoes.getDresscount2());
                mTvPlanNumber.setText(repeatphotoes.getPlanphotos());
                // Cancel posts a delete with this row's id and orderid; the response then reloads
                // the list.
                mBtnCancel.setOnClickListener(v -> submitData("1", repeatphotoes.getId(), repeatphotoes.getOrderid()));
                // Edit opens EditThisActivity under REQ_CONTROL, so returning from it reloads the
                // list whatever the result code.
                mBtnEdit.setOnClickListener(v -> {
                    Intent intent = new Intent(PhotoScheduleActivity.this, EditThisActivity.class);
                    intent.putExtra("id", repeatphotoes.getId());
                    intent.putExtra("orderid", repeatphotoes.getOrderid());
                    intent.putExtra("ORDER", mOrder);
                    startActivityForResult(intent, REQ_CONTROL);
                });


            }
        }
    }
}
