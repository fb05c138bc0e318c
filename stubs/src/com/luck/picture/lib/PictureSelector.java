// Stand-in for PictureSelector (com.luck.picture.lib, served only for androidx): hands the pick on
// to the platform's ACTION_GET_CONTENT / ACTION_IMAGE_CAPTURE intents; obtainMultipleResult copies
// each returned image into the app's cache, compressed when asked, and gives the file paths.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** Longest side, in px, of a compressed image. */
    private static final int MAX_SIDE = 1600;

    private static Context appContext;
    private static boolean compress;
    /** Where the camera, if used for the pending pick, writes its photo. */
    static Uri cameraOutput;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    static void begin(Activity activity, boolean compressResult) {
        appContext = activity.getApplicationContext();
        compress = compressResult;
        cameraOutput = null;
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        if (cameraOutput != null) {
            // The camera's photo is the result only when the intent carried no picked image.
            if (uris.isEmpty() || uris.contains(cameraOutput)) {
                uris.clear();
                uris.add(cameraOutput);
            } else {
                appContext.getContentResolver().delete(cameraOutput, null, null);
            }
            cameraOutput = null;
        }
        List<LocalMedia> result = new ArrayList<>();
        for (Uri uri : uris) {
            try {
                result.add(new LocalMedia(compress ? compress(copy(uri)) : null));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    private static File copy(Uri uri) throws IOException {
        File dir = new File(appContext.getCacheDir(), "picture_selector");
        dir.mkdirs();
        File file = File.createTempFile("pick_", ".jpg", dir);
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file;
    }

    /** Scales the image down to MAX_SIDE and stores it as JPEG; a file that is no image is kept as is. */
    private static String compress(File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) options.inSampleSize *= 2;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) return file.getPath();
        File out = new File(file.getParent(), "c" + file.getName());
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
        }
        bitmap.recycle();
        return out.getPath();
    }
}
