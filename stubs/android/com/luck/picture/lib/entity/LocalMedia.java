// Stand-in for the picture library's picked medium (the served v2.7.3 needs androidx.activity 1.4.0 and camera-view alpha30, which are not served): its path.
package com.luck.picture.lib.entity;

public class LocalMedia {

    /**
     * Only the path here; the library's LocalMedia also carries compressed and cropped paths.
     */
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
