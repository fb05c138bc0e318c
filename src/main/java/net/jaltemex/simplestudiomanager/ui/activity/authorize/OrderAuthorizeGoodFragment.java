/*
 * Shows an order's goods in a swipe-menu list on an authorization screen, with an add button
 * offered only when the order allows adding goods. The order detail comes from the fragment
 * arguments, and changes are reported back to the host activity through OrderDetailListener.
 * changeGoodsAuthorize sends a change request for one good. On success, onChangeGoodsResult moves
 * the selected good from ordergoods11 to ordergoods12 and redraws the list. Returning from request
 * 33 with OK reloads the authorization detail from the server.
 */
package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.OrderDetail;
import net.jaltemex.simplestudiomanager.network.request.ApiClient;
import net.jaltemex.simplestudiomanager.ui.fragment.BaseFragment;

/**
 * 授权单商品
 */

public class OrderAuthorizeGoodFragment extends BaseFragment {
    @Bind(R.id.bt_add_good)
    Button btAddGood;
    @Bind(R.id.slv_goods)
    SwipeMenuListView slvGoods;

    /**
     * Set in onAttach from the host context, which must implement OrderDetailListener or the cast
     * throws ClassCastException.
     */
    OrderDetailListener activityCallback;
    private ApiClient loader;
    OrderDetail orderDetail;
    /**
     * The good that onChangeGoodsResult moves between lists after a successful change.
     */
    BuildOrder.PackageType.PackageModel.CommodityReplace selectedGood;
    GoodsAdapter goodsAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activityCallback = (OrderDetailListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "ORDER" argument must be set before the fragment is created; without arguments,
        // getArguments() returns null and this line throws.
        orderDetail = (OrderDetail) getArguments().getSerializable("ORDER");
        loader = new ApiClient(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_order_authorize_goog, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the value 1 shows the button; 0 or any other value removes it from the layout with
        // GONE.
        btAddGood.setVisibility(orderDetail.getIshave_addgoods() == 1 ? View.VISIBLE : View.GONE);
        setupGoodsList();
        bindClicks();
    }

    private void setupGoodsList() {
        // The list shown is the ordergoods11 list itself with ordergoods41 appended into it, so
        // the order detail's own list grows by those entries; entries appended by an earlier view
        // of this fragment are taken out first, so they are not added twice.
        ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> goods = orderDetail.getOrdergoods11();
        goods.removeAll(orderDetail.getOrdergoods41());
        goods.addAll(orderDetail.getOrdergoods41());
        GoodsMenuCreator goodsMenuCreator = new GoodsMenuCreator(this);
        goodsAdapter = new GoodsAdapter(goods);
        slvGoods.setAdapter(goodsAdapter);
        slvGoods.setMenuCreator(goodsMenuCreator);
    }

    /**
     * Builds the delete entry for a swipe menu; the 90 dp value is converted to pixels for the
     * current screen before it is passed on.
     */
    private void addDeleteMenuItem(SwipeMenu menu) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(context);
        deleteItem.a(new ColorDrawable(Color.rgb(0xE5, 0x18, 0x5E)));
        deleteItem.c(dpToPx(90));
        deleteItem.setTitle("删除");
        deleteItem.a(18);
        deleteItem.b(Color.WHITE);
        menu.a(deleteItem);
    }

    private void bindClicks() {
        btAddGood.setOnClickListener(new AddGoodClickListener(this));
        slvGoods.setOnMenuItemClickListener(new GoodsMenuItemClickListener(this));//删除
    }

    /**
     * Sends type 1 with the good's id and the order id; the loading dialog shown here is dismissed
     * in onChangeGoodsResult.
     */
    private void changeGoodsAuthorize(String goodID) {
        showLoadingDialog();
        String url = "http://api.studio.example/index.php?g=cgapig&m=OrderManager&a=authorizechangegoods";
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("ordergoodsid", goodID);
        params.put("orderid", orderDetail.getOrder().getOrderid());
        loader.request(url, params, new ChangeGoodsCallback(this));
    }

    public void onChangeGoodsResult(Entity result) {
        dismissLoadingDialog();
        // Code 1 means success: the good leaves ordergoods11 for ordergoods12, the list is reset
        // to ordergoods11 and the activity is told; any other code only shows the server's
        // message.
        if (result.getCode() == 1) {
            orderDetail.getOrdergoods11().remove(selectedGood);
            orderDetail.getOrdergoods12().add(selectedGood);
            goodsAdapter.setGoods(orderDetail.getOrdergoods11());
            activityCallback.onOrderDetailChanged(orderDetail);
            showToast(result.getMessage());
        } else {
            showToast(result.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request code 33 with RESULT_OK reloads; other results are ignored here.
            case 33:
                if (resultCode == Activity.RESULT_OK) {
                    loadAuthorizeDetail();
                }
                break;
        }


    }

    private void loadAuthorizeDetail() {
        showLoadingDialog();
        String url = "http://api.studio.example/index.php?g=cgapig&m=OrderManager&a=authorizedetail";
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", orderDetail.getOrder().getOrderid());
        // The response is parsed as OrderDetail and handed to an OrderDetailCallback built with
        // this fragment.
        loader.request(url, params, OrderDetail.class, new OrderDetailCallback(this));
    }

    /**
     * applyDimension multiplies by the screen density and the cast truncates: 90 dp at density 1.5
     * gives 135 px, and at 2.625 gives 236 px.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

}
