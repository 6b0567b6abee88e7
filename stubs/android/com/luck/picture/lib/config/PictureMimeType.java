// Stand-in for the picture library's media kinds (the served 3.x has another API).
package com.luck.picture.lib.config;

public final class PictureMimeType {

    /** Pictures only. */
    public static int ofImage() {
        return 1;
    }
}
