/*
 * Dagger module that binds the PaymentService interface to PaymentServiceImpl for every presenter
 * that injects it.
 */
package com.renmevik.payment.injection.module

import com.renmevik.payment.service.PaymentService
import com.renmevik.payment.service.impl.PaymentServiceImpl
import dagger.Module
import dagger.Provides

/**
 * 支付业务模块：PaymentService 由 PaymentServiceImpl 提供
 */
@Module
class PaymentModule {

    /**
     * Returns the injected implementation unchanged. Dagger rejects null here.
     */
    @Provides
    fun providerPaymentService(service: PaymentServiceImpl): PaymentService {
        return service
    }
}
