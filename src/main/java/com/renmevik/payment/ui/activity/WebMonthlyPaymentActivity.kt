/*
 * Shows the monthly-card list by loading a fixed web address in a WebView with JavaScript on. It
 * still injects MonthlyPaymentPresenter and implements MonthlyPaymentView, but every view callback
 * is empty, so any presenter result is dropped.
 */
package com.renmevik.payment.ui.activity

import android.webkit.WebView
import com.renmevik.base.ui.activity.BaseMvpActivity
import com.renmevik.payment.R
import com.renmevik.payment.entity.MonthlyOrderBean
import com.renmevik.payment.entity.bean.CheckPayPassword
import com.renmevik.payment.entity.bean.VehicleVipBean
import com.renmevik.payment.entity.bean.VipConfig
import com.renmevik.payment.injection.component.DaggerPaymentComponent
import com.renmevik.payment.injection.module.PaymentModule
import com.renmevik.payment.presenter.MonthlyPaymentPresenter
import com.renmevik.payment.presenter.view.MonthlyPaymentView
import com.renmevik.provider.common.WebProviderUrl

/**
 * 月卡网页：打开月卡列表页面
 */
class WebMonthlyPaymentActivity : BaseMvpActivity<MonthlyPaymentPresenter>(), MonthlyPaymentView {

    override fun setLayoutId(): Int = R.layout.activity_web_monthly_payment

    override fun initInjectComponent() {
        DaggerPaymentComponent.builder()
            .activityComponent(activityComponent)
            .paymentModule(PaymentModule())
            .build()
            .inject(this)
        // Attaches this view once injection has filled mPresenter.
        mPresenter.attachView(this)
    }

    override fun setupViews() {
        val webView = findViewById<WebView>(R.id.webView)
        // JavaScript is switched on before loadUrl so the page's scripts run from the first load.
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(WebProviderUrl.WEB_MONTHLY_PAYMENT_LIST)
    }

    /**
     * These empty bodies only satisfy MonthlyPaymentView.
     */
    override fun getVipConfig(t: VipConfig) {}

    override fun getVipConfigError() {}

    override fun getVehicleVipDetail(t: VehicleVipBean) {}

    override fun getMonthlyPayment(bean: MonthlyOrderBean?) {}

    override fun checkPaymentPsd(t: CheckPayPassword) {}
}
