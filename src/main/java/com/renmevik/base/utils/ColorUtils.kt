package com.renmevik.base.utils

import android.graphics.Color

/**
 * Describe：颜色工具
 */
object ColorUtils {

    /** 颜色值拆成 [r, g, b] */
    fun colorToRGB(color: Int): IntArray = intArrayOf(Color.red(color), Color.green(color), Color.blue(color))

    /** 按亮度（YIQ）判断是否深色 */
    fun isDark(red: Int, green: Int, blue: Int): Boolean = (red * 299 + green * 587 + blue * 114) / 1000 < 128
}
