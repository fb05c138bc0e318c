/*
 * Shows a paged, filterable list of orders for one digital work stage, and lets the user assign an
 * employee to each order and submit those assignments. onCreate reads the module from the intent,
 * and init builds the shared mParams filter map and fires the first "up" request. After that, the
 * tabs, the search button, pull-to-refresh and drag-to-load all send requests through the same
 * GsonRequest, whose results arrive in divisionCallBack. That callback's type string, "up" or
 * "down", decides whether the adapter is replaced or appended to. Employee picks collect in
 * orderHashSet, which completeOrder turns into a JSON array for the setjobs call; a successful
 * save clears the set and reloads the list.
 */
package net.jaltemex.simplestudiomanager.ui.activity.digital;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvazo.recyclerview.DragRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.ListCallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.model.UserForm;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.widget.SinglePopupWindow;
import net.jaltemex.widget.TabLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the listener for both the search-type popup (onItemSelect) and the tab strip
 * (onTabSelected).
 */
public class DigitalDivisionActivity extends BaseActivity implements OrderSearchPopupWindow.OnItemSelectedListener, TabLayout.OnTabSelectedListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.choice_type)
    TextView choiceType;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.dragRecyclerView)
    DragRecyclerView dragRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.tab_tips)
    TextView tabTips;
    @Bind(R.id.input_keyword)
    EditText inputKeyword;
    @Bind(R.id.timeFrame)
    LinearLayout timeFrame;

    /**
     * The module passed in as "EXTRA". Its describe resource id chooses employee_type, the submit
     * type and the employee label, so it must be set before init runs.
     */
    private UserForm.Module mModule;
    /**
     * Filter map sent with every first-page request. The drag listener copies it instead of
     * changing it, so the "down" pagetype and the page cursor never reach later refreshes.
     */
    HashMap<String, String> mParams = new HashMap<>();
    private OrderSearchPopupWindow mPopupWindow;
    /**
     * Search type last picked in the popup. It is assigned only in onItemSelect and read by init
     * and by the search button.
     */
    private SearchType mPopData;
    private DigitalDivisionAdapter mAdapter;
    private GsonRequest mGsonRequest;
    /**
     * Last response received; its page cursor (pagetime, page) is the starting point for the next
     * "down" request.
     */
    private OrderForm mOrderForm;
    /**
     * Taken from the first successful "up" response, with a "未安排" placeholder whose id is "0"
     * inserted at index 0. It is reused for every later pick.
     */
    private ArrayList<Employee> employeeArray;
    /**
     * Selected tab index; the searchtype sent is one more than this, so tab 0 sends "1" and tab 2
     * sends "3".
     */
    private int mPosition;
    /**
     * Index in employeeArray that the employee popup opens with selected.
     */
    private int mSelectPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_division);
        ButterKnife.bind(this);
        mModule = getIntent().getParcelableExtra("EXTRA");
        // substring(1, 3) keeps the second and third characters of the module's description, so a
        // description such as "abcd" gives the title suffix "bc"; the string needs at least three
        // characters.
        initToolBar(toolbar, "数码分工-" + getString(mModule.getDescribe()).substring(1, 3));
        init();
        addListener();
    }

    protected void init() {
        tabs.setTitle(new String[]{"全部", "已安排", "未安排"}, 0, false, this);
        ArrayList<SearchType> dataList = new ArrayList<>();
        dataList.add(new SearchType("基本信息", "keyword", "datetype", "3", 1));
        dataList.add(new SearchType("拍照日期", "", "datetype", "1", 0));
        dataList.add(new SearchType("选样日期", "", "datetype", "2", 0));
        String orderID = getIntent().getStringExtra("ORDER_ID");
        mParams.put("searchtype", "1");
        // Without an ORDER_ID extra the screen starts in date-range mode. With one it starts in
        // keyword mode, prefilled with that id, and the id is also put into the first request's
        // filters.
        if (orderID == null) {
            inputKeyword.setVisibility(View.GONE);
            timeFrame.setVisibility(View.VISIBLE);
            mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, 1, this);
        } else {
            inputKeyword.setVisibility(View.VISIBLE);
            timeFrame.setVisibility(View.GONE);
            mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, this);
            inputKeyword.setText(orderID);
            mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
            mParams.put(mPopData.getKeywordKey(), inputKeyword.getText().toString());
        }
        // Maps each of the seven module descriptions to employee_type "1" to "7"; any other module
        // sends no employee_type. The search button and completeOrder repeat this same mapping, so
        // all three places must be changed together.
        switch (mModule.getDescribe()) {
            case R.string.digital_schedule:
                mParams.put("employee_type", "1");
                break;
            case R.string.digital_debug_color:
                mParams.put("employee_type", "2");
                break;
            case R.string.digital_primary_modify:
                mParams.put("employee_type", "3");
                break;
            case R.string.digital_final_modify:
                mParams.put("employee_type", "4");
                break;
            case R.string.digital_design:
                mParams.put("employee_type", "5");
                break;
            case R.string.digital_releases:
                mParams.put("employee_type", "6");
                break;
            case R.string.digital_quality:
                mParams.put("employee_type", "7");
                break;
        }
        // "up" marks a first-page load; the callback's "up" branch replaces the adapter's contents
        // instead of appending.
        mParams.put("pagetype", "up");
        mAdapter = new DigitalDivisionAdapter(mContext, mModule);
        dragRecyclerView.setAdapter(mAdapter, true);
        mGsonRequest = new GsonRequest(mContext, OrderForm.class, divisionCallBack);
        dragRecyclerView.showLoadingView();
        // Swipe-to-refresh stays disabled while a request is in flight, so a pull cannot start a
        // second one. The callback turns it back on.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setRefreshing(true);
        mGsonRequest.obtainList("https://erp.studio.example/index.php?g=Cgapiz&m=orderlist&a=digitaltask", mParams);
    }

    private void addListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setRefreshing(true);
            mGsonRequest.obtainList("https://erp.studio.example/index.php?g=Cgapiz&m=orderlist&a=digitaltask", mParams);
        });
        // Load-more reads mOrderForm's cursor, so it depends on an earlier response having
        // arrived. pagetype is put after putAll because mParams carries "up", which would
        // otherwise win.
        dragRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("pagetime", mOrderForm.getPageDefault().getPagetime());
            params.put("page", mOrderForm.getPageDefault().getPage() + 1 + "");
            params.putAll(mParams);
            params.put("pagetype", "down");
            mGsonRequest.obtainList("https://erp.studio.example/index.php?g=Cgapiz&m=orderlist&a=digitaltask", params);
        });
        mAdapter.setOnMultiClickListener((describe, order) -> {
            switch (describe) {
                case "备注":
                    Intent intent = new Intent(mContext, RemarkOrderActivity.class);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    startActivity(intent);
                    break;
                // Finds the order's current employee so the popup opens on it. If none matches,
                // mSelectPosition keeps its previous value. This relies on employeeArray having
                // been filled by an "up" response.
                case "安排人":
                    for (Employee employee : employeeArray) {
                        if (employee.getId().equals(order.getEmployeeid())) {
                            mSelectPosition = employeeArray.indexOf(employee);
                            break;
                        }
                    }
                    // A pick only changes the order in memory and queues it in orderHashSet.
                    // Nothing is sent until completeOrder runs.
                    new SinglePopupWindow<>((singleWindow, position) -> {
                        singleWindow.dismiss();
                        Employee chosen = employeeArray.get(position);
                        mSelectPosition = position;
                        order.setEmployeeid(chosen.getId());
                        order.setEmployeename(chosen.getName());
                        orderHashSet.add(order);
                        Log.i(TAG, "employee:" + chosen.toString());
                        mAdapter.notifyDataSetChanged();
                    }, getDescribe(), mContext, employeeArray).showPopup(dragRecyclerView, mSelectPosition);
                    break;
                case "订单详情":
                    Intent intent1 = new Intent(mContext, OrderDetailActivity.class);
                    intent1.putExtra("ORDER", order);
                    startActivity(intent1);
                    break;
                // Submits just this order: the set is cleared first, so pending picks on other
                // orders are thrown away.
                case "完成状态":
                    orderHashSet.clear();
                    orderHashSet.add(order);
                    completeOrder();
                    break;
            }
        });
    }


    @OnClick({R.id.choice_type, R.id.tv_start_time, R.id.tv_end_time, R.id.btn, R.id.btn_search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // The snapshot lets a failed validation put the old filters back. Clearing mParams
                // drops keys left over from the previous search type, such as startdate and
                // enddate after switching to keyword search.
                HashMap<String, String> previousParams = new HashMap<>(mParams);
                mParams.clear();
                switch (mModule.getDescribe()) {
                    case R.string.digital_schedule:
                        mParams.put("employee_type", "1");
                        break;
                    case R.string.digital_debug_color:
                        mParams.put("employee_type", "2");
                        break;
                    case R.string.digital_primary_modify:
                        mParams.put("employee_type", "3");
                        break;
                    case R.string.digital_final_modify:
                        mParams.put("employee_type", "4");
                        break;
                    case R.string.digital_design:
                        mParams.put("employee_type", "5");
                        break;
                    case R.string.digital_releases:
                        mParams.put("employee_type", "6");
                        break;
                    case R.string.digital_quality:
                        mParams.put("employee_type", "7");
                        break;
                }
                if (mPopData.getInputType() == 1) {
                    if (inputKeyword.getText().toString().isEmpty()) {
                        showToast(inputKeyword.getHint().toString());
                        mParams.putAll(previousParams);
                        break;
                    }
                    mParams.put(mPopData.getKeywordKey(), inputKeyword.getText().toString());
                } else {
                    String startTime = tvStartTime.getText().toString();
                    String endTime = tvEndTime.getText().toString();
                    if (TextUtils.isEmpty(startTime)) {
                        showToast("请输入起始日期");
                        mParams.putAll(previousParams);
                        break;
                    }
                    if (TextUtils.isEmpty(endTime)) {
                        showToast("请输入结束日期");
                        mParams.putAll(previousParams);
                        break;
                    }
                    mParams.put("startdate", startTime);
                    mParams.put("enddate", endTime);
                }
                // searchtype is taken from the current tab, so a search keeps the tab filter and
                // restarts at the first page.
                mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
                mParams.put("pagetype", "up");
                mParams.put("searchtype", String.valueOf(mPosition + 1));

                hideKeyboard(view);
                swipeRefreshLayout.setEnabled(false);
                swipeRefreshLayout.setRefreshing(true);
                mGsonRequest.obtainList("https://erp.studio.example/index.php?g=Cgapiz&m=orderlist&a=digitaltask", mParams);
                break;
            case R.id.choice_type:
                mPopupWindow.showPopupWindow(view);
                break;
            case R.id.tv_start_time:
                showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                    // Date parts are joined without zero-padding, so month 3 and day 7 end the
                    // string with "-3-7".
                    String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                    tvStartTime.setText(pickerDate);

                });
                break;
            case R.id.tv_end_time:
                showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                    String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                    tvEndTime.setText(pickerDate);

                });
                break;
            // Submits every pending pick in orderHashSet at once.
            case R.id.btn:
                completeOrder();
                break;
        }
    }

    @Override
    public void onItemSelect(SearchType data) {
        mPopData = data;
        if (data.getInputType() == 1) {
            inputKeyword.setVisibility(View.VISIBLE);
            timeFrame.setVisibility(View.GONE);
            inputKeyword.setText("");
            inputKeyword.setHint("请输入" + data.getName());
        } else {
            inputKeyword.setVisibility(View.GONE);
            timeFrame.setVisibility(View.VISIBLE);
        }
        choiceType.setText(data.getName());
    }

    @Override
    public void onTabSelected(int position, String tabTitle) {
        mPosition = position;
        mParams.put("searchtype", String.valueOf(position + 1));
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setRefreshing(true);
        mGsonRequest.obtainList("https://erp.studio.example/index.php?g=Cgapiz&m=orderlist&a=digitaltask", mParams);
    }

    /**
     * Receives both first-page and load-more results from mGsonRequest and updates the list, the
     * refresh spinner and the count line.
     */
    ListCallBack<OrderForm> divisionCallBack = new ListCallBack<OrderForm>() {
        @Override
        public void onResponse(OrderForm order, String type) {
            mOrderForm = order;
            switch (type) {
                case "up":
                    // The employee list is taken only once; later "up" responses do not update it.
                    if (employeeArray == null) {
                        employeeArray = mOrderForm.getEmployees();
                        employeeArray.add(0, new Employee("未安排", "0"));
                    }
                    swipeRefreshLayout.setEnabled(true);
                    swipeRefreshLayout.setRefreshing(false);
                    mAdapter.refresh(order.getOrders());
                    dragRecyclerView.onDragState(order.getOrders().size());
                    if (order.getOrders().size() == 0) {
                        dragRecyclerView.showEmptyView("暂无订单");
                    }
                    // After "up" the loaded count is the size of this page. After "down" it is the
                    // adapter's running total.
                    tabTips.setText("总计" + mOrderForm.getResult_count()
                            + "个订单,已加载" + (order.getOrders().size()) + "个订单");
                    break;
                case "down":
                    mAdapter.loadMore(order.getOrders());
                    dragRecyclerView.onDragState(order.getOrders().size());
                    tabTips.setText("总计" + mOrderForm.getResult_count()
                            + "个订单,已加载" + (mAdapter.getItemCount()) + "个订单");
                    break;
            }
        }

        @Override
        public void onFailure(String error, String type) {
            switch (type) {
                case "up":
                    swipeRefreshLayout.setEnabled(true);
                    swipeRefreshLayout.setRefreshing(false);
                    // The error view appears only when no rows are shown. Otherwise the old rows
                    // stay and only the toast reports the failure.
                    if (mAdapter.getItemCount() == 0) {
                        dragRecyclerView.showErrorView(error);
                    }
                    break;
                case "down":
                    // -1 is passed to the drag state when a load-more request fails.
                    dragRecyclerView.onDragState(-1);
                    break;
            }
            showToast(error);
        }
    };

    /**
     * Orders whose employee was changed and not yet saved. Filled by the employee popup or by
     * "完成状态", and emptied only after a successful save.
     */
    HashSet<Order> orderHashSet = new HashSet<>();

    /**
     * An empty set only shows a toast. type follows the same module mapping as employee_type and
     * stays "" for any other module.
     */
    private void completeOrder() {
        try {
            if (orderHashSet.isEmpty()) {
                showToast("未修改任何订单信息,不能提交");
                return;
            }
            String type = "";
            switch (mModule.getDescribe()) {
                case R.string.digital_schedule:
                    type = "1";
                    break;
                case R.string.digital_debug_color:
                    type = "2";
                    break;
                case R.string.digital_primary_modify:
                    type = "3";
                    break;
                case R.string.digital_final_modify:
                    type = "4";
                    break;
                case R.string.digital_design:
                    type = "5";
                    break;
                case R.string.digital_releases:
                    type = "6";
                    break;
                case R.string.digital_quality:
                    type = "7";
                    break;
            }
            // Each entry holds orderid, type and employeeid. The whole array is sent as one
            // "orders" string parameter.
            JSONArray jsonArray = new JSONArray();
            for (Order order : orderHashSet) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("orderid", order.getOrderid());
                jsonObject.put("type", type);
                jsonObject.put("employeeid", order.getEmployeeid());
                jsonArray.put(jsonObject);
            }
            Log.i(TAG, "jsonArray:" + jsonArray.toString());
            HashMap<String, String> params = new HashMap<>();
            params.put("orders", jsonArray.toString());
            showProgressDialog("提交中,请稍后...");
            mGsonRequest.function("https://erp.studio.example/index.php?g=Cgapiz&m=orderlist&a=setjobs", params, new CallBack<Entity>() {
                @Override
                public void onResponse(Entity entity) {
                    dismissProgressDialog();
                    // Code 1 means the assignment was accepted. The list then reloads with the
                    // current filters. orderHashSet is cleared here.
                    if (entity.getCode() == (1)) {
                        orderHashSet.clear();
                        swipeRefreshLayout.setEnabled(false);
                        swipeRefreshLayout.setRefreshing(true);
                        mGsonRequest.obtainList("https://erp.studio.example/index.php?g=Cgapiz&m=orderlist&a=digitaltask", mParams);
                        showToast("安排成功");
                    } else {
                        // On a non-1 code the set is kept, so the same picks can be submitted
                        // again.
                        showToast(entity.getMessage());
                    }
                }

                @Override
                public void onFailure(String error) {
                    dismissProgressDialog();
                    showToast(error);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Label for the employee popup, chosen by module description; any module outside the seven
     * cases gets "".
     */
    private String getDescribe() {
        String person = "";
        switch (mModule.getDescribe()) {
            case R.string.digital_schedule:
                person = "转档师";
                break;
            case R.string.digital_debug_color:
                person = "调色师";
                break;
            case R.string.digital_primary_modify:
                person = "初修师";
                break;
            case R.string.digital_final_modify:
                person = "精修师";
                break;
            case R.string.digital_design:
                person = "设计师";
                break;
            case R.string.digital_releases:
                person = "质检师";
                break;
            case R.string.digital_quality:
                person = "品管师";
                break;
        }
        return person;
    }
}
