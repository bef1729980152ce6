/*
 * Callbacks for the profile screen: fresh user data, or the message for a failed sign-in.
 */
package com.renmevik.parking.presenter.view

import com.renmevik.base.presenter.view.BaseView
import com.renmevik.user.bean.User

/**
 * 个人中心
 */
interface UserView : BaseView {
    fun getUserPerInfo(user: User)

    /** 登录失效，清除本地用户 */
    fun clearUser(msg: String)
}
