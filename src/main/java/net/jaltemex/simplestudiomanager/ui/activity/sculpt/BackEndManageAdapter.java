/*
 * Renders a list of Order records as cards for one back-end retouching stage. The constructor
 * stores a stage key, which is a string resource id. onBindItemViewHolder uses that key to choose
 * which worker name and which assigned and completed timestamps fill the shared row layout, then
 * derives a finished or unfinished badge from that stage's completion time. Rows come from
 * onCreateItemViewHolder, whose holder fills its view fields through ButterKnife. Each click on
 * the badge, the mark view or the card body is passed with its position to the item click listener
 * held by CommonAdapter.
 */
package net.jaltemex.simplestudiomanager.ui.activity.sculpt;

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

public class BackEndManageAdapter extends CommonAdapter<Order> {

    /**
     * Expected to be R.string.debug_color, R.string.final_modify or R.string.primary_modify; any
     * other value matches no case in the switch below.
     */
    private int mType;

    public BackEndManageAdapter(ArrayList dataList, Context context, int mType) {
        super(dataList, context);
        this.mType = mType;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent; the holder constructor binds its views right away.
        View view = View.inflate(parent.getContext(), R.layout.item_back_end_manage, null);
        return new ItemViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        Order order = mDataList.get(position);
        itemHolder.tvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());//订单号
        itemHolder.tvOrderState.setText(order.getIsreplace());
        // One TextParser builds both name lines. Each line appends a hint-coloured label, then the
        // name in the title colour. clear() empties the parser between the bride line and the
        // groom line so the second does not repeat the first.
        TextParser textParser = new TextParser();
        textParser.append(mBride, mTextNormalSize, mTextColorHint);//新娘
        textParser.append(order.getWname(), mTextNormalSize, mTitleColor);
        textParser.parse(itemHolder.tvBride);

        textParser.clear();
        textParser.append(mGroom, mTextNormalSize, mTextColorHint);//新郎
        textParser.append(order.getMname(), mTextNormalSize, mTitleColor);
        textParser.parse(itemHolder.tvGroom);

        itemHolder.tvPackage.setText(mPackage + order.getS2_name());//套系

        itemHolder.tvPrice.setText(mPrice + order.getOrder_price());

        itemHolder.tvPhotography.setText("摄影师:\t" + order.getCameramand());//摄影师
        itemHolder.tvPhotoDate.setText("拍照日期:\t" + order.getPhotodate());//拍照日期
        // Only the continuation shoot date is checked for null: without a second date the line is
        // left blank instead of showing the label.
        itemHolder.tvRephotographDate.setText(order.getPhotodate2() == null ? "" : "续拍日期:\t" + order.getPhotodate2());//续拍日期
        itemHolder.tvSelectSample.setText("选样日期:\t" + order.getSelectphotodate());//选样日期
        itemHolder.tvMakeupArtistExtra.setText("化妆师:\t" + order.getDresser());//化妆师

        // Stays empty when mType matches no case, which makes the badge below read as unfinished.
        String time = "";

        // Each stage reads its own Order fields: colour grading uses the tiaose fields, final
        // retouching uses settiaoxiutime1 and tiaoxiutime2, and first retouching uses
        // settiaoxiutime and tiaoxiutime. The stage's completion time is also copied into time.
        switch (mType) {
            case R.string.debug_color:
                itemHolder.employee.setText("调色师:\t" + order.getTiaose());//调色师
                itemHolder.tvAssignedDate.setText("分配日期:\t" + order.getSettiaosetime());//分配日期
                itemHolder.tvCompleteDate.setText("完成日期:\t" + order.getTiaosetime());//完成日期
                time = order.getTiaosetime();
                break;
            case R.string.final_modify:
                itemHolder.employee.setText("精修师:\t" + order.getTiaoxiu2());//精修师
                itemHolder.tvAssignedDate.setText("分配日期:\t" + order.getSettiaoxiutime1());//分配日期
                itemHolder.tvCompleteDate.setText("完成日期:\t" + order.getTiaoxiutime2());//完成日期
                time = order.getTiaoxiutime2();
                break;
            case R.string.primary_modify:
                itemHolder.employee.setText("初修师:\t" + order.getTiaoxiu());//初修师
                itemHolder.tvAssignedDate.setText("分配日期:\t" + order.getSettiaoxiutime());//分配日期
                itemHolder.tvCompleteDate.setText("完成日期:\t" + order.getTiaoxiutime());//完成日期
                time = order.getTiaoxiutime();
                break;
        }

        // TextUtils.isEmpty treats null and "" alike. An order whose completion time is missing or
        // blank gets the red unfinished badge on the cancel background; any non-empty time gets
        // the white finished badge on the ok background.
        if (TextUtils.isEmpty(time)) {
            itemHolder.tvExtraName.setText("未完成");
            itemHolder.tvExtraName.setTextColor(mContext.getResources().getColor(R.color.custom_red));
            itemHolder.tvExtraName.setBackgroundResource(R.drawable.button_cancel_selector);
        } else {
            itemHolder.tvExtraName.setText("已完成");
            itemHolder.tvExtraName.setTextColor(mContext.getResources().getColor(R.color.white));
            itemHolder.tvExtraName.setBackgroundResource(R.drawable.button_ok_selector);
        }

        // Each lambda captures position as it was at bind time. The listener receives the clicked
        // view itself, so it can tell the badge, the mark and the card body apart.
        itemHolder.tvExtraName.setOnClickListener(v -> mOnItemClickListener.onItemClick(itemHolder.tvExtraName, position));
        itemHolder.mark.setOnClickListener(v -> mOnItemClickListener.onItemClick(itemHolder.mark, position));
        itemHolder.llOrderBody.setOnClickListener(v -> mOnItemClickListener.onItemClick(itemHolder.llOrderBody, position));
    }

    /**
     * Inner class holding the row's views; the fields are package-private so the binder in this
     * package can assign them.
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
        @Bind(R.id.tv_photography)
        TextView tvPhotography;
        @Bind(R.id.tv_makeup_artist_extra)
        TextView tvMakeupArtistExtra;
        @Bind(R.id.employee)
        TextView employee;
        @Bind(R.id.tv_photo_date)
        TextView tvPhotoDate;
        @Bind(R.id.tv_rephotograph_date)
        TextView tvRephotographDate;
        @Bind(R.id.tv_select_sample)
        TextView tvSelectSample;
        @Bind(R.id.ll_order_body)
        LinearLayout llOrderBody;
        @Bind(R.id.tv_assigned_date)
        TextView tvAssignedDate;
        @Bind(R.id.tv_complete_date)
        TextView tvCompleteDate;
        @Bind(R.id.tv_extra_name)
        TextView tvExtraName;
        @Bind(R.id.mark)
        TextView mark;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
