/*
 * Stores a route from one place to another as a LitePal row, keeping both ends as JSON text of
 * DBQueryAddressBean. The currentAddress and targetAddress getters parse that JSON again on every
 * read. Because of its ignore flag, type is not a table column and only marks an item as content
 * or footer.
 */
package com.renmevik.parking.db

import com.renmevik.base.utils.GsonUtils
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

class DBRouteDividerBean(
    @Column(unique = true, defaultValue = "0")
    val dividerId: String,
    val currentPoi: String,
    val targetPoi: String,
    var updateTime: Long,
    @Column(ignore = true)
    var type: Int = CONTENT_TYPE
) : LitePalSupport() {
    /**
     * Builds an empty placeholder with zero time, such as a footer item when given FOOTER_TYPE.
     */
    constructor(type: Int) : this(
        "",
        "",
        "",
        0,
        type
    )

    val currentAddress: DBQueryAddressBean get() {
        var bean: DBQueryAddressBean? = null
        try {
            bean = GsonUtils.getInstance().gson.fromJson(currentPoi, DBQueryAddressBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return bean!!
    }

    val targetAddress: DBQueryAddressBean get() {
        var bean: DBQueryAddressBean? = null
        try {
            bean = GsonUtils.getInstance().gson.fromJson(targetPoi, DBQueryAddressBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return bean!!
    }

    companion object {
        const val CONTENT_TYPE = 0
        const val FOOTER_TYPE = 2
    }
}
