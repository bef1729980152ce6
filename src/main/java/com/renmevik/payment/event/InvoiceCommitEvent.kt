package com.renmevik.payment.event

import com.renmevik.payment.entity.bean.InvoiceTitle

/**
 * Des:提交发票事件
 */
class InvoiceCommitEvent(val invoiceTitle: InvoiceTitle)
