package com.md.newenergy

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The host's part of the start (README: `bash tools/start.sh`): launches the manifest's LAUNCHER
 * activity, runs the main looper past the splash, prints the activity it reached and writes a PNG of
 * that screen to target/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun launch() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The user's "allow" on the location prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The manifest's first LAUNCHER activity; first() throws if there is none.
        val info = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        val cls = Class.forName(info.name).asSubclass(android.app.Activity::class.java)
        Robolectric.buildActivity(cls, Intent(main).setClassName(app, info.name)).setup()
        // About 6 s of looper time in 200 ms steps, with real sleeps so background threads can
        // post back.
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(100) }
        // The splash only requests the next screen, so that screen is built here from its intent.
        val next = shadowOf(app).nextStartedActivity
        val reached = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(android.app.Activity::class.java), next).setup().get()
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(100) }
        println("Reached: " + reached.javaClass.name)
        val root = reached.window.decorView
        // createBitmap rejects a zero size, which a root that was never laid out would give.
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bmp))
        // target/ must already exist, because FileOutputStream does not create folders.
        val out = File("target/screen.png")
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: " + out.absolutePath)
    }
}
