/*
 * Shows CallPhoneDialog on click; a context that is not a FragmentActivity makes the cast throw.
 */
package com.md.me.zone.meclick

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.md.me.contract.view.dialog.CallPhoneDialog

class CustomerClickImpl : MeClickInterface {
    override fun onClick(context: Context) {
        CallPhoneDialog().showDialog(context as FragmentActivity)
    }
}
