/*
 * Holds one page of station search results as data, then rows, then pile types per station. Every
 * field starts at zero or null except data, which starts as an empty DataBean. That lets data be
 * read without a null check, while rows and each pileType entry can still be null.
 */
package com.md.recommend.contract.model.map

import com.example.muheda.functionkit.netkit.model.ModelDto

/**
 * Search-by-name response (app/station/searchByName): one page of matching stations.
 */
class SearchDto : ModelDto() {

    var data: DataBean = DataBean()

    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }

    class DataBean {
        var rows: ArrayList<RowsBean>? = null

        class RowsBean {
            var stationId: Int = 0
            var stationName: String? = null
            var stationLng: Double = 0.toDouble()
            var stationLat: Double = 0.toDouble()
            var servicerName: String? = null
            var price: Any? = null
            var distance: Double = 0.toDouble()
            var address: String? = null
            var pileType: ArrayList<PileTypeBean?>? = null
            var labels: List<String>? = null

            class PileTypeBean {
                var type: String? = null
                var pileFree: Int = 0
                var allPile: Int = 0
            }
        }
    }
}
