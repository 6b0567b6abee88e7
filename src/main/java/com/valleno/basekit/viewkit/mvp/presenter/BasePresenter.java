package com.valleno.basekit.viewkit.mvp.presenter;

import android.os.Bundle;

/**
 * Presenter base: holds the attached view. The view is kept after onMvpDestory so that a late
 * network callback does not meet a null view; subclasses cancel their requests there.
 */
public class BasePresenter<V> {

    /**
     * Set in onMvpAttachView and never cleared here, so it can still be read after the view is
     * destroyed.
     */
    protected V view;

    public void onMvpAttachView(V view, Bundle savedInstanceState) {
        this.view = view;
    }

    /**
     * Does nothing here; subclasses cancel their work in this method.
     */
    public void onMvpDestory() {
    }
}
