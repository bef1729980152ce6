/*
 * Callbacks for the nearby parks list screen, which ParkingListPresenter fills one page at a time.
 */
package com.renmevik.parking.presenter.view

import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.presenter.view.BaseView
import com.renmevik.parking.model.MapPark
import com.renmevik.parking.model.ParkDetailBean

/**
 * 附近停车场列表
 */
interface ParkingListView : BaseView {
    fun getParkList(parks: BaseEntity<MapPark>)

    fun getParkDetail(parks: ParkDetailBean)
}
