package com.md.me.zone.meclick

import android.content.Context

class LoadClickImpl : MeClickInterface{
    /**
     * Mapped from ll_me_loadregis, so that click is accepted but does nothing.
     */
    override fun onClick(context: Context) {
        // No action for this entry
    }
}
