/*
 * Callbacks for showing bank cards and deleting one.
 */
package com.renmevik.payment.presenter.view

import com.renmevik.base.presenter.view.BaseView
import com.renmevik.payment.entity.bean.BankCardBean

/**
 * 银行卡列表
 */
interface BankListView : BaseView {

    /**
     * Mutable, so the receiver may change the list in place.
     */
    fun getBankList(t: MutableList<BankCardBean>)

    fun deleteBank(t: Boolean)
}
