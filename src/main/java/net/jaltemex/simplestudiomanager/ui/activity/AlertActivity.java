/*
 * Shows a modal dialog chosen by the Notify object passed in the intent. A logout notice clears
 * the cached user data and leads to the login screen. Any other type shows a fixed error prompt
 * whose positive button restarts the app and whose other button exits it through AppManager.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.Notify;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.login.LoginActivity;
import net.jaltemex.simplestudiomanager.utils.AppManager;

public class AlertActivity extends BaseActivity {


    @Inject
    UserPresenter mUserPresenter;
    private AlertActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_alert);
        // Injection has to run before the switch, because the logout case calls mUserPresenter.
        getActivityComponent().inject(this);
        // The NOTIFY extra is required: without it notify is null and getType throws.
        Notify notify = (Notify) getIntent().getSerializableExtra("NOTIFY");
        switch (notify.getType()) {
            // Java's switch on a String compares with equals, so the type must match this text
            // exactly, case included.
            case "TYPE_LOGIN_OUT":
                // The cache is cleared before the dialog appears, so it is gone even if the button
                // is never pressed.
                mUserPresenter.cleanCache();
                showAlertDialog(false, (dialog, which) -> {
                    dialog.dismiss();
                    Intent i = new Intent(mContext, LoginActivity.class);
                    startActivity(i);
                    finish();
                }, notify.getTitle(), notify.getContent(), "登录");
                break;
            default:
                showAlertDialog(false, (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        AppManager.getAppManager().restartApp(mContext);
                    } else {
                        AppManager.getAppManager().exitApp(mContext);
                    }
                }, "影楼大管家反馈", "大管家发生异常？\n请和菜瓜软件客服团队联系反馈。", "重启", "退出");
                break;
        }
    }

}
