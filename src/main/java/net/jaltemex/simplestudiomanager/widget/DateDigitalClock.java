package net.jaltemex.simplestudiomanager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A clock showing the current date and time, for example "2020-01-05 14:30:08", updated every
 * second while it is attached to a window.
 */
public class DateDigitalClock extends TextView {
    private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            setText(mFormat.format(new Date()));
            // Next tick on the next whole second.
            postDelayed(this, 1000 - System.currentTimeMillis() % 1000);
        }
    };

    public DateDigitalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mTicker.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mTicker);
    }
}
