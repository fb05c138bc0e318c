/*
 * Loads one order's sample-result details, lets the user edit them, and posts them back to the
 * server. On create it inflates and binds the views, injects the presenter and requests the
 * order's data by the ORDER_ID intent extra. The response callback fills every field, sets which
 * frames are visible, filters the pickup slots, and only then wires up the submit button and the
 * retouch-date picker. The date and time views open SelectCalendarActivity, and onActivityResult
 * writes the chosen date, slot text and slot-id tag back into them. Submit checks the form, builds
 * a string map and finishes with RESULT_OK on success.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.LevelCommon;
import net.jaltemex.simplestudiomanager.model.SampleResultForm;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.schedule.SelectCalendarActivity;
import net.jaltemex.simplestudiomanager.utils.Tools;
import net.jaltemex.widget.SinglePopupWindow;

import rx.Observable;

public class SampleResultActivity extends BaseActivity {
    /**
     * Request codes for SelectCalendarActivity. REQ_ADD_GOOD is used for the pickup date and time
     * views, and REQ_URGENT for the edition date and time views; onActivityResult routes its
     * result by these codes.
     */
    private static final int REQ_ADD_GOOD = 222;
    private static final int REQ_URGENT = 333;
    private static final int REQ_RESULT = 444;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_express_date)
    TextView mTvExpressDate;
    @Bind(R.id.tv_express_time)
    TextView mTvExpressTime;
    @Bind(R.id.tv_urgent_express_date)
    TextView mTvUrgentExpressDate;
    @Bind(R.id.tv_urgent_express_time)
    TextView mTvUrgentExpressTime;
    @Bind(R.id.tv_edition_date)
    TextView mTvEditionDate;
    @Bind(R.id.tv_final_modify_date)
    TextView mTvFinalModifyDate;
    @Bind(R.id.tv_twice_sale)
    EditText mTvTwiceSale;
    @Bind(R.id.tog_express_type)
    ToggleButton mTogExpressType;
    @Bind(R.id.tv_recipient)
    EditText mTvRecipient;
    @Bind(R.id.tv_recipient_phone)
    EditText mTvRecipientPhone;
    @Bind(R.id.tv_recipient_address)
    EditText mTvRecipientAddress;
    @Bind(R.id.tv_postcode)
    EditText mTvPostcode;
    @Bind(R.id.express_frame)
    LinearLayout mExpressFrame;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Bind(R.id.express_date_frame)
    LinearLayout mExpressDateFrame;
    @Bind(R.id.urgent_express_date_frame)
    LinearLayout mUrgentExpressDateFrame;
    @Bind(R.id.tv_buy_photo_number)
    EditText mTvBuyPhotoNumber;
    @Bind(R.id.tv_give_photo_number)
    EditText mTvGivePhotoNumber;
    @Bind(R.id.tv_actual_photo_number)
    EditText mTvActualPhotoNumber;
    @Bind(R.id.tv_actual_modify_number)
    EditText mTvActualModifyNumber;
    @Bind(R.id.input_remark)
    EditText mInputRemark;
    @Bind(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @Bind(R.id.tv_edition_time)
    TextView mTvEditionTime;
    @Inject
    OrderPresenter mPresenter;
    /**
     * Captured once in init and used as the "today" baseline when chosen dates are checked in
     * viewShowPicker.
     */
    private Calendar mCalendar;
    private Order mOrder;
    int mPosition;
    //所有商品是否都加急
    boolean mBoolean = true;
    /**
     * Rebuilt by fuck() from the server's pickup slots each time the pickup date changes.
     */
    private ArrayList<SampleResultForm.GetphotoareaRes> mRes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_result);
        // Must follow setContentView, because the binder looks views up in the inflated layout and
        // fails if an id is missing.
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.sample_result));
        init();
    }

    private void init() {
        mCalendar = Calendar.getInstance(Locale.CHINA);
        // Injection must happen before sampleResultPrefix, which uses mPresenter straight away.
        getActivityComponent().inject(this);

        sampleResultPrefix();

        mTvExpressDate.setFocusable(true);
        mTvExpressDate.setFocusableInTouchMode(true);
        mTvExpressDate.requestFocus();
        mOrder = (Order) getIntent().getSerializableExtra("ORDER");

        // throttleFirst ignores further taps for one second, so a double tap starts only one
        // calendar screen. Pickup date and pickup time both open it with the qujian label and
        // REQ_ADD_GOOD.
        RxView.clicks(mTvExpressDate).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(mContext, SelectCalendarActivity.class);
            intent.putExtra("Activity", getString(R.string.qujian));
            intent.putExtra("ORDER", mOrder);
            startActivityForResult(intent, REQ_ADD_GOOD);
        });
        // Edition date and edition time both open the calendar with the kanbanriqi label and
        // REQ_URGENT, so either view sets both values.
        RxView.clicks(mTvEditionDate).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(mContext, SelectCalendarActivity.class);
            intent.putExtra("Activity", getString(R.string.kanbanriqi));
            intent.putExtra("ORDER", mOrder);
            startActivityForResult(intent, REQ_URGENT);
        });
        RxView.clicks(mTvEditionTime).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(mContext, SelectCalendarActivity.class);
            intent.putExtra("Activity", getString(R.string.kanbanriqi));
            intent.putExtra("ORDER", mOrder);
            startActivityForResult(intent, REQ_URGENT);
        });
        RxView.clicks(mTvExpressTime).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(mContext, SelectCalendarActivity.class);
            intent.putExtra("Activity", getString(R.string.qujian));
            intent.putExtra("ORDER", mOrder);
            startActivityForResult(intent, REQ_ADD_GOOD);
        });
    }

    /**
     * Stays null until the sampleResult response arrives. fuck() dereferences it, so it may only
     * run after that callback.
     */
    private SampleResultForm mResultForm;

    /**
     * Asks the presenter for the order's current data. The success callback fills the form, and
     * any error message is shown as a toast.
     */
    public void sampleResultPrefix() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", getIntent().getStringExtra("ORDER_ID"));
        mPresenter.sampleResult(params, resultForm -> {
            mResultForm = resultForm;
            SampleResultForm.Order order = mResultForm.order;

            mTvExpressDate.setText(order.getphotodate);
            mTvExpressTime.setText(order.getphotoarea_str);

            mTvEditionTime.setText(order.getKanbanarea_str());
            // The tags hold the slot ids that are submitted. A null id becomes "", so the later
            // getTag().toString() calls in submit never see a null tag.
            mTvEditionTime.setTag(order.getKanbanareaid() == null ? "" : order.getKanbanareaid());
            mTvExpressTime.setTag(order.getphotoareaid == null ? "" : order.getphotoareaid);

            mTvUrgentExpressDate.setText(order.urgentdate);
            mTvUrgentExpressTime.setText(order.urgentdatearea_str);
            mTvEditionDate.setText(order.CompareDate);
            mTvFinalModifyDate.setText(order.checktruing);
            mTvTwiceSale.setText(order.twosales);
            // An isems value of "1" both checks the toggle and shows the recipient frame; any
            // other value, including null, unchecks it and hides the frame.
            mTogExpressType.setChecked("1".equals(order.isems));
            mExpressFrame.setVisibility("1".equals(order.isems) ? View.VISIBLE : View.GONE);
            mTvRecipient.setText(order.consignee);
            mTvRecipientPhone.setText(order.phone);
            mTvRecipientAddress.setText(order.address);
            mTvPostcode.setText(order.postcode);
            mTvBuyPhotoNumber.setText(order.morephotonumber);
            mTvActualModifyNumber.setText(order.lastrepairpic);
            mTvActualPhotoNumber.setText(order.lastpic);
            mTvGivePhotoNumber.setText(order.extranumber);
            mInputRemark.setText(order.orderdescr);
            // Runs after the pickup date text is set above, because it filters the slots against
            // that date.
            fuck();
            mUrgentExpressDateFrame.setVisibility(View.GONE);
            // Observable.from emits each goods item in turn. Any urgent item shows the urgent
            // frame, while mBoolean stays true only if every item has isurgent equal to 1.
            Observable.from(mResultForm.ordergoods)
                    .map(o -> 1 == o.getIsurgent())
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            mUrgentExpressDateFrame.setVisibility(View.VISIBLE);
                        }
                        mBoolean = mBoolean && aBoolean;
                    });
            // The normal pickup date frame is hidden only when the urgent frame is showing and all
            // goods are urgent.
            if (mUrgentExpressDateFrame.isShown() && mBoolean) {
                mExpressDateFrame.setVisibility(View.GONE);
            }
            // Called inside the callback, so submit and the retouch picker only become active once
            // mResultForm and the slot-id tags are set.
            bindEvent();
        }, this::showToast);
    }

    /**
     * Checks run in order and stop at the first failure with a toast. For example, a filled pickup
     * date with an empty pickup time shows the time field's hint and sends nothing.
     */
    void sampleResultSubmit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", getIntent().getStringExtra("ORDER_ID"));
        params.put("checktruing", mTvFinalModifyDate.getText().toString());
        params.put("isems", mTogExpressType.isChecked() ? "1" : "0");
        params.put("twosales", mTvTwiceSale.getText().toString());
        params.put("isallurgent", mBoolean ? "1" : "0");

        // Blocks the submit only when the urgent frame is hidden and the pickup, edition and
        // retouch dates are all empty.
        if (!mUrgentExpressDateFrame.isShown() &&
                mTvExpressDate.getText().toString().isEmpty() &&
                mTvEditionDate.getText().toString().isEmpty() &&
                mTvFinalModifyDate.getText().toString().isEmpty()) {
            Toast.makeText(mContext, "请至少选择取件日期、看版日期、看精修日期中的一项", Toast.LENGTH_LONG).show();
            return;
        }
        if (!mTvExpressDate.getText().toString().isEmpty() && mTvExpressTime.getText().toString().isEmpty()) {
            showToast(mTvExpressTime.getHint().toString());
            return;
        }
        // The edition date and its slot id are sent only when a date was chosen; otherwise both
        // keys are left out.
        if (!mTvEditionDate.getText().toString().isEmpty()) {
            params.put("CompareDate", mTvEditionDate.getText().toString());
            params.put("kanbanareaid", mTvEditionTime.getTag().toString().trim());
        }
        // This is keyed on the pickup time text, not the date, so a cleared time also leaves out
        // the pickup date.
        if (!mTvExpressTime.getText().toString().isEmpty()) {
            params.put("getphotodate", mTvExpressDate.getText().toString());
            params.put("getphotoareaid", mTvExpressTime.getTag().toString());
        }
        params.put("morephotonumber", mTvBuyPhotoNumber.getText().toString());
        params.put("extranumber", mTvGivePhotoNumber.getText().toString());
        params.put("lastpic", mTvActualPhotoNumber.getText().toString());
        params.put("lastrepairpic", mTvActualModifyNumber.getText().toString());

        // When the recipient frame is visible, all four recipient fields are required. Their
        // values are added only after every one of them passes.
        if (mExpressFrame.isShown()) {
            if (mTvRecipient.getText().toString().isEmpty()) {
                showToast(mTvRecipient.getHint().toString());
                return;
            }
            if (mTvRecipientPhone.getText().toString().isEmpty()) {
                showToast(mTvRecipientPhone.getHint().toString());
                return;
            }
            if (mTvRecipientAddress.getText().toString().isEmpty()) {
                showToast(mTvRecipientAddress.getHint().toString());
                return;
            }
            if (mTvPostcode.getText().toString().isEmpty()) {
                showToast(mTvPostcode.getHint().toString());
                return;
            }
            params.put("consignee", mTvRecipient.getText().toString());
            params.put("phone", mTvRecipientPhone.getText().toString());
            params.put("address", mTvRecipientAddress.getText().toString());
            params.put("postcode", mTvPostcode.getText().toString());
        }

        params.put("orderdescr", mInputRemark.getText().toString());
        // On success the caller receives RESULT_OK and this screen closes; on failure the message
        // is shown and the form stays open.
        mPresenter.sampleResultSubmit(params, resultForm -> {
            setResult(RESULT_OK);
            finish();
        }, this::showToast);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_ADD_GOOD) {
            if (resultCode == RESULT_OK) {
                LevelCommon.LevelDuty levelDuty = (LevelCommon.LevelDuty) data.getSerializableExtra("levelDuty1");
                String selectPhotoDate = data.getStringExtra("date");
                if (levelDuty != null) {
                    mTvExpressDate.setText(selectPhotoDate);
                    mTvExpressTime.setText(levelDuty.getStarttime() + "点" + levelDuty.getStartmin() + "分");
                    mTvExpressTime.setTag(levelDuty.getId() == null ? "" : levelDuty.getId());
                } else {
                    mTvExpressDate.setText("");
                    mTvExpressTime.setText("");
                    mTvExpressTime.setTag("");
                }
            }
        } else if (requestCode == REQ_URGENT && resultCode == RESULT_OK) {
            LevelCommon.LevelDuty levelDuty = (LevelCommon.LevelDuty) data.getSerializableExtra("levelDuty1");
            String selectPhotoDate = data.getStringExtra("date");
            if (levelDuty != null) {
                mTvEditionDate.setText(selectPhotoDate);
                mTvEditionTime.setText(levelDuty.getStarttime() + "点" + levelDuty.getStartmin() + "分");
                mTvEditionTime.setTag(levelDuty.getId() == null ? "" : levelDuty.getId());
            } else {
                mTvEditionDate.setText("");
                mTvEditionTime.setText("");
                mTvEditionTime.setTag("");
            }
        }
    }

    /**
     * Wires the retouch-date picker, the express toggle that shows or hides the recipient frame,
     * and the throttled submit button. The keyboard is hidden before submit validates the form.
     */
    private void bindEvent() {
        viewShowPicker(mTvFinalModifyDate);
        RxCompoundButton.checkedChanges(mTogExpressType).subscribe(aBoolean -> mExpressFrame.setVisibility(aBoolean ? View.VISIBLE : View.GONE));
        RxView.clicks(mBtnSubmit).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> {
            hideKeyboard(mBtnSubmit);
            sampleResultSubmit();
        });
    }

    /**
     * Parses the view's current text to seed the picker. If parsing fails, the date passed to
     * showPickerDate is null.
     */
    private void viewShowPicker(TextView view) {
        RxView.clicks(view).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> {
            hideKeyboard(view);
            Date date = null;
            try {
                date = Tools.mDataFormat.parse(view.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            showPickerDate(date, true, (year, monthOfYear, dayOfMonth) -> {
                // An empty year clears the view. For the pickup date view, the pickup time is
                // cleared too.
                if (year.isEmpty()) {
                    if (view.getId() == mTvExpressDate.getId()) {
                        view.setText("");
                        mTvExpressTime.setText("");
                    }
                    view.setText("");
                } else {
                    // The chosen parts are joined with dashes exactly as they were passed in, then
                    // parsed back through getDate for the range check.
                    String s = year + "-" + monthOfYear + "-" + dayOfMonth;
                    view.setText(s);
                    if (view.getId() == mTvExpressDate.getId()) {
                        Calendar instance = Calendar.getInstance(Locale.CHINA);
                        instance.setTime(getDate(mTvExpressDate));
                        // The check compares years when they differ and day-of-year otherwise. In
                        // the same year, day 99 against today's day 100 gives -1, which is
                        // rejected, while any later year gives a positive difference.
                        long interval = instance.get(Calendar.YEAR) != mCalendar.get(Calendar.YEAR)
                                ? instance.get(Calendar.YEAR) - mCalendar.get(Calendar.YEAR)
                                : instance.get(Calendar.DAY_OF_YEAR) - mCalendar.get(Calendar.DAY_OF_YEAR);
                        if (interval < 0) {
                            showToast("取件日期不能早于今天");
                            mTvExpressDate.setText("");
                            mTvExpressTime.setText("");
                            return;
                        }
                        // After a valid pickup date is set, the slot list is refiltered against
                        // it.
                        fuck();
                    } else {
                        Calendar instance = Calendar.getInstance(Locale.CHINA);
                        instance.setTime(getDate(mTvFinalModifyDate));
                        long interval = instance.get(Calendar.YEAR) != mCalendar.get(Calendar.YEAR)
                                ? instance.get(Calendar.YEAR) - mCalendar.get(Calendar.YEAR)
                                : instance.get(Calendar.DAY_OF_YEAR) - mCalendar.get(Calendar.DAY_OF_YEAR);
                        // A past retouch date clears only this view and nothing else.
                        if (interval < 0) {
                            showToast("看精修日期不能早于今天");
                            view.setText("");
                        }
                    }
                }
            });
        });
    }

    /**
     * Holds the last pickup date that parsed successfully, starting at the time the activity was
     * created. A failed parse in fuck() keeps the previous value.
     */
    Date mDate = new Date();

    //保留开放时间不晚于取件日期的时段
    private void fuck() {
        // An empty or malformed pickup date is logged and the filter below then uses the old
        // mDate.
        try {
            mDate = Tools.mDataFormat.parse(mTvExpressDate.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mRes.clear();
        // opentime is taken as seconds and compared with mDate converted from milliseconds. For
        // example, an opentime of 1000 against a date of 900 seconds gives 100, which is greater
        // than 0, so the slot maps to null and is dropped in subscribe.
        Observable.from(mResultForm.getphotoarea_res)
                .map(res -> Long.valueOf(res.opentime) - mDate.getTime() / 1000 > 0 ? null : res)
                .subscribe(res -> {
                    if (res != null) {
                        mRes.add(res);
                    }
                });
    }

    /**
     * Falls back to the current time when the text does not parse, so the range checks then
     * compare against now.
     */
    @Nullable
    private Date getDate(TextView view) {
        Date date = new Date();
        try {
            date = Tools.mDataFormat.parse(view.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    private void viewShowChoice(TextView view, String title) {
        RxView.clicks(view).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mTvExpressDate.getText().toString().isEmpty()) {
                showToast(mTvExpressDate.getHint().toString());
                return;
            }
            hideKeyboard(view);
            for (SampleResultForm.GetphotoareaRes res : mRes) {
                if (res.id.equals(view.getTag().toString())) {
                    mPosition = mRes.indexOf(res);
                    break;
                }
            }
            new SinglePopupWindow<>((popupWindow, item) -> {
                popupWindow.dismiss();
                SampleResultForm.GetphotoareaRes res = mRes.get(item);
                mPosition = item;
                view.setText(res.starttime + "点" + res.startmin + "分");
                view.setTag(res.id);
            }, title, mContext, mRes).showPopup(mToolbar, mPosition);
        });
    }
}
