/*
 * Shows the stored nickname and a masked phone number, and logs the user out. With no stored user,
 * the two text views keep their layout defaults.
 */
package com.renmevik.user.ui.activity

import com.renmevik.base.data.net.RetrofitFactory
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.base.utils.AppUtils
import com.renmevik.rxbus.Bus
import com.renmevik.user.R
import com.renmevik.user.data.api.UserApi
import com.renmevik.user.data.protocol.UserIdReq
import com.renmevik.user.event.LoginoutEvent
import com.renmevik.user.utils.UserPrefsUtils
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_my_info.*

/**
 * 我的信息：昵称、手机号，退出登录
 */
class MyInfoActivity : BaseActivity() {

    override fun setLayoutId() = R.layout.activity_my_info

    override fun setupViews() {
        UserPrefsUtils.userPrefsUtils.getUserInfo()?.let {
            tvNickname.text = it.nickname
            tvPhone.text = AppUtils.getInstance().replacePhoneWithAsterisk(it.phonenum)
        }
        btnLogout.onClick { logout() }
    }

    /**
     * 退出登录：通知服务器（不等结果），清除本地用户信息并发出 LoginoutEvent
     */
    private fun logout() {
        // UserIdReq() is built here, so its default getUserId() is evaluated before
        // putUserInfo(null) clears the stored user. The call's result and errors are both ignored.
        RetrofitFactory.instance.create(UserApi::class.java).logout(UserIdReq())
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { })
        UserPrefsUtils.userPrefsUtils.putUserInfo(null)
        // LoginoutEvent is sent after the clear, so subscribers already see the logged-out state.
        Bus.send(LoginoutEvent())
        myToast(R.string.logout_success)
        finish()
    }
}
