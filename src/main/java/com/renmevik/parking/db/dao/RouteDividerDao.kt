/*
 * Keeps a history of routes in LitePal, each keyed by its start and end poi ids. save either
 * stamps an existing route with the current time or inserts a new one with both addresses stored
 * as JSON. The find methods query asynchronously, newest first, and pass the list to a callback.
 * One shared instance is created lazily.
 */
package com.renmevik.parking.db.dao

import android.text.TextUtils
import com.renmevik.base.utils.DateUtils
import com.renmevik.base.utils.GsonUtils
import com.renmevik.parking.db.DBQueryAddressBean
import com.renmevik.parking.db.DBRouteDividerBean
import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback

class RouteDividerDao {
    companion object {
        val instance: RouteDividerDao by lazy { RouteDividerDao() }

        @JvmName("instanceOf") fun getInstance() = instance
    }

    /**
     * Stamps the current time and saves the row only when dividerId is non-empty, so rows with a
     * blank id, like those from the placeholder constructor, are never stored.
     */
    fun saveOrUpdate(routeDivider: DBRouteDividerBean) {
        routeDivider.updateTime = DateUtils.getCurTime()
        if (!TextUtils.isEmpty(routeDivider.dividerId)) {
            routeDivider.save()
        }
    }

    fun save(currentAddress: DBQueryAddressBean, targetAddress: DBQueryAddressBean) {
        val curTime = DateUtils.getCurTime()
        // A route is keyed by its start and end poi ids
        val dividerId = "${currentAddress.poiId}:${targetAddress.poiId}"
        // Order matters in the key: poi ids A then B give A:B, while B then A give B:A, which is a
        // separate route.
        val dbs = LitePal.where("dividerId=?", dividerId)
            .find(
                DBRouteDividerBean::class.java
            )
        if (dbs.isNotEmpty()) {
            dbs[0].updateTime = curTime
            dbs[0].save()
        } else {
            val data = DBRouteDividerBean(
                dividerId,
                GsonUtils.getInstance().getBeanToJson(currentAddress),
                GsonUtils.getInstance().getBeanToJson(targetAddress),
                curTime
            )
            data.save()
        }
    }


    fun findAll(method: (List<DBRouteDividerBean>) -> Unit) {
        LitePal.order("updateTime DESC").findAsync(DBRouteDividerBean::class.java)
            .listen(FindMultiCallback { beans -> method(beans) })
    }

    fun findAllByLimit(limit: Int, method: (List<DBRouteDividerBean>) -> Unit) {
        LitePal.limit(limit).offset(0).order("updateTime DESC")
            .findAsync(DBRouteDividerBean::class.java)
            .listen(FindMultiCallback { beans -> method(beans) })
    }

    fun deleteAll() {
        LitePal.deleteAll(DBRouteDividerBean::class.java)
    }
}
