/*
 * Shows a paged list of unassigned customer records for one of three scopes and lets the user
 * filter, search, refresh, page and open a record. onCreate picks the starting scope, and every
 * load goes through requestNetWork, which merges fixed identity and paging values into the shared
 * mParams map. Filter and search results arrive as MyEventBus events: they rebuild mParams and
 * trigger a refresh. Edit results arrive the same way and patch matching rows in place without a
 * request. Each response is stored in mResponse, and later load-more calls read the next page
 * number and page time from it.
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
 * The activity registers itself with EventBus in onCreate and unregisters in onDestroy, so events
 * are only received while it is alive.
 */
public class NotAllatCustomer extends BaseActivity implements View.OnClickListener {

    private static final int REQ_FILTER = 0xde;
    /**
     * Request code passed to startActivityForResult when the search screen is opened.
     */
    private static final int SER_FILTER = 333;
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
    /**
     * Holds the last response that carried rows. An empty refresh returns before this is set, so
     * it keeps the earlier page. Load-more reads its page number and page time.
     */
    private MineCustomerBean mResponse;
    private InnerAdapter mInnerAdapter;
    /**
     * Taken from the "isAll" intent extra. It only decides the starting scope: 3 when true, 1
     * otherwise.
     */
    private boolean isAll;
    /**
     * Scope code 1, 2 or 3, matching the three popup labels in order. It is sent as "type" and
     * decides the value passed to setMolde when a row is opened.
     */
    private int type;
    ArrayList<SearchBean> mSearchList;
    /**
     * Last label picked in the scope popup. The popup uses it to preselect an entry.
     */
    String mString;
    ArrayList<SelectBean> mSelectList;
    /**
     * Ids collected from the "客资状态" and "客资来源" filter groups. join() turns them into comma lists.
     */
    private ArrayList<String> states = new ArrayList<>();
    private ArrayList<String> sources = new ArrayList<>();

    /**
     * No threadMode is given, so this runs on the thread that posted the event. A null entity list
     * means a filter or search result; a non-null one means edited records to merge into the rows
     * on screen.
     */
    @Subscribe
    public void onEventBackgroundThread(MyEventBus event) {
        mSelectList = event.getSelectList();
        ArrayList<CustomereListEntity> entityList = event.getCustomereListEntityList();
        if (entityList == null) {
            // Dropping every earlier filter and search key means each event fully replaces the
            // previous criteria.
            mParams.clear();
            states.clear();
            sources.clear();
            if (mSelectList != null) {
                // An empty selection list returns here after the clear, so no request is sent and
                // the list keeps its current rows.
                if (mSelectList.size() == 0) {
                    return;
                }
                for (SelectBean bean : mSelectList) {
                    if (bean.isSelected()) {
                        // Only selected parents of selected groups are read. A parent with
                        // children is a date-range group; a parent without children is a single
                        // choice.
                        for (SelectBean.SelectParent parent : bean.getSelectList()) {
                            if (parent.isSelected()) {
                                if (parent.getChildList().size() > 0) {
                                    if ("按照日期筛选".equals(bean.getName())) {
                                        // The chosen parent's id names which date the range
                                        // applies to. It is sent only for the "按照日期筛选" group.
                                        mParams.put("datetype", parent.getId());//筛选日期的传值
                                    }
                                    for (SelectBean.Select child : parent.getChildList()) {
                                        // Blank dates are skipped, so a range with only a start
                                        // sends "begindate" and no "enddate".
                                        if ("起始日期".equals(child.getName()) && !TextUtils.isEmpty(child.getValue())) {
                                            //开始时间以及终止时间的传值
                                            mParams.put("begindate", child.getValue());
                                        }
                                        if ("终止日期".equals(child.getName()) && !TextUtils.isEmpty(child.getValue())) {
                                            mParams.put("enddate", child.getValue());
                                        }
                                    }
                                } else {
                                    if ("婚期定否".equals(bean.getName())) {
                                        // Maps the choice to 2 or 1. For example, the parent "已定"
                                        // sends checkMarrydate=2, and any other parent sends 1.
                                        mParams.put("checkMarrydate", String.valueOf("已定".equals(parent.getName()) ? 2 : 1));
                                    }
                                    if ("进店状态".equals(bean.getName())) {
                                        mParams.put("intoshop", String.valueOf("是".equals(parent.getName()) ? 2 : 1));
                                    }
                                    if ("客资状态".equals(bean.getName())) {
                                        // Status and source groups allow several choices, so ids
                                        // are gathered here and joined after the loop instead of
                                        // being put one at a time.
                                        states.add(parent.getId());
                                    }
                                    if ("当前处理人".equals(bean.getName())) {
                                        mParams.put("operator", parent.getId());
                                    }
                                    if ("客资来源".equals(bean.getName())) {
                                        sources.add(parent.getId());
                                    }
                                    if ("客户意向".equals(bean.getName())) {
                                        mParams.put("intentionLevel", parent.getId());
                                    }
                                    if ("拍照类型".equals(bean.getName())) {
                                        mParams.put("s1", parent.getId());
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs after the loop so that all collected status and source ids go into a single
                // parameter each.
                join();
            } else {
                // With no filter list, the event may carry a search choice. Its id becomes
                // "searchtype" and its text becomes "keyword".
                if (event.getSearchBean() != null) {
                    SearchBean mSearchBean = event.getSearchBean();
                    mParams.put("searchtype", mSearchBean.getID());
                    mParams.put("keyword", mSearchBean.getRightText());
                }
            }
            // Reached for both filter and search events, and also when neither is present. In that
            // last case it reloads with only the base parameters.
            requestNetWork(refresh, null, null);
        } else {
            // Merge path. Each shown row is compared with every edited entity by order id, so the
            // work grows with rows × entities.
            List<MineCustomerBean.Info> list = mInnerAdapter.mTList;
            if (list != null && list.size() != 0) {
                for (MineCustomerBean.Info i : list) {
                    for (CustomereListEntity c : entityList) {
                        if (i.getOrderid().equals(c.getOrderid())) {
                            // Only non-empty values overwrite. A blank field in the edit result
                            // leaves the shown value as it was.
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
                // Only called when there are rows to patch. With an empty list nothing is compared
                // and the view is not redrawn.
                mInnerAdapter.notifyDataSetChanged();
            }
        }

    }

    //把选中的客资状态和客资来源拼接成逗号分隔的参数
    public void join() {
        StringBuilder allstates = new StringBuilder();
        StringBuilder allsources = new StringBuilder();
        if (!Tools.isEmpty(states)) {
            for (int i = 0; i < states.size(); i++) {
                // The last element is added without a trailing comma.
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
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_not_allat_customer, R.string.not_allat_customer);
        ButterKnife.bind(this);

        mIvSearch.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        mIvEmpty.setOnClickListener(this);

        mInnerAdapter = new InnerAdapter();
        mRecyclerView.setAdapter(mInnerAdapter, true);
        // Registered before the first request, so filter and edit events can arrive at any point
        // after this.
        EventBus.getDefault().register(this);
        isAll = getIntent().getBooleanExtra("isAll", false);
        if (isAll) {
            type = 3;
            mTvCustomerType.setText("所有未分配的客资");
        } else {
            type = 1;
            mTvCustomerType.setText("我未分配的客资");
        }
        // The loading view stays until the first response or error replaces it.
        mRecyclerView.showLoadingView();
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            requestNetWork(refresh, null, null);
        });
        mRecyclerView.setOnDragListener(() -> {
            // Assumes an earlier response has set mResponse. For example, if the last page was 1,
            // this asks for page "2" with that response's page time.
            requestNetWork(loadMore, String.valueOf(mResponse.getPage().getPage() + 1), mResponse.getPage().getPagetime());
        });
        List<String> stringList = new ArrayList<>();
        stringList.add("我未分配的客资");
        stringList.add("部门未分配的客资");
        stringList.add("所有未分配的客资");
        mTvCustomerType.setOnClickListener(v -> {
            // Choosing a label sets type, reloads from the first page and keeps any filter keys
            // still in mParams.
            new OptionsPopup<String>(this, stringList, s -> {
                mString = s;
                mTvCustomerType.setText(s);
                if ("我未分配的客资".equals(mTvCustomerType.getText().toString().trim())) {
                    type = 1;
                    isshowcheckbox = false;
                } else if ("部门未分配的客资".equals(mTvCustomerType.getText().toString().trim())) {
                    type = 2;
                    isshowcheckbox = true;
                } else {
                    type = 3;
                    isshowcheckbox = false;
                }
                requestNetWork(refresh, null, null);
            }, stringList.indexOf(mString)).show(mLlHead);
        });
        //根据当前显示的客资类型确定请求类型
        if ("我未分配的客资".equals(mTvCustomerType.getText().toString().trim())) {
            type = 1;
        } else if ("部门未分配的客资".equals(mTvCustomerType.getText().toString().trim())) {
            type = 2;
        } else {
            type = 3;
        }
        // First load. It runs with whatever keys mParams already holds.
        requestNetWork(refresh, null, null);
    }

    /**
     * Sent as "pagetype". "up" reloads from the start; "down" appends the next page.
     */
    String refresh = "up";
    String loadMore = "down";

    /**
     * Merges user identity, a page size of 10 and the current type into mParams. Page and page
     * time are added only when non-null. One callback handles both refresh and load-more results.
     */
    private void requestNetWork(String pageType, String page, String pageTime) {
        // If mParams is null, no request is sent and the spinner is not started.
        if (mParams != null) {
            mParams.put("uuid", mUserInfo.getUuid());
            mParams.put("shopid", mUserInfo.getShopid());
            mParams.put("id", mUserInfo.getId());
            mParams.put("pagenumber", "10");
            mParams.put("type", String.valueOf(type));

            if (pageType != null) {
                mParams.put("pagetype", pageType);
            }
            if (page != null) {
                mParams.put("page", page);
            }
            if (pageTime != null) {
                mParams.put("pagetime", pageTime);
            }
            // While a refresh is in flight, swiping is disabled, so a second refresh can't start
            // until the callback turns it back on.
            if (refresh.equals(pageType)) {
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setEnabled(false);
                // Removing "page" makes a refresh ask for the first page, even after a load-more
                // left a page value in mParams.
                mParams.remove("page");
            }
            OkHttpUtils.post()
                    .url("https://api.example/index.php?g=Cgapiz&m=CustomerStatistics&a=noServerIndex&token=YOUR_API_TOKEN")
                    .params(mParams)
                    .build()
                    .execute(new Callback<MineCustomerBean>() {
                        @Override
                        public MineCustomerBean parseNetworkResponse(Response response, int id) throws Exception {
                            // Reads the whole body as one JSON string and maps it onto
                            // MineCustomerBean.
                            return new Gson().fromJson(response.body().string(), MineCustomerBean.class);
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (refresh.equals(pageType)) {
                                mSwipeRefreshLayout.setRefreshing(false);
                                mSwipeRefreshLayout.setEnabled(true);
                                // The error view is shown only when nothing has loaded yet. Rows
                                // already on screen stay visible after a failed refresh.
                                if (mInnerAdapter.getItemCount() == 0) {
                                    mRecyclerView.showErrorView("网络请求错误！");
                                }
                            } else {
                                // -1 reports a failed load-more to the list instead of a row
                                // count.
                                mRecyclerView.onDragState(-1);
                            }
                        }

                        @Override
                        public void onResponse(MineCustomerBean response, int id) {
                            // Code "999" shows the server message and calls exit().
                            if (response.getCode().equals(String.valueOf(999))){
                                ToastUtil.showMessage(NotAllatCustomer.this, response.getMessage());
                                exit();
                                return;
                            }
                            if (refresh.equals(pageType)) {
                                mSwipeRefreshLayout.setRefreshing(false);
                                mSwipeRefreshLayout.setEnabled(true);
                                // An empty refresh clears the rows, shows the empty view, hides
                                // the count line and returns before onDragState and before
                                // mResponse is updated.
                                if (Tools.isEmpty(response.getInfo())) {
                                    mInnerAdapter.refresh(new ArrayList<>());
                                    mRecyclerView.showEmptyView("", R.drawable.empty_customer);
                                    mTabTips.setVisibility(View.GONE);
                                    return;
                                }
                                mTabTips.setVisibility(View.VISIBLE);
                                mInnerAdapter.refresh(response.getInfo());
                            } else {
                                mInnerAdapter.addMore(response.getInfo());
                            }
                            // Passes the number of rows just received so the list can update its
                            // load-more state.
                            mRecyclerView.onDragState(response.getInfo().size());
                            mResponse = response;
                            // Shows the total from the server (0 when it is null) and the number
                            // of rows held. For example, a total of 25 after two pages of 10 reads
                            // "共25条数据，已加载20条数据".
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
            // Opens the search screen with the current search list. Its result comes back as a
            // MyEventBus event rather than through onActivityResult.
            case R.id.iv_search:
                Intent intent = new Intent(NotAllatCustomer.this, SearchActivity.class);
                intent.putParcelableArrayListExtra("SearchList", mSearchList);
                startActivityForResult(intent, SER_FILTER);
                break;
            case R.id.btn_submit:
                int x = 0;
                // Counts rows whose getIsSelect() is true. Zero shows a message and opens nothing.
                StringBuilder ids = new StringBuilder();
                for (MineCustomerBean.Info info : mInnerAdapter.mTList) {
                    if (info.getIsSelect()) {
                        x++;
                        ids.append(ids.length() == 0 ? "" : ",").append(info.getOrderid());
                    }
                }
                if (x == 0) {
                    ToastUtil.showMessage(this, "您尚未选中任何客资");
                } else {
                    Intent nIntent = new Intent(this, DistributeCustomerActivity.class);
                    // Passes the selected order ids; the screen reads the employees from the
                    // cached response.
                    SpUtil.putPreferences(this, mResponse);
                    nIntent.putExtra("ids", ids.toString());
                    startActivity(nIntent);
                }
                break;
            // Clears all filter and search keys, keeps only the scope from the current label, and
            // reloads from the first page.
            case R.id.iv_empty:
                mParams.clear();
                if ("我未分配的客资".equals(mTvCustomerType.getText().toString().trim())) {
                    mParams.put("type", String.valueOf(1));
                    type = 1;
                } else if ("部门未分配的客资".equals(mTvCustomerType.getText().toString().trim())) {
                    mParams.put("type", String.valueOf(2));
                    type = 2;
                } else {
                    mParams.put("type", String.valueOf(3));
                    type = 3;
                }
                requestNetWork(refresh, null, null);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = true;
        switch (item.getItemId()) {
            // The toolbar home button closes the activity. Other items fall through to
            // BaseActivity.
            case android.R.id.home:
                finish();
                break;
            default:
                consumed =  super.onOptionsItemSelected(item);
        }
        return consumed;
    }

    /**
     * Rows live in mTList from BaseAdapter, which refresh replaces and addMore extends. Each row
     * is drawn by ItemViewHolder.
     */
    public class InnerAdapter extends BaseAdapter<MineCustomerBean.Info> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent, so the item is not attached here; the RecyclerView attaches
            // it.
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

            /**
             * Fills the row's text fields from the record at this position and sets a click
             * handler that opens the detail screen.
             */
            public void bindPosition(int position) {
                MineCustomerBean.Info info = mTList.get(position);
                mTvCreateTime.setText(info.getCreatetime());
                mTvGroomName.setText(info.getMname());
                mTvBrideName.setText(info.getWname());
                mTvCreator.setText(info.getCreatermember());
                mTvHandler.setText(info.getInfoservername());
                mIvState.setText(info.getStatus_str());
                mTvInvitePerson.setText(info.getInviteuidname());
                mTvYuYue.setText(info.getBookeruidname());
                // The box shows in the department scope; ticking it selects the row for 提交.
                mCheckBox.setVisibility(isshowcheckbox ? View.VISIBLE : View.GONE);
                mCheckBox.setChecked(info.getIsSelect());
                mCheckBox.setOnClickListener(v -> info.setIsSelect(mCheckBox.isChecked()));
                itemView.setOnClickListener(view -> {
                    Intent intent = new Intent(NotAllatCustomer.this, CustomerDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // type is read when the row is clicked, not when it is bound, so a scope
                    // change between bind and click is reflected. 1→666, 2→777, anything else→888.
                    if (type == 1) {
                        info.setMolde(666);
                    } else if (type == 2) {
                        info.setMolde(777);
                    } else {
                        info.setMolde(888);
                    }
                    intent.putExtra("title", "未分配客资");
                    // Passes the record at the position captured when the row was bound, which is
                    // the same object whose molde was just set.
                    bundle.putSerializable("customerInfo", mTList.get(position));
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
            }
        }
    }

    boolean isshowcheckbox;
}
