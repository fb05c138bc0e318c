/*
 * Shows customer records not contacted for seven days in one of three scopes (mine, department,
 * all), held in type as 1, 2 or 3. requestNetWork posts the shared mParams map with user, paging
 * and scope fields added and parses the reply into MineCustomerBean. It then replaces or extends
 * the InnerAdapter rows and keeps the reply in mResponse, whose page data drives the next
 * load-more. Filter and search criteria arrive as EventBus events, rebuild mParams and reload,
 * while assignment results patch loaded rows in place. The department scope shows row checkboxes,
 * and the submit button passes the ticked order ids on for assignment.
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
 * 七天未联系的客资
 */
public class SevenDayCustomer extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.iv_search)
    ImageView mIvSearch;
    @Bind(R.id.iv_empty)
    ImageView mIvEmpty;
    @Bind(R.id.ll_head)
    LinearLayout mLlHead;
    @Bind(R.id.tv_customer_type)
    TextView mTvCustomerType;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    private boolean isAll = false;//是否查看所有七天未联系的客资
    /**
     * Scope code sent as the "type" parameter: 1 for mine, 2 for department, 3 for all. It is set
     * from the intent in onCreate and from the scope popup, and also picks the mode value a row
     * gets before its detail opens.
     */
    private int type;
    /**
     * Read by every row bind to show or hide its checkbox; only the department choice in the popup
     * sets it true, and the reload that follows rebinds the rows with boxes.
     */
    boolean isshowcheckbox;
    private InnerAdapter mInnerAdapter;
    /**
     * Last reply kept from onResponse; its page number and page time feed the next load-more
     * request, and it goes to SpUtil.putPreferences before the assignment screen opens. It is null
     * until a reply other than code 999 arrives.
     */
    private MineCustomerBean mResponse;
    /**
     * Collected customer-status ids, joined with commas into "customerStatus2" by join(). It is
     * cleared at the start of each filter event.
     */
    private ArrayList<String> states = new ArrayList<>();
    /**
     * Collected source ids, joined with commas into "origin_id" by join(). Like states, it is
     * cleared at the start of each filter event.
     */
    private ArrayList<String> sources = new ArrayList<>();
    /**
     * Filter groups from the last event; each selected group's selected SelectParent options
     * become request parameters.
     */
    ArrayList<SelectBean> mSelectList;
    /**
     * Last scope label picked in the popup; its index in the option list tells the popup which
     * entry to preselect, and while it is null the index is -1.
     */
    String mString;
    /**
     * Passed as the "SearchList" extra when SearchActivity opens.
     */
    ArrayList<SearchBean> mSearchList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout and title go to BaseActivity's setContentView overload; the views must exist
        // before ButterKnife.bind fills the @Bind fields on the next line.
        setContentView(R.layout.activity_not_allat_customer, R.string.seven_day_customer);
        ButterKnife.bind(this);
        mIvSearch.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        mIvEmpty.setOnClickListener(this);
        mInnerAdapter = new InnerAdapter();
        // Registered here and unregistered in onDestroy, so filter, search and assignment events
        // reach this screen only while it exists.
        EventBus.getDefault().register(this);
        mRecyclerView.setAdapter(mInnerAdapter, true);//设置适配器
        // The launching intent picks the starting scope: with isAll true the screen starts at all
        // (type 3), otherwise at mine (type 1).
        isAll = getIntent().getBooleanExtra("isAll", false);
        if (isAll) {
            type = 3;
            mTvCustomerType.setText("所有七天未联系客资");
        } else {
            type = 1;
            mTvCustomerType.setText("我的七天未联系客资");
        }
        mRecyclerView.showLoadingView();
        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(() -> requestNetWork("up", null, null));
        //加载更多
        mRecyclerView.setOnDragListener(() -> requestNetWork("down",
                String.valueOf(mResponse.getPage().getPage() + 1),
                mResponse.getPage().getPagetime()));
        // Options are in scope order: index 0 is mine (type 1), 1 is department (type 2), 2 is all
        // (type 3).
        List<String> stringList=new ArrayList<>();
        stringList.add("我的七天未联系客资");
        stringList.add("部门七天未联系客资");
        stringList.add("所有七天未联系客资");
        mTvCustomerType.setOnClickListener(v -> new OptionsPopup<String>(this,
                stringList,
                s -> {
                    // Remembered so the next popup opens with this option preselected.
                    mString=s;
                    mTvCustomerType.setText(s);
                    if ("我的七天未联系客资".equals(mTvCustomerType.getText().toString().trim())) {
                        type = 1;
                        isshowcheckbox = false;
                    } else if ("部门七天未联系客资".equals(mTvCustomerType.getText().toString().trim())) {
                        type = 2;
                        isshowcheckbox = true;
                    } else {
                        type=3;
                        isshowcheckbox = false;
                    }
                    // A scope change restarts the list from its first page and keeps the filter
                    // parameters already in mParams.
                    requestNetWork("up", null, null);
                }, stringList.indexOf(mString)).show(mLlHead));
        // Derives type again from the label set above, so it matches the isAll branch: the mine
        // label gives 1, and the all label falls to 3.
        if ("我的七天未联系客资".equals(mTvCustomerType.getText().toString().trim())) {
            type = 1;
        } else if ("部门七天未联系客资".equals(mTvCustomerType.getText().toString().trim())) {
            type = 2;
        } else {
            type=3;
        }
        requestNetWork("up", null, null);
    }

    /**
     * Handles three kinds of event: a select list (filter), a search bean (search), or a customer
     * list (assignment results). The first two rebuild mParams from scratch and reload page one;
     * the third updates matching loaded rows without a request.
     */
    @Subscribe
    public void onEventBackgroundThread(MyEventBus event) {
        //获取筛选,搜索传递回来的数据
        mSelectList = event.getSelectList();
        ArrayList<CustomereListEntity> customereListEntityList = event.getCustomereListEntityList();
        //进行筛选,搜索
        if (customereListEntityList == null) {
            //清空网络请求参数
            mParams.clear();
            states.clear();
            sources.clear();
            SelectBean bean;
            if (mSelectList != null) {
                // An empty filter list stops here, after the parameters were cleared and before
                // any reload, so the rows on screen stay as they were.
                if (mSelectList.size() == 0) {
                    return;
                }
                for (int i = 0; i < mSelectList.size(); i++) {
                    bean = mSelectList.get(i);
                    // Only selected options under a selected group count. An option with children
                    // is read as a date range; otherwise the option's own id or name gives the
                    // value.
                    if (bean.isSelected()) {
                        for (SelectBean.SelectParent parent : bean.getSelectList()) {
                            if (parent.isSelected()) {//判断条目是否被选中
                                if (parent.getChildList().size() > 0) {  //判断二级数据集合是否有值
                                    //判断是否是按照日期筛选，如果不是不处理
                                    if ("按照日期筛选".equals(bean.getName())) {
                                        //如果是按照日期筛选，获取数据集合的ID
                                        mParams.put("datetype", parent.getId());
                                    }
                                    //遍历日期筛选获取起始日期和终止日期
                                    for (SelectBean.Select select : parent.getChildList()) {
                                        // Empty start or end values are skipped, so a range may
                                        // send only begindate or only enddate.
                                        if ("起始日期".equals(select.getName()) && !TextUtils.isEmpty(select.getValue())) {
                                            mParams.put("begindate", select.getValue());
                                        }
                                        if ("终止日期".equals(select.getName()) && !TextUtils.isEmpty(select.getValue())) {
                                            mParams.put("enddate", select.getValue());
                                        }
                                    }
                                } else {//其他筛选项
                                    //婚期筛选
                                    if ("婚期定否".equals(bean.getName())) {
                                        // Compares the option name: "已定" sends 2 and any other
                                        // name sends 1; the intoshop line below maps "是" the same
                                        // way.
                                        mParams.put("checkMarrydate", String.valueOf("已定".equals(parent.getName()) ? 2 : 1));
                                    }
                                    //进店筛选
                                    if ("进店状态".equals(bean.getName())) {
                                        mParams.put("intoshop", String.valueOf("是".equals(parent.getName()) ? 2 : 1));
                                    }
                                    //客资状态
                                    if ("客资状态".equals(bean.getName())) {
                                        // Status and source ids are collected into lists because
                                        // several may be chosen. The other groups use put, so when
                                        // several of their options are chosen the last one wins.
                                        states.add(parent.getId());
                                    }
                                    //当前处理人
                                    if ("当前处理人".equals(bean.getName())) {
                                        mParams.put("operator", parent.getId());
                                    }
                                    //客资来源
                                    if ("客资来源".equals(bean.getName())) {
                                        sources.add(parent.getId());
                                    }
                                    //客户意向
                                    if ("客户意向".equals(bean.getName())) {
                                        mParams.put("intentionLevel", parent.getId());
                                    }
                                    //拍照类型
                                    if ("拍照类型".equals(bean.getName())) {
                                        mParams.put("s1", parent.getId());
                                    }
                                }
                            }
                        }
                    }
                }
                // Turns the collected status and source ids into comma-separated parameters once
                // all groups are read.
                join();
            } else {
                // No select list means a search event: the bean's ID becomes searchtype and its
                // right-hand text the keyword. With neither, the cleared map reloads the
                // unfiltered list.
                if (event.getSearchBean() != null) {
                    SearchBean mSearchBean = event.getSearchBean();
                    mParams.put("searchtype", mSearchBean.getID());
                    mParams.put("keyword", mSearchBean.getRightText());
                }
            }
            requestNetWork("up", null, null);
        } else {//分配
            // Assignment results: each loaded row whose order id matches an entry takes that
            // entry's non-empty names and status, and fields that are empty in the entry keep the
            // row's old values. Every row is compared with every entry.
            List<MineCustomerBean.Info> mTList = mInnerAdapter.mTList;
            if (mTList != null || mTList.size() != 0) {
                for (MineCustomerBean.Info i : mTList) {
                    for (CustomereListEntity c : customereListEntityList) {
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
                mInnerAdapter.notifyDataSetChanged();//刷新界面
            }
        }
    }
    /**
     * Writes customerStatus2 and origin_id only when Tools.isEmpty is false for the list, so
     * otherwise the key stays out of the just-cleared map. For example, states "3" and "7" give
     * "3,7", and a single id is sent with no comma.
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
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus drops its reference to this
        // activity.
        EventBus.getDefault().unregister(this);
    }
    /**
     * 网络请求
     *
     * @param pageType 上拉 ，下拉
     * @param page     页码
     * @param pageTime 页面时间
     */
    private void requestNetWork(String pageType, String page, String pageTime) {
        // mParams comes from BaseActivity; while it is null, no request is made.
        if (mParams == null) {
            return;
        }
        // User and scope fields are rewritten on every call, so the clears done by filter, search
        // and the clear icon never drop them. Page size is fixed at 10 rows.
        mParams.put("uuid", mUserInfo.getUuid());
        mParams.put("shopid", mUserInfo.getShopid());
        mParams.put("id", mUserInfo.getId());
        mParams.put("MANAGER_ID", mUserInfo.getId());
        mParams.put("pagenumber", "10");
        mParams.put("pagetype", pageType);
        mParams.put("type", String.valueOf(type));
        //页码
        if (page != null) {
            mParams.put("page", page);
        }
        //分页时间
        if (pageTime != null) {
            mParams.put("pagetime", pageTime);
        }
        //刷新数据
        if ("up".equals(pageType)) {
            mSwipeRefreshLayout.setRefreshing(true);
            mSwipeRefreshLayout.setEnabled(false);
            mParams.remove("page");
        }
        // Posts every entry of mParams as form fields; the callback turns the body into a
        // MineCustomerBean with Gson, then onResponse or onError runs.
        OkHttpUtils.post().url
                ("https://erp.studio.example/index.php?g=Cgapiz&m=CustomerStatistics&a=estrangedIndex&token=YOUR_API_TOKEN").
                params(mParams).
                build().execute(new com.zhy.http.okhttp.callback.Callback<MineCustomerBean>() {
            @Override
            public MineCustomerBean parseNetworkResponse(Response response, int id) throws
                    Exception {
                // A body that Gson cannot read as MineCustomerBean throws here, and the library
                // reports that through onError.
                return new Gson().fromJson(response.body().string(), MineCustomerBean.class);
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed refresh restores pull-to-refresh and shows the error view only when no
                // rows are loaded, so existing rows stay visible; a failed load-more passes -1 to
                // onDragState.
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
                // Code 999 shows the server message and calls exit(); the rest of this handler is
                // then skipped.
                if (response.getCode().equals(String.valueOf(999))) {
                    ToastUtil.showMessage(SevenDayCustomer.this, response.getMessage());
                    exit();
                    return;
                }
                if ("up".equals(pageType)) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    mSwipeRefreshLayout.setEnabled(true);
                    //根据数据设置UI
                    if (Tools.isEmpty(response.getInfo())) {
                        // An empty first page clears the list and hides the count line. It returns
                        // early, so the drag state and count text below are not updated, but
                        // mResponse still takes this reply.
                        mRecyclerView.showEmptyView("", R.drawable.empty_customer);
                        mTabTips.setVisibility(View.GONE);
                        mInnerAdapter.refresh(new ArrayList<>());
                        mResponse = response;
                        return;
                    } else {
                        mTabTips.setVisibility(View.VISIBLE);
                    }
                    mInnerAdapter.refresh(response.getInfo());
                    // Second empty check after refresh, showing a text-only empty view if the
                    // adapter has no rows.
                    if (mInnerAdapter.getItemCount() == 0) {
                        mRecyclerView.showEmptyView("没有条目！");
                    }
                } else {
                    // Load-more appends to the rows already shown instead of replacing them.
                    mInnerAdapter.addMore(response.getInfo());
                }
                //设置控件状态
                mRecyclerView.onDragState(response.getInfo().size());
                //保存响应数据
                mResponse = response;
                //设置status文本
                mTabTips.setText("共" + (mResponse.getCount() == null ? 0 : mResponse.getCount()) + "条" + "数据，已加载" + mInnerAdapter.getItemCount() + "条数据");
            }
        });
    }
    /**
     * Handles the search icon, the submit (assign) button and the clear icon, keyed on the clicked
     * view's id.
     */
    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mResponse);
        switch (view.getId()) {
            case R.id.iv_search://搜索
                Intent intent = new Intent(SevenDayCustomer.this, SearchActivity.class);
                intent.putParcelableArrayListExtra("SearchList", mSearchList);
                startActivity(intent);
                break;
            case R.id.btn_submit://分配
                // Counts the checked rows. With none, assignment is refused. Otherwise their order
                // ids are passed on, and the response, whose employees that screen lists, is cached.
                int x=0;
                StringBuilder ids = new StringBuilder();
                for (MineCustomerBean.Info info:mInnerAdapter.mTList){
                    if (info.getIsSelect()){
                       x++;
                       // Builds the id string with no leading comma: ticked rows with ids 12 and
                       // 15 give "12,15".
                       ids.append(ids.length() == 0 ? "" : ",").append(info.getOrderid());
                    }
                }
                if (x==0){
                    ToastUtil.showMessage(this,"您尚未选中任何客资");
                    return;
                }
                Intent mIntent = new Intent(SevenDayCustomer.this, DistributeCustomerActivity.class);
                SpUtil.putPreferences(this, mResponse);
                mIntent.putExtra("ids", ids.toString());
                startActivity(mIntent);
                break;
            // Clears every filter and search parameter and reloads page one in the scope named by
            // the label; requestNetWork then puts back the user, paging and type fields.
            case R.id.iv_empty:
                mParams.clear();
                  if ("我的七天未联系客资".equals(mTvCustomerType.getText().toString().trim())) {
                    mParams.put("type", String.valueOf(1));
                } else if ("部门七天未联系客资".equals(mTvCustomerType.getText().toString().trim())) {
                    mParams.put("type", String.valueOf(2));
                } else {
                    mParams.put("type", String.valueOf(3));
                }
                requestNetWork("up", null, null);
                break;
        }

    }
    /**
     * The toolbar home button closes this screen; other items go to BaseActivity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Rows live in BaseAdapter's mTList, which the activity fills through refresh and addMore and
     * also reads to find ticked rows and apply assignment results.
     */
    public class InnerAdapter extends BaseAdapter<MineCustomerBean.Info> {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the row's root layout parameters are not taken from
            // the RecyclerView.
            View view = View.inflate(parent.getContext(), R.layout.item_not_allat_customer, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Each bind reads the row from mTList by position, so the holder shows whatever list
            // the adapter holds at bind time.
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
                MineCustomerBean.Info info = InnerAdapter.this.mTList.get(position);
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
                // The checked state lives on the Info object, not on the view, so a reused holder
                // shows each row's own selection; the click listener is replaced on every bind.
                mCheckBox.setChecked(info.getIsSelect());
                mCheckBox.setOnClickListener(v -> info.setIsSelect(mCheckBox.isChecked()));
                // Tapping a row sets its mode value from the current type, then opens the detail
                // screen with a fixed title and the row at this position as "customerInfo".
                itemView.setOnClickListener((view) -> {
                    Intent intent = new Intent(SevenDayCustomer.this, CustomerDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // Mode values 1333, 1444 and 1555 go with type 1, type 2 and any other type.
                    if (type==1){
                        info.setMolde(1333);
                    } else if (type == 2) {
                        info.setMolde(1444);
                    } else {
                        info.setMolde(1555);
                    }
                    intent.putExtra("title","七天未联系客资");
                    bundle.putSerializable("customerInfo", InnerAdapter.this.mTList.get(position));
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
            }
        }
    }
}
