/*
 * Exercises the station details screen against the stub server. A helper sets the device location
 * and opens the details activity with the extras a list row sends; the tests then go through the
 * header, photo preview, pile list, favourite toggle, phone, share, map choice, road book and
 * tariff screens. Robolectric records started activities without launching them, so each one is
 * rebuilt from shadowOf(app).nextStartedActivity, and each click that starts an activity needs
 * exactly one such read, or the next read returns the earlier intent. Station 1001 has data for
 * every panel, and 1002 covers the empty road book.
 */
package com.md.recommend

import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.amapservice.Location
import com.luck.picture.lib.PictureSelectorActivity
import com.md.me.click
import com.md.newenergy.AppRule
import com.md.newenergy.idleUntil
import com.md.newenergy.signIn
import com.md.recommend.contract.view.activity.ChargeCostActivity
import com.md.recommend.contract.view.activity.LoadBookActivity
import com.md.recommend.contract.view.activity.PowerPlantDetailsActivity
import com.md.recommend.contract.view.dialog.CallDialog
import com.md.recommend.contract.view.dialog.SelectMapDialog
import com.md.recommend.contract.view.fragment.ChargingPiledDetailsFragment
import com.md.recommend.contract.view.fragment.PowerPlantDetailsFragment
import labelsview.LabelsView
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// a phone-size screen: on Robolectric's default 470dp the tab area below the header has no height
@Config(qualifiers = "w360dp-h760dp")
@RunWith(RobolectricTestRunner::class)
class DetailsTest {
    @get:Rule val rule = AppRule()
    /**
     * The same Application the activities run in, so its shadow records every activity they start.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val d = HomeDriver

    /** Details as a list row opens them ("Id", "distance", "lat", "lng"), at the located position. */
    private fun open(id: Int, distance: Double, lat: Double, lng: Double): PowerPlantDetailsActivity {
        // Location is static and AppRule zeroes it before each test, so it has to be set before
        // the activity is created.
        Location.latitude = 40.016118
        Location.longitude = 116.553611
        val intent = Intent(app, PowerPlantDetailsActivity::class.java)
            .putExtra("Id", id).putExtra("distance", distance).putExtra("lat", lat).putExtra("lng", lng)
        val a = Robolectric.buildActivity(PowerPlantDetailsActivity::class.java, intent).setup().get()
        // The details fragment is tagged with its class name; its view exists only once the
        // station answer has been bound.
        idleUntil { a.supportFragmentManager.findFragmentByTag(PowerPlantDetailsFragment::class.java.name)?.view != null }
        return a
    }

    /**
     * Returns the server's raw favourite list as JSON text, which the tests search with
     * contains().
     */
    private fun favourites(token: String) = post("app/collect/list", "token", token)

    @Test
    fun showsStationAndPilesAndTogglesFavourite() {
        val token = signIn().data.token
        val a = open(1001, 0.3, 40.018455, 116.555372)
        val root = a.window.decorView
        // The 0.3 passed to open() reappears in the distance text, so that value comes from the
        // intent.
        assertEquals(listOf("东坝万达广场充电站", "北京市东坝中路177号", "距离0.3km", "共3张"),
            listOf(R.id.tv_name, R.id.tv_address, R.id.tv_location, R.id.tv_photoNum).map { d.text(root, it) })
        assertEquals(4, a.findViewById<LabelsView>(R.id.lv_data).childCount)
        a.click(R.id.img_photo)
        val preview = Robolectric.buildActivity(PictureSelectorActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The preview image is the second child of the content root's first child, so this lookup
        // depends on that layout.
        val photo = (preview.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1) as ImageView
        idleUntil { photo.drawable != null }
        val first = (photo.drawable as BitmapDrawable).bitmap
        photo.performClick()
        idleUntil { photo.drawable != null }
        assertEquals(listOf(160, 120), listOf(first.width, first.height))
        // A click on the photo must swap the bitmap: the first is 160×120, and sameAs compares
        // dimensions and pixels, so the next one has to differ.
        assertFalse(first.sameAs((photo.drawable as BitmapDrawable).bitmap))
        a.click(R.id.ll_pileDetail)
        idleUntil { a.supportFragmentManager.findFragmentByTag(ChargingPiledDetailsFragment::class.java.name)?.view != null }
        val piles = a.supportFragmentManager.findFragmentByTag(ChargingPiledDetailsFragment::class.java.name)!!
            .requireView().findViewById<RecyclerView>(R.id.rv_data)
        idleUntil { piles.findViewHolderForAdapterPosition(1) != null }
        // Six pile rows; position 1 must be laid out before its status icon is read.
        assertEquals(6, piles.adapter!!.itemCount)
        val occupied = piles.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ImageView>(R.id.img_type)
        // createdFromResId gives the resource the background was loaded from, so the pile state is
        // checked by resource, not pixels.
        assertEquals(R.mipmap.app_occupy, shadowOf(occupied.background).createdFromResId)

        val collect = a.findViewById<ImageView>(R.id.img_collect)
        collect.performClick()
        // The favourite request is answered off the main thread, so the test polls for the toast.
        idleUntil { ShadowToast.getTextOfLatestToast() == "收藏成功~" }
        assertEquals(R.mipmap.app_collected, shadowOf(collect.background).createdFromResId)
        assertTrue(favourites(token).contains("\"stationId\":1001"))
        collect.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "已取消收藏~" }
        assertEquals(R.mipmap.app_collect, shadowOf(collect.background).createdFromResId)
        // After the second tap the server's list answers with code 201, which is how the removal
        // is seen on the server.
        assertTrue(favourites(token).contains("\"code\":\"201\""))
    }

    @Test
    fun callShareNavigateRoadBookAndTariff() {
        val a = open(1001, 0.3, 40.018455, 116.555372)
        val started = shadowOf(app)
        // Nullable cast, so the wait loops can poll until the dialog has been added.
        fun dialog(tag: String) = a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

        a.click(R.id.tv_business_hours_phone_right)
        idleUntil { dialog(CallDialog::class.java.name)?.view != null }
        val call = dialog(CallDialog::class.java.name)!!.requireView().findViewById<TextView>(R.id.tv_call)
        assertEquals("呼叫400-810-1001", call.text.toString())
        call.performClick()
        // The call button starts a dial intent; the number comes from the station data.
        assertEquals(Intent.ACTION_DIAL, started.nextStartedActivity.action)

        a.click(R.id.img_share)
        // The started intent carries the share intent in EXTRA_INTENT, as Intent.createChooser
        // builds it.
        val share = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("东坝万达广场充电站"))

        a.click(R.id.ll_navigation)
        idleUntil { dialog(SelectMapDialog::class.java.name)?.view != null }
        dialog(SelectMapDialog::class.java.name)!!.requireView().findViewById<View>(R.id.tv_gaoDei).performClick()
        // With that map app not installed, picking it leads to its market details page.
        assertEquals("market://details?id=com.autonavi.minimap", started.nextStartedActivity.dataString)
        // Once the package is installed in the shadow package manager, the same tap starts that
        // app directly.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        a.click(R.id.ll_navigation)
        idleUntil { dialog(SelectMapDialog::class.java.name)?.view != null }
        dialog(SelectMapDialog::class.java.name)!!.requireView().findViewById<View>(R.id.tv_gaoDei).performClick()
        assertEquals("com.autonavi.minimap", started.nextStartedActivity.`package`)

        a.click(R.id.ll_seek)
        val book = Robolectric.buildActivity(LoadBookActivity::class.java, started.nextStartedActivity).setup().get()
        val entries = book.findViewById<RecyclerView>(R.id.rlv_loadpage)
        idleUntil { entries.findViewHolderForAdapterPosition(1) != null }
        // The road book for 1001 lists a text entry first and an image entry second.
        assertEquals("沿东坝中路进入停车场，按绿色指示牌前往充电区", d.text(entries.findViewHolderForAdapterPosition(0)!!.itemView, R.id.tv_loadbook))
        assertTrue(entries.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_loadbook) is ImageView)

        a.click(R.id.ll_right_more)
        val next = started.nextStartedActivity
        // The tariff screen receives the station id under "id", unlike the "Id" extra the details
        // screen reads.
        assertEquals(1001, next.getIntExtra("id", 0))
        val rows = Robolectric.buildActivity(ChargeCostActivity::class.java, next).setup().get().findViewById<RecyclerView>(R.id.rl_data)
        idleUntil { rows.findViewHolderForAdapterPosition(0) != null }
        assertEquals(7, rows.adapter!!.itemCount)
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // The total is the sum of the two fees: 0.3515 + 0.8 = 1.1515.
        assertEquals(listOf("00:00-07:00", "电费：0.3515元/度   服务费：0.8元/度", "1.1515"),
            listOf(R.id.tv_time, R.id.tv_fee, R.id.tv_total_fee).map { d.text(first, it) })
    }

    /** The tabs wait for both answers; a recreated screen shows them again. */
    @Test
    fun tabsWaitForDataAndSurviveRecreate() {
        Location.latitude = 40.016118
        Location.longitude = 116.553611
        // Only create() has run, so the pile tab is clicked before start and resume, that is,
        // before any data has arrived.
        val controller = Robolectric.buildActivity(PowerPlantDetailsActivity::class.java,
            Intent(app, PowerPlantDetailsActivity::class.java).putExtra("Id", 1001)).create()
        fun station() = controller.get().supportFragmentManager.findFragmentByTag(PowerPlantDetailsFragment::class.java.name)
        controller.get().click(R.id.ll_pileDetail)
        controller.start().postCreate(null).resume().visible()
        idleUntil { station()?.view != null }
        // recreate() destroys the activity and rebuilds it from saved state, so the fragment is
        // looked up again by tag and must be bound again.
        controller.recreate()
        idleUntil { station()?.view != null }
        // The phone field shows that the recreated fragment got its station data again.
        assertEquals("400-810-1001", d.text(station()!!.requireView(), R.id.tv_business_hours_phone_right))
    }

    @Test
    fun stationWithoutRoadBookShowsItsEmptyState() {
        val a = open(1002, 0.57, 40.011047, 116.551201)
        a.click(R.id.ll_seek)
        val book = Robolectric.buildActivity(LoadBookActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // With no road book the empty-state image is visible and the list never gets an adapter.
        assertEquals(View.VISIBLE, book.findViewById<View>(R.id.iv_loadbook).visibility)
        assertEquals(null, book.findViewById<RecyclerView>(R.id.rlv_loadpage).adapter)
    }
}
