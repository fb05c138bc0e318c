/*
 * Shows the departments held in the application's user form as a checkable list and checks in
 * advance those whose ids come in the launching intent. On submit it returns the checked rows as
 * two parallel lists, one of ids and one of names. List row i is always department i, and both the
 * pre-check and the submit depend on that, so ids and names stay paired by position.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.app.MyApplication;
import net.jaltemex.simplestudiomanager.model.Department;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;

/**
 * Picks departments from the contact list of the login form (employee/get_employees); the ones in
 * "DepartmentIds" start checked. Returns "departmentIds" and "departmentNames" with RESULT_OK.
 */
public class ChoiceDepartmentActivity extends BaseActivity {
    @Bind(R.id.listView)
    ListView mListView;

    /**
     * Holds the departments in display order. The adapter's names, setItemChecked and
     * isItemChecked all use the same index into this list.
     */
    private final List<Department> mDepartments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_department, R.string.department);
        ButterKnife.bind(this);
        // A null list leaves this empty, so no rows are shown and submit always ends at the
        // empty-selection toast.
        if (MyApplication.app.getUserForm().getList() != null) {
            mDepartments.addAll(MyApplication.app.getUserForm().getList());
        }
        ArrayList<String> checkedIds = getIntent().getStringArrayListExtra("DepartmentIds");
        ArrayList<String> names = new ArrayList<>();
        for (Department department : mDepartments) {
            names.add(department.getName());
        }
        mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mListView.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_multiple_choice, names));
        // Rows are matched by department id string. An id in the extra that no department carries
        // is ignored, and a missing extra leaves every row unchecked.
        for (int i = 0; i < mDepartments.size(); i++) {
            mListView.setItemChecked(i, checkedIds != null && checkedIds.contains(mDepartments.get(i).getDepartmentid()));
        }
    }

    @OnClick(R.id.btn_submit)
    public void onClick(View view) {
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < mDepartments.size(); i++) {
            if (mListView.isItemChecked(i)) {
                ids.add(mDepartments.get(i).getDepartmentid());
                names.add(mDepartments.get(i).getName());
            }
        }
        // When nothing is checked, a toast keeps the screen open instead of returning two empty
        // lists, so the caller never gets an empty selection.
        if (ids.isEmpty()) {
            showToast("请先选择排班部门");
            return;
        }
        Intent data = new Intent();
        data.putStringArrayListExtra("departmentIds", ids);
        data.putStringArrayListExtra("departmentNames", names);
        setResult(RESULT_OK, data);
        finish();
    }
}
