/*
 * Shows one employee's sign-in record, passed in from AttendanceCountDetailFragment. It displays
 * the photo, the sign-in time and the address. It also shows either the type of the arrangement as
 * a read-only radio choice or the reason text. The employee's username goes to setContentView
 * together with the layout.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.AttendanceCount;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;

public class AttendanceCountDetailInfoActivity extends BaseActivity {
    @Bind(R.id.photo)
    ImageView photo;
    @Bind(R.id.tv_sign_time)
    TextView tvSignTime;
    @Bind(R.id.map_location)
    TextView mapLocation;
    @Bind(R.id.rb_out_field)
    RadioButton rbOutField;
    @Bind(R.id.rb_out_business)
    RadioButton rbOutBusiness;
    @Bind(R.id.rb_other)
    RadioButton rbOther;
    @Bind(R.id.arrange_group)
    RadioGroup arrangeGroup;
    @Bind(R.id.tv_reason)
    TextView tvReason;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;

    AttendanceCount.AttendanceEmployee mEmployee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the Serializable employee put under "AttendanceEmployee". A missing extra leaves
        // mEmployee null, and the next line then throws.
        mEmployee = (AttendanceCount.AttendanceEmployee) getIntent().getSerializableExtra("AttendanceEmployee");
        setContentView(R.layout.activity_attendance_count_detail_info, mEmployee.getUsername());
        ButterKnife.bind(this);

        initView();

    }

    private void initView() {
        // Views are filled only for employees with an image URL, and the fragment opens this
        // screen only for those.
        if (mEmployee.getImageurl() != null) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.error(R.drawable.load_failure);
            Glide.with(this)
                    .load(Uri.parse(mEmployee.getImageurl()))
                    .apply(requestOptions)
                    .into(photo);

            mapLocation.setText(mEmployee.getAddress());
            tvSignTime.setText(mEmployee.getDatetime());
            // The radio buttons only display the record's type, so all three are disabled.
            rbOutField.setEnabled(false);
            rbOutBusiness.setEnabled(false);
            rbOther.setEnabled(false);
            if (mEmployee.getTypename() != null) {
                arrangeGroup.setVisibility(View.VISIBLE);
                String arrangeTypeName = mEmployee.getTypename();
                // A type name other than these three leaves the group visible with nothing
                // checked.
                switch (arrangeTypeName) {
                    case "外勤":
                        rbOutField.setChecked(true);
                        break;
                    case "出差":
                        rbOutBusiness.setChecked(true);
                        break;
                    case "外场":
                        rbOther.setChecked(true);
                        break;
                }
            } else {
                // With no type name the group is hidden, and the reason is shown only if one
                // exists.
                arrangeGroup.setVisibility(View.GONE);
                if (mEmployee.getTypecon() != null) {
                    tvReason.setText("原因:\n" + mEmployee.getTypecon());
                }
            }
        }
    }
}
