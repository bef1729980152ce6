package com.renmevik.payment.entity.bean

/**
 * 月卡记录：续费时以它的车辆、停车场和有效期打开月卡缴费
 */
class MonthlyPaymentBean(
    val starttime: String,
    val endtime: String,
    val carno: String?,
    val parkid: String?,
    val parkname: String?,
    val parktype: Int?,
    val amount: Float
)
