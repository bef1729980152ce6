/*
 * Callbacks for the home screen: car parks for the map and the list, a traffic control notice, the
 * user's cars and car park search results.
 */
package com.renmevik.parking.presenter.view

import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.presenter.view.BaseView
import com.renmevik.park.manager.bean.BindCarBean
import com.renmevik.parking.db.DbMapPark
import com.renmevik.parking.model.MapPark
import com.renmevik.parking.model.TrafficControlBean

/**
 * 首页
 */
interface HomeView : BaseView {
    /** 地图上的附近停车场 */
    fun getParkList(t: BaseEntity<MapPark>)

    /** 附近停车场列表；null 表示获取失败 */
    fun getParkNearList(t: BaseEntity<MapPark>?)

    fun showTrafficMsg(result: TrafficControlBean)

    fun showUserCarList(result: List<BindCarBean>)

    /**
     * Search results arrive as a list of DbMapPark, not as the MapPark pages the other park
     * callbacks use.
     */
    fun showSearchParking(it: List<DbMapPark>)
}
