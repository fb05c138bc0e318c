// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, not served by any
// registry): a one-level picker shown as a platform list dialog; a pick reports its index.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import java.util.List;

public class OptionsPickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(context, listener);
        }
    }

    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<?> options;

    private OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<?> options) {
        this.options = options;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[options.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(options.get(i));
        // Reports a pick once a row is tapped, with levels two and three as 0, unlike the
        // library's wheel picker, which reports on its confirm button.
        new AlertDialog.Builder(context)
                .setItems(labels, (dialog, which) ->
                        listener.onOptionsSelect(which, 0, 0, ((AlertDialog) dialog).getListView()))
                .show();
    }
}
