/*
 * Lists pending shooting orders by tab, grade or search. Each tab change, grade change or search
 * button builds a map of query parameters, stores it in a Bundle under "params" and swaps a new
 * ShootingManageFragment into fragment_container. Top types and grades arrive once through
 * onDataLoaded, which fills the toolbar menu, the first tab row and the grade row. The handlers
 * share state: topTypeId holds the chosen top type, searchType comes from the search popup, and
 * selectedTabName picks the keys for the date range search. The views start hidden in initViews
 * and become visible once data arrives.
 */
package net.jaltemex.simplestudiomanager.ui.activity.scheme;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder.Grade;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm.TopType;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.simplestudiomanager.ui.popup.SearchTypeListener;
import net.jaltemex.simplestudiomanager.util.DateUtils;
import net.jaltemex.widget.TabLayout;
import net.jaltemex.widget.TabSelectListener;

public class ShootingManageActivity extends BaseActivity implements ManageCallback, SearchTypeListener, TabSelectListener {
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.ll_order_search)
    LinearLayout llOrderSearch;
    @Bind(R.id.ll_order_special_search)
    LinearLayout llOrderSpecialSearch;
    @Bind(R.id.choice_type)
    TextView choiceType;
    @Bind(R.id.input_keyword)
    EditText inputKeyword;
    @Bind(R.id.tabs_second)
    TabLayout tabsSecond;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * Used for every fragment replacement into fragment_container.
     */
    private FragmentManager fragmentManager;
    private Toolbar toolbar;
    /**
     * An item's position in this list is also its menu item id, which lets onTopTypeSelected map a
     * menu click back to a top type.
     */
    private ArrayList<TopType> topTypes;
    /**
     * Stays null until onDataLoaded or a menu pick sets it. onTabSelected leaves typeid out while
     * it is null.
     */
    private String topTypeId;
    private OrderSearchPopupWindow searchPopupWindow;

    /**
     * Set only by onSearchTypeSelected from the popup. The keyword and grade searches read its
     * keys and input type.
     */
    private SearchType searchType;
    /**
     * Makes onDataLoaded apply its data only the first time it is called.
     */
    boolean dataLoaded;
    /**
     * Set by onTabSelected for the two date range tabs and read by the special search button.
     */
    String selectedTabName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, because binding fails on any
        // missing id.
        setContentLayout(R.layout.activity_shooting_manage, R.string.home_shooting_manage);
        ButterKnife.bind(this);
        initViews();

    }

    @Override
    protected void setTitle(String title) {
        super.setTitle(title);
        // The toolbar is looked up on each title change and its menu listener is attached again.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setOnMenuItemClickListener(this::onTopTypeSelected);
    }

    private boolean onTopTypeSelected(MenuItem item) {
        // Menu item ids are indexes into topTypes, as assigned in onPrepareOptionsMenu.
        TopType topType = topTypes.get(item.getItemId());
        topTypeId = String.valueOf(topType.getId());
        toolbar.setTitle(topType.getToptypename());
        String[] tabs = null;
        // The tab set depends on the top type name. The two narrower types get five tabs and drop
        // 未安排拍照, 已安排未拍照 and 按照婚期查询.
        switch (topType.getToptypename()) {
            case "全部待拍摄订单":
                tabs = new String[]{"按拍照日期", "按成交日期", "未安排拍照", "未安排补拍", "未安排重拍", "未安排续拍", "已安排未拍照", "按照婚期查询"};
                break;
            case "个人待拍摄订单":
            case "部门待拍摄订单":
                tabs = new String[]{"按拍照日期", "按成交日期", "未安排补拍", "未安排重拍", "未安排续拍"};
                break;
        }
        this.tabs.setTabs(tabs, 0, true, this);
        // Resets the popup mode and puts today's date in the keyword field, to match the first tab
        // 按拍照日期.
        searchPopupWindow.setMode(3);
        inputKeyword.setText(DateUtils.dateFormat.format(new Date()));
        // Returning false reports the menu click as not consumed.
        return false;
    }

    /**
     * Both tab rows and both search bars stay hidden until onDataLoaded shows them.
     */
    protected void initViews() {
        tabs.setVisibility(View.INVISIBLE);
        llOrderSearch.setVisibility(View.GONE);
        llOrderSpecialSearch.setVisibility(View.GONE);
        ArrayList<SearchType> types = new ArrayList<>();
        // The four search choices offered in the popup. The activity receives the chosen one in
        // onSearchTypeSelected.
        types.add(new SearchType("订单号", "keyword", "searchtype", "1", 1));
        types.add(new SearchType("姓名", "keyword", "searchtype", "2", 1));
        types.add(new SearchType("电话", "keyword", "searchtype", "3", 3));
        types.add(new SearchType("拍照日期", "starttime2", "", "1", 0));
        searchPopupWindow = new OrderSearchPopupWindow(context, types, 3, this);
        inputKeyword.setText(DateUtils.dateFormat.format(new Date()));
        fragmentManager = getSupportFragmentManager();
        // A single placeholder tab fills the first row until the real tab set arrives.
        tabs.setTabs(new String[]{"按拍照日期"}, 0, true, this);
    }

    @OnClick({R.id.btn_search, R.id.choice_type, R.id.input_keyword, R.id.tv_start_time, R.id.tv_end_time, R.id.btn_special_search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                String keyword = inputKeyword.getText().toString();
                // An empty keyword stops the search with a toast and loads no fragment.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索关键字不能为空");
                } else {
                    hideKeyboard(view);
                    // Resets both tab rows to their first tab so the visible selection matches a
                    // plain keyword search.
                    tabs.selectTab(0);
                    tabsSecond.selectTab(0);
                    Map<String, String> params = new HashMap<>();
                    params.put("typeid", topTypeId);
                    // Input type 0 marks a date search type, which sends only the keyword key.
                    // Other types also send their type key and value pair.
                    if (searchType.getInputType() == 0) {
                        params.put(searchType.getKeywordKey(), keyword);
                    } else {
                        params.put(searchType.getTypeKey(), searchType.getTypeValue());
                        params.put(searchType.getKeywordKey(), keyword);
                    }
                    Bundle args = new Bundle();
                    args.putSerializable("params", (Serializable) params);
                    ShootingManageFragment fragment = new ShootingManageFragment();
                    fragment.setArguments(args);
                    // replace discards the previous list fragment, so each search shows only the
                    // new results.
                    fragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit();
                }
                break;
            case R.id.choice_type:
                searchPopupWindow.show(view);
                break;
            case R.id.input_keyword:
                // An input type of 0 gives no text entry, so a tap opens the date picker instead.
                if (inputKeyword.getInputType() == 0) {
                    showDatePicker(null, this::fillKeywordDate);
                }
                break;
            case R.id.tv_start_time:
                showDatePicker(null, this::fillStartDate);
                break;
            case R.id.tv_end_time:
                showDatePicker(null, this::fillEndDate);
                break;
            case R.id.btn_special_search:
                String startTime = tvStartTime.getText().toString();
                String endTime = tvEndTime.getText().toString();
                // Both dates are required, and the check for the start date runs first.
                if(startTime.isEmpty()){
                    showToast("起始日期不能为空");
                    return;
                }else if (endTime.isEmpty()){
                    showToast("结束日期不能为空");
                    return;
                }
                ShootingManageFragment shootingManageFragment = new ShootingManageFragment();
                Map<String, String> params = new HashMap<>();
                params.put("typeid", topTypeId);
                // Only the two date range tabs show this bar, and onTabSelected sets
                // selectedTabName whenever it shows the bar. 按成交日期 sends type 6 with starttime and
                // endtime, while 按照婚期查询 sends the marriage date keys.
                switch (selectedTabName){
                    case "按成交日期":
                        params.put("type", "6");
                        params.put("starttime", startTime);
                        params.put("endtime", endTime);
                        break;
                    case "按照婚期查询":
                        params.put("marrybegindate", startTime);
                        params.put("marryenddate", endTime);
                        break;
                }
                Bundle args = new Bundle();
                args.putSerializable("params", (Serializable) params);
                shootingManageFragment.setArguments(args);
                fragmentManager.beginTransaction().replace(R.id.fragment_container, shootingManageFragment).commit();
                break;
        }
    }

    final void fillKeywordDate(String year, String month, String day) {
        // Joins the parts in year-month-day order with hyphens and adds no padding, so the text
        // depends on the strings the picker passes.
        String date = year + "-" + month + "-" + day;
        inputKeyword.setText(date);
    }

    final void fillStartDate(String year, String month, String day) {
        String date = year + "-" + month + "-" + day;
        tvStartTime.setText(date);
    }

    final void fillEndDate(String year, String month, String day) {
        String date = year + "-" + month + "-" + day;
        tvEndTime.setText(date);
    }

    /**
     * On a touch screen the first tap on an EditText gives it focus without firing a click, so
     * this handler opens the picker in that case.
     */
    @OnFocusChange(R.id.input_keyword)
    public void OnFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.input_keyword:
                if (inputKeyword.getInputType() == 0) {
                    if (hasFocus) {
                        showDatePicker(null, this::applyKeywordDate);
                    }
                }
                break;
        }
    }

    private void applyKeywordDate(String year, String month, String day) {
        String date = year + "-" + month + "-" + day;
        inputKeyword.setText(date);
    }

    @Override
    public void onTabSelected(int position, String tabName) {
        ShootingManageFragment shootingManageFragment = new ShootingManageFragment();
        Map<String, String> params = new HashMap<>();
        Bundle args = new Bundle();
        // Before top types load, the query carries no typeid.
        if (topTypeId != null) params.put("typeid", topTypeId);
        String type = null;
        switch (tabName) {
            case "未安排拍照":
                type = "4";
                break;
            case "已安排未拍照":
                type = "7";
                break;
            case "未安排补拍":
                type = "1";
                break;
            case "未安排重拍":
                type = "2";
                break;
            case "未安排续拍":
                type = "3";
                break;
            case "按成交日期":
                params.put("type", "6");
                break;
        }
        switch (tabName) {
            case "按成交日期":
                // 按成交日期 loads its list at once and then falls through, so it also shows the date
                // range bar.
                args.putSerializable("params", (Serializable) params);
                shootingManageFragment.setArguments(args);
                tabsSecond.setCurrentTab(0, false);
                fragmentManager.beginTransaction().replace(R.id.fragment_container, shootingManageFragment).commit();
                // falls through: this tab also offers the date range search
            case "按照婚期查询":
                // 按照婚期查询 loads nothing here. Its list appears only after both dates are picked and
                // the special search runs.
                tvStartTime.setText("");
                tvEndTime.setText("");
                selectedTabName=tabName;
                llOrderSearch.setVisibility(View.GONE);
                llOrderSpecialSearch.setVisibility(View.VISIBLE);
                break;
            default:
                inputKeyword.setText("");
                // The keyword is cleared on every other tab, and only 按拍照日期 gets today's date
                // filled back in.
                if ("按拍照日期".equals(tabName)) {
                    inputKeyword.setText(DateUtils.dateFormat.format(new Date()));
                }
                if (type != null) {
                    params.put("type", type);
                }
                // Keeps the keyword bar hidden if tabs are selected before a top type is known.
                if (topTypeId != null) {
                    llOrderSearch.setVisibility(View.VISIBLE);
                    llOrderSpecialSearch.setVisibility(View.GONE);
                }
                args.putSerializable("params", (Serializable) params);
                shootingManageFragment.setArguments(args);
                // Each tab change resets the grade row to 全部 without firing its listener.
                tabsSecond.setCurrentTab(0, false);
                fragmentManager.beginTransaction().replace(R.id.fragment_container, shootingManageFragment).commit();
        }
    }

    @Override
    public void onSearchTypeSelected(SearchType type) {
        // Clearing the text stops a keyword of the old type from being searched under the new
        // type. The input type decides between typing and the date picker.
        searchType = type;
        inputKeyword.setText("");
        inputKeyword.setHint("请输入" + type.getName());
        inputKeyword.setInputType(searchType.getInputType());
        choiceType.setText(type.getName());
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Items are added only while the menu is empty and the top types are known, so preparing
        // the menu again adds no duplicates. onDataLoaded calls invalidateOptionsMenu to trigger
        // the fill.
        if (topTypes != null && menu.size() <= 0) {
            for (TopType topType : topTypes) {
                Log.i(TAG, "topType:" + topType.getToptypename());
                menu.add(100, topTypes.indexOf(topType), 100, topType.getToptypename()).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
            }
            return super.onPrepareOptionsMenu(menu);
        } else {
            return super.onPrepareOptionsMenu(menu);
        }

    }

    @Override
    public void onDataLoaded(ArrayList<Grade> grades, ArrayList<TopType> topTypes) {
        // The body runs only on the first call. Later calls are ignored even when they carry
        // different lists.
        if (!dataLoaded) {
            this.topTypes = topTypes;
            invalidateOptionsMenu();
            // A null or empty topTypes list skips the top type setup, but the grade row is still
            // built.
            if (this.topTypes != null && this.topTypes.size() > 0) {
                TopType topType = this.topTypes.get(0);
                topTypeId = String.valueOf(topType.getId());
                toolbar.setTitle(topType.getToptypename());
                String[] tabs = null;
                switch (topType.getToptypename()) {
                    case "全部待拍摄订单":
                        tabs = new String[]{"按拍照日期", "按成交日期", "未安排拍照", "未安排补拍", "未安排重拍", "未安排续拍", "已安排未拍照", "按照婚期查询"};
                        break;
                    case "个人待拍摄订单":
                    case "部门待拍摄订单":
                        tabs = new String[]{"按拍照日期", "按成交日期", "未安排补拍", "未安排重拍", "未安排续拍"};
                        break;
                }
                this.tabs.setTabs(tabs, 0, false, this);
                this.tabs.setVisibility(View.VISIBLE);
            }
            // The grade row holds 全部 plus one tab per grade. With three grades there are four
            // tabs, and position 2 maps to grades.get(1).
            String[] secondTabs = new String[grades.size() + 1];
            secondTabs[0] = "全部";
            for (int i = 0; i < grades.size(); i++) {
                secondTabs[i + 1] = grades.get(i).getName();
            }

            // The lambda captures grades so searchWithGrade can map a tab position back to its
            // grade.
            tabsSecond.setTabs(secondTabs, 0, false, (position, tabName) -> searchWithGrade(grades, position, tabName));
            llOrderSearch.setVisibility(View.VISIBLE);
            dataLoaded = true;
        }
    }

    private void searchWithGrade(ArrayList grades, int position, String tabName) {
        ShootingManageFragment shootingManageFragment = new ShootingManageFragment();
        Map<String, Object> params = new HashMap<>();
        params.put("typeid", topTypeId);
        // When the current search type is not a date type, the popup mode and the keyword are
        // reset to today's date before searching.
        if (searchType.getInputType() != 0) {
            searchPopupWindow.setMode(3);
            inputKeyword.setText(DateUtils.dateFormat.format(new Date()));
        }
        tabs.selectTab(0);
        // The keyword is sent under the current search type's key together with the chosen grade.
        params.put(searchType.getKeywordKey(), inputKeyword.getText().toString());
        // Position 0 is 全部 and adds no photolevel filter.
        if (position > 0) params.put("photolevel", ((Grade) grades.get(position - 1)).getId());
        Bundle args = new Bundle();
        args.putSerializable("params", (Serializable) params);
        shootingManageFragment.setArguments(args);
        fragmentManager.beginTransaction().replace(R.id.fragment_container, shootingManageFragment).commit();
    }
}
