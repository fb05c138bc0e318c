/*
 * Shows one order's details and the list of its goods, and lets the user mark each good as stored
 * or picked up. initView reads the order id from the launching Intent, installs the adapter and
 * schedules getOrderDetail. A successful response fills the header views through displayUI and
 * hands the goods to the adapter. A row button click returns through the adapter's multi-click
 * listener into completeGood, which posts to the server and, on code 1, calls getOrderDetail again
 * so the rows are rebuilt. A touch hook combined with the app bar offset decides whether pull to
 * refresh is allowed.
 */
package net.jaltemex.simplestudiomanager.ui.activity.express;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvazo.recyclerview.DragRecyclerView;

import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderDetail;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;

public class ExpressManageDetailActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.dragRecyclerView)
    DragRecyclerView dragRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.tv_order_create_date)
    TextView tvOrderCreateDate;
    @Bind(R.id.tv_groom_name)
    TextView tvGroomName;
    @Bind(R.id.tv_bride_name)
    TextView tvBrideName;
    @Bind(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @Bind(R.id.tv_groom_phone)
    TextView tvGroomPhone;
    @Bind(R.id.tv_bride_phone)
    TextView tvBridePhone;
    @Bind(R.id.reserve)
    TextView reserve;
    @Bind(R.id.photoDate)
    TextView photoDate;
    @Bind(R.id.photographer)
    TextView photographer;
    @Bind(R.id.artist)
    TextView artist;
    @Bind(R.id.sample)
    TextView sample;

    /**
     * Created in initView; its click callback routes row actions back into this activity.
     */
    private InnerAdapter mAdapter;
    private GsonRequest mGsonRequest;
    /**
     * Set by displayUI and read by every row bind for the pickup-method text, so the adapter is
     * refreshed only after this field is assigned.
     */
    private Order mOrder;
    /**
     * Taken from the "ORDER_ID" extra and sent with every request; it is null if the Intent
     * carries no such extra.
     */
    private String mOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_manage_detail);
        // Views must be bound after setContentView, because initToolBar and initView use the bound
        // fields immediately.
        ButterKnife.bind(this);
        initToolBar(toolbar, getString(R.string.detail));
        initView();
    }

    protected void initView() {
        mGsonRequest = new GsonRequest(mContext);
        mOrderId = getIntent().getStringExtra("ORDER_ID");
        mAdapter = new InnerAdapter(mContext);
        dragRecyclerView.setAdapter(mAdapter, false);
        dragRecyclerView.showLoadingView();
        // The first fetch is posted 500 ms later instead of running inline, while the loading view
        // shows; swipe to refresh reuses the same method.
        new Handler().postDelayed(this::getOrderDetail, 500);
        swipeRefreshLayout.setOnRefreshListener(this::getOrderDetail);
        // The label passed from the row picks the endpoint: "入库" goes to goodisin and "取件" to
        // goodisout. typeid is "1" when the matching date is empty and "2" otherwise. For example,
        // an item whose isindate is already filled shows the "取消入库" button, and clicking it sends
        // typeid "2".
        mAdapter.setOnMultiClickListener((describe, replace) -> {
            switch (describe) {
                case "入库":
                    completeGood(replace.getIsindate().isEmpty() ? "1" : "2", replace.getId(), "goodisin");
                    break;
                case "取件":
                    completeGood(replace.getIsoutdate().isEmpty() ? "1" : "2", replace.getId(), "goodisout");
                    break;
                case "反件":

                    break;
            }
        });
    }

    // 订单详情
    private void getOrderDetail() {
        // Setting refreshing and disabling the layout together shows the spinner for both the
        // first load and later refreshes, and stops a second pull from starting another request.
        // Both callbacks undo both flags.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setEnabled(false);
        String url = "https://erp.studio.example/index.php?g=Cgapiz&m=Orderdetail&a=detail";
        HashMap<String, String> param = new HashMap<>();
        param.put("orderid", mOrderId);
        mGsonRequest.function(url, param, OrderDetail.class, new CallBack<OrderDetail>() {
            @Override
            public void onResponse(OrderDetail response) {
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setEnabled(true);
                // Only code 1 counts as success. Any other code shows the server message both as a
                // toast and in the list's error view, leaving the header views as they were.
                if (response.getCode() == 1) {
                    displayUI(response);
                } else {
                    showToast(response.getMessage());
                    dragRecyclerView.showErrorView(response.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setEnabled(true);
                showToast(msg);
                dragRecyclerView.showErrorView(msg);
            }
        });
    }

    /**
     * Copies the order's fields into the header views, then replaces the adapter's goods with the
     * package goods. mOrder is assigned first because each row bind reads it.
     */
    private void displayUI(OrderDetail detail) {
        mOrder = detail.getOrder();
        tvOrderNumber.setText("订单号:" + "\t" + mOrder.getOrderpayforkey());
        tvOrderCreateDate.setText("预约日期:" + "\t" + mOrder.getBooksuccessdate());
        tvBrideName.setText(mOrder.getWname());
        tvBridePhone.setText(mOrder.getWphone());
        tvGroomName.setText(mOrder.getMname());
        tvGroomPhone.setText(mOrder.getMphone());
        reserve.setText(mOrder.getBooksuccess());
        photoDate.setText(mOrder.getPhotodate());
        photographer.setText(mOrder.getCameramand());
        artist.setText(mOrder.getDresser());
        sample.setText(mOrder.getSelectphoto());
        mAdapter.refresh(detail.getPackagegoods());
        dragRecyclerView.onDragState(9);
    }

    // 入库 (goodisin) 或 取件 (goodisout)
    private void completeGood(String typeId, String id, String action) {
        // The progress dialog is dismissed in both callbacks, whatever the outcome.
        showProgressDialog("产品提交中,请稍后...");
        String url = "https://erp.studio.example/index.php?g=Cgapiz&m=Orderdetail&a=" + action;
        HashMap<String, String> param = new HashMap<>();
        param.put("typeid", typeId);
        param.put("orderid", mOrderId);
        param.put("id", id);
        // The server message is toasted whether or not the code is 1. Only success triggers a
        // reload, so button labels and dates change only once fresh detail arrives.
        mGsonRequest.function(url, param, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity response) {
                dismissProgressDialog();
                if (response.getCode() == 1) {
                    getOrderDetail();
                }
                showToast(response.getMessage());
            }

            @Override
            public void onFailure(String msg) {
                dismissProgressDialog();
                showToast(msg);
            }
        });
    }

    /**
     * Last vertical offset reported by the app bar: 0 when fully expanded, going negative as it
     * collapses.
     */
    private int index;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The masked action keeps pointer-index bits from hiding the down, up and cancel values.
        int action = MotionEventCompat.getActionMasked(ev);
        switch (action) {
            // The three cases fall through into one block; moves and other actions leave the
            // refresh flag unchanged.
            case 0:
                //down
            case 1:
                //up
            case 3:
//                cancel
                if (index == 0) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);

                }
                break;
        }
        // The event is always passed on to normal dispatch, so this hook only adjusts the flag and
        // never consumes a touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Only records the offset; it takes effect at the next down, up or cancel seen by
        // dispatchTouchEvent.
        index = verticalOffset;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered on start so that index follows the app bar while the screen is visible.
        appBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        appBarLayout.addOnOffsetChangedListener(this);
    }

    /**
     * Holds the package goods passed to refresh and shows each one through a ViewHolder that is
     * refilled on every bind.
     */
    public final class InnerAdapter extends BaseAdapter<BuildOrder.PackageType.PackageModel.CommodityReplace> {
        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_express_good, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder vh = (ViewHolder) holder;
            // All row filling happens in the holder, which also keeps the position it last showed.
            vh.bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.goodName)
            TextView goodName;
            @Bind(R.id.goodSize)
            TextView goodSize;
            @Bind(R.id.goodType)
            TextView goodType;
            @Bind(R.id.goodNumber)
            TextView goodNumber;
            @Bind(R.id.goodP)
            TextView goodP;
            @Bind(R.id.expressDate)
            TextView expressDate;
            @Bind(R.id.urgent_expressDate)
            TextView urgentExpressDate;
            @Bind(R.id.in_storehouseTime)
            TextView inStorehouseTime;
            @Bind(R.id.out_storehouseTime)
            TextView outStorehouseTime;
            @Bind(R.id.again_Time)
            TextView againTime;
            @Bind(R.id.again_expressTime)
            TextView againExpressTime;
            @Bind(R.id.again_in_storehouseTime)
            TextView againInStorehouseTime;
            @Bind(R.id.again_out_storehouseTime)
            TextView againOutStorehouseTime;
            @Bind(R.id.remark)
            TextView remark;
            @Bind(R.id.expressType)
            TextView expressType;
            @Bind(R.id.again_express)
            TextView againExpress;
            @Bind(R.id.in_storehouse)
            TextView inStorehouse;
            @Bind(R.id.out_storehouse)
            TextView outStorehouse;
            int position;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds this row's eighteen fields once, through the holder binder, with itemView
                // as the search root.
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(int position) {
                this.position = position;
                // Every field is set on each bind, including clearing urgentExpressDate and
                // resetting colour and visibility. Holders are reused for other items and would
                // otherwise show a previous item's values.
                BuildOrder.PackageType.PackageModel.CommodityReplace express = mDataList.get(position);
                goodName.setText("名称:" + "\t" + express.getGoodname());
                goodSize.setText("尺寸:" + "\t" + express.getGoodsizename());
                goodType.setText("类别:" + "\t" + express.getGoodtype());
                goodNumber.setText("数量:" + "\t" + express.getNumber());
                // Example: a pnumber of 0 hides the P-count line, and any other value shows it;
                // the text is set either way.
                goodP.setVisibility(express.getPnumber() == 0 ? View.GONE : View.VISIBLE);
                goodP.setText("P数:" + "\t" + express.getPnumber());
                // An isurgent value of 1 switches both the label and, on the next line, the colour
                // to mCustomRed. Any other value uses the plain label and mTextColorHint.
                expressDate.setText((express.getIsurgent() == 1 ? "加急取件日期:" + "\t" : "取件日期:" + "\t") + express.getGetgooddate());
                urgentExpressDate.setText("");
                expressDate.setTextColor(express.getIsurgent() == 1 ? mCustomRed : mTextColorHint);
                inStorehouseTime.setText("入库时间:" + "\t" + express.getIsindate());
                outStorehouseTime.setText("取走时间:" + "\t" + express.getIsoutdate());
                remark.setText("备注:" + "\t" + express.getRemarks());
                expressType.setText("取件方式:" + "\t" + mOrder.getIsems());
                // The button text follows the date: an empty date gives the action label and a
                // filled one gives its cancel label. completeGood's typeid uses the same empty
                // test.
                inStorehouse.setText(express.getIsindate().isEmpty() ? "入库" : "取消入库");
                outStorehouse.setText(express.getIsoutdate().isEmpty() ? "取件" : "取消取件");
                // Listeners are set anew on each bind so they capture this item, not the one the
                // holder showed before. Each passes a fixed label that initView switches on.
                againExpress.setOnClickListener(v -> mMultiClickListener.onMultiClick("反件", express));
                inStorehouse.setOnClickListener(v -> mMultiClickListener.onMultiClick("入库", express));
                outStorehouse.setOnClickListener(v -> mMultiClickListener.onMultiClick("取件", express));
            }
        }
    }
}
