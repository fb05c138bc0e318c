package net.jaltemex.widget;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date picker dialog. The chosen date goes to the callback as year, month (1-12) and day, month
 * and day zero-padded to two digits. With clear set, a "清空" button hands back three empty strings.
 */
public class PickerFragment extends DialogFragment {

    private PickerFragmentCallBack mCallBack;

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog the system recreates has lost its callback, so it is closed rather than shown
        // with a choice that reaches no one.
        if (mCallBack == null) {
            setShowsDialog(false);
            dismiss();
        }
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
