/*
 * Serves two forms on one screen, chosen by a title string resource id passed in the intent: one
 * edits the current user's phone, email and address, and the other changes the password. initView
 * shows the matching block and fills the fields from the user form held by MyApplication.app.
 * OnClick validates the active form and passes a parameter map to UserPresenter. The success
 * callback closes the screen, or opens the login screen after a password change, and the error
 * callback shows a toast.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.app.MyApplication;
import net.jaltemex.simplestudiomanager.model.UserForm;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.login.LoginActivity;

public class EditUserInfoActivity extends BaseActivity {
    @Inject
    UserPresenter mUserPresenter;

    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_email)
    EditText etEmail;
    @Bind(R.id.tv_birthday)
    TextView tvBirthday;
    @Bind(R.id.et_address)
    EditText etAddress;
    @Bind(R.id.edit_user_data_block)
    LinearLayout editUserDataBlock;
    @Bind(R.id.tv_login_name)
    TextView tvLoginName;
    @Bind(R.id.et_old_password)
    EditText etOldPassword;
    @Bind(R.id.et_new_password)
    EditText etNewPassword;
    @Bind(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @Bind(R.id.change_password_block)
    LinearLayout changePasswordBlock;

    /**
     * Holds a string resource id that serves both as the screen title and as the key that selects
     * the active form.
     */
    private int mActivityType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When ACTIVITY_TITLE is absent, the default app_name matches neither case. initView then
        // leaves both blocks as the layout defines them, and the button does nothing.
        mActivityType = getIntent().getIntExtra("ACTIVITY_TITLE", R.string.app_name);
        setContentView(R.layout.activity_edit_user_info, mActivityType);
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        // Injection happens here, after binding, and must run before any click reaches OnClick,
        // which uses mUserPresenter.
        getActivityComponent().inject(this);
        switch (mActivityType) {
            case R.string.edit_information_title:
                editUserDataBlock.setVisibility(View.VISIBLE);
                changePasswordBlock.setVisibility(View.GONE);
                break;
            case R.string.edit_pass_word_title:
                editUserDataBlock.setVisibility(View.GONE);
                changePasswordBlock.setVisibility(View.VISIBLE);
                break;
        }
        // All five fields are filled from the stored user, whichever block is visible. getUserForm
        // and its getUser must both return non-null objects, or this throws.
        UserForm user = MyApplication.app.getUserForm();
        etPhone.setText(user.getUser().getPhone());
        etAddress.setText(user.getUser().getAddress());
        etEmail.setText(user.getUser().getEmail());
        tvBirthday.setText(user.getUser().getBirthday());
        tvLoginName.setText(user.getUser().getUsername());
    }

    @OnClick(R.id.btn)
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.btn:
                switch (mActivityType) {
                    case R.string.edit_information_title:
                        String mPhone = etPhone.getText().toString().trim();
                        String mHomeAddress = etAddress.getText().toString().trim();
                        String mEmail = etEmail.getText().toString().trim();
                        String mBirthday = tvBirthday.getText().toString().trim();
                        // Only the phone is required; email and address may be sent as empty
                        // strings.
                        if (TextUtils.isEmpty(mPhone)) {
                            showToast("联系方式为必填项");
                            return;
                        }
                        // Values are the trimmed texts, so an address typed as "  A St " is sent
                        // as "A St".
                        HashMap<String, String> params = new HashMap<>();
                        params.put("phone", mPhone);
                        params.put("email", mEmail);
                        params.put("address", mHomeAddress);
                        mUserPresenter.editUserInfo(params, entity -> {
                            finish();
                        }, this::showToast);
                        break;
                    case R.string.edit_pass_word_title:
                        String mOldPassWd = etOldPassword.getText().toString().trim();
                        String mNewPassWd = etNewPassword.getText().toString().trim();
                        String mConfirmPassWd = etConfirmPassword.getText().toString().trim();
                        if (TextUtils.isEmpty(mOldPassWd)) {
                            showToast("请输入当前密码");
                            return;
                        }
                        // Length is counted after trimming: "abcde" (5) is rejected and "abcdef"
                        // (6) passes, and leading or trailing spaces do not count.
                        if (mNewPassWd.length() < 6) {
                            showToast("新密码长度必须大于6位");
                            return;
                        }
                        // The confirmation must equal the new password exactly after both are
                        // trimmed. An empty confirmation also ends here.
                        if (TextUtils.isEmpty(mNewPassWd) || TextUtils.isEmpty(mConfirmPassWd) || !mNewPassWd.equals(mConfirmPassWd)) {
                            showToast("两次密码输入不一致");
                            return;
                        }
                        HashMap<String, String> param = new HashMap<>();
                        param.put("oldpassword", mOldPassWd);
                        param.put("password", mNewPassWd);
                        param.put("passwordrepeat", mConfirmPassWd);
                        // After a successful change, the login screen is opened and this one
                        // finishes instead of returning to the previous screen.
                        mUserPresenter.changePassWord(param, entity -> {
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }, this::showToast);

                        break;
                }
                break;
        }
    }

}
