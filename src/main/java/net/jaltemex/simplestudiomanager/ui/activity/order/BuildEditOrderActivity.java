/*
 * A screen for creating a new order or editing the base data of an existing one; the string
 * resource id passed as ACTIVITY_TITLE chooses the mode. onCreate binds the views and initView
 * wires the click streams, then getOrderPrefix loads the form options into mBuildOrder through
 * prefixSuccess. In edit mode, prefixSuccess also preselects entries and fills the form through
 * uiDisplay. Popups and child activities update the selection fields and ids, and onActivityResult
 * routes results by request code. Submitting runs alter to validate, packageText to build the
 * order JSON, and submit to post it and react to the response code.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.app.MyApplication;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.log.Logger;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.model.ImageExtra;
import net.jaltemex.simplestudiomanager.model.IntroduceForm;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.model.entity.CustomerDetailInfoBean;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.process.ChoiceEmployeeActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.GoodAdapter;
import net.jaltemex.simplestudiomanager.ui.adapter.ShootingPlaceAdapter;
import net.jaltemex.simplestudiomanager.ui.order.MyOrderActivity;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.simplestudiomanager.utils.Tools;
import net.jaltemex.simplestudiomanager.widget.ListViewForScrollView;
import net.jaltemex.widget.PickerFragment;
import net.jaltemex.widget.SinglePopupWindow;
import net.jaltemex.widget.WheelOptionsPopWindow;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;

public class BuildEditOrderActivity extends BaseActivity {

    @Bind(R.id.root_view)
    ScrollView rootView;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_introduction_person)
    TextView tvIntroductionPerson;
    @Bind(R.id.tv_groom_birthday)
    TextView tvGroomBirthday;
    @Bind(R.id.tv_bride_birthday)
    TextView tvBrideBirthday;
    @Bind(R.id.tv_marry_date)
    TextView tvMarryDate;
    @Bind(R.id.lv_package_good)
    ListViewForScrollView lvPackageGood;
    @Bind(R.id.lv_shooting_place)
    ListViewForScrollView lvShootingPlace;
    @Bind(R.id.tv_customer_type)
    TextView tvCustomerType;//客户类别
    @Bind(R.id.tv_origin)
    TextView tvOrigin;//来源
    @Bind(R.id.tv_package_type)
    TextView tvPackageType;
    @Bind(R.id.tv_package)
    TextView tvPackage;
    @Bind(R.id.tv_grade)
    TextView tvGrade;
    @Bind(R.id.et_order_number)
    EditText etOrderNumber;
    @Bind(R.id.et_groom_name)
    EditText etGroomName;
    @Bind(R.id.et_groom_phone)
    EditText etGroomPhone;
    @Bind(R.id.et_bride_name)
    EditText etBrideName;
    @Bind(R.id.et_bride_phone)
    EditText etBridePhone;
    @Bind(R.id.et_bride_WeChat)
    EditText etBrideWeChat;  // 女方微信
    @Bind(R.id.et_driver_place)
    EditText etDriverPlace;
    @Bind(R.id.tv_invitation_person)
    TextView tvInvitationPerson;
    @Bind(R.id.tv_invitation_two_person)
    TextView tvInvitationTwoPerson;    // 预约人二
    @Bind(R.id.tv_reserve_person)
    TextView tvReservePerson; // 预约人
    @Bind(R.id.handler_order_frame)
    LinearLayout handlerOrderFrame;
    @Bind(R.id.et_groom_WeChat)
    EditText etGroomWeChat;     // 男方微信
    @Bind(R.id.et_groom_blog)
    EditText etGroomBlog;   // 男方微博
    @Bind(R.id.et_groom_email)
    EditText etGroomEmail;  // 男方邮箱
    @Bind(R.id.et_bride_blog)
    EditText etBrideBlog;   // 女方微博
    @Bind(R.id.et_bride_email)
    EditText etBrideEmail;  // 女方邮箱
    @Bind(R.id.tv_service)
    TextView tvService;// 服务人
    @Bind(R.id.line_service)
    View mLineService;
    @Bind(R.id.ll_service)
    LinearLayout mLlService;
    @Bind(R.id.tog_drive)
    ToggleButton togDrive;
    @Bind(R.id.et_groom_qq)
    EditText mEtGroomQq;
    @Bind(R.id.et_bride_qq)
    EditText mEtBrideQq;
    @Bind(R.id.ll_shooting_place)
    LinearLayout mLlShootingPlace;
    @Bind(R.id.tv_extra_introduction_person)
    TextView mTvExtraIntroductionPerson;
    @Bind(R.id.et_groom_adress)
    EditText mEtGroomAdress;
    @Bind(R.id.et_bride_adress)
    EditText mEtBrideAdress;
    @Bind(R.id.tv_custom_photo)
    TextView mTvCustomPhoto;
    @Bind(R.id.et_groom_cardNumber)
    EditText mEtGroomCardNumber;
    @Bind(R.id.et_bride_cardNumber)
    EditText mEtBrideCardNumber;
    @Bind(R.id.edit_frame1)
    LinearLayout mEditFrame1;
    @Bind(R.id.tv_m_star)
    TextView mTvMStar;
    @Bind(R.id.tv_m_address)
    TextView mTvMAddress;
    @Bind(R.id.tv_w_star)
    TextView mTvWStar;
    @Bind(R.id.tv_w_address)
    TextView mTvWAddress;
    @Bind(R.id.btn)
    Button btn;

    /**
     * Holds a string resource id, used both as the toolbar title and as the mode switch.
     * R.string.create_order and R.string.edit_order pick the create and edit paths; any other
     * value, such as the app_name default, matches neither switch.
     */
    private int mActivityType;
    /**
     * Null until the first successful options response. The custom photo click checks for null,
     * but the popups that read mBuildOrder do not.
     */
    private BuildOrder mBuildOrder;
    private ShootingPlaceAdapter placeAdapter;
    /**
     * mOriginList and mOriginChildList stay aligned by index: entry i of the child list holds the
     * children of origin i. prefixSuccess rebuilds both together on every load.
     */
    ArrayList<BuildOrder.Origin> mOriginList;    // 来源一级列表
    ArrayList<ArrayList<BuildOrder.Origin.Child>> mOriginChildList = new ArrayList<>();    //来源二级列表数据

    /**
     * Holds the models of the chosen package type. It stays null until a type is picked or
     * prefilled, and until then the package-name click does nothing.
     */
    ArrayList<BuildOrder.PackageType.PackageModel> mPackageModelList; // 套系名称二级列表数据

    private GoodAdapter mPackageGoodAdapter;

    /**
     * The stored select positions let each popup reopen on the row picked last time.
     */
    private int mCustomTypeSelectPosition = 0;    //客户类别选择位置

    private BuildOrder.PackageType mPackageType; // 套系类别
    private int mPackageTypeSelectPosition = 0; // 套系类别选择位置

    private BuildOrder.PackageType.PackageModel mPackageMode;// 套系模型
    private int mPackageModeSelectPosition = 0;

    private BuildOrder.Grade mGrade; // 摄影等级
    private int mGradeSelectPosition = 0; // 摄影等级选择位置

    /**
     * Customer details passed in the "beanInfo" extra. On create they prefill the form, and they
     * also supply the orderid used by packageText.
     */
    private CustomerDetailInfoBean.Info mInfo;
    public static final String PARAMS = "params";

    /**
     * The chosen employee ids. While one is null, packageText leaves its key out. A choice that
     * returns no employee sets the id to "", which is still sent.
     */
    private String mIntroductionId; // 介绍人
    private String mInvitationId; // 邀约人
    private String mServiceID;//服务人id
    private String mReserveId; // 预约人
    private String booksuccessid2;// 预约人二
    /**
     * When nonzero, changes to the reserve person, the second reserve person, the invitation
     * person and the origin are refused with a toast.
     */
    private int isshowzhuanorder;//判断是否能修改
    /**
     * Set by uiDisplay in edit mode only. While non-null, only the creator of the order may change
     * its origin.
     */
    private Order orderInfo;
    private IntroduceForm.Person mPerson;
    private GsonRequest mGsonRequest;
    private Employee mEmployee;



    /**
     * Request codes for startActivityForResult. onActivityResult switches on them, so each must
     * stay distinct.
     */
    private static final int REQ_CHOICE_EMPLOYEE = 200;

    private static final int REQ_CHOICE_EXTRA = 333;

    private static final int CUSTOM_PHOTO = 444;

    private static final int REQ_FINISH = 555;

    /**
     * Required-field flags copied from the server's require_set. alter makes the matching field
     * mandatory when a flag is above zero. The star next to the field is shown only when the flag
     * is exactly 1.
     */
    private int mRequire_address1 = 0;// 判断男女士地址是否必填
    private int mRequire_address2 = 0;
    private int mRequire_mcardnumber = 0;// 判断男女士身份证号是否必填
    private int mRequire_wcardnumber = 0;
    /**
     * Set to true only when a create submission starts, and read by packageText to decide whether
     * to send the customer's orderid.
     */
    private boolean tag;//判断修改与添加

    /**
     * ButterKnife.bind must run after setContentView and before initToolBar and initView, because
     * both use the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default lets getString resolve a title even when no extra is passed. The screen then
        // matches neither the create nor the edit branch.
        mActivityType = getIntent().getIntExtra("ACTIVITY_TITLE", R.string.app_name);
        setContentView(R.layout.activity_buid_edit_order);
        ButterKnife.bind(this);
        initToolBar(toolbar, getString(mActivityType));
        initView();
    }

    /**
     * Reads the extras, sets up the adapters and the default reserve person, starts the options
     * load, and attaches throttled click handlers. The form itself is filled later, when
     * prefixSuccess runs.
     */
    protected void initView() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mInfo = bundle.getParcelable("beanInfo");
            if (mInfo != null)
                isshowzhuanorder = mInfo.getIsshowzhuanorder();
        }
        // Compares the resolved title text with a fixed literal. The service-person row and its
        // divider are shown only when the title text equals it.
        if (getString(mActivityType).equals("基本信息")) {
            mLlService.setVisibility(View.VISIBLE);
            mLineService.setVisibility(View.VISIBLE);
        } else {
            mLlService.setVisibility(View.GONE);
            mLineService.setVisibility(View.GONE);
        }

        // 输入框特殊字符过滤
        Tools.setEditTextInhibitInputSpeChat(etGroomName);
        Tools.setEditTextInhibitInputSpeChat(etBrideName);

        // The logged-in employee. It becomes the default reserve person and is later checked
        // against the order creator.
        mEmployee = MyApplication.app.getUserForm().getUser();
        mGsonRequest = new GsonRequest(mContext);

        // Both adapters start with no data. They are filled after the options load and again when
        // a package model is picked.
        mPackageGoodAdapter = new GoodAdapter(null);
        placeAdapter = new ShootingPlaceAdapter(null);

        lvPackageGood.setAdapter(mPackageGoodAdapter);
        lvShootingPlace.setAdapter(placeAdapter);

        // 默认预约人
        tvReservePerson.setText(mEmployee.getName());
        mReserveId = mEmployee.getId();

        // Runs asynchronously, so the popups have no data until its response arrives.
        getOrderPrefix();

        // 客户自带照片
        RxView.clicks(mTvCustomPhoto).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // The photo limit comes from the loaded options, so taps are ignored until the load
            // succeeds.
            if (mBuildOrder == null)
                return;
            Intent intent = new Intent(BuildEditOrderActivity.this, UploadPhotoActivity.class);
            Bundle bundle1 = new Bundle();
            bundle1.putInt("photoNumber", mBuildOrder.getMaxpic());
            bundle1.putString("type", "2");
            // imageList is null until the server returns photos in edit mode or the upload screen
            // returns a list.
            bundle1.putParcelableArrayList("list", imageList);
            intent.putExtras(bundle1);
            startActivityForResult(intent, CUSTOM_PHOTO);
        });

        // 附加介绍人
        RxView.clicks(mTvExtraIntroductionPerson).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // Passes the current extra introducer, if any, to the next screen. The result comes
            // back under REQ_CHOICE_EXTRA.
            Intent mIntent = new Intent(mContext, IntroducePersonActivity.class);
            mIntent.putExtra("Person", mPerson);
            startActivityForResult(mIntent, REQ_CHOICE_EXTRA);

        });

        // 提交申请单
        RxView.clicks(btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // The keyboard is hidden first so that the toast from a failed check is not covered.
            hideKeyboard(btn);
            // 必要的验证信息
            if (alter() == -1)
                return;

            HashMap<String, String> map = new HashMap<>();
            String a_value = "";
            // Picks the endpoint action. Create also sets tag before packageText runs, so the
            // customer's orderid is included. Edit adds the loaded order's id to the request map.
            switch (mActivityType) {
                case R.string.create_order:
                    a_value = "add_post";
                    tag=true;
                    break;
                case R.string.edit_order:
                    a_value = "editbase_post";
                    map.put("orderid", mBuildOrder.getOrders().getOrderid());
                    break;
            }
            String submitUrl = "https://api.studio.example/index.php?g=Cgapiz&m=OrderManager&a=" + a_value;
            // packageText() is built once and reused for the map, for the log and for the retry
            // argument.
            JSONObject order = packageText();
            // packageText returns null after any exception, for example when the origin or
            // customer type tag was never set.
            if (order == null) {
                showToast("订单信息不完整");
                return;
            }
            map.put("order", order.toString());
            Logger.json(order.toString());
            // The button stays disabled until submit gets an answer, which stops a second
            // submission while one is in flight.
            showLoadingProgressDialog();
            btn.setEnabled(false);
            submit(submitUrl, map, order.toString());
        });
    }

    /**
     * Posts the map and branches on the response code: 1 is success, 1044 and 1055 open follow-up
     * screens or resubmit, and any other code shows the server message. packagetext is forwarded
     * only to the follow-up screens.
     */
    public void submit(final String submitUrl, final HashMap<String, String> map, final String packagetext) {
        mGsonRequest.function(submitUrl, map, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity bean) {
                // The button is enabled again before branching; only the edit resubmit disables it
                // again.
                btn.setEnabled(true);
                // On success, create opens the order list and closes this screen, while edit
                // returns RESULT_OK to its caller. The toast is shown in both cases.
                if (bean.getCode() == 1) {
                    switch (mActivityType) {
                        case R.string.create_order:
                            Intent intent = new Intent(mContext, MyOrderActivity.class);
                            startActivity(intent);
                            finish();
                            break;
                        case R.string.edit_order:
                            setResult(RESULT_OK);
                            finish();
                            break;
                    }
                    showToast("提交成功");
                } else if (bean.getCode() == 1044) {
                    switch (mActivityType) {
                        case R.string.create_order:
                            Intent intent= new Intent(BuildEditOrderActivity.this,StrikeOrderActivity.class);
                            Bundle bundle=new Bundle();
                            bundle.putSerializable("bean",bean);
                            bundle.putString("submitUrl",submitUrl);
                            bundle.putString("packagetext",packagetext);
                            bundle.putString("type","1");
                            intent.putExtras(bundle);
                            startActivityForResult(intent,REQ_FINISH);
                            break;
                        case R.string.edit_order:
                            // Edit resubmits the same map with isgoon set to 2. The return skips
                            // dismissProgressDialog, so the dialog stays up until the nested call
                            // answers.
                            map.put("isgoon", "2");
                            btn.setEnabled(false);
                            submit(submitUrl, map, "");
                            return;
                    }
                } else if (bean.getCode() == 1055) {
                        Intent intent= new Intent(BuildEditOrderActivity.this,StrikeCustomActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("entity",bean);
                        bundle.putString("submitUrl",submitUrl);
                        bundle.putString("style","2");
                        bundle.putString("packagetext",packagetext);
                        intent.putExtras(bundle);
                        startActivity(intent);
                } else {
                    showToast(bean.getMessage());
                }
                // dismissProgressDialog runs after every server response, except when an edit is
                // resubmitted.
                dismissProgressDialog();
            }
            @Override
            public void onFailure(String code) {
                dismissProgressDialog();
                showToast(code);
                btn.setEnabled(true);
            }

        });
    }

    /**
     * Handles taps on the text fields by id. Lists are picked in popups anchored on rootView that
     * open at the stored position, and employees are picked in ChoiceEmployeeActivity, with the
     * result routed back by title.
     */
    @OnClick({R.id.tv_service, R.id.tv_origin, R.id.tv_introduction_person, R.id.tv_invitation_person, R.id.tv_reserve_person, R.id.tv_invitation_two_person, R.id.tv_customer_type, R.id.tv_package_type, R.id.tv_grade, R.id.tv_groom_birthday, R.id.tv_bride_birthday, R.id.tv_marry_date, R.id.tv_package})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_customer_type:
                // The customer type's name goes into the text and its id into the view tag, which
                // packageText sends as customtype. Text and tag are set together here and in
                // prefixSuccess.
                new SinglePopupWindow<>(new SinglePopupWindow.OnItemCallBack<BuildOrder.CustomType>() {
                    @Override
                    public void onItemCallBack(SinglePopupWindow singleWindow, int position) {
                        singleWindow.dismiss();
                        mCustomTypeSelectPosition = position;
                        tvCustomerType.setText(mBuildOrder.getCustomtypes().get(position).getName());
                        tvCustomerType.setTag(mBuildOrder.getCustomtypes().get(position).getId());
                    }
                }, "客户类别", mContext, mBuildOrder.getCustomtypes()).showPopup(rootView, mCustomTypeSelectPosition);
                break;
            case R.id.tv_package_type:
                // s holds the type shown when the popup opened. Example: "A" is shown and "B" is
                // picked, so the package name, grade and mPackageMode are cleared. Picking "A"
                // again keeps them.
                final String s = tvPackageType.getText().toString();
                new SinglePopupWindow<>(new SinglePopupWindow.OnItemCallBack<BuildOrder.PackageType>() {
                    @Override
                    public void onItemCallBack(SinglePopupWindow singleWindow, int position) {
                        singleWindow.dismiss();
                        mPackageTypeSelectPosition = position;
                        mPackageType = mBuildOrder.getPackage_types().get(position);
                        // Picking the placeholder entry clears the package name and model even
                        // when it matches the type shown before.
                        if (mPackageType.getName().equals("请选择")) {
                            tvPackage.setText("");
                            mPackageMode = null;
                        }
                        if (!s.equals(mPackageType.getName())) {
                            tvPackage.setText("");
                            tvGrade.setText("");
                            mPackageMode = null;
                        }
                        tvPackageType.setText(mPackageType.getName());
                        // The model list is replaced on every pick, including a repeat of the same
                        // type.
                        mPackageModelList = mPackageType.getPackage_src();
                    }
                }, "套系类别", mContext, mBuildOrder.getPackage_types()).showPopup(rootView, mPackageTypeSelectPosition);
                break;
            case R.id.tv_grade:
                //						向摄影等级弹窗添加数据
                new SinglePopupWindow<>(new SinglePopupWindow.OnItemCallBack<BuildOrder.Grade>() {
                    @Override
                    public void onItemCallBack(SinglePopupWindow singleWindow, int position) {
                        singleWindow.dismiss();
                        mGradeSelectPosition = position;
                        mGrade = mBuildOrder.getLevels().get(position);
                        tvGrade.setText(mGrade.getName());
                    }
                }, "拍摄等级", mContext, mBuildOrder.getLevels()).showPopup(rootView, mGradeSelectPosition);
                break;
            case R.id.tv_package:
                // No popup opens until a package type has supplied a model list.
                if (mPackageModelList == null)
                    break;
                //				向级联列表弹窗提添加数据
                new SinglePopupWindow<>(new SinglePopupWindow.OnItemCallBack<BuildOrder.PackageType.PackageModel>() {
                    @Override
                    public void onItemCallBack(SinglePopupWindow singleWindow, int position) {
                        singleWindow.dismiss();
                        mPackageModeSelectPosition = position;
                        mPackageMode = mPackageModelList.get(position);
                        tvPackage.setText(mPackageMode.getName());
                        // The chosen model's goods replace the goods list. packageText later reads
                        // each good's chosen replacement from this adapter.
                        mPackageGoodAdapter.updateList(mPackageMode.getGood());// 向套系组成 商品列表填充数据
                        //				1.更具id找到摄影等级
                        for (BuildOrder.Grade grad : mBuildOrder.getLevels()) {
                            if (grad.getId().equals(mPackageMode.getLevels().getId())) {
                                mGrade = mPackageMode.getLevels();
                                tvGrade.setText(mGrade.getName());
                                break;
                            }
                        }
                        //				2.更具id查找拍摄场景
                        placeAdapter.updateList(mPackageMode.getSiteouts());
                        lvShootingPlace.setVisibility(View.VISIBLE);
                    }
                }, "套系名称", mContext, mPackageModelList).showPopup(rootView, mPackageModeSelectPosition);
                break;

            case R.id.tv_bride_birthday:
                // The picker's year, month and day strings are joined with "-" exactly as
                // supplied; no padding is added here. The same pattern is used for all three date
                // fields.
                showPickerDate(null, new PickerFragment.PickerFragmentCallBack() {
                    @Override
                    public void onDateChanged(String year, String monthOfYear, String dayOfMonth) {
                        String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                        tvBrideBirthday.setText(date);
                    }
                });
                break;
            case R.id.tv_marry_date:
                showPickerDate(null, new PickerFragment.PickerFragmentCallBack() {
                    @Override
                    public void onDateChanged(String year, String monthOfYear, String dayOfMonth) {
                        String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                        tvMarryDate.setText(date);
                    }
                });
                break;
            case R.id.tv_groom_birthday:
                showPickerDate(null, new PickerFragment.PickerFragmentCallBack() {
                    @Override
                    public void onDateChanged(String year, String monthOfYear, String dayOfMonth) {
                        String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                        tvGroomBirthday.setText(date);
                    }
                });
                break;

            case R.id.tv_service:
                Intent mintent = new Intent(mContext, ChoiceEmployeeActivity.class);
                mintent.putExtra("ACTIVITY_TITLE", "选择服务人");
                // The current id is sent so the chooser can mark it. The title sent here comes
                // back in the result and decides which field onActivityResult updates.
                mintent.putExtra("EMPLOYEE_ID", mServiceID);
                startActivityForResult(mintent, REQ_CHOICE_EMPLOYEE);
                break;

            case R.id.tv_reserve_person:
                // The lock flag from the customer info blocks this change and keeps the current
                // reserve person.
                if (isshowzhuanorder != 0) {
                    showToast("您不能修改预约人");
                    break;
                }
                Intent intent = new Intent(mContext, ChoiceEmployeeActivity.class);
                intent.putExtra("ACTIVITY_TITLE", "选择预约人");
                intent.putExtra("EMPLOYEE_ID", mReserveId);
                startActivityForResult(intent, REQ_CHOICE_EMPLOYEE);
                break;
            case R.id.tv_origin:
                if (isshowzhuanorder != 0) {
                    showToast("您不能修改订单来源");
                    break;
                }
                // Applies only once an order has been loaded. A user who is not its creator cannot
                // change the origin.
                if (orderInfo != null && !mEmployee.getId().equals(orderInfo.getCreatermemberid())) {
                    showToast("非订单创建人无法修改订单来源");
                    break;
                }
                WheelOptionsPopWindow optionsPopWindow = new WheelOptionsPopWindow(mContext);
                optionsPopWindow.setOnOptionsSelectListener(new WheelOptionsPopWindow.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2) {
                        // Rejects a child index outside the chosen origin's children. For an
                        // origin with no children the size is 0, so every option2 returns here.
                        if (option2 < 0 || option2 >= mOriginChildList.get(options1).size()) {
                            return;
                        }
                        // A child with an empty name clears the text and shows a toast. A valid
                        // pick sets the text and both id tags.
                        if (TextUtils.isEmpty(mOriginChildList.get(options1).get(option2).getName())) {
                            tvOrigin.setText("");
                            ToastUtil.showMessage("请选择正确二级来源!");
                        } else {
                            tvOrigin.setText(mOriginList.get(options1).getName() + "\t" + mOriginChildList.get(options1).get(option2).getName());
                            // Parent and child ids sit under two separate tag keys on the same
                            // view. packageText reads both as origin_parentid and origin_id.
                            tvOrigin.setTag(R.id.tag_origin, mOriginList.get(options1).getId());
                            tvOrigin.setTag(R.id.tag_origin_child, mOriginChildList.get(options1).get(option2).getId());

                        }

                    }
                });
                // The popup receives both lists together and relies on them being aligned by
                // index.
                optionsPopWindow.showPopupWindow(rootView, mOriginList, mOriginChildList);
                break;
            case R.id.tv_introduction_person:
                Intent intent1 = new Intent(mContext, ChoiceEmployeeActivity.class);
                intent1.putExtra("ACTIVITY_TITLE", "选择介绍人");
                intent1.putExtra("EMPLOYEE_ID", mIntroductionId);
                startActivityForResult(intent1, REQ_CHOICE_EMPLOYEE);
                break;
            case R.id.tv_invitation_person:
                if (isshowzhuanorder != 0) {
                    showToast("您不能修改邀约人");
                    break;
                }
                Intent intent2 = new Intent(mContext, ChoiceEmployeeActivity.class);
                intent2.putExtra("ACTIVITY_TITLE", "选择邀约人");
                intent2.putExtra("EMPLOYEE_ID", mInvitationId);
                startActivityForResult(intent2, REQ_CHOICE_EMPLOYEE);
                break;
            case R.id.tv_invitation_two_person:
                if (isshowzhuanorder != 0) {
                    showToast("您不能修改预约人");
                    break;
                }
                Intent itw = new Intent(mContext, ChoiceEmployeeActivity.class);
                itw.putExtra("ACTIVITY_TITLE", "选择预约人二");
                itw.putExtra("EMPLOYEE_ID", booksuccessid2);
                startActivityForResult(itw, REQ_CHOICE_EMPLOYEE);
                break;
            default:
                break;
        }

    }

    /**
     * The visibility set here is the state itself. packageText and alter test
     * etDriverPlace.isShown() for self-drive, and packageText tests handlerOrderFrame.isShown()
     * for keytype.
     */
    @OnCheckedChanged({R.id.tog_drive, R.id.tog_orderNumber})
    public void OnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.tog_drive:
                // INVISIBLE keeps the destination field's space while self-drive is off. The
                // shooting place block is shown exactly when self-drive is off.
                etDriverPlace.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                mLlShootingPlace.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                break;

            case R.id.tog_orderNumber:
                // Checking the toggle hides the manual number frame, so keytype becomes "1" and
                // the order number is no longer required. The number is cleared on every change.
                handlerOrderFrame.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                etOrderNumber.setText("");
                break;
        }
    }

    /**
     * Returns -1 after showing the first failing rule's message, and 1 when every rule passes.
     * Only one of the groom and bride names or phones needs to be filled, but a filled phone needs
     * at least 11 characters. Example: groom phone "12345" with an empty bride phone fails with
     * the groom phone message.
     */
    private int alter() {
        // combineLatest emits right away, because textChanges emits the current text on subscribe.
        // So btn's tag holds the first error message, or null, before the check below reads it.
        // Each call subscribes again and unsubscribes once the tag is set.
        Observable.combineLatest(RxTextView.textChanges(etOrderNumber), RxTextView.textChanges(etGroomName),
                RxTextView.textChanges(etBrideName), RxTextView.textChanges(etGroomPhone),
                RxTextView.textChanges(etBridePhone), RxTextView.textChanges(tvOrigin),
                RxTextView.textChanges(tvCustomerType),
                RxTextView.textChanges(etBrideEmail), RxTextView.textChanges(etGroomEmail),

                (c1, c2, c3, c4, c5, c6, c7, c8, c9) ->
                        handlerOrderFrame.isShown() && c1.length() == 0 ? "选择手写单号时,订单号必须填写" : c2.length() == 0 && c3.length() == 0 ? getString(R.string.groom_name_and_bride_name_not_empty) :
                                c4.length() == 0 && c5.length() == 0 ? getString(R.string.groom_phone_and_bride_phone_not_empty) : c4.length() > 0 && c4.length() < 11 ? "男士电话格式错误" :
                                        c5.length() > 0 && c5.length() < 11 ? "女士电话格式错误" : c6.length() == 0 ? getString(R.string.origin_not_empty) : c7.length() == 0 ? "请选择客户类别" : c8.length() > 0 && !Tools.checkEmail(c8.toString()) ? "女士邮箱格式不正确" : c9.length() > 0 && !Tools.checkEmail(c9.toString()) ? "男士邮箱格式不正确" : null)
                .subscribe(btn::setTag).unsubscribe();

        String msg;

        // A non-null tag means the combined check above found an error. The tag is overwritten on
        // every call, so an old message cannot linger.
        if (btn.getTag() != null) {
            showToast(btn.getTag().toString());
            return -1;
        }

        String mCardNumber = mEtGroomCardNumber.getText().toString();
        String mAdress = mEtGroomAdress.getText().toString();
        // Any positive flag makes the field mandatory, even though the star appears only for a
        // flag of exactly 1.
        if (mRequire_mcardnumber > 0 && TextUtils.isEmpty(mCardNumber)) {
            msg = "请输入男士身份证号";
            showToast(msg);
            return -1;
        }

        if (mRequire_address1 > 0 && TextUtils.isEmpty(mAdress)) {
            msg = "请输入男士地址";
            showToast(msg);
            return -1;
        }

        String wCardNumber = mEtBrideCardNumber.getText().toString();
        String wAdress = mEtBrideAdress.getText().toString();

        if (mRequire_wcardnumber > 0 && TextUtils.isEmpty(wCardNumber)) {
            msg = "请输入女士身份证号";
            showToast(msg);
            return -1;
        }

        if (mRequire_address2 > 0 && TextUtils.isEmpty(wAdress)) {
            msg = "请输入女士地址";
            showToast(msg);
            return -1;
        }
        //		预约人不能为空，否则不能提交
        if (mReserveId == null || mReserveId.isEmpty()) {
            msg = "请选择预约人";
            showToast(msg);
            return -1;
        }

        // The package and grade checks run only when creating. In edit mode these selections come
        // from prefill.
        if (mActivityType == R.string.create_order) {
            if (mPackageType == null || mPackageType.getName().equals("请选择")) {
                msg = "请选择套系类别";
                showToast(msg);
                return -1;
            }
            // A model whose packageid is "0" counts as not chosen.
            if (mPackageMode == null || mPackageMode.getPackageid().equals("0")) {
                msg = "请选择套系名称";
                showToast(msg);
                return -1;
            }
            if (mGrade == null) {
                msg = "请选择拍摄等级";
                showToast(msg);
                return -1;
            }


            // isShown is true only when the field and all its parents are visible, which here
            // means the self-drive toggle is on.
            if (etDriverPlace.isShown() && etDriverPlace.getText().toString().isEmpty()) {
                msg = "选择自驾时,自驾目的地必须填写!";
                showToast(msg);
                return -1;
            }
        }
        return 1;
    }

    /**
     * Builds the order JSON from the current views and selections. Any exception is printed, and
     * null is returned.
     */
    private JSONObject packageText() {

        // Values are read straight from the views at call time. Calling this after alter means the
        // validated text is what gets sent.
        JSONObject customerJson = new JSONObject();
        try {
            // The goods adapter's entries are cast to Commodity in the loop below, so the list
            // must hold Commodity objects.
            ArrayList<? extends BuildOrder.PackageType.PackageModel.CommodityReplace> goodList = mPackageGoodAdapter.getGoodReplaces();
            ArrayList<BuildOrder.ViewSpot> placeList = placeAdapter.getShootingPlaceList();
            HashSet<Integer> positionSet = placeAdapter.getPositionSet();

            Log.i(TAG, "positionSet:" + positionSet);

            // orderid is added only when the screen has customer info and a create submission set
            // tag.
            if (mInfo != null) {
                if (tag){
                    customerJson.put("orderid", mInfo.getOrderid());
                }
            }

            customerJson.put("wbirthday", tvBrideBirthday.getText().toString());
            customerJson.put("mbirthday", tvGroomBirthday.getText().toString());
            customerJson.put("marrydate", tvMarryDate.getText().toString());
            customerJson.put("orderpayforkey", etOrderNumber.getText().toString());
            customerJson.put("wwx", etBrideWeChat.getText().toString());
            customerJson.put("mwx", etGroomWeChat.getText().toString());
            customerJson.put("wqq", mEtBrideQq.getText().toString());
            customerJson.put("mqq", mEtGroomQq.getText().toString());
            customerJson.put("mmail", etGroomEmail.getText().toString());
            customerJson.put("wmail", etBrideEmail.getText().toString());
            customerJson.put("mweibo", etGroomBlog.getText().toString());
            customerJson.put("wweibo", etBrideBlog.getText().toString());
            // keytype is "0" while the manual number frame is visible and "1" otherwise. Edit mode
            // forces the frame visible, so edits always send "0".
            customerJson.put("keytype", handlerOrderFrame.isShown() ? "0" : "1");
            customerJson.put("wname", etBrideName.getText().toString());
            customerJson.put("wphone", etBridePhone.getText().toString());
            customerJson.put("mname", etGroomName.getText().toString());
            customerJson.put("mphone", etGroomPhone.getText().toString());
            customerJson.put("mcardnumber", mEtGroomCardNumber.getText().toString());
            customerJson.put("wcardnumber", mEtBrideCardNumber.getText().toString());
            customerJson.put("address1", mEtGroomAdress.getText().toString());
            customerJson.put("address2", mEtBrideAdress.getText().toString());
            // A null id leaves its key out of the JSON, but an empty id from a chooser result is
            // sent as "".
            if (mIntroductionId != null)
                customerJson.put("introducerid", mIntroductionId);
            if (mInvitationId != null)
                customerJson.put("inviteuid", mInvitationId);
            if (mServiceID != null)
                customerJson.put("serviceid", mServiceID);
            if (mReserveId != null)
                customerJson.put("booksuccessid", mReserveId);
            if (mPerson != null)
                customerJson.put("jieshaocreditsid", mPerson.getId());
            if (booksuccessid2 != null)
                customerJson.put("booksuccessid2", booksuccessid2);
            // These tags are set only by picking an origin or by prefill. Without them, the NPE
            // goes to the catch, and no object is returned.
            customerJson.put("origin_parentid", tvOrigin.getTag(R.id.tag_origin).toString());
            customerJson.put("origin_id", tvOrigin.getTag(R.id.tag_origin_child).toString());

            // Image uris are joined with commas and no trailing comma. Example: three images a, b
            // and c give "a,b,c". No images give "".
            StringBuffer stringBuffer = new StringBuffer();
            if (imageList != null) {
                for (int i = 0; i < imageList.size(); i++) {
                    if (i == imageList.size() - 1)
                        stringBuffer.append(imageList.get(i).getUri());
                    else
                        stringBuffer.append(imageList.get(i).getUri() + ",");
                }
            }
            customerJson.put("makeupphotos", stringBuffer.toString());

            // s1 and s2 are sent only when a type and a model are chosen. Their names are sent
            // alongside the ids.
            if (mPackageType != null) {
                customerJson.put("s1", mPackageType.getId());
                customerJson.put("s1_name", mPackageType.getName());
            }
            if (mPackageMode != null) {
                customerJson.put("s2", mPackageMode.getPackageid());
                customerJson.put("s2_name", mPackageMode.getName());
            }
            customerJson.put("isself", etDriverPlace.isShown() ? "1" : "0");
            customerJson.put("place", etDriverPlace.getText().toString());

            if (mGrade != null)
                customerJson.put("photolevel", mGrade.getId());
            // A missing customer type tag throws here, so the method returns null.
            customerJson.put("customtype", tvCustomerType.getTag().toString());

            JSONArray goodArray = new JSONArray();            // 替换拍中商品数组

            // Each good sends the id of its entry at the chosen position. Position 0 is the good
            // itself, which prefixSuccess put at the head of its replacement list.
            for (int i = 0; i < goodList.size(); i++) {
                BuildOrder.PackageType.PackageModel.Commodity good = (BuildOrder.PackageType.PackageModel.Commodity) goodList.get(i);
                goodArray.put(good.getGoodreplaces().get(good.getCommodityReplacePosition()).getId());
            }
            customerJson.put("ordergoods", goodArray);

            JSONArray placeArray = new JSONArray();
            // positionSet comes from a HashSet, so the site ids are not in screen order.
            for (Integer position : positionSet)
                placeArray.put(placeList.get(position).getId());
            customerJson.put("photosites", placeArray);


        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return customerJson;
    }


    /**
     * Shows the loading UI and sets the URL and view state for the current mode. Edit sends
     * ORDER_ID, hides the extra frames and the number-mode toggle, and forces the manual number
     * frame visible, so alter then requires an order number.
     */
    private void getOrderPrefix() {
        showLoadingProgressDialog();
        showLoad();
        HashMap<String, String> map = new HashMap<>();
        String mUrl = "";
        switch (mActivityType) {
            case R.string.create_order:
                lvShootingPlace.setVisibility(View.GONE);
                mUrl = "https://api.studio.example/index.php?g=Cgapiz&m=OrderManager&a=add";
                break;
            case R.string.edit_order:
                mUrl = "https://api.studio.example/index.php?g=Cgapiz&m=OrderManager&a=editbase";
                map.put("orderid", getIntent().getStringExtra("ORDER_ID"));
                lvShootingPlace.setVisibility(View.GONE);
                findViewById(R.id.edit_frame1).setVisibility(View.GONE);
                findViewById(R.id.edit_frame2).setVisibility(View.GONE);
                // 去除订单生成方式
                findViewById(R.id.tog_orderNumber_frame).setVisibility(View.GONE);
                handlerOrderFrame.setVisibility(View.VISIBLE);
        }
        // The progress dialog is dismissed on every response and failure. Form data is applied
        // only when the code is 1.
        mGsonRequest.function(mUrl, map, BuildOrder.class, new CallBack<BuildOrder>() {
            @Override
            public void onResponse(BuildOrder build) {
                dismissProgressDialog();
                if (build.getCode() == 1) {
                    prefixSuccess(build);
                } else {
                    showToast(build.getMessage());
                }

            }

            @Override
            public void onFailure(String code) {
                dismissProgressDialog();
                showToast(code);
            }

        });
    }

    /**
     * Holds the makeup photos: the server's list in edit mode, or the list returned by
     * UploadPhotoActivity. packageText joins their uris.
     */
    private ArrayList<ImageExtra> imageList;

    /**
     * First rewrites each good's replacement list so that the good itself sits at index 0, then
     * stores the options, fills the origin and site lists, and prefills the form from the loaded
     * order (edit) or from mInfo (other modes). Last, it applies the required-field flags.
     */
    public void prefixSuccess(final BuildOrder buildOrder) {
        //		1.初始化套系商品list、配置list
        for (BuildOrder.PackageType packageType : buildOrder.getPackage_types()) {
            for (BuildOrder.PackageType.PackageModel packageModel : packageType.getPackage_src()) {
                for (BuildOrder.PackageType.PackageModel.Commodity good : packageModel.getGood()) {
                    for (BuildOrder.PackageType.PackageModel.CommodityReplace replace : good.getGoodreplaces()) {
                        if ("selected".equals(replace.getSelect())) {
                            // The +1 allows for the good being inserted at index 0 just below.
                            // Example: a selected replacement at index 2 ends up at 3. With no
                            // replacement selected, the position is left unchanged.
                            good.setCommodityReplacePosition(good.getGoodreplaces().indexOf(replace) + 1);
                            break;
                        }
                    }
                    // Index 0 is filled after the search so that the search runs over the server's
                    // own entries only.
                    good.getGoodreplaces().add(0, good);
                }
                for (BuildOrder.PackageType.PackageModel.Present gift : packageModel.getGift()) {
                    for (BuildOrder.PackageType.PackageModel.Commodity good : gift.getGood()) {
                        for (BuildOrder.PackageType.PackageModel.CommodityReplace replace : good.getGoodreplaces()) {
                            if ("selected".equals(replace.getSelect())) {
                                good.setCommodityReplacePosition(good.getGoodreplaces().indexOf(replace) + 1);
                                break;
                            }
                        }
                        good.getGoodreplaces().add(0, good);
                    }
                }
            }
        }


        // Assigned only after the rewrite, so the popups and packageText see the adjusted lists.
        mBuildOrder = buildOrder;
        //				向来源添加一级列表数据
        mOriginList = mBuildOrder.getOrigins();

        // 刷新时重建二级列表，保持与一级列表一一对应
        mOriginChildList.clear();
        for (BuildOrder.Origin origin : mOriginList) {
            mOriginChildList.add(origin.getChilds());
        }
        //				向拍摄场景添加数据
        placeAdapter.updateList(mBuildOrder.getPhotosites());

        // In edit mode, the loaded order's selections marked "selected" become the current
        // choices.
        if (mActivityType == R.string.edit_order) {

            imageList = mBuildOrder.getMakeupphotos();
            mPerson = mBuildOrder.getCreditsname();
            for (ImageExtra imageExtra : imageList) {
                System.out.println("imageExtra===" + imageExtra.getUri());
            }

            //			附加介绍人信息
            if (mPerson != null) {
                // The extra introducer is marked as checked, and its phone number is shown.
                mPerson.setChecked(true);
                mTvExtraIntroductionPerson.setText(mPerson.getPhone());
            }
//                来源
            for (BuildOrder.Origin origin : mOriginList) {
                if ("selected".equals(origin.getSelected())) {
                    for (BuildOrder.Origin.Child child : origin.getChilds()) {
                        if ("selected".equals(child.getSelected())) {
                            tvOrigin.setText(origin.getName() + "\t" + child.getName());
                            tvOrigin.setTag(R.id.tag_origin, origin.getId());
                            tvOrigin.setTag(R.id.tag_origin_child, child.getId());
                            break;
                        }
                    }
                    break;
                }
            }
//                            拍摄等级
            for (BuildOrder.Grade grade : mBuildOrder.getLevels()) {
                if ("selected".equals(grade.getSelect())) {
                    mGrade = grade;
                    tvGrade.setText(mGrade.getName());
                    break;
                }
            }

//                            选中的客户类别
            for (BuildOrder.CustomType type : mBuildOrder.getCustomtypes()) {
                if ("selected".equals(type.getSelected())) {
                    mCustomTypeSelectPosition = mBuildOrder.getCustomtypes().indexOf(type);
                    tvCustomerType.setText(type.getName());
                    tvCustomerType.setTag(type.getId());
                    break;
                }
            }

//                            选中的套系类别备份
            for (BuildOrder.PackageType packageType : mBuildOrder.getPackage_types()) {
                if ("selected".equals(packageType.getSelect())) {
                    mPackageType = packageType;

                    tvPackageType.setText(mPackageType.getName());
                    mPackageModelList = mPackageType.getPackage_src();

                    for (BuildOrder.PackageType.PackageModel packageModel : mPackageType.getPackage_src()) {
                        if ("selected".equals(packageModel.getSelect())) {
                            mPackageMode = packageModel;
                            tvPackage.setText(mPackageMode.getName());
                            break;
                        }
                    }
                    break;
                }
            }
            // 订单信息填充
            uiDisplay();
        } else if (mInfo != null) {


            // Prefills from the customer info, including both origin tags, so packageText can send
            // the origin without a new pick.
            etBrideName.setText(mInfo.getWname());
            etBridePhone.setText(mInfo.getWphone());
            etGroomName.setText(mInfo.getMname());
            etGroomPhone.setText(mInfo.getMphone());
            etGroomWeChat.setText(mInfo.getMwx());
            etBrideWeChat.setText(mInfo.getWwx());
            mEtGroomAdress.setText(mInfo.getAddress1());
            mEtBrideAdress.setText(mInfo.getAddress2());
            etBrideWeChat.setText(mInfo.getWwx());
            tvBrideBirthday.setText(mInfo.getWbirthday());
            tvGroomBirthday.setText(mInfo.getMbirthday());

            mEtBrideQq.setText(mInfo.getWqq());
            mEtGroomQq.setText(mInfo.getMqq());
            tvMarryDate.setText(mInfo.getMarrydate_str());
            tvOrigin.setText(mInfo.getOrigin_parentidname() + "\t" + mInfo.getOrigin());
            tvOrigin.setTag(R.id.tag_origin, mInfo.getOrigin_parentid());
            tvOrigin.setTag(R.id.tag_origin_child, mInfo.getOrigin_id());
            tvIntroductionPerson.setText(mInfo.getIntroducername());
            mIntroductionId = mInfo.getIntroducerid();

            mTvExtraIntroductionPerson.setText(mInfo.getJieshaocredname());
            // The extra introducer is rebuilt from the customer info and marked as checked, even
            // when the info has no introducer id.
            mPerson = new IntroduceForm.Person(mInfo.getJieshaocreditsid(), mInfo.getJieshaocredname(), true);

            tvInvitationPerson.setText(mInfo.getInvitename());

            mInvitationId = mInfo.getInviteuid();


            // The package type is matched by name, not id. Only its model list is loaded, so a
            // model must still be picked.
            if (mInfo.getS1_name() != null) {
                for (BuildOrder.PackageType type : mBuildOrder.getPackage_types()) {
                    if (mInfo.getS1_name().equals(type.getName())) {
                        mPackageType = type;

                        tvPackageType.setText(mPackageType.getName());
                        break;
                    }
                }

                if (mPackageType != null) {
                    mPackageModelList = mPackageType.getPackage_src();
                }
            }

        }
        //		判断是否需要输入信息
        BuildOrder.Require_set require_set = mBuildOrder.getRequire_set();
        // Without a require_set, the flags and stars keep their earlier values.
        if (require_set != null) {
            mRequire_address1 = require_set.getRequire_address1();
            mRequire_address2 = require_set.getRequire_address2();
            mRequire_mcardnumber = require_set.getRequire_mcardnumber();
            mRequire_wcardnumber = require_set.getRequire_wcardnumber();

            mTvMStar.setVisibility(mRequire_mcardnumber == 1 ? View.VISIBLE : View.GONE);
            mTvMAddress.setVisibility(mRequire_address1 == 1 ? View.VISIBLE : View.GONE);

            mTvWStar.setVisibility(mRequire_wcardnumber == 1 ? View.VISIBLE : View.GONE);
            mTvWAddress.setVisibility(mRequire_address2 == 1 ? View.VISIBLE : View.GONE);
        }

    }


    /**
     * Copies the loaded order into the fields and replaces every employee id, including the
     * default reserve person. It also stores orderInfo, which enables the creator check on origin
     * changes.
     */
    private void uiDisplay() {

        orderInfo = mBuildOrder.getOrders();


        etBrideName.setText(orderInfo.getWname());
        etBridePhone.setText(orderInfo.getWphone());
        etGroomName.setText(orderInfo.getMname());
        etGroomPhone.setText(orderInfo.getMphone());
        etGroomEmail.setText(orderInfo.getMmail());
        etBrideEmail.setText(orderInfo.getWmail());
        etGroomBlog.setText(orderInfo.getMweibo());
        etBrideBlog.setText(orderInfo.getWweibo());
        etOrderNumber.setText(orderInfo.getOrderpayforkey());

        etGroomWeChat.setText(orderInfo.getMwx());
        etBrideWeChat.setText(orderInfo.getWwx());

        tvBrideBirthday.setText(orderInfo.getWbirthday());
        tvGroomBirthday.setText(orderInfo.getMbirthday());

        mEtBrideQq.setText(orderInfo.getWqq());
        mEtGroomQq.setText(orderInfo.getMqq());

        mEtGroomAdress.setText(orderInfo.getAddress1());
        mEtBrideAdress.setText(orderInfo.getAddress2());

        tvMarryDate.setText(orderInfo.getMarrydate());
        mEtGroomCardNumber.setText(orderInfo.getMcardnumber());
        mEtBrideCardNumber.setText(orderInfo.getWcardnumber());
        boolean state = "1".equals(orderInfo.getIsself());

        // setChecked calls OnCheckedChanged only when the state really changes, so an order
        // without self-drive leaves the default visibility in place.
        togDrive.setChecked(state);
        etDriverPlace.setText(orderInfo.getPlace());

        tvPackageType.setText(mPackageType == null ? "" : mPackageType.getName());
        tvPackage.setText(mPackageMode == null ? "" : mPackageMode.getName());
        tvGrade.setText(mGrade == null ? "" : mGrade.getName());
        mIntroductionId = orderInfo.getIntroducerid();
        mInvitationId = orderInfo.getInviteuid();
        mReserveId = orderInfo.getBooksuccessid();
        mServiceID = orderInfo.getServiceid();
        booksuccessid2 = orderInfo.getBooksuccessid2();

        tvIntroductionPerson.setText(orderInfo.getIntroducer());
        tvInvitationPerson.setText(orderInfo.getInviter());
        tvService.setText(orderInfo.getService());
        tvReservePerson.setText(orderInfo.getBooksuccess());
        tvInvitationTwoPerson.setText(orderInfo.getBooksuccess2());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CHOICE_EMPLOYEE:
                if (resultCode == RESULT_OK) {
                    Employee myEmployee;
                    // The title the chooser returns decides which field to update. An unknown
                    // title keeps position at -1, and nothing changes.
                    String data_title = data.getStringExtra("ACTIVITY_TITLE");
                    Employee employee = data.getParcelableExtra("EMPLOYEE");
                    int position = -1;
                    switch (data_title) {
                        case "选择介绍人":
                            position = 0;
                            break;
                        case "选择邀约人":
                            position = 1;
                            break;
                        case "选择预约人":
                            position = 2;
                            break;
                        case "选择预约人二":
                            position = 3;
                            break;
                        case "选择服务人":
                            position = 4;
                            break;
                    }
                    switch (position) {
                        case 0:
                            myEmployee = employee;
                            // An empty result sets the id to "" rather than null, so packageText
                            // still sends the key.
                            mIntroductionId = myEmployee == null ? "" : myEmployee.getId();
                            tvIntroductionPerson.setText(myEmployee == null ? "" : myEmployee.getName());
                            break;
                        case 1:
                            myEmployee = employee;
                            mInvitationId = myEmployee == null ? "" : myEmployee.getId();
                            tvInvitationPerson.setText(myEmployee == null ? "" : myEmployee.getName());
                            break;
                        case 2:
                            myEmployee = employee;
                            mReserveId = myEmployee == null ? "" : myEmployee.getId();
                            tvReservePerson.setText(myEmployee == null ? "" : myEmployee.getName());
                            break;
                        case 4:
                            myEmployee = employee;
                            mServiceID = myEmployee == null ? "" : myEmployee.getId();

                            tvService.setText(myEmployee == null ? "" : myEmployee.getName());
                            break;
                        case 3:
                            myEmployee = employee;
                            booksuccessid2 = myEmployee == null ? "" : myEmployee.getId();

                            tvInvitationTwoPerson.setText(myEmployee == null ? "" : myEmployee.getName());
                            break;
                    }
                }
                break;
            case REQ_CHOICE_EXTRA:
                if (resultCode == RESULT_OK) {
                    // An OK result without data clears the extra introducer, so it is left out of
                    // the next submission.
                    if (data != null) {
                        mPerson = (IntroduceForm.Person) data.getSerializableExtra("Person");
                        mTvExtraIntroductionPerson.setText(mPerson.getName() + "-" + mPerson.getPhone());
                    } else {
                        mPerson = null;
                        mTvExtraIntroductionPerson.setText("");
                    }
                }
                break;
            case CUSTOM_PHOTO:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        // The returned list replaces imageList and is passed back to the upload
                        // screen on its next open.
                        imageList = bundle.getParcelableArrayList("list");
                    }
                }
                break;
            case REQ_FINISH:
                // StrikeOrderActivity returns RESULT_OK to close this screen as well.
                if (resultCode==RESULT_OK){
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Reloads the options. In edit mode prefixSuccess and uiDisplay then overwrite the fields with
     * the server's values, so local changes are lost.
     */
    @Override
    protected void onToolbarRefreshClick() {
        super.onToolbarRefreshClick();
        getOrderPrefix();
    }
}
