package net.jaltemex.simplestudiomanager.widget;

import android.os.Bundle;

import java.util.ArrayList;

import net.jaltemex.widget.model.ScheduleDate;
import net.jaltemex.widget.view.CalendarFragment2;

/**
 * The month calendar of {@link CalendarFragment2} opened on the current month, without a
 * preselected date. Its host implements CalendarFragmentCallBack.
 */
public class CalendarFragment extends CalendarFragment2 {

    public static CalendarFragment newInstance(ArrayList<ScheduleDate> list) {
        CalendarFragment calendarFragment = new CalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dateList", list);
        calendarFragment.setArguments(bundle);
        return calendarFragment;
    }
}
