/*
 * Drives the login screen: after binding views and injecting the presenter, it prefills company id
 * and username from the presenter, tracks whether the three fields are filled, and submits on a
 * button click or a keyboard action on the password field. Validation state is kept in the submit
 * button's tag. A null tag means the form is ready, and any other tag holds the message to show. A
 * successful login opens MainActivity and closes this screen, and a failure is shown as a toast.
 */
package net.jaltemex.simplestudiomanager.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.MainActivity;
import net.jaltemex.simplestudiomanager.utils.AppManager;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.simplestudiomanager.utils.Tools;

import rx.Observable;

public class LoginActivity extends BaseActivity {

    @Inject
    UserPresenter mUserPresenter;
    // UI references.
    @Bind(R.id.et_company_id)
    EditText etCompanyId;
    @Bind(R.id.et_username)
    EditText etUsername;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.bt_login_submit)
    Button btLoginSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Injection must come before initLogin below, which dereferences mUserPresenter.
        getActivityComponent().inject(this);
        AppManager.getAppManager().finishOtherActivity(this);
        //初始化用户信息
        mUserPresenter.initLogin(s -> {
            etCompanyId.setText(s);
            etCompanyId.clearFocus();
        }, s -> {
            etUsername.setText(s);
            etUsername.clearFocus();
        });
        //实时监测是否选择了登陆的用户和公司
        Observable.combineLatest(RxTextView.textChanges(etCompanyId),
                RxTextView.textChanges(etUsername),
                RxTextView.textChanges(etPassword),
                (c1, c2, c3) -> c1.length() == 0 ? getString(R.string.companyId_not_empty)
                        : c2.length() == 0 ? getString(R.string.username_not_empty)
                        : c3.length() == 0 ? getString(R.string.password_not_empty) : null)
                .subscribe(btLoginSubmit::setTag);
        //点击登陆
        RxView.clicks(btLoginSubmit).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> attemptLogin());
        //键盘输入完成 登陆
        RxTextView.editorActions(etPassword).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(integer -> {
                    // UNSPECIFIED is accepted as well as DONE, so keyboards that report no
                    // specific action still submit. Both this stream and the button clicks are
                    // throttled to the first event per second.
                    if (integer == EditorInfo.IME_ACTION_UNSPECIFIED
                            || integer == EditorInfo.IME_ACTION_DONE)
                        attemptLogin();
                });
    }

    private void attemptLogin() {
        // A non-null tag is the message for the first empty field in the order company id,
        // username, password. For example, a filled company id with empty username and password
        // gives the username message.
        if (btLoginSubmit.getTag() != null) {
            ToastUtil.showMessage(this, btLoginSubmit.getTag().toString());
        } else {
            hideKeyboard(etPassword);
            HashMap<String, String> params = new HashMap<>();
            // The keys are the request field names, and the password is sent as its MD5 hash
            // rather than as typed.
            params.put("keynumber", etCompanyId.getText().toString());
            params.put("username", etUsername.getText().toString());
            params.put("password", Tools.encryptPasswordMD5(etPassword.getText().toString()));

            // Finishing after starting MainActivity removes the login screen from the back stack.
            mUserPresenter.login(params, user -> {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }, this::showToast);
        }
    }
}
