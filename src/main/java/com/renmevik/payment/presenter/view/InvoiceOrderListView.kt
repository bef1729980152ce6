/*
 * Declares a single callback that hands a BaseEntity page of OrderBean orders to the screen.
 */
package com.renmevik.payment.presenter.view

import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.presenter.view.BaseView
import com.renmevik.payment.entity.bean.OrderBean

interface InvoiceOrderListView : BaseView {

    fun showOrder(t: BaseEntity<OrderBean>)
}
