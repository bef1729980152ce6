package com.renmevik.pay.present.view

import com.renmevik.base.presenter.view.BaseView
import com.renmevik.pay.bean.CheckPsdBean
import com.renmevik.pay.bean.PayBean

/**
 * 选择支付方式弹窗
 */
interface ChoicePayView : BaseView {

    /** 支付宝、微信下单成功 */
    fun commitPayOrder(payOrder: PayBean)

    /** 钱包支付成功 */
    fun commitPayOrderByWallet()

    /** 支付密码校验结果 */
    fun checkPaymentPsd(t: CheckPsdBean)
}
