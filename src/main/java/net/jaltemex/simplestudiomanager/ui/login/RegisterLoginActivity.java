/*
 * Runs the studio registration form: studio name, name, optional job, a staff-count choice, phone
 * and verification code. A Handler drives the code button. A start message disables it and asks
 * OrderPresenter to send a code to the phone. After a successful send, clock messages tick once
 * per second until waitingTime reaches zero and the button is re-enabled. Submitting checks the
 * required fields, registers through OrderPresenter, then logs in with the returned account
 * through UserPresenter and opens MainActivity. The chosen staff-count id travels in mEtStaff's
 * tag.
 */
package net.jaltemex.simplestudiomanager.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.RegisterBean;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.MainActivity;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.simplestudiomanager.utils.Tools;
import net.jaltemex.widget.SinglePopupWindow;

public class RegisterLoginActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_photoshop)
    EditText etPhotoshop;
    @Bind(R.id.et_name)
    EditText mEtName;
    @Bind(R.id.et_duty)
    EditText mEtDuty;
    @Bind(R.id.et_staff)
    TextView mEtStaff;
    @Bind(R.id.et_phone)
    EditText mEtPhone;
    @Bind(R.id.btn_getverificationcode)
    Button mBtnGetverificationcode;
    @Bind(R.id.et_auth_code)
    EditText mEtAuthCode;
    @Bind(R.id.btn)
    Button mBtn;
    @Inject
    OrderPresenter mPresenter;
    @Inject
    UserPresenter mUserPresenter;
    @Bind(R.id.rootView)
    NestedScrollView mRootView;
    /**
     * Index of the staff-count choice, passed back to the popup so it opens on the last selection.
     * It starts at 0, the placeholder entry.
     */
    int mSelectPostition;//选择框游标
    /**
     * Staff-count options: entry 0 has an empty id, and entries 1 to 5 carry ids "1" to "5".
     */
    private ArrayList<RegisterBean> list = new ArrayList<>();
    private int waitingTime=120;
    private  int delayTime=1000;
    /**
     * Handler message codes: clock is one countdown tick, and GetVerificationCode starts a send.
     */
    private final int clock=666;
    private final int GetVerificationCode=555;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The button is disabled before the request so further taps cannot start another
                // send while it is pending.
                case GetVerificationCode:
                    mBtnGetverificationcode.setText("请等待");
                    mBtnGetverificationcode.setClickable(false);
                    mBtnGetverificationcode.setBackgroundResource(R.drawable.blue_button);
                    sendVerification();
                    break;
                case clock:
                    // The count is decremented before it is shown, so the first label reads 119s.
                    // The 120th tick brings it to 0 and restores the button, roughly 120 seconds
                    // after the send succeeded.
                    waitingTime--;
                    if (waitingTime > 0) {
                        mBtnGetverificationcode.setClickable(false);
                        mBtnGetverificationcode.setBackgroundResource(R.drawable.blue_button);
                        mBtnGetverificationcode.setText("已发送"+waitingTime+ "s");
                        Message message = new Message();
                        message.what = clock;
                        // Schedules the next tick 1000 ms later. The chain ends only in the else
                        // branch or when onDestroy removes pending messages.
                        handler.sendMessageDelayed(message, delayTime);
                    } else {
                        // Restoring 120 here makes the next send start a full countdown.
                        waitingTime = 120;
                        mBtnGetverificationcode.setClickable(true);
                        mBtnGetverificationcode.setText("重新发送");
                        mBtnGetverificationcode.setBackgroundResource(R.drawable.menu_selector);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void sendVerification() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("tel", mEtPhone.getText().toString().trim());
        // Only a successful send starts the countdown. A failure re-enables the button at once and
        // toasts the error.
        mPresenter.registerExp(params, entity -> {
            Message message = new Message();
            message.what = clock;
            handler.sendMessageDelayed(message, delayTime);
        }, error -> {
            mBtnGetverificationcode.setClickable(true);
            mBtnGetverificationcode.setText("重新发送");
            mBtnGetverificationcode.setBackgroundResource(R.drawable.menu_selector);
            showToast(error);
        });
    }

    @Override
    protected void onDestroy() {
        // Removing pending ticks stops the handler from updating views after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_login);
        ButterKnife.bind(this);
        initToolBar(mToolbar,"注册");
        initView();
    }

    private void initView() {
        // Injection must come before any click, since the register and code paths use mPresenter
        // and mUserPresenter.
        getActivityComponent().inject(this);
        mBtnGetverificationcode.setOnClickListener(this);
        mBtn.setOnClickListener(this);
        mEtStaff.setOnClickListener(this);
        etPhotoshop.requestFocus();
        // The placeholder has an empty id. Choosing it gives a non-null tag, so judgeEmpty passes,
        // but goRegister then omits "number" because the id is empty.
        list.add(new RegisterBean("请选择",""));
        list.add(new RegisterBean("10人以下","1"));
        list.add(new RegisterBean("10-30人","2"));
        list.add(new RegisterBean("30-50人","3"));
        list.add(new RegisterBean("50-100人","4"));
        list.add(new RegisterBean("100人以上","5"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                if (judgeEmpty()) {
                    goRegister();
                }
                break;
            case R.id.et_staff:
                hideKeyboard(mEtDuty);
                // A selection stores the label as text and the id as tag. mSelectPostition lets
                // the popup reopen at that choice.
                new SinglePopupWindow<>((singleWindow, position) -> {
                    singleWindow.dismiss();
                    mSelectPostition = position;
                    mEtStaff.setText(list.get(position).getKey());
                    mEtStaff.setTag(list.get(position).getId());
                }, "员工人数", mContext, list).showPopup(mRootView, mSelectPostition);
                break;
            case R.id.btn_getverificationcode:
                // The phone is checked before anything is sent. An invalid number only produces a
                // toast, and no handler message is posted.
                if(!Tools.isMobileNO(mEtPhone.getText().toString().trim())){
                    ToastUtil.showMessage(this,"请输入正确的手机号");
                    break;
                }
                hideKeyboard(mEtPhone);
                 Message message=new Message();
                message.what=GetVerificationCode;
                // Posts the start message, and the handler then disables the button and sends the
                // request.
                handler.sendMessage(message);
                break;
            default:
                break;
        }
    }

    private void goRegister() {
        HashMap<String, String> mparms = new HashMap<String, String>();
        mparms.put("studio_name", etPhotoshop.getText().toString().trim());
        mparms.put("name", mEtName.getText().toString().trim());
        // job, number, code and tel are added only when non-empty. studio_name and name are always
        // sent, after judgeEmpty has checked them.
        if (!TextUtils.isEmpty(mEtDuty.getText().toString().trim()))
             mparms.put("job", mEtDuty.getText().toString().trim());
        // mEtStaff's tag is non-null here because judgeEmpty checked it before goRegister runs.
        if (!TextUtils.isEmpty(mEtStaff.getTag().toString()))
            mparms.put("number", mEtStaff.getTag().toString());
        if (!TextUtils.isEmpty(mEtAuthCode.getText().toString().trim()))
            mparms.put("code", mEtAuthCode.getText().toString().trim());
        if (!TextUtils.isEmpty(mEtPhone.getText().toString().trim()))
            mparms.put("tel", mEtPhone.getText().toString().trim());
        // On success, it logs in with the account the server returned. Errors are toasted.
        mPresenter.registerToMain(mparms, registerBean -> startLogin(registerBean), this::showToast);
    }
    private void startLogin(RegisterBean registerBean) {
        HashMap<String, String> params = new HashMap<>();
        params.put("keynumber", registerBean.getUser().getKeynumber());
        params.put("username", registerBean.getUser().getUsername());
        // The returned password is hashed with MD5 before login, the same way LoginActivity hashes
        // a typed password.
        params.put("password", Tools.encryptPasswordMD5(registerBean.getUser().getPassword()));
        mUserPresenter.login(params,user -> {
            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);
            finish();
        }, this::showToast);
    }
    //判断是否为空
    private boolean judgeEmpty() {
        // Checks studio name, name and staff choice in that order and toasts only the first one
        // missing. Phone and code are not required here.
        boolean b=false;
        if (TextUtils.isEmpty(etPhotoshop.getText().toString().trim())){
            ToastUtil.showMessage(this,"请输入影楼名称");
         }else if (TextUtils.isEmpty(mEtName.getText().toString().trim())){
            ToastUtil.showMessage(this,"请输入姓名");
        }else if (mEtStaff.getTag()==null){
            ToastUtil.showMessage(this,"请选择员工数量");
        }else
            b= true;
        return b;
    }
}
