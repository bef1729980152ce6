/*
 * Holds the app's cache directory paths as global mutable strings. init picks the external cache
 * directory, or the internal one when external storage is unavailable. It then creates the five
 * subdirectories under it and stores their absolute paths. Until init has run, every path is null.
 */
package com.renmevik.base.utils

import android.app.Application
import java.io.File

/**
 * Describe：缓存目录配置，InitializeApp 中调用 init 之后才有值
 */
object Config {

    /** 上传头像缓存 */
    var PATH_CACHE_ICON: String? = null

    /** 选择图片保存 */
    var PATH_USER_SAVE_IMAGE: String? = null

    /** 图片缓存 */
    var PATH_CACHE_IMAGES: String? = null

    /** 图片临时目录 */
    var PATH_IMAGE_TEMP_PATH: String? = null

    /** 下载文件 */
    var PATH_DOWN_FILE: String? = null

    fun init(application: Application) {
        // 优先外部缓存目录，没有时用内部缓存目录
        val root = (application.externalCacheDir ?: application.cacheDir).absolutePath
        PATH_CACHE_ICON = mkdir("$root/icon")
        PATH_USER_SAVE_IMAGE = mkdir("$root/save_image")
        PATH_CACHE_IMAGES = mkdir("$root/images")
        PATH_IMAGE_TEMP_PATH = mkdir("$root/temp")
        PATH_DOWN_FILE = mkdir("$root/download")
    }

    /**
     * Returns the path whether or not mkdirs created anything; mkdirs reports false for a
     * directory that already exists.
     */
    private fun mkdir(path: String): String {
        File(path).mkdirs()
        return path
    }
}
