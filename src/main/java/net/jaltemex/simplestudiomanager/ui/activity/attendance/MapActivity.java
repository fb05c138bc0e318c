/*
 * Works in one of two modes, chosen by whether mLocation is null. In view mode an existing sign-in
 * place is shown read-only and the button deletes it, and no location client is created. In add
 * mode the AMap location client runs, its listener keeps the latest good fix in mAMapLocation, and
 * submit checks for a fix and a name before posting the coordinates.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;

import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.MapLocation;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;

/**
 * A sign-in place. Without a "location" extra it adds one at the current position under the
 * entered name and returns it as "location"; with one it shows that place and can delete it.
 * Both return RESULT_OK.
 */
public class MapActivity extends BaseActivity {
    @Bind(R.id.tv_position)
    TextView mTvPosition;
    @Bind(R.id.et_address)
    EditText mEtAddress;
    @Bind(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * The place passed in. When it is non-null, the screen is in view-and-delete mode.
     */
    private MapLocation.Location mLocation;
    /**
     * Created only in add mode, so it is null while an existing place is shown.
     */
    private AMapLocationClient mLocationClient;
    /**
     * The latest successful fix. It stays null until the first one arrives, and addLocation reads
     * its coordinates from here.
     */
    private AMapLocation mAMapLocation;
    private GsonRequest mGsonRequest;

    public static Intent paramsIntent(Context context, String title, MapLocation.Location location) {
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra("ACTIVITY_TITLE", title);
        intent.putExtra("location", location);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map, getIntent().getStringExtra("ACTIVITY_TITLE"));
        ButterKnife.bind(this);
        mGsonRequest = new GsonRequest(mContext);
        mLocation = (MapLocation.Location) getIntent().getSerializableExtra("location");
        if (mLocation != null) {
            mEtAddress.setText(mLocation.getAddress());
            // View mode locks the name, hides the position line and turns the button into delete.
            // Returning here skips creating the location client.
            mEtAddress.setEnabled(false);
            mTvPosition.setVisibility(View.GONE);
            mBtnSubmit.setText("删除");
            return;
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        // Error code 0 counts as a fix. A failed attempt changes the label only while no fix has
        // been stored yet, so an earlier position stays shown after a later failure.
        mLocationClient.setLocationListener(aMapLocation -> {
            if (aMapLocation.getErrorCode() == 0) {
                mAMapLocation = aMapLocation;
                // Shown as longitude first and latitude second, separated by a comma.
                mTvPosition.setText(aMapLocation.getLongitude() + "," + aMapLocation.getLatitude());
                // The address found for the position is only a proposal for an empty name.
                if (mEtAddress.getText().length() == 0) mEtAddress.setText(aMapLocation.getAddress());
            } else if (mAMapLocation == null) {
                mTvPosition.setText("未成功定位,请重试");
            }
        });
        mLocationClient.startLocation();
    }

    @OnClick({R.id.tv_position, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_position:
                // Reached only in add mode, because the label is hidden otherwise and the client
                // exists only then. The listener above handles the new fix.
                mLocationClient.startLocation();
                break;
            case R.id.btn_submit:
                // The order of checks matters. View mode deletes without any checks, and in add
                // mode a missing fix is reported before a missing name.
                if (mLocation != null) {
                    deleteLocation();
                } else if (mAMapLocation == null) {
                    showToast("未成功定位,请重试");
                } else if (mEtAddress.getText().toString().trim().isEmpty()) {
                    showToast("请填写考勤地点名称");
                } else {
                    addLocation();
                }
                break;
        }
    }

    /**
     * attendance/signplaceadd answers with the new place as the only entry of info; a refusal
     * has no entry.
     */
    private void addLocation() {
        showLoadingProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        // Sends the trimmed name together with the stored fix's longitude and latitude, as decimal
        // strings.
        params.put("address", mEtAddress.getText().toString().trim());
        params.put("longitude", String.valueOf(mAMapLocation.getLongitude()));
        params.put("latitude", String.valueOf(mAMapLocation.getLatitude()));
        String url = "https://erp.example/index.php?g=Cgapiz&m=attendance&a=signplaceadd";
        mGsonRequest.function(url, params, MapLocation.class, new CallBack<MapLocation>() {
            @Override
            public void onResponse(MapLocation result) {
                dismissProgressDialog();
                // An empty info list keeps the screen open with a toast. Otherwise the first entry
                // goes back to the caller under location.
                if (result.getInfo().isEmpty()) {
                    showToast("添加考勤地点失败");
                } else {
                    Intent data = new Intent();
                    data.putExtra("location", result.getInfo().get(0));
                    setResult(RESULT_OK, data);
                    finish();
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

    private void deleteLocation() {
        showLoadingProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("signplace_id", mLocation.getId());
        String url = "https://erp.example/index.php?g=Cgapiz&m=attendance&a=signplacedel";
        mGsonRequest.function(url, params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                showToast(entity.getMessage());
                // Only code 1 closes the screen, with RESULT_OK and no data. Other codes leave the
                // place shown together with the server's message.
                if (entity.getCode() == 1) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is null in view mode, which is why this check comes before releasing it.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }
}
