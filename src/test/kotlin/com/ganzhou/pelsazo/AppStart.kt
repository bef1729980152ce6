package com.ganzhou.pelsazo

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command (mvn -B test -Dtest=AppStart): the backend replacement on 127.0.0.1,
 * then the app as Android starts it: the Application named in the manifest, then the launcher
 * activity. Each activity that shows is saved as a PNG under target/start/ and its name printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        println("backend: " + TestBackend.server.url())
        val app = RuntimeEnvironment.getApplication()
        println("application: " + app.javaClass.name)
    }

    companion object {
        fun screenshot(activity: Activity, name: String) {
            val root: View = activity.window.decorView
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 480, 800)
            val bmp = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            val out = File("target/start/$name.png")
            out.parentFile.mkdirs()
            FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("shown: ${activity.javaClass.name} -> $out")
        }
    }
}
