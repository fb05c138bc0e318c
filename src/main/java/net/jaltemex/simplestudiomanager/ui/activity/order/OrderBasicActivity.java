/*
 * Edits the basic customer details of an order and hands the Order back to the caller as the
 * activity result under "ORDER". The details are names, phones, birthdays, contact ids, emails,
 * addresses, ID card numbers, wedding date, order-number mode and customer photos. onCreate binds
 * the views and starts the request for the photo limit and required-field settings. init then
 * reads the incoming Order and optional customer info, fills the form through UiDisplay and
 * subscribes the click, toggle and text streams. Every edit recomputes an error message kept in
 * the submit button's tag; submit copies the form into mOrder only when that tag is null and the
 * server-required fields are filled. Back navigation saves without validating.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.config.NetWorkConstant;
import net.jaltemex.simplestudiomanager.model.ImageExtra;
import net.jaltemex.simplestudiomanager.model.entity.CustomerDetailInfoBean;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.utils.Tools;

import okhttp3.Call;
import okhttp3.Response;

import rx.Observable;

public class OrderBasicActivity extends BaseActivity implements NetWorkConstant {
    /**
     * Request code for UploadPhotoActivity; onActivityResult matches on it to take the returned
     * image list.
     */
    private static final int CUSTOM_PHOTO = 444;
    /**
     * The order being edited. It arrives as a Serializable extra or starts empty, takes the form
     * values on submit or back, and is returned to the caller; the numbering toggle also writes to
     * it directly.
     */
    Order mOrder;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tog_orderNumber)
    ToggleButton mTogOrderNumber;
    @Bind(R.id.tog_orderNumber_frame)
    LinearLayout mTogOrderNumberFrame;
    @Bind(R.id.et_order_number)
    EditText mEtOrderNumber;
    @Bind(R.id.handler_order_frame)
    LinearLayout mHandlerOrderFrame;
    @Bind(R.id.et_groom_name)
    EditText mEtGroomName;
    @Bind(R.id.et_groom_phone)
    EditText mEtGroomPhone;
    @Bind(R.id.tv_groom_birthday)
    TextView mTvGroomBirthday;
    @Bind(R.id.et_groom_WeChat)
    EditText mEtGroomWeChat;
    @Bind(R.id.et_groom_blog)
    EditText mEtGroomBlog;
    @Bind(R.id.et_groom_email)
    EditText mEtGroomEmail;
    @Bind(R.id.et_bride_name)
    EditText mEtBrideName;
    @Bind(R.id.et_bride_phone)
    EditText mEtBridePhone;
    @Bind(R.id.tv_bride_birthday)
    TextView mTvBrideBirthday;
    @Bind(R.id.et_bride_WeChat)
    EditText mEtBrideWeChat;
    @Bind(R.id.et_bride_blog)
    EditText mEtBrideBlog;
    @Bind(R.id.et_bride_email)
    EditText mEtBrideEmail;
    @Bind(R.id.tv_marry_date)
    TextView mTvMarryDate;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Bind(R.id.et_groom_qq)
    EditText mEtGroomQq;
    @Bind(R.id.et_bride_qq)
    EditText mEtBrideQq;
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
    @Bind(R.id.tv_m_star)
    TextView mTvMStar;
    @Bind(R.id.tv_m_address)
    TextView mTvMAddress;
    @Bind(R.id.tv_w_star)
    TextView mTvWStar;
    @Bind(R.id.tv_w_address)
    TextView mTvWAddress;
    /**
     * Customer details passed as the "beanInfo" parcelable. When present, UiDisplay fills the
     * fields it covers from it rather than from mOrder.
     */
    private CustomerDetailInfoBean.Info mInfo;
    /**
     * Photos chosen in UploadPhotoActivity; null until that activity returns OK. It is sent back
     * to that activity to prefill it, and joined into mOrder's image list on submit.
     */
    private ArrayList<ImageExtra> imageList;
    /**
     * Holds the last successful response from requestNetWork; the photo button reads its maximum
     * photo count.
     */
    private Entity mResponse;
    /**
     * Required-field flags from the server. They stay 0, meaning not required, until a successful
     * response arrives; submit treats any value above 0 as required.
     */
    private int mRequire_address1;
    private int mRequire_address2;
    private int mRequire_mcardnumber;
    private int mRequire_wcardnumber;

    /**
     * Views must be bound before requestNetWork and init touch them. The request only starts here;
     * its callback updates the star markers later, on views that are already bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_basic);
        ButterKnife.bind(this);
        initToolBar(mToolbar, "基本信息");
        requestNetWork();
        init();
    }

    /**
     * Posts mParams and parses the JSON body into an Entity with Gson. On failure, or on a code
     * other than 1, nothing changes, so mResponse stays null and the four flags stay 0.
     */
    private void requestNetWork() {
        OkHttpUtils.post()
                .url("https://erp.example/index.php?g=Cgapiz&m=orderauto&a=getmaxpic&token=YOUR_TOKEN")
                .params(mParams)
                .build()
                .execute(new Callback<Entity>() {
                    @Override
                    public Entity parseNetworkResponse(Response response, int id) throws Exception {
                        return new Gson().fromJson(response.body().string(), Entity.class);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(Entity response, int id) {
                        if (1 == response.getCode()) {

                            mResponse = response;

                            // Which ID-card and address fields are required, shown by the star markers
                            Entity.Require_set require_set = mResponse.getRequire_set();
                            if (require_set != null) {
                                mRequire_address1 = require_set.getRequire_address1();
                                mRequire_address2 = require_set.getRequire_address2();
                                mRequire_mcardnumber = require_set.getRequire_mcardnumber();
                                mRequire_wcardnumber = require_set.getRequire_wcardnumber();

                                // Each marker is shown only when its flag is exactly 1 and is
                                // removed from the layout otherwise.
                                mTvMStar.setVisibility(mRequire_mcardnumber == 1 ? View.VISIBLE : View.GONE);
                                mTvMAddress.setVisibility(mRequire_address1 == 1 ? View.VISIBLE : View.GONE);
                                mTvWStar.setVisibility(mRequire_wcardnumber == 1 ? View.VISIBLE : View.GONE);
                                mTvWAddress.setVisibility(mRequire_address2 == 1 ? View.VISIBLE : View.GONE);
                            }

                        }
                    }
                });
    }

    /**
     * Reads the incoming data, fills the form, then subscribes to the views. UiDisplay has to run
     * first: the RxBinding streams emit each widget's current state on subscribe, so the toggle
     * handler and the validator start from the prefilled values.
     */
    private void init() {
        // Without an "ORDER" extra a blank Order is used, so later getters and setters never meet
        // a null mOrder.
        mOrder = (Order) getIntent().getSerializableExtra("ORDER");
        if (mOrder == null)
            mOrder = new Order();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
            mInfo = (CustomerDetailInfoBean.Info) bundle.getParcelable("beanInfo");

        UiDisplay();
        // throttleFirst passes the first tap and drops further taps within one second, so a quick
        // double tap opens one picker. The chosen date is written as year-month-day with no zero
        // padding.
        RxView.clicks(mTvBrideBirthday).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                mTvBrideBirthday.setText(date);
            });
        });

        // Opens UploadPhotoActivity with the current image list, so earlier picks are shown again,
        // along with the server's maximum photo count. The result comes back under CUSTOM_PHOTO.
        RxView.clicks(mTvCustomPhoto).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mResponse == null)
                return;
            Intent intent = new Intent(OrderBasicActivity.this, UploadPhotoActivity.class);
            Bundle bundle1 = new Bundle();
            bundle1.putParcelableArrayList("list", imageList);
            bundle1.putString("type", "2");
            // mResponse is set only by a successful required-fields response, so a tap before
            // that, or after a failed request, does nothing.
            bundle1.putInt("photoNumber", mResponse.getMaxpic());
            intent.putExtras(bundle1);
            startActivityForResult(intent, CUSTOM_PHOTO);
        });

        // Same throttled picker as the bride's birthday, writing into the groom's birthday.
        RxView.clicks(mTvGroomBirthday).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                mTvGroomBirthday.setText(date);
            });
        });
        RxView.clicks(mTvMarryDate).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                mTvMarryDate.setText(date);
            });
        });
        // checkedChanges emits the current state on subscribe, so the manual order-number frame
        // matches mOrder at once. Checked means automatic numbering: the frame is hidden and the
        // flag is stored in mOrder.
        RxCompoundButton.checkedChanges(mTogOrderNumber).subscribe(aBoolean -> {
            mHandlerOrderFrame.setVisibility(aBoolean ? View.GONE : View.VISIBLE);
            mOrder.setAutoNumber(aBoolean);
            mEtOrderNumber.append("");
        });

        // combineLatest emits only after all seven fields have emitted. textChanges emits each
        // field's current text on subscribe, so a first result exists at once and every later
        // keystroke recomputes it. c1 is the order number, c2/c3 the groom and bride names, c4/c5
        // the groom and bride phones, c6 the bride email and c7 the groom email.
        Observable<String> vilidate = Observable.combineLatest(RxTextView.textChanges(mEtOrderNumber),
                RxTextView.textChanges(mEtGroomName), RxTextView.textChanges(mEtBrideName),
                RxTextView.textChanges(mEtGroomPhone), RxTextView.textChanges(mEtBridePhone),
                RxTextView.textChanges(mEtBrideEmail), RxTextView.textChanges(mEtGroomEmail),
                (c1, c2, c3, c4, c5, c6, c7) -> {
                    // Rules are tried in order and the first failing one gives the message. The
                    // order number is needed only while the manual frame is shown. Names and
                    // phones each need at least one of the pair filled. A filled phone fails on
                    // length alone: "1234" gives the groom phone message, while 11 or more
                    // characters pass. Emails are checked only when non-empty.
                    if (mHandlerOrderFrame.isShown() && c1.length() == 0)
                        return "选择手写单号时,订单号必须填写";
                    else if (c2.length() == 0 && c3.length() == 0)
                        return getString(R.string.groom_name_and_bride_name_not_empty);
                    else if (c4.length() == 0 && c5.length() == 0)
                        return getString(R.string.groom_phone_and_bride_phone_not_empty);
                    else if (c4.length() > 0 && c4.length() < 11)
                        return "男士电话格式错误";
                    else if (c5.length() > 0 && c5.length() < 11)
                        return "女士电话格式错误";
                    else if (c6.length() > 0 && !Tools.checkEmail(c6.toString()))
                        return "女士邮箱格式不正确";
                    else if (c7.length() > 0 && !Tools.checkEmail(c7.toString()))
                        return "男士邮箱格式不正确";
                    return null;
                });
        // The submit button's tag holds the current validation error, or null when the form is valid
        vilidate.subscribe(mBtnSubmit::setTag);
        // A non-null tag is the current validation message, which is shown instead of submitting.
        // After that, the required ID card and address checks run in this order: groom card, groom
        // address, bride card, bride address. The first empty one stops the submit.
        RxView.clicks(mBtnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mBtnSubmit.getTag() != null) {
                showToast(mBtnSubmit.getTag().toString());
                return;
            }
            String mcardNumber = mEtGroomCardNumber.getText().toString();
            String mAdress = mEtGroomAdress.getText().toString();
            if (mRequire_mcardnumber > 0 && TextUtils.isEmpty(mcardNumber)) {
                showToast("请输入男士身份证号");
                return;
            }

            if (mRequire_address1 > 0 && TextUtils.isEmpty(mAdress)) {
                showToast("请输入男士地址");
                return;
            }

            String wcardNumber = mEtBrideCardNumber.getText().toString();
            String wAdress = mEtBrideAdress.getText().toString();
            if (mRequire_wcardnumber > 0 && TextUtils.isEmpty(wcardNumber)) {
                showToast("请输入女士身份证号");
                return;
            }

            if (mRequire_address2 > 0 && TextUtils.isEmpty(wAdress)) {
                showToast("请输入女士地址");
                return;
            }

            mOrder.setOrderpayforkey(mEtOrderNumber.getText().toString());
            mOrder.setMname(mEtGroomName.getText().toString());
            mOrder.setMphone(mEtGroomPhone.getText().toString());
            mOrder.setMbirthday(mTvGroomBirthday.getText().toString());
            mOrder.setMwx(mEtGroomWeChat.getText().toString());
            mOrder.setMqq(mEtGroomQq.getText().toString());
            mOrder.setMweibo(mEtGroomBlog.getText().toString());
            mOrder.setMmail(mEtGroomEmail.getText().toString());
            mOrder.setWname(mEtBrideName.getText().toString());
            mOrder.setWphone(mEtBridePhone.getText().toString());
            mOrder.setWbirthday(mTvBrideBirthday.getText().toString());
            mOrder.setWwx(mEtBrideWeChat.getText().toString());
            mOrder.setWqq(mEtBrideQq.getText().toString());
            mOrder.setWweibo(mEtBrideBlog.getText().toString());
            mOrder.setWmail(mEtBrideEmail.getText().toString());
            mOrder.setMarrydate(mTvMarryDate.getText().toString());

            mOrder.setAddress1(mEtGroomAdress.getText().toString());
            mOrder.setAddress2(mEtBrideAdress.getText().toString());
            mOrder.setMcardnumber(mEtGroomCardNumber.getText().toString());
            mOrder.setWcardnumber(mEtBrideCardNumber.getText().toString());

            // Joins the photo URIs with commas and no trailing comma: three images give "a,b,c",
            // one gives just its URI, and a null or empty list stores an empty string.
            StringBuffer stringBuffer = new StringBuffer();
            if (imageList != null) {
                for (int i=0;i<imageList.size();i++) {
                    if(i==imageList.size()-1){
                        stringBuffer.append(imageList.get(i).getUri());
                    } else {
                        stringBuffer.append(imageList.get(i).getUri()+",");
                    }
                }
            }
            mOrder.setImagecoll(stringBuffer.toString());
            // Only this path also copies the ID card numbers and the photo list into mOrder.
            Intent data = new Intent();
            data.putExtra("ORDER",mOrder);
            setResult(RESULT_OK, data);
            finish();

        });

        Tools.setEditTextInhibitInputSpeChat(mEtGroomName);
        Tools.setEditTextInhibitInputSpeChat(mEtBrideName);
    }

    /**
     * Prefills the form. When customer info came in, it supplies the names, phones, WeChat, QQ,
     * birthdays, wedding date and addresses; otherwise these come from mOrder. ID card numbers,
     * the numbering toggle, order number, blog and email fields always come from mOrder.
     */
    private void UiDisplay() {

        if (mInfo != null) {
            mEtBrideName.setText(mInfo.getWname());
            mEtBridePhone.setText(mInfo.getWphone());
            mEtGroomName.setText(mInfo.getMname());
            mEtGroomPhone.setText(mInfo.getMphone());
            mEtGroomWeChat.setText(mInfo.getMwx());
            mEtBrideWeChat.setText(mInfo.getWwx());
            mTvBrideBirthday.setText(mInfo.getWbirthday());
            mTvGroomBirthday.setText(mInfo.getMbirthday());
            mEtBrideQq.setText(mInfo.getWqq());
            mEtGroomQq.setText(mInfo.getMqq());
            mTvMarryDate.setText(mInfo.getMarrydate_str());
            mEtGroomAdress.setText(mInfo.getAddress1());
            mEtBrideAdress.setText(mInfo.getAddress2());
        } else {
            mEtGroomName.setText(mOrder.getMname());
            mEtGroomPhone.setText(mOrder.getMphone());
            mTvGroomBirthday.setText(mOrder.getMbirthday());
            mEtGroomWeChat.setText(mOrder.getMwx());
            mEtGroomQq.setText(mOrder.getMqq());
            mEtBrideName.setText(mOrder.getWname());
            mEtBridePhone.setText(mOrder.getWphone());
            mTvBrideBirthday.setText(mOrder.getWbirthday());
            mEtBrideQq.setText(mOrder.getWqq());
            mEtBrideWeChat.setText(mOrder.getWwx());
            mTvMarryDate.setText(mOrder.getMarrydate());
            mEtGroomAdress.setText(mOrder.getAddress1());
            mEtBrideAdress.setText(mOrder.getAddress2());
        }

        mEtBrideCardNumber.setText(mOrder.getWcardnumber());
        mEtGroomCardNumber.setText(mOrder.getMcardnumber());
        mTogOrderNumber.setChecked(mOrder.isAutoNumber());
        mEtOrderNumber.setText(mOrder.getOrderpayforkey());
        mEtGroomBlog.setText(mOrder.getMweibo());
        mEtGroomEmail.setText(mOrder.getMmail());
        mEtBrideBlog.setText(mOrder.getWweibo());
        mEtBrideEmail.setText(mOrder.getWmail());
    }

    /**
     * Copies the form into mOrder without running the validator or the required-field checks, then
     * returns it with RESULT_OK, so leaving always passes the edits back. ID card numbers and
     * photos are not copied here; mOrder keeps the values it had when the screen opened.
     */
    @Override
    protected void onToolbarBackPressed() {
        mOrder.setOrderpayforkey(mEtOrderNumber.getText().toString());
        mOrder.setMname(mEtGroomName.getText().toString());
        mOrder.setMphone(mEtGroomPhone.getText().toString());
        mOrder.setMbirthday(mTvGroomBirthday.getText().toString());
        mOrder.setMwx(mEtGroomWeChat.getText().toString());
        mOrder.setMqq(mEtGroomQq.getText().toString());
        mOrder.setMweibo(mEtGroomBlog.getText().toString());
        mOrder.setMmail(mEtGroomEmail.getText().toString());
        mOrder.setWname(mEtBrideName.getText().toString());
        mOrder.setWphone(mEtBridePhone.getText().toString());
        mOrder.setWbirthday(mTvBrideBirthday.getText().toString());
        mOrder.setWwx(mEtBrideWeChat.getText().toString());
        mOrder.setWqq(mEtBrideQq.getText().toString());
        mOrder.setWweibo(mEtBrideBlog.getText().toString());
        mOrder.setWmail(mEtBrideEmail.getText().toString());
        mOrder.setMarrydate(mTvMarryDate.getText().toString());

        mOrder.setAddress1(mEtGroomAdress.getText().toString());
        mOrder.setAddress2(mEtBrideAdress.getText().toString());
        Intent bundle = new Intent();
        bundle.putExtra("ORDER", mOrder);
        setResult(RESULT_OK, bundle);
        finish();
    }

    /**
     * Performs the same save and return as the toolbar back arrow, for the system back key,
     * calling finish instead of super.onBackPressed. The two copies must be changed together.
     */
    @Override
    public void onBackPressed() {
        mOrder.setOrderpayforkey(mEtOrderNumber.getText().toString());
        mOrder.setMname(mEtGroomName.getText().toString());
        mOrder.setMphone(mEtGroomPhone.getText().toString());
        mOrder.setMbirthday(mTvGroomBirthday.getText().toString());
        mOrder.setMwx(mEtGroomWeChat.getText().toString());
        mOrder.setMqq(mEtGroomQq.getText().toString());
        mOrder.setMweibo(mEtGroomBlog.getText().toString());
        mOrder.setMmail(mEtGroomEmail.getText().toString());
        mOrder.setWname(mEtBrideName.getText().toString());
        mOrder.setWphone(mEtBridePhone.getText().toString());
        mOrder.setWbirthday(mTvBrideBirthday.getText().toString());
        mOrder.setWwx(mEtBrideWeChat.getText().toString());
        mOrder.setWqq(mEtBrideQq.getText().toString());
        mOrder.setWweibo(mEtBrideBlog.getText().toString());
        mOrder.setWmail(mEtBrideEmail.getText().toString());
        mOrder.setMarrydate(mTvMarryDate.getText().toString());

        mOrder.setAddress1(mEtGroomAdress.getText().toString());
        mOrder.setAddress2(mEtBrideAdress.getText().toString());
        Intent bundle = new Intent();
        bundle.putExtra("ORDER", mOrder);
        setResult(RESULT_OK, bundle);
        finish();
    }

    /**
     * Only a CUSTOM_PHOTO result with RESULT_OK and data replaces imageList; a cancelled upload
     * keeps the previous list. The list is read under the same "list" key it was sent with.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CUSTOM_PHOTO:
                if (resultCode == RESULT_OK && data != null) {
                    imageList = data.getExtras().getParcelableArrayList("list");
                }
                break;
            default:
                break;
        }
    }
}
