/*
 * Describes one filter group: its name, option strings and picked values, which FilterBean joins
 * with commas. The companion holds type constants and the colour and background resources for
 * selected and unselected options.
 */
package com.md.recommend.contract.model.home

import com.md.recommend.R

open class FilterItem {

    var name: String? = null
    var data: List<String>? = null
    var selectedPosition = -1
    var selectedList = ArrayList<String>()

    companion object {
        val TYPE_ONE = 0
        val TYPE_TWO = 1
        val TYPE_THREE = 2
        var textSelectedColer = R.color.color_4385F5
        var textSelectedBgColer = R.drawable.shape_bg_f0f5ff_4
        var  textUnSelectedColer = R.color.color_6F7580
        var textUnSelectBgColer = R.drawable.shape_bg_f7f7f7_4

    }
}
