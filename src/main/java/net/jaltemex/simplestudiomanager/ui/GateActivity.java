package net.jaltemex.simplestudiomanager.ui;

import android.os.Bundle;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;

/**
 * 启动页: after a second opens the welcome screen on first run, else the login or main screen.
 */
public class GateActivity extends BaseActivity {

    @Inject
    UserPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gate);
        getActivityComponent().inject(this);
        mPresenter.initGate(i -> {
            startActivity(i);
            finish();
        });
    }
}
