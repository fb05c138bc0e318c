/*
 * Shows one text box set up from the title, hint and input type stored in the arguments; the
 * positive button passes the box's text to the callback, and the negative button only closes the
 * dialog.
 */
package net.jaltemex.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

/**
 * Dialog with one input box. "确定" hands the typed text to the callback.
 */
public class ModifyFragment extends CallBackDialogFragment<ModifyFragment.ModifyFragmentCallBack> {

    /**
     * @param inputType an {@link android.text.InputType} value for the box
     */
    public static ModifyFragment newInstance(String title, String hint, int inputType, ModifyFragmentCallBack callBack) {
        ModifyFragment fragment = new ModifyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("hint", hint);
        bundle.putInt("inputType", inputType);
        fragment.setArguments(bundle);
        fragment.mCallBack = callBack;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Final so the positive button's lambda can read the box's content at tap time rather than
        // when the dialog is built.
        final EditText editText = new EditText(getActivity());
        editText.setHint(getArguments().getString("hint"));
        editText.setInputType(getArguments().getInt("inputType"));
        // The text is read as typed, so an untouched box hands over an empty string.
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("title"))
                .setView(editText)
                .setPositiveButton("确定", (dialog, which) -> mCallBack.onResult(editText.getText().toString()))
                .setNegativeButton("取消", null)
                .create();
    }

    public interface ModifyFragmentCallBack {
        void onResult(String inputString);
    }
}
