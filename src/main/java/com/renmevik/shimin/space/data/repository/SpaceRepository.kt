/*
 * Thin data layer for parking-space booking that forwards each call to SpaceApi and returns the
 * Observable unsubscribed, leaving subscription and threading to the caller.
 */
package com.renmevik.shimin.space.data.repository

import com.renmevik.base.data.net.RetrofitFactory
import com.renmevik.base.data.protocol.BaseResp
import com.renmevik.base.entity.BaseEntity
import com.renmevik.shimin.space.data.api.SpaceApi
import com.renmevik.shimin.space.data.protocol.AddBookingReq
import com.renmevik.shimin.space.data.protocol.SpaceOrderListReq
import com.renmevik.shimin.space.data.protocol.SpaceOrderReq
import com.renmevik.shimin.space.entity.ParkingSpaceOrderBean

import io.reactivex.Observable

import javax.inject.Inject

/**
 * 车位预约数据仓库
 */
class SpaceRepository @Inject constructor() {

    /**
     * A getter, not a stored field: each access asks RetrofitFactory for a SpaceApi.
     */
    private val api: SpaceApi
        get() = RetrofitFactory.instance.create(SpaceApi::class.java)

    fun addBooking(req: AddBookingReq): Observable<BaseResp<ParkingSpaceOrderBean>> {
        return api.addBooking(req)
    }

    fun getSpaceOrder(id: Int): Observable<BaseResp<ParkingSpaceOrderBean>> {
        // The request's userid defaults to getUserId at the moment the request is built.
        return api.getSpaceOrder(SpaceOrderReq(id))
    }

    fun getSpaceOrderList(page: Int, limit: Int): Observable<BaseResp<BaseEntity<ParkingSpaceOrderBean>>> {
        return api.getSpaceOrderList(SpaceOrderListReq(page, limit))
    }
}
