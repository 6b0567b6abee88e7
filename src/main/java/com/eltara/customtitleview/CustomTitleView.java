/*
 * Builds a title bar from the kit_title_view layout and offers setters that each return the view,
 * so calls can be chained. The constructor inflates the layout into itself, finds its parts and
 * makes the left image finish the hosting activity. Content for the right frame, or for the custom
 * frame that replaces the bar, comes from an ITitleView whose view is first taken out of any
 * earlier parent.
 */
package com.eltara.customtitleview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The title bar: a left image that closes the activity, a centred title, a right part
 * (setTitleRightLayout) or, instead of all of these, a custom title (setCustomTitle).
 */
public class CustomTitleView extends LinearLayout {

    private final FrameLayout bar;
    private final ImageView left;
    private final TextView title;
    private final FrameLayout right;
    private final FrameLayout custom;

    public CustomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.kit_title_view, this, true);
        // The background is set as a colour drawable so setBgAlpha has a drawable to fade.
        setBackgroundColor(getResources().getColor(R.color.kit_title_bg));
        bar = findViewById(R.id.kit_fl_title_bar);
        left = findViewById(R.id.kit_iv_title_left);
        title = findViewById(R.id.kit_tv_title);
        right = findViewById(R.id.kit_fl_title_right);
        custom = findViewById(R.id.kit_fl_title_custom);
        // getContext() can be a wrapper such as a theme wrapper, so the activity is found by
        // unwrapping; if none is found the click does nothing.
        left.setOnClickListener(v -> {
            Activity activity = activity(getContext());
            if (activity != null) activity.finish();
        });
    }

    /**
     * Follows getBaseContext() down the wrapper chain and returns the first Activity; the loop
     * stops at a context that is not a ContextWrapper and gives null.
     */
    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public CustomTitleView setTitle(String text) {
        title.setText(text);
        return this;
    }

    public CustomTitleView setTitleColor(int color) {
        title.setTextColor(color);
        return this;
    }

    /** alpha of the background, 0 (transparent) to 1. */
    public CustomTitleView setBgAlpha(float alpha) {
        // Maps 0..1 onto 0..255, e.g. 0.5 gives Math.round(127.5) = 128; mutate() keeps the change
        // off other drawables sharing the same state.
        if (getBackground() != null) getBackground().mutate().setAlpha(Math.round(alpha * 255));
        return this;
    }

    public CustomTitleView setLeftImage(int resId) {
        left.setImageResource(resId);
        return this;
    }

    /** false: the title starts after the left image instead of being centred. */
    public CustomTitleView enableCenterShow(boolean center) {
        // The cast relies on the title sitting in a FrameLayout in the inflated layout; the start
        // margin switches between two dimens with the mode.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) title.getLayoutParams();
        lp.gravity = center ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL;
        lp.setMarginStart(getResources().getDimensionPixelSize(center ? R.dimen.kit_title_side : R.dimen.kit_title_height));
        title.setLayoutParams(lp);
        return this;
    }

    public CustomTitleView setTitleRightLayout(ITitleView view) {
        // Earlier content is cleared, so each call replaces the right part instead of adding to
        // it.
        right.removeAllViews();
        attach(right, view.getView());
        return this;
    }

    /** Replaces the default content with the given title. */
    public CustomTitleView setCustomTitle(ITitleView view) {
        // Hides the default bar, and no method here shows it again.
        bar.setVisibility(GONE);
        custom.removeAllViews();
        attach(custom, view.getView());
        custom.setVisibility(VISIBLE);
        return this;
    }

    private static void attach(ViewGroup parent, View child) {
        // A view can have only one parent and addView throws if it already has one; an ITitleView
        // keeps its view, so reusing an instance moves that view here.
        if (child.getParent() instanceof ViewGroup) ((ViewGroup) child.getParent()).removeView(child);
        parent.addView(child);
    }
}
