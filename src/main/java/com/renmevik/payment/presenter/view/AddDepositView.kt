/*
 * Callbacks for the withdrawal flow: a password check, then the withdrawal itself.
 */
package com.renmevik.payment.presenter.view

import com.renmevik.base.presenter.view.BaseView

/**
 * 提现
 */
interface AddDepositView : BaseView {

    /**
     * Gets the check result, while failed calls go to checkPayError instead.
     */
    fun checkPayPassword(t: Boolean)

    /**
     * 校验支付密码失败（网络或接口错误）
     */
    fun checkPayError()

    fun getDepositResult(result: Boolean)
}
