package com.example.pictureselect;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Opens the camera or the gallery; the pick comes back to the activity's onActivityResult
 * (read it with PictureSelector.obtainMultipleResult).
 */
public class PictureUtils {

    /**
     * CAMER opens the camera mode; any other value opens the gallery.
     */
    public enum Type { CAMER, GALLERY }

    public static Builder creatOpenGallery(Activity activity, int mimeType, Type type) {
        return new Builder(activity, mimeType, type);
    }

    public static class Builder {
        private final Activity activity;
        private final Intent intent;

        /**
         * Every setter writes into this one intent, so calling a setter again overwrites its
         * earlier values.
         */
        Builder(Activity activity, int mimeType, Type type) {
            this.activity = activity;
            intent = new Intent(activity, PictureSelectorActivity.class)
                    .putExtra(PictureSelectorActivity.EXTRA_MODE,
                            type == Type.CAMER ? PictureSelectorActivity.MODE_CAMERA : PictureSelectorActivity.MODE_GALLERY)
                    .putExtra(PictureSelectorActivity.EXTRA_MIME, mimeType);
        }

        /** The media already chosen (shown as selected; the camera adds to them). */
        public Builder selectionMedia(List<LocalMedia> list) {
            // The media travel as paths made by PictureSelectorActivity.paths, not as LocalMedia
            // objects.
            intent.putExtra(PictureSelectorActivity.EXTRA_PATHS, PictureSelectorActivity.paths(list));
            return this;
        }

        public Builder setSelectNum(int max, int min, int spanCount) {
            intent.putExtra(PictureSelectorActivity.EXTRA_MAX, max)
                    .putExtra(PictureSelectorActivity.EXTRA_MIN, min)
                    .putExtra(PictureSelectorActivity.EXTRA_SPAN, spanCount);
            return this;
        }

        /** PictureConfig.SINGLE or MULTIPLE. */
        public Builder setSelectMode(int mode) {
            intent.putExtra(PictureSelectorActivity.EXTRA_SELECT_MODE, mode);
            return this;
        }

        /** preview: a long press on a picture opens it large; zoom is not offered. */
        public Builder previewImage(boolean preview, boolean zoom) {
            intent.putExtra(PictureSelectorActivity.EXTRA_PREVIEW, preview);
            return this;
        }

        /**
         * The pick returns to the activity given to creatOpenGallery, under this request code.
         */
        public void forResult(int requestCode) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
