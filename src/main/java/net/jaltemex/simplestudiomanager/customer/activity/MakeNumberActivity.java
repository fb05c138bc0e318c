/*
 * Shows a paged list of pending customer records for one of three scopes (own, department, all),
 * fetched by POST and narrowed by filters that arrive over EventBus. onCreate picks the scope from
 * the "isAll" extra, registers with EventBus and sends the first "up" request. Pull-to-refresh,
 * the scope popup, the iv_empty click and filter events also reload with "up", while dragging past
 * the end sends "down" with the next page number and page time from the last reply. The shared
 * mParams map carries filter keys and paging keys between these calls, and mResponse keeps the
 * last reply for paging and for the assign screen. In the department scope rows can be ticked and
 * handed together to DistributeCustomerActivity.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.customer.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.customer.popup.OptionsPopup;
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
 * 待处理客资页面
 */
public class MakeNumberActivity extends BaseActivity implements View.OnClickListener {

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
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;

    private int type; //等于1 我的待处理  等于2 部门待处理的客资 等于3 全部
    /**
     * Read by every row bind. It becomes true only when the popup picks the department scope, so
     * rows shown before any popup choice keep their checkboxes hidden.
     */
    boolean isshowcheckbox;

    /**
     * Passed as the "SearchList" extra when the search icon opens SearchActivity.
     */
    ArrayList<SearchBean> mSearchList;

    /**
     * Holds the last option picked in the scope popup. Its index in the option list tells
     * OptionsPopup which entry to preselect, and that index is -1 while the field is still null.
     */
    String mString;  //筛选用到的
    /**
     * Replaced by every event, including one that only carries edited entities.
     */
    ArrayList<SelectBean> mSelectList;//筛选用到
    /**
     * Copied from the "isAll" intent extra. true starts the screen in scope 3, false in scope 1.
     */
    private boolean isAll;
    /**
     * Filled during one filter event and turned into comma-separated request values by join().
     * Both lists are cleared at the start of each filter event.
     */
    private ArrayList<String> states = new ArrayList<>();//状态
    private ArrayList<String> sources = new ArrayList<>();//来源
    private InnerAdapter mInnerAdapter;
    /**
     * The last successful reply. The drag listener reads page and pagetime from it, and submit
     * caches it through SpUtil.
     */
    private MineCustomerBean mResponse;

    @Override
    protected void onDestroy() {
        // Undoes the register call in onCreate so events stop reaching a destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_allat_customer, R.string.daichuli_customer);
        // Must follow setContentView, because the views are looked up in the layout just set. It
        // must also come before the listener setup below, which uses those fields.
        ButterKnife.bind(this);

        mIvSearch.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        mIvEmpty.setOnClickListener(this);
        EventBus.getDefault().register(this);

        mInnerAdapter = new InnerAdapter();
        mRecyclerView.setAdapter(mInnerAdapter, true);
        isAll = getIntent().getBooleanExtra("isAll", false);
        if (isAll) {
            type = 3;
            mTvCustomerType.setText("所有待处理的客资");
        } else {
            type = 1;
            mTvCustomerType.setText("我的待处理客资");
        }
        // The loading view stays until the first reply replaces it with rows, an empty view or an
        // error view.
        mRecyclerView.showLoadingView();
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            //下拉刷新
            requestNetWork("up", null, null);
        });
        mRecyclerView.setOnDragListener(() -> {
            // Asks for the page after the last one received, e.g. page 2 after a reply whose page
            // is 1, along with that reply's pagetime. mResponse is set only when a reply arrives.
            requestNetWork("down", String.valueOf(mResponse.getPage().getPage() + 1), mResponse.getPage().getPagetime());
        });

        //筛选条件
        List<String> stringList = new ArrayList<>();
        // These labels must match the strings compared in the popup callback and below. Their
        // order gives the popup index.
        stringList.add("我的待处理客资");
        stringList.add("部门待处理的客资");
        stringList.add("所有待处理的客资");
        // Picking a scope discards all filter and search keys and reloads page one. type is
        // derived by comparing the displayed text with the three labels.
        mTvCustomerType.setOnClickListener(v -> new OptionsPopup<>(this, stringList, s -> {
            mString = s;
            mTvCustomerType.setText(s);
            mParams.clear();
            if ("我的待处理客资".equals(mTvCustomerType.getText().toString().trim())) {
                type = 1;
                isshowcheckbox = false;
            } else if ("部门待处理的客资".equals(mTvCustomerType.getText().toString().trim())) {
                type = 2;
                // Only department mode switches the checkbox flag on.
                isshowcheckbox = true;
            } else {
                type = 3;
                isshowcheckbox = false;
            }
            requestNetWork("up", null, null);
        }, stringList.indexOf(mString)).show(mLlHead));

        // Created after the listeners but before the first request. requestNetWork does nothing
        // while mParams is null.
        mParams = new HashMap<>();
        // Repeats the scope choice from the label set above: "所有待处理的客资" gives type 3 and "我的待处理客资"
        // gives type 1, matching the isAll branch.
        if ("我的待处理客资".equals(mTvCustomerType.getText().toString().trim())) {
            type = 1;
        } else if ("部门待处理的客资".equals(mTvCustomerType.getText().toString().trim())) {
            type = 2;
        } else {
            type = 3;
        }
        requestNetWork("up", null, null);
    }

    @Subscribe
    public void onEventBackgroundThread(MyEventBus event) {
        mSelectList = event.getSelectList();
        ArrayList<CustomereListEntity> entityList = event.getCustomereListEntityList();
        if (entityList == null) {
            // Every filter or search starts from empty parameters. Only the one carried by this
            // event applies, along with whatever join() adds from states and sources.
            mParams.clear();
            states.clear();
            sources.clear();
            if (mSelectList != null) {
                // An empty selection list returns after the clears above but before any request,
                // so the list on screen is not reloaded.
                if (mSelectList.size() == 0) {
                    return;
                }
                // Walks the selected groups, then their selected options. An option with children
                // carries date values, and one without children maps to a single request key
                // chosen by the group name.
                for (SelectBean bean : mSelectList) {
                    if (bean.isSelected()) {
                        for (SelectBean.SelectParent parent : bean.getSelectList()) {
                            if (parent.isSelected()) {

                                if (parent.getChildList().size() > 0) {
                                    // For the date group, the option id says which date to filter
                                    // on. The children supply begindate and enddate only when
                                    // their values hold text.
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
                                } else {
                                    if ("婚期定否".equals(bean.getName())) {
                                        // Maps option text to a server code: "已定" gives 2 and any
                                        // other option gives 1. The intoshop mapping below does
                                        // the same with "是".
                                        mParams.put("checkMarrydate", String.valueOf("已定".equals(parent.getName()) ? 2 : 1));
                                    }
                                    if ("进店状态".equals(bean.getName())) {
                                        mParams.put("intoshop", String.valueOf("是".equals(parent.getName()) ? 2 : 1));
                                    }
                                    if ("客资状态".equals(bean.getName())) {
                                        // Status and source ids are collected so that several
                                        // options can be sent as one joined value. The other
                                        // groups put a single key, so a later option overwrites an
                                        // earlier one.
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
                // Must run after the loop, once every status and source id has been collected.
                join();
            } else {
                // A search event sets only searchtype and keyword, so a search replaces any
                // earlier filters.
                if (event.getSearchBean() != null) {
                    SearchBean mSearchBean = event.getSearchBean();
                    mParams.put("searchtype", mSearchBean.getID());
                    mParams.put("keyword", mSearchBean.getRightText());
                }
            }
            requestNetWork("up", null, null);
        } else {
            // Matches rows to edited entities by order id and copies only non-empty fields, so a
            // blank value never erases text already shown. Rows without a match stay as they are.
            List<MineCustomerBean.Info> list = mInnerAdapter.mTList;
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
     * Joins each list without a trailing comma, e.g. states a, b, c become "a,b,c", and puts the
     * result under customerStatus2 and origin_id. When Tools.isEmpty reports a list empty, its key
     * is not added, so it stays absent after the clear in the event handler.
     */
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
     * Adds the user identity, a page size of 10, the page direction and the current scope to the
     * shared mParams, then posts the map. On reply it either replaces the rows ("up") or appends
     * them (any other pageType). Filter keys already in mParams are sent unchanged, so callers
     * clear or fill the map before calling.
     */
    private void requestNetWork(final String pageType, final String page, final String pageTime) {
        if (mParams != null) {
            mParams.put("uuid", mUserInfo.getUuid());
            mParams.put("shopid", mUserInfo.getShopid());
            mParams.put("id", mUserInfo.getId());
            mParams.put("pagenumber", "10");
            mParams.put("pagetype", pageType);
            mParams.put("type", String.valueOf(type));
            // page and pagetime stay in the map once put. An "up" call removes only page, so a
            // pagetime from an earlier drag is still sent.
            if (page != null) {
                mParams.put("page", page);
            }
            if (pageTime != null) {
                mParams.put("pagetime", pageTime);
            }
            if ("up".equals(pageType)) {
                //刷新
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setEnabled(false);
                mParams.remove("page");
            }

            OkHttpUtils.post()
                    .url("https://erp.example/index.php?g=Cgapiz&m=CustomerStatistics&a=untreatedIndex&token=YOUR_API_TOKEN")
                    .params(mParams)
                    .build()
                    .execute(new Callback<MineCustomerBean>() {
                        @Override
                        public MineCustomerBean parseNetworkResponse(Response response, int id) throws Exception {
                            // Reads the whole body as text and maps it to MineCustomerBean with
                            // Gson before onResponse receives it.
                            String bodys = response.body().string();
                            return new Gson().fromJson(bodys, MineCustomerBean.class);
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A failed refresh keeps any rows already shown and shows the error
                            // view only when the list is empty. A failed page load passes -1 to
                            // the list instead.
                            if ("up".equals(pageType)) {
                                mSwipeRefreshLayout.setRefreshing(false);
                                mSwipeRefreshLayout.setEnabled(true);
                                if (mInnerAdapter.getItemCount() == 0) {
                                    mRecyclerView.showErrorView("网络请求错误！");
                                }
                            } else {
                                mRecyclerView.onDragState(-1);//加载一页数据失败
                            }
                        }

                        @Override
                        public void onResponse(MineCustomerBean response, int id) {
                            // Code "999" shows the server message and calls exit(). The rest of
                            // this method is then skipped.
                            if (response.getCode().equals(String.valueOf(999))) {
                                ToastUtil.showMessage(MakeNumberActivity.this, response.getMessage());
                                exit();
                                return;
                            }
                            if ("up".equals(pageType)) {
                                //下拉刷新
                                mSwipeRefreshLayout.setRefreshing(false);
                                mSwipeRefreshLayout.setEnabled(true);

                                // An empty first page shows the empty view and hides the count
                                // line. It clears the rows and updates mResponse, then returns
                                // before onDragState.
                                if (Tools.isEmpty(response.getInfo())) {
                                    mInnerAdapter.refresh(new ArrayList<>());
                                    mResponse = response;
                                    mRecyclerView.showEmptyView("", R.drawable.empty_customer);
                                    mTabTips.setVisibility(View.GONE);
                                    return;
                                } else {
                                    mTabTips.setVisibility(View.VISIBLE);
                                }
                                mInnerAdapter.refresh(response.getInfo());
                                //判断适配器adapter的条目是否为0
                                if (mInnerAdapter.getItemCount() == 0) {
                                    mRecyclerView.showEmptyView("没有条目！");
                                }
                            } else {
                                // Any pageType other than "up" appends, keeping the rows from
                                // earlier pages.
                                mInnerAdapter.addMore(response.getInfo());
                            }
                            //服务器放回数据的条数如果为0，执行加载完毕
                            mRecyclerView.onDragState(response.getInfo().size());
                            mResponse = response;
                            // e.g. a total of 35 with 20 rows loaded reads "共35条数据，已加载20条数据". A
                            // null total prints 0.
                            mTabTips.setText("共" + (mResponse.getCount() == null ? 0 : mResponse.getCount()) + "条数据，已加载" + mInnerAdapter.getItemCount() + "条数据");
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
                // 搜索
                Intent intent1 = new Intent(this, SearchActivity.class);
                intent1.putParcelableArrayListExtra("SearchList", mSearchList);
                startActivity(intent1);
                break;
            case R.id.btn_submit:
                //跳转到分配客资页面
                int x = 0;
                // At least one selected row is required before opening the assign screen. That
                // screen gets the selected order ids ("12,15") and reads the employees from the
                // cached response, as DepartmentCustomerActivity hands it on.
                StringBuilder ids = new StringBuilder();
                // Rows with order ids 7, 8, 9 where 7 and 9 are ticked give x = 2 and ids "7,9".
                // The first id gets no leading comma because ids is still empty at that point.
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
                final Intent intent2 = new Intent(this, DistributeCustomerActivity.class);
                // Caches mResponse through SpUtil and passes only the joined id string in the
                // intent.
                SpUtil.putPreferences(this, mResponse);
                intent2.putExtra("ids", ids.toString());
                startActivity(intent2);
                break;
            case R.id.iv_empty:
                // Drops every filter and search key, keeps only a type entry and reloads page one.
                // requestNetWork then writes type from the field, so the scope sent is the field's
                // value.
                mParams.clear();
                if ("我的待处理的客资".equals(mTvCustomerType.getText().toString().trim())) {
                    mParams.put("type", String.valueOf(1));
                } else if ("部门待处理的客资".equals(mTvCustomerType.getText().toString().trim())) {
                    mParams.put("type", String.valueOf(2));
                } else {
                    mParams.put("type", String.valueOf(3));
                }
                requestNetWork("up", null, null);
                break;
            default:
                break;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the screen, and any other item goes to the base class.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rows live in BaseAdapter's mTList, which the activity fills through refresh and addMore. The
     * activity also reads mTList directly to find ticked rows and to patch edited ones.
     */
    public class InnerAdapter extends BaseAdapter<MineCustomerBean.Info> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_not_allat_customer, null);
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
            @Bind(R.id.tv_create_time)
            TextView mTvCreateTime;
            @Bind(R.id.iv_state)
            TextView mIvState;
            @Bind(R.id.checkBox)
            CheckBox mCheckBox;
            @Bind(R.id.ll_title)
            LinearLayout mLlTitle;
            @Bind(R.id.tv_groom_name)
            TextView mTvGroomName;
            @Bind(R.id.tv_bride_name)
            TextView mTvBrideName;
            @Bind(R.id.tv_creator)
            TextView mTvCreator;
            @Bind(R.id.tv_handler)
            TextView mTvHandler;
            @Bind(R.id.tv_invite_person)
            TextView mTvInvitePerson;
            @Bind(R.id.tv_yu_yue)
            TextView mTvYuYue;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(int position) {
                // Fetches the row from mTList on every bind, so a recycled holder shows current
                // data, including fields patched by the event handler.
                final MineCustomerBean.Info info = mTList.get(position);
                mTvCreateTime.setText(info.getCreatetime());
                mTvGroomName.setText(info.getMname());
                mTvBrideName.setText(info.getWname());
                mTvCreator.setText(info.getCreatermember());
                mTvHandler.setText(info.getInfoservername());
                mIvState.setText(info.getStatus_str());
                mTvYuYue.setText(info.getBookeruidname());
                // The box shows in the department scope; ticking it selects the row for 提交.
                mCheckBox.setVisibility(isshowcheckbox ? View.VISIBLE : View.GONE);
                // Restores the stored tick before the listener is set, so a recycled holder does
                // not carry over the previous row's state. The listener writes each new tick back
                // into the Info object, which is what submit reads.
                mCheckBox.setChecked(info.getIsSelect());
                mCheckBox.setOnClickListener(v -> info.setIsSelect(mCheckBox.isChecked()));
                mTvInvitePerson.setText(info.getInviteuidname());

                //条目内点击事件跳转到详情页面
                itemView.setOnClickListener(view -> {
                    Intent intent = new Intent(MakeNumberActivity.this, CustomerDetailActivity.class);
                    Bundle bundle = new Bundle();
                    if (type == 1) {
                        info.setMolde(999);
                    } else if (type == 2) {
                        info.setMolde(1000);
                    } else {
                        info.setMolde(1111);
                    }
                    bundle.putSerializable("customerInfo", mTList.get(position));
                    intent.putExtra("title", "待处理客资");
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
            }
        }

    }
}
