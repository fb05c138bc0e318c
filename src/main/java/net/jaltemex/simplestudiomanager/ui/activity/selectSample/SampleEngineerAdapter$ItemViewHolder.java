/*
 * Holds the views of one sample-engineer list row plus the adapter that created it. The
 * constructor stores the adapter, then calls ButterKnife.bind, which fills each @Bind field from
 * the row view through the matching $$ViewBinder class; all fields stay null until that call
 * returns.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class SampleEngineerAdapter$ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_order_number)
        TextView tvOrderNumber;
        @Bind(R.id.tv_order_state)
        TextView tvOrderState;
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
        @Bind(R.id.ll_order_body)
        LinearLayout llOrderBody;
        @Bind(R.id.call_phone)
        TextView callPhone;
        @Bind(R.id.mark)
        TextView mark;
        @Bind(R.id.extra_price)
        TextView extraPrice;
        @Bind(R.id.extra_overdraft_price)
        TextView extraOverdraftPrice;
        @Bind(R.id.tv_photo_date)
        TextView tvPhotoDate;
        @Bind(R.id.tv_photo_date2)
        TextView tvPhotoDate2;
        @Bind(R.id.tv_select_date)
        TextView tvSelectDate;
        @Bind(R.id.tv_select_time)
        TextView tvSelectTime;
        @Bind(R.id.tv_photography)
        TextView tvPhotography;
        @Bind(R.id.tv_makeup_artist)
        TextView tvMakeupArtist;
        @Bind(R.id.tv_select_sampler)
        TextView tvSelectSampler;
        /**
         * Final, so it is assigned exactly once in the constructor, before any view binding
         * happens.
         */
        final SampleEngineerAdapter adapter;

        SampleEngineerAdapter$ItemViewHolder(SampleEngineerAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            // Runs last, after super(view) has set itemView, so once construction finishes every
            // field above holds a view; construction fails if the layout lacks any of these ids.
            ButterKnife.bind(this, view);
        }
    }
