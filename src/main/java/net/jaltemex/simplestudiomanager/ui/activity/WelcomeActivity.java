/*
 * Welcome screen shown on first run. Tapping enter first saves the version through the presenter.
 * The presenter then gives the intent for the login or main screen, which is started, and this
 * screen finishes so Back does not return to it.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import android.os.Bundle;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;

/**
 * 欢迎页, shown on first run: entering stores the version, then goes on to login or main.
 */
public class WelcomeActivity extends BaseActivity {

    @Inject
    UserPresenter mUserPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        getActivityComponent().inject(this);
        // Nothing is saved until the user taps enter, so leaving the screen another way stores no
        // version.
        findViewById(R.id.btn_enter).setOnClickListener(v -> {
            mUserPresenter.saveVersionPair();
            mUserPresenter.loginStatus(i -> {
                startActivity(i);
                finish();
            });
        });
    }
}
