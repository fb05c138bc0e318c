/*
 * Settings screen that opens three other screens and runs a version check when the user taps the
 * version row. onCreate sets the titled layout, binds the views, injects, builds its own
 * UserPresenter, shows the current version, and then subscribes to the four rows. Each row takes
 * one tap per second. The version check shows a progress text, then either the upgrade dialog or a
 * toast with the presenter's message.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.app.AppComponent;
import net.jaltemex.simplestudiomanager.app.MyApplication;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.utils.Tools;

/**
 * 设置, opened from the MainActivity drawer: about, help, feedback and a user-started version check
 * (version/dgjsimple through UserPresenter.checkVersion, offering the same upgrade download as
 * MainActivity).
 */
public class SettingActivity extends BaseActivity {

    @Bind(R.id.tv_about_company)
    TextView mTvAboutCompany;
    @Bind(R.id.tv_help)
    TextView mTvHelp;
    @Bind(R.id.tv_user_feedback)
    TextView mTvUserFeedback;
    @Bind(R.id.tv_check_version)
    TextView mTvCheckVersion;

    /**
     * BaseActivity's injected presenter is package-private to ui, so this screen builds its own
     * from the application graph, as the generated UserPresenter_Factory would.
     */
    private UserPresenter mUserPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the required views are not found.
        setContentView(R.layout.activity_setting, "设置");
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        AppComponent component = ((MyApplication) getApplication()).component();
        // Built from the application's component and passed this activity, so its requests are
        // tied to this screen's lifecycle.
        mUserPresenter = new UserPresenter(this, component.apiService(), component.spManager(), component.dBManager());
        // Shows the check-update text, two tabs, the version label string and then the installed
        // version name.
        mTvCheckVersion.setText("检查更新\t\t" + getString(R.string.app_version) + Tools.getVersionName(this));
        // throttleFirst keeps the first tap and drops the others within one second, so a double
        // tap opens only one screen.
        RxView.clicks(mTvAboutCompany).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> startActivity(new Intent(mContext, AboutCompanyActivity.class)));
        RxView.clicks(mTvHelp).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> startActivity(new Intent(mContext, HelpActivity.class)));
        RxView.clicks(mTvUserFeedback).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> startActivity(new Intent(mContext, UserFeedbackActivity.class)));
        RxView.clicks(mTvCheckVersion).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> checkVersion());
    }

    /**
     * A newer build shows the upgrade dialog of MainActivity; otherwise the presenter's message
     * ("已经是最新版本") is shown.
     */
    private void checkVersion() {
        // The presenter calls the first callback with the latest app when a newer build exists;
        // the second callback shows the message as a toast.
        mUserPresenter.checkVersion(app -> showAlertDialog(false, (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // Without external storage a toast is shown and the dialog is dismissed.
                if (!Tools.getExternalStorageState()) {
                    showToast(R.string.no_checked_sdcard);
                } else if (mayMultiplePermission_new(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showDownDialog(app.getAppurl(), "影楼大管家");
                } else {
                    // Without the write permission the method returns before dismiss, so the
                    // dialog stays open.
                    return;
                }
            }
            dialog.dismiss();
        }, "版本升级", app.getAppname() + "\n" + app.getAppdesc(), "升级", "取消"), s -> showToast(s), "正在检查新版本...");
    }
}
