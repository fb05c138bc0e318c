/*
 * Hosts a tabbed order list for one front-end stage, together with a search bar. onCreate reads
 * the stage from the ACTIVITY_TITLE extra, binds the views and builds a popup offering two search
 * types: plain keyword text or a photo date. Choosing a type through onItemSelect switches the
 * keyword field between text entry and a date picker. Selecting a tab puts a new
 * ForeEndManageFragment into R.id.fragment_container, carrying the stage, the tab title and the
 * request parameters. The search button hands the current type and keyword to whichever fragment
 * is in that container.
 */
package net.jaltemex.simplestudiomanager.ui.activity.sculpt;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.widget.TabLayout;

public class ForeEndManageActivity extends BaseActivity implements OrderSearchPopupWindow.OnItemSelectedListener, TabLayout.OnTabSelectedListener {
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.choice_type)
    TextView choiceType;
    @Bind(R.id.input_keyword)
    EditText inputKeyword;
    @Bind(R.id.ll_tab)
    LinearLayout mLlTab;

    private OrderSearchPopupWindow mPopupWindow;
    private FragmentManager mFragmentManager;
    private SearchType mPopData;
    private int mActivityType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to R.string.app_name when the extra is absent; the same value is later passed
        // on to every fragment.
        mActivityType = getIntent().getIntExtra("ACTIVITY_TITLE", R.string.app_name);
        setContentView(R.layout.activity_fore_end_manage, mActivityType);

        // Must follow setContentView, because binding looks the views up in the layout that was
        // just set.
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        mFragmentManager = getSupportFragmentManager();

        ArrayList<SearchType> dataList = new ArrayList<>();
        dataList.add(new SearchType("基本信息", "keyword", "searchtype", "1", InputType.TYPE_CLASS_TEXT));
        // The second entry uses TYPE_NULL input, which the focus and click handlers treat as date
        // mode.
        dataList.add(new SearchType("拍照日期", "starttime2", "", "1", InputType.TYPE_NULL));

        mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, this);
        tabs.setTitle(new String[]{"全部", "今天", "明天"}, 0, true, this);
    }

    @OnFocusChange(R.id.input_keyword)
    public void OnFocusChange(View v, boolean hasFocus) {
        // TYPE_NULL, set by onItemSelect, marks date mode, so gaining focus opens the picker. The
        // chosen parts are joined with hyphens and have no zero padding.
        if (inputKeyword.getInputType() == InputType.TYPE_NULL && hasFocus) {
            showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                inputKeyword.setText(pickerDate);
            });
        }
    }

    @OnClick({R.id.btn_search, R.id.choice_type, R.id.input_keyword})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // An empty keyword stops the search with a toast before the keyboard is hidden or
                // the fragment is touched.
                String keyword = inputKeyword.getText().toString();
                if(TextUtils.isEmpty(keyword)){
                    showToast("搜索关键字不能为空");
                    return;
                }
                hideKeyboard(view);
                ForeEndManageFragment fragment = (ForeEndManageFragment) mFragmentManager.findFragmentById(R.id.fragment_container);
                // mPopData stays null until a search type has been chosen in the popup.
                fragment.onSearchRefresh(mPopData, keyword);
                break;
            case R.id.choice_type:
                mPopupWindow.showPopupWindow(view);
                break;
            case R.id.input_keyword:
                if (inputKeyword.getInputType() == InputType.TYPE_NULL) {
                    showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                        String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                        inputKeyword.setText(pickerDate);

                    });
                }
                break;
        }
    }

    @Override
    public void onItemSelect(SearchType data) {
        mPopData = data;
        // The field is cleared before its input type changes, so text typed for one search type is
        // not carried into another.
        inputKeyword.setText("");
        inputKeyword.setHint("请输入" + data.getName());
        inputKeyword.setInputType(mPopData.getInputType());
        choiceType.setText(data.getName());
    }

    @Override
    public void onTabSelected(int position, String tabTitle) {
        ForeEndManageFragment fragment = new ForeEndManageFragment();
        Bundle bundle = new Bundle();
        HashMap<String, String> params = new HashMap<>();
        // Tabs 1 and 2 hide the search bar container; tab 0 shows it.
        if (position == 1 || position == 2) {
            mLlTab.setVisibility(View.GONE);
        } else {
            mLlTab.setVisibility(View.VISIBLE);
        }

        // The tab index is sent as the type parameter in string form; for example, the third tab
        // sends "2".
        params.put("type", position + "");
        // When the activity was opened with ORDER_ID, every tab preloads that id as the search
        // keyword. This needs mPopData to be set already, so that its keys can be read.
        String orderId = getIntent().getStringExtra("ORDER_ID");
        if (orderId != null) {
            params.put(mPopData.getKeywordKey(), orderId);
            params.put(mPopData.getTypeKey(), mPopData.getTypeValue());
            inputKeyword.setText(orderId);
        }

        bundle.putInt("ACTIVITY_TITLE", mActivityType);
        bundle.putString("DESCRIBE", tabTitle);
        bundle.putSerializable("MAP_PARAMS", params);
        fragment.setArguments(bundle);
        mFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
