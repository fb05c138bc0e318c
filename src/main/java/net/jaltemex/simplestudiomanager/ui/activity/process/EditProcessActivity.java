/*
 * Screen for composing a process. The title resource id comes from the launching intent, then the
 * layout is inflated and bound, and an empty employee list is wired to the list view through
 * InnerAdapter. The add-approver button opens ChoiceEmployeeActivity for a result, and each
 * employee it returns is appended to the shared list before the adapter redraws, so rows appear in
 * the order they were picked. The single button opens ProcessGroupActivity, titled with the
 * checked radio button's text, and the extra button closes the screen.
 */
package net.jaltemex.simplestudiomanager.ui.activity.process;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.widget.ListViewForScrollView;

public class EditProcessActivity extends BaseActivity {
    /**
     * Tags the employee-picker request so onActivityResult can tell its reply apart from others.
     */
    private static final int CHOICE_EMPLOYEE_REQUEST_CODE = 100;

    @Bind(R.id.et_process_name)
    EditText etProcessName;
    @Bind(R.id.process_group)
    RadioGroup processGroup;
    @Bind(R.id.et_process_describe)
    EditText etProcessDescribe;
    @Bind(R.id.process_list)
    ListViewForScrollView processList;

    private int mActivityTitle;
    private InnerAdapter mAdapter;
    /**
     * The same list object the adapter holds, so an add here shows up once notifyDataSetChanged
     * runs.
     */
    ArrayList<Employee> employees;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to the app name string when no int title extra was sent. The id is passed to
        // the base class's setContentView together with the layout.
        mActivityTitle = getIntent().getIntExtra("ACTIVITY_TITLE", R.string.app_name);
        setContentView(R.layout.activity_edit_process, mActivityTitle);
        // Binding must come after setContentView, because it looks views up in the inflated
        // layout. It must also come before initView, which uses processList.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        employees = new ArrayList<>();
        mAdapter = new InnerAdapter(employees);
        processList.setAdapter(mAdapter);
    }

    @OnClick({R.id.btn_extra, R.id.bt_add_approve, R.id.btn_single})
    public void OnClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_extra:
                finish();
                break;
            case R.id.btn_single:
                int radioButtonId = processGroup.getCheckedRadioButtonId();
                RadioButton rb = (RadioButton) findViewById(radioButtonId);
                intent = new Intent(mContext, ProcessGroupActivity.class);
                // The checked button's label is sent as a string title, and ProcessGroupActivity
                // picks its sections by matching this exact text.
                intent.putExtra("ACTIVITY_TITLE", rb.getText().toString());
                startActivity(intent);
                break;
            case R.id.bt_add_approve:
                intent = new Intent(mContext, ChoiceEmployeeActivity.class);
                intent.putExtra("ACTIVITY_TITLE", "选择审批人");
                startActivityForResult(intent, CHOICE_EMPLOYEE_REQUEST_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOICE_EMPLOYEE_REQUEST_CODE:
                // A cancelled pick, or a result without an EMPLOYEE parcelable, leaves the list
                // unchanged.
                if (resultCode == RESULT_OK) {
                    Employee employee = data.getParcelableExtra("EMPLOYEE");
                    if (employee != null) {
                        employees.add(employee);
                        mAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    /**
     * A non-static inner class, so each instance keeps a reference to the activity. Rows are read
     * straight from the list it was given.
     */
    public class InnerAdapter extends BaseAdapter {

        ArrayList<Employee> dataList;

        public InnerAdapter(ArrayList<Employee> dataList) {
            // Given null, the adapter uses its own empty list, which no caller can add to.
            this.dataList = (dataList == null ? new ArrayList<Employee>() : dataList);
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder m;
            View rootView;
            // A row is inflated only when there is no recycled view. A recycled row brings its
            // holder through the tag, so view lookups happen once per row, not on every scroll.
            if (convertView == null) {
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_process_employee, parent, false);
                m = new ViewHolder(rootView);
                rootView.setTag(m);
            } else {
                rootView = convertView;
                m = (ViewHolder) rootView.getTag();
            }

            final Employee employee = dataList.get(position);
            // The index is one-based for display: position 0 shows "1" and position 2 shows "3".
            m.tvProcessIndex.setText(String.valueOf(position + 1));
            m.tvEmployeeName.setText(employee.getName());
            return rootView;
        }

        public class ViewHolder {
            @Bind(R.id.tv_process_index)
            TextView tvProcessIndex;
            @Bind(R.id.tv_employee_type)
            TextView tvEmployeeType;
            @Bind(R.id.tv_employee_name)
            TextView tvEmployeeName;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
