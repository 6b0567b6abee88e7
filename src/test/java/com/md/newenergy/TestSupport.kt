package com.md.newenergy

import android.os.Looper
import com.example.amapservice.Location
import com.example.amapservice.MLocationManager
import com.google.gson.Gson
import com.valleno.basekit.model.Login.LoginDto
import com.valleno.basekit.viewkit.util.Common
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** The stub backend, started once per test JVM on the port of the app's base_url setting. */
object TestServer {
    /**
     * Lazy, so the server starts at most once per JVM however many test classes read it.
     */
    val server: StubServer by lazy { StubServer.start(8380) }
}

/** Starts the server and clears the static state a previous test left: user, EventBus subscribers, location. */
class AppRule : ExternalResource() {
    override fun before() {
        // Reading the property is what starts the server; the value itself is not needed.
        TestServer.server
        Common.user = null
        // Nulls EventBus's private static default instance so getDefault() builds a new bus;
        // otherwise subscribers left by an earlier test's screens would still get events.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // The private static flag would otherwise stay set from an earlier test.
        MLocationManager::class.java.getDeclaredField("located").apply { isAccessible = true }.set(null, false)
        Location.latitude = 0.0
        Location.longitude = 0.0
    }
}

/** Runs the main looper and its clock until [done] holds; network answers arrive from other threads. */
fun idleUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    val looper = shadowOf(Looper.getMainLooper())
    while (true) {
        // Runs pending main-thread work first, so a condition that already holds returns without
        // sleeping.
        looper.idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not reached in $timeoutMs ms")
        // The real sleep gives background threads time to deliver answers; idleFor then moves the
        // looper clock so posted delays fire.
        Thread.sleep(20)
        looper.idleFor(Duration.ofMillis(50))
    }
}

/** Lets queued work and short delays run (no network wait). */
fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Signs [mobile] in on the server (SMS code, then login) and keeps the user in Common. */
fun signIn(mobile: String = "13900000001"): LoginDto {
    val http = OkHttpClient()
    fun post(path: String, vararg kv: String): String {
        // Arguments are name/value pairs taken two at a time; an odd count leaves a one-element
        // chunk and it[1] throws.
        val form = FormBody.Builder().apply { kv.toList().chunked(2).forEach { add(it[0], it[1]) } }.build()
        val url = "http://127.0.0.1:${TestServer.server.port()}/$path"
        return http.newCall(Request.Builder().url(url).post(form).build()).execute().body!!.string()
    }
    // The code must be requested before it can be read back from the server.
    post("app/user/sendSms", "mobile", mobile)
    val user = Gson().fromJson(post("app/user/login", "mobile", mobile, "code", TestServer.server.smsCode(mobile)), LoginDto::class.java)
    Common.setUser(user)
    return user
}
