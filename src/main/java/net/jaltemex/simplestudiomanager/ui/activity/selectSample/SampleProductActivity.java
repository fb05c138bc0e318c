/*
 * Lets a user review and edit the products of one sample order, then go on to the result step. On
 * start it reads the order id and the order from the intent, loads the product rows through the
 * injected presenter and shows them in a swipeable list. A row can change its quantity, its P or
 * page count or its production note, or be deleted, and each change is a separate server request.
 * Deletes, and RESULT_OK returns from the add-product or urgent screen, reload the whole list,
 * while field edits patch the row object in place.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.we.swipe.helper.WeSwipe;
import cn.we.swipe.helper.WeSwipeHelper;

import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.SampleResultForm;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder.PackageType.PackageModel.CommodityReplace;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.authorize.AddGoodActivity;
import net.jaltemex.simplestudiomanager.widget.RecycleViewDivider;

/**
 * 样片制作 产品填写
 */
public class SampleProductActivity extends BaseActivity {

    /**
     * Request codes tell onActivityResult which child screen returned. They must stay distinct,
     * because the switch matches on the code alone.
     */
    private static final int REQ_ADD_GOOD = 222;
    private static final int REQ_URGENT = 333;
    private static final int REQ_RESULT = 444;

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.space)
    Space mSpace;
    @Bind(R.id.btn_urgent)
    FrameLayout mBtnUrgent;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.top_tips)
    TextView mTopTips;

    /**
     * Set by getActivityComponent().inject in init. sampleResultPrefix calls it, so no fetch may
     * run before injection.
     */
    @Inject
    OrderPresenter mPresenter;

    /**
     * Read from the launching intent. It is sent as the order id with every request and passed to
     * each child screen.
     */
    private String mOrderId;
    private Order mOrder;
    /**
     * Null until the first sampleResult response arrives; the urgent button forwards whatever
     * value it holds at the moment of the tap.
     */
    private SampleResultForm mResultForm;
    private InnerAdapter mAdapter;

    /**
     * Sends the delete and edit requests and reports back through CallBack's onResponse or
     * onFailure.
     */
    private GsonRequest mGsonRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_product);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; initToolBar and init both use the bound fields.
        ButterKnife.bind(this);
        initToolBar(mToolbar, "订单产品");
        init();
    }

    @Override
    protected void initToolBar(Toolbar toolbar, String activityTitle) {
        super.initToolBar(toolbar, activityTitle);
        // Any item of the toolbar menu opens the add-product screen for this order, and a
        // RESULT_OK return from it reloads the list.
        toolbar.setOnMenuItemClickListener(item -> {
            Intent intent = new Intent(mContext, AddGoodActivity.class);
            intent.putExtra("ORDER_ID", mOrderId);
            intent.putExtra("DESCRIBE", "SampleProductActivity");
            startActivityForResult(intent, REQ_ADD_GOOD);
            return false;
        });

    }

    private void init() {
        mGsonRequest = new GsonRequest(mContext);
        // Injection must come before sampleResultPrefix below, which is the first use of
        // mPresenter.
        getActivityComponent().inject(this);
        mOrderId = getIntent().getStringExtra("ORDER_ID");
        mOrder = (Order) getIntent().getSerializableExtra("ORDER");
        mTopTips.setSelected(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts out empty, because null is swapped for a new ArrayList. Rows appear
        // once the first fetch calls updateList.
        mRecyclerView.setAdapter(mAdapter = new InnerAdapter(null));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line_color)));
        WeSwipe.attach(mRecyclerView);
        sampleResultPrefix();
        // throttleFirst passes the first tap and drops further taps for one second, so a quick
        // double tap opens the result screen only once.
        RxView.clicks(mBtnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(mContext, SampleResultActivity.class);
            intent.putExtra("ORDER_ID", mOrderId);
            intent.putExtra("ORDER", mOrder);
            startActivityForResult(intent, REQ_RESULT);
        });
        RxView.clicks(mBtnUrgent).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(mContext, SampleUrgentProductActivity.class);
            intent.putExtra("ORDER_ID", mOrderId);
            intent.putExtra("ResultForm", mResultForm);
            intent.putExtra("ORDER", mOrder);
            // The list goes out as an ArrayList extra, which relies on getDataList's cast
            // succeeding.
            intent.putExtra("PRODUCT_LIST", mAdapter.
                    getDataList());
            startActivityForResult(intent, REQ_URGENT);
        });
    }

    /**
     * Fetches the rows and the result form for mOrderId. On success it replaces both mResultForm
     * and the adapter's list; on error the message goes to showToast. It runs on start, after a
     * successful delete, and after the add-product or urgent screen returns RESULT_OK.
     */
    public void sampleResultPrefix() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", mOrderId);
        mPresenter.sampleResult(params, resultForm -> {
            this.mResultForm = resultForm;
            mAdapter.updateList(resultForm.ordergoods);
        }, this::showToast);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.create_product, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Add-product and urgent returns only reload the list. A RESULT_OK return from the result
        // screen passes RESULT_OK on to this screen's caller and closes it. Any other result code
        // leaves the screen unchanged.
        switch (requestCode) {
            case REQ_ADD_GOOD:
                if (resultCode == RESULT_OK) {
                    sampleResultPrefix();
                }
                break;
            case REQ_URGENT:
                if (resultCode == RESULT_OK) {
                    sampleResultPrefix();
                }
                break;
            case REQ_RESULT:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }

    /**
     * Removes one product row from the order on the server. Response code 1 means success and
     * triggers a full reload rather than a local removal; any other code shows the server message.
     * The progress dialog is dismissed on success, on rejection and on failure.
     */
    private void deleteGood(CommodityReplace commodityReplace) {
        showLoadingProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("ordergoodsid", commodityReplace.getId());
        params.put("orderid", mOrderId);
        final String url = "https://erp.studio.example/index.php?g=Cgapiz&m=Checksample&a=deleteordergoods";
        mGsonRequest.function(url, params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                if (entity.getCode() == 1) {
                    showToast("删除成功");
                    sampleResultPrefix();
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

    private void changeDescr(CommodityReplace commodityReplace, String des) {
        showLoadingProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("ordergoodid", commodityReplace.getId());
        params.put("orderid", mOrderId);
        params.put("changeDescr", des);
        final String url = "https://erp.studio.example/index.php?g=Cgapiz&m=Checksample&a=changeOrdergoodsDescr";
        mGsonRequest.function(url, params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                if (entity.getCode() == 1) {
                    // On success only the local object changes and the list is redrawn; no reload
                    // runs.
                    commodityReplace.setDescr(des);
                    mAdapter.notifyDataSetChanged();
                    showToast("提交成功");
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
     * type: "1" quantity, "2" P count, "3" page count
     */
    private void modifyGood(CommodityReplace commodityReplace, String number, String type) {
        // Sends one edited number for a row. The type chooses the field, and on code 1 the row
        // object is updated in place. For example, type "2" with number "24" ends in
        // setPnumber(24) and a redraw.
        showLoadingProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("typeid", type);
        params.put("number", number);
        params.put("ordergoodid", commodityReplace.getId());
        params.put("orderid", mOrderId);
        // vctype is sent only with P and page edits; a quantity edit leaves the key out.
        if ("2".equals(type) || "3".equals(type)) {
            params.put("vctype", "2");
        }
        final String url = "https://erp.studio.example/index.php?g=Cgapiz&m=ordergood&a=editordergood";
        mGsonRequest.function(url, params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                if (entity.getCode() == 1) {
                    switch (type) {
                        case "1":
                            // Quantity is kept as the typed string, while P and page counts are
                            // parsed into ints below.
                            commodityReplace.setNumber(number);
                            break;
                        case "2":
                            // Integer.valueOf throws NumberFormatException for text that is not an
                            // integer, such as an empty string.
                            commodityReplace.setPnumber(Integer.valueOf(number));
                            break;
                        case "3":
                            commodityReplace.setPage(Integer.valueOf(number));
                            break;
                    }
                    mAdapter.notifyDataSetChanged();
                    showToast("提交成功");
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
     * Holds the rows and draws each one with item_sample_product. mDataList is never null, because
     * both the constructor and updateList swap null for an empty ArrayList.
     */
    public class InnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<CommodityReplace> mDataList;

        public InnerAdapter(List<CommodityReplace> list) {
            mDataList = null != list ? list : new ArrayList<>();
        }

        public ArrayList<CommodityReplace> getDataList() {
            // The cast succeeds only when mDataList is an ArrayList; any other List passed to
            // updateList would throw ClassCastException here.
            return (ArrayList<CommodityReplace>) mDataList;
        }

        public void updateList(List<CommodityReplace> list) {
            mDataList = null != list ? list : new ArrayList<>();
            Log.i(TAG, "mDataList:" + mDataList.size());
            // The whole list is redrawn, since the new list can differ at every position.
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // With a null parent, the row root's layout parameters are not resolved against the
            // RecyclerView.
            View view = View.inflate(parent.getContext(), R.layout.item_sample_product, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // All row setup is in bindPosition, which runs again each time a holder is reused for
            // another position.
            viewHolder.bindPosition(position);
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {
            @Bind(R.id.goodName)
            TextView mGoodName;
            @Bind(R.id.goodNumber)
            TextView mGoodNumber;
            @Bind(R.id.goodSize)
            TextView mGoodSize;
            @Bind(R.id.goodP)
            TextView mGoodP;
            @Bind(R.id.goodPage)
            TextView mGoodPage;
            @Bind(R.id.goodUrgent)
            TextView mGoodUrgent;
            @Bind(R.id.production_requirements)
            TextView mProductionRequirements;
            @Bind(R.id.btn_delete)
            Button mBtnDelete;
            @Bind(R.id.swipe_container)
            LinearLayout mSwipeContainer;

            @Override
            public float getSwipeWidth() {
                // The width is 0 until the delete button has been laid out.
                return mBtnDelete.getWidth();
            }

            @Override
            public View needSwipeLayout() {
                return mSwipeContainer;
            }

            @Override
            public View onScreenView() {
                return mSwipeContainer;
            }

            ViewHolder(View view) {
                super(view);
                // Fields are bound from the row view once per holder, so bindPosition can use them
                // directly.
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                // Every listener below captures this position's object. Listeners are therefore
                // set again on each bind, so a reused holder does not edit the item it showed
                // before.
                CommodityReplace commodityReplace = mDataList.get(position);
                mGoodName.setText(commodityReplace.getGoodname());
                mGoodNumber.setText(commodityReplace.getNumber());
                mGoodSize.setText(commodityReplace.getGoodsizename());
                // A count of 0 shows as blank; for example, page 0 shows "" and page 12 shows
                // "12".
                mGoodP.setText(commodityReplace.getPnumber() == 0 ? "" : commodityReplace.getPnumber() + "");
                mGoodPage.setText(commodityReplace.getPage() == 0 ? "" : commodityReplace.getPage() + "");
                // Only isurgent == 1 counts as urgent. Any other value shows the second label in
                // mTextColor.
                mGoodUrgent.setText(commodityReplace.getIsurgent() == 1 ? "是" : "否");
                mGoodUrgent.setTextColor(commodityReplace.getIsurgent() == 1 ? mCustomRed : mTextColor);
                mProductionRequirements.setText(commodityReplace.getDescr());

                mGoodNumber.setBackgroundResource(R.drawable.white_pressed_bg);
                mGoodNumber.setOnClickListener(v -> {
                    hideKeyboard(mGoodNumber);
                    // The dialog opens with the current quantity, and the entered text goes to
                    // modifyGood as type "1".
                    showModifyDialog("数量", commodityReplace.getNumber(), 2, s -> {
                        modifyGood(commodityReplace, s, "1");
                    });
                });
                // P and page counts can be edited only for "相册" goods. Other goods clear these
                // listeners, so a reused holder cannot open these dialogs for them.
                if ("相册".equals(commodityReplace.getGoodtype())) {
                    mGoodP.setBackgroundResource(R.drawable.white_pressed_bg);
                    mGoodPage.setBackgroundResource(R.drawable.white_pressed_bg);
                    mGoodP.setOnClickListener(v -> {
                        hideKeyboard(mGoodP);
                        showModifyDialog("P数", commodityReplace.getPnumber() + "", 2, s -> {
                            modifyGood(commodityReplace, s, "2");
                        });
                    });
                    mGoodPage.setOnClickListener(v -> {
                        hideKeyboard(mGoodPage);
                        showModifyDialog("张数", commodityReplace.getPage() + "", 2, s -> {
                            modifyGood(commodityReplace, s, "3");
                        });
                    });
                } else {
                    mGoodP.setOnClickListener(null);
                    mGoodPage.setOnClickListener(null);
                    mGoodP.setClickable(false);
                    mGoodPage.setClickable(false);
                }
                // Each tap sends the delete request at once, and throttleFirst drops repeat taps
                // within one second.
                RxView.clicks(mBtnDelete).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    deleteGood(commodityReplace);
                });
                RxView.clicks(mProductionRequirements).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    // The dialog opens with the current note and sends the entered text through
                    // changeDescr.
                    showModifyDialog("制作要求", commodityReplace.getDescr(), 1, s -> {
                        changeDescr(commodityReplace, s);
                    });
                });

            }
        }

    }

}
