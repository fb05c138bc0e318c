/*
 * Shows photo-shoot orders as RecyclerView rows, built on CommonAdapter, which supplies dataList
 * and onItemClickListener. onCreateItemViewHolder inflates each row and wraps it in an
 * ItemViewHolder. onBindItemViewHolder then copies one Order's fields into that holder as
 * label-plus-value text and sets the completion button's look from isfinish. Taps on the
 * completion button, the remark view and the order body all go to the same onItemClickListener
 * with the tapped view and the row position. The receiver tells the three apart by view.
 */
package net.jaltemex.simplestudiomanager.ui.activity.scheme;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;
import net.jaltemex.simplestudiomanager.util.NoticeDialog;

public class PhotographySchemeAdapter extends CommonAdapter<Order> {


    public PhotographySchemeAdapter(ArrayList<Order> list, Context context) {
        super(list, context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = View.inflate(parent.getContext(), R.layout.item_photograph_scheme, null);
        return new PhotographySchemeAdapter$ItemViewHolder(this, itemView);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateItemViewHolder returns only ItemViewHolder, whatever
        // viewType it is given.
        final PhotographySchemeAdapter$ItemViewHolder itemViewHolder = (PhotographySchemeAdapter$ItemViewHolder) holder;
        final Order order = dataList.get(position);
        itemViewHolder.tvOrderNumber.setText(orderNumberLabel + order.getOrderpayforkey());
        itemViewHolder.tvOrderState.setText(order.getIsreplace());
        // bride and groom lines are built as styled label + value text
        NoticeDialog noticeDialog = new NoticeDialog();
        noticeDialog.append(brideLabel, textSize, labelColor);
        noticeDialog.append(order.getWname(), textSize, valueColor);
        noticeDialog.applyTo(itemViewHolder.tvBride);
        // clear runs between the two lines, so the groom text is built in an emptied builder
        // rather than after the bride text.
        noticeDialog.clear();
        noticeDialog.append(groomLabel, textSize, labelColor);
        noticeDialog.append(order.getMname(), textSize, valueColor);
        noticeDialog.applyTo(itemViewHolder.tvGroom);
        itemViewHolder.tvPackage.setText(packageLabel + order.getS2_name());
        itemViewHolder.tvPrice.setText(priceLabel + order.getOrder_price());
        itemViewHolder.tvArrivedShopDate.setText("到店时间:\t" + order.getArrivearea());
        itemViewHolder.tvGrade.setText("拍摄等级:\t" + order.getPhotolevel());
        itemViewHolder.tvPhotography.setText("摄影师:\t" + order.getCameramand());
        itemViewHolder.tvMakeupArtist.setText("化妆师:\t" + order.getDresser());
        itemViewHolder.tvPhotographyAssistant.setText("摄影师助理:\t" + order.getCameramand2());
        itemViewHolder.tvMakeupArtistAssistant.setText("化妆师助理:\t" + order.getDresser2());
        itemViewHolder.tvMark.setText("摄控备注:\t" + order.getCameraman());
        itemViewHolder.tvLocation.setText("外景地:\t" + order.getSiteout());
        itemViewHolder.tvPhotoDate.setText("拍照时间:\t" + order.getPhotodate());
        // A null arrears value yields empty text with no label. Setting text in both cases also
        // wipes what a recycled holder showed for an earlier order.
        itemViewHolder.overdraft.setText(order.getQiankuan() == null ? "" : "欠款:\t" + order.getQiankuan());
        // Only isfinish equal to 1 counts as finished; 0 or any other value takes the unfinished
        // branch. Both branches set text, background and text color, so a recycled row never keeps
        // the other state's look.
        if (order.getIsfinish() == 1) {
            itemViewHolder.operate.setText("已完成");
            itemViewHolder.operate.setBackgroundResource(R.drawable.button_ok_selector);
            itemViewHolder.operate.setTextColor(finishedTextColor);
        } else {
            itemViewHolder.operate.setText("未完成");
            itemViewHolder.operate.setBackgroundResource(R.drawable.button_cancel_selector);
            itemViewHolder.operate.setTextColor(unfinishedTextColor);
        }
        // Listeners are replaced on every bind and capture this bind's position.
        // onItemClickListener must be set before any tap, since the handlers call it directly.
        itemViewHolder.operate.setOnClickListener(view -> onOperateClick(itemViewHolder, position, view));
        itemViewHolder.tvRemark.setOnClickListener(view -> onRemarkClick(itemViewHolder, position, view));
        itemViewHolder.llOrderBody.setOnClickListener(view -> onOrderBodyClick(itemViewHolder, position, view));
    }

    final void onOperateClick(PhotographySchemeAdapter$ItemViewHolder itemViewHolder, int position, View view) {
        onItemClickListener.onItemClick(itemViewHolder.operate, position);
    }

    final void onRemarkClick(PhotographySchemeAdapter$ItemViewHolder itemViewHolder, int position, View view) {
        onItemClickListener.onItemClick(itemViewHolder.tvRemark, position);
    }

    private void onOrderBodyClick(PhotographySchemeAdapter$ItemViewHolder itemViewHolder, int position, View view) {
        onItemClickListener.onItemClick(itemViewHolder.llOrderBody, position);
    }
}
