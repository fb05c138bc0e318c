/*
 * Lets the user find an introducer by name or by phone, or create a new points member from a phone
 * number and a name, and returns the chosen person to the calling screen. onCreate binds the
 * views, sets the toolbar, then init injects the presenter and wires the click and focus streams.
 * mSinglePosition, changed only by checkedCall, decides which radio tag and which edit text a
 * search uses. Search results fill InnerAdapter. Tapping a row, or a successful create, puts a
 * Person extra in the result intent, sets RESULT_OK and finishes.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.IntroduceForm;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;

public class IntroducePersonActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Inject
    OrderPresenter mPresenter;
    @Bind({R.id.ll_name, R.id.ll_phone})
    LinearLayout[] mLlSingle;
    @Bind({R.id.rb_name, R.id.rb_phone})
    RadioButton[] mRbSingle;
    @Bind({R.id.et_name, R.id.et_phone})
    EditText[] mEtSingle;
    @Bind(R.id.btn)
    Button mBtn;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_describe)
    TextView mTvDescribe;
    @Bind(R.id.btn_create)
    Button mBtnCreate;
    @Bind(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @Bind(R.id.et_vip_name)
    EditText mEtVipName;
    /**
     * Index 0 or 1 into mRbSingle, mEtSingle and mLlSingle. It starts at 0, the name entries,
     * until checkedCall changes it.
     */
    private int mSinglePosition;
    private InnerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduce_person);

        // Binding must come before init, because init reads every bound field.
        ButterKnife.bind(this);
        initToolBar(mToolbar, "店外介绍人");

        init();
    }

    private void init() {
        // Fills mPresenter before any click handler below can call it.
        getActivityComponent().inject(this);

        mLlEmpty.setVisibility(View.GONE);
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        // throttleFirst(1, SECONDS) passes the first tap and drops any further taps within the
        // following second.
        RxView.clicks(mLlSingle[0]).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> checkedCall(0));

        RxView.clicks(mLlSingle[1]).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> checkedCall(1));

        // Focusing either edit text also switches the search mode to its row, so typing into a
        // field selects the matching radio button.
        RxView.focusChanges(mEtSingle[0]).subscribe(aBoolean -> {

            if (aBoolean) checkedCall(0);
        });

        RxView.focusChanges(mEtSingle[1]).subscribe(aBoolean -> {

            if (aBoolean) checkedCall(1);
        });

        // A Person passed in by the caller is shown as the only list row when the screen opens.
        if (getIntent().getSerializableExtra("Person") != null) {
            List<IntroduceForm.Person> arrayList = new ArrayList<>();
            arrayList.add((IntroduceForm.Person) getIntent().getSerializableExtra("Person"));
            mAdapter.refresh(arrayList);
        }

        // Search action. An empty field shows its own hint as the toast. When the selected radio
        // tag is "2", input shorter than 11 characters is rejected before any request: "12345"
        // shows the format toast. Any other tag sends any non-empty text.
        RxView.clicks(mBtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            EditText editText = mEtSingle[mSinglePosition];
            if (editText.getText().toString().isEmpty()) {
                showToast(editText.getHint().toString());
                return;
            }
            hideKeyboard(mBtn);
            if (mRbSingle[mSinglePosition].getTag().toString().equals("2") && editText.getText().toString().length() < 11) {
                ToastUtil.showMessage(mContext, "电话格式错误");
            } else
                introducePersonPrefix(editText.getText().toString());
        });
        // Create always reads the second edit text (index 1), whatever mSinglePosition is. Both
        // that field and mEtVipName must be non-empty before the request is made.
        RxView.clicks(mBtnCreate).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {

            if (mEtSingle[1].getText().toString().isEmpty()) {
                showToast(mEtSingle[1].getHint().toString());
                return;
            }
            String vipName = mEtVipName.getText().toString();
            if (vipName.isEmpty()) {
                ToastUtil.showMessage(mContext, "请输入姓名");
                return;
            }
            hideKeyboard(mBtnCreate);
            introducePersonCreate(mEtSingle[1].getText().toString());
        });
    }

    /**
     * 店外介绍人
     */
    private void introducePersonPrefix(String key) {

        // searchtype is the tag of the currently selected radio button, so the request mode
        // follows mSinglePosition.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("searchtype", mRbSingle[mSinglePosition].getTag().toString());
        hashMap.put("keyword", key);
        mPresenter.introducePersonPrefix(hashMap, introduceForm -> {

            // For an empty result with tag "1", the user is told to search by phone and the create
            // button is hidden. With any other tag, the text offers to create a member for key and
            // shows the create button.
            if (introduceForm.getList().isEmpty()) {
                if ("1".equals(mRbSingle[mSinglePosition].getTag().toString())) {
                    mTvDescribe.setText("该用户不存在,请尝试用电话号码进行搜索");
                    mBtnCreate.setVisibility(View.INVISIBLE);
                } else {
                    mTvDescribe.setText("会员" + key + "不存在\t\n是否补充姓名将其新增为积分会员？");
                    mBtnCreate.setVisibility(View.VISIBLE);
                }
            }
            // The empty panel is shown only when there are no results. The list is then refreshed
            // either way, which also clears old rows.
            mLlEmpty.setVisibility(introduceForm.getList().isEmpty() ? View.VISIBLE : View.GONE);
            mAdapter.refresh(introduceForm.getList());
            mAdapter.notifyDataSetChanged();
        }, this::showToast);
    }

    /**
     * Shows IntroduceForm.Person rows from BaseAdapter's mDataList. As an inner class, it can call
     * the activity's hideKeyboard, setResult and finish.
     */
    class InnerAdapter extends BaseAdapter<IntroduceForm.Person> {

        public InnerAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated with a null parent, so any layout params on the row's root view
            // are not applied.
            return new ViewHolder(View.inflate(parent.getContext(), R.layout.item_introduce_person, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_name)
            TextView mTvName;
            @Bind(R.id.tv_phone)
            TextView mTvPhone;
            @Bind(R.id.item)
            LinearLayout mItem;
            @Bind(R.id.tv_sex)
            TextView mTvSex;
            @Bind(R.id.tv_card_no)
            TextView mTvCardNo;

            ViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);

            }

            /**
             * Reads the person at position. A sex value of "2" shows one label and any other value
             * shows the other. getSex must not return null, because equals is called on it.
             */
            public void bindPosition(int position) {
                IntroduceForm.Person person = mDataList.get(position);
                mTvName.setText(person.getName());
                mTvPhone.setText(person.getPhone());
                mTvCardNo.setText(person.getCardnumber());
                mTvSex.setText(person.getSex().equals("2") ? "女" : "男");
                // A click subscription is added each time the row is bound. A tap marks the person
                // checked, returns it as the "Person" extra with RESULT_OK, and closes the screen.
                RxView.clicks(mItem).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    hideKeyboard(mBtn);
                    person.setChecked(true);
                    Intent intent = new Intent();
                    intent.putExtra("Person", person);
                    setResult(RESULT_OK, intent);
                    finish();
                });
            }
        }
    }

    /**
     * Makes option i current: it stores i, sets the search button text from radio i's label,
     * checks only radio i and moves focus to edit text i. For example, checkedCall(1) checks
     * mRbSingle[1], unchecks mRbSingle[0] and focuses mEtSingle[1]. That focus change can fire the
     * focus listener, which calls back with the same index.
     */
    private void checkedCall(int i) {
        mSinglePosition = i;
        mBtn.setText("按" + mRbSingle[i].getText().toString() + "搜索");
        for (int k = 0; k < mRbSingle.length; k++) {
            if (k == i) {
                mRbSingle[k].setChecked(true);
                mEtSingle[k].requestFocus();
                mEtSingle[k].setFocusable(true);
            } else
                mRbSingle[k].setChecked(false);
        }
    }

    /**
     * Sends the index-1 text as keyword and mEtVipName as name.
     */
    private void introducePersonCreate(String key) {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("keyword", key);
        hashMap.put("name", mEtVipName.getText().toString());

        // On success, builds a Person from the returned creditsid, the index-1 edit text, the name
        // field and true, then returns it as the result. Failures are shown as a toast.
        mPresenter.orderState("credits", "createcredits", hashMap, entity -> {

            Intent intent = new Intent();
            intent.putExtra("Person", new IntroduceForm.Person(entity.getCreditsid(), mEtSingle[1].getText().toString(), mEtVipName.getText().toString(), true));
            setResult(RESULT_OK, intent);
            finish();
        }, this::showToast);
    }
}
