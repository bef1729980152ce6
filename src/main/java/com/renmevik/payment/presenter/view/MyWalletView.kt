/*
 * Callback through which MyWalletPresenter reports the password-free switch result.
 */
package com.renmevik.payment.presenter.view

import com.renmevik.base.presenter.view.BaseView

/**
 * 我的钱包
 */
interface MyWalletView : BaseView {

    /**
     * Gets the service's Boolean reply to the switch request.
     */
    fun getAutoToggleResult(result: Boolean)
}
