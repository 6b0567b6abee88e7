/*
 * Runs the click handler matching a view id through one shared instance from get(); an unmapped id
 * makes !! throw.
 */
package com.md.me.zone.meclick

import android.content.Context

class MeClickDispose {
    fun getMeClick(viewId: Int, context: Context){
        MeClickProxy(getClickType(viewId)!!).onClick(context)
    }
    object Holder{
        var meClickDispose = MeClickDispose()
    }
    companion object{
        fun get() = Holder.meClickDispose
    }
}
