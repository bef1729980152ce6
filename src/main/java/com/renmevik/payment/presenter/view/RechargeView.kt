/*
 * Callback through which RechargePresenter returns the recharge reply.
 */
package com.renmevik.payment.presenter.view

import com.renmevik.base.presenter.view.BaseView

/**
 * 钱包充值
 */
interface RechargeView : BaseView {

    /**
     * Gets the raw String from the service, unparsed.
     */
    fun getRechargeResult(result: String)
}
