// Stand-in for the picture library's config constants (the served v2.7.3 needs androidx.activity 1.4.0 and camera-view alpha30, which are not served).
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** Request code of a gallery/camera pick. */
    public static final int CHOOSE_REQUEST = 188;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
}
