/*
 * A LitePal table row for one park in the search history. It is keyed by a unique parkid, stores
 * the park serialized as JSON in content, and keeps a timestamp for ordering.
 */
package com.renmevik.parking.db

import com.renmevik.base.utils.GsonUtils
import com.renmevik.parking.model.MapPark
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

/**
 * 停车场搜索历史：content 存停车场的 JSON，updateTime 越新越靠前
 */
class DbMapPark(
    @Column(unique = true)
    val parkid: String = "",
    var content: String = "",
    var updateTime: Long = 0
) : LitePalSupport() {

    /**
     * 由 content 还原的停车场，内容无法解析时为 null
     */
    val mapPark: MapPark?
        get() = try {
            // Parsed again on every read of mapPark; the result is not cached.
            GsonUtils.getInstance().gson.fromJson(content, MapPark::class.java)
        } catch (e: Exception) {
            // Any parse exception yields null instead of propagating, so callers must handle a
            // missing park.
            null
        }
}
