/*
 * Lists orders from one remote endpoint by a chosen search type and a date or keyword, with
 * pull-to-refresh and paged loading. Every query goes through one GsonRequest whose results come
 * back to onResponse or onFailure with a type string: "up" replaces the list with a first page,
 * and "down" appends the next page. mParams holds the current first-page query. The search button
 * and the delayed startup load rebuild it, while refresh and load-more reuse it. The first
 * successful first-page response adds permission-dependent date types to mDataList, the list the
 * search-type popup was built with.
 */
package net.jaltemex.simplestudiomanager.ui.activity.digital;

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
import java.util.Date;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.ListCallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.simplestudiomanager.utils.Tools;
import net.jaltemex.widget.PickerFragment;

public class DigitalSchemeActivity extends BaseActivity implements OrderSearchPopupWindow.OnItemSelectedListener, ListCallBack<OrderForm> {
    @Bind(R.id.choice_type)
    TextView choiceType;
    @Bind(R.id.input_keyword)
    EditText inputKeyword;
    @Bind(R.id.tab_tips)
    TextView tabTips;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private OrderSearchPopupWindow mPopupWindow;
    private GsonRequest mGsonRequest;
    /**
     * Current first-page query. Refresh resends it unchanged and load-more copies it, so it must
     * always reflect the last search.
     */
    private HashMap<String, String> mParams;
    private String mUrl;
    /**
     * Paging cursor from the latest response. Load-more reads it, so it stays null until some
     * response has arrived.
     */
    private OrderForm.PageDefault mPageDefault;
    private DigitalSchemeAdapter mAdapter;
    private SearchType mPopData;// 搜索的关键字参数
    /**
     * Set by the first successful first-page response, so the permission-based search types are
     * appended once and not on every refresh.
     */
    private boolean isAdd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_scheme, R.string.digital_dispatch);
        ButterKnife.bind(this);
        initView();
        addListener();
    }


    protected void initView() {
        mUrl = "https://erp.photo-studio.example/index.php?g=Cgapiz&m=Orderlist&a=photocontrollist";
        // Base search types the popup offers before onResponse appends the permission-based ones.
        mDataList.add(new SearchType("基本信息", "keyword", "searchtype", "1", 1));
        mDataList.add(new SearchType("拍照日期", "photodate", "datetype", "1", 0));
        mDataList.add(new SearchType("选样日期", "photodate", "datetype", "2", 0));
        mDataList.add(new SearchType("取件日期", "photodate", "datetype", "13", 0));
        mDataList.add(new SearchType("加急取件日期", "photodate", "datetype", "14", 0));
        mPopupWindow = new OrderSearchPopupWindow(mContext, mDataList, 1, this);
        mAdapter = new DigitalSchemeAdapter(null, mContext);
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        // Prefills today's date, formatted by Tools.mDataFormat, as the keyword for the startup
        // query.
        inputKeyword.setText(Tools.mDataFormat.format(new Date()));
        mGsonRequest = new GsonRequest(mContext, OrderForm.class, this);
        tabTips.setText("加载中...");
        // Until the delayed load below runs, mParams holds only a pagetype, so a refresh in that
        // window sends just that.
        mParams = new HashMap<>();
        mParams.put("pagetype", "up");
        // The first load waits 500 ms and then reads mPopData, so it needs onItemSelect to have
        // set a search type by then. The query is built from that type and the prefilled date.
        new Handler().postDelayed(() -> {
            showEmptyLoading(swipeRefreshLayout);
            mParams = new HashMap<>();
            mParams.put(mPopData.getKeywordKey(), inputKeyword.getText().toString());
            mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
            mParams.put("pagetype", "up");
            mGsonRequest.obtainList(mUrl, mParams);
        }, 500);
    }

    protected void addListener() {
        // In TYPE_NULL mode the field is not typed into; the date picker fills it instead.
        inputKeyword.setOnClickListener(v -> {
            if (inputKeyword.getInputType() == InputType.TYPE_NULL) {
                showPickerDate(null, pickerCallBack);
            }
        });
        // The focus listener is hooked as well as the click listener, so the picker also opens
        // when a tap is what gives the field focus.
        inputKeyword.setOnFocusChangeListener((v, hasFocus) -> {
            if (inputKeyword.getInputType() == InputType.TYPE_NULL && hasFocus) {
                showPickerDate(null, pickerCallBack);
            }
        });
        // Pulling is disabled while the request runs, which blocks repeated pulls. The "up" branch
        // of onResponse or onFailure re-enables it.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setRefreshing(true);
            mGsonRequest.obtainList(mUrl, mParams);
        });
        // Copies the current query and asks for the page after the cursor. If the last response
        // reported page 2, this requests page 3 with that response's pagetime. If the footer is in
        // the FAULT state, it is switched back to loading.
        mAdapter.setOnLoadMoreListener((object, footState) -> {
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", "" + (mPageDefault.getPage() + 1));
            mGsonRequest.obtainList(mUrl, params);
            if (footState == CommonAdapter.FootState.FAULT) {
                mAdapter.setLoading();
            }
        });
        mAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            Intent intent;

            @Override
            public void onItemClick(View view, int position) {
                Order order = mAdapter.getItem(position);
                // Only the order body and the mark view react. The body opens the detail screen
                // with the whole Order, and the mark opens the remark screen with just the order
                // id.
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
                }
            }
        });
    }

    @OnClick({R.id.btn_search, R.id.choice_type})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                String keyword = inputKeyword.getText().toString();
                // An empty keyword only shows a toast, and no request is sent.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索关键字不能为空");
                    break;
                }
                hideKeyboard(inputKeyword);
                // The query is rebuilt from the selected search type, so later refreshes and
                // load-more calls follow this search.
                mParams = new HashMap<>();
                mParams.put(mPopData.getKeywordKey(), keyword);
                mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
                mParams.put("pagetype", "up");
                // The list is cleared first, so if the request fails, onFailure sees an empty list
                // and shows the error state.
                mAdapter.clear();
                tabTips.setText("加载中...");
                showEmptyLoading(swipeRefreshLayout);
                mGsonRequest.obtainList(mUrl, mParams);
                break;
            case R.id.choice_type:
                mPopupWindow.showPopupWindow(view);
                break;
        }
    }

    @Override
    public void onItemSelect(SearchType data) {
        mPopData = data;
        inputKeyword.setText("");
        inputKeyword.setHint("请输入" + data.getName());
        inputKeyword.setInputType(mPopData.getInputType());
        choiceType.setText(data.getName());
    }

    @Override
    public void onResponse(OrderForm orderForm, String type) {
        // The cursor is taken from every response, first page or appended, so load-more always
        // continues from the latest one.
        mPageDefault = orderForm.getPageDefault();
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // For each permission flag equal to 1, two date types are added. For example, if
                // zhuandang and sheji are 1, four entries follow the five base ones, nine in all.
                if (!isAdd) {
                    OrderForm.Repairphotoprice repairphotoprice = orderForm.getRepairphotoprice();
                    int zhuandang = repairphotoprice.getZhuandang();
                    int tiaose = repairphotoprice.getTiaose();
                    int tiaoxiu = repairphotoprice.getTiaoxiu();
                    int tiaoxiu2 = repairphotoprice.getTiaoxiu2();//是否有精修权限
                    int pinguan = repairphotoprice.getPinguan();
                    int sheji = repairphotoprice.getSheji();
                    int chupian = repairphotoprice.getChupian();
                    if (zhuandang == 1) {
                        mDataList.add(new SearchType("转档分配日期", "photodate", "datetype", "12", 0));
                        mDataList.add(new SearchType("转档完成日期", "photodate", "datetype", "7", 0));
                    }
                    if (tiaose == 1) {
                        mDataList.add(new SearchType("调色分配日期", "photodate", "datetype", "11", 0));
                        mDataList.add(new SearchType("调色完成日期", "photodate", "datetype", "6", 0));
                    }
                    if (tiaoxiu == 1) {
                        mDataList.add(new SearchType("初修分配日期", "photodate", "datetype", "9", 0));
                        mDataList.add(new SearchType("初修完成日期", "photodate", "datetype", "5", 0));
                    }
                    if (tiaoxiu2 == 1) {
                        mDataList.add(new SearchType("精修完成日期", "photodate", "datetype", "4", 0));
                        mDataList.add(new SearchType("精修分配日期", "photodate", "datetype", "10", 0));
                    }
                    if (sheji == 1) {
                        mDataList.add(new SearchType("设计完成日期", "photodate", "datetype", "3", 0));
                        mDataList.add(new SearchType("设计分配日期", "photodate", "datetype", "8", 0));
                    }
                    isAdd = true;
                    // The adapter receives the permission flags before it receives the first
                    // orders.
                    mAdapter.setStatus(repairphotoprice);
                }
                // The list is replaced, and the empty state is shown when the page has no orders.
                mAdapter.refresh(orderForm.getOrders());
                if (orderForm.getOrders().size() == 0) {
                    showEmptyEmpty("暂无订单");
                } else {
                    showItemView();
                }
                break;
            case "down":
                mAdapter.loadMore(orderForm.getOrders());
                break;
        }
        // The total comes from the server and the loaded count from the adapter. For example, with
        // 45 results and one page of 20 loaded, the text reads 总计45个订单,已加载20个订单.
        tabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getDataSize() + "个订单");
    }

    @Override
    public void onFailure(String error, String type) {
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // A failed first-page load keeps any list already shown. Only an empty list
                // switches to the error state.
                if (mAdapter.getDataList().size() == 0) {
                    tabTips.setText("加载失败,请轻触屏幕重试");
                    showEmptyError(error);
                }
                break;
            case "down":
                // A failed page load passes null to the adapter's loadMore and shows the error as
                // a toast.
                mAdapter.loadMore(null);
                showToast(error);
                break;
        }
    }

    /**
     * Search types the popup was given. initView fills it and onResponse extends it once.
     */
    ArrayList<SearchType> mDataList = new ArrayList<>();

    PickerFragment.PickerFragmentCallBack pickerCallBack = new PickerFragment.PickerFragmentCallBack() {
        @Override
        public void onDateChanged(String year, String monthOfYear, String dayOfMonth) {
            // The parts are joined as year-month-day with dashes, exactly as the picker supplies
            // them, and shown as the keyword.
            String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
            inputKeyword.setText(pickerDate);
        }
    };
}
