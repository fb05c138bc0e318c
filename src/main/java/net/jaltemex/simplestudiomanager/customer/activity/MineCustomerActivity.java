/*
 * Shows the signed-in user's customer records in a paged, pull-to-refresh list split over three
 * tabs, and lets the user filter, search, open a record, add a follow-up, edit it or hand it to
 * automatic assignment. Every list load goes through requestNetWork, which adds user, tab and
 * paging keys to the shared mParams map. Tab changes, the toolbar refresh, and filter or search
 * events clear that map first, so criteria from an earlier tab, filter or search are dropped.
 * Filter and search results arrive as MyEventBus events while the activity is registered between
 * onCreate and onDestroy. Opening a row stores its order id in mOrderid, and onResume then reloads
 * just that row through requestOneDatd and patches it in place.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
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
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.customer.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.customer.view.MyEventBus;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.entity.CustomerDetailInfoBean;
import net.jaltemex.simplestudiomanager.model.entity.CustomerInfoBean;
import net.jaltemex.simplestudiomanager.model.entity.CustomereListEntity;
import net.jaltemex.simplestudiomanager.model.entity.MineCustomerBean;
import net.jaltemex.simplestudiomanager.model.entity.OrderDetail;
import net.jaltemex.simplestudiomanager.model.entity.SearchBean;
import net.jaltemex.simplestudiomanager.model.entity.SelectBean;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.utils.SpUtil;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.simplestudiomanager.utils.Tools;
import net.jaltemex.widget.TabLayout;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的客资界面
 */

public class MineCustomerActivity extends BaseActivity implements View.OnClickListener, TabLayout.OnTabSelectedListener {

    @Bind(R.id.iv_filter)
    LinearLayout mIvFilter;
    @Bind(R.id.iv_search)
    LinearLayout mIvSearch;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    /**
     * Besides the rows, this view shows the loading, empty and error states and reports a drag
     * through setOnDragListener, which triggers loading of the next page.
     */
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Indexed by mPosition; the selected title is also sent as the "mode" extra to every screen
     * opened from a row.
     */
    private String[] mTitles = {"我创建的客资", "我邀约的客资", "我预约的客资"};
    /**
     * The last filter choices received from an event, handed back to SelectActivity on the next
     * filter tap so it can reopen with them; null until the first filter event.
     */
    private ArrayList<SelectBean> mSelectList;
    /**
     * The last list response that had rows; its page number and page time feed the next load-more
     * request.
     */
    private MineCustomerBean mResponse;
    private GsonRequest mGsonRequest;
    private InnerAdapter mInnerAdapter;
    /**
     * True on tabs 0 and 1 and false on tab 2; copied into each record that is opened, through
     * setFrom.
     */
    private boolean from;
    /**
     * Index of the selected tab. It drives the vctype of the row reload, the status suffix and
     * operation buttons on rows, and the "mode" extra.
     */
    private int mPosition = 0;
    private int type = 1; //判断是我创建,我邀约,我预约的标志,1是我创建的,2是我邀约的,3是我预约的
    /**
     * Ids of the selected status and source options, collected during one filter event and turned
     * into comma strings by join().
     */
    private ArrayList<String> states = new ArrayList<>();
    private ArrayList<String> sources = new ArrayList<>();
    private String mOrderid; //订单id
    private String mBooksuccessname;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering filter and search
        // events to a finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_customer, R.string.customer_mine);
        // Must run before the listener calls below, which dereference the bound fields.
        ButterKnife.bind(this);
        mIvFilter.setOnClickListener(this);
        mIvSearch.setOnClickListener(this);
        mGsonRequest = new GsonRequest(this);
        mInnerAdapter = new InnerAdapter();
        // Registered before the first request, so a filter or search event can be received from
        // then on.
        EventBus.getDefault().register(this);
        mRecyclerView.setAdapter(mInnerAdapter, true);
        // Tab 0 starts selected, which matches the initial mPosition 0 and type 1.
        mTabs.setTitle(mTitles, 0, false, this);
        mRecyclerView.showLoadingView();
        // Pull to refresh reloads the first page and keeps whatever filter or search criteria are
        // in mParams.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            requestNetWork("up", null, null);
        });
        // Load-more asks for the page after the one in mResponse, together with that response's
        // page time; for example, a last response on page 2 makes this request "3". mResponse must
        // have been set by an earlier successful load before a drag reaches this.
        mRecyclerView.setOnDragListener(() -> {
            requestNetWork("down", String.valueOf(mResponse.getPage().getPage() + 1), mResponse.getPage().getPagetime());
        });
        // Matches tab 0, the tab selected at start.
        from = true;
        requestNetWork("up", null, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mOrderid stays null until a row, its follow-up, edit or operation button is tapped, so
        // the first resume after creation does not reload any row.
        if (mOrderid != null) {
            requestOneDatd();
        }
    }

    //请求详情接口通过orderid修改recycleview数据
    private void requestOneDatd() {
        // A map of its own, so the filter or search parameters in mParams stay for the list.
        HashMap<String, String> params = new HashMap<>();
        // vctype is the tab index plus one: tab 0 sends "1", tab 1 sends "2" and tab 2 sends "3",
        // and any other index keeps "1". The list request in requestNetWork maps its type
        // differently.
        String vctype = "1";
        switch (mPosition) {
            case 0:
                vctype = "1";
                break;
            case 1:
                vctype = "2";
                break;
            case 2:
                vctype = "3";
                break;
        }
        params.put("orderid", mOrderid);
        params.put("vctype", vctype);
        params.put("MANAGER_ID", mUserInfo.getId());
        params.put("uuid", mUserInfo.getUuid());
        params.put("GROUP_ID", mUserInfo.getGroupid());
        params.put("shopid", mUserInfo.getShopid());
        params.put("id", mUserInfo.getId());
        // Posts the remembered order id with the user keys to the customer info endpoint; the
        // parsed body reaches onResponse on this screen.
        OkHttpUtils.post().url("https://erp.studio-cloud.example/index.php?g=Cgapiz&token=YOUR_API_TOKEN&m=Cim&a=customerinfo")
                .params(params)
                .build()
                .execute(new Callback<CustomerInfoBean>() {
                    @Override
                    public CustomerInfoBean parseNetworkResponse(Response response, int id) throws Exception {
                        return new Gson().fromJson(response.body().string(), CustomerInfoBean.class);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure is only logged, so the row keeps the values it had.
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(CustomerInfoBean response, int id) {
                        // Code 999 shows the server message and calls exit(). Code 1 patches the
                        // matching row. Any other code leaves the list unchanged.
                        if (response.getCode().equals(String.valueOf(999))) {
                            ToastUtil.showMessage(MineCustomerActivity.this, response.getMessage());
                            exit();
                        } else if (response.getCode().equals(String.valueOf(1))) {
                            CustomerInfoBean.Info info = response.getInfo();
                            List<MineCustomerBean.Info> list = mInnerAdapter.mTList;
                            if (list != null || list.size() != 0) {
                                for (MineCustomerBean.Info i : list) {
                                    // Every row whose order id matches gets the server's values,
                                    // empty ones included; the event-driven patch further down, by
                                    // contrast, skips empty fields.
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
                                // Redraws every row, not only the patched one.
                                mInnerAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * 请求网络
     */
    private void requestNetWork(String pageType, String page, String pageTime) {
        // With mParams null nothing happens: no request is sent and the spinner is not touched.
        if (mParams != null) {
            // The server code does not follow the local type. Type 1 sends "1", type 2 (the second
            // tab) sends "3", and type 3 (the third tab) sends "2".
            switch (type) {
                case 1:
                    mParams.put("type", String.valueOf(1));
                    break;
                case 2:
                    mParams.put("type", String.valueOf(3));
                    break;
                case 3:
                    mParams.put("type", String.valueOf(2));
                    break;
            }
            mParams.put("uuid", mUserInfo.getUuid());
            mParams.put("shopid", mUserInfo.getShopid());
            mParams.put("id", mUserInfo.getId());
            mParams.put("MANAGER_ID", mUserInfo.getId());
            // A fixed page size of ten rows per request.
            mParams.put("pagenumber", "10");
            mParams.put("pagetype", pageType);
            // Page and page time are added only when given. Because mParams outlives this call, a
            // later call without them still carries the previous values unless they are removed.
            if (page != null) {
                mParams.put("page", page);
            }
            if (pageTime != null) {
                mParams.put("pagetime", pageTime);
            }
            // A refresh turns the spinner on and disables further pulls until a callback turns
            // them back. Removing "page" drops the number left by an earlier load-more, so the
            // server sends the first page.
            if ("up".equals(pageType)) {
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setEnabled(false);
                mParams.remove("page");
            }
            OkHttpUtils.post().url("https://erp.studio-cloud.example/index.php?g=Cgapiz&m=Cim&a=myCimIndex&token=YOUR_API_TOKEN").params(mParams).build().execute(new Callback<MineCustomerBean>() {
                @Override
                public MineCustomerBean parseNetworkResponse(Response response, int id) throws Exception {
                    return new Gson().fromJson(response.body().string(), MineCustomerBean.class);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // The error view is shown for both kinds of load. A refresh re-enables the
                    // swipe, while a load-more passes -1 to onDragState instead of a row count.
                    mRecyclerView.showErrorView("网络请求错误！");
                    if ("up".equals(pageType)) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        mSwipeRefreshLayout.setEnabled(true);
                    } else {
                        mRecyclerView.onDragState(-1);
                    }
                }

                @Override
                public void onResponse(MineCustomerBean response, int id) {
                    // Any code other than 999 is treated as data, including codes that do not mean
                    // success.
                    if (response.getCode().equals(String.valueOf(999))) {
                        ToastUtil.showMessage(MineCustomerActivity.this, response.getMessage());
                        exit();
                    } else {
                        if ("up".equals(pageType)) {
                            mSwipeRefreshLayout.setRefreshing(false);
                            mSwipeRefreshLayout.setEnabled(true);
                            // An empty first page shows the empty view, hides the tips line and
                            // returns early. mResponse, the tips text and the saved preferences
                            // therefore keep their previous values.
                            if (Tools.isEmpty(response.getInfo())) {
                                mRecyclerView.showEmptyView("", R.drawable.empty_customer);
                                mTabTips.setVisibility(View.GONE);
                                return;
                            } else {
                                mTabTips.setVisibility(View.VISIBLE);
                                // A refresh replaces the adapter's rows and scrolls back to the
                                // top when any rows exist.
                                mInnerAdapter.refresh(response.getInfo());
                                if (mInnerAdapter.getItemCount() > 0) {
                                    mRecyclerView.scrollToPosition(0);
                                }
                            }
                        } else {
                            // A load-more appends the new page after the rows already shown.
                            mInnerAdapter.addMore(response.getInfo());
                        }
                        // A null row list skips the updates below, so mResponse stays at the
                        // previous page.
                        if (response.getInfo() != null) {
                            // onDragState receives the number of rows this page returned.
                            mRecyclerView.onDragState(response.getInfo().size());
                            mResponse = response;
                            // For example, with a server count of 25 and two pages of ten loaded,
                            // this reads "共25条数据，已加载20条数据". A null count is shown as 0.
                            mTabTips.setText("共" + (mResponse.getCount() == null ? 0 : mResponse.getCount()) + "条数据，已加载" + mInnerAdapter.getItemCount() + "条数据");
                            // The whole response is saved through SpUtil each time a page arrives
                            // with rows.
                            SpUtil.putPreferences(MineCustomerActivity.this, response);
                        }
                    }
                }
            });
        }
    }

    /**
     * 事件派发器接受选择的框架的数据
     */
    @Subscribe
    public void onEventBackgroundThread(MyEventBus event) {
        // Cleared first, so statuses and sources from a previous event are not combined with this
        // one.
        states.clear();
        sources.clear();
        mSelectList = event.getSelectList();
        ArrayList<CustomereListEntity> lists = event.getCustomereListEntityList();

        // type and from follow the current tab, the same way onTabSelected sets them.
        if (mPosition == 0) {
            type = 1;
            from = true;
        } else if (mPosition == 1) {
            type = 2;
            from = true;
        } else {
            type = 3;
            from = false;
        }

        //这里判断lists是否等于空，来判断是要请求网络还是要使用客资详情中所修改的数据来设置页面
        if (lists == null) {
            // A filter or search replaces all earlier criteria. Because the clear happens before
            // the empty-list check, an empty selection leaves mParams empty without sending a
            // request, and the next refresh then loads with no filter.
            mParams.clear();
            if (mSelectList != null) {      //这里判断mSelectList,来判断是否是筛选的数据
                if (mSelectList.size() == 0) { //选择列表为空时不请求网络
                    return;
                }
                // Only selected groups count, and within them only selected options.
                for (SelectBean selectBean : mSelectList) {
                    if (selectBean.isSelected()) {
                        for (SelectBean.SelectParent selectParent : selectBean.getSelectList()) {
                            if (selectParent.isSelected()) {
                                // Options with child entries are date ranges. datetype is set only
                                // when the group carries the date-filter name, and begin and end
                                // dates come from children with the start and end names, only when
                                // their values are not empty.
                                if (selectParent.getChildList().size() > 0) {
                                    if ("按照日期筛选".equals(selectBean.getName())) {
                                        mParams.put("datetype", selectParent.getId());
                                    }
                                    for (SelectBean.Select select : selectParent.getChildList()) {
                                        if ("起始日期".equals(select.getName())) {
                                            if (!TextUtils.isEmpty(select.getValue())) {
                                                mParams.put("begindate", select.getValue());
                                            }
                                        }
                                        if ("终止日期".equals(select.getName())) {
                                            if (!TextUtils.isEmpty(select.getValue())) {
                                                mParams.put("enddate", select.getValue());
                                            }
                                        }
                                    }
                                } else {
                                    // Options without children map to one request key chosen by
                                    // the group's name. Yes or no groups send "2" for the positive
                                    // option and "1" otherwise; for example, an into-shop option
                                    // named "是" sends intoshop=2, the same value the row icon
                                    // checks.
                                    if ("婚期定否".equals(selectBean.getName())) {
                                        String select = "已定".equals(selectParent.getName()) ? String.valueOf(2) : String.valueOf(1);
                                        mParams.put("checkMarrydate", select);
                                    }
                                    if ("进店状态".equals(selectBean.getName())) {
                                        String select = "是".equals(selectParent.getName()) ? String.valueOf(2) : String.valueOf(1);
                                        mParams.put("intoshop", select);
                                    }

                                    // Status and source options may be selected together, so they
                                    // are collected for join(). The other groups write a single
                                    // key, and when several of their options are selected, the
                                    // last one in list order wins.
                                    if ("客资状态".equals(selectBean.getName())) {
                                        String s = selectParent.getId();
                                        states.add(s);
                                        System.out.println("id====" + states.toString());
                                    }
                                    if ("当前处理人".equals(selectBean.getName())) {
                                        String select = selectParent.getId();
                                        mParams.put("operator", select);
                                    }
                                    if ("客资来源".equals(selectBean.getName())) {
                                        String select = selectParent.getId();
                                        sources.add(select);
                                    }
                                    if ("客户意向".equals(selectBean.getName())) {
                                        String select = selectParent.getId();
                                        mParams.put("intentionlevelid", select);
                                    }
                                    if ("拍照类型".equals(selectBean.getName())) {
                                        String select = selectParent.getId();
                                        mParams.put("s1", select);
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs after the loop, so all selected statuses and sources go out as one comma
                // string each.
                join();
            } else if (event.getSearchBean() != null) {
                SearchBean mSearchBean = event.getSearchBean();
                mParams.put("searchtype", mSearchBean.getID());
                mParams.put("keyword", mSearchBean.getRightText());
            }
            // An event with neither a selection list nor a search bean still reaches this line and
            // reloads with no criteria.
            requestNetWork("up", null, null);
        } else {
            // When the event carries edited entries, the rows are patched locally and no request
            // is sent.
            List<MineCustomerBean.Info> list = mInnerAdapter.mTList;
            if (list != null || list.size() != 0) {
                for (MineCustomerBean.Info info : list) {
                    for (CustomereListEntity ls : lists) {
                        // Each row is compared with each entry by order id, and only non-empty
                        // fields of a match overwrite the row.
                        if (info.getOrderid().equals(ls.getOrderid())) {
                            if (!TextUtils.isEmpty(ls.getMname())) {
                                info.setMname(ls.getMname());
                            }
                            if (!TextUtils.isEmpty(ls.getWname())) {
                                info.setWname(ls.getWname());
                            }
                            if (!TextUtils.isEmpty(ls.getCreatermember())) {
                                info.setCreatermember(ls.getCreatermember());
                            }
                            if (!TextUtils.isEmpty(ls.getStatus_str())) {
                                info.setStatus_str(ls.getStatus_str());
                            }
                            if (!TextUtils.isEmpty(ls.getInfoservername())) {
                                info.setInfoservername(ls.getInfoservername());
                            }
                            if (!TextUtils.isEmpty(ls.getInvitename())) {
                                info.setInvitename(ls.getInvitename());
                            }
                            if (!TextUtils.isEmpty(ls.getBooksuccessname())) {
                                info.setBooksuccessname(ls.getBooksuccessname());
                            }
                            if (!TextUtils.isEmpty(ls.getIntoshop())) {
                                info.setIntoshop(ls.getIntoshop());
                            }
                        }
                    }
                }
                mInnerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Turns the collected status and source ids into comma strings. For example, states [3, 5, 7]
     * become customerStatus2 = "3,5,7", and a single id gives no comma. An empty list puts no key,
     * and since the caller has just cleared mParams, that key is not sent at all.
     */
    public void join() {
        StringBuilder allstates = new StringBuilder();
        StringBuilder allsources = new StringBuilder();
        if (!Tools.isEmpty(states)) {
            for (int i = 0; i < states.size(); i++) {
                // The last id is appended without a trailing comma.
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

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mResponse);
        // Search opens SearchActivity with no extras. Filter opens SelectActivity with the current
        // mSelectList, which is null before the first filter event.
        switch (view.getId()) {
            case R.id.iv_search:
                Intent searchIntent = new Intent(this, SearchActivity.class);
                startActivity(searchIntent);
                break;
            case R.id.iv_filter:
                Intent intent = new Intent(this, SelectActivity.class);
                intent.putParcelableArrayListExtra("BeanList", mSelectList);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onTabSelected(int position, String tabTitle) {
        // Clearing first keeps one tab's filter or search from applying to another. The type and
        // from values follow the new index before the first page reloads.
        mParams.clear();
        mPosition = position;
        switch (mPosition) {
            case 0:
                type = 1;
                from = true;
                break;
            case 1:
                type = 2;
                from = true;
                break;
            case 2:
                type = 3;
                from = false;
                break;
        }
        requestNetWork("up", null, null);
    }

    private void buttonIsShow(String status_str, TextView tvDynamic, TextView tvEdit) {
        switch (mPosition) {
            case 0:
                if (status_str.contains("新创建")) {
                    tvEdit.setVisibility(View.VISIBLE);
                } else {
                    tvEdit.setVisibility(View.GONE);
                }
                if (status_str.contains("已成交") || status_str.contains("走单") || status_str.contains("无效")) {
                    tvDynamic.setVisibility(View.GONE);
                } else {
                    tvDynamic.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                if (status_str.contains("已成交") || status_str.contains("走单") || status_str.contains("无效")) {
                    tvDynamic.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.GONE);
                } else {
                    tvDynamic.setVisibility(View.VISIBLE);
                    tvEdit.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(mBooksuccessname)) {
                    tvEdit.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (status_str.contains("已成交") || status_str.contains("走单") || status_str.contains("无效")) {
                    tvDynamic.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.GONE);
                } else {
                    tvDynamic.setVisibility(View.VISIBLE);
                    tvEdit.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onToolbarRefreshClick() {
        // Unlike pull to refresh, this drops every filter and search criterion, recomputes type
        // and from from the current tab, and reloads the first page.
        mParams.clear();
        if (mPosition == 0) {
            type = 1;
            from = true;
        } else if (mPosition == 1) {
            type = 2;
            from = true;
        } else {
            type = 3;
            from = false;
        }
        requestNetWork("up", null, null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.refresh, menu);
        // Returning true makes the inflated refresh menu visible.
        return true;
    }

    /**
     * Holds the rows in the inherited mTList. requestNetWork replaces or extends them, and the two
     * patch paths change rows in place before redrawing.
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
            // All per-row work happens in the holder's bindPosition.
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
            @Bind(R.id.tv_operation)
            TextView mTvOperation;
            @Bind(R.id.tv_edit)
            TextView mTvEdit;
            @Bind(R.id.tv_dynamic)
            TextView mTvDynamic;
            @Bind(R.id.tv_system)
            TextView mTvSystem;

            public ItemViewHolder(View itemView) {
                super(itemView);
                // Binds this holder's fields to the views inside its own row.
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(int position) {
                // Final, so the click lambdas below capture this row's object and can change it.
                final MineCustomerBean.Info info = mTList.get(position);
                String mBooksuccessname = info.getBooksuccessname();
                String status_str = info.getStatus_str();
                mTvCreateTime.setText(info.getCreatetime());
                mTvGroomName.setText(info.getMname());
                mTvBrideName.setText(info.getWname());
                mTvCreator.setText(info.getCreatermember());
                int ifsign = info.getIfsign();
                // On tab 0 a row flagged with ifsign 1 gets "-正在分配" appended to its status; for
                // example, status X becomes "X-正在分配".
                if (mPosition == 0) {
                    mIvState.setText(status_str + (ifsign == 1 ? "-正在分配" : ""));
                } else {
                    mIvState.setText(status_str);
                }
                mTvHandler.setText(info.getInfoservername());
                mTvInvitePerson.setText(info.getInvitename());
                mTvYuYue.setText(mBooksuccessname);
                mTvBridePhone.setText(info.getWphone());
                mTvGroomPhone.setText(info.getMphone());

                // The time label follows type: the creation-time label for type 1 and the
                // assignment-time label for types 2 and 3.
                if (type == 1) {
                    mTitleTime.setText("创建时间：");
                } else {
                    mTitleTime.setText("分配时间：");
                }
                // An intoshop value of "2" picks the in-shop icon and any other value the
                // not-in-shop icon; getIntoshop must not be null here.
                if (info.getIntoshop().equals(String.valueOf(2))) {
                    mIvIsIntoShop.setBackgroundResource(R.drawable.into_shop);
                } else {
                    mIvIsIntoShop.setBackgroundResource(R.drawable.not_into_shop);
                }

                //动态/编辑按钮的显示与隐藏，1：显示
                if (info.getIs_add_button().equals("1")) {
                    mTvDynamic.setVisibility(View.VISIBLE);
                } else {
                    mTvDynamic.setVisibility(View.GONE);
                }
                if (info.getIs_edit_button().equals("1")) {
                    mTvEdit.setVisibility(View.VISIBLE);
                } else {
                    mTvEdit.setVisibility(View.GONE);
                }
                //操作按钮和显示隐藏系统分按钮的打开与隐藏

                if (mPosition == 0) {
                    // On tab 0, only an unflagged row (ifsign 0) whose status equals "已分配保留金"
                    // exactly shows the operation label and hides the auto-assign button. Every
                    // other tab-0 row shows the auto-assign button with the manual-assign label.
                    if (info.getIfsign() == 0 && "已分配保留金".equals(status_str)) {
                        mTvOperation.setText("客资操作");
                        mTvSystem.setVisibility(View.GONE);
                    } else {
                        mTvSystem.setVisibility(View.VISIBLE);
                        mTvOperation.setText("手动分配");
                    }
                } else {
                    mTvOperation.setText("客资操作");
                    mTvSystem.setVisibility(View.GONE);
                }

                // Listeners are set again on every bind, so a recycled holder always acts on its
                // current row. The auto-assign button asks for confirmation, and only the positive
                // button sends the order id to systemFen.
                mTvSystem.setOnClickListener(v -> showAlertDialog((dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        systemFen(info.getOrderid());
                    }
                }, new String[]{"自动分配", "确定放入分单系统吗？", "确认", "取消"}));

                //进入客资详情
                itemView.setOnClickListener(v -> {
                    // The mode code follows type: 111 for type 1, 1314 for type 2 and 222 for type
                    // 3. It is written into the row object itself, so the list keeps the value.
                    Intent intent = new Intent(MineCustomerActivity.this, CustomerDetailActivity.class);
                    Bundle bundle = new Bundle();
                    if (type == 1) {
                        info.setMolde(111);
                    } else if (type == 2) {
                        info.setMolde(1314);
                    } else {
                        info.setMolde(222);
                    }
                    info.setFrom(from);
                    bundle.putSerializable("customerInfo", mTList.get(position));
                    intent.putExtra("type", type);
                    intent.putExtra("title", "我的客资");
                    intent.putExtra("mode", mTitles[mPosition]);
                    intent.putExtras(bundle);
                    // Remembering the order id makes onResume reload this row when the user comes
                    // back.
                    mOrderid = info.getOrderid();
                    startActivity(intent);
                });
                //动态
                mTvDynamic.setOnClickListener(v -> {
                    mOrderid = info.getOrderid();
                    // Code 1 makes skip open the follow-up screen.
                    skip(mTList.get(position), 1);
                });
                //编辑
                mTvEdit.setOnClickListener(v -> {
                    mOrderid = info.getOrderid();
                    // Code 2 makes skip open the edit screen.
                    skip(mTList.get(position), 2);
                });
                //操作
                mTvOperation.setOnClickListener(v -> {
                    // Builds the same detail intent as a row tap, with the extra "option" flag
                    // added below.
                    Intent intent = new Intent(MineCustomerActivity.this, CustomerDetailActivity.class);
                    Bundle bundle = new Bundle();
                    if (type == 1) {
                        info.setMolde(111);
                    } else if (type == 2) {
                        info.setMolde(1314);
                    } else {
                        info.setMolde(222);
                    }
                    info.setFrom(from);
                    bundle.putSerializable("customerInfo", mTList.get(position));
                    intent.putExtra("type", type);
                    intent.putExtra("title", "我的客资");
                    intent.putExtra("mode", mTitles[mPosition]);
                    intent.putExtras(bundle);
                    mOrderid = info.getOrderid();
                    //附带option标记
                    intent.putExtra("option", "option");
                    startActivity(intent);
                });
            }
        }
    }

    /**
     * Loads the record's detail and then opens the follow-up screen for code 1 or the edit screen
     * for any other value, passing both the list row and the detail. The local mParams hides the
     * shared map, so the list criteria stay untouched. Type is sent as 1, 2 or 3 here, without the
     * swap used by the list request.
     */
    public void skip(MineCustomerBean.Info info, int skip) {
        showLoadingProgressDialog();
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("uuid", mUserInfo.getUuid());
        mParams.put("shopid", mUserInfo.getShopid());
        mParams.put("id", mUserInfo.getId());
        mParams.put("MANAGER_ID", mUserInfo.getId());
        mParams.put("type", String.valueOf(type));
        mParams.put("orderid", info.getOrderid());

        OkHttpUtils.post().url("https://erp.studio-cloud.example/index.php?g=Cgapiz&m=Cim&a=infoDetail&token=YOUR_API_TOKEN").params(mParams).build().execute(new Callback<CustomerDetailInfoBean>() {
            @Override
            public CustomerDetailInfoBean parseNetworkResponse(Response response, int id) throws Exception {
                return new Gson().fromJson(response.body().string(), CustomerDetailInfoBean.class);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The progress dialog is dismissed on both paths, so a failed load does not leave
                // it showing.
                dismissProgressDialog();
                e.printStackTrace();
            }

            @Override
            public void onResponse(CustomerDetailInfoBean response, int id) {
                dismissProgressDialog();
                // Code 999 calls exit(); code 1 opens the next screen; any other code only
                // dismisses the dialog.
                if (response.getCode().equals(String.valueOf(999))) {
                    ToastUtil.showMessage(getApplication(), response.getMessage());
                    exit();
                } else if (response.getCode().equals(String.valueOf(1))) {
                    Intent intent;
                    //判断是前往动态界面还是前往编辑页面
                    if (skip == 1) {
                        intent = new Intent(MineCustomerActivity.this, AddDynamicActivity.class);
                    } else {
                        intent = new Intent(MineCustomerActivity.this, CustomerEdit.class);
                    }
                    if (response != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("customerInfo", info);
                        intent.putExtra("type", type);
                        intent.putExtra("title", "我的客资");
                        intent.putExtra("mode", mTitles[mPosition]);
                        bundle.putParcelable("DetailInfo", response);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Posts the order id to the signorder endpoint through mGsonRequest. Code 1 reloads the first
     * page with the current criteria, and the server message is shown whatever the code. A failure
     * shows the error text instead, and both paths dismiss the progress dialog.
     */
    public void systemFen(String orderid) {
        String url = "https://erp.studio-cloud.example/index.php?g=Cgapiz&m=Origin&a=signorder";
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", orderid);
        showLoadingProgressDialog();
        mGsonRequest.function(url, params, OrderDetail.class, new CallBack<OrderDetail>() {
            @Override
            public void onResponse(OrderDetail orderDetail) {
                dismissProgressDialog();
                if (orderDetail.getCode() == 1) {
                    requestNetWork("up", null, null);
                }
                ToastUtil.showMessage(mContext, orderDetail.getMessage());
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                ToastUtil.showMessage(mContext, error);
            }
        });
    }
}
