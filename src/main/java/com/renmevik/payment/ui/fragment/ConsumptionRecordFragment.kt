/*
 * Shows a paged list of RechargeBean records by asking ConsumptionRecordPresenter with first
 * argument 2, appending each returned page to mRecords, which the injected adapter displays. The
 * base fragment drives it: refresh clears the list before requesting, load-more only requests, and
 * dataSetSize reports how many rows are held. initInjectComponent must run before any request,
 * since it fills mPresenter and adapter and then attaches this view.
 */
package com.renmevik.payment.ui.fragment

import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ui.fragment.BaseRecyclerFragment
import com.renmevik.payment.R
import com.renmevik.payment.entity.bean.RechargeBean
import com.renmevik.payment.injection.component.DaggerPaymentComponent
import com.renmevik.payment.injection.module.PaymentModule
import com.renmevik.payment.presenter.ConsumptionRecordPresenter
import com.renmevik.payment.presenter.view.ConsumptionRecordView
import com.renmevik.payment.ui.adapter.ConsumptionRecordAdapter
import javax.inject.Inject

/**
 * 消费记录（钱包支出）
 */
class ConsumptionRecordFragment : BaseRecyclerFragment<ConsumptionRecordPresenter>(), ConsumptionRecordView {

    @Inject
    lateinit var adapter: ConsumptionRecordAdapter
    private val mRecords = mutableListOf<RechargeBean>()

    override fun setLayoutId(): Int = R.layout.fragment_payment_record

    override fun setupRecyclerView() {
        recyclerView.adapter = adapter
    }

    override fun onRefreshListener() {
        // Clearing first makes a refresh replace the old rows instead of appending to them.
        mRecords.clear()
        mPresenter.getConsumptionRechargeList(2, page, pageSize)
    }

    override fun onLoadingListener() {
        mPresenter.getConsumptionRechargeList(2, page, pageSize)
    }

    override fun dataSetSize(): Int = mRecords.size

    override fun getConsumptionRechargeList(result: BaseEntity<RechargeBean>) {
        // A null content drops the response without touching the adapter or calling showSuccess.
        result.content?.let {
            mRecords.addAll(it)
            adapter.setData(mRecords)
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
