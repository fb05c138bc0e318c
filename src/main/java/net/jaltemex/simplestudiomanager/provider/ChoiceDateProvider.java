/*
 * Supplies a menu action view built from the provider_choice_date layout, with a date TextView
 * whose text, click listener and enabled state the host sets through three setters.
 */
package net.jaltemex.simplestudiomanager.provider;

import android.content.Context;
import android.support.v4.view.ActionProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.jaltemex.simplestudiomanager.R;

public class ChoiceDateProvider extends ActionProvider {
    private final Context mContext;
    private final View rootView;
    private TextView tvDate;

    public ChoiceDateProvider(Context context) {
        super(context);
        mContext = context;
        // Inflated once in the constructor with no parent, so every onCreateActionView call
        // returns this same view instance.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.provider_choice_date, null);
        tvDate = (TextView) rootView.findViewById(R.id.tv_date);

    }

    @Override
    public View onCreateActionView() {
        return rootView;
    }

    public void setDateText(String date) {
        tvDate.setText(date);
    }

    public void setOnDateClick(View.OnClickListener listener) {
        tvDate.setOnClickListener(listener);
    }

    public void setCompleteEnabled(boolean enabled) {
        tvDate.setEnabled(enabled);
    }
}
