/*
 * Collects a new lead's details in the customer form and posts them to the server. onCreate binds
 * the views, registers on EventBus and routes every picker row to onClick. Each picker writes a
 * display text and one or two ids; ChoiceEmployeeActivity results and MyEventBus events fill the
 * two introducer rows the same way. On submit, checkIsNull validates the form, texts and ids are
 * copied into the inherited mParams, and subMitDate sends them and re-enables the button whatever
 * the outcome. The EventBus registration in onCreate is paired with the unregister in onDestroy.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.model.entity.CreateCustomerResponse;
import net.jaltemex.simplestudiomanager.model.entity.MyModel;
import net.jaltemex.simplestudiomanager.model.entity.PullDownInfo;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.process.ChoiceEmployeeActivity;
import net.jaltemex.simplestudiomanager.utils.SpUtil;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.simplestudiomanager.utils.Tools;
import net.jaltemex.widget.SinglePopupWindow;
import net.jaltemex.widget.WheelOptionsPopWindow;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 新建客资: the same form as CustomerEdit, started empty from the home grid. Picker ids are kept in
 * view tags (tag_origin, tag_origin_child) as in CustomerEdit, and submit posts the filled fields
 * to Cim/cimAdd_post; 1044 (lead already exists) asks and resends with continue=2.
 */
public class CreateCustomerActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the in-store introducer picker; onActivityResult reads a result only when
     * it returns with this code.
     */
    private static final int REQ_CHOICE_EMPLOYEE = 200;
    @Bind(R.id.scrollview)
    NestedScrollView rootView;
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
    @Bind(R.id.et_groom_address)
    EditText mEtGroomAddress;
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
    @Bind(R.id.et_bride_address)
    EditText mEtBrideAddress;
    @Bind(R.id.rb_no_decide)
    RadioButton mRbNoDecide;
    @Bind(R.id.rb_decide)
    RadioButton mRbDecide;
    @Bind(R.id.line_select_marry_date)
    View mLineSelectMarryDate;
    @Bind(R.id.tv_select_marry_date)
    TextView mTvSelectMarryDate;
    @Bind(R.id.ll_select_marry_date)
    LinearLayout mLlSelectMarryDate;
    @Bind(R.id.tv_customer_origin)
    TextView mTvCustomerOrigin;
    @Bind(R.id.tv_marry_city)
    TextView mTvMarryCity;
    @Bind(R.id.tv_banquet_demand)
    TextView mTvBanquetDemand;
    @Bind(R.id.shoot_type)
    TextView mTvShootType;
    @Bind(R.id.tv_customer_intent)
    TextView mTvCustomerIntent;
    @Bind(R.id.tv_web_search)
    TextView mTvWebSearch;
    @Bind(R.id.tv_shop_introducer)
    TextView mTvShopIntroducer;
    @Bind(R.id.tv_shop_outer_introducer)
    TextView mTvShopOuter;
    @Bind(R.id.et_mark)
    EditText mEtMark;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;

    /**
     * Pick-lists read from preferences; null when nothing is cached, in which case onClick ignores
     * every click.
     */
    private PullDownInfo mPullDownInfo;
    /**
     * Id of the last in-store introducer picked, sent back to the employee picker as EMPLOYEE_ID;
     * null until the first pick.
     */
    private String mInivitid;
    /**
     * These three hold the last chosen row of each single-list popup (intentions, shoot types,
     * search keywords), so reopening a popup starts on that row; all start at 0.
     */
    private int mIntentionsSelectPosition;
    private int mPackageTypeSelectPosition;
    private int mWebSearchPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the @Bind ids in it and
        // throws if one is missing.
        setContentView(R.layout.activity_customer_edit, R.string.customer_create);
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        // Receives the outer-introducer pick that ShopOuterSelect sends back as a MyEventBus
        // event.
        EventBus.getDefault().register(this);
        // The pick-lists cached by MainActivity (Origin/originInfo); without them clicks do nothing.
        mPullDownInfo = SpUtil.getPreferences(this, PullDownInfo.class);
        // Twelve rows open a picker or submit, and all share onClick, which dispatches on the view
        // id.
        for (View v : new View[]{mTvGroomBirthday, mTvBrideBirthday, mTvCustomerOrigin, mTvMarryCity, mTvCustomerIntent,
                mTvShopIntroducer, mTvBanquetDemand, mBtnSubmit, mTvSelectMarryDate, mTvShootType, mTvShopOuter, mTvWebSearch})
            v.setOnClickListener(this);
        // The date row and its divider follow the decided button: checked shows them and unchecked
        // hides them. checkIsNull asks for a date only while it is checked.
        mRbDecide.setOnCheckedChangeListener((compoundButton, b) -> {
            mLlSelectMarryDate.setVisibility(b ? View.VISIBLE : View.GONE);
            mLineSelectMarryDate.setVisibility(b ? View.VISIBLE : View.GONE);
        });
        // Set after the listener is attached, so the form opens with the date marked as decided.
        mRbDecide.setChecked(true);
        Tools.setEditTextInhibitInputSpeChat(mEtGroomName);
        Tools.setEditTextInhibitInputSpeChat(mEtBrideName);
    }

    /**
     * Adds the trimmed text under key only when it is non-empty, so blank fields are left out of
     * the request rather than sent as empty strings; for example, spaces alone in the bride QQ box
     * send no wqq.
     */
    private void putText(String key, TextView view) {
        String text = view.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) mParams.put(key, text);
    }

    /**
     * Adds the String id stored in the view under the given tag key. Views never picked (tag null)
     * and empty ids are skipped.
     */
    private void putTag(String key, TextView view, int tag) {
        String id = (String) view.getTag(tag);
        if (!TextUtils.isEmpty(id)) mParams.put(key, id);
    }

    @Override
    public void onClick(View view) {
        // Re-read on each click, so lists cached after onCreate are used; with nothing cached,
        // every click is ignored, submit included.
        mPullDownInfo = SpUtil.getPreferences(this, PullDownInfo.class);
        if (mPullDownInfo == null) return;
        switch (view.getId()) {
            case R.id.btn_submit:
                // Validation stops the submit before any parameter is touched.
                if (!checkIsNull()) return;
                // Only the user keys are kept, so a value put on an earlier submit is not sent again
                // once its field is emptied.
                resetParams();
                // continue=1 marks a first attempt; the 1044 dialog in subMitDate resends the same
                // mParams with continue=2.
                mParams.put("continue", "1");
                putText("mname", mEtGroomName);
                putText("wname", mEtBrideName);
                putText("mphone", mEtGroomPhone);
                putText("wphone", mEtBridePhone);
                putText("mqq", mEtGroomQq);
                putText("wqq", mEtBrideQq);
                putText("mwx", mEtGroomWeChat);
                putText("wwx", mEtBrideWeChat);
                putText("mbirthday", mTvGroomBirthday);
                putText("wbirthday", mTvBrideBirthday);
                // nomarrydate is 2 when the date is decided and 1 when it is not. marrydate is
                // sent only in the decided case, so a date left in the hidden row is not sent.
                mParams.put("nomarrydate", mRbDecide.isChecked() ? String.valueOf(2) : String.valueOf(1));
                if (mRbDecide.isChecked()) putText("marrydate", mTvSelectMarryDate);
                putTag("s1", mTvShootType, R.id.tag_origin);
                putTag("intentionlevelid", mTvCustomerIntent, R.id.tag_origin);
                putText("address1", mEtGroomAddress);
                putText("address2", mEtBrideAddress);
                putTag("seokeywordid", mTvWebSearch, R.id.tag_origin);
                putTag("introducerid", mTvShopIntroducer, R.id.tag_origin);
                putTag("jieshaocreditsid", mTvShopOuter, R.id.tag_origin);
                // two-level picks are sent only as a complete pair
                if (!TextUtils.isEmpty((String) mTvCustomerOrigin.getTag(R.id.tag_origin_child))) {
                    putTag("origin_parentid", mTvCustomerOrigin, R.id.tag_origin);
                    putTag("origin_id", mTvCustomerOrigin, R.id.tag_origin_child);
                }
                // For the city only the province and city ids are sent; an area picked on the
                // third wheel appears in the text but has no tag.
                if (!TextUtils.isEmpty((String) mTvMarryCity.getTag(R.id.tag_origin_child))) {
                    putTag("provinceid", mTvMarryCity, R.id.tag_origin);
                    putTag("cityid", mTvMarryCity, R.id.tag_origin_child);
                }
                if (!TextUtils.isEmpty((String) mTvBanquetDemand.getTag(R.id.tag_origin_child))) {
                    putTag("targetCityParentId", mTvBanquetDemand, R.id.tag_origin);
                    putTag("targetCityId", mTvBanquetDemand, R.id.tag_origin_child);
                }
                putText("infoRemark", mEtMark);
                // The button stays disabled until subMitDate's callback answers, so a second tap
                // cannot post the lead twice.
                mBtnSubmit.setEnabled(false);
                subMitDate();
                break;
            case R.id.tv_select_marry_date:
                // The picked parts are joined with '-' and no zero padding, so single-digit months
                // and days stay one digit; the month is shown as showPickerDate delivers it.
                showPickerDate(new Date(), (year, monthOfYear, dayOfMonth) -> mTvSelectMarryDate.setText(year + "-" + monthOfYear + "-" + dayOfMonth));
                break;
            case R.id.tv_groom_birthday:
                showPickerDate(new Date(), (year, monthOfYear, dayOfMonth) -> mTvGroomBirthday.setText(year + "-" + monthOfYear + "-" + dayOfMonth));
                break;
            case R.id.tv_bride_birthday:
                showPickerDate(new Date(), (year, monthOfYear, dayOfMonth) -> mTvBrideBirthday.setText(year + "-" + monthOfYear + "-" + dayOfMonth));
                break;
            case R.id.shoot_type:
                List<PullDownInfo.Info.PackageTypes> packageTypes = mPullDownInfo.getInfo().getPackage_types();
                // When Tools.isEmpty reports the list empty, a toast is shown in place of the
                // popup.
                if (Tools.isEmpty(packageTypes)) {
                    ToastUtil.showMessage("暂未设置拍摄类型");
                    return;
                }
                // Choosing a row stores its name as the text and its id in tag_origin, which
                // submit sends as s1.
                new SinglePopupWindow<>((singlePopupWindow, position) -> {
                    singlePopupWindow.dismiss();
                    mPackageTypeSelectPosition = position;
                    mTvShootType.setText(packageTypes.get(position).getName());
                    mTvShootType.setTag(R.id.tag_origin, packageTypes.get(position).getId());
                }, "拍摄类型", mContext, packageTypes).showPopup(rootView, mPackageTypeSelectPosition);
                break;
            case R.id.tv_customer_intent:
                List<PullDownInfo.Info.Intentions> intentions = mPullDownInfo.getInfo().getIntentions();
                if (intentions == null) {
                    ToastUtil.showMessage("暂未设置客户意向");
                    return;
                }
                // The chosen id is sent as intentionlevelid on submit.
                new SinglePopupWindow<>((singlePopupWindow, position) -> {
                    singlePopupWindow.dismiss();
                    mIntentionsSelectPosition = position;
                    mTvCustomerIntent.setText(intentions.get(position).getName());
                    mTvCustomerIntent.setTag(R.id.tag_origin, intentions.get(position).getId());
                }, "客户意向", mContext, intentions).showPopup(rootView, mIntentionsSelectPosition);
                break;
            case R.id.tv_web_search:
                List<PullDownInfo.Info.Seoinfo> seoinfo = mPullDownInfo.getInfo().getSeoinfo();
                if (Tools.isEmpty(seoinfo)) {
                    ToastUtil.showMessage("暂未设置网搜关键词");
                    return;
                }
                new SinglePopupWindow<>((singlePopupWindow, position) -> {
                    singlePopupWindow.dismiss();
                    mWebSearchPosition = position;
                    // Keywords show their keyword text rather than a name, and their id is sent as
                    // seokeywordid.
                    mTvWebSearch.setText(seoinfo.get(position).getKeyword());
                    mTvWebSearch.setTag(R.id.tag_origin, seoinfo.get(position).getId());
                }, "网搜关键词", mContext, seoinfo).showPopup(rootView, mWebSearchPosition);
                break;
            case R.id.tv_customer_origin:
                List<PullDownInfo.Info.Origins> mOriginList = mPullDownInfo.getInfo().getOrigins();
                if (Tools.isEmpty(mOriginList)) {
                    ToastUtil.showMessage("暂未设置客资来源");
                    return;
                }
                // Builds one child list per origin, in the same order, with a null child list
                // replaced by an empty one, so index options1 always finds the matching children.
                List<ArrayList<PullDownInfo.Info.Origins.SecondOrigins>> mOriginChildList = new ArrayList<>();
                for (PullDownInfo.Info.Origins o : mOriginList)
                    mOriginChildList.add(o.getInfo() != null ? o.getInfo() : new ArrayList<>());
                WheelOptionsPopWindow originWindow = new WheelOptionsPopWindow<>(mContext);
                originWindow.setOnOptionsSelectListener((options1, option2) -> {
                    // A parent with no children gives an empty list, so any pick on it fails this
                    // check and leaves the previous text and tags unchanged; for example, a child
                    // list of size 0 rejects option2 = 0.
                    if (option2 >= 0 && option2 < mOriginChildList.get(options1).size()) {
                        mTvCustomerOrigin.setText(mOriginList.get(options1).getName() + "\t" + mOriginChildList.get(options1).get(option2).getName());
                        mTvCustomerOrigin.setTag(R.id.tag_origin, mOriginList.get(options1).getId());
                        mTvCustomerOrigin.setTag(R.id.tag_origin_child, mOriginChildList.get(options1).get(option2).getId());
                    }
                });
                originWindow.showPopupWindow(rootView, mOriginList, mOriginChildList);
                break;
            case R.id.tv_marry_city:
                ArrayList<PullDownInfo.Info.Provinces> mProvinces = mPullDownInfo.getInfo().getProvinces();
                // With no provinces the click is dropped silently, without the toast the other
                // pickers show.
                if (Tools.isEmpty(mProvinces)) return;
                ArrayList<ArrayList<PullDownInfo.Info.Provinces.SecondOrigins>> mProvinceChildList = new ArrayList<>();
                // Third wheel: for each province, one area list per city, with nulls again
                // replaced by empty lists so every index path exists.
                ArrayList<ArrayList<ArrayList<PullDownInfo.Info.Provinces.SecondOrigins.ThirdOrigins>>> mThirdChildList = new ArrayList<>();
                for (PullDownInfo.Info.Provinces o : mProvinces) {
                    ArrayList<PullDownInfo.Info.Provinces.SecondOrigins> cities = o.getInfo() != null ? o.getInfo() : new ArrayList<>();
                    ArrayList<ArrayList<PullDownInfo.Info.Provinces.SecondOrigins.ThirdOrigins>> areas = new ArrayList<>();
                    for (PullDownInfo.Info.Provinces.SecondOrigins city : cities)
                        areas.add(city.getInfo() != null ? city.getInfo() : new ArrayList<>());
                    mProvinceChildList.add(cities);
                    mThirdChildList.add(areas);
                }
                WheelOptionsPopWindow cityWindow = new WheelOptionsPopWindow<>(this);
                // This listener takes three indices, while the origin and banquet listeners take
                // two.
                cityWindow.setOnOptionsSelectListener((options1, option2, option3) -> {
                    if (option2 >= 0 && option2 < mProvinceChildList.get(options1).size()) {
                        String text = mProvinces.get(options1).getAreaname() + "\t" + mProvinceChildList.get(options1).get(option2).getName();
                        // The area is appended only when option3 is in range, so a city without
                        // areas still yields the province and city.
                        if (option3 >= 0 && option3 < mThirdChildList.get(options1).get(option2).size())
                            text += "\t" + mThirdChildList.get(options1).get(option2).get(option3).getAreaname();
                        mTvMarryCity.setText(text);
                        mTvMarryCity.setTag(R.id.tag_origin, mProvinces.get(options1).getId());
                        mTvMarryCity.setTag(R.id.tag_origin_child, mProvinceChildList.get(options1).get(option2).getId());
                    }
                });
                cityWindow.showPopupWindow(rootView, mProvinces, mProvinceChildList, mThirdChildList);
                break;
            case R.id.tv_banquet_demand:
                List<PullDownInfo.Info.TcitySrc> mTcitySrcs = mPullDownInfo.getInfo().getTcity_src();
                if (Tools.isEmpty(mTcitySrcs)) {
                    ToastUtil.showMessage("暂未设置意向拍摄城市");
                    return;
                }
                List<ArrayList<PullDownInfo.Info.TcitySrc.SecondOrigins>> mTcitySrcsChildList = new ArrayList<>();
                for (PullDownInfo.Info.TcitySrc o : mTcitySrcs)
                    mTcitySrcsChildList.add(o.getInfo() != null ? o.getInfo() : new ArrayList<>());
                WheelOptionsPopWindow banquetWindow = new WheelOptionsPopWindow<>(mContext);
                banquetWindow.setOnOptionsSelectListener((options1, option2) -> {
                    // A pick is taken only when the child exists and has a non-empty name.
                    if (option2 >= 0 && option2 < mTcitySrcsChildList.get(options1).size() && !TextUtils.isEmpty(mTcitySrcsChildList.get(options1).get(option2).getName())) {
                        mTvBanquetDemand.setText(mTcitySrcs.get(options1).getName() + "\t" + mTcitySrcsChildList.get(options1).get(option2).getName());
                        mTvBanquetDemand.setTag(R.id.tag_origin, mTcitySrcs.get(options1).getId());
                        mTvBanquetDemand.setTag(R.id.tag_origin_child, mTcitySrcsChildList.get(options1).get(option2).getId());
                    }
                });
                banquetWindow.showPopupWindow(rootView, mTcitySrcs, mTcitySrcsChildList);
                break;
            case R.id.tv_shop_introducer:
                // onActivityResult checks that this same title comes back before it reads
                // EMPLOYEE.
                Intent intent = new Intent(mContext, ChoiceEmployeeActivity.class);
                intent.putExtra("ACTIVITY_TITLE", "选择店内介绍人");
                intent.putExtra("EMPLOYEE_ID", mInivitid);
                startActivityForResult(intent, REQ_CHOICE_EMPLOYEE);
                break;
            case R.id.tv_shop_outer_introducer:
                // the pick comes back as a MyEventBus event
                startActivity(new Intent(this, ShopOuterSelect.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CHOICE_EMPLOYEE && resultCode == RESULT_OK
                && "选择店内介绍人".equals(data.getStringExtra("ACTIVITY_TITLE"))) {
            // The employee's id is kept both in mInivitid, for the next picker launch, and in the
            // tag that submit sends as introducerid.
            Employee employee = data.getParcelableExtra("EMPLOYEE");
            mInivitid = employee.getId();
            mTvShopIntroducer.setText(employee.getName());
            mTvShopIntroducer.setTag(R.id.tag_origin, employee.getId());
        }
    }

    private void subMitDate() {
        // Posts the current mParams; the callback parses the response body with Gson into a
        // CreateCustomerResponse.
        OkHttpUtils.post().url("https://erp.example/index.php?g=Cgapiz&m=Cim&a=cimAdd_post&token=YOUR_API_TOKEN")
                .params(mParams).build().execute(new Callback<CreateCustomerResponse>() {
            @Override
            public CreateCustomerResponse parseNetworkResponse(Response response, int id) throws Exception {
                return new Gson().fromJson(response.body().string(), CreateCustomerResponse.class);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Re-enabled on failure so the user can retry with the same fields.
                mBtnSubmit.setEnabled(true);
                ToastUtil.showMessage(CreateCustomerActivity.this, "提交失败，请检查网络后重试");
            }

            @Override
            public void onResponse(CreateCustomerResponse response, int id) {
                mBtnSubmit.setEnabled(true);
                // Codes are compared as strings. 999 shows the message and calls exit(); 1044 asks
                // whether to continue; any other code shows the message, and only "1" closes the
                // screen.
                if (response.getCode().equals(String.valueOf(999))) {
                    ToastUtil.showMessage(CreateCustomerActivity.this, response.getMessage());
                    exit();
                } else if (response.getCode().equals(String.valueOf(1044))) {
                    // Confirming sets continue to 2 and resends the unchanged mParams through this
                    // same method, so a second 1044 would ask again.
                    showAlertDialog(true, (dialog, which) -> {
                        mParams.put("continue", "2");
                        subMitDate();
                    }, new String[]{"客资信息已存在", response.getMessage(), "继续提交"});
                } else {
                    ToastUtil.showMessage(CreateCustomerActivity.this, response.getMessage());
                    if (String.valueOf(1).equals(response.getCode())) finish();
                }
            }
        });
    }

    /**
     * The rules of CustomerEdit: a name, one contact, 11+ digit phones, a date when decided, a
     * shoot type and an origin.
     */
    private boolean checkIsNull() {
        // Phones are checked untrimmed. The first rule that fails sets the one message shown, and
        // true means the form passed.
        String mphone = mEtGroomPhone.getText().toString();
        String wphone = mEtBridePhone.getText().toString();
        String error = null;
        if (TextUtils.isEmpty(mEtGroomName.getText().toString().trim()) && TextUtils.isEmpty(mEtBrideName.getText().toString().trim())) {
            error = "请输入新郎或新娘的姓名";
        } else if ((mphone + wphone + mEtGroomWeChat.getText() + mEtGroomQq.getText() + mEtBrideWeChat.getText() + mEtBrideQq.getText()).trim().isEmpty()) {
            error = "请至少填写一个联系方式";
        } else if (mphone.length() > 0 && mphone.length() < 11) {
            error = "男士电话格式错误";
        } else if (wphone.length() > 0 && wphone.length() < 11) {
            error = "女士电话格式错误";
        } else if (mRbDecide.isChecked() && TextUtils.isEmpty(mTvSelectMarryDate.getText().toString())) {
            error = "如果婚期尚未确定请勾选婚期未定!";
        } else if (TextUtils.isEmpty(mTvShootType.getText().toString().trim())) {
            error = "请选择拍照类型";
        } else if (TextUtils.isEmpty(mTvCustomerOrigin.getText().toString().trim())) {
            error = "请选择客资来源";
        }
        if (error != null) showToast(error);
        return error == null;
    }

    /**
     * 接收选择的店外介绍人
     */
    @Subscribe
    public void onEventBackgroudThread(MyEventBus eventBus) {
        // Events without an outer introducer are ignored. A pick is shown as name-phone, and its
        // id is sent as jieshaocreditsid.
        MyModel.InfoBean shopOuter = eventBus.getShopOuter();
        if (shopOuter != null) {
            mTvShopOuter.setText(shopOuter.getName() + "-" + shopOuter.getPhone());
            mTvShopOuter.setTag(R.id.tag_origin, shopOuter.getId());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }
}
