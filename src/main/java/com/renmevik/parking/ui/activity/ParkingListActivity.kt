/*
 * Lists parking lots near the app's stored position as a paged list. Refresh and load-more both go
 * through loadServiceData, which asks the presenter for one page. The presenter answers through
 * getParkList, which appends the page to parkingList and hands the whole list to the adapter.
 * Tapping a row opens that lot's detail screen, and the row's menu starts navigation to the lot's
 * coordinates. getParkDetail is a second presenter callback that opens the detail screen after a
 * short delay.
 */
package com.renmevik.parking.ui.activity

import android.app.Activity
import com.amap.api.navi.model.NaviLatLng
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ui.activity.BaseRecyclerActivity
import com.renmevik.base.utils.AndroidUtils
import com.renmevik.parking.R
import com.renmevik.parking.injection.component.DaggerParkingComponent
import com.renmevik.parking.injection.module.ParkModule
import com.renmevik.parking.model.MapPark
import com.renmevik.parking.model.ParkDetailBean
import com.renmevik.parking.presenter.ParkingListPresenter
import com.renmevik.parking.presenter.view.ParkingListView
import com.renmevik.parking.ui.adapter.ParkingListAdapter
import com.renmevik.parking.utils.aMap.AMapConfigUtils
import com.renmevik.parking.utils.itemDecoration.ParkingListDecoration
import org.jetbrains.anko.startActivity
import javax.inject.Inject

/**
 * 停车列表
 */
class ParkingListActivity : BaseRecyclerActivity<ParkingListPresenter>(), ParkingListView {

    @Inject
    lateinit var adapter: ParkingListAdapter

    /**
     * Accumulates every page loaded since the last refresh. dataSetSize reports its size to the
     * base class.
     */
    private val parkingList = mutableListOf<MapPark>()

    override fun initInjectComponent() {
        DaggerParkingComponent
            .builder()
            .activityComponent(activityComponent)
            .parkModule(ParkModule())
            .build()
            .inject(this)
        // Attaching the view lets the presenter call getParkList and getParkDetail on this
        // activity.
        mPresenter.attachView(this)
    }

    override fun setupRecyclerView() {
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(
            ParkingListDecoration(
                AndroidUtils.dip2Px(
                    this,
                    10.0f
                ).toInt()
            )
        )
        // The lot's parkid is passed straight to the detail screen.
        adapter.onItemClickListener = { item, _ ->
            ParkingContentActivity.actionStart(this, item.parkid)
        }
        adapter.setOnMenuClickListener(object : ParkingListAdapter.OnMenuClickListener {
            override fun onMenuClick(mapPark: MapPark) {
                val destinationPoint = AMapConfigUtils.getParkingLatLng(mapPark.lat, mapPark.lng)
                // If getParkingLatLng returns null for the lot's coordinates, the tap does
                // nothing.
                destinationPoint?.let { destination ->
                    val endPoint = NaviLatLng(destination.latitude, destination.longitude)
                    // the start point keeps its default value
                    AMapConfigUtils.routePlanToNavi(
                        this@ParkingListActivity,
                        eNode = endPoint
                    )
                }
            }
        })
    }

    /**
     * Load-more does not clear parkingList, so the next page is appended after the rows already
     * shown.
     */
    override fun onLoadingListener() {
        loadServiceData()
    }

    override fun dataSetSize(): Int {
        return parkingList.size
    }

    override fun onRefreshListener() {
        // The list is cleared before the request, so a refresh replaces the rows rather than
        // appending a second copy of page one.
        parkingList.clear()
        loadServiceData()
    }

    private fun loadServiceData() {
        val location = RenmeVikApp.instance.currentLat
        // With no stored position, no request is sent and the refresh is marked failed.
        location?.let {
            // page and pageSize come from the base class and choose which slice of results is
            // returned.
            mPresenter.requestParkingList(
                it,
                20000,
                this.page,
                this.pageSize
            )
        } ?: let {
            //刷新失败
            this.refreshFailed()
        }
    }

    companion object {
        fun actionStart(activity: Activity) {
            activity.startActivity<ParkingListActivity>()
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_parking_list
    }

    override fun getParkList(parks: BaseEntity<MapPark>) {
        parks.content.orEmpty().let {
            // An empty or null page adds no rows, but the adapter is still handed the list (a
            // refresh has emptied it) and showSuccess, judging this page, ends the refresh or load.
            parkingList.addAll(it)
            adapter.setData(parkingList)
            showSuccess(it)
        }
    }

    override fun getParkDetail(parks: ParkDetailBean) {
        // Posted on the app-wide handler to open the detail screen 300 ms later, with the lot's id
        // under the extra key "parkId".
        RenmeVikApp.mHandler.postDelayed({
            startActivity<ParkingContentActivity>(
                "parkId" to parks.parkid
            )
        }, 300)
    }
}
