/*
 * Station detail contract: the presenter loads a station's or a pile's detail by id and adds or
 * deletes a collection for an id. The view receives a StationDetailDto, a PileDetailDto, a
 * CollectDto after an add and a plain callback after a delete.
 */
package com.md.recommend.contract.icontract

import com.md.recommend.contract.model.powerPlant.CollectDto
import com.md.recommend.contract.model.powerPlant.PileDetailDto
import com.md.recommend.contract.model.powerPlant.StationDetailDto
import com.valleno.basekit.config.IBaseView

interface IPowerPlantContract {
    interface View:IBaseView<StationDetailDto>{
        fun onCollectSucess(collectDto: CollectDto)

        fun onPileDetailResult(pileDetailDto: PileDetailDto)

        fun oncollectDeleteSucess()
    }
    interface Presenter {

        fun getStationDetail(id:Int)

        fun getPileDetail(id:Int)

        fun collectAdd(id: Int)

        fun collectDelete(id: Int)

    }
}
