package com.renmevik.payment.event

/**
 * Des:添加了银行卡
 */
class AddBankEvent
