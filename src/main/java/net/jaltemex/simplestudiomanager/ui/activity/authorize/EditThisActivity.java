/*
 * Loads an existing order's editable details from the server, shows them in a form, and posts the
 * user's changes back. onCreate reads the "id" and "ORDER" extras and wires the listeners, then
 * sends a load request tagged "1"; a successful reply is stored in mResponse and rendered by
 * setData. Picker popups and the schedule and site screens update view tags and shared fields
 * (photodate, arriveareaid, mResponseone, orderExtra). submitData reads all of these to build the
 * request sent with tag "2". mParams is shared with the base activity and is reused by both
 * requests.
 */
package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.OrderExtra;
import net.jaltemex.simplestudiomanager.model.OrderPackageForm;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OutPlace;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photography.ArrangeScheduleActivity;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.widget.SinglePopupWindow;

import okhttp3.Call;
import okhttp3.Response;

import rx.Observable;

public class EditThisActivity extends BaseActivity implements View.OnClickListener {

    private static final int RESOK = 111;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult. Each child
     * screen needs its own distinct value so its result is routed to the right branch.
     */
    private static final int REQ_ARRANGE_SCHEDULE = 222;
    private static final int REQ_CONTROL = 333;
    private static final int REQ_WOMAN_DRESS = 444;
    private static final int REQ_OUT_PLACE = 555;
    private static final int REQ_IN_PLACE = 666;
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
    @Bind(R.id.tv_in_come_shop_time)
    TextView mTvInComeShopTime;
    @Bind(R.id.input_remark)
    EditText mInputRemark;
    @Bind(R.id.tv_7)
    TextView mTv7;
    @Bind(R.id.tv_in_place)
    TextView mTvInPlace;
    @Bind(R.id.rl_indoor)
    LinearLayout mRlIndoor;
    @Bind(R.id.tv_8)
    TextView mTv8;
    @Bind(R.id.tv_out_place)
    TextView mTvOutPlace;
    @Bind(R.id.rl_outdoor)
    LinearLayout mRlOutdoor;
    @Bind(R.id.btn_submit)
    Button mBtnSubmit;
    @Bind(R.id.activity_set_patch)
    RelativeLayout mRootView;
    @Bind(R.id.et_indoor_number)
    EditText mEtIndoorNumber;
    @Bind(R.id.et_outdoor_number)
    EditText mEtOutdoorNumber;
    @Bind(R.id.et_plan_photo_number)
    EditText mEtPlanPhotoNumber;

    /**
     * mOrder comes from the "ORDER" extra. It supplies the couple's names and phones in setData
     * and is forwarded to the schedule screen.
     */
    private Order mOrder;
    /**
     * id comes from the "id" extra and is added to every request, but only when it is non-null.
     */
    private String id;
    /**
     * mResponse holds the form returned by the load request. The three pickers read their lists
     * from it, and submitData reads the order id from it.
     */
    private OrderPackageForm mResponse=new OrderPackageForm();
    /**
     * Only the indoor site list of mResponseone is used. setData fills it and the indoor screen's
     * result replaces it; its checked items are sent as sitinid.
     */
    private OrderPackageForm mResponseone=new OrderPackageForm();
    /**
     * The view spots of orderExtra are the working outdoor site list. Their checked items are sent
     * as sitoutid.
     */
    private OrderExtra orderExtra=new OrderExtra();


    /**
     * Each position is the index a picker opens on. setData sets it from the server's ids, and
     * choosing an entry in the picker updates it.
     */
    private int mOrderAttributePosition;
    private int mPhotoTypePosition;
    private int mPhotoGradePosition;
    /**
     * photodate and phototime start as a fixed non-empty label. setData overwrites only photodate;
     * phototime changes only through the schedule result.
     */
    private String photodate="未安排";
    private String phototime="未安排";
    /**
     * arriveareaid is left out of the submission while it is empty.
     */
    private String arriveareaid="";
    /**
     * These are the extra keys shared with the site screens, used both when starting them and when
     * reading their results.
     */
    public static final String DRAVER_PLACE="DRAVER_PLACE";
    public static final String TOG_DRAVER="TOG_DRAVER";
    public static final String ARRAYS="ARRAYS";
    /**
     * isTogDriver and driverPlace are set only from the outdoor screen's result. They are sent
     * back when that screen is opened again, so it reopens in the same state.
     */
    private boolean isTogDriver;
    private String driverPlace="";
    /**
     * setData appends checked site names to these buffers, separated by commas, and their text is
     * shown in the indoor and outdoor rows.
     */
    private StringBuffer stringBuffer=new StringBuffer();
    private StringBuffer stringBufferout=new StringBuffer();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_this);
        // ButterKnife.bind must run before initView, because initView uses the bound fields.
        ButterKnife.bind(this);
        initToolBar(mToolbar, "编辑本次");
        id=getIntent().getStringExtra("id");
        // mOrder must be read before initView, which reads it straight away; a missing "ORDER"
        // extra leaves it null.
        mOrder = (Order) getIntent().getSerializableExtra("ORDER");
        initView();
        // The "1" tag marks the load request. onResponse branches on it to store and render the
        // form rather than finish the screen.
        requestNetWork("https://studio-backend.example/index.php?g=Cgapiz&m=Orderlist&a=editrepeat","1");
    }

    private void initView() {
        // Each tappable row and the button use this activity as their listener; onClick dispatches
        // on the view id.
        mRlOrderConfig.setOnClickListener(this);
        mRlPhotoType.setOnClickListener(this);
        mRlPhotoGrade.setOnClickListener(this);
        mRlPhotoDate.setOnClickListener(this);
        mRlIndoor.setOnClickListener(this);
        mRlOutdoor.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        mTvOrderCreateDate.setText(mOrder.getIsreplace());
    }


    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                submitData();
                break;
            case R.id.rl_order_config:
                // All three pickers follow one pattern. The popup lists mResponse's entries and
                // opens on the stored position. A pick dismisses it, stores the position, shows
                // the entry's name and keeps its id in the view's tag, and that tag is what
                // submitData sends. For example, choosing index 2 of the levels sets
                // mPhotoGradePosition to 2 and tags mPhotoClass with that level's id.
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
                // The schedule screen gets the current grade id, date, time and order. Its result
                // arrives under REQ_ARRANGE_SCHEDULE.
                Intent intent1 = new Intent(mContext, ArrangeScheduleActivity.class);
                intent1.putExtra("Activity", "安排档期");
                // The photo grade tag is set by setData or the grade picker; tapping here before
                // either has run does nothing.
                if (mPhotoClass.getTag() == null) {
                    break;
                }
                intent1.putExtra("photolevelid", mPhotoClass.getTag().toString());
                intent1.putExtra("photodate", photodate);
                intent1.putExtra("phototime", phototime);
                intent1.putExtra("ORDER", mOrder);
                startActivityForResult(intent1, REQ_ARRANGE_SCHEDULE);
                break;
            case R.id.rl_indoor:
                Intent intent = new Intent(mContext, InPlaceNewActivity.class);
                // The indoor screen receives the working list, or the form's list while the
                // working list is empty.
                intent.putExtra(ARRAYS, mResponseone.getMyphotositeins().isEmpty()?mResponse.getPhotositeins():mResponseone.getMyphotositeins());
                startActivityForResult(intent, REQ_IN_PLACE);
                break;
            case R.id.rl_outdoor:
                Intent intent2 = new Intent(mContext, OutPlaceActivity.class);
                // The outdoor screen receives the self-drive state, the place, the type "0" and
                // the site list. The site list falls back to the form's list while orderExtra
                // holds no spots.
                intent2.putExtra(TOG_DRAVER, isTogDriver);
                intent2.putExtra(DRAVER_PLACE, driverPlace);
                intent2.putExtra("type", "0");
                intent2.putExtra(ARRAYS, orderExtra.getViewSpots().isEmpty()?mResponse.getPhotosites():orderExtra.getViewSpots());
                startActivityForResult(intent2, REQ_OUT_PLACE);
                break;
        }
    }


    /**
     * Builds the edit parameters and posts them. Blank text fields and untagged pickers are left
     * out, so the server keeps those values; mParams is shared and holds the user's identity
     * keys, so only the form keys of an earlier attempt are removed first.
     */
    private void submitData() {
        for (String key : new String[]{"dresscount", "dresscount1", "dresscount2", "planphotos", "typeid", "isreplace", "photolevel", "photodate", "arriveareaid", "reason", "sitinid", "sitoutid"})
            mParams.remove(key);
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
        if (mTvPhotoType.getTag() != null) {
            mParams.put("typeid", mTvPhotoType.getTag().toString());
        }
        if (mOrderConfig.getTag()!=null) {
            mParams.put("isreplace", mOrderConfig.getTag().toString());
        }
        if (mPhotoClass.getTag()!=null){
            mParams.put("photolevel", mPhotoClass.getTag().toString());
        }
        // Because photodate starts non-empty, a date is posted even when setData and the schedule
        // screen never changed it, unless the server sent an empty date.
        if (!TextUtils.isEmpty(photodate)){
        mParams.put("photodate", photodate);
        }
        if (!TextUtils.isEmpty(arriveareaid)){
            mParams.put("arriveareaid", arriveareaid);
        }
        if (!TextUtils.isEmpty(mInputRemark.getText().toString().trim())) {
            mParams.put("reason", mInputRemark.getText().toString().trim());
        }

        // This local buffer shadows the field of the same name. It joins the ids of checked indoor
        // sites, each followed by a comma, so ids 3 and 7 give "3,7,".
        StringBuffer stringBuffer = new StringBuffer();
        Observable.from(mResponseone.getMyphotositeins()).filter(p -> p.isChecked()).subscribe(viewSpot -> {
            stringBuffer.append(viewSpot.getId() + ",");
        });
        if (!TextUtils.isEmpty(stringBuffer.toString())) {
            mParams.put("sitinid", stringBuffer.toString());
            System.out.println("jsonimArray======"+stringBuffer.toString());
        }
        StringBuffer stringBufferone = new StringBuffer();
        // Outdoor spots are joined the same way into sitoutid; when none are checked, the key
        // stays removed.
        Observable.from(orderExtra.getViewSpots()).filter(p -> p.isChecked()).subscribe(viewSpot -> {
            stringBufferone.append(viewSpot.getId() + ",");
        });
        if (!TextUtils.isEmpty(stringBufferone.toString())) {
            mParams.put("sitoutid", stringBufferone.toString());
            System.out.println("jsonoutArray======"+stringBufferone.toString());
        }
        // The order id comes from the form that the load request stored, so submitting depends on
        // that request having succeeded.
        mParams.put("orderid", mResponse.getOrder().getOrderid());
        // The "2" tag makes onResponse show the server's message and finish the screen on success.
        requestNetWork("https://studio-backend.example/index.php?g=Cgapiz&m=Orderlist&a=editrepeat_post","2");
    }
    /**
     * Shows the progress dialog, adds id when present, then posts mParams to url. The library
     * calls parseNetworkResponse first and then onResponse or onError, and each path dismisses the
     * dialog. type selects how a reply is handled: "1" stores and renders the form, anything else
     * is treated as a submission result.
     */
    private void requestNetWork(String url, final String type) {
        showLoadingProgressDialog();
        if (id!=null){
            mParams.put("id", id);
        }
        OkHttpUtils
                .post().url(url).params(mParams).build().execute(new Callback<OrderPackageForm>() {

            @Override
            public OrderPackageForm parseNetworkResponse(Response response, int id) throws Exception {
                // The body is read as a string once and turned into an OrderPackageForm with Gson.
                return new Gson().fromJson(response.body().string(),OrderPackageForm.class);
            }
            @Override
            public void onError(Call call, Exception e,int id) {
                // On a network or parse error the dialog is closed and the stack trace printed;
                // nothing is shown to the user.
                dismissProgressDialog();
                e.printStackTrace();
            }
            @Override
            public void onResponse(OrderPackageForm response,int id) {
                dismissProgressDialog();
                if ("1".equals(type)) {
                    // A code of 1 counts as success. Any other code only shows the message, so
                    // mResponse keeps its earlier value.
                    if (1==response.getCode()){
                        mResponse=response;
                        setData(response);
                    }else
                        ToastUtil.showMessage(response.getMessage());
                } else {
                    // On success the message is shown and the screen finishes; otherwise only the
                    // message is shown.
                    if (1==response.getCode()){
                        ToastUtil.showMessage(response.getMessage());
                        finish();
                    } else
                        ToastUtil.showMessage(response.getMessage());
                }

            }
        });
    }
    /**
     * Fills the form from the server's reply, with the couple's details taken from mOrder. Each
     * picker gets the server's name as text, its id as tag and its list index from indexPosistion,
     * so a popup opens on the current value.
     */
    private void setData(OrderPackageForm response) {
        mWomenName.setText(mOrder.getWname());
        mWomenPhone.setText(mOrder.getWphone());
        mManName.setText(mOrder.getMname());
        mManPhone.setText(mOrder.getMphone());
        mTvOrderNumber.setText("订单号:"+response.getOrder().getOrderpayforkey());
        OrderPackageForm.Order order = response.getOrder();
        mOrderConfig.setText(order.getIsreplacestr());
        mOrderConfig.setTag(order.getIsreplaceid());
        mOrderAttributePosition=indexPosistion(response ,order.getIsreplaceid(),"1");

        mTvPhotoType.setText(order.getTypeidname());
        mTvPhotoType.setTag(order.getTypeid());
        mPhotoTypePosition=indexPosistion(response ,order.getTypeid(),"0");

        mPhotoClass.setText(order.getLevelname());
        mPhotoClass.setTag(order.getPhotolevel());
        mPhotoGradePosition=indexPosistion(response ,order.getPhotolevel(),"2");


        mEtDressNumber.setText(order.getDresscount());
        mPhotoDate.setText(order.getPhotodate());
        mTvInComeShopTime.setText(order.getArriveareaidinfo());
        // Storing the server's area id and date means a submission without a new schedule sends
        // the existing values back.
        arriveareaid=order.getArriveareaid();
        photodate=order.getPhotodate();
        mInputRemark.setText(order.getReason());
        mEtIndoorNumber.setText(order.getDresscount1());
        mEtOutdoorNumber.setText(order.getDresscount2());
        mEtPlanPhotoNumber.setText(order.getPlanphotos());

        // Sites whose checked2 is "checked" are flagged and their names appended. For sites A
        // (checked), B and C (checked), the row shows "A,C,". These flags are what the site
        // screens and submitData read.
        for (int i=0;i<response.getPhotositeins().size();i++){
            if ("checked".equals(response.getPhotositeins().get(i).getChecked2())){
                response.getPhotositeins().get(i).setChecked(true);
                stringBuffer.append(response.getPhotositeins().get(i).getName()+",");
            }else {
                response.getPhotositeins().get(i).setChecked(false);
            }
        }
        mResponseone.setMyphotositeins(response.getPhotositeins());
        mTvInPlace.setText(stringBuffer.toString());
        // Outdoor sites get the same treatment and become orderExtra's view spots.
        for (int i=0;i<response.getPhotosites().size();i++){
            if ("checked".equals(response.getPhotosites().get(i).getChecked2())){
                response.getPhotosites().get(i).setChecked(true);
                stringBufferout.append(response.getPhotosites().get(i).getName()+",");
            }else {
                response.getPhotosites().get(i).setChecked(false);
            }
        }
        orderExtra.setViewSpots(response.getPhotosites());
        mTvOutPlace.setText(stringBufferout.toString());

    }
    // type: "0" photo type, "1" order attribute, "2" photo grade; returns the last matching index, or 0
    private int indexPosistion(OrderPackageForm response,String typeidname,String type){
        // Example: ids "5", "8", "5" searched for "5" give 2, and no match leaves 0, so the popup
        // opens on the first entry. An unknown type also returns 0.
        int position=0;
        if (response!=null){
            if ("0".equals(type)){
                for (int i=0;i<response.getRepeattypes().size();i++){
                    if (typeidname.equals(response.getRepeattypes().get(i).getId())){
                        position =i;
                        System.out.println("position==="+position);
                    }
                }
            }else if ("1".equals(type)){
                for (int i=0;i<response.getIsreplace().size();i++){
                    if (response.getIsreplace().get(i).getId().equals(typeidname)){
                        position =i;
                    }
                }

            }else if ("2".equals(type)){
                for (int i=0;i<response.getLevels().size();i++){
                    if (response.getLevels().get(i).getId().equals(typeidname)){
                        position =i;
                    }
                }

            }

        }
        return position;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_ARRANGE_SCHEDULE:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // The chosen date, time and area id replace the stored values, and the
                        // date and time are shown in their rows.
                        photodate = data.getStringExtra("photodate");
                        phototime = data.getStringExtra("phototime");
                        arriveareaid = data.getStringExtra("mArriveareaId");
                        mPhotoDate.setText(photodate);
                        mTvInComeShopTime.setText(phototime);
                        break;
                }
                break;
            case REQ_OUT_PLACE:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // The returned spots become the working outdoor list that submitData
                        // reads.
                        ArrayList<OutPlace.ViewSpot> viewSpots = (ArrayList<OutPlace.ViewSpot>) data.getSerializableExtra(ARRAYS);
                        orderExtra.getViewSpots().clear();
                        orderExtra.setViewSpots(viewSpots);
                        isTogDriver = data.getBooleanExtra(TOG_DRAVER, false);
                        driverPlace = data.getStringExtra(DRAVER_PLACE);
                        // With self-drive on, the row shows the place with a suffix, or empty text
                        // when no place came back. Otherwise it lists the checked spot names, each
                        // followed by a tab.
                        if (isTogDriver) {
                            mTvOutPlace.setText(driverPlace == null ? "" : driverPlace + "(自驾)");
                        } else {
                            mTvOutPlace.setText("");
                            Observable.from(viewSpots).filter(p -> p.isChecked()).subscribe(viewSpot -> {
                                mTvOutPlace.append(viewSpot.getName() + "\t");
                            });
                        }
                        break;
                }
                break;
            case REQ_IN_PLACE:
                if (resultCode == Activity.RESULT_OK) {
                    // The returned indoor list replaces the working one, and its checked names are
                    // shown, each followed by a tab.
                    ArrayList<OrderPackageForm.Photositeins> placeTypes = (ArrayList<OrderPackageForm.Photositeins>) data.getSerializableExtra(ARRAYS);
                    mResponseone.getMyphotositeins().clear();
                    mResponseone.setMyphotositeins(placeTypes);
                    mTvInPlace.setText("");
                    Observable.from(placeTypes).filter(p -> p.isChecked()).subscribe(viewSpot -> {
                        mTvInPlace.append(viewSpot.getName() + "\t");
                    });
                }
                break;
        }
    }
}
