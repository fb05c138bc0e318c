package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.HashSet;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.data.remote.ApiClient;
import net.jaltemex.simplestudiomanager.model.entity.OrderDetail;
import net.jaltemex.simplestudiomanager.model.entity.OutPlace;
import net.jaltemex.simplestudiomanager.model.entity.OutPlace.ViewSpot;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.widget.ListViewForScrollView;

import org.json.JSONArray;

public class OrderAuthorizeModifyOutPlaceActivity extends BaseActivity {

    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.tv_order_create_date)
    TextView tvOrderCreateDate;
    @Bind(R.id.lv_out_place)
    ListViewForScrollView lvOutPlace;
    @Bind(R.id.togBtn_driver)
    SwitchCompat togBtnDriver;
    @Bind(R.id.et_driver_place)
    EditText etDriverPlace;
    @Bind(R.id.drive_self_frame)
    LinearLayout driveSelfFrame;
    @Bind(R.id.btn)
    Button btn;

    private boolean hasChanged;
    private ApiClient apiClient;
    private ViewSpotAdapter viewSpotAdapter;
    private OrderDetail orderDetail;
    OutPlace outPlace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutAndTitle(R.layout.activity_order_authorize_modify_out_place, R.string.activity_modify_out_place_title);
        ButterKnife.bind(this);
        initData();
    }

    protected void initData() {
        initViews();
        apiClient = new ApiClient(context);
        orderDetail = (OrderDetail) getIntent().getSerializableExtra("ORDER");
        tvOrderNumber.setText("订单号:\t" + orderDetail.getOrder().getOrderpayforkey());
        tvOrderCreateDate.setText("创建日期:\t" + orderDetail.getOrder().getCreatetime());
        viewSpotAdapter = new ViewSpotAdapter(this, null);
        lvOutPlace.setAdapter(viewSpotAdapter);
        loadSites();
    }

    // The destination input is only shown when self-driving is selected
    @OnCheckedChanged(R.id.togBtn_driver)
    public void OnCheckedChanged(CompoundButton button, boolean checked) {
        driveSelfFrame.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn:
                if (driveSelfFrame.isShown() && etDriverPlace.getText().toString().isEmpty()) {
                    showToast("选择自驾时,自驾目的地必须填写!");
                    return;
                }

                try {
                    HashSet<ViewSpot> set = viewSpotAdapter.getSelectedSpots();
                    JSONArray jsonArray = new JSONArray();
                    for (ViewSpot spot : set) {
                        jsonArray.put(spot.getId());
                    }
                    submitSites(jsonArray.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void loadSites() {
        showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", orderDetail.getOrder().getOrderid());
        apiClient.getData(
                "http://api.backend.example/index.php?g=cgapig&m=OrderManager&a=authorizechangesiteout",
                params, OutPlace.class,
                new OutPlaceLoadCallback(this));
    }

    final void refreshView() {
        boolean isChecked = "1".equals(outPlace.getOrder().getIsself());
        togBtnDriver.setChecked(isChecked);
        driveSelfFrame.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        viewSpotAdapter.setSpots(outPlace.getPhotosites());
    }

    private void submitSites(String jsonSites) {
        hasChanged = true;
        showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", orderDetail.getOrder().getOrderid());
        params.put("photositeids", jsonSites);
        params.put("isself", driveSelfFrame.isShown() ? "1" : "0");
        params.put("place", etDriverPlace.getText().toString());

        apiClient.postData("http://api.backend.example/index.php?g=cgapig&m=OrderManager&a=authorizechangesiteout_post",
                params,
                new OutPlaceSubmitCallback(this));
    }

    // Goes back to the detail screen only after a change was submitted
    @Override
    public void finishWithResult() {
        Intent intent = new Intent(context, OrderAuthorizeDetailActivity.class);
        if (hasChanged) {
            startActivity(intent);
        }
        finish();
    }
}
