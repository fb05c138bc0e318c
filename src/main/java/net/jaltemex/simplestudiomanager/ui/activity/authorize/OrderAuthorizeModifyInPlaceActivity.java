/*
 * Edits an order's in-place items. It loads them for the order passed in the intent, shows the
 * order number and creation date, and lets InPlaceAdapter fill cllInPlace with input rows. On
 * confirm it reads every non-empty row value into a JSON object keyed by the row's id and posts it
 * with the order id; a successful post closes the screen. The changed flag, set when a post
 * starts, makes finishWithResult open OrderAuthorizeDetailActivity before finishing.
 */
package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.HashSet;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.network.ResultCallBack;
import net.jaltemex.simplestudiomanager.network.api.ApiClient;
import net.jaltemex.simplestudiomanager.model.entity.InPlace;
import net.jaltemex.simplestudiomanager.model.entity.InPlace.InPlaceType.Child;
import net.jaltemex.simplestudiomanager.model.entity.OrderDetail;
import net.jaltemex.simplestudiomanager.model.entity.SwitchResult;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.widget.CustomLinearLayout;

import org.json.JSONObject;

public class OrderAuthorizeModifyInPlaceActivity extends BaseActivity {

    @Bind(R.id.layout)
    LinearLayout layout;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.tv_order_create_date)
    TextView tvOrderCreateDate;
    @Bind(R.id.cll_in_place)
    CustomLinearLayout cllInPlace;
    @Bind(R.id.bt_confirm)
    Button btConfirm;

    private OrderDetail orderDetail;
    private InPlaceAdapter inPlaceAdapter;
    private ApiClient presenter;
    InPlace inPlace;
    /**
     * This becomes true once submitChanges has run, even if the post then fails, and only
     * finishWithResult reads it.
     */
    private boolean changed;

    private HashSet<Child> children;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.activity_order_authorize_modify_in_place, R.string.activity_modify_in_place_title);
        ButterKnife.bind(this);
        initData();
    }

    protected void initData() {
        initStatusLayout();
        children = new HashSet<>();
        presenter = new ApiClient(context);

        // The "ORDER" extra must be an OrderDetail holding an order, because both requests read
        // its order id.
        orderDetail = (OrderDetail) getIntent().getSerializableExtra("ORDER");
        children = new HashSet<>();
        loadInPlace();
        btConfirm.setOnClickListener(v -> {
            String child = collectInputJson(cllInPlace);
            submitChanges(child);
        });
    }

    private void loadInPlace() {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        // Only the order id is sent, and the response is parsed into InPlace.
        params.put("orderid", orderDetail.getOrder().getOrderid());
        presenter.requestObject("http://api.studio.example/index.php?g=cgapig&m=OrderManager&a=authorizechangesitein",
                params,
                InPlace.class,
                new ResultCallBack<InPlace>(context) {
                    @Override
                    public void onSuccess(InPlace result) {
                        inPlace = result;
                        onInPlaceLoaded();
                    }

                    @Override
                    public void onError(String errMsg) {
                        showErrorView(errMsg);
                    }
                });
    }

    /**
     * Called from loadInPlace's success path after inPlace is set. It closes the progress dialog
     * opened there and hands the item types to the adapter that builds cllInPlace's rows.
     */
    final void onInPlaceLoaded() {
        dismissProgressDialog();
        tvOrderNumber.setText("订单号:\t" + inPlace.getOrder().getOrderpayforkey());
        tvOrderCreateDate.setText("创建日期:\t" + inPlace.getOrder().getCreatetime());
        inPlaceAdapter = new InPlaceAdapter(this, context, inPlace.getPhotositeintypes());
        cllInPlace.setCustomAdapter(inPlaceAdapter);
    }

    /**
     * child is the JSON text from collectInputJson. changed is set before the request, so it stays
     * true whatever the outcome. On success the method dismisses the dialog and finishes directly.
     */
    final void submitChanges(String child) {
        changed = true;
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", orderDetail.getOrder().getOrderid());
        params.put("child", child);
        presenter.requestResult("http://api.studio.example/index.php?g=cgapig&m=OrderManager&a=authorizechangesitein_post",
                params,
                new ResultCallBack<SwitchResult>(context) {
                    @Override
                    public void onSuccess(SwitchResult result) {
                        dismissProgressDialog();
                        finish();
                    }
                });
    }

    /**
     * Walks two levels: each child of the given layout holds a cll_child list, and each of its
     * rows holds a tv_id and an et_input_value. For example, rows with ids "3" set to "2" and "5"
     * left blank give {"3":"2"}, and a repeated id keeps the later value. Any exception stops the
     * walk, and the JSON gathered so far is returned.
     */
    private String collectInputJson(CustomLinearLayout customLinearLayout) {
        JSONObject jsonObject = new JSONObject();
        try {
            //提取外层的子View-->LinearLayout
            int outerChildCount = customLinearLayout.getChildCount();
            for (int i = 0; i < outerChildCount; i++) {
                //外层子View中的cll_child
                View outerChildView = customLinearLayout.getChildAt(i);
                CustomLinearLayout customChild = (CustomLinearLayout) outerChildView.findViewById(R.id.cll_child);

                //获取cll_child的子视图的数量,即输入项的数量
                int innerChildCount = customChild.getChildCount();
                for (int j = 0; j < innerChildCount; j++) {
                    View innerChildView = customChild.getChildAt(j);
                    EditText etInputValue = (EditText) innerChildView.findViewById(R.id.et_input_value);
                    TextView tvId = (TextView) innerChildView.findViewById(R.id.tv_id);

                    String key = tvId.getText().toString();
                    String value = etInputValue.getText().toString();
                    // Empty inputs are left out, so an untouched row sends no key.
                    if (!TextUtils.isEmpty(value)) {
                        jsonObject.put(key, value);
                    }
                    Log.i(TAG, "id:" + key + "-->value:" + value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public void finishWithResult() {
        // The detail screen opens only after a change was submitted, and finish runs either way.
        Intent intent = new Intent(context, OrderAuthorizeDetailActivity.class);
        if (changed) {
            startActivity(intent);
        }
        finish();
    }
}
