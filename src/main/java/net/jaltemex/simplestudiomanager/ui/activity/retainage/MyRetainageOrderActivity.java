/*
 * Shows a paged list of retainage orders fetched through OrderPresenter. A search bar filters
 * either by a keyword of a chosen type or by a date range, and the list supports pull-to-refresh
 * and drag-to-load-more. All list requests share mParams as the current query, and mPageDefault
 * keeps the last page returned so the drag listener can ask for the next one. initView must run
 * after the views are bound, because it injects the presenters and wires every listener before the
 * first load. Each row opens a detail screen, and its two buttons fetch order details over HTTP,
 * then open an edit screen or an order-creation screen chosen from the user's permission flags.
 */
package net.jaltemex.simplestudiomanager.ui.activity.retainage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.obvazo.recyclerview.DragRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.RetainageBean;
import net.jaltemex.simplestudiomanager.model.RetainageDetail;
import net.jaltemex.simplestudiomanager.model.UserForm;
import net.jaltemex.simplestudiomanager.model.entity.CustomerDetailInfoBean;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.BuildEditOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.CreateOrderActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.simplestudiomanager.utils.Tools;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description : 我的订单界面
 * 此Activity处理用户权限,公司权限,部门权限
 * 3个权限的不同主要都在于上提交的类型不一样
 */
public class MyRetainageOrderActivity extends BaseActivity implements OrderSearchPopupWindow.OnItemSelectedListener {

    /**
     * These fields are filled by the binder class after setContentView and nulled by its unbind;
     * they stay package-visible because that class writes them directly.
     */
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.choice_type)
    TextView mChoiceType;
    @Bind(R.id.input_keyword)
    EditText mInputKeyword;
    @Bind(R.id.btn_search)
    Button mBtnSearch;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    @Bind(R.id.dragRecyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.tv_start_time)
    TextView mTvStartTime;
    @Bind(R.id.tv_end_time)
    TextView mTvEndTime;
    @Bind(R.id.timeFrame)
    LinearLayout mTimeFrame;
    /**
     * Search-type chooser opened from mChoiceType; it reports each pick back through onItemSelect.
     */
    private OrderSearchPopupWindow mPopupWindow;
    /**
     * Last search type picked. The search button and pull-to-refresh read its input type and keys,
     * so it must be set before either of them is used.
     */
    private SearchType mPopData;

    /**
     * Filled by getActivityComponent().inject(this) in initView, so both presenters are null until
     * that call.
     */
    @Inject
    OrderPresenter mPresenter;
    @Inject
    UserPresenter mUserPresenter;
    private InnerAdapter mAdapter;
    /**
     * Current list query, shared by search, refresh, onResume and both detail requests; load-more
     * copies it instead of changing it.
     */
    private HashMap<String, String> mParams = new HashMap<>();
    private String mOrderAction;
    /**
     * Page info from the last successful list response. The drag listener derives the next page
     * number and page time from it, so it stays null until the first response arrives.
     */
    private RetainageBean.Page mPageDefault;
    private String mActivityType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title extra sets the toolbar text and, in initView, selects the list action.
        mActivityType = getIntent().getStringExtra("ACTIVITY_TITLE");
        setContentView(R.layout.activity_my_retainage_order);
        ButterKnife.bind(this);
        initToolBar(mToolbar, mActivityType);
        initView();
    }

    private void initView() {
        getActivityComponent().inject(this);
        // Maps each of the three titles to the action name sent with every list request; any other
        // title leaves mOrderAction null.
        switch (mActivityType) {
            case "我的保留金":
                mOrderAction = "myOrderIndex";
                break;
            case "部门保留金":
                mOrderAction = "depOrderIndex";
                break;
            case "所有保留金":
                mOrderAction = "allOrderIndex";
                break;
        }
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        //列表
        mRecyclerView.setAdapter(mAdapter, true);
        //popupwindow
        ArrayList<SearchType> dataList = new ArrayList<>();
        // Type values "1" to "6" equal list position plus one, and the initial selection below
        // relies on that.
        dataList.add(new SearchType("单号", "keyword", "searchtype", "1", 1));
        dataList.add(new SearchType("客户姓名", "keyword", "searchtype", "2", 1));
        dataList.add(new SearchType("客户电话", "keyword", "searchtype", "3", 1));
        dataList.add(new SearchType("客户QQ", "keyword", "searchtype", "4", 1));
        dataList.add(new SearchType("客户微信", "keyword", "searchtype", "5", 1));
        dataList.add(new SearchType("创建日期", "keyword", "searchtype", "6", 0));
        SearchType searchType = (SearchType) getIntent().getSerializableExtra("OTHER");
        // Without an OTHER extra the first entry is preselected. With an extra whose type value is
        // "4", the index is 4 - 1 = 3, which is the fourth entry. A non-numeric value makes
        // Integer.valueOf throw.
        mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, searchType == null ? 0 : Integer.valueOf(searchType.getTypeValue()) - 1, this);
        //点击监听
        RxView.clicks(mChoiceType).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> mPopupWindow.showPopupWindow(mChoiceType));
        // The picker opens on the date already shown, or on the current date when the field is
        // empty or unparsable. It writes the choice back as year, month and day joined by dashes.
        RxView.clicks(mTvStartTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showPickerDate(getDate(mTvStartTime), (year, monthOfYear, dayOfMonth) -> {
            String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
            mTvStartTime.setText(pickerDate);
        }));
        RxView.clicks(mTvEndTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showPickerDate(getDate(mTvEndTime), (year, monthOfYear, dayOfMonth) -> {
            String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
            mTvEndTime.setText(pickerDate);
        }));
        // Writes the chosen type first, then either the date range or the keyword. Each branch
        // removes the other branch's keys, so mParams never carries a stale filter from the
        // previous search.
        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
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
                //结束日期不能早于起始日期
                if (!mTvStartTime.getText().toString().equals(mTvEndTime.getText().toString())) {
                    if (getDate(mTvStartTime).getTime() - getDate(mTvEndTime).getTime() > 0) {
                        showToast("结束日期不能早于起始日期");
                        return;
                    }
                }
                // Drops any keyword left by an earlier keyword search so it does not narrow the
                // date search.
                mParams.remove(mPopData.getKeywordKey());
                mParams.put("begindate", mTvStartTime.getText().toString());
                mParams.put("enddate", mTvEndTime.getText().toString());
            } else {
                String keyword = mInputKeyword.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    showToast(mInputKeyword.getHint().toString());
                    return;
                }
                hideKeyboard(mBtnSearch);
                mParams.remove("begindate");
                mParams.remove("enddate");
                mParams.put(mPopData.getKeywordKey(), keyword);
            }
            refreshOrderList(mParams);
        });
        // A pull with incomplete criteria first resets mParams to the default query, so an emptied
        // field stops filtering by the previous search. When the criteria are present, the current
        // search is simply reloaded.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (mPopData.getInputType() == 0) {
                if (mTvStartTime.getText().toString().isEmpty() || mTvEndTime.getText().toString().isEmpty()) {
                    mParams.clear();
                    mParams.put("pagetype", "up");
                    mParams.put("type", "3");
                }
            } else {
                if (mInputKeyword.getText().toString().isEmpty()) {
                    mParams.clear();
                    mParams.put("pagetype", "up");
                    mParams.put("type", "3");
                }
            }
            refreshOrderList(mParams);
        });
        // Copies mParams so the paging keys stay out of the shared query. For example, after page
        // 2 was loaded this asks for page 3 with ten rows, passing the page time from the last
        // response.
        mRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPageTime());
            params.put("page", (mPageDefault.getPage() + 1) + "");
            params.put("pagenumber", "10");
            moreOrderList(params);
        });
        // The first load sends only pagetype "up", the same value the refresh reset uses.
        mParams.put("pagetype", "up");
        //开始加载数据
        mRecyclerView.showLoadingView();
        refreshOrderList(mParams);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so this runs when the screen first appears and again
        // whenever the user returns from a screen opened here, reusing the current query.
        refreshOrderList(mParams);
    }

    /**
     * Parses the view's text with Tools.mDataFormat. On a ParseException, such as with empty text,
     * it returns the current time instead of failing.
     */
    private Date getDate(TextView textView) {
        Date dateV = new Date();
        try {
            dateV = Tools.mDataFormat.parse(textView.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateV;
    }

    /**
     * Disables the swipe layout while the request runs so a second pull cannot start another
     * request. On success the adapter's rows are replaced and mPageDefault is updated. On failure
     * the error view replaces the list only when it has no rows, so rows already shown stay
     * visible and the message appears as a toast.
     */
    public void refreshOrderList(HashMap<String, String> params) {
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.retainageList("Retentionmoney",mOrderAction, params, orderForm -> {
                    mPageDefault = orderForm.getPage();
                    mSwipeRefreshLayout.setEnabled(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                    mAdapter.refresh(orderForm.getInfo());
                    mRecyclerView.onDragState(orderForm.getInfo().size());
                    if (orderForm.getInfo().size() == 0) {
                        mRecyclerView.showEmptyView("暂无订单");
                    } else {
                        mRecyclerView.showItemView();
                    }
                    // Example: a count of 57 with 10 rows in the adapter gives a tip of 57 orders
                    // in total, 10 loaded.
                    mTabTips.setText("总计" + orderForm.getCount() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
                }, s -> {
                    mSwipeRefreshLayout.setEnabled(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                    if (mAdapter.getItemCount() == 0) {
                        mRecyclerView.showErrorView(s);
                    }
                    showToast(s);
                }
        );
    }

    /**
     * Appends the next page to the adapter and updates mPageDefault, so repeated drags keep
     * stepping forward. It leaves the swipe layout alone and reports failure to the list with -1.
     */
    public void moreOrderList(HashMap<String, String> params) {
        mPresenter.retainageList("Retentionmoney",mOrderAction, params, orderForm -> {
                    mPageDefault = orderForm.getPage();
                    mAdapter.loadMore(orderForm.getInfo());
                    mRecyclerView.onDragState(orderForm.getInfo().size());
                    mTabTips.setText("总计" + orderForm.getCount() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
                }
                , s -> {
                    mRecyclerView.onDragState(-1);
                    showToast(s);
                });
    }

    /**
     * Switches between the keyword box and the date frame, and clears both so text typed for the
     * old type is not searched under the new one. For keyword types the same input type value is
     * also passed to setInputType.
     */
    @Override
    public void onItemSelect(SearchType data) {
        mPopData = data;
        if (data.getInputType() == 0) {
            mInputKeyword.setVisibility(View.GONE);
            mTimeFrame.setVisibility(View.VISIBLE);
            mTvStartTime.setText("");
            mTvEndTime.setText("");
        } else {
            mInputKeyword.setVisibility(View.VISIBLE);
            mTimeFrame.setVisibility(View.GONE);
            mInputKeyword.setText("");
            mInputKeyword.setHint("请输入" + data.getName());
            mInputKeyword.setInputType(mPopData.getInputType());
        }
        mChoiceType.setText(data.getName());
    }

    /**
     * Adds the order id to the shared mParams and posts them to the detail endpoint. Only a
     * response code of "1" opens EditRetainageActivity with the info and order id; any other code,
     * or a failed request, just closes the progress dialog.
     */
    private void requestNetWorkOne(String orderid) {
        // 参数
        mParams.put("orderid", orderid);
        showLoadingProgressDialog();
        OkHttpUtils.post()
                .url("https://erp.studio.example/index.php?g=Cgapiz&m=Retentionmoney&a=infoDetail&token=YOUR_API_TOKEN")
                .params(mParams)
                .build()
                .execute(new Callback<RetainageDetail>() {
                    @Override
                    public RetainageDetail parseNetworkResponse(Response response, int id) throws Exception {

                        return new Gson().fromJson(response.body().string(), RetainageDetail.class);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(RetainageDetail response, int id) {
                        dismissProgressDialog();
                        if ("1".equals(response.getCode())) {
                            Intent intent = new Intent(MyRetainageOrderActivity.this, EditRetainageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("infoBean", response.getInfo());
                            intent.putExtra("ORDER_ID", orderid);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }

                });
    }

    /**
     * Posts the same parameters to the same endpoint but reads the body as customer details. It
     * then routes by the user's permission flags taken from the presenter.
     */
    private void requestNetWorkTwo(String orderid) {
        // 参数
        mParams.put("orderid", orderid);
        showLoadingProgressDialog();
        OkHttpUtils.post()
                .url("https://erp.studio.example/index.php?g=Cgapiz&m=Retentionmoney&a=infoDetail&token=YOUR_API_TOKEN")
                .params(mParams)
                .build()
                .execute(new Callback<CustomerDetailInfoBean>() {
                    @Override
                    public CustomerDetailInfoBean parseNetworkResponse(Response response, int id) throws Exception {
                        return new Gson().fromJson(response.body().string(), CustomerDetailInfoBean.class);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(CustomerDetailInfoBean response, int id) {
                        dismissProgressDialog();
                        if ("1".equals(response.getCode())) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("beanInfo", response.getInfo());
                            UserForm userFrom = mPresenter.getUserForm();
                            //同时有标准订单,定制订单权限
                            if (userFrom.getIsstandon() == 1 && userFrom.getIsdiyon() == 1) {
                                showChoiceDialog(response.getInfo());
                            }
                            //单独有标准订单权限
                            else if (userFrom.getIsstandon() == 1) {
                                Intent intent = new Intent(mContext, BuildEditOrderActivity.class);
                                intent.putExtra("ACTIVITY_TITLE", R.string.create_order);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                //单独有定制订单权限
                            } else if (userFrom.getIsdiyon() == 1) {
                                Intent intent = new Intent(mContext, CreateOrderActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    }

                });
    }

    /**
     * Non-static so its holders can call the activity's request methods and startActivity. Rows
     * come from mDataList kept by BaseAdapter, which refresh and loadMore update.
     */
    public class InnerAdapter extends BaseAdapter<RetainageBean.Info> {
        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = View.inflate(parent.getContext(), R.layout.item_myretainageorder, null);
            return new ViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_order_number)
            TextView mTvOrderNumber;
            @Bind(R.id.tv_order_state)
            TextView mTvOrderState;
            @Bind(R.id.tv_bride)
            TextView mTvBride;
            @Bind(R.id.tv_bride_phone)
            TextView mTvBridePhone;
            @Bind(R.id.tv_groom)
            TextView mTvGroom;
            @Bind(R.id.tv_groom_phone)
            TextView mTvGroomPhone;
            @Bind(R.id.tv_creater)
            TextView mTvCreater;
            @Bind(R.id.tv_create_time)
            TextView mTvCreateTime;
            @Bind(R.id.btn_base_info)
            Button mBtnBaseInfo;
            @Bind(R.id.btn_turn_order)
            Button mBtnTurnOrder;
            @Bind(R.id.ll_option)
            LinearLayout mLlOption;
            @Bind(R.id.line)
            View mLine;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }


            /**
             * Reads the row at this position from mDataList and fills every view from it. Example:
             * prefix "A" and number "102" show order number A102.
             */
            public void bindPosition(int position) {
                RetainageBean.Info info = mDataList.get(position);
                mTvOrderNumber.setText("订单号:" + info.getPrefix() + info.getNumber());
                mTvOrderState.setText(info.getRetentionstatus());
                mTvBride.setText(info.getWname());
                mTvBridePhone.setText(info.getWphone());
                mTvGroom.setText(info.getMname());
                mTvGroomPhone.setText(info.getMphone());
                mTvCreater.setText("创建人:" + info.getOperationuid());
                mTvCreateTime.setText("创建时间:" + info.getOperationtime());
                //权限处理
                mBtnTurnOrder.setVisibility(info.getIs_turn_button().equals("1") ? View.VISIBLE : View.GONE);
                mBtnBaseInfo.setVisibility(info.getIs_edit_button().equals("1") ? View.VISIBLE : View.GONE);
                if (info.getIs_turn_button().equals("1") || info.getIs_edit_button().equals("1")) {
                    mLlOption.setVisibility(View.VISIBLE);
                    mLine.setVisibility(View.VISIBLE);
                } else {
                    mLlOption.setVisibility(View.GONE);
                    mLine.setVisibility(View.GONE);
                }
                //点击
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The detail screen receives the order id and the edit flag as its raw
                        // string.
                        Intent intent = new Intent(MyRetainageOrderActivity.this, RetainageDetailActivity.class);
                        intent.putExtra("ORDER_ID", info.getOrderid());
                        intent.putExtra("isEdit", info.getIs_edit_button());
                        startActivity(intent);
                    }
                });
                mBtnBaseInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestNetWorkOne(info.getOrderid());
                    }
                });
                mBtnTurnOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestNetWorkTwo(info.getOrderid());
                    }
                });
            }
        }
    }

    /**
     * Builds a dialog that offers the standard and custom order screens, each given the same
     * customer bundle, plus a cancel button. The window is widened after show(). For example, a
     * 1080-pixel-wide screen at density 3 gives 1080 - 50 × 3 = 930 pixels, leaving 50 dp of
     * margin in total.
     */
    public void showChoiceDialog(CustomerDetailInfoBean.Info mInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("beanInfo", mInfo);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
        View view = View.inflate(mContext, R.layout.dialog_choice_order, null);
        builder.setView(view);
        final AlertDialog dialog = builder.show();
        view.findViewById(R.id.standard_order).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, BuildEditOrderActivity.class);
            intent.putExtra("ACTIVITY_TITLE", R.string.create_order);
            intent.putExtras(bundle);
            startActivity(intent);
            dialog.dismiss();
        });
        view.findViewById(R.id.custom_order).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CreateOrderActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            dialog.dismiss();
        });
        view.findViewById(R.id.button_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        //同时设置宽度
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metric = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metric);
        lp.width = (int) (metric.widthPixels - 50 * metric.density);
        dialog.getWindow().setAttributes(lp);
    }
}
