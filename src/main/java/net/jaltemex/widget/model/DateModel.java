/*
 * Holds one grid cell: its yyyy-MM-dd date, day number and month state of -1, 0 or 1, read when
 * built, plus a ScheduleDate the adapter may attach later.
 */
package net.jaltemex.widget.model;

import java.util.Calendar;

import net.jaltemex.widget.utils.Util;

public class DateModel {

    String date;//yyyy-MM-dd
    int day;//仅仅day
    int monthState;
    ScheduleDate scheduleDate;

    public DateModel(Calendar calendar, int flag) {
        this.date = Util.mDateFormat.format(calendar.getTime());
        this.day = calendar.get(Calendar.DATE);
        this.monthState = flag;
    }

    public String getDate() {
        return date;
    }

    /**
     * Pads the day to two digits: 5 gives 05, 12 gives 12.
     */
    public String getStringDay() {
        //结果仅仅要day
        return day < 10 ? ("0" + day) : ("" + day);
    }

    public int getMonthState() {
        return monthState;
    }

    public ScheduleDate getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(ScheduleDate scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

}
