// Stand-in for PictureSelector's PictureMimeType (com.luck.picture.lib, served only for androidx).
package com.luck.picture.lib.config;

public final class PictureMimeType {
    /** Images ("image/*"), the only kind this stand-in picks. */
    public static int ofImage() {
        return 1;
    }
}
