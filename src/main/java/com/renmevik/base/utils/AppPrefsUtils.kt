/*
 * A single shared wrapper over the SharedPreferences table BaseConstants.TABLE_PREFS. Each read or
 * write fetches the preferences again from BaseApplication.mContext, so no instance is kept, and
 * it only works after the application context exists. Writes go through apply(): the value can be
 * read back at once and reaches disk asynchronously.
 */
package com.renmevik.base.utils

import android.content.Context
import android.content.SharedPreferences
import com.renmevik.base.common.BaseApplication
import com.renmevik.base.common.BaseConstants

/**
 * Describe：SharedPreferences 工具类，表名 BaseConstants.TABLE_PREFS
 * 调用方同时用 appPrefsUtils 与 getAppPrefsUtils() 两种形式
 */
class AppPrefsUtils private constructor() {

    /**
     * Both companion members give the same single instance.
     */
    companion object {
        @JvmField
        val appPrefsUtils = AppPrefsUtils()

        fun getAppPrefsUtils(): AppPrefsUtils = appPrefsUtils
    }

    // 首次读写时才取 Application，BaseApplication.init 之后可用
    private val sp: SharedPreferences
        get() = BaseApplication.mContext.getSharedPreferences(BaseConstants.TABLE_PREFS, Context.MODE_PRIVATE)

    /**
     * A null value is stored as-is; getString then returns "" for it.
     */
    fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()

    /** 没有值时返回 "" */
    fun getString(key: String): String = sp.getString(key, "") ?: ""

    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    /**
     * Missing keys yield defValue, so a stored false and an absent key look the same with the
     * default.
     */
    fun getBoolean(key: String, defValue: Boolean = false): Boolean = sp.getBoolean(key, defValue)

    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    /**
     * A missing key returns 0, which is indistinguishable from a stored 0.
     */
    fun getInt(key: String): Int = sp.getInt(key, 0)

    fun putFloat(key: String, value: Float) = sp.edit().putFloat(key, value).apply()

    fun getFloat(key: String): Float = sp.getFloat(key, 0f)

    fun remove(key: String) = sp.edit().remove(key).apply()
}
