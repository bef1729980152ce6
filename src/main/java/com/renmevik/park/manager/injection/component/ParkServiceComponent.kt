/*
 * Declares the Dagger component that fills the @Inject fields of the parking-service screens.
 * Context and LifecycleProvider come from the required ActivityComponent, and the generated
 * builder throws if it is missing. ParkManagerModule binds ParkManagerService. No binding is
 * cached, so each injection builds fresh presenters. A screen must call its inject overload before
 * it touches injected fields.
 */
package com.renmevik.park.manager.injection.component

import com.renmevik.base.injection.PaymentComponentScope
import com.renmevik.base.injection.component.ActivityComponent
import com.renmevik.park.manager.injection.module.ParkManagerModule
import com.renmevik.park.manager.ui.activity.ArrearsListActivity
import com.renmevik.park.manager.ui.activity.MyParkingListActivity
import com.renmevik.park.manager.ui.activity.MyVehicleActivity
import com.renmevik.park.manager.ui.activity.ParkingReportActivity
import com.renmevik.park.manager.ui.activity.ParkingReportListActivity
import com.renmevik.park.manager.ui.activity.QuickPaymentActivity
import com.renmevik.park.manager.ui.activity.VehiclePaymentActivity
import com.renmevik.park.manager.ui.activity.VehiclePaymentResultActivity
import com.renmevik.park.manager.ui.fragment.FinishOrderFragment
import com.renmevik.park.manager.ui.fragment.UnFinishOrderFragment

import dagger.Component

/**
 * 车主服务的 Dagger 组件
 */
@PaymentComponentScope
@Component(modules = arrayOf(ParkManagerModule::class), dependencies = arrayOf(ActivityComponent::class))
interface ParkServiceComponent {
    /**
     * Also gets a VehiclePaymentResultAdapter built with the same Context.
     */
    fun inject(activity: VehiclePaymentResultActivity)
    fun inject(activity: MyVehicleActivity)
    /**
     * Shares VehiclePaymentPresenter's type with VehiclePaymentActivity, but each gets its own
     * instance.
     */
    fun inject(activity: QuickPaymentActivity)
    fun inject(activity: VehiclePaymentActivity)
    fun inject(activity: ArrearsListActivity)
    fun inject(activity: ParkingReportActivity)
    /**
     * List screens also receive a NetworkChangeEvent.
     */
    fun inject(activity: MyParkingListActivity)
    fun inject(activity: ParkingReportListActivity)
    /**
     * Both order fragments use ParkingOrderPresenter, each with its own instance.
     */
    fun inject(fragment: UnFinishOrderFragment)
    fun inject(fragment: FinishOrderFragment)
}
