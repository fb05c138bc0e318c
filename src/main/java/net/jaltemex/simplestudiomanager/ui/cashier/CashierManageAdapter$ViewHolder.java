/*
 * Holds one order row and fills it from the owning adapter's data. bindOrder records the row
 * position, reads the Order at that position from the adapter's items, and writes labelled text
 * into each view. The order number and package name take prefixes from the adapter. Clicks on the
 * four bound views go to OnClick, which reports the clicked view and the stored position to the
 * adapter's listener.
 */
package net.jaltemex.simplestudiomanager.ui.cashier;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.Order;

public class CashierManageAdapter$ViewHolder extends RecyclerView.ViewHolder {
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
    @Bind(R.id.package_money)
    TextView packageMoney;
    @Bind(R.id.package_overdraft)
    TextView packageOverdraft;
    @Bind(R.id.twice_sale_money)
    TextView twiceSaleMoney;
    @Bind(R.id.twice_sale_overdraft)
    TextView twiceSaleOverdraft;
    @Bind(R.id.tv_photoDate)
    TextView tvPhotoDate;
    @Bind(R.id.tv_sampleDate)
    TextView tvSampleDate;
    @Bind(R.id.tv_photoNumber)
    TextView tvPhotoNumber;
    @Bind(R.id.ll_order_body)
    LinearLayout llOrderBody;
    @Bind(R.id.cashier_detail)
    TextView cashierDetail;
    @Bind(R.id.cashier)
    TextView cashier;
    @Bind(R.id.mark)
    TextView mark;

    /**
     * The data source for the row. bindOrder reads items, orderPrefix and packagePrefix from it,
     * and OnClick reads listener.
     */
    final CashierManageAdapter adapter;

    /**
     * Updated on each bindOrder call, so a click reports the position from this holder's latest
     * bind.
     */
    int position;

    CashierManageAdapter$ViewHolder(CashierManageAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Must follow super(itemView) and fills every @Bind field before bindOrder uses them.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Assumes that adapter.items holds Order objects and that position is within its bounds.
     */
    public void bindOrder(int position) {
        this.position = position;
        Order order = (Order) this.adapter.items.get(position);
        this.tvOrderNumber.setText(this.adapter.orderPrefix + order.getOrderpayforkey());
        this.tvOrderCreateDate.setText("预约日期:\t" + order.getBooksuccessdate());
        this.tvBride.setText(order.getWname());
        this.tvBridePhone.setText(order.getWphone());
        this.tvGroom.setText(order.getMname());
        this.tvGroomPhone.setText(order.getMphone());
        this.tvPackage.setText(this.adapter.packagePrefix + order.getS2_name());
        this.packageMoney.setText("套系总额:\t" + order.getOrder_price());
        this.packageOverdraft.setText("套系欠款:\t" + order.getQiankuan1());
        this.twiceSaleMoney.setText("二销总额:\t" + order.getTwosales());
        // When the second sale's debt is null, the line is left empty instead of labelled.
        this.twiceSaleOverdraft.setText(order.getQiankuan2() == null ? "" : "二销欠款:\t" + order.getQiankuan2());
        this.tvPhotoDate.setText("拍照日期:\t" + order.getPhotodate());
        this.tvSampleDate.setText("选样日期:\t" + order.getSelectphotodate());
        this.tvPhotoNumber.setText("拍摄张数:\t" + order.getPhotonumber());
    }

    @OnClick({R.id.ll_order_body, R.id.cashier_detail, R.id.cashier, R.id.mark})
    public void OnClick(View view) {
        // Sends the same position for all four buttons. The receiver tells them apart by the
        // view's id.
        this.adapter.listener.onItemClick(view, this.position);
    }
}
