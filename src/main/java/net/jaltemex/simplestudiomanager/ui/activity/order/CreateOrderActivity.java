/*
 * Builds a new order from three settings pages, a goods picker and an editable list of goods, then
 * submits it as one form to a server endpoint. Each settings button starts a sub-activity for a
 * result, and onActivityResult stores the returned Order or OrderExtra. It marks the button "已设置"
 * when key fields are present, and appends picked goods to the list the adapter shows. A
 * combineLatest stream over the three button texts and the final amount keeps the submit button's
 * tag set to the first missing-field message, or null when all have text. Submitting checks that
 * tag, flattens all collected state into a string map through packageText, posts it with
 * GsonRequest, and chooses the next screen from the response code.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.OrderExtra;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.model.entity.CustomerDetailInfoBean;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.InPlace;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OutPlace;
import net.jaltemex.simplestudiomanager.model.entity.WomanDress;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.authorize.AddGoodActivity;
import net.jaltemex.simplestudiomanager.ui.order.MyOrderActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;

/**
 * Views are bound in onCreate before init runs, because init reads the bound views and subscribes
 * to them.
 */
public class CreateOrderActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.order_basic)
    Button mOrderBasic;
    @Bind(R.id.order_info)
    Button mOrderInfo;
    @Bind(R.id.order_package)
    Button mOrderPackage;
    @Bind(R.id.order_good)
    Button mOrderGood;
    @Bind(R.id.good_ListView)
    RecyclerView mGoodListView;
    @Bind(R.id.sun_money)
    TextView mSunMoney;
    @Bind(R.id.final_sun_money)
    EditText mFinalSunMoney;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Bind(R.id.input_remark)
    EditText mInputRemark;

    //基本信息请求码
    private static final int REQ_ORDER_BASIC = 222;
    //订单信息请求码
    private static final int REQ_ORDER_EXTRA = 33;
    //商品信息请求码
    private static final int REQ_ORDER_GOOD = 44;
    //套系内容信息请求码
    private static final int REQ_ORDER_PACKAGE = 55;
    //客户信息只在首次进入各设置页时传递
    private boolean isFirst1 = true;
    /**
     * isFirst1, isFirst2 and isFirst3 control the beanInfo extra for the info, package and basic
     * pages. Each flag is cleared after its page's first launch, and from then on that page starts
     * from the ORDER extra holding what it returned before.
     */
    private boolean isFirst2 = true;
    private boolean isFirst3 = true;
    @Inject
    OrderPresenter mPresenter;

    //创建商品改改点击回调
    public interface CallBack {
        /**
         * message is the label of the tapped control, "数量" for the quantity cell or "删除" for
         * delete, and the receiver switches on it; replace is that row's item.
         */
        void onUnitClick(String message, BuildOrder.PackageType.PackageModel.CommodityReplace replace);
    }

    //新建订单,商品改改项
    public class ModifyGoodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> mReplaces;
        private CallBack mCallBack;

        public ModifyGoodAdapter(ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> replaces, CallBack callBack) {
            // Keeps the list it is given rather than a copy, so the activity's mCommodityReplaces
            // and this adapter share the same items; a null argument gets a fresh empty list.
            mReplaces = replaces == null ? new ArrayList<>() : replaces;
            mCallBack = callBack;
        }

        public Object getItem(int position) {
            return mReplaces.get(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_midify_good_single, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public int getItemCount() {
            // Counts the shared list directly, so items added or removed by the activity show
            // after notifyDataSetChanged.
            return mReplaces.size();
        }

        /**
         * Returns the shared list itself; the activity removes items through it and reads it for
         * totals and for the submitted goods.
         */
        public ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> getReplaces() {
            return mReplaces;
        }

        /**
         * One goods row; the constructor binds its fields before bindPosition is ever called.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.goodName)
            TextView goodName;
            @Bind(R.id.goodNumber)
            TextView goodNumber;
            @Bind(R.id.goodSize)
            TextView goodSize;
            @Bind(R.id.goodP)
            TextView goodP;
            @Bind(R.id.goodPage)
            TextView goodPage;
            @Bind(R.id.unit_price)
            TextView mUnitPrice;
            @Bind(R.id.sun_money)
            TextView mSunMoney;
            @Bind(R.id.btn_delete)
            Button mBtnDelete;

            ViewHolder(View view) {
                super(view);
                butterknife.ButterKnife.bind(this, view);
            }

            /**
             * Reads the item at position from the adapter's list on every bind, so a changed
             * quantity shows after notifyDataSetChanged.
             */
            public void bindPosition(int position) {
                BuildOrder.PackageType.PackageModel.CommodityReplace replace = mReplaces.get(position);
                goodName.setText(replace.getGoodname());
                goodNumber.setText(replace.getNumber());
                goodSize.setText(replace.getGoodsizename());
                // A zero count shows as blank instead of "0": pnumber 12 shows "12", and pnumber 0
                // shows nothing.
                goodP.setText(replace.getPnumber() == 0 ? "" : "" + replace.getPnumber());
                goodPage.setText(replace.getPage() == 0 ? "" : "" + replace.getPage());
                goodNumber.setBackgroundResource(R.drawable.white_pressed_bg);
                // %.0f rounds to whole units, so a buyprice of 99.5 shows "100".
                mUnitPrice.setText(String.format(Locale.CHINA, "%.0f", replace.getBuyprice()));
                //小计值默认设成 数量 * 售价
                mSunMoney.setText(String.format(Locale.CHINA, "%.0f", replace.getBuyprice() * Integer.valueOf(replace.getNumber())));
                //进入数量修改
                goodNumber.setOnClickListener(v -> mCallBack.onUnitClick("数量", replace));
                //点击删除
                mBtnDelete.setOnClickListener(v -> mCallBack.onUnitClick("删除", replace));
            }
        }

    }

    /**
     * Created in init over mCommodityReplaces, and read again by calculateGoods and packageText.
     */
    private ModifyGoodAdapter mGoodsAdapter;
    private GsonRequest mGsonRequest;
    /**
     * Holds the last map built by packageText; the 1055 branch of createOrder hands this map on.
     */
    private HashMap<String, String> mParams;
    //收集一种套系下,所有界面的选择数据,在提交时使用
    private Order mOrder;
    /**
     * Shared by the info and package pages. Each of their results replaces the whole object, and
     * each page is started with the current one, so the two pages build on each other's answers.
     * It stays null until one of them returns OK.
     */
    private OrderExtra mOrderExtra;
    //收集编辑的信息，再提交会用
    private CustomerDetailInfoBean.Info mInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order);
        // Binding must follow setContentView so the ids resolve, and must come before init, which
        // uses the views.
        butterknife.ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.create_order));
        init();
    }

    protected void init() {
        getActivityComponent().inject(this);
        mGsonRequest = new GsonRequest(mContext);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A customer record passed in by the caller marks the basic page as set, which also
            // satisfies the first check of the submit validation.
            mInfo = extras.getParcelable("beanInfo");
            if (mInfo != null) {
                mOrderBasic.setText("已设置");
            }
        }
        // mCommodityReplaces is already non-null here, even though it is declared further down,
        // because field initializers run at construction, before onCreate.
        mGoodsAdapter = new ModifyGoodAdapter(mCommodityReplaces, (message, replace) -> {
            switch (message) {
                case "数量":
                    // The dialog hands back the typed text. An empty entry leaves the quantity
                    // unchanged; any other entry updates the row and recomputes both totals.
                    showModifyDialog("数量", replace.getNumber(), InputType.TYPE_CLASS_NUMBER, string -> {
                        hideKeyboard(mBtnSubmit);
                        if (TextUtils.isEmpty(string)) {
                            return;
                        }
                        replace.setNumber(string);
                        mGoodsAdapter.notifyDataSetChanged();
                        calculateGoods();
                    });
                    break;
                case "删除":
                    // Removes the item from the shared list, so the activity's own
                    // mCommodityReplaces loses it too.
                    mGoodsAdapter.getReplaces().remove(replace);
                    mGoodsAdapter.notifyDataSetChanged();
                    calculateGoods();
                    Log.i(TAG, "删除");
                    break;
            }
        });
        mGoodListView.setLayoutManager(new LinearLayoutManager(mContext));
        mGoodListView.setAdapter(mGoodsAdapter);
        // throttleFirst keeps only the first click in each one-second window, so a quick double
        // tap opens the page once.
        RxView.clicks(mOrderBasic).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(mContext, OrderBasicActivity.class);
            // mOrder is null on the first visit; on later visits the page gets back what it
            // returned before.
            intent.putExtra("ORDER", mOrder);
            Bundle bundle = new Bundle();
            if (isFirst3) {
                bundle.putParcelable("beanInfo", mInfo);
                isFirst3 = false;
            }
            intent.putExtras(bundle);
            startActivityForResult(intent, REQ_ORDER_BASIC);
        });
        RxView.clicks(mOrderInfo).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(mContext, OrderExtraActivity.class);
            intent.putExtra("ORDER", mOrderExtra);
            Bundle bundle = new Bundle();
            if (isFirst1) {
                bundle.putParcelable("beanInfo", mInfo);
                isFirst1 = false;
            }
            intent.putExtras(bundle);
            startActivityForResult(intent, REQ_ORDER_EXTRA);
        });
        RxView.clicks(mOrderPackage).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(mContext, OrderPackageActivity.class);
            // Receives the same OrderExtra as the info page, so both pages edit one object.
            intent.putExtra("ORDER", mOrderExtra);
            Bundle bundle = new Bundle();
            if (isFirst2) {
                bundle.putParcelable("beanInfo", mInfo);
                isFirst2 = false;
            }
            intent.putExtras(bundle);
            startActivityForResult(intent, REQ_ORDER_PACKAGE);
        });
        RxView.clicks(mOrderGood).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // The goods page gets no extras; its result is appended to the list in
            // onActivityResult.
            Intent intent = new Intent(mContext, AddGoodActivity.class);
            startActivityForResult(intent, REQ_ORDER_GOOD);
        });
        //提交,判断数据是否写完
        RxView.clicks(mBtnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // Disabled while a submit is being checked or sent; every path in submitOrder and in
            // the request callbacks turns it back on.
            mBtnSubmit.setEnabled(false);
            submitOrder();
        });
        // combineLatest first emits once all four text streams have emitted.
        // RxTextView.textChanges emits the current text on subscribe, so the tag is set at once
        // and again after every change. The checks run in order and return only the first gap:
        // with basic set and info blank the result is "请填写订单信息", even if the amount is also blank.
        Observable<String> observable = Observable.combineLatest(RxTextView.textChanges(mOrderBasic),
                RxTextView.textChanges(mOrderInfo),
                RxTextView.textChanges(mOrderPackage),
                RxTextView.textChanges(mFinalSunMoney),
                (s, s1, s2, s3) -> {
                    if (s.length() == 0) {
                        return "请填写基本信息";
                    } else if (s1.length() == 0) {
                        return "请填写订单信息";
                    } else if (s2.length() == 0) {
                        return "请填写套系内容信息";
                    } else if (s3.length() == 0) {
                        return "请输入应收总金额";
                    } else {
                        return null;
                    }
                });
        // The tag is the hand-off to submitOrder: null means all four fields have text.
        observable.subscribe(mBtnSubmit::setTag);
    }

    //选择和变化的商品
    private ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> mCommodityReplaces = new ArrayList<>();

    //计算商品总价的值
    void calculateGoods() {
        // Reset first, because the total builds up in a field; the lambda below cannot reassign a
        // local variable.
        doubleCount = 0;
        // Each item adds its buyprice times its quantity parsed as an integer. For example, items
        // priced 100 with number "2" and 50 with number "1" give 250. Each number must therefore
        // hold an integer string.
        Observable.from(mGoodsAdapter.getReplaces()).map(replace -> replace.getBuyprice() * Integer.valueOf(replace.getNumber())).subscribe(aDouble -> doubleCount += aDouble);
        // Writing the total into mFinalSunMoney replaces any amount typed by hand and fires its
        // textChanges, so the validation tag is recomputed.
        mSunMoney.setText(String.format(Locale.CHINA, "%.0f", doubleCount));
        //直接显示上来,方便提交时操作直接提交
        mFinalSunMoney.setText(String.format(Locale.CHINA, "%.0f", doubleCount));
    }

    /**
     * Running total, used only by calculateGoods.
     */
    double doubleCount = 0;

    //判断数据输入结束的时候，可以提交
    void submitOrder() {
        // A non-null tag is the first missing-field message from the combineLatest check in init.
        if (mBtnSubmit.getTag() != null) {
            showToast(mBtnSubmit.getTag().toString());
            mBtnSubmit.setEnabled(true);
        } else if (packageText() == null) {
            // packageText returns null when building the map threw, for instance while mOrderExtra
            // is still null.
            showToast("订单信息不完整");
            mBtnSubmit.setEnabled(true);
        } else {
            // Logs each key with its value before createOrder sends the map.
            Observable.from(packageText().keySet())
                    .subscribe(key -> Log.i(TAG, key + ":" + packageText().get(key)));
            createOrder();
        }
    }

    //创建订单
    void createOrder() {
        // Declared final so the anonymous callback can pass it on to the follow-up screens as
        // submitUrl.
        final String submitUrl = "https://erp.studio-cloud.example/index.php?g=Cgapiz&m=orderauto&a=addauto_post";
        // The map is rebuilt here, so the request carries the latest state of every page and
        // field.
        mParams = packageText();
        // onResponse receives the parsed Entity; onFailure receives an error string.
        mGsonRequest.function(submitUrl, mParams, new net.jaltemex.simplestudiomanager.https.CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                mBtnSubmit.setEnabled(true);
                // Code 1 opens the order list and closes this screen.
                if (entity.getCode() == 1) {
                    Intent intent = new Intent(mContext, MyOrderActivity.class);
                    startActivity(intent);
                    finish();
                } else if (entity.getCode() == 1044) {
                    // Code 1044 hands the full parameter map, the URL and type "2" to
                    // StrikeOrderActivity, so the next screen has the same form and endpoint.
                    entity.setHashMap(packageText());
                    Intent intent = new Intent(CreateOrderActivity.this, StrikeOrderActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", entity);
                    bundle.putString("submitUrl", submitUrl);
                    bundle.putString("type", "2");
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                } else if (entity.getCode() == 1055) {
                    // Code 1055 does the same for StrikeCustomActivity with style "1", using the
                    // map built at the start of createOrder.
                    Intent intent = new Intent(mContext, StrikeCustomActivity.class);
                    Bundle bundle = new Bundle();
                    entity.setHashMap(mParams);
                    bundle.putSerializable("entity", entity);
                    bundle.putString("submitUrl", submitUrl);
                    bundle.putString("style", "1");
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                } else {
                    // Any other code shows the server's message and keeps this screen open for
                    // editing and resubmitting.
                    showToast(entity.getMessage());
                    mBtnSubmit.setEnabled(true);
                }
                mBtnSubmit.setEnabled(true);
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String error) {
                // On failure the error text is shown and the button is re-enabled for another try.
                dismissProgressDialog();
                showToast(error);
                mBtnSubmit.setEnabled(true);
            }
        });
    }

    /**
     * Rebuilds mParams from scratch on every call, so no value from an earlier submit carries
     * over. An exception stops the filling, and null is returned.
     */
    private HashMap<String, String> packageText() {
        mParams = new HashMap<>();
        try {
            // orderid is sent only when a customer record came in with the intent.
            if (mInfo != null) {
                mParams.put("orderid", mInfo.getOrderid());
            }
            // If the basic page never returned, mOrder is seeded from the customer record's names,
            // phones, birthdays, contacts and wedding date. If no record was passed either, mInfo
            // is null here and the catch returns null.
            if (mOrder == null) {
                mOrder = new Order();
                mOrder.setMname(mInfo.getMname());
                mOrder.setMphone(mInfo.getMphone());
                mOrder.setMbirthday(mInfo.getMbirthday());
                mOrder.setMwx(mInfo.getMwx());
                mOrder.setMqq(mInfo.getMqq());

                mOrder.setWname(mInfo.getWname());
                mOrder.setWphone(mInfo.getWphone());
                mOrder.setWbirthday(mInfo.getWbirthday());
                mOrder.setWwx(mInfo.getWwx());
                mOrder.setWqq(mInfo.getWqq());
                mOrder.setMarrydate(mInfo.getMarrydate_str());
            }
            //0.订单图片
            //1.选填表单之基本信息
            mParams.put("makeupphotos", mOrder.getImagecoll());
            mParams.put("keytype", mOrder.isAutoNumber() ? "0" : "1");//0自动  1手动
            mParams.put("orderpayforkey", mOrder.getOrderpayforkey());//订单号
            mParams.put("mname", mOrder.getMname());//新郎称呼
            mParams.put("mphone", mOrder.getMphone());//新郎手机
            mParams.put("mbirthday", mOrder.getMbirthday());//新郎生日
            mParams.put("mwx", mOrder.getMwx());//新郎微信
            mParams.put("mqq", mOrder.getMqq());//新郎QQ
            mParams.put("mweibo", mOrder.getMweibo());//新郎Weibo
            mParams.put("mmail", mOrder.getMmail());//新郎邮箱
            mParams.put("wname", mOrder.getWname());//新娘称呼
            mParams.put("wphone", mOrder.getWphone());//新娘手机
            mParams.put("wbirthday", mOrder.getWbirthday());//新娘生日
            mParams.put("wwx", mOrder.getWwx());//新娘微信
            mParams.put("wqq", mOrder.getWqq());//新娘QQ
            mParams.put("wmail", mOrder.getWmail());//新娘邮箱
            mParams.put("wcardnumber", mOrder.getWcardnumber());//新娘身份证号
            mParams.put("mcardnumber", mOrder.getMcardnumber());//新郎身份证号
            mParams.put("wmail", mOrder.getWmail());//新娘邮箱
            mParams.put("wweibo", mOrder.getWweibo());//新娘微博
            mParams.put("marrydate", mOrder.getMarrydate()); //婚期
            mParams.put("address1", mOrder.getAddress1()); //住址
            mParams.put("address2", mOrder.getAddress2()); //邮寄地址

            //2.订单信息
            if (mOrderExtra.getIntroductionPersonID() != null) {
                // The optional people IDs are added only when present, so an unset one is left out
                // of the form.
                mParams.put("introducerid", mOrderExtra.getIntroductionPersonID());//推荐人
            }
            if (mOrderExtra.getReserveTwoPersonID() != null) {
                mParams.put("booksuccessid2", mOrderExtra.getReserveTwoPersonID());//预约二销人
            }
            if (mOrderExtra.getInvitationPersonID() != null) {
                mParams.put("inviteuid", mOrderExtra.getInvitationPersonID());//邀请人
            }
            if (mOrderExtra.getPerson() != null) {
                mParams.put("jieshaocreditsid", mOrderExtra.getPerson().getId());//介绍人
            }
            mParams.put("booksuccessid", mOrderExtra.getReservePersonID());//预约成功人ID即预约人
            mParams.put("origin_parentid", mOrderExtra.getOriginID());//来源  上级
            mParams.put("origin_id", mOrderExtra.getChildID());//来源子级
            mParams.put("customtype", mOrderExtra.getCustomerTypeID());//客户类型判定
            mParams.put("s1", mOrderExtra.getPackageTypeID());//套系类型判定
            // The driver flag is sent as "1" or "0", and place is sent only when one was entered.
            mParams.put("isself", mOrderExtra.isTogDriver() ? "1" : "0");//是否司机接送
            if (mOrderExtra.getDriverPlace() != null) {
                mParams.put("place", mOrderExtra.getDriverPlace());//司机接送地点填写
            }

            //3.选择套系内容之套系范本
            mParams.put("photolevel", mOrderExtra.getGradeID());//相册等级
            mParams.put("photonumber", mOrderExtra.getPhotoNumber());//应出片数
            mParams.put("vipphotonumber", mOrderExtra.getFinalPhotoNumber());//会员价照片
            mParams.put("vipphotoprice", mOrderExtra.getFinalModifyPrice());//会员修图费
            mParams.put("vippagenumber", mOrderExtra.getAlbumNumber());//页数
            //3.1可带内容之男女宾
            mParams.put("man", mOrderExtra.getManDress());//男宾
            if (mOrderExtra.getShootDayID() != null) {
                mParams.put("servicedays", mOrderExtra.getShootDayID());//拍摄天数
            }
            if (mOrderExtra.getShootGradeID() != null) {
                mParams.put("servicelevel", mOrderExtra.getShootGradeID());//拍摄等级
            }
            // totalmoney is the text of the editable final amount, not the computed goods total,
            // so an amount edited by hand is what gets sent.
            mParams.put("totalmoney", mFinalSunMoney.getText().toString());//总金额
            if (mOrderExtra.getOutPlaceDress() != null) {
                mParams.put("outdoor", mOrderExtra.getOutPlaceDress());//外景服装
            }
            mParams.put("authorizedescr", mInputRemark.getText().toString());//授权说明

            //4.女宾方面的多选
            JSONObject afrienddyJson = new JSONObject();
            // Each Dress id maps to its value in one JSON object, which is sent as a string under
            // woman.
            for (WomanDress.Dress dress : mOrderExtra.getDresses()) {
                afrienddyJson.put(dress.getId(), dress.getValue());
            }
            mParams.put("woman", afrienddyJson.toString());

            //厅内拍摄场景处理
            JSONObject inJson = new JSONObject();
            // Scenes from every type are flattened into one object mapping child id to number; a
            // child id that appears under two types keeps the later number.
            for (InPlace.InPlaceType type : mOrderExtra.getPlaceTypes()) {
                for (InPlace.InPlaceType.Child child : type.getChild()) {
                    inJson.put(child.getId(), child.getNumber());
                }
            }
            mParams.put("child", inJson.toString());

            //5.处理选择的商品
            JSONObject goodsJson = new JSONObject();
            // Goods become id mapped to quantity; a repeated id keeps the number of its last entry
            // in the list.
            for (BuildOrder.PackageType.PackageModel.CommodityReplace replace : mGoodsAdapter.getReplaces()) {
                goodsJson.put(replace.getId(), replace.getNumber());
            }
            mParams.put("amount", goodsJson.toString());//发送提交的商品数据

            //6.处理多选的外景地
            JSONArray outJson = new JSONArray();
            // Only checked view spots are kept, so two checked spots give a two-element array of
            // their ids.
            Observable.from(mOrderExtra.getViewSpots())
                    .filter(OutPlace.ViewSpot::isChecked)
                    .subscribe(s -> outJson.put(s.getId()));
            mParams.put("photositeids", outJson.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return mParams;
    }

    //各设置页面返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_ORDER_BASIC:
                // A cancelled result leaves the stored state and the button text as they were.
                if (resultCode == Activity.RESULT_OK) {
                    // The returned Order replaces mOrder whole, and goes back to the basic page
                    // through the ORDER extra on the next visit.
                    mOrder = (Order) data.getSerializableExtra("ORDER");
                    //显示到按钮上
                    if ((TextUtils.isEmpty(mOrder.getMname()) && TextUtils.isEmpty(mOrder.getWname())) || (TextUtils.isEmpty(mOrder.getMphone()) && TextUtils.isEmpty(mOrder.getWphone()))) {
                        // Blank text makes the validation report missing basic info. The page
                        // counts as set only with at least one name and at least one phone, so a
                        // bride's name with only a groom's phone is enough.
                        mOrderBasic.setText("");
                    } else {
                        mOrderBasic.setText("已设置");
                    }
                }
                break;
            case REQ_ORDER_EXTRA:
                if (resultCode == Activity.RESULT_OK) {
                    // Replaces any OrderExtra the package page filled, so whichever of the two
                    // pages returned last defines the shared object.
                    mOrderExtra = (OrderExtra) data.getSerializableExtra("ORDER");
                    //显示到按钮上
                    if (TextUtils.isEmpty(mOrderExtra.getOriginID()) || TextUtils.isEmpty(mOrderExtra.getCustomerTypeID())) {
                        // Set requires both the origin and the customer type.
                        mOrderInfo.setText("");
                    } else {
                        mOrderInfo.setText("已设置");
                    }
                }
                break;
            case REQ_ORDER_PACKAGE:
                if (resultCode == Activity.RESULT_OK) {
                    mOrderExtra = (OrderExtra) data.getSerializableExtra("ORDER");
                    //显示到按钮上
                    if (TextUtils.isEmpty(mOrderExtra.getPackageTypeID()) || TextUtils.isEmpty(mOrderExtra.getGradeID()) || TextUtils.isEmpty(mOrderExtra.getPhotoNumber()) || TextUtils.isEmpty(mOrderExtra.getFinalPhotoNumber())) {
                        // Set requires the package type, grade, photo number and final photo
                        // number.
                        mOrderPackage.setText("");
                    } else {
                        mOrderPackage.setText("已设置");
                    }
                }
                break;
            case REQ_ORDER_GOOD:
                //创建商品界面返回
                if (resultCode == Activity.RESULT_OK) {
                    //保存选择的商品数据
                    @SuppressWarnings("unchecked")
                    HashSet<BuildOrder.PackageType.PackageModel.CommodityReplace> dresses = (HashSet<BuildOrder.PackageType.PackageModel.CommodityReplace>) data.getSerializableExtra("ORDER");
                    // Appends every returned item to the shared list without comparing it to rows
                    // already there, and the order of the new rows follows HashSet iteration. The
                    // adapter is then refreshed and the totals recomputed.
                    Observable.from(dresses).subscribe(replace -> mCommodityReplaces.add(replace));
                    mGoodsAdapter.notifyDataSetChanged();
                    calculateGoods();
                }
                break;
        }
    }
}
