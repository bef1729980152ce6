/*
 * Callbacks for monthly-card payment: the configuration, a vehicle's status, the order and the
 * password check.
 */
package com.renmevik.payment.presenter.view

import com.renmevik.base.presenter.view.BaseView
import com.renmevik.payment.entity.MonthlyOrderBean
import com.renmevik.payment.entity.bean.CheckPayPassword
import com.renmevik.payment.entity.bean.VehicleVipBean
import com.renmevik.payment.entity.bean.VipConfig

/**
 * 月卡缴费
 */
interface MonthlyPaymentView : BaseView {

    fun getVipConfig(t: VipConfig)

    /**
     * Separate from getVipConfig, so a failed config load can be handled on its own path.
     */
    fun getVipConfigError()

    fun getVehicleVipDetail(t: VehicleVipBean)

    /**
     * bean is nullable, so the receiver handles a missing order.
     */
    fun getMonthlyPayment(bean: MonthlyOrderBean?)

    /**
     * Gets the password check result as a CheckPayPassword object rather than a Boolean.
     */
    fun checkPaymentPsd(t: CheckPayPassword)
}
