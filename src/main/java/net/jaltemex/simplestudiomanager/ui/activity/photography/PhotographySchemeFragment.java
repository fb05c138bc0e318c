/*
 * Shows a paged, pull-to-refresh list of photography schedule orders and lets staff mark shoots
 * done, open detail or edit screens, and reschedule. The first page is requested half a second
 * after the activity is created, using the map passed in the arguments; later pages copy that map,
 * add pagetype "down", and take the page cursor from the last response, which is kept in
 * mPageDefault. Both outcomes come back through onResponse and onFailure, keyed by "up" or "down".
 * Completion toggles post to the server and, on success, flip the order's flags locally and
 * redraw; EventBus events and control-screen results patch or reload the list.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photography;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.customer.view.MyEventBus;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.ListCallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.SettingPatchBackBean;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.PhotographyControlActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;
import net.jaltemex.simplestudiomanager.ui.fragment.BaseFragment;
import net.jaltemex.widget.ModifyFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 拍摄排期
 */

public class PhotographySchemeFragment extends BaseFragment implements ListCallBack<OrderForm> {

    /**
     * Bound by ButterKnife in onCreateView; they stay package-visible so the binder can assign
     * them.
     */
    @Bind(R.id.tab_tips)
    TextView tabTips;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initView; addListener must run after it because it attaches the load-more and
     * click listeners to this adapter.
     */
    private PhotographySchemeAdapter mAdapter;
    /**
     * Shared request helper; list results reach this fragment's onResponse and onFailure because
     * the fragment is passed to it as the callback.
     */
    private GsonRequest mGsonRequest;
    private String mUrl;
    /**
     * Paging cursor from the most recent response; load-more reads its page time and page number,
     * so it is null until the first response arrives.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * Base query parameters from the MAP_PARAMS argument; refresh reuses them as they are,
     * load-more copies them, and onSearchRefresh rewrites them in place.
     */
    private HashMap<String, String> mPrams;
    /**
     * Request codes for startActivityForResult; onActivityResult acts only on REQ_CONTROL.
     */
    private static final int REQ_ARRANGE_SCHEDULE = 222;
    private static final int REQ_CONTROL = 333;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OrderGradeAttackListener or this cast throws
        // ClassCastException; the host receives the grade levels on every first-page response.
        this.mListener = (OrderGradeAttackListener) context;
        Log.i(TAG,"mListener:"+mListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so MyEventBus posts reach
        // onEventBackgroundThread for the fragment's whole lifetime.
        EventBus.getDefault().register(this);
        mUrl = "https://erp.studio.example/index.php?g=Cgapiz&m=Orderlist&a=diaodu";
        // OrderForm.class tells the request which type to parse list responses into.
        mGsonRequest = new GsonRequest(mContext, OrderForm.class, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_photography_sheme, container, false);
        // Fills the @Bind fields from the inflated layout before onActivityCreated uses them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must come first: addListener dereferences mAdapter, which initView creates.
        initView();
        addListener();
    }

    private void initView() {
        tabTips.setText("加载中...");
        // Starts with no data; the first response fills it through refresh.
        mAdapter = new PhotographySchemeAdapter(null, mContext);
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        // mPrams is assigned only inside this delayed task, so it stays null for the first 500 ms
        // after initView.
        new Handler().postDelayed(() -> {
            showEmptyLoading(swipeRefreshLayout);
            // The arguments bundle must carry a HashMap under MAP_PARAMS; this map becomes the
            // base query for every later request.
            mPrams = (HashMap<String, String>) getArguments().getSerializable("MAP_PARAMS");
            mGsonRequest.obtainList(mUrl, mPrams);
        }, 500L);
    }

    private void addListener() {
        //下拉刷新监听
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Disabling the layout while a refresh is in flight blocks a second pull; the "up"
            // branch of onResponse or onFailure re-enables it.
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setRefreshing(true);
            mGsonRequest.obtainList(mUrl, mPrams);
        });
        //加载更多监听
        mAdapter.setOnLoadMoreListener((object, footState) -> {
            // Building a fresh map leaves mPrams unchanged, so later refreshes still ask for the
            // first page.
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mPrams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            // Requests the page after the last one received, e.g. page 3 after a response
            // reporting page 2, pinned to the same page time.
            params.put("page", (mPageDefault.getPage() + 1) + "");
            mGsonRequest.obtainList(mUrl, params);
            // When the footer was in the FAULT state, the adapter is put back into loading while
            // this retry is in flight.
            if (footState == CommonAdapter.FootState.FAULT) {
                mAdapter.setLoading();
            }
        });
        mAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            // A single Intent field of the anonymous listener is reused by every navigation case.
            public Intent intent;

            @Override
            public void onItemClick(View view, int position) {
                // Resolves the order from the position captured when the row was bound; the
                // clicked view's id then picks the action.
                final Order order = mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_order_body:
                        intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("ORDER", order);
                        startActivity(intent);
                        break;
                    case R.id.remark:
                        intent = new Intent(mContext, RemarkOrderActivity.class);
                        intent.putExtra("ACTIVITY_TITLE", R.string.photography_dispatch);
                        intent.putExtra("ORDER_ID", order.getOrderid());
                        startActivity(intent);
                        break;
                    case R.id.photography_control://摄控
                        intent = new Intent(mContext, PhotographyControlActivity.class);
                        intent.putExtra("ORDER_ID", order.getOrderid());
                        // Only this screen is started for a result that is handled; RESULT_OK from
                        // it reloads the list in onActivityResult.
                        startActivityForResult(intent,REQ_CONTROL);
                        break;
                    case R.id.this_finish://本次完成
                        final String urlone = "https://erp.studio.example/index.php?g=Cgapiz&m=Orderlist&a=iscompleted";
                        // Not yet done: asks for the actual photo count, pre-filled with the
                        // current value, and sends it with the completion. Already done: a
                        // confirmation dialog reverts it and sends no count.
                        if (order.getIsfinish() != 1) {
                            showModifyDialog("实际拍摄张数", order.getPhotos(), 2, new ModifyFragment.ModifyFragmentCallBack() {
                                @Override
                                public void onResult(String inputString) {
                                    completeOrder(order, urlone,"2", inputString);
                                }
                            });
                        } else {
                            showAlertDialog(true, (dialog, which) -> {
                                if (DialogInterface.BUTTON_POSITIVE == which) {
                                    completeOrder(order, urlone,"2","");
                                }
                            }, "拍摄状态", order.getIsfinish() == 1 ? "更改为拍摄状态为本次未完成" : "更改为拍摄状态为本次已完成", "确定", "取消");
                        }
                        break;
                    case R.id.operate://全套完成
                        // Same flow as the this-time toggle, but keyed on isallfinish and sent as
                        // type "1"; on success, completing the whole set also marks this time
                        // done.
                        final String url = "https://erp.studio.example/index.php?g=Cgapiz&m=Orderlist&a=isallcompleted";
                        if (order.getIsallfinish() != 1) {
                            showModifyDialog("实际拍摄张数", order.getPhotos(), 2, new ModifyFragment.ModifyFragmentCallBack() {
                                @Override
                                public void onResult(String inputString) {
                                    completeOrder(order, url,"1", inputString);
                                }
                            });
                        } else {
                            showAlertDialog(true, (dialog, which) -> {
                                if (DialogInterface.BUTTON_POSITIVE == which) {
                                    completeOrder(order, url,"1","");
                                }
                            }, "拍摄状态", order.getIsallfinish() == 1 ? "更改为拍摄状态为全套未完成" : "更改为拍摄状态为全套已完成", "确定", "取消");
                        }
                        break;
                    case R.id.photography://摄影
                        intent = new Intent(mContext,PlanCalendarActivity.class);
                        intent.putExtra("ORDER",order);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * type "1" is the whole-set toggle and "2" the this-time toggle. completedtype is the opposite
     * of the current flag: a flag of 1 sends "0", anything else sends "1". The photo count is sent
     * only when non-empty, so a revert sends none.
     */
    private void completeOrder(Order order, String url,String type,String number) {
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
        if(!TextUtils.isEmpty(number)) {
            params.put("photos", number);
        }
        mGsonRequest.function(url,params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                // The progress dialog is dismissed first on both response paths, so it never stays
                // up after the request ends.
                dismissProgressDialog();
                // Code 1 is success; the local order changes only then, so a rejected request
                // leaves the row as it was.
                if (entity.getCode() == 1) {
                    switch (type) {
                        case "1":
                            // Mirrors what was sent: isallfinish 0 becomes 1 and 1 becomes 0,
                            // matching the completedtype chosen above.
                            order.setIsallfinish(order.getIsallfinish() == 1 ? 0 : 1);
                            /**
                             * 摄控:如果全套完成状态变为全套已完成，
                             * 则用户填写的实际拍摄张数也变为本次已完成的实际拍摄张数
                             */
                            if (1==order.getIsallfinish()){
                                // Completing the whole set implies this time is complete too, so
                                // the row's this-time button switches as well, and the entered
                                // count replaces photos.
                                order.setIsfinish(1);
                                order.setPhotos(number);
                            }
                            break;
                        case "2":
                            order.setIsfinish(order.getIsfinish() == 1 ? 0 : 1);
                            /**
                             * 排期:本次完成,如果本次完成状态变为本次已完成，
                             * 则用户填写的实际拍摄张数显示出来
                             */
                            if (1==order.getIsfinish()){
                                // On a revert the flag becomes 0 and this line is skipped, so
                                // photos keeps its old value.
                                order.setPhotos(number);
                            }
                            break;
                    }
                    // Redraws every row; the edited order is the instance returned by
                    // mAdapter.getItem for the clicked position.
                    mAdapter.notifyDataSetChanged();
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
     * Replaces the whole query. Earlier filters, including the original argument parameters, are
     * cleared; then pagetype "up", the keyword under the search type's key, the optional
     * photolevel and the optional type filter are set. The list is emptied and a first page is
     * requested. It must not run before initView's delayed task has assigned mPrams.
     */
    public void onSearchRefresh(SearchType data, String keyword,String lecelId) {
        mPrams.clear();
        mPrams.put("pagetype", "up");
        mPrams.put(data.getKeywordKey(), keyword);
        // photolevel is added only for a non-null lecelId; an empty string is still sent.
        if (lecelId!=null){
            mPrams.put("photolevel",lecelId);
        }
        // The type filter is added only when the search type defines a non-empty key.
        if (!TextUtils.isEmpty(data.getTypeKey())) {
            mPrams.put(data.getTypeKey(), data.getTypeValue());
        }
        mAdapter.clear();
        tabTips.setText("加载中...");
        showEmptyLoading(swipeRefreshLayout);
        mGsonRequest.obtainList(mUrl, mPrams);
    }

    @Override
    public void onResponse(OrderForm orderForm, String type) {
        // Stored on every response so the next load-more continues from this page.
        mPageDefault = orderForm.getPageDefault();
        switch (type) {
            case "up":
                // Only first-page responses pass the grade levels to the host and replace the
                // list; "down" appends instead.
                mListener.orderGradeAttack(orderForm.getLevels());
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                mAdapter.refresh(orderForm.getOrders());
                // An empty first page shows the empty state instead of the list.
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
        // Shown after both paths, e.g. result_count 45 with 20 rows loaded gives
        // "总计45个订单,已加载20个订单".
        tabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getDataSize() + "个订单");
    }


    @Override
    public void onFailure(String error, String type) {
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // A failed refresh keeps rows already shown; the error view appears only when
                // there is nothing to show.
                if (mAdapter.getDataList().size() == 0) {
                    tabTips.setText("加载失败,请轻触屏幕重试");
                    showEmptyError(error);
                }
                break;
            case "down":
                // The failed page is reported to the adapter as null rows, and the error is shown
                // as a toast.
                mAdapter.loadMore(null);
                showToast(error);
                break;
        }
    }

    /**
     * 刷新本界面
     *
     * @param body 接收页面信息
     */
    @Subscribe
    public void onEventBackgroundThread(MyEventBus body) {
        // Patches every loaded order whose id matches the event; rows not loaded are left alone
        // and nothing is fetched. With a plain @Subscribe, this runs on the thread that posted the
        // event.
        String orderid = body.getOrderid();
        SettingPatchBackBean.OrderBean item = body.getOrderBean();
        for (Order data : mAdapter.getDataList()) {
            if (orderid.equals(data.getOrderid())) {
                data.setCameraman(item.getCameraman());//摄影师
                data.setPhotodate(item.getPhotodate());//拍摄时间
                data.setPhotodate2(item.getPhotodate2());//续拍日期
                // The event's order status goes into isreplace, which bindPosition shows as the
                // state text and uses to decide whether to hide the options.
                data.setIsreplace(item.getOrderstatus());//订单状态
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQ_CONTROL is handled; results for REQ_ARRANGE_SCHEDULE from SetPatchActivity fall
        // through with no action here.
        switch (requestCode) {
            case REQ_CONTROL:
                if (resultCode==Activity.RESULT_OK){
                    // Same in-flight guard as a manual pull: the refresh stays disabled until the
                    // "up" callback re-enables it.
                    swipeRefreshLayout.setEnabled(false);
                    swipeRefreshLayout.setRefreshing(true);
                    mGsonRequest.obtainList(mUrl, mPrams);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the bus would keep a reference to
        // the destroyed fragment and keep delivering to it.
        EventBus.getDefault().unregister(this);
    }
    
    /**
     * Implemented by the host activity (see onAttach) to receive the grade list from each
     * first-page response.
     */
    public interface OrderGradeAttackListener{
        void orderGradeAttack(ArrayList<BuildOrder.Grade> grades);
    }
    
    OrderGradeAttackListener mListener;

    /**
     * An inner, non-static class, so row listeners can call the fragment's startActivityForResult
     * and getActivity directly.
     */
    public class PhotographySchemeAdapter extends CommonAdapter<Order> {

        public PhotographySchemeAdapter(ArrayList<Order> dataList, Context context) {
            super(dataList, context);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_photograph_scheme, null);
            return new ItemViewHolder(view);
        }

        @Override
        protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Only ItemViewHolder instances come from onCreateItemViewHolder, so the cast holds
            // for item rows; filling the row is left to bindPosition.
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bindPosition(position);
        }

        /**
         * Holds one row's views; the fields are package-visible so the ViewBinder can fill them.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_order_number)
            TextView mTvOrderNumber;
            @Bind(R.id.tv_order_state)
            TextView mTvOrderState;
            @Bind(R.id.tv_bride)
            TextView mTvBride;
            @Bind(R.id.tv_groom)
            TextView mTvGroom;
            @Bind(R.id.tv_package)
            TextView mTvPackage;
            @Bind(R.id.tv_grade)
            TextView mTvGrade;
            @Bind(R.id.tv_price)
            TextView mTvPrice;
            @Bind(R.id.overdraft)
            TextView mOverdraft;
            @Bind(R.id.tv_photo_date)
            TextView mTvPhotoDate;
            @Bind(R.id.tv_rephotograph_date)
            TextView mTvRephotographDate;
            @Bind(R.id.tv_arrived_shop_date)
            TextView mTvArrivedShopDate;
            @Bind(R.id.tv_photography)
            TextView mTvPhotography;
            @Bind(R.id.tv_photography_completeDate)
            TextView mTvPhotographyCompleteDate;
            @Bind(R.id.tv_photography_assistant)
            TextView mTvPhotographyAssistant;
            @Bind(R.id.tv_photography_assistant_completeDate)
            TextView mTvPhotographyAssistantCompleteDate;
            @Bind(R.id.tv_makeup_artist)
            TextView mTvMakeupArtist;
            @Bind(R.id.tv_makeup_artist_completeDate)
            TextView mTvMakeupArtistCompleteDate;
            @Bind(R.id.tv_makeup_artist_assistant)
            TextView mTvMakeupArtistAssistant;
            @Bind(R.id.tv_makeup_artist_assistant_completeDate)
            TextView mTvMakeupArtistAssistantCompleteDate;
            @Bind(R.id.tv_mark)
            TextView mTvMark;
            @Bind(R.id.tv_location)
            TextView mTvLocation;
            @Bind(R.id.ll_order_body)
            LinearLayout mLlOrderBody;
            @Bind(R.id.ll_option)
            LinearLayout mLlOption;
            @Bind(R.id.operate)
            TextView mOperate;
            @Bind(R.id.btn_rephotography)
            Button mBtnRephotography;
            @Bind(R.id.photography_control)
            Button mPhotographyControl;
            @Bind(R.id.remark)
            TextView mRemark;
            @Bind(R.id.btn_againphotography)
            TextView mBtnAgainphotography;
            @Bind(R.id.tv_bride_phone)
            TextView mTvBridePhone;
            @Bind(R.id.tv_groom_phone)
            TextView mTvGroomPhone;
            @Bind(R.id.tv_photography_completeDate_two)
            TextView mTvmTvPhotographyCompleteDateTwo;
            @Bind(R.id.tv_photography_assistant_completeDate_two)
            TextView mTvPhotographyAssistantCompleteDateTwo;
            @Bind(R.id.tv_photography_two)
            TextView mTvPhotographyTwo;
            @Bind(R.id.tv_photography_assistant_two)
            TextView mTvPhotographyAssistantTwo;
            @Bind(R.id.tv_number)
            TextView mTvNumber;
            @Bind(R.id.this_finish)
            Button mThisFinish;
            @Bind(R.id.photography)
            Button mPhotography;
            @Bind(R.id.tv_plan_photo_number)
            TextView mTvPlanPhotoNumber;
            @Bind(R.id.tv_really_photo_number)
            TextView mTvReallyPhotoNumber;
            @Bind(R.id.tv_outdoor_number)
            TextView mOutdoorNumber;
            @Bind(R.id.tv_indoor_number)
            TextView mIndoorNumber;

            ItemViewHolder(View view) {
                super(view);
                // Fills all @Bind fields at once; any id missing from item_photograph_scheme fails
                // here.
                ButterKnife.bind(this, view);
            }


            public void bindPosition(int position) {
                // Reads from the adapter's list at the bound position; the click listeners below
                // capture this position and the reschedule listeners capture this order.
                Order order = mDataList.get(position);
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                // The state text joins isreplace and isreplacestr with a dash only when the second
                // is non-empty, e.g. "X" and "Y" give "X-Y", while "X" and "" give "X".
                mTvOrderState.setText(order.getIsreplace() + (TextUtils.isEmpty(order.getIsreplacestr()) ? "" : "-") + order.getIsreplacestr());

                mTvBride.setText(order.getWname());
                mTvGroom.setText(order.getMname());
                mTvBridePhone.setText(order.getWphone());
                mTvGroomPhone.setText(order.getMphone());
                mTvPackage.setText(mPackage + order.getS2_name());
                mTvPrice.setText(mPrice + order.getOrder_price());
                mTvArrivedShopDate.setText("到店时间:\t" + order.getArrivearea());
                mTvGrade.setText("拍摄等级:\t" + order.getPhotolevel());
                mTvPhotography.setText("摄影师:\t" + order.getCameramand());
                mTvPhotographyAssistant.setText("摄影助理:\t" + order.getCameramand2());
                mTvPhotographyTwo.setText("摄影师二:\t" + order.getCameramandx2_name());
                mTvPhotographyAssistantTwo.setText("摄影助理二:\t" + order.getCameramand2x2_name());
                mTvPhotographyCompleteDate.setText("完成时间:\t" + order.getCamerFinishedTime());
                mTvPhotographyAssistantCompleteDate.setText("完成时间:\t" + order.getCamer2FinishedTime());
                mTvMakeupArtist.setText("化妆师:\t" + order.getDresser());
                mTvMakeupArtistAssistant.setText("化妆助理:\t" + order.getDresser2());
                mTvMakeupArtistCompleteDate.setText("完成时间:\t" + order.getDresserFinishedTime());
                mTvMakeupArtistAssistantCompleteDate.setText("完成时间:\t" + order.getDresser2FinishedTime());
                mTvMark.setText("摄控备注:\t" + order.getReason());
                mTvLocation.setText("外景地:\t" + order.getSiteout());

                mTvPhotoDate.setText("拍照时间:\t" + order.getPhotodate());
                mTvmTvPhotographyCompleteDateTwo.setText("完成时间:\t" + order.getCamerx2FinishedTime());
                mTvPhotographyAssistantCompleteDateTwo.setText("完成时间:\t" + order.getCamer2x2FinishedTime());
                // A null rephotograph date or debt gives an empty line rather than a label with no
                // value.
                mTvRephotographDate.setText(order.getPhotodate2() == null ? "" : "续拍日期:\t" + order.getPhotodate2());
                mOverdraft.setText(order.getQiankuan() == null ? "" : "欠款:\t" + order.getQiankuan());
                // The debt line is hidden when its value is null or empty. The count line next
                // shows cnum alone when repnum is empty, and "(cnum/repnum)" otherwise, e.g. 30
                // and 10 give "(30/10)".
                mOverdraft.setVisibility(TextUtils.isEmpty(order.getQiankuan()) ? View.GONE : View.VISIBLE);

                //处理张数
                mTvNumber.setText((TextUtils.isEmpty(order.getRepnum()) ? "" : "(") + order.getCnum() + (TextUtils.isEmpty(order.getRepnum()) ? "" : "/") +
                        order.getRepnum() + (TextUtils.isEmpty(order.getRepnum()) ? "" : ")"));
                // The this-time and whole-set buttons appear only when isdep or isall is the
                // string "1".
                mThisFinish.setVisibility("1".equals(order.getIsdep()) ? View.VISIBLE : View.GONE);

                mOperate.setVisibility("1".equals(order.getIsall()) ? View.VISIBLE : View.GONE);

                mTvPlanPhotoNumber.setText("计划拍摄张数：" + order.getPlanphotos());
                mTvReallyPhotoNumber.setText("实际拍摄张数：" + order.getPhotos());
                mIndoorNumber.setText("内景礼服：" + order.getDresscount1());
                mOutdoorNumber.setText("外景礼服：" + order.getDresscount2());
                // Text, background and colour follow the current flag, so after completeOrder
                // flips the flag and notifies, the label switches between mark and cancel.
                if (order.getIsfinish() == 1) {
                    mThisFinish.setText("取消本次完成");
                    mThisFinish.setBackgroundResource(R.drawable.button_ok_selector);
                    mThisFinish.setTextColor(mWhite);
                } else {
                    mThisFinish.setText("标记本次完成");
                    mThisFinish.setBackgroundResource(R.drawable.button_cancel_selector);
                    mThisFinish.setTextColor(mCustomRed);
                }
                if (order.getIsallfinish() == 1) {
                    mOperate.setText("取消全套完成");
                    mOperate.setBackgroundResource(R.drawable.button_ok_selector);
                    mOperate.setTextColor(mWhite);
                } else {
                    mOperate.setText("标记全套完成");
                    mOperate.setBackgroundResource(R.drawable.button_cancel_selector);
                    mOperate.setTextColor(mCustomRed);
                }

                //设置点击事件
                mOperate.setOnClickListener(v -> mOnItemClickListener.onItemClick(mOperate, position));
                // Each listener passes the clicked view itself, so the fragment's onItemClick can
                // switch on that view's id.
                mThisFinish.setOnClickListener(v -> mOnItemClickListener.onItemClick(mThisFinish, position));
                mRemark.setOnClickListener(v -> mOnItemClickListener.onItemClick(mRemark, position));
                mPhotographyControl.setOnClickListener(v -> mOnItemClickListener.onItemClick(mPhotographyControl, position));
                mLlOrderBody.setOnClickListener(v -> mOnItemClickListener.onItemClick(mLlOrderBody, position));
                mPhotography.setOnClickListener(v -> mOnItemClickListener.onItemClick(mPhotography, position));
                //已结单、已完结、已退单时，不显示选项
                if ("已结单".equals(order.getIsreplace()) || "已完结".equals(order.getIsreplace()) || "已退单".equals(order.getIsreplace())) {
                    // The options row is hidden for orders whose state is one of the three closed,
                    // finished or returned literals checked above.
                    mLlOption.setVisibility(View.GONE);
                } else {
                    mLlOption.setVisibility(View.VISIBLE);
                }
                // Both reschedule buttons open SetPatchActivity for a result with the order id:
                // type "1" for this button and "2" for the again-photography one.
                mBtnRephotography.setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), SetPatchActivity.class);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    intent.putExtra("type", "1");
                    startActivityForResult(intent, REQ_ARRANGE_SCHEDULE);
                });
                mBtnAgainphotography.setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), SetPatchActivity.class);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    intent.putExtra("type", "2");
                    startActivityForResult(intent, REQ_ARRANGE_SCHEDULE);
                });
            }
        }
    }
}
