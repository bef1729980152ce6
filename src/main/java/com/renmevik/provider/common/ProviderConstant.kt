/*
 * Key names for the shared preferences that store the logged-in user's profile, balance, counters
 * and app flags, held as compile-time constants in a companion object. The helpers in CommonExt
 * read the token, id and balance through these keys. The nested PayManager groups a separate key
 * named for a pay order.
 */
package com.renmevik.provider.common

/**
 * desc : 公共常量
 */
class ProviderConstant {

    companion object {

        /**
         * checkLogin treats an empty value stored under this key as logged out, so clearing it is
         * what signs the user out.
         */
        const val KEY_SP_USER_TOKEN = "sp_user_token"

        /**
         * 用户id
         */
        const val KEY_SP_USER_ID = "sp_user_id"

        /**
         * 用户头像
         */
        const val KEY_SP_USER_ICON = "sp_user_icon"

        /**
         * 用户名
         */
        const val KEY_SP_USER_NAME = "sp_user_name"

        /**
         * 用户手机号
         */
        const val KEY_SP_USER_MOBILE = "sp_user_mobile"

        /**
         * 用户性别
         */
        const val KEY_SP_USER_GENDER = "sp_user_gender"

        /**
         * 支付密码
         */
        const val KEY_SP_USER_PAY_PASSWORD = "sp_user_pay_password"

        /**
         * 用户的优惠券张数
         */
        const val KEY_SP_USER_COUPON = "sp_user_coupon"

        /**
         * 用户的钱包余额
         */
        const val KEY_SP_USER_MONEY = "sp_user_money"

        /**
         * 用户签名
         */
        const val KEY_SP_USER_SIGN = "sp_user_sign"

        /**
         * 是否首次启动
         */
        const val KEY_SP_APP_FIRST_STARTUP = "sp_app_first_startup"


        /**
         * 用户积分
         */
        const val KEY_SP_USER_SCOPE = "sp_user_scope"

        /**
         * 待支付数量
         */
        const val KEY_SP_USER_NO_PAY = "sp_user_no_pay"

        /**
         * This key has no sp_ prefix, unlike the others, so any code that finds keys by that
         * prefix will not match it.
         */
        const val KEY_UPDATE_COUNT = "update_count"
    }


    /**
     * Nested rather than inner, so it is reached as ProviderConstant.PayManager.KEY_PAY_ORDER
     * without an outer instance.
     */
    class PayManager {
        companion object {
            /**
             * 支付订单
             */
            const val KEY_PAY_ORDER = "pay_order"
        }
    }

}
