/*
 * Declares callbacks that receive the Boolean outcome of adding, deleting or updating an invoice
 * title.
 */
package com.renmevik.payment.presenter.view

import com.renmevik.base.presenter.view.BaseView

interface AddInvoiceTitleView : BaseView {

    fun getAddInvoiceTitleResult(result: Boolean)

    fun getDeleteInvoiceTitleResult(result: Boolean)

    fun getUpdateInvoiceTitleResult(result: Boolean)

}
