/*
 * Runs an action only for a logged-in user and otherwise sends the user to the login screen
 * through ARouter.
 */
package com.renmevik.provider.utils

import com.renmevik.provider.arouter.utils.ARouterUtils
import com.renmevik.provider.ext.checkLogin

/**
 *     desc   : 登录拦截
 */
object LoginUtils {

    /**
     * 已登录时执行 action，否则跳转登录
     */
    fun checkLoginAction(action: () -> Unit) {
        if (checkLogin()) action() else ARouterUtils.getInstance().startLoginActivity()
    }
}
