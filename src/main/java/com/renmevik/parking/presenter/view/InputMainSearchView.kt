/*
 * Callbacks for the car park search screen. Paged results are split into a first page and later
 * pages, and the screen can also show one park's detail.
 */
package com.renmevik.parking.presenter.view

import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.presenter.view.BaseView
import com.renmevik.parking.model.MapPark
import com.renmevik.parking.model.ParkDetailBean

/**
 * 停车场搜索
 */
interface InputMainSearchView : BaseView {
    /** 第一页结果 */
    fun showSearchList(parks: BaseEntity<MapPark>)

    /** 后续页 */
    fun showSearchMore(parks: BaseEntity<MapPark>)

    fun showParkingDetail(park: ParkDetailBean)
}
