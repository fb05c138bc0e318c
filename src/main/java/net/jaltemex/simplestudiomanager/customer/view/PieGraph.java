/*
 * setValues stores the title, values and colors as given and asks for a redraw. onDraw fits a ring
 * into the padded area and either paints it grey or splits it into arcs in proportion to each
 * value, then centers the title.
 */
package net.jaltemex.simplestudiomanager.customer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A pie chart drawn as a ring: value i takes a share of the circle in colors[i], and the title is
 * written in the middle. With no values, or values adding up to 0, the ring is grey.
 */
public class PieGraph extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private String mTitle;
    private float[] mValues;
    private int[] mColors;

    public PieGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setValues(String title, float[] values, int[] colors) {
        mTitle = title;
        mValues = values;
        mColors = colors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float stroke = size / 5;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Half the stroke lies outside the radius, so subtracting it keeps the ring inside the
        // square: size 200 gives stroke 40, radius 80 and an outer edge 100 from the center.
        float radius = (size - stroke) / 2;
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);

        float sum = 0;
        if (mValues != null) {
            for (float value : mValues) {
                sum += value;
            }
        }
        if (sum <= 0) {
            mPaint.setColor(Color.LTGRAY);
            canvas.drawOval(mOval, mPaint);
        } else {
            // Starts at 12 o'clock and goes clockwise.
            float start = -90;
            for (int i = 0; i < mValues.length; i++) {
                // Values 1 and 3 give a total of 4 and sweeps of 90 and 270 degrees; colors must
                // hold an entry for each value.
                float sweep = mValues[i] / sum * 360;
                mPaint.setColor(mColors[i]);
                canvas.drawArc(mOval, start, sweep, false, mPaint);
                start += sweep;
            }
        }

        if (mTitle != null && mTitle.length() > 0) {
            // The paint is shared with the arcs, so it switches to fill for the text, and the next
            // draw sets stroke again.
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.DKGRAY);
            mPaint.setTextSize(radius / 4);
            // ascent is negative, so subtracting half of descent plus ascent puts the middle of
            // the text on cy.
            canvas.drawText(mTitle, cx, cy - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }
    }
}
