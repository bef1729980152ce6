/*
 * Stores a searched place as a LitePal row: poi id, name, address, coordinates as strings, the
 * last-used time and a stored type column.
 */
package com.renmevik.parking.db

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

class DBQueryAddressBean(
    val poiId: String,
    val placeName: String,
    val address: String,
    var lat: String,
    var lng: String,
    var updateTime: Long,
    @Column(ignore = false)
    val type: Int = CONTENT_TYPE
) : LitePalSupport() {
    constructor() : this(0)
    /**
     * Builds a placeholder with empty text and zero time, such as a footer item when given
     * FOOTER_TYPE.
     */
    constructor(type: Int) : this(
        "",
        "",
        "",
        "",
        "",
        0,
        type
    )

    companion object {
        const val CONTENT_TYPE = 0
        const val FOOTER_TYPE = 2
    }
}
