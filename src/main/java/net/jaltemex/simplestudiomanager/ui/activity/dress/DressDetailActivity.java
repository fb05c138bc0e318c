/*
 * Shows the details of one dress. onCreate inflates the layout, binds the views and sets the
 * toolbar title. init then injects the presenter and requests the dress, using the launching
 * intent's "EXTRA" string as dressid. On success, the callback fills the text fields and installs
 * a new InnerAdapter loaded with the dress's photos; on failure, the message goes to showToast.
 * Each photo row sizes its image view to the screen width while keeping the image's aspect ratio,
 * then loads the URL with Glide, falling back to the load_failure drawable.
 */
package net.jaltemex.simplestudiomanager.ui.activity.dress;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvazo.recyclerview.DragRecyclerView;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.DressForm;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseGraph;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;

public class DressDetailActivity extends BaseGraph {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.dress_name)
    TextView mDressName;
    @Bind(R.id.dress_area)
    TextView mDressArea;
    @Bind(R.id.dress_type)
    TextView mDressType;
    @Bind(R.id.dress_number)
    TextView mDressNumber;
    @Bind(R.id.dress_factory_number)
    TextView mDressFactoryNumber;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Inject
    OrderPresenter mPresenter;

    /**
     * Assigned only inside the success callback, so it stays null until the detail request
     * succeeds, and each success replaces it with a fresh adapter.
     */
    private InnerAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dress_detail);
        // Binding must come before initToolBar and init, because both use the bound fields, which
        // are null until this call.
        ButterKnife.bind(this);
        initToolBar(mToolbar, "礼服详情");
        init();
    }

    private void init() {
        // Must run before mPresenter is used below; the members injector is what fills mPresenter.
        getActivityComponent().inject(this);
        HashMap<String, String> map = new HashMap<>();
        // getStringExtra returns null when the intent has no "EXTRA" string, so the request would
        // then carry a null dressid.
        map.put("dressid", getIntent().getStringExtra("EXTRA"));
        mPresenter.dressDetail(map, form -> {
            DressForm.Dress dress = form.getDress();
            mDressNumber.setText(dress.getNumber());
            mDressName.setText(dress.getName());
            mDressFactoryNumber.setText(dress.getFactorynumber());
            mDressArea.setText(dress.getDressarea());
            mDressType.setText(dress.getDresstype());
            mAdapter = new InnerAdapter(mContext);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.refresh(dress.getPhoto());
        }, this::showToast);
        // Stops the list from sending its own nested-scroll events to a scrolling parent. This
        // runs right away, independent of when the callback fires.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    public class InnerAdapter extends BaseAdapter<DressForm.Image> {
        /**
         * Read once when the adapter is built; widthPixels is the target width for every image
         * row.
         */
        private final DisplayMetrics mMetrics = getResources().getDisplayMetrics();

        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // With a null root, View.inflate ignores the layout_ attributes on the item's root
            // view, so the row starts without parent-derived layout params.
            View view = View.inflate(parent.getContext(), R.layout.item_dress_image, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.imageView)
            ImageView mImageView;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(int position) {
                DressForm.Image image = mDataList.get(position);
                // Scale factor from image width to screen width, e.g. a 540 px wide image on a
                // 1080 px screen gives rate 2.0.
                float rate = mMetrics.widthPixels / (float) image.getWidth();
                ViewGroup.LayoutParams params = mImageView.getLayoutParams();
                // Applies the same factor to the height to keep the aspect ratio: with rate 2.0, a
                // 720 px tall image gets a 1440 px tall view.
                params.height = (int) (image.getHeight() * rate);
                mImageView.setLayoutParams(params);
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.load_failure);
                options.error(R.drawable.load_failure);
                // Asks Glide to decode at the displayed size rather than the image's full
                // resolution; this matches the height set on the view above.
                options.override(mMetrics.widthPixels, (int) (image.getHeight() * rate));
                // An empty URL loads the failure drawable directly instead of parsing an empty
                // Uri.
                Glide.with(mContext)
                        .load(image.getUrl().isEmpty() ? R.drawable.load_failure : Uri.parse(image.getUrl()))
                        .apply(options)
                        .into(mImageView);
            }
        }
    }
}
