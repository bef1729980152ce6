package com.renmevik.base.injection

import javax.inject.Scope

/**
 * 支付模块组件的作用域
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentComponentScope
