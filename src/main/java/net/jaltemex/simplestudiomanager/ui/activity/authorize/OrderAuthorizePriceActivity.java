/*
 * Shows an order's number, creation date, current price, package price and authorize log, and
 * posts a new price with an optional note. orderPrice and authorizeLogs hold what is shown:
 * initData seeds them from the passed order, a successful submit replaces them, and refreshView
 * redraws from them each time. bindListeners has to run after ButterKnife.bind, because it uses
 * the bound button.
 */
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
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder.PackageType.PackageModel;
import net.jaltemex.simplestudiomanager.model.entity.OrderDetail;
import net.jaltemex.simplestudiomanager.model.entity.OrderDetail.AuthorizeLog;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.widget.ListViewForScrollView;

/**
 * Changes the price of the order passed as "ORDER"; the screen stays open and shows the new
 * price and the authorize log sent back, and the result becomes RESULT_OK.
 */
public class OrderAuthorizePriceActivity extends BaseActivity {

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

    private GsonRequest apiClient;
    private OrderDetail orderDetail;
    private PriceMarkAdapter priceMarkAdapter;
    /**
     * The log entries shown in the list. They are replaced by the list the server returns after
     * each successful change.
     */
    ArrayList<AuthorizeLog> authorizeLogs;
    /**
     * The price currently shown. It changes to the entered value only after the server accepts it.
     */
    String orderPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_authorize_modify_price, R.string.order_modify_price);
        ButterKnife.bind(this);
        initData();
        bindListeners();
    }

    protected void initData() {
        apiClient = new GsonRequest(mContext);
        orderDetail = (OrderDetail) getIntent().getSerializableExtra("ORDER");
        // The adapter starts with no logs, and refreshView gives it the order's log at the end of
        // initData.
        priceMarkAdapter = new PriceMarkAdapter(this, null);
        lvPriceMark.setAdapter(priceMarkAdapter);
        // The ORDER extra has to be present, because it is dereferenced here without a check.
        authorizeLogs = orderDetail.getAuthorizelog();
        orderPrice = orderDetail.getOrder().getOrder_price();
        refreshView();
    }

    protected void bindListeners() {
        btConfirm.setOnClickListener(v -> {
            String price = etEditPrice.getText().toString().trim();
            // An empty price is refused with a toast, while the note may be empty.
            if (price.isEmpty()) {
                showToast("请输入修改后的价格");
                return;
            }
            submitPrice(price, etEditPriceMark.getText().toString().trim());
        });
    }

    /**
     * Also serves as the success step of a submit. It closes the progress dialog and clears both
     * inputs, then redraws from orderPrice and authorizeLogs.
     */
    final void refreshView() {
        dismissProgressDialog();
        etEditPrice.setText("");
        etEditPriceMark.setText("");

        PackageModel packageModel = orderDetail.getOrderpackage();
        tvOrderNumber.setText("订单号:\t" + orderDetail.getOrder().getOrderpayforkey());
        tvOrderCreateDate.setText("创建日期:\t" + orderDetail.getOrder().getCreatetime());
        tvPackageAmount.setText(orderPrice);
        // The package price comes from the order's package, and a submit never changes it.
        tvPackagePrimePrice.setText(packageModel.getPrice());
        priceMarkAdapter.setLogs(authorizeLogs);
    }

    private void submitPrice(String price, String message) {
        showLoadingProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", orderDetail.getOrder().getOrderid());
        params.put("order_price", price);
        params.put("message", message);
        apiClient.function(
                "https://api.studio.example/index.php?g=Cgapiz&m=OrderManager&a=authorizeaddprice_post",
                params,
                OrderDetail.class,
                new CallBack<OrderDetail>() {
                    @Override
                    public void onResponse(OrderDetail result) {
                        showToast(result.getMessage());
                        if (result.getCode() == 1) {
                            // The trimmed text that was typed becomes the shown price. orderDetail
                            // itself is not updated, so only orderPrice carries the new value.
                            orderPrice = price;
                            authorizeLogs = result.getAuthorizelog();
                            // RESULT_OK is set but the screen stays open, so several changes can
                            // be made and the caller still learns that at least one succeeded.
                            setResult(RESULT_OK);
                            refreshView();
                        } else {
                            // A refusal skips refreshView, which would clear the inputs, so the
                            // user can correct them and send again.
                            dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        dismissProgressDialog();
                        showToast(error);
                    }
                });
    }
}
