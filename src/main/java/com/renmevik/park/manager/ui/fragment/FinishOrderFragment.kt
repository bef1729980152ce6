/*
 * Pages through finished parking orders, requested as list type 2, in a refreshable RecyclerView.
 * Every loaded page is added to mData, and that list is handed to FinishOrderAdapter. Tapping a
 * row opens the payment result screen for the order's serial number; the row menu opens a popup
 * whose delete entry asks the presenter to delete that record. Presenter results come back through
 * the ParkingOrderView callbacks, and a completed delete resets to page 1 and reloads.
 * initInjectComponent must run before any presenter call, because mPresenter is only set by
 * injection.
 */
package com.renmevik.park.manager.ui.fragment

import android.view.View
import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ext.toast
import com.renmevik.base.ui.fragment.BaseRecyclerFragment
import com.renmevik.park.manager.R
import com.renmevik.park.manager.bean.ParkingOrderBean
import com.renmevik.park.manager.injection.component.DaggerParkServiceComponent
import com.renmevik.park.manager.injection.module.ParkManagerModule
import com.renmevik.park.manager.presenter.ParkingOrderPresenter
import com.renmevik.park.manager.presenter.view.ParkingOrderView
import com.renmevik.park.manager.ui.activity.VehiclePaymentResultActivity
import com.renmevik.park.manager.ui.adapter.FinishOrderAdapter
import com.renmevik.park.manager.weight.dialog.ShowOrderDetailMenuPop

/**
 * 已完成订单：点击看缴费详情，菜单可删除记录
 */
class FinishOrderFragment : BaseRecyclerFragment<ParkingOrderPresenter>(), ParkingOrderView {

    private lateinit var adapter: FinishOrderAdapter
    /**
     * Holds every page loaded since the last refresh; only onRefreshListener clears it.
     */
    private val mData = mutableListOf<ParkingOrderBean>()
    /**
     * Replaced by a new popup on each menu tap; the field keeps only the latest one.
     */
    var menuPop: ShowOrderDetailMenuPop? = null

    override fun setLayoutId(): Int = R.layout.fragment_parking_order

    override fun setupRecyclerView() {
        adapter = FinishOrderAdapter(requireContext())
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { bean, _ ->
            VehiclePaymentResultActivity.actionStart(requireActivity(), bean.serialno)
        }
        adapter.setOnMenuClickListener(object : FinishOrderAdapter.OnMenuClickListener {
            override fun menuClick(view: View, bean: ParkingOrderBean) {
                // The delete lambda captures this row's bean, so each popup deletes the order it
                // was opened from.
                menuPop = ShowOrderDetailMenuPop(requireContext()) { mPresenter.deleteParkingRecord(bean.serialno) }
                menuPop?.showAsDropDown(view)
            }
        })
    }

    override fun onRefreshListener() {
        // Clearing before the request makes the refreshed page replace the old rows instead of
        // being appended to them.
        mData.clear()
        mPresenter.getParkingOrderList(2, page, pageSize)
    }

    /**
     * Load-more keeps mData, so the next page's rows are appended after those already shown.
     */
    override fun onLoadingListener() {
        mPresenter.getParkingOrderList(2, page, pageSize)
    }

    override fun dataSetSize(): Int = mData.size

    override fun getParkingOrderList(result: BaseEntity<ParkingOrderBean>) {
        // A null content skips the list update, the adapter update and showSuccess together.
        result.content?.let {
            mData.addAll(it)
            adapter.setData(mData)
            showSuccess(it)
        }
    }

    override fun deleteParkingRecord(result: Boolean) {
        toast(getString(R.string.delete_parking_record_success))
        // Page is reset before the refresh, so the reload starts from page 1 rather than from the
        // page reached by scrolling.
        page = 1
        onRefreshListener()
    }

    override fun initInjectComponent() {
        DaggerParkServiceComponent.builder()
            .activityComponent(getActivityComponent())
            .parkManagerModule(ParkManagerModule())
            .build()
            .inject(this)
        // Attaching must come after inject, because mPresenter only exists once the component has
        // filled it.
        mPresenter.attachView(this)
    }
}
