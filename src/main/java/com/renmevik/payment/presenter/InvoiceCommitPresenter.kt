/*
 * Submits an invoice request to the server and gives the invoice commit view two locally built
 * data sets: stored invoice titles and a list made from the chosen orders. Only getCommitInvoice
 * checks the network and shows loading; the other two methods answer synchronously.
 */
package com.renmevik.payment.presenter

import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.payment.data.protocol.CommitInvoiceReq
import com.renmevik.payment.db.InvoiceTitleDao
import com.renmevik.payment.entity.InvoiceCommitEntity
import com.renmevik.payment.entity.bean.OrderBean
import com.renmevik.payment.presenter.view.InvoiceCommitView
import com.renmevik.payment.service.PaymentService

import java.util.ArrayList

import javax.inject.Inject

/**
 * @Despciption: 发票提交
 */
class InvoiceCommitPresenter @Inject constructor() : BasePresenter<InvoiceCommitView>() {
    @Inject
    lateinit var paymentService: PaymentService

    /**
     * 提交发票
     */
    fun getCommitInvoice(req: CommitInvoiceReq) {
        if (!checkNetWork()) return
        mView?.showLoading()
        execute(paymentService.getCommitInvoice(req), object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                super.onNext(t)
                mView?.getCommitInvoice(t)
            }
        }, lifecycleProvider)
    }

    /**
     * Reads from InvoiceTitleDao on the calling thread with the argument 1 and passes the result
     * straight to the view, with no server call.
     */
    fun getInvoiceTitle() {

        //先本地获取
        val list = InvoiceTitleDao.getInstance().find(1)
        mView?.getInvoiceTitle(list)
    }

    fun getInvoiceContent(orderBeans: List<OrderBean>) {
        val data = ArrayList<InvoiceCommitEntity>()
        // All given orders go into a single entity with fixed other fields. The view always gets a
        // list of size one, even when orderBeans is empty.
        data.add(InvoiceCommitEntity("1", "西四马路", "", orderBeans, 1))
        mView?.getInvoiceContent(data)
    }
}
