// Stand-in for the picture library's entry point (the served v2.7.3 needs androidx.activity 1.4.0 and camera-view alpha30, which are not served): opens the
// preview screen of PictureSelectorActivity and reads the selection a pick hands back.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector {

    private final Activity activity;
    private int theme;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelector themeStyle(int style) {
        theme = style;
        return this;
    }

    /** Preview with a delete button (which posts PhotoDisposeDto(position)). */
    public void openExternalPreview(int position, List<LocalMedia> list) {
        openExternalPreview(position, list, false);
    }

    /** readOnly: no delete button. */
    public void openExternalPreview(int position, List<LocalMedia> list, boolean readOnly) {
        activity.startActivity(new Intent(activity, PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_MODE, PictureSelectorActivity.MODE_PREVIEW)
                .putExtra(PictureSelectorActivity.EXTRA_THEME, theme)
                .putExtra(PictureSelectorActivity.EXTRA_POSITION, position)
                .putExtra(PictureSelectorActivity.EXTRA_PATHS, PictureSelectorActivity.paths(list))
                .putExtra(PictureSelectorActivity.EXTRA_READ_ONLY, readOnly));
    }

    /** The media a gallery/camera pick returned (empty when none). */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = new ArrayList<>();
        String[] paths = data == null ? null : data.getStringArrayExtra(PictureSelectorActivity.EXTRA_PATHS);
        if (paths != null) {
            for (String p : paths) {
                LocalMedia media = new LocalMedia();
                media.setPath(p);
                list.add(media);
            }
        }
        return list;
    }
}
