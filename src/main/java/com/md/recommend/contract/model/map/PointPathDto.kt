/*
 * Models a route-search response as a list of points, each with a coordinate and the stations
 * found near it. Each point also holds its own station position, pile counts and a selection flag,
 * which the sample response does not contain, so they keep their defaults unless set in code.
 */
package com.md.recommend.contract.model.map

import com.example.muheda.functionkit.netkit.model.ModelDto

class PointPathDto : ModelDto() {
    /**
     * data : {"coordinate":{"longitude":125.394289,"latitude":43.886631},"resStationSearchResultList":[{"stationId":1282531,"stationName":"嘉禾嘉润停车场(快)","coordinate":{"longitude":125.414003,"latitude":43.891703},"pileTypeList":null}]}
     */


    var data: ArrayList<DataBean>? = null

    /**
     * Ignores jsonString and always returns null.
     */
    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }

    class DataBean {
        /**
         * coordinate : {"longitude":125.394289,"latitude":43.886631}
         * resStationSearchResultList : [{"stationId":1282531,"stationName":"嘉禾嘉润停车场(快)","coordinate":{"longitude":125.414003,"latitude":43.891703},"pileTypeList":null}]
         */



        var coordinate: CoordinateBean? = null
        var resStationSearchResultList: List<ResStationSearchResultListBean>? = null

        // A station along the route, drawn as a marker by PathSearchActivity
        var stationLat: Double = 0.toDouble()
        var stationLng: Double = 0.toDouble()
        var pileType: ArrayList<PileTypeBean>? = null
        /**
         * Only a plain flag per point; nothing here keeps at most one point selected.
         */
        var isSelected: Boolean = false

        /**
         * Same shape as the PileTypeBean in StationListDto, but a distinct type and not
         * Serializable, so values must be copied between the two.
         */
        class PileTypeBean {
            var type: String? = null
            var pileFree: Int = 0
            var allPile: Int = 0
        }

        class CoordinateBean {
            /**
             * longitude : 125.394289
             * latitude : 43.886631
             */


            var longitude: Double = 0.toDouble()
            var latitude: Double = 0.toDouble()
        }

        class ResStationSearchResultListBean {
            /**
             * stationId : 1282531
             * stationName : 嘉禾嘉润停车场(快)
             * coordinate : {"longitude":125.414003,"latitude":43.891703}
             * pileTypeList : null
             */


            var stationId: Int = 0
            var stationName: String? = null
            var coordinate: CoordinateBeanX? = null
            /**
             * Typed Any? and null in the sample, so its shape is unchecked; cast it before use.
             */
            var pileTypeList: Any? = null

            /**
             * Same fields as CoordinateBean but a distinct type, so values must be copied field by
             * field between them.
             */
            class CoordinateBeanX {
                /**
                 * longitude : 125.414003
                 * latitude : 43.891703
                 */


                var longitude: Double = 0.toDouble()
                var latitude: Double = 0.toDouble()
            }
        }
    }
}
