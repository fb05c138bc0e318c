/*
 * Screen for arranging photo sessions on one order. It shows the customer from the ORDER extra and
 * lets the user pick order attribute, shoot type, level, date with arrival time, and indoor and
 * outdoor sites, while listing the sessions already arranged. requestNetWork loads the form and
 * setData applies its defaults and checked sites; clicks and onActivityResult update state kept in
 * view tags, photodate, phototime, arriveareaid, mResponseone and orderExtra. submitData copies
 * that state into the shared mParams map to add or delete a session, and each reply reloads the
 * form.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photography;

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
import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.config.NetWorkConstant;
import net.jaltemex.simplestudiomanager.customer.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.model.OrderExtra;
import net.jaltemex.simplestudiomanager.model.OrderPackageForm;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.model.entity.OutPlace;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.authorize.EditThisActivity;
import net.jaltemex.simplestudiomanager.ui.activity.authorize.InPlaceNewActivity;
import net.jaltemex.simplestudiomanager.ui.activity.authorize.OutPlaceActivity;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.widget.SinglePopupWindow;

import okhttp3.Call;
import okhttp3.Response;

import rx.Observable;

/**
 * 拍摄 - 安排拍照
 */

public class PlanCalendarActivity extends BaseActivity implements View.OnClickListener, NetWorkConstant {


    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_order_number)
    TextView mTvOrderNumber;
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
    @Bind(R.id.order_config)
    TextView mOrderConfig;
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
    @Bind(R.id.photo_class)
    TextView mPhotoClass;
    @Bind(R.id.rl_photo_grade)
    RelativeLayout mRlPhotoGrade;
    @Bind(R.id.tv_4)
    TextView mTv4;
    @Bind(R.id.tv_5)
    TextView mTv5;
    @Bind(R.id.photo_date)
    TextView mPhotoDate;
    @Bind(R.id.rl_photo_date)
    RelativeLayout mRlPhotoDate;
    @Bind(R.id.tv_6)
    TextView mTv6;
    @Bind(R.id.tv_in_come_shop_time)
    TextView mTvInComeShopTime;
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
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.rootView)
    NestedScrollView mRootView;
    @Bind(R.id.tv_in_place)
    TextView mTvInPlace;
    @Bind(R.id.tv_out_place)
    TextView mTvOutPlace;
    @Bind(R.id.et_dress_number)
    EditText mEtDressNumber;
    @Bind(R.id.rl_photo_time)
    RelativeLayout mRlPhotoTime;
    @Bind(R.id.et_indoor_number)
    EditText mEtIndoorNumber;
    @Bind(R.id.et_outdoor_number)
    EditText mEtOutdoorNumber;
    @Bind(R.id.et_plan_photo_number)
    EditText mEtPlanPhotoNumber;


    /**
     * Positions last picked in each popup, handed back to showPopup so the list reopens on the
     * previous choice; they start at 0 and a form reload does not reset them.
     */
    private int mOrderAttributePosition;
    private int mPhotoTypePosition;
    private int mPhotoGradePosition;
    /**
     * Latest form from the server, replaced only by a reply with code 1; the popups read their
     * lists from it, and it supplies fallback site lists.
     */
    private OrderPackageForm mResponse = new OrderPackageForm();
    /**
     * Only its myphotositeins list is used: the indoor sites, set by setData and replaced by the
     * indoor screen's result, from which submitData takes the checked ids.
     */
    private OrderPackageForm mResponseone = new OrderPackageForm();
    private InnerAdapter innerAdapter;//内部适配器
    /**
     * The order from the ORDER extra; its orderid keys each form load, and the outdoor screen's
     * result updates its self-drive flag and place.
     */
    private Order mOrder;
    private final static int RESOK = 111;
    /**
     * Only its view spot list is used: the outdoor sites, checked or not, that submitData turns
     * into sitoutid.
     */
    private OrderExtra orderExtra = new OrderExtra();
    private static final int REQ_ARRANGE_SCHEDULE = 222;
    /**
     * The placeholder stands for no date chosen. submitData refuses to send while photodate equals
     * it, and a successful submit puts the placeholder back in both fields.
     */
    private String photodate = "未安排";
    private String phototime = "未安排";
    /**
     * Arrival slot id from the schedule screen, sent as arriveareaid only when it is not empty.
     */
    private String arriveareaid = "";
    /**
     * Request codes that onActivityResult switches on; REQ_CONTROL is used for the row edit
     * screen.
     */
    private static final int REQ_CONTROL = 333;
    private static final int REQ_WOMAN_DRESS = 444;
    private static final int REQ_OUT_PLACE = 555;
    private static final int REQ_IN_PLACE = 666;
    /**
     * Extra keys shared with the site screens, used both when starting them and when reading their
     * results.
     */
    public static final String TOG_DRAVER = "TOG_DRAVER";
    public static final String DRAVER_PLACE = "DRAVER_PLACE";
    public static final String ARRAYS = "ARRAYS";

    /**
     * Set by getActivityComponent().inject in onCreate; in this class only judge calls it.
     */
    @Inject
    OrderPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. View fields exist only after bind, and initView must read mOrder
        // before initData and requestNetWork dereference it. Injection comes before the user can
        // tap a row's edit button, which calls judge.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_calendar);
        ButterKnife.bind(this);
        initToolBar(mToolbar, "安排拍照");
        initView();
        initData();
        getActivityComponent().inject(this);
        requestNetWork();
    }


    /**
     * 初始化控件
     */
    private void initView() {

        // If the ORDER extra is missing, mOrder is null and initData fails at its first getter
        // call.
        mOrder = (Order) getIntent().getSerializableExtra("ORDER");
        // All eight clickable views route to onClick, which tells them apart by view id.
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
        // A pull disables the refresh layout while the reload runs, so a second pull cannot start
        // another request; both callbacks in requestNetWork turn it back on.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mSwipeRefreshLayout.setEnabled(false);
            mSwipeRefreshLayout.setRefreshing(true);
            requestNetWork();

        });

    }

    /**
     * 初始化显示数据
     */
    private void initData() {
        // Fills only the header from the passed order; the session form fields are filled later by
        // setData when the server replies.
        mWomenName.setText(mOrder.getWname());
        mWomenPhone.setText(mOrder.getWphone());
        mManName.setText(mOrder.getMname());
        mManPhone.setText(mOrder.getMphone());
        mTvOrderNumber.setText("订单号:" + mOrder.getOrderpayforkey());
        // The create-date view is given the order's getIsreplace() value.
        mTvOrderCreateDate.setText(mOrder.getIsreplace());
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_submit: //提交
                // Type "0" posts a new session built from the current form; that branch ignores
                // the empty id and order id.
                submitData("0", "", "");

                break;


            case R.id.rl_order_config:  //订单所属
                // Each popup puts the chosen entry's name in the text and its id in the view tag;
                // submitData sends the tag, so the id is what reaches the server.
                new SinglePopupWindow<>((singleWindow, position) -> {
                    singleWindow.dismiss();
                    mOrderAttributePosition = position;
                    mOrderConfig.setText(mResponse.getIsreplace().get(position).getName());
                    mOrderConfig.setTag(mResponse.getIsreplace().get(position).getId());

                }, "订单属性", mContext, mResponse.getIsreplace()).showPopup(mRootView, mOrderAttributePosition);
                break;

            case R.id.rl_photo_type:  //拍摄类别
                new SinglePopupWindow<>((singleWindow, position) -> {
                    singleWindow.dismiss();
                    mPhotoTypePosition = position;
                    mTvPhotoType.setText(mResponse.getRepeattypes().get(position).getName());
                    mTvPhotoType.setTag(mResponse.getRepeattypes().get(position).getId());

                }, "拍摄类别", mContext, mResponse.getRepeattypes()).showPopup(mRootView, mPhotoTypePosition);
                break;


            // This popup lists getLevels, while setData's default level comes from getLevelsdata.
            case R.id.rl_photo_grade:  //拍摄等级
                new SinglePopupWindow<>((singleWindow, position) -> {
                    singleWindow.dismiss();
                    mPhotoGradePosition = position;
                    mPhotoClass.setText(mResponse.getLevels().get(position).getName());
                    mPhotoClass.setTag(mResponse.getLevels().get(position).getId());

                }, "拍摄等级", mContext, mResponse.getLevels()).showPopup(mRootView, mPhotoGradePosition);

                break;
            case R.id.rl_photo_date:  //拍摄日期
                // The schedule screen needs a level id, so a date can be picked only once a level
                // tag is set, either by setData's default or by this popup.
                if (mPhotoClass.getTag() == null) {
                    ToastUtil.showMessage(mContext, "请先选择拍摄等级");
                    return;
                }
                // The current date and time are passed in so the schedule screen can start from
                // them; its answer returns under REQ_ARRANGE_SCHEDULE.
                Intent intent1 = new Intent(mContext, ArrangeScheduleActivity.class);
                intent1.putExtra("photolevelid", mPhotoClass.getTag().toString());
                intent1.putExtra("photodate", photodate);
                intent1.putExtra("phototime", phototime);
                intent1.putExtra("ORDER", mOrder);
                intent1.putExtra("Activity", "安排档期");
                startActivityForResult(intent1, REQ_ARRANGE_SCHEDULE);
                break;

            case R.id.rl_indoor: //室内
                Intent intent2 = new Intent(mContext, InPlaceNewActivity.class);
                // Prefers the working indoor list, which keeps the user's checks, and falls back
                // to the server list only when that list is empty.
                intent2.putExtra(ARRAYS, mResponseone.getMyphotositeins().isEmpty() ? mResponse.getPhotositeins() : mResponseone.getMyphotositeins());
                startActivityForResult(intent2, REQ_IN_PLACE);
                break;
            case R.id.rl_outdoor: //外景
                Intent intent3 = new Intent(mContext, OutPlaceActivity.class);
                // The self-drive flag and place travel with the order so the outdoor screen can
                // show and change them.
                intent3.putExtra(TOG_DRAVER, mOrder.isTogDriver());
                intent3.putExtra(DRAVER_PLACE, mOrder.getDriverPlace());
                intent3.putExtra("type", "0");
                // Same choice as for indoor: the working outdoor list if it has entries, else the
                // server's sites.
                intent3.putExtra(ARRAYS, orderExtra.getViewSpots().isEmpty() ? mResponse.getPhotosites() : orderExtra.getViewSpots());
                startActivityForResult(intent3, REQ_OUT_PLACE);
                break;
            case R.id.rl_photo_time: //到店时间

                // Arrival time is chosen on the same schedule screen with the same extras and
                // request code, so this row and the date row give the same result.
                if (mPhotoClass.getTag() == null) {
                    ToastUtil.showMessage(mContext, "请先选择拍摄等级");
                    return;
                }
                Intent intent4 = new Intent(mContext, ArrangeScheduleActivity.class);
                intent4.putExtra("photolevelid", mPhotoClass.getTag().toString());
                intent4.putExtra("photodate", photodate);
                intent4.putExtra("phototime", phototime);
                intent4.putExtra("ORDER", mOrder);
                intent4.putExtra("Activity", "安排档期");
                startActivityForResult(intent4, REQ_ARRANGE_SCHEDULE);
                break;
            default:
                break;
        }
    }

    /*安排拍照操作*/
    private void submitData(String type, String id, String orderid) {
        // The dialog opens first, so each early return must close it, as the missing-date branch
        // does.
        showLoadingProgressDialog();
        String url = "";
        // Type "0" adds a session from the form; type "1" deletes the session named by id and
        // orderid.
        switch (type) {
            case "0":
                url = "https://erp.example/index.php?g=Cgapiz&m=Orderlist&a=setrepeat_post";
                // Blank inputs are skipped rather than sent as empty strings.
                if (!TextUtils.isEmpty(mEtDressNumber.getText().toString().trim())) {
                    mParams.put("dresscount", mEtDressNumber.getText().toString().trim());
                }

                if (!TextUtils.isEmpty(mEtIndoorNumber.getText().toString().trim())) {
                    mParams.put("dresscount1", mEtIndoorNumber.getText().toString().trim());
                }

                if (!TextUtils.isEmpty(mEtOutdoorNumber.getText().toString().trim())) {
                    mParams.put("dresscount2", mEtOutdoorNumber.getText().toString().trim());
                }

                if (!TextUtils.isEmpty(mEtPlanPhotoNumber.getText().toString().trim())) {
                    mParams.put("planphotos", mEtPlanPhotoNumber.getText().toString().trim());
                }
                // Tags hold ids from the server lists; a missing or empty tag leaves the key out.
                if (mTvPhotoType.getTag() != null && !TextUtils.isEmpty(mTvPhotoType.getTag().toString())) {
                    mParams.put("typeid", mTvPhotoType.getTag().toString());
                }
                if (mOrderConfig.getTag() != null && !TextUtils.isEmpty(mOrderConfig.getTag().toString())) {
                    mParams.put("isreplace", mOrderConfig.getTag().toString());
                }
                if (mPhotoClass.getTag() != null && !TextUtils.isEmpty(mPhotoClass.getTag().toString())) {
                    mParams.put("photolevel", mPhotoClass.getTag().toString());
                }
                // photodate starts as the placeholder "未安排", so both a blank value and the
                // placeholder count as no date chosen.
                if (!TextUtils.isEmpty(photodate) && !"未安排".equals(photodate)) {
                    mParams.put("photodate", photodate);
                } else {
                    // A missing date stops the submit before any request is sent.
                    dismissProgressDialog();
                    ToastUtil.showMessage("请选择拍照日期");
                    return;
                }
                if (!TextUtils.isEmpty(arriveareaid)) {
                    mParams.put("arriveareaid", arriveareaid);
                }

                // reason is removed when the remark is blank, so a remark from an earlier submit
                // is not sent again.
                if (!TextUtils.isEmpty(mInputRemark.getText().toString().trim())) {
                    mParams.put("reason", mInputRemark.getText().toString().trim());
                } else {
                    mParams.remove("reason");
                }

                // Joins the ids of checked indoor sites, each followed by a comma: checked ids 3
                // and 7 give "3,7,". With none checked the buffer stays empty and sitinid is not
                // put.
                StringBuffer stringBuffer = new StringBuffer();
                Observable.from(mResponseone.getMyphotositeins()).filter(OrderPackageForm.Photositeins::isChecked)
                        .subscribe(viewSpot -> {
                            stringBuffer.append(viewSpot.getId() + ",");
                        });
                if (!TextUtils.isEmpty(stringBuffer.toString())) {
                    mParams.put("sitinid", stringBuffer.toString());
                    System.out.println("jsonimArray======" + stringBuffer.toString());
                }

                // Same joining for the outdoor sites in orderExtra, sent as sitoutid.
                StringBuffer stringBufferone = new StringBuffer();
                Observable.from(orderExtra.getViewSpots()).filter(OutPlace.ViewSpot::isChecked)
                        .subscribe(viewSpot -> {
                            stringBufferone.append(viewSpot.getId() + ",");
                        });
                if (!TextUtils.isEmpty(stringBufferone.toString())) {
                    mParams.put("sitoutid", stringBufferone.toString());
                }
                break;
            case "1":

                // Deletion puts only id and orderid on top of whatever mParams already holds.
                url = "https://erp.example/index.php?g=Cgapiz&m=Orderlist&a=setrepeat_delete";
                mParams.put("id", id);
                mParams.put("orderid", orderid);
                break;
        }
        // Keys are added to mParams in this class; only "reason" is removed when the remark is blank.
        OkHttpUtils.post().url(url)
                .params(mParams).build().execute(new Callback<Entity>() {

            // Gson parses the raw body into an Entity; an empty body parses to null, which
            // onResponse checks for.
            @Override
            public Entity parseNetworkResponse(Response response, int id) throws Exception {
                //只能通过这个方法拿到response
                return new Gson().fromJson(response.body().string(), Entity.class);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Network or parse failure closes the dialog and leaves the form and list as they
                // were.
                dismissProgressDialog();
                ToastUtil.showMessage("操作失败,请检查网络后重试");
                e.printStackTrace();
            }

            @Override
            public void onResponse(Entity response, int id) {
                dismissProgressDialog();
                if (response == null) {
                    ToastUtil.showMessage("操作失败,请重试");
                    return;
                }
                // The server's message is shown for both success and failure codes.
                ToastUtil.showMessage(response.getMessage());
                // Code 1 means success: date, arrival time, arrival slot and remark are cleared so
                // the next session starts blank, while the other selections stay.
                if (response.getCode() == 1) {

                    photodate = "未安排";
                    phototime = "未安排";
                    arriveareaid = "";
                    mPhotoDate.setText(photodate);
                    mInputRemark.setText("");
                    mTvInComeShopTime.setText(phototime);

                }
                // Reloads the form and list after each non-null reply, so an added or deleted
                // session shows up.
                requestNetWork();

            }
        });
    }

    /**
     * 获取安排拍照数据
     */

    private void requestNetWork() {
        // orderid is put on the shared mParams, so later submits that reuse the map also send it.
        showLoadingProgressDialog();
        mParams.put("orderid", mOrder.getOrderid());
        // Loads the form options, defaults, site lists and arranged sessions for this order.
        OkHttpUtils.post().
                url("https://erp.example/index.php?g=Cgapiz&m=Orderlist&a=setrepeat&token=YOUR_TOKEN")
                .params(mParams).build().execute(new Callback<OrderPackageForm>() {

            @Override
            public OrderPackageForm parseNetworkResponse(Response response, int id) throws Exception {
                //只能通过这个方法拿到response
                return new Gson().fromJson(response.body().string(), OrderPackageForm.class);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Both callbacks end the pull refresh and turn it back on, undoing what the
                // refresh listener set.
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

                // Only a reply with code 1 replaces mResponse; any other reply keeps the previous
                // data and shows no message.
                if (null != response && 1 == response.getCode()) {
                    mResponse = response;
                    // The list refreshes before setData, which then replaces the form selections
                    // with the server defaults.
                    innerAdapter.refresh(response.getRepeatphotoes());
                    setData(response);
                }
            }
        });
    }

    /**
     * 根据返回数据显示室内、外景场景及默认选项
     */
    private void setData(OrderPackageForm response) {
        // An entry counts as checked only when checked2 equals "checked". The boolean flag is
        // rewritten from it so the site screens and submitData see the server state. Checked names
        // are joined with a trailing comma, as in "A,B,".
        StringBuffer stringBuffer = new StringBuffer();
        for (OrderPackageForm.Photositeins photositeins : response.getPhotositeins()) {
            if (photositeins.getChecked2().equals("checked")) {
                photositeins.setChecked(true);
                stringBuffer.append(photositeins.getName() + ",");
            } else {
                photositeins.setChecked(false);
            }
        }
        mTvInPlace.setText(stringBuffer.toString());
        // Replaces any indoor choices made earlier on this screen with the server's list.
        mResponseone.setMyphotositeins(response.getPhotositeins());

        StringBuffer stringBuffer1 = new StringBuffer();
        for (OutPlace.ViewSpot viewSpot : response.getPhotosites()) {

            if (viewSpot.getChecked2().equals("checked")) {
                stringBuffer1.append(viewSpot.getName() + ",");
                viewSpot.setChecked(true);
            } else {
                viewSpot.setChecked(false);
            }
        }
        mTvOutPlace.setText(stringBuffer1.toString());
        // Likewise replaces earlier outdoor choices with the server's sites.
        orderExtra.setViewSpots(response.getPhotosites());

        // Each selector defaults to the first entry of its list; an empty list leaves the previous
        // text and tag in place.
        if (response.getIsreplace().size() > 0) {
            mOrderConfig.setText(response.getIsreplace().get(0).getName());
            mOrderConfig.setTag(response.getIsreplace().get(0).getId());
        }

        if (response.getRepeattypes().size() > 0) {
            mTvPhotoType.setText(response.getRepeattypes().get(0).getName());
            mTvPhotoType.setTag(response.getRepeattypes().get(0).getId());
        }

        if (response.getLevelsdata().size() > 0) {
            mPhotoClass.setText(response.getLevelsdata().get(0).getName());
            mPhotoClass.setTag(response.getLevelsdata().get(0).getId());
        }

        // Fills the dress count from the server's womancout value.
        mEtDressNumber.setText(response.getWomancout());
    }


    /**
     * 根据返回状态更行界面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case REQ_ARRANGE_SCHEDULE:
                switch (resultCode) {
                    // Canceled returns leave the date, time and arrival slot unchanged.
                    case RESULT_OK:
                        photodate = data.getStringExtra("photodate");
                        phototime = data.getStringExtra("phototime");
                        // The arrival slot id comes back under mArriveareaId and is later sent on
                        // submit.
                        arriveareaid = data.getStringExtra("mArriveareaId");
                        mPhotoDate.setText(photodate);
                        mTvInComeShopTime.setText(phototime);
                        break;
                }
                break;

            case REQ_CONTROL:
                // Return from the edit screen reloads regardless of result code, since the session
                // may have changed.
                requestNetWork();
                break;

            case REQ_OUT_PLACE: // 外景返回
                switch (resultCode) {
                    case RESULT_OK:
                        // The returned list replaces the working outdoor list; clear runs on the
                        // old list before the new one is set.
                        ArrayList<OutPlace.ViewSpot> viewSpots = (ArrayList<OutPlace.ViewSpot>) data.getSerializableExtra(ARRAYS);
                        orderExtra.getViewSpots().clear();
                        orderExtra.setViewSpots(viewSpots);
                        mOrder.setTogDriver(data.getBooleanExtra(TOG_DRAVER, false));
                        mOrder.setDriverPlace(data.getStringExtra(DRAVER_PLACE));
                        // With self-drive on, the label shows only the drive place with the
                        // self-drive suffix, or nothing if no place came back; otherwise it lists
                        // checked site names separated by tabs.
                        if (mOrder.isTogDriver()) {
                            mTvOutPlace.setText(mOrder.getDriverPlace() == null ? "" : mOrder.getDriverPlace() + "(自驾)");
                        } else {
                            mTvOutPlace.setText("");

                            Observable.from(viewSpots).filter(OutPlace.ViewSpot::isChecked)
                                    .subscribe(viewSpot -> mTvOutPlace.append(viewSpot.getName() + "\t"));
                        }

                        break;
                }

                break;
            case REQ_IN_PLACE: // 室内返回
                if (resultCode == RESULT_OK) {
                    // The indoor result replaces the working list in mResponseone, and the label
                    // is rebuilt from the checked names, separated by tabs.
                    ArrayList<OrderPackageForm.Photositeins> placeTypes = (ArrayList<OrderPackageForm.Photositeins>) data.getSerializableExtra(ARRAYS);
                    mResponseone.getMyphotositeins().clear();
                    mResponseone.setMyphotositeins(placeTypes);
                    mTvInPlace.setText("");

                    Observable.from(placeTypes).filter(OrderPackageForm.Photositeins::isChecked)
                            .subscribe(viewSpot -> mTvInPlace.append(viewSpot.getName() + "\t"));
                }
                break;
        }
    }

    /*判断是否有权限*/
    public void judge(ShootingManageActivity.ItemCallBack callBack) {
        // Queries the presenter with an empty parameter map. Any success counts as permission and
        // runs callBack without looking at the returned data; a failure shows the returned
        // message.
        mPresenter.orderList("Orderlist", "managerrblc", new HashMap<>(), (OrderForm orderForm) -> {

            callBack.call();
        }, (String s) -> {
            showToast(s);
        });
    }

    /**
     * 内部适配器
     */
    public class InnerAdapter extends BaseAdapter<OrderPackageForm.Repeatphotoes> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is inflated without a parent view; the holder binds its views when it is
            // constructed.
            View view = View.inflate(parent.getContext(), R.layout.item_plan_calendar, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // The holder reads its record from mTList by position.
            itemHolder.bindPosition(position);
        }


        /**
         * Holds one session card; its fields are set through the row binder when the holder is
         * created.
         */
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
                // Binds the row's views before any bindPosition call can use them.
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(int position) {

                // mTList is the list last passed to refresh, read when the row is bound.
                OrderPackageForm.Repeatphotoes repeatphotoes = mTList.get(position);


                // Sessions are numbered from 1 by list position, so position 0 shows 第1次拍摄.
                mTvTime.setText("第" + (position + 1) + "次拍摄");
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
                // Listeners are reset on every bind so a recycled holder acts on the row it now
                // shows; cancel posts the deletion at once with no confirmation.
                mBtnCancel.setOnClickListener(v -> {
                    submitData("1", repeatphotoes.getId(), repeatphotoes.getOrderid());
                });
                // Edit runs the permission check first, and the edit screen opens only on success;
                // its return under REQ_CONTROL reloads the list.
                mBtnEdit.setOnClickListener(v -> {
                    judge(() -> {
                        Intent intent = new Intent(PlanCalendarActivity.this, EditThisActivity.class);
                        intent.putExtra("id", repeatphotoes.getId());
                        intent.putExtra("orderid", repeatphotoes.getOrderid());
                        intent.putExtra("ORDER", mOrder);
                        startActivityForResult(intent, REQ_CONTROL);
                    });
                });

            }
        }

    }
}
