package net.jaltemex.widget;

/**
 * Host of a schedule calendar: told when the shown month (yyyy-MM) changes and when a day
 * (yyyy-MM-dd) is picked so its arrival slot can be chosen.
 */
public interface OnScheduleListener {
    void onMonthChanged(String month);

    void showArriveAreaPicker(String currentDay);
}
