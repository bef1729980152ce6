/*
 * Loads a park's monthly-card config, looks up a plate's monthly card, and places monthly-card
 * orders for the MonthlyPaymentView. Orders branch on pay type: wallet payments go to a separate
 * call that announces success on the Bus, while other types hand an order object to the view.
 * Every request is skipped when checkNetWork fails and otherwise runs through execute with the
 * injected lifecycleProvider.
 */
package com.renmevik.payment.presenter

import com.renmevik.pay.event.PayResultEvent
import com.renmevik.pay.view.PaymentView
import com.renmevik.payment.data.protocol.MonthlyPaymentReq
import com.renmevik.payment.entity.MonthlyOrderBean
import com.renmevik.payment.entity.bean.VehicleVipBean
import com.renmevik.payment.entity.bean.VipConfig
import com.renmevik.rxbus.Bus
import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.payment.presenter.view.MonthlyPaymentView
import com.renmevik.payment.service.PaymentService
import javax.inject.Inject

/**
 * 月卡缴费
 */
class MonthlyPaymentPresenter @Inject constructor() : BasePresenter<MonthlyPaymentView>() {

    @Inject
    lateinit var paymentService: PaymentService

    /**
     * 停车场的月卡配置
     */
    fun requestMonthlyConfig(parkId: String) {
        if (!checkNetWork()) return
        execute(paymentService.requestMonthlyConfig(parkId), object : BaseObserver<VipConfig>(mView) {
            override fun onNext(t: VipConfig) {
                super.onNext(t)
                mView?.getVipConfig(t)
            }

            // Calls super first so the shared error handling still runs, then also tells the view
            // that the config load failed. The other methods here rely on the base handling alone.
            override fun onError(e: Throwable) {
                super.onError(e)
                mView?.getVipConfigError()
            }
        }, lifecycleProvider)
    }

    /**
     * 按车牌查询月卡
     */
    fun searchVehicleMonthlyDetail(plateNo: String) {
        if (!checkNetWork()) return
        execute(paymentService.searchVehicleMonthlyDetail(plateNo), object : BaseObserver<VehicleVipBean>(mView) {
            override fun onNext(t: VehicleVipBean) {
                super.onNext(t)
                mView?.getVehicleVipDetail(t)
            }
        }, lifecycleProvider)
    }

    /**
     * 月卡下单（支付宝、微信）
     */
    fun requestMonthlyPayment(req: MonthlyPaymentReq) {
        // 余额支付（支付密码已校验）直接扣款
        if (req.paytype == PaymentView.PAYMENT_WALLET) return requestMonthlyPaymentByWallet(req)
        // Wallet requests never reach this check because they return above.
        // requestMonthlyPaymentByWallet runs its own network check.
        if (!checkNetWork()) return
        mView?.showLoading()
        execute(paymentService.requestMonthlyPayment(req), object : BaseObserver<MonthlyOrderBean>(mView) {
            override fun onNext(t: MonthlyOrderBean) {
                super.onNext(t)
                mView?.getMonthlyPayment(t)
            }
        }, lifecycleProvider)
    }

    /**
     * 余额支付月卡，成功后发出支付成功事件
     */
    fun requestMonthlyPaymentByWallet(req: MonthlyPaymentReq) {
        if (!checkNetWork()) return
        mView?.showLoading()
        execute(paymentService.requestMonthlyPaymentByWallet(req), object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                super.onNext(t)
                // Success reaches listeners as a PayResultEvent on the Bus rather than through a
                // view callback. It is sent for any emitted Boolean, true or false.
                Bus.send(PayResultEvent(1))
            }
        }, lifecycleProvider)
    }
}
