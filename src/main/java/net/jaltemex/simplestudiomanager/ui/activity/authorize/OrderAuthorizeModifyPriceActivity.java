package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.data.remote.ApiClient;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder.PackageType.PackageModel;
import net.jaltemex.simplestudiomanager.model.entity.OrderDetail;
import net.jaltemex.simplestudiomanager.model.entity.OrderDetail.AuthorizeLog;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.widget.ListViewForScrollView;

public class OrderAuthorizeModifyPriceActivity extends BaseActivity {

    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.tv_order_create_date)
    TextView tvOrderCreateDate;
    @Bind(R.id.tv_package_amount)
    TextView tvPackageAmount;
    @Bind(R.id.tv_package_prime_price)
    TextView tvPackagePrimePrice;
    @Bind(R.id.et_edit_price)
    EditText etEditPrice;
    @Bind(R.id.et_edit_price_mark)
    EditText etEditPriceMark;
    @Bind(R.id.lv_price_mark)
    ListViewForScrollView lvPriceMark;
    @Bind(R.id.bt_confirm)
    Button btConfirm;

    private ApiClient apiClient;
    private OrderDetail orderDetail;
    private PriceMarkAdapter priceMarkAdapter;
    ArrayList<AuthorizeLog> authorizeLogs;
    String orderPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutAndTitle(R.layout.activity_order_authorize_modify_price, R.string.order_modify_price);
        ButterKnife.bind(this);
        initData();
        bindListeners();
    }

    protected void initData() {
        initViews();
        apiClient = new ApiClient(context);
        orderDetail = (OrderDetail) getIntent().getSerializableExtra("ORDER");
        priceMarkAdapter = new PriceMarkAdapter(this, null);
        lvPriceMark.setAdapter(priceMarkAdapter);
        authorizeLogs = orderDetail.getAuthorizelog();
        orderPrice = orderDetail.getOrder().getOrder_price();
        refreshView();
    }

    protected void bindListeners() {
        btConfirm.setOnClickListener(new PriceConfirmClickListener(this));
    }

    final void refreshView() {
        hideProgress();
        etEditPrice.setText("");
        etEditPriceMark.setText("");

        PackageModel packageModel = orderDetail.getOrderpackage();
        tvOrderNumber.setText("订单号:\t" + orderDetail.getOrder().getOrderpayforkey());
        tvOrderCreateDate.setText("创建日期:\t" + orderDetail.getOrder().getCreatetime());
        tvPackageAmount.setText(orderPrice);
        tvPackagePrimePrice.setText(packageModel.getPrice());
        priceMarkAdapter.setLogs(authorizeLogs);
    }

    private void submitPrice(String price, String message) {
        showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", orderDetail.getOrder().getOrderid());
        params.put("order_price", price);
        params.put("message", message);
        apiClient.getData(
                "http://api.backend.example/index.php?g=cgapig&m=OrderManager&a=authorizeaddprice_post",
                params,
                OrderDetail.class,
                new PriceSubmitCallback(this, price));
    }
}
