/*
 * Paged name search contract: the presenter searches by station name or calls getCollectData with
 * a page and coordinates, and the view receives MySearchDto results, nullable in onSearchResult.
 */
package com.md.recommend.contract.icontract

import com.valleno.basekit.config.IBaseView
import com.eltara.mdsearchview.model.MySearchDto

interface ISearchByNameContract {
    interface View:IBaseView<MySearchDto>{

        fun onSearchResult(searchDto: MySearchDto?)
    }
    interface Presenter {
        fun  getCollectData(pageNo:Int,lat:Double,lng:Double)
        fun searchByNam(stationName:String,pageNo:Int)
    }

}
