/*
 * Tests the home map fragment. Its markers mirror the station list; a marker tap fills a card that
 * opens the details screen or the map-app dialog; the traffic and location buttons change the map;
 * and the search box lists the server's matches and marks them. Markers are told apart by the type
 * of their object, StationListDto rows for listed stations and SearchDto rows for search results,
 * so each assertion filters by that type before reading names.
 */
package com.md.recommend

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.md.newenergy.AppRule
import com.md.newenergy.idle
import com.md.newenergy.idleUntil
import com.md.recommend.contract.model.home.StationListDto
import com.md.recommend.contract.model.map.SearchDto
import com.md.recommend.contract.view.activity.PowerPlantDetailsActivity
import com.md.recommend.contract.view.dialog.SelectMapDialog
import com.md.recommend.contract.view.fragment.RecommendFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapTest {
    @get:Rule val rule = AppRule()
    private val d = HomeDriver

    @Test
    fun switchHandsTheListsStationsToTheMapAndBack() {
        val a = d.startOnMap()
        val list = d.names(a)
        val markers = d.aMap(a).markers.filter { it.`object` is StationListDto.DataBean.RowsBean }
        // Marker order must equal the list order, name for name.
        assertEquals(list, markers.map { (it.`object` as StationListDto.DataBean.RowsBean).stationName })
        // one marker per station, its icon drawn from the station's pile count (东坝万达: 4 + 2 piles)
        val first = markers[0].`object` as StationListDto.DataBean.RowsBean
        assertEquals(6, first.pileType!!.sumOf { it.allPile })
        // Each station icon must render to a bitmap wider than one pixel.
        assertTrue(markers.all { it.icon.getBitmap(a).width > 1 })
        // The camera starts on the first station; positions are compared through toString().
        assertEquals(LatLng(first.stationLat, first.stationLng).toString(), d.aMap(a).cameraPosition.target.toString())
        assertTrue(d.mapFragment(a).isVisible)

        d.mapFragment(a).view!!.findViewById<View>(R.id.ll_switch).performClick()
        // idle(300) lets the fragment transaction run that hides the map and shows the list.
        idle(300)
        assertTrue(d.mapFragment(a).isHidden)
        assertTrue(a.supportFragmentManager.findFragmentByTag(RecommendFragment::class.java.name)!!.isVisible)
    }

    @Test
    fun markerCardNavigationTrafficLocationAndSearch() {
        val a = d.startOnMap()
        val map = d.mapFragment(a).view!!
        val aMap = d.aMap(a)
        val card = map.findViewById<View>(R.id.cl_card)
        aMap.clickMarker(aMap.markers.first { (it.`object` as? StationListDto.DataBean.RowsBean)?.stationId == 1001 })
        assertTrue(card.isShown)
        // The card's first two texts are the name, then the distance and a second value joined by
        // " | ".
        assertEquals(listOf("东坝万达广场充电站", "0.3km | 京能充电"), d.texts(card).take(2))
        assertTrue(d.text(card, R.id.tv_price).toDouble() > 0)
        // After the first six texts come the pile rows, 3 / 4 and 1 / 2 against the 4 + 2 piles,
        // then the station's tags.
        assertEquals(listOf("直", "3", "/", "4", "交", "1", "/", "2", "24小时营业", "限时免费", "便利店", "餐饮"), d.texts(d.laid(card)).drop(6))
        aMap.clickMap(LatLng(40.0, 116.5))
        // A tap on the map itself hides the card.
        assertFalse(card.isShown)

        aMap.clickMarker(aMap.markers.first { (it.`object` as? StationListDto.DataBean.RowsBean)?.stationId == 1003 })
        card.performClick()
        val intent = shadowOf(d.app).nextStartedActivity
        assertEquals(PowerPlantDetailsActivity::class.java.name, intent.component!!.className)
        // Id is an Int extra, so it is widened to compare all four extras in one list.
        assertEquals(listOf(1003.0, 0.9, 40.012071, 116.562763),
            listOf(intent.getIntExtra("Id", 0).toDouble(), intent.getDoubleExtra("distance", 0.0), intent.getDoubleExtra("lat", 0.0), intent.getDoubleExtra("lng", 0.0)))
        map.findViewById<View>(R.id.ll_go).performClick()
        idle(300)
        val go = a.supportFragmentManager.findFragmentByTag(SelectMapDialog::class.java.name) as SelectMapDialog
        assertTrue(go.isVisible)
        // The navigation dialog takes the last tapped marker's station, 1003, not the first one.
        assertEquals("单店地铁站P+R充电站 40.012071 116.562763", "${go.name} ${go.lat} ${go.lng}")
        go.dismiss()

        map.findViewById<View>(R.id.img_roadCondition).performClick()
        assertTrue(aMap.isTrafficEnabled)
        map.findViewById<View>(R.id.img_roadCondition).performClick()
        assertFalse(aMap.isTrafficEnabled)

        // typing lists the server's matches; picking one leaves it alone on the map
        val box = map.findViewById<EditText>(R.id.et_search)
        val found = map.findViewById<RecyclerView>(R.id.rv_search_address)
        box.setText("万达")
        idleUntil { found.adapter!!.itemCount == 3 }
        assertEquals(listOf("东坝万达广场充电站", "通州万达广场充电站", "廊坊万达广场充电站"), d.texts(d.laid(found)).filterIndexed { i, _ -> i % 2 == 0 })
        d.tap(found, "通州万达广场充电站")
        assertFalse(found.isShown)
        // After a pick, only the picked result's marker keeps an object, so the station markers
        // are gone.
        val alone = aMap.markers.filter { it.`object` != null }
        assertEquals(listOf("通州万达广场充电站"), alone.map { (it.`object` as SearchDto.DataBean.RowsBean).stationName })
        assertEquals(alone[0].position.toString(), aMap.cameraPosition.target.toString())

        // my location recentres on the stand-in position
        map.findViewById<View>(R.id.img_myLocation).performClick()
        idle(300)
        // The camera has to come back to the device position.
        assertEquals(LatLng(40.016118, 116.553611).toString(), aMap.cameraPosition.target.toString())

        // Enter marks every match
        box.setText("机场")
        idleUntil { found.adapter!!.itemCount == 2 }
        // Enter marks every match without picking one, so both results get SearchDto markers.
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        assertEquals(setOf("首都机场T3停车楼充电站", "大兴国际机场停车楼充电站"),
            aMap.markers.mapNotNull { (it.`object` as? SearchDto.DataBean.RowsBean)?.stationName }.toSet())
    }
}
