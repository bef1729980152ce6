/*
 * Callback contract for a presenter adding a bank card.
 */
package com.renmevik.payment.presenter.view

import com.renmevik.base.presenter.view.BaseView

/**
 * 添加银行卡
 */
interface AddBankView : BaseView {

    /**
     * Receives the Boolean reply to the add request.
     */
    fun getAddBankResult(t: Boolean)
}
