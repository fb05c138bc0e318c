/*
 * Keeps one overlay, built on first use: a centered progress bar above a message, which stateView
 * adds as a full-size child. The loading and error methods reuse it, changing the spinner's
 * visibility, the text and the click handling, and showContentView only hides it.
 */
package net.jaltemex.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Frame whose content can be covered by a loading state or an error message; a tap on the error
 * runs the retry listener.
 */
public class LoadFrameLayout extends FrameLayout {

    private LinearLayout mStateView;
    private ProgressBar mProgress;
    private TextView mMessage;

    public LoadFrameLayout(Context context) {
        super(context);
    }

    public LoadFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoadingView() {
        // Must run first: it creates mProgress and mMessage on first use and raises the overlay
        // above the other children.
        stateView();
        mProgress.setVisibility(VISIBLE);
        mMessage.setText("加载中...");
        mStateView.setOnClickListener(null);
        // A clickable overlay with no listener consumes taps, so the content beneath can't be
        // touched while loading; it also drops a retry listener left from an earlier error.
        mStateView.setClickable(true);
    }

    public void showErrorView(String message, OnClickListener retry) {
        stateView();
        mProgress.setVisibility(GONE);
        mMessage.setText(message);
        mStateView.setOnClickListener(retry);
    }

    public void showContentView() {
        // Before any state has been shown there is no overlay, so nothing is done.
        if (mStateView != null) {
            mStateView.setVisibility(GONE);
        }
    }

    private void stateView() {
        if (mStateView == null) {
            mStateView = new LinearLayout(getContext());
            mStateView.setOrientation(LinearLayout.VERTICAL);
            mStateView.setGravity(Gravity.CENTER);
            mStateView.setBackgroundColor(Color.WHITE);
            mProgress = new ProgressBar(getContext());
            mStateView.addView(mProgress);
            mMessage = new TextView(getContext());
            mMessage.setGravity(Gravity.CENTER);
            mStateView.addView(mMessage);
            addView(mStateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mStateView.setVisibility(VISIBLE);
        mStateView.bringToFront();
    }
}
