/*
 * Dagger component under PaymentComponentScope that injects ChoicePayFragment using PayModule and
 * a required ActivityComponent.
 */
package com.renmevik.pay.injection.component

import com.renmevik.base.injection.PaymentComponentScope
import com.renmevik.base.injection.component.ActivityComponent
import com.renmevik.pay.injection.module.PayModule
import com.renmevik.pay.ui.fragment.ChoicePayFragment

import dagger.Component

/**
 * 支付弹窗的 Dagger 组件
 */
@PaymentComponentScope
@Component(modules = arrayOf(PayModule::class), dependencies = arrayOf(ActivityComponent::class))
interface PayComponent {
    /**
     * DaggerPayComponent's builder throws IllegalStateException if no ActivityComponent was set
     * before build.
     */
    fun inject(fragment: ChoicePayFragment)
}
