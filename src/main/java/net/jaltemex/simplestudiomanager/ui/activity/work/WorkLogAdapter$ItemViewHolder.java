/*
 * Holds the views of one work log row and the adapter that made it; the constructor stores the
 * adapter, then ButterKnife.bind fills every @Bind field through
 * WorkLogAdapter$ItemViewHolder$$ViewBinder.
 */
package net.jaltemex.simplestudiomanager.ui.activity.work;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class WorkLogAdapter$ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_order_number)
        TextView tvOrderNumber;
        @Bind(R.id.tv_order_create_date)
        TextView tvOrderCreateDate;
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
        /**
         * Click target for the mark action; WorkLogAdapter replaces its listener on each bind.
         */
        @Bind(R.id.tv_mark)
        TextView tvMark;
        final WorkLogAdapter adapter;

        public WorkLogAdapter$ItemViewHolder(WorkLogAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            // Runs after super(view) so itemView is set, and construction fails if any @Bind id is
            // missing from the view.
            ButterKnife.bind(this, view);
        }
    }
