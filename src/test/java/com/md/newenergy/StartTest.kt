/*
 * Checks the cold start. A user saved in preferences is back in Common once the splash is set up,
 * the splash then hands over to the main shell, and the two tabs swap visibility.
 */
package com.md.newenergy

import android.content.Context
import com.md.me.contract.view.fragment.MeFragment
import com.md.recommend.contract.view.fragment.HomeFragment
import com.valleno.basekit.viewkit.util.Common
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
class StartTest {
    @get:Rule val rule = AppRule()

    @Test
    fun splashRestoresUserThenOpensMainWithHomeTab() {
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the saved user is in place before the splash reads it.
        app.getSharedPreferences("mmkv", Context.MODE_PRIVATE).edit()
            .putString("user_data", """{"data":{"token":"t1","mobile":"13900000009"}}""").commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals("t1", Common.getToken())
        // 1100 ms of looper time is enough for the splash to start the main screen and finish.
        idle(1100)
        assertTrue(splash.isFinishing)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val home = main.supportFragmentManager.findFragmentByTag("tab_home")
        assertTrue(home is HomeFragment && home.isVisible)
        main.findViewById<android.view.View>(R.id.ll_main_me).performClick()
        assertTrue(main.supportFragmentManager.findFragmentByTag("tab_me") is MeFragment)
        // Tapping the me tab hides the home fragment instead of removing it.
        assertTrue(home!!.isHidden)
    }
}
