/*
 * Models a paged station-list response: a page header with totals and an optional list of rows,
 * each row a station with position, price, distance, labels and per-type pile counts.
 */
package com.md.recommend.contract.model.home

import com.example.muheda.functionkit.netkit.model.ModelDto
import java.io.Serializable

class StationListDto : ModelDto() {

    /**
     * total : 1
     * page : 1
     * pageCount : 1
     */

    var data: DataBean? = null

    /**
     * Ignores jsonString and returns null, so this class builds no instance from text itself.
     */
    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }

    class DataBean {
        var total: Int = 0
        var page: Int = 0
        var pageSize: Int = 0
        var pageCount: Int = 0
        var pileCount: Int = 0
        var stationsCount: Int = 0
        /**
         * Starts null, so callers must null-check before iterating.
         */
        var rows: ArrayList<RowsBean>? = null

        /**
         * Serializable, as is its nested PileTypeBean, so a whole row can go into an Intent extra;
         * the outer DataBean is not Serializable.
         */
        class RowsBean : Serializable {
            /**
             * collectId : 0
             * stationId : BB000000051
             * stationName : 二合桥北
             * stationLng : 116.55323
             * stationLat : 40.023792
             * servicerName : 枫车移动
             * imageLogo : MD
             * price : 0.1
             * distance : 0.0
             * weightScore : 0.0
             * address : 追dsdsds
             * pileType : [{"type":"AC","pileFree":0,"allPile":1},{"type":"DC","pileFree":1,"allPile":1}]
             * labels : ["24小时营业","自有停车场"]
             */


            var collectId: Int = 0
            var stationId: Int = 0
            var stationName: String? = null
            var stationLng: Double = 0.toDouble()
            var stationLat: Double = 0.toDouble()
            var servicerName: String? = null
            var imageLogo: String? = null
            /**
             * Typed Any?, so the price can hold a number or text; check its runtime type before
             * use.
             */
            var price: Any? = null
            var distance: Double = 0.toDouble()
            var weightScore: Double = 0.toDouble()
            var address: String? = null
            var pileType: ArrayList<PileTypeBean>? = null
            var labels: List<String>? = null

            class PileTypeBean : Serializable {
                /**
                 * type : AC
                 * pileFree : 0
                 * allPile : 1
                 */

                var type: String? = null
                /**
                 * Free piles of this type out of allPile; in the sample, the DC entry has 1 of 1
                 * free and the AC entry 0 of 1.
                 */
                var pileFree: Int = 0
                var allPile: Int = 0

            }
        }

    }

}
