/*
 * Displays orders as list rows. It inflates the item layout into a new item view holder, then
 * fills each holder from the Order at that position: plain text fields, bride and groom text built
 * from a label plus a value in two sizes, an optional re-shoot date, and a schedule button shown
 * only when the order's display flag is 1.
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

/**
 * Description: 拍摄管理列表的适配器
 */
public class ShootingManageAdapter extends CommonAdapter {
    /**
     * The data list goes straight to CommonAdapter; the fragment passes null here and supplies
     * rows later through setData and addData.
     */
    public ShootingManageAdapter(ArrayList data, Context context) {
        super(data, context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the parent's layout parameters are not applied to the
        // row's root view.
        View view = View.inflate(parent.getContext(), R.layout.item_shootingmanage, null);
        return new ShootingManageAdapter$ItemViewHolder(this, view);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateItemViewHolder is the only place holders are created and
        // it always returns this type.
        ShootingManageAdapter$ItemViewHolder h = (ShootingManageAdapter$ItemViewHolder) holder;
        Order order = data.get(position);
        h.tvOrderNumber.setText(tag + order.getOrderpayforkey());
        h.tvOrderState.setText(order.getIsreplace());
        // Bride and groom text are each built from a label and a value in separate sizes, and each
        // is shown in its own view.
        NoticeDialog dialog = new NoticeDialog();
        dialog.addText(brideLabel, color, labelSize);
        dialog.addText(order.getWname(), color, valueSize);
        dialog.setTarget(h.tvBride);
        dialog.show();
        // A fresh instance is built for the groom so the bride's label and value are not carried
        // into the second view.
        dialog = new NoticeDialog();
        dialog.addText(groomLabel, color, labelSize);
        dialog.addText(order.getMname(), color, valueSize);
        dialog.setTarget(h.tvGroom);
        dialog.show();
        h.tvPackage.setText(packageLabel + order.getS2_name());
        h.tvPrice.setText(priceLabel + order.getOrder_price());
        h.tvArrivedShopDate.setText("到店时间:\t" + order.getArrivearea());
        h.tvGrade.setText("拍摄等级:\t" + order.getPhotolevel());
        h.tvPhotoDate.setText("拍照日期:\t" + order.getPhotodate());
        // A null second photo date yields an empty string rather than leaving the text unchanged,
        // which matters because a recycled holder would otherwise keep the previous order's date.
        h.tvRephotographDate.setText(order.getPhotodate2() == null ? "" : "补拍日期:\t" + order.getPhotodate2());
        // INVISIBLE rather than GONE keeps the button's space, so rows with and without it keep
        // the same layout.
        h.tvArrangeSchedule.setVisibility(order.getDisplay() == 1 ? View.VISIBLE : View.INVISIBLE);
        // The position is refreshed on every bind so clicks on a recycled holder report the order
        // it now shows.
        h.setPosition(position);
    }

}
