/*
 * Builder collects texts, flags and listeners, and create() hands the builder itself to a new
 * dialog, which reads it when its view is created and again on each button click. Both buttons go
 * through click(), which runs the listener and then dismisses allowing state loss. onStart sets a
 * white background and a width of 80% of the screen.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.eltara.mhdsystemkit.R;

/**
 * The app's confirm dialog: title, message, a negative and a positive button. A button runs its
 * listener and closes the dialog. Built with GeneralDlg.Builder.
 */
public class GeneralDlg extends DialogFragment {

    /**
     * A dialog made with the no-arg constructor instead of create() uses this empty builder: title
     * hidden, message empty, buttons with their layout text.
     */
    private Builder builder = new Builder();

    public GeneralDlg() {
        setStyle(STYLE_NO_TITLE, 0);
    }

    public static class Builder {
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private View.OnClickListener positiveListener;
        private View.OnClickListener negativeListener;
        /**
         * The title and the negative button show unless hidden, and the title is left-aligned
         * unless setTitleCenter is called.
         */
        private boolean showTitle = true;
        private boolean showNegative = true;
        private boolean titleCenter;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleCenter() {
            titleCenter = true;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder hideTitle() {
            showTitle = false;
            return this;
        }

        public Builder hideNegativeButton() {
            showNegative = false;
            return this;
        }

        public Builder setPositiveButton(String text) {
            positiveText = text;
            return this;
        }

        /**
         * Sets only the listener and keeps the text set before, or the layout's text.
         */
        public Builder setPositiveButton(View.OnClickListener listener) {
            positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public GeneralDlg create() {
            GeneralDlg dlg = new GeneralDlg();
            // The dialog shares this builder instead of copying it, so changes made before its
            // view is created still show.
            dlg.builder = this;
            return dlg;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.kit_dialog_general, container, false);
        TextView title = root.findViewById(R.id.kit_tv_dialog_title);
        // The title shows only when it is not hidden and a title text was set.
        title.setVisibility(builder.showTitle && builder.title != null ? View.VISIBLE : View.GONE);
        title.setText(builder.title);
        title.setGravity(builder.titleCenter ? Gravity.CENTER : Gravity.START);
        TextView message = root.findViewById(R.id.kit_tv_dialog_message);
        message.setText(builder.message);
        TextView negative = root.findViewById(R.id.kit_tv_dialog_negative);
        // Null button text keeps the text from the layout.
        if (builder.negativeText != null) negative.setText(builder.negativeText);
        negative.setVisibility(builder.showNegative ? View.VISIBLE : View.GONE);
        // The divider's visibility follows the negative button's.
        root.findViewById(R.id.kit_v_dialog_divider).setVisibility(builder.showNegative ? View.VISIBLE : View.GONE);
        // Listeners are read from the builder at click time, and a null listener still closes the
        // dialog.
        negative.setOnClickListener(v -> click(builder.negativeListener, v));
        TextView positive = root.findViewById(R.id.kit_tv_dialog_positive);
        if (builder.positiveText != null) positive.setText(builder.positiveText);
        positive.setOnClickListener(v -> click(builder.positiveListener, v));
        return root;
    }

    private void click(View.OnClickListener listener, View v) {
        if (listener != null) listener.onClick(v);
        // Allowing state loss avoids the exception a plain dismiss throws after the host's state
        // has been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // 80% of the screen width, truncated: 1080 px gives 864.
        window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Closes it if it was shown; safe to call again. */
    @Override
    public void dismiss() {
        // Without a fragment manager the dialog was never added, so nothing happens.
        if (getFragmentManager() != null) dismissAllowingStateLoss();
    }

    public void showDialog(FragmentActivity activity) {
        if (activity == null || activity.isFinishing()) return;
        // Every instance uses the same tag.
        show(activity.getSupportFragmentManager(), "GeneralDlg");
    }
}
