package com.md.recommend.contract.model.map

/**
 * One way-point of a route query; the list goes to app/station/search as pointList JSON.
 */
class PointListItem {
    /**
     * Both start at 0.0, so an item left unset still carries the coordinate 0, 0.
     */
    var latitude: Double = 0.toDouble()
    var longitude: Double = 0.toDouble()
}
