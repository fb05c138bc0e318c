/*
 * Shows one week of shift arrangements for a set of departments and lets the user change them. The
 * data comes from the "arrange" and "array" intent extras. After a delay it loads the roster from
 * the server and flattens it into one list, each department followed by its employees, which
 * InnerAdapter shows as header rows and body rows. Clicks on the toggles change the employee
 * objects in that list in place and redraw the list. The complete button then collects the
 * selected shift ids from the same objects and posts them. On success the activity returns
 * RESULT_OK and finishes.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.ArrangeWeek;
import net.jaltemex.simplestudiomanager.model.AttendanceArrange;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttendanceArrangeWeekActivity extends BaseActivity {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.btn)
    Button btnComplete;
    /**
     * Holds the week and the datetime sent with both requests; it comes from the "arrange" intent
     * extra.
     */
    private AttendanceArrange.Arrange mArrange;
    /**
     * Raw string from the "array" extra, sent unchanged as department_id.
     */
    private String mArray;
    private GsonRequest mGsonRequest;
    private Handler mHandler;
    private InnerAdapter mAdapter;
    /**
     * Last roster response; the holders read its isshow() flag to decide whether toggles are
     * clickable, and it is assigned before the adapter gets any rows.
     */
    private ArrangeWeek mArrangeWeek;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the "arrange" extra is missing this is null and the getWeek() call two lines down
        // throws, so callers must always supply it.
        mArrange = (AttendanceArrange.Arrange) getIntent().getSerializableExtra("arrange");
        mArray = getIntent().getStringExtra("array");
        setContentView(R.layout.activity_attendance_arrange_week, mArrange.getWeek());
        // Binding must follow setContentView so the views exist, and precede initView, which uses
        // the bound fields at once.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Stays hidden until a response reports isshow() true, so nothing can be submitted before
        // data has loaded.
        btnComplete.setVisibility(View.GONE);
        mHandler = new Handler();
        mGsonRequest = new GsonRequest(mContext);
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        mAdapter = new InnerAdapter(mContext);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);

        swipeRefreshLayout.setRefreshing(false);
        // Pull-to-refresh stays disabled throughout; loading is only started from code, and the
        // spinner is used just as a busy indicator.
        swipeRefreshLayout.setEnabled(false);

        // obtainData adds its own 1000 ms delay, so the first request goes out about 1.5 s after
        // the screen is created.
        mHandler.postDelayed(this::obtainData, 500);
    }

    public void obtainData() {
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setEnabled(false);
        // The request is posted to the main-thread handler, so it is started from the main thread
        // after the delay.
        mHandler.postDelayed(() -> {
            String url = "https://api.studio.example/index.php?g=Cgapiz&m=attendance&a=roasteremployee";
            HashMap<String, String> params = new HashMap<>();
            params.put("department_id", mArray);
            params.put("currenttime", mArrange.getDatetime());
            params.put("weeks", mArrange.getWeek());
            mGsonRequest.function(url, params, ArrangeWeek.class, new CallBack<ArrangeWeek>() {
                @Override
                public void onResponse(ArrangeWeek arrangeWeek) {
                    mArrangeWeek = arrangeWeek;
                    swipeRefreshLayout.setRefreshing(false);
                    swipeRefreshLayout.setEnabled(false);
                    // A code of 1 means success; any other code shows the server message through
                    // showEmptyEmpty and leaves the adapter untouched.
                    if (arrangeWeek.getCode() == 1) {
                        // Flattens departments and employees into one list, e.g. A with employees
                        // a1 and a2, then B with none, gives [A, a1, a2, B]; this compiles only
                        // because EmployeeWeek is a subtype of Department, and the adapter tells
                        // rows apart with instanceof.
                        List<ArrangeWeek.Department> dataList = new ArrayList<>();
                        for (ArrangeWeek.Department department : arrangeWeek.getInfo()) {
                            dataList.add(department);
                            dataList.addAll(department.getList());
                        }
                        mAdapter.refresh(dataList);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        showEmptyEmpty(arrangeWeek.getMessage());
                    }
                    // Button visibility follows isshow() even when the code is not 1.
                    btnComplete.setVisibility(arrangeWeek.isshow() ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onFailure(String error) {
                    swipeRefreshLayout.setRefreshing(false);
                    swipeRefreshLayout.setEnabled(false);
                }
            });
        }, 1000);
    }

    @OnClick(R.id.btn)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                try {
                    // These are the same objects the toggles change in place, so the list reflects
                    // the current on-screen selection.
                    List<ArrangeWeek.Department> list = mAdapter.getDataList();
                    JSONArray array = new JSONArray();
                    for (ArrangeWeek.Department department : list) {
                        // Header rows are skipped; only employee rows produce entries.
                        if (department instanceof ArrangeWeek.EmployeeWeek) {
                            ArrangeWeek.EmployeeWeek week = (ArrangeWeek.EmployeeWeek) department;
                            JSONArray arrangeArray = new JSONArray();
                            // Ids are added in the fixed order early, noon, evening, night, normal
                            // for each flag equal to "1"; e.g. only isnoon "1" gives
                            // attendances_id [noonid], and no flags gives an empty array that is
                            // still sent.
                            if ("1".equals(week.getIsearly())) {
                                arrangeArray.put(week.getEarlyid());
                            }
                            if ("1".equals(week.getIsnoon())) {
                                arrangeArray.put(week.getNoonid());
                            }
                            if ("1".equals(week.getIsevening())) {
                                arrangeArray.put(week.getEveningid());
                            }
                            if ("1".equals(week.getIsnight())) {
                                arrangeArray.put(week.getNightid());
                            }
                            if ("1".equals(week.getIsnormal())) {
                                arrangeArray.put(week.getNormalid());
                            }
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("id", week.getId());
                            jsonObject.put("department_id", week.getDepartmentid());
                            jsonObject.put("attendances_id", arrangeArray);
                            array.put(jsonObject);
                        }
                    }
                    uploadData(array);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void uploadData(JSONArray array) {
        showLoadingProgressDialog();
        Log.i(TAG, "array:" + array.toString());
        String url = "https://api.studio.example/index.php?g=Cgapiz&m=attendance&a=roasteradd";
        HashMap<String, String> params = new HashMap<>();
        params.put("roastertime", mArrange.getDatetime());
        // The JSON array is sent as a single string form parameter, not as a JSON body.
        params.put("attendancesid", array.toString());
        mGsonRequest.function(url, params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                // Only a code of 1 closes the screen with RESULT_OK; otherwise the screen stays
                // open with the server message, so the user can submit again.
                if (entity.getCode() == 1) {
                    showToast(entity.getMessage());
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(entity.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

    /**
     * Adapter over the flattened list; rows that are EmployeeWeek become BodyHolders, and all
     * other rows become HeaderHolders.
     */
    public class InnerAdapter extends BaseAdapter<ArrangeWeek.Department> {
        /**
         * The two view type values only need to differ from each other; onCreateViewHolder
         * switches on them.
         */
        private final static int HEADER = 0x0000DE;
        private final static int BODY = 0x00014D;
        /**
         * Marks a shift that is unavailable for the row; the toggle is also disabled.
         */
        private final Drawable mNoSelector;
        private final Drawable mSelected;
        private final Drawable mNormal;

        public InnerAdapter(Context context) {
            super(context);
            mNoSelector = context.getResources().getDrawable(R.drawable.edit_text_cancel);
            // setCompoundDrawables draws with the drawable's own bounds, so each drawable needs
            // bounds set here or it would draw at zero size.
            mNoSelector.setBounds(0, 0, mNoSelector.getMinimumWidth(), mNoSelector.getMinimumHeight());
            mSelected = context.getResources().getDrawable(R.mipmap.box_selected);
            mSelected.setBounds(0, 0, mSelected.getMinimumWidth(), mSelected.getMinimumHeight());
            mNormal = context.getResources().getDrawable(R.mipmap.box_normal);
            // The same three instances are reused in every row, which lets the header click
            // handlers detect the selected state by comparing the drawable object with mSelected.
            mNormal.setBounds(0, 0, mNormal.getMinimumWidth(), mNormal.getMinimumHeight());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            switch (viewType) {
                case HEADER:
                    View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_arrange_week_header, null);
                    holder = new HeaderHolder(rootView);
                    break;

                case BODY:
                    View rootView1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_arrange_week_body, null);
                    holder = new BodyHolder(rootView1);
                    break;

            }
            // Stays null for any view type other than HEADER or BODY; getItemViewType never
            // returns another value.
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof HeaderHolder)
                ((HeaderHolder) holder).bindPosition(position);
            else
                ((BodyHolder) holder).bindPosition(position);
        }

        @Override
        public int getItemViewType(int position) {
            // The row kind depends only on the runtime class of the item, matching the instanceof
            // checks in onBindViewHolder and onClick.
            return mDataList.get(position) instanceof ArrangeWeek.EmployeeWeek ? BODY : HEADER;
        }

        // Applies one shift to every employee of a department; b tells whether the shift was already selected for all
        private void weekOnClick(int type, ArrayList<ArrangeWeek.EmployeeWeek> employeeWeeks, boolean b) {
            // For each employee, b true clears shift type; b false sets it and clears the other
            // four. E.g. type 1 with b false leaves every employee with only isnoon "1". The
            // header toggle is disabled unless every employee has that shift available, so this
            // runs only for such departments.
            for (ArrangeWeek.EmployeeWeek week : employeeWeeks) {
                switch (type) {
                    case 0:
                        week.setIsearly(b ? "0" : "1");
                        week.setIsnoon("0");
                        week.setIsevening("0");
                        week.setIsnight("0");
                        week.setIsnormal("0");
                        break;
                    case 1:
                        week.setIsearly("0");
                        week.setIsnoon(b ? "0" : "1");
                        week.setIsevening("0");
                        week.setIsnight("0");
                        week.setIsnormal("0");
                        break;
                    case 2:
                        week.setIsearly("0");
                        week.setIsnoon("0");
                        week.setIsevening(b ? "0" : "1");
                        week.setIsnight("0");
                        week.setIsnormal("0");
                        break;
                    case 3:
                        week.setIsearly("0");
                        week.setIsnoon("0");
                        week.setIsevening("0");
                        week.setIsnight(b ? "0" : "1");
                        week.setIsnormal("0");
                        break;
                    case 4:
                        week.setIsearly("0");
                        week.setIsnoon("0");
                        week.setIsevening("0");
                        week.setIsnight("0");
                        week.setIsnormal(b ? "0" : "1");
                        break;
                }
            }
            // Redraws every row, so the department header and all its employee rows pick up the
            // new flags.
            notifyDataSetChanged();
        }

        public class HeaderHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_department)
            TextView mTvDepartment;
            @Bind({R.id.morning_all, R.id.middle_all, R.id.evening_all, R.id.night_all, R.id.normal_all})
            TextView[] mAlls;

            HeaderHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(int position) {
                ArrangeWeek.Department department = mDataList.get(position);
                mTvDepartment.setText("部门:\t" + department.getName());
                ArrayList<ArrangeWeek.EmployeeWeek> employeeWeeks = department.getList();
                // stateB[i] ends true only if every employee has shift i available, and
                // isStateB[i] only if every employee has it selected. Both start true, so an empty
                // department leaves all true; the size check below overrides that case.
                Boolean[] stateB = {true, true, true, true, true};
                Boolean[] isStateB = {true, true, true, true, true};
                for (ArrangeWeek.EmployeeWeek week : employeeWeeks) {
                    // Index order must match mAlls, which the binder fills as morning, middle,
                    // evening, night, normal.
                    String[] state = {week.getEarly(), week.getNoon(), week.getEvening(), week.getNight(), week.getNormal(),};
                    String[] isState = {week.getIsearly(), week.getIsnoon(), week.getIsevening(), week.getIsnight(), week.getIsnormal(),};

                    for (int i = 0; i < mAlls.length; i++) {
                        stateB[i] = stateB[i] && "1".equals(state[i]);
                        // E.g. two employees with isnoon "1" and "0" make isStateB[1] false, so
                        // the header shows mNormal for that shift.
                        isStateB[i] = isStateB[i] && "1".equals(isState[i]);
                    }
                }
                for (int i = 0; i < mAlls.length; i++) {
                    TextView textView = mAlls[i];
                    // If any employee lacks this shift, the "all" toggle shows the unavailable
                    // mark and is disabled.
                    if (!stateB[i]) {
                        textView.setCompoundDrawables(mNoSelector, null, null, null);
                        textView.setEnabled(false);
                    } else {
                        // Available toggles are clickable only while the response allows editing.
                        textView.setEnabled(mArrangeWeek.isshow());
                        if (isStateB[i]) {
                            textView.setCompoundDrawables(mSelected, null, null, null);
                        } else {
                            textView.setCompoundDrawables(mNormal, null, null, null);
                        }
                    }
                }
                // An empty department blanks and disables all five toggles and shows a notice in
                // the first. Toggles 1 and 2 are hidden, and 3 and 4 stay visible but empty. The
                // else branch restores visibility because holders are reused for other
                // departments.
                if (employeeWeeks.size() == 0) {
                    for (TextView textView : mAlls) {
                        textView.setText("");
                        textView.setCompoundDrawables(null, null, null, null);
                        textView.setEnabled(false);
                    }
                    mAlls[0].setText("部门下暂无员工");
                    mAlls[1].setVisibility(View.GONE);
                    mAlls[2].setVisibility(View.GONE);
                } else {
                    for (TextView textView : mAlls) {
                        textView.setText("全部");
                    }
                    mAlls[1].setVisibility(View.VISIBLE);
                    mAlls[2].setVisibility(View.VISIBLE);
                }
                // Listeners are set again on each bind because a reused holder must act on the
                // current department's employees. The selected state is read from the drawable at
                // click time: if the toggle shows mSelected the click clears the shift for all,
                // otherwise it selects it for all.
                mAlls[0].setOnClickListener(v -> weekOnClick(0, employeeWeeks, mAlls[0].getCompoundDrawables()[0].equals(mSelected)));
                mAlls[1].setOnClickListener(v -> weekOnClick(1, employeeWeeks, mAlls[1].getCompoundDrawables()[0].equals(mSelected)));
                mAlls[2].setOnClickListener(v -> weekOnClick(2, employeeWeeks, mAlls[2].getCompoundDrawables()[0].equals(mSelected)));
                mAlls[3].setOnClickListener(v -> weekOnClick(3, employeeWeeks, mAlls[3].getCompoundDrawables()[0].equals(mSelected)));
                mAlls[4].setOnClickListener(v -> weekOnClick(4, employeeWeeks, mAlls[4].getCompoundDrawables()[0].equals(mSelected)));
            }
        }

        public class BodyHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_employee)
            TextView mTvEmployee;
            @Bind({R.id.morning_shift, R.id.middle_shift, R.id.evening_shift, R.id.night_shift, R.id.normal_shift})
            TextView[] mShifts;

            BodyHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(int position) {
                // The cast holds because getItemViewType sends only EmployeeWeek rows to
                // BodyHolder.
                ArrangeWeek.EmployeeWeek week = (ArrangeWeek.EmployeeWeek) mDataList.get(position);
                mTvEmployee.setText(week.getUsername());
                String[] state = {week.getEarly(), week.getNoon(), week.getEvening(), week.getNight(), week.getNormal(),};
                String[] isState = {week.getIsearly(), week.getIsnoon(), week.getIsevening(), week.getIsnight(), week.getIsnormal(),};
                for (int i = 0; i < mShifts.length; i++) {
                    TextView textView = mShifts[i];
                    // Only the exact value "0" marks a shift unavailable; any other value counts
                    // as available. Likewise only "0" for the selection flag shows mNormal, and
                    // anything else shows mSelected.
                    if ("0".equals(state[i])) {
                        textView.setCompoundDrawables(mNoSelector, null, null, null);
                        textView.setEnabled(false);
                    } else {
                        textView.setEnabled(mArrangeWeek.isshow());
                        if ("0".equals(isState[i])) {
                            textView.setCompoundDrawables(mNormal, null, null, null);
                        } else {
                            textView.setCompoundDrawables(mSelected, null, null, null);
                        }
                    }
                }

                // Each click toggles its own shift and sets the other four to "0", so after a
                // click in this row at most one shift is selected. Redrawing the whole adapter
                // lets the department header recompute its "all" state.
                mShifts[0].setOnClickListener(v -> {
                    week.setIsearly(week.getIsearly().equals("0") ? "1" : "0");
                    week.setIsnoon("0");
                    week.setIsevening("0");
                    week.setIsnight("0");
                    week.setIsnormal("0");
                    InnerAdapter.this.notifyDataSetChanged();
                });
                mShifts[1].setOnClickListener(v -> {
                    week.setIsearly("0");
                    week.setIsnoon(week.getIsnoon().equals("0") ? "1" : "0");
                    week.setIsevening("0");
                    week.setIsnight("0");
                    week.setIsnormal("0");
                    InnerAdapter.this.notifyDataSetChanged();
                });
                mShifts[2].setOnClickListener(v -> {
                    week.setIsearly("0");
                    week.setIsnoon("0");
                    week.setIsevening(week.getIsevening().equals("0") ? "1" : "0");
                    week.setIsnight("0");
                    week.setIsnormal("0");
                    InnerAdapter.this.notifyDataSetChanged();
                });
                mShifts[3].setOnClickListener(v -> {
                    week.setIsearly("0");
                    week.setIsnoon("0");
                    week.setIsevening("0");
                    week.setIsnight(week.getIsnight().equals("0") ? "1" : "0");
                    week.setIsnormal("0");
                    InnerAdapter.this.notifyDataSetChanged();
                });
                mShifts[4].setOnClickListener(v -> {
                    week.setIsearly("0");
                    week.setIsnoon("0");
                    week.setIsevening("0");
                    week.setIsnight("0");
                    week.setIsnormal(week.getIsnormal().equals("0") ? "1" : "0");
                    InnerAdapter.this.notifyDataSetChanged();
                });

            }
        }
    }
}
