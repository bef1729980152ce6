/*
 * Provides the Application as the singleton Context, so injected code gets the application context
 * rather than an activity.
 */
package com.renmevik.base.injection.module

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Application 级 Module
 */
@Module
class AppModule(private val context: Application) {

    @Singleton
    @Provides
    fun providesContext(): Context = context
}
