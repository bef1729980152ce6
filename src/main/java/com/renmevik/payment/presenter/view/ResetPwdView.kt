/*
 * Callback through which ResetPwdPresenter reports setting a payment password.
 */
package com.renmevik.payment.presenter.view

import com.renmevik.base.presenter.view.BaseView

/**
 * 设置支付密码
 */
interface ResetPwdView : BaseView {

    /**
     * Gets the service's Boolean reply to the submission.
     */
    fun setPaymentPwdResult(result: Boolean)
}
