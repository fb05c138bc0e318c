/*
 * Shows a paged list of orders from a server, with pull-to-refresh, load-more and search. The
 * GsonRequest created in onCreate reports list results back to this fragment's onResponse and
 * onFailure with a type string, handled here as "up" (replace the list) or "down" (append the next
 * page). The first load, pull-to-refresh and search all send the shared mPrams. Load-more sends a
 * copy of mPrams plus paging values taken from mPageDefault, which each successful response
 * updates. Tapping an item opens a detail or remark screen, or flips the order's settled flag on
 * the server through completeOrder.
 */
package net.jaltemex.simplestudiomanager.ui.activity.express;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.ListCallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;
import net.jaltemex.simplestudiomanager.ui.fragment.BaseFragment;

public class ExpressManageFragment extends BaseFragment implements ListCallBack<OrderForm> {
    @Bind(R.id.tab_tips)
    TextView tabTips;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created once and reused for every request, so all list results arrive in onResponse and
     * onFailure.
     */
    private GsonRequest mGsonRequest;
    private ExpressManageAdapter mAdapter;
    /**
     * Base query parameters. They come from the fragment arguments, and onSearchRefresh replaces
     * them with a new map. Load-more never writes paging keys into this map.
     */
    private HashMap<String, String> mPrams;
    private String mUrl;
    /**
     * Paging state from the most recent successful response; load-more reads its page number and
     * time from here.
     */
    private OrderForm.PageDefault mPageDefault;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUrl = "https://erp.studio-api.example/index.php?g=Cgapiz&m=Orderlist&a=getphotoindex";
        // Passing this as the callback routes list results to this fragment's onResponse and
        // onFailure.
        mGsonRequest = new GsonRequest(mContext, OrderForm.class, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_express_manage, container, false);
        // Binding must come before initView and addListener, because both use the bound view
        // fields.
        ButterKnife.bind(this, rootView);
        initView();
        addListener();
        return rootView;
    }

    private void initView() {
        tabTips.setText("加载中...");
        // The adapter starts with no data; the first "up" response fills it through refresh.
        mAdapter = new ExpressManageAdapter(null, mContext);

        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);

        // After a 500 ms delay, shows the loading state and requests the first page. The arguments
        // must contain a HashMap under "MAP_PARAMS".
        new Handler().postDelayed(() -> {
            showEmptyLoading(swipeRefreshLayout);
            mPrams = (HashMap<String, String>) getArguments().getSerializable("MAP_PARAMS");
            mGsonRequest.obtainList(mUrl, mPrams);
        }, 500);
    }

    private void addListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Swiping is disabled while the request runs, and the "up" branches of onResponse and
            // onFailure turn it back on.
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setRefreshing(true);
            mGsonRequest.obtainList(mUrl, mPrams);
        });

        mAdapter.setOnLoadMoreListener((object, footState) -> {
            // Works on a copy so mPrams keeps no paging keys. For example, if the last response
            // reported page 3, this asks for page 4 with that response's pagetime.
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mPrams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", (mPageDefault.getPage() + 1) + "");
            mGsonRequest.obtainList(mUrl, params);

            // If the footer is in the FAULT state, this switches it back to loading for the retry
            // just sent.
            if (footState == CommonAdapter.FootState.FAULT) mAdapter.setLoading();
        });

        mAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            public Intent intent;

            @Override
            public void onItemClick(View view, int position) {
                Order order = mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_order_body:
                        intent = new Intent(mContext, ExpressManageDetailActivity.class);
                        intent.putExtra("ORDER_ID", order.getOrderid());
                        startActivity(intent);
                        break;
                    case R.id.tv_extra_name:
                        intent = new Intent(mContext, RemarkOrderActivity.class);
                        intent.putExtra("ORDER_ID", order.getOrderid());
                        startActivity(intent);
                        break;
                    case R.id.tv_express_state:
                        // The dialog text depends on whether isdelete is "0". Only the positive
                        // button goes on to call completeOrder.
                        showAlertDialog(true, (dialog, which) -> {
                            if (DialogInterface.BUTTON_POSITIVE == which) {
                                completeOrder(order);
                            }
                        }, getString(R.string.express_list), "0".equals(order.getIsdelete()) ? "更改为订单状态为已结单" : "更改为订单状态为未结单", "确定", "取消");
                        break;
                }
            }
        });
    }

    private void completeOrder(Order order) {
        String url = "https://erp.studio-api.example/index.php?g=Cgapiz&m=Orderlist&a=overorder";
        HashMap<String, String> params = new HashMap<>();
        // Sends type "2" when isdelete is "0", and "0" otherwise.
        params.put("type", "0".equals(order.getIsdelete()) ? "2" : "0");
        params.put("orderid", order.getOrderid());
        showLoadingProgressDialog();
        mGsonRequest.function(url, params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity bean) {
                dismissProgressDialog();
                if (bean.getCode() == 1) {
                    // When the server returns code 1, the local flag is flipped ("0" becomes "1",
                    // anything else becomes "0") and the list is redrawn without fetching it
                    // again.
                    order.setIsdelete(order.getIsdelete().equals("0") ? "1" : "0");
                    mAdapter.notifyDataSetChanged();
                } else {
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(String errInfo) {
                dismissProgressDialog();
                showToast(errInfo);
            }
        });
    }

    /**
     * A search discards the old parameters. It keeps only pagetype "up", the keyword under the
     * type's keyword key, and the type key and value when the type key is not empty.
     */
    public void onSearchRefresh(SearchType data, String keyword) {
        mPrams = new HashMap<>();
        mPrams.put("pagetype", "up");
        mPrams.put(data.getKeywordKey(), keyword);
        if (!TextUtils.isEmpty(data.getTypeKey())) mPrams.put(data.getTypeKey(), data.getTypeValue());

        // Clears the old results before the new first page arrives.
        mAdapter.clear();
        tabTips.setText("加载中...");
        showEmptyLoading(swipeRefreshLayout);
        mGsonRequest.obtainList(mUrl, mPrams);
    }

    @Override
    public void onResponse(OrderForm object, String type) {
        mPageDefault = object.getPageDefault();
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                mAdapter.refresh(object.getOrders());
                // An empty first page switches to the empty view; any rows show the item view.
                if (object.getOrders().size() == 0) {
                    showEmptyEmpty("暂无订单");
                } else showItemView();
                break;
            case "down":
                mAdapter.loadMore(object.getOrders());
                break;
        }
        // Shows the server's total against the adapter's current size, for example 25 total with
        // 20 loaded.
        tabTips.setText("总计" + object.getResult_count() + "个订单,已加载" + mAdapter.getDataSize() + "个订单");
    }

    @Override
    public void onFailure(String errInfo, String type) {
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // The error view appears only when nothing is loaded yet; otherwise the existing
                // rows stay visible.
                if (mAdapter.getDataList().size() == 0) {
                    tabTips.setText("加载失败,请轻触屏幕重试");
                    showEmptyError(errInfo);
                }
                break;
            case "down":
                // No new rows arrived, so null goes to loadMore, and the error is shown as a toast
                // while the list is kept.
                mAdapter.loadMore(null);
                showToast(errInfo);
                break;
        }
    }
}
