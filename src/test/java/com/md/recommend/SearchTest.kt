/*
 * Robolectric tests of station search. Text typed into SearchActivity's field fills its suggestion
 * list asynchronously, a tapped suggestion starts PowerPlantDetailsActivity, and the keyboard's
 * search action starts SearchResultActivity, whose list grows page by page through its
 * SmartRefreshLayout. The second test checks that a word with no match empties the suggestions,
 * shows a toast, and leaves the result page showing its empty-state text. Started activities are
 * read back from the application's shadow and built by hand, and idleUntil waits out each load
 * before the asserts.
 */
package com.md.recommend

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.amapservice.Location
import com.md.newenergy.AppRule
import com.md.newenergy.idleUntil
import com.md.recommend.contract.view.activity.PowerPlantDetailsActivity
import com.md.recommend.contract.view.activity.SearchActivity
import com.md.recommend.contract.view.activity.SearchResultActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule val rule = AppRule()

    @Test
    fun suggestionsOpenDetailsAndSearchKeyPagesResultsKeptInHistory() {
        Location.latitude = 40.016118
        Location.longitude = 116.553611
        // Robolectric records activities started from the app instead of launching them;
        // nextStartedActivity hands them back oldest first and removes each one it returns.
        val started = shadowOf(RuntimeEnvironment.getApplication())
        val a = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val et = a.findViewById<EditText>(R.id.kit_et_search)
        val list = a.findViewById<ListView>(R.id.kit_lv_search)
        et.setText("万达")
        // Suggestions arrive asynchronously, so the test waits until all three are present before
        // reading the first.
        idleUntil { list.adapter.count == 3 }
        assertEquals("东坝万达广场充电站", list.adapter.getItem(0))
        shadowOf(list).performItemClick(0)
        val details = started.nextStartedActivity
        assertEquals(PowerPlantDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(1001, details.getIntExtra("Id", 0))

        et.setText("充电站")
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The intent recorded from the search action is built into the result activity by hand,
        // because a recorded start launches nothing.
        val r = Robolectric.buildActivity(SearchResultActivity::class.java, started.nextStartedActivity).setup().get()
        assertEquals("充电站", r.findViewById<TextView>(R.id.text).text.toString())
        val rv = r.findViewById<RecyclerView>(R.id.rv_data)
        val fresh = r.findViewById<SmartRefreshLayout>(R.id.mrl_fresh)
        // 27 results in pages of 10 give 10, then 20, then 27 rows after two load-mores. Waiting
        // for RefreshState.None keeps a new load from starting while the previous one still runs.
        for (n in listOf(10, 20, 27)) {
            idleUntil { rv.adapter!!.itemCount == n && fresh.state == RefreshState.None }
            if (n < 27) fresh.autoLoadMore()
        }
        // With all 27 rows shown, no further page is started.
        assertEquals(false, fresh.autoLoadMore())

        // A fresh SearchActivity lists the searched word first, so the search outlives the
        // activity that made it.
        val again = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        assertEquals("充电站", again.findViewById<ListView>(R.id.kit_lv_search).adapter.getItem(0))
    }

    @Test
    fun noMatchClearsSuggestionsAndShowsEmptyResultPage() {
        val a = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val list = a.findViewById<ListView>(R.id.kit_lv_search)
        a.findViewById<EditText>(R.id.kit_et_search).setText("万达")
        // Waiting for three entries first shows that the drop to zero below empties a filled list
        // rather than one that was never filled.
        idleUntil { list.adapter.count == 3 }
        a.findViewById<EditText>(R.id.kit_et_search).setText("万达加油站")
        idleUntil { list.adapter.count == 0 }
        assertEquals("未找到相关充电站", ShadowToast.getTextOfLatestToast())
        val intent = Intent(a, SearchResultActivity::class.java).putExtra("name", "万达加油站")
        val r = Robolectric.buildActivity(SearchResultActivity::class.java, intent).setup().get()
        // texts skips hidden views, so this waits until the empty-state text is actually shown.
        idleUntil { "暂无数据" in HomeDriver.texts(r.window.decorView) }
        assertEquals(0, r.findViewById<RecyclerView>(R.id.rv_data).adapter!!.itemCount)
    }
}
