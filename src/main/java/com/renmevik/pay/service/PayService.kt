/*
 * Declares the three payment calls a presenter uses (password check, third-party order and wallet
 * payment), each returned as an Observable.
 */
package com.renmevik.pay.service

import com.renmevik.pay.bean.CheckPsdBean
import com.renmevik.pay.bean.PayBean
import com.renmevik.pay.bean.PayOrderBean

import io.reactivex.Observable

/**
 * 支付业务
 */
interface PayService {

    fun checkPaymentPwd(password: String): Observable<CheckPsdBean>

    fun commitPayOrder(payOrder: PayOrderBean): Observable<PayBean>

    fun commitPayOrderByWallet(payOrder: PayOrderBean): Observable<Boolean>
}
