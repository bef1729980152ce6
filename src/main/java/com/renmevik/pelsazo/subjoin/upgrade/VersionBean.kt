package com.renmevik.pelsazo.subjoin.upgrade

/**
 * 最新版本信息
 */
class VersionBean(
    val versionName: String = "",
    val downloadUrl: String = "",
    val content: String = "",
    val hasNew: Boolean = false
)
