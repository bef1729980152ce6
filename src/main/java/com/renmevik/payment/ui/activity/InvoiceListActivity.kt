/*
 * Shows a paged list of orders that can be selected for invoicing, keeps a running total of the
 * selected amounts, and hands the selected ids and that total to InvoiceCommitActivity. The
 * presenter delivers each page to getInvoiceListResult, which appends it to invoices. Taps set the
 * select flag on those same beans, and refreshView then rebuilds selectInvoices, totalAmount and
 * the footer views from invoices. An InvoiceListEvent on the bus starts an automatic refresh; that
 * subscription is registered under this activity and released by Bus.unregister in onDestroy.
 */
package com.renmevik.payment.ui.activity

import android.os.Bundle
import com.renmevik.base.anim.AnimationUtils
import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ext.onClick
import com.renmevik.base.ext.registerInBus
import com.renmevik.base.ui.activity.BaseRecyclerActivity
import com.renmevik.base.utils.AndroidUtils
import com.renmevik.base.utils.DecimalUtils
import com.renmevik.base.utils.MyRecyclerDecoration
import com.renmevik.payment.R
import com.renmevik.payment.entity.bean.OrderBean
import com.renmevik.payment.event.InvoiceListEvent
import com.renmevik.payment.injection.component.DaggerPaymentComponent
import com.renmevik.payment.injection.module.PaymentModule
import com.renmevik.payment.presenter.InvoiceListPresenter
import com.renmevik.payment.presenter.view.InvoiceListView
import com.renmevik.payment.ui.adapter.InvoiceListAdapter
import com.renmevik.rxbus.Bus
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_invoice_list.*
import org.jetbrains.anko.startActivity

class InvoiceListActivity : BaseRecyclerActivity<InvoiceListPresenter>(), InvoiceListView {


    override fun setLayoutId(): Int = R.layout.activity_invoice_list

    @Inject
    lateinit var adapter: InvoiceListAdapter

    private var invoices: MutableList<OrderBean> = mutableListOf()
    /**
     * Filtered copy of invoices that refreshView rebuilds; the place click reads it, so it is only
     * current after refreshView has run.
     */
    private var selectInvoices: List<OrderBean> = mutableListOf()
    /**
     * Sum of the selected amounts, or 0f when nothing is selected.
     */
    private var totalAmount: Float = 0f


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initEvent()
    }

    override fun initInjectComponent() {
        DaggerPaymentComponent.builder()
            .activityComponent(activityComponent)
            .paymentModule(PaymentModule())
            .build()
            .inject(this)
        // Set after injection so the presenter's callbacks reach this activity.
        mPresenter.mView = this
    }

    private fun initData() {
        headBar.setRightViewClickListener {
            startActivity<InvoiceRecordActivity>()
        }
    }

    private fun initEvent() {
        place.onClick {
            // With nothing selected no screen is opened; refreshView also disables place in that
            // case.
            if (selectInvoices.isEmpty()) return@onClick
            InvoiceCommitActivity.actionStart(this, selectInvoices.map { it.id }, totalAmount)
        }


        // Flips select on every entry equal to the clicked bean, redraws only the row at index,
        // then recomputes the selection and total.
        adapter.setOnItemClickListener { t, index ->
            for (item in invoices) {
                if (item == t) {
                    item.select = !item.select
                }
            }
            adapter.notifyItemChanged(index)
            refreshView()
        }
        // Only ever selects; there is no deselect-all path. setData redraws every row because all
        // flags may have changed.
        llChoiceAll.onClick {
            for (item in invoices) {
                item.select = true
            }
            adapter.setData(invoices)
            refreshView()
        }

        Bus.bus.ofType(InvoiceListEvent::class.java).subscribe {
            refreshLayout.autoRefresh()
        }.registerInBus(this)

    }

    override fun onRefreshListener() {
        page = DEFAULT_FIRST_PAGE
        // Cleared before the request so the first page replaces the old list instead of being
        // appended to it.
        invoices.clear()
        mPresenter.startInvoiceListResult(1, page, 10)
    }

    override fun onLoadingListener() {
        // Uses the current page; page is not advanced in this class.
        mPresenter.startInvoiceListResult(1, page, 10)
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
        recyclerView.adapter = adapter

    }

    override fun dataSetSize(): Int = invoices.size


    private fun refreshView() {
        selectInvoices = invoices.filter { it.select }
        // The empty branch is needed because reduce throws on an empty list. Example: amounts 12.5
        // and 7.3 are added as strings by DecimalUtils, giving 19.8, and the result is turned back
        // into a Float.
        totalAmount = if (selectInvoices.isEmpty()){
            place.isEnabled = false
            0f
        }else{
            place.isEnabled = true
            selectInvoices.map { it.amount }.reduce { f1, f2 -> DecimalUtils.add(f1.toString(), f2.toString()).toFloat() }
        }
        priceTv.setPrice(totalAmount.toString())
        num.text = selectInvoices.size.toString()
        // With an empty list, 0 == 0, so the select-all icon shows as selected.
        ivChoiceAll.isSelected = selectInvoices.size == invoices.size
    }

    override fun getInvoiceListResult(result: BaseEntity<OrderBean>) {
        result.content?.let {
            invoices.addAll(it)
            adapter.setData(invoices)
            showSuccess(it)
        }
        // Runs even when content is null, so the footer always matches the list held now.
        refreshView()
    }

    override fun onDestroy() {
        super.onDestroy()
        AnimationUtils.cancelAnimation()
        Bus.unregister(this)
    }

    override fun refreshInvoiceListError(msg: String) {

    }
}
