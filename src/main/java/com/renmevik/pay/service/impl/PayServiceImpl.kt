/*
 * Implements PayService by forwarding each call to PayRepository and adapting the response stream
 * with the base convert extensions.
 */
package com.renmevik.pay.service.impl

import com.renmevik.base.ext.convert
import com.renmevik.base.ext.convertBoolean
import com.renmevik.pay.bean.CheckPsdBean
import com.renmevik.pay.bean.PayBean
import com.renmevik.pay.bean.PayOrderBean
import com.renmevik.pay.data.repository.PayRepository
import com.renmevik.pay.service.PayService

import io.reactivex.Observable

import javax.inject.Inject

/**
 * 支付业务实现：转交 PayRepository
 */
class PayServiceImpl @Inject constructor() : PayService {

    /**
     * Set by the members injector after construction; calling any method before that throws,
     * because the property is lateinit.
     */
    @Inject
    lateinit var payRepository: PayRepository

    override fun checkPaymentPwd(password: String): Observable<CheckPsdBean> {
        return payRepository.checkPaymentPwd(password).convert()
    }

    override fun commitPayOrder(payOrder: PayOrderBean): Observable<PayBean> {
        return payRepository.commitPayOrder(payOrder).convert()
    }

    override fun commitPayOrderByWallet(payOrder: PayOrderBean): Observable<Boolean> {
        // Uses convertBoolean instead of convert to yield the Boolean stream.
        return payRepository.commitPayOrderByWallet(payOrder).convertBoolean()
    }
}
