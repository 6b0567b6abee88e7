/*
 * Recommendation list contract: the presenter loads stations for a HomeParame and fetches filter
 * options, which reach the view as a StationListDto and a FilterBean.
 */
package com.md.recommend.contract.icontract

import com.md.recommend.contract.model.home.FilterBean
import com.md.recommend.contract.model.home.HomeParame
import com.md.recommend.contract.model.home.StationListDto
import com.valleno.basekit.config.IBaseView

interface IRecommendContract {
    interface View:IBaseView<StationListDto>{

        fun onFilterResult(filterBean: FilterBean)
    }
    interface Presenter {

        fun getList(homeParame: HomeParame)

        fun getFilter()
    }
}
