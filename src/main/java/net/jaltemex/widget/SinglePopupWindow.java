package net.jaltemex.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * Single-choice list at the bottom of the screen under a dimmed background. Each row shows the
 * item's toString(). A tap reports the position; closing the popup is left to the callback. The
 * list is at most three fifths of the screen high.
 */
public class SinglePopupWindow<T> extends PopupWindow {

    private final ListView mListView;

    public SinglePopupWindow(OnItemCallBack<T> callBack, String title, Context context, List<T> list) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#44000000")));
        final int maxHeight = context.getResources().getDisplayMetrics().heightPixels * 3 / 5;
        float density = context.getResources().getDisplayMetrics().density;

        FrameLayout root = new FrameLayout(context);
        root.setOnClickListener(v -> dismiss());
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setBackgroundColor(Color.WHITE);
        body.setClickable(true);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, (int) (12 * density), 0, (int) (12 * density));
        body.addView(titleView);
        mListView = new ListView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
            }
        };
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mListView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, list));
        mListView.setOnItemClickListener((parent, view, position, id) -> callBack.onItemCallBack(this, position));
        body.addView(mListView);
        root.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
    }

    /**
     * @param parent   any view of the window to show over
     * @param position the row shown as chosen
     */
    public void showPopup(View parent, int position) {
        mListView.setItemChecked(position, true);
        mListView.setSelection(position);
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public interface OnItemCallBack<T> {
        void onItemCallBack(SinglePopupWindow singleWindow, int position);
    }
}
