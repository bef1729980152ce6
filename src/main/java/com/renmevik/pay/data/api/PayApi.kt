package com.renmevik.pay.data.api

import com.renmevik.base.data.protocol.BaseResp
import com.renmevik.pay.bean.CheckPsdBean
import com.renmevik.pay.bean.PayBean
import com.renmevik.pay.bean.PayOrderBean
import com.renmevik.pay.data.protocol.CheckPsdReq

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 支付相关接口
 */
interface PayApi {

    /**
     * 校验支付密码
     */
    @POST("/app/checkPaymentPwd")
    fun checkPaymentPwd(@Body req: CheckPsdReq): Observable<BaseResp<CheckPsdBean>>

    /**
     * 停车缴费：支付宝、微信下单
     */
    @POST("/app/parkingFeePay")
    fun commitPayOrder(@Body req: PayOrderBean): Observable<BaseResp<PayBean>>

    /**
     * 停车缴费：钱包支付
     */
    @POST("/app/parkingFeePay")
    fun commitPayOrderByWallet(@Body req: PayOrderBean): Observable<BaseResp<Any?>>
}
