/*
 * Tests the data layer below the home screen without an activity. HomePresenter is built by hand
 * from the generated factories and reports to a recording HomeView. Answers arrive asynchronously,
 * so each test calls the presenter and then waits on the recorded fields with TestBackend.waitFor
 * before asserting. Whether the user's cars are fetched depends on the stored preferences: setUp
 * resets the token, and the first test writes its own token and user id. The search-history test
 * drives SearchDataDao both directly and through the presenter, and VehicleUtils is checked as a
 * plain lookup.
 */
package com.renmevik.parking

import backend.breakParkCoordinates
import com.amap.api.maps.model.LatLng
import com.ganzhou.pelsazo.TestBackend
import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.utils.AppPrefsUtils
import com.renmevik.park.manager.bean.BindCarBean
import com.renmevik.parking.data.repository.ParkRepository_Factory
import com.renmevik.parking.db.DbMapPark
import com.renmevik.parking.db.dao.SearchDataDao
import com.renmevik.parking.injection.module.ParkModule
import com.renmevik.parking.injection.module.ParkModule_ProviderParkServiceFactory
import com.renmevik.parking.model.MapPark
import com.renmevik.parking.model.ParkDetailBean
import com.renmevik.parking.model.TrafficControlBean
import com.renmevik.parking.presenter.HomePresenter
import com.renmevik.parking.presenter.HomePresenter_Factory
import com.renmevik.parking.presenter.HomePresenter_MembersInjector
import com.renmevik.parking.presenter.view.HomeView
import com.renmevik.parking.service.impl.ParkServiceImpl_Factory
import com.renmevik.parking.service.impl.ParkServiceImpl_MembersInjector
import com.renmevik.parking.utils.VehicleUtils
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import io.reactivex.Observable
import java.time.LocalDate
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The parking data layer: near-park query, search history, vehicle rules. */
@RunWith(RobolectricTestRunner::class)
class ParkingDataTest {

    /**
     * Records every callback so tests can wait on and check what the presenter reported; loading
     * calls are ignored.
     */
    private class Home : HomeView {
        var parks: BaseEntity<MapPark>? = null
        var near: BaseEntity<MapPark>? = null
        /**
         * Kept apart from near because a failed query reports null, which leaves near unchanged;
         * the flag tells a null answer apart from no answer yet.
         */
        var nearAnswered = false
        var traffic: TrafficControlBean? = null
        var cars: List<BindCarBean>? = null
        var history: List<DbMapPark>? = null
        val errors = mutableListOf<String>()
        override fun getParkList(t: BaseEntity<MapPark>) { parks = t }
        override fun getParkNearList(t: BaseEntity<MapPark>?) { near = t; nearAnswered = true }
        override fun showTrafficMsg(result: TrafficControlBean) { traffic = result }
        override fun showUserCarList(result: List<BindCarBean>) { cars = result }
        override fun showSearchParking(it: List<DbMapPark>) { history = it }
        override fun showLoading() {}
        override fun hideLoading() {}
        /**
         * Errors are gathered in order, with fixed markers for the network and login calls, so a
         * test can count them.
         */
        override fun showError(msg: String) { errors += msg }
        override fun showNetworkError() { errors += "network" }
        override fun showLogin() { errors += "login" }
    }

    /**
     * lifecycle never emits, so transformers bound to it never end a stream early, and every
     * request runs until it answers.
     */
    private val lifecycle = object : LifecycleProvider<Any> {
        override fun lifecycle(): Observable<Any> = Observable.never()
        override fun <T> bindUntilEvent(event: Any): LifecycleTransformer<T> = RxLifecycle.bind(lifecycle())
        override fun <T> bindToLifecycle(): LifecycleTransformer<T> = RxLifecycle.bind(lifecycle())
    }

    /** The presenter as DaggerParkingComponent builds it: module, service, repository. */
    private fun presenter(view: HomeView): HomePresenter {
        val service = ParkModule_ProviderParkServiceFactory.create(
            ParkModule(), ParkServiceImpl_Factory.create(ParkServiceImpl_MembersInjector.create(ParkRepository_Factory.create()))
        )
        val injector = HomePresenter_MembersInjector.create(
            Provider<LifecycleProvider<*>> { lifecycle }, Provider { RuntimeEnvironment.getApplication() }, service
        )
        // setMView must come before any request, since every answer is delivered to that view.
        return HomePresenter_Factory.create(injector).get().apply { setMView(view) }
    }

    @Before
    fun setUp() {
        TestBackend.fresh()
        // Every test starts from the same stored token, and tests that need a user overwrite it
        // with their own.
        AppPrefsUtils.appPrefsUtils.putString("sp_user_token", "")
    }

    @Test
    fun nearParksComeNearestFirstWithTheCitysRestrictionAndTheUsersCars() {
        AppPrefsUtils.appPrefsUtils.putString("sp_user_token", "test-token")
        AppPrefsUtils.appPrefsUtils.putString("sp_user_id", "10001")
        val view = Home()
        // 2000 is the radius passed to the query, and the near list is checked against it below.
        presenter(view).fetchNearParkingAndTrafficData(LatLng(25.8312, 114.9335), 2000, "赣州市")
        TestBackend.waitFor { view.near != null && view.traffic != null && view.cars != null }
        val near = view.near!!.content!!
        assertEquals("P001", near[0].parkid)
        assertTrue(near.all { it.dist!!.toDouble() <= 2000 })
        // The full park list arrives in the same order as the near list.
        assertEquals(near.map { it.parkid }, view.parks!!.content!!.map { it.parkid })
        // The same weekday table as the home test: Monday, value 1, maps to index 0 and gives "1"
        // and "6"; Saturday and Sunday give an empty list.
        val week = listOf(listOf("1", "6"), listOf("2", "7"), listOf("3", "8"), listOf("4", "9"), listOf("5", "0"), listOf(), listOf())
        assertEquals(week[LocalDate.now().dayOfWeek.value - 1], view.traffic!!.restrictNo)
        // The two seed cars come back because a token and user id 10001 were stored above.
        assertEquals(listOf("赣B12345", "赣B6789X"), view.cars!!.map { it.carno })
    }

    @Test
    fun farFromEveryParkTheNearListIsEmptyAndNoCarsAreAskedLoggedOut() {
        val view = Home()
        presenter(view).fetchNearParkingAndTrafficData(LatLng(39.9087, 116.3975), 2000, "北京市")
        TestBackend.waitFor { view.near != null && view.traffic != null }
        assertTrue(view.near!!.content!!.isEmpty())
        assertTrue(view.traffic!!.restrictNo!!.isEmpty())
        // The car callback is never called here, and no error is reported either.
        assertNull(view.cars)
        assertTrue(view.errors.isEmpty())
    }

    @Test
    fun aFailedNearQueryTellsTheNearListAndShowsTheError() {
        // The backend is set to fail the near query in this test only.
        TestBackend.server.breakParkCoordinates()
        val view = Home()
        presenter(view).fetchNearParkingAndTrafficData(LatLng(25.8312, 114.9335), 2000, "赣州市")
        // nearAnswered is what the test waits on, because near itself stays null after a failure.
        TestBackend.waitFor { view.nearAnswered && view.traffic != null }
        assertNull(view.near)
        assertNull(view.parks)
        // Exactly one error, from the near query; the traffic request still succeeded.
        assertEquals(1, view.errors.size)
    }

    @Test
    fun searchHistoryIsSavedAndReadBackNewestFirst() {
        val dao = SearchDataDao.getInstance()
        dao.deleteAll()
        dao.save(MapPark().apply { parkid = "P001"; parkname = "赣州市民中心停车场"; lat = "25.8312"; lng = "114.9335" })
        // The pauses keep the saves apart in time, so the newest-first order follows the save
        // order.
        Thread.sleep(5)
        // A ParkDetailBean can be saved as well as a MapPark.
        dao.save(ParkDetailBean().apply { parkid = "P002"; parkname = "详情里保存的" })
        Thread.sleep(5)
        var rows: List<DbMapPark>? = null
        // findAll answers through a callback, so rows is awaited before it is used.
        dao.findAll { rows = it }
        TestBackend.waitFor { rows != null }
        assertEquals(listOf("P002", "P001"), rows!!.map { it.parkid })
        // rows[1] is P001, and saving it again moves it to the newest place.
        dao.saveOrUpdate(rows!![1])
        val view = Home()
        presenter(view).searchParkingHistory()
        var newest: List<DbMapPark>? = null
        // findByLimit(1) returns only the newest row.
        dao.findByLimit(1) { newest = it }
        TestBackend.waitFor { view.history != null && newest != null }
        assertEquals(listOf("P001", "P002"), view.history!!.map { it.parkid })
        // The stored row gives back the MapPark it was saved from, with its name and coordinates.
        assertEquals("赣州市民中心停车场", view.history!![0].mapPark!!.parkname)
        assertEquals("114.9335", view.history!![0].mapPark!!.lng)
        assertEquals(listOf("P001"), newest!!.map { it.parkid })
        // deleteAll empties the table, which the final findAll confirms.
        dao.deleteAll()
        rows = null
        dao.findAll { rows = it }
        TestBackend.waitFor { rows != null }
        assertTrue(rows!!.isEmpty())
    }

    @Test
    fun vehicleUtilsMapsParkTypesAndCarTypes() {
        val u = VehicleUtils.instance
        // Types 1, 2 and 3 map to type03, type01 and type02, in that crossed order; any other
        // value, null included, falls back to parking_type.
        assertEquals(R.string.parking_type03, u.getParkingType(1))
        assertEquals(R.string.parking_type01, u.getParkingType(2))
        assertEquals(R.string.parking_type02, u.getParkingType(3))
        assertEquals(R.string.parking_type, u.getParkingType(9))
        assertEquals(R.string.parking_type, u.getParkingType(null))
        // Car types F, P and V have icons; an unknown letter or null gives 0, meaning no resource.
        assertEquals(R.drawable.car_type_free_car, u.getCarType("F"))
        assertEquals(R.drawable.car_type_privilege_vehicle, u.getCarType("P"))
        assertEquals(R.drawable.park_manager_car_type_month_vip, u.getCarType("V"))
        assertEquals(0, u.getCarType("X"))
        assertEquals(0, u.getCarType(null))
    }
}
