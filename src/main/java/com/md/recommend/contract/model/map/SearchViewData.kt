/*
 * Collects the views to be added to a map, starting as an empty mutable list.
 */
package com.md.recommend.contract.model.map

import android.view.View

class SearchViewData{
    /**
     * 需要添加到地图上的所有view
     */
    var views = arrayListOf<View>()

}
