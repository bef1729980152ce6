package com.ganzhou.pelsazo

import android.os.Looper
import backend.BackendServer
import org.robolectric.Shadows.shadowOf

/**
 * The backend replacement for tests: started once on a free port of 127.0.0.1, and the app pointed
 * at it through the pelsazo.backend setting before its Retrofit client is built.
 */
object TestBackend {

    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("pelsazo.backend", it.url()) }
    }

    /** Starts it (once) and restores the seed state. */
    fun fresh(): BackendServer = server.also { it.reset() }

    /** Runs the main looper until [done] holds (network answers arrive from Rx's io threads). */
    fun waitFor(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(10)
        }
    }
}
