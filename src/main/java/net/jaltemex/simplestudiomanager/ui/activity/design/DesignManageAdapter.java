/*
 * Shows a list of Order entities as cards for managing design orders in a RecyclerView, built on
 * CommonAdapter, from which it inherits mDataList, mContext, the label strings, text sizes,
 * colours and mOnItemClickListener. onCreateItemViewHolder inflates item_design_manage and wraps
 * it in an ItemViewHolder, whose fields ButterKnife fills at construction. onBindItemViewHolder
 * then writes one order into those views as label-plus-value text and picks a completion badge. It
 * also routes clicks on three views to the shared listener with the row position, so the caller
 * tells the targets apart by the view it receives.
 */
package net.jaltemex.simplestudiomanager.ui.activity.design;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import net.jaltemex.simplestudiomanager.utils.TextParser;

/**
 * 设计订单管理adapter
 */
public class DesignManageAdapter extends CommonAdapter<Order> {

    /**
     * Passes the raw list and context straight to CommonAdapter, which exposes them here as
     * mDataList and mContext.
     */
    public DesignManageAdapter(ArrayList dataList, Context context) {
        super(dataList, context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so layout_ attributes on the item layout's root view are not
        // applied against the RecyclerView parent.
        View view = View.inflate(parent.getContext(), R.layout.item_design_manage, null);
        return new ItemViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes the holder came from onCreateItemViewHolder above.
        final ItemViewHolder itemHolder = ((ItemViewHolder) holder);
        Order order = mDataList.get(position);

        itemHolder.tvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
        itemHolder.tvOrderState.setText(order.getIsreplace());
        // TextParser builds two-part styled text: a label in the hint colour, then the value in
        // the title colour, both at normal size; parse writes the result into the given TextView.
        TextParser parser = new TextParser();
        parser.append(mBride, mTextNormalSize, mTextColorHint);
        parser.append(order.getWname(), mTextNormalSize, mTitleColor);
        parser.parse(itemHolder.tvBride);
        // Clearing is required before reuse; without it the groom line would start with the bride
        // label and name.
        parser.clear();
        parser.append(mGroom, mTextNormalSize, mTextColorHint);
        parser.append(order.getMname(), mTextNormalSize, mTitleColor);
        parser.parse(itemHolder.tvGroom);
        itemHolder.tvPackage.setText(mPackage + order.getS2_name());
        itemHolder.tvPrice.setText(mPrice + order.getOrder_price());
        itemHolder.tvGrade.setText("拍摄等级:\t" + order.getPhotolevel());
        itemHolder.tvDesign.setText("设计师:\t" + order.getSheji());
        itemHolder.tvPhotography.setText("摄影师:\t" + order.getCameramand());
        itemHolder.tvMakeupArtist.setText("化妆师:\t" + order.getDresser());
        itemHolder.tvPhotoDate.setText("拍照日期:\t" + order.getPhotodate());
        // A null second shoot date leaves this line empty; otherwise it shows the label followed
        // by the date.
        itemHolder.tvRephotographDate.setText(order.getPhotodate2() == null ? "" : "补拍续拍日期:\t" + order.getPhotodate2());
        itemHolder.tvExpressDate.setText("取件日期:\t" + order.getGetphotodate());
        // An empty urgent pickup date blanks the line; isEmpty needs getUrgentdate to return
        // non-null.
        itemHolder.tvUrgentExpressDate.setText(order.getUrgentdate().isEmpty() ? "" : "加急取件日期:\t" + order.getUrgentdate());
        itemHolder.tvAssignedDate.setText("分配日期:\t" + order.getSetshejitime());
        itemHolder.tvFinishDate.setText("完成日期:\t" + order.getShejitime());
        // TextUtils.isEmpty is true for both null and "". For example, an empty finish time gives
        // a red "未完成" badge on the cancel background, and any value gives a white "已完成" badge on
        // the ok background. The finish-date line above still shows its label either way.
        if (TextUtils.isEmpty(order.getShejitime())) {
            itemHolder.tvExtraName.setText("未完成");
            itemHolder.tvExtraName.setTextColor(mContext.getResources().getColor(R.color.custom_red));
            itemHolder.tvExtraName.setBackgroundResource(R.drawable.button_cancel_selector);
        } else {
            itemHolder.tvExtraName.setText("已完成");
            itemHolder.tvExtraName.setTextColor(mContext.getResources().getColor(R.color.white));
            itemHolder.tvExtraName.setBackgroundResource(R.drawable.button_ok_selector);
        }

        // Listeners are set again on each bind, replacing the old ones on a recycled holder.
        // mOnItemClickListener must be registered before any row is clicked, since it is called
        // without a check.
        itemHolder.tvExtraName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(itemHolder.tvExtraName, position);
            }
        });

        itemHolder.mark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(itemHolder.mark, position);
            }
        });

        // The card body reports the LinearLayout itself, so the listener can distinguish it from
        // the badge and mark clicks.
        itemHolder.llOrderBody.setOnClickListener(v -> mOnItemClickListener.onItemClick(itemHolder.llOrderBody, position));
    }

    /**
     * The fields are package-private so the ViewBinder in this package can assign them directly.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_order_number)
        TextView tvOrderNumber;
        @Bind(R.id.tv_order_state)
        TextView tvOrderState;
        @Bind(R.id.tv_bride)
        TextView tvBride;
        @Bind(R.id.tv_groom)
        TextView tvGroom;
        @Bind(R.id.tv_package)
        TextView tvPackage;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_grade)
        TextView tvGrade;
        @Bind(R.id.tv_design)
        TextView tvDesign;
        @Bind(R.id.tv_photography)
        TextView tvPhotography;
        @Bind(R.id.tv_makeup_artist)
        TextView tvMakeupArtist;
        @Bind(R.id.tv_photo_date)
        TextView tvPhotoDate;
        @Bind(R.id.tv_rephotograph_date)
        TextView tvRephotographDate;
        @Bind(R.id.tv_express_date)
        TextView tvExpressDate;
        @Bind(R.id.tv_urgent_express_date)
        TextView tvUrgentExpressDate;
        @Bind(R.id.tv_assigned_date)
        TextView tvAssignedDate;
        @Bind(R.id.ll_order_body)
        LinearLayout llOrderBody;
        @Bind(R.id.tv_finish_date)
        TextView tvFinishDate;
        @Bind(R.id.tv_extra_name)
        TextView tvExtraName;
        @Bind(R.id.mark)
        TextView mark;

        ItemViewHolder(View view) {
            super(view);
            // Fills every @Bind field from view; this must happen before onBindItemViewHolder
            // touches any of them.
            ButterKnife.bind(this, view);
        }

    }
}
