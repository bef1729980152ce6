/*
 * Wires the parking-space screens together: the module supplies SpaceService, ActivityComponent
 * supplies the shared bindings, and each inject call fills the target's injected fields, such as
 * its presenter.
 */
package com.renmevik.shimin.space.injection

import com.renmevik.base.injection.PaymentComponentScope
import com.renmevik.base.injection.component.ActivityComponent
import com.renmevik.shimin.space.injection.module.ParkingSpaceModule
import com.renmevik.shimin.space.ui.activity.ParkingSpaceActivity
import com.renmevik.shimin.space.ui.activity.SpaceSuccessActivity
import com.renmevik.shimin.space.ui.fragment.ParkingSpaceOrderFragment

import dagger.Component

/**
 * 车位预约的 Dagger 组件
 */
@PaymentComponentScope
@Component(modules = arrayOf(ParkingSpaceModule::class), dependencies = arrayOf(ActivityComponent::class))
interface ParkingSpaceComponent {
    /**
     * Fills the target's injected fields, which stay unset until this call has run.
     */
    fun inject(activity: ParkingSpaceActivity)
    fun inject(activity: SpaceSuccessActivity)
    fun inject(fragment: ParkingSpaceOrderFragment)
}
