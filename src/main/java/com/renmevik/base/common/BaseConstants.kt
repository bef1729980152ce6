/*
 * Holds compile-time constants for the run mode, preference table and token key, third-party app
 * IDs, server addresses and the FileProvider authority. The private constructor blocks instances,
 * so callers reach the values only through the companion, as in BaseConstants.KEY_SP_TOKEN.
 */
package com.renmevik.base.common

/**
 *对外提供的接口
 * （1）环境设置的常量接口
 * （2）系统配置常量接口
 * （3）系统参数常量接口
 */
class BaseConstants {
    companion object {

        /** 运行模式  */
        const val isDebug = true

        /** Bugly应用ID */
        const val BUGLY_ID = "YOUR_BUGLY_APP_ID"

        /** SP表名  */
        const val TABLE_PREFS = "ANDROID_USER"

        /** 登录token  */
        const val KEY_SP_TOKEN = "sp_user_token"

        /**
         * 微信Key
         * 要使用第三方微信登录或者分享功能，需要自己crate weixin id
         */
        const val WECHAT_API = "YOUR_WECHAT_APP_ID"

        const val HTTP_HEADER = "http://backend.example/"

        /** 接口请求地址  */
        const val SERVICE_ADDRESS = "https://backend.example/"

        /** fileProvider权限  */
        const val APP_PROVIDER_AUTHORITY = "com.renmevik.pelsazo.fileProvider"
        /**
         * This is the MIME type of an Android package archive (APK).
         */
        const val APP_PROVIDER_AUTHORITY_TYPE = "application/vnd.android.package-archive"
    }

    /**
     * Blocks instantiation; the constants live in the companion object.
     */
    private constructor() {}
}
