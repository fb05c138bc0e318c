/*
 * Lets the user reassign the inviter or booker of one customer order, or set or cancel its
 * into-shop time, and posts the change to the server. initDate reads the mode extra and fixes the
 * title, request field, endpoint and from flag for the whole screen. onClick then branches on
 * from: it picks a person through an in-page popup or the employee-choice screen, whose result
 * returns through onActivityResult, or it picks a date through DateTimeDialog. The chosen value
 * sits in the text of mTvAssigner and, for people, in its tag_origin tag. Submit copies that value
 * into the inherited mParams map before requestNetWork adds orderid and posts the form.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.customer.view.DateTimeDialog;
import net.jaltemex.simplestudiomanager.customer.view.MySinglePopupWindow;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.model.entity.CustomerDetailInfoBean;
import net.jaltemex.simplestudiomanager.model.entity.MineCustomerBean;
import net.jaltemex.simplestudiomanager.model.entity.PullDownInfo;
import net.jaltemex.simplestudiomanager.model.entity.ResponseInfo;
import net.jaltemex.simplestudiomanager.model.entity.SinglePopupBean;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.process.ChoiceEmployeeActivity;
import net.jaltemex.simplestudiomanager.utils.SpUtil;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.widget.PickerFragment;

import okhttp3.Call;
import okhttp3.Response;

public class SingleDistributeActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Bind(R.id.tv_distribute_left)
    TextView mTvDistributeLeft;
    @Bind(R.id.tv_assigner)
    TextView mTvAssigner;
    @Bind(R.id.iv_arrow_down)
    ImageView mIvArrowDown;
    @Bind(R.id.rl_select)
    RelativeLayout mRlSelect;
    @Bind(R.id.cancel_into_shop)
    TextView mCancelIntoShop;
    @Bind(R.id.root_view)
    RelativeLayout mRootView;
    // 222: assigning a person, 111: choosing the into-shop time
    private int from = 222;
    /**
     * Customer type from the intent. A value of "5" or "6" makes the person picker an in-page
     * popup instead of the employee-choice screen.
     */
    private String vctype;
    /**
     * Mode string from the intent, matched against the three cases in initDate. onClick tests it
     * again to pick the toast text and the ACTIVITY_TITLE that is sent.
     */
    private String mMode;
    private static final int REQ_CHOICE_EMPLOYEE = 200;
    private static final int REQ_CHOICE_EXTRA = 333;
    /**
     * Display rows for the popup, built in initDate in the same order as mAllEmployees or
     * mEmployees, so a popup position indexes straight into whichever list newCreate selected.
     */
    private List<SinglePopupBean> mArrayList;
    /**
     * Last popup choice, passed back to showPopup so the popup reopens at it; starts at 0.
     */
    private int mAssignerSelectPosition;
    private CustomerDetailInfoBean.Info mInfo;
    private PullDownInfo mPullDownInfo;
    private List<PullDownInfo.Info.AllEmployees> mAllEmployees;
    /**
     * Non-null when the intent carries newCreate; employees then come from the stored PullDownInfo
     * instead of the stored MineCustomerBean.
     */
    private String newCreate;
    /**
     * Form key for the chosen employee id. It stays empty in the into-shop mode, where submit
     * sends intoshopdate instead.
     */
    private String REQUESTFIELD = "";
    /**
     * Query tail appended to the base URL in requestNetWork. initDate replaces it for each mode,
     * and the cancel button swaps it briefly.
     */
    private String REQUESTURL = "m=Cim&a=changeServerPost&token=YOUR_API_TOKEN";
    private ArrayList<MineCustomerBean.Employees> mEmployees;
    /**
     * Id of the currently assigned person, sent as EMPLOYEE_ID to the choice screen and updated
     * from its result.
     */
    private String mInivitid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribute_customer, R.string.emptydes);
        // Views must be bound before the listeners are set and before initDate writes to them.
        ButterKnife.bind(this);
        mBtnSubmit.setOnClickListener(this);
        mRlSelect.setOnClickListener(this);
        mCancelIntoShop.setOnClickListener(this);
        initDate();
    }

    /**
     * Requires a beanInfo parcelable and a mode extra, because a switch on a null String throws
     * NullPointerException. A mode that matches no case keeps the field defaults: from stays 222,
     * REQUESTFIELD stays empty and the URL stays at its initial value.
     */
    private void initDate() {
        Bundle bundle = getIntent().getExtras();
        vctype = getIntent().getStringExtra("vctype");
        mMode = getIntent().getStringExtra("mode");
        mInfo = bundle.getParcelable("beanInfo");
        newCreate = getIntent().getStringExtra("newCreate");
        switch (mMode) {
            case "邀约人":
                setAcitonBarTitle(R.string.distribute_invite);
                mTvDistributeLeft.setText("分配邀约人");
                // Shows the current inviter, or the placeholder 请选择 when there is none; onClick
                // treats the placeholder as nothing chosen. The inviter id goes into the tag that
                // submit sends.
                mTvAssigner.setText(TextUtils.isEmpty(mInfo.getInvitename()) ? "请选择" : mInfo.getInvitename());
                mTvAssigner.setTag(R.id.tag_origin, mInfo.getInviteuid());
                mCancelIntoShop.setVisibility(View.GONE);
                REQUESTFIELD = "inviteuid";
                mInivitid = mInfo.getInviteuid();
                REQUESTURL = "m=Cim&a=changeServerPost&token=YOUR_API_TOKEN";
                from = 222;
                break;

            case "预约人":
                setAcitonBarTitle(R.string.distribute_yu_yue);
                mTvDistributeLeft.setText("分配预约人");
                mTvAssigner.setText(TextUtils.isEmpty(mInfo.getBookeruidname()) ? "请选择" : mInfo.getBookeruidname());
                mTvAssigner.setTag(R.id.tag_origin, mInfo.getBookeruid());
                mCancelIntoShop.setVisibility(View.GONE);
                REQUESTFIELD = "booksuccessid";
                mInivitid = mInfo.getBookeruid();
                REQUESTURL = "m=Cim&a=changeServerPost_1&token=YOUR_API_TOKEN";
                from = 222;
                break;

            // Into-shop mode sets no REQUESTFIELD and no tag: the text itself is the value, a
            // yyyy-MM-dd HH:mm string once picked through the dialog. Only this mode shows the
            // cancel button.
            case "进店":
                setAcitonBarTitle(R.string.distribute_into_shop);
                mTvDistributeLeft.setText("进店时间");
                mTvAssigner.setText(TextUtils.isEmpty(mInfo.getIntoshopdate()) ? "请选择" : mInfo.getIntoshopdate());
                mCancelIntoShop.setVisibility(View.VISIBLE);

                REQUESTURL = "m=Cim&a=changeintoshop_post&token=YOUR_API_TOKEN";
                from = 111;
                break;
        }

        mArrayList = new ArrayList<>();
        // Both branches read a cached object through SpUtil and map each employee to a row of name
        // and department. An empty or missing list only shows a toast and leaves mArrayList empty.
        if (newCreate != null) {
            mPullDownInfo = SpUtil.getPreferences(this, PullDownInfo.class);
            mAllEmployees = mPullDownInfo.getInfo().getAllEmployees();
            if (mAllEmployees == null || mAllEmployees.size() == 0) {
                ToastUtil.showMessage("列表为空");
            } else {
                for (PullDownInfo.Info.AllEmployees allEmployee : mAllEmployees) {
                    mArrayList.add(new SinglePopupBean(allEmployee.getName(), allEmployee.getDepartmentname()));
                }
            }
        } else {
            MineCustomerBean preferences = SpUtil.getPreferences(this, MineCustomerBean.class);
            mEmployees = preferences.getEmployees();
            if (mEmployees == null || mEmployees.size() == 0) {
                ToastUtil.showMessage("列表为空");
            } else {
                for (MineCustomerBean.Employees employee : mEmployees) {
                    mArrayList.add(new SinglePopupBean(employee.getName(), employee.getDepartmentname()));
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Read once for every click. It holds the placeholder, an employee name or a date string,
        // depending on the mode.
        String assigner = mTvAssigner.getText().toString().trim();
        switch (v.getId()) {

            case R.id.btn_submit:
                // The placeholder means nothing was picked, so submit stops with a toast whose
                // text depends on whether a person or a date was expected.
                if ("请选择".equals(assigner)) {
                    if (!mMode.equals("进店")) {
                        ToastUtil.showMessage(this, "请选择分配人");
                        return;
                    }
                    ToastUtil.showMessage(this, "请选择进店时间");
                    return;
                } else {
                    // Person modes send the employee id from tag_origin under REQUESTFIELD, for
                    // example under inviteuid in the inviter mode. The into-shop mode sends the
                    // shown date text as intoshopdate.
                    if (from == 222) {
                        mParams.put(REQUESTFIELD, String.valueOf(mTvAssigner.getTag(R.id.tag_origin)));
                    } else {
                        mParams.put("intoshopdate", assigner);


                    }
                }
                requestNetWork(mParams);
                break;

            case R.id.rl_select:

                if (from == 222) {
                    if ("5".equals(vctype) || "6".equals(vctype)) {
                        new MySinglePopupWindow(
                                (singleWindow, position) -> {
                                    singleWindow.dismiss();
                                    mAssignerSelectPosition = position;
                                    if (newCreate != null) {
                                        mTvAssigner.setText(mAllEmployees.get(position).getName());
                                        mTvAssigner.setTag(R.id.tag_origin, mAllEmployees.get(position).getId());
                                    } else {
                                        mTvAssigner.setText(mEmployees.get(position).getName());
                                        mTvAssigner.setTag(R.id.tag_origin, mEmployees.get(position).getId());
                                    }
                                }, mTvDistributeLeft.getText().toString(), mContext, mArrayList)
                                .showPopup(mRootView, mAssignerSelectPosition);
                    } else {
                        // Other customer types pick the employee on a separate screen, and its
                        // result comes back through onActivityResult under REQ_CHOICE_EMPLOYEE.
                        Intent intent = new Intent(mContext, ChoiceEmployeeActivity.class);
                        intent.putExtra("EMPLOYEE_ID", mInivitid);
                        // The title set here is returned in the result and decides which branch
                        // onActivityResult takes; the 预约人 mode asks for the 预约人 title.
                        if ("预约人".equals(mMode)) {
                            intent.putExtra("ACTIVITY_TITLE", "选择分配预约人");
                        } else {
                            intent.putExtra("ACTIVITY_TITLE", "选择分配邀约人");
                        }
                        startActivityForResult(intent, REQ_CHOICE_EMPLOYEE);
                    }

                } else {

                    // One pattern both parses the current text and formats the picked date, so a
                    // value chosen earlier round-trips into the dialog as its start time.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

                    String trim = mTvAssigner.getText().toString().trim();
                    // With nothing chosen yet, the dialog starts at the current time. Text that
                    // does not match the pattern makes parse throw, and then no dialog opens.
                    if (trim.equals("请选择")) {
                        Date date = new Date();
                        trim = simpleDateFormat.format(date);
                    }
                    try {
                        new DateTimeDialog(this, simpleDateFormat.parse(trim), new DateTimeDialog.MyOnDateSetListener() {
                            @Override
                            public void onDateSet(Date date) {
                                String dateStr = simpleDateFormat.format(date);
                                mTvAssigner.setText(dateStr);

                            }
                        }).hideOrShow();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.cancel_into_shop:
                // The URL is switched to delintoshop for this request only and then restored, so a
                // later submit goes to the mode's own URL.
                String submitUrl = REQUESTURL;
                REQUESTURL = "m=Cim&a=delintoshop&token=YOUR_API_TOKEN";
                // requestNetWork builds the URL string before it returns, so restoring REQUESTURL
                // on the next line does not change the request already sent.
                requestNetWork(mParams);
                REQUESTURL = submitUrl;
                break;
        }
    }

    /**
     * Handles only REQ_CHOICE_EMPLOYEE with RESULT_OK. The returned ACTIVITY_TITLE picks the
     * branch, and both branches update mInivitid, the shown name and the tag_origin id in the same
     * way. A title that matches neither case changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CHOICE_EMPLOYEE:
                if (resultCode == RESULT_OK) {
                    String type = data.getStringExtra("ACTIVITY_TITLE");
                    Employee employee = data.getParcelableExtra("EMPLOYEE");
                    switch (type) {
                        case "选择分配邀约人":
                            mInivitid = employee.getId();
                            mTvAssigner.setText(employee.getName());
                            mTvAssigner.setTag(R.id.tag_origin, employee.getId());
                            break;
                        case "选择分配预约人":
                            mInivitid = employee.getId();
                            mTvAssigner.setText(employee.getName());
                            mTvAssigner.setTag(R.id.tag_origin, employee.getId());
                            break;
                    }
                }
                break;

        }
    }

    /**
     * Opens a PickerFragment set to the given date that reports through the supplied callback. The
     * fragment manager registers it under the tag "PickerFragment".
     */
    @Override
    public void showPickerDate(Date date, PickerFragment.PickerFragmentCallBack pickerFragmentCallBack) {
        PickerFragment pickerFragment = PickerFragment.newInstance(date, pickerFragmentCallBack);
        pickerFragment.show(getSupportFragmentManager(), "PickerFragment");
    }

    /**
     * Adds the order id to the given map and posts the map as a form to the base URL plus the
     * current REQUESTURL. Gson parses the response body into a ResponseInfo, and onError shows a
     * generic failure toast.
     */
    private void requestNetWork(HashMap<String, String> mParams) {
        mParams.put("orderid", mInfo.getOrderid());
        PostFormBuilder builder = OkHttpUtils.post().
                url("https://studio-erp.example/index.php?g=Cgapiz&" + REQUESTURL);
        builder.params(mParams).build()
                .execute(new Callback<ResponseInfo>() {
                    @Override
                    public ResponseInfo parseNetworkResponse(Response response, int id) throws Exception {
                        String s = response.body().string();
                        Gson gson = new Gson();
                        return gson.fromJson(s, ResponseInfo.class);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showMessage(SingleDistributeActivity.this, "网络请求失败");
                    }

                    @Override
                    public void onResponse(ResponseInfo response, int id) {
                        // Codes arrive as strings. "999" shows the message and calls exit(); "1"
                        // closes this screen and still shows the message; any other code only
                        // shows the message and keeps the screen open.
                        if (response.getCode().equals(String.valueOf(999))) {
                            ToastUtil.showMessage(SingleDistributeActivity.this, response.getMessage());

                            exit();
                        } else {
                            if (response.getCode().equals(String.valueOf(1))) {
                                SingleDistributeActivity.this.finish();
                            }
                            ToastUtil.showMessage(SingleDistributeActivity.this, response.getMessage());

                        }
                    }
                });
    }

    /**
     * The home button finishes this screen and reports the item as handled; any other item goes to
     * the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean b = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                b = super.onOptionsItemSelected(item);
                break;
        }
        return b;
    }
}
