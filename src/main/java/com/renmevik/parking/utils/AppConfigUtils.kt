/*
 * Holds one lazily created AppConfigUtils and the custom map style built from two asset files.
 * setMapCustomStyle copies both files into the app files directory on the io scheduler and records
 * their paths. It then builds mapStyleOption from those paths and emits the path list on the main
 * thread. mapStyleOption stays null until a subscription to that Observable has run to completion.
 */
package com.renmevik.parking.utils

import com.amap.api.maps.model.CustomMapStyleOptions
import com.renmevik.base.common.RenmeVikApp
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * Describe：应用配置：自定义地图样式
 * 调用方同时用 AppConfigUtils.configUtils 与 AppConfigUtils.getConfigUtils() 两种形式
 */
class AppConfigUtils private constructor() {

    companion object {
        @get:JvmName("configUtils")
        val configUtils: AppConfigUtils by lazy { AppConfigUtils() }

        fun getConfigUtils(): AppConfigUtils = configUtils

        /** assets 下的样式目录与文件：[0] 样式数据，[1] 样式扩展 */
        private const val STYLE_DIR = "map_style"
        /**
         * Order matters: the first entry becomes the style data path and the second becomes the
         * extra path.
         */
        private val STYLE_FILES = arrayOf("style.data", "style_extra.data")
    }

    /**
     * 自定义地图样式，样式文件拷贝完成前为 null
     */
    @get:JvmName("mapStyleOption")
    var mapStyleOption: CustomMapStyleOptions? = null
        private set

    fun getMapStyleOption(): CustomMapStyleOptions? = mapStyleOption

    /**
     * 把 assets 里的样式文件拷到应用目录，发出两个文件路径（[0] 样式数据，[1] 样式扩展）
     */
    fun setMapCustomStyle(): Observable<ArrayList<String>> = Observable.fromCallable {
        val context = RenmeVikApp.getInstance()
        val dir = File(context.filesDir, STYLE_DIR)
        dir.mkdirs()
        val paths = ArrayList<String>()
        for (name in STYLE_FILES) {
            val file = File(dir, name)
            // Each run overwrites the existing copy. If an asset cannot be opened, fromCallable
            // delivers onError and mapStyleOption keeps its previous value.
            context.assets.open("$STYLE_DIR/$name").use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            paths.add(file.absolutePath)
        }
        // This assignment runs on the io thread, before the paths reach the main thread.
        mapStyleOption = CustomMapStyleOptions().setEnable(true).setStyleDataPath(paths[0]).setStyleExtraPath(paths[1])
        paths
    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
