/*
 * Holds the views of one order row and fills them from the adapter's list: bindData records the
 * row index and writes the order's fields, with the adapter's label prefixes, into the text views.
 * Any click on the row body or one of its buttons goes to the adapter's item click listener along
 * with that stored index.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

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

public class AllOrderAdapter$ItemViewHolder extends RecyclerView.ViewHolder {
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
     * Index from the latest bindData; clicks report this value, so it is only as current as the
     * last bind.
     */
    private int position;
    final AllOrderAdapter adapter;

    public AllOrderAdapter$ItemViewHolder(AllOrderAdapter allOrderAdapter ,View v) {
        super(v);
        // Kept for bindData and OnClick, which read the adapter's list, prefixes and listener.
        adapter = allOrderAdapter;
        ButterKnife.bind(this, v);
    }

    public void bindData(int p) {
        this.position = p;
        // The adapter's list is cast per item, so it must hold Order objects, and p must be a
        // valid index into it.
        Order order = (Order) adapter.data.get(p);
        // Four lines get an adapter prefix; names and phone numbers are shown as stored.
        this.tvOrderNumber.setText(adapter.orderNumberPrefix + order.getOrderpayforkey());
        this.tvOrderCreateDate.setText(adapter.createDatePrefix + order.getCreatetime());
        this.tvBride.setText(order.getWname());
        this.tvBridePhone.setText(order.getWphone());
        this.tvGroom.setText(order.getMname());
        this.tvGroomPhone.setText(order.getMphone());
        this.tvPackage.setText(adapter.packagePrefix + order.getS2_name());
        this.tvPrice.setText(adapter.pricePrefix + order.getOrder_price());
    }

    @OnClick({R.id.ll_order_body, R.id.basic_information, R.id.package_modify, R.id.schedule_query, R.id.remark, R.id.cashier})
    public void OnClick(View v) {
        // Every bound view uses this same callback, passing v so its id tells which was tapped;
        // the listener must be set on the adapter before any click, as AllOrderActivity does in
        // initListeners.
        adapter.onItemClickListener.onItemClick(v, this.position);
    }
}
