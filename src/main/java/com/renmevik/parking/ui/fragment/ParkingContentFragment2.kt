/*
 * Shows a parking lot's details as a RecyclerView of typed rows, with a loading stub and an error
 * stub as the other possible pages. Dagger injects the presenter and attaches this view to it.
 * onViewCreated then builds the recycler and a default row list with no lot data. Presenter
 * callbacks drive the screen: getParkDetail shows the content and rebuilds the rows with the lot,
 * while both error callbacks switch to the error page. showView keeps exactly one of the three
 * registered views visible.
 */
package com.renmevik.parking.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ext.getColorExt
import com.renmevik.base.ui.fragment.BaseMvpFragment
import com.renmevik.base.utils.AndroidUtils
import com.renmevik.parking.R
import com.renmevik.parking.injection.component.DaggerParkingComponent
import com.renmevik.parking.injection.module.ParkModule
import com.renmevik.parking.model.ParkDetailBean
import com.renmevik.parking.model.PlateBean
import com.renmevik.parking.presenter.ParkingContentPresenter
import com.renmevik.parking.presenter.view.ParkingContentView
import com.renmevik.parking.ui.adapter.ParkingContentAdapter
import com.renmevik.parking.ui.adapter.layoutBean.ChargeBean
import com.renmevik.parking.ui.adapter.layoutBean.LayoutParkingDetailBean
import com.renmevik.utils.RecyclerViewDivider

import kotlinx.android.synthetic.main.fragment_parking_content_v2.*

import kotlin.random.Random

/**
 * Describe:停车场详情布局；主要为车场详情页布局，适用于详情；
 */
class ParkingContentFragment2 : BaseMvpFragment<ParkingContentPresenter>(), ParkingContentView {


    /**
     * Stays null until initRecycler runs, and adapter?. calls made before that do nothing.
     */
    private var adapter: ParkingContentAdapter? = null
    /**
     * Holds the recycler, the loading stub and the error stub, which showView switches between.
     */
    private val convertView = ArrayList<View>()
    private val layoutBeans = ArrayList<LayoutParkingDetailBean>()

    override fun initInjectComponent() {
        DaggerParkingComponent.builder()
                .parkModule(ParkModule())
                .activityComponent(activityComponent)
                .build().inject(this)
        // The view is attached only after inject, because mPresenter is assigned by the injection.
        mPresenter.attachView(this)
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_parking_content_v2
    }

    /**
     * Set to false once refreshLoading shows the loading page, so that page appears at most once
     * per fragment instance.
     */
    private var isShowLoading = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initRecycler has to run first because it creates the adapter. Otherwise the setData
        // calls in initRecyclerLayout are skipped.
        initRecycler()
        initRecyclerLayout(null)
    }

    private fun initRecyclerLayout(mapPark: ParkDetailBean?) {
        // Clearing first means repeated updates do not append duplicates. The list always ends
        // with five rows in the order 0x01, 0x02, 0x05, 0x04, 0x03.
        layoutBeans.clear()
        val headerBean = LayoutParkingDetailBean(0x01)
        layoutBeans.add(headerBean)//单位信息
        val unitOpeningTime = LayoutParkingDetailBean(0x02)
        layoutBeans.add(unitOpeningTime)//营业时间
        Random.nextInt(2)
        mapPark?.ischarge
        val park = LayoutParkingDetailBean(0x05)
        layoutBeans.add(park)//车场
        mapPark?.isbook
        val reservationData = LayoutParkingDetailBean(0x04)
        layoutBeans.add(reservationData)
        val parkingLocking = LayoutParkingDetailBean(0x03)
        layoutBeans.add(parkingLocking)//车锁
        // The rows are passed here without a lot. initLayoutRes then calls setData again with the
        // lot, so each update sets the data twice.
        adapter?.setData(layoutBeans)
        initData()
    }

    private fun initData() {
        val chargeList = mutableListOf<ChargeBean>()

        // The charge list is fixed: two entries of type 0x01, followed by a last entry of type
        // 0x02 that carries no details.
        val acCharge = ChargeBean("23", "40", "交流7芯", "40KW", "380VAC", 0x01)
        val dcCharge = ChargeBean("37", "40", "直流9芯", "60KW", "300-750VDC", 0x01)
        val lastCharge = ChargeBean(0x02)
        chargeList.add(acCharge)
        chargeList.add(dcCharge)
        chargeList.add(lastCharge)
        adapter?.setChargeData(chargeList)
    }


    private fun initRecycler() {
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.setHasFixedSize(true)
        // The divider is 5dp converted to pixels and drawn in colorBackground between vertical
        // items.
        recyclerView.addItemDecoration(RecyclerViewDivider(requireContext(), LinearLayoutManager.VERTICAL, AndroidUtils.dip2Px(requireContext(), 5f).toInt(), requireContext().getColorExt(R.color.colorBackground), false));//灰色分割线
        adapter = ParkingContentAdapter(requireContext())
        recyclerView.adapter = adapter
        convertView.add(recyclerView)
        convertView.add(loadingViewStub)
        convertView.add(errorViewStub)
    }

    /**收藏车场*/
    override fun showAddCollect(b: Boolean) {
    }

    /**获取车场信息*/
    override fun getParkDetail(t: ParkDetailBean) {
        // The content page is made visible before the rows are rebuilt from the returned detail.
        refreshContent()
        initLayoutRes(t)
    }

    private fun initLayoutRes(mapPark: ParkDetailBean?) {
        initRecyclerLayout(mapPark)//初始化默认布局
        adapter?.setData(layoutBeans, mapPark)
    }


    /**获取车场错误*/
    override fun getParkError(s: String) {
        // A failure to load the lot and a failure to load plates both end on the same error page.
        refreshError()
    }

    /**获取历史车牌*/
    override fun getPlateList(result: BaseEntity<PlateBean>) {
    }

    /**获取历史车牌错误*/
    override fun getPlateError(msg: String) {
        refreshError()
    }


    /**设置车场详情*/
    public fun setParkingDetails(mapPark: ParkDetailBean) {
        // Rebuilds the rows for the given lot but leaves unchanged which of the three pages is
        // visible.
        initLayoutRes(mapPark)
    }

    private fun showView(view: View) {
        // Every other registered view becomes INVISIBLE rather than GONE, so each one keeps its
        // layout space.
        convertView.forEach {
            if (it == view) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.INVISIBLE
            }
        }

    }


    /**显示加载页**/
    private fun refreshLoading() {
        // The loading page is shown only if it is not already visible and has not been shown
        // before.
        if (loadingViewStub.visibility != View.VISIBLE && isShowLoading) {
            isShowLoading = false
            showView(loadingViewStub)
        }
    }

    /**显示错误页面***/
    private fun refreshError() {
        // If the error page is already visible, nothing is changed.
        if (errorViewStub.visibility != View.VISIBLE) {
            showView(errorViewStub)
        }
    }

    /**显示内容页面**/
    private fun refreshContent() {
        showView(recyclerView)
    }
}
