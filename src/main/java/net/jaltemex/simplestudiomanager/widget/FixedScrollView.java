package net.jaltemex.simplestudiomanager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal scroll view for a table whose header and rows scroll together. It does not take
 * touches itself: the list hands its touches to the header's onTouchEvent, and every row follows
 * the header through the listeners added with AddOnScrollChangedListener.
 */
public class FixedScrollView extends HorizontalScrollView {
    private final List<OnScrollChangedListener> mListeners = new ArrayList<>();

    public FixedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /** Scrolls, but leaves the event to the parent, which passes it on to the header. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        super.onTouchEvent(ev);
        return false;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollChangedListener listener : mListeners) {
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void AddOnScrollChangedListener(OnScrollChangedListener listener) {
        mListeners.add(listener);
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
