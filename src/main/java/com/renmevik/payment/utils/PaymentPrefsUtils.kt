/*
 * Keeps the cached wallet balance in app preferences.
 */
package com.renmevik.payment.utils

import com.renmevik.base.utils.AppPrefsUtils
import com.renmevik.provider.common.ProviderConstant

/**
 * 钱包相关的本地缓存
 */
object PaymentPrefsUtils {

    /**
     * 扣减缓存的余额
     */
    fun putReduceMoney(money: Float) {
        // Reads the stored balance and writes it back reduced by money, e.g. 100 minus 30.5 stores
        // 69.5.
        val prefs = AppPrefsUtils.appPrefsUtils
        prefs.putFloat(ProviderConstant.KEY_SP_USER_MONEY, prefs.getFloat(ProviderConstant.KEY_SP_USER_MONEY) - money)
    }
}
