/*
 * Lets the user change an order's package by loading the order's current choices from the server,
 * showing them in pickers and lists, and posting the edited choices back. getOrderPrefix fetches a
 * BuildOrder and restores every package type, package, grade and gift that the server flags as
 * "selected" or "checked". Three throttled pickers can then replace those choices, and each one
 * clears the fields that depend on it. Picking a package also asks the server for that package's
 * shooting places. On submit, packageText gathers the adapters and fields into one JSON object
 * that is sent with the order id, and success returns RESULT_OK and closes the screen.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseGraph;
import net.jaltemex.simplestudiomanager.ui.adapter.GiftAdapter;
import net.jaltemex.simplestudiomanager.ui.adapter.MultipleGoodAdapter;
import net.jaltemex.simplestudiomanager.ui.adapter.OutPlaceAdapter;
import net.jaltemex.simplestudiomanager.widget.ListViewForScrollView;
import net.jaltemex.widget.LoadFrameLayout;
import net.jaltemex.widget.SinglePopupWindow;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;

public class PackageUpgradeDetailActivity extends BaseGraph {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @Bind(R.id.tv_order_create_date)
    TextView mTvOrderCreateDate;
    @Bind(R.id.tv_package_type)
    TextView mTvPackageType;
    @Bind(R.id.tv_package)
    TextView mTvPackage;
    @Bind(R.id.lv_package_good)
    ListViewForScrollView mLvPackageGood;
    @Bind(R.id.lv_gift)
    ListViewForScrollView mLvGift;
    @Bind(R.id.lv_gift_good)
    ListViewForScrollView mLvGiftGood;
    @Bind(R.id.tv_grade)
    TextView mTvGrade;
    @Bind(R.id.togBtn_driver)
    ToggleButton mTogBtnDriver;
    @Bind(R.id.et_driver_place)
    EditText mEtDriverPlace;
    @Bind(R.id.driverSelf_frame)
    LinearLayout mDriverSelfFrame;
    @Bind(R.id.out_place_frame)
    LinearLayout mOutPlaceFrame;
    @Bind(R.id.lv_shooting_place)
    ListViewForScrollView mLvShootingPlace;
    @Bind(R.id.loadFrame)
    LoadFrameLayout mLoadFrame;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Bind(R.id.ll_goog_head)
    LinearLayout mLlGoogHead;
    @Bind(R.id.ll_gift_head)
    LinearLayout mLlGiftHead;


    @Inject
    OrderPresenter presenter;

    /**
     * Index of the chosen type in mBuildOrder.getPackage_types(), passed to showPopup so the type
     * list opens at the current choice.
     */
    private int mTypePosition;//套系类别位置
    private int mModePosition;//套系名称位置
    /**
     * Packages of the chosen type. The package popup lists this list and indexes it by the picked
     * position, so a type pick or a load must set it first.
     */
    private ArrayList<BuildOrder.PackageType.PackageModel> mModelList;
    private MultipleGoodAdapter mPackageAdapter;
    private MultipleGoodAdapter mGiftGoodAdapter;
    private GiftAdapter mGiftAdapter;
    private OutPlaceAdapter mPlaceAdapter;
    private String mOrderID;
    /**
     * Server response holding all types, levels, places and order data. It is null until the first
     * successful getOrderPrefix, and every picker reads from it.
     */
    private BuildOrder mBuildOrder;

    private BuildOrder.PackageType mPackageType;
    /**
     * Null means no package is chosen, and packageText then leaves out s2 and s2_name.
     */
    private BuildOrder.PackageType.PackageModel mPackageMode;

    private BuildOrder.Grade mGrade;
    private int mGradePosition;//拍摄等级位置

    /**
     * Used only by getSelectOutPlances for its direct request.
     */
    private GsonRequest mGsonRequest;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_upgrade_detail);
        // Binding must come before init, because init sets adapters and listeners on the bound
        // views.
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.package_upgrade));

        init();
    }

    /**
     * Injection runs first so that presenter exists before getOrderPrefix at the end of this
     * method uses it.
     */
    private void init() {
        getActivityComponent().inject(this);
        mGsonRequest = new GsonRequest(this);
        // The "ORDER" extra is required: if it is missing, getSerializableExtra returns null and
        // the next line throws.
        Order order = (Order) getIntent().getSerializableExtra("ORDER");
        mTvOrderNumber.setText(getString(R.string.order_number_point) + order.getOrderpayforkey());
        mOrderID = order.getOrderid();

        // Adapters start with no data and are filled by updateList once getOrderPrefix or a picker
        // supplies lists.
        mPackageAdapter = new MultipleGoodAdapter(null);
        mGiftGoodAdapter = new MultipleGoodAdapter(null);

        // Checking or unchecking a gift forwards that gift's goods to the gift-goods adapter, so
        // the goods list follows the checked gifts.
        GiftAdapter.CallBack callBack = (presents, checked) -> {
            mGiftGoodAdapter.updateList(presents, checked);
        };

        mGiftAdapter = new GiftAdapter(null, callBack);
        mPlaceAdapter = new OutPlaceAdapter(null);

        mLvPackageGood.setAdapter(mPackageAdapter);
        mLvGift.setAdapter(mGiftAdapter);
        mLvGiftGood.setAdapter(mGiftGoodAdapter);
        mLvShootingPlace.setAdapter(mPlaceAdapter);

        // On shows the self-drive place field and hides the out-place list, off does the reverse.
        // packageText derives isself from this visibility, so this listener decides the submitted
        // flag.
        mTogBtnDriver.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            mDriverSelfFrame.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            mOutPlaceFrame.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            mLvShootingPlace.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        });

        // throttleFirst drops further taps within one second, so a double tap opens a single
        // popup.
        RxView.clicks(mTvPackageType).throttleFirst(1, TimeUnit.SECONDS).subscribe((Void aVoid) -> {
            new SinglePopupWindow<BuildOrder.PackageType>((popupWindow, position) -> {
                popupWindow.dismiss();
                // A new type invalidates the package, its goods, its gifts and the grade text, so
                // all of them are cleared below.
                mTypePosition = position;
                mPackageType = mBuildOrder.getPackage_types().get(position);
                mTvPackageType.setText(mPackageType.getName());
                mModelList = mPackageType.getPackage_src();
                mTvPackage.setText("");
                mPackageMode = null;
                mPackageAdapter.updateList(null);
                mGiftAdapter.updateList(null);
                mGiftGoodAdapter.updateList(null);
                mTvGrade.setText("");
                mGrade = null;
                mLlGoogHead.setVisibility(View.GONE);
                mLlGiftHead.setVisibility(View.GONE);
            }, "套系类别", mContext, mBuildOrder.getPackage_types()).showPopup(mLoadFrame, mTypePosition);
        });

        RxView.clicks(mTvPackage).throttleFirst(1, TimeUnit.SECONDS).subscribe((Void aVoid) -> {
            new SinglePopupWindow<BuildOrder.PackageType.PackageModel>((popupWindow, position) -> {
                popupWindow.dismiss();
                mModePosition = position;
                // The popup shows mModelList, so the picked position indexes the same list.
                mPackageMode = mModelList.get(position);
                mTvPackage.setText(mPackageMode.getName());
                mPackageAdapter.updateList(mPackageMode.getGood());
                mGiftAdapter.updateList(mPackageMode.getGift());
                // Gift goods from the previous package are dropped, because no gift of the new
                // package has been checked yet.
                mGiftGoodAdapter.updateList(null);
                mTvGrade.setText("");
                mGrade = null;
                // Each header is hidden when its list is empty, for example when the package has
                // no gifts.
                mLlGoogHead.setVisibility(mPackageMode.getGood().size() == 0 ? View.GONE : View.VISIBLE);
                mLlGiftHead.setVisibility(mPackageMode.getGift().size() == 0 ? View.GONE : View.VISIBLE);

                // The default grade is the level whose id equals the package's levelid. If none
                // matches, the grade text stays empty and mGrade stays null.
                Observable.from(mBuildOrder.getLevels()).filter((grade) ->
                        grade.getId().equals(mPackageMode.getLevelid())).subscribe((grade) -> {
                            mGrade = grade;
                            mGradePosition = mBuildOrder.getLevels().indexOf(grade);
                            mTvGrade.setText(mGrade.getName());
                });

                // Replaces the shooting-place list asynchronously with the places the server
                // returns for this package.
                getSelectOutPlances(mPackageMode.getPackageid());

            }, "套系名称", mContext, mModelList).showPopup(mLoadFrame, mModePosition);

        });

        // Lets the user override the grade that the package choice filled in.
        RxView.clicks(mTvGrade).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid ->
                new SinglePopupWindow<BuildOrder.Grade>((popupWindow, position) -> {
                    popupWindow.dismiss();
                    mGradePosition = position;
                    mGrade = mBuildOrder.getLevels().get(position);
                    mTvGrade.setText(mGrade.getName());
                }, "拍摄等级", mContext, mBuildOrder.getLevels()).showPopup(mLoadFrame, mGradePosition));

        RxView.clicks(mBtnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe((Void aVoid) -> {
            hideKeyboard(mBtnSubmit);
            // A non-null tag on the button blocks submission, and its text is shown as a toast
            // instead.
            if (mBtnSubmit.getTag() !=null){
                showToast(mBtnSubmit.getTag().toString());
            }else if (packageText() == null) {
                showToast("订单信息不完整");
            }else {
                HashMap<String,String> params = new HashMap<String, String>();
                params.put("orderid",mOrderID);
                // The whole edited order travels as one JSON string under "order".
                params.put("order",packageText().toString());
                // On success the caller gets RESULT_OK and the screen closes. An error message is
                // shown as a toast and the screen stays open.
                presenter.packageUpgradeSubmitOrder(params, (Entity entity) -> {
                    setResult(Activity.RESULT_OK);
                    finish();
                }, this::showToast);
            }

        });

        // The loading view stays up until getOrderPrefix shows content or an error.
        mLoadFrame.showLoadingView();
        getOrderPrefix();
    }

    /**
     * Any exception is caught and printed, and null is returned, so nothing is submitted.
     */
    private JSONObject packageText() {
        JSONObject orderJson = new JSONObject();
        try {
            //组装套餐商品 json
            ArrayList<BuildOrder.PackageType.PackageModel.Commodity> goodList = mPackageAdapter.getGoodList();
            //组装赠品商品 json
            HashMap<String, ArrayList<BuildOrder.PackageType.PackageModel.Commodity>> giftGoodMap = mGiftGoodAdapter.getGiftGoodMap();
            //组装外景地点 json
            ArrayList<BuildOrder.ViewSpot> placeList = mPlaceAdapter.getShootingPlaceList();
            // Indexes into placeList of the places the user checked.
            HashSet<Integer> positionSet = mPlaceAdapter.getPositionSet();

            if (mPackageType != null) {
                orderJson.put("s1", mPackageType.getId());
                orderJson.put("s1_name", mPackageType.getName());
            }

            if (mPackageMode != null) {
                orderJson.put("s2", mPackageMode.getPackageid());
                orderJson.put("s2_name", mPackageMode.getName());
            }


            // isShown is true only when the frame and its ancestors are visible, so the value "1"
            // tracks the toggle being on.
            orderJson.put("isself", mDriverSelfFrame.isShown() ? "1" : "0");
            orderJson.put("place", mEtDriverPlace.getText().toString());

            if (mGrade != null) {
                orderJson.put("photolevel", mGrade.getId());
            }

            orderJson.put("ordergoods", packageCommodity(goodList));

            // Builds one object per key in the gift map, holding the key as id and the chosen
            // goods' ids as orderextragoods.
            JSONArray giftArray = new JSONArray();
            //组装赠品商品json 数据
            for (String key : giftGoodMap.keySet()) {
                JSONObject giftGoodObject = new JSONObject();
                giftGoodObject.put("id", key);
                List<BuildOrder.PackageType.PackageModel.Commodity> list = giftGoodMap.get(key);
                giftGoodObject.put("orderextragoods", packageCommodity(list));
                giftArray.put(giftGoodObject);
            }

            orderJson.put("giftids", giftArray);

            JSONArray placeArray = new JSONArray();
            // Each checked index becomes the id of the place at that index. For example, set {0,2}
            // over places A, B, C gives [A.id, C.id], in HashSet iteration order.
            Observable.from(positionSet).map(integer -> placeList.get(integer).getId()).subscribe(id -> placeArray.put(id));
            orderJson.put("photosites", placeArray);

            Log.i(TAG, "orderJson:" + orderJson.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return orderJson;
    }

    //组装商品json
    private JSONArray packageCommodity(List<BuildOrder.PackageType.PackageModel.Commodity> list) {
        // For each commodity, takes the entry of getGoodreplaces at its chosen position and adds
        // that entry's id. Because optionCommodity put the commodity itself at index 0, position 0
        // sends the original good.
        JSONArray jA = new JSONArray();
        Observable.from(list).map(commodity ->
                commodity.getGoodreplaces().get(commodity.getCommodityReplacePosition()))
                .subscribe(commodityReplace -> jA.put(commodityReplace.getId()));
        return jA;
    }

    @Override
    protected void initToolBar(Toolbar toolbar, String activityTitle) {
        super.initToolBar(toolbar, activityTitle);
        // Any menu item reloads the order from the server and re-applies the server's selections.
        toolbar.setOnMenuItemClickListener(item -> {
            getOrderPrefix();
            return true;
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the refresh menu that the toolbar listener handles.
        getMenuInflater().inflate(R.menu.refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    //初始化商品
    private void optionCommodity(BuildOrder.PackageType.PackageModel.Commodity commodity) {
        // The index is found before the commodity is inserted at 0, and the +1 accounts for that
        // insert. For example, replaces [X, Y] with Y selected give index 1, so the position is 2,
        // and after the insert the list is [commodity, X, Y] with Y at 2. This must run once per
        // commodity per response, because each call inserts the commodity again.
        Observable.from(commodity.getGoodreplaces())
                .filter(commodityReplace ->
                        "selected".equals(commodityReplace.getSelect()))
                .map(commodityReplace ->
                        commodity.getGoodreplaces().indexOf(commodityReplace) + 1)
                .subscribe(commodity::setCommodityReplacePosition);
        //总是把原始商品放在第一个
        commodity.getGoodreplaces().add(0, commodity);
    }

    /**
     * Fetches the order's upgrade data and rebuilds all screen state from it. On failure it shows
     * an error view whose retry calls this method again.
     */
    private void getOrderPrefix() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", mOrderID);
        presenter.packageUpgradePrefix(params, (BuildOrder buildOrder) -> {
            mLoadFrame.showContentView();
            // Prepares every good in every package, and every good in every gift, of every type
            // before the adapters show them, so that their replacement positions are set.
            Observable.from(buildOrder.getPackage_types()).flatMap(packageType -> Observable.from(packageType.getPackage_src()))
                    .subscribe((BuildOrder.PackageType.PackageModel packageModel) -> {
                        Observable.from(packageModel.getGood()).subscribe(this::optionCommodity);
                        Observable.from(packageModel.getGift()).flatMap(present -> Observable.from(present.getGood())).subscribe(this::optionCommodity);
                    });

            mBuildOrder = buildOrder;

            // Starts with the order-level place list, which a later package pick replaces through
            // getSelectOutPlances.
            mPlaceAdapter.updateList(mBuildOrder.getPhotosites());

            //等级
            Observable.from(mBuildOrder.getLevels()).filter(grade -> "selected".equals(grade.getSelect())).subscribe(grade -> {
                mGrade = grade;
                mTvGrade.setText(mGrade.getName());
            });

            //套餐类型
            Observable.from(mBuildOrder.getPackage_types()).filter(packageType -> "selected".equals(packageType.getSelect())).subscribe(packageType -> {
                mPackageType = packageType;
                mTvPackageType.setText(mPackageType.getName());
                mModelList = mPackageType.getPackage_src();
                mTypePosition = mBuildOrder.getPackage_types().indexOf(packageType);
                Observable.from(packageType.getPackage_src()).filter(packageModel -> "selected".equals(packageModel.getSelect())).subscribe(packageModel -> {

                    mPackageMode = packageModel;

                    mModePosition = mPackageType.getPackage_src().indexOf(packageModel);

                    mTvPackage.setText(mPackageMode.getName());
                    mPackageAdapter.updateList(mPackageMode.getGood());
                    mLlGoogHead.setVisibility(mPackageMode.getGood().size() == 0 ? View.GONE : View.VISIBLE);
                    mLlGiftHead.setVisibility(mPackageMode.getGift().size() == 0 ? View.GONE : View.VISIBLE);
                    mGiftAdapter.updateList(mPackageMode.getGift());
                    mGiftGoodAdapter.updateList(null);

                    // Gifts that the server marks "checked" have their goods preloaded into the
                    // gift-goods adapter.
                    Observable.from(mPackageMode.getGift()).filter(present -> "checked".equals(present.getChecked())).subscribe(mGiftGoodAdapter::updatePresent);

                });
            });

            //等级
            Observable.from(mBuildOrder.getLevels()).filter(grade -> "selected".equals(grade.getSelect())).subscribe(grade -> {
                mGrade = grade;
                mGradePosition = mBuildOrder.getLevels().indexOf(mGrade);
                mTvGrade.setText(mGrade.getName());
            });

            mTvOrderNumber.setText(getString(R.string.order_number_point) + mBuildOrder.getOrders().getOrderpayforkey());
            // "1" means self-drive. Visibility is also set directly because setChecked fires the
            // listener only when the checked state changes.
            boolean state = "1".equals(mBuildOrder.getOrders().getIsself());
            mTogBtnDriver.setChecked(state);
            mDriverSelfFrame.setVisibility(state ? View.VISIBLE : View.GONE);
            mEtDriverPlace.setText(mBuildOrder.getOrders().getPlace());

        }, s -> {
            mLoadFrame.showErrorView(s, view -> getOrderPrefix());
            showToast(s);
        });
    }

    /**
     * Posts the package id as s2_id and replaces the place list only when the response code is 1.
     * A failure leaves the current list unchanged.
     */
    private void getSelectOutPlances(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("s2_id", id);
        mGsonRequest.function("https://erp.example/index.php?g=Cgapiz&m=Orderupgrade&a=update_s2_photosite&token=YOUR_API_TOKEN",
                params, BuildOrder.class, new CallBack<BuildOrder>() {

            @Override
            public void onResponse(BuildOrder result) {
                if (result.getCode() == 1) {
                    mPlaceAdapter.updateList(result.getPhotosites());
                }
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }
}
