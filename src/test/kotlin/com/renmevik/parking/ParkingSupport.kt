/*
 * Test helpers that the parking screen tests share. They start activities through Robolectric with
 * a default intent, and they read and consume the intents the application started. They also grant
 * runtime permissions, seed the backend and the login prefs, and drive the main looper. Call login
 * or TestBackend.fresh before launching a screen that reads the user, and located before a map
 * screen that reads the stored location.
 */
package com.renmevik.parking

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.ganzhou.pelsazo.TestBackend
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.utils.AppPrefsUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the parking screen tests share: start screens as the system does, run the looper, the seed user. */
object ParkingSupport {

    /**
     * The Robolectric application of the current test. Every shadow lookup in this object reads
     * its started-activity list or consumes entries from it.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * setup() takes the activity through create, start and resume before it is returned. With no
     * intent given, the activity starts with an explicit intent for T itself.
     */
    inline fun <reified T : Activity> launch(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent ?: Intent(app, T::class.java)).setup().get()

    /** The next activity the app started (and takes it off the list). */
    fun next(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Consumes the intent just as next() does. Returns null when nothing was started or when the
     * intent has no component.
     */
    fun nextName(): String? = next()?.component?.className

    /** Grants what the map, navigation and scanner screens ask for. */
    fun grantAll() = shadowOf(app).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA)

    /** Restores the seed and writes the prefs the login writes for the seed user (10001). */
    fun login() {
        TestBackend.fresh()
        AppPrefsUtils.appPrefsUtils.putString("sp_user_token", "test-token")
        AppPrefsUtils.appPrefsUtils.putString("sp_user_id", "10001")
    }

    /** The fix a map screen stores when it located the user (the stand-in device's fix). */
    fun located() {
        val client = AMapLocationClient(app)
        // The option is set before the location is read, so the client asks for an address.
        // Whatever lastKnownLocation returns is stored on the application as it is.
        client.setLocationOption(AMapLocationClientOption().setNeedAddress(true))
        RenmeVikApp.getInstance().location = client.lastKnownLocation
    }

    /** Runs the main looper, its clock going on by [ms]. */
    fun run(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the looper (and its clock) until [done] holds; network answers come from other threads. */
    fun waitFor(done: () -> Boolean) = TestBackend.runUntil(done)

    /** The row at [i], laid out so that it is bound. */
    fun row(rv: RecyclerView, i: Int): View {
        // Exact specs of 1080 by 4000 give the list a fixed size to place rows in. Without this
        // pass no view holder exists yet, and the !! below throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }
}
