/*
 * Shows a short toast through SystemKit's context, so the caller needs no activity.
 */
package com.eltara.mhdsystemkit.sytemUtil.uiutil;

import android.widget.Toast;

import com.eltara.mhdsystemkit.sytemUtil.SystemKit;

public class ToastUtils {

    public static void showShort(String message) {
        Toast.makeText(SystemKit.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
