/*
 * Declares callbacks for the list of invoice titles and for the Boolean outcome of deleting one.
 */
package com.renmevik.payment.presenter.view

import com.renmevik.base.presenter.view.BaseView
import com.renmevik.payment.entity.bean.InvoiceTitle

interface InvoiceTitleListView : BaseView {

    fun getInvoiceTitleResult(result: List<InvoiceTitle>)

    fun getDeleteInvoiceTitleResult(t: Boolean)

}
