/*
 * Loads one page of the user's parking lots: it checks the network, runs the service request
 * through execute with the injected lifecycleProvider, and hands the paged BaseEntity to the view
 * through getMyParkingList.
 */
package com.renmevik.park.manager.presenter

import com.renmevik.base.entity.BaseEntity
import com.renmevik.park.manager.bean.ParkingBean
import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.park.manager.presenter.view.MyParkingListView
import com.renmevik.park.manager.service.ParkManagerService

import javax.inject.Inject

/**
 * 我的车场
 */
class MyParkingListPresenter @Inject constructor() : BasePresenter<MyParkingListView>() {

    @Inject
    lateinit var parkManagerService: ParkManagerService

    /**
     * 我的车场分页
     */
    fun getMyParkingList(page: Int, limit: Int) {
        // When offline the method returns before any request, so the view receives no callback at
        // all.
        if (!checkNetWork()) return
        execute(parkManagerService.getMyParkingList(page, limit), object : BaseObserver<BaseEntity<ParkingBean>>(mView) {
            override fun onNext(t: BaseEntity<ParkingBean>) {
                super.onNext(t)
                mView?.getMyParkingList(t)
            }
        }, lifecycleProvider)
    }
}
