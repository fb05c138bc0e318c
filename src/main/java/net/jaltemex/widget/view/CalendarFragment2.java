/*
 * Shows the month grid in a dialog fragment and lets the user move between months, never before
 * the current one. The fragment keeps one Calendar for the shown month and passes it to
 * CalendarAdapter2, which reads it and sets it back. Moving to a month only updates the title and
 * asks the host, through CalendarFragmentCallBack, to load that month. The grid is rebuilt from
 * the same Calendar only when refreshDate is called with a list. Clicks on cells the adapter
 * marked with a ScheduleDate are sent to the host as yyyy-MM-dd dates.
 */
package net.jaltemex.widget.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import net.jaltemex.widget.MonthYearPickerFragment;
import net.jaltemex.widget.R;
import net.jaltemex.widget.adapter.CalendarAdapter2;
import net.jaltemex.widget.model.DateModel;
import net.jaltemex.widget.model.ScheduleDate;
import net.jaltemex.widget.utils.Util;

public class CalendarFragment2 extends DialogFragment {
    private static final String TAG = "CalendarFragment";

    CalendarFragmentCallBack callBack;

    TextView mCalendarTitle;
    ImageView mPreviousMonth, mNextMonth;

    CalendarAdapter2 mAdapter;
    /**
     * The shown month; it starts at the current date and is moved by the arrows and the picker.
     */
    Calendar mCalendar;
    private SimpleDateFormat mDateFormat;

    private static String mDate;

    public CalendarFragment2() {
        mCalendar = Calendar.getInstance(Locale.CHINA);
        mDateFormat = new SimpleDateFormat("yyyy年M月", Locale.CHINA);
    }

    /**
     * Stores the list and the date in the arguments, which init reads back; the date is also kept
     * in the static mDate until onDestroy.
     */
    public static CalendarFragment2 newInstance(ArrayList<ScheduleDate> list, String date) {
        mDate = date;
        CalendarFragment2 calendarFragment = new CalendarFragment2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dateList", list);
        bundle.putString("date", date);
        calendarFragment.setArguments(bundle);
        return calendarFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement CalendarFragmentCallBack, or this cast throws
        // ClassCastException.
        callBack = (CalendarFragmentCallBack) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_calendar, container, false);
        init(v);
        return v;
    }

    private void init(View v) {
        mCalendarTitle = (TextView) v.findViewById(R.id.calendarTitle);
        mPreviousMonth = (ImageView) v.findViewById(R.id.previousMonth);
        mNextMonth = (ImageView) v.findViewById(R.id.nextMonth);
        GridView gridView = (GridView) v.findViewById(R.id.gridView);
        // The list comes back from the arguments set in newInstance; the adapter replaces a null
        // list with an empty one.
        ArrayList<ScheduleDate> list = (ArrayList<ScheduleDate>) getArguments().getSerializable("dateList");
        mAdapter = new CalendarAdapter2(getActivity(), mCalendar, list);
        gridView.setAdapter(mAdapter);
        mCalendarTitle.setText(mDateFormat.format(mCalendar.getTime()));

        mCalendarTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonthYearPickerDialog(new MonthYearPickerFragment.MonthYearPickerCallBack() {
                    @Override
                    public void onDateSet(int year, int month) {
                        Log.i(TAG, "year:" + year + "-->month:" + month);
                        // The day is kept from the shown month, limited to the length of the
                        // picked month so it stays in that month.
                        int day = mCalendar.get(Calendar.DATE);
                        Calendar calendar = Calendar.getInstance(Locale.CHINA);
                        // month goes straight to Calendar.set, so it is read as a zero-based
                        // Calendar month; starting at day 1 gives the picked month's length, so a
                        // shown 31st with February 2023 picked becomes the 28th.
                        calendar.set(year, month, 1);
                        day = Math.min(day, calendar.getActualMaximum(Calendar.DATE));
                        calendar.set(Calendar.DATE, day);
                        // Compared by month against the current month, so the current month is
                        // accepted.
                        long timeDiff = Util.mMonthFormat.format(calendar.getTime())
                                .compareTo(Util.mMonthFormat.format(new Date()));
                        // Compares against the real current month from new Date(), while the
                        // previous arrow compares against the adapter's month.
                        if (timeDiff < 0) {
                            Toast.makeText(getActivity(), "不能查询本月之前的档期", Toast.LENGTH_SHORT).show();
                        } else {
                            // Only an accepted pick moves mCalendar, so a rejected one leaves the
                            // shown month unchanged.
                            mCalendar.set(year, month, day);
                            mCalendarTitle.setText(mDateFormat.format(mCalendar.getTime()));
                            callBack.loadCalendarMonth(Util.mMonthFormat.format(mCalendar.getTime()));
                        }
                    }
                });
            }
        });

        mPreviousMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The step is made first and undone if the new yyyy-MM sorts before the adapter's
                // month, so the view never goes before the month the adapter was built for.
                mCalendar.add(Calendar.MONTH, -1);
                String currentDate = Util.mMonthFormat.format(mCalendar.getTime());
                if (currentDate.compareTo(mAdapter.getCurrentMonth()) < 0) {
                    mCalendar.add(Calendar.MONTH, 1);
                    Toast.makeText(getActivity(), "不能查询本月之前的档期", Toast.LENGTH_SHORT).show();
                } else {
                    mCalendarTitle.setText(mDateFormat.format(mCalendar.getTime()));
                    callBack.loadCalendarMonth(currentDate);
                }
            }
        });

        mNextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper bound here; adding a month clamps the day, so the 31st of January
                // becomes the last day of February.
                mCalendar.add(Calendar.MONTH, 1);
                mCalendarTitle.setText(mDateFormat.format(mCalendar.getTime()));
                callBack.loadCalendarMonth(Util.mMonthFormat.format(mCalendar.getTime()));
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DateModel model = (DateModel) mAdapter.getItem(position);
                ScheduleDate scheduleDate = model.getScheduleDate();
                Log.i(TAG, "scheduleDate:" + scheduleDate);
                // Only cells the adapter marked while drawing have a ScheduleDate: today, and
                // future days with an entry other than 已满.
                if (scheduleDate != null) {
                    callBack.calendarItemClick(model.getDate());
                }
            }
        });

    }

    /**
     * Rebuilds the grid for the month mCalendar now shows; it needs mAdapter, which exists only
     * after onCreateView has run.
     */
    public void refreshDate(ArrayList<ScheduleDate> list) {
        mAdapter.refreshDate(mCalendar, list);
    }

    /**
     * Removes any picker still under the same tag before showing a new one, so a second picker is
     * not added beside it.
     */
    public void showMonthYearPickerDialog(MonthYearPickerFragment.MonthYearPickerCallBack callBack) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Fragment oldFragment = getFragmentManager().findFragmentByTag("MonthYearPickerDialog");
        if (oldFragment != null) {
            transaction.remove(oldFragment);
        }

        // commitAllowingStateLoss lets the removal go ahead even after the state has been saved,
        // where commit would throw.
        transaction.commitAllowingStateLoss();
        MonthYearPickerFragment fragment = MonthYearPickerFragment.newInstance(callBack);
        fragment.show(getFragmentManager(), "MonthYearPickerDialog");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static copy of the date set in newInstance.
        mDate = null;
    }

    /**
     * loadCalendarMonth gets a yyyy-MM month to load; calendarItemClick gets the yyyy-MM-dd date
     * of a clickable cell.
     */
    public interface CalendarFragmentCallBack {
        void loadCalendarMonth(String date);

        void calendarItemClick(String date);
    }
}
