/*
 * Builds, in code, a full-screen popup whose bottom panel holds a cancel/submit bar and two or
 * three NumberPicker wheels fed from nested lists. showPopupWindow stores the lists, adds as many
 * wheels as there are levels and fills them from the top down. Turning a wheel refills every wheel
 * below it through fillSecond and fillThird. Each wheel's tag keeps its real item count, which
 * index uses to report -1 for an empty wheel. Submitting dismisses the popup and hands the indexes
 * to the listener that matches the level count.
 */
package net.jaltemex.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * Two or three linked wheels at the bottom of the screen: the second wheel lists the children of
 * the first wheel's item, the third those of the second's. Items show their toString(). "确定"
 * reports the wheel indexes; a wheel with no items reports -1.
 */
public class WheelOptionsPopWindow<T> extends PopupWindow {

    /**
     * All three wheels exist from construction, but only the first two are added to the row when
     * no third level is given.
     */
    private final NumberPicker[] mWheels = new NumberPicker[3];
    private final LinearLayout mWheelRow;
    private OnOptionsSelectListener mListener;
    private OnThreeOptionsSelectListener mThreeListener;
    private List<T> mOptions1;
    private List<? extends List<T>> mOptions2;
    private List<? extends List<? extends List<T>>> mOptions3;

    public WheelOptionsPopWindow(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#44000000")));
        // 12 dp in pixels, e.g. 24 px at density 2.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);

        FrameLayout root = new FrameLayout(context);
        // A tap on the dimmed area around the panel dismisses the popup.
        root.setOnClickListener(v -> dismiss());
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setBackgroundColor(Color.WHITE);
        // Clickable so that taps on the panel itself are consumed and do not reach the root's
        // dismiss listener.
        body.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(v -> dismiss());
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setPadding(padding, padding, padding, padding);
        submit.setOnClickListener(v -> submit());
        bar.addView(cancel);
        // A zero-width spacer with weight 1 takes up the free width, which pushes submit to the
        // right edge.
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        body.addView(bar);
        mWheelRow = new LinearLayout(context);
        for (int i = 0; i < mWheels.length; i++) {
            mWheels[i] = new NumberPicker(context);
            // Keeps the picker's inner text field from taking focus, so values change by scrolling
            // rather than typing.
            mWheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        }
        // Changing the first wheel refills the second, which in turn refills the third; changing
        // the second refills only the third.
        mWheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond());
        mWheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> fillThird());
        body.addView(mWheelRow);
        root.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener listener) {
        mListener = listener;
    }

    /**
     * Shares its name with the two-wheel setter: the overload is picked by the listener type, and
     * each kind is kept in its own field.
     */
    public void setOnOptionsSelectListener(OnThreeOptionsSelectListener listener) {
        mThreeListener = listener;
    }

    public void showPopupWindow(View parent, List<T> options1, List<? extends List<T>> options2) {
        showPopupWindow(parent, options1, options2, null);
    }

    public void showPopupWindow(View parent, List<T> options1, List<? extends List<T>> options2,
                                List<? extends List<? extends List<T>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
        // Wheels from an earlier show are removed so that the wheel count can change between
        // calls.
        mWheelRow.removeAllViews();
        int count = options3 == null ? 2 : 3;
        for (int i = 0; i < count; i++) {
            mWheelRow.addView(mWheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // fill sets the first wheel to 0, so fillSecond reads the first item's children, or gets
        // -1 when options1 is empty.
        fill(mWheels[0], options1);
        fillSecond();
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void fillSecond() {
        fill(mWheels[1], child(mOptions2, index(0)));
        fillThird();
    }

    private void fillThird() {
        if (mOptions3 != null) {
            // Goes two levels down: the first wheel's index picks a list of lists, and the second
            // wheel's index picks the third wheel's items from it.
            fill(mWheels[2], child(child(mOptions3, index(0)), index(1)));
        }
    }

    private static List<?> child(List<?> list, int index) {
        // Returns null for a missing list or an out-of-range index, e.g. -1 from an empty wheel,
        // so fill shows a blank row instead of throwing.
        return list == null || index < 0 || index >= list.size() ? null : (List<?>) list.get(index);
    }

    /**
     * Puts the items on a wheel; an empty or missing list leaves one blank row.
     */
    private static void fill(NumberPicker wheel, List<?> items) {
        int size = items == null ? 0 : items.size();
        // There is always at least one label, so max never drops below min; with size 0 the only
        // label is the empty one.
        String[] names = new String[Math.max(size, 1)];
        names[0] = "";
        for (int i = 0; i < size; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        // The old labels are cleared first so they are never paired with the new range while min
        // and max change.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
        // The tag keeps the real item count, which differs from the label count when the list is
        // empty.
        wheel.setTag(size);
    }

    private int index(int wheel) {
        // Example: a wheel filled from an empty list shows one blank row at value 0 but reports
        // -1.
        return (Integer) mWheels[wheel].getTag() == 0 ? -1 : mWheels[wheel].getValue();
    }

    private void submit() {
        dismiss();
        // The level count decides which listener fires; if the matching listener is not set,
        // nothing is reported.
        if (mOptions3 != null) {
            if (mThreeListener != null) mThreeListener.onOptionsSelect(index(0), index(1), index(2));
        } else if (mListener != null) {
            mListener.onOptionsSelect(index(0), index(1));
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2);
    }

    public interface OnThreeOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int option3);
    }
}
