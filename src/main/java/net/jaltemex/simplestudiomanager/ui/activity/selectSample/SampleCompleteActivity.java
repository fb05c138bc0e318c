/*
 * Shows the selection result for one order, with the order id taken from the launching intent.
 * onCreate sets the layout, binds views, sets the toolbar, then injects the presenter and requests
 * the result. The success callback fills the detail fields and installs a list adapter over the
 * order's goods. Two tabs switch between the goods list and the scrolled detail section.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.SampleResultForm;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.widget.TabLayout;

/**
 * Views are filled only from the presenter callback in sampleResultPrefix. Until a result arrives,
 * they show whatever the layout defines.
 */
public class SampleCompleteActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_express_date)
    TextView mTvExpressDate;
    @Bind(R.id.tv_express_time)
    TextView mTvExpressTime;
    @Bind(R.id.tv_urgent_express_date)
    TextView mTvUrgentExpressDate;
    @Bind(R.id.tv_urgent_express_time)
    TextView mTvUrgentExpressTime;
    @Bind(R.id.tv_edition_date)
    TextView mTvEditionDate;
    @Bind(R.id.tv_final_modify_date)
    TextView mTvFinalModifyDate;
    @Bind(R.id.tv_twice_sale)
    TextView mTvTwiceSale;
    @Bind(R.id.tv_buy_photo_number)
    TextView mTvBuyPhotoNumber;
    @Bind(R.id.tv_give_photo_number)
    TextView mTvGivePhotoNumber;
    @Bind(R.id.tv_actual_photo_number)
    TextView mTvActualPhotoNumber;
    @Bind(R.id.tv_actual_modify_number)
    TextView mTvActualModifyNumber;
    @Bind(R.id.tog_express_type)
    ToggleButton mTogExpressType;
    @Bind(R.id.tv_recipient)
    TextView mTvRecipient;
    @Bind(R.id.tv_recipient_phone)
    TextView mTvRecipientPhone;
    @Bind(R.id.tv_recipient_address)
    TextView mTvRecipientAddress;
    @Bind(R.id.tv_postcode)
    TextView mTvPostcode;
    @Bind(R.id.express_frame)
    LinearLayout mExpressFrame;
    @Bind(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @Bind(R.id.input_remark)
    TextView mInputRemark;
    @Bind(R.id.recyclerView_frame)
    LinearLayout mRecyclerViewFrame;
    @Bind(R.id.tv_edition_time)
    TextView mTvEditionTime;
    /**
     * The activity's own OrderPresenter, set by the members injector. It is null until init calls
     * inject, so it must not be used earlier.
     */
    @Inject
    OrderPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the layout must be set before ButterKnife.bind, which requires every
        // bound id to exist. Binding must finish before initToolBar and init read mToolbar and
        // mTabs.
        setContentView(R.layout.activity_sample_complete);
        ButterKnife.bind(this);
        initToolBar(mToolbar, "选样完成");
        init();
    }

    private void init() {
        // Injection has to precede sampleResultPrefix, which calls mPresenter at once.
        getActivityComponent().inject(this);
        sampleResultPrefix();
        // Position 0 shows the goods list frame and hides the scroll view. Position 1 does the
        // reverse. Any other position falls through the switch and changes nothing.
        mTabs.setTitle(new String[]{"订单产品", "选样结果"}, 0, true, (position, tabTitle) -> {
            switch (position) {
                case 0:
                    mRecyclerViewFrame.setVisibility(View.VISIBLE);
                    mNestedScrollView.setVisibility(View.GONE);
                    break;
                case 1:
                    mNestedScrollView.setVisibility(View.VISIBLE);
                    mRecyclerViewFrame.setVisibility(View.GONE);
                    break;
            }
        });
    }

    /**
     * Sends one request keyed by orderid. If the intent carries no ORDER_ID extra, the map value
     * is null and is passed on as it is. On failure, showToast receives the error callback's
     * argument. On success, every field is overwritten, so a second call simply refreshes the
     * screen.
     */
    public void sampleResultPrefix() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", getIntent().getStringExtra("ORDER_ID"));
        mPresenter.sampleResult(params, form -> {
            SampleResultForm.Order order = form.order;
            mTvExpressDate.setText(order.getphotodate);
            mTvExpressTime.setText(order.getphotoarea_str);
            // The tag keeps the area id next to the displayed area text, so code that reads the
            // view can recover the id without parsing the text. The urgent time below does the
            // same.
            mTvExpressTime.setTag(order.getphotoareaid);
            mTvUrgentExpressDate.setText(order.urgentdate);
            mTvUrgentExpressTime.setText(order.urgentdatearea_str);
            mTvUrgentExpressTime.setTag(order.urgentdateareaid);
            mTvEditionDate.setText(order.CompareDate);
            mTvFinalModifyDate.setText(order.checktruing);
            mTvTwiceSale.setText(order.twosales);

            // Only the exact string "1" counts as mail delivery. Any other value, including null,
            // which equals handles without error, leaves the toggle unchecked and hides the
            // address frame. The two lines use the same test, so the toggle state and frame
            // visibility always agree.
            mTogExpressType.setChecked("1".equals(order.isems));
            mExpressFrame.setVisibility("1".equals(order.isems) ? View.VISIBLE : View.GONE);

            mTvRecipient.setText(order.consignee);
            mTvEditionTime.setText(order.getKanbanarea_str());
            mTvRecipientPhone.setText(order.phone);
            mTvRecipientAddress.setText(order.address);
            mTvPostcode.setText(order.postcode);
            mTvBuyPhotoNumber.setText(order.morephotonumber);
            mTvActualModifyNumber.setText(order.lastrepairpic);
            mTvActualPhotoNumber.setText(order.lastpic);
            mTvGivePhotoNumber.setText(order.extranumber);
            mInputRemark.setText(order.orderdescr);

            // Disabled after setChecked, so the screen is read-only and the user cannot flip the
            // delivery type.
            mTogExpressType.setEnabled(false);

            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // A new adapter is built from form.ordergoods on each result, replacing any earlier
            // one. A null list becomes empty in the constructor.
            mRecyclerView.setAdapter(new InnerAdapter(form.ordergoods));
        }, this::showToast);
    }

    public class InnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Source list for the rows; never null after construction. Holders read it directly
         * through the enclosing instance.
         */
        List<BuildOrder.PackageType.PackageModel.CommodityReplace> mDataList;

        public InnerAdapter(List<BuildOrder.PackageType.PackageModel.CommodityReplace> list) {
            // Stores the caller's list itself, not a copy, so later changes to that list show up
            // in getItemCount and bindPosition.
            mDataList = list == null ? new ArrayList<>() : list;
        }

        public ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> getDataList() {
            // The cast succeeds only when the list given to the constructor was an ArrayList or
            // was null, in which case an empty ArrayList was created.
            return (ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace>) mDataList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row uses the same layout, whatever viewType is. The view is inflated without a
            // parent and attached by RecyclerView.
            View view = View.inflate(parent.getContext(), R.layout.item_sample_complete, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever returns this ViewHolder type.
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        /**
         * Non-static, so bindPosition reaches the adapter's mDataList and the colours mCustomRed
         * and mTextColor through enclosing instances.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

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

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                BuildOrder.PackageType.PackageModel.CommodityReplace replace = mDataList.get(position);
                mGoodName.setText(replace.getGoodname());
                mGoodNumber.setText(replace.getNumber());
                mGoodSize.setText(replace.getGoodsizename());
                // Zero is shown as an empty cell, not as "0". For example, pnumber 0 gives "" and
                // 12 gives "12". The page count on the next line follows the same rule.
                mGoodP.setText((replace.getPnumber() == 0 ? "" : replace.getPnumber() + ""));
                mGoodPage.setText((replace.getPage() == 0 ? "" : replace.getPage() + ""));
                // Only isurgent equal to 1 gives "是" in mCustomRed. Any other value gives "否" in
                // mTextColor. The colour is set on every bind, so a recycled row never keeps a
                // previous row's red.
                mGoodUrgent.setText(replace.getIsurgent() == 1 ? "是" : "否");
                mGoodUrgent.setTextColor(replace.getIsurgent() == 1 ? mCustomRed : mTextColor);
                mProductionRequirements.setText(replace.getDescr());
            }
        }
    }
}
