package com.renmevik.payment.event

/**
 * Des:添加了发票信息
 */
class AddInvoiceTitleEvent
