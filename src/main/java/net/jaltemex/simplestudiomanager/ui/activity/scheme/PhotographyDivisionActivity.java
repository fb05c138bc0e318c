/*
 * Hosts a scheduling list of photo orders in a fragment and turns user choices into a shared
 * params map that the fragment reloads from. setupViews seeds params with pagetype and type and
 * adds PhotographyDivisionFragment at R.id.container. After that, the top status tabs, the grade
 * tabs and the keyword search each edit params and call refresh on the fragment in that container.
 * The grade tab row stays empty until onGradesLoaded supplies grades, which is why callers check
 * grades for null before touching tabsSecond.
 */
package net.jaltemex.simplestudiomanager.ui.activity.scheme;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.simplestudiomanager.ui.popup.SearchTypeListener;
import net.jaltemex.simplestudiomanager.util.DateUtils;
import net.jaltemex.widget.TabLayout;
import net.jaltemex.widget.TabSelectListener;

/**
 * des：排期
 */
public class PhotographyDivisionActivity extends BaseActivity implements DivisionHost, SearchTypeListener, TabSelectListener {


    /**
     * 顶部 tab : 未安排 已安排 补拍重拍
     */
    @Bind(R.id.tabs)
    TabLayout tabs;
    /**
     * 搜索类型选择
     */
    @Bind(R.id.choice_type)
    TextView choiceType;
    /**
     * 搜索关键字输入框
     */
    @Bind(R.id.input_keyword)
    EditText inputKeyword;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.tabs_second)
    TabLayout tabsSecond;

    /**
     * Set only by onSearchTypeChanged; the search button reads its keyword key, so a search type
     * must have been chosen before a search runs.
     */
    private SearchType searchType;

    private OrderSearchPopupWindow searchPopup;

    /**
     * Query parameters shared by every refresh: pagetype, type (top tab index plus one), an
     * optional levelid for a grade, and the keyword under the current search type's key.
     */
    HashMap<String, String> params = new HashMap<>();

    /**
     * The first grade list received; grades.get(i) backs tab i+1 of tabsSecond, because tab 0 is
     * the all-grades entry.
     */
    ArrayList<BuildOrder.Grade> grades;

    TabSelectListener secondTabListener = new TabSelectListener() {
        @Override
        public void onTabSelected(int index, String title) {
            // Tab 0 means all grades, so levelid stays removed; otherwise tab k maps to
            // grades.get(k-1). For example, with three grades, tab 2 sends the id of the second
            // grade.
            params.remove("levelid");
            if (index != 0) {
                params.put("levelid", grades.get(index - 1).getId());
            }
            ((PhotographyDivisionFragment) getSupportFragmentManager().findFragmentById(R.id.container)).refresh(params);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photography_division);
        ButterKnife.bind(this);
        setupToolbar(toolbar, getString(R.string.photography_division));


        setupViews();
    }

    protected void setupViews() {
        ArrayList<SearchType> types = new ArrayList<>();
        types.add(new SearchType("拍照日期", "photodate", "", "1", 0));
        // A single search type, with index 0 preselected; the popup reports choices back through
        // onSearchTypeChanged.
        searchPopup = new OrderSearchPopupWindow(context, types, 0, this);
        choiceType.setCompoundDrawables(null, null, null, null);

        tabs.setTabs(new String[]{
                        "未安排", "已安排", "补拍重拍"
                }
                , 0, false, this);

        // These must be in params before newInstance, so the first fragment load uses type 1,
        // which is the first top tab.
        params.put("pagetype", "up");
        params.put("type", "1");
        addFragment(PhotographyDivisionFragment.newInstance(params), R.id.container);
    }

    @OnFocusChange(R.id.input_keyword)
    public void OnFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.input_keyword:
                // 输入类型为 0 时关键字是日期, 弹出日期选择
                if (inputKeyword.getInputType() == 0 && hasFocus) {
                    // Input type 0 equals InputType.TYPE_NULL, so no soft keyboard appears and the
                    // picker supplies the value. Gaining focus covers the tap that focuses the
                    // field, and OnClick covers later taps.
                    showDatePicker(null, this::fillKeyword);
                }

                break;
        }
    }

    final void fillKeyword(String year, String month, String day) {
        // The parts are joined with hyphens exactly as the picker passes them; no padding is added
        // here.
        String keyword = year + "-" + month + "-" + day;
        inputKeyword.setText(keyword);
    }

    @OnClick({R.id.input_keyword, R.id.btn_search, R.id.choice_type})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.choice_type:
                break;
            case R.id.btn_search:
                String keyword = inputKeyword.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索关键字不能为空");
                } else {
                    // Any grade filter is dropped and the grade row is reset to its first entry,
                    // so the keyword search covers all grades. The keyword is stored under
                    // searchType's key and stays in params for later tab refreshes.
                    params.remove("levelid");
                    params.put(searchType.getKeywordKey(), keyword);
                    if (grades != null)
                        tabsSecond.selectTab(0, false);
                    hideKeyboard(view);
                    ((PhotographyDivisionFragment) getSupportFragmentManager().findFragmentById(R.id.container)).refresh(params);
                }
                break;
            case R.id.input_keyword:
                // Same date picker as on focus, for taps while the field already has focus.
                if (inputKeyword.getInputType() == 0) {
                    showDatePicker(null, this::joinKeyword);
                }
                break;
        }
    }

    private void joinKeyword(String year, String month, String day) {
        String keyword = year + "-" + month + "-" + day;
        inputKeyword.setText(keyword);
    }

    @Override
    public void onSearchTypeChanged(SearchType searchType) {
        this.searchType = searchType;
        // Every type change resets the keyword to today's date in DateUtils.DATE_FORMAT before the
        // input type is set, so a date search starts with a value.
        inputKeyword.setText(DateUtils.DATE_FORMAT.format(new Date()));
        inputKeyword.setInputType(searchType.getInputType());
        choiceType.setText(searchType.getName());
    }

    @Override
    public void onTabSelected(int index, String title) {
        params.remove("levelid");
        // Top tab index 0, 1 or 2 becomes type "1", "2" or "3". levelid is cleared so the new
        // status shows all grades, which matches the grade row being reset below.
        params.put("type", String.valueOf(index + 1));
        ((PhotographyDivisionFragment) getSupportFragmentManager().findFragmentById(R.id.container)).refresh(params);
        if (grades != null)
            tabsSecond.selectTab(0, false);
    }

    @Override
    public void onGradesLoaded(ArrayList<BuildOrder.Grade> grades) {
        // Only the first call builds the grade tabs; later lists are ignored, so grades and the
        // tab labels stay aligned.
        if (this.grades == null) {
            this.grades = grades;
            // One extra slot holds the leading all entry; for example, three grades give four tab
            // labels.
            String[] strings = new String[this.grades.size() + 1];
            strings[0] = "全部";
            for (int i = 0; i < this.grades.size(); i++) {
                strings[i + 1] = this.grades.get(i).getName();
            }
            tabsSecond.setTabs(strings, 0, false, secondTabListener);
        }
    }
}
