package com.renmevik.payment.ui.activity

import com.renmevik.base.data.net.RetrofitFactory
import com.renmevik.base.data.protocol.BaseReq
import com.renmevik.base.data.protocol.BaseResp
import com.renmevik.base.ext.convertBoolean
import com.renmevik.base.ext.execute
import com.renmevik.base.ext.onClick
import com.renmevik.base.rx.BaseObserver
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.base.utils.AppPrefsUtils
import com.renmevik.payment.R
import com.renmevik.payment.utils.MD5Utils
import com.renmevik.provider.common.ProviderConstant
import com.renmevik.provider.ext.getUserId
import io.reactivex.Observable
import kotlinx.android.synthetic.main.activity_reset_pwd.*
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 设置支付密码：两次输入相同的 6 位数字
 */
class ResetPwdActivity : BaseActivity() {

    /** 设置支付密码接口 */
    interface PayPasswordApi {
        @POST("/app/setPaymentPwd")
        fun setPaymentPwd(@Body req: PayPasswordReq): Observable<BaseResp<Any>>
    }

    /** password 为支付密码的MD5 */
    class PayPasswordReq(val password: String, val userid: String = getUserId()) : BaseReq()

    override fun setLayoutId(): Int = R.layout.activity_reset_pwd

    override fun setupViews() {
        commit.onClick {
            val pwd = etPayPassword.text.toString()
            when {
                !pwd.matches(Regex("\\d{6}")) -> myToast(R.string.payment_pay_password_six_digits)
                pwd != etPayPasswordAgain.text.toString() -> myToast(R.string.payment_pay_password_differ)
                else -> setPayPassword(pwd)
            }
        }
    }

    private fun setPayPassword(pwd: String) {
        showSubmitDialog()
        val api = RetrofitFactory.instance.create(PayPasswordApi::class.java)
        execute(api.setPaymentPwd(PayPasswordReq(MD5Utils.encrypt(pwd))).convertBoolean(), object : BaseObserver<Boolean>(null) {
            override fun onNext(t: Boolean) {
                closeSubmitDialog()
                AppPrefsUtils.appPrefsUtils.putBoolean(ProviderConstant.KEY_SP_USER_PAY_PASSWORD, true)
                myToast(R.string.payment_pay_password_set)
                finish()
            }

            override fun onError(e: Throwable) {
                closeSubmitDialog()
                myToast(e.message ?: "")
            }
        }, this)
    }
}
