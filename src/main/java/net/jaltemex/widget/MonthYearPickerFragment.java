/*
 * Opens year and month wheels on today's year and month, needing no arguments, and converts the
 * month back to Calendar's zero-based form when reporting.
 */
package net.jaltemex.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Year and month wheels starting at the current month. The callback gets the year and the month
 * as a Calendar month (0-11).
 */
public class MonthYearPickerFragment extends CallBackDialogFragment<MonthYearPickerFragment.MonthYearPickerCallBack> {

    public static MonthYearPickerFragment newInstance(MonthYearPickerCallBack callBack) {
        MonthYearPickerFragment fragment = new MonthYearPickerFragment();
        fragment.mCallBack = callBack;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only the current date is read from this Calendar, to seed both wheels.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        final NumberPicker year = new NumberPicker(getActivity());
        year.setMinValue(1900);
        year.setMaxValue(2100);
        year.setValue(calendar.get(Calendar.YEAR));
        final NumberPicker month = new NumberPicker(getActivity());
        month.setMinValue(1);
        month.setMaxValue(12);
        // Calendar months run 0 to 11, so one is added for the 1 to 12 wheel: March is 2 in
        // Calendar and shows as 3.
        month.setValue(calendar.get(Calendar.MONTH) + 1);
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setGravity(android.view.Gravity.CENTER);
        layout.addView(year);
        layout.addView(month);
        // The positive button subtracts the one again, so choosing 3 reports 2; cancel only
        // closes.
        return new AlertDialog.Builder(getActivity())
                .setView(layout)
                .setPositiveButton("确定", (dialog, which) -> mCallBack.onDateSet(year.getValue(), month.getValue() - 1))
                .setNegativeButton("取消", null)
                .create();
    }

    public interface MonthYearPickerCallBack {
        void onDateSet(int year, int month);
    }
}
