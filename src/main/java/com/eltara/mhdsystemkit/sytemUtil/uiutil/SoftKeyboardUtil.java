/*
 * Hides the soft keyboard of an activity's window by asking the input method service; a null
 * activity is ignored.
 */
package com.eltara.mhdsystemkit.sytemUtil.uiutil;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyboardUtil {

    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) return;
        // With nothing focused the decor view stands in, since only a window token of that same
        // window is needed.
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
