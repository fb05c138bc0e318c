/*
 * Shows an order's number and creation date, loads that order's woman dress data from the server
 * and posts edited values back. onCreate binds the views, initData reads the OrderDetail passed in
 * the intent and starts loadDress, and the confirm button gets a listener holding this activity.
 * submitWoman sets hasChanged, which finishWithResult checks before closing.
 */
package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import android.content.Intent;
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
import net.jaltemex.simplestudiomanager.model.entity.OrderDetail;
import net.jaltemex.simplestudiomanager.model.entity.WomanDress;
import net.jaltemex.simplestudiomanager.model.entity.WomanDress.Dress;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.widget.CustomLinearLayout;

public class OrderAuthorizeModifyWomanDressActivity extends BaseActivity {

    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.tv_order_create_date)
    TextView tvOrderCreateDate;
    @Bind(R.id.cll_dress)
    CustomLinearLayout cllDress;
    @Bind(R.id.bt_confirm)
    Button btConfirm;

    private ApiClient apiClient;
    private OrderDetail orderDetail;
    WomanDress womanDress;
    DressAdapter dressAdapter;
    private boolean hasChanged;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutAndTitle(R.layout.activity_order_authorize_modify_woman_dress, R.string.activity_modify_woman_dress_title);
        // Binding has to come before initData, which writes text into the bound views.
        ButterKnife.bind(this);
        initData();
        bindListeners();
    }

    protected void initData() {
        initViews();
        apiClient = new ApiClient(context);
        // The intent must carry an OrderDetail under "ORDER", or the next line throws a
        // NullPointerException.
        orderDetail = (OrderDetail) getIntent().getSerializableExtra("ORDER");
        tvOrderNumber.setText("订单号:\t" + orderDetail.getOrder().getOrderpayforkey());
        tvOrderCreateDate.setText("创建日期:\t" + orderDetail.getOrder().getCreatetime());
        dressAdapter = new DressAdapter(this, context, null);
        // Loading comes last because the request needs both apiClient and orderDetail set above.
        loadDress();
    }

    protected void bindListeners() {
        btConfirm.setOnClickListener(new DressConfirmClickListener(this));
    }

    private void loadDress() {
        showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", orderDetail.getOrder().getOrderid());
        // The response is parsed as WomanDress and passed to a callback object that holds this
        // activity.
        apiClient.getData(
                "http://api.backend.example/index.php?g=cgapig&m=OrderManager&a=authorizechangewoman",
                params,
                WomanDress.class,
                new DressLoadCallback(this));
    }

    final void submitWoman(String values) {
        // The flag is set before the request is sent, so finishWithResult opens the detail screen
        // even if the post fails.
        hasChanged = true;
        showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", orderDetail.getOrder().getOrderid());
        params.put("woman", values);
        // womanDress must already hold loaded data, or this line throws, and the previous value is
        // sent only when one exists.
        if (womanDress.getOrderpackage().getWoman() != null) {
            params.put("woman_old", womanDress.getOrderpackage().getWoman());
        }
        apiClient.postData(
                "http://api.backend.example/index.php?g=cgapig&m=OrderManager&a=authorizechangewoman_post",
                params,
                new DressSubmitCallback(this));
    }

    // Goes back to the detail screen only after a change was submitted
    @Override
    public void finishWithResult() {
        Intent intent = new Intent(context, OrderAuthorizeDetailActivity.class);
        if (hasChanged) {
            startActivity(intent);
        }
        // The screen closes in either case, and only the start of the detail screen depends on
        // hasChanged.
        finish();
    }

    // Copies the entered value of each row into the matching dress entry
    private ArrayList<Dress> collectDressValues(CustomLinearLayout cllDress) {
        ArrayList<Dress> dresses = dressAdapter.getDresses();
        int count = cllDress.getChildCount();
        // Row i is paired with list entry i, so three child rows fill entries 0 to 2, and more
        // rows than entries would throw IndexOutOfBoundsException.
        for (int i = 0; i < count; i++) {
            dresses.get(i).setValue(((EditText) cllDress.getChildAt(i).findViewById(R.id.et_input_value)).getText().toString());
        }
        return dresses;
    }
}
