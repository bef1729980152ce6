/*
 * Declares a callback that receives invoice records as a BaseEntity-wrapped InvoiceRecordBean
 * result.
 */
package com.renmevik.payment.presenter.view

import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.presenter.view.BaseView
import com.renmevik.payment.entity.bean.InvoiceRecordBean

interface InvoiceRecordView : BaseView {
    /**
     * 开票记录
     */
    fun getInvoiceRecordList(result: BaseEntity<InvoiceRecordBean>)
}
