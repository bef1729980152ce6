/*
 * Wraps each PayApi call in a plain repository method; checkPaymentPwd builds a CheckPsdReq from
 * the raw password.
 */
package com.renmevik.pay.data.repository

import com.renmevik.base.data.net.RetrofitFactory
import com.renmevik.base.data.protocol.BaseResp
import com.renmevik.pay.bean.CheckPsdBean
import com.renmevik.pay.bean.PayBean
import com.renmevik.pay.bean.PayOrderBean
import com.renmevik.pay.data.api.PayApi
import com.renmevik.pay.data.protocol.CheckPsdReq

import io.reactivex.Observable

import javax.inject.Inject

/**
 * 支付数据仓库
 */
class PayRepository @Inject constructor() {

    /**
     * The getter runs on every access, so each call asks RetrofitFactory for a new PayApi proxy
     * instead of keeping one.
     */
    private val api: PayApi
        get() = RetrofitFactory.instance.create(PayApi::class.java)

    fun checkPaymentPwd(password: String): Observable<BaseResp<CheckPsdBean>> {
        return api.checkPaymentPwd(CheckPsdReq(password))
    }

    fun commitPayOrder(payOrder: PayOrderBean): Observable<BaseResp<PayBean>> {
        return api.commitPayOrder(payOrder)
    }

    /**
     * Uses the same endpoint as commitPayOrder, but the response body is typed Any? and its
     * content is not read.
     */
    fun commitPayOrderByWallet(payOrder: PayOrderBean): Observable<BaseResp<Any?>> {
        return api.commitPayOrderByWallet(payOrder)
    }
}
