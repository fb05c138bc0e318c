/*
 * Builds search parameters for orders and hands them back to the calling screen as a result. One
 * path searches by a single keyword, either order number, name or phone. The other path uses the
 * checked option of a radio group: a tagged option sends its type, and an untagged one sends a
 * date range of a chosen date type and/or a chosen person. onCreate binds the views before init
 * wires the Rx listeners, which share the selected keyword index, the checked option, the chosen
 * date type and the chosen person. Both paths put a HashMap under "MAP_PARAMS" and a readable
 * summary under "DESCRIBE", set RESULT_OK and finish.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.ui.BaseGraph;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.widget.SinglePopupWindow;

import rx.Observable;

public class DepartmentOrderSearchActivity extends BaseGraph {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.btn_single)
    FrameLayout mBtnSingle;
    @Bind(R.id.radio)
    RadioButton mRadio;
    @Bind(R.id.date_type)
    TextView mDateType;
    @Bind(R.id.tv_start_time)
    TextView mTvStartTime;
    @Bind(R.id.tv_end_time)
    TextView mTvEndTime;
    @Bind(R.id.date_frame)
    LinearLayout mDateFrame;
    @Bind(R.id.date_line)
    View mDateLine;
    @Bind(R.id.radio_group)
    RadioGroup mRadioGroup;
    @Bind(R.id.person)
    TextView mPerson;
    @Bind(R.id.person_choice)
    TextView mPersonChoice;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Bind(R.id.root_view)
    LinearLayout mRootView;
    @Bind(R.id.btn_describe)
    TextView mBtnDescribe;
    @Bind({R.id.rb_order_number, R.id.rb_name, R.id.rb_phone})
    RadioButton[] mRbSingle;
    @Bind({R.id.et_order_number, R.id.et_name, R.id.et_phone})
    EditText[] mEtSingle;
    @Bind({R.id.ll_order_number, R.id.ll_name, R.id.ll_phone})
    LinearLayout[] mLlSingle;

    /**
     * Labels for the person row. The "ACTION" intent extra indexes this array, so it must be 0, 1
     * or 2.
     */
    String[] mPersons = {"服务人", "预约人", "邀约人"};
    /**
     * Date type picked in the popup. It stays null until the user picks one.
     */
    private SearchType mDatePop;
    /**
     * Currently checked option of mRadioGroup. Its tag decides which submit branch runs.
     */
    private RadioButton mRadioButton;
    /**
     * Index of the active keyword mode, used for mRbSingle, mEtSingle and mLlSingle alike. It
     * starts at 0, which is order number.
     */
    private int mSinglePosition;
    /**
     * Person picked in the popup. This can be the placeholder entry, which has no id.
     */
    private OrderForm.TaskGroup mTaskGroup;
    private ArrayList<OrderForm.TaskGroup> mTaskGroups;
    /**
     * Last picked popup position, passed back to showPopup when the popup opens again.
     */
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_department_search);
        // Must run before init, because init reads the bound fields straight away.
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.search));
        init();
    }

    private void init() {
        // Until the group reports a change, submit treats mRadio as the chosen option.
        mRadioButton = mRadio;
        // Tapping a row selects its keyword mode. throttleFirst drops further taps within one
        // second.
        RxView.clicks(mLlSingle[0]).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            checkedCall(0);
        });
        RxView.clicks(mLlSingle[1]).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            checkedCall(1);
        });
        RxView.clicks(mLlSingle[2]).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            checkedCall(2);
        });

        // Moving focus into an edit text also selects its mode. Losing focus is ignored.
        RxView.focusChanges(mEtSingle[0]).subscribe(hasFocus -> {
            if (hasFocus) checkedCall(0);
        });
        RxView.focusChanges(mEtSingle[1]).subscribe(hasFocus -> {
            if (hasFocus) checkedCall(1);
        });
        RxView.focusChanges(mEtSingle[2]).subscribe(hasFocus -> {
            if (hasFocus) checkedCall(2);
        });

        //按单号、姓名、电话搜索
        RxView.clicks(mBtnSingle).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            EditText editText = mEtSingle[mSinglePosition];
            RadioButton rb = mRbSingle[mSinglePosition];
            // With an empty keyword, the hint is shown as a toast and the screen stays open.
            if (editText.getText().toString().isEmpty()) {
                showToast(editText.getHint().toString());
            } else {
                hideKeyboard(mBtnSingle);
                HashMap<String, String> params = new HashMap<>();
                params.put("keyword", editText.getText().toString());
                // The type sent to the caller is the radio button's tag, and the summary uses its
                // label. For example, a label and keyword "abc" give "label:\tabc".
                params.put("keywordtype", rb.getTag().toString());
                Intent bundle = new Intent();
                bundle.putExtra("MAP_PARAMS", params);
                bundle.putExtra("DESCRIBE", rb.getText().toString() + ":\t" + editText.getText().toString());
                setResult(RESULT_OK, bundle);
                finish();
            }
        });


        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Only R.id.radio shows the date range frame. Every other option hides the frame and
            // shows the divider line instead.
            mRadioButton = (RadioButton) findViewById(checkedId);
            switch (checkedId) {
                case R.id.radio:
                    mDateFrame.setVisibility(View.VISIBLE);
                    mDateLine.setVisibility(View.GONE);
                    break;
                default:
                    mDateFrame.setVisibility(View.GONE);
                    mDateLine.setVisibility(View.VISIBLE);
                    break;
            }
        });


        // Each entry sends key "searchtype" with a value from 1 to 6. Submit adds that pair to the
        // date range.
        ArrayList<SearchType> dates = new ArrayList<>();
        dates.add(new SearchType("拍照日期", null, "searchtype", "1", 0));
        dates.add(new SearchType("选样日期", null, "searchtype", "2", 0));
        dates.add(new SearchType("看精修日期", null, "searchtype", "3", 0));
        dates.add(new SearchType("看版日期", null, "searchtype", "4", 0));
        dates.add(new SearchType("取件日期", null, "searchtype", "5", 0));
        dates.add(new SearchType("预约日期", null, "searchtype", "6", 0));
        OrderSearchPopupWindow datePopupWindow = new OrderSearchPopupWindow(mContext, dates, 0,
                (data) -> {
                    mDatePop = data;
                    mDateType.setText(mDatePop.getName());
                });
        RxView.clicks(mDateType).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            datePopupWindow.showPopupWindow(mDateType);
        });

        RxView.clicks(mTvStartTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                // The date is joined without padding. For example, 2021, 4 and 9 give "2021-4-9",
                // and that text is sent as given.
                String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                mTvStartTime.setText(date);
            });
        });
        RxView.clicks(mTvEndTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                mTvEndTime.setText(date);
            });
        });

        // The submit button's tag holds the missing-date message, or null once both dates are set
        Observable.combineLatest(RxTextView.textChanges(mTvStartTime),
                RxTextView.textChanges(mTvEndTime),
                (start, end) -> {
                    // The start date is checked first, so with both fields empty the tag holds the
                    // start-date message.
                    if (start.length() == 0) return "请输入开始日期";
                    if (end.length() == 0) return "请输入结束日期";
                    return null;
                }).subscribe(mBtnSubmit::setTag);

        // "ACTION" picks the person label and defaults to 0. "OTHER" must hold the list of task
        // groups to choose from.
        int position = getIntent().getIntExtra("ACTION", 0);
        mTaskGroups = (ArrayList<OrderForm.TaskGroup>) getIntent().getSerializableExtra("OTHER");
        // The placeholder goes at position 0, so a popup position p maps straight to
        // mTaskGroups.get(p).
        mTaskGroups.add(0, new OrderForm.TaskGroup("请选择"));
        mPerson.setText(mPersons[position]);
        mPersonChoice.setHint("请选择" + mPersons[position]);
        RxView.clicks(mPersonChoice).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // A pick dismisses the popup, stores both the position and the group, and shows the
            // group's name.
            new SinglePopupWindow<>((popupWindow, p) -> {
                popupWindow.dismiss();
                mPosition = p;
                mTaskGroup = mTaskGroups.get(p);
                mPersonChoice.setText(mTaskGroup.getName());
            }, mPersons[position], mContext, mTaskGroups).showPopup(mRootView, mPosition);
        });

        RxView.clicks(mBtnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            HashMap<String, String> params = new HashMap<>();
            Object tag = mRadioButton.getTag();
            String describe = mRadioButton.getText().toString();
            // A tagged option sends "type" and ignores any date range. A person is added only when
            // one with an id was picked.
            if (tag != null) {
                params.put("type", tag.toString());
                if (mTaskGroup != null && mTaskGroup.getId() != null) {
                    params.put("eid", mTaskGroup.getId());
                    describe += "-->" + mPerson.getText().toString() + ":\t" + mPersonChoice.getText().toString();
                }
            } else {
                // An untagged option needs either a full date range or a person. For example, with
                // a start date but no end date and no person, the code shows the toast and does
                // not finish.
                if (mBtnSubmit.getTag() != null && (mTaskGroup == null || mTaskGroup.getId() == null)) {
                    showToast("请输入时间段或者" + mPerson.getText().toString());
                    return;
                } else {
                    // With both dates set, the code sends the date type's key and value plus
                    // starttime and endtime. The summary then becomes, for example, "label-->type
                    // name时间段".
                    if (mBtnSubmit.getTag() == null) {
                        params.put(mDatePop.getTypeKey(), mDatePop.getTypeValue());
                        params.put("starttime", mTvStartTime.getText().toString());
                        params.put("endtime", mTvEndTime.getText().toString());
                        describe += "-->" + mDatePop.getName() + "时间段";
                    }
                    if (mTaskGroup != null && mTaskGroup.getId() != null) {
                        // A pick with an id was made, so the placeholder sends no "eid".
                        params.put("eid", mTaskGroup.getId());
                        describe += "-->" + mPerson.getText().toString() + ":\t" + mPersonChoice.getText().toString();
                    }
                }
            }
            Intent bundle = new Intent();
            bundle.putExtra("MAP_PARAMS", params);
            bundle.putExtra("DESCRIBE", describe);
            setResult(RESULT_OK, bundle);
            finish();
        });
    }

    /**
     * Records the mode index and relabels the describe button. It then checks only the radio
     * button at that index and moves focus to its edit text. The other radio buttons are unchecked
     * here by hand.
     */
    private void checkedCall(int position) {
        mSinglePosition = position;
        mBtnDescribe.setText("按" + mRbSingle[position].getText().toString() + "搜索");
        for (int i = 0; i < mRbSingle.length; i++) {
            if (i == position) {
                mRbSingle[i].setChecked(true);
                mEtSingle[i].requestFocus();
                mEtSingle[i].setFocusable(true);
            } else {
                mRbSingle[i].setChecked(false);
            }
        }
    }
}
