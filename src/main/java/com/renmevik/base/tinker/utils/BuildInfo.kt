/*
 * Two compile-time string constants, paired with those in BaseBuildInfo.
 */
package com.renmevik.base.tinker.utils

/**
 * Describe：当前包的热修复信息（Tinker 演示页显示）
 */
object BuildInfo {
    const val TINKER_ID = "tinker_id_1.0.0"
    const val MESSAGE = "I won't change with tinker."
}
