/*
 * Callbacks for the saved-parks screen: a page of saved parks and the result of clearing them.
 */
package com.renmevik.parking.presenter.view

import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.presenter.view.BaseView
import com.renmevik.parking.model.MapPark

/**
 * 我的收藏
 */
interface ParkingCollectView : BaseView {
    fun getCollectList(parks: BaseEntity<MapPark>)

    fun clearCollectResult(result: Boolean)
}
