/*
 * Fills a form for one attendance rule, pre-filled from a serialized rule when one is passed. The
 * user picks the type, times, weekdays and place through dialogs and a child screen, and the
 * fields are then posted to the server. The state lives in the views plus mType, mWeekChecked and
 * mSignPlaceId. submit reads all of them and refuses to send while any of them is unset. The
 * chosen place comes back from ChoiceLocationActivity through onActivityResult under
 * REQ_CHOICE_LOCATION.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.Attendances;
import net.jaltemex.simplestudiomanager.model.MapLocation;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;

import org.json.JSONArray;

/**
 * Creates an attendance rule, or edits the one passed as "Attendance": name, shift type, on and
 * off work times, weekdays, sign-in place and allowed distance. Returns RESULT_OK once saved.
 */
public class EditAttendanceActivity extends BaseActivity {
    /**
     * Request code for the place picker; onActivityResult acts only on results that carry it.
     */
    private static final int REQ_CHOICE_LOCATION = 200;

    @Bind(R.id.et_name)
    EditText mEtName;
    @Bind(R.id.tv_type)
    TextView mTvType;
    @Bind(R.id.tv_start_time)
    TextView mTvStartTime;
    @Bind(R.id.tv_end_time)
    TextView mTvEndTime;
    @Bind(R.id.tv_weeks)
    TextView mTvWeeks;
    @Bind(R.id.tv_location)
    TextView mTvLocation;
    @Bind(R.id.et_distance)
    EditText mEtDistance;

    /**
     * Same order as the rule lists, which index it by Attendance.getType().
     */
    private final String[] workType = {"早班", "中班", "晚班", "夜班", "正常"};
    private final String[] weekArray = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    /**
     * One flag per weekArray entry, at the same index. The weekday dialog writes into this array
     * directly.
     */
    private final boolean[] mWeekChecked = new boolean[7];
    /**
     * -1 means no type has been chosen yet, and submit treats that as incomplete. Any other value
     * indexes workType and is sent as the type.
     */
    private int mType = -1;
    /**
     * Id of the chosen sign-in place. It is null until a place is loaded or picked, and submit
     * refuses to send while it is null.
     */
    private String mSignPlaceId;
    /**
     * The rule being edited; null when creating one.
     */
    private Attendances.Attendance mAttendance;
    private GsonRequest mGsonRequest;

    /**
     * title is a string resource id. A null attendance opens an empty form for creating a rule.
     */
    public static Intent paramsIntent(Context context, int title, Attendances.Attendance attendance) {
        Intent intent = new Intent(context, EditAttendanceActivity.class);
        intent.putExtra("ACTIVITY_TITLE", title);
        intent.putExtra("Attendance", attendance);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_attendance, getIntent().getIntExtra("ACTIVITY_TITLE", R.string.create_attendance));
        ButterKnife.bind(this);
        mGsonRequest = new GsonRequest(mContext);
        mAttendance = (Attendances.Attendance) getIntent().getSerializableExtra("Attendance");
        if (mAttendance != null) {
            mEtName.setText(mAttendance.getName());
            mType = mAttendance.getType();
            // The stored type indexes workType directly, so it has to lie between 0 and 4.
            mTvType.setText(workType[mType]);
            mTvStartTime.setText(mAttendance.getStarttime());
            mTvEndTime.setText(mAttendance.getEndtime());
            // A weekday is checked when the rule's weeks contain that exact display name. Null
            // weeks leave all seven unchecked.
            for (int i = 0; i < weekArray.length; i++) {
                mWeekChecked[i] = mAttendance.getWeeks() != null && mAttendance.getWeeks().contains(weekArray[i]);
            }
            showWeeks();
            mSignPlaceId = mAttendance.getSignplace_id();
            mTvLocation.setText(mAttendance.getAddress());
            mEtDistance.setText(String.valueOf(mAttendance.getDistance()));
        }
    }

    @OnClick({R.id.tv_type, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_weeks, R.id.tv_location, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                // The position picked in the dialog becomes the type, so the number sent to the
                // server is the position in workType.
                showItemDialog("考勤类型", workType, (dialog, which) -> {
                    mType = which;
                    mTvType.setText(workType[which]);
                });
                break;
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                // Both time fields share this branch, and only the field that was clicked gets
                // updated.
                TextView timeView = (TextView) view;
                String time = timeView.getText().toString();
                // Text without a colon, such as the empty text of a new form, is passed as null
                // instead of a time. The result is joined as hour, colon, minute with no padding
                // added here, so 9 and 5 give 9:5, and that text is what submit sends.
                showPickerTime(time.contains(":") ? time : null, (hourOfDay, minute) -> timeView.setText(hourOfDay + ":" + minute));
                break;
            case R.id.tv_weeks:
                // The listener updates mWeekChecked as each box toggles, so the changes stay even
                // when the dialog is closed without the button. The label is rebuilt on every
                // dismissal.
                new AlertDialog.Builder(mContext)
                        .setTitle("考勤日")
                        .setMultiChoiceItems(weekArray, mWeekChecked, (dialog, which, isChecked) -> mWeekChecked[which] = isChecked)
                        .setPositiveButton("确定", null)
                        .setOnDismissListener(dialog -> showWeeks())
                        .show();
                break;
            case R.id.tv_location:
                // The current place id, which may be null, goes to the picker as LocationId, and
                // the choice comes back in onActivityResult.
                Intent intent = new Intent(mContext, ChoiceLocationActivity.class);
                intent.putExtra("LocationId", mSignPlaceId);
                startActivityForResult(intent, REQ_CHOICE_LOCATION);
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    /**
     * Joins the checked names in weekArray order. For example, with the first and fifth days
     * checked, the label is those two names separated by one comma; with none checked it is empty.
     */
    private void showWeeks() {
        ArrayList<String> weeks = checkedWeeks();
        mTvWeeks.setText(TextUtils.join(",", weeks));
    }

    /**
     * Collects checked weekday names in week order. The label and the request both use this list,
     * so they always agree.
     */
    private ArrayList<String> checkedWeeks() {
        ArrayList<String> weeks = new ArrayList<>();
        for (int i = 0; i < weekArray.length; i++) {
            if (mWeekChecked[i]) weeks.add(weekArray[i]);
        }
        return weeks;
    }

    /**
     * Posts attendancesadd, or attendancesedit with attendancesid when a rule is being edited.
     */
    private void submit() {
        String name = mEtName.getText().toString().trim();
        String distance = mEtDistance.getText().toString().trim();
        ArrayList<String> weeks = checkedWeeks();
        // Every field is required. The times only need to be non-empty, so any text the time
        // picker wrote passes this check.
        if (name.isEmpty() || mType < 0 || mTvStartTime.getText().length() == 0 || mTvEndTime.getText().length() == 0
                || weeks.isEmpty() || mSignPlaceId == null || distance.isEmpty()) {
            showToast("请填写完整的考勤信息");
            return;
        }
        showLoadingProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        // Creating and editing send the same parameters. Editing only switches the endpoint and
        // adds the rule id.
        String url = "https://api.studio.example/index.php?g=Cgapiz&m=attendance&a=attendancesadd";
        if (mAttendance != null) {
            url = "https://api.studio.example/index.php?g=Cgapiz&m=attendance&a=attendancesedit";
            params.put("attendancesid", mAttendance.getId());
        }
        params.put("name", name);
        params.put("type", String.valueOf(mType));
        params.put("starttime", mTvStartTime.getText().toString());
        params.put("endtime", mTvEndTime.getText().toString());
        // Weekdays are sent as a JSON array of their display names. For example, Monday and
        // Wednesday become a two-element array of those two strings.
        params.put("weeks", new JSONArray(weeks).toString());
        params.put("signplace_id", mSignPlaceId);
        // The address comes from the label, which holds either the loaded rule's address or the
        // address of the place picked most recently.
        params.put("address", mTvLocation.getText().toString());
        params.put("distance", distance);
        mGsonRequest.function(url, params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                showToast(entity.getMessage());
                // Only code 1 closes the screen with RESULT_OK. Any other code shows the server's
                // message and leaves the form open for another try.
                if (entity.getCode() == 1) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CHOICE_LOCATION && resultCode == RESULT_OK) {
            // A RESULT_OK from the picker is expected to carry a location extra. Only its id and
            // address are kept.
            MapLocation.Location location = (MapLocation.Location) data.getSerializableExtra("location");
            mSignPlaceId = location.getId();
            mTvLocation.setText(location.getAddress());
        }
    }
}
