package net.jaltemex.simplestudiomanager.customer.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date and then a time of day with the platform's date and time picker dialogs, and hands
 * the chosen moment (seconds cleared) to the listener.
 */
public class DateTimeDialog {
    private final Calendar mCalendar = Calendar.getInstance();
    private final DatePickerDialog mDateDialog;

    /** Starts from the current time. */
    public DateTimeDialog(Context context, MyOnDateSetListener listener) {
        this(context, new Date(), listener);
    }

    /** Starts from the given date and time. */
    public DateTimeDialog(Context context, Date date, MyOnDateSetListener listener) {
        mCalendar.setTime(date);
        mDateDialog = new DatePickerDialog(context, (view, year, month, day) -> {
            mCalendar.set(year, month, day);
            new TimePickerDialog(context, (timeView, hour, minute) -> {
                mCalendar.set(Calendar.HOUR_OF_DAY, hour);
                mCalendar.set(Calendar.MINUTE, minute);
                mCalendar.set(Calendar.SECOND, 0);
                listener.onDateSet(mCalendar.getTime());
            }, mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE), true).show();
        }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
    }

    /** Closes the dialog when it is showing, otherwise shows it. */
    public void hideOrShow() {
        if (mDateDialog.isShowing()) {
            mDateDialog.dismiss();
        } else {
            mDateDialog.show();
        }
    }

    public interface MyOnDateSetListener {
        void onDateSet(Date date);
    }
}
