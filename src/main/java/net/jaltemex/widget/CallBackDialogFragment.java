package net.jaltemex.widget;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * A dialog that reports to the callback its newInstance was given.
 */
public abstract class CallBackDialogFragment<T> extends DialogFragment {

    protected T mCallBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog the system recreates has lost its callback, so it is closed rather than shown
        // with a choice that reaches no one.
        if (mCallBack == null) {
            setShowsDialog(false);
            dismiss();
        }
    }
}
