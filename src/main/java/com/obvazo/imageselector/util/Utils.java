package com.obvazo.imageselector.util;

import android.os.Environment;

import java.io.File;

/**
 * File helpers of the image selector.
 */
public class Utils {

    /** The shared pictures folder on external storage, created when missing; its absolute path. */
    public static String createImageDir() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
