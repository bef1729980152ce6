/*
 * Lists the coupons CurrentCouponPresenter returns when asked with last argument 1, using a
 * MyCouponAdapter it builds itself with the flag true rather than an injected one. Each page is
 * appended to mCoupons and the whole list handed back to the adapter; a refresh empties mCoupons
 * first, so pages accumulate only between refreshes. Injection fills mPresenter, so
 * initInjectComponent must run before any list request.
 */
package com.renmevik.payment.ui.fragment

import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ui.fragment.BaseRecyclerFragment
import com.renmevik.payment.R
import com.renmevik.payment.entity.bean.CouponBean
import com.renmevik.payment.injection.component.DaggerPaymentComponent
import com.renmevik.payment.injection.module.PaymentModule
import com.renmevik.payment.presenter.CurrentCouponPresenter
import com.renmevik.payment.presenter.view.CurrentCouponView
import com.renmevik.payment.ui.adapter.MyCouponAdapter

/**
 * 当前可用的优惠券
 */
class CurrentCouponFragment : BaseRecyclerFragment<CurrentCouponPresenter>(), CurrentCouponView {

    private lateinit var adapter: MyCouponAdapter
    private val mCoupons = mutableListOf<CouponBean>()

    override fun setLayoutId(): Int = R.layout.fragment_payment_record

    override fun setupRecyclerView() {
        // The adapter exists only after this call, so getCouponList relies on setupRecyclerView
        // having run first.
        adapter = MyCouponAdapter(requireContext(), true)
        recyclerView.adapter = adapter
    }

    override fun onRefreshListener() {
        mCoupons.clear()
        mPresenter.getCouponList(page, pageSize, 1)
    }

    override fun onLoadingListener() {
        mPresenter.getCouponList(page, pageSize, 1)
    }

    override fun dataSetSize(): Int = mCoupons.size

    override fun getCouponList(result: BaseEntity<CouponBean>) {
        result.content?.let {
            mCoupons.addAll(it)
            adapter.setData(mCoupons)
            showSuccess(it)
        }
    }

    override fun initInjectComponent() {
        DaggerPaymentComponent.builder()
            .activityComponent(getActivityComponent())
            .paymentModule(PaymentModule())
            .build()
            .inject(this)
        mPresenter.attachView(this)
    }
}
