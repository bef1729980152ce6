/*
 * Binds the ParkService interface to ParkServiceImpl, so Dagger constructs the implementation
 * wherever ParkService is injected.
 */
package com.renmevik.parking.injection.module

import com.renmevik.parking.service.ParkService
import com.renmevik.parking.service.impl.ParkServiceImpl
import dagger.Module
import dagger.Provides

/**
 * 停车场业务模块：ParkService 由 ParkServiceImpl 提供
 */
@Module
class ParkModule {

    @Provides
    fun providerParkService(service: ParkServiceImpl): ParkService {
        return service
    }
}
