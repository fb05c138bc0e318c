/*
 * Shows a paged list of every customer record, fetched from the server into a pull-to-refresh,
 * drag-to-load list. The request parameters build up in the shared mParams map. Intent extras,
 * filter and search events arriving over EventBus, and row actions each add to it. Every list
 * request then adds the user and paging keys. A "up" request replaces the adapter's rows with the
 * first page, and a "down" request appends the next page using the page number and pagetime from
 * the last response. Tapping a row records its orderid, so that onResume can fetch that one record
 * again and patch the matching row in place.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obvazo.recyclerview.DragRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.customer.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.customer.view.MyEventBus;
import net.jaltemex.simplestudiomanager.model.entity.CustomerDetailInfoBean;
import net.jaltemex.simplestudiomanager.model.entity.CustomerInfoBean;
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
 * 所有客资
 */

public class AllCustomerActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.iv_filter)
    LinearLayout mIvFilter;
    @Bind(R.id.iv_search)
    LinearLayout mIvSearch;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    InnerAdapter mInnerAdapter;
    /**
     * Filter groups from the last filter event; they are handed back to SelectActivity so it can
     * reopen with the same selections.
     */
    ArrayList<SelectBean> mSelectList;
    /**
     * Last successful list response; the drag listener reads its page number and pagetime to ask
     * for the next page, and onClick serializes it.
     */
    private MineCustomerBean mResponse;
    /**
     * Copied onto every bound row's info via setFrom before the row is put into the detail intent.
     */
    private boolean from = true;
    /**
     * Sent as the "type" extra to the detail, dynamic and edit screens, and as the "type" form
     * field by skip().
     */
    private int type = 3;
    /**
     * These four come from the launching intent and may be null; requestNetWork sends them only
     * when all four are non-empty.
     */
    private String begindate = "";
    private String enddate = "";
    private String origin_id = "";
    private String datatype = "";
    /**
     * Orderid of the row the user last opened or acted on; a non-null value makes onResume refresh
     * that single record.
     */
    private String mOrderid;
    /**
     * Ids of the selected status and source options, accumulated by the filter event and turned
     * into comma-joined form fields by join().
     */
    private ArrayList<String> states = new ArrayList<>();
    private ArrayList<String> sources = new ArrayList<>();
    private ArrayList<SearchBean> mSearchList1;
    ArrayList<SearchBean> mSearchList;

    /**
     * Unregistering here pairs with the register in onCreate, so no events reach the activity
     * after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_customer,R.string.all_customer_title);
        ButterKnife.bind(this);
        // Registered before the first request, so a filter or search event can rebuild mParams and
        // trigger a new "up" load.
        EventBus.getDefault().register(this);
        mIvFilter.setOnClickListener(this);
        mIvSearch.setOnClickListener(this);
        // Must run before the first requestNetWork, which reads the intent-supplied date and
        // origin fields.
        getData();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mInnerAdapter = new InnerAdapter();
        mRecyclerView.setAdapter(mInnerAdapter, true);
        mRecyclerView.showLoadingView();
        // Pull-to-refresh reloads page one with whatever filter keys are still in mParams.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            requestNetWork("up", null, null);
        });
        // Loads the page after the last one received; if the last response had page 2, this sends
        // page "3" together with that response's pagetime.
        mRecyclerView.setOnDragListener(() -> {
            String page = String.valueOf(mResponse.getPage().getPage() + 1);
            String pageTime = mResponse.getPage().getPagetime();
            requestNetWork("down", page, pageTime);
        });
        mRecyclerView.setOnItemClickListener((view, position) -> {
        });
        // Initial load; the list shows its loading view until the callback replaces it with rows,
        // the empty view or the error view.
        requestNetWork("up",null,null);
    }

    private void getData() {
        Intent intent = getIntent();
        begindate = intent.getStringExtra("begindate");
        enddate = intent.getStringExtra("enddate");
        origin_id = intent.getStringExtra("origin_id");
        datatype = intent.getStringExtra("datatype");
        System.out.println("begindate=" + begindate);
        System.out.println("enddate=" + enddate);
    }

    /**
     * Handles three event shapes. A list of changed records patches matching rows without a
     * request. A list of filter groups becomes form fields. Otherwise a search bean becomes
     * searchtype and keyword. Both the filter and search cases end in a fresh "up" request.
     */
    @Subscribe
    public void onEventBackgroundThread(MyEventBus event) {
        List<MineCustomerBean.Info> list = null;
        mSelectList = event.getSelectList();
        ArrayList<CustomereListEntity> entityList = event.getCustomereListEntityList();
        // Cleared first so the keys from an earlier filter or search do not leak into this one;
        // requestNetWork adds the user and paging keys back.
        if (entityList == null) {
            mParams.clear();
            if (mSelectList == null) {
                // With neither a record list nor a filter list, only a search bean is applied; if
                // that is null too, the request runs with just the base keys.
                if (event.getSearchBean() != null) {
                    SearchBean mSearchBean = event.getSearchBean();
                    mParams.put("searchtype", mSearchBean.getID());
                    mParams.put("keyword", mSearchBean.getRightText());
                }
            } else {
                // An empty filter list returns before any request, leaving mParams cleared.
                if (mSelectList.size() == 0) {
                    return;
                }
                states.clear();
                sources.clear();
                for (SelectBean bean : mSelectList) {
                    if (bean.isSelected()) {
                        for (SelectBean.SelectParent parent : bean.getSelectList()) {
                            if (parent.isSelected()) {
                                // An option that has children carries date inputs: it sets
                                // datetype from its id, and its children supply begindate and
                                // enddate when their values are non-empty.
                                if (parent.getChildList().size() > 0) {
                                    if ("按照日期筛选".equals(bean.getName())) {
                                        mParams.put("datetype", parent.getId());
                                    }
                                    for (SelectBean.Select child : parent.getChildList()) {
                                        if ("起始日期".equals(child.getName())) {
                                            if (!TextUtils.isEmpty(child.getValue())) {
                                                mParams.put("begindate", child.getValue());
                                            }
                                        }
                                        if ("终止日期".equals(child.getName())) {
                                            if (!TextUtils.isEmpty(child.getValue())) {
                                                mParams.put("enddate", child.getValue());
                                            }
                                        }
                                    }
                                } else {
                                    if ("婚期定否".equals(bean.getName())) {
                                        // Flag options map to 2 or 1; choosing the option named
                                        // "已定" sends checkMarrydate=2, and any other option sends
                                        // 1.
                                        mParams.put("checkMarrydate", String.valueOf("已定".equals(parent.getName()) ? 2 : 1));
                                    }
                                    if ("进店状态".equals(bean.getName())) {
                                        mParams.put("intoshop", String.valueOf("是".equals(parent.getName()) ? 2 : 1));
                                    }
                                    if ("客资状态".equals(bean.getName())) {
                                        // Status and source allow several options, so their ids
                                        // are collected here and joined after the loop instead of
                                        // being put into mParams one by one.
                                        states.add(parent.getId());
                                    }
                                    if ("当前处理人".equals(bean.getName())) {
                                        mParams.put("operator", parent.getId());
                                    }
                                    if ("客资来源".equals(bean.getName())) {
                                        sources.add(parent.getId());
                                    }
                                    if ("客户意向".equals(bean.getName())) {
                                        mParams.put("intentionlevelid", parent.getId());
                                    }
                                    if ("拍照类型".equals(bean.getName())) {
                                        mParams.put("s1", parent.getId());
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs after every group is scanned, so each of the two lists becomes a single
                // comma-joined field.
                join();
            }
            requestNetWork("up", null, null);
        } else {
            // Patches the rows already shown: each row whose orderid matches a changed record
            // takes that record's non-empty name, creator, status and staff fields, and empty
            // values keep the old text.
            list = mInnerAdapter.mTList;
            // With no rows loaded there is nothing to patch, so the event is dropped.
            if (list == null || list.size() == 0) {
                return;
            }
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
            mInnerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Joins the collected ids with commas and no trailing comma; for example states ["3","5","8"]
     * becomes customerStatus2="3,5,8". An empty list leaves its key unset.
     */
    public void join() {
        StringBuilder allstates = new StringBuilder();
        StringBuilder allsources = new StringBuilder();
        if (!Tools.isEmpty(states)) {
            for (int i = 0; i < states.size(); i++) {
                if (i == states.size() - 1) {
                    allstates.append(states.get(i));
                } else {
                    allstates.append(states.get(i) + ",");
                }
            }
            mParams.put("customerStatus2", allstates.toString());
        }
        if (!Tools.isEmpty(sources)) {
            for (int i = 0; i < sources.size(); i++) {
                if (i == sources.size() - 1) {
                    allsources.append(sources.get(i));
                } else {
                    allsources.append(sources.get(i) + ",");
                }
            }
            mParams.put("origin_id", allsources.toString());
        }
    }

    /**
     * Coming back from a detail, dynamic or edit screen refreshes the one record the user opened,
     * so the row shows server-side changes without reloading the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mOrderid != null) {
            requestOneDatd();
        }
    }

    /**
     * Sends only the orderid, vctype and user identity keys, in a map of its own, to fetch one
     * customer's info. It then copies that info into the adapter row with the same orderid.
     */
    private void requestOneDatd() {
        Map<String, String> params = new HashMap<>();
        String vctype = "7";
        params.put("orderid", mOrderid);
        params.put("vctype", vctype);
        params.put("MANAGER_ID", mUserInfo.getId());
        params.put("uuid", mUserInfo.getUuid());
        params.put("GROUP_ID", mUserInfo.getGroupid());
        params.put("shopid", mUserInfo.getShopid());
        params.put("id", mUserInfo.getId());
        PostFormBuilder formBuilder = OkHttpUtils.post().url("https://erp.studio.example/index.php?g=Cgapiz&token=YOUR_API_TOKEN&m=Cim&a=customerinfo");
        formBuilder.params(params).build().execute(new Callback<CustomerInfoBean>() {
            @Override
            public CustomerInfoBean parseNetworkResponse(Response response, int id) throws Exception {
                String responseEntity = response.body().string();
                return new Gson().fromJson(responseEntity, CustomerInfoBean.class);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(CustomerInfoBean response, int id) {

                // A code of 999 shows the server message and calls exit(). Only code 1 updates the
                // row, and any other code is ignored.
                if (response.getCode().equals(String.valueOf(999))) {
                    ToastUtil.showMessage(AllCustomerActivity.this, response.getMessage());
                    exit();
                } else if (response.getCode().equals(String.valueOf(1))) {
                    CustomerInfoBean.Info info = response.getInfo();
                    List<MineCustomerBean.Info> list = mInnerAdapter.mTList;
                    if (list == null || list.size() == 0) {
                        return;
                    }
                    for (MineCustomerBean.Info i : list) {
                        // Every field is overwritten, including empty ones, unlike the event
                        // patch, which skips empty values.
                        if (i.getOrderid().equals(info.getOrderid())) {
                            i.setMname(info.getMname());
                            i.setWname(info.getWname());
                            i.setIntoshop(info.getIntoshop());
                            i.setBooksuccessname(info.getBooksuccessname());
                            i.setCreatermember(info.getCreatermember());
                            i.setWphone(info.getWphone());
                            i.setMphone(info.getMphone());
                            i.setCreatermember(info.getCreatermember());
                            i.setCreatetime(info.getCreatetime());
                            i.setInfoservername(info.getInfoservername());
                            i.setInvitename(info.getInvitename());
                            i.setIs_add_button(info.getIs_add_button());
                            i.setIs_edit_button(info.getIs_edit_button());
                            i.setStatus_str(info.getStatus_str());
                        }
                    }
                    mInnerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Adds the user, page size and paging keys to the filter keys already in mParams, then posts
     * for one page. "up" loads page one and replaces the rows, and "down" loads the given page and
     * appends it.
     */
    private void requestNetWork(final String pageType, String page, String pageTime) {
        if (mParams != null) {
            String type = "1";
            mParams.put("type", type);
            mParams.put("uuid", mUserInfo.getUuid());
            mParams.put("shopid", mUserInfo.getShopid());
            mParams.put("id", mUserInfo.getId());
            mParams.put("MANAGER_ID", mUserInfo.getId());
            mParams.put("pagenumber", "10");
            mParams.put("pagetype", pageType);
            // The intent-supplied range and origin are applied only as a complete set; if any of
            // the four is empty, none are sent.
            if (!TextUtils.isEmpty(begindate) && !TextUtils.isEmpty(enddate) && !TextUtils.isEmpty(origin_id) && !TextUtils.isEmpty(datatype)) {
                mParams.put("begindate", begindate);
                mParams.put("enddate", enddate);
                mParams.put("origin_id", origin_id);
                mParams.put("datetype", datatype);
            }
            if (page != null) {
                mParams.put("page", page);
            }
            if (pageTime != null) {
                mParams.put("pagetime", pageTime);
            }
            // A refresh always asks for the first page, so a page key left by an earlier "down"
            // request is removed. The swipe gesture is disabled until the callback ends, so a
            // second refresh cannot start meanwhile.
            if ("up".equals(pageType)) {
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setEnabled(false);
                mParams.remove("page");
            }

            PostFormBuilder formBuilder = OkHttpUtils.post().url("https://erp.studio.example/index.php?g=Cgapiz&m=Cim&a=allInfoIndex&token=YOUR_API_TOKEN");
            formBuilder.params(mParams).build().execute(new Callback<MineCustomerBean>() {
                @Override
                public MineCustomerBean parseNetworkResponse(Response response, int id) throws Exception {
                    String responseEntity = response.body().string();
                    return new Gson().fromJson(responseEntity, MineCustomerBean.class);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // A failed refresh re-enables the swipe, and shows the error view only if no
                    // rows are on screen. A failed page load reports -1 to the list's drag state.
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
                    if (response.getCode().equals(String.valueOf(999))) {
                        ToastUtil.showMessage(AllCustomerActivity.this, response.getMessage());
                        exit();
                    } else {
                        if ("up".equals(pageType)) {
                            mSwipeRefreshLayout.setRefreshing(false);
                            mSwipeRefreshLayout.setEnabled(true);
                            // An empty first page shows the empty view and hides the count text,
                            // and returns before mResponse is updated.
                            if (Tools.isEmpty(response.getInfo())) {
                                mRecyclerView.showEmptyView("", R.drawable.empty_customer);
                                mTabTips.setVisibility(View.GONE);
                                return;
                            } else {
                                mTabTips.setVisibility(View.VISIBLE);
                                mInnerAdapter.refresh(response.getInfo());
                                if (mInnerAdapter.getItemCount() > 0) {
                                    mRecyclerView.scrollToPosition(0);
                                }
                            }
                        } else {
                            // Appends the next page to the rows already loaded.
                            mInnerAdapter.addMore(response.getInfo());
                        }
                        if (response.getInfo() != null) {
                            // Passes the number of rows received to the list's drag state, and
                            // keeps this response so the next drag asks for the page after it.
                            mRecyclerView.onDragState(response.getInfo().size());
                            mResponse = response;
                            SpUtil.putPreferences(AllCustomerActivity.this, response);
                            // A server count of 25 with 10 rows loaded shows "共25条数据，已加载10条数据"; a
                            // null count is shown as 0.
                            mTabTips.setText("共" + (response.getCount() == null ? 0 : response.getCount()) + "条数据，已加载" + mInnerAdapter.getItemCount() + "条数据");
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mResponse);
        switch (view.getId()) {
            // Opens the search screen; its choice comes back as a MyEventBus event with a search
            // bean.
            case R.id.iv_search:
                Intent intent1 = new Intent(this, SearchActivity.class);
                intent1.putParcelableArrayListExtra("SearchList", mSearchList);
                startActivity(intent1);
                break;
            // Opens the filter screen with the current groups; its selection comes back as a
            // MyEventBus event carrying the filter list.
            case R.id.iv_filter:
                Intent intent = new Intent(this, SelectActivity.class);
                intent.putParcelableArrayListExtra("BeanList", mSelectList);
                startActivity(intent);
                break;
        }
    }

    /**
     * Unlike pull-to-refresh, this clears every filter and search key before reloading page one.
     */
    @Override
    public void onToolbarRefreshClick() {
        mParams.clear();
        requestNetWork("up", null, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.refresh, menu);
        return true;
    }

    /**
     * Adapter over MineCustomerBean.Info rows kept in the inherited mTList, which refresh() and
     * addMore() fill from responses.
     */
    public class InnerAdapter extends BaseAdapter<MineCustomerBean.Info> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_mine_customer, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bindPosition(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_is_into_shop)
            ImageView mIvIsIntoShop;
            @Bind(R.id.title_time)
            TextView mTitleTime;
            @Bind(R.id.tv_create_time)
            TextView mTvCreateTime;
            @Bind(R.id.iv_state)
            TextView mIvState;
            @Bind(R.id.checkBox)
            CheckBox mCheckBox;
            @Bind(R.id.ll_title)
            LinearLayout mLlTitle;
            @Bind(R.id.tv_bride_name)
            TextView mTvBrideName;
            @Bind(R.id.textView15)
            TextView mTextView15;
            @Bind(R.id.tv_bride_phone)
            TextView mTvBridePhone;
            @Bind(R.id.tv_groom_name)
            TextView mTvGroomName;
            @Bind(R.id.tv_groom_phone)
            TextView mTvGroomPhone;
            @Bind(R.id.tv_creator)
            TextView mTvCreator;
            @Bind(R.id.tv_handler)
            TextView mTvHandler;
            @Bind(R.id.tv_invite_person)
            TextView mTvInvitePerson;
            @Bind(R.id.tv_yu_yue)
            TextView mTvYuYue;
            @Bind(R.id.tv_dynamic)
            TextView mTvDynamic;
            @Bind(R.id.tv_edit)
            TextView mTvEdit;
            @Bind(R.id.tv_operation)
            TextView mTvOperation;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Fills one row from mTList at this position and sets its click listeners. Each
             * listener records the row's orderid in mOrderid before leaving, so onResume can
             * refresh that row.
             */
            public void bindPosition(int position) {
                MineCustomerBean.Info info = mTList.get(position);
                mTvCreateTime.setText(info.getCreatetime());
                mTitleTime.setText("更新时间：");
                mTvGroomName.setText(info.getMname());
                mTvBrideName.setText(info.getWname());
                mTvBridePhone.setText(info.getWphone());
                mTvGroomPhone.setText(info.getMphone());
                mTvCreator.setText(info.getCreatermember());
                mIvState.setText(info.getStatus_str());
                mTvHandler.setText(info.getInfoservername());
                mTvInvitePerson.setText(info.getInvitename());
                mTvYuYue.setText(info.getBooksuccessname());
                String is_add_button = info.getIs_add_button();
                String is_edit_button = info.getIs_edit_button();
                // The dynamic and edit buttons are shown only when the server sends "1" for the
                // matching flag; any other value hides them.
                if (is_add_button.equals("1")) {
                    mTvDynamic.setVisibility(View.VISIBLE);
                } else {
                    mTvDynamic.setVisibility(View.GONE);
                }
                if (is_edit_button.equals("1")) {
                    mTvEdit.setVisibility(View.VISIBLE);
                } else {
                    mTvEdit.setVisibility(View.GONE);
                }
                // An intoshop value of "2" picks the into_shop drawable, and any other value picks
                // not_into_shop.
                if (info.getIntoshop().equals(String.valueOf(2))) {
                    mIvIsIntoShop.setBackgroundResource(R.drawable.into_shop);
                } else {
                    mIvIsIntoShop.setBackgroundResource(R.drawable.not_into_shop);
                }
                // The dynamic button calls skip with 1 and the edit button with 2; skip() loads
                // the full detail first and then opens the matching screen.
                mTvDynamic.setOnClickListener(v -> {
                    mOrderid = info.getOrderid();
                    skip(mTList.get(position), 1);
                });
                mTvEdit.setOnClickListener(v -> {
                    mOrderid = info.getOrderid();
                    skip(mTList.get(position), 2);
                });
                // A single detail intent is built at bind time with the row's info, after setting
                // its molde and from fields. The row click and the operation button both start it.
                Intent intent = new Intent(AllCustomerActivity.this, CustomerDetailActivity.class);
                Bundle bundle = new Bundle();
                info.setMolde(555);
                info.setFrom(from);
                bundle.putSerializable("customerInfo", mTList.get(position));
                intent.putExtra("type", AllCustomerActivity.this.type);
                intent.putExtra("title", "所有客资");
                intent.putExtra("type2", "4");
                intent.putExtra("mode", "13131");
                intent.putExtras(bundle);
                itemView.setOnClickListener(view -> {
                    mOrderid = info.getOrderid();
                    startActivity(intent);
                });

                // The operation button starts a copy of the shared detail intent with an "option"
                // extra, so later row taps do not carry it.
                mTvOperation.setOnClickListener(v -> {
                    mOrderid = info.getOrderid();
                    Intent optionIntent = new Intent(intent);
                    optionIntent.putExtra("option", "option");
                    startActivity(optionIntent);
                });
            }
        }
    }

    private void buttonIsShow(String status_str, TextView tvDynamic, TextView tvEdit) {
        if (status_str.contains("已成交") || status_str.contains("走单") || status_str.contains("无效")) {
            tvDynamic.setVisibility(View.GONE);
        } else {
            tvDynamic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a progress dialog and posts for the record's full detail. It adds the user keys, type
     * and orderid to mParams without clearing it, so keys already there are sent too. On code 1 it
     * opens AddDynamicActivity when skip is 1, otherwise CustomerEdit, passing the row info and
     * the parsed detail.
     */
    public void skip(MineCustomerBean.Info info, int skip) {
        showLoadingProgressDialog();
        mParams.put("uuid", mUserInfo.getUuid());
        mParams.put("shopid", mUserInfo.getShopid());
        mParams.put("id", mUserInfo.getId());
        mParams.put("MANAGER_ID", mUserInfo.getId());
        mParams.put("type", String.valueOf(type));
        mParams.put("orderid", info.getOrderid());
        PostFormBuilder formBuilder = OkHttpUtils.post().url("https://erp.studio.example/index.php?g=Cgapiz&m=Cim&a=infoDetail&token=YOUR_API_TOKEN");
        formBuilder.params(mParams).build().execute(new Callback<CustomerDetailInfoBean>() {
            @Override
            public CustomerDetailInfoBean parseNetworkResponse(Response response, int id) throws Exception {
                String responseEntity = response.body().string();
                return new Gson().fromJson(responseEntity, CustomerDetailInfoBean.class);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The dialog is dismissed on both error and response, so a failed request does not
                // leave it on screen.
                dismissProgressDialog();
                e.printStackTrace();
            }

            @Override
            public void onResponse(CustomerDetailInfoBean response, int id) {
                dismissProgressDialog();
                // Code 999 shows the server message and calls exit(); codes other than 999 and 1
                // dismiss the dialog and open nothing.
                if (response.getCode().equals(String.valueOf(999))) {
                    ToastUtil.showMessage(AllCustomerActivity.this.getApplication(), response.getMessage());
                    exit();
                } else if (response.getCode().equals(String.valueOf(1))) {
                    Intent intent;
                    if (skip == 1) {
                        intent = new Intent(AllCustomerActivity.this.getApplication(), AddDynamicActivity.class);
                    } else {
                        intent = new Intent(AllCustomerActivity.this.getApplication(), CustomerEdit.class);
                    }
                    Bundle bundle = new Bundle();
                    if (response != null) {
                        bundle.putSerializable("customerInfo", info);
                        intent.putExtra("type", type);
                        intent.putExtra("title", "所有客资");
                        intent.putExtra("type2", "4");
                        intent.putExtra("mode", "13131");
                        bundle.putParcelable("DetailInfo", response);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });
    }
}
