/*
 * Mutable request body for the parking-fee payment call, filled in before it is passed to PayApi.
 */
package com.renmevik.pay.bean

/**
 * 停车缴费下单请求：ordertype 订单类型，paytype 1=支付宝 2=微信 3=钱包，paymode 支付渠道
 */
class PayOrderBean {
    var ordertype: Int = 0
    var carno: String = ""
    val couponlist: MutableList<Long> = ArrayList()
    var totalfee: Float = 0f
    var paymode: String = ""
    var paytype: Int = 0
    /**
     * Both fields start null and are written only through setUnPayList and setParkingFee.
     */
    private var unpaidlist: ArrayList<FeeListBean>? = null
    private var parkingfee: FeeListBean? = null

    /** 一次缴多笔欠费 */
    fun setUnPayList(list: ArrayList<FeeListBean>) {
        unpaidlist = list
    }

    /** 缴一笔停车费 */
    fun setParkingFee(fee: FeeListBean) {
        parkingfee = fee
    }
}
