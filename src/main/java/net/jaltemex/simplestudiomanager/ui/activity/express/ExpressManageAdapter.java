/*
 * Turns a list of Order records into express-order rows for a RecyclerView through CommonAdapter.
 * onCreateItemViewHolder inflates the row and binds its views into an ItemViewHolder, and
 * onBindItemViewHolder hands the position to that holder. The holder's bindPosition reads the
 * Order from the base adapter's mDataList, fills the text views, styles the state badge and routes
 * three clickable areas to the shared item listener.
 */
package net.jaltemex.simplestudiomanager.ui.activity.express;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;

public class ExpressManageAdapter extends CommonAdapter<Order> {

    public ExpressManageAdapter(ArrayList<Order> mData, Context context) {
        super(mData, context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so layout parameters on the row's root are not
        // applied from the RecyclerView.
        View view = View.inflate(parent.getContext(), R.layout.item_express_manage, null);
        return new ItemViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateItemViewHolder only returns ItemViewHolder.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.bindPosition(position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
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
        @Bind(R.id.tv_package)
        TextView mTvPackage;
        @Bind(R.id.tv_photo_grade)
        TextView mTvPhotoGrade;
        @Bind(R.id.tv_price)
        TextView mTvPrice;
        @Bind(R.id.tv_photo_date)
        TextView mTvPhotoDate;
        @Bind(R.id.tv_rephotograph_date)
        TextView mTvRephotographDate;
        @Bind(R.id.tv_select_sample)
        TextView mTvSelectSample;
        @Bind(R.id.tv_express_date)
        TextView mTvExpressDate;
        @Bind(R.id.tv_urgent_express_date)
        TextView mTvUrgentExpressDate;
        @Bind(R.id.tv_reserve_express_date)
        TextView mTvReserveExpressDate;
        @Bind(R.id.ll_order_body)
        LinearLayout mLlOrderBody;
        @Bind(R.id.tv_express_state)
        TextView mTvExpressState;
        @Bind(R.id.tv_extra_name)
        TextView mTvExtraName;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindPosition(final int position) {
            // position must be a valid index into mDataList.
            Order order = mDataList.get(position);

            // mOrderNumber, mPackage and mPrice are label prefixes from the base adapter, joined
            // directly to the order values.
            mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
            // The two order flags are joined by a tab character.
            mTvOrderState.setText(order.getIsreplace() + "\t" + order.getIsems());
            mTvBride.setText(order.getWname());
            mTvBridePhone.setText(order.getWphone());
            mTvGroom.setText(order.getMname());
            mTvGroomPhone.setText(order.getMphone());
            mTvPackage.setText(mPackage + order.getS2_name());
            mTvPhotoGrade.setText("拍摄等级:\t" + order.getPhotolevel());
            mTvPrice.setText(mPrice + order.getOrder_price());

            mTvPhotoDate.setText("拍照日期:\t" + order.getPhotodate());
            // Only the reshoot date is blanked when null; the other dates always keep their label,
            // and a null value prints as "null" after it.
            mTvRephotographDate.setText(order.getPhotodate2() == null ? ""
                    : "补拍日期:\t" + order.getPhotodate2());
            mTvSelectSample.setText("看样日期:\t" + order.getSelectphotodate());
            mTvExpressDate.setText("取件日期:\t" + order.getGetphotodate());
            mTvUrgentExpressDate.setText("加急取件日期:\t" + order.getUrgentdate());
            mTvReserveExpressDate.setText("预约取件日期:\t" + order.getReserveGetphotodate());

            // "0".equals also handles a null value, which falls into the else branch and gets the
            // white closed style.
            if ("0".equals(order.getIsdelete())) {
                mTvExpressState.setText("未结单");
                mTvExpressState.setTextColor(mCustomRed);
                mTvExpressState.setBackgroundResource(R.drawable.button_cancel_selector);
            } else {
                mTvExpressState.setText("已结单");
                mTvExpressState.setTextColor(mWhite);
                mTvExpressState.setBackgroundResource(R.drawable.button_ok_selector);
            }

            // Each listener captures the position given to this bind and passes the tapped view
            // with it, so the shared listener tells the badge, the extra name and the body apart
            // by view. mOnItemClickListener must be set before any tap.
            mTvExpressState.setOnClickListener(v -> {
                mOnItemClickListener.onItemClick(mTvExpressState, position);
            });

            mTvExtraName.setOnClickListener(v -> {
                mOnItemClickListener.onItemClick(mTvExtraName, position);
            });

            mLlOrderBody.setOnClickListener(v -> {
                mOnItemClickListener.onItemClick(mLlOrderBody, position);
            });
        }
    }
}
