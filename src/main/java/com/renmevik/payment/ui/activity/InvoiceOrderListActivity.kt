/*
 * Shows the orders that belong to one invoice, whose id arrives in the INVOICE_ID extra that
 * actionStart puts on the intent. A refresh clears invoices and asks the presenter for that
 * invoice's orders. The result comes back through showOrder, which appends the orders and gives
 * the whole list to the adapter. Load-more is switched off, because the request takes no page
 * arguments.
 */
package com.renmevik.payment.ui.activity

import android.app.Activity
import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ui.activity.BaseRecyclerActivity
import com.renmevik.base.utils.AndroidUtils
import com.renmevik.base.utils.MyRecyclerDecoration
import com.renmevik.payment.R
import com.renmevik.payment.entity.bean.OrderBean
import com.renmevik.payment.injection.component.DaggerPaymentComponent
import com.renmevik.payment.injection.module.PaymentModule
import com.renmevik.payment.presenter.InvoiceOrderListPresenter
import com.renmevik.payment.presenter.view.InvoiceOrderListView
import com.renmevik.payment.ui.adapter.InvoiceOrderListAdapter
import javax.inject.Inject
import org.jetbrains.anko.startActivity

class InvoiceOrderListActivity : BaseRecyclerActivity<InvoiceOrderListPresenter>(),
    InvoiceOrderListView {
    override fun setLayoutId(): Int = R.layout.activity_invoice_order_list

    @Inject
    lateinit var adapter: InvoiceOrderListAdapter

    /**
     * Stays -1 when the launching intent has no INVOICE_ID extra; that value is still sent to the
     * presenter.
     */
    private var invoiceId = -1
    private val invoices: MutableList<OrderBean> = mutableListOf()

    override fun setupViews() {
        // Both request methods send invoiceId, so it is read here from the launching intent.
        invoiceId = intent.getIntExtra(INVOICE_ID, -1)
    }

    override fun initInjectComponent() {
        DaggerPaymentComponent.builder()
            .activityComponent(activityComponent)
            .paymentModule(PaymentModule())
            .build()
            .inject(this)
        mPresenter.mView = this
    }

    override fun setupRecyclerView() {
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(
            MyRecyclerDecoration(
                AndroidUtils.dip2Px(this, 16f).toInt(), AndroidUtils.dip2Px(
                    this, 30f
                ).toInt()
            )
        )
        // Turned off because startInvoiceListResult takes only the invoice id and no page or size.
        refreshLayout.setEnableLoadMore(false)
        recyclerView.adapter = adapter
    }

    override fun dataSetSize(): Int = invoices.size

    override fun showOrder(t: BaseEntity<OrderBean>) {
        t.content?.let {
            invoices.addAll(it)
            adapter.setData(invoices)
            showSuccess(it)
        }
    }

    override fun onRefreshListener() {
        // Resets page for the base class, although this request does not use it.
        page = DEFAULT_FIRST_PAGE
        invoices.clear()
        mPresenter.startInvoiceListResult(invoiceId)
    }

    override fun onLoadingListener() {
        // Sends the same request as a refresh but does not clear invoices first.
        mPresenter.startInvoiceListResult(invoiceId)
    }

    companion object {
        const val INVOICE_ID = "invoiceId"
        /**
         * The only place that writes INVOICE_ID, so callers should start this screen through it.
         */
        fun actionStart(activity: Activity, invoiceId: Int) {
            activity.startActivity<InvoiceOrderListActivity>(
                INVOICE_ID to invoiceId
            )
        }
    }
}
