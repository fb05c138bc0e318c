/*
 * Lets the user pick one employee, or none, and returns that choice to the calling screen.
 * onCreate reads the title and a preselected employee id from the intent. init then injects the
 * presenter, sets up two lists, and asks the presenter for employees and departments. The employee
 * list can be narrowed by typing in the search box, by jumping with the letter side bar, or by
 * picking a department in the end drawer, which replaces the list that the search filters. Tapping
 * a row toggles the selected id and redraws every row, and the button finishes with RESULT_OK and
 * an intent carrying the employee and the title.
 */
package net.jaltemex.simplestudiomanager.ui.activity.process;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.widget.RxTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.Department;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseGraph;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.utils.CharacterParser;
import net.jaltemex.simplestudiomanager.widget.CustomToast;
import net.jaltemex.simplestudiomanager.widget.SideBar;

public class ChoiceEmployeeActivity extends BaseGraph {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_contact_search)
    EditText mEtContactSearch;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.side_bar)
    SideBar mSideBar;
    @Bind(R.id.btn)
    Button mBtn;
    @Bind(R.id.drawerLayout)
    DrawerLayout mDrawerLayout;
    @Bind(R.id.departmentView)
    RecyclerView mDepartmentView;

    /**
     * Stays null until init calls getActivityComponent().inject(this), so obtainEmployeeList must
     * not run before that.
     */
    @Inject
    UserPresenter mPresenter;
    private ChoiceEmployeeAdapter mAdapter;
    private CharacterParser mCharacterParser = CharacterParser.getInstance();
    /**
     * This is the list the search box filters: the full employee list after each load, or one
     * department's employees after a drawer tap. The search never changes it, so clearing the
     * search text restores it.
     */
    private ArrayList<Employee> mPreviousList = new ArrayList<>();
    /**
     * mEmployeeId starts as the intent's EMPLOYEE_ID, and row taps set it or clear it to null;
     * rows are shown as checked by comparing their ids with it.
     */
    private String mEmployeeId, mActivityTitle;
    /**
     * This is the employee the button returns. Null means none is chosen, and the button then
     * returns an Employee built from two empty strings.
     */
    private Employee mSelectedEmployee;
    /**
     * The row to scroll to after a load. It starts at 0 and is updated when the preselected id is
     * found or when a row matching mEmployeeId is bound.
     */
    private int mSelectedPosition;
    private DepartmentAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_employee);
        ButterKnife.bind(this);
        // Either extra may be missing and come back null; a null EMPLOYEE_ID matches no employee,
        // because equals(null) is false.
        mActivityTitle = getIntent().getStringExtra("ACTIVITY_TITLE");
        mEmployeeId = getIntent().getStringExtra("EMPLOYEE_ID");
        mToolbar.setTitle(mActivityTitle);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.back);
        mToolbar.setNavigationOnClickListener(this::finish);
        // The only menu action opens the department drawer from the end edge; every item click is
        // reported as handled.
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_right_fragment:
                        mDrawerLayout.openDrawer(Gravity.END);
                        break;
                }
                return true;
            }
        });
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.right_fragment, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.menu.right_fragment:
                return true;
            case android.R.id.home:
                finish();
                return true;
            default:
                return false;
        }
    }

    /**
     * This method has the View.OnClickListener shape, so the toolbar's navigation icon can close
     * the screen through this::finish.
     */
    void finish(View view) {
        finish();
    }

    private void init() {
        // Injection comes first because obtainEmployeeList below calls mPresenter.
        getActivityComponent().inject(this);
        mAdapter = new ChoiceEmployeeAdapter(mContext);
        adapter = new DepartmentAdapter(mContext);
        mDepartmentView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        obtainEmployeeList();
        // The pull gesture is turned off so a second reload cannot start while one is running;
        // each presenter callback turns it back on.
        mSwipeRefreshLayout.setOnRefreshListener(()->{
            mSwipeRefreshLayout.setEnabled(false);
            obtainEmployeeList();
        });

        // Shows the touched letter in the centre of the screen, then jumps to the first row whose
        // sort letters start with that letter, ignoring case. If no row does, the position is -1
        // and the list stays where it is.
        mSideBar.setOnTouchingLetterChangedListener((string)->{
            showDurationToast(string);
            int position = mAdapter.getPositionForSection(string.charAt(0));
            if (position != -1) {
                mRecyclerView.scrollToPosition(position);
            }
        });

        // Runs on each change of the search text, and always filters mPreviousList rather than the
        // rows currently shown, so every keystroke filters from scratch.
        RxTextView.textChanges(mEtContactSearch).subscribe((string)->{
            ArrayList<Employee> filterDateList = new ArrayList<>();
            String filterStr = string.toString();
            Log.i(TAG, "filterStr:" + filterStr);
            if (!TextUtils.isEmpty(filterStr)) {
                filterDateList.clear();
                // Input made only of ASCII letters is lowercased before matching, e.g. 'Li'
                // becomes 'li'. Input with any other character, e.g. 'Li2', is kept as typed.
                if (filterStr.matches("^[A-Za-z]+$")) {
                    filterStr = filterStr.toLowerCase();
                }
                for (Employee sortModel : mPreviousList) {
                    String name = sortModel.getName();
                    // A row matches when its name contains the text anywhere or when
                    // getSelling(name) starts with it; the name must not be null.
                    if (name.contains(filterStr) || mCharacterParser.getSelling(name).startsWith(filterStr)) {
                        filterDateList.add(sortModel);
                    }
                }
                mAdapter.refresh(filterDateList);
            } else {
                mAdapter.refresh(mPreviousList);
            }
        });
    }

    /**
     * Both branches return RESULT_OK with the title, so the caller always receives a non-null
     * EMPLOYEE extra, either the chosen employee or one made from two empty strings.
     */
    @OnClick(R.id.btn)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn:
                if(mSelectedEmployee == null){
                    Intent data = new Intent();
                    data.putExtra("EMPLOYEE", new Employee("", ""));
                    data.putExtra("ACTIVITY_TITLE", mActivityTitle);
                    setResult(RESULT_OK, data);
                    finish();
                    if(mSelectedEmployee == null){
                        showToast("未" + mActivityTitle);
                    }
                    break;
                }
                Intent data = new Intent();
                data.putExtra("EMPLOYEE", mSelectedEmployee);
                data.putExtra("ACTIVITY_TITLE", mActivityTitle);
                setResult(RESULT_OK, data);
                finish();
                if(mSelectedEmployee == null){
                    showToast("未" + mActivityTitle);
                }
                break;
        }
    }

    /**
     * Error path of a load: shows the message and undoes the refresh state set by the swipe
     * listener, so the user can pull to reload again.
     */
    void showEnabledToast(String message) {
        showToast(message);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Asks the presenter for local data and passes three callbacks, for an error message, the
     * employee list and the department list. Each of the two data callbacks re-enables the pull
     * gesture and stops its spinner.
     */
    public void obtainEmployeeList(){
        mPresenter.localEmployeeList((errorMsg -> showEnabledToast(errorMsg)),(employees-> {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // Each load replaces mPreviousList, so a department chosen earlier in the drawer no
            // longer limits the search.
            mPreviousList = employees;
            mAdapter.refresh(employees);
            mAdapter.notifyDataSetChanged();
            // Finds the first employee whose id equals the preselected id and keeps its index. For
            // example, ids [a, b, c] with b preselected give position 1. With no match,
            // mSelectedPosition keeps its previous value.
            for (Employee employee : employees) {
                if (employee.getId().equals(mEmployeeId)) {
                    mSelectedEmployee = employee;
                    mSelectedPosition = employees.indexOf(employee);
                    break;
                }
            }
            mRecyclerView.scrollToPosition(mSelectedPosition >= 0 ? mSelectedPosition : 0);
        }),(departments-> {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            adapter.refresh(departments);
        }));
    }

    /**
     * Department list in the drawer. Each row shows a name and an employee count, and tapping a
     * row swaps the employee list to that department's employees.
     */
    public class DepartmentAdapter extends BaseAdapter<Department>{

        public DepartmentAdapter(Context context) {
            super(context);
        }

        @Override
        public void refresh(List<Department> dataList) {
            super.refresh(dataList);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_department, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bindPosition(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.department)
            TextView departmentView;
            @Bind(R.id.bottom_line)
            View bottomLine;

            public ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position){
                // Reads from mDataList, the list last passed to refresh. For example, a department
                // 'Design' with 3 employees shows as 'Design', a tab, then '(3)'.
                Department department = mDataList.get(position);
                departmentView.setText(department.getName() + "\t(" + department.getEmployee().size() + ")");
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position captured when the row was bound, and reads the
                        // department again through the outer adapter field, which is the only
                        // DepartmentAdapter created here.
                        Department department = adapter.getItem(position);
                        // From here on, the search box filters only this department's employees,
                        // until the next load replaces the list.
                        mPreviousList = department.getEmployee();
                        mDrawerLayout.closeDrawer(Gravity.END);
                        mAdapter.refresh(mPreviousList);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * Employee rows grouped by sort letters. A letter header sits above the first row of each
     * group, a divider sits under any row followed by a row of the same group, and a radio button
     * marks the row whose id equals mEmployeeId.
     */
    public class ChoiceEmployeeAdapter extends BaseAdapter<Employee> {
        private final int[] mColors = {
                R.color.custom_color1,
                R.color.custom_color2,
                R.color.custom_color3,
                R.color.custom_color4,
                R.color.custom_color5,
                R.color.custom_color6,
        };

        public ChoiceEmployeeAdapter(Context context) {
            super(context);

        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_choice_employee, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            Employee employee = mDataList.get(position);
            // Reset on every bind because holders are reused; the divider is turned back on below
            // only when the next row has the same sort letters.
            itemHolder.bottomLine.setVisibility(View.GONE);
            // The header appears only on the first row of a group. For example, with sort letters
            // A, A, B, rows 0 and 1 both give section 'A', getPositionForSection returns 0 for
            // both, and so only row 0 shows 'A'.
            int section = getSectionForPosition(position);
            if (position == getPositionForSection(section)) {
                itemHolder.tvDepartment.setVisibility(View.VISIBLE);
                itemHolder.tvDepartment.setText(employee.getSortLetters());
            } else {
                itemHolder.tvDepartment.setVisibility(View.GONE);
            }
            if (position + 1 < mDataList.size() && mDataList.get(position + 1).getSortLetters().equals(employee.getSortLetters())) {
                itemHolder.bottomLine.setVisibility(View.VISIBLE);
            }
            // The initial is the first character of the name, uppercased when it is an ASCII
            // letter, e.g. 'li' shows 'L'; an empty name sets no initial.
            if (employee.getName().length() >= 1) {
                String letter = employee.getName().substring(0, 1);
                if (letter.matches("^[A-Za-z]+$")) {
                    letter = letter.toUpperCase(Locale.CHINA);
                }
                itemHolder.tvPersonFirstName.setText(letter);
            }

            // Placeholder and error both use the default user photo, so the row shows it while the
            // image loads and when the image address fails.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.home_user_photo);
            requestOptions.error(R.drawable.home_user_photo);
            Glide.with(mContext)
                    .asBitmap()
                    .load(Uri.parse(employee.getImgsrc()))
                    .apply(requestOptions)
                    .into(itemHolder.personPhoto);
            String name = employee.getName();
            // Only a name made entirely of ASCII letters is uppercased as a whole, e.g. 'anna'
            // becomes 'ANNA'; names with spaces or other characters are shown as stored.
            if (name.matches("^[A-Za-z]+$")) {
                name = name.toUpperCase(Locale.CHINA);
            }
            itemHolder.tvPersonName.setText(name);
            // Each phone row is hidden when its number is empty or null, but its label text below
            // is set either way.
            if (TextUtils.isEmpty(employee.getContactsnumber())) {
                itemHolder.llDepartmentPhone.setVisibility(View.GONE);
            } else {
                itemHolder.llDepartmentPhone.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(employee.getPhone())) {
                itemHolder.llPersonPhone.setVisibility(View.GONE);
            } else {
                itemHolder.llPersonPhone.setVisibility(View.VISIBLE);
            }
            itemHolder.tvPersonPhone.setText("T:" + employee.getPhone());
            itemHolder.tvDepartmentName.setText(employee.getDepartmentName());
            itemHolder.tvDepartmentPhone.setText("D:" + employee.getContactsnumber());
            // Binding also updates the shared selection: a row whose id equals mEmployeeId becomes
            // mSelectedEmployee, so the button returns the most recently bound employee with that
            // id.
            if (employee.getId().equals(mEmployeeId)) {
                itemHolder.rbChoice.setChecked(true);
                mSelectedEmployee = employee;
                mSelectedPosition = position;
            } else {
                itemHolder.rbChoice.setChecked(false);
            }
            // Tapping the checked row clears the selection, and tapping any other row moves the
            // selection there. notifyDataSetChanged rebinds every row so the check marks follow
            // mEmployeeId, which leaves at most one row checked when ids are unique.
            itemHolder.itemView.setOnClickListener((view)->{
                if (itemHolder.rbChoice.isChecked()){
                    mSelectedEmployee = null;
                    mEmployeeId = null;
                }else {
                    mSelectedEmployee = employee;
                    mEmployeeId = employee.getId();
                }
                notifyDataSetChanged();
            });
        }

        /**
         * Returns the first character of the sort letters as its char code, e.g. 'B' gives 66; the
         * sort letters must not be empty.
         */
        public int getSectionForPosition(int position) {
            return mDataList.get(position).getSortLetters().charAt(0);
        }

        /**
         * Scans the rows in order for the first one whose uppercased sort letters start with the
         * given char code, e.g. 66 matches 'b' or 'B'. It returns -1 when no row matches, which
         * the side bar treats as no jump.
         */
        public int getPositionForSection(int section) {
            for (int i = 0; i < getItemCount(); i++) {
                String sortStr = mDataList.get(i).getSortLetters();
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }

            return -1;
        }


        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_department)
            TextView tvDepartment;
            @Bind(R.id.cir_person_photo)
            CircleImageView personPhoto;
            @Bind(R.id.tv_person_first_name)
            TextView tvPersonFirstName;
            @Bind(R.id.tv_department_name)
            TextView tvDepartmentName;
            @Bind(R.id.tv_department_phone)
            TextView tvDepartmentPhone;
            @Bind(R.id.ll_department_phone)
            LinearLayout llDepartmentPhone;
            @Bind(R.id.tv_person_phone)
            TextView tvPersonPhone;
            @Bind(R.id.ll_person_phone)
            LinearLayout llPersonPhone;
            @Bind(R.id.tv_person_name)
            TextView tvPersonName;
            @Bind(R.id.rb_choice)
            RadioButton rbChoice;
            @Bind(R.id.bottom_line)
            View bottomLine;

            public ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

    }

    /**
     * Shows the touched side-bar letter in the centred toast_center layout, passing 200 to
     * CustomToast as the duration.
     */
    private void showDurationToast(String chat) {
        CustomToast customToast = new CustomToast(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View toastView = inflater.inflate(R.layout.toast_center, null);
        ((TextView) toastView.findViewById(R.id.toast)).setText(chat);
        customToast.setView(toastView);
        customToast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        customToast.setDuration(200);
        customToast.show();
    }
}
