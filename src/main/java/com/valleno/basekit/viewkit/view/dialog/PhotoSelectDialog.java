/*
 * Each call builds and shows a new list dialog anchored at the bottom of the screen. The caller
 * gets back only the tapped row, through SelectDialogListener; the cancel view just closes the
 * dialog.
 */
package com.valleno.basekit.viewkit.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.valleno.basekit.R;

import java.util.Arrays;
import java.util.List;

/**
 * Bottom dialog listing the photo sources (row 0 拍照 = camera, row 1 从相册选择 = gallery) and 取消;
 * a picked row closes it and goes to the listener.
 */
public class PhotoSelectDialog {

    /**
     * position is an index into the names list that was passed in, or into the two default rows
     * when names was null.
     */
    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    /** names: the rows, or null for camera and gallery. */
    public static void showDialog(Activity activity, SelectDialogListener listener, List<String> names) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.kit_dialog_photo);
        ListView list = dialog.findViewById(R.id.kit_lv_photo);
        // A non-null names list replaces both default rows, so positions then refer to the
        // caller's own entries.
        List<String> rows = names != null ? names : Arrays.asList(
                activity.getString(R.string.kit_photo_camera), activity.getString(R.string.kit_photo_gallery));
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The dialog closes before the listener runs, so a listener that opens another screen
            // does not leave this dialog showing behind it.
            dialog.dismiss();
            if (listener != null) listener.onItemClick(parent, view, position, id);
        });
        dialog.findViewById(R.id.kit_tv_photo_cancel).setOnClickListener(v -> dialog.dismiss());
        // getWindow can return null. The white background, bottom gravity, animation and
        // full-width, content-height size are applied only when a window exists.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.AnimDownInDownOutOverShoot);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
