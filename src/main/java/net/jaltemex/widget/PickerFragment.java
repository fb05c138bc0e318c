package net.jaltemex.widget;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date picker dialog. The chosen date goes to the callback as year, month (1-12) and day, month
 * and day zero-padded to two digits. With clear set, a "清空" button hands back three empty strings.
 */
public class PickerFragment extends CallBackDialogFragment<PickerFragment.PickerFragmentCallBack> {

    public static PickerFragment newInstance(Date date, PickerFragmentCallBack callBack) {
        return newInstance(date, false, callBack);
    }

    /**
     * @param date the date shown first; null shows today
     */
    public static PickerFragment newInstance(Date date, boolean clear, PickerFragmentCallBack callBack) {
        PickerFragment fragment = new PickerFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("date", date == null ? System.currentTimeMillis() : date.getTime());
        bundle.putBoolean("clear", clear);
        fragment.setArguments(bundle);
        fragment.mCallBack = callBack;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(getArguments().getLong("date"));
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) ->
                mCallBack.onDateChanged(String.valueOf(year), String.format(Locale.CHINA, "%02d", month + 1),
                        String.format(Locale.CHINA, "%02d", dayOfMonth)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        if (getArguments().getBoolean("clear")) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "清空", (d, which) -> mCallBack.onDateChanged("", "", ""));
        }
        return dialog;
    }

    public interface PickerFragmentCallBack {
        void onDateChanged(String year, String monthOfYear, String dayOfMonth);
    }
}
