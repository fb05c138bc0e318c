/*
 * Shows one tab of orders as a refreshable, paged list. The first page loads half a second after
 * the view is built, and pull-to-refresh, search and returns from the arrange screens load it
 * again. Results come back through onResponse and onFailure under the tag "up" for the first page
 * or "down" for the next page. An "up" response replaces the list and passes its task groups to
 * the host activity. A "down" response appends to the list. mPrams holds the current query, shared
 * by every first-page load, and mPageDefault, taken from each response, tells load-more which page
 * comes next.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.config.NetWorkConstant;
import net.jaltemex.simplestudiomanager.https.ListCallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.schedule.SelectCalendarActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;
import net.jaltemex.simplestudiomanager.ui.fragment.BaseFragment;

public class SampleManagerFragment extends BaseFragment implements ListCallBack<OrderForm>, NetWorkConstant {
    /**
     * Marks which screen produced a result in onActivityResult; all three codes lead to the same
     * reload on success.
     */
    private static final int REQUEST_CODE_SAMPLE_DATE = 22;//选择日历
    private static final int REQUEST_CODE_SAMPLE_ENGINEER = 33;//选择选样师
    private static final int REQUEST_CODE_SAMPLE_ASSISTANT = 44;//选择助理
    @Bind(R.id.tab_tips)
    TextView tabTips;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    private String describe; //Tab标识
    private GsonRequest mGsonRequest;
    private SampleManagerAdapter mAdapter;
    private String mUrl;    //接口
    private HashMap<String, String> mPrams; //查询参数
    private String mPhotoDate;  //摄影日期
    /**
     * Read from the "position" argument and sent as the "eid" query parameter, but only when it is
     * not null.
     */
    private String mTypePosition;
    /**
     * Replaced by every response; load-more builds its request from this value's page time and
     * page number.
     */
    private OrderForm.PageDefault mPageDefault;    //翻页参数

    /**
     * The host activity gets the task groups from each first-page response through this interface.
     */
    public interface SampleGroupAttackListener {
        void sampleGroupAttack(ArrayList<OrderForm.TaskGroup> groups);
    }

    SampleGroupAttackListener mListener;

    public SampleManagerFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement SampleGroupAttackListener, or this cast throws
        // ClassCastException when the fragment is attached.
        mListener = (SampleGroupAttackListener) context;
        Log.i(TAG, "mListener:" + mListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Expects arguments to be set; "position" and "photodate" may be missing and then read as
        // null.
        Bundle bundle = getArguments();
        describe = bundle.getString("describe");
        mTypePosition = bundle.getString("position");
        mPhotoDate = bundle.getString("photodate");
        mUrl = "https://erp.studio.example/index.php?g=Cgapiz&m=OrderManager&a=ordertaskgroup";
        // The fragment is passed as the callback, so every request made through mGsonRequest ends
        // in onResponse or onFailure.
        mGsonRequest = new GsonRequest(mContext, OrderForm.class, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_select_sample_group, container, false);
        // Binding must come before initView and addListener, because both use the bound views at
        // once.
        ButterKnife.bind(this, rootView);
        initView();
        addListener();
        return rootView;
    }

    private void initView() {
        tabTips.setText("加载中...");
        // The adapter starts with no data and is filled by refresh in onResponse.
        mAdapter = new SampleManagerAdapter(null, mContext);
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);

        //自动刷新
        new Handler().postDelayed(new Runnable() {
            public void run() {
                showEmptyLoading(swipeRefreshLayout);
                mPrams = new HashMap<>();
                mPrams.put("type", "2");
                if (mTypePosition != null)
                    mPrams.put("eid", mTypePosition);
                mPrams.put("photodate", mPhotoDate);
                mPrams.put("pagetype", "up");
                mGsonRequest.obtainList(mUrl, mPrams);
            }
        }, 500);
    }

    private void addListener() {

        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Swiping stays disabled until the "up" branch of onResponse or onFailure turns it
                // back on, so a second pull cannot start while a request is pending.
                swipeRefreshLayout.setEnabled(false);
                swipeRefreshLayout.setRefreshing(true);
                mGsonRequest.obtainList(mUrl, mPrams);
            }
        });

        //加载更多
        mAdapter.setOnLoadMoreListener(new CommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore(Object beginPosition, CommonAdapter.FootState state) {
                // Copies mPrams so that the paging keys stay out of the base query reused by
                // refresh. For example, if the last response was page 1, this requests page "2"
                // with pagetype "down".
                HashMap<String, String> params = new HashMap<>();
                params.putAll(mPrams);
                params.put("pagetype", "down");
                params.put("pagetime", mPageDefault.getPagetime());
                params.put("page", "" + (mPageDefault.getPage() + 1));
                mGsonRequest.obtainList(mUrl, params);
                // A retry from a failed footer puts the footer back into its loading state.
                if (state == CommonAdapter.FootState.FAULT)
                    mAdapter.setLoading();
            }
        });

        //items监听
        mAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Order order = mAdapter.getItem(position);
                // One listener serves the order body and each action button; the clicked view's id
                // picks the action.
                switch (v.getId()) {

                    case R.id.ll_order_body:
                        Intent intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("ORDER", order);
                        startActivity(intent);
                        break;
                    case R.id.call_phone:
                        // Each entry is a label, a colon, tabs, then the number. A null number is
                        // concatenated as the text "null".
                        final String[] items = {"女士:\t\t" + order.getWphone(),
                                "男士:\t\t" + order.getMphone()};
                        showItemDialog("点击拨打电话", items, (dialog, which) -> {
                            if (which >= 0) {
                                // Takes the text after the first colon and trims the tabs, so
                                // "label:\t\t12345" gives "12345".
                                String phone = items[which]
                                        .substring(items[which].indexOf(":") + 1, items[which].length())
                                        .trim();
                                // Accepts digits, optionally followed by one dot and more digits.
                                // Text such as "null" or an empty string fails, and nothing is
                                // dialled.
                                if (phone.matches("\\d+\\.{0,1}\\d*")) {
                                    Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent1);
                                }
                            }
                        });
                        break;
                    case R.id.tv_mark:
                        Intent markIntent = new Intent(mContext, RemarkOrderActivity.class);
                        markIntent.putExtra("ORDER_ID", order.getOrderid());
                        startActivity(markIntent);
                        break;
                    case R.id.tv_arrange_select:
                        Intent SamplePhotoIntent = new Intent(mContext, ArrangeSampleEngineerActivity.class);
                        SamplePhotoIntent.putExtra("ORDER_ID", order.getOrderid());
                        // Started for a result so that a successful return reloads the list in
                        // onActivityResult.
                        startActivityForResult(SamplePhotoIntent, REQUEST_CODE_SAMPLE_ENGINEER);
                        break;
                    case R.id.tv_arrange_select_date:
                        Intent scheduleIntent = new Intent(mContext, SelectCalendarActivity.class);
                        scheduleIntent.putExtra("ORDER_ID", order.getOrderid());
                        scheduleIntent.putExtra("Activity", "选样经理");
                        scheduleIntent.putExtra("ORDER", order);
                        startActivityForResult(scheduleIntent, REQUEST_CODE_SAMPLE_DATE);
                        break;
                    case R.id.tv_arrange_group:
                        Intent assistantIntent = new Intent(mContext, ArrangeSampleAssistantActivity.class);
                        assistantIntent.putExtra("ORDER_ID", order.getOrderid());
                        startActivityForResult(assistantIntent, REQUEST_CODE_SAMPLE_ASSISTANT);
                        break;
                }
            }
        });
    }

    //搜索重新加载数据
    public void onSearchRefresh(SearchType data, String str) {
        // Builds a new query rather than editing the old one, so type, eid and photodate are
        // dropped. Later refreshes repeat this search.
        mPrams = new HashMap<>();
        mPrams.put("pagetype", "up");
        mPrams.put(data.getKeywordKey(), str);
        if (!TextUtils.isEmpty(data.getTypeKey()))
            mPrams.put(data.getTypeKey(), data.getTypeValue());
        // Clearing first means a failed search finds the list empty, and onFailure then shows the
        // error view.
        mAdapter.clear();
        tabTips.setText("加载中...");
        showEmptyLoading(swipeRefreshLayout);
        mGsonRequest.obtainList(mUrl, mPrams);
    }

    @Override
    public void onResponse(OrderForm response, String tag) {
        // Page info is updated for both tags, so the next load-more continues from the latest
        // page.
        mPageDefault = response.getPageDefault();
        switch (tag) {
            case "up":
                mListener.sampleGroupAttack(response.getTaskgroups());
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                mAdapter.refresh(response.getOrders());
                // An empty first page shows the empty state; any orders show the list.
                if (response.getOrders().size() == 0) {
                    showEmptyEmpty("暂无订单");
                } else showItemView();
                break;
            case "down":
                mAdapter.loadMore(response.getOrders());
                break;
        }
        // Counted after the refresh or append. For example, a result count of 35 with 20 rows
        // loaded reports 35 in total and 20 loaded.
        tabTips.setText("总计" + response.getResult_count() + "个订单,已加载" + mAdapter.getDataSize() + "个订单");
    }

    @Override
    public void onFailure(String error, String tag) {
        switch (tag) {
            // A failed first-page load keeps the rows already shown and shows the error view only
            // when the list is empty.
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                if (mAdapter.getDataList().size() == 0) {
                    tabTips.setText("加载失败,请轻触屏幕重试");
                    showEmptyError(error);
                }
                break;
            case "down":
                // A failed next-page load leaves the rows as they are and shows the error as a
                // toast.
                mAdapter.loadMore(null);
                showToast(error);
                break;
        }
    }

    //选择日期、选样师、助理后刷新
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each code reloads the first page with the current mPrams only on RESULT_OK; any other
        // result leaves the list unchanged.
        switch (requestCode) {
            case REQUEST_CODE_SAMPLE_DATE:
                if (resultCode == Activity.RESULT_OK) {
                    swipeRefreshLayout.setEnabled(false);
                    swipeRefreshLayout.setRefreshing(true);
                    mGsonRequest.obtainList(mUrl, mPrams);
                }
                break;
            case REQUEST_CODE_SAMPLE_ENGINEER:
                if (resultCode == Activity.RESULT_OK) {
                    swipeRefreshLayout.setEnabled(false);
                    swipeRefreshLayout.setRefreshing(true);
                    mGsonRequest.obtainList(mUrl, mPrams);
                }
                break;
            case REQUEST_CODE_SAMPLE_ASSISTANT:
                if (resultCode == Activity.RESULT_OK) {
                    swipeRefreshLayout.setEnabled(false);
                    swipeRefreshLayout.setRefreshing(true);
                    mGsonRequest.obtainList(mUrl, mPrams);
                }
                break;
        }
    }

}
