package net.jaltemex.widget;

import android.support.v4.app.DialogFragment;

/**
 * Schedule dialog type held by a schedule screen. No caller uses a member of it beyond the type,
 * so it declares none of its own.
 */
public class ScheduleDialog extends DialogFragment {
}
