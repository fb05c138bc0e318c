/*
 * Shows a paged list of customer records due for contact today, fetched from a server endpoint and
 * shown through the inner adapter. onCreate wires pull-to-refresh and drag-to-load to
 * requestNetWork, which fills the shared mParams map with user identity and paging fields before
 * posting. EventBus events do one of two things. They either rebuild mParams from a filter or
 * search choice and reload the first page, or they copy edited names and statuses into rows
 * already shown. Each row opens a detail screen or a dial dialog, and the last successful response
 * is kept in mResponse to work out the next page.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obvazo.recyclerview.DragRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.customer.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.customer.view.MyEventBus;
import net.jaltemex.simplestudiomanager.model.entity.CustomereListEntity;
import net.jaltemex.simplestudiomanager.model.entity.MineCustomerBean;
import net.jaltemex.simplestudiomanager.model.entity.SearchBean;
import net.jaltemex.simplestudiomanager.model.entity.SelectBean;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.utils.SpUtil;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.simplestudiomanager.utils.Tools;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Listens for clicks on the search and empty-state icons; the list itself is driven by the refresh
 * and drag callbacks set in onCreate.
 */
public class DayContanctCustomerActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Bind(R.id.tv_customer_type)
    TextView mTvCustomerType;
    @Bind(R.id.iv_search)
    ImageView mIvSearch;
    @Bind(R.id.iv_empty)
    ImageView mIvEmpty;
    @Bind(R.id.ll_head)
    LinearLayout mLlHead;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    private TextView mTvManPhone;
    private TextView tvWomanPhone;
    private AlertDialog dialog;
    private LinearLayout mLlMan;
    private LinearLayout mLlWoman;
    private Button btnCancle;
    private InnerAdapter mInnerAdapter;
    /**
     * Written by every row bind, so it holds the most recently bound row, not a clicked or
     * selected one.
     */
    private MineCustomerBean.Info info;
    /**
     * Last successful page response; its page number and pagetime seed the next drag-to-load
     * request, and it is handed whole to the search and distribution screens.
     */
    private MineCustomerBean mResponse;
    boolean isshowcheckbox;
    private String mType;
    private static final int REQ_FILTER = 222;
    private static final int SER_FILTER = 333;
    private int type;
    /**
     * Ids picked in multi-select filter groups, turned into comma-separated parameters by join.
     */
    private ArrayList<String> states = new ArrayList<>();
    private ArrayList<String> sources = new ArrayList<>();
    ArrayList<SelectBean> mSelectList;
    ArrayList<SearchBean> mSearchList;
    String mString;


    /**
     * Pairs with the register call in onCreate so the bus stops delivering events to this screen
     * once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_contanct_customer, R.string.day_contact_customer);
        ButterKnife.bind(this);
        mIvSearch.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        mIvEmpty.setOnClickListener(this);
        mInnerAdapter = new InnerAdapter();
        mRecyclerView.setAdapter(mInnerAdapter, true);

        // Optional screen type; when non-empty, requestNetWork puts it back into every request,
        // even after an event has cleared mParams.
        mType = getIntent().getStringExtra("type");
        EventBus.getDefault().register(this);
        // The loading view stays until the first response or error replaces it.
        mRecyclerView.showLoadingView();
        // Refresh sends no page arguments, while drag asks for the page after the last loaded one,
        // e.g. a last response on page 2 requests page "3" with that response's pagetime.
        mSwipeRefreshLayout.setOnRefreshListener(() -> requestNetWork("up", null, null));
        mRecyclerView.setOnDragListener(() -> requestNetWork("down", String.valueOf(mResponse.getPage().getPage() + 1), mResponse.getPage().getPagetime()));
        requestNetWork("up", null, null);
    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread. An event with an
     * entity list patches shown rows; otherwise a select list becomes filter parameters, or a
     * search bean becomes search parameters.
     */
    @Subscribe
    public void onEventBackgroundThread(MyEventBus event) {
        mSelectList = event.getSelectList();
        ArrayList<CustomereListEntity> entityList = event.getCustomereListEntityList();
        if (entityList == null) {
            // Clearing first makes each event replace the previous filter or search; requestNetWork
            // adds the identity and paging fields back.
            mParams.clear();
            //说明筛选或者搜索调用该接口
            if (mSelectList != null) {
                // An empty filter list returns with mParams already cleared and sends no request,
                // so the old rows stay until the next refresh or drag.
                if (mSelectList.size() == 0) return;
                states.clear();
                sources.clear();
                for (SelectBean bean : mSelectList) {
                    if (bean.isSelected())
                        for (SelectBean.SelectParent parent : bean.getSelectList()) {
                            if (parent.isSelected()) {
                                // A chosen option with children is a date range: its id becomes
                                // datetype for the date-filter group, and the start and end
                                // children add begindate and enddate only when they hold a value.
                                if (parent.getChildList().size() > 0) {
                                    //按照日期筛选
                                    if ("按照日期筛选".equals(bean.getName()))
                                        mParams.put("datetype", parent.getId());
                                    for (SelectBean.Select child : parent.getChildList()) {
                                        if ("起始日期".equals(child.getName()) && !TextUtils.isEmpty(child.getValue()))
                                            mParams.put("begindate", child.getValue());
                                        if ("终止日期".equals(child.getName()) && !TextUtils.isEmpty(child.getValue()))
                                            mParams.put("enddate", child.getValue());
                                    }
                                } else {
                                    // Options without children map one group name to one
                                    // parameter; yes/no groups send 2 for the affirmative option
                                    // and 1 otherwise, e.g. choosing "已定" sends checkMarrydate=2.
                                    if ("婚期定否".equals(bean.getName()))
                                        mParams.put("checkMarrydate", String.valueOf("已定".equals(parent.getName()) ? 2 : 1));
                                    if ("进店状态".equals(bean.getName()))
                                        mParams.put("intoshop", String.valueOf("是".equals(parent.getName()) ? 2 : 1));
                                    // Multi-select groups collect ids here instead of putting one
                                    // value, so several choices can be sent together after join.
                                    if ("客资状态".equals(bean.getName())) {
                                        states.add(parent.getId());
                                    }
                                    if ("当前处理人".equals(bean.getName())) mParams.put("operator", parent.getId());
                                    if ("客资来源".equals(bean.getName())) {
                                        sources.add(parent.getId());
                                    }
                                    if ("客户意向".equals(bean.getName())) mParams.put("intentionLevel", parent.getId());
                                    if ("拍照类型".equals(bean.getName())) mParams.put("s1", parent.getId());
                                }
                            }
                        }
                }
                join();
            } else {
                if (event.getSearchBean() != null) {
                    SearchBean mSearchBean = event.getSearchBean();
                    mParams.put("searchtype", mSearchBean.getID());
                    mParams.put("keyword", mSearchBean.getRightText());
                }
            }
            // Both the filter and search paths reload from the first page with the new parameters.
            requestNetWork("up", null, null);
        } else {
            // Edited records are matched by orderid against every shown row, and only non-empty
            // fields overwrite the row, so a blank value never erases existing text.
            List<MineCustomerBean.Info> list = mInnerAdapter.mTList;
            // Nothing is shown yet, so there is nothing to patch.
            if (list == null) return;
            for (MineCustomerBean.Info i : list) {
                for (CustomereListEntity c : entityList) {
                    if (i.getOrderid().equals(c.getOrderid())) {
                        if (!TextUtils.isEmpty(c.getMname())) {
                            i.setMname(c.getMname());
                        }
                        if (!TextUtils.isEmpty(c.getWname())) {
                            i.setWname(c.getWname());
                        }
                        if (!TextUtils.isEmpty(c.getCreatermember())) {
                            i.setCreatermember(c.getCreatermember());
                        }
                        if (!TextUtils.isEmpty(c.getStatus_str())) {
                            i.setStatus_str(c.getStatus_str());
                        }
                        if (!TextUtils.isEmpty(c.getInfoservername())) {
                            i.setInfoservername(c.getInfoservername());
                        }
                        if (!TextUtils.isEmpty(c.getInvitename())) {
                            i.setInvitename(c.getInvitename());
                        }
                        if (!TextUtils.isEmpty(c.getBooksuccessname())) {
                            i.setBooksuccessname(c.getBooksuccessname());
                        }
                    }
                }
            }
            // The whole list is redrawn because the loop does not track which positions changed.
            mInnerAdapter.notifyDataSetChanged();

        }

    }

    //将筛选的项组合成字符串
    public void join() {
        StringBuilder allstates = new StringBuilder();
        StringBuilder allsources = new StringBuilder();
        if (!Tools.isEmpty(states)) {
            for (int i = 0; i < states.size(); i++) {
                if (i == states.size() - 1) {
                    allstates = allstates.append(states.get(i));
                } else {
                    allstates = allstates.append(states.get(i) + ",");
                }
            }
            mParams.put("customerStatus2", allstates.toString());
        }
        if (!Tools.isEmpty(sources)) {
            for (int i = 0; i < sources.size(); i++) {
                if (i == sources.size() - 1) {
                    allsources = allsources.append(sources.get(i));
                } else {
                    allsources = allsources.append(sources.get(i) + ",");
                }
            }
            mParams.put("origin_id", allsources.toString());
        }
    }

    /**
     * "up" reloads from the first page and replaces the rows, "down" appends the next page; the
     * callbacks branch on the same pageType. The page size is fixed at 10.
     */
    private void requestNetWork(String pageType, String page, String pageTime) {
        if (mParams != null) {
            if (!TextUtils.isEmpty(mType)) mParams.put("type", mType);
            mParams.put("uuid", mUserInfo.getUuid());
            mParams.put("shopid", mUserInfo.getShopid());
            mParams.put("id", mUserInfo.getId());
            mParams.put("MANAGER_ID", mUserInfo.getId());
            mParams.put("pagenumber", "10");
            mParams.put("pagetype", pageType);
            if (page != null)
                mParams.put("page", page);
            if (pageTime != null)
                mParams.put("pagetime", pageTime);
            // Swipe is disabled so a second refresh cannot start while this one runs; the page key
            // is removed because an earlier drag left it in the shared map.
            if ("up".equals(pageType)) {
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setEnabled(false);
                mParams.remove("page");
            }
            OkHttpUtils.post()
                    .url("https://erp.studio.example/index.php?g=Cgapiz&m=CustomerStatistics&a=todayMessageList&token=YOUR_API_TOKEN")
                    .params(mParams)
                    .build()
                    .execute(new Callback<MineCustomerBean>() {
                        @Override
                        public MineCustomerBean parseNetworkResponse(Response response, int i) throws Exception {
                            // The whole body is parsed into one MineCustomerBean; a parse
                            // exception is reported through onError.
                            return new Gson().fromJson(response.body().string(), MineCustomerBean.class);
                        }

                        @Override
                        public void onError(Call call, Exception e, int i) {
                            // A failed refresh re-enables swipe and shows the error view only when
                            // no rows are loaded; a failed drag reports -1 to the list instead.
                            if ("up".equals(pageType)) {
                                mSwipeRefreshLayout.setRefreshing(false);
                                mSwipeRefreshLayout.setEnabled(true);
                                if (mInnerAdapter.getItemCount() == 0) {

                                    mRecyclerView.showErrorView("网络请求错误！");

                                }
                            } else {

                                mRecyclerView.onDragState(-1);
                            }

                        }

                        @Override
                        public void onResponse(MineCustomerBean response, int id) {
                            // Code "999" shows the server message and calls exit(); the rest of
                            // this method is then skipped.
                            if (response.getCode().equals(String.valueOf(999))) {
                                ToastUtil.showMessage(DayContanctCustomerActivity.this, response.getMessage());
                                exit();
                                return;
                            }
                            if ("up".equals(pageType)) {
                                mSwipeRefreshLayout.setRefreshing(false);
                                mSwipeRefreshLayout.setEnabled(true);
                                // An empty first page shows the empty view, hides the count and
                                // returns before onDragState and before mResponse is updated.
                                if (Tools.isEmpty(response.getInfo())) {
                                    mInnerAdapter.refresh(new ArrayList<>());
                                    mRecyclerView.showEmptyView("", R.drawable.empty_customer);
                                    mTabTips.setVisibility(View.GONE);
                                    return;
                                } else {
                                    mTabTips.setVisibility(View.VISIBLE);
                                }

                                mInnerAdapter.refresh(response.getInfo());
                            } else {
                                mInnerAdapter.addMore(response.getInfo());
                            }
                            // mResponse changes only after a success, so the next drag is computed
                            // from the last page that actually loaded.
                            mRecyclerView.onDragState(response.getInfo().size());
                            mResponse = response;
                            // Shows the size of the latest page and the total rows loaded, e.g.
                            // after two full pages it reads 10 and 20.
                            mTabTips.setText("共" + (mResponse.getInfo().size() == 0 ? 0 : mResponse.getInfo().size()) + "条数据，已加载" + mInnerAdapter.getItemCount() + "条数据");
                        }
                    });


        }
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mResponse);
        switch (view.getId()) {
            case R.id.iv_search:
                Intent intent1 = new Intent(this, SearchActivity.class);
                intent1.putParcelableArrayListExtra("SearchList", mSearchList);
                startActivity(intent1);
                break;
            // At least one row with isSelect set is required; the distribution screen receives the
            // selected order ids and reads the employees from the cached response.
            case R.id.btn_submit:
                int x = 0;
                StringBuilder ids = new StringBuilder();
                for (MineCustomerBean.Info info : mInnerAdapter.mTList) {
                    if (info.getIsSelect()) {
                        x++;
                        ids.append(ids.length() == 0 ? "" : ",").append(info.getOrderid());
                    }
                }
                if (x == 0) {
                    ToastUtil.showMessage(this, "您尚未选中任何客资");
                    return;
                }
                Intent intent2 = new Intent(this, DistributeCustomerActivity.class);
                SpUtil.putPreferences(this, mResponse);
                intent2.putExtra("ids", ids.toString());
                startActivity(intent2);
                break;
            // Drops all filters and reloads; the type field records which heading label was
            // showing (1, 2 or 3), while every branch sends type "1", which a non-empty mType then
            // overrides.
            case R.id.iv_empty:
                mParams.clear();
                if ("我的待处理的客资".equals(mTvCustomerType.getText().toString().trim())) {
                    mParams.put("type", String.valueOf(1));
                    type = 1;
                } else if ("部门待处理的客资".equals(mTvCustomerType.getText().toString().trim())) {
                    mParams.put("type", String.valueOf(1));
                    type = 2;
                } else {
                    mParams.put("type", String.valueOf(1));
                    type = 3;
                }
                requestNetWork("up", null, null);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home button closes this screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rows come from BaseAdapter's mTList, which the network callbacks fill through refresh and
     * addMore.
     */
    public class InnerAdapter extends BaseAdapter<MineCustomerBean.Info> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = View.inflate(parent.getContext(), R.layout.item_today_contact_customer, null);


            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bindPosition(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_create_time)
            TextView mTvCreateTime;
            @Bind(R.id.tv_groom_name)
            TextView mTvGroomName;
            @Bind(R.id.tv_bride_name)
            TextView mTvBrideName;
            @Bind(R.id.tv_content)
            TextView mTvContent;
            @Bind(R.id.textView9)
            TextView mTextView9;
            @Bind(R.id.ll_relation)
            LinearLayout mLlRelation;
            @Bind(R.id.checkBox)
            CheckBox mCheckBox;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }

            public Intent intent;

            /**
             * Listeners are created again on every bind and capture this position, so a recycled
             * holder always acts on the row it now shows.
             */
            public void bindPosition(int position) {
                info = mTList.get(position);
                mTvCreateTime.setText(info.getRemindtime());
                mTvGroomName.setText(info.getMname());
                mTvBrideName.setText(info.getWname());
                mTvContent.setText(info.getMessage());
                // Ticking the box selects the row for 提交.
                mCheckBox.setChecked(info.getIsSelect());
                mCheckBox.setOnClickListener(v -> mTList.get(position).setIsSelect(mCheckBox.isChecked()));
                itemView.setOnClickListener(view -> {
                    Intent intent = new Intent(DayContanctCustomerActivity.this, CustomerDetailActivity.class);
                    Bundle bundle = new Bundle();
                    mTList.get(position).setMolde(1222);

                    // The detail screen receives the record at the bound position.
                    bundle.putSerializable("customerInfo", mTList.get(position));
                    intent.putExtra("title", "今日需联系客资");
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
                mLlRelation.setOnClickListener((View view) -> {
                    // Woman first, then man, so dialog index 0 dials the woman's number.
                    String[] items = {"女士:\t\t" + mTList.get(position).getWphone(), "男士:\t\t" + mTList.get(position).getMphone()};
                    showItemDialog("点击拨打电话", items, (dialogInterface, i) -> {
                        if (i >= 0) {
                            //取冒号后的号码，只有数字时才拨号
                            String phone = items[i].substring(items[i].indexOf(":") + 1, items[i].length()).trim();
                            Log.i(TAG, "phone:" + phone);
                            // Accepts digits with at most one dot, e.g. "123456"; a null phone
                            // becomes the text "null" and is not dialed.
                            if (phone.matches("\\d+\\.{0,1}\\d*")) {
                                // ACTION_DIAL opens the dialer with the number filled in and does
                                // not place the call itself.
                                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }
                    });
                });

            }

        }
    }
}
