/*
 * Shows the outcome of a parking space order request. The order id comes in with the launch
 * intent, and the presenter loads that order. The loaded order fills the text views and is kept
 * for the navigation button. A scroll view, a loading stub and an error stub share one list, and
 * showView makes one of them visible while hiding the other two. Both initData and the click
 * handlers use mPresenter and orderBean, so injection must run before them and the order must load
 * before navigation works.
 */
package com.renmevik.shimin.space.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.amap.api.navi.model.NaviLatLng
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseMvpActivity
import com.renmevik.shimin.space.R
import com.renmevik.shimin.space.entity.ParkingSpaceDetailLayoutBean
import com.renmevik.shimin.space.entity.ParkingSpaceOrderBean
import com.renmevik.shimin.space.injection.DaggerParkingSpaceComponent
import com.renmevik.shimin.space.injection.module.ParkingSpaceModule
import com.renmevik.shimin.space.presenter.ParkingSpaceDetailPresenter
import com.renmevik.shimin.space.presenter.view.ParkingSpaceDetailView
import com.renmevik.shimin.space.ui.adapter.ParkingSpaceDetailAdapter
import com.renmevik.shimin.space.utils.AMapUtils

import kotlinx.android.synthetic.main.activity_space_success.*

import org.jetbrains.anko.startActivity

/**
 * 订单申请成功
 */
class SpaceSuccessActivity : BaseMvpActivity<ParkingSpaceDetailPresenter>(), ParkingSpaceDetailView {
    /**
     * actionStart is the way to open this screen: it puts the order id under ORDER_ID, and
     * initData reads it back from the same key.
     */
    companion object {
        private const val ORDER_ID = "orderId"
        fun actionStart(activity: Activity, orderId: Int) {
            activity.startActivity<SpaceSuccessActivity>(ORDER_ID to orderId)
        }
    }

    private lateinit var adapter: ParkingSpaceDetailAdapter
    /**
     * Stays 0 if the intent carries no ORDER_ID extra, because 0 is the default that initData
     * passes to getIntExtra.
     */
    private var orderId = 0
    /**
     * Null until getSpaceOrderDetail delivers an order; the navigation click reads it with a
     * non-null assertion.
     */
    private var orderBean: ParkingSpaceOrderBean? = null
    private val mdata: ArrayList<ParkingSpaceDetailLayoutBean> by lazy { arrayListOf<ParkingSpaceDetailLayoutBean>() }
    /**
     * Holds the views that showView switches between, so a view not added here is never hidden or
     * shown by it.
     */
    private val convertView: ArrayList<View> by lazy { arrayListOf<View>() }
    override fun setLayoutId(): Int = R.layout.activity_space_success

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView already asks the presenter for the order, so the click handlers set up next may
        // run before or after the data arrives.
        initView()
        initEvent()
    }

    private fun initEvent() {
        tvNavigation.onClick {
            // The coordinates come from the stored order; getParkingLatLng may return null, and
            // then ?.run skips route planning entirely.
            val parkingLatLng = AMapUtils.getParkingLatLng(orderBean!!.lat, orderBean!!.lng)
            parkingLatLng?.run {
                AMapUtils.routePlanToNavi(
                    this@SpaceSuccessActivity, null,
                    NaviLatLng(latitude, longitude)
                )
            }
        }

        btnCommit.onClick { }
    }

    private fun initView() {
        // The same three views registered here are the only ones showView toggles.
        convertView.add(scrollView)
        convertView.add(loadingViewStub)
        convertView.add(errorViewStub)
        adapter = ParkingSpaceDetailAdapter().apply { setData(mdata) }
        initData()
    }

    private fun initData() {
        orderId = intent.getIntExtra(ORDER_ID, 0)
        // The presenter hands the result back through getSpaceOrderDetail, or reports failure
        // through showError.
        mPresenter.getSpaceOrder(orderId)
    }

    override fun showLoading() {
        refreshLoading()
    }

    override fun showError(msg: String) {
        super.showError(msg)
        refreshError()
    }

    private fun refreshLoading() {
        // The visibility check means repeated loading callbacks do not loop through showView again
        // once the stub is already shown.
        if (loadingViewStub.visibility != View.VISIBLE)
            showView(loadingViewStub)
    }

    private fun refreshError() {
        if (errorViewStub.visibility != View.VISIBLE)
            showView(errorViewStub)
    }

    private fun refreshContent() {
        showView(scrollView)
    }

    /**
     * Compares each registered view with the target, for example showView(errorViewStub) sets
     * scrollView and loadingViewStub to GONE and only errorViewStub to VISIBLE.
     */
    private fun showView(view: View) {
        convertView.forEach {
            when (it) {
                view -> it.visibility = View.VISIBLE
                else -> it.visibility = View.GONE
            }
        }
    }

    override fun initInjectComponent() {
        DaggerParkingSpaceComponent.builder()
            .activityComponent(activityComponent)
            .parkingSpaceModule(ParkingSpaceModule())
            .build()
            .inject(this)
        // Attaching the view lets presenter callbacks such as getSpaceOrderDetail and showError
        // reach this activity.
        mPresenter.attachView(this)
    }

    /**
     * 车位的详细信息
     */
    override fun getSpaceOrderDetail(bean: ParkingSpaceOrderBean) {
        // Switches from the loading or error stub to the content before the fields are filled in.
        refreshContent()
        // Kept so the navigation click can read the order's lat and lng later.
        orderBean = bean
        setLayoutDetail(bean)
    }

    private fun setLayoutDetail(bean: ParkingSpaceOrderBean) {
        parkName.text = bean.parkname

        address.text = bean.address

        tvParkingNumber.text = bean.carNo

        tvStartTime.text = bean.arrdate
        tvEndTime.text = bean.depdate

        tvDuration.text = bean.parktimestr

        tvPlateNo.text = bean.carport

        // The price is turned into a string and placed into the yuan_3 format resource.
        price.text = getStringExt(R.string.yuan_3, bean.price.toString())
    }
}
