/*
 * Lets a user edit an existing customer record and post the changes. onCreate binds the views,
 * registers with EventBus and fills the form from the CustomerDetailInfoBean passed in the intent.
 * Picker fields open date pickers, list popups, wheel pickers or an employee chooser, and each
 * stores its label as text and its ids as view tags. Submit gathers non-empty text and tag ids
 * into mParams, validates them with checkIsNull and posts them. The reply closes the screen, asks
 * whether to resubmit a duplicate, or shows a message.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.customer.view.MyEventBus;
import net.jaltemex.simplestudiomanager.log.Logger;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.model.entity.CreateCustomerResponse;
import net.jaltemex.simplestudiomanager.model.entity.CustomerDetailInfoBean;
import net.jaltemex.simplestudiomanager.model.entity.MineCustomerBean;
import net.jaltemex.simplestudiomanager.model.entity.MyModel;
import net.jaltemex.simplestudiomanager.model.entity.PullDownInfo;
import net.jaltemex.simplestudiomanager.model.entity.SinglePopupBean;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.process.ChoiceEmployeeActivity;
import net.jaltemex.simplestudiomanager.utils.SpUtil;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.simplestudiomanager.utils.Tools;
import net.jaltemex.widget.PickerFragment;
import net.jaltemex.widget.SinglePopupWindow;
import net.jaltemex.widget.WheelOptionsPopWindow;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * A single onClick serves every clickable field and dispatches on the view id. It relies on
 * mParams, mContext and dialog helpers that the base activity provides.
 */
public class CustomerEdit extends BaseActivity implements View.OnClickListener {
    /**
     * Read from the intent and handed on unchanged to CustomerDetailActivity after a successful
     * save.
     */
    public MineCustomerBean.Info mCustomerInfo;
    private static final int REQ_CHOICE_EXTRA = 333;
    /**
     * Request code for ChoiceEmployeeActivity. onActivityResult matches on this same value to
     * route the result.
     */
    private static final int REQ_CHOICE_EMPLOYEE = 200;
    private List<SinglePopupBean> mArrayList;
    @Bind(R.id.et_groom_name)
    EditText mEtGroomName;
    @Bind(R.id.et_groom_phone)
    EditText mEtGroomPhone;
    @Bind(R.id.et_groom_WeChat)
    EditText mEtGroomWeChat;
    @Bind(R.id.et_groom_qq)
    EditText mEtGroomQq;
    @Bind(R.id.tv_groom_birthday)
    TextView mTvGroomBirthday;

    //新娘信息
    @Bind(R.id.et_bride_name)
    EditText mEtBrideName;
    @Bind(R.id.et_bride_phone)
    EditText mEtBridePhone;
    @Bind(R.id.et_bride_WeChat)
    EditText mEtBrideWeChat;
    @Bind(R.id.et_bride_qq)
    EditText mEtBrideQq;
    @Bind(R.id.tv_bride_birthday)
    TextView mTvBrideBirthday;

    @Bind(R.id.rb_no_decide)
    RadioButton mRbNoDecide;
    @Bind(R.id.rb_decide)
    RadioButton mRbDecide;
    @Bind(R.id.rg_marrydate)
    RadioGroup mRgMarrydate;


    @Bind(R.id.ll_marry_date)
    LinearLayout mLlMarryDate;

    @Bind(R.id.line_select_marry_date)
    View mLineSelectMarryDate;
    @Bind(R.id.tv_select_marry_date)
    TextView mTvSelectMarryDate;
    @Bind(R.id.ll_select_marry_date)
    LinearLayout mLlSelectMarryDate;
    @Bind(R.id.tv_invite_person)
    TextView mTvInvitePerson;
    @Bind(R.id.tv_customer_origin)
    TextView mTvCustomerOrigin;
    @Bind(R.id.tv_marry_city)
    TextView mTvMarryCity;
    @Bind(R.id.et_marry_address)
    EditText mEtMarryAddress;
    @Bind(R.id.tv_banquet_demand)
    TextView mTvBanquetDemand;
    @Bind(R.id.shoot_type)
    TextView mTvShootType;
    @Bind(R.id.tv_shop_outer_introducer)
    TextView mTvShopOuter;
    @Bind(R.id.tv_customer_intent)
    TextView mTvCustomerIntent;
    @Bind(R.id.tv_shop_introducer)
    TextView mTvShopIntroducer;
    @Bind(R.id.et_mark)
    EditText mEtMark;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Bind(R.id.et_groom_address)
    EditText mEtGroomAddress;
    @Bind(R.id.et_bride_address)
    EditText mEtBrideAddress;
    @Bind(R.id.tv_web_search)
    TextView mTvWebSearch;
    @Bind(R.id.scrollview)
    NestedScrollView rootView;
    /**
     * Hold the last chosen index in the intention and shooting-type popups, and are passed back to
     * showPopup when the popup reopens. Both start at 0 and are not set from the loaded record.
     */
    private int mIntentionsSelectPosition;
    private int mPackageTypeSelectPosition;


    private CustomerDetailInfoBean.Info mInfo;
    /**
     * Id of the current in-store introducer. It is taken from getIntroducerdid when the record
     * loads and from the chosen employee afterwards, and it is sent to ChoiceEmployeeActivity as
     * EMPLOYEE_ID.
     */
    private String mInivitid;
    private CustomerDetailInfoBean mDetailInfo;
    /**
     * True while the wedding date is marked as decided, in which case checkIsNull requires a date.
     * initialize and the mRbDecide listener keep it in step with the radio buttons.
     */
    private boolean isSelect = true;
    /**
     * title, mode and type come from the launching intent and are only forwarded to
     * CustomerDetailActivity. A null mTitle makes a successful save simply finish instead.
     */
    private String mTitle;
    private String mMode;
    private String mType;
    /**
     * Option lists for every picker, read from preferences. onClick reloads it on each click, and
     * while it is null no click has any effect.
     */
    private PullDownInfo mPullDownInfo;
    private List<String> mCustomers;
    /**
     * Last chosen index in the web-search keyword popup, used the same way as the two positions
     * above.
     */
    private int mWebSearchPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. Views are bound before initialize writes into them, and mPullDownInfo
        // is loaded before initialize, which fills the picker fields only when it is non-null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_edit, R.string.edit_customer);
        ButterKnife.bind(this);
        // Needed for onEventBackgroudThread to receive the outer-introducer event. onDestroy
        // unregisters, so each create is matched by one removal.
        EventBus.getDefault().register(this);
        mArrayList = new ArrayList<>();
        mPullDownInfo = SpUtil.getPreferences(this, PullDownInfo.class);
        initialize();
        mTvGroomBirthday.setOnClickListener(this);
        mTvBrideBirthday.setOnClickListener(this);
        mTvCustomerOrigin.setOnClickListener(this);
        mTvMarryCity.setOnClickListener(this);
        mTvCustomerIntent.setOnClickListener(this);
        mTvShopIntroducer.setOnClickListener(this);
        mTvBanquetDemand.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        mTvSelectMarryDate.setOnClickListener(this);
        mTvShootType.setOnClickListener(this);
        mTvShopOuter.setOnClickListener(this);
        mTvWebSearch.setOnClickListener(this);
        mCustomers = new ArrayList<>();
        // This listener is attached after initialize, so the first check made there does not pass
        // through it. That is why initialize sets isSelect and the visibility itself. Picking
        // mRbNoDecide in the group unchecks mRbDecide, which hides the date row and the divider
        // and drops the date requirement.
        mRbDecide.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isSelect = true;
                    mLlSelectMarryDate.setVisibility(View.VISIBLE);
                    mLineSelectMarryDate.setVisibility(View.VISIBLE);
                } else {
                    isSelect = false;
                    mLlSelectMarryDate.setVisibility(View.GONE);
                    mLineSelectMarryDate.setVisibility(View.GONE);
                }
            }
        });
        Tools.setEditTextInhibitInputSpeChat(mEtGroomName);
        Tools.setEditTextInhibitInputSpeChat(mEtBrideName);
    }

    private void initialize() {
        // getExtras must not be null, and it must hold a CustomerDetailInfoBean under DetailInfo,
        // because mInfo is read from it right away. title, mode, type and customerInfo may be
        // absent; they are only forwarded later.
        Bundle extras = getIntent().getExtras();
        mTitle = getIntent().getStringExtra("title");
        mMode = getIntent().getStringExtra("mode");
        mType = getIntent().getStringExtra("type");
        mDetailInfo = (CustomerDetailInfoBean) extras.get("DetailInfo");
        mCustomerInfo = (MineCustomerBean.Info) extras.getSerializable("customerInfo");
        mInfo = mDetailInfo.getInfo();
        mEtGroomName.setText(mInfo.getMname());
        mEtGroomPhone.setText(mInfo.getMphone());
        mEtGroomQq.setText(mInfo.getMqq());
        mEtGroomWeChat.setText(mInfo.getMwx());
        mTvGroomBirthday.setText(mInfo.getMbirthday());

        mEtBrideName.setText(mInfo.getWname());
        mEtBridePhone.setText(mInfo.getWphone());
        mEtBrideQq.setText(mInfo.getWqq());
        mEtBrideWeChat.setText(mInfo.getWwx());
        mTvBrideBirthday.setText(mInfo.getWbirthday());
        // A nomarrydate of "1" means undecided: mRbNoDecide is checked and the date row is hidden.
        // Any other value, null included, counts as decided and shows the stored date string.
        // Submit writes the same field back as "1" or "2".
        if (String.valueOf(1).equals(mInfo.getNomarrydate())) {
            mRbNoDecide.setChecked(true);
            isSelect = false;
            mLlSelectMarryDate.setVisibility(View.GONE);
            mLineSelectMarryDate.setVisibility(View.GONE);
        } else {
            isSelect = true;
            mRbDecide.setChecked(true);
            mLlSelectMarryDate.setVisibility(View.VISIBLE);
            mLineSelectMarryDate.setVisibility(View.VISIBLE);
            mTvSelectMarryDate.setText(mInfo.getMarrydate_str());
        }
        mEtMark.setText(mInfo.getInfoRemark());
        // The addresses and every picker field are filled only when the option lists exist. Each
        // picker field gets its label as text and its id or ids as tags, and submit reads the
        // tags. Without them, these fields send nothing even when text is shown.
        if (mPullDownInfo != null) {
            mEtGroomAddress.setText(mInfo.getAddress1());
            mEtBrideAddress.setText(mInfo.getAddress2());
            mTvShootType.setText(mInfo.getS1_name());
            mTvShootType.setTag(R.id.tag_origin, mInfo.getS1());
            mTvCustomerIntent.setText(mInfo.getIntentionLevel_str());
            mTvCustomerIntent.setTag(R.id.tag_origin, mInfo.getIntentionlevel());
            // Two-level fields show the parent and child names joined by a tab, for example
            // "parent\tchild". The parent id goes under tag_origin and the child id under
            // tag_origin_child.
            mTvBanquetDemand.setText(mInfo.getTargetCityParent() + "\t" + mInfo.getTargetCity());
            mTvBanquetDemand.setTag(R.id.tag_origin, mInfo.getTargetCityParentId());
            mTvBanquetDemand.setTag(R.id.tag_origin_child, mInfo.getTargetCityId());
            mTvCustomerOrigin.setText(mInfo.getOrigin_parentidname() + "\t" + mInfo.getOrigin());
            mTvCustomerOrigin.setTag(R.id.tag_origin, mInfo.getOrigin_parentid());
            mTvCustomerOrigin.setTag(R.id.tag_origin_child, mInfo.getOrigin_id());
            mTvMarryCity.setText(mInfo.getProvinceidname() + "\t" + mInfo.getCityidname());
            mTvMarryCity.setTag(R.id.tag_origin, mInfo.getProvinceid());
            mTvMarryCity.setTag(R.id.tag_origin_child, mInfo.getCityid());
            mTvInvitePerson.setText(mInfo.getInvitename());
            mTvInvitePerson.setTag(R.id.tag_origin, mInfo.getInviteuid());
            mTvShopIntroducer.setText(mInfo.getIntroducername());
            // mInivitid takes getIntroducerdid, while the tag below takes getIntroducerid. Submit
            // sends the tag as introducerid; mInivitid is only passed to the employee chooser.
            mInivitid = mInfo.getIntroducerdid();
            mTvShopIntroducer.setTag(R.id.tag_origin, mInfo.getIntroducerid());
            System.out.println("getSeokeyword=" + mInfo.getSeokeyword());
            mTvWebSearch.setText(mInfo.getSeokeyword());
            mTvWebSearch.setTag(R.id.tag_origin, mInfo.getSeokeywordid());
            mTvShopOuter.setText(mInfo.getJieshaocredname());
            mTvShopOuter.setTag(R.id.tag_origin, mInfo.getJieshaocreditsid());
        }
    }

    @Override
    public void onClick(View view) {
        // Reading the lists again here picks up any change saved since onCreate. When the lists
        // are absent, the whole switch is skipped, including submit and the date pickers.
        mPullDownInfo = SpUtil.getPreferences(this, PullDownInfo.class);
        if (mPullDownInfo != null)
            switch (view.getId()) {
                case R.id.btn_submit:
                    // "1" is the first attempt. The duplicate-customer confirmation resubmits with
                    // "2".
                    // Only the user keys are kept, so a value put on an earlier submit is not sent again
                    // once its field is emptied.
                    resetParams();
                    mParams.put("continue", "1");
                    // Empty fields are skipped, not sent blank.
                    if (!TextUtils.isEmpty(mEtGroomName.getText().toString().trim())) {
                        mParams.put("mname", mEtGroomName.getText().toString().trim());
                    }
                    if (!TextUtils.isEmpty(mEtBrideName.getText().toString().trim())) {
                        mParams.put("wname", mEtBrideName.getText().toString().trim());
                    }
                    if (!TextUtils.isEmpty(mEtGroomPhone.getText().toString().trim())) {
                        mParams.put("mphone", mEtGroomPhone.getText().toString().trim());
                    }
                    if (!TextUtils.isEmpty(mEtBridePhone.getText().toString().trim())) {
                        mParams.put("wphone", mEtBridePhone.getText().toString().trim());
                    }
                    if (!TextUtils.isEmpty(mEtGroomQq.getText().toString().trim())) {
                        mParams.put("mqq", mEtGroomQq.getText().toString().trim());
                    }
                    if (!TextUtils.isEmpty(mEtBrideQq.getText().toString().trim())) {
                        mParams.put("wqq", mEtBrideQq.getText().toString().trim());
                    }
                    if (!TextUtils.isEmpty(mEtGroomWeChat.getText().toString().trim())) {
                        mParams.put("mwx", mEtGroomWeChat.getText().toString().trim());
                    }
                    if (!TextUtils.isEmpty(mEtBrideWeChat.getText().toString().trim())) {
                        mParams.put("wwx", mEtBrideWeChat.getText().toString().trim());
                    }
                    if (!TextUtils.isEmpty(mTvGroomBirthday.getText().toString().trim())) {
                        mParams.put("mbirthday", mTvGroomBirthday.getText().toString().trim());
                    }
                    if (!TextUtils.isEmpty(mTvBrideBirthday.getText().toString().trim())) {
                        mParams.put("wbirthday", mTvBrideBirthday.getText().toString().trim());
                    }
                    // Always sent: "2" when the date is marked decided and "1" otherwise.
                    // marrydate is added only in the decided case and only when a date is shown.
                    mParams.put("nomarrydate", mRbDecide.isChecked() ? String.valueOf(2) : String.valueOf(1));
                    if (mRbDecide.isChecked() && !TextUtils.isEmpty(mTvSelectMarryDate.getText().toString().trim())) {
                        mParams.put("marrydate", mTvSelectMarryDate.getText().toString().trim());
                    }
                    // Single-choice fields send the id stored as a tag, never the shown text. A
                    // field that was never picked and was not filled at load has no tag, so it is
                    // left out.
                    String shootTypeid = (String) mTvShootType.getTag(R.id.tag_origin);
                    if (!TextUtils.isEmpty(shootTypeid))
                        mParams.put("s1", shootTypeid);
                    String customerIntent = (String) mTvCustomerIntent.getTag(R.id.tag_origin);
                    if (!TextUtils.isEmpty(customerIntent))
                        mParams.put("intentionlevelid", customerIntent);
                    if (!TextUtils.isEmpty(mEtGroomAddress.getText().toString().trim())) {
                        mParams.put("address1", mEtGroomAddress.getText().toString().trim());
                    }
                    if (!TextUtils.isEmpty(mEtBrideAddress.getText().toString().trim())) {
                        mParams.put("address2", mEtBrideAddress.getText().toString().trim());
                    }
                    String webSearchId = (String) mTvWebSearch.getTag(R.id.tag_origin);
                    if (!TextUtils.isEmpty(webSearchId))
                        mParams.put("seokeywordid", webSearchId);
                    String shopIntroducer = (String) mTvShopIntroducer.getTag(R.id.tag_origin);
                    if (!TextUtils.isEmpty(shopIntroducer))
                        mParams.put("introducerid", shopIntroducer);
                    String shopOuter = (String) mTvShopOuter.getTag(R.id.tag_origin);
                    if (!TextUtils.isEmpty(shopOuter))
                        mParams.put("jieshaocreditsid", shopOuter);
                    // A two-level pair is sent only when both the parent id and the child id are
                    // present. A half-filled pair sends neither.
                    String originTypeid = (String) mTvCustomerOrigin.getTag(R.id.tag_origin);
                    String originTypeChildid = (String) mTvCustomerOrigin.getTag(R.id.tag_origin_child);
                    if (!TextUtils.isEmpty(originTypeid) && !TextUtils.isEmpty(originTypeChildid)) {
                        mParams.put("origin_parentid", originTypeid);
                        mParams.put("origin_id", originTypeChildid);
                    }
                    // Only the province and city ids are sent. The district id that the
                    // three-level picker may store under tag_third_child is not added.
                    String cityid = (String) mTvMarryCity.getTag(R.id.tag_origin);
                    String cityChildid = (String) mTvMarryCity.getTag(R.id.tag_origin_child);
                    if (!TextUtils.isEmpty(cityid) && !TextUtils.isEmpty(cityChildid)) {
                        mParams.put("provinceid", cityid);
                        mParams.put("cityid", cityChildid);
                    }
                    String intentCityid = (String) mTvBanquetDemand.getTag(R.id.tag_origin);
                    String intentCityChildid = (String) mTvBanquetDemand.getTag(R.id.tag_origin_child);
                    if (!TextUtils.isEmpty(intentCityid) && !TextUtils.isEmpty(intentCityChildid)) {
                        mParams.put("targetCityParentId", intentCityid);
                        mParams.put("targetCityId", intentCityChildid);
                    }
                    if (!TextUtils.isEmpty(mEtMark.getText().toString().trim())) {
                        mParams.put("infoRemark", mEtMark.getText().toString().trim());
                    }
                    // The parameters are built before validation. If validation fails nothing is
                    // sent, and the next click rebuilds them. The button stays disabled until the
                    // request answers, which stops a second submit while one is in flight.
                    if (checkIsNull()) {
                        mBtnSubmit.setEnabled(false);
                        subMitDate();
                    }
                    Logger.i("点击提交按钮了");
                    break;
                case R.id.tv_select_marry_date:
                    // The picked values are joined with "-" and no padding, so year Y, month M and
                    // day D become "Y-M-D". That text is exactly what submit sends as marrydate.
                    showPickerDate(new Date(), (year, monthOfYear, dayOfMonth) -> {
                                String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                                mTvSelectMarryDate.setText(date);
                            }
                    );
                    break;
                case R.id.shoot_type:
                    if (mPullDownInfo != null) {
                        // A null or empty list shows a message and returns without opening the
                        // popup.
                        List<PullDownInfo.Info.PackageTypes> packageTypes = mPullDownInfo.getInfo().getPackage_types();
                        if (Tools.isEmpty(packageTypes)) {
                            ToastUtil.showMessage("暂未设置拍摄类型");
                            return;
                        }

                        // On a pick, the listener closes the popup, remembers the index for the
                        // next opening, and stores the name as text and the id under tag_origin.
                        new SinglePopupWindow<>((singlePopupWindow, position) -> {
                            singlePopupWindow.dismiss();
                            mPackageTypeSelectPosition = position;
                            mTvShootType.setText(packageTypes.get(position).getName());
                            mTvShootType.setTag(R.id.tag_origin, packageTypes.get(position).getId());
                        }, "拍摄类型", mContext, packageTypes).showPopup(rootView, mPackageTypeSelectPosition);
                    }
                    break;
                case R.id.tv_customer_intent:
                    if (mPullDownInfo != null) {
                        List<PullDownInfo.Info.Intentions> intentions = mPullDownInfo.getInfo().getIntentions();
                        // Only a null list is caught here. The popup opens at the last chosen
                        // index.
                        if (intentions == null) {
                            ToastUtil.showMessage("暂未设置客户意向");
                            return;
                        }
                        new SinglePopupWindow<>((singlePopupWindow, position) -> {
                            singlePopupWindow.dismiss();
                            mIntentionsSelectPosition = position;
                            mTvCustomerIntent.setText(intentions.get(position).getName());
                            mTvCustomerIntent.setTag(R.id.tag_origin, intentions.get(position).getId());
                        }, "客户意向", mContext, intentions).showPopup(rootView, mIntentionsSelectPosition);
                    }
                    break;
                case R.id.tv_customer_origin:
                    if (mPullDownInfo != null) {
                        List<PullDownInfo.Info.Origins> mOriginList = mPullDownInfo.getInfo().getOrigins();
                        // Builds one child list per origin, using an empty list where an origin
                        // has none. This keeps index i of the child lists tied to origin i for the
                        // wheel.
                        List<ArrayList<PullDownInfo.Info.Origins.SecondOrigins>> mOriginChildList = new ArrayList<>();
                        if (!Tools.isEmpty(mOriginList)) {
                            for (PullDownInfo.Info.Origins o : mOriginList) {
                                if (o.getInfo() != null && o.getInfo().size() > 0) {
                                    mOriginChildList.add(o.getInfo());
                                } else {
                                    mOriginChildList.add(new ArrayList<>());
                                }
                            }
                        } else {
                            ToastUtil.showMessage("暂未设置客资来源");
                        }
                        WheelOptionsPopWindow optionsPopWindow = new WheelOptionsPopWindow<>(mContext);
                        // A choice is taken only when the second index falls inside that origin's
                        // child list. Picking an origin with no children leaves the field
                        // unchanged.
                        optionsPopWindow.setOnOptionsSelectListener((options1, option2) -> {
                            if (option2 >= 0 && option2 < mOriginChildList.get(options1).size()) {
                                mTvCustomerOrigin.setText(mOriginList.get(options1).getName() + "\t" + mOriginChildList.get(options1).get(option2).getName());
                                mTvCustomerOrigin.setTag(R.id.tag_origin, mOriginList.get(options1).getId());
                                mTvCustomerOrigin.setTag(R.id.tag_origin_child, mOriginChildList.get(options1).get(option2).getId());
                            }
                        });
                        optionsPopWindow.showPopupWindow(rootView, mOriginList, mOriginChildList);
                    }
                    break;
                case R.id.tv_marry_city:
                    if (mPullDownInfo != null) {
                        // Builds three aligned levels, so mThirdChildList[x][i] holds the entries
                        // of city i in province x. A province with no cities gets an empty list at
                        // both levels, which keeps index x lined up.
                        ArrayList<PullDownInfo.Info.Provinces> mProvinces = mPullDownInfo.getInfo().getProvinces();
                        ArrayList<ArrayList<PullDownInfo.Info.Provinces.SecondOrigins>> mProvinceChildList = new ArrayList<>();
                        ArrayList<ArrayList<ArrayList<PullDownInfo.Info.Provinces.SecondOrigins.ThirdOrigins>>> mThirdChildList = new ArrayList<>();
                        for (int x = 0; x < mProvinces.size(); x++) {
                            PullDownInfo.Info.Provinces o = mProvinces.get(x);
                            if (o.getInfo() != null && o.getInfo().size() > 0) {
                                ArrayList<ArrayList<PullDownInfo.Info.Provinces.SecondOrigins.ThirdOrigins>> list1 = new ArrayList<>();
                                mProvinceChildList.add(o.getInfo());
                                for (int i = 0; i < o.getInfo().size(); i++) {
                                    ArrayList<PullDownInfo.Info.Provinces.SecondOrigins.ThirdOrigins> info = mProvinceChildList.get(x).get(i).getInfo();
                                    list1.add(info);
                                }
                                mThirdChildList.add(list1);
                            } else {
                                mProvinceChildList.add(new ArrayList<>());
                                // keep the third level aligned with the province index
                                mThirdChildList.add(new ArrayList<>());
                            }
                        }
                        WheelOptionsPopWindow optionsPopWindowone = new WheelOptionsPopWindow<>(this);
                        // A full three-level choice sets the text and all three tags. When the
                        // third index is out of range, for example for a city with no entries
                        // below it, only the province and city are taken. Any tag_third_child set
                        // by an earlier choice stays in place.
                        optionsPopWindowone.setOnOptionsSelectListener((options1, option2, option3) -> {
                            if (option2 >= 0 && option2 < mProvinceChildList.get(options1).size() && option3 >= 0 &&
                                    option3 < mThirdChildList.get(options1).get(option2).size()) {
                                mTvMarryCity.setText(mProvinces.get(options1).getAreaname() + "\t" +
                                        mProvinceChildList.get(options1).get(option2).getName() + "\t" +
                                        mThirdChildList.get(options1).get(option2).get(option3).getAreaname());
                                mTvMarryCity.setTag(R.id.tag_origin, mProvinces.get(options1).getId());
                                mTvMarryCity.setTag(R.id.tag_origin_child, mProvinceChildList.get(options1).get(option2).getId());
                                mTvMarryCity.setTag(R.id.tag_third_child, mThirdChildList.get(options1).get(option2).get(option3).getId());
                            } else if (option2 >= 0 && option2 < mProvinceChildList.get(options1).size()) {
                                mTvMarryCity.setText(mProvinces.get(options1).getAreaname() + "\t" +
                                        mProvinceChildList.get(options1).get(option2).getName());
                                mTvMarryCity.setTag(R.id.tag_origin, mProvinces.get(options1).getId());
                                mTvMarryCity.setTag(R.id.tag_origin_child, mProvinceChildList.get(options1).get(option2).getId());
                            }
                        });
                        optionsPopWindowone.showPopupWindow(rootView, mProvinces, mProvinceChildList, mThirdChildList);
                    }
                    break;
                case R.id.tv_banquet_demand:
                    if (mPullDownInfo != null) {
                        List<PullDownInfo.Info.TcitySrc> mTcitySrcs = mPullDownInfo.getInfo().getTcity_src();
                        List<ArrayList<PullDownInfo.Info.TcitySrc.SecondOrigins>> mTcitySrcsChildList = new ArrayList<>();
                        // A null or empty list stops here with a message, so the wheel is built
                        // only from real entries.
                        if (Tools.isEmpty(mTcitySrcs)) {
                            ToastUtil.showMessage("暂未设置意向拍摄城市");
                            return;
                        }
                        for (PullDownInfo.Info.TcitySrc o : mTcitySrcs) {
                            if (o.getInfo() != null && o.getInfo().size() > 0) {
                                mTcitySrcsChildList.add(o.getInfo());
                            } else {
                                mTcitySrcsChildList.add(new ArrayList<>());
                            }
                        }
                        WheelOptionsPopWindow optionsPopWindow = new WheelOptionsPopWindow<>(mContext);
                        optionsPopWindow.setOnOptionsSelectListener((options1, option2) -> {
                            // Besides the range check, a child with an empty name is ignored, and
                            // the field keeps its previous value.
                            if (option2 >= 0 && option2 < mTcitySrcsChildList.get(options1).size() && !TextUtils.isEmpty(mTcitySrcsChildList.get(options1).get(option2).getName())) {
                                mTvBanquetDemand.setText(mTcitySrcs.get(options1).getName() + "\t" + mTcitySrcsChildList.get(options1).get(option2).getName());
                                mTvBanquetDemand.setTag(R.id.tag_origin, mTcitySrcs.get(options1).getId());
                                mTvBanquetDemand.setTag(R.id.tag_origin_child, mTcitySrcsChildList.get(options1).get(option2).getId());
                            }
                        });
                        optionsPopWindow.showPopupWindow(rootView, mTcitySrcs, mTcitySrcsChildList);
                    }
                    break;
                case R.id.tv_web_search:
                    if (mPullDownInfo != null) {
                        List<PullDownInfo.Info.Seoinfo> seoinfo = mPullDownInfo.getInfo().getSeoinfo();
                        if (Tools.isEmpty(seoinfo)) {
                            ToastUtil.showMessage("暂未设置网搜关键词");
                            return;
                        }
                        new SinglePopupWindow<>((singlePopupWindow, position) -> {
                            singlePopupWindow.dismiss();
                            mWebSearchPosition = position;
                            mTvWebSearch.setText(seoinfo.get(position).getKeyword());
                            mTvWebSearch.setTag(R.id.tag_origin, seoinfo.get(position).getId());
                        }, "网搜关键词", mContext, seoinfo).showPopup(rootView, mWebSearchPosition);
                    }
                    break;
                case R.id.tv_shop_introducer:
                    mArrayList.clear();
                    // Opens the employee chooser with the current introducer id. onActivityResult
                    // expects this same ACTIVITY_TITLE string back in the result and uses it to
                    // pick the field to fill.
                    Intent intent = new Intent(mContext, ChoiceEmployeeActivity.class);
                    intent.putExtra("ACTIVITY_TITLE", "选择店内介绍人");
                    intent.putExtra("EMPLOYEE_ID", mInivitid);
                    startActivityForResult(intent, REQ_CHOICE_EMPLOYEE);
                    break;
                case R.id.tv_shop_outer_introducer:
                    // Nothing is awaited here. The chosen outer introducer reaches this screen
                    // through onEventBackgroudThread.
                    startActivity(new Intent(this, ShopOuterSelect.class));
                    break;
                case R.id.tv_bride_birthday:
                    showPickerDate(new Date(), (year, monthOfYear, dayOfMonth) -> {
                                String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                                mTvBrideBirthday.setText(date);
                            }
                    );
                    break;
                case R.id.tv_groom_birthday:
                    // Same joining as the wedding date: year, month and day with "-", sent as
                    // mbirthday.
                    showPickerDate(new Date(), (year, monthOfYear, dayOfMonth) -> {
                                String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                                mTvGroomBirthday.setText(date);
                            }
                    );
                    break;
                default:
                    break;
            }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the employee chooser is handled. When the returned title matches,
        // mInivitid, the text and the tag_origin id are all updated together, so the next chooser
        // launch passes the same id that submit sends.
        switch (requestCode) {
            case REQ_CHOICE_EMPLOYEE:
                if (resultCode == RESULT_OK) {
                    String type = data.getStringExtra("ACTIVITY_TITLE");
                    Employee employee = data.getParcelableExtra("EMPLOYEE");
                    switch (type) {
                        case "选择店内介绍人":
                            mInivitid = employee.getId();
                            mTvShopIntroducer.setText(employee.getName());
                            mTvShopIntroducer.setTag(R.id.tag_origin, employee.getId());
                            break;
                        default:
                    }
                }
                break;
            default:
                break;
        }
    }


    private void subMitDate() {
        // orderid is put on every call, including the resubmit after the duplicate prompt, so it
        // is always present. It comes from the record loaded in initialize.
        mParams.put("orderid", mDetailInfo.getInfo().getOrderid());
        OkHttpUtils.post().url("https://erp.example/index.php?g=Cgapiz&m=Cim&a=cimEdit_post&token=YOUR_API_TOKEN")
                .params(mParams).build().execute(new Callback<CreateCustomerResponse>() {
            @Override
            public CreateCustomerResponse parseNetworkResponse(Response response, int id) throws Exception {
                // The body is read once as a string and decoded whole into CreateCustomerResponse
                // with Gson.
                String string = response.body().string();
                return new Gson().fromJson(string, CreateCustomerResponse.class);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the button is enabled again so the user can retry. mParams is left as
                // it is.
                mBtnSubmit.setEnabled(true);
                ToastUtil.showMessage(CustomerEdit.this, "提交失败，请重试");
            }

            @Override
            public void onResponse(CreateCustomerResponse response, int id) {
                mBtnSubmit.setEnabled(true);
                // 999 shows the message and calls exit(). 1044 opens a prompt saying the customer
                // already exists, with an option to continue. Any other code shows the message,
                // and only "1" then leaves the screen.
                if (response.getCode().equals(String.valueOf(999))) {
                    ToastUtil.showMessage(CustomerEdit.this, response.getMessage());
                    exit();
                } else if (response.getCode().equals(String.valueOf(1044))) {
                    // The confirm button resends the same mParams with only continue changed to
                    // "2", and subMitDate adds orderid again.
                    showAlertDialog(true, (dialog, which) -> {
                                mParams.put("continue", "2");
                                subMitDate();
                            }
                            , new String[]{"客资信息已存在", response.getMessage(), "继续提交"});
                } else {
                    ToastUtil.showMessage(CustomerEdit.this, response.getMessage());
                    if (String.valueOf(1).equals(response.getCode())) {
                        // Without a title the editor just closes. With one, it opens
                        // CustomerDetailActivity with the type, title, mode and customerInfo it
                        // received, then finishes.
                        if (mTitle == null) {
                            CustomerEdit.this.finish();
                        } else {
                            Intent intent = new Intent(CustomerEdit.this, CustomerDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("customerInfo", mCustomerInfo);
                            intent.putExtra("type", mType);
                            intent.putExtra("title", mTitle);
                            intent.putExtra("mode", mMode);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns true only when every rule passes. The rules are checked in order, and only the first
     * failure is shown: a groom or bride name, at least one of the six contacts, each non-empty
     * phone at least 11 characters, a date when one is marked decided, a shooting type, and an
     * origin.
     */
    private boolean checkIsNull() {
        boolean isAllFill = false;
        if (TextUtils.isEmpty(mEtGroomName.getText().toString().trim()) &&
                TextUtils.isEmpty(mEtBrideName.getText().toString().trim())) {
            ToastUtil.showMessage(this, "请输入新郎或新娘的姓名");
        } else if (TextUtils.isEmpty(mEtGroomPhone.getText().toString().trim()) &&
                TextUtils.isEmpty(mEtGroomWeChat.getText().toString().trim()) &&
                TextUtils.isEmpty(mEtGroomQq.getText().toString().trim()) &&
                TextUtils.isEmpty(mEtBridePhone.getText().toString().trim()) &&
                TextUtils.isEmpty(mEtBrideQq.getText().toString().trim()) &&
                TextUtils.isEmpty(mEtBrideWeChat.getText().toString().trim())) {
            ToastUtil.showMessage(this, "请至少填写一个联系方式");
        } else {
            // Lengths here use the raw text, so leading or trailing spaces count toward the 11.
            String mphone = mEtGroomPhone.getText().toString();
            String wphone = mEtBridePhone.getText().toString();
            // Only short lengths fail. An empty phone passes, so does one longer than 11, and a
            // 10-character groom phone fails even when the bride phone is valid.
            if (mphone.length() > 0 && mphone.length() < 11) {
                showToast("男士电话格式错误");
            } else if (wphone.length() > 0 && wphone.length() < 11) {
                showToast("女士电话格式错误");
            } else if (isSelect && TextUtils.isEmpty(mTvSelectMarryDate.getText().toString())) {
                ToastUtil.showMessage(this, "如果婚期尚未确定请勾选婚期未定!");
            } else if (TextUtils.isEmpty(mTvShootType.getText().toString().trim())) {
                ToastUtil.showMessage(this, "请选择拍照类型");
            } else if (TextUtils.isEmpty(mTvCustomerOrigin.getText().toString().trim())) {
                ToastUtil.showMessage(this, "请选择客资来源");
            } else {
                // Reached only after every check. Shooting type and origin pass on their shown
                // text rather than their id tags, so a label filled at load counts as chosen.
                isAllFill = true;
            }
        }
        return isAllFill;
    }

    @Override
    public void showPickerDate(Date date, PickerFragment.PickerFragmentCallBack callBack) {
        // Shows a PickerFragment built from the given date and callback. Every caller here passes
        // the current time and writes the result into a TextView.
        PickerFragment fragment = PickerFragment.newInstance(date, callBack);
        fragment.show(getSupportFragmentManager(), "PickerFragment");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean tag = true;
        switch (item.getItemId()) {
            // The up button closes the editor without saving; other items go to the base class.
            case android.R.id.home:
                finish();
                break;
            default:
                tag = super.onOptionsItemSelected(item);
                break;
        }
        return tag;
    }

    /**
     * 接收选择的店外介绍人
     */
    @Subscribe
    public void onEventBackgroudThread(MyEventBus eventBus) {
        // A plain @Subscribe is delivered on the thread that posts the event, so the view updates
        // below depend on the event being posted from the main thread. An event with no shop-outer
        // value changes nothing. Otherwise the name and phone are joined with "-", and the id is
        // tagged for submit to send as jieshaocreditsid.
        MyModel.InfoBean shopOuter = eventBus.getShopOuter();
        if (shopOuter != null) {
            mTvShopOuter.setText(shopOuter.getName() + "-" + shopOuter.getPhone());
            mTvShopOuter.setTag(R.id.tag_origin, shopOuter.getId());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the default EventBus no longer holds this
        // activity or delivers to it.
        EventBus.getDefault().unregister(this);
    }
}
