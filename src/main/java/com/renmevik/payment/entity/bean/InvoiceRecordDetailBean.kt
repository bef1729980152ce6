package com.renmevik.payment.entity.bean

/**
 * 开票详情的一行：type 0 标题，1 内容，2 金额，3 状态，其他为分割线
 */
class InvoiceRecordDetailBean(val type: Int, val title: String?, val value: String?)
