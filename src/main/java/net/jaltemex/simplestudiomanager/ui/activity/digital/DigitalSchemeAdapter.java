/*
 * Shows each Order as a list card with its people, package, price, dates and per-stage status
 * lines. Label strings, text sizes, colours, mDataList and mOnItemClickListener are inherited
 * rather than declared here. onCreateItemViewHolder inflates item_digital_scheme into an
 * ItemViewHolder, whose constructor binds the views, and onBindItemViewHolder passes the position
 * to bindPosition, which fills the text and wires clicks. setStatus stores one shared
 * OrderForm.Repairphotoprice whose flags decide which stage sections appear on every card.
 */
package net.jaltemex.simplestudiomanager.ui.activity.digital;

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
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;
import net.jaltemex.simplestudiomanager.utils.TextParser;

public class DigitalSchemeAdapter extends CommonAdapter<Order> {

    /**
     * Stays null until setStatus is called. While it is null, bindPosition leaves the five section
     * visibilities as they already are, from the layout or from an earlier bind of a recycled
     * holder.
     */
    private OrderForm.Repairphotoprice mRepairphotoprice;


    /**
     * The list is a raw ArrayList, so nothing checks its element type here. bindPosition reads
     * each element as an Order.
     */
    public DigitalSchemeAdapter(ArrayList dataList, Context context) {
        super(dataList, context);
    }

    /**
     * Only stores the reference and triggers no refresh. Rows already on screen pick up the new
     * flags only when they are bound again.
     */
    public void setStatus(OrderForm.Repairphotoprice repairphotoprice) {
        mRepairphotoprice = repairphotoprice;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout_width and layout_height from the
        // XML are not applied to the item view.
        View view = View.inflate(parent.getContext(), R.layout.item_digital_scheme, null);
        return new ItemViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateItemViewHolder in this class only ever returns
        // ItemViewHolder.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.bindPosition(position);
    }

    /**
     * A non-static inner class, so bindPosition can read the adapter's list, labels, listener and
     * mRepairphotoprice directly.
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
        @Bind(R.id.tv_photo_date)
        TextView tvPhotoDate;
        @Bind(R.id.tv_rephotograph_date)
        TextView tvRephotographDate;
        @Bind(R.id.tv_grade)
        TextView tvGrade;
        @Bind(R.id.tv_conversion)
        TextView tvConversion;
        @Bind(R.id.tv_conversion_date)
        TextView tvConversionDate;
        @Bind(R.id.tv_conversion_date1)
        TextView tvConversionDate1;
        @Bind(R.id.tv_debug_colo)
        TextView tvDebugColo;
        @Bind(R.id.tv_debug_color_date)
        TextView tvDebugColorDate;
        @Bind(R.id.tv_debug_color_date1)
        TextView tvDebugColorDate1;
        @Bind(R.id.tv_initial_modify)
        TextView tvInitialModify;
        @Bind(R.id.tv_initial_modify_date)
        TextView tvInitialModifyDate;
        @Bind(R.id.tv_initial_modify_date1)
        TextView tvInitialModifyDate1;
        @Bind(R.id.tv_final_modify)
        TextView tvFinalModify;
        @Bind(R.id.tv_final_modify_date)
        TextView tvFinalModifyDate;
        @Bind(R.id.tv_final_modify_date1)
        TextView tvFinalModifyDate1;
        @Bind(R.id.tv_design)
        TextView tvDesign;
        @Bind(R.id.tv_design_date)
        TextView tvDesignDate;
        @Bind(R.id.tv_design_date1)
        TextView tvDesignDate1;
        @Bind(R.id.tv_sample)
        TextView tvSample;
        @Bind(R.id.tv_sample_date)
        TextView tvSampleDate;
        @Bind(R.id.tv_sample_date1)
        TextView tvSampleDate1;
        @Bind(R.id.tv_express)
        TextView tvExpress;
        @Bind(R.id.tv_express_date)
        TextView tvExpressDate;
        @Bind(R.id.tv_express_date1)
        TextView tvExpressDate1;
        @Bind(R.id.tv_urgent_express_date)
        TextView mTvUrgentExpressDate;
        @Bind(R.id.tv_urgent_express_time)
        TextView mTvUrgentExpressTime;
        @Bind(R.id.ll_urgent_express_date)
        LinearLayout mLlUrgentExpressDate;
        @Bind(R.id.ll_order_body)
        LinearLayout llOrderBody;
        @Bind(R.id.mark)
        TextView mark;
        @Bind(R.id.ll_conversion)
        LinearLayout llConversion;
        @Bind(R.id.ll_debug_colo)
        LinearLayout llDebugColo;
        @Bind(R.id.ll_initial_modify)
        LinearLayout llInitialModify;
        @Bind(R.id.ll_final_modify)
        LinearLayout llFinalModify;
        @Bind(R.id.ll_design)
        LinearLayout llDesign;

        ItemViewHolder(View view) {
            super(view);
            // Fills every @Bind field through the matching view binder. It must run before
            // bindPosition touches any view.
            ButterKnife.bind(this, view);
        }

        public void bindPosition(int position) {
            Order order = mDataList.get(position);
            // The label and the value are joined by string concatenation, so a null value shows as
            // the text "null".
            tvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
            tvOrderState.setText(order.getIsreplace());

            // A single TextParser builds both styled lines. clear() between them keeps the bride
            // segments out of the groom line.
            TextParser textParser = new TextParser();
            // The label is drawn in the hint colour and the name in the title colour, at the same
            // size.
            textParser.append(mBride, mTextNormalSize, mTextColorHint);
            textParser.append(order.getWname(), mTextNormalSize, mTitleColor);
            textParser.parse(tvBride);

            textParser.clear();
            textParser.append(mGroom, mTextNormalSize, mTextColorHint);
            textParser.append(order.getMname(), mTextNormalSize, mTitleColor);
            textParser.parse(tvGroom);


            tvPackage.setText(mPackage + order.getS2_name());
            tvPrice.setText(mPrice + order.getOrder_price());
            tvGrade.setText("拍摄等级:\t" + order.getPhotolevelname());
            tvPhotoDate.setText("拍照日期:\t" + order.getPhotodate());

            // A null second photo date clears the text, so a recycled row does not keep the
            // previous order's value.
            tvRephotographDate.setText(order.getPhotodate2() == null ? "" : "补拍续拍日期:\t" + order.getPhotodate2());
            // A flag equal to 1 shows its section, and any other value hides it with GONE. For
            // example, zhuandang 1 and tiaose 0 show llConversion and remove llDebugColo from
            // layout.
            if (mRepairphotoprice != null) {
                int zhuandang = mRepairphotoprice.getZhuandang();
                int tiaose = mRepairphotoprice.getTiaose();
                int tiaoxiu = mRepairphotoprice.getTiaoxiu();
                int tiaoxiu2 = mRepairphotoprice.getTiaoxiu2();
                int sheji = mRepairphotoprice.getSheji();

                llConversion.setVisibility(zhuandang == 1 ? View.VISIBLE : View.GONE);
                llDebugColo.setVisibility(tiaose == 1 ? View.VISIBLE : View.GONE);
                llInitialModify.setVisibility(tiaoxiu == 1 ? View.VISIBLE : View.GONE);
                llFinalModify.setVisibility(tiaoxiu2 == 1 ? View.VISIBLE : View.GONE);
                llDesign.setVisibility(sheji == 1 ? View.VISIBLE : View.GONE);
            }

            // Stage texts are set whether or not their section is visible, so switching a flag
            // later needs no other data.
            tvConversion.setText("转档:\t" + order.getZhuandang());
            tvConversionDate.setText(order.getSetzhuandangtime());
            tvConversionDate1.setText(order.getZhuandangtime());

            tvDebugColo.setText("调色:\t" + order.getTiaose());
            tvDebugColorDate.setText(order.getSettiaosetime());
            tvDebugColorDate1.setText(order.getTiaosetime());

            tvInitialModify.setText("初修:\t" + order.getTiaoxiu());
            tvInitialModifyDate.setText(order.getSettiaoxiutime());
            tvInitialModifyDate1.setText(order.getTiaoxiutime());

            tvFinalModify.setText("精修:\t" + order.getTiaoxiu2());
            tvFinalModifyDate.setText(order.getSettiaoxiutime2());
            tvFinalModifyDate1.setText(order.getTiaoxiutime2());

            tvDesign.setText("设计:\t" + order.getSheji());
            tvDesignDate.setText(order.getSetshejitime());
            tvDesignDate1.setText(order.getShejitime());

            tvSample.setText("选样:\t" + order.getXuanyang());
            // The sample date and area are joined with a tab into one line. The same pattern is
            // used for the pickup date and area.
            tvSampleDate.setText(order.getSetxuanyangtime() + "\t" + order.getSelectphotoarea());
            tvSampleDate1.setText(order.getXuanyangtime());

            tvExpress.setText("取件:\t" + order.getGetphoto());
            tvExpressDate.setText(order.getGetphotodate() + "\t" + order.getGetphotoarea1());
            tvExpressDate1.setText(order.getFinishgetphotodate());

            mTvUrgentExpressDate.setText("加急取件日期:\t" + order.getUrgentdate());
            mTvUrgentExpressTime.setText("加急取件时间:\t" + order.getGetphotoarea2());

            // isEmpty() needs a non-null urgent date. An empty string hides the whole urgent row,
            // while any other text shows it.
            mLlUrgentExpressDate.setVisibility(order.getUrgentdate().isEmpty() ? View.GONE : View.VISIBLE);

            // Both lambdas report the position captured at this bind, and they read
            // mOnItemClickListener only when clicked, so it must be set before any tap.
            mark.setOnClickListener(v -> {
                mOnItemClickListener.onItemClick(mark, position);
            });
            llOrderBody.setOnClickListener(v -> {
                mOnItemClickListener.onItemClick(llOrderBody, position);
            });

        }
    }
}
