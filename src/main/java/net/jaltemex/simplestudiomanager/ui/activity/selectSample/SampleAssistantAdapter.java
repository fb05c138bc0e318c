/*
 * Shows Order records as cards in a RecyclerView, fills each card's text views from the order, and
 * passes taps on five of its views to one item-click listener. CommonAdapter supplies the data
 * list, the text prefixes and the listener. This subclass only inflates the item layout and binds
 * one row. onCreateItemViewHolder builds an ItemViewHolder, whose constructor binds its view
 * fields; onBindItemViewHolder then casts the row's element to Order and writes it into those
 * fields.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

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

public class SampleAssistantAdapter extends CommonAdapter {

    /**
     * The list is untyped, and each element must be an Order, because onBindItemViewHolder casts
     * it without a check.
     */
    public SampleAssistantAdapter(ArrayList list, Context context) {
        super(list, context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout_* attributes on the item's root are not
        // applied to the row.
        View view = View.inflate(parent.getContext(), R.layout.item_select_sample_work, null);
        return new ItemViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on this method only ever receiving holders built by
        // onCreateItemViewHolder above.
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Order order = (Order) mDataList.get(position);
        // The prefix comes from an inherited field, and string concatenation writes a null getter
        // value as the text "null".
        itemViewHolder.tvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
        itemViewHolder.tvBride.setText(order.getWname());
        itemViewHolder.tvBridePhone.setText(order.getWphone());
        itemViewHolder.tvGroom.setText(order.getMname());
        itemViewHolder.tvGroomPhone.setText(order.getMphone());
        itemViewHolder.tvPackage.setText(mPackage + order.getS2_name());
        itemViewHolder.tvPrice.setText(mPrice + order.getOrder_price());
        itemViewHolder.tvPhotography.setText("摄影师:\t" + order.getCamer());
        itemViewHolder.tvMakeupArtist.setText("化妆师:\t" + order.getDresser());
        itemViewHolder.tvSelectGroup.setText("选样分组:\t" + order.getTaskgroup());
        itemViewHolder.tvSelectPerson.setText("选样师:\t" + order.getXuanyang());
        itemViewHolder.tvPhotoDate.setText("拍照日期:\t" + order.getPhotodate());
        // Unlike most rows, this one is left empty when the value is null. For example, a null
        // getPhotodate2() gives "", and a value d gives the label, a tab, then d.
        itemViewHolder.tvPhotoDate2.setText(order.getPhotodate2() == null ? "" : "续拍日期:\t" + order.getPhotodate2());
        itemViewHolder.tvSelectDate.setText("选样日期:\t" + order.getSelectphotodate());
        itemViewHolder.tvSelectTime.setText("选样时段:\t" + order.getSelectphotoarea());
        itemViewHolder.extraPrice.setText("二销总额:\t" + order.getTwosales());
        // The same rule as for the second shoot date: a null getQiankuan2() clears the text, so no
        // label is shown.
        itemViewHolder.extraOverdraftPrice.setText(order.getQiankuan2() == null
                ? "" : "二销欠款:\t" + order.getQiankuan2());
        // A display value of 0 hides both arrange views with GONE, so they take no space; any
        // other value shows them. Both branches are needed because a recycled holder keeps the
        // visibility set for its previous order.
        if (order.getDisplay() == 0) {
            itemViewHolder.tvArrangeSelect.setVisibility(View.GONE);
            itemViewHolder.tvArrangeSelectDate.setVisibility(View.GONE);
        } else {
            itemViewHolder.tvArrangeSelect.setVisibility(View.VISIBLE);
            itemViewHolder.tvArrangeSelectDate.setVisibility(View.VISIBLE);
        }
        // Each bind replaces these listeners, so a recycled holder reports the position of the
        // order it now shows. The tapped view is passed along so the single listener can tell the
        // five targets apart.
        itemViewHolder.callPhone.setOnClickListener(v -> mOnItemClickListener.onItemClick(itemViewHolder.callPhone, position));
        itemViewHolder.tvArrangeSelect.setOnClickListener(v -> mOnItemClickListener.onItemClick(itemViewHolder.tvArrangeSelect, position));
        itemViewHolder.tvArrangeSelectDate.setOnClickListener(v -> mOnItemClickListener.onItemClick(itemViewHolder.tvArrangeSelectDate, position));
        itemViewHolder.llOrderBody.setOnClickListener(v -> mOnItemClickListener.onItemClick(itemViewHolder.llOrderBody, position));
        itemViewHolder.tvMark.setOnClickListener(v -> mOnItemClickListener.onItemClick(itemViewHolder.tvMark, position));
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter instance.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_order_number)
        TextView tvOrderNumber;
        @Bind(R.id.call_phone)
        TextView callPhone;
        @Bind(R.id.tv_bride)
        TextView tvBride;
        @Bind(R.id.tv_groom)
        TextView tvGroom;
        @Bind(R.id.tv_bride_phone)
        TextView tvBridePhone;
        @Bind(R.id.tv_groom_phone)
        TextView tvGroomPhone;
        @Bind(R.id.tv_package)
        TextView tvPackage;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.extra_price)
        TextView extraPrice;
        @Bind(R.id.extra_overdraft_price)
        TextView extraOverdraftPrice;
        @Bind(R.id.tv_photography)
        TextView tvPhotography;
        @Bind(R.id.tv_makeup_artist)
        TextView tvMakeupArtist;
        @Bind(R.id.tv_select_group)
        TextView tvSelectGroup;
        @Bind(R.id.tv_select_person)
        TextView tvSelectPerson;
        @Bind(R.id.tv_photo_date)
        TextView tvPhotoDate;
        @Bind(R.id.tv_photo_date2)
        TextView tvPhotoDate2;
        @Bind(R.id.tv_select_date)
        TextView tvSelectDate;
        @Bind(R.id.tv_select_time)
        TextView tvSelectTime;
        @Bind(R.id.ll_order_body)
        LinearLayout llOrderBody;
        @Bind(R.id.tv_arrange_select_date)
        TextView tvArrangeSelectDate;
        @Bind(R.id.tv_arrange_select)
        TextView tvArrangeSelect;
        @Bind(R.id.tv_mark)
        TextView tvMark;

        ItemViewHolder(View view) {
            super(view);
            // Fills every @Bind field from the children of view; before this call returns the
            // fields are null.
            ButterKnife.bind(this, view);
        }
    }

}
