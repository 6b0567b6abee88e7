package com.md.recommend

import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.SupportMapFragment
import com.md.newenergy.AppRule
import com.md.newenergy.MainActivity
import com.md.newenergy.idle
import com.md.newenergy.idleUntil
import com.md.recommend.contract.model.map.PointPathDto
import com.md.recommend.contract.view.activity.PathSearchActivity
import com.md.recommend.contract.view.fragment.AMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouteTest {
    @get:Rule val rule = AppRule()

    /** Types the airport station in the route panel, picks the hit; checks the drawn route and stations along it. */
    private fun planToAirport(panel: View, map: AMap) {
        panel.findViewById<EditText>(R.id.et_search_end).setText("T3")
        val rv = panel.findViewById<RecyclerView>(R.id.rv_search_address)
        idleUntil { rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { map.markers.any { it.`object` is PointPathDto.DataBean } }
        val line = map.polylines.single().points
        assertEquals(listOf(40.016118, 116.553611, 40.047594, 116.624797),
            listOf(line.first().latitude, line.first().longitude, line.last().latitude, line.last().longitude))
        assertTrue(map.markers.map { it.title }.containsAll(listOf("起点", "终点")))
        val along = map.markers.mapNotNull { (it.`object` as? PointPathDto.DataBean)?.resStationSearchResultList?.get(0)?.stationName }
        assertTrue(along.containsAll(listOf("东坝万达广场充电站", "首都机场T3停车楼充电站")))
        assertTrue("奥林匹克公园充电站" !in along)
    }

    @Test
    fun mapRouteButtonPlansDriveAndMarksStationsAlongIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { (a.findViewById<RecyclerView>(R.id.rv_data)?.adapter?.itemCount ?: 0) > 0 }
        a.findViewById<View>(R.id.img_switch).performClick()
        idle(500)
        val frag = a.supportFragmentManager.findFragmentByTag(AMapFragment::class.java.name) as AMapFragment
        val map = (frag.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).map
        val root = frag.requireView()
        root.findViewById<View>(R.id.img_path).performClick()
        val panel = root.findViewById<View>(R.id.sv_path)
        assertEquals(View.VISIBLE, panel.visibility)
        planToAirport(panel, map)
        panel.findViewById<View>(R.id.img_back).performClick()
        idle()
        assertEquals(View.GONE, panel.visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.img_path).visibility)
        assertTrue(map.polylines.isEmpty())
    }

    @Test
    fun pathSearchActivityPlansOnItsOwnMap() {
        val a = Robolectric.buildActivity(PathSearchActivity::class.java).setup().get()
        planToAirport(a.findViewById(R.id.sv_data), a.findViewById<MapView>(R.id.map_view).map)
        a.findViewById<View>(R.id.img_back).performClick()
        idle()
        assertTrue(a.isFinishing)
    }
}
