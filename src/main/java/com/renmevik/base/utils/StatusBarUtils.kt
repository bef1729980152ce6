/*
 * Reads the system status_bar_height dimension by name and falls back to 25dp when it is missing.
 */
package com.renmevik.base.utils

import android.content.Context

/**
 * Describe：状态栏工具
 */
object StatusBarUtils {

    /** 状态栏高度（px），取不到时按 25dp */
    fun getStatusBarHeight(context: Context): Int {
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource does not exist, which selects the fallback;
        // dip2Px's Float result is truncated to Int.
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else AndroidUtils.dip2Px(context, 25).toInt()
    }
}
