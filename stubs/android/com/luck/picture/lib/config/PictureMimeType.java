// Stand-in for the picture library's media kinds (the served v2.7.3 needs androidx.activity 1.4.0 and camera-view alpha30, which are not served).
package com.luck.picture.lib.config;

public final class PictureMimeType {

    /** Pictures only. */
    public static int ofImage() {
        return 1;
    }
}
