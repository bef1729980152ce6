/*
 * Singleton helper for navigation by route path.
 */
package com.renmevik.provider.arouter.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.renmevik.provider.router.RouterPath

/**
 *     desc   : 路由跳转工具
 */
class ARouterUtils private constructor() {

    companion object {
        private val instance = ARouterUtils()

        @JvmStatic
        fun getInstance() = instance
    }

    /**
     * 跳转登录界面
     */
    fun startLoginActivity() {
        // Relies on the login path being registered in ARouter, as RouteRegistry does under the
        // user group.
        ARouter.getInstance().build(RouterPath.UserModule.LOGIN).navigation()
    }
}
