/*
 * Checks the parking map's and lists' display rules directly against their classes, inside a bare
 * AppCompatActivity rather than the real screens. The clustering test feeds parks into a
 * ClusterOverlay at two zoom levels. It records how many parks each rendered cluster holds and
 * which park ids a marker tap reports. The other tests build and bind single adapter rows and read
 * their views: the park-type and pay-type labels, the booking button, and a history row that is
 * rebound with unreadable data.
 */
package com.renmevik.parking

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.LatLng
import com.renmevik.parking.db.DbMapPark
import com.renmevik.parking.model.MapPark
import com.renmevik.parking.model.ParkDetailBean
import com.renmevik.parking.ui.adapter.ParkingContentAdapter
import com.renmevik.parking.ui.adapter.ParkingContentLayoutAdapter
import com.renmevik.parking.ui.adapter.ParkingHistoryAdapter
import com.renmevik.parking.ui.adapter.layoutBean.LayoutParkingDetailBean
import com.renmevik.parking.ui.adapter.layoutBean.ParkingContentLayoutBean
import com.renmevik.parking.utils.aMap.Cluster
import com.renmevik.parking.utils.aMap.ClusterOverlay
import com.renmevik.parking.utils.aMap.ClusterRender
import com.renmevik.shimin.space.ui.activity.ParkingSpaceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ParkingUiRulesTest {

    /**
     * A fresh activity for each test, since JUnit makes a new instance per test method. It serves
     * as the adapters' context and collects the activities they start.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Only the id and the coordinates are set, and MapPark takes the coordinates as strings.
     */
    private fun park(id: String, lat: String, lng: String) = MapPark().apply { parkid = id; this.lat = lat; this.lng = lng }

    /**
     * Always centres the view on P1's coordinates, so the same parks land at the same screen
     * positions for a given zoom.
     */
    private fun zoomTo(aMap: AMap, zoom: Float) = aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(25.8312, 114.9335), zoom))

    @Test
    fun clustersGroupByScreenDistanceAtTheCurrentZoomAndATapHandsOverTheirParks() {
        val aMap = MapView(activity, null).map
        val rendered = ArrayList<Int>()
        // three parks about 60 m apart and one 5 km away
        val parks = listOf(park("P1", "25.8312", "114.9335"), park("P2", "25.8317", "114.9335"),
            park("P3", "25.8312", "114.9341"), park("P4", "25.8750", "114.9480"))
        // At zoom 12 the three close parks fall within one cluster distance on screen and P4 does
        // not, which gives the expected counts of 3 and 1.
        zoomTo(aMap, 12f)
        val overlay = ClusterOverlay(aMap, 40)
        overlay.setMapParkData(parks, null)
        // The renderer records each cluster's park count. The assertion right after shows that
        // setting the renderer is enough to render the clusters, in the order 3 then 1.
        overlay.setClusterRenderer(object : ClusterRender {
            override fun getBitmapDes(cluster: Cluster): BitmapDescriptor? = null.also { rendered.add(cluster.clusterItems.size) }
        })
        assertEquals(listOf(3, 1), rendered)
        var tapped: List<String>? = null
        overlay.setClusterClickListener { _, items -> tapped = items.map { it.parkid } }
        // Markers are matched by exact position. The tap at P1's coordinates relies on the
        // three-park cluster's marker standing at its first park.
        fun markerAt(lat: Double, lng: Double) = aMap.mapScreenMarkers.first { it.position.latitude == lat && it.position.longitude == lng }
        aMap.performMarkerClick(markerAt(25.8312, 114.9335))
        assertEquals(listOf("P1", "P2", "P3"), tapped)

        rendered.clear()
        // At zoom 18 the same 60 m spread is wider than the cluster distance. updateClusters
        // therefore regroups the parks into four single-park clusters, and the listener set
        // earlier now reports only the tapped park.
        zoomTo(aMap, 18f)
        overlay.updateClusters()
        assertEquals(listOf(1, 1, 1, 1), rendered)
        aMap.performMarkerClick(markerAt(25.8317, 114.9335))
        assertEquals(listOf("P2"), tapped)

        // a type filter keeps only the parks of those types
        rendered.clear()
        // onEach sets the type on the same park objects: P4 gets 2 and the others get 1. The
        // filter gives the types as strings, and only P4 passes, so one cluster of one park is
        // rendered.
        overlay.setMapParkData(parks.onEach { it.parktype = if (it.parkid == "P4") 2 else 1 }, arrayListOf("2"))
        assertEquals(listOf(1), rendered)
    }

    @Test
    fun theDetailShowsTheParkTypeAndEachPayTypeOnce() {
        val adapter = ParkingContentLayoutAdapter(activity)
        val parent = FrameLayout(activity)
        // Creates a holder of the given view type and binds position 0 of whatever list setData
        // last supplied.
        fun bound(type: Int): ViewGroup {
            val holder = adapter.onCreateViewHolder(parent, type)
            adapter.onBindViewHolder(holder, 0)
            return holder.itemView as ViewGroup
        }
        fun payLabels(row: ViewGroup) = row.findViewById<LinearLayout>(R.id.payLayout).let { pay ->
            (0 until pay.childCount).map { (pay.getChildAt(it) as TextView).text.toString() }
        }
        // Each call replaces both the detail bean and the data, then reads the label from a
        // freshly created holder.
        fun typeLabel(parktype: Int?): String {
            adapter.setParkDetailBean(ParkDetailBean().apply { parkname = "赣州市民中心停车场"; this.parktype = parktype })
            adapter.setData(mutableListOf(ParkingContentLayoutBean(0, null, 5)))
            return bound(0).findViewById<TextView>(R.id.parkingType).text.toString()
        }
        // Types 1 to 3 each get their own label. The unknown type 9 and null both fall back to the
        // same generic label.
        assertEquals(listOf("封闭停车场", "地下停车场", "开放停车场", "停车场", "停车场"), listOf(1, 2, 3, 9, null).map { typeLabel(it) })

        adapter.setParkDetailBean(ParkDetailBean().apply { paytypelist = listOf(0, 1, 2, 3, 4) })
        adapter.setData(mutableListOf(ParkingContentLayoutBean(4, null, 5)))
        val holder = adapter.onCreateViewHolder(parent, 4)
        adapter.onBindViewHolder(holder, 0)
        // The second bind on the same holder must not add the labels again. The pay layout still
        // holds exactly five children, one per pay type, in the order given.
        adapter.onBindViewHolder(holder, 0)
        assertEquals(listOf("支付宝", "微信", "ETC", "现金", "钱包"), payLabels(holder.itemView as ViewGroup))
    }

    @Test
    fun theSubscribeRowBooksThroughItsButtonOnlyWhileSpacesAreFree() {
        val adapter = ParkingContentAdapter(activity)
        // Each call builds a new holder of view type 4, with unuse as the number of free spaces.
        fun subscribeRow(free: Int): View {
            adapter.setData(mutableListOf(LayoutParkingDetailBean(4)),
                ParkDetailBean().apply { parkid = "P001"; parkname = "赣州市民中心停车场"; areacode = "360702"; unuse = free })
            val holder = adapter.onCreateViewHolder(FrameLayout(activity), 4)
            adapter.onBindViewHolder(holder, 0)
            return holder.itemView
        }
        val full = subscribeRow(0)
        // With no free space the button is disabled, and a click on the row itself starts nothing
        // either.
        assertFalse(full.findViewById<View>(R.id.goBook).isEnabled)
        full.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        // With 46 spaces free, the button starts ParkingSpaceActivity through the activity given
        // to the adapter.
        subscribeRow(46).findViewById<View>(R.id.goBook).performClick()
        assertEquals(ParkingSpaceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aHistoryRowReboundWithAnUnreadableEntryKeepsNothingOfTheEntryBefore() {
        val adapter = ParkingHistoryAdapter(activity)
        // P001 holds a full park record as JSON. P009's stored text is empty, so it yields no
        // park.
        adapter.setData(mutableListOf(
            DbMapPark("P001", """{"parkid":"P001","parkname":"赣州市民中心停车场","address":"赣州市章贡区长征大道1号","lat":"25.8312","lng":"114.9335"}"""),
            DbMapPark("P009", "")))
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("赣州市民中心停车场", holder.itemView.findViewById<TextView>(R.id.parkName).text.toString())
        // The holder that showed P001 is rebound with the unreadable entry. Name and address must
        // be cleared, and navigation must be left without a click listener, so no stale P001 data
        // survives.
        adapter.onBindViewHolder(holder, 1)
        assertEquals("", holder.itemView.findViewById<TextView>(R.id.parkName).text.toString())
        assertEquals("", holder.itemView.findViewById<TextView>(R.id.address).text.toString())
        assertFalse(holder.itemView.findViewById<View>(R.id.ivNavigation).hasOnClickListeners())
    }
}
