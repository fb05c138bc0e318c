package net.jaltemex.simplestudiomanager.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Builds one line of text from pieces that each have their own size (px) and colour.
 */
public class TextParser {

    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();

    public TextParser append(String text, int size, int color) {
        int start = mBuilder.length();
        mBuilder.append(text);
        mBuilder.setSpan(new AbsoluteSizeSpan(size), start, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBuilder.setSpan(new ForegroundColorSpan(color), start, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Shows the pieces appended so far; they stay until clear().
     */
    public void parse(TextView textView) {
        textView.setText(new SpannableStringBuilder(mBuilder));
    }

    public void clear() {
        mBuilder.clear();
        mBuilder.clearSpans();
    }
}
