/*
 * Robolectric tests of the city picker and the upgrade check, both shown over a SettingActivity
 * host. Picks records the city handed to onPick and lets each test set what onLocate does, so
 * relocation success and failure are driven without a real location fix. The upgrade tests reset
 * the backend and vary the installed version code to get either the new-version dialog or the
 * no-version callback.
 */
package com.renmevik.pelsazo.subjoin

import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ganzhou.pelsazo.R
import com.ganzhou.pelsazo.TestBackend
import com.renmevik.pelsazo.subjoin.city.CityPicker
import com.renmevik.pelsazo.subjoin.city.bean.City
import com.renmevik.pelsazo.subjoin.city.bean.LocatedCity
import com.renmevik.pelsazo.subjoin.city.inter.OnPickListener
import com.renmevik.pelsazo.subjoin.upgrade.UpgradeInfo
import com.renmevik.user.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class SubjoinTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own host and fragment
     * manager.
     */
    private val host: FragmentActivity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    private class Picks : OnPickListener {
        var picked: City? = null
        // Runs on each relocate click. Tests swap it for an answer given back through the
        // listener.
        var locate: (OnPickListener) -> Unit = {}
        override fun onPick(position: Int, data: City) { picked = data }
        override fun onLocate() = locate(this)
        override fun cancel() {}
    }

    /** 弹出选择框，返回它的界面 */
    private fun showPicker(picks: Picks): View {
        CityPicker.getInstance().setLocatedCity(LocatedCity("赣州市", "江西省", "0797")).setOnPickListener(picks)
            .show(host.supportFragmentManager)
        // Idling the main looper commits the show, so the fragment can be found under the tag
        // CityPicker.
        shadowOf(Looper.getMainLooper()).idle()
        return host.supportFragmentManager.findFragmentByTag("CityPicker")!!.requireView()
    }

    @Test
    fun cityPickerHandsBackThePickedCity() {
        val picks = Picks()
        val picker = showPicker(picks)
        assertEquals("赣州市", picker.findViewById<TextView>(R.id.tvLocatedCity).text)
        picker.findViewById<ListView>(R.id.cityList).performItemClick(null, 1, 1)
        assertEquals("南昌市", picks.picked!!.city)
        // Picking a city also dismisses the picker once the looper has idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(host.supportFragmentManager.findFragmentByTag("CityPicker"))
    }

    @Test
    fun relocatingShowsTheNewFixOrTheFailure() {
        val picks = Picks()
        val picker = showPicker(picks)
        val located = picker.findViewById<TextView>(R.id.tvLocatedCity)
        picks.locate = { it.onBack(LocatedCity("吉安市", "江西省", "0796")) }
        picker.findViewById<TextView>(R.id.tvRelocate).performClick()
        assertEquals("吉安市", located.text)
        picks.locate = { it.onFailed() }
        picker.findViewById<TextView>(R.id.tvRelocate).performClick()
        assertEquals("定位失败", located.text)
        // After the failure the label shows the failure text, yet clicking it still hands over the
        // last good fix, so a failed relocate does not replace the located city.
        located.performClick()
        assertEquals("吉安市", picks.picked!!.city)
    }

    private class Upgrades : UpgradeInfo.UpdateListener {
        var noVersion = 0
        override fun onUpgradeFailed() {}
        override fun onUpgradeNoVersion() { noVersion++ }
    }

    @Test
    fun upgradeCheckOffersTheNewVersion() {
        TestBackend.fresh()
        val upgrades = Upgrades()
        UpgradeInfo.getInstance().init().addActivity(host).checkUpdate().addUpgradeListener(upgrades)
        TestBackend.waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("发现新版本 1.1.0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        assertEquals(0, upgrades.noVersion)
    }

    @Test
    fun upgradeCheckTellsTheNewest() {
        TestBackend.fresh()
        val app = RuntimeEnvironment.getApplication()
        // Raising the installed version code to 2 means the backend's offer is no longer newer, so
        // the check reports no version once and shows no dialog.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 2
        val upgrades = Upgrades()
        UpgradeInfo.getInstance().init().addActivity(host).checkUpdate().addUpgradeListener(upgrades)
        TestBackend.waitFor { upgrades.noVersion == 1 }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
