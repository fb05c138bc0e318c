/*
 * Shows attendance statistics as four tabbed lists of employees. initView picks the endpoint from
 * the fragment arguments and, after a delay, requests the data. onResponse stores the whole
 * AttendanceCount, and onTabSelected copies the list for the chosen tab into InnerAdapter. Tapping
 * a row opens AttendanceCountDetailInfoActivity, but only for employees who have a sign-in record.
 * Every tab change is also reported to the host activity through CountDetailTabSelectedCallBack.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.ListCallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.AttendanceCount;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;
import net.jaltemex.simplestudiomanager.ui.fragment.BaseFragment;
import net.jaltemex.widget.TabLayout;

public class AttendanceCountDetailFragment extends BaseFragment implements ListCallBack<AttendanceCount>, TabLayout.OnTabSelectedListener {
    @Bind(R.id.tabs_second)
    TabLayout tabsSecond;
    @Bind(R.id.tab_tips)
    TextView tabTips;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private String mUrl;
    /**
     * Query parameters shared by the first load and every pull-to-refresh. They are filled in
     * initView and its delayed task and are never cleared.
     */
    private HashMap<String, String> mParams = new HashMap<>();
    private InnerAdapter mAdapter;
    private GsonRequest mGsonRequest;

    /**
     * Last successful response. onTabSelected reads the per-tab lists from it and uses an empty
     * instance until the first response arrives.
     */
    private AttendanceCount mAttendanceCount;

    private String mType;
    private String mArray;
    private String mCreateTime;
    /**
     * Selected tab index, 0 to 3. It starts from the "position" argument, is updated on each tab
     * change, and is passed back to the tab bar after each response.
     */
    private int mPosition;
    CountDetailTabSelectedCallBack mCallBack;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement CountDetailTabSelectedCallBack, or this cast throws
        // ClassCastException when the fragment attaches.
        mCallBack = (CountDetailTabSelectedCallBack) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required, because a missing bundle makes getString throw. "array" decides
        // the endpoint in initView, while "type" and "createTime" are sent with each request.
        Bundle bundle = getArguments();
        mType = bundle.getString("type");
        mArray = bundle.getString("array");
        mCreateTime = bundle.getString("createTime");
        mPosition = bundle.getInt("position", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_attendance_count_detail, container, false);
        ButterKnife.bind(this, rootView);
        initView();
        addListener();
        return rootView;
    }

    public void initView() {
        // With no "array" argument the first endpoint is used with no id filter. Any "array" value
        // selects the second endpoint, and only a non-empty value is sent as attendances_id.
        if (mArray == null) {
            mUrl = "https://erp.studio.example/index.php?g=Cgapiz&m=attendance&a=nowworks";
        } else {
            if (!mArray.isEmpty()) {
                mParams.put("attendances_id", mArray);
            }
            mUrl = "https://erp.studio.example/index.php?g=Cgapiz&m=attendance&a=workstatistical";
        }

        mGsonRequest = new GsonRequest(mContext, AttendanceCount.class, this);
        mAdapter = new InnerAdapter(null, mContext);

        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);

        // Tab titles in order are on time, late or left early, out of range, and not signed in.
        // Their indices match the switch in onTabSelected. This local array hides the mArray field
        // only inside this method.
        String[] mArray = new String[]{"准时", "迟到/早退", "范围外", "未签到"};
        tabsSecond.setTitle(mArray, mPosition, false, this);
        Handler handler = new Handler();
        // The first request runs 500 ms later. type, createtime and pagetype are added to mParams
        // only here, so a pull-to-refresh before then is sent without them.
        handler.postDelayed(() -> {
            showEmptyLoading(swipeRefreshLayout);
            mParams.put("type", mType);
            mParams.put("createtime", mCreateTime);
            mParams.put("pagetype", "up");
            mGsonRequest.obtainList(mUrl, mParams);
        }, 500);
    }

    private void addListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Swiping is disabled while a request is in flight. It is enabled again in onResponse
            // or onFailure for type "up".
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setRefreshing(true);
            mGsonRequest.obtainList(mUrl, mParams);
        });

        mAdapter.setOnItemClickListener((view, position) -> {
            AttendanceCount.AttendanceEmployee mEmployee = mAdapter.getItem(position);
            // A null imageurl marks an employee with no sign-in record. The detail screen fills
            // nothing for such an employee, so a toast is shown instead.
            if (mEmployee.getImageurl() != null) {
                Intent intent = new Intent(mContext, AttendanceCountDetailInfoActivity.class);
                // This key must match the one read with getSerializableExtra in
                // AttendanceCountDetailInfoActivity.
                intent.putExtra("AttendanceEmployee", mEmployee);
                startActivity(intent);
            } else {
                showToast("未签到无法查看详情");
            }
        });
    }

    @Override
    public void onResponse(AttendanceCount attendanceCount, String type) {
        // Only results of type "up" are handled and others are ignored. The response replaces the
        // stored data, but the adapter is not filled here; that happens in onTabSelected.
        if ("up".equals(type)) {
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
            mAttendanceCount = attendanceCount;
            tabsSecond.notifyDataSetChanged(mPosition, true);
            showItemView();
        }
    }

    @Override
    public void onFailure(String msg, String type) {
        if ("up".equals(type)) {
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
            // The error state is shown only when the list is empty, so a failed refresh keeps the
            // rows already on screen.
            if (mAdapter.getDataSize() == 0) {
                tabTips.setText("加载失败,请轻触屏幕重试");
                showEmptyError(msg);
            }
        }
    }

    @Override
    public void onTabSelected(int position, String tabTitle) {
        mPosition = position;
        mCallBack.onCountDetailTabSelected(position);
        if (mAttendanceCount == null) {
            mAttendanceCount = new AttendanceCount();
        }
        // Only positions 0 to 3 assign a list here.
        ArrayList<AttendanceCount.AttendanceEmployee> mArray = null;
        switch (position) {
            case 0://准时
                mArray = mAttendanceCount.getInfoontime();
                break;
            case 1://迟到/早退
                mArray = mAttendanceCount.getInfolate();
                break;
            case 2://范围外
                mArray = mAttendanceCount.getInfooutside();
                break;
            case 3://未签到
                mArray = mAttendanceCount.getInfonotsign();
                break;
        }
        // Example: three entries on tab 1 give "3个迟到/早退人员". The adapter then shows exactly that
        // list.
        tabTips.setText(mArray.size() + "个" + tabTitle + "人员");
        mAdapter.refresh(mArray);
    }

    public class InnerAdapter extends CommonAdapter<AttendanceCount.AttendanceEmployee> {
        /**
         * Indexed directly by getTypeid(), so valid type ids are 0 to 4.
         */
        String[] workType = new String[]{"早班", "中班", "晚班", "夜班", "正常班"};
        /**
         * Six row colours, indexed by the last digit of the employee id in onBindItemViewHolder.
         */
        private final int[] mColors = {
                R.color.custom_color1,
                R.color.custom_color2,
                R.color.custom_color3,
                R.color.custom_color4,
                R.color.custom_color5,
                R.color.custom_color6
        };

        public InnerAdapter(ArrayList<AttendanceCount.AttendanceEmployee> mData, Context context) {
            super(mData, context, false);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_attendance_count_employee, null);
            return new ItemViewHolder(view);
        }

        @Override
        protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            AttendanceCount.AttendanceEmployee mEmployee = mDataList.get(position);

            // An empty username leaves the recycled row's initial text unchanged. A Latin first
            // letter is upper-cased, so "abc" shows "A"; any other first character is shown as it
            // is.
            if (mEmployee.getUsername().length() >= 1) {
                String title = mEmployee.getUsername().substring(0, 1);
                if(title.matches("^[A-Za-z]+$")){
                    title = title.toUpperCase(Locale.CHINA);
                }
                itemHolder.tvFirstName.setText(title);
            }
            // The last character of the id picks the colour. For example, id "1027" gives 7, which
            // is above 5 and so uses index 3, while digits 0 to 5 index mColors directly.
            int color = Integer.valueOf(mEmployee.getId().substring(mEmployee.getId().length() - 1));

            // Without an image, the initial letter is shown over the colour. With an image, the
            // letter is hidden and Glide loads the picture, using the same colour as both
            // placeholder and error image.
            if (mEmployee.getImgsrc().isEmpty()) {
                itemHolder.tvFirstName.setVisibility(View.VISIBLE);
                itemHolder.personPhoto.setImageResource(mColors[color > 5 ? 3 : color]);
            } else {
                itemHolder.tvFirstName.setVisibility(View.GONE);
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(mColors[color > 5 ? 3 : color]);
                requestOptions.error(mColors[color > 5 ? 3 : color]);
                Glide.with(mContext)
                        .asBitmap()
                        .load(Uri.parse(mEmployee.getImgsrc()))
                        .apply(requestOptions)
                        .into(itemHolder.personPhoto);
            }

            itemHolder.tvEmployeeName.setText(mEmployee.getUsername());
            itemHolder.tvDepartmentName.setText(mEmployee.getDepartmentname());
            itemHolder.tvReason.setText(mEmployee.getTypecon());
            itemHolder.tvArrangeType.setText(workType[mEmployee.getTypeid()]);

            // The listener captures this bind's position and passes it, with the row view, to
            // mOnItemClickListener.
            itemHolder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(itemHolder.itemView, position));
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.cir_person_photo)
            CircleImageView personPhoto;
            @Bind(R.id.tv_person_first_name)
            TextView tvFirstName;
            @Bind(R.id.tv_employee_name)
            TextView tvEmployeeName;
            @Bind(R.id.tv_reason)
            TextView tvReason;
            @Bind(R.id.tv_department_name)
            TextView tvDepartmentName;
            @Bind(R.id.tv_arrange_type)
            TextView tvArrangeType;
            @Bind(R.id.bottom_line)
            View bottomLine;

            public ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Implemented by the host activity, which onAttach casts to this type, so it learns which tab
     * is selected.
     */
    public interface CountDetailTabSelectedCallBack {
        void onCountDetailTabSelected(int position);
    }
}
