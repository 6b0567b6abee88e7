/*
 * HomeDriver drives the home screen for Robolectric tests. It starts MainActivity, granting fine
 * location unless told not to, and lays views out at a fixed width so a RecyclerView creates its
 * rows. It also reads visible texts, taps a text through its nearest clickable ancestor, and
 * reaches the radius popup, the SmartRefreshLayout and the map fragment. Each reader such as rows,
 * names or km lays the list out again, so it reflects the adapter's latest data. The tests use it
 * to check the nearby list at default and chosen radii with paging, refresh and the details
 * intent, the empty state for a distant position, and the no-location state when permission is
 * refused.
 */
package com.md.recommend

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.SupportMapFragment
import com.md.newenergy.AppRule
import com.md.newenergy.MainActivity
import com.md.newenergy.idle
import com.md.newenergy.idleUntil
import com.md.recommend.contract.view.activity.PowerPlantDetailsActivity
import com.md.recommend.contract.view.fragment.AMapFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Drives the home screen as the app joins it: MainActivity → HomeFragment → RecommendFragment / AMapFragment. */
object HomeDriver {
    /**
     * This is a getter, not a stored value, because Robolectric makes a new Application for each
     * test, and a stored one would keep the first test's application.
     */
    val app get() = RuntimeEnvironment.getApplication()

    fun start(grant: Boolean = true): MainActivity {
        // Permission is granted before the activity is built, so the location request made at
        // start finds it already given.
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    fun laid(v: View): View {
        // The view is measured exactly 1080 px wide and at most 20000 px tall, so a RecyclerView
        // lays out every row at once instead of one screen's worth. For example, 15 rows of 300 px
        // need only 4500 px.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        v.layout(0, 0, 1080, v.measuredHeight)
        return v
    }

    /** The station list's rows, laid out. */
    fun rows(a: MainActivity): List<View> {
        // This gives an empty list when rv_data is not in the current hierarchy.
        val rv = a.findViewById<RecyclerView>(R.id.rv_data) ?: return emptyList()
        laid(rv)
        // Only rows laid out as children are counted; with the tall measure above, that covers the
        // adapter's items.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    fun names(a: MainActivity) = rows(a).map { text(it, R.id.tv_name) }
    /**
     * "0.3km" becomes 0.3; a distance text in any other form throws NumberFormatException.
     */
    fun km(a: MainActivity) = rows(a).map { text(it, R.id.tv_distance).removeSuffix("km").toDouble() }

    /** Texts of the visible TextViews under [v]. */
    fun texts(v: View): List<String> = when {
        // A hidden view drops its whole subtree, so a visible child under a GONE or INVISIBLE
        // parent is skipped too.
        v.visibility != View.VISIBLE -> emptyList()
        // Depth-first in child order, so texts come out in the order the views are nested.
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    /**
     * This uses the same visibility rule as texts and returns the first exact match found
     * depth-first.
     */
    private fun find(v: View, t: String): View? = if (v.visibility != View.VISIBLE) null
        else if (v is TextView && v.text.toString() == t) v
        else if (v is ViewGroup) (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it), t) }.firstOrNull() else null

    /** Taps the visible text [t] (its nearest clickable ancestor, as a finger would). */
    fun tap(root: View, t: String) {
        // The failure message lists the visible texts, showing what was on screen instead.
        var v: View = find(root, t) ?: throw AssertionError("no \"$t\" in ${texts(root)}")
        // The loop climbs until a view has a click listener. It stops at the root, whose parent is
        // not a View, and clicks that root if no listener is found.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        // This waits so work posted by the click can run before the caller checks the result.
        idle(100)
    }

    /** The popup opened last (SelectPopView), laid out. */
    fun popup(): View = laid(shadowOf(app).latestPopupWindow.contentView)

    fun refresh(a: MainActivity) = a.findViewById<SmartRefreshLayout>(R.id.mrl_fresh)

    /** Pulls up for the next page as the list's footer does; false when loading more is off. */
    fun loadMore(a: MainActivity): Boolean {
        // The test first waits for any refresh or load to finish. autoLoadMore returns true only
        // when a new load actually starts.
        idleUntil { refresh(a).state == RefreshState.None }
        return refresh(a).autoLoadMore()
    }

    fun mapFragment(a: MainActivity): AMapFragment {
        // The fragment is looked up by its class-name tag and is ready only once its view exists,
        // which happens some time after the switch.
        idleUntil { a.supportFragmentManager.findFragmentByTag(AMapFragment::class.java.name)?.view != null }
        return a.supportFragmentManager.findFragmentByTag(AMapFragment::class.java.name) as AMapFragment
    }
    /**
     * The map belongs to the SupportMapFragment held in AMapFragment's child fragment manager
     * under R.id.map.
     */
    fun aMap(a: MainActivity): AMap = (mapFragment(a).childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).map

    /** The home screen switched to the map once the list has loaded. */
    fun startOnMap(): MainActivity {
        val a = start()
        // The switch happens only after the first list load (six rows) is shown.
        idleUntil { rows(a).size == 6 }
        a.findViewById<View>(R.id.img_switch).performClick()
        mapFragment(a)
        return a
    }
}

@RunWith(RobolectricTestRunner::class)
class StationListTest {
    @get:Rule val rule = AppRule()
    private val d = HomeDriver

    @Test
    fun listShowsNearbyStationsPagesRefreshesAndOpensDetails() {
        val a = d.start()
        idleUntil { d.rows(a).size == 6 }
        // default radius 2 km around the stand-in position, smart order
        assertEquals("金隅嘉品Mall充电站", d.names(a)[1])
        // The default radius keeps every row at 2.0 km or less.
        assertTrue(d.km(a).all { it <= 2.0 })
        val row = d.rows(a)[0]
        assertEquals("东坝万达广场充电站", d.text(row, R.id.tv_name))
        assertEquals("0.3km", d.text(row, R.id.tv_distance))
        assertEquals("京能充电", d.text(row, R.id.tv_from))
        // An example of a matching price is "参考价：￥1.5/度".
        assertTrue(d.text(row, R.id.tv_price).matches(Regex("参考价：￥\\d+(\\.\\d+)?/度")))
        // The connector strip is a nested list, so it is laid out first; its texts read 直 3 / 4
        // then 交 1 / 2.
        assertEquals(listOf("直", "3", "/", "4", "交", "1", "/", "2"), d.texts(d.laid(row.findViewById(R.id.rv_type))))
        // The hint totals the stations and piles of the whole result: 6 stations with 25 piles.
        assertEquals("共找到充电站6个，包括25个充电桩", d.text(a.window.decorView, R.id.tv_hint))
        // Six results fit on one page, so no second page is loaded.
        assertFalse(d.loadMore(a))

        // 10 km: two pages; loading more appends page 2, then stops
        a.findViewById<View>(R.id.ll_distance).performClick()
        d.tap(d.popup(), "距离10km")
        // The wait also requires a row beyond 2 km, which tells the new 10 km data from the old
        // six rows.
        idleUntil { d.rows(a).size == 10 && d.km(a).any { it > 2 } }
        val page1 = d.names(a)
        assertTrue(d.loadMore(a))
        idleUntil { d.rows(a).size == 15 }
        // Page 2 adds 5 rows (10 + 5 = 15) and leaves the first 10 in place; 15 distinct names
        // show that no row repeats.
        assertEquals(page1, d.names(a).take(10))
        assertEquals(15, d.names(a).toSet().size)
        assertFalse(d.loadMore(a))

        // a new radius starts again at page 1 of the new result
        a.findViewById<View>(R.id.ll_distance).performClick()
        d.tap(d.popup(), "距离5km")
        // At 5 km the result fills one page of 10 and a second page holding 1 row.
        idleUntil { d.rows(a).size == 10 && d.km(a).all { it <= 5 } }
        val near = d.names(a)
        assertTrue(d.loadMore(a))
        idleUntil { d.rows(a).size == 11 }
        assertFalse(d.loadMore(a))

        // pulling refreshes page 1
        assertTrue(d.refresh(a).autoRefresh())
        idleUntil { d.rows(a).size == 10 }
        assertEquals(near, d.names(a))

        d.rows(a)[1].performClick()
        val intent = shadowOf(d.app).nextStartedActivity
        assertEquals(PowerPlantDetailsActivity::class.java.name, intent.component!!.className)
        assertEquals(1001, intent.getIntExtra("Id", 0))
        // A delta of 0.0 requires the extras to carry exactly these doubles.
        assertEquals(0.3, intent.getDoubleExtra("distance", 0.0), 0.0)
        assertEquals(40.018455, intent.getDoubleExtra("lat", 0.0), 0.0)
        assertEquals(116.555372, intent.getDoubleExtra("lng", 0.0), 0.0)
    }

    @Test
    fun noStationNearbyShowsNoData() {
        // The location client reads this property as "lat,lng,city,province,cityCode". Here the
        // point lies where no station falls within range, and the finally block restores the
        // default point for later tests.
        System.setProperty("amap.location", "31.230416,121.473701,上海市,上海市,021")
        try {
            val a = d.start()
            idleUntil { "暂无数据" in d.texts(a.findViewById(R.id.sv_recommend)) }
            assertTrue(d.rows(a).isEmpty())
            // The location text shows the city from the fix.
            assertEquals("上海市", d.text(a.window.decorView, R.id.tv_location))
        } finally {
            System.clearProperty("amap.location")
        }
    }

    @Test
    fun refusedPermissionShowsNoLocationStateAndDialog() {
        val a = d.start(grant = false)
        // The wait lets the activity ask for the permission.
        idle(300)
        val ask = shadowOf(a).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), ask.requestedPermissions.toList())
        // -1 is PackageManager.PERMISSION_DENIED. The result is delivered by hand because
        // Robolectric does not answer the request.
        a.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(-1))
        idle(1000)
        assertTrue("无法获取您的位置" in d.texts(a.findViewById(R.id.sv_recommend)))
        val dlg = a.supportFragmentManager.findFragmentByTag("GeneralDlg")!!
        assertEquals(listOf("定位失败", "请在手机的设置中允许app使用定位后下拉刷新", "确定"), d.texts(dlg.view!!))
        d.tap(dlg.view!!, "确定")
        // the switch to the map is refused with the same dialog
        a.findViewById<View>(R.id.img_switch).performClick()
        idle(300)
        // The same dialog tag shows again, and no map fragment is added.
        assertTrue(a.supportFragmentManager.findFragmentByTag("GeneralDlg")!!.isVisible)
        assertEquals(null, a.supportFragmentManager.findFragmentByTag(AMapFragment::class.java.name))
    }
}
