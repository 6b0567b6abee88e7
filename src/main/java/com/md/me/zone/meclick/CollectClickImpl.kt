/*
 * Opens the collection screen by routing to its path when clicked.
 */
package com.md.me.zone.meclick

import android.content.Context

import com.valleno.basekit.viewkit.util.route.RouteUtil

class CollectClickImpl:  MeClickInterface {
    override fun onClick(context: Context) {
        RouteUtil.routeSkip("/recommend/collectActivity")
    }
}
