package com.renmevik.base.injection

import javax.inject.Scope

/**
 * Activity 级组件的作用域
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
