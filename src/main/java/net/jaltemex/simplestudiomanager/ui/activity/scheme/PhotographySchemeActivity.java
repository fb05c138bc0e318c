/*
 * Photography schedule screen: a tab bar of grades above a fragment container, plus a search bar
 * whose type is picked from a popup. Selecting a tab replaces the container with a
 * PhotographySchemeFragment built from the tab's grade id, title and a photo date. The search
 * button passes the current type and keyword to the fragment in the container. Tabs start hidden
 * with only "全部" and are rebuilt, one per grade, when onLevelsLoaded delivers the grades.
 */
package net.jaltemex.simplestudiomanager.ui.activity.scheme;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Date;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.simplestudiomanager.ui.popup.SearchTypeListener;
import net.jaltemex.simplestudiomanager.util.DateUtils;
import net.jaltemex.widget.TabChangeListener;
import net.jaltemex.widget.TabLayout;
import net.jaltemex.widget.TabSelectListener;

/**
 * 摄影排班表
 */
public class PhotographySchemeActivity extends BaseActivity implements LevelListener, SearchTypeListener, TabSelectListener {

    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.choice_type)
    TextView choiceType;
    @Bind(R.id.input_keyword)
    EditText inputKeyword;

    private SearchType searchType;
    private OrderSearchPopupWindow searchPopup;
    private FragmentManager fragmentManager;

    /**
     * Index 0 is the "all" tab; entry i > 0 belongs to grades.get(i - 1).
     */
    private String[] tabTitles;
    /**
     * Last selected tab. A non-date search sets it to -99, and onLevelsLoaded passes it back to
     * setTabs.
     */
    private int tabIndex;
    TabChangeListener tabChangeListener = new TabChangeHandler(this);

    private ArrayList<BuildOrder.Grade> grades;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout(R.layout.activity_photography_sheme, R.string.home_photography_scheme);
        ButterKnife.bind(this);
        initView();
    }


    protected void initView() {
        fragmentManager = getSupportFragmentManager();
        ArrayList<SearchType> searchTypes = new ArrayList<>();
        // The first three types send keyword plus searchtype 1–3. The date type uses starttime2
        // with TYPE_NULL input, and the class tests for TYPE_NULL to tell date mode apart.
        searchTypes.add(new SearchType("订单号", "keyword", "searchtype", "1", InputType.TYPE_CLASS_TEXT));
        searchTypes.add(new SearchType("姓名", "keyword", "searchtype", "2", InputType.TYPE_CLASS_TEXT));
        searchTypes.add(new SearchType("电话", "keyword", "searchtype", "3", InputType.TYPE_CLASS_PHONE));
        searchTypes.add(new SearchType("拍照日期", "starttime2", "", "1", InputType.TYPE_NULL));
        searchPopup = new OrderSearchPopupWindow(context, searchTypes, 3, this);
        // The box starts with today's date in DateUtils format.
        inputKeyword.setText(DateUtils.dateFormat.format(new Date()));
        tabTitles = new String[]{"全部"};
        tabs.setVisibility(View.INVISIBLE);
        tabs.setTabs(tabTitles, 0, true, this);
        inputKeyword.setOnClickListener(new InputClickListener(this));
        inputKeyword.setOnFocusChangeListener(new InputFocusListener(this));
    }

    @OnClick({R.id.btn_search, R.id.choice_type})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                String keyword = inputKeyword.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索关键字不能为空");
                    return;
                }
                hideKeyboard(view);
                // A date search reselects the "all" tab; any other search selects -99.
                if (inputKeyword.getInputType() == InputType.TYPE_NULL) {
                    tabs.selectTab(0);
                    tabIndex = 0;
                } else {
                    tabs.selectTab(-99);
                    tabIndex = -99;
                }
                // Assumes the container holds a PhotographySchemeFragment. searchType stays null
                // until a type is picked in the popup.
                PhotographySchemeFragment fragment = (PhotographySchemeFragment) fragmentManager.findFragmentById(R.id.fragment_container);
                fragment.search(searchType, keyword);
                break;
            case R.id.choice_type:
                searchPopup.show(view);
                break;
        }
    }


    @Override
    public void onSearchTypeSelected(SearchType searchType) {
        // Clears the old text and switches the keyboard to the chosen type's input type.
        this.searchType = searchType;
        inputKeyword.setText("");
        inputKeyword.setHint("请输入" + searchType.getName());
        inputKeyword.setInputType(this.searchType.getInputType());
        choiceType.setText(searchType.getName());
    }


    @Override
    public void onTabSelected(int index, String requestOrderType) {
        tabIndex = index;
        PhotographySchemeFragment fragment = new PhotographySchemeFragment();
        Bundle args = new Bundle();
        if (index != 0) {
            args.putString("position", grades.get(index - 1).getId());
        }
        args.putString("describe", tabTitles[index]);
        // In date mode the typed date is sent, or today if the box is empty; otherwise today's
        // date is used.
        if (inputKeyword.getInputType() == InputType.TYPE_NULL) {
            String temp = inputKeyword.getText().toString();
            args.putString("photodate", TextUtils.isEmpty(temp) ? DateUtils.dateFormat.format(new Date()) : temp);
        } else {
            args.putString("photodate", DateUtils.dateFormat.format(new Date()));
        }
        fragment.setArguments(args);
        fragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }


    @Override
    public void onLevelsLoaded(ArrayList<BuildOrder.Grade> grades) {
        this.grades = grades;
        tabTitles = new String[grades.size() + 1];
        tabTitles[0] = "全部";
        int index = 1;
        for (BuildOrder.Grade grade : grades) {
            tabTitles[index++] = grade.getName();
        }
        tabs.setVisibility(View.VISIBLE);
        Log.i(TAG, "tabs:" + tabs);
        tabs.setTabs(tabTitles, tabIndex, false, this);
    }
}
