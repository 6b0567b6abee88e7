/*
 * Checks the favourites screen against the stub server. Favourites are created by posting directly
 * under a signed-in token, then the screen pages them in, a long press asks for confirmation, and
 * each removal is checked on screen and, in the first test, on the server too. The shared post
 * helper sends its arguments as a form and returns the raw response body.
 */
package com.md.recommend

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.md.me.click
import com.md.me.openMeTab
import com.md.me.started
import com.md.newenergy.AppRule
import com.md.newenergy.TestServer
import com.md.newenergy.idle
import com.md.newenergy.idleUntil
import com.md.newenergy.signIn
import com.md.recommend.contract.view.activity.CollectActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Posts a form straight to the stub server, as another client would. */
internal fun post(path: String, vararg kv: String): String {
    // kv is read in pairs, key then value; an odd count leaves a one-element chunk, and it[1]
    // throws.
    val form = FormBody.Builder().apply { kv.toList().chunked(2).forEach { add(it[0], it[1]) } }.build()
    val url = "http://127.0.0.1:${TestServer.server.port()}/$path"
    return OkHttpClient().newCall(Request.Builder().url(url).post(form).build()).execute().body!!.string()
}

@RunWith(RobolectricTestRunner::class)
class CollectTest {
    @get:Rule val rule = AppRule()

    @Test
    fun meScreenOpensPagedFavouritesAndLongPressRemovesOne() {
        val token = signIn("13900000010").data.token
        (1001..1012).forEach { post("app/collect/add", "token", token, "stationId", "$it") }
        openMeTab().second.click(R.id.ll_me_collect)
        // started() supplies the intent for the activity built here, after the Me tab's click.
        val a = Robolectric.buildActivity(CollectActivity::class.java, started()).setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.rv_data)
        val fresh = a.findViewById<SmartRefreshLayout>(R.id.mrl_fresh)
        // Besides the count, the refresh layout must be back in RefreshState.None before
        // autoLoadMore is called.
        idleUntil { rv.adapter!!.itemCount == 10 && fresh.state == RefreshState.None }
        fresh.autoLoadMore()
        idleUntil { rv.adapter!!.itemCount == 12 && rv.findViewHolderForAdapterPosition(0) != null }
        val newest = rv.findViewHolderForAdapterPosition(0)!!.itemView
        // Position 0 after both pages must be the newest favourite; the server check at the end
        // looks for 1012.
        assertEquals("望京SOHO地下充电站", newest.findViewById<TextView>(R.id.tv_name).text.toString())

        newest.performLongClick()
        idle()
        val dlg = a.supportFragmentManager.findFragmentByTag("GeneralDlg")!!.requireView()
        assertEquals("确定取消收藏吗？", dlg.findViewById<TextView>(R.id.kit_tv_dialog_message).text.toString())
        dlg.findViewById<View>(R.id.kit_tv_dialog_positive).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "取消成功" }
        idleUntil { rv.adapter!!.itemCount == 10 }
        // The raw body is searched as text, so any "1012" substring on the server's second page
        // fails the assertion.
        assertFalse(post("app/collect/list", "token", token, "pageNo", "2").contains("1012"))
    }

    @Test
    fun removingTheLastFavouriteLeavesTheEmptyPage() {
        val token = signIn("13900000011").data.token
        post("app/collect/add", "token", token, "stationId", "1005")
        // No intent is passed here; the only setup is the signed-in user stored by signIn and the
        // single favourite.
        val a = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.rv_data)
        idleUntil { rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        idle()
        a.supportFragmentManager.findFragmentByTag("GeneralDlg")!!.requireView().findViewById<View>(R.id.kit_tv_dialog_positive).performClick()
        // Once the only favourite is removed, the empty-page text must appear somewhere under the
        // decor view.
        idleUntil { "暂无数据" in HomeDriver.texts(a.window.decorView) }
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())
    }
}
