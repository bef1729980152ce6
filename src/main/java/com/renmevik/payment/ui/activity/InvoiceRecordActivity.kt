/*
 * Lists past invoice records, drawn with the activity_exchange_coupon layout. Tapping a record
 * opens InvoiceRecordDetailActivity with that record. Each page the presenter returns through
 * getInvoiceRecordList is appended to invoices and passed to the adapter. A pull-to-refresh only
 * sends a request while invoices is empty. Load-more requests the current page using pageSize from
 * the base class.
 */
package com.renmevik.payment.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ui.activity.BaseRecyclerActivity
import com.renmevik.base.utils.AndroidUtils
import com.renmevik.base.utils.MyRecyclerDecoration
import com.renmevik.payment.R
import com.renmevik.payment.entity.bean.InvoiceRecordBean
import com.renmevik.payment.injection.component.DaggerPaymentComponent
import com.renmevik.payment.injection.module.PaymentModule
import com.renmevik.payment.presenter.InvoiceRecordPresenter
import com.renmevik.payment.presenter.view.InvoiceRecordView
import com.renmevik.payment.ui.adapter.InvoiceRecordAdapter
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_exchange_coupon.*

class InvoiceRecordActivity : BaseRecyclerActivity<InvoiceRecordPresenter>(), InvoiceRecordView {


    // The synthetic import names the same layout, so headBar and recyclerView resolve to views in
    // activity_exchange_coupon.
    override fun setLayoutId(): Int = R.layout.activity_exchange_coupon

    @Inject
    lateinit var adapter: InvoiceRecordAdapter

    private val invoices: MutableList<InvoiceRecordBean> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun initInjectComponent() {
        DaggerPaymentComponent.builder()
            .activityComponent(activityComponent)
            .paymentModule(PaymentModule())
            .build()
            .inject(this)
        mPresenter.mView = this
    }

    private fun initData() {
        headBar.setTitleText(getStringExt(R.string.invoice_record))
        headBar.rightLinearLayout.visibility = View.GONE
        // Sets the layout manager, adapter and spacing here. setupRecyclerView assigns the same
        // injected adapter again.
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
            MyRecyclerDecoration(
                AndroidUtils.dip2Px(this, 16f).toInt(), AndroidUtils.dip2Px(
                    this, 30f
                ).toInt()
            )
        )
        // The position argument is not used; only the clicked bean is passed on.
        adapter.setOnItemClickListener { invoiceRecordBean, i ->
            InvoiceRecordDetailActivity.actionStart(this, invoiceRecordBean)
        }
    }

    override fun getInvoiceRecordList(result: BaseEntity<InvoiceRecordBean>) {
        result.content?.let {
            invoices.addAll(it)
            adapter.setData(invoices)
            showSuccess(it)
        }
    }

    override fun onRefreshListener() {
        // Already loaded records are kept; a refresh only finishes the animation
        when (invoices.size) {
            // The first request uses a fixed size of 10, while onLoadingListener uses pageSize.
            0 -> {
                page = DEFAULT_FIRST_PAGE
                invoices.clear()
                mPresenter.startInvoiceRecordList(page, 10)
            }
            else -> {
                // Closes the refresh indicator, passing 1000 as its delay, without sending any
                // request.
                refreshLayout.finishRefresh(1000)
            }
        }
    }

    override fun onLoadingListener() {
        // Appends to invoices without clearing it, so pages build up until the list is emptied.
        mPresenter.startInvoiceRecordList(page, pageSize)
    }

    override fun setupRecyclerView() {
        recyclerView.adapter = adapter
    }

    override fun dataSetSize(): Int = invoices.size
}
