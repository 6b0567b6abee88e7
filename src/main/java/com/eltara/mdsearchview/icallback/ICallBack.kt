package com.eltara.mdsearchview.icallback

import com.eltara.mdsearchview.model.MySearchDto

/**
 * SearchView's callback: bean.fuzzy while typing (stationName = the text), bean.item when a
 * suggestion is picked (the picked row), neither when the search key is pressed (stationName = the text).
 */
interface ICallBack {
    /**
     * Always called on the main thread, from the view's listeners.
     */
    fun SearchAciton(bean: MySearchDto.SearchDto.DataBean)
}
