/*
 * Shows a paged, pull-to-refresh list of orders for one studio role and lets the user open,
 * annotate or call about each order, or toggle its shooting flags. onCreate picks the list
 * endpoint from the role's string id and keeps the query map passed in the arguments. View setup
 * then schedules the first load, and swipe refresh, load-more and search all go through the one
 * GsonRequest, whose list results come back to onResponse and onFailure. mParams is the shared
 * base query: next-page requests copy it, while searches replace it. Each flag change posts to its
 * own endpoint and, when the server returns code 1, reloads the first page with mParams.
 */
package net.jaltemex.simplestudiomanager.ui.activity.sculpt;

import android.content.DialogInterface;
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

import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.ListCallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;
import net.jaltemex.simplestudiomanager.ui.fragment.BaseFragment;
import net.jaltemex.widget.ModifyFragment;

/**
 * Acts as the list callback of its own GsonRequest, so every list result, first page or next,
 * lands in onResponse or onFailure here.
 */
public class ForeEndManageFragment extends BaseFragment implements ListCallBack<OrderForm> {

    @Bind(R.id.tab_tips)
    TextView tabTips;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    private ForeEndManageAdapter mAdapter;
    // activity类型  化妆师｜化妆助理｜摄影师｜摄影助理等
    private int mActivityType;
    private String mUrl;
    private HashMap<String, String> mParams;
    private GsonRequest mGsonRequest;
    private String mDescribe;
    /**
     * Paging cursor from the latest list response; the load-more handler reads its pagetime and
     * page, so a next page can be asked for only after a list response has arrived.
     */
    private OrderForm.PageDefault mPageDefault;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        mDescribe = bundle.getString("DESCRIBE");
        // ACTIVITY_TITLE holds a string resource id, which serves as the role key in every switch
        // below and, through getString, as a dialog title.
        mActivityType = bundle.getInt("ACTIVITY_TITLE");
        String actionName = "";
        switch (mActivityType) {
            case R.string.photographer:
                actionName = "cameramanindex";
                break;
            case R.string.photographer_assistant:
                actionName = "cameramanindex2";
                break;
            case R.string.makeup_artist:
                actionName = "dressindex";
                break;
            case R.string.makeup_artist_assistant:
                actionName = "dressindex2";
                break;
            // Any other role leaves the action empty, so the URL ends in a bare action parameter.
            default:
                break;
        }
        mUrl = "https://erp.studio-service.example/index.php?g=Cgapiz&m=Orderlist&a=" + actionName;
        // The caller's map becomes the base query; the first load writes pagetype up into it in
        // place.
        mParams = (HashMap<String, String>) bundle.getSerializable("MAP_PARAMS");
        mGsonRequest = new GsonRequest(mContext, OrderForm.class, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fore_end, container, false);
        ButterKnife.bind(this, rootView);
        initView();
        addListener();
        return rootView;
    }

    private void initView() {
        tabTips.setText("加载中...");
        mAdapter = new ForeEndManageAdapter(null, mContext, mActivityType);
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);

        // new Handler() uses the looper of the thread running onCreateView, the main thread, so
        // the first load and its loading state start there 500 ms after the views are set up.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showEmptyLoading(swipeRefreshLayout);
                // Because pagetype up is stored in mParams itself, later swipe refreshes can
                // resend mParams unchanged and still ask for the first page.
                mParams.put("pagetype", "up");
                mGsonRequest.obtainList(mUrl, mParams);
            }
        }, 500);
    }

    private void addListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Swiping stays disabled until the up response or failure re-enables it, so a second
            // refresh cannot start while one is in flight.
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setRefreshing(true);
            mGsonRequest.obtainList(mUrl, mParams);
        });
        mAdapter.setOnLoadMoreListener((object, footState) -> {
            // Copying keeps down, pagetime and page in this request only; mParams stays a
            // first-page query for refreshes and reloads.
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            // pagetime comes from the last response and the page is one past the page it reported.
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", mPageDefault.getPage() + 1 + "");
            mGsonRequest.obtainList(mUrl, params);
            // A tap on a failed footer is a retry, so the footer is switched back to loading after
            // the request goes out.
            if (footState == CommonAdapter.FootState.FAULT) {
                mAdapter.setLoading();
            }
        });
        mAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            // One Intent field shared by all cases; each case overwrites it before starting an
            // activity.
            public Intent intent;

            @Override
            public void onItemClick(View view, int position) {
                final Order order = (Order) mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_order_body:
                        intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("ORDER", order);
                        startActivity(intent);
                        break;
                    case R.id.tv_extra_name://备注
                        intent = new Intent(mContext, RemarkOrderActivity.class);
                        intent.putExtra("ACTIVITY_TITLE", mActivityType);
                        intent.putExtra("ORDER_ID", order.getOrderid());
                        startActivity(intent);
                        break;
                    case R.id.call_phone: {//拨打电话
                        // Each entry is a label, a colon and the number; string concatenation
                        // turns a null number into the text null, which then fails the digit check
                        // below, so nothing is dialed.
                        String[] items = {"女士:\t\t" + order.getWphone(), "男士:\t\t" + order.getMphone()};
                        showItemDialog("点击拨打电话", items, (dialog, which) -> {
                            if (which >= 0) {
                                // Takes the text after the first colon and trims the tabs, so
                                // label:\t\t12345 gives 12345; the pattern accepts digits with at
                                // most one dot, such as 12345 or 12.5, and rejects anything else.
                                String phone = items[which].substring(items[which].indexOf(":") + 1, items[which].length()).trim();
                                Log.i(TAG, "phone:" + phone);
                                if (phone.matches("\\d+\\.{0,1}\\d*")) {
                                    intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                    break;
                    case R.id.tv_complete:
                        // Only a photographer marking an unfinished shoot is asked for the real
                        // photo count, prefilled from the order; other roles, and undoing a
                        // finished shoot, get a confirmation that passes an empty count, so no
                        // photos parameter is sent.
                        if (mActivityType == R.string.photographer && order.getShotFinished() != 1) {
                            showModifyDialog("实际拍摄张数", order.getPhotos(), 2,
                                    new ModifyFragment.ModifyFragmentCallBack() {
                                        @Override
                                        public void onResult(String inputString) {
                                            completeOrder(order, inputString);
                                        }
                                    });
                        } else {
                            showAlertDialog(true, (dialog, which) -> {
                                if (DialogInterface.BUTTON_POSITIVE == which) {
                                    completeOrder(order, "");
                                }
                            }, getString(mActivityType), order.getShotFinished() == 1 ? "更改为拍摄状态为未完成" : "更改为拍摄状态为已完成", "确定", "取消");
                        }
                        break;
                    case R.id.tv_complete_two:
                        // The second shooting flag has its own toggle with no photo count prompt.
                        showAlertDialog(true, (dialog, which) -> {
                            if (DialogInterface.BUTTON_POSITIVE == which) {
                                completeOrderTwo(order);
                            }
                        }, getString(mActivityType), order.getShotFinished2() == 1 ? "更改为拍摄状态为未完成" : "更改为拍摄状态为已完成", "确定", "取消");
                        break;
                    case R.id.tv_this_complete:
                        // Type 2 passed below makes allComplete toggle this session's flag rather
                        // than the full set's.
                        String urlone = "https://erp.studio-service.example/index.php?g=Cgapiz&m=Orderlist&a=iscompleted";
                        if (mActivityType == R.string.photographer && order.getIsfinish() != 1) {
                            showModifyDialog("实际拍摄张数", order.getPhotos(), 2,
                                    new ModifyFragment.ModifyFragmentCallBack() {
                                        @Override
                                        public void onResult(String inputString) {
                                            allComplete(order, urlone, "2", inputString);
                                        }
                                    });
                        } else {
                            showAlertDialog(true, (dialog, which) -> {
                                if (DialogInterface.BUTTON_POSITIVE == which) {
                                    allComplete(order, urlone, "2", "");
                                }
                            }, "拍摄状态", order.getIsfinish() == 1 ? "更改为拍摄状态为本次未完成" : "更改为拍摄状态为本次已完成", "确定", "取消");
                        }
                        break;
                    case R.id.tv_all_complete:
                        String url = "https://erp.studio-service.example/index.php?g=Cgapiz&m=Orderlist&a=isallcompleted";
                        if (mActivityType == R.string.photographer && order.getIsallfinish() != 1) {
                            // Unlike the per-session prompt, this one starts from a fixed prompt
                            // string instead of the order's stored count.
                            showModifyDialog("实际拍摄张数", "请输入实际拍摄张数", 2,
                                    new ModifyFragment.ModifyFragmentCallBack() {
                                        @Override
                                        public void onResult(String inputString) {
                                            allComplete(order, url, "1", inputString);
                                        }
                                    });
                        } else {
                            showAlertDialog(true, (dialog, which) -> {
                                if (DialogInterface.BUTTON_POSITIVE == which) {
                                    // Type 1 makes allComplete toggle the full-set flag.
                                    allComplete(order, url, "1", "");
                                }
                            }, "拍摄状态", order.getIsallfinish() == 1 ? "更改为拍摄状态为全套未完成" : "更改为拍摄状态为全套已完成", "确定", "取消");
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Type 1 toggles the full-set flag against getIsallfinish; any other type toggles this
     * session's flag against getIsfinish. Either way completedtype is the opposite of the current
     * value, so a flag of 1 sends 0 and any other value sends 1.
     */
    private void allComplete(Order order, String url, String type, String number) {
        showLoadingProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", order.getOrderid());
        if (type.equals("1")) {
            params.put("completedtype", order.getIsallfinish() == 1 ? "0" : "1");
            params.put("id", order.getId());
        } else {
            params.put("completedtype", order.getIsfinish() == 1 ? "0" : "1");
            params.put("id", order.getId());
        }
        // An empty count, as sent by the confirmation path, leaves photos out of the request.
        if (!TextUtils.isEmpty(number)) {
            params.put("photos", number);
        }
        mGsonRequest.function(url, params, new CallBack<Entity>() {

            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                // On code 1 the first page is reloaded with mParams and a fixed success toast is
                // shown; any other code shows the server's message and leaves the list as it is.
                if (entity.getCode() == 1) {
                    mGsonRequest.obtainList(mUrl, mParams);
                    showToast("更改成功");
                } else {
                    showToast(entity.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

    /**
     * Sends operation type 1 to 4 for photographer, photographer assistant, makeup artist and
     * makeup artist assistant, plus an optional photo count, to flip the first shooting flag.
     */
    private void completeOrder(Order order, String number) {
        showLoadingProgressDialog();
        String url = "https://erp.studio-service.example/index.php?g=Cgapiz&m=Orderlist&a=shotOperation";
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", order.getOrderid());
        params.put("id", order.getId());
        switch (mActivityType) {
            case R.string.photographer:
                params.put("type", "1");
                break;
            case R.string.photographer_assistant:
                params.put("type", "2");
                break;
            case R.string.makeup_artist:
                params.put("type", "3");
                break;
            case R.string.makeup_artist_assistant:
                params.put("type", "4");
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(number)) {
            params.put("photos", number);
        }
        // operationType is the opposite of the current flag: an order with getShotFinished 1 sends
        // 0, anything else sends 1.
        params.put("operationType", order.getShotFinished() == 1 ? "0" : "1");
        mGsonRequest.function(url, params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                if (entity.getCode() == 1) {
                    // pagetype up is forced back into mParams before the reload so it asks for the
                    // first page; the server message is toasted whether or not the change
                    // succeeded.
                    mParams.put("pagetype", "up");
                    mGsonRequest.obtainList(mUrl, mParams);
                }
                showToast(entity.getMessage());
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

    /**
     * Same request as completeOrder but for the second shooting flag, with types 5 and 6 for
     * photographer and photographer assistant; other roles send no type, and operationType is
     * flipped from getShotFinished2.
     */
    private void completeOrderTwo(Order order) {
        showLoadingProgressDialog();
        String url = "https://erp.studio-service.example/index.php?g=Cgapiz&m=Orderlist&a=shotOperation";
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", order.getOrderid());
        params.put("id", order.getId());
        switch (mActivityType) {
            case R.string.photographer:
                params.put("type", "5");
                break;
            case R.string.photographer_assistant:
                params.put("type", "6");
                break;
            default:
                break;
        }
        params.put("operationType", order.getShotFinished2() == 1 ? "0" : "1");
        mGsonRequest.function(url, params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                if (entity.getCode() == 1) {
                    mParams.put("pagetype", "up");
                    mGsonRequest.obtainList(mUrl, mParams);
                }
                showToast(entity.getMessage());
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

    public void onSearchRefresh(SearchType data, String keyword) {
        // A fresh map replaces the base query, so earlier keyword and type filters drop out and
        // later refreshes and next pages use only this search.
        mParams = new HashMap<>();
        mParams.put("pagetype", "up");
        mParams.put(data.getKeywordKey(), keyword);
        // The type pair is added only when the search type has a non-empty key.
        if (!TextUtils.isEmpty(data.getTypeKey())) {
            mParams.put(data.getTypeKey(), data.getTypeValue());
        }
        // Old rows are cleared before the request, so they are gone while the new results load.
        mAdapter.clear();
        tabTips.setText("加载中...");
        showEmptyLoading(swipeRefreshLayout);
        mGsonRequest.obtainList(mUrl, mParams);
    }

    @Override
    public void onResponse(OrderForm orderForm, String type) {
        // Paging info is taken from every response, first page or next, so the next load-more
        // continues from the latest one; the branches mirror the up and down pagetype values this
        // fragment sends.
        mPageDefault = orderForm.getPageDefault();
        switch (type) {
            case "up":
                // A code other than 1 shows the server message but still falls through to replace
                // the list with whatever orders came back.
                if (orderForm.getCode() != 1) {
                    showToast(orderForm.getMessage());
                }
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                mAdapter.refresh(orderForm.getOrders());
                // An empty first page switches to the empty state; otherwise the list is shown.
                if (orderForm.getOrders().size() == 0) {
                    showEmptyEmpty("暂无订单");
                } else {
                    showItemView();
                }
                break;
            case "down":
                mAdapter.loadMore(orderForm.getOrders());
                break;
            default:
                break;
        }
        // The tip pairs the server's total with the adapter's row count, so a total of 45 with two
        // pages of 20 loaded reports 45 and 40.
        tabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getDataSize() + "个订单");
    }

    @Override
    public void onFailure(String error, String type) {
        switch (type) {
            // A failed first page re-enables swiping and switches to the error state only when no
            // rows are loaded; with rows present the old list stays on screen.
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                if (mAdapter.getDataList().size() == 0) {
                    tabTips.setText("加载失败,请轻触屏幕重试");
                    showEmptyError(error);
                }
                break;
            case "down":
                // A failed next page hands the adapter null in place of orders and shows the error
                // as a toast.
                mAdapter.loadMore(null);
                showToast(error);
                break;
            default:
                break;
        }
    }
}
