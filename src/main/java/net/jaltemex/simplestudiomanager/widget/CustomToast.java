package net.jaltemex.simplestudiomanager.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

/**
 * A toast with a custom view that stays up for a duration given in milliseconds.
 */
public class CustomToast {
    private final Toast mToast;
    private long mDuration = 2000;

    public CustomToast(Context context) {
        mToast = new Toast(context);
        mToast.setDuration(Toast.LENGTH_SHORT);
    }

    public void setView(View view) {
        mToast.setView(view);
    }

    public void setGravity(int gravity, int xOffset, int yOffset) {
        mToast.setGravity(gravity, xOffset, yOffset);
    }

    /** @param duration milliseconds, at most the platform's short toast time */
    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void show() {
        mToast.show();
        new Handler(Looper.getMainLooper()).postDelayed(mToast::cancel, mDuration);
    }
}
