/*
 * Shows one customer's order, invite-person, booksuccess and shop-visit details with a row of
 * server-defined action buttons, and posts the user's choices back to the server.
 * onActivityCreated reads the detail bean and filter strings from the arguments and wires clicks.
 * onResume and pull-to-refresh call requestNewWork, whose reply replaces mDetailInfo, fills labels
 * through refreshDate and rebuilds buttons through checkOutStatus and buttonStatus. Button taps go
 * through btnRequestNetWork with the url and type saved for that slot, and reassignments go
 * through requestNetWork. Every request sends the inherited mParams map, so keys added by one
 * request go out again with later ones.
 */
package net.jaltemex.simplestudiomanager.customer.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.customer.activity.CustomerDetailActivity;
import net.jaltemex.simplestudiomanager.customer.activity.SingleDistributeActivity;
import net.jaltemex.simplestudiomanager.customer.view.MySinglePopupWindow;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.model.UserForm;
import net.jaltemex.simplestudiomanager.model.entity.CustomerDetailInfoBean;
import net.jaltemex.simplestudiomanager.model.entity.MineCustomerBean;
import net.jaltemex.simplestudiomanager.model.entity.ResponseInfo;
import net.jaltemex.simplestudiomanager.model.entity.SinglePopupBean;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.activity.order.BuildEditOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.CreateOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.RetainageOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.process.ChoiceEmployeeActivity;
import net.jaltemex.simplestudiomanager.ui.fragment.BaseFragment;
import net.jaltemex.simplestudiomanager.utils.SpUtil;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.widget.SinglePopupWindow;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Acts as its own click listener: onClick dispatches on view id for the five action buttons and
 * five detail rows. The host must be CustomerDetailActivity, because successful replies cast
 * getActivity() to it.
 */
public class OptionsFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.textView7)
    TextView mTextView7;
    @Bind(R.id.tv_button_2)
    TextView mTvButton2;
    @Bind(R.id.tv_button_1)
    TextView mTvButton1;
    @Bind(R.id.tv_button_4)
    TextView mTvButton4;
    @Bind(R.id.tv_button_3)
    TextView mTvButton3;
    @Bind(R.id.tv_button_5)
    TextView mTvButton5;
    @Bind(R.id.ll_second)
    LinearLayout mLlSecond;
    @Bind(R.id.tv_invite_person_left)
    TextView mTvInvitePersonLeft;
    @Bind(R.id.tv_invite_person)
    TextView mTvInvitePerson;
    @Bind(R.id.tv_yu_yue_left)
    TextView mTvYuYueLeft;
    @Bind(R.id.tv_yu_yue)
    TextView mTvYuYue;
    @Bind(R.id.tv_into_shop_left)
    TextView mTvIntoShopLeft;
    @Bind(R.id.tv_into_shop_time)
    TextView mTvIntoShopTime;
    @Bind(R.id.ll_into_shop_time)
    LinearLayout mLlIntoShopTime;
    @Bind(R.id.tv_arrow_order_retainage)
    TextView mTvArrowOrderRetainage;
    @Bind(R.id.tv_retainage_order_number)
    TextView mTvRetainageOrderNumber;
    @Bind(R.id.tv_retainage_order_price)
    TextView mTvRetainageOrderPrice;
    @Bind(R.id.tv_retainage_period)
    TextView mTvRetainagePeriod;
    @Bind(R.id.tv_arrow_order_detail)
    TextView mTvArrowOrderDetail;
    @Bind(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @Bind(R.id.tv_order_price)
    TextView mTvOrderPrice;
    @Bind(R.id.tv_tx_name)
    TextView mTvTxName;
    @Bind(R.id.tv_dealt_person_name)
    TextView mTvDealtPersonName;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.iv_arrow_invite)
    ImageView mIvArrowInvite;
    @Bind(R.id.iv_arrow_yuyue)
    ImageView mIvArrowYuyue;
    @Bind(R.id.iv_arrow_shop_time)
    ImageView mIvArrowShopTime;

    /**
     * Filled by inject in onCreateView; only the order-detail branch of onClick reads it, to get
     * the two UserForm flags that pick which order screen opens.
     */
    @Inject
    UserPresenter mPresenter;

    /**
     * Kept only so onActivityCreated can read its keys; the values go into the fields declared
     * further down.
     */
    private Bundle mArguments;
    /**
     * Latest detail reply. It starts as the bean passed in arguments and is replaced by each
     * successful detail or button reply.
     */
    private CustomerDetailInfoBean mDetailInfo;
    /**
     * Cached mDetailInfo.getInfo(), reread in requestNewWork and refreshDate; onClick and
     * requestNetWork read orderid and user ids from it, so it must be non-null when a row is
     * tapped.
     */
    private CustomerDetailInfoBean.Info mInfo;

    /**
     * Arguments start empty. Callers must add detailInfo before the fragment resumes, because
     * requestNewWork calls getInfo on it without a null check.
     */
    public static OptionsFragment newInstance() {
        OptionsFragment optionsFragment = new OptionsFragment();
        Bundle bundle = new Bundle();
        optionsFragment.setArguments(bundle);
        return optionsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_options, container, false);
        // Binding here, before onActivityCreated runs, is what lets that method attach listeners
        // to the bound fields.
        ButterKnife.bind(this, view);
        getActivityComponent().inject(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mArguments = getArguments();
        // Of these keys, only a missing detailInfo breaks the first request. A missing string
        // stays null, which requestNewWork treats as "do not send", and a missing molde reads as
        // 0.
        mDetailInfo = mArguments.getParcelable("detailInfo");
        mType = mArguments.getString("type");
        mType2 = mArguments.getString("type2");
        mTitle = mArguments.getString("title");
        mMode = mArguments.getString("mode");
        mMolde = mArguments.getInt("molde");
        // vctype is sent with detail requests, and its value "5" or "6" switches reassignment to
        // the in-place popup.
        vctype = mArguments.getString("vctype");


        // setOnClickListener makes each view clickable. The op methods called later from
        // refreshDate turn clickability off where editing is not allowed, so they must run after
        // this wiring.
        mTvButton1.setOnClickListener(this);
        mTvButton2.setOnClickListener(this);
        mTvButton3.setOnClickListener(this);
        mTvButton4.setOnClickListener(this);
        mTvButton5.setOnClickListener(this);
        mTvInvitePerson.setOnClickListener(this);
        mTvYuYue.setOnClickListener(this);
        mTvIntoShopTime.setOnClickListener(this);
        mTvArrowOrderRetainage.setOnClickListener(this);
        mTvArrowOrderDetail.setOnClickListener(this);

        // Pull-to-refresh reuses the request made in onResume; the spinner is stopped in both
        // callbacks of that request.
        mSwipeRefreshLayout.setOnRefreshListener(() -> requestNewWork());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment returns to the foreground, for example after a picker or
        // order screen closes. Android delivers onActivityResult before onResume, so a
        // reassignment request and a detail refetch can both be in flight together.
        requestNewWork();
    }

    private void requestNewWork() {
        // type and type2 go into the shared mParams. btnRequestNetWork overwrites type with a
        // button's type, and this line restores mType only when mType is non-null.
        if (mType != null) mParams.put("type", mType);
        if (mType2 != null) mParams.put("type2", mType2);

        // Reads the info of the bean already held, so the orderid sent comes from the last reply,
        // not the one about to arrive.
        mInfo = mDetailInfo.getInfo();
        if (mInfo != null) {
            // When info is null, orderid is not written, and any value put into mParams earlier is
            // sent unchanged.
            mParams.put("orderid", mInfo.getOrderid());
        }
        if (vctype != null) {
            mParams.put("vctype", vctype);
        }
        PostFormBuilder post = OkHttpUtils.post();
        // Only this request is tagged, so onDestroyView cancels it but not the button or
        // reassignment requests.
        post.tag(this);
        post.url("https://erp.studio.example/index.php?g=Cgapiz&m=Cim&a=infoDetail&token=YOUR_API_TOKEN")
                .params(mParams).build().execute(new Callback<CustomerDetailInfoBean>() {
            @Override
            public CustomerDetailInfoBean parseNetworkResponse(Response response, int i) throws Exception {
                String json = response.body().string();
                return new Gson().fromJson(json, CustomerDetailInfoBean.class);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                // The field is null once the view is unbound; the check lets a reply that arrives
                // after teardown skip the spinner update.
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    mSwipeRefreshLayout.setEnabled(true);
                }
                e.printStackTrace();
            }

            @Override
            public void onResponse(final CustomerDetailInfoBean bean, int i) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    mSwipeRefreshLayout.setEnabled(true);
                }
                // The server signals success with code "1". Any other code only stops the spinner
                // and leaves the screen unchanged, with no message.
                if (bean.getCode().equals(String.valueOf(1))) {
                    // A null activity, meaning the fragment is detached, passes the cast and only
                    // skips myRefresh; any host other than CustomerDetailActivity makes the cast
                    // throw.
                    CustomerDetailActivity activity = (CustomerDetailActivity) getActivity();
                    mDetailInfo = bean;
                    // refreshDate runs whether or not the reply has info; with null info it
                    // updates nothing.
                    refreshDate();
                    if (activity != null) {
                        activity.myRefresh();
                    }
                    // Buttons are rebuilt only when the reply has info; otherwise the previous
                    // button state stays.
                    if (bean.getInfo() != null) {
                        List<CustomerDetailInfoBean.MyStatus> list = bean.getCheckResult();
                        String status = bean.getStatus();
                        checkOutStatus(list, status);
                    }
                }
            }
        });


    }


    /**
     * Layout codes for buttonStatus. STATUS1 shares the value 111 with REQ_CHOICE_EMPLOYEE, but
     * the two are used in unrelated switches. STATUS6 matches no case, so passing it hides every
     * button.
     */
    public final int STATUS1 = 111;
    private final int STATUS2 = 222;
    private final int STATUS3 = 333;
    private final int STATUS4 = 444;
    private final int STATUS5 = 555;
    private final int STATUS6 = 666;

    /**
     * Hides the whole button area first and then shows only the slots for the given code, so
     * nothing stays visible from an earlier state. Example: STATUS4 leaves mLlSecond, button1,
     * button3 and button4 visible, and button2 and button5 gone.
     */
    public void buttonStatus(int status) {
        mLlSecond.setVisibility(View.GONE);
        mTvButton1.setVisibility(View.GONE);
        mTvButton2.setVisibility(View.GONE);
        mTvButton3.setVisibility(View.GONE);
        mTvButton4.setVisibility(View.GONE);
        mTvButton5.setVisibility(View.GONE);

        switch (status) {
            case STATUS1:
                mTvButton1.setVisibility(View.VISIBLE);
                break;
            case STATUS2:
                mTvButton1.setVisibility(View.VISIBLE);
                mTvButton2.setVisibility(View.VISIBLE);
                break;
            case STATUS3:
                mLlSecond.setVisibility(View.VISIBLE);
                mTvButton1.setVisibility(View.VISIBLE);
                mTvButton3.setVisibility(View.VISIBLE);

                break;
            case STATUS4:
                mLlSecond.setVisibility(View.VISIBLE);
                mTvButton1.setVisibility(View.VISIBLE);
                mTvButton3.setVisibility(View.VISIBLE);
                mTvButton4.setVisibility(View.VISIBLE);
                break;
            case STATUS5:
                mTvButton1.setVisibility(View.VISIBLE);
                mTvButton2.setVisibility(View.VISIBLE);
                mTvButton5.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Turns a slot into a read-only status label: it is disabled, so taps are ignored, and it gets
     * a plain white background.
     */
    private void setBackground1(TextView view) {
        view.setEnabled(false);
        view.setBackgroundResource(R.color.white);
        view.setTextColor(getResources().getColor(R.color.custom_red));
    }

    /**
     * Re-enables a slot as a tappable action. This is needed because setBackground1 may have
     * disabled button1 in an earlier state.
     */
    private void setBackground2(TextView view) {
        view.setEnabled(true);
        view.setBackgroundResource(R.drawable.btn_shape_white);
        view.setTextColor(getResources().getColor(R.color.custom_red));
    }

    private void setBackground3(TextView view) {
        view.setEnabled(true);
        view.setBackgroundResource(R.drawable.btn_shape_white);
        view.setTextColor(getResources().getColor(R.color.custom_red));
    }


    /**
     * Builds mArrayList from the employees cached by SpUtil, in the same order as mEmployees, so a
     * popup position indexes both lists.
     */
    private void initEmployees() {
        MineCustomerBean bean = SpUtil.getPreferences(getContext(), MineCustomerBean.class);
        mEmployees = bean.getEmployees();
        // An empty or missing employee list yields an empty mArrayList and a toast; the popup then
        // offers nothing to pick.
        if (mEmployees != null && mEmployees.size() != 0) {
            mArrayList = new ArrayList<>();
            for (MineCustomerBean.Employees employees : mEmployees) {
                mArrayList.add(new SinglePopupBean(employees.getName(), employees.getDepartmentname()));
            }
        } else {
            mArrayList = new ArrayList<>();
            ToastUtil.showMessage("列表为空");
        }
    }

    /**
     * mEmployees and mArrayList are parallel lists filled by initEmployees.
     */
    private ArrayList<MineCustomerBean.Employees> mEmployees;
    /**
     * Shared by both reassignment popups and passed to showPopup as the starting position, so each
     * popup opens at the last pick made in either one.
     */
    private int mAssignerSelectPosition;
    private List<SinglePopupBean> mArrayList;
    /**
     * Per-slot action url and type, filled by checkOutStatus from the server's check list and read
     * when that slot is tapped. Slots 1, 2 and 5 are filled in the no-status branch, and slots 3
     * and 4 in the status branch.
     */
    private String btn1Url, btn2Url, btn3Url, btn4Url, btn5Url;
    private String btn1Type, btn2Type, btn3Type, btn4Type, btn5Type;
    private String applyinvalid, invalid;
    private int mApplyPosition, mInvalidPosition;
    /**
     * Tail of the requestNetWork URL, set just before each call. It picks the endpoint and, in the
     * reply, which label is updated.
     */
    private String REQUESTURL;
    private String mType;
    private String mType2;
    private String mTitle;
    private String mMode;
    private int mMolde;
    private String vctype;

    @Override
    public void onClick(View v) {
        // The bundle carries mInfo under beanInfo to the shop-visit and order screens. The
        // order-detail branch only passes it when a flag opens a screen directly.
        Bundle bundle = new Bundle();
        bundle.putParcelable("beanInfo", mInfo);
        Intent intent = null;
        switch (v.getId()) {
            case R.id.tv_invite_person:
                // vctype "5" and "6" pick from the cached employee list in a popup. Every other
                // value opens ChoiceEmployeeActivity, and the choice comes back through
                // onActivityResult, including a null vctype.
                if ("5".equals(vctype) || "6".equals(vctype) ) {
                    initEmployees();
                    // The lambda runs when an entry is picked: it dismisses the popup, records the
                    // position, sets the inviteuid key and endpoint, and sends the request.
                    MySinglePopupWindow inviteSinglePopup = new MySinglePopupWindow((popupWindow, position) -> {
                        popupWindow.dismiss();
                        mAssignerSelectPosition = position;
                        // The popup position indexes mEmployees because mArrayList was built in
                        // the same order. The inviteuid key stays in mParams for later requests.
                        mParams.put("inviteuid", mEmployees.get(position).getId());
                        REQUESTURL = "m=Cim&a=changeServerPost&token=YOUR_API_TOKEN";
                        requestNetWork(mEmployees.get(position).getName());
                    }, "分配邀约人", mContext, mArrayList);
                    // Anchored to the refresh layout. mArrayList is empty when the employee cache
                    // was empty.
                    inviteSinglePopup.showPopup(mSwipeRefreshLayout, mAssignerSelectPosition);
                } else {
                    intent = new Intent(mContext, ChoiceEmployeeActivity.class);
                    // The title extra is matched verbatim in onActivityResult, so this string and
                    // the case label there must stay identical.
                    intent.putExtra("EMPLOYEE_ID", mInfo.getBookeruid());
                    intent.putExtra("ACTIVITY_TITLE", "选择分配邀约人");
                    startActivityForResult(intent, REQ_CHOICE_EMPLOYEE);
                }
                break;
            case R.id.tv_button_5:
                btnRequestNetWork(btn5Url, btn5Type, "");
                break;
            case R.id.tv_button_2:
                // Whether a popup opens depends on the label text that checkOutStatus copied from
                // the server's title; only the two exact titles listed open the cancel-type
                // picker.
                String applyOrInvalid = mTvButton2.getText().toString();
                if (applyOrInvalid.equals("申请无效") || applyOrInvalid.equals("标记无效")) {
                    new SinglePopupWindow<>((popupWindow, position) -> {
                        popupWindow.dismiss();
                        mInvalidPosition = position;
                        // Sends the id of the cancel-type entry at the picked position. Example:
                        // picking position 1 sends getCanceltypeinfo().get(1).getId() as
                        // canceltypeid.
                        invalid = mDetailInfo.getCanceltypeinfo().get(position).getId();
                        btnRequestNetWork(btn2Url, btn2Type, invalid);
                    }, applyOrInvalid, mContext, mDetailInfo.getCanceltypeinfo()).showPopup(rootview, mInvalidPosition);
                } else {
                    // An empty string, not null, is passed, so canceltypeid is still put into
                    // mParams and replaces any reason chosen earlier.
                    btnRequestNetWork(btn2Url, btn2Type, "");
                }
                break;
            case R.id.tv_button_1:
                btnRequestNetWork(btn1Url, btn1Type, "");
                break;
            case R.id.tv_button_4:
                btnRequestNetWork(btn4Url, btn4Type, "");
                break;
            case R.id.tv_button_3:
                btnRequestNetWork(btn3Url, btn3Type, "");
                break;
            case R.id.tv_yu_yue:
                if ("5".equals(vctype) || "6".equals(vctype) ) {
                    initEmployees();
                    MySinglePopupWindow bookPopup = new MySinglePopupWindow((popupWindow, position) -> {
                        popupWindow.dismiss();
                        mAssignerSelectPosition = position;
                        mParams.put("booksuccessid", mEmployees.get(position).getId());
                        REQUESTURL = "m=Cim&a=changeServerPost_1&token=YOUR_API_TOKEN";
                        requestNetWork(mEmployees.get(position).getName());
                    }, "分配预约人", mContext, mArrayList);
                    bookPopup.showPopup(mSwipeRefreshLayout, mAssignerSelectPosition);
                } else{
                    intent = new Intent(mContext, ChoiceEmployeeActivity.class);
                    intent.putExtra("EMPLOYEE_ID", mInfo.getInviteuid());
                    intent.putExtra("ACTIVITY_TITLE", "选择分配预约人");
                    startActivityForResult(intent, REQ_CHOICE_EMPLOYEE);
                }
                break;
            case R.id.tv_into_shop_time:
                // The shop-visit screen gets the mode extra and mInfo; any change made there
                // appears after onResume refetches the details.
                intent = new Intent(getContext(), SingleDistributeActivity.class);
                intent.putExtra("mode", "进店");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_arrow_order_retainage:
                intent = new Intent(getActivity(), RetainageOrderActivity.class);
                // orderid, s1_name and s1 come from mInfo, so a detail load must have succeeded
                // first.
                intent.putExtra("orderid", mInfo.getOrderid());
                intent.putExtra("s1_name", mInfo.getS1_name());
                intent.putExtra("s1", mInfo.getS1());
                startActivity(intent);
                break;
            case R.id.tv_arrow_order_detail:
                UserForm userFrom = mPresenter.getUserForm();
                // With both flags equal to 1, a chooser dialog opens and intent stays null, so the
                // start below is skipped. With neither flag set, intent also stays null and
                // nothing opens.
                if (userFrom.getIsstandon() == 1 && userFrom.getIsdiyon() == 1) {
                    showChoiceDialog();
                } else if (userFrom.getIsstandon() == 1) {
                    intent = new Intent(mContext, BuildEditOrderActivity.class);
                    // Here ACTIVITY_TITLE is a string resource id, an int, unlike the String
                    // titles sent to ChoiceEmployeeActivity.
                    intent.putExtra("ACTIVITY_TITLE", R.string.create_order);
                } else if (userFrom.getIsdiyon() == 1) {
                    intent = new Intent(mContext, CreateOrderActivity.class);
                }
                if (intent != null) {
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Request code shared by the invite-person and booksuccess rows; onActivityResult tells them
     * apart by the returned title.
     */
    private final int REQ_CHOICE_EMPLOYEE = 111;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CHOICE_EMPLOYEE:
                // A cancelled pick leaves mParams and REQUESTURL
                // untouched.
                if (resultCode == Activity.RESULT_OK) {
                    // The returned title must be one of the two strings sent from onClick, because
                    // a Java switch on a null String throws NullPointerException.
                    String title = data.getStringExtra("ACTIVITY_TITLE");
                    Employee employee = data.getParcelableExtra("EMPLOYEE");
                    // For any other title, tag stays -1, and neither a key nor REQUESTURL is set
                    // by the switch below.
                    int tag = -1;
                    switch (title) {
                        case "选择分配邀约人":
                            tag = 0;
                            break;
                        case "选择分配预约人":
                            tag = 1;
                            break;
                    }
                    switch (tag) {
                        case 0:
                            mParams.put("inviteuid", employee.getId());
                            REQUESTURL = "m=Cim&a=changeServerPost&token=YOUR_API_TOKEN";
                            break;
                        case 1:
                            mParams.put("booksuccessid", employee.getId());
                            REQUESTURL = "m=Cim&a=changeServerPost_1&token=YOUR_API_TOKEN";
                            break;
                    }
                    // The request goes out only for an employee with a non-empty id; the key and
                    // REQUESTURL were already set by the tag switch.
                    if (employee != null && !TextUtils.isEmpty(employee.getId())) {
                        requestNetWork(employee.getName());
                    }
                }
                break;
        }
    }

    public void requestNetWork(String empname) {
        // orderid is rewritten from mInfo on each call, so the change targets the order last
        // loaded.
        mParams.put("orderid", mInfo.getOrderid());
        // The anonymous callback can capture only an effectively final local, hence the copy;
        // later writes to REQUESTURL do not reach it.
        final String requestUrl = REQUESTURL;
        PostFormBuilder post = OkHttpUtils.post();
        post.url("https://erp.studio.example/index.php?g=Cgapiz&" + requestUrl).params(mParams).build().execute(new Callback<ResponseInfo>() {

            @Override
            public ResponseInfo parseNetworkResponse(Response response, int i) throws Exception {
                String json = response.body().string();
                return new Gson().fromJson(json, ResponseInfo.class);
            }

            // Failures are dropped: no message is shown, and the label keeps its old text.
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(ResponseInfo bean, int i) {
                if (bean.getCode().equals(String.valueOf(1))) {
                    // The URL captured when the request was sent decides which label is updated.
                    if (requestUrl.equals("m=Cim&a=changeServerPost&token=YOUR_API_TOKEN")) {
                        // Only the displayed name changes; mDetailInfo keeps the old name until
                        // the next detail refresh.
                        if (empname != null) mTvInvitePerson.setText(empname);
                    } else {
                        if (empname != null) mTvYuYue.setText(empname);
                    }
                } else {
                    // A non-success reply shows the server's message and leaves both labels as
                    // they were.
                    ToastUtil.showMessage(bean.getMessage());
                }
            }
        });
    }

    /**
     * Offers both order screens. Each choice passes the same beanInfo bundle that onClick would,
     * and the cancel button only dismisses.
     */
    void showChoiceDialog() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("beanInfo", mInfo);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
        View view = View.inflate(mContext, R.layout.dialog_choice_order, null);
        builder.setView(view);
        AlertDialog dialog = builder.show();
        view.findViewById(R.id.standard_order).setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(mContext, BuildEditOrderActivity.class);
            intent.putExtra("ACTIVITY_TITLE", R.string.create_order);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        view.findViewById(R.id.custom_order).setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(mContext, CreateOrderActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        view.findViewById(R.id.button_cancel).setOnClickListener(v -> dialog.dismiss());
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // 计算对话框宽度
        DisplayMetrics metric = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metric);
        // The dialog is 50 dp narrower than the screen. Example: widthPixels 1080 at density 3.0
        // gives 1080 - 150 = 930 px.
        lp.width = (int) (metric.widthPixels - 50 * metric.density);
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Posts a button action to endpoint a=btnurl. btnchild replaces the type key in mParams, and
     * invalid is put as canceltypeid when non-null. Example: tapping button 3 posts to a=btn3Url
     * with type=btn3Type and canceltypeid "".
     */
    public void btnRequestNetWork(String btnurl, String btnchild, String invalid) {
        if (btnchild != null) mParams.put("type", btnchild);
        if (invalid != null) mParams.put("canceltypeid", invalid);
        PostFormBuilder post = OkHttpUtils.post();
        post.url("https://erp.studio.example/index.php?g=Cgapiz&m=Cim&a=" + btnurl + "&token=YOUR_API_TOKEN")
                .params(mParams).build().execute(new Callback<CustomerDetailInfoBean>() {

            @Override
            public CustomerDetailInfoBean parseNetworkResponse(Response response, int i) throws Exception {
                String json = response.body().string();
                return new Gson().fromJson(json, CustomerDetailInfoBean.class);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
                e.printStackTrace();
            }

            @Override
            public void onResponse(CustomerDetailInfoBean bean, int i) {
                // getActivity() returns null after detach; the screen is gone, so the reply is
                // dropped.
                if (getActivity() == null) return;
                // Runs after the early return above, so an attached activity is assumed and the
                // spinner is reset without a null check.
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
                // The server message is shown whether the action succeeded or failed.
                ToastUtil.showMessage(getActivity(), bean.getMessage());
                if (bean.getCode().equals(String.valueOf(1))) {
                    CustomerDetailActivity activity = (CustomerDetailActivity) getActivity();
                    // On success the host refreshes first; the cast assumes
                    // CustomerDetailActivity.
                    activity.myRefresh();
                    mDetailInfo = bean;
                    // With no info in the reply, a full detail request follows and rebuilds both
                    // labels and buttons. Otherwise only the buttons are rebuilt from this reply,
                    // and the labels keep their old text.
                    if (bean.getInfo() == null) {
                        requestNewWork();
                    } else {
                        List<CustomerDetailInfoBean.MyStatus> list = bean.getCheckResult();
                        String status = bean.getStatus();
                        checkOutStatus(list, status);
                    }
                }
            }
        });
    }

    /**
     * Builds the action row from the server's status text and check list. With no status, up to
     * three checks fill slots 1, 2 and 5. With a status, slot 1 becomes a disabled label showing
     * it, and up to two checks fill slots 3 and 4. Example: empty status and two checks give
     * STATUS2, with button1 and button2 titled from checks 0 and 1. A list size with no matching
     * case leaves labels and visibility as they were.
     */
    public void checkOutStatus(List<CustomerDetailInfoBean.MyStatus> list, String status) {
        if (TextUtils.isEmpty(status)) {
            if (list != null) {
                switch (list.size()) {
                    case 0:
                        // An empty list with no status hides every slot through STATUS6.
                        buttonStatus(STATUS6);
                        break;
                    case 1:
                        btn1Url = list.get(0).getUrl();
                        btn1Type = list.get(0).getType();
                        mTvButton1.setText(list.get(0).getTitle());
                        buttonStatus(STATUS1);
                        setBackground2(mTvButton1);
                        break;
                    case 2:
                        btn1Url = list.get(0).getUrl();
                        btn1Type = list.get(0).getType();
                        btn2Url = list.get(1).getUrl();
                        btn2Type = list.get(1).getType();
                        mTvButton1.setText(list.get(0).getTitle());
                        mTvButton2.setText(list.get(1).getTitle());
                        setBackground2(mTvButton1);
                        setBackground2(mTvButton2);
                        buttonStatus(STATUS2);
                        break;
                    case 3:
                        btn1Url = list.get(0).getUrl();
                        btn1Type = list.get(0).getType();
                        btn2Url = list.get(1).getUrl();
                        btn2Type = list.get(1).getType();
                        btn5Url = list.get(2).getUrl();
                        btn5Type = list.get(2).getType();
                        mTvButton1.setText(list.get(0).getTitle());
                        mTvButton2.setText(list.get(1).getTitle());
                        mTvButton5.setText(list.get(2).getTitle());
                        setBackground2(mTvButton1);
                        setBackground2(mTvButton2);
                        setBackground2(mTvButton5);
                        buttonStatus(STATUS5);
                        break;

                }
            } else {
                buttonStatus(STATUS6);
            }
        } else {
            // button1 is set before the list is checked, so the status text shows even when no
            // checks follow.
            mTvButton1.setText(status);
            setBackground1(mTvButton1);
            if (list != null) {
                switch (list.size()) {
                    case 0:
                        // No checks leaves only the disabled status label visible.
                        buttonStatus(STATUS1);
                        break;
                    case 1:
                        btn3Url = list.get(0).getUrl();
                        btn3Type = list.get(0).getType();
                        mTvButton3.setText(list.get(0).getTitle());
                        buttonStatus(STATUS3);
                        setBackground2(mTvButton3);
                        break;
                    case 2:
                        btn3Url = list.get(0).getUrl();
                        btn3Type = list.get(0).getType();
                        btn4Url = list.get(1).getUrl();
                        btn4Type = list.get(1).getType();

                        mTvButton3.setText(list.get(0).getTitle());
                        mTvButton4.setText(list.get(1).getTitle());
                        setBackground2(mTvButton3);
                        setBackground2(mTvButton4);
                        buttonStatus(STATUS4);
                        break;
                }
            } else {
                buttonStatus(STATUS1);
            }
        }
    }

    /**
     * Copies mDetailInfo's info into the detail labels and then applies the edit flags. The first
     * seven fields map null to "".
     */
    public void refreshDate() {
        mInfo = mDetailInfo.getInfo();
        // A null mTvOrderNumber means the views are unbound; then nothing is touched, including
        // the flag-driven op methods.
        if (mInfo != null && mTvOrderNumber != null) {
            mTvOrderNumber.setText(mInfo.getOrderpayforkey() == null ? "" : mInfo.getOrderpayforkey());
            mTvOrderPrice.setText(mInfo.getOrder_price() == null ? "" : mInfo.getOrder_price());
            mTvTxName.setText(mInfo.getS2_name() == null ? "" : mInfo.getS2_name());
            mTvInvitePerson.setText(mInfo.getInvitename() == null ? "" : mInfo.getInvitename());
            mTvYuYue.setText(mInfo.getBooksuccessname() == null ? "" : mInfo.getBooksuccessname());
            mTvIntoShopTime.setText(mInfo.getIntoshopdate() == null ? "" : mInfo.getIntoshopdate());
            mTvDealtPersonName.setText(mInfo.getDealtpersonname() == null ? "" : mInfo.getDealtpersonname());

            mTvRetainageOrderNumber.setText(mInfo.getPrefix() + mInfo.getNumber());
            mTvRetainageOrderPrice.setText(mInfo.getRetentionmoney());
            mTvRetainagePeriod.setText(mInfo.getValiddate());

            mTvIntentHitch.setText(mInfo.getRetentions2_name());
            mTvYsuanPrice.setText(mInfo.getRetention_price());

            // Each isedit flag counts as editable only when it equals "1"; null or any other value
            // disables the row.
            opInvitePerson("1".equals(mDetailInfo.getIsedit_inviteuid()));
            opYuyuePerson("1".equals(mDetailInfo.getIsedit_booksuccessid()));
            opIntoShop("1".equals(mDetailInfo.getIsedit_intoshopdate()));
            opOrderDetail("1".equals(mDetailInfo.getIsedit_order()));
            opRetainage("1".equals(mDetailInfo.getIsedit_retention()));
        }
    }

    /**
     * 邀约人 tv_invite_person
     */
    public void opInvitePerson(boolean canEdit) {
        // The left label shows the server's caption for this row whether or not it is editable.
        String change = mDetailInfo.getInviteuid_edit_name();
        mTvInvitePersonLeft.setText(change);
        if (canEdit) {
            mTvInvitePerson.setVisibility(View.VISIBLE);
            mIvArrowInvite.setVisibility(View.VISIBLE);
            mTvInvitePerson.setClickable(true);
        } else {
            mTvInvitePerson.setClickable(false);
            mTvInvitePerson.setVisibility(View.GONE);
            mIvArrowInvite.setVisibility(View.GONE);
        }
        // A non-empty name keeps the value visible even when editing is off, but the arrow stays
        // hidden and the row stays unclickable.
        if (!TextUtils.isEmpty(mInfo.getInvitename())) {
            mTvInvitePerson.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 预约人 tv_yu_yue
     */
    public void opYuyuePerson(boolean canEdit) {
        String change = mDetailInfo.getBooksuccessid_edit_name();
        mTvYuYueLeft.setText(change);
        if (canEdit) {
            mTvYuYue.setVisibility(View.VISIBLE);
            mIvArrowYuyue.setVisibility(View.VISIBLE);
            mTvYuYue.setClickable(true);
        } else {
            mTvYuYue.setClickable(false);
            mTvYuYue.setVisibility(View.GONE);
            mIvArrowYuyue.setVisibility(View.GONE);
        }
        // The same rule as the invite-person row: an existing name stays visible but cannot be
        // tapped without the edit flag.
        if (!TextUtils.isEmpty(mInfo.getBooksuccessname())) {
            mTvYuYue.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 进店时间 tv_into_shop_time
     */
    public void opIntoShop(boolean canEdit) {
        String change = mDetailInfo.getIntoshopdate_edit_name();
        mTvIntoShopLeft.setText(change);
        if (canEdit) {
            mTvIntoShopTime.setVisibility(View.VISIBLE);
            mIvArrowShopTime.setVisibility(View.VISIBLE);
            mTvIntoShopTime.setClickable(true);
        } else {
            mTvIntoShopTime.setClickable(false);
            mTvIntoShopTime.setVisibility(View.GONE);
            mIvArrowShopTime.setVisibility(View.GONE);
        }
        // An existing shop-visit date stays visible even when the row cannot be edited.
        if (!TextUtils.isEmpty(mInfo.getIntoshopdate())) {
            mTvIntoShopTime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * tv_arrow_order_retainage 是否显示
     */
    private void opRetainage(boolean canEdit) {
        // Hiding this row also removes the only way to open RetainageOrderActivity from this
        // screen.
        if (canEdit) {
            mTvArrowOrderRetainage.setVisibility(View.VISIBLE);
        } else {
            mTvArrowOrderRetainage.setVisibility(View.GONE);
        }
    }

    /**
     * 订单详情 tv_arrow_order_detail
     */
    public void opOrderDetail(boolean canEdit) {
        // Hiding this row also removes the only entry to the order screens and to
        // showChoiceDialog.
        if (canEdit) {
            mTvArrowOrderDetail.setVisibility(View.VISIBLE);
        } else {
            mTvArrowOrderDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Bound like the fields above. refreshDate fills the first two from info's retention fields,
     * and rootview anchors the cancel-type popup.
     */
    @Bind(R.id.tv_intent_hitch)
    TextView mTvIntentHitch;
    @Bind(R.id.tv_ysuan_price)
    TextView mTvYsuanPrice;
    @Bind(R.id.rootView)
    NestedScrollView rootview;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels in-flight calls tagged with this fragment; only requestNewWork sets that tag.
        OkHttpUtils.getInstance().cancelTag(this);
    }


}
