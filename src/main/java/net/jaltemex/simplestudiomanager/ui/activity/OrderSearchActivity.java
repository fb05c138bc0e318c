/*
 * Lets the user pick one of three search fields, enter a value and open the order list screen that
 * the user's order-viewing role allows. init injects the presenter and fetches the role ahead of
 * time into mEntity. It also wires row clicks and field focus to checkedCall, which records the
 * chosen position. The search button builds a SearchType from the selected row. If the role is
 * already loaded, judge picks the screen at once; otherwise search fetches the role and calls
 * judge from its callback.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseGraph;
import net.jaltemex.simplestudiomanager.ui.activity.order.DepartmentOrderActivity;
import net.jaltemex.simplestudiomanager.ui.order.AllOrderActivity;
import net.jaltemex.simplestudiomanager.ui.order.MyOrderActivity;

public class OrderSearchActivity extends BaseGraph {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.btn_single)
    FrameLayout mBtnSingle;
    @Bind(R.id.btn_describe)
    TextView mBtnDescribe;
    @Bind(R.id.root_view)
    LinearLayout mRootView;
    @Bind({R.id.rb_order_number, R.id.rb_name, R.id.rb_phone})
    RadioButton[] mRbSingle;
    @Bind({R.id.et_order_number, R.id.et_name, R.id.et_phone})
    EditText[] mEtSingle;
    @Bind({R.id.ll_order_number, R.id.ll_name, R.id.ll_phone})
    LinearLayout[] mLlSingle;
    @Inject
    OrderPresenter mPresenter;
    /**
     * An index into the three parallel arrays. It starts at 0, so with no selection the search
     * uses the first field.
     */
    private int mSinglePosition;
    //订单查看权限
    private Entity mEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search);
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.search));
        init();
    }

    private void init() {
        // Injection must come before search, because search calls mPresenter.
        getActivityComponent().inject(this);
        // With show false the callback only stores mEntity and opens nothing. This keeps the role
        // ready before the first button press.
        search(false, null);
        // throttleFirst passes the first click and drops any further clicks within the next
        // second.
        RxView.clicks(mLlSingle[0]).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> checkedCall(0));
        RxView.clicks(mLlSingle[1]).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> checkedCall(1));
        RxView.clicks(mLlSingle[2]).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> checkedCall(2));
        // Giving a field focus selects its row, the same as tapping the row.
        RxView.focusChanges(mEtSingle[0]).subscribe(aBoolean -> {
            if (aBoolean) {
                checkedCall(0);
            }
        });
        RxView.focusChanges(mEtSingle[1]).subscribe(aBoolean -> {
            if (aBoolean) {
                checkedCall(1);
            }
        });
        RxView.focusChanges(mEtSingle[2]).subscribe(aBoolean -> {
            if (aBoolean) {
                checkedCall(2);
            }
        });
        RxView.clicks(mBtnSingle).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            EditText mEtStr = mEtSingle[mSinglePosition];
            RadioButton rb = mRbSingle[mSinglePosition];
            // Empty input shows the field's hint as a toast instead of searching, so each field
            // needs a hint set.
            if (mEtStr.getText().toString().isEmpty()) {
                showToast(mEtStr.getHint().toString());
            } else {
                hideKeyboard(mBtnSingle);
                // The radio button's tag is read with toString, so every radio button must have a
                // tag in the layout.
                SearchType type = new SearchType(rb.getText().toString(), mEtStr.getText().toString(), rb.getTag().toString(), 1);
                // mEntity is still null if the earlier fetch has not returned or has failed. In
                // that case the role is requested again, this time with show true, so the result
                // opens the screen.
                if (mEntity != null) {
                    judge(type);
                } else {
                    search(true, type);
                }
            }
        });
    }

    /**
     * Asks the presenter for the role and stores the entity it returns. When show is true, the
     * callback also opens the permitted screen through judge with the given type. Errors are shown
     * through showToast, and show is also passed on to the presenter.
     */
    void search(boolean show, SearchType type) {
        mPresenter.orderState("orderManager",
                "getOrdersRole", null, entity -> {
                    mEntity = entity;
                    if (show) {
                        judge(type);
                    }
                }, this::showToast, show);
    }

    private void judge(SearchType type) {
        Intent intent = null;
        // An isallow value of 1 opens AllOrderActivity, 2 opens DepartmentOrderActivity and 3
        // opens MyOrderActivity. Any other value leaves intent null, so nothing starts.
        switch (mEntity.getIsallow()) {
            case 1:
                intent = new Intent(mContext, AllOrderActivity.class);

                break;
            case 2:
                intent = new Intent(mContext, DepartmentOrderActivity.class);
                break;
            case 3:
                intent = new Intent(mContext, MyOrderActivity.class);
                break;
        }
        if (intent != null) {
            // The search criteria reach the target screen as the OTHER extra.
            intent.putExtra("OTHER", type);
            startActivity(intent);
        }
    }


    /**
     * Records the position and sets the description text from the selected label. It then checks
     * only that radio button and focuses its field. For example, position 2 checks rb_phone,
     * unchecks the other two and focuses et_phone.
     */
    private void checkedCall(int position) {
        mSinglePosition = position;
        mBtnDescribe.setText("\u6309" + mRbSingle[position].getText().toString() + "\u641c\u7d22");
        for (int k = 0; k < mRbSingle.length; k++) {
            if (k == position) {
                mRbSingle[k].setChecked(true);
                mEtSingle[k].requestFocus();
                mEtSingle[k].setFocusable(true);
            } else {
                mRbSingle[k].setChecked(false);
            }
        }
    }
}
