/*
 * Lets the user pick one of four search criteria (name, phone number, QQ, WeChat), type a keyword
 * and hand it to whoever listens on the default EventBus. Radio buttons and text fields are
 * cross-linked. Checking a button sets searchtype to "2" through "5", focuses its field and
 * empties the other three. Focusing a field checks its button. On submit, the four trimmed texts
 * are joined. A non-empty result is posted as a MyEventBus wrapping a SearchBean, and the activity
 * closes.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.customer.view.MyEventBus;
import net.jaltemex.simplestudiomanager.model.entity.SearchBean;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class SearchActivity extends BaseActivity
        implements View.OnClickListener {

    public SearchActivity() {
    }

    private String mKeyword;
    private SearchBean mSearchBean;
    /**
     * Stays null until one of the radio listeners sees a check; it is then passed unchanged into
     * SearchBean as the criterion code.
     */
    String searchtype;
    @Bind(R.id.rb1)
    RadioButton mRb1;
    @Bind(R.id.rb2)
    RadioButton mRb2;
    @Bind(R.id.rb3)
    RadioButton mRb3;
    @Bind(R.id.rb4)
    RadioButton mRb4;
    @Bind(R.id.et_name)
    EditText mEtName;
    @Bind(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @Bind(R.id.et_qq)
    EditText mEtQq;
    @Bind(R.id.et_we_chat)
    EditText mEtWeChat;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Bind(R.id.activity_serch)
    LinearLayout mActivitySerch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search, R.string.search_title);
        // Must follow setContentView so the views exist, and precede init, which dereferences
        // every bound field.
        ButterKnife.bind(this);
        mBtnSubmit.setOnClickListener(this);
        init();
    }

    private void init() {
        // The four radio listeners share one pattern. For example, checking mRb2 sets "3", focuses
        // the phone field and empties name, QQ and WeChat, so normally only the chosen field holds
        // text at submit.
        mRb1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                searchtype = "2";
                mEtName.requestFocus();
                mEtPhoneNumber.setText("");
                mEtQq.setText("");
                mEtWeChat.setText("");
            }
        });
        mRb2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                searchtype = "3";
                mEtPhoneNumber.requestFocus();
                mEtName.setText("");
                mEtQq.setText("");
                mEtWeChat.setText("");
            }
        });
        mRb3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                searchtype = "4";
                mEtQq.requestFocus();
                mEtPhoneNumber.setText("");
                mEtName.setText("");
                mEtWeChat.setText("");
            }
        });
        mRb4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                searchtype = "5";
                mEtWeChat.requestFocus();
                mEtPhoneNumber.setText("");
                mEtQq.setText("");
                mEtName.setText("");
            }
        });
        // Gaining focus checks mRb1. If that is a change, the listener above fires, re-focusing
        // this field and emptying the others. If mRb1 was already checked, no change event fires
        // and nothing is cleared.
        mEtName.setOnFocusChangeListener((arg0, hasfoucus) -> {
            if (hasfoucus) {
                mRb1.setChecked(true);
                mEtPhoneNumber.clearFocus();
                mEtQq.clearFocus();
                mEtWeChat.clearFocus();
            }
        });
        mEtPhoneNumber.setOnFocusChangeListener((arg0, hasfoucus) -> {
            if (hasfoucus) {
                mRb2.setChecked(true);
                mEtName.clearFocus();
                mEtQq.clearFocus();
                mEtWeChat.clearFocus();
            }
        });
        mEtQq.setOnFocusChangeListener((arg0, hasfoucus) -> {
            if (hasfoucus) {
                mRb3.setChecked(true);
                mEtPhoneNumber.clearFocus();
                mEtName.clearFocus();
                mEtWeChat.clearFocus();
            }
        });
        mEtWeChat.setOnFocusChangeListener((arg0, hasfoucus) -> {
            if (hasfoucus) {
                mRb4.setChecked(true);
                mEtPhoneNumber.clearFocus();
                mEtQq.clearFocus();
                mEtName.clearFocus();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Joining all four fields works as a single keyword because the radio listeners keep the
        // unselected fields empty. For example, a phone entry of " 123 " with the rest empty gives
        // "123". Input of only spaces trims to "" and takes the empty branch.
        mKeyword = mEtName.getText().toString().trim() + mEtPhoneNumber.getText().toString().trim()
                + mEtQq.getText().toString().trim() + mEtWeChat.getText().toString().trim();
        if (TextUtils.isEmpty(mKeyword)) {
            // On an empty keyword the user is told so and stays on this screen; nothing is posted.
            ToastUtil.showMessage(this, "您还没有输入搜索的关键字");
        } else {
            mSearchBean = new SearchBean(searchtype,mKeyword);
            EventBus.getDefault().post(new MyEventBus(mSearchBean));
            // Closing happens only after the post, so the search criteria are already handed to
            // EventBus when this screen goes away.
            finish();
        }
    }
}
