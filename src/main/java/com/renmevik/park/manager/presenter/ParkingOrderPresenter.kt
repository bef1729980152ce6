/*
 * Pages through the user's parking orders and deletes a single parking record. The list call shows
 * no loading indicator, while the delete call does. Both return without a request when
 * checkNetWork fails.
 */
package com.renmevik.park.manager.presenter

import com.renmevik.base.entity.BaseEntity
import com.renmevik.park.manager.bean.ParkingOrderBean
import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.park.manager.presenter.view.ParkingOrderView
import com.renmevik.park.manager.service.ParkManagerService

import javax.inject.Inject

/**
 * 停车订单：未完成、已完成
 */
class ParkingOrderPresenter @Inject constructor() : BasePresenter<ParkingOrderView>() {

    /**
     * The generated members injector fills this right after construction; because it is lateinit,
     * reading it before that throws.
     */
    @Inject
    lateinit var parkManagerService: ParkManagerService

    /**
     * 停车订单分页，flag 1 未完成 2 已完成
     */
    fun getParkingOrderList(flag: Int, page: Int, limit: Int) {
        if (!checkNetWork()) return
        // The flag is forwarded unchanged, so any value other than 1 or 2 reaches the service as
        // is. Page and limit are not checked here either.
        execute(parkManagerService.getParkingOrderList(flag, page, limit), object : BaseObserver<BaseEntity<ParkingOrderBean>>(mView) {
            override fun onNext(t: BaseEntity<ParkingOrderBean>) {
                super.onNext(t)
                mView?.getParkingOrderList(t)
            }
        }, lifecycleProvider)
    }

    /**
     * 删除停车记录
     */
    fun deleteParkingRecord(serialno: String) {
        if (!checkNetWork()) return
        mView?.showLoading()
        execute(parkManagerService.delParkingRecord(serialno), object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                super.onNext(t)
                mView?.deleteParkingRecord(t)
            }
        }, lifecycleProvider)
    }
}
