/*
 * Builds two NumberPickers side by side, month then day, from the month and day in the arguments,
 * and keeps the day wheel's upper limit in step with the chosen month through a value listener;
 * the positive button reports the two wheel values.
 */
package net.jaltemex.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Month (1-12) and day wheels, e.g. for a birthday; February allows the 29th. The callback gets
 * the chosen month and day.
 */
public class MonthDayPickerFragment extends CallBackDialogFragment<MonthDayPickerFragment.MonthDayPickerCallBack> {

    public static MonthDayPickerFragment newInstance(MonthDayPickerCallBack callBack, int month, int day) {
        MonthDayPickerFragment fragment = new MonthDayPickerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("month", month);
        bundle.putInt("day", day);
        fragment.setArguments(bundle);
        fragment.mCallBack = callBack;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final NumberPicker month = new NumberPicker(getActivity());
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setValue(getArguments().getInt("month"));
        final NumberPicker day = new NumberPicker(getActivity());
        day.setMinValue(1);
        // The month is set first so its value decides how many days the day wheel offers before
        // the stored day is applied.
        day.setMaxValue(daysOf(month.getValue()));
        day.setValue(getArguments().getInt("day"));
        // Switching to a shorter month lowers the limit, for example from 31 to 30 when moving to
        // April.
        month.setOnValueChangedListener((picker, oldVal, newVal) -> day.setMaxValue(daysOf(newVal)));
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setGravity(Gravity.CENTER);
        layout.addView(month);
        layout.addView(day);
        return new AlertDialog.Builder(getActivity())
                .setView(layout)
                .setPositiveButton("确定", (dialog, which) -> mCallBack.onDateSet(month.getValue(), day.getValue()))
                .setNegativeButton("取消", null)
                .create();
    }

    /**
     * Days of the month in a leap year.
     */
    private static int daysOf(int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Year 2000 is a leap year, so month 2 becomes Calendar month 1 and getActualMaximum
        // returns 29; clear drops the current time so only the set fields count.
        calendar.set(2000, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DATE);
    }

    public interface MonthDayPickerCallBack {
        void onDateSet(int month, int day);
    }
}
