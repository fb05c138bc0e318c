/*
 * Shows an order's goods in a list, built from getOrdergoods11 followed by getOrdergoods41. Each
 * row can change its quantity, its P count or its sheet count, or delete itself, and new goods can
 * be added through AddGoodActivity. Row taps go from ViewHolder through the CallBack interface to
 * the activity. The activity then either calls showModifyDialog, which leads to modifyGood, or
 * sends a delete request. All requests go through the shared GsonRequest. On a response code of 1
 * the local item or list is updated and RESULT_OK is set for the caller. After an add returns
 * RESULT_OK, the whole order detail is fetched again and the list is replaced.
 */
package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder.PackageType.PackageModel.CommodityReplace;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.OrderDetail;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.widget.SwipeLayout;

public class OrderAuthorizeModifyGoodActivity extends BaseActivity {

    /**
     * Request code matched in onActivityResult to pick out the result coming back from
     * AddGoodActivity.
     */
    static final int REQUEST_ADD_GOOD = 33;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Bind(R.id.space)
    Space mSpace;

    private GsonRequest mGsonRequest;
    /**
     * Starts as the "ORDER" extra and is replaced as a whole by getOrderPrefix. The rows read its
     * delete flag, and every request reads its order id.
     */
    private OrderDetail mOrderDetail;
    private InnerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_modify_good);
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.product));
        init();
    }

    /**
     * Must run after ButterKnife.bind, because it configures mRecyclerView, mBtnSubmit and mSpace.
     */
    protected void init() {
        mGsonRequest = new GsonRequest(mContext);
        // The starting screen must put an OrderDetail under the "ORDER" key.
        mOrderDetail = (OrderDetail) getIntent().getSerializableExtra("ORDER");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The rows are the 11 goods with the 41 goods appended. For example, 3 and 2 entries give
        // 5 rows, and the first 3 come from getOrdergoods11.
        ArrayList<CommodityReplace> goodList = mOrderDetail.getOrdergoods11();
        goodList.addAll(mOrderDetail.getOrdergoods41());
        //授权订单允许增减商品
        mBtnSubmit.setVisibility(mOrderDetail.getIshave_addgoods() == 1 ? View.VISIBLE : View.GONE);
        // The spacer follows the same flag as the add button, so both appear or vanish together.
        mSpace.setVisibility(mOrderDetail.getIshave_addgoods() == 1 ? View.VISIBLE : View.GONE);

        // The describe strings switched on here must match the ones the ViewHolder sends. The code
        // passed to modifyGood picks the field both on the server and again in the success
        // handler.
        mAdapter = new InnerAdapter(goodList, (describe, replace) -> {
            switch (describe) {
                case "数量":
                    showModifyDialog("数量", replace.getNumber(), InputType.TYPE_CLASS_NUMBER, inputString ->
                            modifyGood(replace, inputString, "1"));
                    break;
                case "P数":
                    // A P count of 0 is offered as an empty field rather than "0", matching how
                    // the row displays it.
                    showModifyDialog("P数", replace.getPnumber() == 0 ? "" : "" + replace.getPnumber(),
                            InputType.TYPE_CLASS_NUMBER, inputString -> modifyGood(replace, inputString, "2"));
                    break;
                case "张数":
                    showModifyDialog("张数", replace.getPage() == 0 ? "" : "" + replace.getPage(),
                            InputType.TYPE_CLASS_NUMBER, inputString -> modifyGood(replace, inputString, "3"));
                    break;
                case "删除":
                    confirmGood(replace);
                    break;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // throttleFirst lets through only the first click in each one-second window, so a double
        // tap starts AddGoodActivity once. Its result comes back under REQUEST_ADD_GOOD.
        RxView.clicks(mBtnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(mContext, AddGoodActivity.class);
            intent.putExtra("ORDER_ID", mOrderDetail.getOrder().getOrderid());
            startActivityForResult(intent, REQUEST_ADD_GOOD);
        });
    }

    /**
     * Sends one field change for an order good. Only if the response code is 1 does it copy the
     * new value into the same CommodityReplace the row shows, so the screen changes only after the
     * server accepts. type is "1", "2" or "3", as noted on typeid.
     */
    private void modifyGood(CommodityReplace replace, String number, String type) {
        showLoadingProgressDialog();

        HashMap<String, String> params = new HashMap<>();
        params.put("typeid", type);//1 数量；2 P数；3 张数
        params.put("number", number);//数量
        params.put("ordergoodid", replace.getId());//订单商品ID
        // vctype is sent only for P count and sheet count changes, never for quantity.
        if ("2".equals(type) || "3".equals(type)) {
            params.put("vctype", "1");
        }
        params.put("orderid", mOrderDetail.getOrder().getOrderid());//订单ID

        String url = "https://erp.example/index.php?g=Cgapiz&m=ordergood&a=editordergood";
        mGsonRequest.function(url, params, new net.jaltemex.simplestudiomanager.https.CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                // Quantity is stored as the raw string, while P count and sheet count are parsed
                // to integers, so input "20" becomes 20.
                if (entity.getCode() == 1) {
                    switch (type) {
                        case "1":
                            replace.setNumber(number);
                            break;
                        case "2":
                            replace.setPnumber(Integer.valueOf(number));
                            break;
                        case "3":
                            replace.setPage(Integer.valueOf(number));
                            break;
                    }
                    mAdapter.notifyDataSetChanged();
                    // Marks the activity result as RESULT_OK so the screen that started it can
                    // tell the order changed.
                    setResult(RESULT_OK);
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
     * Sends the delete request for one good (type "1"). On success it removes that same object
     * from the adapter's list and redraws.
     */
    private void confirmGood(CommodityReplace replace) {
        showLoadingProgressDialog();

        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1"); //1 删除
        params.put("ordergoodsid", replace.getId());//订单商品ID
        params.put("orderid", mOrderDetail.getOrder().getOrderid());//订单ID

        String url = "https://erp.example/index.php?g=Cgapiz&m=OrderManager&a=authorizechangegoods";
        mGsonRequest.function(url, params, new net.jaltemex.simplestudiomanager.https.CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                if (entity.getCode() == 1) {
                    // getReplaces returns the adapter's own list, so this removal changes what the
                    // adapter shows. ArrayList.remove(Object) drops the first element equal to
                    // replace.
                    mAdapter.getReplaces().remove(replace);
                    mAdapter.notifyDataSetChanged();
                    showToast(entity.getMessage());
                    setResult(RESULT_OK);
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
     * Only REQUEST_ADD_GOOD together with RESULT_OK triggers a reload. A cancelled add or any
     * other request code leaves the list as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ADD_GOOD: // 添加商品传回结果
                if (resultCode == RESULT_OK) {
                    getOrderPrefix();
                }
                break;
        }
    }

    /**
     * Fetches the order detail again by order id. On code 1 it replaces mOrderDetail and rebuilds
     * the row list the same way init does, so goods added in AddGoodActivity appear.
     */
    private void getOrderPrefix() {
        showLoadingProgressDialog();
        String url = "https://erp.example/index.php?g=Cgapiz&m=OrderManager&a=authorizedetail";
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", mOrderDetail.getOrder().getOrderid());
        mGsonRequest.function(url, params, OrderDetail.class, new net.jaltemex.simplestudiomanager.https.CallBack<OrderDetail>() {
            @Override
            public void onResponse(OrderDetail orderDetails) {
                dismissProgressDialog();
                if (orderDetails.getCode() == 1) {
                    // Replacing mOrderDetail also changes the delete flag that rows read the next
                    // time they are bound.
                    mOrderDetail = orderDetails;
                    ArrayList<CommodityReplace> goodList = mOrderDetail.getOrdergoods11();
                    goodList.addAll(mOrderDetail.getOrdergoods41());
                    // updateList swaps the adapter's list reference instead of merging, so every
                    // row now comes from this response.
                    mAdapter.updateList(goodList);
                    setResult(RESULT_OK);
                } else {
                    showToast(orderDetails.getMessage());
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
     * describe is one of "数量", "P数", "张数" or "删除", and commodityReplace is the good on the tapped
     * row.
     */
    public interface CallBack {
        void onUnitClick(String describe, CommodityReplace commodityReplace);
    }

    /**
     * A non-static inner class, so its rows can read the activity's mOrderDetail. mReplaces is the
     * list the rows index into by position.
     */
    public class InnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private ArrayList<CommodityReplace> mReplaces;

        private CallBack callBack;

        public InnerAdapter(ArrayList<CommodityReplace> replaces, CallBack callBack) {
            // A null list becomes empty, so getItemCount returns 0 instead of failing.
            this.mReplaces = replaces == null ? new ArrayList<>() : replaces;
            this.callBack = callBack;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row view is inflated from item_midify_good, and the ViewHolder constructor
            // binds its fields.
            View view = View.inflate(parent.getContext(), R.layout.item_midify_good, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.bindPosition(position);
        }

        @Override
        public int getItemCount() {
            return mReplaces.size();
        }

        /**
         * Returns the live list, not a copy. confirmGood relies on this to remove a deleted good.
         */
        public ArrayList<CommodityReplace> getReplaces() {
            return mReplaces;
        }

        public void updateList(ArrayList<CommodityReplace> replaces) {
            mReplaces = replaces == null ? new ArrayList<>() : replaces;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.goodName)
            TextView mGoodName;
            @Bind(R.id.goodType)
            TextView mGoodType;
            @Bind(R.id.goodNumber)
            TextView mGoodNumber;
            @Bind(R.id.goodSize)
            TextView mGoodSize;
            @Bind(R.id.goodP)
            TextView mGoodP;
            @Bind(R.id.goodPage)
            TextView mGoodPage;
            @Bind(R.id.btn_delete)
            Button mBtnDelete;
            @Bind(R.id.swipeLayout)
            SwipeLayout mSwipeLayout;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Binds a possibly recycled holder to the good at position. Swipe dragging is enabled
             * only when the order's delete flag is 1. While callBack is non-null, every listener
             * and background is set again on each call, so nothing carries over from the holder's
             * previous row.
             */
            public void bindPosition(int position) {
                //授权订单允许删除商品
                mSwipeLayout.setDrag(mOrderDetail.getIshave_delgoods() == 1);

                CommodityReplace replace = mReplaces.get(position);
                mGoodName.setText(replace.getGoodname());
                mGoodNumber.setText(replace.getNumber());
                mGoodSize.setText(replace.getGoodsizename());
                // A P count or sheet count of zero shows as empty text, so 0 gives "" and 24 gives
                // "24".
                mGoodP.setText(replace.getPnumber() == 0 ? "" : "" + replace.getPnumber());
                mGoodPage.setText(replace.getPage() == 0 ? "" : "" + replace.getPage());
                mGoodType.setText(replace.getGoodtype());

                if (callBack != null) {
                    mGoodNumber.setBackgroundResource(R.drawable.white_pressed_bg);
                    mGoodNumber.setOnClickListener(v -> callBack.onUnitClick("数量", replace));
                    // Only goods whose type is "相册" get tappable P count and sheet count cells.
                    // The else branch clears the background and listener, so a recycled holder
                    // that last showed such a good stops responding.
                    if ("相册".equals(replace.getGoodtype())) {
                        mGoodP.setBackgroundResource(R.drawable.white_pressed_bg);
                        mGoodPage.setBackgroundResource(R.drawable.white_pressed_bg);
                        mGoodP.setOnClickListener(v -> callBack.onUnitClick("P数", replace));
                        mGoodPage.setOnClickListener(v -> callBack.onUnitClick("张数", replace));
                    } else {
                        mGoodP.setBackgroundResource(0);
                        mGoodPage.setBackgroundResource(0);
                        mGoodP.setOnClickListener(null);
                        mGoodPage.setOnClickListener(null);
                    }
                    // The delete listener is set on every row whatever the delete flag is. The
                    // flag only controls SwipeLayout dragging.
                    mBtnDelete.setOnClickListener(v -> callBack.onUnitClick("删除", replace));
                }
            }
        }
    }
}
