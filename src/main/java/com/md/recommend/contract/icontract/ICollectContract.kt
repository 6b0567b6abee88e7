/*
 * Collection list contract: the presenter loads paged stations near a coordinate and deletes
 * entries by collect id, and the view gets delete().
 */
package com.md.recommend.contract.icontract

import com.md.recommend.contract.model.home.StationListDto
import com.valleno.basekit.config.IBaseView

interface ICollectContract {
    interface View:IBaseView<StationListDto>{
        fun delete()

    }
    interface Presenter {
        fun  getData(pageNo:Int,lat:Double,lng:Double)
        fun deleteItem(collectId: Any)
    }

}
