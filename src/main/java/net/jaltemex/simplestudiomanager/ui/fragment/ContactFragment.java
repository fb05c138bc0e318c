/*
 * Contacts screen that shows employees in a list with live search, a side letter index for jumping
 * to a position, and an end drawer listing departments. onActivityCreated wires the adapters and
 * listeners and then calls obtainEmployeeList. That asks the presenter for data, which answers
 * through an error callback, an employee-list callback and a department-list callback.
 * mPreviousList holds the list currently being searched: the full employee list after loading, or
 * one department's employees after a drawer pick.
 */
package net.jaltemex.simplestudiomanager.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.obvazo.recyclerview.DragRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.Department;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.activity.EmployeeInfoActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.ui.adapter.ContactAdapter;
import net.jaltemex.simplestudiomanager.utils.CharacterParser;
import net.jaltemex.simplestudiomanager.widget.CustomToast;
import net.jaltemex.simplestudiomanager.widget.SideBar;

public class ContactFragment extends BaseFragment {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.et_contact_search)
    EditText etContactSearch;
    @Bind(R.id.iv_contact_cancel)
    ImageView ivContactCancel;
    @Bind(R.id.dragRecyclerView)
    DragRecyclerView dragRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.side_bar)
    SideBar sideBar;
    private ContactAdapter mAdapter;
    @Bind(R.id.departmentView)
    DragRecyclerView mDepartmentView;
    @Bind(R.id.drawerLayout)
    DrawerLayout mDrawerLayout;
    private DepartmentAdapter adapter;

    /**
     * Base list for search and for clearing the search box. Both the load callback and a
     * department selection replace it.
     */
    private ArrayList<Employee> mPreviousList = new ArrayList<>();
    private CharacterParser mCharacterParser = CharacterParser.getInstance();
    @Inject
    UserPresenter presenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the presenter field declared here, which obtainEmployeeList uses.
        getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_contact, container, false);
        // Binding here is required because onActivityCreated dereferences these fields right
        // after.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        toolbar.setTitle(R.string.fragment_contact_title);
        toolbar.inflateMenu(R.menu.right_fragment);
        mAdapter = new ContactAdapter(mContext);
        adapter = new DepartmentAdapter(mContext);
        dragRecyclerView.setAdapter(mAdapter);
        mDepartmentView.setAdapter(adapter);
        // The loading view stays up until the first data or error arrives.
        dragRecyclerView.showLoadingView();
        // Pull-to-refresh stays disabled until a first response; every callback in
        // obtainEmployeeList and showEnabledToast turns it back on.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setRefreshing(false);
        obtainEmployeeList();
        toolbar.setOnMenuItemClickListener(item -> {
            mDrawerLayout.openDrawer(Gravity.END);
            return true;
        });
        // Each text change rebuilds the displayed list from mPreviousList only. Clearing the box
        // shows mPreviousList unchanged. Mixed input such as "an1" is not lowercased.
        RxTextView.textChanges(etContactSearch).subscribe(sequence -> {
            ArrayList<Employee> filterDateList = new ArrayList<>();
            String filterStr = sequence.toString();
            Log.i(TAG, "filterStr:" + filterStr);
            if (!TextUtils.isEmpty(filterStr)) {
                filterDateList.clear();
                // 全部为英文字母时转为小写
                if (filterStr.matches("^[A-Za-z]+$")) {
                    filterStr = filterStr.toLowerCase();
                }
                for (Employee sortModel : mPreviousList) {
                    String name = sortModel.getName();
                    // contains is case-sensitive. After "An" becomes "an", "Diana" matches through
                    // contains but "Andrew" does not, and can only match if getSelling's result
                    // for it starts with "an".
                    if (name.contains(filterStr) || mCharacterParser.getSelling(name).startsWith(filterStr)) {
                        filterDateList.add(sortModel);
                    }
                }
                mAdapter.refresh(filterDateList);
            } else {
                mAdapter.refresh(mPreviousList);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(this::obtainEmployeeList);
        dragRecyclerView.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(getActivity(), EmployeeInfoActivity.class);
            // Uses the adapter's current items, so a position in a filtered list maps to the
            // filtered employee.
            Employee employee = mAdapter.getItem(position);
            // putExtra with this object only compiles if Employee is Serializable or Parcelable.
            intent.putExtra("EMPLOYEE", employee);
            startActivity(intent);
        });
        mDepartmentView.setOnItemClickListener((view, position) -> {
            Department department = adapter.getItem(position);
            // The department becomes the new search base. The displayed list is its full set even
            // if search text remains, until the text next changes.
            mPreviousList = department.getEmployee();
            mDrawerLayout.closeDrawer(Gravity.END);
            mAdapter.refresh(department.getEmployee());
        });

        sideBar.setOnTouchingLetterChangedListener(s -> {
            showDurationToast(s);    //显示索引字母

            // Only the first character of the touched letter is used for the lookup.
            int position = mAdapter.getPositionForSection(s.charAt(0));  //判断是否有以索引字母为开头的员工
            if (position != -1) {  //集合中存在以这个字母为开头的数据
                dragRecyclerView.scrollToPosition(position); //滑到此position
            }
        });
    }

    /**
     * Shows the touched letter in a centred custom toast built from the toast_center layout.
     */
    private void showDurationToast(String chat) {
        CustomToast customToast = new CustomToast(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.toast_center, null);
        TextView textView = (TextView) layout.findViewById(R.id.toast);
        textView.setText(chat);
        customToast.setView(layout);
        customToast.setGravity(Gravity.CENTER, 0, 0);
        customToast.setDuration(200L);
        customToast.show();
    }

    /**
     * Error callback for obtainEmployeeList. It shows the message and re-enables refresh. The
     * error view replaces the list only when the adapter is empty, so data already shown survives
     * a failed refresh.
     */
    void showEnabledToast(String message) {
        showToast(message);
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
        if (mAdapter.getItemCount() == 0)
            dragRecyclerView.showErrorView(message);
    }

    /**
     * Used both for the first load and as the pull-to-refresh action. Either data callback may
     * arrive, so each one resets the refresh state itself.
     */
    public void obtainEmployeeList() {
        presenter.employeeList(this::showEnabledToast, arrayList -> {
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
            // Keeping the loaded list here makes it the base for later searches.
            mPreviousList = arrayList;
            mAdapter.refresh(arrayList);
            dragRecyclerView.onDragState(9);
        }, departments -> {
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
            adapter.refresh(departments);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields through ContactFragment$$ViewBinder.unbind.
        ButterKnife.unbind(this);
    }

    /**
     * Inner adapter for the drawer list; it reads items from the mDataList inherited from
     * BaseAdapter.
     */
    public class DepartmentAdapter extends BaseAdapter<Department> {

        public DepartmentAdapter(Context context) {
            super(context);
        }

        @Override
        public void refresh(List<Department> dataList) {
            super.refresh(dataList);
            // Calls super.refresh first so the new list is in place before RecyclerView rebinds
            // its rows.
            notifyDataSetChanged();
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

            public void bindPosition(int position) {
                Department department = mDataList.get(position);
                // Shows the name, a tab and the employee count, for example "Design\t(4)".
                // getEmployee() must be non-null for size() to work.
                departmentView.setText(department.getName() + "\t(" + department.getEmployee().size() + ")");
            }
        }
    }
}
