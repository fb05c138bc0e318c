/*
 * Loads orders that still lack staff from the server, using the query map passed in the arguments,
 * and lists them in a drag-enabled recycler view. Tapping a staff field in a row opens an employee
 * picker preset to that order's current assignee. A pick writes the employee's id and name into
 * the Order and records it in changedOrders. The submit button sends every recorded order as one
 * JSON array. apiClient, params and adapter are set in onViewCreated, so reload, loadMore and
 * setParams depend on the view already existing.
 */
package net.jaltemex.simplestudiomanager.ui.activity.scheme;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvazo.recyclerview.DragRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.http.DataCallback;
import net.jaltemex.simplestudiomanager.http.client.ApiClient;
import net.jaltemex.simplestudiomanager.model.entity.Contacts;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderDetailActivity;
import net.jaltemex.simplestudiomanager.ui.fragment.BaseFragment;
import net.jaltemex.widget.EmployeeSelectDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 摄影摄影师,摄影助理排班
 */
public class PhotographyDivisionFragment extends BaseFragment {

    /**
     * Index into photographers used to preselect the picker row. It carries over between orders,
     * so an order whose photographer id matches nobody reuses the previous index.
     */
    private int photographerPosition;
    private int assistantPosition;
    private int dresserPosition;
    private int dresserAssistantPosition;

    /**
     * Candidate lists for each role, read by onItemClick and the select methods. Each must be
     * non-null before its staff field is tapped, or the lookup loop throws.
     */
    ArrayList<Contacts.Department.Employee> photographers;
    ArrayList<Contacts.Department.Employee> assistants;
    ArrayList<Contacts.Department.Employee> dressers;
    ArrayList<Contacts.Department.Employee> dresserAssistants;

    /**
     * Query from the fragment arguments, sent with every list request and merged into loadMore's
     * request.
     */
    HashMap<String, String> params;
    @Bind(R.id.dragRecyclerView)
    DragRecyclerView dragRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    PhotographyDivisionAdapter adapter;
    ApiClient apiClient;
    DivisionHost host;
    OrderForm orderForm;

    /**
     * Bundle key under which newInstance stores the query map.
     */
    static String[] ARG_KEYS = {"ORDER"};
    int clickedId;
    @Bind(R.id.tab_tips)
    TextView tabTips;
    /**
     * Adding the same Order object again keeps a single entry, so editing several roles of one
     * order submits it once.
     */
    HashSet<Order> changedOrders = new HashSet<>();

    /**
     * Receives list responses for the ApiClient built in onViewCreated.
     */
    DataCallback<OrderForm> orderFormCallback = new OrderFormCallback(this);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement DivisionHost, or this cast throws ClassCastException on
        // attach.
        host = (DivisionHost) context;
    }

    public static PhotographyDivisionFragment newInstance(HashMap<String, String> data) {
        PhotographyDivisionFragment instance = new PhotographyDivisionFragment();
        Bundle args = new Bundle();
        // HashMap is Serializable, which lets onViewCreated cast the value back to a HashMap.
        args.putSerializable(ARG_KEYS[0], data);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_photography_division, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The client is created here rather than on attach, so any request method called before
        // the view exists would hit a null apiClient.
        apiClient = new ApiClient(context, OrderForm.class, orderFormCallback);
        Bundle args = getArguments();
        params = (HashMap<String, String>) args.getSerializable(ARG_KEYS[0]);
        // The adapter starts without data; rows arrive through orderFormCallback.
        adapter = new PhotographyDivisionAdapter(null, context);
        dragRecyclerView.a(adapter, true);
        dragRecyclerView.s();
        // Pull-to-refresh is disabled while the first page loads, and its spinner serves as the
        // loading indicator.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setRefreshing(true);
        apiClient.get("http://studio.example/index.php?g=cgapig&m=duty&a=getnotsetorders", params);

        initListeners();
    }

    private void initListeners() {
        swipeRefreshLayout.setOnRefreshListener(GoodsMenuItemClickListener.create(this));
        dragRecyclerView.setOnDragListener(ChangeGoodsCallback.create(this));
        adapter.setOnItemClickListener(OrderDetailCallback.create(this));


    }


    /**
     * Re-requests the first page with the current params.
     */
    final void reload() {
        apiClient.get("http://studio.example/index.php?g=cgapig&m=duty&a=getnotsetorders", params);
    }

    /**
     * Requests the next page. For example, if the last response's page is 2, this sends page=3
     * with the same pagetime. It needs orderForm from an earlier response. this.params is merged
     * after page and pagetime, so same-named keys there override them. pagetype is put last, so it
     * is always "down".
     */
    final void loadMore() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pagetime", orderForm.getPageDefault().getPagetime());
        params.put("page", "" + (orderForm.getPageDefault().getPage() + 1));
        params.putAll(this.params);
        params.put("pagetype", "down");
        apiClient.get("http://studio.example/index.php?g=cgapig&m=duty&a=getnotsetorders", params);
    }


    /**
     * Dispatches on the id of the tapped child view. The order body opens its detail screen; each
     * staff field opens a picker for that role, bound to this order.
     */
    private void onItemClick(View v, int position) {
        Order order = adapter.getItem(position);
        clickedId = v.getId();
        switch (clickedId) {
            case R.id.ll_order_body:
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("ORDER_ID", order.getOrderid());
                startActivity(intent);
                break;

            case R.id.sp_photography:
                // Finds the list index of the order's current photographer so the picker opens on
                // it. Employee ids must be non-null for equals to be called.
                for (Contacts.Department.Employee employee : photographers) {
                    if (employee.getId().equals(order.getCameramandid())) {
                        photographerPosition = photographers.indexOf(employee);
                        break;
                    }
                }
                EmployeeSelectDialog dialog = new EmployeeSelectDialog<>(OrderDetailListener.create(this, order), "摄影师", context, photographers);
                dialog.show(dragRecyclerView, photographerPosition);
                break;

            case R.id.sp_photography_assistant:
                // Same lookup for the assistant role, matched against the order's second cameraman
                // id.
                for (Contacts.Department.Employee employee : assistants) {
                    if (employee.getId().equals(order.getCameramandid2())) {
                        assistantPosition = assistants.indexOf(employee);
                        break;
                    }
                }
                EmployeeSelectDialog dialog1 = new EmployeeSelectDialog<>(GoodsAdapter.create(this, order), "摄影助理", context, assistants);
                dialog1.show(dragRecyclerView, assistantPosition);
                break;
            case R.id.sp_makeup_artist:
                // Same lookup for makeup artists, matched against the dresser id.
                for (Contacts.Department.Employee employee : dressers) {
                    if (employee.getId().equals(order.getDresserid())) {
                        dresserPosition = dressers.indexOf(employee);
                        break;
                    }
                }
                EmployeeSelectDialog dialog2 = new EmployeeSelectDialog<>(DresserListener.create(this, order), "化妆师", context, dressers);
                dialog2.show(dragRecyclerView, dresserPosition);
                break;
            case R.id.sp_makeup_artist_assistant:
                // Same lookup for makeup assistants, matched against the second dresser id.
                for (Contacts.Department.Employee employee : dresserAssistants) {
                    if (employee.getId().equals(order.getDresserid2())) {
                        dresserAssistantPosition = dresserAssistants.indexOf(employee);
                        break;
                    }
                }
                EmployeeSelectDialog dialog3 = new EmployeeSelectDialog<>(DresserAssistantListener.create(this, order), "化妆助理", context, dresserAssistants);
                dialog3.show(dragRecyclerView, dresserAssistantPosition);
                break;
        }
    }

    /**
     * position indexes photographers. The id and name are written into the shared Order object
     * itself, so refreshItems shows the change without a reload, and changedOrders queues it for
     * submit.
     */
    final void selectPhotographer(Order order, EmployeeSelectDialog dialog, int position) {
        dialog.dismiss();
        Contacts.Department.Employee employee = photographers.get(position);
        photographerPosition = position;
        order.setCameramandid(employee.getId());
        order.setCameramand_name(employee.getName());
        changedOrders.add(order);
        Log.i(TAG, "employee:" + employee.toString());
        adapter.refreshItems();
    }

    /**
     * Same as selectPhotographer, but for the assistant list and the second cameraman fields.
     */
    final void selectAssistant(Order order, EmployeeSelectDialog dialog, int position) {
        dialog.dismiss();
        Contacts.Department.Employee employee = assistants.get(position);
        assistantPosition = position;
        order.setCameramandid2(employee.getId());
        order.setCameramand2_name(employee.getName());
        changedOrders.add(order);
        Log.i(TAG, "employee:" + employee.toString());
        adapter.refreshItems();
    }

    /**
     * Same as selectPhotographer, but for the dresser list and fields.
     */
    final void selectDresser(Order order, EmployeeSelectDialog dialog, int position) {
        dialog.dismiss();
        Contacts.Department.Employee employee = dressers.get(position);
        dresserPosition = position;
        order.setDresserid(employee.getId());
        order.setDresser_name(employee.getName());
        changedOrders.add(order);
        Log.i(TAG, "employee:" + employee.toString());
        adapter.refreshItems();
    }


    /**
     * Same as selectPhotographer, but for the dresser assistant list and the second dresser
     * fields.
     */
    private void selectDresserAssistant(Order order, EmployeeSelectDialog dialog, int position) {
        dialog.dismiss();
        Contacts.Department.Employee employee = dresserAssistants.get(position);
        dresserAssistantPosition = position;
        order.setDresserid2(employee.getId());
        order.setDresser2_name(employee.getName());
        changedOrders.add(order);
        Log.i(TAG, "employee:" + employee.toString());
        adapter.refreshItems();
    }


    /**
     * With no changes it only shows a toast. Otherwise each entry carries orderid plus the four
     * staff ids, for example
     * [{"orderid":…,"cameramand":…,"cameramand2":…,"dresser":…,"dresser2":…}], posted as the
     * "orders" form field.
     */
    @OnClick(R.id.btn)
    public void OnClick(View view) {
        try {
            if (changedOrders.isEmpty()) {
                showToast("未修改任何订单信息,不能提交");
            } else {
                JSONArray jsonArray = new JSONArray();
                for (Order order : changedOrders) {
                    JSONObject jsonObject = new JSONObject();
                    // org.json drops a key whose put value is null, so an unset staff id is left
                    // out of its entry.
                    jsonObject.put("orderid", order.getOrderid());
                    jsonObject.put("cameramand", order.getCameramandid());
                    jsonObject.put("cameramand2", order.getCameramandid2());
                    jsonObject.put("dresser", order.getDresserid());
                    jsonObject.put("dresser2", order.getDresserid2());
                    jsonArray.put(jsonObject);
                }
                Log.i(TAG, "jsonArray:" + jsonArray.toString());
                HashMap<String, String> params = new HashMap<>();
                params.put("orders", jsonArray.toString());
                showProgress("提交中,请稍后...");
                apiClient.post("http://studio.example/index.php?g=cgapig&m=duty&a=setworks", params, new SaveOrdersCallback(this));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the query and reloads with the same loading state as onViewCreated. It uses
     * dragRecyclerView and apiClient, so the view must already be created.
     */
    public void setParams(HashMap<String, String> params) {
        this.params = params;
        dragRecyclerView.s();
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setRefreshing(true);
        apiClient.get("http://studio.example/index.php?g=cgapig&m=duty&a=getnotsetorders", this.params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the fragment's view is gone.
        ButterKnife.unbind(this);
    }
}
