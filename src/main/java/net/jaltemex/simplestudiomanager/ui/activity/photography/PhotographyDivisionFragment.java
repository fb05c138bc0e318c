/*
 * Lists orders, lets the user assign employees to six staff slots on each, and submits the edited
 * orders together. The list loads in onViewCreated, on pull-to-refresh, from onUpdate and after a
 * successful submit, and pages forward on drag; divisionCallBack replaces the list for an "up"
 * reply and appends to it for "down". Tapping a slot fetches that order's employees into
 * mEmployeeForm, then opens a picker. A choice writes the id and name onto the Order and queues it
 * in orderHashSet, which OnClick sends as JSON.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photography;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvazo.recyclerview.DragRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.ListCallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.model.OrderEmployeeForm;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderDetailActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.ui.fragment.BaseFragment;
import net.jaltemex.widget.SinglePopupWindow;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhotographyDivisionFragment extends BaseFragment {
    /**
     * Bundle keys for newInstance's arguments; only the first entry is used, and it holds the
     * filter map.
     */
    static String[] PARAMS = {"ORDER"};
    @Bind(R.id.tab_tips)
    TextView tabTips;
    @Bind(R.id.dragRecyclerView)
    DragRecyclerView dragRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Orders edited since the last successful submit; OnClick sends exactly these. Whether an
     * order edited twice stays one entry depends on Order's equals and hashCode.
     */
    HashSet<Order> orderHashSet = new HashSet<>();
    /**
     * Filter parameters sent with every list request; read from the arguments in onViewCreated and
     * replaced by onUpdate.
     */
    HashMap<String, String> mParams;
    private PhotographyDivisionAdapter mAdapter;
    private GsonRequest mGsonRequest;
    /**
     * Latest list reply of either kind. The drag listener reads its page and pagetime to ask for
     * the next page, so it must be set before the first drag.
     */
    private OrderForm mOrderForm;
    /**
     * Employee lists for the order most recently tapped, each with a placeholder at index 0; the
     * picker callbacks read it by position.
     */
    private OrderEmployeeForm mEmployeeForm;
    /**
     * Host activity, set in onAttach; it receives the grade levels after each first-page load.
     */
    private PhotographyDivisionCallBack callBack;
    ListCallBack<OrderForm> divisionCallBack = new ListCallBack<OrderForm>() {
        @Override
        public void onResponse(OrderForm form, String answer) {
            // Stored before the view check so paging state stays current even when the view is
            // already gone.
            mOrderForm = form;
            // The reply can arrive after the view is destroyed; unbind has then set
            // swipeRefreshLayout to null, so no view is touched.
            if (getActivity() == null || swipeRefreshLayout == null) {
                return;
            }
            switch (answer) {
                case "up":
                    // A fresh list makes earlier employee lists stale, so they are dropped.
                    mEmployeeForm = null;
                    // Turns pull-to-refresh back on; each first-page load turns it off while it
                    // runs.
                    swipeRefreshLayout.setEnabled(true);
                    swipeRefreshLayout.setRefreshing(false);
                    mAdapter.refresh(form.getOrders());
                    // onDragState gets the number of orders in this reply; onFailure passes -1
                    // instead.
                    dragRecyclerView.onDragState(form.getOrders().size());
                    if (form.getOrders().size() == 0) {
                        dragRecyclerView.showEmptyView("暂无订单");
                    }
                    // Shows the server's total next to the loaded count; after a first-page load
                    // that count is just this page, e.g. total 45 with 20 loaded.
                    tabTips.setText("总计" + mOrderForm.getResult_count() + "个订单,已加载" + form.getOrders().size() + "个订单");
                    callBack.onResponse(form.getLevels());
                    break;
                case "down":
                    mAdapter.loadMore(form.getOrders());
                    dragRecyclerView.onDragState(form.getOrders().size());
                    // Counts from the adapter here because it now holds every page so far, e.g. 20
                    // + 20 gives 40.
                    tabTips.setText("总计" + mOrderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
                    break;
            }
        }

        @Override
        public void onFailure(String error, String answer) {
            if (swipeRefreshLayout == null) {
                return;
            }
            switch (answer) {
                case "up":
                    swipeRefreshLayout.setEnabled(true);
                    swipeRefreshLayout.setRefreshing(false);
                    // Keeps rows already on screen when a refresh fails and shows the error view
                    // only when the list is empty.
                    if (mAdapter.getItemCount() == 0) {
                        dragRecyclerView.showErrorView(error);
                    }
                    break;
                case "down":
                    dragRecyclerView.onDragState(-1);
                    break;
            }
            showToast(error);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callBack = (PhotographyDivisionCallBack) context;
    }

    /**
     * Stores params in the arguments bundle, which is where onViewCreated reads them back, also
     * after the fragment is recreated.
     */
    public static PhotographyDivisionFragment newInstance(HashMap<String, String> params) {
        PhotographyDivisionFragment fragment = new PhotographyDivisionFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAMS[0], params);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_photography_division, container, false);
        // Binds the fields before onViewCreated uses them; onDestroyView undoes this.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request helper and adapter are created before the first request, so its reply finds
        // mAdapter set.
        mGsonRequest = new GsonRequest(mContext, OrderForm.class, divisionCallBack);
        mParams = (HashMap<String, String>) getArguments().getSerializable(PARAMS[0]);
        mAdapter = new PhotographyDivisionAdapter(mContext);
        dragRecyclerView.setAdapter(mAdapter, true);
        dragRecyclerView.showLoadingView();
        // Pull-to-refresh stays off while the first load runs; divisionCallBack turns it back on
        // after success or failure.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setRefreshing(true);
        mGsonRequest.obtainList("https://erp.studio-office.example/index.php?g=Cgapiz&m=duty&a=getnotsetorders", mParams);

        // Listeners are added after the adapter exists, because addListener registers one on
        // mAdapter.
        addListener();
    }


    private void addListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            //刷新获取最新的数据
            mGsonRequest.obtainList("https://erp.studio-office.example/index.php?g=Cgapiz&m=duty&a=getnotsetorders", mParams);
        });
        // Builds the next-page request: page is the last reply's page plus one, e.g. 2 becomes
        // "3". mParams is merged after page and pagetime, so its values win on a shared key, and
        // pagetype is put last, so it is always "down".
        dragRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("pagetime", mOrderForm.getPageDefault().getPagetime());
            params.put("page", String.valueOf(mOrderForm.getPageDefault().getPage() + 1));
            params.putAll(mParams);
            params.put("pagetype", "down");
            mGsonRequest.obtainList("https://erp.studio-office.example/index.php?g=Cgapiz&m=duty&a=getnotsetorders", params);
        });

        // Each tag comes from a row view in bindPosition. Each slot case fetches the employees for
        // the order, then opens a picker preselected at the order's current id for that slot. A
        // pick writes the id and name onto the order, queues it in orderHashSet and redraws the
        // list.
        mAdapter.setOnMultiClickListener((tag, order) -> {
            switch (tag) {
                case "订单详情":
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("ORDER", order);
                    startActivity(intent);
                    break;
                case "摄影师":
                    // The order is the adapter's own item, so setting its fields changes the row
                    // shown after notifyDataSetChanged. The picker is built inside the runnable
                    // because mEmployeeForm is filled only when getEmployees succeeds.
                    getEmployees(order.getOrderid(), order.getId(), () -> new SinglePopupWindow<>(
                            (popupWindow, position) -> {
                                popupWindow.dismiss();
                                // position indexes the same list handed to the picker, so 0
                                // selects the placeholder whose id is "0".
                                Employee employee = mEmployeeForm.getEmployees1().get(position);
                                order.setCamerid(employee.getId());
                                order.setCamer(employee.getName());
                                orderHashSet.add(order);
                                mAdapter.notifyDataSetChanged();
                            }, "摄影师", mContext, mEmployeeForm.getEmployees1())
                            .showPopup(dragRecyclerView, indexPosition(mEmployeeForm.getEmployees1(), order.getCamerid())));
                    break;
                case "摄影助理":
                    getEmployees(order.getOrderid(), order.getId(), () -> new SinglePopupWindow<>(
                            (popupWindow, position) -> {
                                popupWindow.dismiss();
                                Employee employee = mEmployeeForm.getEmployees2().get(position);
                                order.setCamerid2(employee.getId());
                                order.setCamer2(employee.getName());
                                orderHashSet.add(order);
                                mAdapter.notifyDataSetChanged();
                            }, "摄影助理", mContext, mEmployeeForm.getEmployees2())
                            .showPopup(dragRecyclerView, indexPosition(mEmployeeForm.getEmployees2(), order.getCamerid2())));
                    break;
                case "化妆师":
                    getEmployees(order.getOrderid(), order.getId(), () -> new SinglePopupWindow<>(
                            (popupWindow, position) -> {
                                popupWindow.dismiss();
                                Employee employee = mEmployeeForm.getEmployees3().get(position);
                                order.setDressid(employee.getId());
                                order.setDress(employee.getName());
                                orderHashSet.add(order);
                                mAdapter.notifyDataSetChanged();
                            }, "化妆师", mContext, mEmployeeForm.getEmployees3())
                            .showPopup(dragRecyclerView, indexPosition(mEmployeeForm.getEmployees3(), order.getDressid())));
                    break;
                case "化妆助理":
                    getEmployees(order.getOrderid(), order.getId(), () -> new SinglePopupWindow<>(
                            (popupWindow, position) -> {
                                popupWindow.dismiss();
                                Employee employee = mEmployeeForm.getEmployees4().get(position);
                                order.setDressid2(employee.getId());
                                order.setDress2(employee.getName());
                                orderHashSet.add(order);
                                mAdapter.notifyDataSetChanged();
                            }, "化妆助理", mContext, mEmployeeForm.getEmployees4())
                            .showPopup(dragRecyclerView, indexPosition(mEmployeeForm.getEmployees4(), order.getDressid2())));
                    break;
                // The second-shoot slots reuse employees1 and employees2, the lists of the camerid
                // and camerid2 slots, but write to the x2 fields.
                case "摄影师二":
                    getEmployees(order.getOrderid(), order.getId(), () -> new SinglePopupWindow<>(
                        (popupWindow, position) -> {
                            popupWindow.dismiss();
                            Employee employee = mEmployeeForm.getEmployees1().get(position);
                            order.setCameridx2(employee.getId());
                            order.setCamerx2(employee.getName());
                            orderHashSet.add(order);
                            mAdapter.notifyDataSetChanged();
                        }, "摄影师二", mContext, mEmployeeForm.getEmployees1())
                        .showPopup(dragRecyclerView, indexPosition(mEmployeeForm.getEmployees1(), order.getCameridx2())));
                    break;
                case "摄影师助理二":
                    getEmployees(order.getOrderid(), order.getId(), () -> new SinglePopupWindow<>(
                        (popupWindow, position) -> {
                            popupWindow.dismiss();
                            Employee employee = mEmployeeForm.getEmployees2().get(position);
                            order.setCamerid2x2(employee.getId());
                            order.setCamer2x2(employee.getName());
                            orderHashSet.add(order);
                            mAdapter.notifyDataSetChanged();
                        }, "摄影师助理二", mContext, mEmployeeForm.getEmployees2())
                        .showPopup(dragRecyclerView, indexPosition(mEmployeeForm.getEmployees2(), order.getCamerid2x2())));
                    break;
            }
        });
    }

    @OnClick(R.id.btn_submit)
    public void OnClick(View view) {
        try {
            if (orderHashSet.isEmpty()) {
                showToast("未修改任何订单信息,不能提交");
                return;
            }
            JSONArray jsonArray = new JSONArray();
            for (Order order : orderHashSet) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("orderid", order.getOrderid());
                jsonObject.put("camerid", order.getCamerid());//摄影师
                jsonObject.put("camerid2", order.getCamerid2());//摄影师助理
                jsonObject.put("dressid", order.getDressid());//化妆师
                jsonObject.put("dressid2", order.getDressid2());//化妆助理
                jsonObject.put("cameridx2", order.getCameridx2());//摄影师
                jsonObject.put("camerid2x2", order.getCamerid2x2());//摄影师助理
                jsonObject.put("id", order.getId());
                jsonArray.put(jsonObject);
            }
            Log.i(TAG, "jsonArray:" + jsonArray.toString());
            HashMap<String, String> params = new HashMap<>();
            params.put("orders", jsonArray.toString());
            showProgressDialog("提交中,请稍后...");
            mGsonRequest.function("https://erp.studio-office.example/index.php?g=Cgapiz&m=duty&a=setworks", params, new CallBack<Entity>() {
                @Override
                public void onResponse(Entity entity) {
                    dismissProgressDialog();
                    // Only code 1 counts as success: the queued edits are cleared and the list
                    // reloads as a first page. On any other code the queue is kept, so the same
                    // edits can be sent again.
                    if (entity.getCode() == 1) {
                        orderHashSet.clear();
                        dragRecyclerView.showLoadingView();
                        swipeRefreshLayout.setEnabled(false);
                        swipeRefreshLayout.setRefreshing(true);
                        mGsonRequest.obtainList("https://erp.studio-office.example/index.php?g=Cgapiz&m=duty&a=getnotsetorders", mParams);
                        showToast("安排成功");
                    } else {
                        showToast(entity.getMessage());
                    }
                }

                @Override
                public void onFailure(String error) {
                    dismissProgressDialog();
                    showToast(error);
                }
            });
        } catch (JSONException e) {
            // JSONObject.put declares JSONException; here the exception is only printed.
            e.printStackTrace();
        }
    }

    /**
     * Fetches the employees for one order and runs runnable only when the reply's code is 1; on
     * any other code the dialog closes and nothing else happens.
     */
    void getEmployees(String orderId, String id, Runnable runnable) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", orderId);
        params.put("id", id);
        showLoadingProgressDialog();
        mGsonRequest.function("https://erp.studio-office.example/index.php?g=Cgapiz&m=duty&a=getemployees", params, OrderEmployeeForm.class, new CallBack<OrderEmployeeForm>() {
            @Override
            public void onResponse(OrderEmployeeForm response) {
                dismissProgressDialog();
                if (response.getCode() == 1) {
                    mEmployeeForm = response;
                    mEmployeeForm.setOrderId(orderId);
                    // Each list starts with an "unassigned" entry whose id is "0"
                    mEmployeeForm.getEmployees1().add(0, new Employee("未安排", "0"));
                    mEmployeeForm.getEmployees2().add(0, new Employee("未安排", "0"));
                    mEmployeeForm.getEmployees3().add(0, new Employee("未安排", "0"));
                    mEmployeeForm.getEmployees4().add(0, new Employee("未安排", "0"));
                    // The placeholders make index 0 the fallback of indexPosition, so a slot with
                    // no matching employee preselects the placeholder.
                    runnable.run();
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

    /**
     * Returns the index of the first employee whose id equals id, else 0, the placeholder.
     * Example: ids "0", "12", "15" with id "15" give 2; an id not in the list, or null, gives 0.
     */
    int indexPosition(List<Employee> employees, String id) {
        for (Employee employees1 : employees) {
            if (employees1.getId().equals(id)) {
                return employees.indexOf(employees1);
            }
        }
        return 0;
    }

    /**
     * Replaces the filters and reloads the first page; queued edits in orderHashSet are kept. It
     * uses swipeRefreshLayout, so it needs the view to exist.
     */
    public void onUpdate(HashMap<String, String> params) {
        this.mParams = params;
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setRefreshing(true);
        mGsonRequest.obtainList("https://erp.studio-office.example/index.php?g=Cgapiz&m=duty&a=getnotsetorders", mParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Implemented by the host activity; receives the grade list from each first-page reply.
     */
    public interface PhotographyDivisionCallBack {
        void onResponse(ArrayList<BuildOrder.Grade> grades);
    }

    /**
     * Rows forward taps as a tag plus the row's Order to the listener that addListener registers;
     * the tag selects the action.
     */
    public class PhotographyDivisionAdapter extends BaseAdapter<Order> {

        public PhotographyDivisionAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_photography_division, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bindPosition(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_order_number)
            TextView tvOrderNumber;
            @Bind(R.id.tv_order_state)
            TextView tvOrderState;
            @Bind(R.id.tv_bride)
            TextView mTvBride;
            @Bind(R.id.tv_bride_phone)
            TextView mTvBridePhone;
            @Bind(R.id.tv_groom)
            TextView mTvGroom;
            @Bind(R.id.tv_groom_phone)
            TextView mTvGroomPhone;
            @Bind(R.id.tv_package)
            TextView tvPackage;
            @Bind(R.id.tv_price)
            TextView tvPrice;
            @Bind(R.id.tv_photo_date)
            TextView tvPhotoDate;
            @Bind(R.id.tv_photo_date2)
            TextView tvPhotoDate2;
            @Bind(R.id.tv_grade)
            TextView tvGrade;
            @Bind(R.id.toShop_Time)
            TextView toShopTime;
            @Bind(R.id.reserve)
            TextView reserve;
            @Bind(R.id.maleDresses)
            TextView maleDresses;
            @Bind(R.id.femaleDresses)
            TextView femaleDresses;
            @Bind(R.id.earmark_photography)
            TextView earmarkPhotography;
            @Bind(R.id.earmark_makeupArtist)
            TextView earmarkMakeupArtist;
            @Bind(R.id.ll_order_body)
            LinearLayout llOrderBody;
            @Bind(R.id.sp_photography)
            TextView spPhotography;
            @Bind(R.id.sp_photography_assistant)
            TextView spPhotographyAssistant;
            @Bind(R.id.sp_makeup_artist)
            TextView spMakeupArtist;
            @Bind(R.id.sp_makeup_artist_assistant)
            TextView spMakeupArtistAssistant;

            @Bind(R.id.sp_photography_second)
            TextView spPhotographySecond;

            @Bind(R.id.sp_photography_assistant_second)
            TextView spPhotographyAssistantSecond;

            @Bind(R.id.tv_lifu_number)
            TextView tvLifuNumber;
            @Bind(R.id.tv_shekong)
            TextView tvSheKong;
            @Bind(R.id.tv_placein)
            TextView mTvPlacein;
            @Bind(R.id.tv_placeout)
            TextView mTvPlaceout;
            @Bind(R.id.tv_number)
            TextView mTvNumber;
            @Bind(R.id.tv_combo_level)
            TextView mTvComboLevel;

            /**
             * Position last bound; bindPosition reads the row's order at this index.
             */
            int position;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Listeners are set on every bind and capture this position's order, so a recycled
             * holder never forwards the order it showed before.
             */
            public void bindPosition(int position) {
                this.position = position;
                Order order = mDataList.get(position);
                tvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                // The repnum checks add the parentheses and slash only when repnum is non-empty:
                // cnum "2" with repnum "1" shows "(2/1)", and with repnum "" it shows "2".
                mTvNumber.setText((TextUtils.isEmpty(order.getRepnum()) ? "" : "(") + order.getCnum() + (TextUtils.isEmpty(order.getRepnum()) ? "" : "/") + order.getRepnum() + (TextUtils.isEmpty(order.getRepnum()) ? "" : ")"));
                // The dash is added only when typeidstr is non-empty.
                tvOrderState.setText(order.getIsreplace() + (TextUtils.isEmpty(order.getTypeidstr()) ? "" : "-") + order.getTypeidstr());
                mTvBride.setText(order.getWname());
                mTvGroom.setText(order.getMname());
                mTvBridePhone.setText(order.getWphone());
                mTvGroomPhone.setText(order.getMphone());
                mTvPlacein.setText("内景地:" + order.getPlacein());
                mTvPlaceout.setText("外景地:" + order.getPlaceout());
                tvLifuNumber.setText("礼服套数:" + order.getDresscount());
                tvSheKong.setText("摄控备注:" + order.getReason());
                tvPackage.setText(mPackage + order.getS2_name());
                tvPrice.setText(mPrice + order.getOrder_price());
                tvGrade.setText("拍摄等级:\t" + order.getPhotolevel());
                tvPhotoDate.setText("拍照日期:\t" + order.getPhotodate());
                // A null second date leaves the view blank instead of showing the label alone.
                tvPhotoDate2.setText(order.getPhotodate2() == null ? "" : "补/重/续日期:\t" + order.getPhotodate2());
                toShopTime.setText("到店时间:" + order.getArrivearea());
                earmarkPhotography.setText("指定摄影师:\t" + order.getRemarks_assign_cameraman());
                earmarkMakeupArtist.setText("指定化妆师:\t" + order.getRemarks_assign_dresser());
                spPhotography.setText("摄影师:\t" + order.getCamer());
                spMakeupArtist.setText("化妆师:\t" + order.getDress());
                spPhotographyAssistant.setText("摄影助理:\t" + order.getCamer2());
                spMakeupArtistAssistant.setText("化妆助理:\t" + order.getDress2());

                spPhotographySecond.setText("摄影师二:\t" + order.getCamerx2());
                System.out.println("idididiidid====" + order.getCameridx2());
                spPhotographyAssistantSecond.setText("摄影师助理二:\t" + order.getCamer2x2());

                reserve.setText("预约人:\t" + order.getBooksuccess());
                maleDresses.setText("男礼服:\t" + order.getM_nums());
                femaleDresses.setText("女礼服:\t" + order.getW_nums());
                mTvComboLevel.setText("套系老师级别：" + order.getPackagelevelname());

                // Tapping the row body opens the order detail activity through the listener; each
                // slot view below opens the picker for its own slot.
                llOrderBody.setOnClickListener(v -> {
                    mMultiClickListener.onMultiClick("订单详情", order);
                });
                spPhotography.setOnClickListener(v -> {
                    mMultiClickListener.onMultiClick("摄影师", order);
                });
                spPhotographyAssistant.setOnClickListener(v -> {
                    mMultiClickListener.onMultiClick("摄影助理", order);
                });
                spMakeupArtist.setOnClickListener(v -> {
                    mMultiClickListener.onMultiClick("化妆师", order);
                });
                spMakeupArtistAssistant.setOnClickListener(v -> {
                    mMultiClickListener.onMultiClick("化妆助理", order);
                });

                spPhotographySecond.setOnClickListener(v -> {
                    mMultiClickListener.onMultiClick("摄影师二", order);
                });
                spPhotographyAssistantSecond.setOnClickListener(v -> {
                    mMultiClickListener.onMultiClick("摄影师助理二", order);
                });
            }
        }
    }
}
