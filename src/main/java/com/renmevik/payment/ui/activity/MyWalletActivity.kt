/*
 * Shows the wallet balance and an auto-payment switch, and opens the recharge, bank list and
 * consumption record screens. Balance and switch state come from AppPrefsUtils and are re-read in
 * onStart whenever the screen becomes visible, and only for a logged-in user. Flipping the switch
 * sends 1 or 0 to the presenter, whose result callback is left empty. The three text buttons share
 * this activity's onClick, which dispatches on view id.
 */
package com.renmevik.payment.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseMvpActivity
import com.renmevik.base.utils.AppPrefsUtils
import com.renmevik.base.utils.DecimalUtils
import com.renmevik.base.widgets.PriceTextView
import com.renmevik.base.widgets.SwitchButton
import com.renmevik.payment.R
import com.renmevik.payment.injection.component.DaggerPaymentComponent
import com.renmevik.payment.injection.module.PaymentModule
import com.renmevik.payment.presenter.MyWalletPresenter
import com.renmevik.payment.presenter.view.MyWalletView
import com.renmevik.provider.ext.checkLogin
import com.gyf.immersionbar.ImmersionBar

import org.jetbrains.anko.startActivity

class MyWalletActivity : BaseMvpActivity<MyWalletPresenter>(), MyWalletView, View.OnClickListener {
    override fun setLayoutId(): Int {
        return R.layout.activity_my_wallet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    fun initView() {
        initEvent()
    }

    private fun initEvent() {
        findViewById<SwitchButton>(R.id.switchButton)
                .setOnToggleChanged(object : SwitchButton.OnToggleChanged {
                    override fun onToggle(on: Boolean) {
                        // The boolean toggle is sent as an int: on becomes 1, off becomes 0.
                        mPresenter.getAutoToggle(if (on) 1 else 0)
                    }
                })
        // All three buttons route to onClick below, which picks the target screen by view id.
        findViewById<TextView>(R.id.recharge).onClick(this)
        findViewById<TextView>(R.id.btnDeposit).onClick(this)
        findViewById<TextView>(R.id.record).onClick(this)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start rather than once in onCreate, so a balance changed on another screen
        // is shown when the user returns.
        initData()
    }

    private fun initData() {
        if (checkLogin()) {
            // The stored float is turned into text first, so 100f becomes "100.0" before being
            // passed to DecimalUtils.stripTrailingZeros.
            findViewById<PriceTextView>(R.id.price).setPrice(DecimalUtils.stripTrailingZeros(AppPrefsUtils.appPrefsUtils.getFloat("sp_user_money").toString()))
            // The switch is only ever turned on here. A stored false leaves it in whatever state
            // it already had.
            if (AppPrefsUtils.appPrefsUtils.getBoolean("sp_user_no_pay")) {
                findViewById<SwitchButton>(R.id.switchButton).setToggleOn()
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view matches no branch and does nothing.
        when (v?.id) {
            R.id.recharge -> {
                startActivity<RechargeActivity>()
            }
            R.id.btnDeposit -> {
                startActivity<BankListActivity>()
            }
            R.id.record -> {
                startActivity<ConsumptionActivity>()
            }
        }
    }

    override fun getAutoToggleResult(result: Boolean) {

    }

    override fun initInjectComponent() {
        DaggerPaymentComponent.builder().activityComponent(activityComponent).paymentModule(PaymentModule()).build().inject(this)
        // The view is attached only after inject has set mPresenter.
        mPresenter.setMView(this)
    }

    override fun initImmersionBar() {
        // Colours the status bar with colorPrimary and uses light status bar text, with
        // fitsSystemWindows keeping the content below the status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .init()
    }
}
