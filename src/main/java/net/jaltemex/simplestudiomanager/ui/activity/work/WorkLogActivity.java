/*
 * Shows the work log screen: a tab bar whose selected tab decides which WorkLogFragment fills
 * fragment_container, and a search bar whose popup picks the search type. onCreate sets the
 * layout, binds views, then setupViews builds the popup and tabs. Tab selection replaces the
 * fragment with a new one carrying position and describe arguments. The search button hands the
 * chosen SearchType and keyword to the WorkLogFragment currently in the container.
 */
package net.jaltemex.simplestudiomanager.ui.activity.work;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.simplestudiomanager.ui.popup.SearchTypeListener;
import net.jaltemex.widget.TabLayout;
import net.jaltemex.widget.TabSelectListener;

public class WorkLogActivity extends BaseActivity implements SearchTypeListener, TabSelectListener {
    @Bind(R.id.choice_type)
    TextView choiceType;
    @Bind(R.id.input_keyword)
    EditText inputKeyword;
    @Bind(R.id.tabs)
    TabLayout tabs;
    private OrderSearchPopupWindow orderSearchPopup;
    private String[] tabTitles;
    private FragmentManager fragmentManager;
    /**
     * Stays null until onSearchTypeSelected runs, so a search made before any type is picked
     * passes null to the fragment.
     */
    private SearchType searchType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_work_log, R.string.home_work_log);
        // Binding must precede setupViews, which calls initTabs on the bound tabs field.
        ButterKnife.bind(this);
        setupViews();
    }

    protected void setupViews() {
        fragmentManager = getSupportFragmentManager();

        ArrayList<SearchType> typeList = new ArrayList<>();
        typeList.add(new SearchType("订单号", "searchtype", "1", 1));
        typeList.add(new SearchType("姓名", "searchtype", "2", 1));
        typeList.add(new SearchType("电话", "searchtype", "3", 3));
        orderSearchPopup = new OrderSearchPopupWindow(context, typeList, 0, this);

        // Assigned before initTabs because onTabSelected indexes tabTitles for the describe
        // argument.
        tabTitles = new String[]{"我的预约", "我的邀约", "我的服务"};
        tabs.initTabs(tabTitles, 0, true, this);
    }

    @OnClick({R.id.btn_search, R.id.choice_type})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.choice_type:
                orderSearchPopup.show(view);
                break;
            case R.id.btn_search:
                String keyword = inputKeyword.getText().toString();
                // An empty keyword only shows a toast; the keyboard stays open and no search is
                // sent.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索关键字不能为空");
                } else {
                    hideKeyboard(view);
                    // The cast relies on onTabSelected having already placed a WorkLogFragment in
                    // fragment_container.
                    WorkLogFragment fragment = (WorkLogFragment) fragmentManager.findFragmentById(R.id.fragment_container);
                    fragment.search(searchType, keyword);
                }
                break;
        }
    }

    @Override
    public void onSearchTypeSelected(SearchType searchType) {
        this.searchType = searchType;
        // Clears the old keyword so text typed for the previous type does not carry over under the
        // new hint and input type.
        inputKeyword.setText("");
        inputKeyword.setHint("请输入" + searchType.getName());
        inputKeyword.setInputType(this.searchType.getInputType());
        choiceType.setText(searchType.getName());
    }

    @Override
    public void onTabSelected(int index, String title) {
        // Each selection builds a new fragment and replaces the current one, so nothing from the
        // previous tab's fragment is kept.
        WorkLogFragment fragment = new WorkLogFragment();
        Bundle bundle = new Bundle();
        // tabs 0 and 1 map to positions 1 and 2, the third tab maps to position 4
        bundle.putString("position", ((index == 2 ? 3 : index) + 1) + "");
        // For index 1 the fragment receives position "2" and describe 我的邀约.
        bundle.putString("describe", tabTitles[index]);
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
