/*
 * Starts MeSeetingActivity on click via IntentToActivity; a context that is not an Activity makes
 * the cast throw.
 */
package com.md.me.zone.meclick

import android.app.Activity
import android.content.Context

import com.md.me.contract.view.activity.MeSeetingActivity
import com.eltara.mhdsystemkit.sytemUtil.functionutil.IntentToActivity

class SeetingClickImpl : MeClickInterface {
    override fun onClick(context: Context) {
        IntentToActivity.skipActivity(context as Activity,MeSeetingActivity::class.java)
    }
}
