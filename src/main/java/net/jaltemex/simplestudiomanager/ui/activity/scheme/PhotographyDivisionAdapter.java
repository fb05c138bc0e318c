/*
 * Shows Order objects as schedule rows. onCreateViewHolder inflates item_photography_division into
 * a holder that keeps this adapter, and onBindViewHolder fills every text view from the order at
 * that position and records the position for click reporting. Clicks go through the holder to
 * onItemClickListener, which comes from BaseRecyclerAdapter.
 */
package net.jaltemex.simplestudiomanager.ui.activity.scheme;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseRecyclerAdapter;
import net.jaltemex.simplestudiomanager.util.NoticeDialog;

public class PhotographyDivisionAdapter extends BaseRecyclerAdapter<Order> {


    public PhotographyDivisionAdapter(ArrayList<Order> data, Context context) {
        super(data, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_photography_division, null);
        return new PhotographyDivisionAdapter$ItemViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotographyDivisionAdapter$ItemViewHolder h = (PhotographyDivisionAdapter$ItemViewHolder) holder;
        // dataList, the label strings, textSize and the two colors are not declared here and come
        // from BaseRecyclerAdapter.
        Order order = dataList.get(position);
        h.tvOrderNumber.setText(orderNumberLabel + order.getOrderpayforkey());
        h.tvOrderState.setText(order.getIsreplace());
        // One NoticeDialog builds both name lines: each line gets a label part in labelColor and a
        // value part in valueColor and is applied to its TextView. reset is called before the
        // groom parts are appended.
        NoticeDialog n = new NoticeDialog();
        n.append(brideLabel, textSize, labelColor);
        n.append(order.getWname(), textSize, valueColor);
        n.applyTo(h.tvBride);
        n.reset();
        n.append(groomLabel, textSize, labelColor);
        n.append(order.getMname(), textSize, valueColor);
        n.applyTo(h.tvGroom);
        h.tvPackage.setText(packageLabel + order.getS2_name());
        h.tvPrice.setText(priceLabel + order.getOrder_price());
        // The remaining lines are a fixed label, a tab and the order's value.
        h.tvGrade.setText("拍摄等级:\t" + order.getPhotolevel());
        h.tvPhotoDate.setText("拍照日期:\t" + order.getPhotodate());
        h.earmarkPhotography.setText("指定摄影师:\t" + order.getRemarks_assign_cameraman());
        h.earmarkMakeupArtist.setText("指定化妆师:\t" + order.getRemarks_assign_dresser());
        h.spPhotography.setText("摄影师:\t" + order.getCameramand_name());
        h.spMakeupArtist.setText("化妆师:\t" + order.getDresser_name());
        h.spPhotographyAssistant.setText("摄影助理:\t" + order.getCameramand2_name());
        h.spMakeupArtistAssistant.setText("化妆助理:\t" + order.getDresser2_name());
        h.reserve.setText("预约人:\t" + order.getBooksuccess());
        h.maleDresses.setText("男礼服:\t" + order.getM_nums());
        h.femaleDresses.setText("女礼服:\t" + order.getW_nums());
        // Must run on every bind, because holders are recycled and the click reports this stored
        // position.
        h.setPosition(position);
    }

}
