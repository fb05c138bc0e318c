/*
 * Sizes a RecyclerView to wrap its items by measuring every adapter item before layout. onMeasure
 * asks measureChild to fetch, measure and recycle each position's view. It sums the item sizes
 * along the orientation and takes the cross-axis size from the first item, and the parent's
 * measure specs then clamp both totals.
 */
package net.jaltemex.simplestudiomanager.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class WrapLinearLayoutManager extends LinearLayoutManager {
    /**
     * Scratch buffer reused for every item: index 0 holds the width and index 1 the height, each
     * including margins and decorations.
     */
    private int[] measuredSize = new int[2];

    public WrapLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Returning false turns off the predictive pre-layout pass that RecyclerView runs for item
     * animations.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;
        // Example: horizontal items 100, 120 and 80 wide give a width of 300, and the height comes
        // from item 0 alone; under AT_MOST 250 the width becomes 250.
        for (int i = 0; i < getItemCount(); i++) {
            if (getOrientation() == LinearLayoutManager.HORIZONTAL) {
                // The scrolling axis gets UNSPECIFIED so each item reports its full size, while
                // the cross axis keeps the parent's spec.
                measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), heightSpec, measuredSize);
                width = width + measuredSize[0];
                // Only item 0 sets the cross size, so taller later items are not counted, and a
                // GONE first item leaves it at 0.
                if (i == 0) {
                    height = measuredSize[1];
                }
            } else {
                measureChild(recycler, i, widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), measuredSize);
                height = height + measuredSize[1];
                if (i == 0){
                    width = measuredSize[0];
                }
            }
        }

        // EXACTLY overrides the summed size and AT_MOST caps it at the given size; UNSPECIFIED
        // keeps the measured total unchanged.
        switch (widthMode) {
            // Falling through to AT_MOST keeps widthSize, since the min of two equal values
            // changes nothing.
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
                width = Math.min(width, widthSize);
            case View.MeasureSpec.UNSPECIFIED:
            default:
                break;
        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
                height = Math.min(height, heightSize);
            case View.MeasureSpec.UNSPECIFIED:
            default:
                break;
        }

        setMeasuredDimension(width, height);
    }

    // Measures the child at the given position and stores its size including margins
    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredSize) {
        View view = recycler.getViewForPosition(position);

        if (view.getVisibility() == View.GONE) {
            measuredSize[0] = 0;
            measuredSize[1] = 0;
            return;
        }
        // The view is measured again below with specs built from the caller's specs, padding and
        // decoration insets, and that later measurement is what gets read.
        super.measureChildWithMargins(view, 0, 0);
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                getPaddingLeft() + getPaddingRight() + getLeftDecorationWidth(view) + getRightDecorationWidth(view), p.width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                getPaddingTop() + getPaddingBottom() + getTopDecorationHeight(view) + getBottomDecorationHeight(view), p.height);
        view.measure(childWidthSpec, childHeightSpec);

        measuredSize[0] = getDecoratedMeasuredWidth(view) + p.leftMargin + p.rightMargin;
        measuredSize[1] = getDecoratedMeasuredHeight(view) + p.bottomMargin + p.topMargin;
        // Hands the view back so this measuring pass holds on to no views.
        recycler.recycleView(view);

    }
}
