/*
 * Holds the views of one order row, binds them through ButterKnife when built, and remembers which
 * adapter position the row currently shows. Clicks on the extra-name text, the body layout or the
 * schedule text are forwarded to the adapter's item click listener with that stored position, so
 * the adapter must call setPosition on every bind.
 */
package net.jaltemex.simplestudiomanager.ui.activity.scheme;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.jaltemex.simplestudiomanager.R;

public class ShootingManageAdapter$ItemViewHolder extends RecyclerView.ViewHolder {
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
    @Bind(R.id.tv_extra_name)
    TextView tvExtraName;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_arrived_shop_date)
    TextView tvArrivedShopDate;
    @Bind(R.id.tv_grade)
    TextView tvGrade;
    @Bind(R.id.ll_order_item_body)
    LinearLayout llOrderItemBody;
    @Bind(R.id.tv_photo_date)
    TextView tvPhotoDate;
    @Bind(R.id.tv_rephotograph_date)
    TextView tvRephotographDate;
    @Bind(R.id.tv_arrange_schedule)
    TextView tvArrangeSchedule;

    /**
     * Defaults to 0 until setPosition is called; because holders are recycled it reflects
     * whichever order was bound most recently, not the first one.
     */
    int position;
    final ShootingManageAdapter adapter;

    /**
     * The adapter is stored before binding so that any click wired up by ButterKnife.bind already
     * has an adapter to forward to.
     */
    public ShootingManageAdapter$ItemViewHolder(ShootingManageAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * One handler serves all three ids; the clicked view is passed on so the receiver can tell
     * them apart by getId().
     */
    @OnClick({R.id.tv_extra_name, R.id.ll_order_item_body, R.id.tv_arrange_schedule})
    public void OnClick(View v) {
        // itemClickListener is read on each click without a check, so it must be set on the
        // adapter before the first click.
        adapter.itemClickListener.onItemClick(v, position);
    }
}
