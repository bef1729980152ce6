/*
 * Screen helpers built on the context's DisplayMetrics: dp and px conversion through density,
 * screen width and height in px, and an argb wrapper that clamps only alpha.
 */
package com.renmevik.base.utils

import android.content.Context
import android.graphics.Color

/**
 * Describe：屏幕尺寸与单位换算工具
 */
object AndroidUtils {

    /** dp 转 px */
    fun dip2Px(context: Context, dpValue: Float): Float = dpValue * context.resources.displayMetrics.density

    /**
     * Int overload for callers with resource-style dp values; it forwards to the Float version.
     */
    fun dip2Px(context: Context, dpValue: Int): Float = dip2Px(context, dpValue.toFloat())

    /** px 转 dp，四舍五入 */
    fun px2dip(context: Context, pxValue: Float): Int = (pxValue / context.resources.displayMetrics.density + 0.5f).toInt()

    /** 屏幕宽度（px） */
    fun getDisplayW(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** 屏幕高度（px） */
    fun getDisplayH(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** 透明度越界时收进 0..255 */
    fun argb(alpha: Int, red: Int, green: Int, blue: Int): Int = Color.argb(alpha.coerceIn(0, 255), red, green, blue)
}
