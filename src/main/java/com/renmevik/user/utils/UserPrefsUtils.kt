/*
 * Keeps the logged-in user in the app's shared preferences, one key per User field, and rebuilds a
 * User from those keys. A stored user id is what marks someone as logged in. putUserInfo is called
 * after login and after a profile refresh, and with null at logout. getUserInfo is read by screens
 * such as MyInfoActivity.
 */
package com.renmevik.user.utils

import com.renmevik.base.utils.AppPrefsUtils
import com.renmevik.provider.common.ProviderConstant
import com.renmevik.user.bean.User

/**
 * 用户信息本地存储：各字段存入 ProviderConstant 的 sp_user_* 键
 */
class UserPrefsUtils private constructor() {

    companion object {
        /**
         * A single instance, created once with the companion and shared by every caller.
         */
        val userPrefsUtils = UserPrefsUtils()
    }

    private val prefs = AppPrefsUtils.appPrefsUtils

    /**
     * 保存用户信息；user 为 null 时清除（含 token，即退出登录）。
     * 不带 token 的用户信息（刷新资料）保留原 token。
     */
    fun putUserInfo(user: User?) {
        if (user == null) {
            // This list must name every key written below, or that field would survive logout.
            listOf(ProviderConstant.KEY_SP_USER_TOKEN, ProviderConstant.KEY_SP_USER_ID, ProviderConstant.KEY_SP_USER_NAME,
                ProviderConstant.KEY_SP_USER_ICON, ProviderConstant.KEY_SP_USER_MOBILE, ProviderConstant.KEY_SP_USER_MONEY,
                ProviderConstant.KEY_SP_USER_SCOPE, ProviderConstant.KEY_SP_USER_NO_PAY,
                ProviderConstant.KEY_SP_USER_PAY_PASSWORD).forEach { prefs.remove(it) }
            return
        }
        // An empty token is skipped as well as a null one, so a refresh without a token keeps the
        // stored one.
        if (!user.token.isNullOrEmpty()) prefs.putString(ProviderConstant.KEY_SP_USER_TOKEN, user.token)
        prefs.putString(ProviderConstant.KEY_SP_USER_ID, user.userid)
        prefs.putString(ProviderConstant.KEY_SP_USER_NAME, user.nickname)
        prefs.putString(ProviderConstant.KEY_SP_USER_ICON, user.iconurl)
        prefs.putString(ProviderConstant.KEY_SP_USER_MOBILE, user.phonenum)
        prefs.putFloat(ProviderConstant.KEY_SP_USER_MONEY, user.money)
        prefs.putInt(ProviderConstant.KEY_SP_USER_SCOPE, user.point)
        prefs.putBoolean(ProviderConstant.KEY_SP_USER_NO_PAY, user.nopay)
        prefs.putBoolean(ProviderConstant.KEY_SP_USER_PAY_PASSWORD, user.haspaypassword)
    }

    /**
     * 读取保存的用户信息，未登录时为 null
     */
    fun getUserInfo(): User? {
        val userId = prefs.getString(ProviderConstant.KEY_SP_USER_ID)
        // An empty stored id, as after logout, means no one is logged in, so the other keys are
        // not read.
        if (userId.isEmpty()) return null
        return User(
            userId, prefs.getString(ProviderConstant.KEY_SP_USER_TOKEN),
            prefs.getString(ProviderConstant.KEY_SP_USER_NAME), prefs.getString(ProviderConstant.KEY_SP_USER_ICON),
            prefs.getString(ProviderConstant.KEY_SP_USER_MOBILE), prefs.getFloat(ProviderConstant.KEY_SP_USER_MONEY),
            prefs.getInt(ProviderConstant.KEY_SP_USER_SCOPE), prefs.getBoolean(ProviderConstant.KEY_SP_USER_NO_PAY),
            prefs.getBoolean(ProviderConstant.KEY_SP_USER_PAY_PASSWORD)
        )
    }
}
