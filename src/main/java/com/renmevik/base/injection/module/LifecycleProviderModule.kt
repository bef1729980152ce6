/*
 * Provides the lifecycle provider it was built with. The binding is unscoped, but it always
 * returns that one stored object.
 */
package com.renmevik.base.injection.module

import com.trello.rxlifecycle2.LifecycleProvider
import dagger.Module
import dagger.Provides

/**
 * Rx生命周期管理 Module
 */
@Module
class LifecycleProviderModule(private val lifecycleProvider: LifecycleProvider<*>) {

    @Provides
    fun providesLifecycleProvider(): LifecycleProvider<*> = lifecycleProvider
}
