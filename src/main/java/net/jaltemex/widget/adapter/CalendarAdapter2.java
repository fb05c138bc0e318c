/*
 * Builds the cells of a Sunday-first month grid for a GridView and paints each cell from a list of
 * ScheduleDate entries. The constructor and refreshDate both run init. init walks the passed
 * Calendar back to the Sunday before the month, creates one DateModel per cell and then sets the
 * Calendar back to its original year, month and day, since the fragment keeps using that Calendar.
 * getView colours each cell by whether it lies outside the month, or before, on or after the date
 * fixed at construction. It also attaches a ScheduleDate to the cells that should react to clicks.
 */
package net.jaltemex.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;

import net.jaltemex.widget.R;
import net.jaltemex.widget.model.DateModel;
import net.jaltemex.widget.model.ScheduleDate;
import net.jaltemex.widget.utils.Util;

public class CalendarAdapter2 extends BaseAdapter {
    private static final String TAG = "CalendarAdapter";

    /**
     * Dates of mDateList in the same order, so an index found here selects the matching entry of
     * mDateList.
     */
    ArrayList<String> mDateString;
    ArrayList<DateModel> mDateModelArrays;
    ArrayList<ScheduleDate> mDateList;

    Context mContext;
    /**
     * Today's yyyy-MM-dd and yyyy-MM, taken from the Calendar at construction; refreshDate does
     * not change them, so cells keep being compared against the same day.
     */
    String mCurrentDate;
    String mCurrentMonth;

    private final int mWhite;
    private final int mBlack;
    private final int mTransparent;
    /**
     * Number of grid cells, always rounded up to a multiple of 7 by init.
     */
    private int mCount;

    public CalendarAdapter2(Context context, Calendar instance, ArrayList<ScheduleDate> mDateList) {
        this.mContext = context;
        this.mDateList = mDateList == null ? new ArrayList<ScheduleDate>() : mDateList;
        this.mWhite = mContext.getResources().getColor(R.color.white);
        this.mBlack = mContext.getResources().getColor(R.color.black);
        this.mTransparent = mContext.getResources().getColor(R.color.transparent);
        this.mCurrentDate = Util.mDateFormat.format(instance.getTime());
        this.mCurrentMonth = Util.mMonthFormat.format(instance.getTime());

        init(instance);
    }

    private void init(Calendar instance) {
        mDateString = new ArrayList<>();
        for (ScheduleDate date : mDateList) {
            mDateString.add(date.getDate());
        }

        //本月的天数
        int daysOfMonth = instance.getActualMaximum(Calendar.DATE);
        //本月的年
        int year = instance.get(Calendar.YEAR);
        //本月的月
        int month = instance.get(Calendar.MONTH);
        //本月的日
        int day = instance.get(Calendar.DATE);

        //上个月最后一天
        instance.add(Calendar.MONTH, -1);
        // Setting day 1 and then rolling the day back by one wraps to the last day of that same
        // previous month without changing the month, whatever day the step back landed on.
        instance.set(Calendar.DATE, 1);
        instance.roll(Calendar.DATE, -1);

        //上个月最后一天是星期几
        int DAY_OF_WEEK = instance.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so it equals the count of leading
        // cells from the previous month; a Saturday means the month starts on Sunday, so there are
        // no leading cells and the Calendar stays on that Saturday.
        if (DAY_OF_WEEK == 7) {
            DAY_OF_WEEK = 0;
        } else {
            // Steps back so the first increment in the loop lands on a Sunday: if the last day is
            // the 30th and a Wednesday (4), the Calendar moves to the 26th and the first cell
            // shows the 27th.
            instance.add(Calendar.DATE, -DAY_OF_WEEK);
        }

        // Rounds leading cells plus month days up to whole weeks: 4 + 31 = 35 stays 35, while 6 +
        // 31 = 37 becomes 42.
        mCount = daysOfMonth + DAY_OF_WEEK;
        if (mCount % 7 != 0) {
            mCount += 7 - mCount % 7;
        }

        mDateModelArrays = new ArrayList<>();
        for (int i = 0; i < mCount; i++) {
            // Incrementing before use makes the first cell one day after the position set above.
            instance.add(Calendar.DATE, 1);
            // -1: previous month, 0: current month, 1: next month
            int monthState;
            // Cells before the leading count belong to the previous month, and cells past the
            // month's last day belong to the next month.
            if (i < DAY_OF_WEEK) {
                monthState = -1;
            } else if (i >= (DAY_OF_WEEK + daysOfMonth)) {
                monthState = 1;
            } else {
                monthState = 0;
            }

            // DateModel formats the date and day at once, so moving the Calendar afterwards does
            // not change earlier cells.
            mDateModelArrays.add(new DateModel(instance, monthState));
        }
        //还原为原来的日期
        instance.set(year, month, day);
    }

    /**
     * Replaces the schedule list, rebuilds the cells for the month the Calendar now shows and
     * redraws the grid; the today date stays the one set at construction.
     */
    public void refreshDate(Calendar instance, ArrayList<ScheduleDate> mDateList) {
        this.mDateList = mDateList == null ? new ArrayList<ScheduleDate>() : mDateList;
        init(instance);
        notifyDataSetChanged();
    }

    /**
     * Month of the Calendar at construction as yyyy-MM; the fragment uses it as the earliest month
     * the previous arrow may reach.
     */
    public String getCurrentMonth() {
        return mCurrentMonth;
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public Object getItem(int position) {
        // Returns the cell's DateModel, to which getView may have attached a ScheduleDate.
        return mDateModelArrays.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_item_one, null);
            viewHolder = new ViewHolder(convertView);
            // The holder is kept in the view's tag so a recycled view reuses the child views it
            // already found.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        DateModel model = mDateModelArrays.get(position);
        viewHolder.textTop.setText(model.getStringDay());

        int monthResult = model.getMonthState();

        // -1 and 1 mark days outside the shown month; their number and background are made
        // transparent, so the cell looks empty but still fills its place in the grid.
        switch (monthResult) {
            case -1:
            case 1:
                viewHolder.item.setBackgroundColor(mTransparent);
                viewHolder.textTop.setTextColor(mTransparent);
                viewHolder.textBottom.setText("");
                viewHolder.textBottomNumber.setText("");
                break;
            case 0:
                // yyyy-MM-dd strings are zero padded, so string order is date order: a positive
                // result means the cell lies after today.
                int dayResult = model.getDate().compareTo(mCurrentDate);
                if (dayResult > 0) {
                    operate(viewHolder, model);
                } else if (dayResult == 0) {
                    viewHolder.textTop.setTextColor(Color.parseColor("#E64B50"));
                    viewHolder.textBottom.setTextColor(Color.parseColor("#D04448"));
                    viewHolder.textBottom.setText("今天");
                    viewHolder.item.setBackgroundResource(R.drawable.date_current_one);
                    viewHolder.textBottomNumber.setText("");
                    viewHolder.textBottomNumber.setVisibility(View.GONE);
                    // Gives today a ScheduleDate with 0, which lets the fragment's item click
                    // accept today even when today is not in the list.
                    model.setScheduleDate(new ScheduleDate(mCurrentDate, 0));
                } else {
                    close(viewHolder);
                }
                break;
        }
        return convertView;
    }

    /**
     * Look for a past day of the month: black number, no label and no background.
     */
    private void close(ViewHolder viewHolder) {
        viewHolder.textTop.setTextColor(mBlack);
        viewHolder.item.setBackgroundColor(mTransparent);
        viewHolder.textBottom.setTextColor(mTransparent);
        viewHolder.textBottom.setText("");
        viewHolder.textBottomNumber.setText("");
    }

    /**
     * Paints a day after today. The date is looked up in mDateString and the entry at the same
     * index in mDateList is used, so with duplicate dates the first entry wins.
     */
    private void operate(ViewHolder viewHolder, DateModel model) {
        viewHolder.textTop.setTextColor(mWhite);
        viewHolder.textBottom.setTextColor(mWhite);

        if (mDateString.contains(model.getDate())) {
            ScheduleDate scheduleDate = mDateList.get(mDateString.indexOf(model.getDate()));
            // A 已满 entry gets no ScheduleDate on the model, so clicks on it are ignored; 已约 and
            // all other entries are stored and become clickable.
            if ("已满".equals(scheduleDate.getName())) {
                viewHolder.textBottom.setText("已满");
                viewHolder.textBottomNumber.setVisibility(View.GONE);
                viewHolder.item.setBackgroundResource(R.drawable.date_default_one);
            } else if ("已约".equals(scheduleDate.getName())) {
                viewHolder.textBottom.setText("已约");
                viewHolder.item.setBackgroundResource(R.drawable.date_special_one);
                model.setScheduleDate(scheduleDate);
                viewHolder.textBottomNumber.setVisibility(View.GONE);
            } else {
                model.setScheduleDate(scheduleDate);
                viewHolder.textBottomNumber.setVisibility(View.VISIBLE);
                // Other entries show their num above /total, for example 3 and /10.
                viewHolder.textBottomNumber.setText(String.valueOf(scheduleDate.getNum()));
                viewHolder.textBottom.setText(String.valueOf("/" + scheduleDate.getTotal()));
                viewHolder.item.setBackgroundResource(R.drawable.date_selected_one);
            }
        } else {
            // Future days with no entry get the date_error background, no label and no
            // ScheduleDate, so they are not clickable.
            viewHolder.textTop.setTextColor(mBlack);
            viewHolder.textBottom.setText("");
            viewHolder.textBottomNumber.setVisibility(View.GONE);
            viewHolder.textBottomNumber.setText("");
            viewHolder.item.setBackgroundResource(R.drawable.date_error);
        }
    }

    /**
     * Holds the four child views of calendar_item_one, looked up once per inflated view.
     */
    private class ViewHolder {
        TextView textTop, textBottom;
        TextView textBottomNumber;
        LinearLayout item;

        public ViewHolder(View convertView) {
            textTop = (TextView) convertView.findViewById(R.id.text_top);
            textBottom = (TextView) convertView.findViewById(R.id.text_bottom);
            item = (LinearLayout) convertView.findViewById(R.id.item);
            textBottomNumber = (TextView) convertView.findViewById(R.id.text_bottom_number);
        }
    }

}
