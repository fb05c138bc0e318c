/*
 * Lets the user choose which employee handles sample selection for an order and save the choice.
 * onCreate binds the views and calls init, which wires the picker and save button and then loads
 * the candidate list for the order id passed in the intent. A successful load keeps the list and
 * its preselected employee in fields, which the picker popup reads. The save request posts the
 * chosen employee id, and an accepted save closes the screen with RESULT_OK.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.SelectSamplePerson;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.widget.SinglePopupWindow;

/**
 * 安排选样师
 */

public class ArrangeSampleEngineerActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.spinner)
    TextView spinner;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.layout)
    CoordinatorLayout layout;
    private GsonRequest mGsonRequest;
    private String mOrderId;
    /**
     * mEmployeeId and mSelectPosition are set together, either from the preselected employee in
     * the load response or from a popup choice.
     */
    private SelectSamplePerson mSelectSamplePerson;
    private int mSelectPosition;
    private String mEmployeeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrange_sample_engineer);
        // Binding must happen before init, because init subscribes to clicks on spinner and btn.
        ButterKnife.bind(this);
        initToolBar(toolbar, "安排选样师");
        init();
    }

    protected void init() {
        mGsonRequest = new GsonRequest(mContext);
        mOrderId = getIntent().getStringExtra("ORDER_ID");
        // Taps before the list has loaded do nothing, because mSelectSamplePerson is still null.
        // After loading, the popup receives the current mSelectPosition, which stays 0 when no
        // employee was preselected.
        RxView.clicks(spinner)
                .subscribe(aVoid -> {
                    if (mSelectSamplePerson != null) {
                        new SinglePopupWindow<>((singleWindow, position) -> {
                            Employee employee = mSelectSamplePerson.getEmployees_selectphoto().get(position);
                            mEmployeeId = employee.getId();
                            mSelectPosition = position;
                            spinner.setText(employee.getName());
                            singleWindow.dismiss();
                        }, "安排选样师", mContext, mSelectSamplePerson.getEmployees_selectphoto()).showPopup(layout, mSelectPosition);
                    }
                });

        RxView.clicks(btn)
                .subscribe(aVoid -> submitOrder());
        getPrefix();
    }

    private void getPrefix() {
        showLoadingProgressDialog();
        String url = "https://erp.studio-cloud.example/index.php?g=Cgapiz&m=Order&a=setselectphotouid";
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("orderid", mOrderId);
        mGsonRequest.function(url, hashMap, SelectSamplePerson.class, new CallBack<SelectSamplePerson>() {
            @Override
            public void onResponse(SelectSamplePerson response) {
                dismissProgressDialog();
                // Only code 1 counts as success. Any other code shows the server message and
                // leaves the list unset, so the picker stays inert.
                if (response.getCode() == 1) {
                    mSelectSamplePerson = response;
                    // Takes the first employee whose select value is "selected". For employees P,
                    // Q (selected), R, the label shows Q, mEmployeeId gets Q's id and
                    // mSelectPosition becomes 1. With no match, the label and id stay unset.
                    for (Employee employee : mSelectSamplePerson.getEmployees_selectphoto()) {
                        if ("selected".equals(employee.getSelect())) {//当前选中的人
                            spinner.setText(employee.getName());
                            mEmployeeId = employee.getId();
                            mSelectPosition = mSelectSamplePerson.getEmployees_selectphoto().indexOf(employee);
                            break;
                        }
                    }
                } else showToast(response.getMessage());
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

    private void submitOrder() {
        showLoadingProgressDialog();
        HashMap<String, String> hashMap = new HashMap<>();
        String url = "https://erp.studio-cloud.example/index.php?g=Cgapiz&m=Order&a=setselectphotouid_post";
        // When no employee was preselected or picked, selectphotouid is left out and only orderid
        // is posted.
        if (mEmployeeId != null)
            hashMap.put("selectphotouid", mEmployeeId);
        hashMap.put("orderid", mOrderId);
        mGsonRequest.function(url, hashMap, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity response) {
                dismissProgressDialog();
                // On code 1 the caller receives RESULT_OK and the screen closes.
                if (response.getCode() == 1) {
                    setResult(RESULT_OK);
                    finish();
                }
                // The server message is shown on success as well as on failure.
                showToast(response.getMessage());
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }
}
