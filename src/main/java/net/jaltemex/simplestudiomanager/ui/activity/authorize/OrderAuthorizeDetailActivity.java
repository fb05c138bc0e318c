/*
 * Shows an order's package details for authorization and lets the user change them: fields are
 * filled from an authorizedetail request, and a grid offers only the edit actions that the
 * returned roles allow. Some grid actions open a dialog and post one changed value; others open a
 * separate editing screen and reload the details when it returns RESULT_OK. The confirm button
 * posts authorizeover and closes the screen with RESULT_OK on success. mAuthorizeDescribe and
 * mAuthorizeImages are parallel by index, and filtering copies matching pairs into the two adapter
 * lists. A reload clears those lists first so that entries do not pile up.
 */
package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderDetail;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.AuthorizeGridViewAdapter;
import net.jaltemex.simplestudiomanager.ui.adapter.SimpleGoodAdapter;
import net.jaltemex.simplestudiomanager.widget.GridViewForScrollView;
import net.jaltemex.simplestudiomanager.widget.ListViewForScrollView;

/**
 * Description : 显示套系修改的信息,有附加产品，和确定修改按钮等操作
 */
public class OrderAuthorizeDetailActivity extends BaseActivity {
    /**
     * Request code for the editing screens launched from the grid except the price screen; a
     * RESULT_OK reply only triggers a reload.
     */
    private static final int REQUEST_MODIFY = 22;
    /**
     * Request code for the price screen; besides reloading, a RESULT_OK reply also marks this
     * activity's own result as RESULT_OK.
     */
    private static final int REQUEST_MODIFY_PRICE = 33;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.tv_order_create_date)
    TextView tvOrderCreateDate;
    @Bind(R.id.gv_authorize)
    GridViewForScrollView gvAuthorize;
    @Bind(R.id.lv_package_good)
    ListViewForScrollView lvPackageGood;
    private AuthorizeGridViewAdapter mAuthorizeAdapter;
    @Bind(R.id.tv_package_name)
    TextView tvPackageName;
    @Bind(R.id.tv_package_amount)
    TextView tvPackageAmount;
    @Bind(R.id.tv_groom_name)
    TextView tvGroomName;
    @Bind(R.id.tv_bride_name)
    TextView tvBrideName;
    @Bind(R.id.tv_package_prime_price)
    TextView tvPackagePrimePrice;
    @Bind(R.id.tv_shooting_grade)
    TextView tvShootingGrade;
    @Bind(R.id.tv_photo_shooting)
    TextView tvPhotoShooting;
    @Bind(R.id.tv_delicate_count)
    TextView tvDelicateCount;
    @Bind(R.id.tv_exterior_dress)
    TextView tvExteriorDress;
    @Bind(R.id.tv_rc_page)
    TextView tvRcpage;
    @Bind(R.id.tv_bride_dress)
    TextView tvBrideDress;
    @Bind(R.id.tv_groom_dress)
    TextView tvGroomDress;
    @Bind(R.id.tv_out_place)
    TextView tvOutPlace;
    @Bind(R.id.tv_in_place)
    TextView tvInPlace;
    private GsonRequest mGsonRequest;
    /**
     * Last successful authorizedetail response. It is passed as the "ORDER" extra to the editing
     * screens and is only set when the response code is 1.
     */
    private OrderDetail mInformation;
    //显示在gridView中的描述
    private ArrayList<String> mAuthorizeDescribe = new ArrayList<>();
    //显示在gridView中的图片
    private int[] mAuthorizeImages = {R.drawable.authorize_final_modify, R.drawable.authorize_in_place, R.drawable.authorize_man_dress
            , R.drawable.authorize_mark, R.drawable.authorize_money, R.drawable.authorize_negative_photo, R.drawable.authorize_out_place
            , R.drawable.authorize_product, R.drawable.authorize_woman_dress, R.drawable.rc_page, R.drawable.exterior_dress};
    /**
     * Lists the package goods; it starts with no data and gets its list from displayOrder.
     */
    private SimpleGoodAdapter goodAdapter;
    @Bind(R.id.btn)
    Button btConfirm;
    @Bind(R.id.tv_authorize_mark)
    TextView tvAuthorizeMark;
    //按权限筛选后交给适配器的数据
    private ArrayList<String> mAdapterDescribe = new ArrayList<>();
    /**
     * Holds the drawable ids for the grid, at the same positions as the labels in
     * mAdapterDescribe.
     */
    private ArrayList<Integer> mAdapterImages = new ArrayList<>();
    private int mActivityTitle;

    /**
     * ButterKnife.bind must run before initView, because initView and addListener use the bound
     * button and grid views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityTitle = getIntent().getIntExtra("ACTIVITY_TITLE", 0);
        setContentView(R.layout.activity_order_authorize_detail, "套系修改");
        ButterKnife.bind(this);
        initView();
        addListener();
    }

    /**
     * Fills the label list, reads the order id, starts the detail request and attaches both
     * adapters. The grid adapter is given the two filtered lists themselves, so displayOrder later
     * only has to fill them and call notifyDataSetChanged.
     */
    protected void initView() {
        showLoad();
        btConfirm.setText("套系修改完成");
        mGsonRequest = new GsonRequest(mContext);
        // The label order must match the order of mAuthorizeImages: index 0 精修 pairs with
        // authorize_final_modify, index 4 金额 with authorize_money, and index 10 外景礼服 with
        // exterior_dress. Reordering one list without the other gives grid cells the wrong icon
        // and the wrong action.
        mAuthorizeDescribe.add("精修");
        mAuthorizeDescribe.add("内景地");
        mAuthorizeDescribe.add("男礼服");
        mAuthorizeDescribe.add("备注");
        mAuthorizeDescribe.add("金额");
        mAuthorizeDescribe.add("毛底");
        mAuthorizeDescribe.add("外景地");
        mAuthorizeDescribe.add("产品");
        mAuthorizeDescribe.add("女礼服");
        mAuthorizeDescribe.add("入册张数");
        mAuthorizeDescribe.add("外景礼服");
        // Must be read before getOrderAuthorizeDetailPrefix, because that request sends orderId as
        // the "orderid" parameter.
        orderId = getIntent().getStringExtra("ORDER_ID");
        getOrderAuthorizeDetailPrefix();

        mAuthorizeAdapter = new AuthorizeGridViewAdapter(mAdapterImages, mAdapterDescribe);
        gvAuthorize.setAdapter(mAuthorizeAdapter);
        goodAdapter = new SimpleGoodAdapter(null);
        lvPackageGood.setAdapter(goodAdapter);
    }

    /**
     * The toolbar refresh repeats the full detail request, which also rebuilds the permitted grid
     * entries.
     */
    @Override
    protected void onToolbarRefreshClick() {
        super.onToolbarRefreshClick();
        getOrderAuthorizeDetailPrefix();
    }

    /**
     * Grid clicks are routed by the drawable id of the clicked cell, not by its position, because
     * the filtered grid can hold any subset of actions in any order.
     */
    protected void addListener() {
        // input type of the modify dialog: 2 for numbers, 1 for free text
        gvAuthorize.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            // Positions past the end of the filtered list are ignored.
            if (position < mAdapterImages.size()) {
                // The adapter item is cast to int and matched against the drawable ids below. A
                // value matching no case does nothing.
                int index = ((int) mAuthorizeAdapter.getItem(position));
                switch (index) {
                    case R.drawable.authorize_final_modify:
                        showModifyDialog("精修数量", tvDelicateCount.getText().toString(), 2, (String inputString) -> {
                            modifyPhotoNumber(inputString, tvDelicateCount.getText().toString(), "authorizechangevipphoto_post");
                        });
                        break;
                    case R.drawable.authorize_in_place:
                        // The editing screens receive the whole last-loaded detail as the "ORDER"
                        // extra and report back through onActivityResult.
                        Intent intentInPlace = new Intent(mContext, InPlaceActivity.class);
                        intentInPlace.putExtra("ORDER", mInformation);
                        startActivityForResult(intentInPlace, REQUEST_MODIFY);
                        break;
                    case R.drawable.authorize_man_dress:
                        showModifyDialog("男礼服设置", tvGroomDress.getText().toString(), 2, (String inputString) -> {
                            modifyPhotoNumber(inputString, tvGroomDress.getText().toString(), "authorizechangeman_post");
                        });
                        break;
                    case R.drawable.authorize_mark:
                        showModifyDialog("备注", tvAuthorizeMark.getText().toString(), 1, (String inputString) -> {
                            modifyPhotoNumber(inputString, tvAuthorizeMark.getText().toString(), "authorizedescr_post");
                        });
                        break;
                    case R.drawable.authorize_money:
                        // Only the price screen uses REQUEST_MODIFY_PRICE, so that a confirmed
                        // price change also propagates RESULT_OK to this screen's caller.
                        Intent intentPrice = new Intent(mContext, OrderAuthorizePriceActivity.class);
                        intentPrice.putExtra("ORDER", mInformation);
                        startActivityForResult(intentPrice, REQUEST_MODIFY_PRICE);
                        break;
                    case R.drawable.authorize_negative_photo:
                        showModifyDialog("照片毛底数", tvPhotoShooting.getText().toString(), 2, (String inputString) -> {
                            modifyPhotoNumber(inputString, tvPhotoShooting.getText().toString(), "authorizechangephoto_post");
                        });
                        break;
                    case R.drawable.authorize_out_place:
                        Intent intentOutPlace = new Intent(mContext, OutPlaceActivity.class);
                        intentOutPlace.putExtra("ORDER", mInformation);
                        startActivityForResult(intentOutPlace, REQUEST_MODIFY);
                        break;
                    case R.drawable.authorize_product:
                        Intent intent = new Intent(mContext, OrderAuthorizeModifyGoodActivity.class);
                        intent.putExtra("ORDER", mInformation);
                        startActivityForResult(intent, REQUEST_MODIFY);
                        break;
                    case R.drawable.authorize_woman_dress:
                        Intent intentDress = new Intent(mContext, WomanDressActivity.class);
                        intentDress.putExtra("ORDER", mInformation);
                        startActivityForResult(intentDress, REQUEST_MODIFY);
                        break;
                    case R.drawable.exterior_dress:
                        showModifyDialog("外景礼服", tvExteriorDress.getText().toString(), 2, (String inputString) -> {
                            modifyPhotoNumber(inputString, tvExteriorDress.getText().toString(), "authorizechangeoutdoor_post");
                        });
                        break;
                    case R.drawable.rc_page:
                        showModifyDialog("入册数量", tvRcpage.getText().toString(), 2, (String inputString) -> {
                            modifyPhotoNumber(inputString, tvRcpage.getText().toString(), "authorizechangevippagenumber_post");
                        });
                        break;
                }
            }
        });
        // Passing null values with action "authorizeover" means modifyPhotoNumber sends only
        // "orderid". On success it finishes the activity with RESULT_OK.
        btConfirm.setOnClickListener((View v) -> {
            modifyPhotoNumber(null, null, "authorizeover");
        });
    }

    /**
     * Posts one change to the OrderManager endpoint named by action, using parameter names chosen
     * from the action. On a response code of 1 it shows the new value in the matching field.
     * oldNumber is the text the field showed when the dialog opened and is sent as the "_old"
     * parameter.
     */
    private void modifyPhotoNumber(String number, String oldNumber, String action) {
        showLoadingProgressDialog();
        String url = "https://api.studio.example/index.php?g=Cgapiz&m=OrderManager&a=" + action;
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", orderId);
        // Each numeric action sends a new value and an old value, for example "photonumber" and
        // "photonumber_old". "authorizedescr_post" sends only the new note. Any other action,
        // including "authorizeover", sends just "orderid".
        if ("authorizechangephoto_post".equals(action)) {
            params.put("photonumber", number);
            params.put("photonumber_old", oldNumber);
        } else if ("authorizechangevipphoto_post".equals(action)) {
            params.put("vipnumber", number);
            params.put("vipnumber_old", oldNumber);
        } else if ("authorizechangeman_post".equals(action)) {
            params.put("man", number);
            params.put("man_old", oldNumber);
        } else if ("authorizechangeoutdoor_post".equals(action)) {
            params.put("outdoor", number);
            params.put("outdoor_old", oldNumber);
        } else if ("authorizechangevippagenumber_post".equals(action)) {
            params.put("vippagenumber", number);
            params.put("vippagenumber_old", oldNumber);
        } else if ("authorizedescr_post".equals(action)) {
            params.put("authorizedescr", number);
        }
        mGsonRequest.function(url, params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                // Fields change only when the server returns code 1. Otherwise they keep their
                // previous text and the server's message is shown.
                if (entity.getCode() == 1) {
                    if ("authorizechangephoto_post".equals(action)) {
                        tvPhotoShooting.setText(number);
                    } else if ("authorizechangevipphoto_post".equals(action)) {
                        tvDelicateCount.setText(number);
                    } else if ("authorizechangeman_post".equals(action)) {
                        tvGroomDress.setText(number);
                    } else if ("authorizedescr_post".equals(action)) {
                        tvAuthorizeMark.setText(number);
                    } else if ("authorizechangeoutdoor_post".equals(action)) {
                        tvExteriorDress.setText(number);
                    } else if ("authorizechangevippagenumber_post".equals(action)) {
                        tvRcpage.setText(number);
                    } else if ("authorizeover".equals(action)) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }
                // The server message is shown whether the change succeeded or not.
                showToast(entity.getMessage());
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

    /**
     * Rebuilds the permitted grid actions from the roles and copies the order and package values
     * into the text fields. Because it appends to the adapter lists, it relies on
     * getOrderAuthorizeDetailPrefix having cleared them first.
     */
    private void displayOrder() {
        String[] roles = mInformation.getRoles();
        // The outer loop runs over roles, so the grid follows the order of the roles. Example:
        // roles {"金额","备注"} match labels at index 4 and 3, which gives mAdapterDescribe = [金额, 备注]
        // and mAdapterImages = [authorize_money, authorize_mark]. A role matching no label adds
        // nothing. A role listed twice adds its cell twice.
        for (String string : roles) {
            for (int i = 0; i < mAuthorizeDescribe.size(); i++) {
                String describe = mAuthorizeDescribe.get(i);
                if (describe.equals(string)) {
                    mAdapterDescribe.add(describe);
                    mAdapterImages.add(mAuthorizeImages[i]);
                }
            }
        }
        mAuthorizeAdapter.notifyDataSetChanged();

        // Order-level values come from getOrder(), and package values such as counts, dresses and
        // places come from getOrderpackage().
        Order order = mInformation.getOrder();
        BuildOrder.PackageType.PackageModel packageModel = mInformation.getOrderpackage();
        tvOrderNumber.setText("订单号:\t" + mInformation.getOrder().getOrderpayforkey());
        tvOrderCreateDate.setText("创建日期:\t" + mInformation.getOrder().getCreatetime());
        tvPackageName.setText(order.getS2_name());
        tvBrideName.setText(order.getWname());
        tvGroomName.setText(order.getMname());
        tvPackageAmount.setText(order.getOrder_price());
        tvPackagePrimePrice.setText(packageModel.getPrice());
        tvShootingGrade.setText(order.getPhotolevelname());
        tvPhotoShooting.setText(packageModel.getPhotonumber());
        tvDelicateCount.setText(packageModel.getVipphotonumber());
        tvBrideDress.setText(packageModel.getDress());
        tvGroomDress.setText(packageModel.getMan());
        tvInPlace.setText(packageModel.getPlacein());
        tvOutPlace.setText(packageModel.getPlaceout());
        tvAuthorizeMark.setText(order.getAuthorizedescr());
        tvExteriorDress.setText(packageModel.getOutdoor());
        tvRcpage.setText(packageModel.getVippagenumber());
        ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> goodReplaces = new ArrayList<>();
        goodReplaces.addAll(mInformation.getOrdergoods11());
        // Inserting at the current size appends, so the ordergoods11 items come first and the
        // ordergoods41 items follow them in one list.
        goodReplaces.addAll(goodReplaces.size(), mInformation.getOrdergoods41());
        goodAdapter.updateList(goodReplaces);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Loads the authorization details for orderId. On code 1 it shows the content and calls
     * displayOrder. On another code or on a network failure it switches to the error state and
     * shows the message.
     */
    private void getOrderAuthorizeDetailPrefix() {
        showLoadingProgressDialog();
        // The lists are cleared before the request is sent, so the grid has no entries until a
        // successful response refills them.
        mAdapterDescribe.clear();
        mAdapterImages.clear();
        String url = "https://api.studio.example/index.php?g=Cgapiz&m=OrderManager&a=authorizedetail";
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", orderId);
        mGsonRequest.function(url, params, OrderDetail.class, new CallBack<OrderDetail>() {
            @Override
            public void onResponse(OrderDetail orderDetails) {
                dismissProgressDialog();
                if (orderDetails.getCode() == 1) {
                    showContent();
                    mInformation = orderDetails;
                    displayOrder();
                } else {
                    showError();
                    showToast(orderDetails.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showError();
                showToast(error);
            }
        });
    }

    /**
     * Set once in initView from the "ORDER_ID" extra and sent with every request from this screen.
     */
    private String orderId;

    /**
     * Only RESULT_OK replies trigger a reload. Cancelled screens leave the current fields as they
     * are.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_MODIFY:
                if (resultCode == RESULT_OK)
                    getOrderAuthorizeDetailPrefix();
                break;
            case REQUEST_MODIFY_PRICE:
                if (resultCode == RESULT_OK) {
                    getOrderAuthorizeDetailPrefix();
                    // Marks this screen's result as RESULT_OK without finishing it, so the caller
                    // receives RESULT_OK even if the user later leaves without confirming.
                    setResult(RESULT_OK);
                }
                break;
        }
    }
}
