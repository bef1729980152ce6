/*
 * Holds the shared fake backend and the helpers tests use to wait on the main looper and to read
 * RecyclerView rows.
 */
package com.ganzhou.pelsazo

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The backend replacement for tests: started once on a free port of 127.0.0.1, and the app pointed
 * at it through the pelsazo.backend setting before its Retrofit client is built.
 */
object TestBackend {

    val server: BackendServer by lazy {
        // Port 0 lets the system pick a free port. The property is set only once, on the first
        // access to server.
        BackendServer.start(0).also { System.setProperty("pelsazo.backend", it.url()) }
    }

    /** Starts it (once) and restores the seed state. */
    fun fresh(): BackendServer = server.also { it.reset() }

    /** Runs the main looper until [done] holds (network answers arrive from Rx's io threads). */
    fun waitFor(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // idle() runs only tasks already due, so delayed posts keep waiting. The 10 ms sleep
            // lets io threads deliver, and check throws IllegalStateException once the timeout has
            // passed.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(10)
        }
    }

    /** Like [waitFor], but the main looper's clock runs on too (animations, delayed posts). */
    fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            // The 5000 ms limit is fixed here, and each pass moves the looper clock forward by 20
            // ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(10)
        }
    }

    /** The row at [i], laid out so that it is bound. */
    fun row(rv: RecyclerView, i: Int): View {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        // Fails with a NullPointerException when row i lies outside the laid-out 1080x1920 area,
        // since only laid-out rows have holders.
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    fun count(rv: RecyclerView) = rv.adapter?.itemCount ?: 0
}
