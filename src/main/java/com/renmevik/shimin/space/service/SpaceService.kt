/*
 * Declares the three booking operations the presenters call: submit a booking, load one order by
 * id and load a page of orders. Each result arrives through an Observable.
 */
package com.renmevik.shimin.space.service

import com.renmevik.base.entity.BaseEntity
import com.renmevik.shimin.space.data.protocol.AddBookingReq
import com.renmevik.shimin.space.entity.ParkingSpaceOrderBean

import io.reactivex.Observable

/**
 * 车位预约业务
 */
interface SpaceService {

    fun addBooking(req: AddBookingReq): Observable<ParkingSpaceOrderBean>

    fun getSpaceOrder(id: Int): Observable<ParkingSpaceOrderBean>

    fun getSpaceOrderList(page: Int, limit: Int): Observable<BaseEntity<ParkingSpaceOrderBean>>
}
