/*
 * Fills RecyclerView rows with order details for the sample-engineer screen, on top of
 * CommonAdapter, which supplies dataList and the label prefixes. onCreateItemViewHolder inflates
 * item_sample_engineer and wraps it in SampleEngineerAdapter$ItemViewHolder. onBindItemViewHolder
 * reads the Order at the row position, writes its fields into the holder's text views and attaches
 * click listeners to three views. Each listener forwards the clicked view and the bound position
 * to ClickPositionHelper.onItemClick.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;

public class SampleEngineerAdapter extends CommonAdapter {

    public SampleEngineerAdapter(ArrayList datas, Context context) {
        super(datas, context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the root's layout_ attributes are not turned into layout
        // params, unlike WorkLogAdapter, which passes parent with attachToRoot false.
        View view = View.inflate(parent.getContext(), R.layout.item_sample_engineer, null);
        RecyclerView.ViewHolder viewHolder = new SampleEngineerAdapter$ItemViewHolder(this, view);
        return viewHolder;
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        SampleEngineerAdapter$ItemViewHolder viewHolder = (SampleEngineerAdapter$ItemViewHolder) holder;
        // position must lie within dataList, which is inherited from CommonAdapter along with the
        // label fields used below.
        Order order = dataList.get(position);
        viewHolder.tvOrderNumber.setText(orderNumberLabel + order.getOrderpayforkey());
        viewHolder.tvOrderState.setText(order.getIsreplace());
        viewHolder.tvBride.setText(order.getWname());
        viewHolder.tvBridePhone.setText(order.getWphone());
        viewHolder.tvGroom.setText(order.getMname());
        viewHolder.tvGroomPhone.setText(order.getMphone());
        viewHolder.tvPackage.setText(packageLabel + order.getS2_name());
        viewHolder.tvPrice.setText(priceLabel + order.getOrder_price());
        // Each label is followed by a tab and then the value; plain concatenation turns a null
        // value into the text null, so only the two fields checked for null below are left blank
        // instead.
        viewHolder.tvPhotoDate.setText("拍照日期:\t" + order.getPhotodate());
        // When photodate2 is null the whole line, label included, is empty; otherwise it reads the
        // label, a tab, then the date.
        viewHolder.tvPhotoDate2.setText(order.getPhotodate2() == null ? "" : ("续拍日期:\t" + order.getPhotodate2()));
        viewHolder.tvSelectDate.setText("选样日期:\t" + order.getSelectphotodate());
        viewHolder.tvSelectTime.setText("选样时段:\t" + order.getSelectphotoarea());
        viewHolder.tvSelectSampler.setText("选样师:\t" + order.getXuanyang());
        viewHolder.tvPhotography.setText("摄影师:\t" + order.getCamer());
        viewHolder.tvMakeupArtist.setText("化妆师:\t" + order.getDresser());
        viewHolder.extraPrice.setText("二销总额:\t" + order.getTwosales());
        viewHolder.extraOverdraftPrice.setText(order.getQiankuan2() == null ? "" : ("二销欠款:\t" + order.getQiankuan2()));

        // Listeners are replaced on every bind and each lambda captures this bind's position, so a
        // recycled holder always reports the position it was last bound to.
        viewHolder.mark.setOnClickListener(v -> onMarkClick(viewHolder, position, v));
        viewHolder.callPhone.setOnClickListener(v -> onCallPhoneClick(viewHolder, position, v));
        viewHolder.llOrderBody.setOnClickListener(v -> onOrderBodyClick(viewHolder, position, v));
    }

    /**
     * Each handler passes the holder's own view instead of v; the two are the same view, since
     * each listener is set on exactly the view it forwards.
     */
    final void onMarkClick(SampleEngineerAdapter$ItemViewHolder viewHolder, int position, View v) {
        ClickPositionHelper.onItemClick(viewHolder.mark, position);
    }

    final void onCallPhoneClick(SampleEngineerAdapter$ItemViewHolder viewHolder, int position, View v) {
        ClickPositionHelper.onItemClick(viewHolder.callPhone, position);
    }

    private void onOrderBodyClick(SampleEngineerAdapter$ItemViewHolder viewHolder, int position, View v) {
        ClickPositionHelper.onItemClick(viewHolder.llOrderBody, position);
    }
}
