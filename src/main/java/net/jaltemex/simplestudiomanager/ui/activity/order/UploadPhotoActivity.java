/*
 * Shows an order's photos in a two-column staggered grid, lets the user pick more, uploads them,
 * and returns the shown list to the caller on save. onCreate first starts a request for the
 * maximum photo count and then sets up the adapter; the response fills the grid, either read-only
 * from an OrderDetail when type is "1" or from the passed-in list. Picked paths build up in
 * selectPath. onActivityResult rescans that list, turns the paths within the limit that are not
 * already shown into images, and hands them to uploadFile. uploadFile sends them one at a time and
 * appends each server result to the adapter. mImageCount limits both which picks are queued and
 * how many items the adapter reports.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obvazo.recyclerview.DragRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.config.NetWorkConstant;
import net.jaltemex.simplestudiomanager.https.ProgressListener;
import net.jaltemex.simplestudiomanager.https.okhttp.FileRequest;
import net.jaltemex.simplestudiomanager.model.ImageExtra;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.OrderDetail;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.utils.PicSelectUtils;
import net.jaltemex.simplestudiomanager.utils.Tools;
import net.jaltemex.simplestudiomanager.widget.DividerGridItemDecoration;

import okhttp3.Call;
import okhttp3.Response;

public class UploadPhotoActivity extends BaseActivity implements NetWorkConstant {

    /**
     * Request code passed to the picker and matched in onActivityResult; any other code is ignored
     * there.
     */
    private static final int REQ_IMAGE = 222;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;//照片列表
    @Bind(R.id.btn_submit)
    FrameLayout mTvAdd;//添加照片
    private InnerAdapter mAdapter;
    private FileRequest mFileRequest;
    /**
     * Stays 0 until the max-photo request succeeds, so until then the adapter reports no items and
     * no pick is queued (index 0 is not <= -1).
     */
    int mImageCount;//最大照片数
    private Entity mResponse;//最大照片数请求结果
    /**
     * Filled only when saving; it becomes the "list" result handed back to the caller.
     */
    private ArrayList<ImageExtra> mImageUrL = new ArrayList<>();//保存时返回的图片列表
    /**
     * Grows with every pick and is also seeded with the paths of a passed-in list, so each picker
     * result rescans earlier paths too; deleting an item removes its path.
     */
    private ArrayList<String> selectPath = new ArrayList<>();//已选图片地址列表
    /**
     * Replaced by the "list" extra in initView when type is not "1" and the extra holds a list (a new
     * order passes none). Otherwise it stays as this empty list.
     */
    private ArrayList<ImageExtra> list = new ArrayList<>();//传入的图片列表
    /**
     * Read on every type check, so the launching Intent must carry extras with a "type" entry or
     * those checks throw.
     */
    private Bundle extras;//传入的参数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_photo);
        setAcitonBarTitle(R.string.customer_photo);
        ButterKnife.bind(this);
        // onResponse reads extras and mAdapter, which initView assigns just below, so the callback
        // depends on arriving after onCreate returns, not during this call.
        requestNetWork();
        initView();
    }
    private void initView() {
        mFileRequest = new FileRequest(this);
        mAdapter = new InnerAdapter(mContext);
        // 设置成瀑布流
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setAdapter(mAdapter, true, layoutManager);
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(mContext, 2, Color.parseColor("#E5E5F5")));
        mTvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PicSelectUtils.selectSingle(UploadPhotoActivity.this, REQ_IMAGE, true, 99, true, null);
            }
        });
        extras = getIntent().getExtras();
        // Any type other than "1" is editable: the passed paths are seeded into selectPath and
        // count toward the limit, e.g. with 2 seeded and a maximum of 3, only the first new pick
        // (index 2) is queued.
        if (!extras.get("type").equals("1")) {
            if (extras.getParcelableArrayList("list") != null) list = extras.getParcelableArrayList("list");
            if (Tools.isEmpty(list)) {
                mRecyclerView.showEmptyView("暂无照片");
            } else {
                for (ImageExtra imageExtra : list)
                    selectPath.add(imageExtra.getFilePath());
            }
        }

    }

    //网络请求最大照片数
    private void requestNetWork(){
        // The dialog is dismissed on both error and response; a response whose code is not 1
        // leaves the grid empty and mImageCount at 0.
        showLoadingProgressDialog();
        OkHttpUtils.post()
                .url("https://erp.example/index.php?g=Cgapiz&m=orderauto&a=getmaxpic&token=YOUR_TOKEN")
                .params(mParams)
                .build()
                .execute(new Callback<Entity>() {
                    @Override
                    public Entity parseNetworkResponse(Response response, int id) throws Exception {
                        return new Gson().fromJson(response.body().string(), Entity.class);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressDialog();
                        showToast("获取最大照片数失败，请检查网络！");
                    }

                    @Override
                    public void onResponse(Entity response, int id) {
                        if (1 ==response.getCode()) {
                            mResponse = response;
                            mImageCount = mResponse.getMaxpic();
                            // Type "1" shows the order's own photos read-only: the add button is
                            // hidden and the "list" extra is read as a serialized OrderDetail
                            // rather than a parcelable list.
                            if (extras.get("type").equals("1")) {
                                mTvAdd.setVisibility(View.GONE);
                                OrderDetail orderDetail = (OrderDetail) getIntent().getSerializableExtra("list");
                                ArrayList<ImageExtra> makeupphotos = orderDetail.getMakeupphotos();
                                if (Tools.isEmpty(makeupphotos)) {
                                    mRecyclerView.showEmptyView("暂无照片");
                                } else {
                                    mAdapter.refresh(makeupphotos);
                                }
                            } else {
                                // Shows the passed-in images, or the initial empty list if none
                                // were passed.
                                mAdapter.refresh(list);
                            }
                        }
                        dismissProgressDialog();
                    }
                });
    }
    //上传照片
    private void uploadFile(final List<ImageExtra> stringList, final ImageExtra image) {
        HashMap<String, String> params = new HashMap<>();
        params.put("application", "xms");
        // The server's reply reaches onCallBack as an Entity; the three progress callbacks only
        // log byte counts.
        mFileRequest.uploadFile("https://files.example/upload.php", new File(image.getFilePath()), params, new ProgressListener() {
            //开始上传
            @Override
            public void onStart(long currentBytes, long contentLength) {
                Log.i(TAG, "onUIStart()--currentBytes:" + currentBytes);
            }
            //上传中
            @Override
            public void onProgress(long currentBytes, long contentLength) {
                Log.i(TAG, "onUIProgress()--currentBytes:" + currentBytes);
            }
            //上传结束
            @Override
            public void onFinish(long currentBytes, long contentLength) {
                Log.i(TAG, "onUIFinish()--currentBytes:" + currentBytes);
            }
            //上传回调结果
            @Override
            public void onCallBack(Entity entity) {
                if (entity.getCode() == 1) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                    // Removing by object and then taking get(0) moves the queue forward; image is
                    // always the head, because every call passes stringList.get(0).
                    stringList.remove(image);
                    // Records the server's save path, size, name and dimensions together with the
                    // local path.
                    final ImageExtra imageExtra = new ImageExtra(entity.getSavepath(), image.getFilePath(), false);
                    imageExtra.setHeight(entity.getHeight());
                    imageExtra.setWidth(entity.getWidth());
                    imageExtra.setSize(entity.getSize());
                    imageExtra.setName(entity.getName());
                    // The list is changed and notified together on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.getDataList().add(imageExtra);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                    if (stringList.size() != 0)
                        uploadFile(stringList, stringList.get(0));
                    else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The number is the size of the adapter's whole list, not of this
                                // batch: with 2 photos already shown and 3 uploaded it reports 5.
                                showToast("第" + mAdapter.getDataList().size() + "张图片上传成功!");
                                dismissProgressDialog();
                            }
                        });
                    }
                } else {
                    // A failed upload dismisses the dialog here and makes no recursive call, so no
                    // later image in the batch is attempted.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("照片提交失败，请重选照片！");
                            dismissProgressDialog();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_IMAGE:// 加号按钮（添加照片）
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> selectListPerson = PictureSelector.obtainMultipleResult(data);
                    if (selectListPerson != null) {
                        for (LocalMedia listPerson : selectListPerson) {
                            // Compressed paths are what get stored, so containsImage later
                            // compares against these rather than the original file paths.
                            selectPath.add(listPerson.getCompressPath());
                        }
                        List<ImageExtra> images = new ArrayList<>();
                        FileInputStream fis = null;
                        Bitmap bitmap = null;
                        if (!Tools.isEmpty(selectPath)) {
                            for (int i = 0; i < selectPath.size(); i++) {
                                String string = selectPath.get(i);
                                System.out.println("string===" + string);
                                // Entries equal to this marker string are skipped entirely.
                                if (!string.equals("nomal")) {
                                    fis = null;
                                    try {
                                        // A file that cannot be opened only prints the trace; its
                                        // path is still queued, with ratio 1.0.
                                        fis = new FileInputStream(string);
                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    float ratio = 1.0f;
                                    // If the file cannot be opened, the ratio stays at 1.0. Each
                                    // stream is closed here; only the last bitmap decoded in the
                                    // loop is recycled below.
                                    if (fis != null) {
                                        bitmap = BitmapFactory.decodeStream(fis);
                                        try {
                                            fis.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        fis = null;
                                        // Width over height, e.g. an 800x600 image gives 1.333.
                                        ratio = bitmap.getWidth() / (float) bitmap.getHeight();//图片宽高比
                                    }
                                    // indexOf gives the first position of the path; with
                                    // mImageCount 3, paths at 0, 1 and 2 pass, and the first path
                                    // found at index 3 or beyond ends the scan.
                                    if (selectPath.indexOf(string) <= mImageCount - 1) {//判断编号是否超过最大照片数
                                        ImageExtra contains = containsImage(string);
                                        // Paths already in the adapter, by file path or URI, are
                                        // skipped so earlier uploads are not repeated; the
                                        // exception is when selectPath holds a single path, which
                                        // is queued again even if already shown.
                                        if (contains == null) {
                                            System.out.println("执行了");
                                            images.add(new ImageExtra(null, string, true, ratio));
                                        } else {
                                            if (selectPath.size() == 1) {
                                                images.add(new ImageExtra(null, string, true, ratio));
                                            }
                                        }
                                    } else {
                                        break;
                                    }
                                }
                            }
                        }
                        // Only the last decoded bitmap is still referenced here to recycle; each
                        // stream was already closed, and fis set to null, inside the loop.
                        try {
                            if (bitmap != null) {
                                bitmap.recycle();
                            }
                            if (fis != null) {
                                fis.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // selectPath is non-empty whenever any path was picked or seeded, so the
                        // empty view shows only when the picker returned nothing and no paths were
                        // seeded.
                        if (selectPath.size() == 0) {
                            mRecyclerView.showEmptyView("暂无照片");
                        } else {
                            mRecyclerView.onDragState(images.size());
                        }
                        List<ImageExtra> strings = new ArrayList<>();
                        for (ImageExtra image : images) {
                            if (image.getUri() == null) {
                                strings.add(image);
                            }
                        }

                        // If no image passed the filters, no progress dialog is shown and nothing
                        // is sent.
                        if (!strings.isEmpty()) {
                            System.out.println("strings==" + strings.size());
                            showProgressDialog("图片上传中...");
                            uploadFile(strings, strings.get(0));
                        }

                    }
                }
                break;
        }
    }

    /**
     * Linear search over the adapter's full data list; a path matches an item's local file path or
     * its URI, and the first match is returned, or null if none matches.
     */
    private ImageExtra containsImage(String string) {
        for (ImageExtra image : mAdapter.getDataList()) {
            if (string.equals(image.getFilePath()) || string.equals(image.getUri())) {
                return image;
            }
        }
        return null;
    }

    /**
     * 菜单
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Type "1" is read-only and gets a different menu resource.
        if (!extras.get("type").equals("1")) {
            inflater.inflate(R.menu.save, menu);
        } else {
            inflater.inflate(R.menu.save_null, menu);
        }
        return true;
    }

    /**
     * 菜单点击事件
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag = true;
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                break;
            }
            case R.id.save: {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Uses getDataList, so the result holds every item, including any beyond the
                // displayed mImageCount limit.
                for (ImageExtra image : mAdapter.getDataList()) {
                    mImageUrL.add(image);
                }
                bundle.putParcelableArrayList("list", mImageUrL);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
            default:
                flag = super.onOptionsItemSelected(item);
                break;
        }
        return flag;
    }

    /**
     * 适配器
     */
    public class InnerAdapter extends BaseAdapter<ImageExtra> {

        private final DisplayMetrics mMetrics = getResources().getDisplayMetrics();

        public InnerAdapter(Context context) {
            super(context);
        }

        /**
         * Set by item clicks; each change redraws the whole list.
         */
        int mSelectedPosition;

        @Override
        public int getItemCount() {
            // Limits the shown count to mImageCount, e.g. 5 items with a maximum of 3 show 3;
            // while mImageCount is still 0 nothing is shown.
            return super.getItemCount() > mImageCount ? mImageCount : super.getItemCount();
        }


        public int getSelectedPosition() {
            return mSelectedPosition;
        }

        public void setSelectedPosition(int selectedPosition) {
            mSelectedPosition = selectedPosition;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = View.inflate(parent.getContext(), R.layout.item_image_voucher, null);
            return new ViewHolder(convertView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.imageView)
            ImageView mImageView;
            @Bind(R.id.delete_image)
            ImageView mDeleteImage;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Sets the delete icon's visibility and both click listeners again on every bind,
             * capturing this position for them.
             */
            public void bindPosition(final int position) {
                mDeleteImage.setVisibility(View.VISIBLE);
                ImageExtra imageExtra = mDataList.get(position);
                if (extras.get("type").equals("1"))
                    mDeleteImage.setVisibility(View.GONE);
                else
                    mDeleteImage.setVisibility(View.VISIBLE);
                if (imageExtra.isFile()) {
                    Glide.with(UploadPhotoActivity.this).load(new File(imageExtra.getFilePath())).into(mImageView);
                } else {
                    float ratio = Float.parseFloat(imageExtra.getWidth() + "") / Float.parseFloat(imageExtra.getHeight() + "");
                    Glide.with(UploadPhotoActivity.this).load(imageExtra.getUri()).into(mImageView);
                }
                mDeleteImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String path = mDataList.get(position).getFilePath();
                        // Removes by the index captured at bind time; notifyDataSetChanged below
                        // rebinds every holder so the remaining items capture their new indexes.
                        mDataList.remove(position);
                        // Removes the item's own path, since selectPath can hold entries that have
                        // no item at the same position in the adapter list.
                        selectPath.remove(path);
                        // Shows the empty view once the last item is deleted.
                        if (mDataList.size() == 0) {
                            mRecyclerView.showEmptyView("暂无照片");
                        }
                        notifyDataSetChanged();
                    }
                });
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only records the selection and redraws; within this class the value is
                        // otherwise read only through getSelectedPosition.
                        mSelectedPosition = position;
                        Log.i("BaseAdapter", "mSelectedPosition:" + mSelectedPosition);
                        notifyDataSetChanged();
                    }
                });
            }

        }

    }
}
