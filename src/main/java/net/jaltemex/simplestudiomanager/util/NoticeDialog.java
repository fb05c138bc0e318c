package net.jaltemex.simplestudiomanager.util;

import android.widget.TextView;

import net.jaltemex.simplestudiomanager.utils.TextParser;

/**
 * Styled-text builder under the names the scheme screens use: append/addText add a piece,
 * applyTo or setTarget plus show put the text on a view, clear/reset start over.
 */
public class NoticeDialog extends TextParser {

    private TextView mTarget;

    public void addText(String text, int color, int size) {
        append(text, size, color);
    }

    public void applyTo(TextView textView) {
        parse(textView);
    }

    public void setTarget(TextView textView) {
        mTarget = textView;
    }

    public void show() {
        parse(mTarget);
    }

    public void reset() {
        clear();
    }
}
