/*
 * Lets the user edit a list of named dress values, then either posts them to the server for an
 * order or hands them back to the calling screen. initView picks the mode from the "ORDER" extra.
 * With an order, getOrderPrefix loads the list over HTTP; without one, the list comes from the
 * "ARRAYS" extra. Both paths set mAdapter, and the CustomLinearLayout shows one input row per
 * entry. On submit, getData copies each row's text into the adapter's list. The order mode then
 * posts it as JSON through modifyOrderDress, and the other mode returns the list in the result
 * Intent.
 */
package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.OrderDetail;
import net.jaltemex.simplestudiomanager.model.entity.WomanDress;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.widget.CustomLinearLayout;

import org.json.JSONObject;

import rx.functions.Action1;

public class WomanDressActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.cll_dress)
    CustomLinearLayout mCllDress;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;

    /**
     * Set only by a successful load in getOrderPrefix; modifyOrderDress reads its order package to
     * send the previous value.
     */
    private WomanDress mWomanDress;
    private GsonRequest mGsonRequest;
    /**
     * Holds the list that getData writes into and that is returned under "ARRAYS"; assigned in
     * initView or in the load callback.
     */
    private InnerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_woman_dress);
        // Must follow setContentView so the generated binder finds the views that initView then
        // uses.
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.woman_dress));
        initView();

    }

    protected void initView() {
        mGsonRequest = new GsonRequest(mContext);
        // Final so the click listener can capture it; whether it is null fixes the mode for the
        // activity's whole life.
        final OrderDetail orderDetail = (OrderDetail) getIntent().getSerializableExtra("ORDER");
        if (orderDetail != null) {
            getOrderPrefix(orderDetail);
        } else {
            // A null extra is turned into an empty list by the InnerAdapter constructor.
            ArrayList<WomanDress.Dress> dresses = (ArrayList<WomanDress.Dress>) getIntent().getSerializableExtra("ARRAYS");
            mAdapter = new InnerAdapter(mContext, dresses);
            mCllDress.setCustomAdapter(mAdapter);
        }

        //确认
        RxView.clicks(mBtnSubmit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        hideKeyboard(mBtnSubmit);
                        try {
                            //采集编辑的数据
                            ArrayList<WomanDress.Dress> list = getData(mCllDress);
                            // Each dress becomes one key; a repeated name overwrites the earlier
                            // one. Example: names A and B with values "2" and "" give
                            // {"A":"2","B":""}.
                            JSONObject jsonObject = new JSONObject();
                            for (int i = 0; i < list.size(); i++) {
                                WomanDress.Dress dress = list.get(i);
                                jsonObject.put(dress.getName(), dress.getValue());
                            }
                            if (orderDetail != null) {
                                //提交数据
                                modifyOrderDress(jsonObject.toString(), orderDetail);
                            } else {
                                Intent data = new Intent();
                                // getDresses returns the same list getData just filled, so the
                                // result carries the edited values.
                                data.putExtra("ARRAYS", mAdapter.getDresses());
                                setResult(RESULT_OK, data);
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast(e.getMessage());
                        }
                    }
                });
    }

    private void getOrderPrefix(OrderDetail orderDetail) {
        // The dialog is dismissed in both callbacks.
        showLoadingProgressDialog();
        String url = "https://erp.studiohost.example/index.php?g=Cgapiz&m=OrderManager&a=authorizechangewoman";
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", orderDetail.getOrder().getOrderid());
        mGsonRequest.function(url, params, WomanDress.class, new CallBack<WomanDress>() {
            @Override
            public void onResponse(WomanDress womanDress) {
                dismissProgressDialog();
                // A code of 1 means success; any other code shows the error view and the server
                // message.
                if (womanDress.getCode() == 1) {
                    mWomanDress = womanDress;
                    mAdapter = new InnerAdapter(mContext, mWomanDress.getDressareas());
                    mCllDress.setCustomAdapter(mAdapter);
                } else {
                    showError();
                    showToast(womanDress.getMessage());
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


    private void modifyOrderDress(String JSON, OrderDetail orderDetail) {
        showLoadingProgressDialog();
        String url = "https://erp.studiohost.example/index.php?g=Cgapiz&m=OrderManager&a=authorizechangewoman_post";
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", orderDetail.getOrder().getOrderid());
        params.put("woman", JSON);
        // woman_old is sent only when the loaded order package has a non-null woman value.
        if (mWomanDress.getOrderpackage().getWoman() != null)
            params.put("woman_old", mWomanDress.getOrderpackage().getWoman());
        mGsonRequest.function(url, params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                // A code of 1 closes the screen with RESULT_OK. The server message is toasted in
                // every case.
                if (entity.getCode() == 1) {
                    setResult(RESULT_OK);
                    finish();
                }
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
     * Walks the layout's children by index and assumes child i shows dressList.get(i). It writes
     * each EditText's text into that Dress in place and returns the adapter's own list, not a
     * copy.
     */
    private ArrayList<WomanDress.Dress> getData(CustomLinearLayout linearLayout) {
        ArrayList<WomanDress.Dress> dressList = mAdapter.getDresses();
        int childCount = linearLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            WomanDress.Dress dress = dressList.get(i);
            EditText etInputValue = (EditText) linearLayout.getChildAt(i).findViewById(R.id.et_input_value);
            String value = etInputValue.getText().toString();
            dress.setValue(value);
        }
        return dressList;
    }

    /**
     * Supplies one input row per Dress, showing its name and value, to the CustomLinearLayout.
     */
    public class InnerAdapter extends BaseAdapter {
        private Context mContext;
        private LayoutInflater mInflater;
        private ArrayList<WomanDress.Dress> mDresses;

        public InnerAdapter(Context c, ArrayList<WomanDress.Dress> list) {
            mContext = c;
            mInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A null list is replaced with an empty one, so getCount returns 0 instead of
            // throwing.
            mDresses = list == null ? new ArrayList<WomanDress.Dress>() : list;
        }

        /**
         * Uses the same null rule as the constructor, then notifies observers to redraw.
         */
        public void updateList(ArrayList<WomanDress.Dress> list) {
            mDresses = list == null ? new ArrayList<WomanDress.Dress>() : list;
            notifyDataSetChanged();
        }

        public ArrayList<WomanDress.Dress> getDresses() {
            return mDresses;
        }

        @Override
        public int getCount() {
            return mDresses.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row reuses the ViewHolder stored in its tag, which avoids repeated
            // findViewById calls.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_lv_input, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            WomanDress.Dress dress = mDresses.get(position);
            holder.tvInputName.setText(dress.getName());
            // Text is set from the model on every call, so a recycled row shows current values.
            // Edits reach the model only through getData.
            holder.etInputValue.setText(dress.getValue());
            // Hides the divider under the final row. Example: with 3 items, position 2 hides it
            // and positions 0 and 1 show it.
            if (position == mDresses.size() - 1) {
                holder.inputLine.setVisibility(View.GONE);
            } else {
                holder.inputLine.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        public class ViewHolder {
            TextView tvInputName, unit;
            EditText etInputValue;
            View inputLine;

            /**
             * Looks up the row's views once; the unit label is fixed when the holder is created.
             */
            ViewHolder(View view) {
                tvInputName = (TextView) view.findViewById(R.id.tv_input_name);
                etInputValue = (EditText) view.findViewById(R.id.et_input_value);
                unit = (TextView) view.findViewById(R.id.unit);
                unit.setText("套");
                inputLine = view.findViewById(R.id.input_line);
            }
        }
    }


}
