/*
 * Integer codes for selection modes, kept as compile-time constants in a companion object.
 */
package com.md.recommend.contract.model

class Select {
    companion object {
        //单项选择
        const val SELECT_ONE = 1
        const val SELECT_TWO = 2
        //单项选择，周边地图页专用
        const val SELECT_MAP_ONE = 3
        const val SELECT_MAP_TWO = 4
        const val SELECT_FILTER = 5
        const val SELECT_FILTER_TWO = 6
    }
}
