/*
 * Stores and reads the park search history through LitePal. save serializes a MapPark into a
 * DbMapPark. saveOrUpdate stamps the current time and then either updates the existing row for
 * that parkid or inserts a new one. The finders return rows newest first, and one shared instance
 * is reached through getInstance.
 */
package com.renmevik.parking.db.dao

import android.text.TextUtils
import com.renmevik.base.utils.DateUtils
import com.renmevik.base.utils.GsonUtils
import com.renmevik.parking.db.DbMapPark
import com.renmevik.parking.model.MapPark
import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback

/**
 * 停车场搜索历史
 */
class SearchDataDao {

    companion object {
        /**
         * Created eagerly when the companion initializes, so every caller shares one DAO.
         */
        private val instance = SearchDataDao()

        fun getInstance() = instance
    }

    /**
     * 记下点开的停车场（详情也是停车场）；已有的换成新内容并排到最前
     */
    fun save(mapPark: MapPark) {
        // updateTime keeps its default here; saveOrUpdate sets the real value.
        saveOrUpdate(DbMapPark(mapPark.parkid, GsonUtils.getInstance().getBeanToJson(mapPark)))
    }

    /**
     * 同一停车场只留一条，刷新时间；没有 parkid 的不保存
     */
    fun saveOrUpdate(dbMapPark: DbMapPark) {
        // An empty parkid returns before any database work.
        if (TextUtils.isEmpty(dbMapPark.parkid)) return
        // Stamped before both branches, so updated and newly inserted rows alike sort to the
        // front.
        dbMapPark.updateTime = DateUtils.getCurTime()
        // This lookup decides between update and insert; the unique column keeps at most one row
        // per parkid.
        val dbs = LitePal.where("parkid=?", dbMapPark.parkid).find(DbMapPark::class.java)
        if (dbs.isNotEmpty()) {
            // Updates the matching row in place instead of inserting, so no duplicate is created.
            dbMapPark.updateAll("parkid=?", dbMapPark.parkid)
        } else {
            dbMapPark.save()
        }
    }

    /**
     * 全部历史，最新的在前（异步，回调在主线程）
     */
    fun findAll(method: (List<DbMapPark>) -> Unit) {
        LitePal.order("updateTime DESC").findAsync(DbMapPark::class.java)
            .listen(FindMultiCallback { beans -> method(beans) })
    }

    /**
     * 最新的 limit 条
     */
    fun findByLimit(limit: Int, method: (List<DbMapPark>) -> Unit) {
        // Offset 0 with limit n gives the n most recent rows. For example, limit 5 over 8 stored
        // rows returns the 5 newest.
        LitePal.offset(0).limit(limit).order("updateTime DESC")
            .findAsync(DbMapPark::class.java)
            .listen(FindMultiCallback { beans -> method(beans) })
    }

    fun deleteAll() {
        // Runs synchronously, unlike the finders, and empties the whole table.
        LitePal.deleteAll(DbMapPark::class.java)
    }
}
