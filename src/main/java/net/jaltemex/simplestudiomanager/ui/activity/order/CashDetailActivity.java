/*
 * Shows the cash summary of one order: the package price, the amount paid and the debt, the
 * second-sale totals, five extra fee amounts, and a list of individual payments. onCreate sets the
 * layout, binds the views and calls init. init builds the request helper and an empty list
 * adapter, reads the order id from the intent and starts the request. The response callback either
 * fills the views through displayUI, which also hands the payment list to the adapter, or shows
 * the server's message. The loading dialog opened before the request is dismissed on both the
 * success and the failure path.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderDetail;
import net.jaltemex.simplestudiomanager.model.entity.PayFore;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.widget.ListViewForScrollView;

public class CashDetailActivity extends BaseActivity {
    @Bind(R.id.lv_cash_detail)
    ListViewForScrollView lvCashDetail;
    @Bind(R.id.package_money)
    TextView packageMoney;
    @Bind(R.id.receive_money)
    TextView receiveMoney;
    @Bind(R.id.overdraft)
    TextView overdraft;
    @Bind(R.id.twice_sale_money)
    TextView twiceSaleMoney;
    @Bind(R.id.twice_sale_receive_money)
    TextView twiceSaleReceiveMoney;
    @Bind(R.id.twice_sale_overdraft)
    TextView twiceSaleOverdraft;
    @Bind(R.id.tv_express_money)
    TextView tvExpressMoney;
    @Bind(R.id.tv_urgent_money)
    TextView tvUrgentMoney;
    @Bind(R.id.tv_photography_money)
    TextView tvPhotographyMoney;
    @Bind(R.id.tv_dress_money)
    TextView tvDressMoney;
    @Bind(R.id.tv_other_money)
    TextView tvOtherMoney;
    @Bind(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @Bind(R.id.tv_order_create_date)
    TextView mTvOrderCreateDate;
    /**
     * Created once in init and kept for the activity's whole life; displayUI swaps its list
     * instead of making a new adapter.
     */
    private PayForeAdapter payForeAdapter;
    /**
     * Read once from the intent extra ORDER_ID and sent as the orderid parameter; getStringExtra
     * gives null when the extra is missing.
     */
    private String mOrderId;
    private GsonRequest mGsonRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks every field up in
        // the content view. init must run after both calls, since it uses lvCashDetail.
        setContentView(R.layout.activity_cash_detail);
        ButterKnife.bind(this);
        initToolBar("收银详情");
        init();
    }

    private void init() {
        mGsonRequest=new GsonRequest(mContext);
        // Passing null gives the adapter an empty list, so the list view shows no rows until the
        // response arrives.
        payForeAdapter = new PayForeAdapter(null);
        lvCashDetail.setAdapter(payForeAdapter);
        mOrderId = getIntent().getStringExtra("ORDER_ID");
        lvCashDetail.setFocusable(false);
        getOrderPayFore();
    }

    private void getOrderPayFore() {
        showLoadingProgressDialog();
        String url= "https://studio-erp.example/index.php?g=Cgapiz&m=Order&a=orderpayfors";
        HashMap<String,String> params=new HashMap<>();
        params.put("orderid",mOrderId);
        mGsonRequest.function(url, params, OrderDetail.class, new CallBack<OrderDetail>() {
            @Override
            public void onResponse(OrderDetail orderDetail) {
                dismissProgressDialog();
                // Only code 1 counts as success. Any other code shows the server's message and
                // leaves the views unchanged.
                if(orderDetail.getCode()==1){
                    displayUI(orderDetail);
                }else {
                    showToast(orderDetail.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

    /**
     * Assumes getOrder returns an order. Each labelled line joins a fixed label with the raw
     * value, so a null value shows up as the text null.
     */
    private void displayUI(OrderDetail orderDetail) {
        Order order = orderDetail.getOrder();
        mTvOrderNumber.setText("订单号:\t" + order.getOrderpayforkey());
        mTvOrderCreateDate.setText("预约日期:\t" + order.getBooksuccessdate());
        packageMoney.setText("套系金额:\t" + order.getOrder_price());
        receiveMoney.setText("已交款:\t" + order.getPayfor_sum());
        // The debt is the package price minus the amount paid, subtracted as exact decimals and
        // shown as a double; for example "3000" and "1200.5" give 1799.5, and "6888" and "2000"
        // give 4888.0. A non-numeric or null string throws here.
        overdraft.setText("欠款:\t" + new BigDecimal(order.getOrder_price()).subtract(new BigDecimal(order.getPayfor_sum())).doubleValue());
        twiceSaleMoney.setText("二销款:\t" + order.getTwosales());
        twiceSaleReceiveMoney.setText("二销已收:\t" + order.getPayfor_sum2());
        // The same subtraction is done for the second sale; for example, a second-sale total of
        // "500" with "500" received shows 0.0 as the debt.
        twiceSaleOverdraft.setText("二销欠款:\t" + new BigDecimal(order.getTwosales()).subtract(new BigDecimal(order.getPayfor_sum2())).doubleValue());
        tvExpressMoney.setText(order.getEms_payfor());
        tvUrgentMoney.setText(order.getJiaji_payfor());
        tvPhotographyMoney.setText(order.getGenpai_payfor());
        tvDressMoney.setText(order.getLifu_payfor());
        tvOtherMoney.setText(order.getOther_payfor());
        // The adapter keeps whatever list getPayfors returns rather than a copy of it; a null list
        // becomes an empty one inside updateList.
        payForeAdapter.updateList(order.getPayfors());
    }

    /**
     * A non-static inner class, so each adapter holds a reference to its activity. getView reads
     * payFores directly by position.
     */
    public class PayForeAdapter extends BaseAdapter {

        ArrayList<PayFore> payFores;

        public PayForeAdapter(ArrayList<PayFore> payFores) {
            this.payFores = payFores == null ? new ArrayList<>() : payFores;
        }

        /**
         * Stores the given reference and asks the list view to redraw, after which getCount
         * reports the new size.
         */
        public void updateList(ArrayList<PayFore> payFores) {
            this.payFores = payFores == null ? new ArrayList<>() : payFores;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return payFores.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A null convertView means there is no row to recycle: the row layout is inflated, a
            // holder is bound to it and kept as the view's tag. Otherwise the tag set here earlier
            // is reused, so the six view lookups happen once per inflated row instead of once per
            // position.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payfore, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // position stays below getCount, so this get is in range as long as payFores only
            // changes through updateList, which notifies the list view.
            PayFore payFore = payFores.get(position);
            viewHolder.payType.setText("类别:\t" + payFore.getTypename());
            viewHolder.payMoney.setText("金额:\t" + payFore.getPayfor());
            viewHolder.payDate.setText("日期:\t" + payFore.getCreatetime());
            viewHolder.payPerson.setText("收款人:\t" + payFore.getCreateor());
            viewHolder.payDescribe.setText("备注:\t" + payFore.getContent());
            viewHolder.receiveType.setText("支付方式:\t" + payFore.getPaybyname());
            return convertView;
        }

        public class ViewHolder {
            @Bind(R.id.pay_type)
            TextView payType;
            @Bind(R.id.pay_money)
            TextView payMoney;
            @Bind(R.id.pay_date)
            TextView payDate;
            @Bind(R.id.pay_person)
            TextView payPerson;
            @Bind(R.id.pay_describe)
            TextView payDescribe;
            @Bind(R.id.receive_type)
            TextView receiveType;

            /**
             * Binding through ButterKnife fills the six fields from the inflated row; a missing id
             * throws here, inside getView.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
