/*
 * Lets the user tick photo sites and, when the field is shown, edit a driver place, then either
 * posts the choice for an existing order or returns the list to the caller. init picks the mode
 * from the "ORDER" extra. With an order, getOrderPrefix loads the sites and the driver place and
 * fills ViewSpotAdapter through updateList; without one, the "ARRAYS" list and the "DRAVER_PLACE"
 * text come from the intent. Each row's check box writes its state straight into its Photositeins
 * model, so the adapter's list already holds the selection at submit time.
 */
package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.OrderPackageForm.Photositeins;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.OrderDetail;
import net.jaltemex.simplestudiomanager.model.entity.OutPlace;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;

import org.json.JSONArray;

public class InPlaceNewActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_driver_place)
    EditText mEtDriverPlace;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.driver_place_frame)
    LinearLayout mDriverPlaceFrame;
    private GsonRequest mGsonRequest;

    /**
     * Set in both branches of init; it holds the models that the check boxes edit.
     */
    private ViewSpotAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_new_place);
        ButterKnife.bind(this);

        initToolBar(mToolbar, getString(R.string.in_place));

        init();
    }

    protected void init() {
        mGsonRequest = new GsonRequest(mContext);

        final OrderDetail orderDetail = (OrderDetail) getIntent().getSerializableExtra("ORDER");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        if (orderDetail != null) {
            getOrderPrefix(orderDetail);

            // In order mode the list starts empty; the load response fills it with the order's
            // sites and the driver place fields.
            mAdapter = new ViewSpotAdapter(null);
        } else {
            ArrayList<Photositeins> viewSpots = (ArrayList<Photositeins>) getIntent().getSerializableExtra("ARRAYS");
            mAdapter = new ViewSpotAdapter(viewSpots);
            // Only list mode fills the driver place from the intent; order mode takes it from the
            // load response.
            mEtDriverPlace.setText(getIntent().getStringExtra("DRAVER_PLACE"));
        }

        mRecyclerView.setAdapter(mAdapter);

        // throttleFirst lets one tap per second through, so quick repeat taps do not post twice.
        RxView.clicks(mBtnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            ArrayList<Photositeins> viewSpots = mAdapter.getViewSpots();

            if (orderDetail != null) {
                try {
                    JSONArray goodArray = new JSONArray();
                    for (Photositeins viewSpot : viewSpots) {
                        // A spot counts as selected only when its string flag equals "checked",
                        // and the row listener keeps that flag in step with the box. For example,
                        // two checked spots out of four give a two-element array of their ids in
                        // list order, and none gives "[]".
                        if ("checked".equals(viewSpot.getCheck())) {
                            goodArray.put(viewSpot.getId());
                        }
                    }
                    modifyOrderOutPlace(goodArray.toString(), orderDetail);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else {
                Intent intent = new Intent();
                // Returns the list the rows edited, carrying each spot's check flags, under the
                // key it was read from.
                intent.putExtra("ARRAYS", viewSpots);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Loads the order's sites, and only a code of 1 counts as success. On success it shows the
     * driver place frame only when isself is "1", fills the place text, and copies each site into
     * a new Photositeins that replaces the adapter list. Any other code, or a failure, shows the
     * error state and leaves the list unchanged.
     */
    private void getOrderPrefix(OrderDetail orderDetail) {
        showLoadingProgressDialog();
        String url = "https://erp.studio.example/index.php?g=Cgapiz&m=OrderManager&a=authorizechangesiteout";
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", orderDetail.getOrder().getOrderid());
        mGsonRequest.function(url, params, OutPlace.class, new CallBack<OutPlace>() {
            @Override
            public void onResponse(OutPlace orderPrefix) {
                dismissProgressDialog();

                if (orderPrefix.getCode() == 1) {
                    boolean state = "1".equals(orderPrefix.getOrder().getIsself());
                    mDriverPlaceFrame.setVisibility(state ? View.VISIBLE : View.GONE);
                    mEtDriverPlace.setText(orderPrefix.getOrder().getPlace());
                    ArrayList<Photositeins> viewSpots = new ArrayList<>();
                    for (OutPlace.ViewSpot site : orderPrefix.getPhotosites()) {
                        Photositeins viewSpot = new Photositeins();
                        viewSpot.setId(site.getId());
                        viewSpot.setName(site.getName());
                        // checked2 is stored as the string flag, which bindPosition and the submit
                        // filter compare with "checked".
                        viewSpot.setCheck(site.getChecked2());
                        viewSpots.add(viewSpot);
                    }
                    mAdapter.updateList(viewSpots);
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
     * Posts the selected ids together with the driver place fields. Code 1 sets RESULT_OK and
     * closes the screen; any other code or a failure keeps it open and shows the message.
     */
    private void modifyOrderOutPlace(String JSON, OrderDetail orderDetail) {
        showLoadingProgressDialog();
        String url = "https://erp.studio.example/index.php?g=Cgapiz&m=OrderManager&a=authorizechangesiteout_post";
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", orderDetail.getOrder().getOrderid());
        params.put("photositeids", JSON);
        // isShown is true only while the frame and all its ancestors are visible and attached. A
        // frame set to GONE by the load response therefore sends "0", and the place text is sent
        // either way.
        params.put("isself", mDriverPlaceFrame.isShown() ? "1" : "0");
        params.put("place", mEtDriverPlace.getText().toString());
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


    class ViewSpotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private ArrayList<Photositeins> mViewSpots;

        public ViewSpotAdapter(ArrayList<Photositeins> viewSpots) {
            // A null list becomes empty, so getItemCount returns 0 until updateList supplies the
            // loaded sites.
            mViewSpots = viewSpots == null ? new ArrayList<>() : viewSpots;
        }

        public ArrayList<Photositeins> getViewSpots() {
            return mViewSpots;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_view_spot, null);
            ViewHolder viewHolder = new ViewHolder(view);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ViewHolder) holder).bindPosition(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public int getItemCount() {
            return mViewSpots.size();
        }

        /**
         * Replaces the whole list and redraws every row; the submit handler reads this new list
         * through getViewSpots.
         */
        public void updateList(ArrayList<Photositeins> viewSpots) {
            mViewSpots = viewSpots == null ? new ArrayList<>() : viewSpots;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.checkbox)
            CheckBox mCheckbox;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                Photositeins viewSpot = mViewSpots.get(position);
                // The box shows checked if either the boolean or the string flag says so. A spot
                // carrying only the string flag, as the ones built in getOrderPrefix do, still
                // shows as checked.
                mCheckbox.setChecked(viewSpot.isChecked() || "checked".equals(viewSpot.getCheck()));
                mCheckbox.setText(viewSpot.getName());
                // Each toggle updates both flags. Unticking sets the string to empty, which the
                // submit filter treats as not selected.
                mCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                            viewSpot.setCheck(isChecked ? "checked" : "");
                            viewSpot.setChecked(isChecked);
                        }
                );
            }
        }
    }
}
