/*
 * Shows a grid whose first cell starts the camera and whose other cells are image file paths read
 * from the media store, newest first. mImages and mSelected are shared by the click listener, the
 * adapter and the camera result, and grid position p maps to mImages index p - 1 because of the
 * camera cell. Images load only once read access is granted, either at start or after the
 * permission request, and a denial closes the screen. In single mode one tap or one photo ends the
 * activity through finishWith; otherwise taps toggle paths in mSelected and the complete button
 * returns them in the order they were ticked.
 */
package com.obvazo.imageselector;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;

/**
 * Picks images from the device's pictures, newest first, or takes a new one with the camera
 * (the first cell). The chosen file paths are returned as the string list extra EXTRA_RESULT.
 */
public class ImageActivity extends Activity {
    public static final String EXTRA_RESULT = "EXTRA_RESULT";
    private static final String EXTRA_SINGLE = "single";
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_PERMISSION = 101;
    /**
     * From API 33 on, image reads need the media-images permission, and older releases use
     * external storage read; the check and the request both use this one value, so they always
     * agree.
     */
    private static final String READ_IMAGES = Build.VERSION.SDK_INT >= 33
            ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;

    /**
     * Read once in onCreate from the launch intent; a launch without the extra counts as single
     * mode.
     */
    private boolean mSingle;
    /**
     * Paths in cursor order, newest added first; a photo taken in multi mode is put at index 0.
     */
    private final ArrayList<String> mImages = new ArrayList<>();
    /**
     * Ticked paths in tick order; each path is held at most once, because a tap removes it when
     * present and adds it otherwise.
     */
    private final ArrayList<String> mSelected = new ArrayList<>();
    private ImageAdapter mAdapter;
    /** Where the camera writes the photo being taken. */
    private Uri mCameraUri;

    /**
     * @param single true: a tap on an image (or a photo taken) returns it at once; false: images
     *               are ticked and returned together with the complete button
     */
    public static Intent newIntent(Context context, boolean single) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra(EXTRA_SINGLE, single);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        mSingle = getIntent().getBooleanExtra(EXTRA_SINGLE, true);
        // The camera URI must survive the activity being recreated while the camera app is in
        // front; otherwise onActivityResult would find it null and drop the photo.
        if (savedInstanceState != null) {
            mCameraUri = savedInstanceState.getParcelable("cameraUri");
        }
        ViewGroup container = (ViewGroup) findViewById(R.id.container);
        View content = LayoutInflater.from(this).inflate(R.layout.fragment_image, container, true);
        GridView grid = (GridView) content.findViewById(R.id.grid);
        mAdapter = new ImageAdapter();
        grid.setAdapter(mAdapter);
        // Position 0 is the camera cell and image positions are shifted by one, so a tap at
        // position 3 reads mImages.get(2).
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 0) {
                openCamera();
            } else if (mSingle) {
                finishWith(mImages.get(position - 1));
            } else {
                String path = mImages.get(position - 1);
                // remove returns false when the path was not ticked, so the same tap unticks a
                // ticked image and ticks an unticked one.
                if (!mSelected.remove(path)) {
                    mSelected.add(path);
                }
                // Redraws every cell, so each checkbox and mask reflects mSelected.
                mAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.back).setOnClickListener(v -> finish());
        View complete = findViewById(R.id.btn_complete);
        complete.setVisibility(mSingle ? View.GONE : View.VISIBLE);
        // With nothing ticked this still finishes with RESULT_OK and an empty list.
        complete.setOnClickListener(v -> finishWith(mSelected.toArray(new String[0])));

        if (ContextCompat.checkSelfPermission(this, READ_IMAGES) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            // Camera permission is asked here along with read access, because openCamera only
            // checks it and never requests it.
            ActivityCompat.requestPermissions(this, new String[]{READ_IMAGES, Manifest.permission.CAMERA}, REQUEST_PERMISSION);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cameraUri", mCameraUri);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant array is not inspected. Read access is checked again directly, so it alone
        // decides, and denying only the camera still loads the grid.
        if (ContextCompat.checkSelfPermission(this, READ_IMAGES) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            Toast.makeText(this, R.string.SDCard_not_authorization, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void loadImages() {
        // Clearing first keeps a second load from duplicating every cell.
        mImages.clear();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column 0 is DATA, the only column requested.
                mImages.add(cursor.getString(0));
            }
            cursor.close();
        }
        mAdapter.notifyDataSetChanged();
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app handles the capture intent, only a message is shown.
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, R.string.msg_no_camera, Toast.LENGTH_SHORT).show();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, R.string.camera_not_authorization, Toast.LENGTH_SHORT).show();
        } else {
            // A new entry of the media store receives the photo, so no file has to be shared.
            mCameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            // The camera writes into the new entry instead of returning a thumbnail, so
            // onActivityResult ignores data and reads the path back through mCameraUri.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of other requests, or a URI lost before the result arrives, are ignored.
        if (requestCode != REQUEST_CAMERA || mCameraUri == null) {
            return;
        }
        // path stays null when the result is not OK or the query finds no row; either case deletes
        // the entry below.
        String path = null;
        if (resultCode == RESULT_OK) {
            Cursor cursor = getContentResolver().query(mCameraUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
                cursor.close();
            }
        }
        if (path == null) {
            // Cancelled: the empty entry is dropped again.
            getContentResolver().delete(mCameraUri, null, null);
        } else if (mSingle) {
            finishWith(path);
        } else {
            // Skips adding a cell when the path is already listed, so it is not shown twice.
            if (!mImages.contains(path)) {
                mImages.add(0, path);
            }
            if (!mSelected.contains(path)) {
                mSelected.add(path);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Varargs lets one path or the whole selection array pass; zero paths give an empty list.
     */
    private void finishWith(String... paths) {
        ArrayList<String> result = new ArrayList<>();
        for (String path : paths) {
            result.add(path);
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, result));
        finish();
    }

    /** The camera cell, then one cell per image. */
    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // One more than the images, for the camera cell.
            return mImages.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position == 0 ? null : mImages.get(position - 1);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Two view types keep a recycled camera cell from being handed to an image position,
            // and the reverse.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position == 0) {
                return convertView != null ? convertView
                        : LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_camera, parent, false);
            }
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_image, parent, false);
            String path = mImages.get(position - 1);
            boolean selected = mSelected.contains(path);
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            // Only shows the state: the tap goes to the grid cell.
            checkBox.setClickable(false);
            checkBox.setFocusable(false);
            checkBox.setVisibility(mSingle ? View.GONE : View.VISIBLE);
            checkBox.setChecked(selected);
            // The mask shows only for ticked images; single mode never adds to mSelected, so there
            // it never shows.
            view.findViewById(R.id.mask).setVisibility(selected ? View.VISIBLE : View.GONE);
            // Glide loads the file off the main thread and shows default_error if the file cannot
            // be decoded or read.
            Glide.with(parent.getContext()).load(new File(path))
                    .apply(new RequestOptions().error(R.mipmap.default_error))
                    .into((ImageView) view.findViewById(R.id.image));
            return view;
        }
    }
}
