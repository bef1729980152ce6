/*
 * Callback through which a presenter hands one page of the user's parking lots to the screen.
 */
package com.renmevik.park.manager.presenter.view

import com.renmevik.base.entity.BaseEntity
import com.renmevik.park.manager.bean.ParkingBean
import com.renmevik.base.presenter.view.BaseView

/**
 * 我的车场
 */
interface MyParkingListView : BaseView {
    fun getMyParkingList(result: BaseEntity<ParkingBean>)
}
