/*
 * Search contract where the presenter looks stations up by name or by a list of PointListItem
 * points, returning to the view a nullable SearchDto or a nullable PointPathDto respectively.
 */
package com.md.recommend.contract.icontract

import com.md.recommend.contract.model.map.PointListItem
import com.md.recommend.contract.model.map.PointPathDto
import com.md.recommend.contract.model.map.SearchDto
import com.valleno.basekit.config.IBaseView

interface IMapSearchContract {
    interface View:IBaseView<Any>{

        fun onSearchResult(searchDto: SearchDto?)

        fun onStationSearchResult(pathDto: PointPathDto?)
    }
    interface Presenter {

        fun searchByNam(stationName:String)

        fun stationSearch(list:ArrayList<PointListItem>)
    }
}
