/*
 * Holds a single LinearLayout of TextView tabs inside the horizontal scroll view and tracks the
 * chosen index in mSelected. setTabs rebuilds the tabs and then, like every other setter, goes
 * through selectTab. selectTab recolors the tabs, scrolls the chosen one toward the middle and may
 * notify the listener, while dispatchDraw paints the underline below the tab that mSelected names.
 * mTitles and the strip's children are replaced together, so their indexes line up.
 */
package net.jaltemex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A strip of text tabs with a line under the selected one. Few tabs share the width equally;
 * many tabs scroll sideways. An index outside the titles (e.g. -99) selects no tab.
 */
public class TabLayout extends HorizontalScrollView {

    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_SELECTED = Color.parseColor("#E64B50");

    private final LinearLayout mStrip;
    private final Paint mIndicatorPaint = new Paint();
    private final int mIndicatorHeight;
    /**
     * Starts empty so that selecting before setTabs finds no tab in range and changes nothing
     * beyond mSelected.
     */
    private String[] mTitles = new String[0];
    private int mSelected = -1;
    private TabSelectListener mListener;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mStrip = new LinearLayout(context);
        addView(mStrip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(COLOR_SELECTED);
        mIndicatorHeight = dp(2);
    }

    /**
     * Shows the titles, selects index and, when notify is true, reports that tab to the listener.
     */
    public void setTabs(String[] titles, int index, boolean notify, TabSelectListener listener) {
        mTitles = titles;
        mListener = listener;
        mStrip.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(dp(12), 0, dp(12), 0);
            tab.setOnClickListener(v -> {
                // Tapping the tab already chosen, or any tab while the view is disabled, does
                // nothing and sends no report.
                if (isEnabled() && position != mSelected) {
                    selectTab(position, true);
                }
            });
            mStrip.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        selectTab(index, notify);
    }

    public void setTitle(String[] titles, int index, boolean notify, OnTabSelectedListener listener) {
        // Wraps the other listener type with a method reference, so it receives the same position
        // and title.
        setTabs(titles, index, notify, listener::onTabSelected);
    }

    public void initTabs(String[] titles, int index, boolean notify, TabSelectListener listener) {
        setTabs(titles, index, notify, listener);
    }

    /**
     * Moves the selection without telling the listener.
     */
    public void selectTab(int index) {
        selectTab(index, false);
    }

    public void selectTab(int index, boolean notify) {
        mSelected = index;
        for (int i = 0; i < mStrip.getChildCount(); i++) {
            TextView tab = (TextView) mStrip.getChildAt(i);
            tab.setSelected(i == index);
            tab.setTextColor(i == index ? COLOR_SELECTED : COLOR_NORMAL);
        }
        invalidate();
        if (index >= 0 && index < mTitles.length) {
            final View tab = mStrip.getChildAt(index);
            // Posted so it runs after layout has given the new tabs their positions; the target
            // centers the tab: left 300 and width 100 in a 400 px view give 300 - 150 = 150.
            post(() -> smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0));
            if (notify && mListener != null) {
                mListener.onTabSelected(index, mTitles[index]);
            }
        }
    }

    public void setCurrentTab(int index, boolean notify) {
        selectTab(index, notify);
    }

    /**
     * Only reselects; the tabs themselves are not rebuilt.
     */
    public void notifyDataSetChanged(int index) {
        selectTab(index, false);
    }

    public void notifyDataSetChanged(int index, boolean notify) {
        selectTab(index, notify);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children so the 2 dp line lies over them along the bottom edge, spanning
        // the chosen tab's left and right; an index out of range draws none.
        if (mSelected >= 0 && mSelected < mStrip.getChildCount()) {
            View tab = mStrip.getChildAt(mSelected);
            canvas.drawRect(tab.getLeft(), getHeight() - mIndicatorHeight, tab.getRight(), getHeight(), mIndicatorPaint);
        }
    }

    private int dp(int value) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 2 dp at density 2.75 is 5.5,
        // giving 6.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, String tabTitle);
    }
}
