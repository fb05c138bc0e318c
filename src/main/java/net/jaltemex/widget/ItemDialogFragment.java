package net.jaltemex.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * Dialog listing items; a tap hands the item's index to the callback as which.
 */
public class ItemDialogFragment extends DialogFragment {

    private ItemDialogFragmentCallBack mCallBack;

    public static ItemDialogFragment newInstance(ItemDialogFragmentCallBack callBack, String title, String[] items) {
        ItemDialogFragment fragment = new ItemDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putStringArray("items", items);
        fragment.setArguments(bundle);
        fragment.mCallBack = callBack;
        return fragment;
    }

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

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("title"))
                .setItems(getArguments().getStringArray("items"), mCallBack)
                .create();
    }

    public interface ItemDialogFragmentCallBack extends DialogInterface.OnClickListener {
    }
}
