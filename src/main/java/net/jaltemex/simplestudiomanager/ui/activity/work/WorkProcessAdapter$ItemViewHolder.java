/*
 * Holds one work-process row: the constructor binds its widgets through ButterKnife, bindOrder
 * fills them from the adapter's Order at a position, and clicks are forwarded to the adapter. The
 * adapter's label strings are prefixed to the order number, date, package and price, while names
 * and phones are shown bare. Every annotated click, including the cashier view that has no field,
 * reports the clicked view and the stored position, so the view's id tells the listener which
 * action was chosen.
 */
package net.jaltemex.simplestudiomanager.ui.activity.work;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.Order;

public class WorkProcessAdapter$ItemViewHolder extends RecyclerView.ViewHolder {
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
    @Bind(R.id.basic_information)
    Button basicInformation;
    @Bind(R.id.package_modify)
    Button packageModify;
    @Bind(R.id.schedule_query)
    Button scheduleQuery;
    @Bind(R.id.remark)
    Button remark;
    /**
     * Set by bindOrder and read by OnClick, so a click reports the position from the row's most
     * recent bind.
     */
    int position;
    final WorkProcessAdapter adapter;

    public WorkProcessAdapter$ItemViewHolder(WorkProcessAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }

    public void bindOrder(int position) {
        this.position = position;
        // The cast requires the adapter's list entry at this index to be an Order.
        Order o = (Order) adapter.dataList.get(position);
        tvOrderNumber.setText(adapter.orderNumberLabel + o.getOrderpayforkey());
        tvOrderCreateDate.setText(adapter.createDateLabel + o.getBooksuccessdate());
        tvBride.setText(o.getWname());
        tvBridePhone.setText(o.getWphone());
        tvGroom.setText(o.getMname());
        tvGroomPhone.setText(o.getMphone());
        tvPackage.setText(adapter.packageLabel + o.getS2_name());
        tvPrice.setText(adapter.priceLabel + o.getOrder_price());
    }

    @OnClick({R.id.ll_order_body, R.id.basic_information, R.id.package_modify, R.id.schedule_query, R.id.remark, R.id.cashier})
    public void OnClick(View v) {
        // The adapter's onItemClickListener is used without a null check, so it must be set before
        // any row can be clicked.
        adapter.onItemClickListener.onItemClick(v, position);
    }
}
