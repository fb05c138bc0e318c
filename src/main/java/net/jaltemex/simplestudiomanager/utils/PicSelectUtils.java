package net.jaltemex.simplestudiomanager.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Opens the photo picker or the camera. The result comes back to the activity's
 * onActivityResult under requestCode and is read with PictureSelector.obtainMultipleResult;
 * with isCompress the callers take each item's compressed path.
 */
public class PicSelectUtils {

    /**
     * Picks up to maxSelectNum photos from the gallery; isCamera adds a tile that takes a new
     * photo, selectList marks photos already chosen (null for none).
     */
    public static void selectSingle(Activity activity, int requestCode, boolean isCompress, int maxSelectNum,
                                    boolean isCamera, List<LocalMedia> selectList) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .isCamera(isCamera)
                .compress(isCompress)
                .selectionMedia(selectList)
                .forResult(requestCode);
    }

    /**
     * Takes one photo with the camera; the other arguments mirror selectSingle and only
     * isCompress applies to a single shot.
     */
    public static void openCamera(Activity activity, int requestCode, boolean isCompress, int maxSelectNum,
                                  boolean isCamera, List<LocalMedia> selectList) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .compress(isCompress)
                .forResult(requestCode);
    }
}
