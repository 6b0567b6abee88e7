/*
 * Tests the home screen's sort, distance and filter popups, on the station list and on the map,
 * and also FilterBean's copy of selections into HomeParame. Each popup is opened by tapping its
 * tab and found through HomeDriver.popup(). Choosing an option reloads stations from the stub
 * server, so the tests wait on the row or marker count. SubscriberFailures collects exceptions
 * from the app's subscribers, which EventBus otherwise only reports as events.
 */
package com.md.recommend

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.md.newenergy.AppRule
import com.md.newenergy.MainActivity
import com.md.newenergy.idleUntil
import com.md.recommend.contract.model.home.FilterBean
import com.md.recommend.contract.model.home.FilterItem
import com.md.recommend.contract.model.home.HomeParame
import com.md.recommend.contract.model.home.StationListDto
import com.md.recommend.contract.view.assembly.RangeOfChoiceView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.SubscriberExceptionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Collects what the app's event subscribers throw (EventBus catches it and reports it as an event). */
class SubscriberFailures {
    /**
     * Plain list; the test compares it with an empty list to assert that no subscriber threw.
     */
    val seen = ArrayList<Throwable>()
    @Subscribe fun on(e: SubscriberExceptionEvent) { seen.add(e.throwable) }
}

@RunWith(RobolectricTestRunner::class)
class FilterTest {
    @get:Rule val rule = AppRule()
    private val d = HomeDriver

    private fun open(a: MainActivity, tab: Int): View {
        a.findViewById<View>(tab).performClick()
        return d.popup()
    }

    /** Drags the power range's left thumb right by [px], as a finger would. */
    private fun dragPowerMin(filter: View, px: Int): View {
        val rv = filter.findViewById<RecyclerView>(R.id.rv_filter)
        // The power range is entry 4 of the filter list (see the group names below), so the list
        // scrolls there and the popup is laid out again to give the new children screen positions.
        rv.scrollToPosition(4)
        d.laid(filter)
        // The first attached row whose fl_cv container is visible is taken as the power row.
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<View>(R.id.fl_cv).visibility == View.VISIBLE }
        val range = row.findViewById<RangeOfChoiceView>(R.id.rocv)
        val at = IntArray(2).also { range.findViewById<View>(R.id.img_dragLeft).getLocationOnScreen(it) }
        // DOWN lands 12 px inside the thumb on both axes so it hits it; MOVE and UP put the finger
        // px to the right of the thumb's original left edge.
        val y = at[1] + 12f
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to at[0] + 12f, MotionEvent.ACTION_MOVE to at[0] + px.toFloat(), MotionEvent.ACTION_UP to at[0] + px.toFloat()))
            range.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0))
        // the thumb's right edge follows the finger, though the slider sits right of the screen's edge
        val thumb = range.findViewById<View>(R.id.img_dragLeft)
        val now = IntArray(2).also { thumb.getLocationOnScreen(it) }
        assertTrue(at[0] > 0)
        // With px = 454, the thumb's new left edge plus its width must equal at[0] + 454, so its
        // right edge sits under the finger.
        assertEquals(at[0] + px, now[0] + thumb.width)
        return range
    }

    @Test
    fun listSortDistanceAndFiltersReloadTheStations() {
        // Registered before start(), so exceptions thrown during startup and in the first popup
        // are captured too.
        val failures = SubscriberFailures().also { EventBus.getDefault().register(it) }
        val a = d.start()
        idleUntil { d.rows(a).size == 6 }
        // a tap beside the options only closes the popup
        open(a, R.id.ll_recommend).findViewById<View>(R.id.view_view).performClick()
        // latestPopupWindow is the last popup shown; after the tap on view_view it must be closed.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.isShowing)
        assertEquals(emptyList<Throwable>(), failures.seen)
        d.tap(open(a, R.id.ll_recommend), "距离最近")
        // Waits until the shown distances are in ascending order.
        idleUntil { d.km(a) == d.km(a).sorted() }
        assertEquals("距离最近", d.text(a.window.decorView, R.id.tv_recommend))

        d.tap(open(a, R.id.ll_distance), "距离5km")
        idleUntil { d.rows(a).size == 10 }
        val within5 = d.names(a)
        // The list is still sorted by distance, so its last row is the farthest, and it must fall
        // within 2 to 5 km.
        assertTrue(d.km(a).last() in 2.0..5.0)

        val filter = open(a, R.id.ll_screen)
        d.tap(filter, "快充")
        // Dragging 454 px sets the left label to 150, the minimum power applied together with the
        // 快充 chip.
        assertEquals("150", d.text(dragPowerMin(filter, 454), R.id.tv_dragLeft))
        d.tap(filter, "确定")
        idleUntil { d.rows(a).size == 3 }
        assertEquals(listOf("金隅嘉品Mall充电站", "酒仙桥颐堤港充电站", "孙河公交场站充电站"), d.names(a))

        // "clear" empties the chips and the power range: the whole 5 km list again
        val again = open(a, R.id.ll_screen)
        d.tap(again, "清除")
        d.tap(again, "确定")
        idleUntil { d.rows(a).size == 10 }
        // Clearing both restores exactly the earlier 10 names, so the distance limit stays in
        // force after the reset.
        assertEquals(within5, d.names(a))
    }

    @Test
    fun mapDistanceAndFilterReloadTheMarkers() {
        val a = d.startOnMap()
        val map = d.mapFragment(a).view!!
        val aMap = d.aMap(a)
        // Only markers whose object is a StationListDto row count; mapNotNull drops every other
        // marker.
        fun stations() = aMap.markers.mapNotNull { (it.`object` as? StationListDto.DataBean.RowsBean)?.stationName }
        idleUntil { stations().size == 6 }

        map.findViewById<View>(R.id.ll_distance).performClick()
        d.tap(d.popup(), "距离5km")
        idleUntil { stations().size == 10 }
        assertEquals("距离5km", d.text(map, R.id.tv_distance))

        map.findViewById<View>(R.id.ll_screen).performClick()
        val filter = d.popup()
        d.tap(filter, "专用")
        d.tap(filter, "确定")
        // With only the 专用 chip selected, two station markers remain.
        idleUntil { stations().size == 2 }
        assertEquals(setOf("驹子房出租车专用充电站", "孙河公交场站充电站"), stations().toSet())
    }

    @Test
    fun filterBeanCopiesSelectionsIntoParams() {
        val json = File("stubs/server/data/filters.json").readText()
        // The stub server's own filter data, wrapped in the code/data envelope that FilterBean is
        // parsed from.
        val bean = Gson().fromJson("""{"code":"200","data":$json}""", FilterBean::class.java)
        // initList must run before list is read; it fills list with the eight groups checked next,
        // each one of three types.
        bean.initList()
        val groups = bean.list.map { (it as? FilterItem)?.name ?: (it as? FilterBean.DataBeanX.WpServiceCmbBean)?.name ?: (it as FilterBean.DataBeanX.PowerEnumBean).name }
        assertEquals(listOf("站点类型", "站点状态", "充电方式", "停车费", "充电功率(kW)", "建设场所", "周边服务", "配套设施"), groups)
        val data = bean.data!!
        // Before any drag the power range has no minimum: minPower is null.
        assertNull(data.powerEnum!!.minPower)

        data.stationInfoTypeEnum!!.selectedList.addAll(listOf("公共", "专用"))
        data.wpServiceCmb!!.selectedList.addAll(listOf("1", "3"))
        data.powerEnum!!.minPower = 60
        data.powerEnum!!.maxPower = 180
        // stationStatus is set first to show that initParam overwrites it: with nothing selected
        // in 站点状态 it ends null.
        val p = HomeParame().apply { stationStatus = "营业中" }
        bean.initParam(p)
        // Selections are joined with commas in the order they were added.
        assertEquals("公共,专用", p.stationType)
        assertEquals("1,3", p.serviceIds)
        assertEquals(60, p.minPower)
        assertEquals(180, p.maxPower)
        assertNull(p.stationStatus)
        assertNull(p.moreMaxPower)
    }
}
