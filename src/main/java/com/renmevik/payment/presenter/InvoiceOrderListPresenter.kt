/*
 * Fetches the orders linked to one invoice by id and passes the whole response to the view's
 * showOrder.
 */
package com.renmevik.payment.presenter

import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.payment.entity.bean.OrderBean
import com.renmevik.payment.presenter.view.InvoiceOrderListView
import com.renmevik.payment.service.PaymentService

import javax.inject.Inject

class InvoiceOrderListPresenter @Inject constructor() : BasePresenter<InvoiceOrderListView>() {

    @Inject
    lateinit var service: PaymentService

    /**
     * No network check or loading indicator comes before this request, and onNext forwards the
     * result without calling the base onNext.
     */
    fun startInvoiceListResult(id: Int) {
        execute(service.getOrderByInvoice(id), object : BaseObserver<BaseEntity<OrderBean>>(mView) {
            override fun onNext(t: BaseEntity<OrderBean>) {
                mView?.showOrder(t)
            }
        }, lifecycleProvider)
    }
}
