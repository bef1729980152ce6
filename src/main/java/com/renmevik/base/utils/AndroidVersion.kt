package com.renmevik.base.utils

import android.os.Build

/**
 * Describe：系统版本判断
 */
object AndroidVersion {

    /** 5.0 及以上 */
    fun hasLollipop(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    /** 5.1 及以上 */
    fun hasLollipopMR1(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
}
