/*
 * Screen callbacks for the list of bound vehicles and for the outcome of binding a new plate.
 */
package com.renmevik.park.manager.presenter.view

import com.renmevik.park.manager.bean.BindCarBean
import com.renmevik.base.presenter.view.BaseView

/**
 * 我的车辆：列表、绑定
 */
interface MyVehicleView : BaseView {
    fun showMyCarList(result: List<BindCarBean>)

    fun bindVehicleResult(result: Boolean)
}
