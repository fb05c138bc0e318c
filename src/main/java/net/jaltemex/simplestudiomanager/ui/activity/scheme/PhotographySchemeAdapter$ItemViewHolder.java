/*
 * Holds the views of one order row, so the adapter can fill them on each bind without searching
 * the layout again. The constructor hands the row to RecyclerView.ViewHolder and then has
 * ButterKnife fill every @Bind field from it. As a result, all fields are set before the adapter
 * first writes to them.
 */
package net.jaltemex.simplestudiomanager.ui.activity.scheme;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class PhotographySchemeAdapter$ItemViewHolder extends RecyclerView.ViewHolder {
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
    @Bind(R.id.overdraft)
    TextView overdraft;
    @Bind(R.id.tv_arrived_shop_date)
    TextView tvArrivedShopDate;
    @Bind(R.id.tv_grade)
    TextView tvGrade;
    @Bind(R.id.tv_photography)
    TextView tvPhotography;
    @Bind(R.id.tv_makeup_artist)
    TextView tvMakeupArtist;
    @Bind(R.id.tv_photography_assistant)
    TextView tvPhotographyAssistant;
    @Bind(R.id.tv_makeup_artist_assistant)
    TextView tvMakeupArtistAssistant;
    @Bind(R.id.tv_mark)
    TextView tvMark;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.ll_order_body)
    LinearLayout llOrderBody;
    @Bind(R.id.tv_photo_date)
    TextView tvPhotoDate;
    @Bind(R.id.operate)
    TextView operate;
    @Bind(R.id.tv_remark)
    TextView tvRemark;

    /**
     * The owning adapter, fixed at construction.
     */
    final PhotographySchemeAdapter adapter;
    PhotographySchemeAdapter$ItemViewHolder(PhotographySchemeAdapter adapter,View view) {
        super(view);
        this.adapter = adapter;
        // ButterKnife.bind looks up the binder class named after this class with $$ViewBinder
        // appended, and runs its bind on view.
        ButterKnife.bind(this,view);
    }
}
