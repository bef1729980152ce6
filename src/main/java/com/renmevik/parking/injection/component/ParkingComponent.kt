/*
 * Dagger component that fills the @Inject fields of the parking activities and fragments listed
 * below. ParkService comes from ParkModule, further bindings come from ParkManagerModule, and the
 * rest comes from the ActivityComponent it depends on, all under PaymentComponentScope. A screen
 * gets injected only if it has its own inject overload here, and the component must be built with
 * an ActivityComponent instance.
 */
package com.renmevik.parking.injection.component

import com.renmevik.base.injection.PaymentComponentScope
import com.renmevik.base.injection.component.ActivityComponent
import com.renmevik.park.manager.injection.module.ParkManagerModule
import com.renmevik.parking.injection.module.ParkModule
import com.renmevik.parking.ui.activity.HomeActivity
import com.renmevik.parking.ui.activity.InputMainSearchActivity
import com.renmevik.parking.ui.activity.MainActivity
import com.renmevik.parking.ui.activity.MainActivityV2
import com.renmevik.parking.ui.activity.ParkingCollectActivity
import com.renmevik.parking.ui.activity.ParkingContentActivity
import com.renmevik.parking.ui.activity.ParkingListActivity
import com.renmevik.parking.ui.activity.QRCodeActivity
import com.renmevik.parking.ui.activity.UserActivity
import com.renmevik.parking.ui.activity.UserInfoActivity
import com.renmevik.parking.ui.fragment.ParkingContentFragment
import com.renmevik.parking.ui.fragment.ParkingContentFragment2

import dagger.Component

/**
 * 停车场各界面的 Dagger 组件
 */
@PaymentComponentScope
@Component(modules = arrayOf(ParkModule::class, ParkManagerModule::class), dependencies = arrayOf(ActivityComponent::class))
interface ParkingComponent {
    /**
     * Dagger picks an overload by the declared parameter type, so each new screen needs its own
     * entry. A subclass passed here would only get the fields declared on the listed type.
     */
    fun inject(activity: HomeActivity)
    fun inject(activity: MainActivity)
    fun inject(activity: MainActivityV2)
    fun inject(activity: InputMainSearchActivity)
    fun inject(activity: ParkingContentActivity)
    fun inject(activity: ParkingListActivity)
    fun inject(activity: ParkingCollectActivity)
    fun inject(activity: QRCodeActivity)
    fun inject(activity: UserActivity)
    fun inject(activity: UserInfoActivity)
    fun inject(fragment: ParkingContentFragment)
    fun inject(fragment: ParkingContentFragment2)
}
