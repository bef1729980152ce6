/*
 * Callbacks for the parking map: nearby parks, one park's detail or a failure to load it, and
 * whether that park is saved.
 */
package com.renmevik.parking.presenter.view

import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.presenter.view.BaseView
import com.renmevik.parking.model.MapPark
import com.renmevik.parking.model.ParkDetailBean

/**
 * 停车地图
 */
interface MainView : BaseView {
    fun getParkList(parks: BaseEntity<MapPark>)

    fun getParkDetail(parks: ParkDetailBean)

    /**
     * Takes no message, unlike ParkingContentView.getParkError.
     */
    fun getParkDetailError()

    fun showAddCollect(b: Boolean)
}
