/*
 * Shows one order's header and its remark list, and lets the user add a remark. initView reads the
 * order id and a type code from the intent, then getRemarkOrderPrefix fetches the order detail; a
 * code-1 reply is stored in mOrderDetails and drawn by setUiDisplay. The send button posts the
 * trimmed text through remarkOrder, which reads the order id from mOrderDetails, so a fetch must
 * have succeeded first. After a successful post the detail is fetched again to redraw the list,
 * and the toolbar refresh action repeats the same fetch.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderDetail;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.RemarkAdapter;
import net.jaltemex.simplestudiomanager.widget.ListViewForScrollView;

/**
 * 类描述：订单备注
 */
public class RemarkOrderActivity extends BaseActivity {
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.tv_order_create_date)
    TextView tvOrderCreateDate;
    @Bind(R.id.tv_package_name)
    TextView tvPackageName;
    @Bind(R.id.tv_groom_name)
    TextView tvGroomName;
    @Bind(R.id.tv_groom_phone) TextView tvGroomPhone;
    @Bind(R.id.tv_bride_name) TextView tvBrideName;
    @Bind(R.id.tv_bride_phone) TextView tvBridePhone;
    @Bind(R.id.remark_list)
    ListViewForScrollView remarkList;
    @Bind(R.id.input_remark)
    EditText inputRemark;
    @Bind(R.id.rl_remark_content)
    RelativeLayout rlRemarkContent;

    /**
     * Created with no list; setUiDisplay hands it the remark list after each successful fetch.
     */
    private RemarkAdapter adapter;
    private GsonRequest mGsonRequest;
    private OrderDetail mOrderDetails;
    private String mOrderId;
    /**
     * Holds a string resource id from the intent, which getRemarkOrderPrefix matches to choose the
     * request's type value.
     */
    private int mActivityType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remark_order,R.string.activity_remark_order_title);
        // Views must be bound before initView, which uses remarkList and inputRemark.
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        mGsonRequest = new GsonRequest(mContext);
        // A missing extra gives 0, which matches no case, so type "0" is sent.
        mActivityType = getIntent().getIntExtra("ACTIVITY_TITLE",0);
        mOrderId = getIntent().getStringExtra("ORDER_ID");
        showLoad();
        getRemarkOrderPrefix();
        adapter = new RemarkAdapter(null);
        remarkList.setAdapter(adapter);
        // Whitespace-only input trims to empty, so it only shows a toast and nothing is sent.
        findViewById(R.id.btn).setOnClickListener(v -> {
            String message = inputRemark.getText().toString().trim();
            if (!TextUtils.isEmpty(message)) {
                remarkOrder(message);
            }else {
                showToast(R.string.order_remark_not_empty);
            }
        });
    }

    private void setUiDisplay() {
        // Clearing the input here empties the box after a posted remark has been reloaded.
        inputRemark.setText("");
        Order order = mOrderDetails.getOrder();
        tvOrderNumber.setText("订单号:\t" + order.getOrderpayforkey());
        tvOrderCreateDate.setText("创建日期:\t" + order.getCreatetime());
        tvBrideName.setText(order.getWname());
        tvBridePhone.setText(order.getWphone());
        tvGroomName.setText(order.getMname());
        tvGroomPhone.setText(order.getMphone());
        tvPackageName.setText(order.getS2_name());
        ArrayList<OrderDetail.Mark> list = mOrderDetails.getMessages();
        // An empty remark list hides the remark container: 0 messages hides it, and 1 or more
        // shows it.
        if (list.size() == 0) {
            rlRemarkContent.setVisibility(View.GONE);
        } else {
            rlRemarkContent.setVisibility(View.VISIBLE);
        }
        adapter.updateList(list);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onToolbarRefreshClick() {
        super.onToolbarRefreshClick();
        getRemarkOrderPrefix();
    }

    /**
     * Fetches the order detail, sending orderid plus a type code taken from mActivityType. The six
     * known titles map to "1" through "6" in case order; for example,
     * R.string.photographer_assistant gives "5", and anything else gives "0". The same request
     * serves the initial load, refresh and the reload after a new remark.
     */
    private void getRemarkOrderPrefix() {
        showLoadingProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        String url = "https://api.studio.example/index.php?g=Cgapiz&m=OrderManager&a=addordermessage";

        switch (mActivityType){
            case R.string.photographer:
                params.put("type", "1");
                break;
            case R.string.makeup_artist:
                params.put("type", "2");
                break;
            case R.string.photography_dispatch:
                params.put("type", "3");
                break;
            case R.string.arrange_photograph_date:
                params.put("type", "4");
                break;
            case R.string.photographer_assistant:
                params.put("type", "5");
                break;
            case R.string.makeup_artist_assistant:
                params.put("type", "6");
                break;
            default:
                params.put("type", "0");
                break;
        }
        params.put("orderid", mOrderId);
        mGsonRequest.function(url, params, OrderDetail.class, new CallBack<OrderDetail>() {

            @Override
            public void onResponse(OrderDetail orderDetails) {
                dismissProgressDialog();
                // Only code 1 replaces mOrderDetails and shows the content. Any other code keeps
                // the previous detail and shows the server message.
                if (orderDetails.getCode() == 1) {
                    mOrderDetails = orderDetails;
                    setUiDisplay();
                    showContent();
                } else {
                    showToast(orderDetails.getMessage());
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
     * 订单备注
     *
     * @param message
     */
    private void remarkOrder(String message) {
        // Posts the remark with the order id taken from the fetched detail, not from the intent
        // extra.
        showLoadingProgressDialog();
        String url = "https://api.studio.example/index.php?g=Cgapiz&m=OrderManager&a=addordermessage_post";
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", mOrderDetails.getOrder().getOrderid());
        params.put("message", message);
        mGsonRequest.function(url, params, new CallBack<Entity>() {

            @Override
            public void onResponse(Entity entity) {
                // On success the progress dialog stays up, because getRemarkOrderPrefix opens its
                // own and its callback dismisses it. RESULT_OK tells the starting screen that the
                // remarks changed.
                if (entity.getCode() == 1) {
                    getRemarkOrderPrefix();
                    setResult(Activity.RESULT_OK);
                } else {
                    dismissProgressDialog();
                    showToast(entity.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

}
