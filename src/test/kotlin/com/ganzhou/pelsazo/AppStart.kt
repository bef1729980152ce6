/*
 * Boots the app under Robolectric the way a launcher would and records each screen. The launch
 * intent comes from the package manager, and activities are built with Robolectric's controller.
 * The main looper is advanced in small clock steps with short real sleeps, and each shown window
 * is drawn off-screen into a 480x800 PNG.
 */
package com.ganzhou.pelsazo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.renmevik.base.utils.AppPrefsUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The README's start command (mvn -B test -Dtest=AppStart): the backend replacement on 127.0.0.1,
 * then the app as Android starts it: the Application named in the manifest, then the launcher
 * activity the manifest names, once as a first run (the consent dialog) and once as a later run (the
 * 1.5 s splash, then the home screen). Each activity that shows is saved as a PNG under target/start/
 * and its name printed. Only the host's part is played: activities the app starts are launched, no
 * taps are scripted.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        // Touching server starts the backend and sets pelsazo.backend before any activity is
        // launched.
        println("backend: " + TestBackend.server.url())
        val app = RuntimeEnvironment.getApplication()
        println("application: " + app.javaClass.name)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        println("launcher: " + launcher.component!!.className)

        println("-- first run")
        // Without the stored flag, the app takes its first-run path.
        AppPrefsUtils.appPrefsUtils.remove("sp_app_first_startup")
        val first = launch(launcher)
        run(600)
        screenshot(first, "1-first-run")
        // The consent dialog has its own window, so it is drawn from its own decor view, and only
        // while it is still showing.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            screenshot(it.window!!.decorView, "1-first-run-consent", "consent dialog")
        }
        first.finish()

        println("-- later run")
        AppPrefsUtils.appPrefsUtils.putBoolean("sp_app_first_startup", false)
        var shown = launch(launcher)
        screenshot(shown, "2-later-run")
        var n = 3
        // Each pass gives 1600 ms of looper clock, more than the splash delay, then launches
        // whatever the last screen started. The loop ends once nothing new is started.
        while (true) {
            run(1600)
            val next = shadowOf(app).nextStartedActivity ?: break
            // An intent with no component is treated as the permission request. Its requested
            // names are printed and it is not launched.
            if (next.component == null) { // the system's permission prompt: shown, not answered
                println("asks: " + next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")?.toList())
                continue
            }
            shown = launch(next)
            run(2000)
            screenshot(shown, "$n-" + shown.javaClass.simpleName)
            n++
        }
    }

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start, post-create and resume, and makes it
        // visible.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Runs the main looper for [ms] of clock time, letting network answers arrive meanwhile. */
    private fun run(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        // run(600) is 6 steps of 100 ms of looper clock with a 20 ms real sleep each, about 120 ms
        // of real time, so io-thread answers can be posted in between.
        for (i in 0 until ms / 100) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    companion object {
        /** The build folder (target/, or the one -Dbuild.dir names): where the resource apk is. */
        private val buildDir: File by lazy {
            val props = java.util.Properties()
            // The path comes from test_config.properties on the classpath. The !! fails the test
            // when that file is missing.
            AppStart::class.java.getResourceAsStream("/com/android/tools/test_config.properties")!!.use { props.load(it) }
            File(props.getProperty("android_resource_apk")).parentFile
        }

        fun screenshot(activity: Activity, name: String) =
            screenshot(activity.window.decorView, name, activity.javaClass.name)

        fun screenshot(root: View, name: String, what: String) {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 480, 800)
            val bmp = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            val out = File(buildDir, "start/$name.png")
            out.parentFile.mkdirs()
            FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("shown: $what -> $out")
        }
    }
}
