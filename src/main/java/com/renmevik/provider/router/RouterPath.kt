/*
 * Route paths shared by navigation calls and RouteRegistry; the first segment of each path becomes
 * its ARouter group name.
 */
package com.renmevik.provider.router

/**
 *     desc   : 路由地址
 */
object RouterPath {

    object UserModule {
        /** 登录 */
        const val LOGIN = "/user/LoginActivity"
        /** 设置支付密码 */
        const val USER_PAY_SETTING = "/user/ResetPwdActivity"
    }

    object PayModule {
        /** 钱包（充值） */
        const val PAY_CENTER = "/payment/MyWalletActivity"
    }
}
