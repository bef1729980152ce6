package com.renmevik.shimin.space.data.api

import com.renmevik.base.data.protocol.BaseResp
import com.renmevik.base.entity.BaseEntity
import com.renmevik.shimin.space.data.protocol.AddBookingReq
import com.renmevik.shimin.space.data.protocol.SpaceOrderListReq
import com.renmevik.shimin.space.data.protocol.SpaceOrderReq
import com.renmevik.shimin.space.entity.ParkingSpaceOrderBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 车位预约接口
 */
interface SpaceApi {

    /**
     * 预约车位
     */
    @POST("/app/addBooking")
    fun addBooking(@Body req: AddBookingReq): Observable<BaseResp<ParkingSpaceOrderBean>>

    /**
     * 预约订单详情
     */
    @POST("/app/getSpaceOrder")
    fun getSpaceOrder(@Body req: SpaceOrderReq): Observable<BaseResp<ParkingSpaceOrderBean>>

    /**
     * 我的预约订单
     */
    @POST("/app/getSpaceOrderList")
    fun getSpaceOrderList(@Body req: SpaceOrderListReq): Observable<BaseResp<BaseEntity<ParkingSpaceOrderBean>>>
}
