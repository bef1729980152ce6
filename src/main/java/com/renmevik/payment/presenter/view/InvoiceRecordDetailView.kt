/*
 * Declares a callback that receives whether an invoice record was deleted.
 */
package com.renmevik.payment.presenter.view

import com.renmevik.base.presenter.view.BaseView

interface InvoiceRecordDetailView : BaseView {

    /**
     * 删除开票记录
     */
    fun getDelInvoiceRecord(result: Boolean)
}
