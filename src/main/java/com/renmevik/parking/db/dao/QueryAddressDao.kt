/*
 * Keeps a recent-search history of places in LitePal, one row per poi id. Both save paths look the
 * id up first: on a match they refresh updateTime, otherwise they insert a new row. The find
 * methods query asynchronously, newest first, and hand the list to a callback. One shared instance
 * is created lazily.
 */
package com.renmevik.parking.db.dao

import android.text.TextUtils
import com.amap.api.services.core.PoiItem
import com.renmevik.base.utils.DateUtils
import com.renmevik.parking.db.DBQueryAddressBean
import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback

class QueryAddressDao {

    companion object {
        val instance: QueryAddressDao by lazy { QueryAddressDao() }

        @JvmName("instanceOf") fun getInstance() = instance
    }
    /**
     * On a match, every row with this poi id gets the bean's values and the current time. A new
     * bean is inserted with its own updateTime as given, and only if its poi id is non-empty.
     */
    fun saveOrUpdate(queryAddressBean: DBQueryAddressBean) {
        val curTime = DateUtils.getCurTime()
        val dbs = LitePal.where("poiId=?", queryAddressBean.poiId)
            .find(
                DBQueryAddressBean::class.java
            )
        if (dbs.isNotEmpty()) {
            queryAddressBean.updateTime = curTime
            queryAddressBean.updateAll("poiId=?", queryAddressBean.poiId)
        } else {
            if (!TextUtils.isEmpty(queryAddressBean.poiId)) {
                queryAddressBean.save()
            }
        }
    }

    fun save(poiItem: PoiItem) {
        val curTime = DateUtils.getCurTime()
        val dbs = LitePal.where("poiId=?", poiItem.poiId)
            .find(
                DBQueryAddressBean::class.java
            )
        if (dbs.isNotEmpty()) {
            // Only the first match has its time changed, but updateAll writes that row's values to
            // every row with the same poi id.
            dbs[0].updateTime = curTime
            dbs[0].updateAll("poiId=?", poiItem.poiId)
        } else {
            val data = DBQueryAddressBean(
                poiItem.poiId,
                poiItem.title,
                poiItem.snippet,
                poiItem.latLonPoint.latitude.toString(),
                poiItem.latLonPoint.longitude.toString(),
                curTime
            )
            data.save()
        }
    }


    fun findAll(method: (List<DBQueryAddressBean>) -> Unit) {
        LitePal.order("updateTime DESC").findAsync(DBQueryAddressBean::class.java)
            .listen(FindMultiCallback { beans -> method(beans) })
    }

    fun findAllByLimit(limit: Int, method: (List<DBQueryAddressBean>) -> Unit) {
        LitePal.offset(0).limit(limit).order("updateTime DESC")
            .findAsync(DBQueryAddressBean::class.java)
            .listen(FindMultiCallback { beans -> method(beans) })
    }

    fun deleteAll() {
        LitePal.deleteAll(DBQueryAddressBean::class.java)
    }
}
