package com.renmevik.payment.entity

import com.renmevik.payment.entity.bean.InvoiceTitle

/**
 * 开票页的抬头与内容
 */
class InvoiceTitleEntity(val title: InvoiceTitle?, val data: MutableList<InvoiceCommitEntity>)
