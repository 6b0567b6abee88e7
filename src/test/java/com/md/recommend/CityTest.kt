/*
 * Drives the home screen through city choice: the saved city and the recent-city list are seeded
 * in the "mmkv" preferences before launch, the located city then raises a switch prompt, a city is
 * picked from the picker, and the city location screen is opened. Every step reads the same title
 * view, so the order matters: the switch has to be accepted before the picker is used, and the
 * pick has to happen before the saved list is checked.
 */
package com.md.recommend

import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment
import com.example.muheda.citylocation.activity.CityLocationActivity
import com.google.gson.JsonParser
import com.md.newenergy.AppRule
import com.md.newenergy.idle
import com.md.newenergy.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CityTest {
    @get:Rule val rule = AppRule()
    private val d = HomeDriver

    @Test
    fun locatedCityPickedCityRecentCitiesAndCityLocationScreen() {
        val prefs = d.app.getSharedPreferences("mmkv", Context.MODE_PRIVATE)
        // commit() writes synchronously, so both values are stored before start() reads them; the
        // two entries reappear in this order as the picker's recent cities.
        prefs.edit().putString("curr_city", "上海市").putString("citys",
            """[{"name":"上海市","province":"上海市","code":"021"},{"name":"广州市","province":"广东省","code":"020"}]""").commit()
        val a = d.start()
        val title = a.findViewById<View>(R.id.tv_location)
        assertEquals("上海市", d.text(title, R.id.tv_location))
        // located in 北京市, away from the saved city: the user is asked to switch
        idleUntil { a.supportFragmentManager.findFragmentByTag("GeneralDlg")?.view != null }
        val ask = a.supportFragmentManager.findFragmentByTag("GeneralDlg")!!.view!!
        assertEquals("系统定位到您在北京市，是否切换到该城市？", d.text(ask, R.id.kit_tv_dialog_message))
        ask.findViewById<View>(R.id.kit_tv_dialog_positive).performClick()
        assertEquals("北京市", d.text(title, R.id.tv_location))

        // the picker offers the recent cities; a pick replaces the title and leads the saved list
        title.performClick()
        idle(300)
        // idle(300) lets the dialog transaction run first; the tagged fragment must be a
        // DialogFragment or the cast throws.
        val picker = (a.supportFragmentManager.findFragmentByTag("CityPicker") as DialogFragment).view!!
        assertEquals(listOf("当前定位", "点击定位", "热门城市", "上海市", "广州市"), d.texts(picker))
        d.tap(picker, "广州市")
        assertEquals("广州市", d.text(title, R.id.tv_location))
        assertEquals("广州市", prefs.getString("curr_city", ""))
        val saved = JsonParser.parseString(prefs.getString("citys", "")).asJsonArray.map { it.asJsonObject["name"].asString }
        // The picked city moves to the front and the previous one follows it, so the list stays
        // exactly two long.
        assertEquals(listOf("广州市", "上海市"), saved)

        a.findViewById<View>(R.id.img_location).performClick()
        val intent = shadowOf(d.app).nextStartedActivity
        assertEquals(CityLocationActivity::class.java.name, intent.component!!.className)
        // Robolectric only records the start, so the activity is built from that intent; it shows
        // the located city, not the picked one.
        val screen = Robolectric.buildActivity(CityLocationActivity::class.java, intent).setup().get()
        assertEquals("北京市", d.text(screen.window.decorView, R.id.citylocation_city))
    }
}
