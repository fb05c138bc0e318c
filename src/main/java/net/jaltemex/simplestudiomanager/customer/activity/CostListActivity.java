/*
 * Shows a shop's cost records for a chosen period in a pull-to-refresh list and lets the user
 * change the period. onCreate reads the employee, the initial period label, the dates and a
 * customer-detail object from the launching intent, and it seeds the shared mParams form map.
 * onResume and each period change call requestNetWork, which posts mParams and then refreshes
 * CostListAdapter and the total from the reply. The period popup, the date pickers and the search
 * button all edit mParams or the date fields before that call, so the map carries state from one
 * request to the next.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obvazo.recyclerview.DragRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.customer.NetworkConstant;
import net.jaltemex.simplestudiomanager.customer.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.customer.popup.OptionsPopupRightShow;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.model.entity.CostListInfoBean;
import net.jaltemex.simplestudiomanager.model.entity.CustomerDetailBean;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.widget.PickerFragment;

import okhttp3.Call;
import okhttp3.Response;

public class CostListActivity extends MyBaseActivity implements NetworkConstant, View.OnClickListener {
    @Bind(R.id.root_view)
    RelativeLayout mRootView;
    @Bind(R.id.tv_Date)
    TextView mTvDate;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.tv_new_time)
    TextView tvNewTime;
    @Bind(R.id.tv_old_time)
    TextView tvOldTime;
    @Bind(R.id.btn_seek)
    Button btnSeek;
    @Bind(R.id.rl_select_time)
    RelativeLayout mRlSelectTime;

    @Bind(R.id.appBar)
    AppBarLayout mAppBar;
    @Bind(R.id.view)
    View mView;
    @Bind(R.id.totalNumber)
    TextView totalNumber;
    @Bind(R.id.textView5)
    TextView mTextView5;
    @Bind(R.id.recyclerView)
    DragRecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private Employee mUserInfo;
    /**
     * Employee id, uuid and shop id. They stay null when no "user" extra arrived, and they then go
     * into mParams as null values.
     */
    String id;
    String uuid;
    String cid;
    private Intent intent;
    /**
     * Last period label picked from the popup. It is null until the first pick, and requestNetWork
     * then treats it like the custom option and sends the date fields.
     */
    private String tag;
    private CostListAdapter costListAdapter;
    String todayTime;
    private String begindate;
    private String enddate;
    private String datetype;
    /**
     * Form fields for every request. Entries persist between calls, so a week code or date set
     * once stays until it is overwritten or removed.
     */
    private HashMap<String, String> mParams;

    private boolean isShow = true;
    /**
     * Customer detail passed as the "res" extra. Whether it is present decides if the list and the
     * listeners are set up at all.
     */
    private CustomerDetailBean mResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_list);
        setAcitonBarTitle(R.string.costlist_title);
        ButterKnife.bind(this);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            mUserInfo = b.getParcelable("user");
        }
        if (mUserInfo != null) {
            id = mUserInfo.getId();
            uuid = mUserInfo.getUuid();
            cid = mUserInfo.getShopid();
        }
        Intent intent = getIntent();
        mParams = new HashMap<>();
        enddate = intent.getStringExtra("enddate");
        begindate = intent.getStringExtra("begindate");
        datetype = intent.getStringExtra("datetype");
        // Maps the caller's period label to week code 1 to 4. Any other label leaves week unset.
        // Only the custom label reveals the date-range row.
        if (datetype != null) {
            switch (datetype) {
                case "今日":
                    mParams.put("week", "1");
                    break;
                case "本周":
                    mParams.put("week", "2");
                    break;
                case "本月":
                    mParams.put("week", "3");
                    break;
                case "自定义":
                    mParams.put("week", "4");
                    mRlSelectTime.setVisibility(View.VISIBLE);
                    break;
            }
            mTvDate.setText(datetype);
        }
        if (datetype != null) {
            mTvDate.setText(datetype);
        }
        // The intent's dates are shown as they are, and they are the values requestNetWork sends
        // while tag is still null.
        tvNewTime.setText(begindate);
        tvOldTime.setText(enddate);
        // b is null when the intent had no extras, so the lookup is guarded.
        mResponse = b != null ? (CustomerDetailBean) b.getSerializable("res") : null;
        // Without "res" there is no adapter, no click listener and no refresh listener. Requests
        // still run from onResume, but onResponse then skips the list update.
        if (mResponse != null) {
            costListAdapter = new CostListAdapter();
            recyclerView.setAdapter(costListAdapter, true);
            // A marketing cost of "350" shows as "350元", while an empty or null value shows a bare
            // "0".
            totalNumber.setText(TextUtils.isEmpty(mResponse.getMarketingCosts()) ? "0" : mResponse.getMarketingCosts() + "元");
            initView();
            // Pull-to-refresh reissues the request with whatever mParams currently holds.
            swipeRefreshLayout.setOnRefreshListener(this::requestNetWork);
        }

    }


    private void initView() {
        mTvDate.setOnClickListener(this);
        tvNewTime.setOnClickListener(this);
        tvOldTime.setOnClickListener(this);
        btnSeek.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start right after onCreate as well, so the list loads on entry and reloads
        // each time the screen returns to the foreground.
        requestNetWork();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.to_add_cost_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen and the add action opens DegressionAddActivity with no extras.
        // Any other item takes the superclass result.
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_contact:
                intent = new Intent(this, DegressionAddActivity.class);
                startActivity(intent);
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }


    /**
     * This writes begindate and enddate back into mParams from the fields, unless a fixed period
     * was picked from the popup. In that case the removed dates stay removed.
     */
    private void requestNetWork() {
        if (mParams != null) {
            // Identity fields are rewritten on every call from the current id, uuid and cid.
            mParams.put("shopid", cid);
            mParams.put("uuid", uuid);
            mParams.put("id", id);
            if (tag == null || "自定义".equals(tag)) {
                mParams.put("enddate", enddate);
                mParams.put("begindate", begindate);
            }

            PostFormBuilder build = OkHttpUtils.post()
                    .url("https://erp.studio-service.example/index.php?g=Cgapiz&m=Cost&a=origincostindex&token=YOUR_API_TOKEN");
            build.params(mParams).build().execute(new Callback<CostListInfoBean>() {
                @Override
                public CostListInfoBean parseNetworkResponse(Response response, int id) throws Exception {
                    Gson gson = new Gson();
                    String string = response.body().string();
                    return gson.fromJson(string, CostListInfoBean.class);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // Stops the spinner and re-enables pull-to-refresh so that the user can try
                    // again.
                    e.printStackTrace();
                    ToastUtil.showMessage(CostListActivity.this, e.toString());
                    swipeRefreshLayout.setRefreshing(false);
                    swipeRefreshLayout.setEnabled(true);
                }

                @Override
                public void onResponse(CostListInfoBean response, int id) {
                    // Codes are compared as strings. "999" shows the server message and calls
                    // exit(), while "1013" only shows the message. Processing then continues for
                    // every code.
                    String logined = String.valueOf(999);
                    if (response.getCode().equals(logined)) {
                        ToastUtil.showMessage(CostListActivity.this, response.getMessage());
                        exit();
                    } else {
                        String not_logged_in = String.valueOf(1013);
                        if (response.getCode().equals(not_logged_in)) {
                            ToastUtil.showMessage(CostListActivity.this, response.getMessage());
                        }
                    }
                    // The refresh indicator is reset for each code, including after exit().
                    swipeRefreshLayout.setRefreshing(false);
                    swipeRefreshLayout.setEnabled(true);
                    // Rows and total are replaced only when the adapter exists, meaning "res" was
                    // present. A sum of "80" shows "80元" and an empty one shows "0".
                    if (costListAdapter != null) {
                        costListAdapter.refresh(response.getOriginCostList());
                        totalNumber.setText(TextUtils.isEmpty(response.getSumCost()) ? "0" : response.getSumCost() + "元");
                        ToastUtil.showMessage(response.getMessage());
                    }

                }
            });
        }
    }

    public void showPickerDate(Date date, PickerFragment.PickerFragmentCallBack callBack) {
        // Opens a PickerFragment that starts at date. callBack receives the picked year, month and
        // day.
        PickerFragment fragment = PickerFragment.newInstance(date, callBack);
        fragment.show(getSupportFragmentManager(), "PickerFragment");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_Date:
                // Labels are listed in week-code order, so index i corresponds to week code i+1.
                ArrayList<String> list = new ArrayList<>();
                list.add("今日");
                list.add("本周");
                list.add("本月");
                list.add("自定义");
                System.out.println("123131313132213412421");
                // The last argument marks the previous choice. indexOf returns -1 while tag is
                // null or holds a label that is not in the list.
                OptionsPopupRightShow<String> popupRightShow = new OptionsPopupRightShow<>(this, list, items -> {
                    tag = items;
                    mTvDate.setText(items);
                    // The three fixed periods drop any stored dates and request at once. The
                    // custom option only shows the date row and waits for btn_seek.
                    switch (items) {
                        case "今日":
                            mParams.put("week", "1");
                            mRlSelectTime.setVisibility(View.GONE);
                            mParams.remove("begindate");
                            mParams.remove("enddate");
                            requestNetWork();
                            break;
                        case "本周":
                            mParams.put("week", "2");
                            mParams.remove("begindate");
                            mParams.remove("enddate");
                            mRlSelectTime.setVisibility(View.GONE);
                            requestNetWork();
                            break;
                        case "本月":
                            mParams.put("week", "3");
                            mParams.remove("begindate");
                            mParams.remove("enddate");
                            mRlSelectTime.setVisibility(View.GONE);
                            requestNetWork();
                            break;
                        case "自定义":
                            mParams.put("week", "4");
                            mRlSelectTime.setVisibility(View.VISIBLE);
                            break;
                    }
                },list.indexOf(tag));

                popupRightShow.show(mRootView); //显示右边弹框
                break;
            case R.id.tv_new_time:
                showPickerDate(new Date(), (year, month, day) -> {
                    // Parts are joined with hyphens as given, with no zero padding, so month 3 and
                    // day 5 end in "-3-5". The value reaches the server only when a later request
                    // copies it into mParams.
                    begindate = year + "-" + month + "-" + day;
                    tvNewTime.setText(begindate);
                });
                break;
            case R.id.tv_old_time:
                showPickerDate(new Date(), (year1, month1, day1) -> {
                    enddate = year1 + "-" + month1 + "-" + day1;
                    tvOldTime.setText(enddate);
                });
                break;
            case R.id.btn_seek:
                // Writes the dates directly, so they are sent even when tag holds a fixed period;
                // requestNetWork alone would skip them in that case.
                mParams.put("enddate", enddate);
                mParams.put("begindate", begindate);
                requestNetWork();
                break;
        }
    }

    /**
     * Formats the current day as yyyy-MM-dd in the default time zone, caches it in todayTime and
     * returns it.
     */
    private String initData() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        Date day = new Date();
        String format = sdf1.format(day);
        todayTime = format;
        return todayTime;
    }


    /**
     * Rows come from the inherited mTList, which onResponse replaces through refresh.
     */
    public class CostListAdapter extends BaseAdapter<CostListInfoBean.OriginCostListBean> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated without a parent, so the row root's layout attributes are not
            // resolved against the RecyclerView.
            View view = View.inflate(parent.getContext(), R.layout.item_cost_list, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
            CostListAdapter.ItemViewHolder itemViewHolder = (CostListAdapter.ItemViewHolder) holder;
            itemViewHolder.bindPosition(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_date)
            TextView tvDate;
            @Bind(R.id.tv_total)
            TextView tvTotal;
            @Bind(R.id.tv_update_time)
            TextView tvUpdateTime;
            @Bind(R.id.tv_handle)
            TextView tvHandle;

            public ItemViewHolder(View itemView) {
                super(itemView);
                // Fills the four row fields through the matching ViewBinder before bindPosition
                // can use them.
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(int position) {
                // position must lie within mTList as it was last refreshed.
                CostListInfoBean.OriginCostListBean originCostListBean = mTList.get(position);
                tvDate.setText(originCostListBean.getCreatetime());
                tvTotal.setText(originCostListBean.getSum_cost());
                tvUpdateTime.setText(originCostListBean.getUpdatetime());
                tvHandle.setText(originCostListBean.getOperator_name());
                // The listener is set again on each bind, so a recycled row opens the record it
                // now shows. The row's create time goes along as the "createtime" extra.
                itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(CostListActivity.this, DegressionAddActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("costinfo", mTList.get(position));
                    intent.putExtra("createtime", originCostListBean.getCreatetime());
                    startActivity(intent);
                });
            }


        }
    }
}
