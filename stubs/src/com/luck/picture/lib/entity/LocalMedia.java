// Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib, served only for androidx): one
// picked image.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String compressPath;

    public LocalMedia(String compressPath) {
        this.compressPath = compressPath;
    }

    /** The compressed copy's file path; null when compression was not asked for. */
    public String getCompressPath() {
        return compressPath;
    }
}
