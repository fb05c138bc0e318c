/*
 * Lets the user enter a number for each child item of the in-place types, shown grouped under
 * parent rows, and then either posts the numbers for an existing order or hands them back to the
 * caller. onCreate binds views and calls initView, which picks the mode from the "ORDER" intent
 * extra. With an order, getOrderPrefix loads the types; without one, the "ARRAYS" list comes from
 * the intent. InnerAdapter renders one row per type, and a nested ChildAdapter renders one input
 * row per child. On submit, getData reads each EditText back into those same models by position.
 * Order mode then posts them as JSON through modifyOrderInPlace, and list mode returns them as the
 * activity result.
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
import net.jaltemex.simplestudiomanager.model.entity.InPlace;
import net.jaltemex.simplestudiomanager.model.entity.OrderDetail;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.widget.CustomLinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class InPlaceActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.cll_in_place)
    CustomLinearLayout mCllInPlace;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    /**
     * Created in initView and used by both the load request and the post request.
     */
    private GsonRequest mGsonRequest;

    /**
     * Holds the models that are read back on submit; in order mode it stays null until the load
     * request succeeds.
     */
    private InnerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_place);
        // Must come after setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);

        initToolBar(mToolbar, getString(R.string.in_place));

        initView();
    }

    protected void initView() {
        mGsonRequest = new GsonRequest(mContext);

        // Whether this extra is present decides the mode for the whole screen; the click handler
        // below captures it as a final local.
        final OrderDetail orderDetail = (OrderDetail) getIntent().getSerializableExtra("ORDER");
        if (orderDetail != null) {
            getOrderPrefix(orderDetail);
        } else {
            // In list mode the caller supplies the types; if the extra is missing this is null,
            // which InnerAdapter turns into an empty list.
            ArrayList<InPlace.InPlaceType> placeTypes = (ArrayList<InPlace.InPlaceType>) getIntent().getSerializableExtra("ARRAYS");
            mAdapter = new InnerAdapter(mContext, placeTypes);
            mCllInPlace.setCustomAdapter(mAdapter);
        }

        // throttleFirst passes the first tap in each one-second window and drops the others, so a
        // quick double tap submits once.
        RxView.clicks(mBtnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            hideKeyboard(mBtnSubmit);
            // getData needs mAdapter. In order mode that stays null until the load request
            // succeeds, so a tap before then is ignored.
            if (mAdapter == null) {
                return;
            }
            // getData writes the typed text into the adapter's own models and returns that same
            // list, so both branches below see the edited values.
            ArrayList<InPlace.InPlaceType> placeTypes = getData(mCllInPlace);
            if (orderDetail != null) {
                try {
                    final JSONObject jsonObject = new JSONObject();

                    // Flattens every type's children into one JSON object that maps child id to
                    // entered number. For example, children with ids "3" and "5" holding "2" and
                    // "" give {"3":"2","5":""}, and a repeated id keeps its last value.
                    // Observable.from over a list emits synchronously, so the object is complete
                    // before toString runs.
                    Observable.from(placeTypes).flatMap(inPlaceType -> Observable.from(inPlaceType.getChild())).subscribe(child -> {
                        try {
                            jsonObject.put(child.getId(), child.getNumber());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
                    modifyOrderInPlace(jsonObject.toString(), orderDetail);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else {
                Intent intent = new Intent();
                // Returns the edited list under the same "ARRAYS" key that list mode reads on
                // entry.
                intent.putExtra("ARRAYS", placeTypes);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Fetches the in-place types for the order, and only a code of 1 counts as success. On success
     * the adapter is created and attached, which also lets the submit handler get past its null
     * check. Any other code, or a transport failure, shows the error state and leaves mAdapter
     * unchanged.
     */
    private void getOrderPrefix(OrderDetail orderDetail) {
        showLoadingProgressDialog();
        String url = "https://erp.studio.example/index.php?g=Cgapiz&m=OrderManager&a=authorizechangesitein";
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", orderDetail.getOrder().getOrderid());
        mGsonRequest.function(url, params, InPlace.class, new CallBack<InPlace>() {
            @Override
            public void onResponse(InPlace orderPrefix) {
                dismissProgressDialog();

                if (orderPrefix.getCode() == 1) {
                    mAdapter = new InnerAdapter(mContext, orderPrefix.getPhotositeintypes());
                    mCllInPlace.setCustomAdapter(mAdapter);
                } else {
                    showError();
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
     * Posts the entered numbers for the order in the "child" parameter. Code 1 sets RESULT_OK and
     * closes the screen; any other code or a failure keeps it open and shows the server's or the
     * transport's message.
     */
    private void modifyOrderInPlace(String JSON, OrderDetail orderDetail) {
        showLoadingProgressDialog();
        String url = "https://erp.studio.example/index.php?g=Cgapiz&m=OrderManager&a=authorizechangesitein_post";
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", orderDetail.getOrder().getOrderid());
        params.put("child", JSON);
        mGsonRequest.function(url, params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                if (entity.getCode() == 1) {
                    setResult(RESULT_OK);
                    finish();
                    showToast(entity.getMessage());
                } else {
                    showError();
                    showToast(entity.getMessage());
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

    // Copies the values typed into the input rows back into the adapter's models
    private ArrayList<InPlace.InPlaceType> getData(CustomLinearLayout cllInPlace) {
        // Row views are matched to models only by index: row i of cllInPlace belongs to
        // placeTypes.get(i), and input j inside its cll_child belongs to child j. The loop bounds
        // come from the view counts, so the layout must hold no more rows or inputs than there are
        // models.
        ArrayList<InPlace.InPlaceType> placeTypes = mAdapter.getPlaceTypes();

        int parentChildCount = cllInPlace.getChildCount();

        for (int i = 0; i < parentChildCount; i++) {
            View childView = cllInPlace.getChildAt(i);
            CustomLinearLayout cllChild = (CustomLinearLayout) childView.findViewById(R.id.cll_child);
            int sonChildCount = cllChild.getChildCount();

            InPlace.InPlaceType placeType = placeTypes.get(i);
            for (int j = 0; j < sonChildCount; j++) {
                InPlace.InPlaceType.Child child = placeType.getChild().get(j);
                View sonView = cllChild.getChildAt(j);
                EditText etInputValue = (EditText) sonView.findViewById(R.id.et_input_value);
                // The raw text is stored as it is, so an empty field sets the number to an empty
                // string.
                String value = etInputValue.getText().toString();
                child.setNumber(value);
            }
        }
        return placeTypes;
    }

    /**
     * Outer-row adapter: each row shows one in-place type's name above a nested list of that
     * type's children.
     */
    public class InnerAdapter extends BaseAdapter {

        private Context mContext;
        private LayoutInflater mInflater;
        private ArrayList<InPlace.InPlaceType> mPlaceTypes;

        public InnerAdapter(Context context, ArrayList<InPlace.InPlaceType> placeTypes) {
            mContext = context;
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A null list becomes empty, so getCount returns 0 and getData finds no models to read
            // into.
            mPlaceTypes = placeTypes == null ? new ArrayList<>() : placeTypes;
        }

        public ArrayList<InPlace.InPlaceType> getPlaceTypes() {
            return mPlaceTypes;
        }

        @Override
        public int getCount() {
            return mPlaceTypes.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the model; callers that need the type use getPlaceTypes.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                // The holder is kept in the view's tag so that a recycled row skips the
                // findViewById lookups.
                convertView = mInflater.inflate(R.layout.item_lv_input_checkbox, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            InPlace.InPlaceType placeType = mPlaceTypes.get(position);
            holder.tvParentName.setText(placeType.getName());
            // A new ChildAdapter is built on every call, so a recycled row always shows the
            // children of its current position.
            ChildAdapter childAdapter = new ChildAdapter(mContext, placeType.getChild());
            holder.cllChild.setCustomAdapter(childAdapter);

            return convertView;
        }

        public class ViewHolder {
            TextView tvParentName;
            CustomLinearLayout cllChild;

            ViewHolder(View view) {
                tvParentName = (TextView) view.findViewById(R.id.tv_parent_name);
                cllChild = (CustomLinearLayout) view.findViewById(R.id.cll_child);
            }
        }

        /**
         * Builds one input row per child. The child objects it shows are the same ones getData
         * later updates.
         */
        private class ChildAdapter extends BaseAdapter {
            private final Context mContext;
            private LayoutInflater mInflater;
            private ArrayList<InPlace.InPlaceType.Child> childList;

            public ChildAdapter(Context context, ArrayList<InPlace.InPlaceType.Child> childList) {
                mContext = context;
                mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (childList == null) {
                    this.childList = new ArrayList<>();
                } else {
                    this.childList = childList;
                }
            }

            @Override
            public int getCount() {
                return childList.size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder = null;
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.item_lv_input, null);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                InPlace.InPlaceType.Child child = childList.get(position);

                holder.tvId.setText(child.getId());
                holder.tvInputName.setText(child.getName());
                // Prefills the input with the stored number, so values passed back in through
                // "ARRAYS" or loaded from the server show up for editing.
                holder.etInputValue.setText(child.getNumber());
                return convertView;
            }

            /**
             * Inside ChildAdapter this class shadows the outer adapter's ViewHolder, so getView
             * above casts tags to this input-row holder.
             */
            public class ViewHolder {
                TextView tvId;
                TextView tvInputName;
                TextView unit;
                EditText etInputValue;

                ViewHolder(View view) {
                    tvId = (TextView) view.findViewById(R.id.tv_id);
                    tvInputName = (TextView) view.findViewById(R.id.tv_input_name);
                    unit = (TextView) view.findViewById(R.id.unit);
                    // Every input row gets the same fixed unit label.
                    unit.setText("个");
                    etInputValue = (EditText) view.findViewById(R.id.et_input_value);
                }
            }
        }
    }
}
