/*
 * Lists orders fetched from a server, lets the user search them by keyword or by a date range, and
 * opens per-order screens. onCreate binds the views, sets up the adapter and a search popup, and
 * schedules the first fetch. Every fetch goes through mGsonRequest, whose callbacks onResponse and
 * onFailure replace the rows for type "up" or append them for "down". mParams is the shared query:
 * the search button adds filters to it, pull-to-refresh reuses or resets it, and load-more sends a
 * copy with the next page. Screens started for a result trigger a full reload when they return
 * RESULT_OK.
 */
package net.jaltemex.simplestudiomanager.ui.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.ListCallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.authorize.OrderAuthorizeDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.BuildEditOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.ProgressQueryActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;
import net.jaltemex.simplestudiomanager.ui.cashier.CashierActivity;
import net.jaltemex.simplestudiomanager.ui.popup.ChildModulePopupWindow;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.simplestudiomanager.utils.Tools;

/**
 * All Order Activity
 */
public class AllOrderActivity extends BaseActivity implements OrderSearchPopupWindow.OnItemSelectedListener, ListCallBack<OrderForm> {
    /**
     * Request codes for the screens started for a result; onActivityResult reloads the list for
     * any of the three when it returns RESULT_OK.
     */
    private static final int REQUEST_CODE_INTENT = 222;
    private static final int REQUEST_ORDER_MODIFY = 33;
    private static final int REQUEST_EDIT_ORDER = 44;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tab_tips)
    TextView tabTips;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.choice_type)
    TextView choiceType;
    @Bind(R.id.input_keyword)
    EditText inputKeyword;
    @Bind(R.id.board)
    FrameLayout board;
    @Bind(R.id.tv_start_time)
    TextView mTvStartTime;
    @Bind(R.id.tv_end_time)
    TextView mTvEndTime;
    @Bind(R.id.timeFrame)
    LinearLayout mTimeFrame;
    @Bind(R.id.btn_search)
    Button mBtnSearch;
    /**
     * Performs the list requests and reports back to this activity through the ListCallBack
     * methods.
     */
    private GsonRequest mGsonRequest;
    private OrderSearchPopupWindow mPopupWindow;
    private OrderForm mOrderForm;
    /**
     * The search type last picked in the popup. An input type of 0 means a date range, and any
     * other value means a keyword with that Android input type. The search button and refresh
     * handlers read it, so onItemSelect must have set it before they run.
     */
    private SearchType mPopData;
    private String mUrl;
    /**
     * The query for fresh loads. It always keeps pagetype=up, because load-more works on a copy
     * and every clear puts that key back.
     */
    HashMap<String, String> mParams = new HashMap<>();
    private ChildModulePopupWindow modulePopupWindow;
    /**
     * Paging state from the latest response; load-more reads its pagetime and page number to ask
     * for the next page.
     */
    private OrderForm.PageDefault mPageDefault;
    private InnerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This two-argument setContentView belongs to BaseActivity and also takes the title
        // resource. ButterKnife.bind must follow it so the views exist when the fields are filled.
        setContentView(R.layout.activity_order_authorize, R.string.all_order);
        ButterKnife.bind(this);

        // initView must run before addListener, because the listeners are registered on mAdapter
        // and modulePopupWindow, which initView creates.
        initView();
        addListener();
    }

    protected void initView() {
        modulePopupWindow = new ChildModulePopupWindow(mContext);
        // The adapter starts with no data; the first response fills it through refresh.
        mAdapter = new InnerAdapter(null, mContext, false);
        tabTips.setText("加载中...");

        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);

        mGsonRequest = new GsonRequest(mContext, OrderForm.class, this);
        mUrl = "https://erp.studio.example/index.php?g=Cgapiz&m=OrderManager&a=allorders";

        // an input type of 0 marks a date-range search
        ArrayList<SearchType> dataList = new ArrayList<>();
        dataList.add(new SearchType("基本信息", "keyword", "searchtype", "1", InputType.TYPE_CLASS_TEXT));
        dataList.add(new SearchType("预约日期", "keyword", "searchtype", "4", 0));
        dataList.add(new SearchType("拍照日期", "keyword", "searchtype", "5", 0));
        dataList.add(new SearchType("选样日期", "keyword", "searchtype", "6", 0));
        dataList.add(new SearchType("看精修日期", "keyword", "searchtype", "7", 0));
        dataList.add(new SearchType("看版日期", "keyword", "searchtype", "8", 0));
        dataList.add(new SearchType("取件日期", "keyword", "searchtype", "9", 0));
        // A caller may pass a SearchType under OTHER to open the list already filtered.
        SearchType searchType = (SearchType) getIntent().getSerializableExtra("OTHER");
        // The popup's starting index is that of the entry whose type value matches the caller's.
        // For example, a value of "4" selects index 1, the entry with value "4". With no extra,
        // index 0 (the keyword search) is selected.
        int startIndex = 0;
        if (searchType != null) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getTypeValue().equals(searchType.getTypeValue())) startIndex = i;
            }
        }
        mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, startIndex, this);
        // Every fresh query carries pagetype=up.
        mParams.put("pagetype", "up");
        // With a caller-supplied type, the keyword field is prefilled, and the selected type and
        // that keyword are added to the first query.
        if (searchType != null) {
            inputKeyword.setText(searchType.getTypeKey());
            mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
            mParams.put(mPopData.getKeywordKey(), inputKeyword.getText().toString());
        }
        // The first fetch is posted to run 500 ms later on this thread's looper, and it shows the
        // loading state just before the request starts.
        new Handler().postDelayed(() -> {
            showEmptyLoading(swipeRefreshLayout);
            mGsonRequest.obtainList(mUrl, mParams);
        }, 500);
    }

    protected void addListener() {
        // Pull-to-refresh resends the last search unless the fields for the current type are now
        // empty: either date is blank for a date range, or the field is blank for a keyword. In
        // that case the query is reset to pagetype=up alone, which loads the unfiltered list. The
        // filters kept in mParams come from the last search button press, not from what the fields
        // show now.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (mPopData.getInputType() == 0) {
                if (mTvStartTime.getText().toString().isEmpty() || mTvEndTime.getText().toString().isEmpty()) {
                    mParams.clear();
                    mParams.put("pagetype", "up");
                }
            } else {
                if (inputKeyword.getText().toString().isEmpty()) {
                    mParams.clear();
                    mParams.put("pagetype", "up");
                }
            }
            // The layout stays disabled while the request runs; onResponse or onFailure with type
            // up re-enables it and stops the spinner.
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setRefreshing(true);
            mGsonRequest.obtainList(mUrl, mParams);
        });

        // Load-more copies mParams so the down paging keys never leak into later refresh or search
        // queries. It asks for the page after the last response's, with that response's pagetime;
        // for example, a page of 2 sends "3".
        mAdapter.setOnLoadMoreListener((item, footState) -> {
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", (mPageDefault.getPage() + 1) + "");
            mGsonRequest.obtainList(mUrl, params);
            // After a failed load-more, the footer is put back into its loading state while the
            // retry runs.
            if (footState == CommonAdapter.FootState.FAULT) mAdapter.setLoading();
        });

        // Row taps arrive from the holder's OnClick with the tapped view and the row's position,
        // and the view id picks the screen to open.
        mAdapter.setOnItemClickListener((view, position) -> {
            Order order = (Order) mAdapter.getItem(position);
            switch (view.getId()) {
                // Shows the module popup over the list and dims the board behind it; the dismiss
                // listener set at the end of addListener restores the transparent background. Any
                // screen the popup launches is started for a result, so a change reloads the list.
                case R.id.operate:
                    modulePopupWindow.showPopup(order, mOrderForm.getLevels(), swipeRefreshLayout, startIntent -> {
                        startActivityForResult(startIntent, REQUEST_CODE_INTENT);
                    });
                    board.setBackgroundColor(getResources().getColor(R.color.popup_bg));
                    break;
                case R.id.ll_order_body:
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("ORDER", order);
                    startActivity(intent);
                    break;
                case R.id.cashier:
                    intent = new Intent(mContext, CashierActivity.class);
                    intent.putExtra("ORDER", order);
                    startActivity(intent);
                    break;
                // Editing passes only the order id, and a RESULT_OK return reloads the list.
                case R.id.basic_information:
                    intent = new Intent(mContext, BuildEditOrderActivity.class);
                    intent.putExtra("ACTIVITY_TITLE", R.string.edit_order);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    startActivityForResult(intent, REQUEST_EDIT_ORDER);
                    break;
                case R.id.package_modify:
                    intent = new Intent(mContext, OrderAuthorizeDetailActivity.class);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    startActivityForResult(intent, REQUEST_ORDER_MODIFY);
                    break;
                case R.id.remark:
                    intent = new Intent(mContext, RemarkOrderActivity.class);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    startActivity(intent);
                    break;
                case R.id.schedule_query:
                    intent = new Intent(mContext, ProgressQueryActivity.class);
                    intent.putExtra("ORDER", order);
                    startActivity(intent);
                    break;
            }
        });

        // throttleFirst keeps only the first tap in each one-second window, so quick repeat taps
        // open a single picker.
        RxView.clicks(mTvStartTime)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // The picker opens on the date already shown, or on today if that text doesn't
                    // parse. The chosen date is written as year-month-day without zero padding;
                    // for example, 2020, 3, 7 gives "2020-3-7".
                    showPickerDate(getDate(mTvStartTime), (year, monthOfYear, dayOfMonth) -> {
                        String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                        mTvStartTime.setText(pickerDate);
                    });
                });
        RxView.clicks(mTvEndTime)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    showPickerDate(getDate(mTvEndTime), (year, monthOfYear, dayOfMonth) -> {
                        String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                        mTvEndTime.setText(pickerDate);
                    });
                });
        modulePopupWindow.setOnDismissListener(() -> board.setBackgroundColor(getResources().getColor(R.color.transparent)));
    }

    /**
     * Parses the view's text with Tools.mDataFormat. On a ParseException, which empty text also
     * raises, it prints the stack trace and returns the current date and time.
     */
    private Date getDate(TextView view) {
        Date dateV = new Date();
        try {
            dateV = Tools.mDataFormat.parse(view.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateV;
    }

    /**
     * Handles the search button and the search-type label.
     */
    @OnClick({R.id.btn_search, R.id.choice_type})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // The type key and value are set first, so even a search rejected below leaves the
                // new type in mParams for the next refresh.
                mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
                if (mPopData.getInputType() == 0) {
                    if (mTvStartTime.getText().toString().isEmpty()) {
                        showToast("请输入起始日期");
                        return;
                    }
                    if (mTvEndTime.getText().toString().isEmpty()) {
                        showToast("请输入结束日期");
                        return;
                    }
                    // Equal strings skip the comparison; otherwise a start later than the end is
                    // refused. For example, 2020-3-9 to 2020-3-7 gives a positive difference and
                    // shows the error toast.
                    if (!(mTvStartTime.getText().toString().equals(mTvEndTime.getText().toString()))) {
                        if (getDate(mTvStartTime).getTime() - getDate(mTvEndTime).getTime() > 0) {
                            showToast("结束日期不能早于起始日期");
                            return;
                        }
                    }
                    mParams.put("begindate", mTvStartTime.getText().toString());
                    mParams.put("enddate", mTvEndTime.getText().toString());
                } else {
                    String keyword = inputKeyword.getText().toString();
                    if (TextUtils.isEmpty(keyword)) {
                        // The hint, which onItemSelect sets to name the chosen type, doubles as
                        // the error message.
                        showToast(inputKeyword.getHint().toString());
                        return;
                    }
                    hideKeyboard(mBtnSearch);
                    mParams.put(mPopData.getKeywordKey(), keyword);
                }
                // The query carries pagetype=up, so onResponse replaces the list with the result.
                swipeRefreshLayout.setEnabled(false);
                swipeRefreshLayout.setRefreshing(true);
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
        if (data.getInputType() == 0) {
            inputKeyword.setVisibility(View.GONE);
            mTimeFrame.setVisibility(View.VISIBLE);
        } else {
            inputKeyword.setVisibility(View.VISIBLE);
            mTimeFrame.setVisibility(View.GONE);
            inputKeyword.setText("");
            inputKeyword.setHint("请输入" + data.getName());
            inputKeyword.setInputType(mPopData.getInputType());
        }
        choiceType.setText(mPopData.getName());
    }

    @Override
    public void onResponse(OrderForm orderForm, String type) {
        mOrderForm = orderForm;
        mAdapter.editPermission(orderForm.getIshave_editorder());

        mPageDefault = orderForm.getPageDefault();
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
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
        tabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getDataSize() + "个订单");
    }

    @Override
    public void onFailure(String error, String type) {
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                if (mAdapter.getDataSize() == 0) {
                    tabTips.setText("加载失败,请轻触屏幕重试");
                    showEmptyError(error);
                }
                break;
            case "down":
                mAdapter.loadMore(null);
                showToast(error);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_INTENT:
                if (resultCode == Activity.RESULT_OK) {
                    mAdapter.clear();
                    tabTips.setText("加载中...");
                    showEmptyLoading(swipeRefreshLayout);
                    mGsonRequest.obtainList(mUrl, mParams);
                }
                break;
            case REQUEST_EDIT_ORDER:
                if (resultCode == Activity.RESULT_OK) {
                    mAdapter.clear();
                    tabTips.setText("加载中...");
                    showEmptyLoading(swipeRefreshLayout);
                    mGsonRequest.obtainList(mUrl, mParams);
                }
                break;
            case REQUEST_ORDER_MODIFY:
                if (resultCode == Activity.RESULT_OK) {
                    mAdapter.clear();
                    tabTips.setText("加载中...");
                    showEmptyLoading(swipeRefreshLayout);
                    mGsonRequest.obtainList(mUrl, mParams);
                }
                break;
        }
    }

    /**
     * Adapter for the order rows. It reads mDataList and prefix fields that are not declared here,
     * and it reports taps through mOnItemClickListener.
     */
    public class InnerAdapter extends CommonAdapter {

        boolean showOperate;
        /**
         * Edit permission from the latest response: 1 shows each row's basic-information button,
         * and any other value hides it.
         */
        private int mEditPermission;

        public InnerAdapter(ArrayList<Order> orderList, Context context, boolean showOperate) {
            super(orderList, context);
            this.showOperate = showOperate;
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the row gets default layout parameters rather than
            // ones taken from the recycler view.
            View view = View.inflate(parent.getContext(), R.layout.item_work_process, null);
            return new ItemViewHolder(view);
        }

        @Override
        protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bindPosition(position);
        }

        public void editPermission(int editPermission) {
            mEditPermission = editPermission;
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            /**
             * Position saved by bindPosition and sent with every tap, so it is the adapter
             * position from the row's last bind.
             */
            private int position;

            @Bind(R.id.tv_order_number)
            TextView tvOrderNumber;
            @Bind(R.id.tv_order_state)
            TextView tvOrderState;
            @Bind(R.id.tv_bride)
            TextView tvBride;
            @Bind(R.id.tv_groom)
            TextView tvGroom;
            @Bind(R.id.tv_bride_phone)
            TextView tvBridePhone;
            @Bind(R.id.tv_groom_phone)
            TextView tvGroomPhone;
            @Bind(R.id.tv_package)
            TextView tvPackage;
            @Bind(R.id.tv_price)
            TextView tvPrice;
            @Bind(R.id.tv_reserve_date)
            TextView mTvReserveState;
            @Bind(R.id.tv_photo_date)
            TextView mTvPhotoDate;
            @Bind(R.id.tv_sample_date)
            TextView mTvSampleDate;
            @Bind(R.id.tv_express_date)
            TextView mTvExpressDate;
            @Bind(R.id.tv_check_edition_date)
            TextView mTvCheckEditionDate;
            @Bind(R.id.tv_check_final_modify_date)
            TextView mTvCheckFinalModifyDate;
            @Bind(R.id.ll_digital_date)
            LinearLayout mLlDigitalDate;
            @Bind(R.id.ll_order_body)
            LinearLayout llOrderBody;
            @Bind(R.id.basic_information)
            Button basicInformation;
            @Bind(R.id.package_modify)
            Button packageModify;
            @Bind(R.id.schedule_query)
            Button scheduleQuery;
            @Bind(R.id.remark)
            Button remark;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Fills the row from the order at this position. Each optional date is hidden with
             * INVISIBLE so it keeps its space. The row holding them is removed with GONE only when
             * both dates are empty.
             */
            public void bindPosition(int position) {
                this.position = position;
                Order order = (Order) mDataList.get(position);
                tvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                tvOrderState.setText(order.getStatus() + "\t" + order.getFinishphoto());
                tvBride.setText(order.getWname());
                tvBridePhone.setText(order.getWphone());
                tvGroom.setText(order.getMname());
                tvGroomPhone.setText(order.getMphone());
                tvPackage.setText(mPackage + order.getS2_name());
                tvPrice.setText(mPrice + order.getOrder_price());
                mTvReserveState.setText(mReserveDate + order.getBooksuccessdate());
                mTvPhotoDate.setText(getString(R.string.photo_date_point) + order.getPhotodate());
                mTvSampleDate.setText(getString(R.string.sample_date_point) + order.getSelectphotodate());
                mTvExpressDate.setText(getString(R.string.express_date_point) + order.getGetphotodate());
                mTvCheckEditionDate.setText(getString(R.string.check_edition_date) + order.getCompareDate());
                mTvCheckFinalModifyDate.setText(getString(R.string.check_final_modify_date) + order.getChecktruing());
                mTvCheckEditionDate.setVisibility(order.getCompareDate().isEmpty() ? View.INVISIBLE : View.VISIBLE);
                mTvCheckFinalModifyDate.setVisibility(order.getChecktruing().isEmpty() ? View.INVISIBLE : View.VISIBLE);
                mLlDigitalDate.setVisibility((order.getCompareDate().isEmpty() && order.getChecktruing().isEmpty()) ? View.GONE : View.VISIBLE);
                basicInformation.setVisibility(mEditPermission == 1 ? View.VISIBLE : View.GONE);
            }

            /**
             * Covers the same six ids as the generated binder's click listeners; each forwards the
             * tapped view and the saved position to the adapter's item-click listener.
             */
            @OnClick({R.id.cashier, R.id.ll_order_body, R.id.basic_information, R.id.remark, R.id.schedule_query, R.id.package_modify})
            public void OnClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
            }
        }
    }
}
