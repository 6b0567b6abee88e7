/*
 * Tests route planning in two places, the map fragment's route panel and PathSearchActivity,
 * through one shared check. planToAirport types an end point and picks the first match. It then
 * waits for station markers along the route, and finally checks the ends of the single polyline,
 * the start and end markers, and which stations were kept.
 */
package com.md.recommend

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.md.newenergy.AppRule
import com.md.newenergy.idle
import com.md.newenergy.idleUntil
import com.md.recommend.contract.model.map.PointPathDto
import com.md.recommend.contract.view.activity.PathSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouteTest {
    @get:Rule val rule = AppRule()

    /** Types the airport station in the route panel, picks the hit; checks the drawn route and stations along it. */
    private fun planToAirport(panel: View, map: AMap) {
        panel.findViewById<EditText>(R.id.et_search_end).setText("T3")
        val rv = panel.findViewById<RecyclerView>(R.id.rv_search_address)
        // Search results come back from the network, so the first row is polled for.
        idleUntil { rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { map.markers.any { it.`object` is PointPathDto.DataBean } }
        // single() fails if no route or more than one route is drawn.
        val line = map.polylines.single().points
        // The line runs from the device position, 40.016118, 116.553611, to the chosen station at
        // 40.047594, 116.624797.
        assertEquals(listOf(40.016118, 116.553611, 40.047594, 116.624797),
            listOf(line.first().latitude, line.first().longitude, line.last().latitude, line.last().longitude))
        assertTrue(map.markers.map { it.title }.containsAll(listOf("起点", "终点")))
        // station markers at 东坝万达 and the airport station, none at 奥林匹克公园 far off the route
        val along = map.markers.filter { it.`object` is PointPathDto.DataBean }.map { it.position.latitude }
        assertTrue(along.containsAll(listOf(40.018455, 40.047594)))
        // Stations are identified by latitude only; 40.068408 belongs to a station far from the
        // route and must not be marked.
        assertTrue(40.068408 !in along)
    }

    @Test
    fun mapRouteButtonPlansDriveAndMarksStationsAlongIt() {
        val a = HomeDriver.startOnMap()
        val map = HomeDriver.aMap(a)
        val root = HomeDriver.mapFragment(a).requireView()
        root.findViewById<View>(R.id.img_path).performClick()
        val panel = root.findViewById<View>(R.id.sv_path)
        assertEquals(View.VISIBLE, panel.visibility)
        planToAirport(panel, map)
        panel.findViewById<View>(R.id.img_back).performClick()
        idle()
        assertEquals(View.GONE, panel.visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.img_path).visibility)
        // Closing the panel also removes the drawn route.
        assertTrue(map.polylines.isEmpty())
    }

    @Test
    fun pathSearchActivityPlansOnItsOwnMap() {
        val a = Robolectric.buildActivity(PathSearchActivity::class.java).setup().get()
        planToAirport(a.findViewById(R.id.sv_data), a.findViewById<MapView>(R.id.map_view).map)
        a.findViewById<View>(R.id.img_back).performClick()
        idle()
        // Back in this activity finishes it instead of just hiding a panel.
        assertTrue(a.isFinishing)
    }
}
