/*
 * Lets the user edit the package part of an order and hands the edited order back as the activity
 * result. It starts from an OrderExtra passed in (or a new empty one) and loads the selectable
 * options through OrderPresenter. It then shows the order's current choices and only afterwards
 * attaches the click handlers, because every handler reads the loaded options. List choices are
 * made in popups that write an id into mOrder. Dresses and indoor and outdoor places are edited in
 * child activities, whose results return through onActivityResult. Submitting checks four fields
 * first, while both back paths return the order unchecked.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.CameraLevel;
import net.jaltemex.simplestudiomanager.model.OrderExtra;
import net.jaltemex.simplestudiomanager.model.OrderPackageForm;
import net.jaltemex.simplestudiomanager.model.ServiceDay;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.model.entity.CustomerDetailInfoBean;
import net.jaltemex.simplestudiomanager.model.entity.InPlace;
import net.jaltemex.simplestudiomanager.model.entity.OutPlace;
import net.jaltemex.simplestudiomanager.model.entity.WomanDress;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.authorize.InPlaceActivity;
import net.jaltemex.simplestudiomanager.ui.activity.authorize.OutPlaceActivity;
import net.jaltemex.simplestudiomanager.ui.activity.authorize.WomanDressActivity;
import net.jaltemex.widget.SinglePopupWindow;

import rx.Observable;

/**
 * @ Description : 套系内容
 */
public class OrderPackageActivity extends BaseActivity {

    /**
     * Extra keys shared with the three child screens. ARRAYS carries the item list in both
     * directions; the other two carry the self-drive flag and place for the outdoor screen.
     */
    public static final String ARRAYS = "ARRAYS";
    public static final String TOG_DRAVER = "TOG_DRAVER";
    public static final String DRAVER_PLACE = "DRAVER_PLACE";
    /**
     * Request codes that let onActivityResult tell which child screen returned.
     */
    private static final int REQ_WOMAN_DRESS = 222;
    private static final int REQ_OUT_PLACE = 333;
    private static final int REQ_IN_PLACE = 444;
    /**
     * Injected in init before orderPackagePrefix first uses it.
     */
    @Inject
    OrderPresenter mPresenter;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_package_type)
    TextView mTvPackageType;
    @Bind(R.id.tv_grade)
    TextView mTvGrade;
    @Bind(R.id.et_photo_number)
    EditText mEtPhotoNumber;
    @Bind(R.id.et_final_photo_number)
    EditText mEtFinalPhotoNumber;
    @Bind(R.id.et_final_modify_price)
    EditText mEtFinalModifyPrice;
    @Bind(R.id.et_album_number)
    EditText mEtAlbumNumber;
    @Bind(R.id.tv_women_dress)
    TextView mTvWomenDress;
    @Bind(R.id.et_man_dress)
    EditText mEtManDress;
    @Bind(R.id.et_out_place_dress)
    EditText mEtOutPlaceDress;
    @Bind(R.id.tv_shoot_days)
    TextView mTvShootDays;
    @Bind(R.id.tv_shoot_grade)
    TextView mTvShootGrade;
    @Bind(R.id.tv_out_place)
    TextView mTvOutPlace;
    @Bind(R.id.tv_int_place)
    TextView mTvIntPlace;
    @Bind(R.id.scrollView)
    NestedScrollView mScrollView;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    /**
     * The order being edited. It is non-null once init has run, and every popup choice, child
     * result and exit path writes into it.
     */
    private OrderExtra mOrder;
    /**
     * Option lists from the presenter. It stays null until loading succeeds, which is why
     * bindEvent is only called from the success callback.
     */
    private OrderPackageForm mPackageForm;
    private CustomerDetailInfoBean.Info mInfo;
    /**
     * Index of the last chosen or prefilled entry in each option list, passed to showPopup when
     * that list is opened again. Each is 0 until something sets it.
     */
    private int mPackageTypePosition;
    private int mGradePosition;
    private int mServiceDayPosition;
    private int mCameraLevelPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initToolBar reads mToolbar and before init starts loading,
        // because the load callback writes into the views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_package);
        ButterKnife.bind(this);
        initToolBar(mToolbar, "套系内容");
        init();
    }

    private void init() {
        getActivityComponent().inject(this);
        // The order arrives under the ORDER key. When it is absent, a fresh OrderExtra is used, so
        // later steps never see null.
        mOrder = (OrderExtra) getIntent().getSerializableExtra("ORDER");
        Bundle bundle = getIntent().getExtras();
        if (mOrder == null) {
            mOrder = new OrderExtra();
        }
        if (bundle != null) {
            // When a beanInfo is passed and its getS1() value is non-null, that value replaces the
            // order's package type ID, so the prefill selects that type.
            mInfo = bundle.getParcelable("beanInfo");
            if (mInfo != null && mInfo.getS1() != null) {
                mOrder.setPackageTypeID(mInfo.getS1());
            }
        }
        orderPackagePrefix();
    }

    /**
     * Called once, from the load success callback. Every click stream uses throttleFirst, so only
     * the first tap in each one-second window acts; a quick double tap opens one popup or one
     * child screen, not two.
     */
    private void bindEvent() {
        //套系类别
        RxView.clicks(mTvPackageType).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> new SinglePopupWindow<BuildOrder.PackageType>((singleWindow, position) -> {
                    // Picking an entry closes the popup and remembers the index for the next
                    // opening. It shows the entry's name and stores its id, both taken from the
                    // same list entry, so the text and the id stay in step.
                    singleWindow.dismiss();
                    mPackageTypePosition = position;
                    mTvPackageType.setText(mPackageForm.getPackagetype().get(position).getName());
                    mOrder.setPackageTypeID(mPackageForm.getPackagetype().get(position).getId());
                }, "套系类别", mContext, mPackageForm.getPackagetype())
                        .showPopup(mScrollView, mPackageTypePosition)
                );
        //拍摄等级
        RxView.clicks(mTvGrade).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> new SinglePopupWindow<BuildOrder.Grade>((singleWindow, position) -> {
                    singleWindow.dismiss();
                    mGradePosition = position;
                    mTvGrade.setText(mPackageForm.getLevels().get(position).getName());
                    mOrder.setGradeID(mPackageForm.getLevels().get(position).getId());
                }, "拍摄等级", mContext, mPackageForm.getLevels()).showPopup(mScrollView, mGradePosition)
                );
        //拍摄天数
        RxView.clicks(mTvShootDays).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> new SinglePopupWindow<ServiceDay>((singleWindow, position) -> {
                    singleWindow.dismiss();
                    mServiceDayPosition = position;
                    mTvShootDays.setText(mPackageForm.getServicedays().get(position).getName());
                    mOrder.setShootDayID(mPackageForm.getServicedays().get(position).getId());
                }, "拍摄天数", mContext, mPackageForm.getServicedays())
                        .showPopup(mScrollView, mServiceDayPosition)
                );
        //拍摄老师等级
        RxView.clicks(mTvShootGrade).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> new SinglePopupWindow<CameraLevel>((singleWindow, position) -> {
                    singleWindow.dismiss();
                    mCameraLevelPosition = position;
                    mTvShootGrade.setText(mPackageForm.getCamerlevels().get(position).getName());
                    mOrder.setShootGradeID(mPackageForm.getCamerlevels().get(position).getId());
                }, "套系老师级别", mContext, mPackageForm.getCamerlevels()).showPopup(mScrollView, mCameraLevelPosition)
                );
        //新娘衣服
        RxView.clicks(mTvWomenDress).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    Intent intent = new Intent(mContext, WomanDressActivity.class);
                    // Sends the order's own dresses once it has any, else the form's defaults, so
                    // earlier edits are shown again rather than reset. The other two child screens
                    // follow the same rule.
                    intent.putExtra(ARRAYS, mOrder.getDresses().isEmpty() ? mPackageForm.getDressareas() : mOrder.getDresses());
                    startActivityForResult(intent, REQ_WOMAN_DRESS);
                });
        //外景地点
        RxView.clicks(mTvOutPlace).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    Intent intent = new Intent(mContext, OutPlaceActivity.class);
                    // The outdoor screen also gets the current self-drive flag and place, and
                    // returns them under the same keys.
                    intent.putExtra(TOG_DRAVER, mOrder.isTogDriver());
                    intent.putExtra(DRAVER_PLACE, mOrder.getDriverPlace());
                    intent.putExtra(ARRAYS, mOrder.getViewSpots().isEmpty() ? mPackageForm.getPhotosites() : mOrder.getViewSpots());
                    startActivityForResult(intent, REQ_OUT_PLACE);
                });
        //内景地点
        RxView.clicks(mTvIntPlace).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    Intent intent = new Intent(mContext, InPlaceActivity.class);
                    intent.putExtra(ARRAYS, mOrder.getPlaceTypes().isEmpty() ? mPackageForm.getPhotositeintypes() : mOrder.getPlaceTypes());
                    startActivityForResult(intent, REQ_IN_PLACE);
                });
        // the submit button's tag holds the first validation message, or null when the form is complete
        Observable.combineLatest(RxTextView.textChanges(mTvPackageType),
                RxTextView.textChanges(mTvGrade),
                RxTextView.textChanges(mEtPhotoNumber),
                RxTextView.textChanges(mEtFinalPhotoNumber),
                (a, b, c, d) -> a.length() == 0 ?
                        "请选择套系类别"
                        : b.length() == 0 ?
                        "请选择拍摄等级"
                        : c.length() == 0 ?
                        "请输入照片拍摄张数"
                        : d.length() == 0 ?
                        "请输入精修张数"
                        : null
        ).subscribe(mBtnSubmit::setTag);

        // The tag is read at tap time. textChanges emits each view's current text on subscription,
        // so the tag is already set once bindEvent returns. For example, with package type and
        // grade filled but the photo count empty, a tap shows the photo-count message and the
        // screen stays open.
        RxView.clicks(mBtnSubmit).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    System.out.println("1111111");
                    if (mBtnSubmit.getTag() != null) {
                        System.out.println("22222");
                        showToast(mBtnSubmit.getTag().toString());
                    } else {
                        System.out.println("3333");
                        // Only the six free-text fields are copied here. Popup and child-screen
                        // choices were already written into mOrder when they were made.
                        mOrder.setPhotoNumber(mEtPhotoNumber.getText().toString());
                        mOrder.setFinalPhotoNumber(mEtFinalPhotoNumber.getText().toString());
                        mOrder.setFinalModifyPrice(mEtFinalModifyPrice.getText().toString());
                        mOrder.setAlbumNumber(mEtAlbumNumber.getText().toString());
                        mOrder.setManDress(mEtManDress.getText().toString());
                        mOrder.setOutPlaceDress(mEtOutPlaceDress.getText().toString());
                        Intent bundle = new Intent();
                        bundle.putExtra("ORDER", mOrder);
                        // The whole order goes back under the same ORDER key it arrived with.
                        setResult(RESULT_OK, bundle);
                        finish();
                    }
                });
    }

    /**
     * Each case acts only on RESULT_OK; a cancelled child leaves mOrder and the summary text as
     * they were. The unchecked casts rely on the child returning an ArrayList of the named item
     * type under ARRAYS.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_WOMAN_DRESS://新娘衣服回调
                if (resultCode == RESULT_OK) {
                    ArrayList<WomanDress.Dress> dresses = (ArrayList<WomanDress.Dress>) data.getSerializableExtra(ARRAYS);
                    mOrder.setDresses(dresses);
                    // Cleared first because the summary is built with append. Without this, a
                    // second return would add to the old text.
                    mTvWomenDress.setText("");
                    // Dresses whose value is empty or "0" are skipped. A dress named Veil with
                    // value 2 adds "Veil_2" followed by a tab.
                    Observable.from(mOrder.getDresses())
                            .filter(dress -> !dress.getValue().isEmpty() && !"0".equals(dress.getValue()))
                            .subscribe(dress -> mTvWomenDress.append(dress.getName() + "_" + dress.getValue() + "\t"));
                }
                break;
            case REQ_OUT_PLACE://外景地点回调
                if (resultCode == RESULT_OK) {
                    ArrayList<OutPlace.ViewSpot> viewSpots = (ArrayList<OutPlace.ViewSpot>) data.getSerializableExtra(ARRAYS);
                    mOrder.setViewSpots(viewSpots);
                    mOrder.setTogDriver(data.getBooleanExtra(TOG_DRAVER, false));
                    mOrder.setDriverPlace(data.getStringExtra(DRAVER_PLACE));
                    // With self-drive on, the summary is just the driver place plus a marker:
                    // "Lake" shows as "Lake(自驾)", and a null place shows nothing. Otherwise the
                    // summary lists every checked spot name.
                    if (mOrder.isTogDriver()) {
                        mTvOutPlace.setText(mOrder.getDriverPlace() == null ? "" : mOrder.getDriverPlace() + "(自驾)");
                    } else {
                        mTvOutPlace.setText("");
                        Observable.from(mOrder.getViewSpots())
                                .filter(OutPlace.ViewSpot::isChecked)
                                .subscribe(viewSpot -> mTvOutPlace.append(viewSpot.getName() + "\t"));
                    }
                }
                break;
            case REQ_IN_PLACE://内景地点回调
                if (resultCode == RESULT_OK) {
                    ArrayList<InPlace.InPlaceType> placeTypes = (ArrayList<InPlace.InPlaceType>) data.getSerializableExtra(ARRAYS);
                    mOrder.setPlaceTypes(placeTypes);
                    mTvIntPlace.setText("");
                    // Flattens each place type into its children and lists those whose number is
                    // neither empty nor "0". A child named Studio with number 3 shows as
                    // "Studio*3".
                    Observable.from(mOrder.getPlaceTypes())
                            .flatMap(inPlaceType -> Observable.from(inPlaceType.getChild()))
                            .filter(child -> !child.getNumber().isEmpty() && !"0".equals(child.getNumber()))
                            .subscribe(child -> mTvIntPlace.append(child.getName() + "*" + child.getNumber() + "\t"));
                }
                break;
        }
    }

    /**
     * 加载套系表单选项，并回填订单已有内容
     */
    private void orderPackagePrefix() {
        // Sends an empty parameter map. The first callback receives the form; the second receives
        // an error message shown as a toast, and in that case no handlers are ever bound.
        mPresenter.orderPackagePrefix(new HashMap<>(), packageForm -> {
                    // Stored before any prefill because the position lookups below and every later
                    // handler read it.
                    mPackageForm = packageForm;

                    //套系类别
                    Observable.from(mPackageForm.getPackagetype())
                            .filter(packageType -> packageType.getId().equals(mOrder.getPackageTypeID()))
                            .subscribe(packageType -> {
                                // Each option whose id equals the order's id sets the text and the
                                // remembered index. With no match, both stay unchanged; with
                                // duplicate ids, the last match wins. The three lists below follow
                                // the same rule.
                                mTvPackageType.setText(packageType.getName());
                                mPackageTypePosition = mPackageForm.getPackagetype().indexOf(packageType);
                            });

                    //拍摄等级
                    Observable.from(mPackageForm.getLevels())
                            .filter(level -> level.getId().equals(mOrder.getGradeID()))
                            .subscribe(level -> {
                                mTvGrade.setText(level.getName());
                                mGradePosition = mPackageForm.getLevels().indexOf(level);
                            });

                    //拍摄天数
                    Observable.from(mPackageForm.getServicedays())
                            .filter(day -> day.getId().equals(mOrder.getShootDayID()))
                            .subscribe(day -> {
                                mTvShootDays.setText(day.getName());
                                mServiceDayPosition = mPackageForm.getServicedays().indexOf(day);
                            });

                    //拍摄老师等级
                    Observable.from(mPackageForm.getCamerlevels())
                            .filter(cameraLevel -> cameraLevel.getId().equals(mOrder.getShootGradeID()))
                            .subscribe(cameraLevel -> {
                                mTvShootGrade.setText(cameraLevel.getName());
                                mCameraLevelPosition = mPackageForm.getCamerlevels().indexOf(cameraLevel);
                            });

                    //新娘衣服
                    Observable.from(mOrder.getDresses())
                            .filter(dress -> !dress.getValue().isEmpty() && !"0".equals(dress.getValue()))
                            .subscribe(dress -> mTvWomenDress.append(dress.getName() + "_" + dress.getValue() + "\t"));

                    //内景地点
                    Observable.from(mOrder.getPlaceTypes())
                            .flatMap(inPlaceType -> Observable.from(inPlaceType.getChild()))
                            .filter(child -> !child.getNumber().isEmpty() && !"0".equals(child.getNumber()))
                            .subscribe(child -> mTvIntPlace.append(child.getName() + "*" + child.getNumber() + "\t"));
                    //外景地点
                    if (mOrder.isTogDriver()) {
                        // Builds the same outdoor summary as after the outdoor screen returns,
                        // here from the order as it was received.
                        mTvOutPlace.setText(mOrder.getDriverPlace().isEmpty() ? "" : mOrder.getDriverPlace() + "(自驾)");
                    } else {
                        mTvOutPlace.setText("");
                        Observable.from(mOrder.getViewSpots())
                                .filter(OutPlace.ViewSpot::isChecked)
                                .subscribe(viewSpot -> mTvOutPlace.append(viewSpot.getName() + "\t"));
                    }
                    //精修张数
                    mEtFinalPhotoNumber.setText(mOrder.getFinalPhotoNumber());
                    //相册数量
                    mEtAlbumNumber.setText(mOrder.getAlbumNumber());
                    // The free-text fields are filled from the order so that reopening the screen
                    // shows earlier input.
                    mEtFinalModifyPrice.setText(mOrder.getFinalModifyPrice());
                    //男装数量
                    mEtManDress.setText(mOrder.getManDress());
                    //外景衣服
                    mEtOutPlaceDress.setText(mOrder.getOutPlaceDress());
                    //照片拍摄 张数
                    mEtPhotoNumber.setText(mOrder.getPhotoNumber());
                    // Binding only now means the validation stream's first values are the
                    // prefilled texts, and no handler can run while mPackageForm is still null.
                    bindEvent();
                }
                , this::showToast);
    }

    /**
     * Copies the free-text fields and returns RESULT_OK with the order, without checking the
     * submit tag. Leaving by the toolbar therefore keeps partial edits.
     */
    @Override
    protected void onToolbarBackPressed() {
        mOrder.setPhotoNumber(mEtPhotoNumber.getText().toString());
        mOrder.setFinalPhotoNumber(mEtFinalPhotoNumber.getText().toString());
        mOrder.setFinalModifyPrice(mEtFinalModifyPrice.getText().toString());
        mOrder.setAlbumNumber(mEtAlbumNumber.getText().toString());
        mOrder.setManDress(mEtManDress.getText().toString());
        mOrder.setOutPlaceDress(mEtOutPlaceDress.getText().toString());
        Intent bundle = new Intent();
        bundle.putExtra("ORDER", mOrder);
        setResult(RESULT_OK, bundle);
        finish();
    }

    /**
     * Takes the same steps as onToolbarBackPressed, for the system back key. super is not called,
     * so the screen closes through finish() after the result is set.
     */
    @Override
    public void onBackPressed() {
        mOrder.setPhotoNumber(mEtPhotoNumber.getText().toString());
        mOrder.setFinalPhotoNumber(mEtFinalPhotoNumber.getText().toString());
        mOrder.setFinalModifyPrice(mEtFinalModifyPrice.getText().toString());
        mOrder.setAlbumNumber(mEtAlbumNumber.getText().toString());
        mOrder.setManDress(mEtManDress.getText().toString());
        mOrder.setOutPlaceDress(mEtOutPlaceDress.getText().toString());
        Intent bundle = new Intent();
        bundle.putExtra("ORDER", mOrder);
        setResult(RESULT_OK, bundle);
        finish();
    }
}
