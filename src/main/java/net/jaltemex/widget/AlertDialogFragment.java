package net.jaltemex.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

/**
 * Message dialog. text holds the title, the message, the positive button label and the negative
 * button label; a missing or null label leaves that button out. Both buttons report to the callback.
 */
public class AlertDialogFragment extends CallBackDialogFragment<AlertDialogFragment.AlertDialogFragmentCallBack> {

    public static AlertDialogFragment newInstance(boolean cancelable, AlertDialogFragmentCallBack callBack, String... text) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArray("text", text);
        fragment.setArguments(bundle);
        fragment.setCancelable(cancelable);
        fragment.mCallBack = callBack;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] text = getArguments().getStringArray("text");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(text[0])
                .setMessage(text[1]);
        if (text.length > 2 && text[2] != null) {
            builder.setPositiveButton(text[2], mCallBack);
        }
        if (text.length > 3 && text[3] != null) {
            builder.setNegativeButton(text[3], mCallBack);
        }
        return builder.create();
    }

    public interface AlertDialogFragmentCallBack extends DialogInterface.OnClickListener {
    }
}
