/*
 * Singleton-scoped component that exposes the application Context supplied by AppModule.
 */
package com.renmevik.base.injection.component

import android.content.Context
import com.renmevik.base.injection.module.AppModule
import dagger.Component
import javax.inject.Singleton

/**
 * Application 级组件
 */
@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {
    fun context(): Context
}
