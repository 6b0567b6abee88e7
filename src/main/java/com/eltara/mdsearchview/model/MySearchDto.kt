package com.eltara.mdsearchview.model

/**
 * Response of app/station/searchByName, read with Gson: data.rows are the stations found.
 */
class MySearchDto {
    /**
     * Null when the response has no data; rows may be null too.
     */
    var data: SearchDto? = null

    class SearchDto {
        var rows: ArrayList<DataBean>? = null

        class DataBean {
            var stationId: Int = 0
            /**
             * Keeps "" when the JSON omits it, because Gson builds the bean through its no-arg
             * constructor.
             */
            var stationName: String = ""
            var imageLogo: String? = null
            var price: String? = null
            var distance: String? = null
            var servicerName: String? = null
            var pileType: ArrayList<PileTypeBean>? = null

            /** Set by SearchView: a picked suggestion. */
            var item: Boolean = false

            /** Set by SearchView: the text while typing. */
            var fuzzy: Boolean = false

            class PileTypeBean {
                var type: String? = null
                var pileFree: Int = 0
                var allPile: Int = 0
            }
        }
    }
}
