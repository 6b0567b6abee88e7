/*
 * Models a station-detail reply whose data holds one station with its address, fees, position,
 * current charging prices, pile counts per type and road-book entries. toJsonDto returns null for
 * every input, so this class builds no instance from a JSON string itself; its public mutable
 * properties are filled from outside.
 */
package com.md.recommend.contract.model.powerPlant

import com.example.muheda.functionkit.netkit.model.ModelDto

class StationDetailDto : ModelDto() {

    var data: DataBean? = null

    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }

    class DataBean {

        var address: String? = null
        var businessHours: String? = null
        var collected: Boolean = false
        /**
         * Nullable but starts at 0, so an unfilled value reads as 0 and not null.
         */
        var collectId: Int? = 0
        var distance: Double? = null
        var id: Int = 0
        var parkFee: String? = null
        var parkFeeDes: String? = null
        var servicePhone: String? = null
        var servicerName: String? = null
        var stationName: String? = null
        /**
         * Both coordinates default to 0.0, so a station whose position was never set reads as 0,0
         * and not null.
         */
        var longitude: Double?=0.0
        var latitude: Double?=0.0
        var resStationCharging: ResStationChargingBean? = null
        var imageList: List<String>? = null
        var pileTypeList: List<PileTypeListBean>? = null
        var roadBookList: List<RoadBookListBean>? = null
        var stationTag: List<String>? = null

        class ResStationChargingBean {

            /**
             * All three fees start at 0.0 and are not nullable, so a missing price reads as zero.
             */
            var electricFee: Double = 0.toDouble()
            var endTime: String? = null
            var serviceFee: Double = 0.toDouble()
            var startTime: String? = null
            var totalFee: Double = 0.toDouble()
        }

        class PileTypeListBean {

            var allPile: Int = 0
            var pileFree: Int = 0
            var type: String? = null
        }

        class RoadBookListBean {

            var content: String? = null
            var type: String? = null
        }
    }
}
