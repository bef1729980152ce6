/*
 * Drives the car park detail screen. It loads a park's detail and its plate list by park id, and
 * adds the park to or removes it from the saved list. Every request returns early when
 * checkNetWork() is false. Every error shown to the view is turned into text by message.
 */
package com.renmevik.parking.presenter

import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ext.BaseException
import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.parking.model.ParkDetailBean
import com.renmevik.parking.model.PlateBean
import com.renmevik.parking.presenter.view.ParkingContentView
import com.renmevik.parking.service.ParkService
import javax.inject.Inject

/**
 * 停车场详情、收藏与取消收藏、车位
 */
class ParkingContentPresenter @Inject constructor() : BasePresenter<ParkingContentView>() {

    /**
     * Filled by ParkingContentPresenter_MembersInjector before the factory hands out the
     * presenter.
     */
    @Inject
    lateinit var parkService: ParkService

    fun requestParkingDetail(parkid: String?) {
        if (!checkNetWork()) return
        execute(parkService.getParkDetail(parkid), object : BaseObserver<ParkDetailBean>(mView) {
            override fun onNext(t: ParkDetailBean) {
                super.onNext(t)
                mView?.getParkDetail(t)
            }

            // The base error handling runs first, then the view gets readable text so the screen
            // can show why the detail failed.
            override fun onError(e: Throwable) {
                super.onError(e)
                mView?.getParkError(message(e))
            }
        }, lifecycleProvider)
    }

    fun requestParkingCollect(parkid: String) {
        if (!checkNetWork()) return
        execute(parkService.addCollect(parkid), object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                super.onNext(t)
                // The view is told the park is now saved with a fixed true.
                // requestDelParkingCollect mirrors this with false.
                mView?.showAddCollect(true)
            }
        }, lifecycleProvider)
    }

    fun requestDelParkingCollect(parkid: String) {
        if (!checkNetWork()) return
        execute(parkService.delCollect(parkid), object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                super.onNext(t)
                mView?.showAddCollect(false)
            }
        }, lifecycleProvider)
    }

    fun getPlateList(parkid: String) {
        if (!checkNetWork()) return
        execute(parkService.getPlateList(parkid), object : BaseObserver<BaseEntity<PlateBean>>(mView) {
            override fun onNext(t: BaseEntity<PlateBean>) {
                super.onNext(t)
                mView?.getPlateList(t)
            }

            // super.onError is skipped here, so hideLoading is called directly before the error
            // text goes to the view.
            override fun onError(e: Throwable) {
                mView?.hideLoading()
                mView?.getPlateError(message(e))
            }
        }, lifecycleProvider)
    }

    /**
     * Returns the first usable text: a BaseException's msg, then the exception's message, then
     * toString(). For example, a plain exception whose message is null yields its class name.
     */
    private fun message(e: Throwable) = (e as? BaseException)?.msg ?: e.message ?: e.toString()
}
