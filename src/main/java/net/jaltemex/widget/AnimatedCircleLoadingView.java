/*
 * Draws a grey ring centered in the view and, after startDeterminate, a colored arc from the top
 * plus the percent text; setPercent stores the value and invalidates, and onDraw recomputes the
 * ring's bounds from the current size on every pass.
 */
package net.jaltemex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circular progress: a ring filled clockwise to the percent, with the percent written inside
 * once startDeterminate has been called.
 */
public class AnimatedCircleLoadingView extends View {

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private boolean mDeterminate;
    private int mPercent;

    public AnimatedCircleLoadingView(Context context) {
        this(context, null);
    }

    public AnimatedCircleLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(4 * density);
        mRingPaint.setColor(Color.parseColor("#DDDDDD"));
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(4 * density);
        mArcPaint.setColor(Color.parseColor("#E64B50"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setColor(Color.parseColor("#333333"));
    }

    /**
     * Resets the shown value to 0% when switching on the arc and text.
     */
    public void startDeterminate() {
        mDeterminate = true;
        setPercent(0);
    }

    public void setPercent(int percent) {
        mPercent = percent;
        invalidate();
    }

    public String getPercent() {
        return mPercent + "%";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = mRingPaint.getStrokeWidth();
        // The ring is a centered square whose side is the shorter dimension less a stroke width on
        // each side, keeping the stroke inside the view: a 100 x 80 view with 8 px strokes gives
        // side 64 and bounds 18, 8, 82, 72.
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        mOval.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        canvas.drawOval(mOval, mRingPaint);
        if (mDeterminate) {
            // -90 degrees starts the arc at twelve o'clock; each percent is 3.6 degrees, so 25
            // sweeps a quarter turn clockwise.
            canvas.drawArc(mOval, -90, mPercent * 3.6f, false, mArcPaint);
            // ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down far enough to center the glyphs vertically on the middle.
            canvas.drawText(getPercent(), getWidth() / 2f, getHeight() / 2f - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
        }
    }
}
