package net.jaltemex.widget;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * A {@link SinglePopupWindow} of people; the listener is told which one was tapped.
 */
public class EmployeeSelectDialog<T> extends SinglePopupWindow<T> {

    public EmployeeSelectDialog(OnSelectListener listener, String title, Context context, List<T> list) {
        super((window, position) -> listener.onSelect((EmployeeSelectDialog) window, position), title, context, list);
    }

    public void show(View parent, int position) {
        showPopup(parent, position);
    }

    public interface OnSelectListener {
        void onSelect(EmployeeSelectDialog dialog, int position);
    }
}
