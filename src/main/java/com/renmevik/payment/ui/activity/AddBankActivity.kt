/*
 * Collects a cardholder name, card number, bank name and branch, and hands them to the injected
 * presenter to add a bank card. The commit button's state is tied to all four fields through
 * checkBtnEnable, and a card number that fails GetBank.checkBankCard stops the request with a
 * toast. On success, the activity posts AddBankEvent on the bus and closes.
 */
package com.renmevik.payment.ui.activity

import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.isEnable
import com.renmevik.base.ext.onClick
import com.renmevik.base.ext.toast
import com.renmevik.base.ui.activity.BaseMvpActivity
import com.renmevik.payment.R
import com.renmevik.payment.event.AddBankEvent
import com.renmevik.payment.injection.component.DaggerPaymentComponent
import com.renmevik.payment.injection.module.PaymentModule
import com.renmevik.payment.presenter.AddBankPresenter
import com.renmevik.payment.presenter.view.AddBankView
import com.renmevik.payment.utils.BankCardTextWatcher
import com.renmevik.payment.utils.GetBank
import com.renmevik.rxbus.Bus
import kotlinx.android.synthetic.main.activity_add_bank.*

class AddBankActivity : BaseMvpActivity<AddBankPresenter>(), AddBankView {

    override fun setLayoutId(): Int{
        return R.layout.activity_add_bank
    }

    override fun setupViews() {
        initData()
    }

    private fun initData(){

        etBankCode.let { BankCardTextWatcher.bind(it) }
        commit.isEnable(etPersonName){
            checkBtnEnable()
        }
        commit.isEnable(etBankCode){
            checkBtnEnable()
        }
        commit.isEnable(etBankName){
            checkBtnEnable()
        }
        commit.isEnable(etOpenBank){
            checkBtnEnable()
        }
        // Spaces are stripped from the card number so that both the check and the presenter get
        // digits only.
        commit.onClick {
            val name = etPersonName.text.toString()
            val code = etBankCode.text.toString().replace(" ", "")
            val bank = etBankName.text.toString()
            val bankStation = etOpenBank.text.toString()
            if (!GetBank.checkBankCard(code)){
                toast(getStringExt(R.string.input_right_bank_card))
                return@onClick
            }
            mPresenter.requestAddBank(name,code,bank,bankStation)
        }
    }

    // True only when all four fields are non-empty; text made only of spaces still counts as
    // filled.
    private fun checkBtnEnable():Boolean{
        if (etPersonName.text.isNotEmpty() && etBankCode.text.isNotEmpty()
            && etBankName.text.isNotEmpty() && etOpenBank.text.isNotEmpty() ){
            return true
        }

        return false
    }


    // The event is sent before finish so listeners learn of the new card as this screen closes.
    override fun getAddBankResult(t: Boolean) {
        toast(getStringExt(R.string.deposit_add_bank_success))
        Bus.send(AddBankEvent())
        finish()
    }

    override fun initInjectComponent() {
        DaggerPaymentComponent.builder().paymentModule(PaymentModule())
            .activityComponent(activityComponent).build().inject(this)
        // Must run after inject, because mPresenter is only set by the injection.
        mPresenter.attachView(this)
    }
}
