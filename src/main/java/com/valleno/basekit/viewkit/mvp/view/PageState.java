package com.valleno.basekit.viewkit.mvp.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.valleno.basekit.R;
import com.valleno.basekit.viewkit.view.dialog.LoadingDialogShow;

/**
 * Loading dialog and page states of the MVP bases. The screen's layout sits in a FrameLayout box;
 * the state page (data_state holding net_loading / net_no_data / net_error) covers it below the
 * title. A tap on the empty or error page runs the retry (replaceLoad). The pages change only while
 * the screen's isShow is true.
 */
final class PageState {

    /**
     * Must have a public constructor taking a Context, or showDialog throws IllegalStateException.
     */
    Class<? extends Dialog> dialogClass = LoadingDialogShow.class;
    private final Runnable retry;
    private FrameLayout box;
    private View title;
    private FrameLayout page;
    private Dialog dialog;
    /** A loading was shown (dialog or page) and waits for hide(type). */
    private boolean pending;

    PageState(Runnable retry) {
        this.retry = retry;
    }

    FrameLayout box(Context context) {
        box = new FrameLayout(context);
        box.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Each layout change posts place(), so the page moves after the pass in which the title
        // got its final position, not inside it.
        box.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> box.post(this::place));
        return box;
    }

    void setTitle(View title) {
        this.title = title;
    }

    void showDialog(Activity activity, boolean isShow) {
        if (!isShow || activity == null || activity.isFinishing()) return;
        // Set before the already-showing check, so a second loading call still counts as waiting
        // while only one dialog is ever shown.
        pending = true;
        if (dialog != null && dialog.isShowing()) return;
        try {
            // Built from the activity each time.
            dialog = dialogClass.getConstructor(Context.class).newInstance(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("dialog " + dialogClass, e);
        }
        dialog.show();
    }

    void showLoading(boolean isShow) {
        if (!isShow) return;
        pending = true;
        showPage(R.layout.net_loading, false);
    }

    /** 1 done, 2 nothing found, 4 failed; pages change only while isShow and a loading was shown. */
    void hide(int type, boolean isShow) {
        // The dialog goes away on every hide, whatever the type or isShow.
        if (dialog != null) {
            if (dialog.isShowing()) dialog.dismiss();
            dialog = null;
        }
        boolean was = pending;
        // Cleared here, so a second hide with no loading in between only hides the page. For
        // example, hide(4) twice shows the error page once and then hides it.
        pending = false;
        // Any type other than 1 and 2 gets the error page.
        if (!was || !isShow || type == 1) {
            hidePage();
        } else if (type == 2) {
            showPage(R.layout.net_no_data, true);
        } else {
            showPage(R.layout.net_error, true);
        }
    }

    void destroy() {
        // Only the dialog is dropped; the page and pending stay as they are.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }

    private void showPage(int layout, boolean retryOnTap) {
        if (box == null) return;
        if (page == null) {
            // Inflated once and added last, so it draws over the screen's layout.
            page = (FrameLayout) LayoutInflater.from(box.getContext()).inflate(R.layout.data_state, box, false);
            box.addView(page);
        }
        page.removeAllViews();
        LayoutInflater.from(box.getContext()).inflate(layout, page, true);
        // The page is hidden before the retry, so a retry that shows loading again starts from a
        // clean page.
        page.setOnClickListener(retryOnTap ? v -> {
            hidePage();
            retry.run();
        } : null);
        // The loading page has no listener but stays clickable, so taps do not reach the content
        // under it.
        page.setClickable(true);
        page.setVisibility(View.VISIBLE);
        place();
    }

    private void hidePage() {
        if (page != null) page.setVisibility(View.GONE);
    }

    /** Keeps the page below the title bar. */
    private void place() {
        if (page == null || page.getVisibility() != View.VISIBLE) return;
        int top = 0;
        if (title != null && title.isShown()) {
            int[] titleAt = new int[2];
            int[] boxAt = new int[2];
            title.getLocationInWindow(titleAt);
            box.getLocationInWindow(boxAt);
            // The title's bottom measured from the box's content top. For example, a title at y
            // 100 with height 56 in a box at y 0 gives 156. A title above the box gives 0.
            top = Math.max(0, titleAt[1] - boxAt[1] - box.getPaddingTop() + title.getHeight());
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) page.getLayoutParams();
        // Only set on a change, since setLayoutParams lays the box out again and its listener
        // posts place() again.
        if (lp.topMargin != top) {
            lp.topMargin = top;
            page.setLayoutParams(lp);
        }
    }
}
