/*
 * Shows paged DepositRecordBean rows from DepositRecordPresenter and opens DepositResultActivity
 * for the record that is tapped. The injected adapter is bound in setupRecyclerView; each response
 * appends to mRecords and passes the full list back to the adapter, while refresh clears mRecords
 * before requesting so earlier pages are not shown twice. dataSetSize reports the held row count
 * to the base fragment.
 */
package com.renmevik.payment.ui.fragment

import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ui.fragment.BaseRecyclerFragment
import com.renmevik.payment.R
import com.renmevik.payment.entity.bean.DepositRecordBean
import com.renmevik.payment.injection.component.DaggerPaymentComponent
import com.renmevik.payment.injection.module.PaymentModule
import com.renmevik.payment.presenter.DepositRecordPresenter
import com.renmevik.payment.presenter.view.DepositRecordView
import com.renmevik.payment.ui.activity.DepositResultActivity
import com.renmevik.payment.ui.adapter.DepositRecordAdapter
import javax.inject.Inject

/**
 * 提现记录，点击查看提现详情
 */
class DepositRecordFragment : BaseRecyclerFragment<DepositRecordPresenter>(), DepositRecordView {

    @Inject
    lateinit var adapter: DepositRecordAdapter
    private val mRecords = mutableListOf<DepositRecordBean>()

    override fun setLayoutId(): Int = R.layout.fragment_payment_record

    override fun setupRecyclerView() {
        recyclerView.adapter = adapter
        // The click callback receives the bean itself, so the detail screen gets the record
        // without a lookup by position.
        adapter.setOnItemClickListener { bean, _ ->
            DepositResultActivity.actionStart(requireActivity(), bean)
        }
    }

    override fun onRefreshListener() {
        mRecords.clear()
        mPresenter.getDepositRecordList(page, pageSize)
    }

    override fun onLoadingListener() {
        mPresenter.getDepositRecordList(page, pageSize)
    }

    override fun dataSetSize(): Int = mRecords.size

    override fun getDepositRecordList(result: BaseEntity<DepositRecordBean>) {
        // Null content skips both the adapter update and showSuccess, leaving the list as it was.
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
