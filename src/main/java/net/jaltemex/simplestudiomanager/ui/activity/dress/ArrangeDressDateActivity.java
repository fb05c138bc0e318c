/*
 * Lets the user set the dress preselection date and day slot for the order whose id arrives as the
 * ORDER_ID extra, then posts both. Startup injects the presenter and loads the saved date, saved
 * slot and slot list. Click handlers are wired only after that load succeeds, so the slot popup
 * always has a form to read. Choosing a date of today or later asks for that date's slots and
 * clears the slot choice. Submit sends the date text and the slot view's tag, then returns
 * RESULT_OK and closes on success.
 */
package net.jaltemex.simplestudiomanager.ui.activity.dress;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.DressForm;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseGraph;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.simplestudiomanager.utils.Tools;
import net.jaltemex.widget.SinglePopupWindow;

import rx.Observable;

/**
 * 安排礼服预选时间
 */
public class ArrangeDressDateActivity extends BaseGraph {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Bind(R.id.tv_date)
    TextView mTvDate;
    /**
     * Its text shows the chosen slot and its tag holds the slot id that submit sends, so the two
     * are always set together.
     */
    @Bind(R.id.tv_day_area)
    TextView mTvDayArea;
    @Inject
    OrderPresenter mPresenter;
    /**
     * Today, captured once in init, is the lower bound for picked dates.
     */
    private Calendar mCalendar;
    /**
     * Latest form from the server; requestDate replaces it with the slots for a newly picked date.
     */
    private DressForm mDressForm;
    /**
     * Index of the chosen slot, passed to the popup so it opens on that entry; stays 0 when
     * nothing matched.
     */
    private int mPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrange_derss_date);
        ButterKnife.bind(this);
        initToolBar(mToolbar, "安排礼服预选时间");
        init();
    }

    private void init() {
        mCalendar = Calendar.getInstance(Locale.CHINA);
        mCalendar.setTime(new Date());
        // Injection must come before dressDatePrefix, which calls mPresenter.
        getActivityComponent().inject(this);
        dressDatePrefix();
    }


    private void initEvent() {
        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // opens one picker.
        RxView.clicks(mTvDate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // The picker starts at the shown date; an empty or unparsable text falls back
                    // to now through getDate.
                    showPickerDate(getDate(mTvDate.getText().toString()), true, (year, monthOfYear, dayOfMonth) -> {
                        String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                        // An empty month means the picker returned no date, so date, slot text and
                        // slot tag are all cleared.
                        if (monthOfYear.isEmpty()) {
                            mTvDate.setText("");
                            mTvDayArea.setText("");
                            mTvDayArea.setTag("");
                        } else {
                            Calendar calendar = Calendar.getInstance(Locale.CHINA);
                            calendar.setTime(getDate(date));
                            // Example: today is day 40; picking day 39 of the same year gives 0
                            // and -1 and is rejected, while day 10 of next year gives 1 and is
                            // accepted.
                            int yearDiff = calendar.get(Calendar.YEAR) - mCalendar.get(Calendar.YEAR);
                            int dayDiff = calendar.get(Calendar.DAY_OF_YEAR) - mCalendar.get(Calendar.DAY_OF_YEAR);
                            if (yearDiff < 0 || (yearDiff == 0 && dayDiff < 0)) {
                                showToast("不能选择今日之前的日期");
                            } else {
                                // The old slot belongs to the old date, so its text is emptied and
                                // the tag set to "-1" until a new slot is picked.
                                requestDate(date);
                                mTvDayArea.setText("");
                                mTvDayArea.setTag("-1");
                                mTvDate.setText(date);
                            }
                        }
                    });
                });

        RxView.clicks(mTvDayArea)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> new SinglePopupWindow<>((window, position) -> {
                    window.dismiss();
                    mPosition = position;
                    DressForm.DayArea dayArea = mDressForm.getDayareas().get(position);
                    mTvDayArea.setText(dayArea.toString());
                    mTvDayArea.setTag(dayArea.getId());
                }, "预选时段", mContext, mDressForm.getDayareas())
                        .showPopup(mToolbar, mPosition));

        RxView.clicks(mBtnSubmit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Blocks submit only when a date is set with no slot; with no date at all,
                    // submit goes ahead.
                    if (!mTvDate.getText().toString().isEmpty() &&
                            mTvDayArea.getText().toString().isEmpty()) {
                        ToastUtil.showMessage(getApplication(), "请选择预选时段");
                    } else {
                        dressDateSubmit();
                    }
                });
    }

    /**
     * Sends the order id and the picked date, and on success keeps the returned form as the source
     * for the slot popup.
     */
    public void requestDate(String sessonDate) {
        HashMap<String, String> params = new HashMap<>();
        params.put("bookdressdate", sessonDate);
        params.put("orderid", getIntent().getStringExtra("ORDER_ID"));
        mPresenter.requestDate("FullDress", "get_bookdressdayareaid", params,
                (dressForm) -> {
                    mDressForm = dressForm;
                    System.out.println("entity.getCode()"+dressForm.getCode()+",entity.getMessage()"+dressForm.getMessage());
                     },
                this::showToast);
    }

    /**
     * Always returns a Date: the current time when parsing fails.
     */
    private Date getDate(String date) {
        Date dateV = new Date();
        try {
            dateV = Tools.mDataFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateV;
    }

    /**
     * 加载当前预选时间及可选时段
     */
    void dressDatePrefix() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", getIntent().getStringExtra("ORDER_ID"));
        // Sends the incoming bookdressdate extra with the order id to fetch the saved date, saved
        // slot and available slots.
        params.put("bookdressdate", getIntent().getStringExtra("bookdressdate"));
        System.out.println("bookdressdate="+getIntent().getStringExtra("bookdressdate"));
        mPresenter.dressPrefix("FullDress", "get_bookdressdayareaid", params,
                (dressForm) -> {
                    initEvent();
                    mDressForm = dressForm;
                    mTvDayArea.setText(dressForm.getBookdressdayareaidname());
                    mTvDayArea.setTag(dressForm.getBookdressdayareaid());
                    mTvDate.setText(dressForm.getBookdressdate());
                    // Finds the saved slot's position by id in the slot list.
                    Observable.from(dressForm.getDayareas())
                            .filter(dayArea -> dayArea.getId().equals(dressForm.getBookdressdayareaid()))
                            .subscribe(dayArea -> {
                                mPosition = dressForm.getDayareas().indexOf(dayArea);
                            });
                },
               this::showToast);
    }

    void dressDateSubmit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", getIntent().getStringExtra("ORDER_ID"));
        params.put("bookdressdate", mTvDate.getText().toString());
        // Sends whatever the tag holds: a slot id, "-1" after a date change, or "" after clearing.
        params.put("bookdressdayareaid", mTvDayArea.getTag().toString());
        mPresenter.dressSubmit("FullDress", "setFullDressdatePost", params,
                (entity) -> {
                    // RESULT_OK tells the caller the date was saved.
                    setResult(RESULT_OK);
                    finish();
                },
                this::showToast);
    }

}
