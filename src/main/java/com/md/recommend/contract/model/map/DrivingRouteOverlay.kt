/*
 * Builds one ordered point list and draws it as a single line: the start, then every point of each
 * step that has a polyline, then the end. It adds markers for step starts, through points, start
 * and end. The points, markers and polyline stay in fields, so removeFromMap can take the drawing
 * off the map and zoomToSpan can frame it later. Both setters only change flags read inside
 * addToMap, so they must be called before it.
 */
package com.md.recommend.contract.model.map

import android.content.Context
import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DrivePath
import com.md.recommend.R

/**
 * Draws a drive path on the map: the route line through every step's points, start and end markers,
 * optional markers at the step nodes and at the through points. The caller fills patnInfo.
 */
class DrivingRouteOverlay(
    context: Context?, private val aMap: AMap, private val drivePath: DrivePath,
    private val start: LatLonPoint, private val end: LatLonPoint,
    private val throughPointList: List<LatLonPoint>?
) {
    val patnInfo = PatnInfo()
    private var nodeIconVisible = true
    private var isColorfulline = true
    private val markers = ArrayList<Marker>()
    private var polyline: Polyline? = null
    private val points = ArrayList<LatLng>()

    fun setNodeIconVisibility(visible: Boolean) {
        nodeIconVisible = visible
    }

    // Colourful: the smooth-traffic green; otherwise the plain route blue (no traffic data here)
    fun setIsColorfulline(colorful: Boolean) {
        isColorfulline = colorful
    }

    fun addToMap() {
        // Only points is reset here; markers and polyline are not, so call removeFromMap before
        // drawing again.
        points.clear()
        points.add(toLatLng(start))
        for (step in drivePath.steps) {
            // A step with no polyline adds neither points nor a node marker.
            val stepPoints = step.polyline ?: continue
            if (nodeIconVisible && stepPoints.isNotEmpty()) {
                addMarker(toLatLng(stepPoints[0]), R.mipmap.app_mark, "")
            }
            for (p in stepPoints) points.add(toLatLng(p))
        }
        // Example: a start, two steps of 3 and 2 points, and an end give a seven-point line.
        points.add(toLatLng(end))
        polyline = aMap.addPolyline(PolylineOptions().addAll(points).width(18f)
            .color(if (isColorfulline) Color.parseColor("#00C281") else Color.parseColor("#4385F5")))
        throughPointList?.forEach { addMarker(toLatLng(it), R.mipmap.app_mark, "途经点") }
        addMarker(toLatLng(start), R.mipmap.app_route_start, "起点")
        addMarker(toLatLng(end), R.mipmap.app_route_end, "终点")
    }

    fun removeFromMap() {
        for (marker in markers) marker.remove()
        markers.clear()
        polyline?.remove()
        polyline = null
    }

    fun zoomToSpan() {
        // Before addToMap has run there is nothing to bound, so the camera stays put; points
        // survive removeFromMap, so framing still works after it.
        if (points.isEmpty()) return
        val builder = LatLngBounds.Builder()
        for (p in points) builder.include(p)
        // 100 is the padding in pixels around the bounds.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100))
    }

    private fun addMarker(position: LatLng, icon: Int, title: String) {
        markers.add(aMap.addMarker(MarkerOptions().position(position)
            .icon(BitmapDescriptorFactory.fromResource(icon)).title(title)))
    }

    private fun toLatLng(point: LatLonPoint) = LatLng(point.latitude, point.longitude)
}
