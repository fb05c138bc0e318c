/*
 * Shows the cashier's order list, loaded page by page through OrderPresenter and filtered by a
 * search bar. queryParams holds the current filter and is shared by the first load, search,
 * pull-to-refresh, the return from the cashier screen and the first page of loadMore. search
 * rebuilds queryParams from the selected search type and then reloads. A drag at the list end
 * requests the next page, using the pagetime and page number of the last OrderForm. A full load
 * replaces the list, while a next-page load appends to it. Both update the "total / loaded" line.
 */
package net.jaltemex.simplestudiomanager.ui.cashier;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.b.a.b.a_2;
import com.b.a.c.e_2;
import com.obvazo.recyclerview.DragRecyclerView;

import e.h_2;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.CashDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.simplestudiomanager.ui.popup.SearchTypeListener;

public class CashierManageActivity extends BaseActivity implements SearchTypeListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.choice_type)
    TextView choiceType;
    @Bind(R.id.input_keyword)
    EditText inputKeyword;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.date_frame)
    LinearLayout dateFrame;
    @Bind(R.id.btn_search)
    TextView btnSearch;
    @Bind(R.id.dragRecyclerView)
    DragRecyclerView dragRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.tab_tips)
    TextView tabTips;
    private CashierManageAdapter adapter;
    OrderPresenter presenter;
    /**
     * Set only in onSearchTypeSelected. search reads its keyword key to choose between keyword
     * filtering and date filtering, so a type must be selected before search is used.
     */
    private SearchType searchType;
    private OrderSearchPopupWindow searchPopup;
    /**
     * Filter state shared by reload, search and the first page of loadMore; search resets it to
     * pagetype before adding the current search type's keys.
     */
    HashMap<String, String> queryParams = new HashMap<>();

    /**
     * The most recent page response. loadMore reads pagetime and page from it, so it needs one
     * successful load first.
     */
    private OrderForm orderForm;

    /**
     * ButterKnife.bind must come before initViews, which reads the bound views. setListeners must
     * come after initViews, because it uses the adapter created there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashier_manage);
        ButterKnife.bind(this);
        initToolbar(toolbar, getString(R.string.home_cashier_manage));
        initViews();
        setListeners();
    }

    private void initViews() {
        // Must run before loadOrders below, which calls presenter. Nothing else in this class
        // assigns presenter.
        getActivityComponent().inject(this);

        ArrayList<SearchType> searchTypes = new ArrayList<>();
        searchTypes.add(new SearchType("订单号", "keyword", "searchtype", "1", 1));
        searchTypes.add(new SearchType("姓名", "keyword", "searchtype", "2", 1));
        searchTypes.add(new SearchType("电话", "keyword", "searchtype", "3", 3));
        searchTypes.add(new SearchType("预约日期", null, "datetype", "1", 0));
        searchTypes.add(new SearchType("拍照日期", null, "datetype", "2", 0));
        searchTypes.add(new SearchType("选样日期", null, "datetype", "3", 0));
        searchPopup = new OrderSearchPopupWindow(context, searchTypes, 0, this);
        adapter = new CashierManageAdapter(null, context);
        dragRecyclerView.a(adapter, true);
        dragRecyclerView.s();

        // Replaces the field's initial map. The first load sends only pagetype=up, with no search
        // filter.
        queryParams = new HashMap<>();
        queryParams.put("pagetype", "up");

        loadOrders(queryParams);

        a_2.a(choiceType)
                .a(this::showSearchPopup);
        a_2.a(tvStartTime)
                .a(this::showStartDatePicker);
        a_2.a(tvEndTime)
                .a(this::showEndDatePicker);
        // the search button's tag holds the date validation message, or null when both dates are set
        h_2.a(e_2.b(tvStartTime), e_2.b(tvEndTime), CashierManageActivity::validateDates)
                .a(btnSearch::setTag);

        // search reads the tag written above to decide whether the date fields are complete.
        a_2.a(btnSearch).a(this::search);

    }


    private void showSearchPopup(Void aVoid) {
        searchPopup.showPopup(choiceType);
    }

    private void showStartDatePicker(Void aVoid) {
        showDatePicker(null, this::setStartTime);
    }

    /**
     * Joins the parts with dashes exactly as passed, with no padding or reformatting.
     */
    final void setStartTime(String y, String m, String d) {
        String s = y + "-" + m + "-" + d;
        tvStartTime.setText(s);
    }

    private void showEndDatePicker(Void aVoid) {
        showDatePicker(null, this::setEndTime);
    }

    private void setEndTime(String y, String m, String d) {
        String s = y + "-" + m + "-" + d;
        tvEndTime.setText(s);
    }

    /**
     * Reports the start date before the end date, so when both are empty only the start message is
     * returned. Returns null only when both texts are non-empty. The order of the two dates is not
     * compared.
     */
    private static String validateDates(CharSequence startDate, CharSequence endDate) {
        if (startDate.length() == 0) {
            return "请输入开始日期";
        } else if (endDate.length() == 0) {
            return "请输入结束始日期";
        }
        return null;
    }

    /**
     * Example: a keyword type with type key "searchtype", value "2" and input "Li" gives
     * {pagetype=up, searchtype=2, keyword=Li}. A date type with type key "datetype" and value "1"
     * gives pagetype, datetype, starttime and endtime instead. On a validation message the method
     * returns early and queryParams is left unchanged.
     */
    private void search(Void aVoid) {
        if (searchType.getKeywordKey() != null) {
            String s = inputKeyword.getText().toString();
            if (s.isEmpty()) {
                showToast("请输入" + searchType.getName());
                return;
            }
            // Clearing first stops keys from an earlier search of the other kind, such as
            // starttime or keyword, from staying in the filter.
            queryParams.clear();
            queryParams.put("pagetype", "up");
            queryParams.put(searchType.getTypeKey(), searchType.getTypeValue());
            queryParams.put(searchType.getKeywordKey(), s);
        } else {
            if (btnSearch.getTag() != null) {
                showToast(btnSearch.getTag().toString());
                return;
            }
            queryParams.clear();
            queryParams.put("pagetype", "up");
            queryParams.put(searchType.getTypeKey(), searchType.getTypeValue());
            queryParams.put("starttime", tvStartTime.getText().toString());
            queryParams.put("endtime", tvEndTime.getText().toString());
        }
        // The new queryParams also become the filter for later refreshes and the first page of
        // loadMore.
        hideKeyboard(btnSearch);
        loadOrders(queryParams);
    }

    private void setListeners() {
        adapter.setOnItemClickListener(this::onOrderItemClick);
        swipeRefreshLayout.setOnRefreshListener(this::reload);
        dragRecyclerView.setOnDragListener(this::loadMore);
    }

    /**
     * Branches on the id of the tapped view inside the row. Only the cashier button starts its
     * screen for a result, using request code 222, which onActivityResult answers with a reload.
     */
    private void onOrderItemClick(View v, int position) {
        Order item = (Order) adapter.getItem(position);
        switch (v.getId()) {
            case R.id.cashier:
                Intent intent = new Intent(context, CashierActivity.class);
                intent.putExtra("ORDER", item);
                startActivityForResult(intent, 222);
                break;
            case R.id.mark:
                Intent intent1 = new Intent(context, RemarkOrderActivity.class);
                intent1.putExtra("ORDER_ID", item.getOrderid());
                startActivity(intent1);
                break;
            case R.id.ll_order_body:
                Intent intent2 = new Intent(context, OrderDetailActivity.class);
                intent2.putExtra("ORDER_ID", item.getOrderid());
                startActivity(intent2);
                break;
            case R.id.cashier_detail:
                Intent intent3 = new Intent(context, CashDetailActivity.class);
                intent3.putExtra("ORDER_ID", item.getOrderid());
                startActivity(intent3);
                break;
        }
    }

    /**
     * Reuses queryParams, so pull-to-refresh keeps the current search filter and starts again at
     * pagetype=up.
     */
    final void reload() {
        loadOrders(queryParams);
    }

    /**
     * Example: if the last response had page 1, this sends page "2". Because putAll runs after
     * page and pagetime, any same-named key in queryParams overrides them. pagetype is put last so
     * that "down" replaces the "up" that queryParams always holds.
     */
    final void loadMore() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pagetime", orderForm.getPageDefault().getPagetime());
        params.put("page", (orderForm.getPageDefault().getPage() + 1) + "");
        params.putAll(queryParams);
        params.put("pagetype", "down");
        loadOrderPage(params);
    }

    /**
     * setRefreshing receives the presenter's progress flag, showOrders replaces the list on
     * success, and showLoadError handles failure.
     */
    private void loadOrders(HashMap<String, String> p) {
        presenter.fetchOrders(this, p, this::setRefreshing, this::showOrders, this::showLoadError);
    }


    /**
     * Turns off pull-to-refresh while a load is in progress, so a second pull cannot start another
     * load.
     */
    private void setRefreshing(Boolean what) {
        swipeRefreshLayout.setRefreshing(what);
        swipeRefreshLayout.setEnabled(!what);
    }

    /**
     * Replaces all rows with this page's orders. The "loaded" count here is the size of this page
     * alone.
     */
    private void showOrders(OrderForm orderForm) {
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(true);
        this.orderForm = orderForm;
        adapter.setItems(this.orderForm.getOrders());
        dragRecyclerView.f(this.orderForm.getOrders().size());
        if (orderForm.getOrders().size() == 0) {
            dragRecyclerView.b("没有订单");
        }
        tabTips.setText("共" + this.orderForm.getResult_count() + "个订单,已加载" + this.orderForm.getOrders().size() + "个订单");
    }

    /**
     * The error text is placed in the list area only when there are no rows. Otherwise the rows
     * already shown stay visible and only the toast appears.
     */
    final void showLoadError(String msg) {
        showToast(msg);
        if (adapter.getItemCount() == 0) {
            dragRecyclerView.c(msg);
        }
    }

    /**
     * Next-page loads show no refresh spinner, because the progress callback ignores its flag.
     * Results are appended, not replaced.
     */
    private void loadOrderPage(HashMap<String, String> p) {
        presenter.fetchOrders(this, p, CashierManageActivity::doNothing, this::appendOrders, this::onLoadFailed);
    }

    private static void doNothing(Boolean result) {
    }

    /**
     * The "loaded" count comes from the adapter's total. After appending, that total spans all
     * pages, unlike the single page in orderForm.
     */
    private void appendOrders(OrderForm orderForm) {
        this.orderForm = orderForm;
        adapter.addItems(this.orderForm.getOrders());
        dragRecyclerView.f(this.orderForm.getOrders().size());
        tabTips.setText("共" + this.orderForm.getResult_count() + "个订单,已加载" + adapter.getItemCount() + "个订单");
    }

    final void onLoadFailed(String message) {
        dragRecyclerView.f(-1);
        showToast(message);
    }

    /**
     * Switching type clears the inputs of the newly shown mode, so search never uses text or dates
     * left from an earlier choice. INVISIBLE keeps the hidden control's space in the layout. The
     * input type number goes straight to setInputType, where Android reads 1 as plain text and 3
     * as phone.
     */
    @Override
    public void onSearchTypeSelected(SearchType searchType) {
        this.searchType = searchType;
        //如果是日期搜索,显示开始、结束日期选框 Input type: 0:日期 1:文本 3:电话
        if (this.searchType.getInputType() == 0) {
            dateFrame.setVisibility(View.VISIBLE);
            inputKeyword.setVisibility(View.INVISIBLE);
            tvEndTime.setText("");
            tvStartTime.setText("");
        } else {
            inputKeyword.setText("");
            inputKeyword.setHint("请输入" + searchType.getName());
            dateFrame.setVisibility(View.INVISIBLE);
            inputKeyword.setVisibility(View.VISIBLE);
        }
        inputKeyword.setInputType(this.searchType.getInputType());
        choiceType.setText(searchType.getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Matches the request code used when the cashier screen is opened from a row. Only a
            // RESULT_OK return reloads, and it uses the current filter.
            case 222:
                if (resultCode == Activity.RESULT_OK) {
                    loadOrders(queryParams);
                }
                break;
            default:
                break;
        }
    }
}
