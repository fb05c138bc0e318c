package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.LevelCommon;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.SelectPhotoArea;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.schedule.SelectCalendarActivity;

/**
 * 修改选样时间
 */

public class ArrangeSampleDateActivity extends BaseActivity {
    @Bind(R.id.tv_select_sample_date)
    TextView tvSelectSampleDate;
    @Bind(R.id.spinner)
    TextView spinner;
    @Bind(R.id.togBtn)
    SwitchCompat togBtn;
    @Bind(R.id.layout)
    View layout;
    private String pickerDate = "";
    private GsonRequest mGsonRequest;
    private String mOrderId;
    private int mSelectPosition;
    private SelectPhotoArea mSelectPhotoArea;
    /**
     * This is the request code for the calendar screen, and onActivityResult only handles results
     * carrying it.
     */
    private static final int REQ_DRESS_DATE = 222;//选择选样时间
    private static final int REQ_DRESSER = 333;
    private String selectphotoareaid;
    private Order mOrder;
    /**
     * The map is shared across loads, and each getPrefix overwrites the same two keys in it.
     */
    private HashMap<String, String> params = new HashMap<>();
    /**
     * Stays true until the first successful load is displayed. uiDisplay checks it so that later
     * reloads do not overwrite a date or period the user already picked.
     */
    private boolean isAn = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_sample_modify_date, R.string.setting_sample_date);
        ButterKnife.bind(this);

        initView();
    }

    @OnClick({R.id.spinner, R.id.btn, R.id.tv_select_sample_date})
    public void OnClick(View view) {
        switch (view.getId()) {
            // Both the period label and the date text open the same calendar screen with the
            // screen title and the order. Its answer returns to onActivityResult under
            // REQ_DRESS_DATE.
            case R.id.spinner://选择选样时间
            case R.id.tv_select_sample_date://选择选样时间
                Intent intent = new Intent(mContext, SelectCalendarActivity.class);
                intent.putExtra("Activity", getString(R.string.setting_sample_date));
                intent.putExtra("ORDER", mOrder);
                startActivityForResult(intent, REQ_DRESS_DATE);
                break;
            case R.id.btn:
                // Submits whatever the date text shows: the loaded date, a picked date, or an
                // empty string after a cleared pick.
                submitOrder(tvSelectSampleDate.getText().toString());
                break;
        }
    }

    @Override
    protected void onToolbarRefreshClick() {
        super.onToolbarRefreshClick();
        // Reloads with the same order id. Because isAn is already false after the first load, a
        // refresh only updates the urgent switch.
        getPrefix();
    }

    protected void initView() {
        mGsonRequest = new GsonRequest(mContext);
        mOrderId = getIntent().getStringExtra("ORDER_ID");
        mOrder = (Order) getIntent().getSerializableExtra("ORDER");
        getPrefix();
        showLoad();
    }

    private void uiDisplay() {
        // Takes the first period whose select value is "selected". For periods X, Y (selected),
        // the label shows Y, the position becomes 1 and Y's id is kept. With no match, the label
        // and id keep their earlier values.
        if (isAn) {
            for (SelectPhotoArea.SelectPhoto photo : mSelectPhotoArea.getSelectphotoareas()) {
                if ("selected".equals(photo.getSelect())) {//当前选中的选样时段
                    spinner.setText(photo.getTitle());
                    mSelectPosition = mSelectPhotoArea.getSelectphotoareas().indexOf(photo);
                    selectphotoareaid = photo.getId();
                    break;
                }
            }
        }

        if (isAn) {
            tvSelectSampleDate.setText(mSelectPhotoArea.getSelectphotodate());
            isAn = false;
        }
        // Runs on every load: the switch is on only when the urgent value is 1, so 0 or any other
        // number turns it off.
        togBtn.setChecked(1 == mSelectPhotoArea.getIsurgentselectphoto());

    }

    private void getPrefix() {
        showLoadingProgressDialog();
        String url = "https://erp.studio-cloud.example/index.php?g=Cgapiz&m=OrderManager&a=addselectphotoarea";

        params.put("orderid", mOrderId);
        // pickerDate is never reassigned in this class, so every load sends an empty
        // selectphotodate.
        params.put("selectphotodate", pickerDate);
        mGsonRequest.function(url, params, SelectPhotoArea.class, new CallBack<SelectPhotoArea>() {
            @Override
            public void onResponse(SelectPhotoArea response) {
                dismissProgressDialog();
                if (response.getCode() == 1) {
                    mSelectPhotoArea = response;
                    showContent();
                    // mSelectPhotoArea must be stored before uiDisplay runs, because uiDisplay
                    // reads it.
                    uiDisplay();
                } else {
                    showToast(response.getMessage());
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

    private void submitOrder(String selectPhotoDate) {
        showLoadingProgressDialog();
        String url = "https://erp.studio-cloud.example/index.php?g=Cgapiz&m=OrderManager&a=addselectphotoarea_post";
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("orderid", mOrderId);
        // The urgent switch is sent as type, "1" when checked and "0" otherwise.
        hashMap.put("type", togBtn.isChecked() ? "1" : "0");
        hashMap.put("selectphotodate", selectPhotoDate);
        // Left out only while no period has been loaded or picked. After a cleared calendar pick
        // it holds an empty string, which is still sent.
        if (selectphotoareaid != null) {
            hashMap.put("selectphotoareaid", selectphotoareaid);
        }

        mGsonRequest.function(url, hashMap, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity response) {
                dismissProgressDialog();
                if (response.getCode() == 1) {
                    setResult(RESULT_OK);
                    finish();
                }
                // The server message is shown whether or not the save succeeded.
                showToast(response.getMessage());
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_DRESS_DATE:
                if (resultCode == RESULT_OK) {
                    // The calendar result carries a date and a period object. For example, a
                    // period starting at 9 with minute 30 shows as 9时30 on the label, and its id
                    // becomes the period to submit. Without a period object, all three values are
                    // cleared to empty strings.
                    LevelCommon.LevelDuty mLevelDuty1 = (LevelCommon.LevelDuty) data.getSerializableExtra("levelDuty1");
                    String date = data.getStringExtra("date");
                    if (mLevelDuty1 != null) {
                        tvSelectSampleDate.setText(date);
                        spinner.setText(mLevelDuty1.getStarttime() + "时" + mLevelDuty1.getStartmin());
                        selectphotoareaid = mLevelDuty1.getId();
                    } else {
                        tvSelectSampleDate.setText("");
                        spinner.setText("");
                        selectphotoareaid = "";
                    }
                }

                break;
        }
    }
}
