package com.eltara.mhdsystemkit.systemUI.commonView;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that fills its bounds and crops the end: the image is scaled to cover the view and
 * anchored at the top-left, so what does not fit is cut at the bottom / right.
 */
public class CropEndImageView extends AppCompatImageView {

    public CropEndImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX makes the view draw with the matrix set in setFrame.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // setFrame runs on each layout, so the scale follows every size change.
        boolean changed = super.setFrame(l, t, r, b);
        Drawable d = getDrawable();
        // A drawable with no intrinsic size keeps the previous matrix.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            // The larger ratio covers both sides. Example: view 1080 x 600, image 540 x 540 gives
            // scale 2: 1080 x 1080, and 480 px are cut at the bottom.
            float scale = Math.max((r - l) / (float) d.getIntrinsicWidth(), (b - t) / (float) d.getIntrinsicHeight());
            Matrix m = new Matrix();
            m.setScale(scale, scale);
            setImageMatrix(m);
        }
        return changed;
    }
}
