/*
 * A parking search screen. Typed text runs an AMap POI keyword search in the current city and
 * lists matching places. Picking a place, or submitting the query, sends the text and a center
 * point to the presenter, whose replies fill the parking results list with paged load-more. The
 * history, POI and results panels are switched by clearResults, resetResult, showPoiLayout and
 * showContentLayout, each leaving at most one of them visible. searchContent, dzLatLng, page and
 * limit are shared by first-page and load-more requests, and searchNoTitle makes late replies for
 * cleared text leave the panels alone.
 */
package com.renmevik.parking.ui.activity

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.transition.Transition
import android.transition.TransitionInflater
import android.util.SparseArray
import android.view.View
import android.widget.ProgressBar

import androidx.annotation.TransitionRes
import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseMvpActivity
import com.renmevik.base.utils.AndroidVersion
import com.renmevik.base.utils.TransitionUtils
import com.renmevik.base.widgets.MySearchView
import com.renmevik.parking.R
import com.renmevik.parking.db.DbMapPark
import com.renmevik.parking.db.dao.SearchDataDao
import com.renmevik.parking.injection.component.DaggerParkingComponent
import com.renmevik.parking.injection.module.ParkModule
import com.renmevik.parking.model.MapPark
import com.renmevik.parking.model.ParkDetailBean
import com.renmevik.parking.presenter.InputMainSearchPresenter
import com.renmevik.parking.presenter.view.InputMainSearchView
import com.renmevik.parking.ui.adapter.InputSearchAdapter
import com.renmevik.parking.ui.adapter.ParkingHistoryAdapter
import com.renmevik.parking.ui.adapter.PoiSearchAdapter
import com.renmevik.parking.utils.aMap.AMapUtil

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_input_main_search.*

import org.jetbrains.anko.startActivity

class InputMainSearchActivity : BaseMvpActivity<InputMainSearchPresenter>(), InputMainSearchView,
		PoiSearch.OnPoiSearchListener {

	companion object {

		/**
		 * With AndroidVersion.hasLollipopMR1() true, the clicked view is shared with this screen
		 * under the transition_search_back name; otherwise the screen opens with no shared
		 * element.
		 */
		fun actionStart(activity: Activity, view: View) {
			if (AndroidVersion.hasLollipopMR1()) {
				val bundle = ActivityOptions
						.makeSceneTransitionAnimation(activity, view,
								activity.getString(R.string.transition_search_back)).toBundle()
				activity.startActivity(Intent(activity, InputMainSearchActivity::class.java), bundle)
			} else {
				activity.startActivity<InputMainSearchActivity>()
			}
		}
	}

	private var progressBar: ProgressBar? = null

	override fun setLayoutId(): Int = R.layout.activity_input_main_search

	@Inject
	lateinit var adapter: InputSearchAdapter

	/**
	 * The one list behind adapter: a first page replaces its rows, load-more appends to it, and
	 * clearing the text empties it.
	 */
	private val mapParks = mutableListOf<MapPark>()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setupTransitions()
	}

	/**
	 * initView runs at once: a start without a scene transition never ends one. The listener is
	 * removed on first end and only brings up the keyboard again.
	 */
	private fun setupTransitions() {
		initView()
		window.enterTransition.addListener(object : TransitionUtils.TransitionListenerAdapter() {
			override fun onTransitionEnd(transition: Transition) {
				window.enterTransition.removeListener(this)

				showSoftKeyboard(searchView.getSearchContent())
			}
		})
	}

	private fun initView() {
		progressBar = findViewById<ProgressBar>(com.renmevik.pay.R.id.progressBar)
		progressBar?.visibility = View.GONE
		setupSearchView()
		setupRecyclerView()
		initHistoryView()
		initPoiLayout()
		initEvent()
		// Shows the keyboard at once, so a start with no scene transition still gets it.
		showSoftKeyboard(searchView.getSearchContent())
	}

	/**
	 * Runs after initView (onCreate); the rows are kept in mHistoryData and bound to historyAdapter.
	 */
	override fun onStart() {
		super.onStart()
		showHistoryList()
	}

	private var historyAdapter: ParkingHistoryAdapter? = null

	private fun initHistoryView() {
		with(historyRecycler) {
			layoutManager = LinearLayoutManager(this@InputMainSearchActivity)
		}
		historyAdapter = ParkingHistoryAdapter(this)
		historyRecycler.adapter = historyAdapter
		// This same list instance is later cleared and refilled by setupHistoryList, so the
		// adapter keeps working on it.
		historyAdapter!!.setData(mHistoryData)
		historyAdapter!!.setOnItemClickListener { data, position ->
			ParkingContentActivity.actionStart(this, data.parkid)
			SearchDataDao.getInstance().saveOrUpdate(data)
		}
	}

	private fun initPoiLayout() {
		with(flPoiSearchLayout) {
			visibility = View.INVISIBLE
			poiSearchRecycler.layoutManager = LinearLayoutManager(this@InputMainSearchActivity)
			poiSearchRecycler.setHasFixedSize(true)
			poiSearchRecycler.adapter = poiSearchAdapter
			// Only the POI's location is used: it becomes the new center, while the parking search
			// keeps the typed searchContent as its text.
			poiSearchAdapter.setOnItemClickListener { data, position ->
				dzLatLng = AMapUtil.getInstance().convertToLatLng(data.latLonPoint)
				refreshServiceData()
			}
		}
	}

	/**
	 * Starts a fresh paged search with limit rows per page, hiding every panel until
	 * showSearchList picks one.
	 */
	private fun refreshServiceData() {
		page = 1
		loading()
		resetResult()
		mPresenter.requestSearchList(searchContent, dzLatLng, page, limit)
	}

	private fun initEvent() {
		iconBack.onClick { finish() }
	}

	private fun showHistoryList() {
		// Reads at most 4 stored parks; an empty result keeps whatever mHistoryData already held.
		SearchDataDao.getInstance().findByLimit(4) {
			if (it.isNotEmpty()) {
				setupHistoryList(it)
			}
		}
	}

	private fun setupHistoryList(titles: List<DbMapPark>) {
		mHistoryData.clear()
		mHistoryData.addAll(titles)
		historyAdapter?.setData(mHistoryData)
	}

	override fun initInjectComponent() {
		DaggerParkingComponent.builder()
				.activityComponent(activityComponent)
				.parkModule(ParkModule())
				.build()
				.inject(this)
		mPresenter.attachView(this)
	}

	private fun setupSearchView() {
		with(searchView) {
			setOnQueryTextListener(object : MySearchView.QueryTextListener {
				// A submitted query searches around the current location, which becomes dzLatLng so
				// that paging goes on from the same point; the first page is a fixed 10.
				override fun onQueryTextSubmit(query: String?): Boolean {
					page = 1
					if (query != null) {
						loading()
						dzLatLng = RenmeVikApp.getInstance().getCurrentLat()
						mPresenter.requestSearchList(query, dzLatLng, 1, 10)
					}
					return true
				}

				// Every change starts again from page 1. Empty or null text shows history and sets
				// searchNoTitle, so replies still in flight for older text don't switch panels.
				override fun onQueryTextChange(newText: String?): Boolean {
					page = 1
					searchNoTitle = false
					if (TextUtils.isEmpty(newText)) {
						clearResults()
						searchNoTitle = true
					} else {
						// The !! cannot fail here, since TextUtils.isEmpty is true for null.
						searchContent = newText!!
						doSearchQuery(searchContent)
					}
					return true
				}
			})
		}
	}

	private var dzLatLng: LatLng? = null

	/**
	 * 开始进行poi搜索
	 */
	private fun doSearchQuery(keywords: String) {
		val location = RenmeVikApp.getInstance().getLocation()
		// The type filter is empty and the city comes from the last location; with no location the
		// city is null.
		val query = PoiSearch.Query(keywords, "", location?.city)
		query.pageSize = 10
		query.pageNum = 1
		// One PoiSearch is created on first use and reused, later searches only swapping its
		// query.
		if (poiSearch == null) {
			poiSearch = PoiSearch(this, query).apply {
				setOnPoiSearchListener(this@InputMainSearchActivity)
			}
		} else {
			poiSearch?.query = query
		}
		poiSearch?.searchPOIAsyn()
		// All panels are hidden until onPoiSearched shows the POI panel.
		loading()
		resetResult()
	}

	override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {
	}

	override fun onPoiSearched(p0: PoiResult?, p1: Int) {
		hideLoading()
		// Cleared on every reply, so a failed code or a null result still shows the POI panel, but
		// with no rows. After the text was cleared, the adapter only gets the empty list.
		poiItems.clear()
		if (!searchNoTitle) {
			if (p1 == AMapException.CODE_AMAP_SUCCESS) {
				if (p0 != null && p0.query != null) {
					poiItems.addAll(p0.pois)
				}
			}
			showPoiLayout()
		}
		poiSearchAdapter.setData(poiItems)
	}

	@Inject
	lateinit var poiSearchAdapter: PoiSearchAdapter
	/**
	 * Refilled by onPoiSearched and handed to poiSearchAdapter each time.
	 */
	private val poiItems: MutableList<PoiItem> by lazy { mutableListOf<PoiItem>() }

	private var poiSearch: PoiSearch? = null

	/**
	 * Starts true, so replies that arrive before any text is typed don't open a panel.
	 */
	private var searchNoTitle: Boolean = true

	private val transitions = SparseArray<Transition>()

	private fun setupRecyclerView() {
		val layoutManager = LinearLayoutManager(this)
		with(recyclerView) {
			this.layoutManager = layoutManager
		}
		recyclerView.adapter = adapter
		adapter.setOnItemClickListener { data, position ->
			ParkingContentActivity.actionStart(this, data.parkid)
			SearchDataDao.getInstance().save(data)
		}
		adapter.setData(mapParks)
		refreshLayout.setEnableRefresh(false)
		refreshLayout.setOnLoadMoreListener {
			// Asks for the next page from the same text and center as the first one; page 1 was
			// set by the last fresh search.
			page += 1
			mPresenter.requestSearchMore(searchContent, dzLatLng, page, limit)
		}
	}

	private var page: Int = 1

	private var limit = 10

	private var searchContent = ""

	override fun showParkingDetail(park: ParkDetailBean) {
		// Opens the detail screen after 300 ms; the park is recorded in search history at once.
		RenmeVikApp.mHandler.postDelayed({
			startActivity<ParkingContentActivity>("parkId" to park.parkid)
		}, 300)
		SearchDataDao.getInstance().save(park)
	}

	/**
	 * A null content keeps the previous list and panel; a new list can load more again.
	 */
	override fun showSearchList(parks: BaseEntity<MapPark>) {
		hideLoading()
		if (searchNoTitle) {
			return
		}
		val content = parks.content
		if (content != null) {
			mapParks.clear()
			mapParks.addAll(content)
			adapter.setData(mapParks)
			refreshLayout.setNoMoreData(false)
			showContentLayout()
		}
	}

	/**
	 * Appends to the current results and does not switch panels.
	 */
	override fun showSearchMore(parks: BaseEntity<MapPark>) {
		refreshLayout.refreshSuccess(page, true)
		val content = parks.content
		if (content != null) {
			// With limit 10, a page that returns 7 parks, or none, turns load-more off. A full 10
			// leaves it on. Null content appends nothing but still rebinds the adapter.
			if (content.isEmpty() || content.size < limit) {
				refreshLayout.finishLoadMoreWithNoMoreData()
			}
			mapParks.addAll(content)
		}
		adapter.setData(mapParks)
	}

	private fun runAutoTransition() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
		}
	}

	private fun getTransition(@TransitionRes transitionId: Int): Transition {
		// Each transition resource is inflated once and then served from the transitions cache by
		// its id.
		var transition = transitions.get(transitionId)
		if (transition == null) {
			transition = TransitionInflater.from(this).inflateTransition(transitionId)
			transitions.put(transitionId, transition)
		}
		return transition
	}

	private val mHistoryData: MutableList<DbMapPark> by lazy {
		mutableListOf<DbMapPark>()
	}

	private fun clearResults() {
		mapParks.clear()
		adapter.setData(mapParks)
		// Empty text brings back the history panel and drops the previous parking results.
		contentFragment.visibility = View.INVISIBLE
		flPoiSearchLayout.visibility = View.INVISIBLE
		historyFragment.visibility = View.VISIBLE
	}

	private fun resetResult() {
		contentFragment.visibility = View.INVISIBLE
		flPoiSearchLayout.visibility = View.INVISIBLE
		historyFragment.visibility = View.INVISIBLE
	}

	private fun showPoiLayout() {
		contentFragment.visibility = View.INVISIBLE
		flPoiSearchLayout.visibility = View.VISIBLE
		historyFragment.visibility = View.INVISIBLE
	}

	private fun showContentLayout() {
		contentFragment.visibility = View.VISIBLE
		flPoiSearchLayout.visibility = View.INVISIBLE
		historyFragment.visibility = View.INVISIBLE
	}

	/**
	 * Paired with hideLoading, which every presenter and POI reply calls. Nothing happens if the
	 * progress bar was not found.
	 */
	fun loading() {
		progressBar?.visibility = View.VISIBLE
	}

	override fun hideLoading() {
		super.hideLoading()
		progressBar?.visibility = View.GONE
	}

	override fun onDestroy() {
		super.onDestroy()
		// Clearing the listener means an async POI reply arriving after destruction no longer
		// calls onPoiSearched.
		poiSearch?.let {
			it.setOnPoiSearchListener(null)
			poiSearch = null
		}
	}
}
