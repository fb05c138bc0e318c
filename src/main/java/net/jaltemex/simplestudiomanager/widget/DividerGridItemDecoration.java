/*
 * getItemOffsets reserves a strip mWidth pixels wide to the right of and below every child, and
 * onDraw fills those strips from each child's bounds, widened by its margins and shifted by its
 * rounded translation so the lines follow moving items.
 */
package net.jaltemex.simplestudiomanager.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid lines for a grid or staggered grid: each cell gets a line of the given width and color on
 * its right and below it.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int mWidth;
    private final Paint mPaint = new Paint();

    /**
     * @param width line width in pixels
     */
    public DividerGridItemDecoration(Context context, int width, int color) {
        mWidth = width;
        mPaint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only right and bottom are set, so the first row gets no line above it and the first
        // column none on its left; with width 2, each cell is followed by a 2px gap.
        outRect.set(0, 0, mWidth, mWidth);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin + Math.round(child.getTranslationX());
            int top = child.getTop() - params.topMargin + Math.round(child.getTranslationY());
            int right = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
            int bottom = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            // The vertical strip runs down to bottom + mWidth, so it also fills the corner square
            // where the two strips meet.
            c.drawRect(right, top, right + mWidth, bottom + mWidth, mPaint);
            c.drawRect(left, bottom, right, bottom + mWidth, mPaint);
        }
    }
}
