/*
 * Map screen contract: the presenter loads stations from a HomeParame and searches by station
 * name, and the view receives a StationListDto plus a nullable SearchDto.
 */
package com.md.recommend.contract.icontract

import com.md.recommend.contract.model.home.HomeParame
import com.md.recommend.contract.model.home.StationListDto
import com.md.recommend.contract.model.map.SearchDto
import com.valleno.basekit.config.IBaseView

interface IMapContract {
    interface View:IBaseView<StationListDto>{

        fun onSearchResult(searchDto: SearchDto?)

    }
    interface Presenter {

        fun getList(homeParame: HomeParame)

        fun searchByNam(stationName:String)
    }

}
