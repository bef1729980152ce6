/*
 * Robolectric tests of the home screen, run against the test backend with every permission
 * granted. Each test launches HomeActivity and waits for its list, labels or map camera to change
 * before asserting, because the location fix, the network answers and camera moves all arrive
 * after launch. Screens opened by taps are checked through the next started intent. Some tests log
 * in first to reach the cars pager and the shortcuts that need a user. One test makes the location
 * client fail and clears that setting again in finally.
 */
package com.renmevik.parking

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.model.LatLng
import com.ganzhou.pelsazo.TestBackend
import com.renmevik.base.widgets.BaseSmartRefreshLayout
import com.renmevik.park.manager.ui.activity.MyVehicleActivity
import com.renmevik.park.manager.ui.activity.QuickPaymentActivity
import com.renmevik.parking.ParkingSupport.grantAll
import com.renmevik.parking.ParkingSupport.launch
import com.renmevik.parking.ParkingSupport.login
import com.renmevik.parking.ParkingSupport.next
import com.renmevik.parking.ParkingSupport.nextName
import com.renmevik.parking.ParkingSupport.row
import com.renmevik.parking.ParkingSupport.run
import com.renmevik.parking.ParkingSupport.waitFor
import com.renmevik.parking.ui.activity.HomeActivity
import com.renmevik.parking.ui.activity.InputMainSearchActivity
import com.renmevik.parking.ui.activity.MainActivity
import com.renmevik.parking.ui.activity.ParkingContentActivity
import com.renmevik.parking.ui.activity.ParkingListActivity
import com.renmevik.parking.ui.activity.ParkingOweListActivity
import com.renmevik.parking.ui.activity.QRCodeActivity
import com.renmevik.parking.ui.activity.QueryDestinationActivity
import com.renmevik.parking.ui.activity.UserInfoActivity
import com.renmevik.parking.ui.fragment.AddCarFragment
import com.renmevik.parking.ui.fragment.CarOrderFragment
import com.renmevik.parking.weight.ScrollTextureMapView
import com.renmevik.provider.NormalWebViewClientActivity
import com.renmevik.user.ui.activity.LoginActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The home screen: location, nearest car park, refresh, cars, city picker, shortcuts. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * Every test starts from the seed data with all permissions granted, so no test leans on what
     * an earlier one left behind.
     */
    @Before
    fun setUp() {
        TestBackend.fresh()
        grantAll()
    }

    /**
     * Returns only after the first near-list answer has filled the adapter, so callers can read
     * dataList straight away.
     */
    private fun home(): HomeActivity = launch<HomeActivity>().also { h -> waitFor { h.adapter.itemCount > 0 } }

    @Test
    fun locatesAndListsTheNearestCarPark() {
        val h = home()
        assertEquals("赣州市", h.findViewById<TextView>(R.id.locationCity).text)
        assertEquals(listOf("P001"), h.adapter.dataList.map { it.parkid })
        val list = h.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, h.findViewById<View>(R.id.progress).visibility)
        // the car parks around are marked on the map
        assertTrue(h.findViewById<ScrollTextureMapView>(R.id.mapView).map.mapScreenMarkers.isNotEmpty())
        // Tapping the first row starts the car-park detail, with that row's id in the parkId
        // extra.
        row(list, 0).performClick()
        val detail = next()!!
        assertEquals(ParkingContentActivity::class.java.name, detail.component!!.className)
        assertEquals("P001", detail.getStringExtra("parkId"))
        // today's driving restriction of the city shows
        val none = h.getString(R.string.none)
        // Index 0 is Monday, because dayOfWeek.value runs from 1 to 7. On a Saturday, value 6
        // picks index 5, the none string, and Sunday's index 6 does the same.
        val week = listOf("1,6", "2,7", "3,8", "4,9", "5,0", none, none)
        val traffic = h.findViewById<TextView>(R.id.traffic)
        // The restriction is fetched apart from the list, so the test waits for the text instead
        // of reading it at once.
        waitFor { traffic.text.toString() == week[LocalDate.now().dayOfWeek.value - 1] }
        assertEquals(View.VISIBLE, traffic.visibility)
    }

    @Test
    fun pullToRefreshAsksAgain() {
        val h = home()
        // Clearing the loaded rows first means the single row that comes back can only have come
        // from the refresh.
        h.adapter.dataList.clear()
        val refresh = h.findViewById<BaseSmartRefreshLayout>(R.id.refreshLayout)
        refresh.autoRefresh()
        // State None means the refresh has ended, so this also checks that the header closes
        // again.
        waitFor { h.adapter.itemCount == 1 && refresh.state == RefreshState.None }
        assertEquals("P001", h.adapter.dataList[0].parkid)
    }

    @Test
    fun withoutAFixAPickedCityStillRefreshes() {
        // Setting the location client's error property keeps any fix from arriving, and finally
        // clears it so later tests locate normally.
        System.setProperty(AMapLocationClient.ERROR_PROPERTY, "12")
        try {
            val h = launch<HomeActivity>()
            run()
            h.findViewById<View>(R.id.locationCity).performClick()
            run()
            val picker = h.supportFragmentManager.findFragmentByTag("CityPicker") as DialogFragment
            // Position 1 is the second city in the picker, one lying further north than the
            // located point.
            picker.requireView().findViewById<ListView>(R.id.cityList).performItemClick(null, 1, 1)
            // The located point sits at latitude 25.83, so a camera target above 28 shows the map
            // has moved to the picked city.
            waitFor { h.findViewById<ScrollTextureMapView>(R.id.mapView).map.cameraPosition.target.latitude > 28 }
            val refresh = h.findViewById<BaseSmartRefreshLayout>(R.id.refreshLayout)
            refresh.autoRefresh()
            // the car parks around the picked city are asked for
            waitFor { refresh.state == RefreshState.None && h.findViewById<View>(R.id.recyclerView).visibility == View.VISIBLE }
        } finally {
            System.clearProperty(AMapLocationClient.ERROR_PROPERTY)
        }
    }

    @Test
    fun loggedInShowsTheCarsFirstTheOneParked() {
        // Logs in before launch, so the screen asks for the user's cars when it starts.
        login()
        val h = home()
        val pager = h.findViewById<ViewPager2>(R.id.viewPager)
        // two cars and the add-car page; the parked car first
        waitFor { pager.adapter!!.itemCount == 3 }
        // Pager pages are added as fragments after the adapter count changes, so some time passes
        // before looking for them.
        run(100)
        // With a parked car listed first, the page shown first is an order page, not the add-car
        // page.
        assertTrue(h.supportFragmentManager.fragments.any { it is CarOrderFragment })
    }

    @Test
    fun loggedOutOnlyOffersToAddACar() {
        val h = home()
        run(100)
        // Logged out, the pager holds the add-car page alone.
        assertEquals(1, h.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
        assertTrue(h.supportFragmentManager.fragments.any { it is AddCarFragment })
    }

    @Test
    fun cityPickerMovesTheMapToThePickedCity() {
        val h = home()
        h.findViewById<View>(R.id.locationCity).performClick()
        run()
        val picker = h.supportFragmentManager.findFragmentByTag("CityPicker") as DialogFragment
        picker.requireView().findViewById<ListView>(R.id.cityList).performItemClick(null, 1, 1)
        // The city label changes as soon as the city is picked, while the camera move is awaited
        // below.
        assertEquals("南昌市", h.findViewById<TextView>(R.id.locationCity).text)
        val map = h.findViewById<ScrollTextureMapView>(R.id.mapView).map
        waitFor { map.cameraPosition.target.latitude > 28 }
        // The camera lands on the picked city at zoom 16.
        assertEquals(16f, map.cameraPosition.zoom)
    }

    @Test
    fun shortcutsOpenTheirScreens() {
        val h = home()
        // open waits past the tap throttle, taps the view and returns the class name of the screen
        // it started.
        fun open(id: Int): String? {
            Thread.sleep(310) // taps closer than 300 ms are dropped
            h.findViewById<View>(id).performClick()
            return nextName()
        }
        assertEquals(ParkingListActivity::class.java.name, open(R.id.tvParkingList))
        assertEquals(ParkingOweListActivity::class.java.name, open(R.id.tvOwnerService))
        assertEquals(QueryDestinationActivity::class.java.name, open(R.id.tvDestination))
        assertEquals(InputMainSearchActivity::class.java.name, open(R.id.tvSearchParking))
        assertEquals(MyVehicleActivity::class.java.name, open(R.id.tvMyCar))
        assertEquals(QRCodeActivity::class.java.name, open(R.id.ivScanQrCode))
        // a tap on the map opens the parking map
        h.findViewById<ScrollTextureMapView>(R.id.mapView).map.performMapClick(LatLng(25.83, 114.93))
        assertEquals(MainActivity::class.java.name, nextName())
    }

    @Test
    fun loginGatedShortcutsAskToLogInFirst() {
        val h = home()
        fun open(id: Int): String? {
            Thread.sleep(310)
            h.findViewById<View>(id).performClick()
            return nextName()
        }
        // Logged out, each of these three shortcuts starts the login screen instead of its own.
        for (id in listOf(R.id.menuUser, R.id.parkingPayment, R.id.tvOrder)) {
            assertEquals(LoginActivity::class.java.name, open(id))
        }
        // After login the same taps reach their real screens, and each call still sleeps past the
        // throttle.
        login()
        assertEquals(UserInfoActivity::class.java.name, open(R.id.menuUser))
        assertEquals(QuickPaymentActivity::class.java.name, open(R.id.parkingPayment))
        assertEquals(NormalWebViewClientActivity::class.java.name, open(R.id.tvOrder))
    }
}
