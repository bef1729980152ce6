/*
 * Robolectric tests of three settings screens: the settings entry for privacy, the privacy screen
 * reflecting which permissions are granted, and the about screen's version and web page.
 */
package com.renmevik.user

import android.Manifest
import android.view.View
import android.widget.TextView
import com.renmevik.provider.common.WebProviderUrl
import com.renmevik.user.ui.activity.AboutActivity
import com.renmevik.user.ui.activity.PrivacySettingsActivity
import com.renmevik.user.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserScreensTest {

    @Test
    fun settingsOpenPrivacySettings() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.findViewById<View>(R.id.privacy).performClick()
        // Robolectric records the started intent instead of opening it, so the test checks its
        // target class.
        assertEquals(PrivacySettingsActivity::class.java.name, shadowOf(setting).nextStartedActivity.component!!.className)
    }

    @Test
    fun privacySettingsShowEachPermissionAndLeadToSystemSettings() {
        // Only fine location is granted, so the location row reads as on while the camera row
        // offers to go to settings.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val privacy = Robolectric.buildActivity(PrivacySettingsActivity::class.java).setup().get()
        assertEquals("已开启", privacy.findViewById<TextView>(R.id.tvLocationState).text)
        assertEquals("去设置", privacy.findViewById<TextView>(R.id.tvCameraState).text)
        privacy.findViewById<View>(R.id.cameraLayout).performClick()
        // Tapping the camera row starts the app details page of system settings for a result.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(privacy).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun aboutShowsTheVersionAndTheAboutPage() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("当前版本 1.0.0", about.findViewById<TextView>(R.id.tvVersion).text)
        assertEquals(WebProviderUrl.WEB_ABOUT_ME_URL, shadowOf(about.mWebView).lastLoadedUrl)
    }
}
