/*
 * Implements ParkManagerService by forwarding each call unchanged to the injected
 * ParkManagerRepository. Each result stream passes through convert, or through convertBoolean for
 * actions that answer with a Boolean. Every method follows this one path, so presenters depend
 * only on the interface and never see the repository. The repository field is set by member
 * injection after construction, so no method may run before injection has completed.
 */
package com.renmevik.park.manager.service.impl

import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ext.convert
import com.renmevik.base.ext.convertBoolean
import com.renmevik.park.manager.bean.BindCarBean
import com.renmevik.park.manager.bean.ParkingBean
import com.renmevik.park.manager.bean.ParkingOrderBean
import com.renmevik.park.manager.bean.ParkingRecordDetail
import com.renmevik.park.manager.bean.ParkingReportBean
import com.renmevik.park.manager.bean.VehicleOrderEntity
import com.renmevik.park.manager.data.repository.ParkManagerRepository
import com.renmevik.park.manager.service.ParkManagerService

import io.reactivex.Observable

import javax.inject.Inject

/**
 * 车主服务业务实现：转交 ParkManagerRepository
 */
class ParkManagerServiceImpl @Inject constructor() : ParkManagerService {

    /**
     * Filled by Dagger's members injector right after the no-argument constructor runs; any call
     * made earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: ParkManagerRepository

    override fun getParkingOrderList(flag: Int, page: Int, limit: Int): Observable<BaseEntity<ParkingOrderBean>> {
        // flag, page and limit are forwarded as they are; this layer adds no paging or filtering
        // of its own.
        return repository.getParkingOrderList(flag, page, limit).convert()
    }

    override fun getParkingRecordDetail(serialno: String): Observable<ParkingRecordDetail> {
        return repository.getParkingRecordDetail(serialno).convert()
    }

    override fun delParkingRecord(serialno: String): Observable<Boolean> {
        // Deletion, binding and reporting go through convertBoolean, so callers receive a Boolean
        // rather than an entity.
        return repository.delParkingRecord(serialno).convertBoolean()
    }

    override fun getVehicleOrder(carno: String, tollerid: String?): Observable<VehicleOrderEntity> {
        return repository.getVehicleOrder(carno, tollerid).convert()
    }

    override fun getMyCarList(): Observable<List<BindCarBean>> {
        return repository.getMyCarList().convert()
    }

    override fun bindVehicle(carno: String): Observable<Boolean> {
        return repository.bindVehicle(carno).convertBoolean()
    }

    override fun getArrearsList(carno: String, tollerid: String?): Observable<BaseEntity<ParkingOrderBean>> {
        return repository.getArrearsList(carno, tollerid).convert()
    }

    override fun getMyParkingList(page: Int, limit: Int): Observable<BaseEntity<ParkingBean>> {
        return repository.getMyParkingList(page, limit).convert()
    }

    override fun addParkingReport(bean: ParkingBean, content: String): Observable<Boolean> {
        return repository.addParkingReport(bean, content).convertBoolean()
    }

    override fun getParkingReportList(page: Int, limit: Int): Observable<BaseEntity<ParkingReportBean>> {
        return repository.getParkingReportList(page, limit).convert()
    }
}
