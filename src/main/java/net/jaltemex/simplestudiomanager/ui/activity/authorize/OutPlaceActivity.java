/*
 * Edits which outdoor photo sites an order uses and whether the customer drives there, with a
 * destination required while driving. Whether orderDetail is null picks the mode, both in initData
 * and in onClick. In server mode the sites are loaded, those the server flags become checked, and
 * confirm posts the selected ids, the drive flag and the place. In local mode no request is made.
 * The switch keeps driveSelfFrame's visibility in step with the drive flag, and both the check and
 * the request read the flag back from that visibility.
 */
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.OrderDetail;
import net.jaltemex.simplestudiomanager.model.entity.OutPlace;
import net.jaltemex.simplestudiomanager.model.entity.OutPlace.ViewSpot;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.widget.ListViewForScrollView;

import org.json.JSONArray;

/**
 * Outdoor sites and self-drive place. With an "ORDER" extra they are loaded and posted to the
 * server; otherwise the "ARRAYS" spots, "TOG_DRAVER" and "DRAVER_PLACE" extras are edited and
 * handed back under the same keys.
 */
public class OutPlaceActivity extends BaseActivity {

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

    /**
     * Set when a submit starts. finishWithResult reports RESULT_OK only once the sites have been
     * posted.
     */
    private boolean hasChanged;
    private GsonRequest apiClient;
    private ViewSpotAdapter viewSpotAdapter;
    private OrderDetail orderDetail;
    /**
     * The last successful load from the server. refreshView reads it, so it has to be set before
     * that call.
     */
    OutPlace outPlace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_authorize_modify_out_place, R.string.activity_modify_out_place_title);
        ButterKnife.bind(this);
        initData();
    }

    protected void initData() {
        apiClient = new GsonRequest(mContext);
        orderDetail = (OrderDetail) getIntent().getSerializableExtra("ORDER");
        if (orderDetail == null) {
            // In local mode the spots, the switch and the destination come straight from the
            // extras. Returning here skips the order header and the load.
            viewSpotAdapter = new ViewSpotAdapter(this, (ArrayList<ViewSpot>) getIntent().getSerializableExtra("ARRAYS"));
            lvOutPlace.setAdapter(viewSpotAdapter);
            togBtnDriver.setChecked(getIntent().getBooleanExtra("TOG_DRAVER", false));
            // The visibility is set directly, because setChecked does not call the listener when
            // the state stays the same, for example false on an unchecked switch.
            driveSelfFrame.setVisibility(togBtnDriver.isChecked() ? View.VISIBLE : View.GONE);
            etDriverPlace.setText(getIntent().getStringExtra("DRAVER_PLACE"));
            return;
        }
        tvOrderNumber.setText("订单号:\t" + orderDetail.getOrder().getOrderpayforkey());
        tvOrderCreateDate.setText("创建日期:\t" + orderDetail.getOrder().getCreatetime());
        // Server mode starts with an empty adapter, and refreshView fills it once loadSites
        // succeeds.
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
                // isShown is true only while the frame and all its ancestors are visible, so this
                // checks the drive flag through the frame. The destination is not trimmed, so text
                // made only of spaces passes.
                if (driveSelfFrame.isShown() && etDriverPlace.getText().toString().isEmpty()) {
                    showToast("选择自驾时,自驾目的地必须填写!");
                    return;
                }
                // Local mode hands everything back under the keys it was given, without contacting
                // the server.
                if (orderDetail == null) {
                    Intent data = new Intent();
                    data.putExtra("ARRAYS", viewSpotAdapter.getSpots());
                    data.putExtra("TOG_DRAVER", togBtnDriver.isChecked());
                    data.putExtra("DRAVER_PLACE", etDriverPlace.getText().toString());
                    setResult(RESULT_OK, data);
                    finish();
                    return;
                }

                try {
                    // Only the ids of selected spots are sent, as a JSON array string. The id
                    // order follows the set's iteration, which a HashSet does not fix.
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
        showLoadingProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", orderDetail.getOrder().getOrderid());
        apiClient.function(
                "https://erp.studio.example/index.php?g=Cgapiz&m=OrderManager&a=authorizechangesiteout",
                params, OutPlace.class,
                new CallBack<OutPlace>() {
                    @Override
                    public void onResponse(OutPlace result) {
                        dismissProgressDialog();
                        // Any code other than 1 calls showError instead of showing the sites; a
                        // request failure does the same and also shows a toast.
                        if (result.getCode() == 1) {
                            outPlace = result;
                            refreshView();
                        } else {
                            showError();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        dismissProgressDialog();
                        showError();
                        showToast(error);
                    }
                });
    }

    final void refreshView() {
        // The drive flag arrives as a string, and only "1" counts as driving. The frame is also
        // set directly, because setChecked does not call the listener when the state is unchanged.
        boolean isChecked = "1".equals(outPlace.getOrder().getIsself());
        togBtnDriver.setChecked(isChecked);
        driveSelfFrame.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        etDriverPlace.setText(outPlace.getOrder().getPlace());
        // Only the exact text "checked" in the server field selects a spot. Any other value,
        // including null, clears it.
        for (ViewSpot spot : outPlace.getPhotosites()) {
            spot.setChecked("checked".equals(spot.getChecked2()));
        }
        viewSpotAdapter.setSpots(outPlace.getPhotosites());
    }

    private void submitSites(String jsonSites) {
        // Marked as soon as a submit starts. finishWithResult is called only from the success
        // branch below.
        hasChanged = true;
        showLoadingProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", orderDetail.getOrder().getOrderid());
        params.put("photositeids", jsonSites);
        // The flag is taken from the frame's visibility, not from the switch. It is "1" while the
        // destination field is shown and "0" otherwise.
        params.put("isself", driveSelfFrame.isShown() ? "1" : "0");
        params.put("place", etDriverPlace.getText().toString());

        apiClient.function("https://erp.studio.example/index.php?g=Cgapiz&m=OrderManager&a=authorizechangesiteout_post",
                params,
                new CallBack<Entity>() {
                    @Override
                    public void onResponse(Entity entity) {
                        dismissProgressDialog();
                        showToast(entity.getMessage());
                        // Code 1 finishes the screen. Any other code leaves it open with the
                        // server's message.
                        if (entity.getCode() == 1) {
                            finishWithResult();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        dismissProgressDialog();
                        showToast(error);
                    }
                });
    }

    // Goes back to the detail screen only after a change was submitted
    public void finishWithResult() {
        // When nothing was submitted, the result is left untouched, which is RESULT_CANCELED by
        // default for an activity.
        if (hasChanged) {
            setResult(RESULT_OK);
        }
        finish();
    }
}
