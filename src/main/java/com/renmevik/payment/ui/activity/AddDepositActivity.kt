/*
 * Runs the withdrawal screen for one bank card passed in the intent. The typed amount drives the
 * fee kept in poundage, and the pay button checks the balance and works out reallyPrice before
 * showing a confirmation dialog. Confirming opens a password pad whose input is MD5-hashed and
 * sent to the presenter. The presenter answers through checkPayPassword, which sends the
 * withdrawal request, and then through getDepositResult, which lowers the locally stored money and
 * opens the wallet. The order matters: poundage must be set by the watcher, and reallyPrice by the
 * click, before the request reads them.
 */
package com.renmevik.payment.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.Toast

import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.isEnable
import com.renmevik.base.ext.onClick
import com.renmevik.base.ext.toast
import com.renmevik.base.ui.activity.BaseMvpActivity
import com.renmevik.base.utils.AppPrefsUtils
import com.renmevik.base.utils.DecimalUtils
import com.renmevik.pay.ui.fragment.PayFragment
import com.renmevik.payment.R
import com.renmevik.payment.data.protocol.AddDepositReq
import com.renmevik.payment.entity.bean.BankCardBean
import com.renmevik.payment.injection.component.DaggerPaymentComponent
import com.renmevik.payment.injection.module.PaymentModule
import com.renmevik.payment.presenter.AddDepositPresenter
import com.renmevik.payment.presenter.view.AddDepositView
import com.renmevik.payment.utils.MD5Utils
import com.renmevik.payment.utils.MoneyTextWatcher
import com.renmevik.payment.utils.PaymentPrefsUtils
import com.renmevik.payment.weight.ShowDepositMsgDialog
import com.renmevik.provider.ext.getBalance
import com.renmevik.provider.ext.getToken
import com.renmevik.provider.router.RouterPath
import com.alibaba.android.arouter.launcher.ARouter

import java.util.Locale

import kotlinx.android.synthetic.main.activity_add_deposit.*
import org.jetbrains.anko.startActivity

class AddDepositActivity : BaseMvpActivity<AddDepositPresenter>(),AddDepositView{
    private val depositMsgDialog: ShowDepositMsgDialog by lazy { ShowDepositMsgDialog(this) }
    private var bankCardBean:BankCardBean?=null
    /**
     * Fee for the current amount, written only by the amount watcher and read by the pay click,
     * the request and getDepositResult.
     */
    var poundage:Double = 0.toDouble()
    var payFragment: PayFragment?=null
    /**
     * Amount actually requested, set on each pay click; it may be lower than the typed amount when
     * the fee has to come out of it.
     */
    var reallyPrice = "0"
    private val balance get() = getBalance()
    companion object {
        const val BANK_BEAN = "bankBean"

        fun actionStart(activity:Activity, bean: BankCardBean) {
            activity.startActivity<AddDepositActivity>(
                    BANK_BEAN to bean
            )
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_add_deposit
    }

    fun initView() {
        initData()
        initEvent()
    }

    override fun initInjectComponent() {
        DaggerPaymentComponent.builder()
                .activityComponent(activityComponent)
                .paymentModule(PaymentModule())
                .build()
                .inject(this)
        mPresenter.mView = this
    }

    private fun initEvent() {
        pay.onClick {

            if(priceEt.text.isNullOrEmpty()){
                Toast.makeText(this,this.resources.getString(R.string.deposit_input_amount),Toast.LENGTH_SHORT).show()
                return@onClick
            }else{
                val tempPrice = priceEt.text.toString()

                // Both values are compared as floats; stopping here means the dialog is never
                // shown for an amount above the balance.
                if(balance<tempPrice.toFloat()){
                    toast(getStringExt(R.string.deposit_money_no))
                    return@onClick
                }

                //符合提现标准
                val leftBalance = DecimalUtils.subtract(balance.toString(),tempPrice)
                // The fee is taken from the remaining balance when that remainder exceeds it,
                // otherwise from the amount itself. With balance 100 and fee 0.1, an amount of 50
                // leaves 50, so 50 is requested. An amount of 100 leaves 0, so 0 + 100 - 0.1 =
                // 99.9 is requested.
                reallyPrice = if(leftBalance.toFloat() > poundage.toFloat() ){
                    tempPrice
                }else{
                    val tempMoney = DecimalUtils.add(leftBalance,tempPrice)
                    DecimalUtils.subtract(tempMoney,poundage.toString())
                }

                depositMsgDialog.setData(tempPrice, titleName.text.toString(), poundage.toString())
                depositMsgDialog.show()
                // The dialog reports whether a pay password has already been set.
                depositMsgDialog.setOnMenuClickListener { check ->

                    if (check) {//设置过密码
                        var sessionId = getToken()
                        // Without a token no password pad is shown and the click does nothing
                        // further.
                        if(!sessionId.isNullOrEmpty()){
                            payFragment = PayFragment.newInstance(0)
                            // Only the MD5 hash of the entered password goes to the presenter; its
                            // verdict comes back through checkPayPassword.
                            payFragment?.setOnPayPwdFinishListener { str ->
                                mPresenter.checkPayPassword(MD5Utils.encrypt(str))
                            }
                            payFragment?.show(supportFragmentManager,"")
                        }
                    } else {//未设置密码
                        ARouter.getInstance().build(RouterPath.UserModule.USER_PAY_SETTING).navigation()
                    }
                }
            }
        }

        deposit_commit.onClick {
            // Fills in the whole balance with the cursor at the end; the watcher then recalculates
            // the fee and hides this button.
            priceEt.setText(balance.toString())
            priceEt.setSelection(balance.toString().length)
        }

        choiceBank.onClick {
            startActivity<BankListActivity>()
        }
    }


    private fun initData() {
        bankCardBean = intent.getParcelableExtra(BANK_BEAN)
        bankCardBean?.apply {
            // cardno needs at least four characters or substring throws.
            val cardend = cardno.substring(cardno.length - 4, cardno.length)
            titleName.text = String.format(
                Locale.getDefault(),
                resources.getString(R.string.deposit_payment_lab3),
                bankname,
                cardend
            )
        }


        // The pay button stays enabled only while the amount field is non-empty.
        pay.isEnable(priceEt){
            priceEt.text.toString().isNotEmpty()
        }

        changeWallet()

        priceEt.addTextChangedListener(object:MoneyTextWatcher(priceEt){
            override fun afterTextChanged(s: Editable?) {

                // A lone "." is not a number, so it is skipped before any parsing.
                if(s.toString() == "."){
                    return
                }

                if(s.isNullOrEmpty()){
                    changeWallet()
                }else{
                    deposit_commit.visibility = View.GONE

                    // The fee is 0.1% of the amount, rounded to two decimals with a floor of 0.1.
                    // For example, 250 gives 0.25, while 50 gives 0.05, which is raised to 0.1.
                    var result = DecimalUtils.multiplyWithScale(s.toString(), 0.001.toString(), 2)
                    poundage = if(result < 0.1){
                        0.1
                    }else{
                        result
                    }

                    surplus_mn.text = String.format(
                            Locale.getDefault(),
                            resources.getString(R.string.deposit_deduct_lab),
                            poundage,  //手续费
                            0.1f
                    )
                }
            }

        })
    }

    override fun checkPayError() {

    }

    /**
     * bankCardBean must have come from the intent, because every field is read with a non-null
     * assertion.
     */
    override fun checkPayPassword(t:Boolean) {
        if(t){
            mPresenter.startDepositCommit(AddDepositReq(reallyPrice, bankCardBean!!.cardno,
                    bankCardBean!!.depositbank, bankCardBean!!.bankname, poundage, bankCardBean!!.username, "备注"))
            payFragment?.dismiss()
        }else{
            myToast(getStringExt(R.string.input_right_pay_password))
            // On a wrong password the pad stays open and is emptied for another try.
            payFragment?.clearInput()
        }
    }

    /**
     * Restores the empty-amount state by showing the fill-all button and the stored remaining
     * amount instead of the fee line.
     */
    private fun changeWallet() {
        deposit_commit.visibility = View.VISIBLE
        val residusMn = AppPrefsUtils.getAppPrefsUtils().getFloat("sp_user_money")
        //剩余M苗
        surplus_mn.text = String.format(resources.getString(R.string.deposit_residus_mn), residusMn)
    }

    override fun getDepositResult(result: Boolean) {
        myToast("提现申请成功")
        // Takes the requested amount plus the fee off the stored money; for example, 99.9 + 0.1
        // removes 100.
        PaymentPrefsUtils.putReduceMoney(DecimalUtils.add(reallyPrice,poundage.toString()).toFloat())
        // The wallet is opened 300 ms later through the app-wide handler.
        RenmeVikApp.getMHandler().postDelayed({
            startActivity<MyWalletActivity>()
        }, 300)
    }

}
