/*
 * Searches goods by keyword and lets the user tick any number of results to hand back to the
 * caller. A search rebuilds params and calls ApiClient.loadPage. Results return through
 * onGoodsLoaded or onLoadError with a tag: "up" replaces the list and "down" appends a page.
 * Pull-to-refresh clears the list and reloads with the latest params.
 */
package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.network.DataCallback;
import net.jaltemex.simplestudiomanager.network.api.ApiClient;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder.PackageType.PackageModel.CommodityReplace;
import net.jaltemex.simplestudiomanager.model.entity.Good;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.simplestudiomanager.ui.popup.SearchTypeListener;

/**
 * Lets the user search goods and tick replacements; the ticked set is kept in selectedReplaces
 * when confirming, and the activity then finishes with RESULT_OK and that set under "ORDER".
 */
public class OrderAuthorizeModifyAddGoodActivity extends BaseActivity implements DataCallback<Good>, SearchTypeListener {
    @Bind(R.id.choice_type)
    TextView choiceType;
    @Bind(R.id.input_keyword)
    EditText inputKeyword;
    @Bind(R.id.tab_tips)
    TextView tabTips;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.bt_confirm)
    Button btConfirm;
    /**
     * ApiClient is created with this activity as its DataCallback, so its page loads arrive in
     * onGoodsLoaded and onLoadError.
     */
    ApiClient presenter;
    InnerAdapter adapter;
    String orderId;
    String searchUrl;
    /**
     * Each search replaces this map instead of editing it, and the refresh listener reads the
     * field at call time, so it reuses the last search.
     */
    HashMap<String, String> params;
    HashSet<CommodityReplace> selectedReplaces;
    private OrderSearchPopupWindow searchPopup;
    private SearchType searchType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_order_authorize_modify_add_good, R.string.add_product);
        ButterKnife.bind(this);

        initData();
        setListeners();
    }

    protected void initData() {
        params = new HashMap<>();
        // Before any search, params carry only pagetype "up", so a pull-to-refresh at this point
        // reloads with no keyword.
        params.put("pagetype", "up");
        presenter = new ApiClient(context, Good.class, this);
        orderId = getIntent().getStringExtra("ORDER_ID");

        searchUrl = "http://api.studio.example/index.php?g=cgapig&m=OrderManager&a=searchgood";
        ArrayList<SearchType> searchTypes = new ArrayList<>();
        searchTypes.add(new SearchType("商品名称", "searchtype", "1", InputType.TYPE_CLASS_TEXT));
        // The popup is given one search type, and a choice from it comes back through
        // onSearchTypeSelected.
        searchPopup = new OrderSearchPopupWindow(context, searchTypes, 0, this);
        tabTips.setText("");

        adapter = new InnerAdapter(null, context);
        initRefreshLayout(swipeRefreshLayout, recyclerView);
        bindAdapter(adapter, recyclerView);
        // The confirm button stays hidden until a search returns goods or a row is clicked.
        btConfirm.setVisibility(View.GONE);
    }

    protected void setListeners() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Clears the rows, then reloads with whatever params the last search left.
            adapter.clearData();
            presenter.loadPage(searchUrl, params);
        });
        adapter.setOnItemClickListener(position -> {
            btConfirm.setVisibility(View.VISIBLE);
        });

        btConfirm.setOnClickListener(v -> {
            // This is the adapter's own set, not a copy. An empty set keeps the activity open with
            // a toast.
            HashSet<CommodityReplace> replaces = adapter.getCheckedReplaces();
            if (replaces.size() == 0) {
                showToast("请选择商品");
                return;
            }

            selectedReplaces = replaces;
            // The HashSet goes in as a Serializable extra, so its CommodityReplace elements must
            // be serializable as well for the intent to be delivered.
            setResult(RESULT_OK, new Intent().putExtra("ORDER", selectedReplaces));
            finish();
        });
    }

    @OnClick({R.id.btn_search, R.id.choice_type})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.choice_type:
                searchPopup.showPopup(v);
                break;
            case R.id.btn_search:
                String keyword = inputKeyword.getText().toString();
                // An empty keyword stops here with a toast, and no request is sent.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索关键字不能为空");
                    return;
                }
                hideKeyboard(v);
                // A fresh map drops the keys from the previous search. searchtype is always "1"
                // here and pagetype is "up".
                params = new HashMap<>();
                params.put("keyword", keyword);
                params.put("searchtype", "1");
                params.put("pagetype", "up");
                tabTips.setText("加载中...");
                adapter.clearData();
                startRefresh(swipeRefreshLayout);
                presenter.loadPage(searchUrl, params);
                break;
        }
    }

    @Override
    public void onSearchTypeSelected(SearchType searchType) {
        // Clears the typed keyword and switches the field to the chosen type's input type and
        // label.
        this.searchType = searchType;
        inputKeyword.setText("");
        inputKeyword.setInputType(this.searchType.getInputType());
        choiceType.setText(searchType.getName());
    }

    @Override
    public void onGoodsLoaded(Good data, String tag) {

        // "up" is a fresh search, "down" appends the next page
        switch (tag) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // The rows are replaced with this page. An empty page shows the empty view and
                // leaves the confirm button as it was.
                adapter.refreshData(data.getGoods());
                if (data.getGoods().size() == 0) {
                    showEmptyView("没有搜到产品");
                } else {
                    btConfirm.setVisibility(View.VISIBLE);
                    showContentView();
                }
                break;
            case "down":
                adapter.appendData(data.getGoods());
                break;
        }
        // This runs for both tags, so the count is the adapter's total after a replace or an
        // append. For example, 20 shown plus a 10-item page gives 30.
        tabTips.setText("加载成功," + adapter.getDataSize() + "个产品");
    }

    @Override
    public void onLoadError(String errMsg, String tag) {
        switch (tag) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // The error view only appears when nothing is listed, so rows already on screen
                // stay visible after a failed reload.
                if (adapter.getDataSize() == 0) {
                    tabTips.setText("加载失败,请轻触屏幕重试");
                    showErrorView(errMsg);
                }
                break;
            case "down":
                // The null is cast to the list type for appendData, and the error is shown only as
                // a toast.
                adapter.appendData((ArrayList<CommodityReplace>) null);
                showToast(errMsg);
                break;
        }
    }

    /**
     * Rows are CommodityReplace items; ticks are collected in checkedReplaces and removed on untick.
     */
    public final class InnerAdapter extends CommonAdapter<CommodityReplace> {

        /**
         * Membership uses CommodityReplace's equals and hashCode. Nothing in InnerAdapter empties
         * this set, so ticks from an earlier search stay in it.
         */
        HashSet<CommodityReplace> checkedReplaces = new HashSet<>();

        protected InnerAdapter(ArrayList<CommodityReplace> goods, Context context) {
            super(goods, context);
        }

        public HashSet<CommodityReplace> getCheckedReplaces() {
            return checkedReplaces;
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
            // The row is inflated with a null parent, so its layout params come from RecyclerView
            // defaults instead of the XML root.
            View view = View.inflate(parent.getContext(), R.layout.item_lv_choice_good, null);
            ItemViewHolder holder = new ItemViewHolder(view);
            return holder;
        }

        @Override
        protected void onBindItemHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ItemViewHolder tHolder = (ItemViewHolder) viewHolder;
            CommodityReplace good = dataList.get(position);

            tHolder.tvReplaceGoodName.setText(good.getGoodname());
            tHolder.tvReplaceGoodType.setText(good.getGoodtype());
            tHolder.tvReplaceGoodSizeName.setText(good.getGoodsizename());
            // Recycled holders keep the old check state, so each bind sets it from the set.
            tHolder.tvReplaceGoodName.setChecked(checkedReplaces.contains(good));

            // no divider under the last item
            if (position == dataList.size() - 1) {
                // For example, with 3 rows, position 2 hides its divider. The else branch is
                // needed because a recycled holder from the last row can be rebound mid-list.
                tHolder.replaceGoodBottomLine.setVisibility(View.INVISIBLE);
            } else {
                tHolder.replaceGoodBottomLine.setVisibility(View.VISIBLE);
            }

            // A click toggles the box; the set follows its new state.
            tHolder.tvReplaceGoodName.setOnClickListener(v -> {
                if (tHolder.tvReplaceGoodName.isChecked()) {
                    // The listener is reset on every bind, so it always captures the good now
                    // shown in this holder.
                    checkedReplaces.add(good);
                } else {
                    checkedReplaces.remove(good);
                }
            });
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.rb_good_choice)
            CheckBox tvReplaceGoodName;
            @Bind(R.id.tv_replace_good_type)
            TextView tvReplaceGoodType;
            @Bind(R.id.tv_replace_good_sizeName)
            TextView tvReplaceGoodSizeName;
            @Bind(R.id.replace_good_bottom_line)
            View replaceGoodBottomLine;

            ItemViewHolder(View itemView) {
                super(itemView);
                // Fills this holder's four fields through the generated ItemViewHolder binder.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
