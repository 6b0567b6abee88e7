/*
 * Signs in through the login screen with the test server's SMS code and follows the result into
 * Common.user, the saved preferences and the me tab. The code button's countdown is timed with the
 * looper's idle clock.
 */
package com.md.me

import android.content.Context
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.md.me.contract.view.activity.LoginActivity
import com.md.newenergy.AppRule
import com.md.newenergy.TestServer
import com.md.newenergy.idle
import com.md.newenergy.idleUntil
import com.valleno.basekit.viewkit.util.Common
import com.valleno.basekit.viewkit.view.webview.MHDWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule val rule = AppRule()

    /** Agreement page, empty fields refused, SMS code with countdown, wrong code refused, right code signs in (me tab follows). */
    @Test
    fun smsLoginSignsInAndMeTabFollows() {
        val mobile = "13900000042"
        val (main, me) = openMeTab()
        me.click(R.id.ll_me_user)
        val login = Robolectric.buildActivity(LoginActivity::class.java, started()).setup().get()
        // the agreement link opens the web page screen with its title and address
        login.click(R.id.tv_user_agreement)
        val web = Robolectric.buildActivity(MHDWebViewActivity::class.java, started()).setup().get()
        assertEquals("用户使用协议", web.text(R.id.kit_tv_title))
        assertTrue(shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl.endsWith("protocol_user_use"))
        val phone = login.findViewById<EditText>(R.id.et_login_phone)
        val code = login.findViewById<EditText>(R.id.et_login_code)
        val getCode = login.findViewById<TextView>(R.id.tv_login_code)
        // The code button stays disabled until a phone number is typed.
        assertFalse(getCode.isEnabled)
        login.click(R.id.ll_me_loginout)
        assertEquals("手机号不能为空", toast())
        phone.setText(mobile)
        // With a phone number but no code, the check moves on to the code field.
        login.click(R.id.ll_me_loginout)
        assertEquals("验证码不能为空", toast())
        assertTrue(getCode.isEnabled)
        getCode.performClick()
        // The test waits for the first tick. One idle second then shows 59s, and 59 more seconds
        // bring back the button's label and make it clickable again.
        idleUntil { getCode.text == "60s" }
        idle(1000)
        assertEquals("59s", getCode.text.toString())
        assertFalse(getCode.isClickable)
        idle(59000)
        assertEquals("获取验证码", getCode.text.toString())
        assertTrue(getCode.isClickable)
        val sms = TestServer.server.smsCode(mobile)
        // Adds one and wraps at a million, so the code always differs from the real one but keeps
        // six digits; 999999 becomes 000000.
        code.setText("%06d".format((sms.toInt() + 1) % 1000000))
        login.click(R.id.ll_me_loginout)
        idleUntil { toast() == "验证码错误" }
        // A refused code leaves nobody signed in.
        assertNull(Common.user)
        code.setText(sms)
        login.click(R.id.ll_me_loginout)
        idleUntil { login.isFinishing }
        assertEquals(mobile, Common.user.data.mobile)
        // The signed-in user is stored under user_data in the preferences file named mmkv, and the
        // saved text contains the token.
        val saved = main.getSharedPreferences("mmkv", Context.MODE_PRIVATE).getString("user_data", "")!!
        assertTrue(saved.contains(Common.getToken()))
        // The name shown on the me tab is built from the phone's last four digits, 0042.
        assertEquals("用户0042", me.text(R.id.tv_me_name))
        assertEquals(mobile, me.text(R.id.tv_me_phone))
    }
}
