/*
 * Contract for every owner-side parking call, each returning an RxJava Observable. Paged lists
 * take page and limit and come back wrapped in BaseEntity. Actions such as delete, bind and report
 * resolve to a Boolean instead.
 */
package com.renmevik.park.manager.service

import com.renmevik.base.entity.BaseEntity
import com.renmevik.park.manager.bean.BindCarBean
import com.renmevik.park.manager.bean.ParkingBean
import com.renmevik.park.manager.bean.ParkingOrderBean
import com.renmevik.park.manager.bean.ParkingRecordDetail
import com.renmevik.park.manager.bean.ParkingReportBean
import com.renmevik.park.manager.bean.VehicleOrderEntity

import io.reactivex.Observable

/**
 * 车主服务业务
 */
interface ParkManagerService {

    fun getParkingOrderList(flag: Int, page: Int, limit: Int): Observable<BaseEntity<ParkingOrderBean>>

    fun getParkingRecordDetail(serialno: String): Observable<ParkingRecordDetail>

    fun delParkingRecord(serialno: String): Observable<Boolean>

    /**
     * tollerid may be null: the quick payment screen passes null, while other screens pass
     * whatever they were started with.
     */
    fun getVehicleOrder(carno: String, tollerid: String?): Observable<VehicleOrderEntity>

    fun getMyCarList(): Observable<List<BindCarBean>>

    fun bindVehicle(carno: String): Observable<Boolean>

    /**
     * tollerid follows the same rule as in getVehicleOrder and may be null.
     */
    fun getArrearsList(carno: String, tollerid: String?): Observable<BaseEntity<ParkingOrderBean>>

    fun getMyParkingList(page: Int, limit: Int): Observable<BaseEntity<ParkingBean>>

    fun addParkingReport(bean: ParkingBean, content: String): Observable<Boolean>

    fun getParkingReportList(page: Int, limit: Int): Observable<BaseEntity<ParkingReportBean>>
}
