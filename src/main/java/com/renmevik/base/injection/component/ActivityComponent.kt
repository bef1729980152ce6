/*
 * Dagger component for a single activity, built once per screen. It exposes the activity, its
 * Context and its Rx lifecycle provider to dependent components, and takes application-level
 * bindings from AppComponent.
 */
package com.renmevik.base.injection.component

import android.app.Activity
import android.content.Context
import com.renmevik.base.injection.ActivityScope
import com.renmevik.base.injection.module.ActivityModule
import com.renmevik.base.injection.module.LifecycleProviderModule
import com.trello.rxlifecycle2.LifecycleProvider
import dagger.Component

/**
 * Activity 级组件：各业务组件依赖它取得界面的 Context 与生命周期
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ActivityModule::class, LifecycleProviderModule::class])
interface ActivityComponent {
    fun activity(): Activity
    fun context(): Context
    fun lifecycleProvider(): LifecycleProvider<*>
}
