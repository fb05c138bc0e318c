/*
 * Builds a list dialog from the title and items stored in its arguments, and the callback given to
 * newInstance receives each tap.
 */
package net.jaltemex.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

/**
 * Dialog listing items; a tap hands the item's index to the callback as which.
 */
public class ItemDialogFragment extends CallBackDialogFragment<ItemDialogFragment.ItemDialogFragmentCallBack> {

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
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("title"))
                .setItems(getArguments().getStringArray("items"), mCallBack)
                .create();
    }

    public interface ItemDialogFragmentCallBack extends DialogInterface.OnClickListener {
    }
}
