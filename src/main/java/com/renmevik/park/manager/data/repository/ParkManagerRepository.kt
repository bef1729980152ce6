/*
 * Turns plain values into request objects for ParkManagerApi and returns its Observables as they
 * are, with no threading or error handling added here. Every request class fills userid from
 * getUserId() by default, so no method here takes a user id. Dagger builds the class with no
 * dependencies.
 */
package com.renmevik.park.manager.data.repository

import com.renmevik.base.data.net.RetrofitFactory
import com.renmevik.base.data.protocol.BaseResp
import com.renmevik.base.entity.BaseEntity
import com.renmevik.park.manager.bean.BindCarBean
import com.renmevik.park.manager.bean.ParkingBean
import com.renmevik.park.manager.bean.ParkingOrderBean
import com.renmevik.park.manager.bean.ParkingRecordDetail
import com.renmevik.park.manager.bean.ParkingReportBean
import com.renmevik.park.manager.bean.VehicleOrderEntity
import com.renmevik.park.manager.data.api.ParkManagerApi
import com.renmevik.park.manager.data.protocol.CarnoReq
import com.renmevik.park.manager.data.protocol.PageReq
import com.renmevik.park.manager.data.protocol.ParkingOrderReq
import com.renmevik.park.manager.data.protocol.ParkingReportReq
import com.renmevik.park.manager.data.protocol.SerialnoReq
import com.renmevik.park.manager.data.protocol.UserIdReq

import io.reactivex.Observable

import javax.inject.Inject

/**
 * 车主服务数据仓库
 */
class ParkManagerRepository @Inject constructor() {

    /**
     * The getter runs on every access, so each method calls RetrofitFactory.instance.create again
     * and nothing is kept in a field.
     */
    private val api: ParkManagerApi
        get() = RetrofitFactory.instance.create(ParkManagerApi::class.java)

    fun getParkingOrderList(flag: Int, page: Int, limit: Int): Observable<BaseResp<BaseEntity<ParkingOrderBean>>> {
        // flag is 1 for unfinished and 2 for finished orders; page and limit pass through
        // unchanged.
        return api.getParkingOrderList(ParkingOrderReq(flag, page, limit))
    }

    fun getParkingRecordDetail(serialno: String): Observable<BaseResp<ParkingRecordDetail>> {
        return api.getParkingRecordDetail(SerialnoReq(serialno))
    }

    fun delParkingRecord(serialno: String): Observable<BaseResp<Any?>> {
        return api.delParkingRecord(SerialnoReq(serialno))
    }

    fun getVehicleOrder(carno: String, tollerid: String?): Observable<BaseResp<VehicleOrderEntity>> {
        // tollerid may be null, and CarnoReq's limit stays null here, unlike in getArrearsList.
        return api.getVehicleOrder(CarnoReq(carno, tollerid))
    }

    fun getMyCarList(): Observable<BaseResp<List<BindCarBean>>> {
        return api.getMyCarList(UserIdReq())
    }

    fun bindVehicle(carno: String): Observable<BaseResp<Any?>> {
        // Only carno is set; tollerid and limit stay null.
        return api.bindVehicle(CarnoReq(carno))
    }

    /**
     * 100 goes into CarnoReq's limit by position, after tollerid.
     */
    fun getArrearsList(carno: String, tollerid: String?): Observable<BaseResp<BaseEntity<ParkingOrderBean>>> {
        // 欠费一次缴清，取全部
        return api.getArrearsList(CarnoReq(carno, tollerid, 100))
    }

    fun getMyParkingList(page: Int, limit: Int): Observable<BaseResp<BaseEntity<ParkingBean>>> {
        return api.getMyParkingList(PageReq(page, limit))
    }

    fun addParkingReport(bean: ParkingBean, content: String): Observable<BaseResp<Any?>> {
        // id, parkName and address are copied from the chosen ParkingBean; address may be null,
        // content may not.
        return api.addParkingReport(ParkingReportReq(bean.id, bean.parkName, bean.address, content))
    }

    fun getParkingReportList(page: Int, limit: Int): Observable<BaseResp<BaseEntity<ParkingReportBean>>> {
        return api.getParkingReportList(PageReq(page, limit))
    }
}
