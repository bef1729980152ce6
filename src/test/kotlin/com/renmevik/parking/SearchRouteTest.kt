/*
 * Covers parking search, destination search, choosing a point on the map, route planning and
 * navigation against the seeded TestBackend. Before each test the permissions are granted and a
 * device location is stored. Screens are chained by hand: a click puts an intent on the
 * application's started list, next() takes it, and launch starts the following screen with that
 * intent. waitFor keeps the looper and its clock running until asynchronous answers have changed
 * the views a test reads.
 */
package com.renmevik.parking

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.addParksBesideTheFirst
import com.amap.api.services.geocoder.GeocodeSearch
import com.ganzhou.pelsazo.TestBackend
import com.renmevik.base.widgets.BaseSmartRefreshLayout
import com.renmevik.base.widgets.HeaderBar
import com.renmevik.base.widgets.MySearchView
import com.renmevik.parking.ParkingSupport.app
import com.renmevik.parking.ParkingSupport.grantAll
import com.renmevik.parking.ParkingSupport.launch
import com.renmevik.parking.ParkingSupport.located
import com.renmevik.parking.ParkingSupport.next
import com.renmevik.parking.ParkingSupport.row
import com.renmevik.parking.ParkingSupport.run
import com.renmevik.parking.ParkingSupport.waitFor
import com.renmevik.parking.bean.RoutePlanBean
import com.renmevik.parking.db.DBRouteDividerBean
import com.renmevik.parking.ui.activity.AMapChoicePointActivity
import com.renmevik.parking.ui.activity.AMapNaviActivity
import com.renmevik.parking.ui.activity.InputMainSearchActivity
import com.renmevik.parking.ui.activity.ParkingContentActivity
import com.renmevik.parking.ui.activity.QueryDestinationActivity
import com.renmevik.parking.ui.activity.RouteDividerActivity
import com.renmevik.parking.ui.activity.SearchDestinationActivity
import com.renmevik.parking.ui.adapter.ParkingHistoryAdapter
import com.renmevik.parking.ui.adapter.RouteDestinationAdapter
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Car-park search with its history; destinations, a point on the map, the route and navigation. */
@RunWith(RobolectricTestRunner::class)
class SearchRouteTest {

    @Before
    fun setUp() {
        TestBackend.fresh()
        grantAll()
        // Search and map screens read the location stored here, so it must exist before any screen
        // is launched.
        located()
    }

    /**
     * Only sets the text. Callers submit it with an editor action, or rely on the screen reacting
     * to the change.
     */
    private fun type(activity: android.app.Activity, text: String) =
        activity.findViewById<MySearchView>(R.id.searchView).getSearchContent().setText(text)

    @Test
    fun carParkSearchOpensTheParkAndRemembersIt() {
        val search = launch<InputMainSearchActivity>()
        val field = search.findViewById<MySearchView>(R.id.searchView).getSearchContent()
        // The field's class bits must be plain text, whatever other input flags it carries.
        assertEquals(android.text.InputType.TYPE_CLASS_TEXT, field.inputType and android.text.InputType.TYPE_MASK_CLASS)
        type(search, "万象")
        search.findViewById<MySearchView>(R.id.searchView).getSearchContent().onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = search.findViewById<View>(R.id.contentFragment)
        // The results fragment turns visible once the answer arrives, and the seeded backend has
        // only P003 for this keyword.
        waitFor { results.visibility == View.VISIBLE }
        assertEquals(listOf("P003"), search.adapter.dataList.map { it.parkid })
        // row lays out the list first, so the holder at position 0 exists. Its click starts the
        // park detail screen with the park id.
        row(search.findViewById(R.id.recyclerView), 0).performClick()
        val detail = next()!!
        assertEquals(ParkingContentActivity::class.java.name, detail.component!!.className)
        assertEquals("P003", detail.getStringExtra("parkId"))
        // next time the search opens with it in the history
        val again = launch<InputMainSearchActivity>()
        val history = again.findViewById<RecyclerView>(R.id.historyRecycler).adapter as ParkingHistoryAdapter
        waitFor { history.dataList.isNotEmpty() }
        assertEquals("P003", history.dataList[0].parkid)
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.historyFragment).visibility)
    }

    @Test
    fun destinationSearchPlansTheRouteAndNavigates() {
        val query = launch<QueryDestinationActivity>()
        query.findViewById<View>(R.id.targetLoad).performClick()
        val searchIntent = next()!!
        // The target field sends pointType 2. The search screen is launched with that same intent,
        // so it knows which field to fill.
        assertEquals(2, searchIntent.getIntExtra("pointType", 0))
        val search = launch<SearchDestinationActivity>(searchIntent)
        type(search, "赣州站")
        val list = search.findViewById<RecyclerView>(R.id.mQueryRecycle)
        // Waits for more than one item, because position 0 is a header and not a place.
        waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        row(list, 1).performClick()     // row 0 is the header
        // Choosing a place finishes the search screen and writes the place name into the target
        // field of the query screen, which is still open.
        assertTrue(search.isFinishing)
        assertEquals("赣州站", query.findViewById<TextView>(R.id.targetLoad).text)
        // the title bar's right action plans the route from here
        query.findViewById<HeaderBar>(R.id.headerBar).rightLinearLayout.performClick()
        val routeIntent = next()!!
        // The route request travels as a RoutePlanBean under the key RouteDividerActivity defines,
        // and it carries the chosen end.
        val plan = routeIntent.getParcelableExtra<RoutePlanBean>(RouteDividerActivity.PARKING_ROUTE)!!
        assertEquals("赣州站", plan.endAddressName)
        val route = launch<RouteDividerActivity>(routeIntent)
        // The distance text stays empty until the route answer arrives, so its filling marks the
        // plan as loaded.
        waitFor { route.findViewById<TextView>(R.id.distance).text.isNotEmpty() }
        assertEquals("赣州站", route.findViewById<TextView>(R.id.addressName).text)
        route.findViewById<View>(R.id.btn_navigation).performClick()
        val naviIntent = next()!!
        assertEquals(AMapNaviActivity::class.java.name, naviIntent.component!!.className)
        assertNotNull(naviIntent.getParcelableExtra("sNode"))
        // the route is calculated and guidance starts: the screen stays, with no failure shown
        val navi = launch<AMapNaviActivity>(naviIntent)
        // With 0 ms the looper runs only the tasks already due, without moving the clock.
        run()
        assertFalse(navi.isFinishing)
        // orEmpty covers the case of no toast at all. The check passes unless the latest toast
        // begins with the route-planning failure text.
        assertFalse(ShadowToast.getTextOfLatestToast().orEmpty().startsWith("路线规划失败"))
    }

    @Test
    fun aPointChosenOnTheMapBecomesTheStart() {
        val query = launch<QueryDestinationActivity>()
        val search = launch<SearchDestinationActivity>(
            android.content.Intent(app, SearchDestinationActivity::class.java).putExtra("pointType", 1))
        search.findViewById<View>(R.id.tvRouteLine).performClick()
        val choice = launch<AMapChoicePointActivity>(next())
        val list = choice.findViewById<RecyclerView>(R.id.recyclerView)
        // where the map stops, its address comes first, then the places around
        waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        val first = row(list, 0)
        // The first row is the address of the spot where the map stopped, marked by this bracketed
        // label, and the places around follow it.
        assertEquals("[所选位置]", first.findViewById<TextView>(R.id.addressName).text)
        first.findViewById<View>(R.id.text_there).performClick()
        // Choosing the spot must close both the choice screen and the search screen. The address
        // is written into the query screen's start field, and the assertion message shows that
        // text if the check fails.
        assertTrue(choice.isFinishing)
        assertTrue(search.isFinishing)
        val start = query.findViewById<TextView>(R.id.currentLoad).text.toString()
        assertTrue(start, start.contains("红旗大道"))
    }

    @Test
    fun moreResultsComeFromWhereTheSearchWasMadeAndANewSearchPagesAgain() {
        // Adds 8 parks next to the first, so that this search yields a first page of 10 and a
        // total of 13 after one more page.
        TestBackend.server.addParksBesideTheFirst(8)
        val search = launch<InputMainSearchActivity>()
        val refresh = search.findViewById<BaseSmartRefreshLayout>(R.id.refreshLayout)
        fun submit(text: String, rows: Int) {
            type(search, text)
            search.findViewById<MySearchView>(R.id.searchView).getSearchContent().onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            waitFor { search.adapter.itemCount == rows && search.findViewById<View>(R.id.contentFragment).visibility == View.VISIBLE }
        }
        submit("停车场", 10)
        // autoLoadMore returns true when it has started loading the next page.
        assertTrue(refresh.autoLoadMore())
        waitFor { search.adapter.itemCount == 13 && refresh.state == RefreshState.None }
        // the second page goes on from the same place: each of the 13 car parks once
        assertEquals(13, search.adapter.dataList.map { it.parkid }.toSet().size)
        // that list ended; a new search can load more again
        submit("赣州", 5)
        assertTrue(refresh.autoLoadMore())
        waitFor { refresh.state == RefreshState.None }
    }

    @Test
    fun aFailedAddressLookupOnTheMapEndsTheWait() {
        // The lookup on the map fails with the code in this property. The finally block clears it,
        // so the other tests in the same JVM are not affected.
        System.setProperty(GeocodeSearch.ERROR_PROPERTY, "1804")
        try {
            val choice = launch<AMapChoicePointActivity>()
            waitFor { ShadowToast.getTextOfLatestToast() == choice.getString(R.string.no_result) }
            // After the failure the progress view is gone and the list is shown, so the screen no
            // longer waits.
            assertEquals(View.GONE, choice.findViewById<View>(R.id.progress).visibility)
            assertEquals(View.VISIBLE, choice.findViewById<View>(R.id.recyclerView).visibility)
        } finally {
            System.clearProperty(GeocodeSearch.ERROR_PROPERTY)
        }
    }

    @Test
    fun routeSegmentsListTheSegmentsTheyAreGiven() {
        // One segment built from full fields plus one from the single-argument constructor: the
        // count equals the list size, with no extra header row.
        val segment = DBRouteDividerBean("a:b", "{}", "{}", 0L, 0)
        assertEquals(2, RouteDestinationAdapter(listOf(segment, DBRouteDividerBean(2))).itemCount)
    }
}
