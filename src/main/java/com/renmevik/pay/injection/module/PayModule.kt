/*
 * Binds PayService to PayServiceImpl so that requests for the interface receive the Dagger-built
 * implementation.
 */
package com.renmevik.pay.injection.module

import com.renmevik.pay.service.PayService
import com.renmevik.pay.service.impl.PayServiceImpl

import dagger.Module
import dagger.Provides

/**
 * 支付模块：提供 PayService
 */
@Module
class PayModule {

    @Provides
    fun providerPayService(payService: PayServiceImpl): PayService {
        return payService
    }
}
