/*
 * Lists the cars bound to the user and binds a new plate number, both through ParkManagerService.
 * Each result reaches the view only after the base observer's own onNext has run.
 */
package com.renmevik.park.manager.presenter

import com.renmevik.park.manager.bean.BindCarBean
import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.park.manager.presenter.view.MyVehicleView
import com.renmevik.park.manager.service.ParkManagerService

import javax.inject.Inject

/**
 * 我的车辆：列表、绑定
 */
class MyVehiclePresenter @Inject constructor() : BasePresenter<MyVehicleView>() {

    @Inject
    lateinit var parkManagerService: ParkManagerService

    /**
     * 我的车辆
     */
    fun getMyCarList() {
        if (!checkNetWork()) return
        execute(parkManagerService.getMyCarList(), object : BaseObserver<List<BindCarBean>>(mView) {
            override fun onNext(t: List<BindCarBean>) {
                super.onNext(t)
                mView?.showMyCarList(t)
            }
        }, lifecycleProvider)
    }

    /**
     * 绑定车辆
     */
    fun bindVehicle(carno: String) {
        if (!checkNetWork()) return
        // The loading indicator is raised only after the network check passes, so an offline call
        // never shows it.
        mView?.showLoading()
        execute(parkManagerService.bindVehicle(carno), object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                super.onNext(t)
                // The service's Boolean reply is passed on unchanged, and this presenter does not
                // interpret it.
                mView?.bindVehicleResult(t)
            }
        }, lifecycleProvider)
    }
}
