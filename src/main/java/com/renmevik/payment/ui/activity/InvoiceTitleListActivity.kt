/*
 * Shows a paged, refreshable list of invoice titles and lets the user pick or delete one. Tapping
 * an item posts InvoiceCommitEvent on the Bus with that title and closes the screen. Long-pressing
 * asks for confirmation, stores the title in deletingTitle and asks the presenter to delete it by
 * id. getDeleteInvoiceTitleResult then removes that stored title from invoices. Refreshing resets
 * the page and clears invoices, and getInvoiceTitleResult appends each returned page and rebinds
 * the adapter. An AddInvoiceTitleEvent on the Bus triggers an automatic refresh.
 */
package com.renmevik.payment.ui.activity

import android.content.DialogInterface
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.Toast

import com.renmevik.base.ext.onClick
import com.renmevik.base.ext.registerInBus
import com.renmevik.base.ui.activity.BaseRecyclerActivity
import com.renmevik.base.utils.AndroidUtils
import com.renmevik.base.utils.MyRecyclerDecoration
import com.renmevik.base.widgets.DialogUtils
import com.renmevik.base.widgets.HeaderBar
import com.renmevik.payment.R
import com.renmevik.payment.entity.bean.InvoiceTitle
import com.renmevik.payment.event.AddInvoiceTitleEvent
import com.renmevik.payment.event.InvoiceCommitEvent
import com.renmevik.payment.injection.component.DaggerPaymentComponent
import com.renmevik.payment.injection.module.PaymentModule
import com.renmevik.payment.presenter.InvoiceTitleListPresenter
import com.renmevik.payment.presenter.view.InvoiceTitleListView
import com.renmevik.payment.ui.adapter.InvoiceTitleListAdapter
import com.renmevik.rxbus.Bus

/**
 * 发票抬头列表
 */
class InvoiceTitleListActivity : BaseRecyclerActivity<InvoiceTitleListPresenter>(), InvoiceTitleListView {
    /**
     * Assigned only in setupRecyclerView. initData reads it, so setupRecyclerView must already
     * have run, or this lateinit access throws.
     */
    private lateinit var adapter: InvoiceTitleListAdapter
    /**
     * Holds every page loaded since the last refresh. dataSetSize reports its size, and it is the
     * list handed to the adapter.
     */
    var invoices: MutableList<InvoiceTitle> = ArrayList()
    /**
     * Keeps the title the user confirmed for deletion until the delete result arrives. A second
     * confirmation before that result arrives overwrites it.
     */
    private var deletingTitle: InvoiceTitle? = null

    override fun setLayoutId(): Int {
        return R.layout.activity_invoice_title_list
    }

    override fun initInjectComponent() {
        DaggerPaymentComponent.builder().activityComponent(activityComponent).paymentModule(PaymentModule()).build().inject(this)
        // The view is attached after inject, because mPresenter is only set by the injection on
        // the previous line.
        mPresenter.setMView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initEvent()
    }

    private fun initData() {
        findViewById<HeaderBar>(R.id.headBar).setTitleText(resources.getString(R.string.invoice_title))
        // The title is sent before finish(), so whoever listens for InvoiceCommitEvent receives
        // the choice as this screen closes.
        adapter.setOnItemClickListener { data: InvoiceTitle, _: Int ->
            Bus.send(InvoiceCommitEvent(data))
            finish()
        }
        adapter.setOnItemLongClickListener { data: InvoiceTitle, _: Int ->
            DialogUtils.instance.showActionDialog(this, resources.getString(R.string.delete_invoice_title_lab), null,
                resources.getString(R.string.cancel),
                resources.getString(R.string.right),
                DialogInterface.OnClickListener { _, _ ->
                    deletingTitle = data
                    // The title leaves the local list and the adapter only when
                    // getDeleteInvoiceTitleResult reports it deleted; a refused deletion keeps it.
                    mPresenter.startDeleteInvoiceTitleResult(data.id)
                },
                null
            )
        }
    }

    private fun initEvent() {
        findViewById<LinearLayout>(R.id.commit).onClick {
            AddInvoiceTitleActivity.actionStart(this)
        }
        // registerInBus(this) ties this subscription to the activity so that Bus.unregister(this)
        // in onDestroy can release it.
        Bus.bus.ofType<AddInvoiceTitleEvent>(AddInvoiceTitleEvent::class.java).subscribe {
            refreshLayout.autoRefresh()
        }.registerInBus(this)
    }

    override fun onRefreshListener() {
        page = DEFAULT_FIRST_PAGE
        // getInvoiceTitleResult appends to invoices, so clearing here makes the first page replace
        // the old list instead of duplicating it.
        invoices.clear()
        mPresenter.startInvoiceTitleList(page, pageSize)
    }

    override fun onLoadingListener() {
        // Requests with the current page value; this method does not change page itself.
        mPresenter.startInvoiceTitleList(page, pageSize)
    }

    override fun setupRecyclerView() {
        adapter = InvoiceTitleListAdapter(this)
        recyclerView.addItemDecoration(MyRecyclerDecoration(AndroidUtils.dip2Px(this, 16f).toInt(), AndroidUtils.dip2Px(this, 30f).toInt()))
        recyclerView.adapter = adapter
    }

    override fun dataSetSize(): Int {
        return invoices.size
    }

    /**
     * 发票抬头删除结果
     */
    override fun getDeleteInvoiceTitleResult(t: Boolean) {
        // Removes the first element equal to deletingTitle. If it is null or no longer in the
        // list, nothing is removed.
        invoices.remove(deletingTitle)
        Toast.makeText(this, "删除发票抬头成功", Toast.LENGTH_SHORT).show()
        // Re-binds the list that now lacks the deleted title.
        adapter.setData(invoices)
    }

    override fun getInvoiceTitleResult(result: List<InvoiceTitle>) {
        // An empty page leaves the list and adapter untouched, but showSuccess below is still
        // called with it.
        if (result.isNotEmpty()) {
            invoices.addAll(result)
            adapter.setData(invoices)
        }
        showSuccess(result)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the Bus subscriptions registered with registerInBus(this) in initEvent.
        Bus.unregister(this)
    }
}
