/*
 * Binds SpaceService to SpaceServiceImpl, which is built through its injectable constructor.
 */
package com.renmevik.shimin.space.injection.module

import com.renmevik.shimin.space.service.SpaceService
import com.renmevik.shimin.space.service.impl.SpaceServiceImpl

import dagger.Module
import dagger.Provides

/**
 * 车位预约模块：提供 SpaceService
 */
@Module
class ParkingSpaceModule {

    /**
     * There is no scope here, so each request for SpaceService gets a new SpaceServiceImpl,
     * returned unchanged.
     */
    @Provides
    fun providerSpaceService(service: SpaceServiceImpl): SpaceService {
        return service
    }
}
