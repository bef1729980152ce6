/*
 * Binds ParkManagerService to ParkManagerServiceImpl, which Dagger builds and injects with
 * ParkManagerRepository.
 */
package com.renmevik.park.manager.injection.module

import com.renmevik.park.manager.service.ParkManagerService
import com.renmevik.park.manager.service.impl.ParkManagerServiceImpl

import dagger.Module
import dagger.Provides

/**
 * 车主服务模块：提供 ParkManagerService
 */
@Module
class ParkManagerModule {

    @Provides
    fun providerParkManagerService(service: ParkManagerServiceImpl): ParkManagerService {
        // Unscoped, so every injection gets a new implementation.
        return service
    }
}
