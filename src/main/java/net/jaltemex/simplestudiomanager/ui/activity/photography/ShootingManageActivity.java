/*
 * Shows a paged, filterable list of orders awaiting photography and launches the screens that
 * detail, annotate or schedule an order. Every load goes through mPresenter.orderList with the
 * shared mParams map as its query. Tab changes, the search bar, the grade tabs and the toolbar
 * menu each edit mParams and then call REFRESH or refreshOrderList. Drag-to-load copies mParams
 * and changes only the paging keys. The first successful response goes to firstExecute, which
 * builds the category menu and both tab rows once. The inner adapter renders each order and
 * reports button taps as a label string that init's listener switches on.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photography;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvazo.recyclerview.DragRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.SettingPatchBackBean;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseGraph;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.PhotographyControlActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photoarea.PhotoScheduleActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.simplestudiomanager.utils.Tools;
import net.jaltemex.widget.TabLayout;

/**
 * The activity implements the tab and search-type callbacks itself, so mTabs and mPopupWindow
 * report directly to onTabSelected and onItemSelect.
 */
public class ShootingManageActivity extends BaseGraph implements TabLayout.OnTabSelectedListener, OrderSearchPopupWindow.OnItemSelectedListener {

    @Bind(net.jaltemex.simplestudiomanager.R.id.toolbar)
    Toolbar mToolbar;
    @Bind(net.jaltemex.simplestudiomanager.R.id.dummyView)
    View mDummyView;
    @Bind(net.jaltemex.simplestudiomanager.R.id.choice_type)
    TextView mChoiceType;
    @Bind(net.jaltemex.simplestudiomanager.R.id.input_keyword)
    EditText mInputKeyword;
    @Bind(net.jaltemex.simplestudiomanager.R.id.btn_search)
    Button mBtnSearch;
    @Bind(R.id.tv_start_time)
    TextView mTvStartTime;
    @Bind(R.id.tv_end_time)
    TextView mTvEndTime;
    @Bind(net.jaltemex.simplestudiomanager.R.id.searchFrame)
    RelativeLayout mSearchFrame;
    @Bind(net.jaltemex.simplestudiomanager.R.id.ll_order_search)
    LinearLayout mLlOrderSearch;
    @Bind(R.id.timeFrame)
    LinearLayout mTimeFrame;
    @Bind(net.jaltemex.simplestudiomanager.R.id.tabs)
    TabLayout mTabs;
    @Bind(net.jaltemex.simplestudiomanager.R.id.tabs_second)
    TabLayout mTabsSecond;
    @Bind(net.jaltemex.simplestudiomanager.R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(net.jaltemex.simplestudiomanager.R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(net.jaltemex.simplestudiomanager.R.id.tab_tips)
    TextView mTabTips;

    /**
     * Injected in init through getActivityComponent().inject(this), so it is null until init runs
     * and no load may start before that.
     */
    @Inject
    OrderPresenter mPresenter;

    private OrderSearchPopupWindow mPopupWindow;
    private ShootingManageAdapter mAdapter;
    /**
     * The currently chosen search type. Only onItemSelect sets it, and OnClick and onTabSelected
     * dereference it, so it must be set before a search or a tab change.
     */
    private SearchType mPopData;
    /**
     * Handed to the popup in init. onTabSelected clears and refills this same instance instead of
     * replacing it.
     */
    ArrayList<SearchType> mSearchTypes = new ArrayList<>();
    /**
     * Shared query for every list load. Keys persist between calls, so a filter stays in effect
     * until code removes or overwrites it.
     */
    HashMap<String, String> mParams = new HashMap<>();
    /**
     * Title of the selected first-row tab. It drives both the type code set in REFRESH and the
     * buttons bindPosition shows. Some titles carry leading and trailing tab characters, so
     * comparisons must use the same padded string.
     */
    private String mTabTitle = "";
    private String mType = "1";//1为所有订单，2为所有拍照，3为未安排补重续，4为未安排拍照订单，7为已安排未完成拍照订单
    /**
     * Grade list from the first response. Second-row tab i maps to mLevels.get(i - 1), and tab 0
     * means all grades.
     */
    private ArrayList<BuildOrder.Grade> mLevels;
    /**
     * Categories from the first response. Menu item ids are indexes into this list.
     */
    private ArrayList<OrderForm.TopType> mTypeList;
    private OrderForm.TopType mTopType;
    /**
     * Paging cursor from the latest successful response. Drag-to-load sends its pagetime and page
     * + 1.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * A launched screen returns this result code when it sends back updated schedule fields for
     * one order instead of asking for a full reload.
     */
    private static final int RESOK = 111;
    private static final int REQ_ARRANGE_SCHEDULE = 222;
    private static final int REQ_CONTROL = 333;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: ButterKnife.bind needs the content view, initToolBar uses the bound
        // mToolbar, and init uses the other bound views.
        super.onCreate(savedInstanceState);
        setContentView(net.jaltemex.simplestudiomanager.R.layout.activity_shooting_manage);
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.arrange_photograph_date));
        init();
    }

    @Override
    protected void initToolBar(Toolbar toolbar, String activityTitle) {
        super.initToolBar(toolbar, activityTitle);
        // onPrepareOptionsMenu assigned each menu item's id as an index into mTypeList, so
        // getItemId maps straight back to a category.
        toolbar.setOnMenuItemClickListener(item -> {
            mTopType = mTypeList.get(item.getItemId());
            toolbar.setTitle(mTopType.getToptypename());
            String[] mTitles = null;
            // Picks the first-row tab titles for the chosen category. The five-title set includes
            // the type-7 tab, and the four-title sets leave it out.
            switch (mTopType.getToptypename()) {
                case "全部待拍摄订单":
                    mTitles = new String[]{"所有订单", "所有拍照", "\t未安排拍照订单\t", "\t未安排补重续\t", "已安排未完成拍照订单"};
                    break;
                case "部门待拍摄订单":
                case "我的待拍摄订单":
                    mTitles = new String[]{"所有订单", "所有拍照", "\t未安排拍照订单\t", "\t未安排补重续\t"};
                    break;
                default:
                    break;
            }
            // mTopType is already updated at this point, so the next reload through REFRESH sends
            // the new category's typeid.
            mTabs.setTitle(mTitles, 0, true, this);
            mPopupWindow.setItemSelect(0);

            return false;
        });


    }

    protected void init() {
        getActivityComponent().inject(this);
        // These are the same two entries that onTabSelected builds for the type-1 tab, so the
        // popup starts in step with the default tab.
        mSearchTypes.add(new SearchType("基本信息", "keyword", "searchtype", "1", 1));
        mSearchTypes.add(new SearchType("成交日期", "keyword", "searchtype", "4", 0));
        // Initial query is the first page (pagetype up) of type 1, which matches the default
        // mType.
        mParams.put("pagetype", "up");
        mParams.put("type", "1");
        // Both date fields default to today's date, so a date search made without opening the
        // picker covers a single day.
        mTvStartTime.setText(Tools.mDataFormat.format(new Date()));
        mTvEndTime.setText(Tools.mDataFormat.format(new Date()));
        // The popup must exist before the first load, because firstExecute and onTabSelected call
        // setItemSelect on it.
        mPopupWindow = new OrderSearchPopupWindow(mContext, mSearchTypes, 0, this);
        mAdapter = new ShootingManageAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);
        // The loading view stays until refreshOrderList replaces it with rows, the empty view or
        // the error view.
        mRecyclerView.showLoadingView();
        // First load. Its response also triggers firstExecute, which builds the menu and both tab
        // rows.
        refreshOrderList(mParams);

        // Pull-to-refresh keeps the current tab and filters, because REFRESH reapplies the tab's
        // type and resets paging to up.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            REFRESH(mTabTitle);
        });
        // Works on a copy of mParams so the down-paging keys never leak into later refreshes. It
        // needs mPageDefault from an earlier success; for example, page 3 in the last response
        // makes this request page 4.
        mRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", (mPageDefault.getPage() + 1) + "");
            moreOrderList(params);
        });
        // Labels come from bindPosition, including the arrange button's own text, so each case
        // string here must match those texts exactly or the tap is ignored.
        mAdapter.setOnMultiClickListener((describe, order) -> {
            Intent intent;
            switch (describe) {
                case "详情":
                    intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("ORDER", order);
                    startActivity(intent);
                    break;
                case "备注":
                    intent = new Intent(mContext, RemarkOrderActivity.class);
                    // Passes the string resource id, not the resolved text.
                    intent.putExtra("ACTIVITY_TITLE", R.string.arrange_photograph_date);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    startActivity(intent);
                    break;
                case "摄控备注":
                    intent = new Intent(mContext, PhotographyControlActivity.class);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    startActivityForResult(intent, REQ_CONTROL);
                    break;
                // Both arranging actions refuse an order with an empty photo level and show a
                // toast instead of opening a screen.
                case "安排拍照":
                    if (TextUtils.isEmpty(order.getPhotolevelid())) {
                        showToast("该订单无拍摄等级,请先设置拍摄等级");
                    } else {
                        intent = new Intent(mContext, PlanCalendarActivity.class);
                        intent.putExtra("ORDER", order);
                        startActivityForResult(intent, REQ_ARRANGE_SCHEDULE);
                    }
                    break;
                case "安排/修改本次拍照":
                    // judge first runs a separate managerrblc request. The schedule screen opens
                    // only if that request succeeds; on failure its message is toasted and nothing
                    // opens.
                    judge(() -> {
                        if (TextUtils.isEmpty(order.getPhotolevelid())) {
                            showToast("该订单无拍摄等级,请先设置拍摄等级");
                        } else {
                            Intent intent1 = new Intent(mContext, PhotoScheduleActivity.class);
                            intent1.putExtra("ORDER", order);
                            // mType carries the current tab's type code to the schedule screen.
                            intent1.putExtra("type", mType);
                            startActivityForResult(intent1, REQ_ARRANGE_SCHEDULE);
                        }
                    });
                    break;
            }
        });
    }

    /**
     * Handles the five bound clickable views. A search merges the chosen filter into mParams and
     * reloads through REFRESH, so the tab's type code and typeid are kept.
     */
    @OnClick({net.jaltemex.simplestudiomanager.R.id.btn_search, R.id.choice_type, net.jaltemex.simplestudiomanager.R.id.input_keyword, R.id.tv_start_time, R.id.tv_end_time})
    public void OnClick(View v) {
        switch (v.getId()) {
            case net.jaltemex.simplestudiomanager.R.id.btn_search:
                // Date mode requires both dates. They are sent as starttime and endtime together
                // with the search type's key and value.
                if (mPopData.getInputType() == 0) {
                    hideKeyboard(v);
                    String startDate = mTvStartTime.getText().toString();
                    String endDate = mTvEndTime.getText().toString();
                    if (startDate.isEmpty()) {
                        showToast("起始日期不能为空");
                    } else if (endDate.isEmpty()) {
                        showToast("结束日期不能为空");
                    } else {
                        mParams.put("starttime", startDate);
                        mParams.put("endtime", endDate);
                        mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
                        REFRESH(mTabTitle);
                    }
                } else {
                    // Keyword mode sends the keyword even when it is empty, which overwrites any
                    // earlier keyword stored in mParams.
                    String keyword = mInputKeyword.getText().toString();
                    if (TextUtils.isEmpty(keyword)) {
                        mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
                        mParams.put(mPopData.getKeywordKey(), keyword);
                        REFRESH(mTabTitle);
                    } else {
                        mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
                        mParams.put(mPopData.getKeywordKey(), keyword);
                        REFRESH(mTabTitle);
                    }
                }
                break;
            case net.jaltemex.simplestudiomanager.R.id.choice_type:
                mPopupWindow.showPopupWindow(v);
                break;
            case R.id.tv_start_time:
                // The picked date is joined with hyphens and only displayed. It reaches mParams
                // when the search button is pressed.
                showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                    String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                    mTvStartTime.setText(pickerDate);
                });
                break;
            case R.id.tv_end_time:
                showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                    String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                    mTvEndTime.setText(pickerDate);
                });
                break;

            default:
                break;

        }
    }

    @Override
    public void onTabSelected(int position, String tabTitle) {
        mTabTitle = tabTitle;
        mSearchTypes.clear();
        mSearchTypes.add(new SearchType("基本信息", "keyword", "searchtype", "1", 1));
        switch (mTabTitle) {
            case "所有拍照":
            case "已安排未完成拍照订单":
                mSearchTypes.add(new SearchType("拍照日期", "keyword", "searchtype", "4", 0));
                break;
            case "所有订单":
                mSearchTypes.add(new SearchType("成交日期", "keyword", "searchtype", "4", 0));
                break;
            case "\t未安排拍照订单\t":
                mSearchTypes.add(new SearchType("成交日期", "keyword", "searchtype", "4", 0));
                mSearchTypes.add(new SearchType("婚期", "keyword", "searchtype", "5", 0));
                break;
            default:
                break;
        }
        // The type-2 tab starts on the date search (item 1) with today's range already in mParams.
        // Every other tab returns to item 0 and removes the previous search type's keys.
        if ("所有拍照".equals(tabTitle)) {
            mPopupWindow.setItemSelect(1);
            mParams.put("searchtype", "4");
            mParams.put("starttime", Tools.mDataFormat.format(new Date()));
            mParams.put("endtime", Tools.mDataFormat.format(new Date()));
        } else {
            mPopupWindow.setItemSelect(0);
            mParams.remove(mPopData.getTypeKey());
            mParams.remove(mPopData.getKeywordKey());
        }
        REFRESH(mTabTitle);
    }

    /**
     * Resets paging to up and adds typeid once a category is known. It then maps the tab title to
     * its type code in both mType and mParams and reloads; for example, the type-7 tab sets type
     * 7. An unlisted title leaves the previous type in place.
     */
    private void REFRESH(String tabTitle) {
        mParams.put("pagetype", "up");
        // mTopType stays null until firstExecute sees a non-empty category list, so the first load
        // is sent without typeid.
        if (mTopType != null) {
            mParams.put("typeid", String.valueOf(mTopType.getId()));
        }
        switch (tabTitle) {
            case "所有订单":
                mType = "1";
                mParams.put("type", "1");
                break;
            case "所有拍照":
                mType = "2";
                mParams.put("type", "2");
                break;
            case "\t未安排拍照订单\t":
                mType = "4";
                mParams.put("type", "4");
                break;
            case "\t未安排补重续\t":
                mType = "3";
                mParams.put("type", "3");
                break;
            case "已安排未完成拍照订单":
                mType = "7";
                mParams.put("type", "7");
                break;
        }
        refreshOrderList(mParams);
    }

    @Override
    public void onItemSelect(SearchType data) {
        mPopData = data;
        mInputKeyword.setText("");
        mInputKeyword.setHint("请输入" + data.getName());
        mInputKeyword.setInputType(mPopData.getInputType());
        mChoiceType.setText(data.getName());
        if (mPopData.getInputType() == 0) {
            mInputKeyword.setVisibility(View.GONE);
            mTimeFrame.setVisibility(View.VISIBLE);
        } else {
            mInputKeyword.setVisibility(View.VISIBLE);
            mTimeFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (null != mTypeList && menu.size() <= 0) {
            for (OrderForm.TopType topType : mTypeList) {
                menu.add(100, mTypeList.indexOf(topType), 100, topType.getToptypename()).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
            }
            return super.onPrepareOptionsMenu(menu);
        } else {
            return super.onPrepareOptionsMenu(menu);
        }
    }

    /**
     * Replaces the list with the first page for params. Swipe is disabled during the request so a
     * pull cannot start a second one, and it is re-enabled on both success and failure.
     */
    public void refreshOrderList(HashMap<String, String> params) {
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.orderList("Orderlist", "realitypat", params, orderForm -> {
            mPageDefault = orderForm.getPageDefault();
            firstExecute(orderForm);
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.refresh(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            if (0 == orderForm.getOrders().size()) {
                mRecyclerView.showEmptyView("暂无订单");
            } else {
                mRecyclerView.showItemView();
            }
            // Shows the server's total against the adapter's item count; for example, a total of
            // 35 with 20 rows loaded shows 35 and 20.
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单," + "已加载" + mAdapter.getItemCount() + "个订单");
        }, s -> {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // The error view replaces only an empty list. Rows that are already shown stay
            // visible, and the failure appears as a toast.
            if (mAdapter.getItemCount() == 0) {
                mRecyclerView.showErrorView(s);
            }
            showToast(s);
        });
    }

    /**
     * Appends the next page and stores the new cursor. On failure it passes -1 to onDragState
     * instead of an item count.
     */
    public void moreOrderList(HashMap<String, String> params) {
        mPresenter.orderList("Orderlist", "realitypat", params, orderForm -> {
                    mPageDefault = orderForm.getPageDefault();
                    mAdapter.loadMore(orderForm.getOrders());
                    mRecyclerView.onDragState(orderForm.getOrders().size());
                    mTabTips.setText("总计" + orderForm.getResult_count() + "个订单," + "已加载" + mAdapter.getItemCount() + "个订单");
                }
                , s -> {
                    mRecyclerView.onDragState(-1);
                    showToast(s);
                });

    }

    /**
     * Sends a managerrblc list request with empty params and ignores the returned data. Only the
     * request's success or failure decides whether callBack runs.
     */
    public void judge(ItemCallBack callBack) {
        mPresenter.orderList("Orderlist", "managerrblc", new HashMap<>()
                , orderForm -> callBack.call()
                , s -> showToast(s));
    }


    /**
     * Runs its body only while mTypeList is null, which is the first successful response. After
     * that, the categories and grade tabs stay fixed for the activity's life.
     */
    private void firstExecute(OrderForm orderForm) {
        if (mTypeList == null) {
            mTypeList = orderForm.getToptype();
            // Forces the menu to be rebuilt so onPrepareOptionsMenu can add the categories just
            // stored.
            invalidateOptionsMenu();
            if (mTypeList.size() > 0) {
                mTopType = mTypeList.get(0);
                mToolbar.setTitle(mTopType.getToptypename());
                String[] mTitles = null;
                // Unlike initToolBar, an unlisted category name here falls back to a single type-2
                // tab.
                switch (mTopType.getToptypename()) {
                    case "全部待拍摄订单":
                        mTitles = new String[]{"所有订单", "所有拍照", "\t未安排拍照订单\t", "\t未安排补重续\t", "已安排未完成拍照订单"};
                        break;
                    case "部门待拍摄订单":
                    case "我的待拍摄订单":
                        mTitles = new String[]{"所有订单", "所有拍照", "\t未安排拍照订单\t", "\t未安排补重续\t"};
                        break;
                    default:
                        mTitles = new String[]{"所有拍照"};
                        break;
                }
                // mTabTitle must equal tab 0's title before any reload, so that REFRESH and
                // bindPosition agree with the tab that is shown.
                mTabTitle = mTitles[0];
                mTabs.setTitle(mTitles, 0, false, this);
                mTabs.setVisibility(View.VISIBLE);
                mTabsSecond.setVisibility(View.VISIBLE);
            }
            mLevels = orderForm.getLevels();
            // The array has one extra slot for the leading all-grades tab. For example, 3 grades
            // give 4 tabs, and tab 2 maps to mLevels.get(1).
            String[] levelTitles = new String[mLevels.size() + 1];
            levelTitles[0] = "全部";
            for (int i = 0; i < mLevels.size(); i++) {
                levelTitles[i + 1] = mLevels.get(i).getName();
            }
            mTabsSecond.setTitle(levelTitles, 0, false, (position, tabTitle) -> {
                // Choosing a grade adds photolevel and calls refreshOrderList directly, so type,
                // typeid and paging keep whatever values mParams already holds. Tab 0 removes the
                // grade and reloads through REFRESH.
                if (position > 0) {
                    mParams.put("photolevel", mLevels.get(position - 1).getId());
                    refreshOrderList(mParams);
                } else {
                    mParams.remove("photolevel");
                    REFRESH(mTabTitle);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_ARRANGE_SCHEDULE:
            case REQ_CONTROL:
                if (resultCode == RESULT_OK) {
                    refreshOrderList(mParams);
                } else if (resultCode == RESOK) {
                    // The RESOK path requires data whose extras hold OrderBean and orderid.
                    Bundle extras = data.getExtras();
                    SettingPatchBackBean.OrderBean orderBean = (SettingPatchBackBean.OrderBean) extras.getSerializable("OrderBean");
                    String orderid = extras.getString("orderid");
                    // Updates every row with that orderid, then a single notifyDataSetChanged
                    // redraws the list.
                    for (Order order : mAdapter.getDataList()) {
                        if (orderid.equals(order.getOrderid())) {
                            order.setCameraman(orderBean.getCameraman());
                            order.setPhotodate(orderBean.getPhotodate());
                            order.setPhotodate2(orderBean.getPhotodate2());
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;
            default:
        }
    }

    /**
     * The work judge runs after its check request succeeds.
     */
    public interface ItemCallBack {
        void call();
    }

    /**
     * Declared as an inner (non-static) class so its rows can read the activity's mTabTitle when
     * choosing which buttons to show.
     */
    public class ShootingManageAdapter extends BaseAdapter<Order> {

        public ShootingManageAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated with a null parent, so the row root's layout params are not
            // resolved against the list.
            View view = View.inflate(parent.getContext(), R.layout.item_shootingmanage, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // The binding logic lives in the holder, which reads the order at this position from
            // the adapter's mDataList.
            itemHolder.bindPosition(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(net.jaltemex.simplestudiomanager.R.id.tv_order_number)
            TextView mTvOrderNumber;
            @Bind(net.jaltemex.simplestudiomanager.R.id.tv_order_state)
            TextView mTvOrderState;
            @Bind(net.jaltemex.simplestudiomanager.R.id.tv_bride)
            TextView mTvBride;
            @Bind(net.jaltemex.simplestudiomanager.R.id.tv_bride_phone)
            TextView mTvBridePhone;
            @Bind(net.jaltemex.simplestudiomanager.R.id.tv_groom)
            TextView mTvGroom;
            @Bind(net.jaltemex.simplestudiomanager.R.id.tv_groom_phone)
            TextView mTvGroomPhone;
            @Bind(net.jaltemex.simplestudiomanager.R.id.tv_package)
            TextView mTvPackage;
            @Bind(net.jaltemex.simplestudiomanager.R.id.tv_price)
            TextView mTvPrice;
            @Bind(net.jaltemex.simplestudiomanager.R.id.tv_arrived_shop_date)
            TextView mTvArrivedShopDate;
            @Bind(net.jaltemex.simplestudiomanager.R.id.tv_grade)
            TextView mTvGrade;
            @Bind(net.jaltemex.simplestudiomanager.R.id.tv_photo_date)
            TextView mTvPhotoDate;
            @Bind(net.jaltemex.simplestudiomanager.R.id.tv_rephotograph_date)
            TextView mTvRephotographDate;
            @Bind(net.jaltemex.simplestudiomanager.R.id.ll_order_item_body)
            LinearLayout mLlOrderItemBody;
            @Bind(net.jaltemex.simplestudiomanager.R.id.ll_option)
            LinearLayout mLlOption;
            @Bind(net.jaltemex.simplestudiomanager.R.id.arrange_schedule)
            Button mArrangeSchedule;
            @Bind(net.jaltemex.simplestudiomanager.R.id.btn_rephotography)
            Button mBtnRephotography;
            @Bind(net.jaltemex.simplestudiomanager.R.id.photography_control)
            Button mPhotographyControl;
            @Bind(net.jaltemex.simplestudiomanager.R.id.remark)
            Button mRemark;
            @Bind(R.id.btn_againphotography)
            TextView mBtnAgainphotography;
            @Bind(net.jaltemex.simplestudiomanager.R.id.tv_number)
            TextView mTvNumber;

            public ItemViewHolder(View itemView) {
                super(itemView);
                // Binding in the constructor means each holder looks up its views only once;
                // bindPosition just sets values on them.
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(int position) {
                final Order order = mDataList.get(position);
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                // Shows cnum alone when repnum is empty, otherwise (cnum/repnum). For example,
                // cnum 2 and repnum 1 give (2/1).
                mTvNumber.setText((TextUtils.isEmpty(order.getRepnum()) ? "" : "(") + order.getCnum() + (TextUtils.isEmpty(order.getRepnum()) ? "" : "/") + order.getRepnum() + (TextUtils.isEmpty(order.getRepnum()) ? "" : ")"));
                // Shows the state, followed by a hyphen and the detail string when the detail
                // string is not empty.
                mTvOrderState.setText(order.getIsreplace() + (TextUtils.isEmpty(order.getIsreplacestr()) ? "" : "-") + order.getIsreplacestr());
                mTvBride.setText(order.getWname());
                mTvGroom.setText(order.getMname());
                mTvBridePhone.setText(order.getWphone());
                mTvGroomPhone.setText(order.getMphone());
                mTvPackage.setText(mPackage + order.getS2_name());
                mTvPrice.setText(mPrice + order.getOrder_price());
                mTvArrivedShopDate.setText("到店时间:\t" + order.getArrivearea());
                mTvGrade.setText("拍摄等级:\t" + order.getPhotolevel());
                mTvPhotoDate.setText("拍照日期:\t" + order.getPhotodate());
                // The continuation date line is blank when photodate2 is null.
                mTvRephotographDate.setText((order.getPhotodate2() == null) ? "" : "续拍日期:\t" + order.getPhotodate2());

                // The display flag is applied first, but both branches below force the button
                // visible. The flag therefore only takes effect when the title matches neither
                // branch.
                mArrangeSchedule.setVisibility(order.getDisplay() == 1 ? View.VISIBLE : View.INVISIBLE);
                // Tabs of types 1, 4 and 7 offer the first-arrangement action and the remark
                // button. Types 2 and 3 relabel the button for re-arranging and hide remarks. Both
                // branches hide the control-remark button.
                if ("所有订单".equals(mTabTitle) || "\t未安排拍照订单\t".equals(mTabTitle) || "已安排未完成拍照订单".equals(mTabTitle)) {
                    mPhotographyControl.setVisibility(View.GONE);
                    mArrangeSchedule.setVisibility(View.VISIBLE);
                    mRemark.setVisibility(View.VISIBLE);
                    mArrangeSchedule.setText("安排拍照");
                } else if ("所有拍照".equals(mTabTitle) || "\t未安排补重续\t".equals(mTabTitle)) {
                    mArrangeSchedule.setText("安排/修改本次拍照");
                    mPhotographyControl.setVisibility(View.GONE);
                    mArrangeSchedule.setVisibility(View.VISIBLE);
                    mRemark.setVisibility(View.GONE);
                }
                // Listeners are reset on every bind because holders are reused for other orders.
                // Each listener captures the order at this position.
                mLlOrderItemBody.setOnClickListener(v -> mMultiClickListener.onMultiClick("详情", order));
                // The button's current text is sent as the label, so init's listener receives
                // whichever arranging action this tab set.
                mArrangeSchedule.setOnClickListener(v -> mMultiClickListener.onMultiClick(mArrangeSchedule.getText().toString(), order));
                mPhotographyControl.setOnClickListener(v -> mMultiClickListener.onMultiClick("摄控备注", order));
                mRemark.setOnClickListener(v -> mMultiClickListener.onMultiClick("备注", order));
                // The whole option bar is hidden for orders in any of the three listed states and
                // shown for every other state.
                if ("已结单".equals(order.getIsreplace()) || "已完结".equals(order.getIsreplace()) || "已退单".equals(order.getIsreplace())) {
                    mLlOption.setVisibility(View.GONE);
                } else {
                    mLlOption.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
