/*
 * Shows a location-failure notice dialog with only a confirm button, and remembers the last one
 * shown so that the next call can dismiss it first.
 */
package com.md.recommend.contract.view.dialog;

import androidx.fragment.app.FragmentActivity;

import com.eltara.mhdsystemkit.systemUI.dialog.GeneralDlg;

import java.lang.ref.WeakReference;

public class DialogUIUtil {
    private static WeakReference<GeneralDlg> general;

    /**
     * 未获取定位权限
     */
    public static void showNoLocationDialog(FragmentActivity fragmentActivity) {
        // The reference is weak, so a dialog that has already been collected is skipped; otherwise
        // the previous dialog is closed before a new one is shown.
        if (general != null && general.get() != null) {
            general.get().dismiss();
        }
        GeneralDlg generalDlg = new GeneralDlg.Builder()
                .setTitle("定位失败")
                .setTitleCenter()
                .setMessage("请在手机的设置中允许app使用定位后下拉刷新")
                .hideNegativeButton()
                .setPositiveButton("确定")
                .create();
        general = new WeakReference<>(generalDlg);
        generalDlg.showDialog(fragmentActivity);
    }

}
