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
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.TaskGroups;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.widget.SinglePopupWindow;

/**
 * 选样分组
 */

public class ArrangeSampleAssistantActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.spinner)
    TextView spinner;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.layout)
    CoordinatorLayout layout;
    /**
     * mTaskGroupid and mSelectPosition are set together, either from the preselected entry in the
     * load response or from a popup choice.
     */
    private GsonRequest mGsonRequest;
    private String mOrderId;
    private TaskGroups mTaskGroups;
    private String mTaskGroupid;
    private int mSelectPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrange_sample_assistant);
        // Views must be bound before init runs, because init subscribes to clicks on spinner and
        // btn.
        ButterKnife.bind(this);
        initToolBar(toolbar, "安排选样分组");
        init();
    }

    protected void init() {
        mGsonRequest = new GsonRequest(mContext);
        mOrderId = getIntent().getStringExtra("ORDER_ID");
        // Taps before the list has loaded do nothing, because mTaskGroups is still null. After
        // loading, the popup gets the current mSelectPosition, which stays 0 when nothing was
        // preselected.
        RxView.clicks(spinner)
                .subscribe(aVoid -> {
                    if (mTaskGroups != null) {
                        new SinglePopupWindow<>((singleWindow, position) -> {
                            TaskGroups.TaskGroup taskGroup = mTaskGroups.getTaskgroups().get(position);
                            mTaskGroupid = taskGroup.getId();
                            mSelectPosition = position;
                            spinner.setText(taskGroup.getName());
                            singleWindow.dismiss();
                        }, "安排分组", mContext, mTaskGroups.getTaskgroups()).showPopup(layout, mSelectPosition);
                    }
                });
        RxView.clicks(btn)
                .subscribe(aVoid -> submitOrder());
        getPrefix();
    }

    private void getPrefix() {
        showLoadingProgressDialog();
        String url = "https://erp.studio-cloud.example/index.php?g=Cgapiz&m=OrderManager&a=settaskgroup";
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("orderid", mOrderId);
        mGsonRequest.function(url, hashMap, TaskGroups.class, new CallBack<TaskGroups>() {
            @Override
            public void onResponse(TaskGroups response) {
                dismissProgressDialog();
                // Only code 1 counts as success. Any other code shows the server message and
                // leaves mTaskGroups unset, so the picker stays inert.
                if (response.getCode() == 1) {
                    mTaskGroups = response;
                    // Takes the first entry whose select value is "selected". For groups A, B
                    // (selected), C, the label shows B, mTaskGroupid gets B's id and
                    // mSelectPosition becomes 1. With no match, the label and id stay unset.
                    for (TaskGroups.TaskGroup taskGroup : mTaskGroups.getTaskgroups()) {
                        if ("selected".equals(taskGroup.getSelect())) {//当前选中的分组
                            spinner.setText(taskGroup.getName());
                            mTaskGroupid = taskGroup.getId();
                            mSelectPosition = mTaskGroups.getTaskgroups().indexOf(taskGroup);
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
        String url = "https://erp.studio-cloud.example/index.php?g=Cgapiz&m=OrderManager&a=settaskgroup_post";
        // When no group was preselected or picked, taskgroupid is left out and only orderid is
        // posted.
        if (mTaskGroupid != null) {
            hashMap.put("taskgroupid", mTaskGroupid);
        }
        hashMap.put("orderid", mOrderId);
        mGsonRequest.function(url, hashMap, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity response) {
                dismissProgressDialog();
                if (response.getCode() == 1) {
                    // On success the caller learns the assignment was saved. On any other code the
                    // screen stays open and shows the server message.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(response.getMessage());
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
