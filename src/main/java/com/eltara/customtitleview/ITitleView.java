package com.eltara.customtitleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Content for a CustomTitleView (custom title or right part). getView() inflates getLayoutId() on
 * first use and then runs initView and initListener.
 */
public abstract class ITitleView {

    /**
     * Kept for the lazy inflate in getView.
     */
    private final Context context;
    private View view;

    public ITitleView(Context context) {
        this.context = context;
    }

    public View getView() {
        if (view == null) {
            // The throwaway FrameLayout lets the root's layout_* attributes be read as FrameLayout
            // params without attaching, matching the FrameLayout containers it is put in.
            view = LayoutInflater.from(context).inflate(getLayoutId(), new FrameLayout(context), false);
            // Runs once per instance; later calls return the same view.
            initView(view);
            initListener(view);
        }
        return view;
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract void initListener(View view);
}
