/*
 * Declares callbacks that deliver invoice content entries, the outcome of submitting an invoice,
 * and the saved invoice titles to the screen.
 */
package com.renmevik.payment.presenter.view

import com.renmevik.base.presenter.view.BaseView
import com.renmevik.payment.entity.InvoiceCommitEntity
import com.renmevik.payment.entity.bean.InvoiceTitle

interface InvoiceCommitView : BaseView {

    fun getInvoiceContent(contents: List<InvoiceCommitEntity>)

    fun getCommitInvoice(result: Boolean)

    fun getInvoiceTitle(titles: List<InvoiceTitle>)

}
