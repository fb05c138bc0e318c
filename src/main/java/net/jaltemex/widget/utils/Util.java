/*
 * Shares two formats, yyyy-MM-dd for days and yyyy-MM for months, whose zero-padded strings sort
 * in date order.
 */
package net.jaltemex.widget.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class Util {
    public static SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static SimpleDateFormat mMonthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
}
