package com.valleno.basekit.viewkit.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.valleno.basekit.R;

/**
 * The loading dialog (net_loading): a spinner with "加载中…"; back closes it, outside taps do not.
 */
public class LoadingDialogShow extends Dialog {

    public LoadingDialogShow(Context context) {
        super(context);
        // Must come before setContentView, or the platform refuses the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.net_loading);
        setCanceledOnTouchOutside(false);
        // A transparent window, so only the layout's own spinner shows.
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
