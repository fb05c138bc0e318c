/*
 * Shows a 24-hour TimePickerDialog that starts at a given "HH:mm" time or at the current time, and
 * passes the picked hour and minute to the callback as two-digit strings. Use newInstance to build
 * it, since that is where both the time argument and the callback are set.
 */
package net.jaltemex.widget;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;

import java.util.Calendar;
import java.util.Locale;

/**
 * 24-hour time picker dialog. The chosen hour and minute go to the callback zero-padded to two
 * digits.
 */
public class TimeFragment extends CallBackDialogFragment<TimeFragment.TimeFragmentCallBack> {

    /**
     * @param time the time shown first as "HH:mm"; null shows the current time
     */
    public static TimeFragment newInstance(String time, TimeFragmentCallBack callBack) {
        TimeFragment fragment = new TimeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("time", time);
        fragment.setArguments(bundle);
        fragment.mCallBack = callBack;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        String time = getArguments().getString("time");
        if (time != null) {
            // Example: " 7:5" splits into " 7" and "5", and after trimming the picker starts at
            // 07:05. Text without a colon makes parts[1] throw.
            String[] parts = time.split(":");
            hour = Integer.parseInt(parts[0].trim());
            minute = Integer.parseInt(parts[1].trim());
        }
        // The final true selects the 24-hour view, and %02d turns hour 9 and minute 5 into "09"
        // and "05".
        return new TimePickerDialog(getActivity(), (view, hourOfDay, min) ->
                mCallBack.onTimeChanged(String.format(Locale.CHINA, "%02d", hourOfDay), String.format(Locale.CHINA, "%02d", min)),
                hour, minute, true);
    }

    public interface TimeFragmentCallBack {
        void onTimeChanged(String hourOfDay, String minute);
    }
}
