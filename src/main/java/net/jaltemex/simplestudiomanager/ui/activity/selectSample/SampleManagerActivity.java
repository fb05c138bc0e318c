/*
 * Hosts one SampleManagerFragment for the selected tab and lets the user search by keyword or by
 * date. initView fills the search-type popup, puts today's date in the keyword box and sets up a
 * single hidden tab. A tab selection puts a new fragment in fragment_container, and that fragment
 * sends its task groups back through sampleGroupAttack, which rebuilds the tab titles and shows
 * the strip. The keyword box's input type acts as a shared switch: TYPE_NULL means the box opens a
 * date picker and searches are date searches, and any other type means it takes typed text.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.content.Intent;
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
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.simplestudiomanager.utils.Tools;
import net.jaltemex.widget.PickerFragment;
import net.jaltemex.widget.TabLayout;

/**
 * 选样分组管理
 */

public class SampleManagerActivity extends BaseActivity implements OrderSearchPopupWindow.OnItemSelectedListener,TabLayout.OnTabSelectedListener,SampleManagerFragment.SampleGroupAttackListener{

    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.choice_type)
    TextView choiceType;
    @Bind(R.id.input_keyword)
    EditText inputKeyword;
    private String[] mTitles;
    private FragmentManager mFragmentManager;
    private OrderSearchPopupWindow mPopupWindow;
    /**
     * Holds the search type last chosen in the popup; it is null until onItemSelect runs and is
     * passed to the fragment unchanged on each search.
     */
    private SearchType mPopData;
    private ArrayList<OrderForm.TaskGroup> mTaskGroups;
    /**
     * Holds the tab index last selected or searched: 0 after a date search, -99 after any other
     * search. sampleGroupAttack passes it back to the tab strip.
     */
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_sample_group, R.string.sample_manager);
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        mFragmentManager = getSupportFragmentManager();
        ArrayList<SearchType> dataList = new ArrayList<>();
        dataList.add(new SearchType("基本信息","keyword","searchtype","1",1));
        dataList.add(new SearchType("拍照日期","photodate","type","1",0));
        dataList.add(new SearchType("选样日期","photodate","type","2",0));
        mPopupWindow=new OrderSearchPopupWindow(mContext,dataList,2,this);
        inputKeyword.setText(Tools.mDataFormat.format(new Date()));
        mTitles = new String[]{"全部"};
        tabs.setVisibility(View.INVISIBLE);
        tabs.setTitle(mTitles, 0,true,this);
        //设置输入框点击事件
        inputKeyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否需要设置日期选择事件
                if(inputKeyword.getInputType()==InputType.TYPE_NULL) {
                    showPickerDate(null, new PickerFragment.PickerFragmentCallBack() {
                        @Override
                        public void onDateChanged(String year, String monthOfYear, String dayOfMonth) {
                            // The parts are joined with hyphens exactly as the picker hands them
                            // over, with no padding added.
                            String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                            inputKeyword.setText(pickerDate);
                        }
                    });
                }
            }
        });
        //设置输入框焦点事件
        inputKeyword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //判断是否需要设置日期选择事件
                if(inputKeyword.getInputType()==InputType.TYPE_NULL&&hasFocus) {
                    showPickerDate(null, new PickerFragment.PickerFragmentCallBack() {
                        @Override
                        public void onDateChanged(String year, String monthOfYear, String dayOfMonth) {
                            String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                            inputKeyword.setText(pickerDate);
                        }
                    });
                }
            }
        });
    }

    @OnClick({R.id.btn_search, R.id.choice_type})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.btn_search:
                String keyword = inputKeyword.getText().toString();
                if(TextUtils.isEmpty(keyword)){
                    showToast("搜索关键字不能为空");
                    return;
                }
                hideKeyboard(view);
                // TYPE_NULL marks date mode, which onItemSelect sets. A date search moves the
                // strip back to the first tab, and any other search passes -99.
                if(inputKeyword.getInputType()==InputType.TYPE_NULL){
                    tabs.notifyDataSetChanged(0);//按日期搜索
                    mPosition=0;
                }else {
                    tabs.notifyDataSetChanged(-99);
                    mPosition=-99;//其他搜索
                }
                // The cast holds because onTabSelected only ever places a SampleManagerFragment in
                // fragment_container.
                SampleManagerFragment fragment = (SampleManagerFragment) mFragmentManager.findFragmentById(R.id.fragment_container);
                fragment.onSearchRefresh(mPopData,keyword);
                break;
            case R.id.choice_type:
                mPopupWindow.showPopupWindow(view);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Resets the strip to the first tab using the current titles; mTitles still holds the
        // group names from the last sampleGroupAttack.
        tabs.setTitle(mTitles, 0,true,this);

    }

    @Override
    public void onItemSelect(SearchType data) {
        // Changing the type clears the box and copies the type's input type onto it, which turns
        // date mode on or off for both listeners, for search and for onTabSelected.
        mPopData = data;
        inputKeyword.setText("");
        inputKeyword.setHint("请输入"+data.getName());
        inputKeyword.setInputType(mPopData.getInputType());
        choiceType.setText(data.getName());
    }

    @Override
    public void onTabSelected(int position, String tabTitle) {
        mPosition=position;
        SampleManagerFragment fragment = new SampleManagerFragment();
        Bundle bundle=new Bundle();
        // Tab 0 sends no group id, and tab p sends the id of group p - 1; with groups A and B, for
        // example, tab 2 sends B's id. mTaskGroups must already be set before any tab other than 0
        // is selected.
        if(position!=0){
            bundle.putString("position",mTaskGroups.get(position - 1).getId());
        }
        bundle.putString("describe", mTitles[position]);
        // In date mode the box's date is sent, with today as the fallback when the box is empty;
        // in every other mode today's date is sent.
        if(inputKeyword.getInputType()==InputType.TYPE_NULL){
            String photoDate = inputKeyword.getText().toString();
            if(TextUtils.isEmpty(photoDate)){
                photoDate = Tools.mDataFormat.format(new Date());
            }
            bundle.putString("photodate", photoDate);
        }
        else {
            bundle.putString("photodate", Tools.mDataFormat.format(new Date()));
        }
        fragment.setArguments(bundle);
        mFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public void sampleGroupAttack(ArrayList<OrderForm.TaskGroup> taskGroups) {
        // The titles are rebuilt as the fixed first title followed by each group's name in list
        // order, so n groups give n + 1 tabs; two groups, for example, give three titles.
        mTaskGroups=taskGroups;
        mTitles=new String[taskGroups.size()+1];
        mTitles[0]="全部";
        int index=1;
        for (OrderForm.TaskGroup group : taskGroups) {
            mTitles[index]=group.getName();
            index++;
        }
        tabs.setVisibility(View.VISIBLE);
        Log.i(TAG, "tabs:"+tabs);
        // Passes mPosition back so the strip keeps the index last selected or searched.
        tabs.setTitle(mTitles, mPosition,false,this);
    }
}
