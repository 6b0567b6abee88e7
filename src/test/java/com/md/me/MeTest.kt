/*
 * The top-level helpers open the shell's me tab, click and read views by id, and take the next
 * started intent. The tests use them to check which screens the rows start with and without a
 * token, the dial intent, the about page, and what logout changes.
 */
package com.md.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.md.me.contract.view.activity.LoginActivity
import com.md.me.contract.view.activity.MeAboutActivity
import com.md.me.contract.view.activity.MeSeetingActivity
import com.md.newenergy.AppRule
import com.md.newenergy.MainActivity
import com.md.newenergy.idle
import com.md.newenergy.idleUntil
import com.md.newenergy.signIn
import com.md.recommend.contract.view.activity.CollectActivity
import com.valleno.basekit.viewkit.util.Common
import com.valleno.basekit.viewkit.view.webview.MHDWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// Helpers shared by the me tests: open the me tab of the shell, click and read views, follow navigation.
internal fun openMeTab(): Pair<MainActivity, View> {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.findViewById<View>(R.id.ll_main_me).performClick()
    // The me fragment is found by its tag, tab_me. The !! and requireView make a missing tab or
    // view fail the test at once.
    return main to main.supportFragmentManager.findFragmentByTag("tab_me")!!.requireView()
}
internal fun View.click(id: Int) = findViewById<View>(id).performClick()
internal fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
/**
 * The Activity versions search the whole window through its decor view.
 */
internal fun Activity.click(id: Int) = window.decorView.click(id)
internal fun Activity.text(id: Int) = window.decorView.text(id)
/**
 * Each call takes the next started intent off the application's queue, so two calls in a row read
 * two different starts.
 */
internal fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
internal fun startedScreen(): String? = started().component?.className
internal fun toast(): String? = ShadowToast.getTextOfLatestToast()
internal fun dialogView(activity: androidx.fragment.app.FragmentActivity, tag: String): View {
    // Idling first lets the pending fragment transaction run, so the dialog fragment is in place
    // when it is looked up by tag.
    idle()
    return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
}

@RunWith(RobolectricTestRunner::class)
class MeTest {
    @get:Rule val rule = AppRule()

    /** Rows without a token lead to login; customer service needs none and dials.
     * Signed in, the rows open their screens (CollectTest, IdeaTest, the settings test below). */
    @Test
    fun meRowsGateOnLoginAndCallDials() {
        val (main, me) = openMeTab()
        // When signed out, the name row shows the me_login_now string.
        assertEquals(main.getString(R.string.me_login_now), me.text(R.id.tv_me_name))
        me.click(R.id.ll_me_collect)
        assertEquals(LoginActivity::class.java.name, startedScreen())
        me.click(R.id.ll_me_customer)
        // The customer row needs no token. It shows the call dialog, found by its class-name tag,
        // and the call button starts a dial intent.
        dialogView(main, "com.md.me.contract.view.dialog.CallPhoneDialog").click(R.id.tv_call)
        val dial = started()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:000-12345678", dial.dataString)
    }

    /** About shows the version and opens an agreement; logout after confirm ends the token on the server. */
    @Test
    fun settingsAboutAndLogoutEndsToken() {
        val user = signIn()
        val (main, me) = openMeTab()
        assertEquals(user.data.nickName, me.text(R.id.tv_me_name))
        me.click(R.id.ll_me_seeting)
        // Each new screen is built from the intent that the previous click started.
        val settings = Robolectric.buildActivity(MeSeetingActivity::class.java, started()).setup().get()
        settings.click(R.id.ll_me_about)
        val about = Robolectric.buildActivity(MeAboutActivity::class.java, started()).setup().get()
        // The about page shows the version name, which is 1.0.0 here.
        assertEquals("1.0.0", about.text(R.id.tv_me_version))
        about.click(R.id.ll_conseal_agrement)
        val page = started()
        // The privacy row starts the web screen with the title and url extras that screen reads.
        assertEquals(MHDWebViewActivity::class.java.name, page.component!!.className)
        assertEquals("隐私政策", page.getStringExtra("title"))
        assertTrue(page.getStringExtra("url")!!.endsWith("protocol_user_secrecy"))
        settings.click(R.id.ll_me_loginout)
        // Logout first asks for confirmation in the GeneralDlg dialog, and only its positive
        // button continues.
        dialogView(settings, "GeneralDlg").click(R.id.kit_tv_dialog_positive)
        idleUntil { Common.user == null }
        assertEquals("退出成功", toast())
        assertTrue(settings.isFinishing)
        assertEquals(main.getString(R.string.me_login_now), me.text(R.id.tv_me_name))
        // Logout also removes user_data from the preferences.
        assertNull(main.getSharedPreferences("mmkv", Context.MODE_PRIVATE).getString("user_data", null))
        // The ended token is refused: the favourites screen shows the server's message.
        Common.user = user
        Robolectric.buildActivity(CollectActivity::class.java).setup()
        idleUntil { toast() == "请先登录" }
    }
}
