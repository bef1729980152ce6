/*
 * Pages through unfinished parking orders, requested as list type 1, the same way as the finished
 * list. Each page is appended to mData and the whole list is given to UnFinishOrderAdapter; a
 * refresh clears the list first. A tapped row is routed by its status: status 0 opens the arrears
 * list, and any other status opens the payment screen. Both screens are keyed by plate number. The
 * presenter must be injected and attached in initInjectComponent before any list request.
 */
package com.renmevik.park.manager.ui.fragment

import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ui.fragment.BaseRecyclerFragment
import com.renmevik.park.manager.R
import com.renmevik.park.manager.bean.ParkingOrderBean
import com.renmevik.park.manager.injection.component.DaggerParkServiceComponent
import com.renmevik.park.manager.injection.module.ParkManagerModule
import com.renmevik.park.manager.presenter.ParkingOrderPresenter
import com.renmevik.park.manager.presenter.view.ParkingOrderView
import com.renmevik.park.manager.ui.activity.ArrearsListActivity
import com.renmevik.park.manager.ui.activity.VehiclePaymentActivity
import com.renmevik.park.manager.ui.adapter.UnFinishOrderAdapter

/**
 * 未完成订单：欠费的去看欠费列表，在场的去缴费
 */
class UnFinishOrderFragment : BaseRecyclerFragment<ParkingOrderPresenter>(), ParkingOrderView {

    private lateinit var adapter: UnFinishOrderAdapter
    private val mData = mutableListOf<ParkingOrderBean>()

    override fun setLayoutId(): Int = R.layout.fragment_parking_order

    override fun setupRecyclerView() {
        adapter = UnFinishOrderAdapter(requireContext())
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { bean, _ ->
            if (bean.status == 0) {
                // A null plate is passed as an empty string, and the second argument is always
                // empty here.
                ArrearsListActivity.actionStart(requireActivity(), bean.carno ?: "", "")
            } else {
                VehiclePaymentActivity.actionStart(requireActivity(), bean.carno ?: "", "")
            }
        }
    }

    override fun onRefreshListener() {
        // Clears before requesting so the refreshed page replaces the old rows instead of adding
        // to them.
        mData.clear()
        mPresenter.getParkingOrderList(1, page, pageSize)
    }

    override fun onLoadingListener() {
        mPresenter.getParkingOrderList(1, page, pageSize)
    }

    override fun dataSetSize(): Int = mData.size

    override fun getParkingOrderList(result: BaseEntity<ParkingOrderBean>) {
        // Null content leaves mData and the adapter unchanged and skips showSuccess.
        result.content?.let {
            mData.addAll(it)
            adapter.setData(mData)
            showSuccess(it)
        }
    }

    override fun deleteParkingRecord(result: Boolean) {
    }

    override fun initInjectComponent() {
        DaggerParkServiceComponent.builder()
            .activityComponent(getActivityComponent())
            .parkManagerModule(ParkManagerModule())
            .build()
            .inject(this)
        // Must follow inject, since mPresenter is assigned by the component.
        mPresenter.attachView(this)
    }
}
