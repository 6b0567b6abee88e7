/*
 * Pairs a presenter that loads charging data by id with a view that receives a
 * ChargingDto.DataBean list.
 */
package com.md.recommend.contract.icontract

import com.md.recommend.contract.model.powerPlant.ChargingDto
import com.valleno.basekit.config.IBaseView

interface IChargeCostContract {
    interface View: IBaseView<ArrayList<ChargingDto.DataBean>>

    interface Presenter{
        fun getList(id:Int)
    }
}
