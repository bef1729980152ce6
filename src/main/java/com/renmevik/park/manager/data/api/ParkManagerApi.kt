package com.renmevik.park.manager.data.api

import com.renmevik.base.data.protocol.BaseResp
import com.renmevik.base.entity.BaseEntity
import com.renmevik.park.manager.bean.BindCarBean
import com.renmevik.park.manager.bean.ParkingBean
import com.renmevik.park.manager.bean.ParkingOrderBean
import com.renmevik.park.manager.bean.ParkingRecordDetail
import com.renmevik.park.manager.bean.ParkingReportBean
import com.renmevik.park.manager.bean.VehicleOrderEntity
import com.renmevik.park.manager.data.protocol.CarnoReq
import com.renmevik.park.manager.data.protocol.PageReq
import com.renmevik.park.manager.data.protocol.ParkingOrderReq
import com.renmevik.park.manager.data.protocol.ParkingReportReq
import com.renmevik.park.manager.data.protocol.SerialnoReq
import com.renmevik.park.manager.data.protocol.UserIdReq

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 车主服务接口：停车订单、欠费、车辆、车场上报
 */
interface ParkManagerApi {

    /**
     * 停车订单（未完成、已完成）
     */
    @POST("/app/getParkingOrderList")
    fun getParkingOrderList(@Body req: ParkingOrderReq): Observable<BaseResp<BaseEntity<ParkingOrderBean>>>

    /**
     * 停车记录详情
     */
    @POST("/app/getParkingRecordDetail")
    fun getParkingRecordDetail(@Body req: SerialnoReq): Observable<BaseResp<ParkingRecordDetail>>

    /**
     * 删除停车记录
     */
    @POST("/app/delParkingRecord")
    fun delParkingRecord(@Body req: SerialnoReq): Observable<BaseResp<Any?>>

    /**
     * 车辆的停车费用（扫码、快捷缴费）
     */
    @POST("/app/getVehicleOrder")
    fun getVehicleOrder(@Body req: CarnoReq): Observable<BaseResp<VehicleOrderEntity>>

    /**
     * 我的车辆及其停车费用
     */
    @POST("/app/getMyCarList")
    fun getMyCarList(@Body req: UserIdReq): Observable<BaseResp<List<BindCarBean>>>

    /**
     * 绑定车辆
     */
    @POST("/app/bindVehicle")
    fun bindVehicle(@Body req: CarnoReq): Observable<BaseResp<Any?>>

    /**
     * 欠费列表
     */
    @POST("/app/getArrearsList")
    fun getArrearsList(@Body req: CarnoReq): Observable<BaseResp<BaseEntity<ParkingOrderBean>>>

    /**
     * 我的车场
     */
    @POST("/app/getMyParkingList")
    fun getMyParkingList(@Body req: PageReq): Observable<BaseResp<BaseEntity<ParkingBean>>>

    /**
     * 车场上报
     */
    @POST("/app/addParkingReport")
    fun addParkingReport(@Body req: ParkingReportReq): Observable<BaseResp<Any?>>

    /**
     * 上报记录
     */
    @POST("/app/getParkingReportList")
    fun getParkingReportList(@Body req: PageReq): Observable<BaseResp<BaseEntity<ParkingReportBean>>>
}
