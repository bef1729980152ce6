/*
 * Holds two compile-time string constants for display.
 */
package com.renmevik.base.tinker.utils

/**
 * Describe：基础包的热修复信息（Tinker 演示页显示）
 */
object BaseBuildInfo {
    const val BASE_TINKER_ID = "tinker_id_1.0.0"
    const val TEST_MESSAGE = "I won't change with tinker."
}
