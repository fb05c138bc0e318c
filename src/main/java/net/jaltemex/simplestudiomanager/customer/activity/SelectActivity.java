/*
 * Filter screen with two lists. The left ListView shows categories (SelectBean). The right
 * ExpandableListView shows the options (SelectParent) of the category whose show flag is set; date
 * children open a picker. Categories come from the intent extra "BeanList" or, failing that, are
 * built from stored preferences. Every click changes those beans in place and refreshes the
 * adapters, so the list held by mLeftAdapter is the shared state, and the inner adapters use the
 * activity's mLvScreening and mLeftAdapter directly. Reset clears selections; confirm posts the
 * list through EventBus and closes the screen.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.customer.view.MyEventBus;
import net.jaltemex.simplestudiomanager.model.entity.MineCustomerBean;
import net.jaltemex.simplestudiomanager.model.entity.PullDownInfo;
import net.jaltemex.simplestudiomanager.model.entity.SelectBean;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.utils.SpUtil;
import net.jaltemex.widget.PickerFragment;

import org.greenrobot.eventbus.EventBus;

public class SelectActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.lv_conductors)
    ListView mLvConductors;
    @Bind(R.id.lv_screening)
    ExpandableListView mLvScreening;
    @Bind(R.id.btn_reset)
    Button mBtnReset;
    @Bind(R.id.affirm)
    Button mAffirm;
    /**
     * Set only by initSelectBeen, and only when a MineCustomerBean is stored; they feed the
     * handler and source categories.
     */
    private List<MineCustomerBean.Employees> mEmployees;
    private ArrayList<MineCustomerBean.Origins> mOrigins;
    /**
     * Shared with ExpandableListAdapter's group clicks and with onClick; it stays null if init
     * stops early.
     */
    LeftAdapter mLeftAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select, R.string.select_activity_title);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because it sets adapters and listeners on the bound views.
        init();
    }

    private void init() {
        // A list passed in the intent is used as it is, with whatever flags and values it carries.
        // The categories are built from preferences only when the extra is absent.
        ArrayList<SelectBean> beanList = getIntent().getParcelableArrayListExtra("BeanList");
        if (beanList == null) {
            beanList = initSelectBeen();
            // initSelectBeen returns null when no PullDownInfo is stored. init then stops, so both
            // lists stay without adapters and the buttons without listeners.
            if (beanList == null) return;
        }
        mLeftAdapter = new LeftAdapter(beanList);
        mLvConductors.setAdapter(mLeftAdapter);
        // Only the first bean whose show flag is set fills the right list. If none is set, the
        // right list stays empty until a left row is clicked.
        for (SelectBean bean : beanList) {
            if (bean.isShow()) {
                mLvScreening.setAdapter(new ExpandableListAdapter(bean.getSelectList(), bean.isMultiple()));
                break;
            }
        }
        mBtnReset.setOnClickListener(this);
        mAffirm.setOnClickListener(this);
    }

    @NonNull
    private ArrayList<SelectBean> initSelectBeen() {
        PullDownInfo pullDownInfo = SpUtil.getPreferences(this, PullDownInfo.class);
        MineCustomerBean preferences = SpUtil.getPreferences(this, MineCustomerBean.class);
        ArrayList<SelectBean> beanList;
        if (pullDownInfo == null) {
            beanList = null;
        } else {
            List<PullDownInfo.Info.PackageTypes> package_types = pullDownInfo.getInfo().getPackage_types();
            if (preferences != null) {
                mEmployees = preferences.getEmployees();
                mOrigins = preferences.getOrigins();
            }
            List<PullDownInfo.Info.Intentions> intentions = pullDownInfo.getInfo().getIntentions();
            // Each date parent gets two children (start and end) whose values the picker fills in,
            // and string ids "1" to "4" in list order.
            beanList = new ArrayList<>();
            List<SelectBean.SelectParent> parents = new ArrayList<>();
            List<SelectBean.Select> selects = new ArrayList<>();
            selects.add(new SelectBean.Select("起始日期"));
            selects.add(new SelectBean.Select("终止日期"));
            parents.add(new SelectBean.SelectParent("创建日期", selects, String.valueOf(1)));
            // A fresh list for each parent, so each parent owns its children; reusing one list
            // would make a date picked under one parent appear under all of them.
            selects = new ArrayList<>();
            selects.add(new SelectBean.Select("起始日期"));
            selects.add(new SelectBean.Select("终止日期"));
            parents.add(new SelectBean.SelectParent("邀约分配日期", selects, String.valueOf(2)));
            selects = new ArrayList<>();
            selects.add(new SelectBean.Select("起始日期"));
            selects.add(new SelectBean.Select("终止日期"));
            parents.add(new SelectBean.SelectParent("预约分配日期", selects, String.valueOf(3)));
            selects = new ArrayList<>();
            selects.add(new SelectBean.Select("起始日期"));
            selects.add(new SelectBean.Select("终止日期"));
            parents.add(new SelectBean.SelectParent("成交日期", selects, String.valueOf(4)));
            beanList.add(new SelectBean("按照日期筛选", parents, true, false));

            parents = new ArrayList<>();
            parents.add(new SelectBean.SelectParent("未定", null));
            parents.add(new SelectBean.SelectParent("已定", null));
            beanList.add(new SelectBean("婚期定否", parents));

            parents = new ArrayList<>();
            // Dynamic categories are still added when their source list is missing. They then have
            // no options, and the category count stays eight.
            if (mOrigins != null) {
                for (MineCustomerBean.Origins o : mOrigins) {
                    parents.add(new SelectBean.SelectParent(o.getName(), null, o.getId()));
                }
            }
            beanList.add(new SelectBean("客资来源", parents, false, true));

            parents = new ArrayList<>();
            // The status ids do not follow display order: -1, 1, 2, 7, 4, 3, 5, 8. Any consumer
            // must read the id, not the position.
            parents.add(new SelectBean.SelectParent("新创建", null, String.valueOf(-1)));
            parents.add(new SelectBean.SelectParent("待处理", null, String.valueOf(1)));
            parents.add(new SelectBean.SelectParent("未成交", null, String.valueOf(2)));
            parents.add(new SelectBean.SelectParent("转保留金", null, String.valueOf(7)));
            parents.add(new SelectBean.SelectParent("已成交", null, String.valueOf(4)));
            parents.add(new SelectBean.SelectParent("无效", null, String.valueOf(3)));
            parents.add(new SelectBean.SelectParent("走单", null, String.valueOf(5)));
            parents.add(new SelectBean.SelectParent("待定", null, String.valueOf(8)));
            beanList.add(new SelectBean("客资状态", parents, false, true));

            parents = new ArrayList<>();
            if (package_types != null) {
                for (PullDownInfo.Info.PackageTypes p : package_types) {
                    parents.add(new SelectBean.SelectParent(p.getName(), null, p.getId()));
                }
            }
            beanList.add(new SelectBean("拍照类型", parents));

            parents = new ArrayList<>();
            parents.add(new SelectBean.SelectParent("是", null));
            parents.add(new SelectBean.SelectParent("否", null));
            beanList.add(new SelectBean("进店状态", parents));

            parents = new ArrayList<>();
            if (mEmployees != null) {
                for (MineCustomerBean.Employees e : mEmployees) {
                    parents.add(new SelectBean.SelectParent(e.getName(), null, e.getId()));
                }
            }
            beanList.add(new SelectBean("当前处理人", parents));

            parents = new ArrayList<>();
            if (intentions != null) {
                for (PullDownInfo.Info.Intentions i : intentions) {
                    parents.add(new SelectBean.SelectParent(i.getName(), null, i.getId()));
                }
            }
            beanList.add(new SelectBean("客户意向", parents));
        }
        return beanList;
    }


    /**
     * Left list over the category beans. It holds the same list object that onClick resets and
     * posts, so row clicks change exactly what gets sent.
     */
    public class LeftAdapter extends BaseAdapter {
        ArrayList<SelectBean> mBeanList;

        public LeftAdapter(ArrayList<SelectBean> beanList) {
            mBeanList = beanList;
        }

        public ArrayList<SelectBean> getBeanList() {
            return mBeanList;
        }

        @Override
        public int getCount() {
            return mBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            return mBeanList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; rows are told apart only by position.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycles rows through the view tag: a holder is created only for a freshly inflated
            // row and is rebound on every call.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_left_select, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.bindPosition(position);
            return convertView;
        }

        /**
         * Extends RecyclerView.ViewHolder only for its itemView field; it is used inside a plain
         * ListView.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_name)
            TextView mTvName;
            @Bind(R.id.checkBox)
            CheckBox mCheckBox;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                final SelectBean bean = mBeanList.get(position);
                mTvName.setText(bean.getName());
                // The highlighted name marks the category currently shown on the right; the check
                // box mirrors the bean's own selected flag.
                mTvName.setSelected(bean.isShow());
                mCheckBox.setChecked(bean.isSelected());
                // Makes the clicked row the only shown category; clicking row 2 of 8 sets show on
                // bean 2 and clears it on the other seven. A new ExpandableListAdapter replaces
                // the right list's adapter, so expansion is rebuilt from each parent's selection,
                // and the refresh moves the highlight.
                itemView.setOnClickListener(v -> {
                    for (int i = 0; i < mBeanList.size(); i++) {
                        SelectBean selectBean = mBeanList.get(i);
                        if (i == position) {
                            selectBean.setShow(true);
                        } else {
                            selectBean.setShow(false);
                        }
                    }
                    mLvScreening.setAdapter(new ExpandableListAdapter(bean.getSelectList(), bean.isMultiple()));
                    LeftAdapter.this.notifyDataSetChanged();
                });
            }
        }
    }

    /**
     * Shows one category's options as groups, with date children below them. mParentList is the
     * bean's own list, so toggling a group writes straight into the data that affirm posts.
     */
    public class ExpandableListAdapter extends BaseExpandableListAdapter {
        private List<SelectBean.SelectParent> mParentList;
        /**
         * True lets several groups be selected at once; false keeps at most one selected.
         */
        private boolean multiple;

        public ExpandableListAdapter(List<SelectBean.SelectParent> parentList, boolean multiple) {
            mParentList = parentList;
            this.multiple = multiple;
        }

        @Override
        public int getGroupCount() {
            return mParentList.size();
        }

        @Override
        public int getChildrenCount(int i) {
            return mParentList.get(i).getChildList().size();
        }

        @Override
        public Object getGroup(int i) {
            return mParentList.get(i);
        }

        @Override
        public Object getChild(int i, int i1) {
            return mParentList.get(i).getChildList().get(i1);
        }

        @Override
        public long getGroupId(int i) {
            // Ids are plain positions and hasStableIds is false, so the list does not track rows
            // across data changes.
            return i;
        }

        @Override
        public long getChildId(int i, int i1) {
            return i1;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int position, boolean isExpanded, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_left_select, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.bindPosition(position);
            return convertView;
        }

        @Override
        public View getChildView(int i, int i1, boolean b, View convertView, ViewGroup viewGroup) {
            ChildHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.child_item, null);
                holder = new ChildHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ChildHolder) convertView.getTag();
            }
            holder.bindPosition(i, i1);
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int i, int i1) {
            return true;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_name)
            TextView mTvName;
            @Bind(R.id.checkBox)
            CheckBox mCheckBox;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Expansion follows selection each time a group is drawn. A selected group with
             * children is expanded. A deselected group with children is collapsed and every child
             * value is set to "", so unchecking a date group drops the dates picked under it.
             */
            public void bindPosition(int position) {
                final SelectBean.SelectParent parent = mParentList.get(position);
                mTvName.setText(parent.getName());
                mCheckBox.setChecked(parent.isSelected());
                if (parent.isSelected()) {
                    if (!parent.getChildList().isEmpty()) {
                        mLvScreening.expandGroup(position);
                    }
                } else {
                    if (!parent.getChildList().isEmpty()) {
                        mLvScreening.collapseGroup(position);
                        for (SelectBean.Select select : parent.getChildList()) {
                            select.setValue("");
                        }
                    }
                }
                // With multiple set, the clicked group toggles on its own. Otherwise the clicked
                // group toggles and all others are cleared: if A is selected and B is clicked, A
                // becomes false and B true; clicking B again leaves none selected. Both adapters
                // are refreshed so the groups and the left rows' check boxes redraw.
                itemView.setOnClickListener(v -> {
                    if (multiple) {
                        parent.setSelected(!(parent.isSelected()));
                    } else {
                        for (int i = 0; i < mParentList.size(); i++) {
                            SelectBean.SelectParent selectParent = mParentList.get(i);
                            if (i == position) {
                                selectParent.setSelected(!(selectParent.isSelected()));
                            } else {
                                selectParent.setSelected(false);
                            }
                        }
                    }

                    ExpandableListAdapter.this.notifyDataSetChanged();
                    mLeftAdapter.notifyDataSetChanged();
                });
            }
        }

        class ChildHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_mode)
            TextView mTvMode;
            @Bind(R.id.tv_time)
            TextView mTvTime;

            ChildHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Tapping a child opens the date picker set to the current date. The callback joins
             * year, monthOfYear and dayOfMonth with hyphens, with no zero padding and the month
             * exactly as the picker reports it, stores the result as the child's value, and
             * redraws the list to show it.
             */
            public void bindPosition(int position, int childPosition) {
                final SelectBean.Select select = mParentList.get(position).getChildList().get(childPosition);
                mTvMode.setText(select.getName());
                mTvTime.setText(select.getValue());
                itemView.setOnClickListener(v -> showPickerDate(new Date(), (year, monthOfYear, dayOfMonth) -> {
                    String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                    select.setValue(date);
                    ExpandableListAdapter.this.notifyDataSetChanged();
                }));
            }
        }
    }

    @Override
    public void showPickerDate(Date date, PickerFragment.PickerFragmentCallBack callBack) {
        PickerFragment fragment = PickerFragment.newInstance(date, callBack);
        fragment.show(getSupportFragmentManager(), "PickerFragment");
    }

    @Override
    public void onClick(View view) {
        // Reset clears the selected flag on every parent of every category but does not touch
        // child values directly. ViewHolder.bindPosition clears those values when each deselected
        // group is next drawn. The refresh calls then redraw both lists.
        switch (view.getId()) {
            case R.id.btn_reset:
                for (SelectBean bean : mLeftAdapter.getBeanList()) {
                    for (SelectBean.SelectParent parent : bean.getSelectList()) {
                        parent.setSelected(false);
                    }
                }
                ExpandableListAdapter adapter = (ExpandableListAdapter) mLvScreening.getExpandableListAdapter();
                adapter.notifyDataSetChanged();
                mLeftAdapter.notifyDataSetChanged();
                break;
            case R.id.affirm:
                // Posts the whole category list, with its flags and date values, on the default
                // EventBus, with null as MyEventBus's first argument, then closes the screen.
                // Subscribers get the same bean objects this screen changed.
                ArrayList<SelectBean> beanList = mLeftAdapter.getBeanList();
                EventBus.getDefault().post(new MyEventBus(null, beanList));
                finish();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }
}
