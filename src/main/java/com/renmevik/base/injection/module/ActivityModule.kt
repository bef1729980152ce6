/*
 * Binds the given activity as both Activity and Context under ActivityScope, so a component hands
 * out the same instance on every request.
 */
package com.renmevik.base.injection.module

import android.app.Activity
import android.content.Context
import com.renmevik.base.injection.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * Activity 级 Module
 */
@Module
class ActivityModule(private val activity: Activity) {

    @ActivityScope
    @Provides
    fun providesActivity(): Activity = activity

    @ActivityScope
    @Provides
    fun providesContext(): Context = activity
}
