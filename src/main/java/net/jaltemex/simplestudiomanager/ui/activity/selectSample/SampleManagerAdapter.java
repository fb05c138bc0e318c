/*
 * Fills each row of a RecyclerView list with one Order. onCreateItemViewHolder inflates the row
 * layout into an ItemViewHolder. onBindItemViewHolder writes the order's fields as labelled text,
 * sets the visibility of the debt line and of the three arrange actions, and attaches click
 * listeners. Every clickable view reports to the one mOnItemClickListener from CommonAdapter,
 * passing the clicked view and the row position, so that listener tells the actions apart by the
 * view it receives.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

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

/**
 * 选样分组管理适配器
 */
public class SampleManagerAdapter extends CommonAdapter<Order> {

    /**
     * The list is a raw ArrayList, so the compiler does not check its elements; each one must be
     * an Order, or reading it at bind time fails with a cast error.
     */
    public SampleManagerAdapter(ArrayList dataList, Context mContext) {
        super(dataList, mContext);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent; the holder's constructor then binds its views.
        View inflate = View.inflate(parent.getContext(), R.layout.item_select_sample_group, null);
        return new ItemViewHolder(inflate);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        Order order = mDataList.get(position);
        // mOrderNumber, mPackage and mPrice are label prefixes from CommonAdapter, joined directly
        // onto the values.
        itemHolder.tvOrderNumber.setText(mOrderNumber+order.getOrderpayforkey());
        itemHolder.tvBride.setText(order.getWname());
        itemHolder.tvBridePhone.setText(order.getWphone());
        itemHolder.tvGroom.setText(order.getMname());
        itemHolder.tvGroomPhone.setText(order.getMphone());
        itemHolder.tvPackage.setText(mPackage+order.getS2_name());
        itemHolder.tvPrice.setText(mPrice+order.getOrder_price());
        itemHolder.tvPhotography.setText("摄影师:\t"+ order.getCamer());
        itemHolder.tvMakeupArtist.setText("化妆师:\t" + order.getDresser());
        itemHolder.tvSelectGroup.setText("选样分组:\t" + order.getTaskgroup());
        itemHolder.tvSelectPerson.setText("选样师:\t" + order.getXuanyang());
        itemHolder.tvPhotoDate.setText("拍照日期:\t" + order.getPhotodate());
        // When the second photo date is null the line is left empty, instead of showing a label
        // followed by "null".
        itemHolder.tvPhotoDate2.setText(order.getPhotodate2()==null?"":"续拍日期:\t" + order.getPhotodate2());
        itemHolder.tvSelectDate.setText("选样日期:\t" + order.getSelectphotodate());
        itemHolder.tvSelectTime.setText("选样时段:\t" + order.getSelectphotoarea());
        itemHolder.tvPhotoGrade.setText("拍摄等级:\t" + order.getPhotolevel());
        itemHolder.tvPriceDebt.setText("套系欠款:\t" + order.getTaoxiqiankuan());
        // TextUtils.isEmpty treats null and empty the same, so either one hides the debt line.
        // Both branches set visibility because holders are reused and would otherwise keep an
        // earlier row's state.
        if(TextUtils.isEmpty(order.getTaoxiqiankuan())){itemHolder.tvPriceDebt.setVisibility(View.GONE);}
        else {itemHolder.tvPriceDebt.setVisibility(View.VISIBLE);}
        itemHolder.extraPrice.setText("二销总额:\t"+ order.getTwosales());
        itemHolder.extraOverdraftPrice.setText("二销欠款:\t"+ order.getQiankuan2());
        // A display value of 0 hides the three arrange actions; any other value shows them.
        if (order.getDisplay() == 0) {
            itemHolder.tvArrangeSelect.setVisibility(View.GONE);
            itemHolder.tvArrangeSelectDate.setVisibility(View.GONE);
            itemHolder.tvArrangeGroup.setVisibility(View.GONE);
        } else {
            itemHolder.tvArrangeSelect.setVisibility(View.VISIBLE);
            itemHolder.tvArrangeSelectDate.setVisibility(View.VISIBLE);
            itemHolder.tvArrangeGroup.setVisibility(View.VISIBLE);
        }
        // Each listener captures this bind's position and calls mOnItemClickListener without a
        // null check, so a listener must be set before any tap. The listeners are replaced on
        // every bind, so a reused holder reports its current row.
        itemHolder.callPhone.setOnClickListener(view->mOnItemClickListener.onItemClick(itemHolder.callPhone,position));
        itemHolder.tvMark.setOnClickListener(view->mOnItemClickListener.onItemClick(itemHolder.tvMark,position));
        itemHolder.tvArrangeGroup.setOnClickListener(view->mOnItemClickListener.onItemClick(itemHolder.tvArrangeGroup,position));
        itemHolder.tvArrangeSelectDate.setOnClickListener(view->mOnItemClickListener.onItemClick(itemHolder.tvArrangeSelectDate,position));
        itemHolder.tvArrangeSelect.setOnClickListener(view->mOnItemClickListener.onItemClick(itemHolder.tvArrangeSelect,position));
        itemHolder.llOrderBody.setOnClickListener(view->mOnItemClickListener.onItemClick(itemHolder.llOrderBody,position));
    }

    /**
     * Inner class that holds the row's views; ButterKnife.bind in its constructor fills the fields
     * by id and throws if the row is missing any of them.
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
        @Bind(R.id.tv_arrange_group)
        TextView tvArrangeGroup;
        @Bind(R.id.tv_mark)
        TextView tvMark;
        @Bind(R.id.tv_arrange_select)
        TextView tvArrangeSelect;
        @Bind(R.id.tv_photo_grade)
        TextView tvPhotoGrade;
        @Bind(R.id.tv_price_debt)
        TextView tvPriceDebt;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
