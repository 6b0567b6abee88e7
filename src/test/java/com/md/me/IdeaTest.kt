/*
 * Runs the feedback screen end to end under Robolectric. It fills a temporary gallery, picks
 * pictures through the photo dialog and the picture selector, then checks the toasts, the counters
 * and what the test server stores or refuses.
 */
package com.md.me

import android.app.Activity
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelectorActivity
import com.md.me.contract.view.activity.MeIdeaActivity
import com.md.newenergy.AppRule
import com.md.newenergy.TestServer
import com.md.newenergy.idle
import com.md.newenergy.idleUntil
import com.md.newenergy.signIn
import com.valleno.basekit.model.Login.LoginDto
import com.valleno.basekit.viewkit.util.Common
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class IdeaTest {
    @get:Rule val rule = AppRule()
    private val png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEUlEQVR4nGP4z8AARGDiPwMAHfAD/aAzCYkAAAAASUVORK5CYII=", 0)
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var gallery: File

    @Before
    fun gallery() {
        // Runs before each test, so every test starts with a.png and b.png in a new folder. The
        // folder's path is put in the picture.gallery.dir system property.
        gallery = tmp.newFolder("gallery")
        listOf("a.png", "b.png").forEach { File(gallery, it).writeBytes(png) }
        System.setProperty("picture.gallery.dir", gallery.path)
    }

    private fun openIdea(): MeIdeaActivity {
        // The me tab's feedback row only starts the activity. Building the activity from started()
        // gives the screen the same intent the row sent.
        openMeTab().second.click(R.id.ll_me_idea)
        return Robolectric.buildActivity(MeIdeaActivity::class.java, started()).setup().get()
    }

    /** Taps the grid's add cell, picks source [row] (0 camera, 1 gallery) and, in the gallery, [pictures]. */
    private fun pick(idea: Activity, row: Int, vararg pictures: Int) {
        val grid = idea.findViewById<RecyclerView>(R.id.rlv_me_idea)
        grid.getChildAt(grid.childCount - 1).click(R.id.iv_me_grid_img)
        ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.kit_lv_photo).performItemClick(null, row, 0)
        // The chosen source row starts the picker for a result. The test takes that request,
        // builds the picker from its intent, and later feeds the picker's result back by hand.
        val request = shadowOf(idea).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(PictureSelectorActivity::class.java, request.intent).setup().get()
        if (row == 1) {
            // The picker's content root holds the grid at child 0 and the confirm button at child
            // 1. The camera row skips these clicks and returns whatever result the picker set.
            val root = picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
            pictures.forEach { (root.getChildAt(0) as GridView).performItemClick(null, it, 0) }
            (root.getChildAt(1) as Button).performClick()
        }
        shadowOf(idea).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
    }

    /** Empty text refused, counter, two pictures picked and one removed, multipart stored by the server. */
    @Test
    fun feedbackWithPictureIsStored() {
        signIn()
        val idea = openIdea()
        idea.click(R.id.ll_me_commit)
        assertEquals("请输入意见内容", toast())
        idea.findViewById<EditText>(R.id.et_me_idea).setText("充电桩不好找")
        // Six characters typed leave 94, so the counter counts down from 100.
        assertEquals("还可以输入94字", idea.text(R.id.tv_me_idea))
        pick(idea, 1, 0, 1)
        // Two pictures leave room for 3, and removing one raises that to 4, so the limit is five
        // pictures.
        assertEquals("你还可以添加3张", idea.text(R.id.tv_img_add))
        idea.findViewById<RecyclerView>(R.id.rlv_me_idea).getChildAt(0).click(R.id.iv_me_grid_del)
        assertEquals("你还可以添加4张", idea.text(R.id.tv_img_add))
        idea.click(R.id.ll_me_commit)
        idleUntil { idea.isFinishing }
        assertEquals("提交成功，感谢您的反馈", toast())
        val stored = TestServer.server.feedbacks().last()
        assertEquals("充电桩不好找", stored.message())
        // Only b.png is left after the first cell is removed, and the server keeps it under the
        // name 1_b.png.
        assertEquals(listOf("1_b.png"), stored.images().map { it.name })
        assertArrayEquals(png, stored.images()[0].readBytes())
    }

    /** Network kit error paths on this screen: a refused token (onOtherState) and a failed upload (onErrorOrExpection). */
    @Test
    fun refusedOrFailedFeedbackIsShownAndScreenStays() {
        // A user with an ended token is put straight into Common, without signing in, so the
        // server refuses the commit.
        Common.user = Gson().fromJson("""{"data":{"token":"ended"}}""", LoginDto::class.java)
        var idea = openIdea()
        idea.findViewById<EditText>(R.id.et_me_idea).setText("x")
        idea.click(R.id.ll_me_commit)
        idleUntil { toast() == "请先登录" }
        assertFalse(idea.isFinishing)
        signIn()
        idea = openIdea()
        idea.findViewById<EditText>(R.id.et_me_idea).setText("x")
        pick(idea, 0)
        // a.png is removed after the camera-row pick and before the commit. The commit then ends
        // in the connection-error toast, and the screen stays open.
        File(gallery, "a.png").delete()
        idea.click(R.id.ll_me_commit)
        idleUntil { toast() == "连接异常" }
        assertFalse(idea.isFinishing)
    }
}
