/*
 * Lets the user pick one employee as the inviter or booker for a set of customer ids, then sends
 * that assignment to the server. initDate reads the ids, the mode and the list source from the
 * intent, and fills the popup rows from a cached PullDownInfo or MineCustomerBean. The pick is
 * made either in a single-choice popup or in ChoiceEmployeeActivity, and both routes store the
 * employee id as a tag on mTvAssigner. Submitting copies that tag into mParams and posts it. On
 * success the updated rows go out over EventBus and the screen closes, while code 999 logs the
 * user out.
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
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.customer.view.MyEventBus;
import net.jaltemex.simplestudiomanager.customer.view.MySinglePopupWindow;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.model.entity.CustomereListEntity;
import net.jaltemex.simplestudiomanager.model.entity.MineCustomerBean;
import net.jaltemex.simplestudiomanager.model.entity.PullDownInfo;
import net.jaltemex.simplestudiomanager.model.entity.ResponseInfo;
import net.jaltemex.simplestudiomanager.model.entity.SinglePopupBean;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.process.ChoiceEmployeeActivity;
import net.jaltemex.simplestudiomanager.utils.SpUtil;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class DistributeCustomerActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for ChoiceEmployeeActivity, matched again in onActivityResult.
     */
    private static final int REQ_CHOICE_EMPLOYEE = 200;
    @Bind(R.id.tv_distribute_left)
    TextView mTvDistributeLeft;
    @Bind(R.id.tv_assigner)
    TextView mTvAssigner;
    @Bind(R.id.iv_arrow_down)
    ImageView mIvArrowDown;
    @Bind(R.id.rl_select)
    RelativeLayout mRlSelect;
    @Bind(R.id.root_view)
    RelativeLayout mRootView;
    @Bind(R.id.cancel_into_shop)
    TextView mCancelIntoShop;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    /**
     * Id of the employee last returned by ChoiceEmployeeActivity; passed back to it as EMPLOYEE_ID
     * on the next launch.
     */
    private String mInivitid;
    /**
     * Raw comma-separated customer id string from the intent, sent unchanged as the ids parameter.
     */
    private String mIds;
    List<String> mCustomers = new ArrayList<>();
    /**
     * 1 means inviter mode and 2 means booker mode. It picks the request type (3 for inviter, 2
     * otherwise) and which name field the result rows receive.
     */
    int type = 1;
    private List<String> mList;
    private String mGoTo;
    private String newCreate;
    private PullDownInfo mPullDownInfo;
    private List<PullDownInfo.Info.AllEmployees> mAllEmployees;
    private static final int REQ_CHOICE_EXTRA = 333;
    private ArrayList<MineCustomerBean.Employees> mEmployees;
    /**
     * Popup rows, built in the same order as mAllEmployees or mEmployees, so a popup position
     * indexes straight into whichever list filled them.
     */
    private List<SinglePopupBean> mArrayList;
    /**
     * Last popup position, handed to showPopup on the next open; it starts at 0.
     */
    int mSelectPosition;
    /**
     * Any non-empty value sends the select click to the popup; an empty or absent value opens
     * ChoiceEmployeeActivity instead.
     */
    private String isdepartment;//是否是部门

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribute_customer, R.string.emptydes);
        // Binding has to come before the listeners and initDate, because both use the bound views.
        ButterKnife.bind(this);

        mRlSelect.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        initDate();
    }

    private void initDate() {
        Intent intent = getIntent();
        mIds = intent.getStringExtra("ids");
        isdepartment = intent.getStringExtra("isdepartment");
        // With no ids, mList stays null; otherwise "4,7" splits into the fixed-size list ["4",
        // "7"].
        if (mIds != null && mIds.length() > 0) {
            String[] arr = mIds.split(",");
            mList = Arrays.asList(arr);
        }

        mGoTo = getIntent().getStringExtra("goto");
        newCreate = getIntent().getStringExtra("newCreate");
        // Any goto text containing 邀约人 selects inviter mode (type 1), and every other value
        // selects booker mode (type 2). With no goto, type keeps its default of 1 and the label
        // and title are left as laid out.
        if (mGoTo != null) {

            if (mGoTo.contains("邀约人")) {
                mTvDistributeLeft.setText("邀约人");
                type = 1;
            } else {
                type = 2;
                mTvDistributeLeft.setText("预约人");
            }
            setAcitonBarTitle(mGoTo);
        }
        mArrayList = new ArrayList<>();

        // The presence of newCreate, not its value, chooses the source: the full employee list of
        // the cached PullDownInfo, or else the cached MineCustomerBean's employees. The popup
        // callback checks the same flag, so both places index the same list.
        if (newCreate != null) {

            mPullDownInfo = SpUtil.getPreferences(this, PullDownInfo.class);
            mAllEmployees = mPullDownInfo.getInfo().getAllEmployees();
            // A missing or empty list only shows a toast; mArrayList stays empty and the screen
            // stays open.
            if (mAllEmployees ==null||mAllEmployees.size() == 0) {
                ToastUtil.showMessage("列表为空");
            } else {
                for (PullDownInfo.Info.AllEmployees a : mAllEmployees) {
                    mArrayList.add(new SinglePopupBean(a.getName(),a.getDepartmentname()));
                }
            }
        } else {
            MineCustomerBean mCustomerBean = SpUtil.getPreferences(this, MineCustomerBean.class);
            mEmployees = mCustomerBean.getEmployees();
            if (mEmployees ==null||mEmployees.size() == 0) {
                ToastUtil.showMessage("列表为空");
            } else {
                for (MineCustomerBean.Employees a : mEmployees) {
                    mArrayList.add(new SinglePopupBean(a.getName(),a.getDepartmentname()));
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_select://点击选择分配人
                if (!TextUtils.isEmpty(isdepartment)) {


                    // The callback maps the chosen position back to the list that filled
                    // mArrayList. It stores that employee's id under tag_origin, which submit
                    // later reads as serviceid.
                    MySinglePopupWindow mySinglePopupWindow = new MySinglePopupWindow((singleWindow, position) -> {
                        singleWindow.dismiss();
                        mSelectPosition = position;
                        if (newCreate != null) {
                            mTvAssigner.setText(mAllEmployees.get(position).getName());
                            mTvAssigner.setTag(R.id.tag_origin, mAllEmployees.get(position).getId());
                        } else {
                            mTvAssigner.setText(mEmployees.get(position).getName());
                            mTvAssigner.setTag(R.id.tag_origin, mEmployees.get(position).getId());
                        }
                    }, mTvDistributeLeft.getText().toString(), mContext, mArrayList);
                    mySinglePopupWindow.showPopup(mRootView, mSelectPosition);
                    break;

                } else {
                    // onActivityResult switches on the ACTIVITY_TITLE it gets back in the result
                    // data, so this title is also the key it matches on.
                    Intent intent = new Intent(mContext, ChoiceEmployeeActivity.class);
                    intent.putExtra("ACTIVITY_TITLE", "选择分配邀约人");
                    intent.putExtra("EMPLOYEE_ID", mInivitid);
                    startActivityForResult(intent, REQ_CHOICE_EMPLOYEE);
                    break;
                }


            //检查输入框是否为空
            case R.id.btn_submit://点击提交按钮
                // Compares against the placeholder 请选择; any other text counts as a completed pick.
                if ("请选择".equals(mTvAssigner.getText().toString().trim())) {
                    ToastUtil.showMessage(this, "您还没有选择分配人");
                    return;
                }

                // The id comes from the tag set when a pick was made; String.valueOf turns an
                // absent tag into the text "null".
                mParams.put("serviceid", String.valueOf(mTvAssigner.getTag(R.id.tag_origin)));
                if (type == 1) {
                    mParams.put("type", String.valueOf(3));
                } else {
                    mParams.put("type", String.valueOf(2));
                }
                // The ids parameter is left out entirely when the intent carried none.
                if (mIds != null) {
                    mParams.put("ids", mIds);
                }
                requestNetWork();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CHOICE_EMPLOYEE:
                if (resultCode == RESULT_OK) {
                    // This local type holds the returned title string and hides the int field of
                    // the same name within this block.
                    String type = data.getStringExtra("ACTIVITY_TITLE");
                    Employee employee = data.getParcelableExtra("EMPLOYEE");
                    // Only the inviter title is handled; any other title leaves the current
                    // selection unchanged.
                    switch (type) {
                        case "选择分配邀约人"://拿到邀约人对象
                            // Keeping the id lets the next ChoiceEmployeeActivity launch receive
                            // it as EMPLOYEE_ID.
                            mInivitid = employee.getId();//邀约人的id
                            mTvAssigner.setText(employee.getName());
                            mTvAssigner.setTag(R.id.tag_origin, employee.getId());
                            break;

                    }
                }
                break;

        }
    }

    //设置分配人的网络请求
    private void requestNetWork() {
        // Posts the collected mParams. parseNetworkResponse turns the raw body into a
        // ResponseInfo, which then reaches onResponse, while transport failures go to onError.
        OkHttpUtils.post()
                .url("https://erp.studio.example/index.php?g=Cgapiz&m=Cim&a=changeAllServerPost&token=YOUR_TOKEN")
                .params(mParams)
                .build()
                .execute(new Callback<ResponseInfo>() {
                    @Override
                    public ResponseInfo parseNetworkResponse(Response response, int id) throws Exception {
                        // The body stream is read once here and mapped onto ResponseInfo by Gson.
                        return new Gson().fromJson(response.body().string(), ResponseInfo.class);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        ToastUtil.showMessage(DistributeCustomerActivity.this, "分配失败，请检查网络后重试");
                    }

                    @Override
                    public void onResponse(ResponseInfo response, int id) {
                        // The server message is shown for every code, before the code is checked.
                        ToastUtil.showMessage(DistributeCustomerActivity.this, response.getMessage());
                        // Code "999" clears login data and returns to the login screen through
                        // exit(), and code "1" is success. Any other code leaves the screen open
                        // with only the toast.
                        if (response.getCode().equals(String.valueOf(999))) {
                            exit();
                        } else if (response.getCode().equals(String.valueOf(1))) {
                            // Builds one CustomereListEntity per returned order, carrying the new
                            // assignee's displayed name and the server's status text.
                            ArrayList<CustomereListEntity> customereList = new ArrayList<>();
                            ArrayList<ResponseInfo.Ordersinfo2> ordersinfo2 = response.getOrdersinfo2();
                            if (ordersinfo2.size() > 0) {
                                for (ResponseInfo.Ordersinfo2 o : ordersinfo2) {
                                    CustomereListEntity entity = new CustomereListEntity(o.getOrderid());
                                    // An inviter (type 1) sets the invite name, a booker the booking name.
                                    if (type == 1) {
                                        entity.setInvitename(mTvAssigner.getText().toString());
                                    } else {
                                        entity.setBooksuccessname(mTvAssigner.getText().toString());
                                    }
                                    // The service name is set in both modes, in addition to the
                                    // mode-specific name above.
                                    entity.setInfoservername(mTvAssigner.getText().toString());
                                    entity.setStatus_str(o.getStatus_str());
                                    customereList.add(entity);
                                }
                            }
                            // The list is posted even when no orders came back, and the screen
                            // then finishes.
                            EventBus.getDefault().post(new MyEventBus(customereList));
                            finish();
                        }
                    }

                });
    }

    //设置返回按钮
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            // The up arrow closes the screen; every other item is left to the superclass.
            case android.R.id.home:
                finish(); // back button
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }
}
