package net.jaltemex.widget;

import android.os.Bundle;

import java.util.ArrayList;

import net.jaltemex.widget.model.ScheduleDate;
import net.jaltemex.widget.view.CalendarFragment2;

/**
 * The schedule month calendar of {@link CalendarFragment2}, under the name the schedule screens
 * use. Its host implements CalendarFragmentCallBack.
 */
public class CalendarFragment extends CalendarFragment2 {

    public static CalendarFragment newInstance(ArrayList<ScheduleDate> list, String date) {
        CalendarFragment calendarFragment = new CalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dateList", list);
        bundle.putString("date", date);
        calendarFragment.setArguments(bundle);
        return calendarFragment;
    }
}
