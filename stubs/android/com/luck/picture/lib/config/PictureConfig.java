// Stand-in for the picture library's config constants (the served 3.x has another API).
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** Request code of a gallery/camera pick. */
    public static final int CHOOSE_REQUEST = 188;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
}
