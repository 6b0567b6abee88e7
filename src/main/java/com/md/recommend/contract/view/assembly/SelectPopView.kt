/*
 * Shows a full-width popup whose StateView renders either a selection list or a filter panel. The
 * constructor's type picks the content. A type of 0 or 1 indexes selectBeans, shown through
 * RecommendSelectView, and 2 passes filterBean to RecommendFilterView. Any other type leaves the
 * StateView without data. initViewConfigure must fill the key-to-class map before initView hands
 * that map to the StateView.
 */
package com.md.recommend.contract.view.assembly

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow

import com.md.recommend.R
import com.md.recommend.contract.model.SelectBean
import com.md.recommend.contract.model.home.FilterBean
import com.eltara.mhdsystemkit.systemUI.stateView.StateView

class SelectPopView(
    context: Context,
    var type: Int,
    selectBeans: ArrayList<SelectBean>,
    filterBean: FilterBean
) : PopupWindow(context) {
    val MSELECT = "0"
    val MFILTER = "1"
    val stateViewMap: java.util.HashMap<String, Class<*>> = HashMap<String, Class<*>>()

    var selectBeans: ArrayList<SelectBean>? = selectBeans

    /**
     * This null initializer runs before the init block, which then stores the constructor's
     * filterBean, so initView sees the real value.
     */
    var filterBean: FilterBean? = null

    init {
        var view = LayoutInflater.from(context).inflate(R.layout.recommend_view_select, null)
        initViewConfigure()
        contentView = view
        this.filterBean = filterBean
        width = LinearLayout.LayoutParams.MATCH_PARENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        isFocusable = true
        // The colour has a zero alpha byte, so the background is transparent; with the touch flags
        // below, a touch outside the popup dismisses it.
        setBackgroundDrawable(ColorDrawable(0xffffff))
        isTouchable = true
        isOutsideTouchable = true
        initView()
    }

    private fun initView() {
        if (type in 0..1) {
            contentView.findViewById<StateView>(R.id.sv_view).setData(
                MSELECT,
                stateViewMap, selectBeans!![type]
            )
        } else if (type == 2) {
            contentView.findViewById<StateView>(R.id.sv_view).setData(
                MFILTER,
                stateViewMap, filterBean
            )
        }
    }

    private fun initViewConfigure() {
        stateViewMap.put(MSELECT, RecommendSelectView::class.java)
        stateViewMap.put(MFILTER, RecommendFilterView::class.java)
    }
}
