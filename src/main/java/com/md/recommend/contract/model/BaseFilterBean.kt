/*
 * Holds one filter option's text, type code and selection flag, along with shared type codes and
 * the color and background resources for the selected and unselected states.
 */
package com.md.recommend.contract.model

import com.md.recommend.R

class BaseFilterBean(isSelected: Boolean) {
    var text:String = ""
    var selectType:Int = 0
    var isSelected:Boolean = false

    /**
     * Only the selection flag comes from the constructor, so text starts empty and selectType
     * starts at zero.
     */
    init {
        this.isSelected = isSelected
    }

    companion object{
        //筛选item类型,文字选项
        val TYPE = 1
        //充电状态
        val STATE = 2
        //充电方式
        val WAY = 3
        //充电费用
        val COST = 4
        //场地类型
        val SITE = 5
        //多项选择,供给商
        val BRAND = 6
        //充电设备
        val FACILITY = 7

        //选中的文字的颜色
        var textSelectedColer = R.color.color_4385F5
        var textSelectedBgColer = R.drawable.shape_bg_f0f5ff_4
        //未选中的文字的颜色
        var textUnSelectedColer = R.color.color_6F7580
        var textUnSelectBgColer = R.drawable.shape_bg_f7f7f7_4
    }
}
