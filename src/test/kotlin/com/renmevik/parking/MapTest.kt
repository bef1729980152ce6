/*
 * Robolectric tests of the parking map screen and of the map home with its detail panel, run
 * against the test backend with all permissions granted. Both screens show cluster markers only
 * after the first fix has moved the camera and it has settled, so every test waits for a marker
 * holding a Cluster before tapping. A tap on a cluster either starts the car-park detail for the
 * cluster's first park or fills the map home's panel. A tap elsewhere on the map hides the panel
 * again.
 */
package com.renmevik.parking

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.ganzhou.pelsazo.TestBackend
import com.renmevik.parking.ParkingSupport.app
import com.renmevik.parking.ParkingSupport.grantAll
import com.renmevik.parking.ParkingSupport.launch
import com.renmevik.parking.ParkingSupport.next
import com.renmevik.parking.ParkingSupport.waitFor
import com.renmevik.parking.ui.activity.MainActivity
import com.renmevik.parking.ui.activity.MainActivityV2
import com.renmevik.parking.ui.activity.ParkingContentActivity
import com.renmevik.parking.utils.aMap.Cluster
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The parking map and the map home with its detail panel. */
@RunWith(RobolectricTestRunner::class)
class MapTest {

    @Before
    fun setUp() {
        TestBackend.fresh()
        grantAll()
    }

    /**
     * Valid only for markers whose object is a Cluster; it returns the car-park ids grouped under
     * that marker.
     */
    private fun parksOf(marker: Marker) = (marker.`object` as Cluster).clusterItems.map { it.parkid }

    @Test
    fun parkingMapClustersAfterTheCameraSettlesAndATapOpensTheDetail() {
        // The starting camera, centred near the seed parks at zoom 12, is passed in under
        // CURRENT_MAP_STATE.
        val intent = Intent(app, MainActivity::class.java)
            .putExtra(MainActivity.CURRENT_MAP_STATE, CameraPosition(LatLng(25.83, 114.93), 12f, 3f, 0f))
        val main = launch<MainActivity>(intent)
        val map = main.findViewById<MapView>(R.id.mapView).map
        // the first fix moves the camera; once it settles the car parks around are clustered
        waitFor { map.mapScreenMarkers.any { it.`object` is Cluster } }
        assertEquals("赣州市", main.findViewById<TextView>(R.id.locationCity).text)
        val parks = map.mapScreenMarkers.filter { it.`object` is Cluster }.flatMap(::parksOf)
        assertTrue("P001" in parks)
        val marker = map.mapScreenMarkers.first { it.`object` is Cluster }
        map.performMarkerClick(marker)
        val detail = next()!!
        assertEquals(ParkingContentActivity::class.java.name, detail.component!!.className)
        // The detail opens for the first car park of the tapped cluster.
        assertEquals(parksOf(marker)[0], detail.getStringExtra("parkId"))
    }

    @Test
    fun trafficTogglesOnTheParkingMap() {
        val traffic = launch<MainActivity>().findViewById<View>(R.id.traffic)
        traffic.performClick()
        // One tap turns the traffic layer on, which shows as the toggle's selected state.
        assertTrue(traffic.isSelected)
    }

    @Test
    fun mapHomeShowsTheDetailPanelOfATappedCarPark() {
        val home = launch<MainActivityV2>()
        val map = home.findViewById<MapView>(R.id.aMapView).map
        waitFor { map.mapScreenMarkers.any { it.`object` is Cluster } }
        val panel = home.findViewById<View>(R.id.parkingFrameLayout)
        // The panel stays hidden until a car park is tapped.
        assertTrue(panel.visibility != View.VISIBLE)
        val marker = map.mapScreenMarkers.first { it.`object` is Cluster }
        val park = (marker.`object` as Cluster).clusterItems[0]
        map.performMarkerClick(marker)
        waitFor { panel.visibility == View.VISIBLE }
        // The panel's name must match the cluster's first item, the park it shows.
        waitFor { home.findViewById<TextView>(R.id.parkingName).text == park.parkname }
        // a tap on the map closes the details again
        map.performMapClick(LatLng(25.83, 114.93))
        waitFor { panel.visibility != View.VISIBLE }
    }
}
