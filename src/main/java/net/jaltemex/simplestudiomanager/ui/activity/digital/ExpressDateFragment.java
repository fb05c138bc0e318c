/*
 * Shows a full-screen dialog where the user sets a date and a time, then passes both strings to a
 * callback. newInstance puts the title, date and time in the arguments bundle and the callback in
 * a field. onViewCreated fills the views from those arguments and wires the clicks. Tapping the
 * date or time text asks the callback to open a picker, and the host writes the result back with
 * setExpressDate or setExpressTime. The confirm button hands on both values only when neither is
 * empty, and the cancel button dismisses.
 */
package net.jaltemex.simplestudiomanager.ui.activity.digital;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.widget.CallBackDialogFragment;

public class ExpressDateFragment extends CallBackDialogFragment<ExpressDateFragment.FragmentCallBack> {
    public static String TAG = "ExpressDateFragment";
    @Bind(R.id.alertTitle)
    TextView mAlertTitle;
    @Bind(R.id.tv_express_date)
    TextView mTvExpressDate;
    @Bind(R.id.tv_express_time)
    TextView mTvExpressTime;
    @Bind(R.id.button_negative)
    Button mButtonNegative;
    @Bind(R.id.button_positive)
    Button mButtonPositive;
    @Bind(R.id.layout)
    FrameLayout mLayout;

    /**
     * The two picker methods receive the current text so a picker can start from it. Confirming
     * does not dismiss the dialog, so dateTimeFinished must close it if needed.
     */
    interface FragmentCallBack {
        void showDatePicker(String time);

        void showTimePicker(View layout, String date, String time);

        void dateTimeFinished(String date, String time);
    }

    public static ExpressDateFragment newInstance(String title,String date, String time,FragmentCallBack callBack) {
        ExpressDateFragment f = new ExpressDateFragment();
        Bundle args = new Bundle();
        args.putString("TITLE", title);
        args.putString("DATE", date);
        args.putString("TIME", time);
        // The callback is kept in a plain field, not in the arguments bundle; a fragment recreated
        // by the system has none and closes instead of showing.
        f.setCallBack(callBack);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog is null when the fragment is not shown as a dialog, so the title bar is
        // removed only in dialog mode.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.fragment_express_date, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Set in onStart because by then the dialog's window exists. Setting both sizes to
            // MATCH_PARENT makes the dialog fill the screen.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAlertTitle.setText(getArguments().getString("TITLE"));
        // A missing date or time becomes empty text, which the checks below treat as not yet
        // chosen.
        mTvExpressDate.setText(getArguments().getString("DATE", ""));
        mTvExpressTime.setText(getArguments().getString("TIME", ""));
        mTvExpressDate.setOnClickListener(v -> {
            mCallBack.showDatePicker(mTvExpressDate.getText().toString());
        });
        mTvExpressTime.setOnClickListener(v -> {
            // A time can be picked only after a date. With no date, the date field's hint is shown
            // as the prompt.
            if (mTvExpressDate.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), mTvExpressDate.getHint().toString(), Toast.LENGTH_SHORT).show();
            } else {
                mCallBack.showTimePicker(mLayout, mTvExpressDate.getText().toString(), mTvExpressTime.getText().toString());
            }
        });
        mButtonPositive.setOnClickListener(v -> {
            // Date is checked before time, so when both are empty only the date hint appears.
            if (mTvExpressDate.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), mTvExpressDate.getHint().toString(), Toast.LENGTH_SHORT).show();
            } else if (mTvExpressTime.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), mTvExpressTime.getHint().toString(), Toast.LENGTH_SHORT).show();
            } else {
                mCallBack.dateTimeFinished(mTvExpressDate.getText().toString(), mTvExpressTime.getText().toString());
            }
        });
        mButtonNegative.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Only valid between onViewCreated and onDestroyView, since the view fields are null outside
     * that span.
     */
    public void setExpressDate(String date){
        mTvExpressDate.setText(date);
    }

    public void setExpressTime(String time){
        mTvExpressTime.setText(time);
    }

    public void setCallBack(FragmentCallBack callBack) {
        this.mCallBack = callBack;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields after the view is destroyed.
        ButterKnife.unbind(this);
    }
}
