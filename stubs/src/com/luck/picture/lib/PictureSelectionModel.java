// Stand-in for PictureSelector's PictureSelectionModel (com.luck.picture.lib, served only for
// androidx): builds the platform's pick-content (or image-capture) intent and starts it for a result.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectionModel {
    private final Activity activity;
    private final boolean camera;
    private int maxSelectNum = 1;
    private boolean cameraTile;
    private boolean compress;

    PictureSelectionModel(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** Offers the camera beside the gallery. */
    public PictureSelectionModel isCamera(boolean isCamera) {
        this.cameraTile = isCamera;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** The platform picker cannot pre-mark earlier picks, so they are not passed on. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectList) {
        return this;
    }

    public void forResult(int requestCode) {
        PictureSelector.begin(activity, compress);
        Intent intent;
        if (camera) {
            intent = captureIntent();
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            if (maxSelectNum > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            if (cameraTile) {
                intent = Intent.createChooser(intent, null)
                        .putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{captureIntent()});
            }
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /** The camera writes its photo into a new MediaStore image, read back by obtainMultipleResult. */
    private Intent captureIntent() {
        Uri output = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        PictureSelector.cameraOutput = output;
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
