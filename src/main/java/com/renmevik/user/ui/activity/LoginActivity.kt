/*
 * Logs in with phone and password. It checks both fields locally, posts a LoginReq, and on success
 * stores the returned user, token included, through UserPrefsUtils before closing. It also acts as
 * the BaseView that BaseObserver reports loading, errors and network failures to.
 */
package com.renmevik.user.ui.activity

import com.renmevik.base.data.net.RetrofitFactory
import com.renmevik.base.ext.convert
import com.renmevik.base.ext.execute
import com.renmevik.base.ext.onClick
import com.renmevik.base.presenter.view.BaseView
import com.renmevik.base.rx.BaseObserver
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.user.R
import com.renmevik.user.bean.User
import com.renmevik.user.data.api.UserApi
import com.renmevik.user.data.protocol.LoginReq
import com.renmevik.user.utils.UserPrefsUtils
import kotlinx.android.synthetic.main.activity_login.*

/**
 * 登录：手机号 + 密码，成功后保存用户信息并关闭
 */
class LoginActivity : BaseActivity(), BaseView {

    override fun setLayoutId() = R.layout.activity_login

    override fun setupViews() {
        btnLogin.onClick { login() }
    }

    private fun login() {
        // Only the phone is trimmed. The password is sent exactly as typed, so spaces in it count.
        val phone = etPhone.text.toString().trim()
        val password = etPassword.text.toString()
        when {
            phone.isEmpty() -> myToast(R.string.login_phone_empty)
            password.isEmpty() -> myToast(R.string.login_password_empty)
            else -> {
                // showLoading opens the submit dialog, and hideLoading, the matching BaseView
                // callback, closes it.
                showLoading()
                execute(RetrofitFactory.instance.create(UserApi::class.java).login(LoginReq(phone, password)).convert(),
                    object : BaseObserver<User>(this) {
                        override fun onNext(t: User) {
                            // super.onNext is kept so BaseObserver's own handling runs before the
                            // user is saved and the page finishes.
                            super.onNext(t)
                            UserPrefsUtils.userPrefsUtils.putUserInfo(t)
                            myToast(R.string.login_success)
                            finish()
                        }
                    }, this)
            }
        }
    }

    override fun showLoading() = showSubmitDialog()

    override fun hideLoading() = closeSubmitDialog()

    override fun showError(msg: String) = myToast(msg)

    override fun showNetworkError() = myToast(R.string.no_network_view_hint)

    override fun showLogin() {
    }
}
