/*
 * Shows a paged list of a department's customer records under three tabs, lets the user filter or
 * search it, and lets the user pick rows to hand over in bulk. requestNetWork posts mParams plus
 * the user's ids. An "up" request replaces the adapter's rows, and any other page type appends the
 * next page. Each list response also sets the flags that isShow copies from, and isShow decides
 * which menu appears, whether the bottom button shows and whether row checkboxes show. MyEventBus
 * events either rebuild the filter keys and reload, or patch rows in place. A record opened from a
 * row is fetched again on its own in onResume. The tab index mPosition sets type, and type shapes
 * every request and row label.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.config.NetWorkConstant;
import net.jaltemex.simplestudiomanager.customer.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.customer.view.MyEventBus;
import net.jaltemex.simplestudiomanager.model.Employee;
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
import net.jaltemex.widget.TabLayout;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 部门客资
 */
public class DepartmentCustomerActivity extends BaseActivity implements View.OnClickListener, NetWorkConstant, TabLayout.OnTabSelectedListener {
    @Bind(R.id.iv_filter)
    LinearLayout mIvFilter;
    @Bind(R.id.iv_search)
    LinearLayout mIvSearch;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.tv_change_person)
    TextView mTvChangePerson;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Bind(R.id.tabs)
    TabLayout mTabs;
    /**
     * Form fields for list requests. Filter, search and paging keys stay in this map between calls
     * until a tab change, a refresh or a filter event clears them.
     */
    private HashMap<String, String> mParams;
    private InnerAdapter mInnerAdapter;
    /**
     * The employee from the "user" extra; its ids go into every request. requestNetWork adds them
     * only when this is set, while requestOneDatd and skip read it with no check.
     */
    private Employee mUserInfo;
    /**
     * The last list response. The drag listener reads its page number and page time to ask for the
     * next page.
     */
    private MineCustomerBean mResponse;
    /**
     * Selected tab, from 0 to 2; it also indexes mTitles for the "mode" extra.
     */
    private int mPosition = 0;
    private String[] mTitles = {"部门创建的客资", "部门邀约的客资", "部门预约的客资"};
    /**
     * isShow is copied from isShowyaoyue on tabs 0 and 1 and from isShowyuyue on tab 2. Those two
     * flags are true when the last list response had a changeServer or a changeServer_1 value.
     */
    private boolean isShow;
    private boolean isShowyaoyue;
    private boolean isShowyuyue;
    /**
     * Sent as the "goto" extra to DistributeCustomerActivity; onTabSelected sets it for each tab.
     */
    private String goTO = "分配邀约人";
    /**
     * Null until onTabSelected runs, then "false" on tab 0 and "true" on the other tabs; it is
     * sent only when it is not empty.
     */
    private String isdepartment;
    /**
     * Tab-derived: positions 0, 1 and 2 give 1, 2 and 3. requestNetWork maps this to the server's
     * type value, while skip sends it unchanged.
     */
    private int type = 1;
    ArrayList<SelectBean> mSelectList;
    ArrayList<SearchBean> mSearchList;
    /**
     * Ids picked under the status and source filter groups; join turns each list into one
     * comma-separated value.
     */
    private ArrayList<String> states = new ArrayList<>();
    private ArrayList<String> sources = new ArrayList<>();
    public String mString;
    /**
     * Order id of the last row whose button or body was tapped. It is never cleared, so every
     * later resume fetches that record again.
     */
    private String mOrderid;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so no events reach this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_department_customer);
        // Must run before any bound field is used below, or those fields are still null.
        ButterKnife.bind(this);
        setAcitonBarTitle(R.string.customer_department);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mUserInfo = extras.getParcelable("user");
        }
        // Hidden until onCreateOptionsMenu sees isShow true.
        mBtnSubmit.setVisibility(View.GONE);
        mParams = new HashMap<>();
        mIvFilter.setOnClickListener(this);
        mIvSearch.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        EventBus.getDefault().register(this);
        mInnerAdapter = new InnerAdapter();
        mRecyclerView.setAdapter(mInnerAdapter, true);
        mTabs.setTitle(mTitles, 0, false, this);
        mRecyclerView.showLoadingView();
        // A pull reloads page one and keeps the current filter and search keys in mParams.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            requestNetWork("up", null, null);
        });
        mRecyclerView.setOnDragListener(() -> {
            // Asks for the page after the last response's page, e.g. page 2 after page 1, and
            // sends that response's page time with it. This relies on a response having arrived
            // first.
            requestNetWork("down", String.valueOf(mResponse.getPage().getPage() + 1), mResponse.getPage().getPagetime());
        });

        mTvChangePerson.setText("批量分配邀约人");
        // First load, with type 1 because tab 0 is the one shown first.
        requestNetWork("up", null, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null until a row action records an order id, so the first resume does not make this
        // request.
        if (mOrderid != null) {
            requestOneDatd();
        }
    }

    private void requestOneDatd() {
        // A map of its own, so the filter keys in mParams stay for the next list request.
        HashMap<String, String> params = new HashMap<>();
        String vctype = "4";
        // Turns the tab into vctype: position 0 gives "4", 1 gives "5", 2 gives "6". The initial
        // "4" covers any other value.
        switch (mPosition) {
            case 0:
                vctype = "4";
                break;
            case 1:
                vctype = "5";
                break;
            case 2:
                vctype = "6";
                break;
        }
        params.put("orderid", mOrderid);
        params.put("vctype", vctype);
        params.put("MANAGER_ID", mUserInfo.getId());
        params.put("uuid", mUserInfo.getUuid());
        params.put("GROUP_ID", mUserInfo.getGroupid());
        params.put("shopid", mUserInfo.getShopid());
        params.put("id", mUserInfo.getId());
        PostFormBuilder builder = OkHttpUtils.post();
        builder.url("https://erp.studio-manager.example/index.php?g=Cgapiz&token=YOUR_API_TOKEN&m=Cim&a=customerinfo")
                .params(params).build().execute(new Callback<CustomerInfoBean>() {
            @Override
            public CustomerInfoBean parseNetworkResponse(Response response, int id) throws Exception {
                return new Gson()
                        .fromJson(response.body().string(), CustomerInfoBean.class);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failure is only printed, so the row keeps its old values.
                e.printStackTrace();
            }

            @Override
            public void onResponse(CustomerInfoBean response, int id) {
                // Code "999" shows the server message and calls exit(), "1" updates the rows, and
                // any other code is ignored.
                if (response.getCode().equals(String.valueOf(999))) {
                    ToastUtil.showMessage(DepartmentCustomerActivity.this, response.getMessage());
                    exit();
                } else if (response.getCode().equals(String.valueOf(1))) {
                    CustomerInfoBean.Info info = response.getInfo();
                    List<MineCustomerBean.Info> list = mInnerAdapter.mTList;
                    if (list != null || list.size() != 0) {
                        // Copies the fresh fields onto each row with the same order id, then
                        // redraws every row. Each row's getOrderid must not be null for this
                        // comparison to work.
                        for (MineCustomerBean.Info i : list) {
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
            }
        });
    }

    /**
     * pageType "up" reloads from the start and replaces the rows; any other value, "down" here,
     * appends them. page and pageTime are written into mParams only when they are given, and they
     * stay there for later calls.
     */
    private void requestNetWork(String pageType, String page, String pageTime) {
        if (mParams != null) {
            if (mUserInfo != null) {
                mParams.put("uuid", mUserInfo.getUuid());
                mParams.put("shopid", mUserInfo.getShopid());
                mParams.put("id", mUserInfo.getId());
                mParams.put("MANAGER_ID", mUserInfo.getId());
            }
            // Maps the tab type to the server's type: 1 sends "1", 2 sends "3" and 3 sends "2".
            // For example, the third tab has type 3 and posts type=2.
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
            // Each page asks for ten rows.
            mParams.put("pagenumber", "10");
            mParams.put("pagetype", pageType);
            if (page != null)
                mParams.put("page", page);
            if (pageTime != null)
                mParams.put("pagetime", pageTime);
            // Turns the spinner on and the pull off so a second pull cannot start a parallel
            // reload; both callbacks restore them. Only "page" is removed here, so a "pagetime"
            // left from an earlier page load still goes with the reload.
            if ("up".equals(pageType)) {
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setEnabled(false);
                mParams.remove("page");
            }
            PostFormBuilder builder = OkHttpUtils.post();
            builder.url("https://erp.studio-manager.example/index.php?g=Cgapiz&m=Cim&a=depInfoIndex&token=YOUR_API_TOKEN")
                    .params(mParams).build().execute(new Callback<MineCustomerBean>() {
                @Override
                public MineCustomerBean parseNetworkResponse(Response response, int id) throws Exception {
                    return new Gson()
                            .fromJson(response.body().string(), MineCustomerBean.class);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // A failed reload shows the error view only when no rows are listed, so rows
                    // already shown stay visible. A failed page load reports -1 to onDragState
                    // instead.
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

                    // "999" shows the message and exits; any other code, not only "1", is taken as
                    // a list.
                    if (response.getCode().equals(String.valueOf(999))) {
                        ToastUtil.showMessage(DepartmentCustomerActivity.this, response.getMessage());
                        exit();
                    } else {
                        mResponse = response;
                        // Both flags are recomputed from every response. Only type 1 copies the
                        // yaoyue flag into isShow and rebuilds the menu at once; the other tabs
                        // take a flag only at their next tab switch.
                        if (response.getChangeServer() == null) {
                            isShowyaoyue = false;
                        } else {
                            isShowyaoyue = true;
                            if (type == 1) {
                                isShow = isShowyaoyue;
                                invalidateOptionsMenu();
                            }
                        }
                        if (response.getChangeServer_1() == null) {
                            isShowyuyue = false;
                        } else {
                            isShowyuyue = true;
                        }
                        if ("up".equals(pageType)) {
                            mSwipeRefreshLayout.setRefreshing(false);
                            mSwipeRefreshLayout.setEnabled(true);
                            // Replaces all rows and scrolls back to the top when any are present.
                            mInnerAdapter.refresh(response.getInfo());
                            if (mInnerAdapter.getItemCount() > 0)
                                mRecyclerView.scrollToPosition(0);
                            // An empty result shows the empty view, hides the tip and returns
                            // early. That skips onDragState, the saved preferences and the tip
                            // text.
                            if (Tools.isEmpty(response.getInfo())) {
                                mRecyclerView.showEmptyView("", R.drawable.empty_customer);
                                //没有数据不显示提示
                                mTabTips.setVisibility(View.GONE);
                                return;
                            }else{
                                mTabTips.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A next page is appended after the rows already shown.
                            mInnerAdapter.addMore(response.getInfo());
                        }
                        // Passes the number of rows in this response, e.g. 10 for a full page.
                        mRecyclerView.onDragState(response.getInfo().size());
                        SpUtil.putPreferences(DepartmentCustomerActivity.this, response);
                        // Builds the tip from the server count, or 0 when the count is null, and
                        // the loaded row count. For example, a count of 35 after two pages gives
                        // 共35条数据，已加载20条数据.
                        mTabTips.setText("共" + (mResponse.getCount() == null ? 0 : mResponse.getCount()) + "条数据，已加载" + mInnerAdapter.getItemCount() + "条数据");
                    }
                }
            });
        }
    }

    @Subscribe
    public void onEventBackgroundThread(MyEventBus event) {
        // Kept so the filter screen opens again with these choices; every event replaces it.
        mSelectList = event.getSelectList();

        //这个list中，有数据时表示的是上次修改的内容，没数据表示是筛选或搜索的内容
        ArrayList<CustomereListEntity> entityList = event.getCustomereListEntityList();
        // Resets type from the tab, using the same mapping as onTabSelected.
        if (mPosition == 0) {
            type = 1;
        } else if (mPosition == 1) {
            type = 2;
        } else {
            type = 3;
        }
        // No entity list means a filter or search event: all keys are rebuilt and page one is
        // reloaded. Otherwise the rows are patched in place and nothing is requested.
        if (entityList == null) {
            mParams.clear();
            states.clear();
            sources.clear();
            if (mSelectList != null) {
                // An empty selection list returns after the clear and makes no request. The next
                // page or reload then goes out without filter keys.
                if (mSelectList.size() == 0) {
                    return;
                }
                // Only selected groups and selected options count. An option with children is a
                // date range: under 按照日期筛选 its id becomes datetype, and children named 起始日期 or
                // 终止日期 that have values become begindate and enddate. continue then skips the
                // single-value rules for that option.
                for (SelectBean bean : mSelectList) {
                    if (bean.isSelected()) {
                        for (SelectBean.SelectParent parent : bean.getSelectList()) {
                            if (parent.isSelected()) {
                                if (parent.getChildList().size() > 0) {
                                    if ("按照日期筛选".equals(bean.getName())) {
                                        mParams.put("datetype", parent.getId());
                                    }
                                    for (SelectBean.Select child : parent.getChildList()) {
                                        if ("起始日期".equals(child.getName()) && !TextUtils.isEmpty(child.getValue())) {
                                            mParams.put("begindate", child.getValue());
                                        }
                                        if ("终止日期".equals(child.getName()) && !TextUtils.isEmpty(child.getValue())) {
                                            mParams.put("enddate", child.getValue());
                                        }
                                    }
                                    continue;
                                }
                                // These rules are matched by group name. 婚期定否 sends 2 when the
                                // option is "已定" and 1 otherwise, and 进店状态 sends 2 for "是" and 1
                                // otherwise. Status and source ids are collected into lists. For
                                // any other key, put overwrites, so the last selected option wins.
                                if ("婚期定否".equals(bean.getName())) {
                                    mParams.put("checkMarrydate", String.valueOf("已定".equals(parent.getName()) ? 2 : 1));
                                }
                                if ("进店状态".equals(bean.getName())) {
                                    mParams.put("intoshop", String.valueOf("是".equals(parent.getName()) ? 2 : 1));
                                }
                                if ("客资状态".equals(bean.getName())) {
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
                // Adds the collected lists once, after every group has been read.
                join();
            } else {
                // A null selection list is a search event; with no search bean either, the reload
                // goes out with no filter keys at all.
                if (event.getSearchBean() != null) {
                    SearchBean mSearchBean = event.getSearchBean();
                    mParams.put("searchtype", mSearchBean.getID());
                    mParams.put("keyword", mSearchBean.getRightText());
                }
            }
            requestNetWork("up", null, null);

        } else {
            List<MineCustomerBean.Info> list = mInnerAdapter.mTList;
            // Patches only fields that are not empty in the event, so a blank value never wipes a
            // shown one. A row whose order id matches more than one entity takes each of them in
            // turn.
            if (list != null || list.size() != 0) {
                for (MineCustomerBean.Info i : list) {
                    for (CustomereListEntity c : entityList) {

                        if (i.getOrderid().equals(c.getOrderid())) {

                            if (!TextUtils.isEmpty(c.getMname()))
                                i.setMname(c.getMname());
                            if (!TextUtils.isEmpty(c.getWname()))
                                i.setWname(c.getWname());
                            if (!TextUtils.isEmpty(c.getCreatermember()))
                                i.setCreatermember(c.getCreatermember());
                            if (!TextUtils.isEmpty(c.getStatus_str()))
                                i.setStatus_str(c.getStatus_str());
                            if (!TextUtils.isEmpty(c.getInfoservername()))
                                i.setInfoservername(c.getInfoservername());
                            if (!TextUtils.isEmpty(c.getInvitename()))
                                i.setInvitename(c.getInvitename());
                            if (!TextUtils.isEmpty(c.getBooksuccessname()))
                                i.setBooksuccessname(c.getBooksuccessname());
                        }
                    }
                }
                // Redraws every row once after all the patches.
                mInnerAdapter.notifyDataSetChanged();
            }
        }
    }

    public void join() {
        // Joins states into customerStatus2 and sources into origin_id, with no trailing comma:
        // states ["3","7"] give "3,7". mParams was cleared just before this call, so an empty list
        // leaves its key out.
        StringBuilder allstates = new StringBuilder();
        StringBuilder allsources = new StringBuilder();
        if (!Tools.isEmpty(states)) {
            for (int i = 0; i < states.size(); i++) {
                if (i == states.size() - 1) {
                    allstates = allstates.append(states.get(i));
                } else
                    allstates = allstates.append(states.get(i) + ",");
            }
            mParams.put("customerStatus2", allstates.toString());
        }
        if (!Tools.isEmpty(sources)) {
            for (int i = 0; i < sources.size(); i++) {
                if (i == sources.size() - 1) {
                    allsources = allsources.append(sources.get(i));
                } else
                    allsources = allsources.append(sources.get(i) + ",");
            }
            mParams.put("origin_id", allsources.toString());
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mResponse);
        switch (view.getId()) {
            // Search gets mSearchList and the filter screen gets mSelectList, the list from the
            // last selection event.
            case R.id.iv_search:
                intent = new Intent(this, SearchActivity.class);
                intent.putParcelableArrayListExtra("SearchList", mSearchList);
                startActivity(intent);
                break;
            case R.id.iv_filter:
                intent = new Intent(this, SelectActivity.class);
                intent.putParcelableArrayListExtra("BeanList", mSelectList);
                startActivity(intent);
                break;
            case R.id.btn_submit:
                // Counts the selected rows first; with none, it shows a toast and opens nothing.
                int x = 0;
                for (MineCustomerBean.Info info : mInnerAdapter.mTList) {
                    if (info.getIsSelect()) {
                        x++;
                    }
                }
                if (x == 0) {
                    ToastUtil.showMessage(this, "您尚未选中任何客资");
                    break;
                }
                intent = new Intent(this, DistributeCustomerActivity.class);

                // Joins the selected order ids and cuts the last comma, e.g. "12,15," becomes
                // "12,15". Since x is above 0 here, the string always holds at least one id.
                StringBuffer ids = new StringBuffer("");
                for (MineCustomerBean.Info i : mInnerAdapter.mTList) {
                    if (i.getIsSelect()) {
                        ids.append(i.getOrderid() + ",");
                    }
                }
                if (ids.length() > 0) {
                    String ids1 = ids.substring(0, ids.length() - 1);
                    intent.putExtra("ids", ids1);
                }
                System.out.println("ids = " + ids);
                // goTO and isdepartment come from the current tab; "newCreate" is added only on
                // the first tab.
                intent.putExtra("goto", goTO);
                if (!TextUtils.isEmpty(isdepartment)) {
                    intent.putExtra("isdepartment", isdepartment);
                }
                if (type == 1)
                    intent.putExtra("newCreate", "newCreate");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onTabSelected(int position, String tabTitle) {
        // Clearing drops the filter, search and paging keys, so each tab starts unfiltered from
        // page one.
        mParams.clear();
        mPosition = position;
        // Position 0 gives type 1 with the yaoyue flag, 1 gives type 2 with the yaoyue flag, and 2
        // gives type 3 with the yuyue flag. The flags come from the previous response, and the new
        // request changes isShow again only on type 1.
        switch (mPosition) {
            case 0:
                type = 1;
                goTO = "分配邀约人";
                isShow = isShowyaoyue;
                isdepartment = "false";
                mTvChangePerson.setText("批量分配邀约人");
                invalidateOptionsMenu();
                break;
            case 1:
                type = 2;
                goTO = "更换邀约人";
                mTvChangePerson.setText("批量更换邀约人");
                isShow = isShowyaoyue;
                isdepartment = "true";
                invalidateOptionsMenu();
                break;
            case 2:
                type = 3;
                goTO = "更换预约人";
                isdepartment = "true";
                mTvChangePerson.setText("批量更换预约人");
                isShow = isShowyuyue;
                invalidateOptionsMenu();
                break;

        }

        requestNetWork("up", null, null);
    }

    @Override
    public void onToolbarRefreshClick() {
        // Does the same as the refresh menu item: clears every key, resets type from the tab and
        // reloads page one.
        mParams.clear();
        if (mPosition == 0) {
            type = 1;
        } else if (mPosition == 1) {
            type = 2;
        } else {
            type = 3;
        }
        requestNetWork("up", null, null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // With isShow set, the R.menu.right menu and the bottom button appear; otherwise the
        // refresh menu shows and the button is hidden. invalidateOptionsMenu calls run this again.
        if (isShow) {
            getMenuInflater().inflate(R.menu.right, menu);
            mBtnSubmit.setVisibility(View.VISIBLE);
        } else {
            mBtnSubmit.setVisibility(View.GONE);
            getMenuInflater().inflate(R.menu.refresh, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_refresh:
                mParams.clear();
                if (mPosition == 0) {
                    type = 1;
                } else if (mPosition == 1) {
                    type = 2;
                } else {
                    type = 3;
                }
                requestNetWork("up", null, null);
                break;
            case R.id.action_contact_all: {
                // Select-all skips rows whose status contains 已成交, 走单, 无效 or 保留金. On type 2 it
                // also skips rows that have a booksuccessname, and on type 1 it selects only rows
                // whose status contains 新创建. It only sets selections and never clears one. Each
                // status string must not be null.
                List<MineCustomerBean.Info> info = mInnerAdapter.mTList;
                for (MineCustomerBean.Info i : info) {
                    String status_str = i.getStatus_str();

                    if (!status_str.contains("已成交") && !status_str.contains("走单") && !status_str.contains("无效") && !status_str.contains("保留金")) {
                        if (type != 2 || (TextUtils.isEmpty(i.getBooksuccessname()) || i.getBooksuccessname().length() <= 0)) {
                            if (type == 1) {
                                if (status_str.contains("新创建")) {
                                    i.setIsSelect(true);
                                }
                            } else {
                                i.setIsSelect(true);
                            }
                        }
                    }


                }
                mInnerAdapter.notifyDataSetChanged();
            }
            break;
            default:
                // Items not handled here, such as a menu id this class does not know, go to
                // BaseActivity.
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * 修改和添加必要条件
     */
    public void skip(MineCustomerBean.Info info, int skip) {
        // Fetches the record's detail, then opens AddDynamicActivity when skip is 1 and
        // CustomerEdit otherwise. The progress dialog shown here is dismissed in both callbacks.
        showLoadingProgressDialog();
        // This local map hides the field, so the list's filter keys are not touched.
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("uuid", mUserInfo.getUuid());
        mParams.put("shopid", mUserInfo.getShopid());
        mParams.put("id", mUserInfo.getId());
        mParams.put("MANAGER_ID", mUserInfo.getId());
        // Sends the tab type unchanged, 1 to 3, unlike the mapped value in requestNetWork.
        mParams.put("type", String.valueOf(type));
        mParams.put("orderid", info.getOrderid());
        PostFormBuilder builder = OkHttpUtils.post();
        builder.url("https://erp.studio-manager.example/index.php?g=Cgapiz&m=Cim&a=infoDetail&token=YOUR_API_TOKEN")
                .params(mParams).build().execute(new Callback<CustomerDetailInfoBean>() {
            @Override
            public CustomerDetailInfoBean parseNetworkResponse(Response response, int id) throws Exception {
                return new Gson()
                        .fromJson(response.body().string(), CustomerDetailInfoBean.class);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dismissProgressDialog();
                e.printStackTrace();
            }

            @Override
            public void onResponse(CustomerDetailInfoBean response, int id) {
                dismissProgressDialog();
                // "999" shows the message and exits, only "1" opens the next screen, and any other
                // code just closes the dialog.
                if (response.getCode().equals(String.valueOf(999))) {
                    ToastUtil.showMessage(getApplication(), response.getMessage());
                    exit();
                } else if (response.getCode().equals(String.valueOf(1))) {
                    Intent intent;
                    if (skip == 1) {
                        intent = new Intent(getApplication(), AddDynamicActivity.class);
                    } else {
                        intent = new Intent(getApplication(), CustomerEdit.class);
                    }
                    if (response != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("customerInfo", info);
                        intent.putExtra("type", type);
                        intent.putExtra("title", "部门客资");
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
     * Rows live in BaseAdapter's mTList. The activity reads and edits that list directly for
     * selection, bulk actions and patches, and then calls notifyDataSetChanged.
     */
    public class InnerAdapter extends BaseAdapter<MineCustomerBean.Info> {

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

            public void bindPosition(int position) {
                // Fills one row from mTList at this position and replaces every listener on each
                // bind, so a recycled holder never keeps an earlier row's actions.
                MineCustomerBean.Info info = mTList.get(position);
                String statusStr = info.getStatus_str();
                mTvCreateTime.setText(info.getCreatetime());
                mTvGroomName.setText(info.getMname());
                mTvBrideName.setText(info.getWname());
                mTvBridePhone.setText(info.getWphone());
                mTvGroomPhone.setText(info.getMphone());
                mTvCreator.setText(info.getCreatermember());
                mIvState.setText(statusStr);
                mTvHandler.setText(info.getInfoservername());
                mTvInvitePerson.setText(info.getInvitename());
                mTvYuYue.setText(info.getBooksuccessname());
                // Shown on each bind so a recycled holder starts visible; the isShow rules below
                // may hide it again.
                mCheckBox.setVisibility(View.VISIBLE);
                // is_add_button and is_edit_button equal to "1" show the dynamic and edit actions.
                // Both must not be null.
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
                // The checkbox mirrors the model's selection, so the selection survives scrolling
                // and recycling.
                if (info.getIsSelect()) {
                    mCheckBox.setChecked(true);
                } else {
                    mCheckBox.setChecked(false);
                }
                if (type == 1) {
                    mTitleTime.setText("创建时间：");
                } else {
                    mTitleTime.setText("分配时间：");
                }
                // An intoshop value of "2" shows the into_shop drawable; any other value shows
                // not_into_shop.
                if (info.getIntoshop().equals(String.valueOf(2))) {
                    mIvIsIntoShop.setBackgroundResource(R.drawable.into_shop);
                } else {
                    mIvIsIntoShop.setBackgroundResource(R.drawable.not_into_shop);
                }
                // Records the order id first, so onResume fetches this record again after the
                // opened screen closes.
                mTvDynamic.setOnClickListener(v -> {
                        mOrderid = info.getOrderid();
                        skip(mTList.get(position), 1);
                });
                mTvEdit.setOnClickListener(v -> {
                    mOrderid = info.getOrderid();
                    skip(mTList.get(position), 2);
                });
                // One intent is built per bind. The model is marked 333 on the first tab and 444
                // otherwise before it goes into the bundle.
                Intent intent = new Intent(DepartmentCustomerActivity.this, CustomerDetailActivity.class);
                Bundle bundle = new Bundle();
                if (type == 1) {
                    info.setMolde(333);
                } else {
                    info.setMolde(444);
                }
                bundle.putSerializable("customerInfo", mTList.get(position));
                intent.putExtra("title", "部门客资");
                intent.putExtra("mode", mTitles[mPosition]);
                intent.putExtras(bundle);
                itemView.setOnClickListener(view -> {
                    mOrderid = info.getOrderid();
                    startActivity(intent);
                });
                mTvOperation.setOnClickListener(v -> {
                    mOrderid = info.getOrderid();
                    // The "option" extra goes on a copy of the shared intent, so later row taps
                    // for this bind do not carry it.
                    Intent optionIntent = new Intent(intent);
                    optionIntent.putExtra("option", "option");
                    startActivity(optionIntent);
                });
                String status_str = info.getStatus_str();
                // With isShow false the checkbox is hidden. Otherwise the checkbox follows the
                // same rules as select-all: it is hidden for closed statuses, for type 2 rows that
                // have a booksuccessname, and for type 1 rows whose status lacks 新创建.
                if (!isShow) {
                    mCheckBox.setVisibility(View.GONE);
                } else {
                    if (status_str.contains("已成交") || status_str.contains("走单") || status_str.contains("无效") || status_str.contains("保留金")) {
                        mCheckBox.setVisibility(View.GONE);
                    }
                    if (type == 2) {
                        if (!TextUtils.isEmpty(info.getBooksuccessname()) && info.getBooksuccessname().length() > 0)
                            mCheckBox.setVisibility(View.GONE);
                    }

                    if (type == 1) {
                        if (!status_str.contains("新创建")) {
                            mCheckBox.setVisibility(View.GONE);
                        }
                    }
                }
                // A title tap toggles the selection under the same rules as select-all, then
                // redraws every row.
                mLlTitle.setOnClickListener(view -> {
                    if (!status_str.contains("已成交") && !status_str.contains("走单") && !status_str.contains("无效") && !status_str.contains("保留金")) {
                        if (type != 2 || (TextUtils.isEmpty(info.getBooksuccessname()) || info.getBooksuccessname().length() <= 0)) {
                            if (type == 1) {
                                if (status_str.contains("新创建")) {
                                    info.setIsSelect(!info.getIsSelect());
                                    notifyDataSetChanged();
                                }
                            } else {
                                info.setIsSelect(!info.getIsSelect());
                                notifyDataSetChanged();
                            }

                        }
                    }


                });

            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_mine_customer, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only creates ItemViewHolder instances.
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bindPosition(position);
        }
    }
}
