/*
 * Shows the user's bookings as a paged list. A refresh clears the collected orders and fetches
 * again, load-more appends the next page, and tapping an order opens its detail screen by id.
 * Orders build up in mData, and the adapter always receives that whole list.
 */
package com.renmevik.shimin.space.ui.fragment

import android.view.View
import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ui.fragment.BaseRecyclerFragment
import com.renmevik.baseAdapter.listener.DefaultItemListener
import com.renmevik.shimin.space.R
import com.renmevik.shimin.space.entity.ParkingSpaceOrderBean
import com.renmevik.shimin.space.injection.DaggerParkingSpaceComponent
import com.renmevik.shimin.space.injection.module.ParkingSpaceModule
import com.renmevik.shimin.space.presenter.ParkingSpaceOrderPresenter
import com.renmevik.shimin.space.presenter.view.ParkingSpaceOrderView
import com.renmevik.shimin.space.ui.activity.SpaceSuccessActivity
import com.renmevik.shimin.space.ui.adapter.ParkingSpaceOrderAdapter

/**
 * 车位订单：我的车位预约，点击看预约详情（ARouter 路由 /space/ParkingSpaceOrderFragment）
 */
class ParkingSpaceOrderFragment : BaseRecyclerFragment<ParkingSpaceOrderPresenter>(), ParkingSpaceOrderView {

    private val adapter = ParkingSpaceOrderAdapter()
    /**
     * Holds every page loaded since the last refresh. Its size is what dataSetSize reports.
     */
    private val mData = mutableListOf<ParkingSpaceOrderBean>()

    override fun setLayoutId(): Int = R.layout.fragment_parking_order

    override fun setupRecyclerView() {
        recyclerView.adapter = adapter
        adapter.setItemListener(object : DefaultItemListener<ParkingSpaceOrderBean>() {
            override fun onItemClick(view: View, entity: ParkingSpaceOrderBean, position: Int) {
                // Passes only the order's id; the detail screen loads the rest itself.
                SpaceSuccessActivity.actionStart(requireActivity(), entity.id)
            }
        })
    }

    override fun onRefreshListener() {
        // Clearing before the fetch lets the refreshed page replace the old orders instead of
        // being appended after them.
        mData.clear()
        mPresenter.getSpaceOrderList(page, pageSize)
    }

    override fun onLoadingListener() {
        mPresenter.getSpaceOrderList(page, pageSize)
    }

    override fun dataSetSize(): Int = mData.size

    override fun getSpaceOrderList(result: BaseEntity<ParkingSpaceOrderBean>) {
        // A null content is ignored, so neither the adapter nor showSuccess is called for that
        // response.
        result.content?.let {
            mData.addAll(it)
            adapter.setData(mData)
            // showSuccess gets only the new page. For example, after 20 orders are shown and 10
            // more arrive, it gets those 10, not all 30.
            showSuccess(it)
        }
    }

    override fun initInjectComponent() {
        DaggerParkingSpaceComponent.builder()
            .activityComponent(getActivityComponent())
            .parkingSpaceModule(ParkingSpaceModule())
            .build()
            .inject(this)
        // attachView must come after inject, because inject is what assigns mPresenter.
        mPresenter.attachView(this)
    }
}
