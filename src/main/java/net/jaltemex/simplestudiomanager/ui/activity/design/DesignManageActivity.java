/*
 * Screen that lists design-stage orders from a server, filtered by a chosen search type, a keyword
 * or date, and a status tab, with pull-to-refresh and paged loading. onCreate binds the views,
 * then initView builds the search types, adapter and request helper and posts the first load, and
 * addListener wires up input, refresh, paging and item actions. List requests go through
 * mGsonRequest, which reports back to onResponse and onFailure with a type of "up" for a first
 * page or "down" for a next page. mParams holds the current query and is shared by search,
 * refresh, tab changes and reloads, while mPageDefault holds the paging state of the last reply.
 */
package net.jaltemex.simplestudiomanager.ui.activity.design;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.ListCallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.widget.PickerFragment;
import net.jaltemex.widget.TabLayout;

public class DesignManageActivity extends BaseActivity implements OrderSearchPopupWindow.OnItemSelectedListener, ListCallBack<OrderForm>, TabLayout.OnTabSelectedListener {

    @Bind(R.id.choice_type)
    TextView choiceType;
    @Bind(R.id.input_keyword)
    EditText inputKeyword;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.tab_tips)
    TextView tabTips;

    private DesignManageAdapter mAdapter;
    private OrderSearchPopupWindow mPopupWindow;
    private GsonRequest mGsonRequest;
    private SearchType mPopData;
    private String mUrl;
    /**
     * Current first-page query: pagetype "up", the classtype for the selected tab and, after a
     * search, the keyword and type keys of mPopData. Load-more copies this map and does not change
     * it.
     */
    private HashMap<String, String> mParams;
    /**
     * Paging state of the most recent reply. Load-more reads its page and pagetime from here, and
     * the field stays null until the first reply arrives.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * Selected tab index, 0 to 2, which refresh and search map to a classtype.
     */
    private int poistion = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_design_manage, R.string.design);
        ButterKnife.bind(this);
        initView();
        addListener();
    }

    protected void initView() {
        mUrl = "https://erp.studio.example/index.php?g=Cgapiz&m=Orderlist&a=sheji";
        ArrayList<SearchType> dataList = new ArrayList<SearchType>();
        dataList.add(new SearchType("基本信息", "keyword", "searchtype", "1", 1));
        dataList.add(new SearchType("拍照日期", "photodate", "datetype", "1", 0));
        dataList.add(new SearchType("设计日期", "photodate", "datetype", "2", 0));
        dataList.add(new SearchType("分配日期", "photodate", "datetype", "3", 0));
        dataList.add(new SearchType("选样日期", "photodate", "datetype", "4", 0));
        // The popup reports the chosen type back through onItemSelect, which sets mPopData and the
        // input mode.
        mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, this);
        mAdapter = new DesignManageAdapter(null, mContext);
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        mGsonRequest = new GsonRequest(mContext, OrderForm.class, this);
        tabTips.setText("加载中...");
        mParams = new HashMap<>();
        mParams.put("pagetype", "up");
        // The first load is posted 500 ms later, not run inline. Any ORDER_ID handling reads
        // mPopData, which must be set by then, and during the 500 ms mParams holds only the
        // "up" page type.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showEmptyLoading(swipeRefreshLayout);
                mParams = new HashMap<>();
                mParams.put("pagetype", "up");
                // An order id passed in the intent becomes the initial search: it is sent under
                // the current search type's keys and also shown in the input box.
                String orderId = getIntent().getStringExtra("ORDER_ID");
                if (orderId != null) {
                    mParams.put(mPopData.getKeywordKey(), orderId);
                    mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
                    inputKeyword.setText(orderId);
                }
                mParams.put("classtype", "1");
                mGsonRequest.obtainList(mUrl, mParams);
            }
        }, 500);
        mTitles = new String[]{"未完成", "已完成", "全部"};
        // Tab 0 starts selected, which matches the classtype "1" sent by the first load.
        mTabs.setTitle(mTitles, 0, false, this);
    }

    protected void addListener() {

        // Date search types use a non-editable input; open the date picker instead
        inputKeyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputKeyword.getInputType() == InputType.TYPE_NULL) {
                    showPickerDate(null, pickerCallBack);
                }
            }
        });

        // Focus also opens the picker, since the first tap on an unfocused field may only give it
        // focus. With an editable input type, neither listener does anything.
        inputKeyword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (inputKeyword.getInputType() == InputType.TYPE_NULL && hasFocus) {
                    showPickerDate(null, pickerCallBack);
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe gesture stays disabled while the request runs, and only the "up"
                // branch of onResponse or onFailure turns it back on, so refreshes cannot stack.
                swipeRefreshLayout.setRefreshing(true);
                swipeRefreshLayout.setEnabled(false);
                // Tab position to classtype: unfinished "1", finished "2", all "0"
                if (poistion == 0) {
                    mParams.put("classtype", "1");
                } else if (poistion == 1) {
                    mParams.put("classtype", "2");
                } else if (poistion == 2) {
                    mParams.put("classtype", "0");
                }
                // Refresh reuses mParams, so the last keyword and type keys stay in effect and
                // only classtype is updated.
                mGsonRequest.obtainList(mUrl, mParams);
            }
        });

        mAdapter.setOnLoadMoreListener(new CommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore(Object object, CommonAdapter.FootState footState) {
                // Works on a copy, so mParams keeps pagetype "up" for later refreshes and tab
                // changes.
                HashMap<String, String> params = new HashMap<>();
                params.putAll(mParams);
                params.put("pagetype", "down");
                // The next page comes from the last reply: if it was page 2, this asks for page 3
                // and sends that reply's pagetime with it.
                params.put("pagetime", mPageDefault.getPagetime());
                params.put("page", "" + (mPageDefault.getPage() + 1));
                mGsonRequest.obtainList(mUrl, params);
                // When the footer is in its failed state, the adapter is put back to loading so
                // the retry shows progress.
                if (footState == CommonAdapter.FootState.FAULT)
                    mAdapter.setLoading();
            }
        });

        mAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            Intent intent;

            @Override
            public void onItemClick(View view, int position) {
                // The id of the clicked child picks the action. The order body opens the details
                // screen, the mark opens the remarks screen with only the order id, and the
                // extra-name view asks before toggling design completion.
                Order order = mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_order_body:
                        intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("ORDER", order);
                        startActivity(intent);
                        break;
                    case R.id.mark:
                        intent = new Intent(mContext, RemarkOrderActivity.class);
                        intent.putExtra("ORDER_ID", order.getOrderid());
                        startActivity(intent);
                        break;
                    case R.id.tv_extra_name:
                        showAlertDialog(true, new net.jaltemex.widget.AlertDialogFragment.AlertDialogFragmentCallBack() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (DialogInterface.BUTTON_POSITIVE == which) {
                                    completeOrder(order);
                                }
                            }
                        }, getString(R.string.design), TextUtils.isEmpty(order.getShejitime()) ? "更改为设计已完成状态" : "更改为设计未完成状态", "确定", "取消");
                        break;
                }
            }
        });
    }


    private String[] mTitles;

    /**
     * Toggles the design-done state of one order on the server, then reloads the first page after
     * a success.
     */
    private void completeOrder(Order order) {
        String url = "https://erp.studio.example/index.php?g=Cgapiz&m=orderlist&a=over_tiaoxiuindex";
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", order.getOrderid());
        params.put("tiaoxiutime", "shejitime");
        // An empty shejitime sends an empty "do" and a set one sends "not", which matches the
        // direction offered in the dialog text.
        params.put("do", TextUtils.isEmpty(order.getShejitime()) ? "" : "not");
        showLoadingProgressDialog();
        mGsonRequest.function(url, params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity response) {
                dismissProgressDialog();
                // Code 1 counts as success: the list is cleared and reloaded with the current
                // mParams, so it shows the new state under the current tab and search. The
                // server's message is shown as a toast either way.
                if (response.getCode() == 1) {
                    mAdapter.clear();
                    tabTips.setText("加载中...");
                    showEmptyLoading(swipeRefreshLayout);
                    mGsonRequest.obtainList(mUrl, mParams);
                }
                showToast(response.getMessage());
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

    PickerFragment.PickerFragmentCallBack pickerCallBack = new PickerFragment.PickerFragmentCallBack() {
        @Override
        public void onDateChanged(String year, String monthOfYear, String dayOfMonth) {
            // The parts are joined with dashes exactly as the picker passes them; no padding is
            // added here.
            String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
            inputKeyword.setText(pickerDate);
        }
    };

    @OnClick({R.id.btn_search, R.id.choice_type})
    public void OnClick(View view) {
        String keyword;
        switch (view.getId()) {
            case R.id.btn_search:
                keyword = inputKeyword.getText().toString();
                hideKeyboard(inputKeyword);
                // A new map drops the keys of an earlier search type, because types use different
                // keys: keyword and searchtype for the first type, photodate and datetype for the
                // date types.
                mParams = new HashMap<>();
                mParams.put("pagetype", "up");
                // mPopData must be set before a search, because its keys decide under which names
                // the keyword and type value are sent.
                mParams.put(mPopData.getKeywordKey(), keyword);
                mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
                if (poistion == 0) {
                    mParams.put("classtype", "1");
                } else if (poistion == 1) {
                    mParams.put("classtype", "2");
                } else if (poistion == 2) {
                    mParams.put("classtype", "0");
                }
                // The list is cleared first, so if this request fails, the empty check in
                // onFailure switches to the error state.
                mAdapter.clear();
                tabTips.setText("加载中...");
                showEmptyLoading(swipeRefreshLayout);
                mGsonRequest.obtainList(mUrl, mParams);
                break;
            case R.id.choice_type:
                // The chosen type arrives later through onItemSelect.
                mPopupWindow.showPopupWindow(view);
                break;
        }
    }

    @Override
    public void onItemSelect(SearchType data) {
        // Switching type empties the input and sets its input type, and that input type decides
        // whether taps open the date picker.
        mPopData = data;
        inputKeyword.setText("");
        inputKeyword.setHint("请输入" + data.getName());
        inputKeyword.setInputType(mPopData.getInputType());
        choiceType.setText(data.getName());
    }

    @Override
    public void onResponse(OrderForm response, String type) {
        // Stored for both reply types, so the next load-more continues from this reply's page.
        mPageDefault = response.getPageDefault();
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // A first page replaces the adapter's data, and an empty reply shows the empty
                // view.
                mAdapter.refresh(response.getOrders());
                if (response.getOrders().size() == 0)
                    showEmptyEmpty("暂无订单");
                else showItemView();
                break;
            case "down":
                // A next page is appended after the items already loaded.
                mAdapter.loadMore(response.getOrders());
                break;
        }
        // The counts update after either reply. For example, with a total of 45 and pages of 20,
        // the loaded count reads 20 after the first page and 40 after the next.
        tabTips.setText("总计" + response.getResult_count() + "个订单,已加载" + mAdapter.getDataSize() + "个订单");
    }

    @Override
    public void onFailure(String error, String type) {
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // A failed refresh keeps any items already shown and switches to the error state
                // only when nothing is loaded.
                if (mAdapter.getDataList().size() == 0) {
                    tabTips.setText("加载失败,请轻触屏幕重试");
                    showEmptyError(error);
                }
                break;
            case "down":
                // Items already loaded stay; the adapter gets null in place of a page, and the
                // error is shown as a toast.
                mAdapter.loadMore(null);
                showToast(error);
                break;
        }
    }

    @Override
    public void onTabSelected(int position, String tabTitle) {
        // Each tab sets poistion and the classtype in mParams while keeping the current keyword
        // keys. It then reloads the first page, with the refresh gesture disabled until the reply
        // comes back.
        switch (position) {
            case 0:
                swipeRefreshLayout.setRefreshing(true);
                swipeRefreshLayout.setEnabled(false);
                poistion = 0;
                mParams.put("classtype", "1");
                mGsonRequest.obtainList(mUrl, mParams);
                break;
            case 1:
                swipeRefreshLayout.setRefreshing(true);
                swipeRefreshLayout.setEnabled(false);
                poistion = 1;
                mParams.put("classtype", "2");
                mGsonRequest.obtainList(mUrl, mParams);
                break;
            case 2:
                swipeRefreshLayout.setRefreshing(true);
                swipeRefreshLayout.setEnabled(false);
                poistion = 2;
                mParams.put("classtype", "0");
                mGsonRequest.obtainList(mUrl, mParams);
                break;
        }
    }
}
