/*
 * Shows a list of Order records as cards in one of three modes, chosen by the int given to the
 * constructor and compared against the string resource ids transmit_archives, qc and qa. The same
 * mType drives onCreateItemViewHolder, which inflates the matching row layout and holder, and
 * onBindItemViewHolder, which routes to bindSchedule, bindQuality or bindReleases, so each holder
 * always reaches the bind method that casts to its type. Each bind method writes order fields into
 * the holder's views and sets a completed or not-completed badge from one timestamp field. It also
 * installs click listeners that pass the tapped view and the row position to the listener held by
 * CommonAdapter.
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

/**
 * 数字工作管理 adapter
 */
public class MiddleEndManageAdapter extends CommonAdapter {
    /**
     * Mode selector holding one of R.string.transmit_archives, R.string.qc or R.string.qa. It is
     * set only in the constructor, so every row in one adapter uses the same layout.
     */
    private int mType;

    /**
     * dataList is handed to CommonAdapter as mDataList, and each entry must be an Order, because
     * onBindItemViewHolder casts it without a check.
     */
    public MiddleEndManageAdapter(ArrayList dataList, Context context, int type) {
        super(dataList, context);
        mType = type;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        // A type that matches none of the three cases leaves holder null, and that null is what
        // gets returned.
        switch (mType) {
            case R.string.transmit_archives:
                view = View.inflate(parent.getContext(), R.layout.item_schedule, null);
                holder = new ScheduleViewHolder(view);
                break;
            case R.string.qc:
                view = View.inflate(parent.getContext(), R.layout.item_quality, null);
                holder = new QualityViewHolder(view);

                break;
            case R.string.qa:
                view = View.inflate(parent.getContext(), R.layout.item_releases, null);
                holder = new ReleasesViewHolder(view);

                break;
        }
        return holder;
    }


    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast requires an Order at this position; any other element type throws
        // ClassCastException here.
        Order order = (Order) mDataList.get(position);
        // Must use the same cases as onCreateItemViewHolder, since each bind method casts the
        // holder to the type created for that mode.
        switch (mType) {
            case R.string.transmit_archives:
                bindSchedule(order, holder, position);

                break;
            case R.string.qc:
                bindQuality(order, holder, position);

                break;
            case R.string.qa:
                bindReleases(order, holder, position);
                break;
        }
    }

    /**
     * Fills a release-check row (qa mode) with order details and six staff roles. Completion is
     * judged by the release-check time from getChupianzhijiantime().
     */
    private void bindReleases(Order order, RecyclerView.ViewHolder holder, int position) {
        ReleasesViewHolder mHolder = ((ReleasesViewHolder) holder);
        // mOrderNumber, mCreateDate, mPackage and mPrice are label prefixes from CommonAdapter;
        // each line is that prefix followed directly by the order's value.
        mHolder.tvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
        mHolder.tvOrderCreateDate.setText(mCreateDate + order.getCreatetime());
        TextParser parser = new TextParser();
        // The bride line is built as two spans at mTextNormalSize: the label in mTextColorHint,
        // then the name in mTitleColor. parse puts the result into tvBride.
        parser.append(mBride, mTextNormalSize, mTextColorHint);
        parser.append(order.getWname(), mTextNormalSize, mTitleColor);
        parser.parse(mHolder.tvBride);
        // The same parser is reused for the groom line after clear(), so the groom spans are
        // appended to an emptied parser.
        parser.clear();
        parser.append(mGroom, mTextNormalSize, mTextColorHint);
        parser.append(order.getMname(), mTextNormalSize, mTitleColor);
        parser.parse(mHolder.tvGroom);
        mHolder.tvPackage.setText(mPackage + order.getS2_name());
        mHolder.tvPrice.setText(mPrice + order.getOrder_price());
        //四大金刚
        mHolder.tvDebugColor.setText("调色师:\t" + order.getTiaose());
        mHolder.tvEarlyRepair.setText("初修师:\t" + order.getTiaoxiu());
        mHolder.tvDesign.setText("设计师:\t" + order.getSheji());
        mHolder.tvFinalModify.setText("精修师:\t" + order.getTiaoxiu2());
        mHolder.tvQuality.setText("品管师:\t" + order.getTiaoxiuzhijian());
        mHolder.tvReleases.setText("出片质检师:\t" + order.getChupianzhijian());

        mHolder.tvPhotoDate.setText("拍照日期:\t" + order.getPhotodate());
        // Only the second shoot date is checked for null. When it is missing the view is set to ""
        // rather than left alone, so a recycled holder never keeps a previous order's date.
        if (order.getPhotodate2() == null) {
            mHolder.tvRephotographDate.setText("");
        } else {
            mHolder.tvRephotographDate.setText("续拍日期:\t" + order.getPhotodate2());
        }

        mHolder.tvSelectSample.setText("选样日期:\t" + order.getSelectphotodate());

        // TextUtils.isEmpty treats null and "" alike. Example: a non-empty release-check time
        // shows "已完成" (completed) in white on the ok selector; null or "" shows "未完成" (not
        // completed) in custom_red on the cancel selector.
        if (!TextUtils.isEmpty(order.getChupianzhijiantime())) {
            mHolder.tvExtraName.setText("已完成");
            // Text colour and background are set in both branches so a recycled holder always
            // matches the current order's state.
            mHolder.tvExtraName.setTextColor(mContext.getResources().getColor(R.color.white));
            mHolder.tvExtraName.setBackgroundResource(R.drawable.button_ok_selector);
        } else {
            mHolder.tvExtraName.setText("未完成");
            mHolder.tvExtraName.setTextColor(mContext.getResources().getColor(R.color.custom_red));
            mHolder.tvExtraName.setBackgroundResource(R.drawable.button_cancel_selector);
        }

        // Each listener captures the position passed to this bind and reports which of the three
        // views was tapped. The listeners are replaced on every bind, so a recycled holder reports
        // its newest position, not an earlier one.
        mHolder.tvExtraName.setOnClickListener(view -> mOnItemClickListener.onItemClick(mHolder.tvExtraName, position));
        mHolder.mark.setOnClickListener(view -> mOnItemClickListener.onItemClick(mHolder.mark, position));
        mHolder.llOrderBody.setOnClickListener(view -> mOnItemClickListener.onItemClick(mHolder.llOrderBody, position));
    }

    /**
     * Fills a schedule row (transmit_archives mode). It shows only one staff role, and completion
     * is judged by getZhuandangtime().
     */
    private void bindSchedule(Order order, RecyclerView.ViewHolder holder, int position) {
        ScheduleViewHolder mHolder = ((ScheduleViewHolder) holder);
        mHolder.tvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
        mHolder.tvOrderCreateDate.setText(mCreateDate + order.getCreatetime());
        // Same two-span bride and groom lines as the other bind methods: label in hint colour,
        // name in title colour.
        TextParser parser = new TextParser();
        parser.append(mBride, mTextNormalSize, mTextColorHint);
        parser.append(order.getWname(), mTextNormalSize, mTitleColor);
        parser.parse(mHolder.tvBride);
        parser.clear();
        parser.append(mGroom, mTextNormalSize, mTextColorHint);
        parser.append(order.getMname(), mTextNormalSize, mTitleColor);
        parser.parse(mHolder.tvGroom);
        mHolder.tvPackage.setText(mPackage + order.getS2_name());
        mHolder.tvPrice.setText(mPrice + order.getOrder_price());

        mHolder.tvPhotoDate.setText("拍照日期:\t" + order.getPhotodate());
        //四大金刚
        mHolder.tvEarlyRepair.setText("初修师:\t" + order.getTiaoxiu());
        // A null second shoot date clears the view so stale text from a reused holder does not
        // remain.
        if (order.getPhotodate2() == null) {
            mHolder.tvRephotographDate.setText("");
        } else {
            mHolder.tvRephotographDate.setText("续拍日期:\t" + order.getPhotodate2());
        }
        mHolder.tvSelectSample.setText("选样日期:\t" + order.getSelectphotodate());

        // Example: getZhuandangtime() returns "" → the badge reads "未完成" in custom_red with the
        // cancel selector. Any non-empty value gives the white "已完成" badge.
        if (!TextUtils.isEmpty(order.getZhuandangtime())) {
            mHolder.tvExtraName.setText("已完成");
            mHolder.tvExtraName.setTextColor(mContext.getResources().getColor(R.color.white));
            mHolder.tvExtraName.setBackgroundResource(R.drawable.button_ok_selector);
        } else {
            mHolder.tvExtraName.setText("未完成");
            mHolder.tvExtraName.setTextColor(mContext.getResources().getColor(R.color.custom_red));
            mHolder.tvExtraName.setBackgroundResource(R.drawable.button_cancel_selector);
        }

        // Same three listeners as the other modes; the receiver tells them apart by the view
        // passed in.
        mHolder.tvExtraName.setOnClickListener(view -> mOnItemClickListener.onItemClick(mHolder.tvExtraName, position));
        mHolder.mark.setOnClickListener(view -> mOnItemClickListener.onItemClick(mHolder.mark, position));
        mHolder.llOrderBody.setOnClickListener(view -> mOnItemClickListener.onItemClick(mHolder.llOrderBody, position));

    }

    /**
     * Fills a quality-check row (qc mode). It shows four staff roles and a separate completion
     * line. Both that line and the badge come from getTiaoxiuzhijiantime().
     */
    private void bindQuality(Order order, RecyclerView.ViewHolder holder, int position) {
        QualityViewHolder mHolder = ((QualityViewHolder) holder);
        mHolder.tvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
        mHolder.tvOrderCreateDate.setText(mCreateDate + order.getCreatetime());
        // Bride and groom lines use two-span text; clear() between them keeps the groom line free
        // of the bride spans.
        TextParser parser = new TextParser();
        parser.append(mBride, mTextNormalSize, mTextColorHint);
        parser.append(order.getWname(), mTextNormalSize, mTitleColor);
        parser.parse(mHolder.tvBride);
        parser.clear();
        parser.append(mGroom, mTextNormalSize, mTextColorHint);
        parser.append(order.getMname(), mTextNormalSize, mTitleColor);
        parser.parse(mHolder.tvGroom);
        mHolder.tvPackage.setText(mPackage + order.getS2_name());
        mHolder.tvPrice.setText(mPrice + order.getOrder_price());
        //四大金刚
        mHolder.tvDebugColor.setText("调色师:\t" + order.getTiaose());
        mHolder.tvEarlyRepair.setText("初修师:\t" + order.getTiaoxiu());
        mHolder.tvFinalRepair.setText("精修师:\t" + order.getTiaoxiu2());
        mHolder.tvQuality.setText("品管师:\t" + order.getTiaoxiuzhijian());
        // The completion line always starts with the label. Example: an empty or null time gives
        // "完成时间:\t未完成"; a non-empty time is appended as-is.
        String zhijianTime = "完成时间:\t";
        if (!TextUtils.isEmpty(order.getTiaoxiuzhijiantime())) {
            zhijianTime += order.getTiaoxiuzhijiantime();
        } else {
            zhijianTime += "未完成";
        }
        mHolder.tvQualityCompleteDate.setText(zhijianTime);

        mHolder.tvPhotoDate.setText("拍照日期:\t" + order.getPhotodate());
        if (order.getPhotodate2() == null) {
            mHolder.tvRephotographDate.setText("");
        } else {
            mHolder.tvRephotographDate.setText("续拍日期:\t" + order.getPhotodate2());
        }
        mHolder.tvSelectSample.setText("选样日期:\t" + order.getSelectphotodate());

        // Uses the same time field as the completion line above, so the badge and that line always
        // agree on whether the order is done.
        if (!TextUtils.isEmpty(order.getTiaoxiuzhijiantime())) {
            mHolder.tvExtraName.setText("已完成");
            mHolder.tvExtraName.setTextColor(mContext.getResources().getColor(R.color.white));
            mHolder.tvExtraName.setBackgroundResource(R.drawable.button_ok_selector);
        } else {
            mHolder.tvExtraName.setText("未完成");
            mHolder.tvExtraName.setTextColor(mContext.getResources().getColor(R.color.custom_red));
            mHolder.tvExtraName.setBackgroundResource(R.drawable.button_cancel_selector);
        }

        // The position is captured at bind time; each click reports the tapped view together with
        // that position.
        mHolder.tvExtraName.setOnClickListener(view -> mOnItemClickListener.onItemClick(mHolder.tvExtraName, position));
        mHolder.mark.setOnClickListener(view -> mOnItemClickListener.onItemClick(mHolder.mark, position));
        mHolder.llOrderBody.setOnClickListener(view -> mOnItemClickListener.onItemClick(mHolder.llOrderBody, position));
    }


    /**
     * Holder for item_schedule. Its fields are package-private so the matching ViewBinder in this
     * package can assign them, and every id must exist in item_schedule.
     */
    public class ScheduleViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_order_number)
        TextView tvOrderNumber;
        @Bind(R.id.tv_order_create_date)
        TextView tvOrderCreateDate;
        @Bind(R.id.tv_bride)
        TextView tvBride;
        @Bind(R.id.tv_groom)
        TextView tvGroom;
        @Bind(R.id.tv_package)
        TextView tvPackage;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_early_repair)
        TextView tvEarlyRepair;

        @Bind(R.id.tv_photo_date)
        TextView tvPhotoDate;
        @Bind(R.id.tv_rephotograph_date)
        TextView tvRephotographDate;
        @Bind(R.id.tv_select_sample)
        TextView tvSelectSample;
        @Bind(R.id.ll_order_body)
        LinearLayout llOrderBody;
        @Bind(R.id.tv_extra_name)
        TextView tvExtraName;
        @Bind(R.id.mark)
        TextView mark;

        /**
         * ButterKnife.bind fills the annotated fields from view before the adapter binds data; a
         * missing id fails here.
         */
        ScheduleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for item_quality. It has the extra role fields plus tvQualityCompleteDate; the fields
     * are package-private so its ViewBinder can set them.
     */
    public class QualityViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_order_number)
        TextView tvOrderNumber;
        @Bind(R.id.tv_order_create_date)
        TextView tvOrderCreateDate;
        @Bind(R.id.tv_bride)
        TextView tvBride;
        @Bind(R.id.tv_groom)
        TextView tvGroom;
        @Bind(R.id.tv_package)
        TextView tvPackage;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_debugColor)
        TextView tvDebugColor;
        @Bind(R.id.tv_early_repair)
        TextView tvEarlyRepair;
        @Bind(R.id.tv_final_repair)
        TextView tvFinalRepair;
        @Bind(R.id.tv_quality)
        TextView tvQuality;
        @Bind(R.id.tv_photo_date)
        TextView tvPhotoDate;
        @Bind(R.id.tv_rephotograph_date)
        TextView tvRephotographDate;
        @Bind(R.id.tv_select_sample)
        TextView tvSelectSample;
        @Bind(R.id.tv_quality_completeDate)
        TextView tvQualityCompleteDate;
        @Bind(R.id.ll_order_body)
        LinearLayout llOrderBody;
        @Bind(R.id.tv_extra_name)
        TextView tvExtraName;
        @Bind(R.id.mark)
        TextView mark;

        /**
         * The fields must be bound here because bindQuality uses them without null checks.
         */
        QualityViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for item_releases. It carries six role fields (tvDebugColor, tvEarlyRepair, tvDesign,
     * tvFinalModify, tvQuality, tvReleases) alongside the shared order and date fields.
     */
    public class ReleasesViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_order_number)
        TextView tvOrderNumber;
        @Bind(R.id.tv_order_create_date)
        TextView tvOrderCreateDate;
        @Bind(R.id.tv_bride)
        TextView tvBride;
        @Bind(R.id.tv_groom)
        TextView tvGroom;
        @Bind(R.id.tv_package)
        TextView tvPackage;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_debugColor)
        TextView tvDebugColor;
        @Bind(R.id.tv_early_repair)
        TextView tvEarlyRepair;
        @Bind(R.id.tv_quality)
        TextView tvQuality;
        @Bind(R.id.tv_releases)
        TextView tvReleases;
        @Bind(R.id.tv_design)
        TextView tvDesign;
        @Bind(R.id.tv_final_modify)
        TextView tvFinalModify;
        @Bind(R.id.tv_photo_date)
        TextView tvPhotoDate;
        @Bind(R.id.tv_rephotograph_date)
        TextView tvRephotographDate;
        @Bind(R.id.tv_select_sample)
        TextView tvSelectSample;
        @Bind(R.id.ll_order_body)
        LinearLayout llOrderBody;
        @Bind(R.id.tv_extra_name)
        TextView tvExtraName;
        @Bind(R.id.mark)
        TextView mark;

        /**
         * Binds all eighteen fields from view. This must succeed for bindReleases, which writes to
         * every one of them.
         */
        ReleasesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
