/*
 * Inflates the subclass layout through DataBindingUtil and applies the stored window settings
 * every time the dialog starts. The setters only store values and onStart reads them, so they must
 * be called before the dialog is shown to take effect at that start.
 */
package com.eltara.mhdsystemkit.systemUI.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Dialog fragment on a bound layout (mBinding); onCreateView runs initView() then init(). The
 * window settings (animation, gravity, size) are set by the subclass before it is shown.
 */
public abstract class BaseDialogFragment<B extends ViewDataBinding> extends DialogFragment {

    protected B mBinding;
    private int windowAnimations;
    private int gravity = Gravity.CENTER;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * At 0 the dialog spans the full width.
     */
    private double widthRatio;

    public BaseDialogFragment() {
        setStyle(STYLE_NO_TITLE, 0);
    }

    public abstract int getLayoutId();

    public abstract void init();

    public abstract void initView();

    public void settWindowAnimations(int style) {
        windowAnimations = style;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /** height: px or a LayoutParams constant; widthRatio: part of the screen width, 0 or less = all. */
    public void setDialogSizeRatio(int height, Number widthRatio) {
        this.height = height;
        this.widthRatio = widthRatio.doubleValue();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the root itself; initView runs
        // before init, and mBinding is already set for both.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initView();
        init();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without a dialog or window, as when the fragment is not shown as a dialog, the window
        // settings are skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(gravity);
        // 0 keeps the theme's window animation.
        if (windowAnimations != 0) window.setWindowAnimations(windowAnimations);
        int screen = getResources().getDisplayMetrics().widthPixels;
        // A positive ratio scales the screen width and truncates: 1080 px at 0.9 gives 972;
        // otherwise MATCH_PARENT is used.
        int width = widthRatio > 0 ? (int) (screen * widthRatio) : ViewGroup.LayoutParams.MATCH_PARENT;
        window.setLayout(width, height);
    }

    public void showDialog(FragmentActivity activity) {
        // A missing or finishing activity shows nothing; the tag is the concrete class name.
        if (activity == null || activity.isFinishing()) return;
        show(activity.getSupportFragmentManager(), getClass().getName());
    }
}
