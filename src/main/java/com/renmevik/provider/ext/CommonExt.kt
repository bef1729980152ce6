/*
 * Top-level helpers that read the current user's stored token, id and balance from AppPrefsUtils
 * under ProviderConstant keys. Login state is decided only by whether the stored token is
 * non-empty.
 */
package com.renmevik.provider.ext

import com.renmevik.base.utils.AppPrefsUtils
import com.renmevik.provider.common.ProviderConstant

/**
 * desc : 公用ext方法
 */


/**
 * 是否登陆
 */
fun checkLogin(): Boolean {
    // isNotEmpty is called without a null check, so getString here gives a non-null String.
    val userToken = AppPrefsUtils.appPrefsUtils.getString(ProviderConstant.KEY_SP_USER_TOKEN)
    return userToken.isNotEmpty()
}

/**
 * 获取令牌
 */
fun getToken(): String? {
    return AppPrefsUtils.appPrefsUtils.getString(ProviderConstant.KEY_SP_USER_TOKEN)
}


/**
 * 获取用户id
 */
fun getUserId(): String {
    return AppPrefsUtils.appPrefsUtils.getString(ProviderConstant.KEY_SP_USER_ID)
}


/**
 * 获取余额
 */
fun getBalance(): Float {
    // The balance is stored as a Float under KEY_SP_USER_MONEY.
    return AppPrefsUtils.appPrefsUtils.getFloat(ProviderConstant.KEY_SP_USER_MONEY)
}
