/*
 * Shows one employee's profile and lets the user dial or text that employee or their department.
 * onCreate binds the views and reads the user form held by the application. setData then fills the
 * views from an Employee passed in the intent, or from that user's own record. The click handler
 * reads the numbers back from the text views, so calls and messages use whatever setData
 * displayed.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.app.MyApplication;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.model.UserForm;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;

public class EmployeeInfoActivity extends BaseActivity {


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.employee_photo)
    CircleImageView employeePhoto;
    @Bind(R.id.iv_employee_info_gender)
    ImageView ivEmployeeInfoGender;
    @Bind(R.id.employee_name)
    TextView employeeName;
    @Bind(R.id.department_name)
    TextView departmentName;
    @Bind(R.id.employee_phone)
    TextView employeePhone;
    @Bind(R.id.department_phone)
    TextView departmentPhone;
    @Bind(R.id.employee_number)
    TextView employeeNumber;
    @Bind(R.id.employee_birthday)
    TextView employeeBirthday;
    @Bind(R.id.employee_email)
    TextView employeeEmail;
    private UserForm mUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_employee);
        // Binding needs the layout set first. setData runs last because it writes to the bound
        // views and may read mUser.
        ButterKnife.bind(this);
        initToolBar(toolbar, getString(R.string.activity_info_employee_title));
        mUser = MyApplication.app.getUserForm();
        setData();
    }

    private void setData() {
        Employee employee = getIntent().getParcelableExtra("EMPLOYEE");
        // With no "EMPLOYEE" extra, the user's own profile is shown. Its department name and
        // contact number are set from the department record in mUser.
        if (employee == null) {
            employee = mUser.getUser();
            employee.setDepartmentName(mUser.getDepartment_array().getName());
            employee.setContactsnumber(mUser.getDepartment_array().getContactsnumber());
        }
        RequestOptions options = new RequestOptions();
        // The default user photo is both placeholder and error image, so a failed load still shows
        // a picture.
        options.placeholder(R.drawable.home_user_photo);
        options.error(R.drawable.home_user_photo);
        Glide.with(mContext).asBitmap().load(Uri.parse(employee.getImgsrc())).apply(options).into(employeePhoto);
        String man = getString(R.string.man);
        // Any sex value other than the R.string.man text, including null, gets the woman icon.
        if (man.equals(employee.getSex())) {
            ivEmployeeInfoGender.setImageResource(R.drawable.man);
        } else {
            ivEmployeeInfoGender.setImageResource(R.drawable.woman);
        }
        String name = employee.getName();
        // Names made only of ASCII letters are upper-cased, so "anna" becomes "ANNA". A name with
        // a space, digit or non-Latin character stays unchanged. The name must not be null.
        if (name.matches("^[A-Za-z]+$")) {
            name = name.toUpperCase(Locale.CHINA);
        }
        employeeName.setText(name);
        employeePhone.setText(employee.getPhone());
        departmentName.setText("部门|" + employee.getDepartmentName());
        departmentPhone.setText(employee.getContactsnumber());
        employeeNumber.setText(employee.getNumber());
        employeeEmail.setText(employee.getEmail());
        // With a dash present, only the text after the first dash is shown, so "1990-05-12"
        // becomes "05-12". A value without a dash is shown whole, and null is not handled.
        if (employee.getBirthday().contains("-")) {
            employeeBirthday.setText(employee.getBirthday().substring(employee.getBirthday().indexOf("-")+1,employee.getBirthday().length()));
        } else {
            employeeBirthday.setText(employee.getBirthday());
        }
    }

    @OnClick({R.id.call_employee, R.id.send_employee_sms, R.id.call_department, R.id.send_department_sms})
    public void onClick(View view) {
        String employeePhone = this.employeePhone.getText().toString();
        String departmentPhone = this.departmentPhone.getText().toString();
        // Only the four bound IDs have cases, so any other view does nothing.
        switch (view.getId()) {
            case R.id.call_employee:
                callPhone(employeePhone);
                break;
            case R.id.send_employee_sms:
                sendSms(employeePhone);
                break;
            case R.id.call_department:
                callPhone(departmentPhone);
                break;
            case R.id.send_department_sms:
                sendSms(departmentPhone);
                break;
        }
    }

    /**
     * @param phone 打电话
     */
    private void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. An
        // empty number shows a toast instead.
        if (!TextUtils.isEmpty(phone)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            showToast("这是一个空的号码");
        }
    }

    /**
     * @param phone 发短信
     */
    private void sendSms(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
            Uri data = Uri.parse("smsto:" + phone);
            sendIntent.setData(data);
            // The prefilled text names the user in mUser, who is sending it, not the employee on
            // screen.
            sendIntent.putExtra("sms_body", "你好,我是" + mUser.getUser().getName() + ",我正在使用影楼大管家");
            startActivity(sendIntent);
        } else {
            showToast("这是一个空的号码");
        }
    }
}
