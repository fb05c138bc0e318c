/*
 * Edits a retainage customer record. onCreate binds the views, fills the form from the serialized
 * InfoBean and order id in the launching intent, and starts an asynchronous request that loads the
 * dropdown options into mPullDownInfo. Tapping a field opens a picker (a date dialog, a
 * single-choice list, a two- or three-level wheel, the employee chooser activity, or the
 * outer-shop screen, which reports back over EventBus). Each picker writes the visible text onto
 * the field and stores the chosen ids in that view's tags. On submit, the text and tag ids are
 * copied into the shared mParams, validated by checkIsNull and posted by subMitDate. Pickers that
 * depend on the options return early until those options arrive.
 */
package net.jaltemex.simplestudiomanager.ui.activity.retainage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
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
import net.jaltemex.simplestudiomanager.customer.activity.ShopOuterSelect;
import net.jaltemex.simplestudiomanager.customer.callback.PullDownInfoCallBack;
import net.jaltemex.simplestudiomanager.customer.view.MyEventBus;
import net.jaltemex.simplestudiomanager.log.Logger;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.model.RetainageDetail;
import net.jaltemex.simplestudiomanager.model.entity.CreateCustomerResponse;
import net.jaltemex.simplestudiomanager.model.entity.MyModel;
import net.jaltemex.simplestudiomanager.model.entity.PullDownInfo;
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
 * 功能描述:编辑保留金
 */
public class EditRetainageActivity extends BaseActivity implements  View.OnClickListener{

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_groom_name)
    EditText mEtGroomName;
    @Bind(R.id.et_groom_phone)
    EditText mEtGroomPhone;
    @Bind(R.id.et_groom_WeChat)
    EditText mEtGroomWeChat;
    @Bind(R.id.et_groom_qq)
    EditText mEtGroomQq;
    @Bind(R.id.tv_women_birthday)
    TextView mTvWomenBirthday;
    @Bind(R.id.et_groom_adress)
    EditText mEtGroomAdress;
    @Bind(R.id.et_bride_name)
    EditText mEtBrideName;
    @Bind(R.id.et_bride_phone)
    EditText mEtBridePhone;
    @Bind(R.id.et_bride_WeChat)
    EditText mEtBrideWeChat;
    @Bind(R.id.et_bride_qq)
    EditText mEtBrideQq;
    @Bind(R.id.tv_groom_birthday)
    TextView mTvGroomBirthday;
    @Bind(R.id.et_bride_adress)
    EditText mEtBrideAdress;
    @Bind(R.id.rb_no_decide)
    RadioButton mRbNoDecide;
    @Bind(R.id.rb_decide)
    RadioButton mRbDecide;
    @Bind(R.id.rg_marrydate)
    RadioGroup mRgMarrydate;
    @Bind(R.id.ll_marry_date)
    LinearLayout mLlMarryDate;
    @Bind(R.id.tv_customer_origin)
    TextView mTvCustomerOrigin;
    @Bind(R.id.tv_marry_city)
    TextView mTvMarryCity;
    @Bind(R.id.textView11)
    TextView mTextView11;
    @Bind(R.id.tv_banquet_demand)
    TextView mTvBanquetDemand;
    @Bind(R.id.tv_customer_intent)
    TextView mTvCustomerIntent;
    @Bind(R.id.tv_photo_type)
    TextView mTvShootType;
    @Bind(R.id.tv_web_search)
    TextView mTvWebSrearch;
    @Bind(R.id.tv_shop_introducer)
    TextView mTvShopIntroducer;
    @Bind(R.id.tv_shop_outer_introducer)
    TextView mTvShopOuter;
    @Bind(R.id.et_mark)
    EditText mEtMark;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Bind(R.id.rootView)
    NestedScrollView rootView;
    @Bind(R.id.line_select_marry_date)
    View mLineSelectMarryDate;
    @Bind(R.id.tv_select_marry_date)
    TextView mTvSelectMarryDate;
    @Bind(R.id.ll_select_marry_date)
    LinearLayout mLlSelectMarryDate;
    @Bind(R.id.et_plan_money)
    EditText mEtPlanMoney;
    @Bind(R.id.tv_outtime_date)
    TextView mTvOuttimeDate;
    @Bind(R.id.tv_invite_person)
    TextView mTvInvitePerson;
    @Bind(R.id.Ll_invite_person)
    LinearLayout mLlInvitePerson;
    @Bind(R.id.tv_book_person)
    TextView mTvBookPerson;
    @Bind(R.id.ll_remark)
    LinearLayout mLlRemark;
    /**
     * Stays null until getPullDownInfo gets a response with code "1". Each option picker in
     * onClick returns without doing anything while it is null.
     */
    private PullDownInfo mPullDownInfo;
    /**
     * These three positions remember the last row picked in each single-choice popup, so reopening
     * it highlights that row. They start at 0 and initData does not set them, so the first popup
     * after loading highlights row 0 even when the record holds another value.
     */
    private int mIntentionsSelectPosition;
    private int mPackageTypeSelectPosition;
    private int mWebSearchPosition;
    //定义数据
    private RetainageDetail.InfoBean infoBean;
    /**
     * One request code serves all three employee choosers. onActivityResult tells them apart by
     * the title string the chooser sends back.
     */
    private static final int REQ_CHOICE_EMPLOYEE = 200;
    private static final int REQ_CHOICE_EXTRA =333;
    /**
     * Keeps the wedding date even when "undecided" clears the visible text, so checking "decided"
     * again shows the same date.
     */
    private String marrydate_str;//婚纱时间
    /**
     * Each of these three ids is handed to the chooser as EMPLOYEE_ID, the current selection, and
     * is replaced by the returned employee. The matching view's tag_origin holds the same id for
     * submit.
     */
    private String mIntroductionId; // 店内介绍人id
    private String mInvitationId; //  邀约人id
    private String mBookId;//预约人id
    /**
     * Read from the ORDER_ID extra. It is sent only when present.
     */
    private String orderid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_retainage);
        // Binding must come first. Every later step reads or writes the bound views.
        ButterKnife.bind(this);
        // Registration is needed before ShopOuterSelect can deliver its selection. onDestroy
        // removes it.
        EventBus.getDefault().register(this);
        initToolBar(mToolbar, "保留金明细编辑");
        showLoad();
        // Only starts the request. The options are not available when the following lines run.
        getPullDownInfo();
        // initView has to run before initData. It installs the mRbDecide listener, so initData
        // checking "decided" also reveals the date row. In the other order the row would stay
        // hidden even for a decided date.
        initView();
        Bundle bundle = getIntent().getExtras();
        orderid = getIntent().getStringExtra("ORDER_ID");
        // When the infoBean extra is absent, the cast yields null and the form stays empty.
        infoBean = (RetainageDetail.InfoBean) bundle.getSerializable("infoBean");
        if (infoBean!=null)
        initData(infoBean);
    }

    //接收外部商家返回的数据
    @Subscribe
    public void onEventBackgroudThread(MyEventBus eventBus) {
        // Called for each MyEventBus event, normally while ShopOuterSelect is in front. The row is
        // made visible even when the event carries no shop. A shop named A with phone 123 displays
        // as "A-123", and its id goes into tag_origin, which submit sends as jieshaocreditsid.
        MyModel.InfoBean shopOuter= eventBus.getShopOuter();
        mTvShopOuter.setVisibility(View.VISIBLE);
        if (shopOuter != null) {
                mTvShopOuter.setText(shopOuter.getName()+"-"+shopOuter.getPhone());
                mTvShopOuter.setTag(R.id.tag_origin, shopOuter.getId());
        }
    }

    /**
     * Routes every tappable field and the submit button to onClick. The date-entry row starts
     * hidden and only the "decided" radio button reveals it.
     */
    private void initView() {
        mTvGroomBirthday.setOnClickListener(this);
        mTvWomenBirthday.setOnClickListener(this);
        mTvCustomerOrigin.setOnClickListener(this);
        mTvMarryCity.setOnClickListener(this);
        mTvBanquetDemand.setOnClickListener(this);
        mTvCustomerIntent.setOnClickListener(this);
        mTvWebSrearch.setOnClickListener(this);
        mTvShootType.setOnClickListener(this);
        mTvShopIntroducer.setOnClickListener(this);
        mTvShopOuter.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        mTvInvitePerson.setOnClickListener(this);
        mTvBookPerson.setOnClickListener(this);
        mTvSelectMarryDate.setOnClickListener(this);
        Tools.setEditTextInhibitInputSpeChat(mEtGroomName);
        Tools.setEditTextInhibitInputSpeChat(mEtBrideName);
        /**
         * 在婚纱日期listner
         */
        mLlSelectMarryDate.setVisibility(View.GONE);
        mLineSelectMarryDate.setVisibility(View.GONE);
        // When checked, the row is shown and marrydate_str is put back into the text. When
        // unchecked, the row is hidden and only the visible text is cleared. Because submit reads
        // the visible text, an unchecked state means no marrydate is sent.
        mRbDecide.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                mLlSelectMarryDate.setVisibility(View.VISIBLE);
                mLineSelectMarryDate.setVisibility(View.VISIBLE);
                mTvSelectMarryDate.setText(marrydate_str);
            } else {
                mLlSelectMarryDate.setVisibility(View.GONE);
                mLineSelectMarryDate.setVisibility(View.GONE);
                mTvSelectMarryDate.setText("");
            }
        });
    }

    /**
     * Copies the record into the form. Wherever the server uses ids, the id goes into the view's
     * tag slots (tag_origin, tag_origin_child, tag_third_child) next to the display name, so
     * submit can send ids without looking up names.
     */
    private void initData(RetainageDetail.InfoBean response) {
        //加载数据
        mEtGroomName.setText(response.getMname());
        mEtGroomPhone.setText(response.getMphone());
        mEtGroomWeChat.setText(response.getMwx());
        mEtGroomQq.setText(response.getMqq());
        mEtGroomAdress.setText(response.getAddress1());
        mTvWomenBirthday.setText(response.getWbirthday());
        mEtBrideName.setText(response.getWname());
        mEtBridePhone.setText(response.getWphone());
        mEtBrideWeChat.setText(response.getWwx());
        mEtBrideQq.setText(response.getWqq());
        mTvGroomBirthday.setText(response.getMbirthday());
        mEtBrideAdress.setText(response.getAddress2());
        mEtMark.setText(response.getRemarks());
        //加载婚纱日期
        marrydate_str = response.getMarrydate();
        mTvSelectMarryDate.setText(marrydate_str);
        // A value of "2" selects "decided" and any other value selects "undecided". The record's
        // nomarrydate must be non-null here. Because marrydate_str is assigned just above, the
        // listener fired by setChecked(true) shows the saved date.
        if (!response.getNomarrydate().equals("2")) {
            mRbNoDecide.setChecked(true);
            mRbDecide.setChecked(false);
        } else {
            mRbNoDecide.setChecked(false);
            mRbDecide.setChecked(true);
        }

        //加载客户来源和id
        mTvCustomerOrigin.setText(response.getOrigin_parentidname() + "\t" + response.getOrigin());
        // The tags are read from infoBean rather than response. onCreate passes infoBean in, so
        // both refer to the same record.
        mTvCustomerOrigin.setTag(R.id.tag_origin, infoBean.getOrigin_parentid());
        mTvCustomerOrigin.setTag(R.id.tag_origin_child, infoBean.getOrigin_id());
        //加载婚纱城市id
        mTvMarryCity.setText(response.getProvinceidname() + "\t" + response.getCityidname() + "\t" + response.getCityid2name());
        mTvMarryCity.setTag(R.id.tag_origin, infoBean.getProvinceid());
        mTvMarryCity.setTag(R.id.tag_origin_child, infoBean.getCityid());
        mTvMarryCity.setTag(R.id.tag_third_child, infoBean.getCityid2());
        //根据客户状态，设置备注显示状态
        mLlRemark.setVisibility(infoBean.getCustomerStatus2().equals("7")  ?  View.VISIBLE : View.GONE );
        //加载宴会城市
        mTvBanquetDemand.setText(response.getTargetCityParent()+ "\t"  +response.getTargetCity() );
        mTvBanquetDemand.setTag(R.id.tag_origin, infoBean.getTargetCityParentId());
        mTvBanquetDemand.setTag(R.id.tag_origin_child, infoBean.getTargetCityId());
        //加载客户意向
        mTvCustomerIntent.setText(response.getIntentionLevel_str() == null ? "" : response.getIntentionLevel_str());
        mTvCustomerIntent.setTag(R.id.tag_origin, infoBean.getIntentionlevelid());
        //加载网搜关键字
        mTvWebSrearch.setText(response.getSeokeyword());
        mTvWebSrearch.setTag(R.id.tag_origin, infoBean.getSeokeywordid());
        //加载摄影要求
        mTvShootType.setText(response.getS1_name());
        mTvShootType.setTag(R.id.tag_origin, infoBean.getS1());
        //初始化店内介绍人
        mIntroductionId = infoBean.getIntroducerid();
        mTvShopIntroducer.setText(response.getIntroducername());
        mTvShopIntroducer.setTag(R.id.tag_origin, infoBean.getIntroducerid());
        //加载店外介绍人
        mTvShopOuter.setText(response.getJieshaocredname());
        mTvShopOuter.setTag(R.id.tag_origin, infoBean.getJieshaocreditsid());

        //加载邀约人
        mInvitationId = response.getInviteuid();
        // mInvitationId becomes the preselection the next time the invitation chooser opens. The
        // tag is what submit sends as inviteuid.
        mTvInvitePerson.setText(response.getInvitename());
        mTvInvitePerson.setTag(R.id.tag_origin,response.getInviteuid());
        //加载预约人
        mBookId = response.getBooksuccessid();
        mTvBookPerson.setText(response.getBooksuccessname());
        mTvBookPerson.setTag(R.id.tag_origin,response.getBooksuccessid());



    }
    /**
     * 显示时间选框
     */
    @Override
    public void showPickerDate(Date date, PickerFragment.PickerFragmentCallBack callBack) {
        // Shows PickerFragment starting at the given date, and it hands the picked year, month and
        // day to the callback. Every caller in onClick passes new Date(), so the dialog opens at
        // today rather than at the field's current value.
        PickerFragment fragment = PickerFragment.newInstance(date, callBack);
        fragment.show(getSupportFragmentManager(), "PickerFragment");
    }

    @Override
    public void onClick(View v) {
        // In the submit case, "continue" is reset to "1" on every tap, so a "2" left over from an
        // earlier confirmed resend does not skip the server's check. Optional fields are put into
        // mParams only when their trimmed text or tag id is non-empty. This handler removes only
        // marrydate, so keys put on an earlier tap stay in mParams even if the field is emptied
        // later.
        switch (v.getId()) {
            //点击提交按钮
            case R.id.btn_submit:
                //continue为1时首次提交，信息已存在时确认后以2继续提交
                mParams.put("continue","1");

                //订单id
                if(orderid!=null)
                mParams.put("orderid", orderid);

                //确定男方女方姓名
                if (!TextUtils.isEmpty(mEtGroomName.getText().toString().trim()))
                mParams.put("mname", mEtGroomName.getText().toString().trim());
                if (!TextUtils.isEmpty(mEtBrideName.getText().toString().trim()))
                mParams.put("wname", mEtBrideName.getText().toString().trim());
                //确定男方女方电话
                if (!TextUtils.isEmpty(mEtGroomPhone.getText().toString().trim())) {
                    // Phones are sent trimmed. checkIsNull, however, measures the length of the
                    // untrimmed text.
                    mParams.put("mphone", mEtGroomPhone.getText().toString().trim());
                }
                if (!TextUtils.isEmpty(mEtBridePhone.getText().toString().trim())) {
                    mParams.put("wphone", mEtBridePhone.getText().toString().trim());
                }
                //确定男方女方qq
                if (!TextUtils.isEmpty(mEtGroomQq.getText().toString().trim())) {
                    mParams.put("mqq", mEtGroomQq.getText().toString().trim());
                }
                if (!TextUtils.isEmpty(mEtBrideQq.getText().toString().trim())){
                    mParams.put("wqq", mEtBrideQq.getText().toString().trim());
                }
                //确定男方女方微信
                if (!TextUtils.isEmpty(mEtGroomWeChat.getText().toString().trim())){
                    mParams.put("mwx", mEtGroomWeChat.getText().toString().trim());
                }
                if (!TextUtils.isEmpty(mEtBrideWeChat.getText().toString().trim())) {
                    mParams.put("wwx", mEtBrideWeChat.getText().toString().trim());
                }
                //确定男方女方生日
                if (!TextUtils.isEmpty(mTvGroomBirthday.getText().toString().trim())) {
                    mParams.put("mbirthday", mTvGroomBirthday.getText().toString().trim());
                }
                if (!TextUtils.isEmpty(mTvWomenBirthday.getText().toString().trim())) {
                    mParams.put("wbirthday", mTvWomenBirthday.getText().toString().trim());
                }
                //确定男方女方地址
                if (!TextUtils.isEmpty(mEtGroomAdress.getText().toString().trim())) {
                    mParams.put("address1", mEtGroomAdress.getText().toString().trim());
                }
                if (!TextUtils.isEmpty(mEtBrideAdress.getText().toString().trim())) {
                    mParams.put("address2", mEtBrideAdress.getText().toString().trim());
                }
                //确定婚纱时间 2已决定 1未决定
                mParams.put("nomarrydate", mRbDecide.isChecked() ? String.valueOf(2) : String.valueOf(1));
                //选择摄影要求的id
                String shootTypeid = (String) mTvShootType.getTag(R.id.tag_origin);
                if (shootTypeid != null && !TextUtils.isEmpty(shootTypeid)) {
                    mParams.put("s1", shootTypeid);
                }
                //选择客户意向id
                String customerIntent = (String) mTvCustomerIntent.getTag(R.id.tag_origin);
                if (customerIntent != null && !TextUtils.isEmpty(customerIntent)) {
                    mParams.put("intentionlevelid", customerIntent);
                }
                //计划拍摄金额
                if (!TextUtils.isEmpty(mEtPlanMoney.getText().toString())) {
                    // The planned amount is sent exactly as typed, without trimming. initData
                    // never fills this field, so it starts empty.
                    mParams.put("order_price", mEtPlanMoney.getText().toString());
                }
                //预约人
                String yuyueren = (String) mTvBookPerson.getTag(R.id.tag_origin);
                // TextUtils.isEmpty also treats a null tag as empty, so an unset booking person
                // adds no key.
                if (!TextUtils.isEmpty(yuyueren)) {
                    mParams.put("booksuccessid", yuyueren);
                }
                //选择邀约人
                String invitePerson = (String) mTvInvitePerson.getTag(R.id.tag_origin);
                if (!TextUtils.isEmpty(invitePerson)) {
                    mParams.put("inviteuid",invitePerson);
                }
                //选择店内介绍人
                String shopIntroducer = (String) mTvShopIntroducer.getTag(R.id.tag_origin);
                if (shopIntroducer != null && !TextUtils.isEmpty(shopIntroducer)) {
                    mParams.put("introducerid", shopIntroducer);
                }
                //选择店外介绍人（商家）
                String shopOuter = (String) mTvShopOuter.getTag(R.id.tag_origin);
                if (shopOuter != null && !TextUtils.isEmpty(shopOuter)) {
                    mParams.put("jieshaocreditsid", shopOuter);
                }
                //选择客户来源parentid和id
                String originTypeid = (String) mTvCustomerOrigin.getTag(R.id.tag_origin);
                String originTypeChildid = (String) mTvCustomerOrigin.getTag(R.id.tag_origin_child);
                // The origin ids are sent only as a pair. A parent id without a child id sends
                // neither.
                if (!TextUtils.isEmpty(originTypeid) && !TextUtils.isEmpty(originTypeChildid)) {
                    mParams.put("origin_parentid", originTypeid);
                    mParams.put("origin_id", originTypeChildid);
                }
                //选择网搜关键词
                String webSearchId = (String) mTvWebSrearch.getTag(R.id.tag_origin);
                if (webSearchId != null && !TextUtils.isEmpty(webSearchId)) {
                    mParams.put("seokeywordid", webSearchId);
                }
                //选择婚纱日期
                if (mRbDecide.isChecked() && !TextUtils.isEmpty(mTvSelectMarryDate.getText().toString().trim())) {
                    mParams.put("marrydate", mTvSelectMarryDate.getText().toString().trim());
                } else {
                    // Removing the key keeps a date put on an earlier tap from being sent after
                    // the user switches to "undecided" or clears the date.
                    mParams.remove("marrydate");
                }
                //选择婚纱城市id
                String cityid = (String) mTvMarryCity.getTag(R.id.tag_origin);
                String cityChildid = (String) mTvMarryCity.getTag(R.id.tag_origin_child);
                String cityThreeId =  (String) mTvMarryCity.getTag(R.id.tag_third_child);
                // All three levels are required. A wedding city chosen without a third level sends
                // none of the city ids.
                if (!TextUtils.isEmpty(cityid) && !TextUtils.isEmpty(cityChildid)
                        && !TextUtils.isEmpty(cityThreeId)) {
                    mParams.put("provinceid", cityid);
                    mParams.put("cityid", cityChildid);
                    mParams.put("cityid2", cityThreeId);
                }
                //选择客户宴会城市来源
                String intentCityid = (String) mTvBanquetDemand.getTag(R.id.tag_origin);
                String intentCityChildid = (String) mTvBanquetDemand.getTag(R.id.tag_origin_child);
                // As with origin, the banquet city is sent only when both the parent and child ids
                // are present.
                if (!TextUtils.isEmpty(intentCityid) && !TextUtils.isEmpty(intentCityChildid)) {
                    mParams.put("targetCityParentId", intentCityid);
                    mParams.put("targetCityId", intentCityChildid);
                }
                //备注
                if (!TextUtils.isEmpty(mEtMark.getText().toString().trim())) {
                    mParams.put("remarks", mEtMark.getText().toString().trim());
                }
                // Validation runs after the parameters are collected. A failure leaves them in
                // mParams but sends nothing. The button is disabled so a second tap cannot start a
                // duplicate request, and subMitDate's callbacks enable it again.
                if (checkIsNull()) {
                    mBtnSubmit.setEnabled(false);
                    subMitDate();
                }
                // This log runs whether or not validation passed.
                Logger.i("点击提交按钮了");
                break;
            case R.id.tv_select_marry_date:
                // 选择婚纱日期
                showPickerDate(new Date(), (year, monthOfYear, dayOfMonth) -> {
                    // The parts are joined without zero padding, so month 3 and day 7 end in
                    // "-3-7". monthOfYear is used exactly as PickerFragment delivers it.
                    String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                    // Updating marrydate_str as well as the text lets the radio listener restore
                    // this date after toggling "undecided" and back.
                    marrydate_str = date;
                    mTvSelectMarryDate.setText(date);
                });
                break;

            case R.id.tv_customer_intent:
                // 选择客户意向
                if (mPullDownInfo == null) {
                    return;
                }
                // Options that come back as null or empty show a message instead of an empty
                // popup.
                List<PullDownInfo.Info.Intentions> intentions = mPullDownInfo.getInfo().getIntentions();
                if (intentions == null || intentions.size() == 0) {
                    ToastUtil.showMessage("暂无客户意向可以选择");
                    return;
                }
                // The callback closes the popup, remembers the row for the next opening, and
                // stores the display name plus the id in tag_origin for submit.
                SinglePopupWindow<PullDownInfo.Info.Intentions> intentionsPopupWindow = new SinglePopupWindow<>((singlewindow, position) -> {
                            singlewindow.dismiss();
                            mIntentionsSelectPosition = position;
                            mTvCustomerIntent.setText(intentions.get(position).getName());
                            mTvCustomerIntent.setTag(R.id.tag_origin, intentions.get(position).getId());
                        }
                        , "客户意向", mContext, intentions);
                intentionsPopupWindow.showPopup(rootView, mIntentionsSelectPosition);
                break;

            case R.id.tv_customer_origin:
                //选择客户来源
                if (mPullDownInfo == null) {
                    return;
                }
                List<PullDownInfo.Info.Origins> mOriginList = mPullDownInfo.getInfo().getOrigins();
                // The child list runs parallel to the parents: one entry per parent, with an empty
                // list when a parent has no children, so options1 indexes both. For example,
                // parents A (children a1, a2) and B (no children) give [[a1, a2], []].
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
                    // After this message the wheel is still shown, with no entries.
                    ToastUtil.showMessage("暂未设置客资来源");
                }
                WheelOptionsPopWindow optionsPopWindow = new WheelOptionsPopWindow<>(mContext);
                optionsPopWindow.setOnOptionsSelectListener((options1, option2) -> {
                    // The range check leaves the field unchanged when the chosen parent has no
                    // children. With parent B above, every option2 is outside the empty list.
                    if (option2 >= 0 && option2<mOriginChildList.get(options1).size()) {
                        mTvCustomerOrigin.setText(mOriginList.get(options1).getName() + "\t" + mOriginChildList.get(options1).get(option2).getName());
                        mTvCustomerOrigin.setTag(R.id.tag_origin, mOriginList.get(options1).getId());
                        mTvCustomerOrigin.setTag(R.id.tag_origin_child, mOriginChildList.get(options1).get(option2).getId());
                    }
                });
                optionsPopWindow.showPopupWindow(rootView, mOriginList, mOriginChildList);
                break;

            case R.id.tv_marry_city:
                //选择婚纱城市
                if (mPullDownInfo == null) {
                    return;
                }
                ArrayList<PullDownInfo.Info.Provinces> mProvinces = mPullDownInfo.getInfo().getProvinces();
                ArrayList<ArrayList<PullDownInfo.Info.Provinces.SecondOrigins>> mProvinceChildList = new ArrayList<>();
                // Three parallel structures: province x, its city list at index x, and at
                // mThirdChildList.get(x).get(i) the third-level list of city i. A province with
                // two cities gives mThirdChildList entry [thirdsOfCity0, thirdsOfCity1].
                ArrayList<ArrayList<ArrayList<PullDownInfo.Info.Provinces.SecondOrigins.ThirdOrigins>>> mThirdChildList = new ArrayList<>();
                for (int x = 0; x < mProvinces.size(); x++) {
                    PullDownInfo.Info.Provinces o = mProvinces.get(x);
                    if (o.getInfo() != null && o.getInfo().size() > 0) {
                        ArrayList<ArrayList<PullDownInfo.Info.Provinces.SecondOrigins.ThirdOrigins>> list1=new ArrayList<>();
                        mProvinceChildList.add(o.getInfo());

                        // 添加第三个位置的数据，但是注意，第三层级的数据集合是一个二维数组
                        for (int i=0;i<o.getInfo().size();i++) {
                            // mProvinceChildList.get(x) was added just above, so this reads the
                            // same city list as o.getInfo().
                            ArrayList<PullDownInfo.Info.Provinces.SecondOrigins.ThirdOrigins> info = mProvinceChildList.get(x).get(i).getInfo();
                            list1.add(info);
                        }
                        mThirdChildList.add(list1);

                    } else {
                        // Empty placeholders at index x keep a province without cities aligned
                        // with its entry in the other two lists.
                        mProvinceChildList.add(new ArrayList<>());
                        mThirdChildList.add(new ArrayList<>());
                    }
                }
                WheelOptionsPopWindow optionsPopWindowone = new WheelOptionsPopWindow<>(this);
                optionsPopWindowone.setOnOptionsSelectListener((options1, option2, option3) -> {
                    // With a valid third-level index, all three names and ids are stored.
                    // Otherwise, with a valid city index, only province and city are updated and
                    // tag_third_child is cleared, so submit then sends no city ids.
                    if(option2 >= 0 && option2<mProvinceChildList.get(options1).size()  && option3>=0 && option3<mThirdChildList.get(options1).get(option2).size()) {
                        mTvMarryCity.setText(mProvinces.get(options1).getAreaname() + "\t" + mProvinceChildList.get(options1).get(option2).getName() + "\t" +mThirdChildList.get(options1).get(option2).get(option3).getAreaname());
                        mTvMarryCity.setTag(R.id.tag_origin, mProvinces.get(options1).getId());
                        mTvMarryCity.setTag(R.id.tag_origin_child, mProvinceChildList.get(options1).get(option2).getId());
                        mTvMarryCity.setTag(R.id.tag_third_child, mThirdChildList.get(options1).get(option2).get(option3).getId());
                    }
                    else if (option2 >= 0 && option2 < mProvinceChildList.get(options1).size()) {
                        mTvMarryCity.setText(mProvinces.get(options1).getAreaname() + "\t" + mProvinceChildList.get(options1).get(option2).getName());
                        mTvMarryCity.setTag(R.id.tag_origin, mProvinces.get(options1).getId());
                        mTvMarryCity.setTag(R.id.tag_origin_child, mProvinceChildList.get(options1).get(option2).getId());
                        mTvMarryCity.setTag(R.id.tag_third_child, "");
                    }
                });
                optionsPopWindowone.showPopupWindow(rootView, mProvinces, mProvinceChildList,mThirdChildList);
                break;
            case R.id.tv_banquet_demand:
                //选择宴会城市
                if (mPullDownInfo== null){
                    return;
                }
                List<PullDownInfo.Info.TcitySrc> mTcitySrcs = mPullDownInfo.getInfo().getTcity_src();
                List<ArrayList<PullDownInfo.Info.TcitySrc.SecondOrigins>> mTcitySrcsChildList = new ArrayList<>();
                // Unlike the origin picker, this returns after the message, so no empty wheel is
                // shown.
                if (Tools.isEmpty(mTcitySrcs)){
                    ToastUtil.showMessage("暂未设置意向拍摄城市");
                    return;
                } else {
                    for (PullDownInfo.Info.TcitySrc o : mTcitySrcs) {
                        if (o.getInfo() != null && o.getInfo().size() > 0) {
                            mTcitySrcsChildList.add(o.getInfo());
                        } else {
                            mTcitySrcsChildList.add(new ArrayList<>());
                        }
                    }
                }
                WheelOptionsPopWindow optionsPopWindowtwo = new WheelOptionsPopWindow<>(mContext);
                optionsPopWindowtwo.setOnOptionsSelectListener((options1, option2) -> {
                    // Besides the index range, the child must have a non-empty name before the
                    // field and its two ids change.
                    if (option2 >= 0 && option2 < mTcitySrcsChildList.get(options1).size()
                            && !TextUtils.isEmpty(mTcitySrcsChildList.get(options1).get(option2).getName())) {
                        mTvBanquetDemand.setText(mTcitySrcs.get(options1).getName() + "\t" + mTcitySrcsChildList.get(options1).get(option2).getName());
                        mTvBanquetDemand.setTag(R.id.tag_origin, mTcitySrcs.get(options1).getId());
                        mTvBanquetDemand.setTag(R.id.tag_origin_child, mTcitySrcsChildList.get(options1).get(option2).getId());
                    }
                });
                optionsPopWindowtwo.showPopupWindow(rootView, mTcitySrcs, mTcitySrcsChildList);
                break;
            case R.id.tv_web_search:
                //网搜关键词
                if (mPullDownInfo == null){
                    return;
                }
                List<PullDownInfo.Info.Seoinfo> seoinfo = mPullDownInfo.getInfo().getSeoinfo();
                if (Tools.isEmpty(seoinfo)){
                    ToastUtil.showMessage("暂未设置网搜关键词");
                    return;
                }
                SinglePopupWindow<PullDownInfo.Info.Seoinfo> mWebSearch = new SinglePopupWindow<>((singlewindow,position) ->{
                    singlewindow.dismiss();
                            mWebSearchPosition = position;
                            mTvWebSrearch.setText(seoinfo.get(position).getKeyword());
                            mTvWebSrearch.setTag(R.id.tag_origin,seoinfo.get(position).getId());
                },
                        "网搜关键词",mContext,seoinfo);
                mWebSearch.showPopup(rootView,mWebSearchPosition);
                break;
            case R.id.tv_invite_person:
                //选择邀约人
                Intent intent = new Intent(mContext, ChoiceEmployeeActivity.class);
                intent.putExtra("ACTIVITY_TITLE", "选择邀约人");
                intent.putExtra("EMPLOYEE_ID", mInvitationId);
                startActivityForResult(intent, REQ_CHOICE_EMPLOYEE);
                break;
            case R.id.tv_book_person:
                //选择预约人
                Intent ii = new Intent(mContext, ChoiceEmployeeActivity.class);
                ii.putExtra("ACTIVITY_TITLE", "选择预约人");
                ii.putExtra("EMPLOYEE_ID", mBookId);
                startActivityForResult(ii, REQ_CHOICE_EMPLOYEE);
                break;
            case R.id.tv_shop_introducer:
                //选择店内介绍人
                Intent i = new Intent(mContext, ChoiceEmployeeActivity.class);
                i.putExtra("ACTIVITY_TITLE", "选择店内介绍人");
                i.putExtra("EMPLOYEE_ID", mIntroductionId);
                startActivityForResult(i, REQ_CHOICE_EMPLOYEE);
                break;
            case R.id.tv_shop_outer_introducer:
                //选择店外介绍人
                startActivity(new Intent(this, ShopOuterSelect.class));
                break;

            case R.id.tv_photo_type:
                //选择拍摄类型
                if (mPullDownInfo == null) {
                    return;
                }
                List<PullDownInfo.Info.PackageTypes> packageTypes = mPullDownInfo.getInfo().getPackage_types();
                // A missing or empty type list shows this message and opens nothing.
                if (Tools.isEmpty(packageTypes)) {
                    ToastUtil.showMessage("暂未设置拍摄类型");
                    return;
                }
                SinglePopupWindow<PullDownInfo.Info.PackageTypes> popupWindow = new SinglePopupWindow<>((singlewindow, position) -> {
                    singlewindow.dismiss();
                            mPackageTypeSelectPosition = position;
                            mTvShootType.setText(packageTypes.get(position).getName());
                            mTvShootType.setTag(R.id.tag_origin, packageTypes.get(position).getId());
                        }
                        , "拍摄类型", mContext, packageTypes);
                popupWindow.showPopup(rootView, mPackageTypeSelectPosition);
                break;
            case R.id.tv_groom_birthday:
                //选择男方生日
                showPickerDate(new Date(), (year, monthOfYear, dayOfMonth) -> {
                    String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                    mTvGroomBirthday.setText(date);
                });
                break;
            case R.id.tv_women_birthday:
                //选择女方生日
                showPickerDate(new Date(), (year, monthOfYear, dayOfMonth) -> {
                    String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                    mTvWomenBirthday.setText(date);
                });
                break;
            default:
                break;
        }


    }

    /**
     * 获取下拉信息
     */
    public void getPullDownInfo() {
        // Sends the shared mParams. On code "1" the options are kept in mPullDownInfo and also
        // saved through SpUtil. Code "999" shows the server message and calls exit(). Other codes
        // and network errors leave mPullDownInfo null, so the option pickers stay inert for the
        // life of this screen.
        OkHttpUtils.post()
                .url("https://erp.studio.example/index.php?g=Cgapiz&m=Origin&a=originInfo&token=YOUR_API_TOKEN")
                .params(mParams)
                .build()
                .execute(new PullDownInfoCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(PullDownInfo response, int id) {
                        if (response.getCode().equals(String.valueOf(999))) {
                            ToastUtil.showMessage(EditRetainageActivity.this, response.getMessage());
                            exit();
                        } else if (response.getCode().equals(String.valueOf(1))) {
                            mPullDownInfo = response;
                            SpUtil.putPreferences(EditRetainageActivity.this, response);
                        }

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only REQ_CHOICE_EMPLOYEE with RESULT_OK changes anything. A cancelled chooser leaves the
        // previous selection.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //选择店内介绍人、邀约人、预约人
            case REQ_CHOICE_EMPLOYEE:
                if (resultCode == RESULT_OK) {
                    String type = data.getStringExtra("ACTIVITY_TITLE");
                    // For each title, the employee's id updates the preselection field, the
                    // displayed name and tag_origin, which submit sends.
                    Employee employee = data.getParcelableExtra("EMPLOYEE");
                    switch (type) {
                        case "选择店内介绍人":
                            mIntroductionId = employee.getId();
                            mTvShopIntroducer.setText(employee.getName());
                            mTvShopIntroducer.setTag(R.id.tag_origin, employee.getId());
                            break;
                        case "选择邀约人":
                            mInvitationId = employee.getId();
                            mTvInvitePerson.setText(employee.getName());
                            mTvInvitePerson.setTag(R.id.tag_origin,employee.getId());
                            break;
                        case "选择预约人":
                            mBookId = employee.getId();
                            mTvBookPerson.setText(employee.getName());
                            mTvBookPerson.setTag(R.id.tag_origin,employee.getId());
                            break;

                    }
                }
                break;


        }

    }

    //检查不能为空的变量
    private boolean checkIsNull() {
        // The checks run in order and stop at the first failure with a message. The method returns
        // true only when every check passes, so "true" means the form is valid. Order: at least
        // one name, then at least one of the six contact fields, then the phone lengths, then the
        // shooting type and origin.
        boolean flag = true;
        //姓名
        if (TextUtils.isEmpty(mEtGroomName.getText().toString().trim()) && TextUtils.isEmpty(mEtBrideName.getText().toString().trim())) {
            flag = false;
            ToastUtil.showMessage( this,"请输入男士或女士的姓名");
        }
        //电话 QQ 微信
        else if (TextUtils.isEmpty(mEtGroomPhone.getText().toString().trim()) && TextUtils.isEmpty(mEtGroomWeChat.getText().toString().trim()) && TextUtils.isEmpty(mEtGroomQq.getText().toString().trim()) && TextUtils.isEmpty(mEtBridePhone.getText().toString().trim()) && TextUtils.isEmpty(mEtBrideQq.getText().toString().trim()) && TextUtils.isEmpty(mEtBrideWeChat.getText().toString().trim())) {
            flag = false;
            ToastUtil.showMessage( this,"请至少填写一个联系方式");
        }
        //判断男方  和 女方的电话位数
        else {
            // The lengths are measured on the untrimmed text. A non-empty phone shorter than 11
            // characters fails: "1380013" has 7 and is rejected. An empty phone passes, as do 11
            // or more characters.
            String mphone = mEtGroomPhone.getText().toString();
            String wphone = mEtBridePhone.getText().toString();
            if (mphone.length() > 0 && mphone.length() < 11) {
                flag = false;
                showToast("男士电话格式错误");
            } else if (wphone.length() > 0 && wphone.length() < 11) {
                flag = false;
                showToast("女士电话格式错误");
            } else if (TextUtils.isEmpty(mTvShootType.getText().toString().trim())) {
                // The shooting type and origin are checked by their displayed text, not by their
                // tag ids.
                flag = false;
                ToastUtil.showMessage( this,"请选择拍照类型");
            } else if (TextUtils.isEmpty(mTvCustomerOrigin.getText().toString().trim())) {
                flag = false;
                ToastUtil.showMessage( this,"请选择客资来源");
            }
        }
        return flag;
    }

    /**
     * Posts the collected mParams. "999" shows the message and exits. "1044" asks for confirmation
     * and then resends with continue=2, reusing every other key. "1" closes the screen. The "提交成功"
     * toast appears for code 1; other codes show the server message.
     */
    private void subMitDate() {
        OkHttpUtils.post()
                .url("https://erp.studio.example/index.php?g=Cgapiz&m=Cim&a=baoliuEdit_post&token=YOUR_API_TOKEN")
                .params(mParams)
                .build()
                .execute(new Callback<CreateCustomerResponse>() {
                    @Override
                    public CreateCustomerResponse parseNetworkResponse(Response response, int id) throws Exception {
                        // The body is read once here and parsed with Gson into
                        // CreateCustomerResponse before onResponse receives it.
                        String jsonStr = response.body().string();
                        return new Gson().fromJson(jsonStr, CreateCustomerResponse.class);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Enabling the button again after a failed request lets the user retry.
                        mBtnSubmit.setEnabled(true);
                        e.printStackTrace();
                        ToastUtil.showMessage(EditRetainageActivity.this, "提交失败");
                    }

                    @Override
                    public void onResponse(CreateCustomerResponse response, int id) {
                        // The button is enabled before any branch, so it also stays usable while
                        // the 1044 confirmation dialog is open.
                        mBtnSubmit.setEnabled(true);
                        if (response.getCode().equals(String.valueOf(999))) {
                            ToastUtil.showMessage(EditRetainageActivity.this, response.getMessage());
                            exit();
                        } else if (response.getCode().equals(String.valueOf(1044))) {
                            showAlertDialog(true, (dialog, which) -> {
                                // Only "continue" changes. Every other key already in mParams is
                                // sent again in the new request.
                                mParams.put("continue", "2");
                                subMitDate();
                            }, new String[]{"保留金信息已存在", response.getMessage(), "继续提交"});
                        } else {
                            if (String.valueOf(1).equals(response.getCode())) {
                                finish();
                                ToastUtil.showMessage(EditRetainageActivity.this, "提交成功");
                            } else {
                                ToastUtil.showMessage(EditRetainageActivity.this, response.getMessage());
                            }
                        }
                    }
                });
    }
    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate, so events stop reaching this destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
