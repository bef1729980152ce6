package com.renmevik.payment.event

/**
 * Des:是否刷新开票列表
 */
class InvoiceListEvent
