package com.renmevik.payment.event

/**
 * Des:月卡缴费完成，刷新月卡记录
 */
class MonthlyPaymentEvent
