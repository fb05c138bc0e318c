/*
 * Asks the user to confirm a booking for a date and time, with an urgent or not-urgent choice, and
 * reports the result to ClickListener. The constructor fills the texts and sets the first choice
 * from isCheckState. onCreate attaches the view and the click handlers. Every handled click, radio
 * taps included, calls the listener with the current isUrgent and isOk pair. Cancel only
 * dismisses.
 */
package net.jaltemex.simplestudiomanager.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import net.jaltemex.simplestudiomanager.R;

public class CalendarDialog extends AlertDialog implements View.OnClickListener {


    private ClickListener listener;

    /**
     * 文本选择框是否选中
     * 默认未选中
     */
    private boolean isUrgent = false;

    /**
     * 判断 用户是否 选择了确定按钮
     * 默认是 取消
     */
    private boolean isOk = false;

    private final LinearLayout rootview;
    private final TextView tvOkDate;
    private final TextView tvTextType;
    private final RadioButton rbUrgent;
    private final RadioButton rbNoUrgent;
    private final TextView tvCancle;
    private final TextView tvOk;


    public CalendarDialog(Context context, final ClickListener listener, String date, String time, String text, String isCheckState) {
        super(context, R.style.dialog_custom);
        this.listener = listener;
        rootview = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.calendar_dialog, null, false);
        tvOkDate = (TextView) rootview.findViewById(R.id.tv_ok_date);
        tvTextType = (TextView) rootview.findViewById(R.id.tv_text_type);
        rbUrgent = (RadioButton) rootview.findViewById(R.id.rb_urgent);
        rbNoUrgent = (RadioButton) rootview.findViewById(R.id.rb_no_urgent);
        tvCancle = (TextView) rootview.findViewById(R.id.tv_cancle);
        tvOk = (TextView) rootview.findViewById(R.id.tv_ok);


        // The date and time are joined with tab characters into the confirmation sentence, and
        // text is appended after the urgency label.
        tvOkDate.setText("您确定要预约" + "\t" + date + "\t" + time + "的档期吗？");
        tvTextType.setText("是否加急" + text);
        System.out.println("isCheckState==" + isCheckState);


        // Only the exact string "1" preselects urgent; null or any other value selects not urgent.
        // The radio buttons and isUrgent are kept in step, so "0" gives rbNoUrgent checked and
        // isUrgent false.
        if ("1".equals(isCheckState)) {
            rbUrgent.setChecked(true);
            rbNoUrgent.setChecked(false);
            isUrgent = true;
        } else {
            rbUrgent.setChecked(false);
            rbNoUrgent.setChecked(true);
            isUrgent = false;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootview);
        setCancelable(true);
        // Touching outside does not close the dialog, but back does, and neither Cancel nor back
        // calls the listener.
        setCanceledOnTouchOutside(false);

        rbUrgent.setOnClickListener(this);
        rbNoUrgent.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        tvCancle.setOnClickListener(v -> {
            dismiss();
        });

    }

    public void ShowDialog() {
        if (!isShowing())
            show();
        // The layout is set after show(), when the window exists, and both dimensions wrap the
        // content.
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public void onClick(View v) {
        // Example: tapping urgent and then OK produces two listener calls, first (true, false) and
        // then (true, true). The second call comes after dismiss().
        switch (v.getId()) {
            case R.id.tv_ok:
                isOk = true;
                this.dismiss();
                break;
            case R.id.rb_urgent:
                isUrgent = true;
                break;
            case R.id.rb_no_urgent:
                isUrgent = false;
                break;
            default:
                break;
        }
        // This needs a non-null listener, supplied by the constructor or by
        // setOnCenterItemClickListener.
        listener.OnCenterItemClick(isUrgent, isOk);

    }

    //对外提供的方法 让外部实现该接口
    public void setOnCenterItemClickListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void OnCenterItemClick(boolean isUrgent, boolean isOk);
    }

}
