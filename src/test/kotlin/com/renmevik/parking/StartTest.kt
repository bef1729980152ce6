/*
 * Drives the launcher and the welcome guide, using ParkingSupport helpers to launch activities,
 * let the given milliseconds pass with run, and read the next started activity. The shared
 * preference flag sp_app_first_startup picks the path. Left at its default of true, the startup
 * screen shows a consent dialog within 500 ms. Set to false, it opens HomeActivity after the
 * splash. Only the guide's last page clears the flag.
 */
package com.renmevik.parking

import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.renmevik.base.utils.AppPrefsUtils
import com.renmevik.parking.ParkingSupport.launch
import com.renmevik.parking.ParkingSupport.next
import com.renmevik.parking.ParkingSupport.nextName
import com.renmevik.parking.ParkingSupport.run
import com.renmevik.parking.ui.activity.HomeActivity
import com.renmevik.parking.ui.activity.StartupActivity
import com.renmevik.parking.ui.activity.WelcomeGuideActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The launcher: first run asks consent, later runs go home after the splash; the welcome guide. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Both consent tests open the same way: there is no dialog right after launch, and one is
     * showing after 500 ms. Returning the activity along with the dialog lets each test press a
     * different button.
     */
    private fun firstRunDialog(): Pair<StartupActivity, android.app.Dialog> {
        val startup = launch<StartupActivity>()
        assertNull(ShadowDialog.getLatestDialog())
        run(500)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        return startup to dialog
    }

    @Test
    fun firstRunAgreeingOpensTheWelcomeGuide() {
        val (startup, dialog) = firstRunDialog()
        dialog.findViewById<android.view.View>(R.id.agree).performClick()
        assertEquals(WelcomeGuideActivity::class.java.name, nextName())
        assertTrue(startup.isFinishing)
        // the flag stays until the guide is through
        assertTrue(AppPrefsUtils.appPrefsUtils.getBoolean("sp_app_first_startup", true))
    }

    @Test
    fun firstRunDecliningCloses() {
        val (startup, dialog) = firstRunDialog()
        dialog.findViewById<android.view.View>(R.id.tvCancel).performClick()
        assertTrue(startup.isFinishing)
        assertNull(next())
    }

    @Test
    fun firstRunLeftBeforeTheConsentShowsNoDialog() {
        // Taking the activity through pause, stop and destroy before the 500 ms pass checks that
        // the delayed consent dialog is not raised for a screen that is already gone.
        Robolectric.buildActivity(StartupActivity::class.java).setup().pause().stop().destroy()
        run(500)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun laterRunOpensHomeAfterTheSplash() {
        AppPrefsUtils.appPrefsUtils.putBoolean("sp_app_first_startup", false)
        val startup = launch<StartupActivity>()
        // Worked timing: after 1400 ms nothing has started, and after 100 ms more (1500 in all)
        // HomeActivity has. The splash delay therefore ends between those two points.
        run(1400)
        assertNull(next())
        run(100)
        assertEquals(HomeActivity::class.java.name, nextName())
        assertTrue(startup.isFinishing)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun welcomeGuideLastPageOpensHome() {
        val guide = launch<WelcomeGuideActivity>()
        val pager = guide.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(3, guide.findViewById<LinearLayout>(R.id.linearPoint).childCount)
        // only the last page's picture takes a tap
        assertTrue((0 until pager.childCount).none { pager.getChildAt(it).hasOnClickListeners() })
        // Moving to the third page and running pending work lets the pager lay that page out.
        // Exactly one child then carries a click listener, and single() enforces that.
        pager.currentItem = 2
        run()
        val last = (0 until pager.childCount).map { pager.getChildAt(it) }.single { it.hasOnClickListeners() }
        last.performClick()
        // Finishing the guide is what clears the first-startup flag, unlike agreeing in the
        // consent dialog.
        assertFalse(AppPrefsUtils.appPrefsUtils.getBoolean("sp_app_first_startup", true))
        assertEquals(HomeActivity::class.java.name, nextName())
        assertTrue(guide.isFinishing)
    }
}
