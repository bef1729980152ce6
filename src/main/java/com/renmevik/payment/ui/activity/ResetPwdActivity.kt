/*
 * Sets a payment password. On submit, the first field must be exactly six digits and must equal
 * the second field; only then is its MD5 digest passed to the presenter. The presenter's callback
 * stores a flag in the app preferences and closes the screen.
 */
package com.renmevik.payment.ui.activity

import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseMvpActivity
import com.renmevik.base.utils.AppPrefsUtils
import com.renmevik.payment.R
import com.renmevik.payment.injection.component.DaggerPaymentComponent
import com.renmevik.payment.injection.module.PaymentModule
import com.renmevik.payment.presenter.ResetPwdPresenter
import com.renmevik.payment.presenter.view.ResetPwdView
import com.renmevik.payment.utils.MD5Utils
import com.renmevik.provider.common.ProviderConstant
import kotlinx.android.synthetic.main.activity_reset_pwd.*

/**
 * 设置支付密码：两次输入相同的 6 位数字
 */
class ResetPwdActivity : BaseMvpActivity<ResetPwdPresenter>(), ResetPwdView {

    override fun setLayoutId(): Int = R.layout.activity_reset_pwd

    override fun initInjectComponent() {
        DaggerPaymentComponent.builder()
                .activityComponent(activityComponent)
                .paymentModule(PaymentModule())
                .build()
                .inject(this)
        // Wires the presenter back to this view so it can call setPaymentPwdResult.
        mPresenter.mView = this
    }

    override fun setupViews() {
        commit.onClick {
            val pwd = etPayPassword.text.toString()
            when {
                // matches() needs the whole string to fit, so "12345", "1234567" and "12a456" all
                // get the six-digit toast. This is tested before the two fields are compared.
                !pwd.matches(Regex("\\d{6}")) -> myToast(R.string.payment_pay_password_six_digits)
                pwd != etPayPasswordAgain.text.toString() -> myToast(R.string.payment_pay_password_differ)
                else -> mPresenter.setPaymentPwd(MD5Utils.encrypt(pwd))
            }
        }
    }

    override fun setPaymentPwdResult(result: Boolean) {
        // Records under KEY_SP_USER_PAY_PASSWORD that a pay password exists, then confirms and
        // finishes.
        AppPrefsUtils.appPrefsUtils.putBoolean(ProviderConstant.KEY_SP_USER_PAY_PASSWORD, true)
        myToast(R.string.payment_pay_password_set)
        finish()
    }
}
