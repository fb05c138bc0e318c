package net.jaltemex.simplestudiomanager.util;

import android.os.Environment;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Day format and storage check used by the scheme and attendance screens.
 */
public class DateUtils {

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    public static final SimpleDateFormat DATE_FORMAT = dateFormat;

    public static boolean isSdcardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
