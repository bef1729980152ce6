/*
 * Robolectric tests for the car-park list, detail and favourites, the owner services and their
 * map, both user centres, the privacy and reservation pages, and the Tinker demo. setUp resets the
 * backend, grants every permission and sets a located position, so screens that query around the
 * user start with a fix. Most tests launch a screen and wait on a view or adapter until the
 * backend's answer lands. They then tap and read the next started intent, the latest dialog or the
 * latest toast. Tests that need a user call login before launching, since screens read the stored
 * user when they open.
 */
package com.renmevik.parking

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.maps.MapView
import com.ganzhou.pelsazo.TestBackend
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.parking.ParkingSupport.app
import com.renmevik.parking.ParkingSupport.grantAll
import com.renmevik.parking.ParkingSupport.launch
import com.renmevik.parking.ParkingSupport.located
import com.renmevik.parking.ParkingSupport.login
import com.renmevik.parking.ParkingSupport.next
import com.renmevik.parking.ParkingSupport.nextName
import com.renmevik.parking.ParkingSupport.row
import com.renmevik.parking.ParkingSupport.waitFor
import com.renmevik.parking.model.ParkDetailBean
import com.renmevik.parking.ui.activity.AMapNaviActivity
import com.renmevik.parking.ui.activity.MainActivityV2
import com.renmevik.parking.ui.activity.ParkingCollectActivity
import com.renmevik.parking.ui.activity.ParkingContentActivity
import com.renmevik.parking.ui.activity.ParkingListActivity
import com.renmevik.parking.ui.activity.ParkingOweDetailActivity
import com.renmevik.parking.ui.activity.ParkingOweListActivity
import com.renmevik.parking.ui.activity.ParkingReservationActivity
import com.renmevik.parking.ui.activity.PrivacyActivity
import com.renmevik.parking.ui.activity.TinkerTestDemo
import com.renmevik.parking.ui.activity.UserActivity
import com.renmevik.parking.ui.activity.UserInfoActivity
import com.renmevik.parking.ui.adapter.ParkingSpaceFigureAdapter
import com.renmevik.parking.ui.adapter.layoutBean.ParkingContentLayoutBean
import com.renmevik.parking.ui.fragment.ParkingContentFragment
import com.renmevik.parking.ui.fragment.ParkingContentFragment2
import com.renmevik.parking.utils.aMap.Cluster
import com.renmevik.provider.NormalWebViewClientActivity
import com.renmevik.provider.common.WebProviderUrl
import com.renmevik.user.ui.activity.LoginActivity
import com.renmevik.user.ui.activity.PrivacySettingsActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Car-park list, detail and favourites, owner services, user centre, privacy, reservation, Tinker demo. */
@RunWith(RobolectricTestRunner::class)
class ParkingScreensTest {

    @Before
    fun setUp() {
        TestBackend.fresh()
        grantAll()
        located()
    }

    /**
     * Opens the detail screen for one car park, passing its id in the parkId extra the screen
     * reads.
     */
    private fun detail(parkid: String) =
        launch<ParkingContentActivity>(Intent(app, ParkingContentActivity::class.java).putExtra("parkId", parkid))

    @Test
    fun carParkListShowsTheParksAroundNearestFirst() {
        val list = launch<ParkingListActivity>()
        waitFor { list.adapter.itemCount > 0 }
        assertEquals("P001", list.adapter.dataList[0].parkid)
        // Five seed parks come back around the located point, with P001 nearest and first.
        assertEquals(5, list.adapter.dataList.size)
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        row(rows, 0).performClick()
        assertEquals("P001", next()!!.getStringExtra("parkId"))
        // The navigation icon on a row starts navigation instead of the detail.
        row(rows, 1).findViewById<View>(R.id.ivNavigation).performClick()
        assertEquals(AMapNaviActivity::class.java.name, nextName())
    }

    @Test
    fun carParkListRefreshedWhereNoParksAreLeftEmptiesAndEndsTheRefresh() {
        val list = launch<ParkingListActivity>()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        // Also waiting for child views makes sure rows were laid out, so their later drop to zero
        // shows the list was emptied.
        waitFor { list.adapter.itemCount == 5 && rows.childCount > 0 }
        // the user is now far from every car park
        RenmeVikApp.getInstance().location = AMapLocation("gps").apply { latitude = 39.9; longitude = 116.4 }
        list.refreshLayout.autoRefresh()
        // The list must empty, and the refresh header must still close even with no data.
        waitFor { rows.childCount == 0 && list.refreshLayout.state == RefreshState.None }
    }

    @Test
    fun carParkDetailIsShownAndFavouriteToggles() {
        login()
        val park = detail("P001")
        // Once the name text is set, the detail answer has arrived.
        waitFor { park.findViewById<TextView>(R.id.parkName).text == "赣州市民中心停车场" }
        val collect = park.findViewById<TextView>(R.id.tvCollect)
        // P001 starts outside the favourites; two taps add it and then remove it again.
        assertFalse(collect.isSelected)
        park.findViewById<View>(R.id.collect).performClick()
        waitFor { collect.isSelected }
        park.findViewById<View>(R.id.collect).performClick()
        waitFor { !collect.isSelected }
        park.findViewById<View>(R.id.navigation).performClick()
        assertEquals(AMapNaviActivity::class.java.name, nextName())
    }

    @Test
    fun favouriteAsksToLogInFirst() {
        // Logged out, the favourite button sends the user to login.
        val park = detail("P002")
        waitFor { park.findViewById<TextView>(R.id.parkName).text.isNotEmpty() }
        park.findViewById<View>(R.id.collect).performClick()
        assertEquals(LoginActivity::class.java.name, nextName())
    }

    @Test
    fun unknownCarParkShowsTheError() {
        val park = detail("P999")
        // A ViewStub leaves the view tree once it is inflated, so its id no longer resolving means
        // the error view has been shown.
        waitFor { park.findViewById<View>(R.id.errorViewStub) == null }
        assertTrue(park.findViewById<TextView>(R.id.parkName).text.isEmpty())
    }

    @Test
    fun detailButtonsDoNothingUntilTheDetailHasLoaded() {
        login()
        val park = detail("P999")
        waitFor { park.findViewById<View>(R.id.errorViewStub) == null }
        // With no detail loaded, none of favourite, report or navigation starts a screen, even
        // when logged in.
        listOf(R.id.collect, R.id.report, R.id.navigation).forEach { park.findViewById<View>(it).performClick() }
        assertNull(next())
    }

    @Test
    fun detailSpacesGetAHeadingForEachZoneInEveryHolder() {
        val park = detail("P001")
        waitFor { park.findViewById<TextView>(R.id.parkName).text.isNotEmpty() }
        // the subscribe row of the detail's adapter lays out its spaces (A001-A003, B001)
        val adapter = park.adapter!!
        // One row of view type 2 is set, matching the type the holders below are created with.
        adapter.setData(mutableListOf(ParkingContentLayoutBean(2, null, 5)))
        fun spaces(): ParkingSpaceFigureAdapter? {
            // Each call creates and binds a fresh holder, as the RecyclerView does when it
            // recycles or animates a change.
            val holder = adapter.onCreateViewHolder(FrameLayout(park), 2)
            adapter.onBindViewHolder(holder, 0)
            return holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).adapter as ParkingSpaceFigureAdapter?
        }
        // Entries with spaceCount 6 are the zone headings, one per zone, A then B. The grid then
        // holds six items, the four spaces plus two headings, and a second holder must show the
        // same six.
        assertEquals(listOf("A区", "B区"), spaces()!!.dataList.filter { it.spaceCount == 6 }.map { it.zone })
        // a holder made later (recycling, change animation) gets the grid as well
        assertEquals(6, spaces()?.itemCount)
    }

    @Test
    fun detailPanelShowsTheErrorWhenTheDetailFails() {
        // A bare AppCompatActivity hosts the panel, so the fragment runs without the map home
        // around it.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val panel = ParkingContentFragment2()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, panel).commitNow()
        panel.mPresenter.requestParkingDetail("P999")
        waitFor { panel.requireView().findViewById<View>(R.id.errorViewStub).visibility == View.VISIBLE }
    }

    @Test
    fun mapPanelShowsOnlyTheSpacesOfTheParkShownLast() {
        val home = launch<MainActivityV2>()
        // The panel is the fragment placed under parkingDetail in the map home layout.
        val panel = home.supportFragmentManager.findFragmentById(R.id.parkingDetail) as ParkingContentFragment
        val grid = panel.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        fun show(id: String) = panel.showDetailMarker(ParkDetailBean().apply {
            parkid = id; parkname = id; lat = "25.8312"; lng = "114.9335"; totalspace = 100; price = 3.0; maxPriceOfDay = 20.0; freeMinute = 15
        })
        show("P001")
        waitFor { grid.adapter!!.itemCount == 4 }      // A001-A003, B001
        // Showing P003 after P001 must replace P001's four spaces with P003's two, not add to
        // them.
        show("P003")
        waitFor { grid.adapter!!.itemCount == 2 }      // C101, C102
    }

    @Test
    fun favouritesListShowsTheParksAndClears() {
        login()
        val favourites = launch<ParkingCollectActivity>()
        val rows = favourites.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rows.adapter!!.itemCount == 2 }       // P002 and the footer
        assertEquals("赣州公园地下停车场", row(rows, 0).findViewById<TextView>(R.id.parkName).text)
        // Row 1 is the footer; tapping it asks for confirmation, and the positive button clears
        // every favourite.
        row(rows, 1).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { rows.adapter!!.itemCount == 0 }
        // and the server forgot them
        val park = detail("P002")
        waitFor { park.findViewById<TextView>(R.id.parkName).text.isNotEmpty() }
        assertFalse(park.findViewById<TextView>(R.id.tvCollect).isSelected)
    }

    @Test
    fun ownerServicesListAndTheirPoiMap() {
        val owner = launch<ParkingOweListActivity>()
        assertEquals("江西省赣州市章贡区红旗大道8号", owner.findViewById<TextView>(R.id.address).text)
        val rows = owner.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(4, rows.adapter!!.itemCount)
        row(rows, 2).findViewById<View>(R.id.tvCommit).performClick()
        val intent = next()!!
        // The third row's button opens the POI map with its keyword in the KEYWORDS extra.
        assertEquals("充电桩", intent.getStringExtra(ParkingOweDetailActivity.KEYWORDS))
        // The started intent itself launches the POI screen, so the extra reaches it as the app
        // passes it.
        val poi = launch<ParkingOweDetailActivity>(intent)
        val map = poi.findViewById<MapView>(R.id.aMapView).map
        // zoomed out a little the stations around come into view
        repeat(3) { poi.findViewById<View>(R.id.touch_reduce).performClick() }
        waitFor { map.mapScreenMarkers.any { it.`object` is Cluster } }
        val marker = map.mapScreenMarkers.first { it.`object` is Cluster }
        map.performMarkerClick(marker)
        // Tapping a cluster fills cname with a station name, and the assertion message shows that
        // name on failure.
        val name = poi.findViewById<TextView>(R.id.cname).text.toString()
        assertTrue(name, name.contains("充电"))
    }

    @Test
    fun userCentreLoggedOutAndIn() {
        val out = launch<UserInfoActivity>()
        val rows = out.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("未登录", row(rows, 0).findViewById<TextView>(R.id.userName).text)
        // A fresh UserInfoActivity is launched after login, since the first one read the user when
        // it opened.
        login()
        val signedIn = launch<UserInfoActivity>()
        val rows2 = signedIn.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { row(rows2, 0).findViewById<TextView>(R.id.userName).text == "赣州车主" }
        // the older user centre reads the same stored user
        val old = launch<UserActivity>()
        waitFor { old.findViewById<TextView>(R.id.username).text == "赣州车主" }
    }

    @Test
    fun userCentreCountsEachCachedFileOnce() {
        // Puts one 1000-byte file in the picture cache before the centre opens.
        File(app.cacheDir, "picture_cache").apply { mkdirs() }.resolve("a.jpg").writeBytes(ByteArray(1000))
        val centre = launch<UserInfoActivity>()
        val rows = centre.findViewById<RecyclerView>(R.id.recyclerView)
        // The size is worked out after launch, so the test waits until the label is filled.
        waitFor { row(rows, 2).findViewById<TextView>(R.id.tvCache).text.toString() != "" }
        // One 1000-byte file must read as 1000B; counting it twice would give 2000B.
        assertEquals("清除缓存（1000B）", row(rows, 2).findViewById<TextView>(R.id.tvCache).text.toString())
    }

    @Test
    fun oldUserCentreLoggedOutShowsTheDefaultName() {
        assertEquals("点击登录", launch<UserActivity>().findViewById<TextView>(R.id.username).text)
    }

    @Test
    fun privacyPageOpensThePolicyAndTheSettings() {
        val privacy = launch<PrivacyActivity>()
        privacy.findViewById<View>(R.id.userPrivacy).performClick()
        val web = next()!!
        assertEquals(NormalWebViewClientActivity::class.java.name, web.component!!.className)
        // The URL is searched for among all extras, so the check does not rest on a key name.
        assertTrue(web.extras!!.keySet().any { web.extras!!.get(it) == WebProviderUrl.WEB_PRIVACY_URL })
        privacy.findViewById<View>(R.id.privacy).performClick()
        assertEquals(PrivacySettingsActivity::class.java.name, nextName())
    }

    @Test
    fun reservationPageShows() {
        val page = launch<ParkingReservationActivity>()
        // With no extras passed, the page stays open and its commit bar is shown.
        assertFalse(page.isFinishing)
        assertTrue(page.findViewById<View>(R.id.commitLayout).isShown)
    }

    @Test
    fun tinkerDemoAnswersThatNoPatchIsLoaded() {
        val demo = launch<TinkerTestDemo>()
        demo.findViewById<View>(R.id.showInfo).performClick()
        val info = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(info.isShowing)
        val text = shadowTextOf(info)
        // The dialog text, gathered from all its text views, must say that no patch is loaded.
        assertTrue(text, text.contains("[patch is not loaded]"))
        demo.findViewById<View>(R.id.loadLibrary).performClick()
        assertEquals("加载补丁成功!", ShadowToast.getTextOfLatestToast())
        demo.findViewById<View>(R.id.loadPatch).performClick()
        // loadPatch shows the path of the patch file it uses in a toast.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("/patch_signed_7zip.apk"))
        demo.findViewById<View>(R.id.cleanPatch).performClick()
        // Cleaning the patch leaves the activity open.
        assertFalse(demo.isFinishing)
    }

    /**
     * Walks the dialog's decor view depth first and joins the text of every TextView with
     * newlines, so the check finds the message whichever view holds it.
     */
    private fun shadowTextOf(dialog: AlertDialog): String {
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(dialog.window!!.decorView).joinToString("\n")
    }
}
